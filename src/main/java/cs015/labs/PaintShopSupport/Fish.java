/*
 * Builds the fish picture from two recolorable image layers over a 400 by 400 background, using
 * the same redraw-then-reflective-paint sequence as the car, with its own starting color.
 */
package cs015.labs.PaintShopSupport;

import java.lang.reflect.Method;

import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;

/**
 * Internal, supporting representation of a Fish. Not for student use.
 */
public class Fish extends DisplayObject {
	private TransparentImage _nemo;
	private TransparentImage _marlin;
	
	private boolean _paintChecked;
	
	public Fish() {
		_nemo = new TransparentImage("nemo_nemo.gif");
		addComponent(_nemo);
		
		_marlin = new TransparentImage("marlin_nemo.gif");
		addComponent(_marlin);
		
		// Get background.
		ImageView bg = new ImageView(ImageLoader.loadImage("bg_nemo.gif"));
		bg.setFitHeight(400.0);
		bg.setFitWidth(400.0);
		setBackgroundImage(bg);

		_paintChecked = false;
	}
	
	@Override
	void view(Pane pane) {
		pane.getChildren().clear();
		addImagesToPane(pane);
		
		// The flag is set only after paint returns normally; if getMethod finds no public
		// paint(Color) or paint throws, the error is printed and the next view tries again.
		if (!_paintChecked) {
			try {
				Method paintMethod = getClass().getMethod("paint", Color.class);
				paintMethod.invoke(this, new Color(252 / 255.0, 114 / 255.0, 41 / 255.0, 1.0));
				_paintChecked = true;
			} catch (Exception e) {
				e.printStackTrace();
				System.err.println("Please ensure that your Fish's paint method is implemented properly. To begin debugging, look at the stack trace above.");
				return;
			}
		}
	}
	
	@Override
	String name() {
		return "Fish";
	}
	
	/**
	 * Non-static inner class, so each instance needs an enclosing Fish and recolors that fish's
	 * layer.
	 */
	public class Nemo {
		public void setColor(Color color) {
			_nemo.setColor(color);
		}
	}
	
	public class Marlin {
		public void setColor(Color color) {
			_marlin.setColor(color);
		}
	}
}
