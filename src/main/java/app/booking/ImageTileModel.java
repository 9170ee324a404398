/*
 * Holds a tile's label, optional bitmap and visibility flag for display; neither constructor
 * stores the icon id, and the three-argument constructor leaves the bitmap null.
 */
package app.booking;

import android.graphics.Bitmap;

public class ImageTileModel {
	public String label;
	public Bitmap bitmap;
	public boolean visible;
	public ImageTileModel(String iconId, boolean visible, String label) {
		this.visible = visible;
		this.label = label;
	}
	public ImageTileModel(String iconId, boolean visible, String label, Bitmap bitmap) {
		this.visible = visible;
		this.label = label;
		this.bitmap = bitmap;
	}
	public String getLabel() {
		return label;
	}
	public Bitmap getBitmap() {
		return bitmap;
	}
	public boolean isVisible() {
		return visible;
	}
}
