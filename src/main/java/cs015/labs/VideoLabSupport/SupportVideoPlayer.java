package cs015.labs.VideoLabSupport;

import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

/**
 * Class designed to be extended by students in order to provide videos and channels
 *   to play them from. This class is necessary to glue the rest of the GUI and all
 *   the necessary components together.
 */
public abstract class SupportVideoPlayer {
	
	/**
	 * Stays null until populateDisplay runs.
	 */
	private ChannelChooser _channelChooser;
	
	// The rest of the UI elements will be populated through this method.
	// Students will not have to be concerned with calling or invoking it.
	void populateDisplay(VBox channelChooserPane, HBox selectorPane, Pane playerPane) {
		// The VideoChooser is kept only by the ChannelChooser. Channel buttons fill selectorPane
		// through it.
		VideoChooser videoChooser = new VideoChooser(selectorPane);
		_channelChooser = new ChannelChooser(channelChooserPane, videoChooser);
	}
	
	/** 
	 * Returns the ChannelChooser associated with this SupportVideoPlayer.
	 */
	public ChannelChooser getChannelChooser() {
		return _channelChooser;
	}
	
	/**
	 * All subclasses are expected to override this method to provide opportunity for the client
	 *   to add Video Providers to both the player's ChannelChooser and the internal list of providers.
	 */
	public abstract void addProvidersToVideoPlayer();
}
