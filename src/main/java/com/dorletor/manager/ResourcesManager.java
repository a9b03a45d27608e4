/*
 * Eager singleton that holds the engine objects passed to prepareManager and every texture region
 * the wallpaper draws. prepareManager must be called first, because loading reads shape and image
 * assets through activity and its texture manager. loadMenuResources then fills the public
 * regions, which scenes and the settings list read directly.
 */
package com.dorletor.manager;

import com.alpha.jesus.MainLiveWallPaper;
import com.dorletor.base.PhysicsEditorShapeLibrary;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {
	/**
	 * Created when the class is loaded, so every getInstance call returns this one object.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();
	public Engine engine;
	public MainLiveWallPaper activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;
	public PhysicsEditorShapeLibrary physicsEditorShapeLibrary;

	// ---------------------TEXTURES-----------------------------------------------
	public ITextureRegion bg1_region;
	/**
	 * Each of the five backgrounds gets its own 480 x 800 atlas, so a background image must fit
	 * those bounds for build to succeed.
	 */
	private BuildableBitmapTextureAtlas atlasTexture1;

	public ITextureRegion bg2_region;
	private BuildableBitmapTextureAtlas atlasTexture2;
	
	public ITextureRegion bg3_region;
	private BuildableBitmapTextureAtlas atlasTexture3;
	
	public ITextureRegion bg4_region;
	private BuildableBitmapTextureAtlas atlasTexture4;
	
	public ITextureRegion bg5_region;
	private BuildableBitmapTextureAtlas atlasTexture5;
	
	public ITextureRegion locket1_region;
	public ITextureRegion locket2_region;
	
	public ITextureRegion title1_region;
	public ITextureRegion title2_region;
	public ITextureRegion title3_region;
	
	public ITextureRegion link_region;
	
	private BuildableBitmapTextureAtlas atlasTexture6;
	
	public BuildableBitmapTextureAtlas gameTextureAtlas;

	public ITextureRegion bow_region;
	public ITextureRegion arrow_region;
	
	//COMPLETE STARS
	public ITiledTextureRegion complete_stars_region;
	public ITextureRegion complete_window_region;
	

	// ---------------------FONTS--------------------------------------------------
	public Font font;
	

	// ---------------------- LOADING METHODS --------------------------------------

	public void loadMenuResources() {
		// Shapes load before graphics; the audio and font loaders are empty.
		loadPhysicsShapes();
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}

	private void loadPhysicsShapes() {
		physicsEditorShapeLibrary = new PhysicsEditorShapeLibrary();
		// Shape definitions come from the asset path "shapes/shapes.xml", opened through activity.
		physicsEditorShapeLibrary.open(activity, "shapes/shapes.xml");
	}

	private void loadMenuGraphics() {
		 // The asset base path is static state in the factory, and each createFromAsset uses the
		 // path set most recently, so the order of these calls decides which folder each file is
		 // read from. The factory is left pointing at "gfx/game/" when this method ends.
		 BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/bgs/");
	        atlasTexture1 = new BuildableBitmapTextureAtlas(activity.getTextureManager(),480, 800,TextureOptions.BILINEAR);
	        bg1_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasTexture1, activity, "jesus1.jpg");
	        
	        atlasTexture2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(),480, 800,TextureOptions.BILINEAR);
	        bg2_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasTexture2, activity, "jesus2.jpg");
	        
	        atlasTexture3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(),480, 800,TextureOptions.BILINEAR);
	        bg3_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasTexture3, activity, "jesus3.jpg");
	        
	        atlasTexture4 = new BuildableBitmapTextureAtlas(activity.getTextureManager(),480, 800,TextureOptions.BILINEAR);
	        bg4_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasTexture4, activity, "jesus4.jpg");
	        
	        atlasTexture5 = new BuildableBitmapTextureAtlas(activity.getTextureManager(),480, 800,TextureOptions.BILINEAR);
	        bg5_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasTexture5, activity, "jesus5.jpg");
	        
	        
	        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/lockets/");
	        // One shared 2048 x 2048 atlas holds both lockets, the three titles and the link
	        // image, packed by the builder below.
	        atlasTexture6 = new BuildableBitmapTextureAtlas(activity.getTextureManager(),2048, 2048,TextureOptions.BILINEAR);
	        
	        locket1_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasTexture6, activity, "locket1.png");
	        locket2_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasTexture6, activity, "locket2.png");
	        
	        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/titles/");
	       
	        title1_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasTexture6, activity, "title1.png");
	        title2_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasTexture6, activity, "title2.png");
	        title3_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasTexture6, activity, "title3.png");
	       
	        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
	        link_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasTexture6, activity, "link.png");
	        
	        
	        try {
				// In AndEngine the builder arguments are border spacing 0, spacing 1 between
				// sources, and padding 0. Build places each source, giving its region real
				// coordinates, and load then hands the atlas to the texture manager.
				atlasTexture1.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				atlasTexture1.load();
				
				atlasTexture2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				atlasTexture2.load();
				
				atlasTexture3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				atlasTexture3.load();
				
				atlasTexture4.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				atlasTexture4.load();
				
				atlasTexture5.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				atlasTexture5.load();
				
				
				atlasTexture6.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
				atlasTexture6.load();
				
			} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException pE) {
				Debug.e(pE);
			}
		
	}

	private void loadMenuAudio() {
	}

	private void loadMenuFonts() {
	}

	/**
	 * Stores the engine objects on the singleton; it must run before loadMenuResources, which
	 * dereferences activity.
	 */
	public static void prepareManager(Engine engine, MainLiveWallPaper activity, Camera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	// ----------------------- GET INSTANCE --------------------------------------------

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}
}
