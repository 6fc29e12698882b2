package cs015.labs.PaintShopSupport;

import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.ColorPicker;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

/**
 * Opens the paint shop window for the given objects. Clicking a part of the chosen object
 * calls its paint method with the picked color.
 */
public class PaintShop {
	private ColorPicker _colorPicker;
	private Pane _displayPane;
	private HBox _radioButtons;
	private DisplayObject _current;
	
	public PaintShop(Stage stage, Car car, Fish fish, Incredibles incredibles) {
		_colorPicker = new ColorPicker();
		_displayPane = new Pane();
		_displayPane.setOnMouseClicked(event -> paintAt((int) event.getX(), (int) event.getY()));
		
		_radioButtons = new HBox(20);
		_radioButtons.setAlignment(Pos.CENTER);
		ToggleGroup group = new ToggleGroup();
		for (DisplayObject object : new DisplayObject[] { car, fish, incredibles }) {
			RadioButton button = new RadioButton(object.name());
			button.setToggleGroup(group);
			button.selectedProperty().addListener((observable, was, selected) -> {
				if (selected) {
					_current = object;
					object.view(_displayPane);
				}
			});
			_radioButtons.getChildren().add(button);
		}
		group.selectToggle(group.getToggles().get(0));
		
		stage.setScene(new Scene(PaneOrganizer.getInstance(this).getRoot()));
		stage.setTitle("Paint Shop");
		stage.show();
	}
	
	/**
	 * Calls the current object's paint method, looked up as view does, if a part is at (x, y).
	 */
	private void paintAt(int x, int y) {
		if (!_current.contains(x, y)) {
			return;
		}
		try {
			_current.getClass().getMethod("paint", Color.class).invoke(_current, _colorPicker.getValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	ColorPicker getColorPicker() {
		return _colorPicker;
	}
	
	Pane getDisplayPane() {
		return _displayPane;
	}
	
	HBox getRadioButtons() {
		return _radioButtons;
	}
}
