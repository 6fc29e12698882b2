/*
 * Lays out the paint shop window as a BorderPane: a centered color picker row on top, the display
 * pane in the center and the radio button row at the bottom, each part taken from the given
 * PaintShop.
 */
package cs015.labs.PaintShopSupport;

import javafx.geometry.Pos;
import javafx.scene.control.ColorPicker;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.text.Text;

public class PaneOrganizer {
	private BorderPane _root;
	private static PaneOrganizer INSTANCE;

	/**
	 * Lazily creates one shared instance; the PaintShop passed on later calls is ignored, since
	 * the layout was built from the first one.
	 */
	public static PaneOrganizer getInstance(PaintShop paintShop) {
		if (INSTANCE == null)
			INSTANCE = new PaneOrganizer(paintShop);
		return INSTANCE;
	}

	private PaneOrganizer(PaintShop paintShop) {
		_root = new BorderPane();

		BorderPane colorPickerPane = new BorderPane();
		colorPickerPane.setPrefHeight(60);
		colorPickerPane.setPrefWidth(400);
		ColorPicker picker = paintShop.getColorPicker();
		Text label = new Text("Select a color:");
		HBox colorPicker = new HBox();
		colorPicker.setAlignment(Pos.CENTER);
		colorPicker.setSpacing(7.0);
		colorPicker.getChildren().addAll(label, picker);
		colorPickerPane.setCenter(colorPicker);
		_root.setTop(colorPickerPane);

		Pane displayPane = paintShop.getDisplayPane();
		_root.setCenter(displayPane);

		BorderPane radioBtnPane = new BorderPane();
		radioBtnPane.setPrefHeight(60);
		radioBtnPane.setPrefWidth(400);
		HBox radioButtons = paintShop.getRadioButtons();
		radioBtnPane.setCenter(radioButtons);
		_root.setBottom(radioBtnPane);
	}

	public BorderPane getRoot() {
		return _root;
	}
}
