/*
 * Opens one paint shop window with the example objects before any test, then drives it on the
 * JavaFX thread by firing radio buttons and synthetic clicks and reading pixel colors from the
 * display pane's image views. The tests share this window and its current selection, so each test
 * that needs the car selects it first.
 */
package cs015.labs.PaintShopSupport;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cs015.labs.FxThread;
import example.PaintShopApp;
import javafx.event.Event;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.control.RadioButton;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

class PaintShopTest {
	/** PaneOrganizer keeps its first instance, so one PaintShop serves every test. */
	private static PaintShop _shop;
	private static Stage _stage;
	/** The car body's color just after the window opened. */
	private static int _firstBodyArgb;
	
	@BeforeAll
	static void openWindow() throws Throwable {
		FxThread.call(() -> {
			_stage = new Stage();
			_shop = new PaintShop(_stage, new PaintShopApp.MyCar(), new PaintShopApp.MyFish(), new PaintShopApp.MyIncredibles());
			// Child 1 is the car body in the order the display pane lists its parts. The color is
			// read right away because later tests repaint the car.
			_firstBodyArgb = argbAt(_shop.getDisplayPane().getChildren().get(1), 100, 250);
			return null;
		});
	}
	
	/**
	 * Reads the image the view holds at the time of the call, so a view whose image has been
	 * replaced gives the new pixels.
	 */
	private static int argbAt(Node imageView, int x, int y) {
		return ((ImageView) imageView).getImage().getPixelReader().getArgb(x, y);
	}
	
	/**
	 * Firing the radio button selects it, and the listener in PaintShop then shows that object.
	 */
	private static void choose(String name) {
		_shop.getRadioButtons().getChildren().stream()
				.map(node -> (RadioButton) node)
				.filter(button -> button.getText().equals(name))
				.findFirst().get().fire();
	}
	
	private static void click(int x, int y) {
		Pane display = _shop.getDisplayPane();
		// The event takes scene coordinates, and delivery to the pane turns them back into the
		// pane's own coordinates, so the handler's getX and getY equal x and y. The event is a
		// single primary-button click.
		Point2D scene = display.localToScene(x, y);
		Event.fireEvent(display, new MouseEvent(MouseEvent.MOUSE_CLICKED, scene.getX(), scene.getY(), 0, 0,
				MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, true, false, false, null));
	}
	
	@Test
	void windowShowsPickerCarAndRadioButtons() throws Throwable {
		FxThread.call(() -> {
			choose("Car");
			assertTrue(_stage.isShowing());
			// The lookup returns the first node with the color picker style class, so this checks
			// that the picker in the scene is the shop's own.
			assertSame(_shop.getColorPicker(), _stage.getScene().lookup(".color-picker"));
			List<String> names = _shop.getRadioButtons().getChildren().stream()
					.map(node -> ((RadioButton) node).getText()).collect(Collectors.toList());
			assertEquals(List.of("Car", "Fish", "Incredibles"), names);
			// background, body, door, roof, hood; the first view painted the car its default color
			assertEquals(5, _shop.getDisplayPane().getChildren().size());
			assertEquals(0xFF87B5FF, _firstBodyArgb);
			return null;
		});
	}
	
	@Test
	void choosingFishShowsTheFish() throws Throwable {
		FxThread.call(() -> {
			choose("Fish");
			List<Node> shown = _shop.getDisplayPane().getChildren();
			assertEquals(3, shown.size());
			assertEquals(0xFFFC7229, argbAt(shown.get(1), 100, 200));
			// Leaves the shared window showing the car again.
			choose("Car");
			return null;
		});
	}
	
	@Test
	void clickOnAPartPaintsAndClickOnBackgroundDoesNot() throws Throwable {
		FxThread.call(() -> {
			choose("Car");
			List<Node> shown = _shop.getDisplayPane().getChildren();
			_shop.getColorPicker().setValue(Color.rgb(10, 200, 30));
			// A point on the door (child 2). Rgb(10, 200, 30) in hex is 0A, C8, 1E, with full
			// alpha, which gives 0xFF0AC81E.
			click(230, 240);
			assertEquals(0xFF0AC81E, argbAt(shown.get(2), 230, 240));
			
			_shop.getColorPicker().setValue(Color.rgb(200, 10, 30));
			// A point on the background: the door must keep the green, which shows that no paint
			// happened.
			click(5, 5);
			assertEquals(0xFF0AC81E, argbAt(shown.get(2), 230, 240));
			return null;
		});
	}
	
	@Test
	void setColorAndContainsFollowTransparency() throws Throwable {
		FxThread.call(() -> {
			TransparentImage door = new TransparentImage("door_car.gif");
			assertTrue(door.contains(230, 240));
			assertFalse(door.contains(5, 5));
			// Past the picture's right edge; -1 in the next line is stopped by the bounds check
			// before any pixel is read.
			assertFalse(door.contains(400, 240));
			assertFalse(door.contains(-1, 240));
			
			door.setColor(Color.rgb(1, 2, 3));
			assertEquals(0xFF010203, argbAt(door.getImageView(), 230, 240));
			// The top byte of an ARGB value is its alpha; 0 shows that a transparent pixel stays
			// transparent after setColor.
			assertEquals(0, argbAt(door.getImageView(), 5, 5) >>> 24);
			return null;
		});
	}
	
	/**
	 * A car with no paint method, so the reflective lookup of paint fails.
	 */
	public static class CarWithoutPaint extends Car {
	}
	
	@Test
	void missingPaintIsReportedOnEveryView() throws Throwable {
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Captures the standard error stream; it is restored in the finally block, after
		// FxThread.call has waited for both views.
		System.setErr(new PrintStream(captured, true));
		try {
			FxThread.call(() -> {
				Car car = new CarWithoutPaint();
				car.view(new Pane());
				car.view(new Pane());
				return null;
			});
		} finally {
			System.setErr(err);
		}
		String message = "Please ensure that your Car's paint method is implemented properly.";
		// A limit of -1 keeps trailing empty pieces, so the count of matches is the number of
		// pieces minus one; "aMbM" splits into "a", "b" and "", which gives 2. Two views must give
		// two reports.
		assertEquals(2, captured.toString().split(java.util.regex.Pattern.quote(message), -1).length - 1);
	}
}
