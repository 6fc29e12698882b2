package cs015.labs.PaintShopSupport;

import javafx.scene.image.Image;

/**
 * Helper class to load images.
 * Students should not modify this class unless they really know what they're doing.
 */
class ImageLoader {
	static Image loadImage(String filename) {
		// The name resolves relative to this class's package. A missing file makes getResource
		// return null, and this line then throws.
		return new Image(ImageLoader.class.getResource(filename).toExternalForm());
	}
}
