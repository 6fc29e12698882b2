/*
 * Builds the Incredibles picture from five recolorable image layers over a 400 by 400 background,
 * kept by DisplayObject in the order added.
 */
package cs015.labs.PaintShopSupport;

import java.lang.reflect.Method;

import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;

/**
 * Internal, supporting representation of the Incredibles. Not for student use.
 */
public class Incredibles extends DisplayObject {
	private TransparentImage _jackJack;
	private TransparentImage _dash;
	private TransparentImage _mrIncredible;
	private TransparentImage _violet;
	private TransparentImage _elastiGirl;
	
	private boolean _paintChecked;
	
	public Incredibles() {
		// Layers are added in this order, and addImagesToPane puts the background first and each
		// layer after it, so later layers are drawn on top where they overlap.
		_jackJack = new TransparentImage("jackjack_inc.gif");
		addComponent(_jackJack);
		
		_dash = new TransparentImage("dash_inc.gif");
		addComponent(_dash);
		
		_mrIncredible = new TransparentImage("mrincredible_inc.gif");
		addComponent(_mrIncredible);
		
		_violet = new TransparentImage("violet_inc.gif");
		addComponent(_violet);
		
		_elastiGirl = new TransparentImage("elastigirl_inc.gif");
		addComponent(_elastiGirl);
		
		// Get Incredibles background.
		ImageView bg = new ImageView(ImageLoader.loadImage("bg_inc.gif"));
		bg.setFitHeight(400.0);
		bg.setFitWidth(400.0);
		setBackgroundImage(bg);
		
		_paintChecked = false;
	}
	
	@Override
	void view(Pane pane) {
		pane.getChildren().clear();
		// Clearing first keeps repeated views from adding the same image nodes to the pane a
		// second time.
		addImagesToPane(pane);
		
		if (!_paintChecked) {
			try {
				// getMethod finds only public methods, declared here or inherited, so paint must
				// be public and take exactly one Color; a missing method or one that throws lands
				// in the catch and leaves the flag false.
				Method paintMethod = getClass().getMethod("paint", Color.class);
				paintMethod.invoke(this, new Color(233 / 255.0, 51 / 255.0, 48 / 255.0, 1.0));
				_paintChecked = true;
			} catch (Exception e) {
				e.printStackTrace();
				System.err.println("Please ensure that your Incredibles' paint method is implemented properly. To begin debugging, look at the stack trace above.");
				return;
			}
		}
	}
	
	@Override
	String name() {
		return "Incredibles";
	}
	
	public class JackJack {
		public void setColor(Color color) {
			_jackJack.setColor(color);
		}
	}
	
	public class Dash {
		public void setColor(Color color) {
			_dash.setColor(color);
		}
	}
	
	public class MrIncredible {
		public void setColor(Color color) {
			_mrIncredible.setColor(color);
		}
	}
	
	public class Violet {
		public void setColor(Color color) {
			_violet.setColor(color);
		}
	}
	
	public class ElastiGirl {
		public void setColor(Color color) {
			_elastiGirl.setColor(color);
		}
	}
}
