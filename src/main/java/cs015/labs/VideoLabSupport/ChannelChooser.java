package cs015.labs.VideoLabSupport;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.layout.Pane;

/**
 * Pane containing a set of buttons that allows users to choose one of the various
 *   VideoProviders. It is expected that this class is used in conjunction with the
 *   VideoChooser class in order to expose a set of videos to play. For example,
 *   when a user clicks on one of the ChannelChooser's channels, the videos displayed on the
 *   Video Chooser will change.
 */
public class ChannelChooser {
	private Pane _pane;
	private VideoChooser _videoChooser;
	/**
	 * Set through setProviderInterfaceClass. It stays null until then, and addProvider exits while
	 * it is null.
	 */
	private Class<?> _providerInterfaceClass;
	
	ChannelChooser(Pane pane, VideoChooser chooser) {
		_pane = pane;
		_videoChooser = chooser;
	}
	
	/**
	 * Adds a button with the name of the provided video provider to the system.
	 *   When this button is pressed, it will cause the top videos of the provider to be
	 *   displayed on the VideoChooser.
	 */
	public void addProvider(Object provider) {
		// getInterfaces lists only interfaces named directly on the provider's own class, not ones
		// inherited from a superclass. The provider's class must therefore name the interface in
		// its own implements clause.
		List<Class> interfaces = Arrays.asList(provider.getClass().getInterfaces());
		// Exits the program if no provider interface was detected or the provider implements
		// nothing.
		if (_providerInterfaceClass == null || interfaces.isEmpty()) {
			System.err.println("We're not sure how exactly to play videos from provider " + provider.getClass().getName());
			System.exit(1);
		} else if (!interfaces.contains(_providerInterfaceClass)) {
			System.err.println("You must pass a class that implements your video provider interface to this method. Exiting...");
			System.exit(1);
		}
		
		Button b = null;
		try {
			// The label is the String returned by the provider's getName, called through the
			// interface's method.
			b = new Button((String) _providerInterfaceClass.getMethod("getName").invoke(provider));
		} catch (IllegalAccessException e) {
			System.err.println("Something went wrong getting the name of this channel. Please call over a TA for assistance.\n"
							 + "Reference code: IllegalAccessException resulting from unavailable student code.");
		} catch (InvocationTargetException e) {
			System.err.println("The getName method threw an exception somewhere. Please check your code. If the problem persists, call a TA.");
		} catch (NoSuchMethodException e) {
			System.err.println("We couldn't find a \"getName\" method for your " + provider.getClass().getName() + " class.");
		}
		// Without a name the channel gets no button; the message above says why.
		if (b == null) {
			return;
		}
		
		// The top videos are fetched again on every click, so each press reflects the provider's
		// current list.
		b.setOnAction(event -> {
			try {
				// getTopVideos must return comma-separated file names; setVideos splits them.
				_videoChooser.setVideos((String) _providerInterfaceClass.getMethod("getTopVideos").invoke(provider));
			} catch (IllegalAccessException e) {
				System.err.println("Something went wrong getting the top videos for this channel. Please call over a TA for assistance.\n"
								 + "Reference code: IllegalAccessException resulting from unavailable student code.");
			} catch (InvocationTargetException e) {
				System.err.println("The getTopVideos method threw an exception somewhere. Please check your code. If the problem persists, call a TA.");
			} catch (NoSuchMethodException e) {
				System.err.println("We couldn't find a \"getTopVideos\" method for your " + provider.getClass().getName() + " class.");
			}
		});
		_pane.getChildren().add(b);
	}
	
	/**
	 * Technical detail. Do not use this method, pleeaaase.
	 */
	void setProviderInterfaceClass(Class interfaceClass) {
		_providerInterfaceClass = interfaceClass;
	}
}
