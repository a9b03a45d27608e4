package com.alpha.jesus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.dorletor.manager.ResourcesManager;
import com.dorletor.manager.SceneManager;
import com.dorletor.scene.Jesus;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: does Android's part for the wallpaper in Robolectric (creates the service
 * and its wallpaper engine, opens Settings as the picker would and taps the row given as -Drow),
 * lets time pass on the main Looper and prints what the scene shows after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStart {

	@Test
	public void start() throws Exception {
		startWallpaper();
		print("started");
		passTime(3);
		print("after 3 s");
		int row = Integer.getInteger("row", 0);
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		ListView listview = settings.findViewById(R.id.listview);
		System.out.println("Settings lists " + listview.getAdapter().getCount() + " rows");
		shadowOf(listview).performItemClick(row);
		print("tapped row " + row + (settings.isFinishing() ? ", Settings finished" : ""));
		passTime(3);
		print("after 3 s more");
	}

	static Jesus startWallpaper() {
		Robolectric.setupService(MainLiveWallPaper.class).onCreateEngine();
		return (Jesus) SceneManager.getInstance().getCurrentScene();
	}

	static void passTime(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** The scene's links, from the fixed first one down. */
	static ArrayList<Sprite> links(Jesus scene) {
		ArrayList<Sprite> links = new ArrayList<Sprite>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			Sprite sprite = (Sprite) scene.getChildByIndex(i);
			if (sprite.getTextureRegion() == ResourcesManager.getInstance().link_region) {
				links.add(sprite);
			}
		}
		return links;
	}

	private static void print(String step) throws IllegalAccessException {
		Jesus scene = (Jesus) SceneManager.getInstance().getCurrentScene();
		System.out.printf("%s: background %s, title %s, locket %s at scale %.1f, %d links;"
				+ " last link at (%.0f, %.0f), locket at (%.0f, %.0f)%n", step,
				name(scene.bg.getTextureRegion()), name(scene.title.getTextureRegion()),
				name(scene.locket.getTextureRegion()), scene.locket.getScaleX(), links(scene).size(),
				scene.link.getX(), scene.link.getY(), scene.locket.getX(), scene.locket.getY());
	}

	private static String name(ITextureRegion region) throws IllegalAccessException {
		for (Field field : ResourcesManager.class.getFields()) {
			if (field.get(ResourcesManager.getInstance()) == region) {
				return field.getName().replace("_region", "");
			}
		}
		return "?";
	}
}
