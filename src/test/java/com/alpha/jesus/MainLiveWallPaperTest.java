/*
 * Starts the wallpaper under Robolectric and checks the first scene and the chain's physics. The
 * first test reads the scene right after the engine is created. The second lets a second of
 * main-Looper time pass, then checks that the top link stayed put, the locket swung and the links
 * stayed joined.
 */
package com.alpha.jesus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorletor.manager.ResourcesManager;
import com.dorletor.manager.SceneManager;
import com.dorletor.scene.Jesus;

import java.util.ArrayList;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainLiveWallPaperTest {

	@Test
	public void startShowsBackgroundTitleChainAndLocket() {
		MainLiveWallPaper service = Robolectric.setupService(MainLiveWallPaper.class);
		// onCreateEngine creates the game and starts the engine; setupService alone does neither.
		service.onCreateEngine();
		Jesus scene = (Jesus) SceneManager.getInstance().getCurrentScene();
		ResourcesManager resources = ResourcesManager.getInstance();

		assertSame(scene, service.getEngine().getScene());
		assertSame(resources.bg1_region, scene.bg.getTextureRegion());
		assertSame(resources.title3_region, scene.title.getTextureRegion());
		assertEquals(11, WallpaperStart.links(scene).size());
		assertSame(resources.locket1_region, scene.locket.getTextureRegion());
		assertEquals(0.5f, scene.locket.getScaleX(), 0);
		// Here y grows upward, so a lower y puts the locket below the last link.
		assertTrue(scene.locket.getY() < scene.link.getY());
	}

	@Test
	public void chainSwingsUnderGravityAlongMinusX() {
		Jesus scene = WallpaperStart.startWallpaper();
		ArrayList<Sprite> links = WallpaperStart.links(scene);
		float firstX = links.get(0).getX(), firstY = links.get(0).getY(), locketX = scene.locket.getX();

		WallpaperStart.passTime(1);

		assertEquals(firstX, links.get(0).getX(), 0.01f);
		assertEquals(firstY, links.get(0).getY(), 0.01f);
		assertTrue(scene.locket.getX() < locketX - 20);
		for (int i = 1; i < links.size(); i++) {
			Sprite above = links.get(i - 1), link = links.get(i);
			// Neighbouring centres closer than one link's height mean no joint has come apart.
			assertTrue(Math.hypot(link.getX() - above.getX(), link.getY() - above.getY()) < link.getHeight());
		}
	}
}
