/* Stand-in for AndEngine Box2D extension's PhysicsConnector: makes an entity follow its body. */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;

public class PhysicsConnector implements IUpdateHandler {
	final Entity mEntity;
	private final Body mBody;

	public PhysicsConnector(final Entity pEntity, final Body pBody) {
		this.mEntity = pEntity;
		this.mBody = pBody;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		final Vector2 position = this.mBody.getPosition();
		// The ratio is fixed at the default here, while AndEngine's connector can also be built
		// with its own ratio.
		final float ratio = PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;
		this.mEntity.setPosition(position.x * ratio, position.y * ratio);
		this.mEntity.setRotation(-MathUtils.radiansToDegrees * this.mBody.getAngle());
	}
}
