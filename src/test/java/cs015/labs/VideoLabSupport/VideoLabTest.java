/*
 * Opens the example video lab window once, then finds its right, bottom and center panes through
 * the root BorderPane, fires channel and video buttons, and checks vlc runs by counting the lines
 * of a log file. Each test counts log lines before and after, so runs from earlier tests don't
 * affect it.
 */
package cs015.labs.VideoLabSupport;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cs015.labs.FxThread;
import example.VideoLabApp;
import javafx.scene.control.Button;
import javafx.scene.image.ImageView;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

class VideoLabTest {
	/** PaneOrganizer keeps its first instance, so one window serves every test. */
	private static Stage _stage;
	/**
	 * The VLC_LOG environment variable must be set; the log holds one line per vlc run.
	 */
	private static Path _vlcLog = Path.of(System.getenv("VLC_LOG"));
	
	@BeforeAll
	static void openWindow() throws Throwable {
		// Starts each test run from an empty log.
		Files.deleteIfExists(_vlcLog);
		FxThread.call(() -> {
			_stage = new Stage();
			new VideoLabApp().start(_stage);
			return null;
		});
	}
	
	private static Pane pane(String side) {
		BorderPane root = (BorderPane) _stage.getScene().getRoot();
		// "right" and "bottom" pick those regions; any other name gives the center.
		return (Pane) (side.equals("right") ? root.getRight() : side.equals("bottom") ? root.getBottom() : root.getCenter());
	}
	
	private static Button button(String side, String text) {
		// Every child of the pane must be a Button, or the cast throws.
		return pane(side).getChildren().stream().map(node -> (Button) node)
				.filter(b -> b.getText().equals(text)).findFirst().get();
	}
	
	private static List<String> vlcCalls() throws IOException {
		// No file yet means that vlc has not run.
		return Files.exists(_vlcLog) ? Files.readAllLines(_vlcLog) : List.of();
	}
	
	@Test
	void windowGetsOneChannelButtonPerProvider() throws Throwable {
		FxThread.call(() -> {
			assertEquals("Dunder Mifflin's Awesome Video Player", _stage.getTitle());
			assertFalse(((ImageView) pane("center").getChildren().get(0)).getImage().isError());
			List<String> channels = pane("right").getChildren().stream()
					.map(node -> ((Button) node).getText()).collect(Collectors.toList());
			assertEquals(List.of("The Office", "Parks and Recreation"), channels);
			return null;
		});
	}
	
	@Test
	void channelButtonFillsTheBottomBar() throws Throwable {
		FxThread.call(() -> {
			button("right", "The Office").fire();
			// The second channel's videos replace the first's, so only the Parks list, split at
			// its commas and kept in order, is expected.
			button("right", "Parks and Recreation").fire();
			List<String> videos = pane("bottom").getChildren().stream()
					.map(node -> ((Button) node).getText()).collect(Collectors.toList());
			assertEquals(List.of("clips/harvest-festival.mp4", "lost-episode.mp4"), videos);
			return null;
		});
	}
	
	@Test
	void videoButtonRunsVlcOnTheFileInTheVideoFolderWithoutWaitingForIt() throws Throwable {
		int before = vlcCalls().size();
		long start = System.nanoTime();
		FxThread.call(() -> {
			button("right", "Parks and Recreation").fire();
			button("bottom", "clips/harvest-festival.mp4").fire();
			return null;
		});
		// The stand-in plays for VLC_PLAY_SECONDS (5); the window must not wait for it.
		assertTrue(System.nanoTime() - start < 2_000_000_000L);
		// Polls up to 100 times at 50 milliseconds, about five seconds, for the new log line.
		for (int i = 0; i < 100 && vlcCalls().size() == before; i++) {
			Thread.sleep(50);
		}
		List<String> calls = vlcCalls();
		assertEquals(before + 1, calls.size());
		// Only the file name, without its "clips/" folder, is put after the video location.
		assertEquals("vlc --qt-minimal-view " + Constants.VIDEO_LOCATION + "harvest-festival.mp4", calls.get(before));
	}
	
	@Test
	void missingVideoThrowsAndRunsNothing() throws Throwable {
		int before = vlcCalls().size();
		// The exception thrown on the JavaFX thread reaches the test with its message through
		// FxThread.call.
		NullPointerException e = assertThrows(NullPointerException.class, () -> FxThread.call(() -> {
			button("right", "Parks and Recreation").fire();
			button("bottom", "lost-episode.mp4").fire();
			return null;
		}));
		assertEquals("The given video file does not exist: lost-episode.mp4", e.getMessage());
		// No vlc run is logged for a missing file.
		assertEquals(before, vlcCalls().size());
	}
	
	/** Implements the example's provider interface, but its getName throws. */
	static class NamelessProvider implements VideoLabApp.VideoProvider {
		public String getName() {
			throw new IllegalStateException("no name");
		}
		public String getTopVideos() {
			return "dinner-party.mp4";
		}
	}
	
	@Test
	void providerWhoseGetNameThrowsGetsNoChannelButton() throws Throwable {
		FxThread.call(() -> {
			VBox channels = new VBox();
			ChannelChooser chooser = new ChannelChooser(channels, new VideoChooser(new HBox()));
			// The provider interface is set before the provider is added.
			chooser.setProviderInterfaceClass(VideoLabApp.VideoProvider.class);
			chooser.addProvider(new NamelessProvider());
			assertTrue(channels.getChildren().isEmpty());
			return null;
		});
	}
}
