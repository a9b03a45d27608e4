/* Stand-in for AndEngine's IResolutionPolicy: how the surface is sized. */
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
