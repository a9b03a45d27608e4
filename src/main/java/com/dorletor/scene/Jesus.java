/*
 * Builds an AndEngine scene with a background, a title and a physics-driven keychain: a chain of
 * eleven link sprites, each tied to a Box2D body and joined by revolute joints, ending in a locket
 * that can be swapped. createScene must create the physics world before createKeyChain uses it.
 * While the chain is built, the fields link and linkBody advance down it, so afterwards they refer
 * to the lowest link, where the locket hangs. Gravity acts along negative x rather than y.
 */
package com.dorletor.scene;

import com.dorletor.base.BaseScene;
import com.dorletor.manager.SceneManager;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;

import android.hardware.SensorManager;

public class Jesus extends BaseScene
{
	public  Sprite bg,title,newlink,link;
	public  Sprite locket;
	public PhysicsWorld physicsWorld;
	public Body linkBody,locketBody;
    float width;
    float height;
    
	@Override
	public void createScene() 
	{
		width = 480;
		height= 800;
		setPhysicsWorld();
		createBackground(resourcesManager.bg1_region);
		createKeyChain(resourcesManager.locket1_region,resourcesManager.title3_region,resourcesManager.link_region,"locket1",0.5f);
	}

	@Override
	public void onBackKeyPressed() {
		// Back ends the whole process instead of returning to another scene.
		System.exit(0);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	public void  setPhysicsWorld()
	{
		// Gravity is Earth's value pointing toward lower x, and the false flag stops bodies from
		// sleeping.
		physicsWorld  = new PhysicsWorld(new Vector2(-SensorManager.GRAVITY_EARTH,0), false);
		// As an update handler, the world is stepped every frame; without this, no body moves.
		registerUpdateHandler(physicsWorld);
	}
	

	public void createBackground(ITextureRegion pTextureRegion) {
		// Removing the old sprite first means repeated calls replace the background instead of
		// stacking copies.
		if (bg != null && bg.hasParent())
			detachChild(bg);
		bg = new Sprite((width) / 2, (height) / 2, pTextureRegion, vbom);
		// With z-index -10 and the sort below, the background draws behind children left at the
		// default index.
		bg.setZIndex(-10);
		attachChild(bg);
		sortChildren();
	}
	
	public void createKeyChain(ITextureRegion pRegion,ITextureRegion titleRegion, ITextureRegion linkRegion,String name,float sc) {
		if(title!=null && title.hasParent())
			detachChild(title);
		title = new Sprite(width / 2, (height) / 1.1f, titleRegion, vbom);
		title.setScaleY(0.7f);
		attachChild(title);
		// The chain is built only once; later calls just swap the locket
		if(link==null)
		{
			link = new Sprite((width) / 2, (height) / 1.17f,linkRegion,vbom);
			attachChild(link);
	    	FixtureDef FIXTURE_DEF = new FixtureDef();
	    	FIXTURE_DEF.density = 1;
	    	FIXTURE_DEF.restitution =0.5f;
	    	FIXTURE_DEF.friction=0.5f;
	   
	    	FixtureDef FIXTURE_DEF2 =new FixtureDef();
	    	FIXTURE_DEF2.density = 0.1f;
	    	FIXTURE_DEF2.restitution =0f;
	    	FIXTURE_DEF2.friction=0.5f;
	    	// The top link uses the "firstlink" shape and the rest use "link", so the top one can
	    	// differ in form.
	    	linkBody  = physicsEditorShapeLibrary.createBody("firstlink",link, physicsWorld);
			physicsWorld.registerPhysicsConnector(new PhysicsConnector(link, linkBody));
	    	
	    	// Each pass puts a new link two-thirds of a link height below the current one, for
	    	// example 20 px for a 30 px sprite. It joins the two links and then advances link and
	    	// linkBody to the new one.
	    	for(int i=0;i<10;i++)
			{
				if(i==0)
				{
					newlink= new Sprite(link.getX(), link.getY()-link.getHeight()/1.5f,linkRegion,vbom);
					attachChild(newlink);
					Body tempBody= physicsEditorShapeLibrary.createBody("link",newlink, physicsWorld);
					physicsWorld.registerPhysicsConnector(new PhysicsConnector(newlink, tempBody));
					RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
					revoluteJointDef.initialize(linkBody, tempBody, linkBody.getWorldCenter());
					// Setting the anchors after initialize replaces the ones derived from the
					// world centre; they are body-local offsets.
					revoluteJointDef.localAnchorA.set(0,-0.5f);
					revoluteJointDef.localAnchorB.set(0,0.75f);
					physicsWorld.createJoint(revoluteJointDef);
					link=newlink;
					linkBody=tempBody;
				}else
				{
					newlink= new Sprite(link.getX(), link.getY()-link.getHeight()/1.5f,linkRegion,vbom);
					attachChild(newlink);
					Body tempBody= physicsEditorShapeLibrary.createBody("link",newlink, physicsWorld);
					physicsWorld.registerPhysicsConnector(new PhysicsConnector(newlink, tempBody));
					RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
					revoluteJointDef.initialize(linkBody, tempBody, linkBody.getWorldCenter());
					revoluteJointDef.localAnchorA.set(0,-0.50f);
					// The first joint uses 0.75 here while the later ones use 0.7.
					revoluteJointDef.localAnchorB.set(0,0.7f);
					physicsWorld.createJoint(revoluteJointDef);
					link=newlink;
					linkBody=tempBody;
				}
			}
		}
		if(locket!=null && locket.hasParent())
			detachChild(locket);
		// The old locket stops following its body before that body is destroyed below.
		if(locket!=null)
			physicsWorld.unregisterPhysicsConnector(physicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(locket));
		
		// The locket hangs below the last link, using the same two-thirds offset.
		locket=new Sprite(link.getX(), link.getY()-link.getHeight()/1.5f,pRegion,vbom);
		locket.setScale(sc);
		attachChild(locket);
		if(locketBody!=null) {
			// In Box2D, destroying the old body also removes its joint to the last link.
			physicsWorld.destroyBody(locketBody);
		}
		locketBody = physicsEditorShapeLibrary.createBody(name,locket, physicsWorld);
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(locket, locketBody));
		RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
		revoluteJointDef.initialize(linkBody, locketBody, linkBody.getWorldCenter());
		revoluteJointDef.localAnchorA.set(0,-0.5f);
		// Anchoring 3 units above the locket's centre lets it hang well below the chain.
		revoluteJointDef.localAnchorB.set(0,3f);
		physicsWorld.createJoint(revoluteJointDef);
		
	}
	
	@Override
	public void disposeScene() {
		
	}

	
}
