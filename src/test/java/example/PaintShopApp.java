/*
 * Example of a lab program built on the paint shop: each object subclass has a paint method that
 * creates a new instance of each of its part classes and sets the given color on it. Start passes
 * one instance of each to PaintShop, which builds and shows the window, and main launches the
 * JavaFX application that calls start.
 */
package example;

import cs015.labs.PaintShopSupport.Car;
import cs015.labs.PaintShopSupport.Fish;
import cs015.labs.PaintShopSupport.Incredibles;
import cs015.labs.PaintShopSupport.PaintShop;
import javafx.application.Application;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

/**
 * Example of a lab's program: each object's paint colors all of its parts.
 */
public class PaintShopApp extends Application {
	
	public static class MyCar extends Car {
		public void paint(Color color) {
			new Body().setColor(color);
			new Door().setColor(color);
			new Roof().setColor(color);
			new Hood().setColor(color);
		}
	}
	
	public static class MyFish extends Fish {
		public void paint(Color color) {
			new Nemo().setColor(color);
			new Marlin().setColor(color);
		}
	}
	
	public static class MyIncredibles extends Incredibles {
		public void paint(Color color) {
			new JackJack().setColor(color);
			new Dash().setColor(color);
			new MrIncredible().setColor(color);
			new Violet().setColor(color);
			new ElastiGirl().setColor(color);
		}
	}
	
	@Override
	public void start(Stage stage) {
		new PaintShop(stage, new MyCar(), new MyFish(), new MyIncredibles());
	}
	
	public static void main(String[] args) {
		launch(args);
	}
}
