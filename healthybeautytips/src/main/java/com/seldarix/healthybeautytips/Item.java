package com.seldarix.healthybeautytips;

import android.graphics.Bitmap;

/**
 * One tile of the grid: its image and its title.
 */
public class Item {
	private final Bitmap image;
	private final String title;

	public Item(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}

	public Bitmap getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}
}
