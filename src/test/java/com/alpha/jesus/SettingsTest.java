/*
 * Checks the Settings list and what tapping a row does to the running wallpaper. The second test
 * starts the wallpaper once, then for each of the five rows opens a fresh Settings, taps the row
 * and checks the scene's textures, locket scale, children and physics connectors. Finally one
 * second passes to see where the last locket hangs.
 */
package com.alpha.jesus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorletor.manager.ResourcesManager;
import com.dorletor.scene.Jesus;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private static ListView listview(Settings settings) {
		return settings.findViewById(R.id.listview);
	}

	@Test
	public void listsFiveWallpapersWithThumbnails() {
		ListView listview = listview(Robolectric.buildActivity(Settings.class).setup().get());
		int[] thumbnails = {R.drawable.jesus1, R.drawable.jesus2, R.drawable.jesus3, R.drawable.jesus4, R.drawable.jesus5};

		assertEquals(5, listview.getAdapter().getCount());
		for (int i = 0; i < 5; i++) {
			View row = listview.getAdapter().getView(i, null, listview);
			assertEquals("Jesus Christ " + (i + 1), ((TextView) row.findViewById(R.id.textview)).getText().toString());
			ImageView image = row.findViewById(R.id.imageview);
			// getCreatedFromResId gives the drawable resource Robolectric made the image from.
			assertEquals(thumbnails[i], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void tappingARowRebuildsTheSceneAndCloses() {
		Jesus scene = WallpaperStart.startWallpaper();
		ResourcesManager r = ResourcesManager.getInstance();
		// All rows act on the same scene in order, so each tap rebuilds what the previous one
		// left.
		ITextureRegion[][] expected = {
				{r.bg3_region, r.title1_region, r.locket2_region},
				{r.bg4_region, r.title3_region, r.locket2_region},
				{r.bg5_region, r.title1_region, r.locket1_region},
				{r.bg1_region, r.title1_region, r.locket1_region},
				{r.bg2_region, r.title2_region, r.locket1_region}};
		float[] scales = {1f, 1f, 0.5f, 0.5f, 0.5f};

		for (int row = 0; row < 5; row++) {
			// A fresh activity each time, since a tap finishes the one before.
			Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
			shadowOf(listview(settings)).performItemClick(row);

			assertTrue(settings.isFinishing());
			assertSame(expected[row][0], scene.bg.getTextureRegion());
			assertSame(expected[row][1], scene.title.getTextureRegion());
			assertSame(expected[row][2], scene.locket.getTextureRegion());
			assertEquals(scales[row], scene.locket.getScaleX(), 0);
			assertEquals(11, WallpaperStart.links(scene).size());
			// The count stays at 14 after every tap, so a rebuild leaves no extra children behind.
			assertEquals(14, scene.getChildCount());
			// Eleven links and the new locket follow their bodies; the old locket no longer does.
			assertEquals(12, scene.physicsWorld.getPhysicsConnectorManager().size());
		}
		WallpaperStart.passTime(1);
		// The new locket's hinge, 3 m above its centre, is pinned 0.5 m below the last link's centre.
		double hanging = Math.hypot(scene.locket.getX() - scene.link.getX(), scene.locket.getY() - scene.link.getY());
		// 3.5 m at 32 px per metre is 112 px, with 16 px of slack for the swing.
		assertEquals(3.5 * 32, hanging, 16);
	}
}
