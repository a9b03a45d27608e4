/* Stand-in for AndEngine Box2D extension's PhysicsConnectorManager: the registered connectors. */
package org.andengine.extension.physics.box2d;

import java.util.ArrayList;

import org.andengine.entity.Entity;

public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {
	public PhysicsConnector findPhysicsConnectorByShape(final Entity pShape) {
		for (final PhysicsConnector physicsConnector : this) {
			if (physicsConnector.mEntity == pShape) {
				return physicsConnector;
			}
		}
		return null;
	}
}
