package cs015.labs.PaintShopSupport;

import java.util.ArrayList;

import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;

/**
 * Class representing an object that can be displayed on the grid.
 * Students should not modify this class unless you know what you are doing.
 */
abstract class DisplayObject {
	private ArrayList<TransparentImage> _components;
	private ImageView _bgImage;
	
	DisplayObject() {
		_components = new ArrayList<TransparentImage>();
	}
	
	void addComponent(TransparentImage img) {
		_components.add(img);
	}
	
	/**
	 * Returns true if the point provided is contained within the boundaries of this object.
	 * @param x x-coordinate of the point to test.
	 * @param y y-coordinate of the point to test.
	 */
	boolean contains(int x, int y) {
		// True if any part's image contains the point. With no parts it is always false.
		for (TransparentImage c : _components) {
			if (c.contains(x, y)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the name of the component.
	 */
	abstract String name();
	
	/**
	 * Adds the components to the given pane in the correct order.
	 */
	abstract void view(Pane pane);
	
	void setBackgroundImage(ImageView iv) {
		_bgImage = iv;
	}
	
	void addImagesToPane(Pane pane) {
		// The background is added first so the parts draw over it. setBackgroundImage must have
		// run before this.
		pane.getChildren().add(_bgImage);
		for (TransparentImage c : _components) {
			pane.getChildren().add(c.getImageView());
		}
	}
}
