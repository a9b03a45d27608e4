/*
 * Reads body definitions from an XML asset into a map keyed by name, then builds Box2D bodies from
 * them on demand. open must run before createBody, which reads only the stored elements. Polygon
 * points go from sprite pixels to metres through the sprite's scale and AndEngine's default 32
 * pixels per metre, and each polygon becomes its own fixture.
 */
package com.dorletor.base;

import android.content.Context;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.constants.PhysicsConstants;
import org.andengine.util.debug.Debug;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Body definitions read from an asset file: each body has a name, is dynamic or static, and has
 * fixtures (density, friction, restitution) made of convex polygons. Polygon points are pixels
 * from the sprite's centre at scale 1, as "x,y x,y ...".
 */
public class PhysicsEditorShapeLibrary {
	/**
	 * A later body with the same name replaces the earlier one.
	 */
	private final HashMap<String, Element> bodies = new HashMap<String, Element>();

	public void open(Context context, String assetPath) {
		try (InputStream in = context.getAssets().open(assetPath)) {
			NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("body");
			for (int i = 0; i < list.getLength(); i++) {
				Element body = (Element) list.item(i);
				bodies.put(body.getAttribute("name"), body);
			}
		} catch (Exception e) {
			// Failures are only logged; a name that was never stored then makes createBody throw
			// NullPointerException.
			Debug.e(e);
		}
	}

	/**
	 * Makes the named body at the sprite's centre, its polygons scaled by the sprite's scale.
	 */
	public Body createBody(String name, Sprite sprite, PhysicsWorld physicsWorld) {
		float ratio = PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;
		Element definition = bodies.get(name);
		BodyDef bodyDef = new BodyDef();
		// Only "true", in any case, makes the body dynamic; any other value or no attribute gives
		// a static body.
		bodyDef.type = Boolean.parseBoolean(definition.getAttribute("dynamic")) ? BodyDef.BodyType.DynamicBody : BodyDef.BodyType.StaticBody;
		// A sprite at (64, 96) px gives a body at (2, 3) m.
		bodyDef.position.set(sprite.getX() / ratio, sprite.getY() / ratio);
		Body body = physicsWorld.createBody(bodyDef);

		NodeList fixtures = definition.getElementsByTagName("fixture");
		for (int i = 0; i < fixtures.getLength(); i++) {
			Element fixture = (Element) fixtures.item(i);
			FixtureDef fixtureDef = new FixtureDef();
			// A missing or non-numeric value throws NumberFormatException.
			fixtureDef.density = Float.parseFloat(fixture.getAttribute("density"));
			fixtureDef.friction = Float.parseFloat(fixture.getAttribute("friction"));
			fixtureDef.restitution = Float.parseFloat(fixture.getAttribute("restitution"));
			NodeList polygons = fixture.getElementsByTagName("polygon");
			for (int j = 0; j < polygons.getLength(); j++) {
				// Commas and whitespace both separate numbers; trim stops leading whitespace from
				// giving an empty first token.
				String[] numbers = polygons.item(j).getTextContent().trim().split("[\\s,]+");
				// An odd count leaves the last number unused.
				Vector2[] vertices = new Vector2[numbers.length / 2];
				for (int k = 0; k < vertices.length; k++) {
					// x = 80 px at scale 0.5 gives 80 * 0.5 / 32 = 1.25 m.
					vertices[k] = new Vector2(Float.parseFloat(numbers[2 * k]) * sprite.getScaleX() / ratio,
							Float.parseFloat(numbers[2 * k + 1]) * sprite.getScaleY() / ratio);
				}
				PolygonShape shape = new PolygonShape();
				shape.set(vertices);
				fixtureDef.shape = shape;
				body.createFixture(fixtureDef);
				// createFixture copies the shape, so the native shape can be freed at once.
				shape.dispose();
			}
		}
		return body;
	}
}
