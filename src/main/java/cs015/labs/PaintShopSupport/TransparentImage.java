package cs015.labs.PaintShopSupport;

import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.image.PixelReader;
import javafx.scene.image.PixelWriter;
import javafx.scene.image.WritableImage;
import javafx.scene.paint.Color;

/**
 * One part of a display object: a picture whose non-transparent pixels can be recolored.
 */
class TransparentImage {
	private Image _image;
	private ImageView _imageView;
	
	/**
	 * Loads the picture and shows it at its natural size at the pane's origin.
	 */
	TransparentImage(String filename) {
		_image = ImageLoader.loadImage(filename);
		_imageView = new ImageView(_image);
	}
	
	ImageView getImageView() {
		return _imageView;
	}
	
	/**
	 * Every pixel that is not fully transparent takes the color; transparent pixels stay so.
	 */
	void setColor(Color color) {
		int width = (int) _image.getWidth();
		int height = (int) _image.getHeight();
		PixelReader reader = _image.getPixelReader();
		WritableImage colored = new WritableImage(width, height);
		PixelWriter writer = colored.getPixelWriter();
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (reader.getColor(x, y).getOpacity() > 0) {
					writer.setColor(x, y, color);
				}
			}
		}
		_imageView.setImage(colored);
	}
	
	/**
	 * Returns true if (x, y) lies inside the picture on a pixel that is not fully transparent.
	 */
	boolean contains(int x, int y) {
		if (x < 0 || y < 0 || x >= _image.getWidth() || y >= _image.getHeight()) {
			return false;
		}
		return _image.getPixelReader().getColor(x, y).getOpacity() > 0;
	}
}
