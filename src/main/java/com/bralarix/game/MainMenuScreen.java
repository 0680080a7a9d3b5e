/*
 * Builds the title menu: a scene2d stage holds a title label and two buttons, and each button's
 * click listener replaces the game's screen with a new GameScreen or ControlScreen. The
 * constructor loads the background texture and the skin, and show routes input to the stage. Each
 * render draws the background through the shared batch under a 16 by 9 camera, then lets the stage
 * act and draw. Leaving the screen calls hide, which disposes the stage, texture and skin.
 */
package com.bralarix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ScreenUtils;

/**
 * Main menu: "Play" starts a new game, "Controls" shows the controls screen.
 */
public class MainMenuScreen implements Screen {
	
	private Stage stage;
	private OrthographicCamera camera;
	final LBM game;
	Skin skin;
	Texture bg;
	TextButton playButton, controlsButton;
	
	public MainMenuScreen(final LBM gam) {
		game = gam;
		
		camera = new OrthographicCamera();
		// Gives a 16 by 9 world view with y pointing up; it sets only the batch's projection, not
		// the stage's.
		camera.setToOrtho(false, 16.0f, 9.0f);
		
		// Like the controls screen, the stage places its actors in pixels.
		stage = new Stage();
		
		bg = new Texture(Gdx.files.internal("gradientBG.png"));
		skin = new Skin(Gdx.files.internal("pixthulhu/skin/pixthulhu-ui.json"));
		
		Label titleLabel = new Label("Legendary Banana Man", skin, "title");
		// With Align.center, 960 by 800 is the label's centre, the middle column of a 1920-wide
		// stage.
		titleLabel.setPosition(960f, 800f, Align.center);
		
		playButton = new TextButton("Play", skin);
		playButton.setPosition(960f, 500f, Align.center);
		playButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.setScreen(new GameScreen(game));
			}
		});
		
		controlsButton = new TextButton("Controls", skin);
		controlsButton.setPosition(960f, 350f, Align.center);
		controlsButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.setScreen(new ControlScreen(game));
			}
		});
		
		stage.addActor(titleLabel);
		stage.addActor(playButton);
		stage.addActor(controlsButton);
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
		
		// Caps the step at 1/30 second, so one slow frame does not jump actor actions far ahead.
		stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1/30f));
		stage.draw();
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
		// This menu is not shown again, since every switch makes a new one.
		dispose();
	}

	@Override
	public void dispose() {
		stage.dispose();
		bg.dispose();
		skin.dispose();
	}

}
