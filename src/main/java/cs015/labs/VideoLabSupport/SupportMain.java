/*
 * Starts the video lab: the constructor shows the PaneOrganizer window, and addVideoPlayer wires
 * in a SupportVideoPlayer and finds its provider interface by reflection.
 */
package cs015.labs.VideoLabSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javafx.scene.Scene;
import javafx.stage.Stage;

public class SupportMain {
	private PaneOrganizer _po;

	public SupportMain(Stage stage) {
		_po = PaneOrganizer.getInstance(stage);
		Scene s = new Scene(_po.getRoot());
		stage.setScene(s);
		stage.setTitle("Dunder Mifflin's Awesome Video Player");
		stage.sizeToScene();
		stage.show();
	}

	/**
	 * Use this method to add the video player to the graphical user interface.
	 */
	public void addVideoPlayer(SupportVideoPlayer player) {
		// Order matters: addPlayer makes populateDisplay create the ChannelChooser that the
		// interface lookup then writes to, and providers are added last because
		// ChannelChooser.addProvider exits the program if no interface was recorded.
		_po.addPlayer(player);
		getVideoProviderInterface(player);
		player.addProvidersToVideoPlayer();
	}
	
	/// Helper methods to ascertain naming conventions.
	
	private void getVideoProviderInterface(SupportVideoPlayer player) {
		Class playerClass = player.getClass();
		Field[] members = playerClass.getDeclaredFields();
		ArrayList<Class> probableInterfaces = new ArrayList<Class>();
		// Only fields declared in the player's own class are scanned, and only interfaces their
		// types implement directly; when several qualify, the last match found is kept.
		for (Field f : members) {
			Class type = f.getType();
			Class[] interfaces = type.getInterfaces();
			if (interfaces.length >= 1) {
				for (Class ifc : interfaces) {
					if (checkProbableInterface(ifc)) {
						player.getChannelChooser().setProviderInterfaceClass(ifc);
					}
				}
			}
		}
	}
	
	private boolean checkProbableInterface(Class iToCheck) {
		if (!iToCheck.isInterface()) {
			return false;
		}
		// Parameters are not checked; an interface qualifies once getName and getTopVideos,
		// including inherited ones, both return java.lang.String.
		Method[] methods = iToCheck.getMethods();
		boolean nameFound = false;
		boolean topFound  = false;
		for (Method m : methods) {
			if (m.getName().equals("getName")) {
				String returnType = m.getGenericReturnType().getTypeName();
				if (returnType.equals("java.lang.String")) {
					nameFound = true;
				}
			} else if (m.getName().equals("getTopVideos")) {
				String returnType = m.getGenericReturnType().getTypeName();
				if (returnType.equals("java.lang.String")) {
					topFound = true;
				}
			}
		}
		return topFound && nameFound;
	}
}
