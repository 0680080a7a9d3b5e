/*
 * A Weapon carrying one setting, a come-back duration, which starts at 5 unless the int
 * constructor or the setter replaces it.
 */
package com.bralarix.game;

public class Bananarang extends Weapon {
	private int comeBackDuration = 5;
	
	public Bananarang() {
		
	}
	
	public Bananarang(int comeBackDuration) {
		this();
		this.comeBackDuration = comeBackDuration;
	}

	public int getComeBackDuration() {
		return comeBackDuration;
	}

	public void setComeBackDuration(int comeBackDuration) {
		this.comeBackDuration = comeBackDuration;
	}
	
	@Override
	public void throwWeap(LBM game) {
		
	}
}
