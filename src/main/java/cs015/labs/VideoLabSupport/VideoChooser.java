package cs015.labs.VideoLabSupport;

import java.io.File;

import javafx.scene.control.Button;
import javafx.scene.layout.HBox;

/**
 * A video player used to access videos within a Video Provider.
 * Students should not access any of these methods directly. Instead,
 *   they should work with the ChannelChooser class to do the work for them.
 *   *Under no circumstances* should this class be constructed. Students should
 *   operate independently of this class and merely use the provided class
 *   encapsulations.
 */
class VideoChooser {
	private HBox _pane;
	
	/**
	 * Constructs a new VideoChooser that places its buttons on the given pane.
	 */
	VideoChooser(HBox pane) {
		_pane = pane;
	}
	
	/**
	 * Clears the video chooser panel and then adds buttons for each one of the
	 *   given filenames. When a user clicks one of these buttons, the given file is played.
	 * @param filenamesCsv - list of filenames or pathnames comma-separated.
	 */
	void setVideos(String filenamesCsv) {
		_pane.getChildren().clear();
		// Each comma-separated piece becomes a button. An empty string still yields one blank
		// button, and trailing empty pieces are dropped: "a,b," gives two.
		String[] names = filenamesCsv.split(",");
		for (String s : names) {
			Button b = new Button(s);
			b.setOnAction(event -> {
				String file = checkAndConvertFilename(s);
				// setMedia waits for the player to exit, so it runs on its own thread, not the window's.
				Thread player = new Thread(() -> setMedia(file));
				player.setDaemon(true);
				player.start();
			});
			_pane.getChildren().add(b);
		}
	}
	
	/**
	 * Technical detail.
	 */
	private String checkAndConvertFilename(String filename) {
		// Only the last path segment is kept, so the directory part is ignored. For example, "
		// clips/a.mp4" becomes VIDEO_LOCATION + "a.mp4".
		filename = filename.trim();
		String[] tokens = filename.split("/");
		String nameAndExtension = tokens[tokens.length - 1];
		String qualifiedPath = Constants.VIDEO_LOCATION + nameAndExtension;
		
		File videoFile = new File(qualifiedPath);
		if (!videoFile.exists()) {
			throw new NullPointerException("The given video file does not exist: " + filename);
		}
		
		return qualifiedPath;
	}
	
	/**
	 * Do not mess with this method. This is for technical purposes.
	 */
	void setMedia(String file)  {
		Runtime rt = Runtime.getRuntime();
    	// Passing an array rather than one string keeps a path with spaces as a single argument.
    	String[] args = {"vlc", "--qt-minimal-view", file};
        
        try {
	    	Process p = rt.exec(args);
	    	// Blocks the caller until the player process exits.
	    	p.waitFor();
        } catch (Exception e) {
        	e.printStackTrace();
        }
	}
}
