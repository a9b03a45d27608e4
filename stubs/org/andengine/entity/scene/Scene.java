/* Stand-in for AndEngine's Scene: the root entity that the Engine updates. */
package org.andengine.entity.scene;

import org.andengine.entity.Entity;

public class Scene extends Entity {
	public Scene() {
		super(0, 0);
	}
}
