/*
 * Builds the car picture from four recolorable image layers over a 400 by 400 background, held by
 * DisplayObject. view redraws them into a pane and, until one call succeeds, reflectively invokes
 * a public paint(Color) method with a starting color; the inner classes each forward setColor to
 * one layer of their enclosing Car.
 */
package cs015.labs.PaintShopSupport;

import java.lang.reflect.Method;

import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;

/**
 * Internal, supporting representation of a car. Not for student use.
 */
public class Car extends DisplayObject {
	private TransparentImage _body;
	private TransparentImage _door;
	private TransparentImage _roof;
	private TransparentImage _hood;
	
	/**
	 * Stays false until a reflective paint call returns normally, so a failing paint is tried
	 * again on each view.
	 */
	private boolean _paintChecked;
	
	public Car() {
		_body = new TransparentImage("body_car.gif");
		addComponent(_body);
		
		_door = new TransparentImage("door_car.gif");
		addComponent(_door);
		
		_roof = new TransparentImage("roof_car.gif");
		addComponent(_roof);
		
		_hood = new TransparentImage("hood_car.gif");
		addComponent(_hood);
		
		// Get car background.
		ImageView bg = new ImageView(ImageLoader.loadImage("bg_car.gif"));
		bg.setFitHeight(400.0);
		bg.setFitWidth(400.0);
		setBackgroundImage(bg);
		
		_paintChecked = false;
	}
	
	@Override
	void view(Pane pane) {
		pane.getChildren().clear();
		addImagesToPane(pane);
		
		if (!_paintChecked) {
			try {
				Method paintMethod = getClass().getMethod("paint", Color.class);
				// Each channel is divided by 255.0 to scale it into the 0.0 to 1.0 range the Color
				// constructor takes; for example 135 gives about 0.529.
				paintMethod.invoke(this, new Color(135 / 255.0, 181 / 255.0, 1.0, 1.0));
				_paintChecked = true;
			} catch (Exception e) {
				e.printStackTrace();
				System.err.println("Please ensure that your Car's paint method is implemented properly. To begin debugging, look at the stack trace above.");
				return;
			}
		}
	}
	
	@Override
	String name() {
		return "Car";
	}
	
	public class Body {
		public void setColor(Color color) {
			_body.setColor(color);
		}
	}
	public class Roof {
		public void setColor(Color color) {
			_roof.setColor(color);
		}
	}
	public class Hood {
		public void setColor(Color color) {
			_hood.setColor(color);
		}
	}
	public class Door {
		public void setColor(Color color) {
			_door.setColor(color);
		}
	}
	
}
