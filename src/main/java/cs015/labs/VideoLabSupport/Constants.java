package cs015.labs.VideoLabSupport;

// constant values
// users should not modify any of the below values
// users should not access these constants
public class Constants {
	public static final double PANE_WIDTH = 800.0;
	public static final double PANE_HEIGHT = 600.0;
	public static final String VIDEO_LOCATION = "/course/cs0150/lib/video_lab_data/";
	/**
	 * The "file:" prefix turns the local path into a URL that ImageView can load.
	 */
	public static final String THE_OFFICE_IMAGE_LOCATION = "file:" + VIDEO_LOCATION + "the-office-tv.jpg";
}
