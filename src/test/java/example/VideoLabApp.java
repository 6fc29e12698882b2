/*
 * Example of a lab program built on the video lab: two providers each give a name and a
 * comma-separated list of video files. The video player registers both with its channel chooser,
 * Office first, which sets the order of the channel buttons. Start builds the support window on
 * the stage and adds the player.
 */
package example;

import cs015.labs.VideoLabSupport.SupportMain;
import cs015.labs.VideoLabSupport.SupportVideoPlayer;
import javafx.application.Application;
import javafx.stage.Stage;

/**
 * Example of a lab's program: two channels whose videos play in vlc.
 */
public class VideoLabApp extends Application {
	
	public interface VideoProvider {
		String getName();
		String getTopVideos();
	}
	
	public static class OfficeProvider implements VideoProvider {
		public String getName() {
			return "The Office";
		}
		public String getTopVideos() {
			return "dinner-party.mp4,fire-drill.mp4";
		}
	}
	
	/**
	 * Lists one video, lost-episode.mp4, that is not in the video folder.
	 */
	public static class ParksProvider implements VideoProvider {
		public String getName() {
			return "Parks and Recreation";
		}
		public String getTopVideos() {
			// Videos are listed with a folder prefix; harvest-festival.mp4 is given under
			// "clips/".
			return "clips/harvest-festival.mp4,lost-episode.mp4";
		}
	}
	
	public static class VideoPlayer extends SupportVideoPlayer {
		private OfficeProvider _office = new OfficeProvider();
		private ParksProvider _parks = new ParksProvider();
		
		@Override
		public void addProvidersToVideoPlayer() {
			// Providers are added in this order, and the channel buttons appear in the same order.
			getChannelChooser().addProvider(_office);
			getChannelChooser().addProvider(_parks);
		}
	}
	
	@Override
	public void start(Stage stage) {
		new SupportMain(stage).addVideoPlayer(new VideoPlayer());
	}
	
	public static void main(String[] args) {
		launch(args);
	}
}
