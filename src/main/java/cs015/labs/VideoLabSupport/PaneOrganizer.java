/*
 * Builds the video lab window as one shared BorderPane sized from Constants, with a channel column
 * on the right, a video selector row at the bottom and a display area in the center. addPlayer
 * hands these three panes to a SupportVideoPlayer, which builds its choosers on them.
 */
package cs015.labs.VideoLabSupport;

import javafx.geometry.Pos;
import javafx.scene.image.ImageView;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

public class PaneOrganizer {

	private BorderPane _bp;
	private static PaneOrganizer INSTANCE;

	private VBox _channelPane;
	private HBox _selectorPane;
	private Pane _display;
	
	/**
	 * Only the first call constructs the organizer; later Stage arguments are ignored.
	 */
	public static PaneOrganizer getInstance(Stage stage) {
		if(INSTANCE == null) {
			INSTANCE  = new PaneOrganizer(stage);
		}
		return INSTANCE;
	}

	private PaneOrganizer(Stage stage) {
		_bp = new BorderPane();
		_bp.setPrefWidth(Constants.PANE_WIDTH);
		_bp.setPrefHeight(Constants.PANE_HEIGHT);
		
		_channelPane = new VBox(20);
		_channelPane.setAlignment(Pos.CENTER);
		
		_selectorPane = new HBox(10);
		_selectorPane.setAlignment(Pos.CENTER);
		
		_display = new Pane();
		
		// add a default background to the display
		final ImageView iv = new ImageView(Constants.THE_OFFICE_IMAGE_LOCATION);
		iv.setPreserveRatio(true);
		// Binding fit width to the display's width with the ratio preserved rescales the
		// background image whenever the pane is resized, its height following the image's
		// proportions.
		iv.fitWidthProperty().bind(_display.widthProperty());
		_display.getChildren().add(iv);
		
		_bp.setBottom(_selectorPane);
		_bp.setRight(_channelPane);
		_bp.setCenter(_display);
	}

	/**
	 * Helper method to populate the three panes in this class.
	 * Developers should not use this method explicitly to construct the panes.
	 */
	public void addPlayer(SupportVideoPlayer player) {
		player.populateDisplay(_channelPane, _selectorPane, _display);
	}

	Pane getRoot() {
		if(INSTANCE == null) {
			System.err.println("We encountered a problem starting the lab. \nDid you modify the stencil code?");
			System.exit(1);
		}
		return _bp;
	}
}
