/*
 * Shows the controls page: a gradient background drawn through the shared game batch, with a
 * scene2d stage on top holding a title, two instruction labels and the keyboard and mouse
 * pictures. Any touch or click during render replaces it with a new main menu screen. Leaving the
 * screen runs hide, which disposes everything this screen loaded.
 */
package com.bralarix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ScreenUtils;

public class ControlScreen implements Screen {
	
	private Stage stage;
	private OrthographicCamera camera;
	final LBM game;
	Skin skin;
	Texture bg, controlImage1, controlImage2;
	
	public ControlScreen(final LBM gam) {
		game = gam;
		
		camera = new OrthographicCamera();
		// The camera maps a 16 by 9 world onto the window and is used only for the background
		// batch draw. The stage keeps its own viewport measured in pixels, so the actors below are
		// placed at pixel coordinates such as 1000 and 1350.
		camera.setToOrtho(false, 16.0f, 9.0f);
		
		stage = new Stage();
		
		bg = new Texture(Gdx.files.internal("gradientBG.png"));
		
		// Creating the textures
		controlImage1 = new Texture(Gdx.files.internal("WASDPixel.png"));
		controlImage2 = new Texture(Gdx.files.internal("mousePixel.png"));
		
		// Creating the image
		Image image1 = new Image(controlImage1);
		Image image2 = new Image(controlImage2);
		
		skin = new Skin(Gdx.files.internal("pixthulhu/skin/pixthulhu-ui.json"));
		
		Label titleLabel = new Label("Controls:", skin, "title");
		titleLabel.setPosition(1000f, 1000f, Align.center);
		
		Label textLabel = new Label(" WASD to move the legendary banana man ", skin);
		textLabel.setPosition(1000f, 400f, Align.center);
		
		Label textLabel2 = new Label(" Left click to throw banana at enemies ", skin);
		textLabel2.setPosition(1000f, 800f, Align.center);
		
		image1.setPosition(1350, 300f);
		image2.setPosition(1350, 700f);
				
		// Adding all the objects to stage
		stage.addActor(titleLabel);
		stage.addActor(textLabel);
		stage.addActor(textLabel2);
		stage.addActor(image1);
		stage.addActor(image2);
				
		stage.addActor(image1);
		stage.addActor(image2);
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		ScreenUtils.clear(0, 0, 0, 1);
		
		
		camera.update();
		
		game.batch.setProjectionMatrix(camera.combined);
		
		game.batch.begin();
		game.batch.draw(bg, 0, 0);
		
		game.batch.end();
		
		// Update the stage
	    stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1/30f));

	    // Draw the stage
	    stage.draw();
	    
	    // setScreen calls this screen's hide, which disposes its stage, skin and textures, so
	    // render must not use them after this call.
	    if (Gdx.input.isTouched()) {
	    	game.setScreen(new MainMenuScreen(game));
	    }
	    
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void hide() {
		// This screen is not shown again, since every switch makes a new one.
		dispose();
	}

	@Override
	public void dispose() {
		stage.dispose();
		bg.dispose();
		controlImage1.dispose();
		controlImage2.dispose();
		skin.dispose();
		// The batch belongs to the game object and is shared with other screens, so LBM disposes it.
	}

}
