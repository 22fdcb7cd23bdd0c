/*
 * Keeps arrived answers in a map keyed by request id and guarded by the map's own monitor. An
 * arriving answer is stored and every waiter is woken. A waiter sleeps until its id appears or its
 * deadline passes, then removes the answer, so each answer is handed out once. An answer that
 * arrives before anyone waits stays in the map until it is taken.
 */
package dk.talnotia.eclub.util.control;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A {@link ControlManager} in memory: answers are kept by the id of the request they answer until the waiting
 * thread takes them.
 */
public class ControlManagerSupport implements ControlManager {

	/**
	 * How long a thread waits for an answer: a client answers a control request at once (progress requests go out
	 * every second), so one that has not answered by then has gone, and the callers go on without its answer.
	 */
	private static final long ANSWER_TIMEOUT_SECONDS = 10;

	private final Map<String, ControlResponse> responses = new HashMap<>();

	@Override
	public ControlResponse waitForResponse(String messageId) {
		// The deadline is fixed once, so wake-ups for other ids or spurious ones do not extend the
		// ten-second wait.
		final long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(ANSWER_TIMEOUT_SECONDS);
		synchronized (responses) {
			while (!responses.containsKey(messageId)) {
				final long left = TimeUnit.NANOSECONDS.toMillis(deadline - System.nanoTime());
				// Needed because wait(0) would wait without limit; with less than a millisecond
				// left, toMillis rounds down to 0 and the wait ends here.
				if (left <= 0) {
					return null;
				}
				try {
					responses.wait(left);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return null;
				}
			}
			return responses.remove(messageId);
		}
	}

	@Override
	public void signalResponseReceived(ControlResponse response) {
		synchronized (responses) {
			responses.put(response.getResponseTo(), response);
			// notifyAll rather than notify, because threads waiting for different ids share this
			// monitor and only the one whose id arrived may stop.
			responses.notifyAll();
		}
	}
}
