/* Stand-in for Google Mobile Ads' AdListener: told how an ad request went. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
