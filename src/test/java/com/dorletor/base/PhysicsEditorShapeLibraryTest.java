/*
 * Loads the app's shapes asset and builds three bodies in a fresh world, checking type, position,
 * scaled vertices and density against what the file holds.
 */
package com.dorletor.base;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhysicsEditorShapeLibraryTest {

	/**
	 * Largest vertex x over every fixture, in metres; it starts at 0, so a body wholly at negative
	 * x reads 0.
	 */
	private static float widestX(Body body) {
		float widest = 0;
		Vector2 vertex = new Vector2();
		for (Fixture fixture : body.getFixtureList()) {
			PolygonShape shape = (PolygonShape) fixture.getShape();
			for (int i = 0; i < shape.getVertexCount(); i++) {
				shape.getVertex(i, vertex);
				widest = Math.max(widest, vertex.x);
			}
		}
		return widest;
	}

	@Test
	public void bodiesAreStaticOrDynamicPlacedAndScaledAsTheFileSays() {
		PhysicsEditorShapeLibrary library = new PhysicsEditorShapeLibrary();
		library.open(RuntimeEnvironment.getApplication(), "shapes/shapes.xml");
		PhysicsWorld world = new PhysicsWorld(new Vector2(0, -10), false);
		// No region or manager is needed, since createBody reads only position and scale.
		Sprite link = new Sprite(64, 96, null, null);
		Sprite locket = new Sprite(0, 0, null, null);
		locket.setScale(0.5f);

		Body first = library.createBody("firstlink", link, world);
		Body chained = library.createBody("link", link, world);
		Body scaled = library.createBody("locket2", locket, world);

		assertEquals(BodyType.StaticBody, first.getType());
		assertEquals(BodyType.DynamicBody, chained.getType());
		// 64 and 96 px over 32 px per metre.
		assertEquals(new Vector2(2, 3), first.getPosition());
		// A widest point of 12 px at scale 1.
		assertEquals(12 / 32f, widestX(first), 1e-4f);
		// 80 px at the locket's 0.5 scale is 40 px, or 1.25 m.
		assertEquals(80 * 0.5f / 32, widestX(scaled), 1e-4f);
		assertEquals(0.1f, scaled.getFixtureList().first().getDensity(), 0);
	}
}
