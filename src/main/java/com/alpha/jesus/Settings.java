/*
 * Shows a list of five wallpaper choices and applies the tapped one to the running wallpaper
 * scene, then closes. onCreate starts loading an interstitial ad, which is shown as soon as it
 * finishes loading, and it reads the screen size that later sizes the list rows. onStart attaches
 * ListAdapter, which binds a thumbnail and label to each row. It also attaches a click handler
 * that looks up the current scene through SceneManager and rebuilds its background and key chain
 * from regions held by ResourcesManager.
 */
package com.alpha.jesus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorletor.manager.ResourcesManager;
import com.dorletor.manager.SceneManager;
import com.dorletor.scene.Jesus;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class Settings extends Activity {
	ListView listview;
	SharedPreferences preferences;
	BitmapTextureAtlas texture;
	int IMAGE_PICKER_SELECT = 100;
	/**
	 * Pixel size of the default display, read in onCreate; it sets the list divider height and the
	 * thumbnail size in getView.
	 */
	int screenWidth, screenHeight;
	static MainLiveWallPaper activity;
	InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		interstitial = new InterstitialAd(Settings.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// displayInterstitial is called from onAdLoaded, so a successful load shows the ad at
		// once, once per onCreate.
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				displayInterstitial();
				super.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(int reason) {
				String.format("onAdFailedToLoad (%s)", getErrorReason(reason));
				super.onAdFailedToLoad(reason);
			}

		});

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		listview = findViewById(R.id.listview);
		// Divider is one hundredth of the screen height, e.g. 800 px high gives 8 px; integer
		// division rounds down.
		listview.setDividerHeight(screenHeight / 100);

		preferences = getSharedPreferences("captainAmerica", Context.MODE_PRIVATE);

	}

	public void displayInterstitial() {
		// Shows the ad only when it is loaded; otherwise it logs an error under an empty tag.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			Log.e("", "Interstitial ad was not ready to be shown.");
		}
	}

	@Override
	protected void onStart() {
		// The adapter and click listener are attached here, after onCreate has found listview and
		// stored the screen width that getView needs.
		listview.setAdapter(new ListAdapter());
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,	int position, long id) {

				// The cast needs the current scene to be the Jesus instance that
				// SceneManager.createMenuScene installs; before that runs, getCurrentScene returns
				// null and the calls below fail.
				Jesus mainMenuScene = (Jesus) SceneManager.getInstance().getCurrentScene();
				ResourcesManager resourcesManager = ResourcesManager.getInstance();
				// The position picks a background, a locket and a title. Positions 0 and 1 pass
				// locket2 with "locket2" and 1f, and positions 2 to 4 pass locket1 with "locket1"
				// and 0.5f. A position above 4 changes nothing but still closes the screen.
				if (position == 0) {
					mainMenuScene.createBackground(resourcesManager.bg3_region);
					mainMenuScene.createKeyChain(resourcesManager.locket2_region,
							resourcesManager.title1_region,
							resourcesManager.link_region,
							"locket2", 1f);
				} else if (position == 1) {
					mainMenuScene.createBackground(resourcesManager.bg4_region);
					mainMenuScene.createKeyChain(resourcesManager.locket2_region,
							resourcesManager.title3_region,
							resourcesManager.link_region,
							"locket2", 1f);
				} else if (position == 2) {
					mainMenuScene.createBackground(resourcesManager.bg5_region);
					mainMenuScene.createKeyChain(resourcesManager.locket1_region,
							resourcesManager.title1_region,
							resourcesManager.link_region,
							"locket1", 0.5f);
				} else if (position == 3) {
					mainMenuScene.createBackground(resourcesManager.bg1_region);
					mainMenuScene.createKeyChain(resourcesManager.locket1_region,
							resourcesManager.title1_region,
							resourcesManager.link_region,
							"locket1", 0.5f);
				} else if (position == 4) {
					mainMenuScene.createBackground(resourcesManager.bg2_region);
					mainMenuScene.createKeyChain(resourcesManager.locket1_region,
							resourcesManager.title2_region,
							resourcesManager.link_region,
							"locket1", 0.5f);
				}
				// Closes this screen after any tap.
				finish();
			}
		});

		super.onStart();
	}

	/**
	 * Caches a row's image and text views in the row's tag, so recycled rows skip findViewById.
	 */
	public class HolderView {
		ImageView imageView;
		TextView textView;

	}

	/**
	 * arrayList and names are parallel lists, matched by index; getCount uses arrayList, so names
	 * needs at least as many entries.
	 */
	public class ListAdapter extends BaseAdapter {
		HolderView holder;
		LayoutInflater inflater;
		ArrayList<Integer> arrayList = new ArrayList<Integer>();
		ArrayList<String> names = new ArrayList<String>();

		public ListAdapter() {
			super();

			arrayList.add(R.drawable.jesus1);
			arrayList.add(R.drawable.jesus2);
			arrayList.add(R.drawable.jesus3);
			arrayList.add(R.drawable.jesus4);
			arrayList.add(R.drawable.jesus5);

			names.add("Jesus Christ 1");
			names.add("Jesus Christ 2");
			names.add("Jesus Christ 3");
			names.add("Jesus Christ 4");
			names.add("Jesus Christ 5");
		}

		@Override
		public int getCount() {

			return arrayList.size();
		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh holder is made on every call, but for a recycled view it is replaced by the
			// one stored in the tag.
			holder = new HolderView();

			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Only newly inflated rows are sized. The image is a third of the screen width wide
			// and a quarter of it high, e.g. 480 px gives 160 x 120. MATRIX draws the picture
			// unscaled from its top-left corner, and the text size is 30 raw pixels, not scaled by
			// density.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item, parent, false);
				holder.imageView = convertView
						.findViewById(R.id.imageview);
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth / 3, screenWidth / 4);
				holder.imageView.setScaleType(ImageView.ScaleType.MATRIX);
				holder.imageView.setLayoutParams(layoutParams);

				holder.textView = convertView
						.findViewById(R.id.textview);
				holder.textView.setTextSize(
						TypedValue.COMPLEX_UNIT_PX, 30);
				convertView.setTag(holder);
			} else
				holder = (HolderView) convertView.getTag();

			// Content is bound on both paths, so a recycled row shows the current position, not
			// its old one.
			holder.imageView.setImageResource(arrayList.get(position));
			holder.textView.setText(names.get(position));

			return convertView;
		}
	}

	
	
	/**
	 * Turns an ad load error code into readable text; any code not listed gives an empty string.
	 */
	private String getErrorReason(int errorCode) {
	    String errorReason = "";
	    switch(errorCode) {
	    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
	        errorReason = "Internal error";
	        break;
	    case AdRequest.ERROR_CODE_INVALID_REQUEST:
	        errorReason = "Invalid request";
	        break;
	    case AdRequest.ERROR_CODE_NETWORK_ERROR:
	        errorReason = "Network Error";
	        break;
	    case AdRequest.ERROR_CODE_NO_FILL:
	        errorReason = "No fill";
	        break;
	    }
	    return errorReason;
	}
}
