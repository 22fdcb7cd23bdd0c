package dk.talnotia.eclub.util.control;

/**
 * Matches the answers to control requests with the threads that wait for them.
 */
public interface ControlManager {

	/**
	 * Waits until the answer to the request with the given message id arrives, for a bounded time.
	 *
	 * @return the answer, null when none came in time or the waiting thread is interrupted
	 */
	ControlResponse waitForResponse(String messageId);

	/**
	 * Hands an arrived answer to the thread that waits for it (or keeps it for the thread that will).
	 */
	void signalResponseReceived(ControlResponse response);
}
