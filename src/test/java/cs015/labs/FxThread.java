/*
 * Runs a callable on the JavaFX application thread and blocks the caller until it finishes,
 * returning its result or rethrowing what it threw. The JavaFX runtime is started on the first
 * call only, guarded by the static flag under the class lock.
 */
package cs015.labs;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

/**
 * Test helper: runs code on the JavaFX thread, starting it once per test run.
 */
public class FxThread {
	private static boolean _started;
	
	public static synchronized <T> T call(Callable<T> code) throws Throwable {
		if (!_started) {
			Platform.startup(() -> {});
			// Without this, closing the last window would end the JavaFX runtime, and later calls
			// would never run.
			Platform.setImplicitExit(false);
			_started = true;
		}
		CompletableFuture<T> result = new CompletableFuture<T>();
		Platform.runLater(() -> {
			try {
				result.complete(code.call());
			} catch (Throwable t) {
				result.completeExceptionally(t);
			}
		});
		try {
			// Waits at most 30 seconds; after that a TimeoutException reaches the test.
			return result.get(30, TimeUnit.SECONDS);
		} catch (ExecutionException e) {
			// Unwraps the exception so that callers such as assertThrows see the original type and
			// message.
			throw e.getCause();
		}
	}
}
