package com.bralarix.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * The banana man. His position is static, so weapons and enemies read it without a reference.
 */
public class Player {
	
	/**
	 * Each new Player replaces this shared position, so only the newest banana man counts.
	 */
	public static Vector2 playerPosition;
	public int playerHealth = 100;
	public boolean isDead = false;
	public boolean isFlipped = false;
	
	// 0 idle, 1 throw, 2 walk: one row of 16 by 16 frames each in bananaman.png
	public int animIndex = 0;
	private Animation<TextureRegion>[] anims;
	private float stateTime = 0;
	private float playerSpeed = 4; // world units per second
	
	@SuppressWarnings("unchecked")
	public Player(Vector2 playerPosition) {
		Player.playerPosition = playerPosition;
		// Each row of frames becomes one animation, so animIndex must stay below the row count.
		TextureRegion[][] frames = TextureRegion.split(new Texture(Gdx.files.internal("bananaman.png")), 16, 16);
		anims = new Animation[frames.length];
		for (int i = 0; i < frames.length; i++) {
			// Each frame lasts 0.1 seconds.
			anims[i] = new Animation<TextureRegion>(0.1f, frames[i]);
		}
	}
	
	public float getPlayerSpeed() {
		return playerSpeed;
	}
	
	/**
	 * Setting the animation that is already playing keeps it running.
	 */
	public void setAnimIndex(int animIndex) {
		if (this.animIndex != animIndex) {
			this.animIndex = animIndex;
			stateTime = 0;
		}
	}
	
	public void playAnim(LBM game) {
		stateTime += Gdx.graphics.getDeltaTime();
		// The throw plays once, then the banana man goes back to idle.
		if (animIndex == 1 && anims[1].isAnimationFinished(stateTime)) {
			setAnimIndex(0);
		}
		// The animation loops here. The throw is stopped after its first pass by the check above.
		TextureRegion frame = anims[animIndex].getKeyFrame(stateTime, true);
		if (isFlipped) {
			// A width of -1 mirrors the frame. Shifting x by 1 keeps the mirrored frame on the
			// same square.
			game.batch.draw(frame, playerPosition.x + 1, playerPosition.y, -1, 1);
		}
		else {
			game.batch.draw(frame, playerPosition.x, playerPosition.y, 1, 1);
		}
	}

}
