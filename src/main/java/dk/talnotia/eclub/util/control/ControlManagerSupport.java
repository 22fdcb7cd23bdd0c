package dk.talnotia.eclub.util.control;

import java.util.HashMap;
import java.util.Map;

/**
 * A {@link ControlManager} in memory: answers are kept by the id of the request they answer until the waiting
 * thread takes them.
 */
public class ControlManagerSupport implements ControlManager {

	private final Map<String, ControlResponse> responses = new HashMap<>();

	@Override
	public ControlResponse waitForResponse(String messageId) {
		synchronized (responses) {
			while (!responses.containsKey(messageId)) {
				try {
					responses.wait();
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
			responses.notifyAll();
		}
	}
}
