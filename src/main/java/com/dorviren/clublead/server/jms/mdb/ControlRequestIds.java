/*
 * Pairs broker message ids with JMS message ids in two bounded maps guarded by one class lock.
 * Whichever of requestDelivered and answerArrived comes second links the answer to its request, so
 * an answer is signalled whichever order the two arrive in.
 */
package com.dorviren.clublead.server.jms.mdb;

import dk.talnotia.eclub.util.control.ControlResponse;
import dk.talnotia.eclub.util.control.client.ClientResponse;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The JMS message ids of the control requests by the broker's own message ids. A client on the broker's STOMP
 * connection answers a request under the {@code message-id} of the frame it got, which WildFly's broker (Artemis)
 * fills with its own message id, while the server waits for the answer under the JMS message id that
 * {@link com.dorviren.clublead.server.jms.ServerRequestTransport#send} returned. Both ids are seen by
 * {@link ControlRequestCopyListenerBean}, which gets the requests as the clients do; an answer that comes before
 * its request is seen there waits here.
 */
final class ControlRequestIds {

	/** How many requests (and early answers) are kept: far more than can be waited for at one time */
	private static final int KEPT = 10000;

	/**
	 * Broker id to JMS id; entries stay after an answer is matched, so a repeated answer is
	 * renamed the same way.
	 */
	private static final Map<String, String> jmsIds = kept();
	/**
	 * Answers whose request copy has not arrived yet, keyed by the broker id they answer.
	 */
	private static final Map<String, ControlResponse> earlyAnswers = kept();

	private ControlRequestIds() {
	}

	/**
	 * @return the answer to this request that came before it, renamed to the request's JMS message id, or null
	 */
	static synchronized ControlResponse requestDelivered(final String brokerId, final String jmsId) {
		jmsIds.put(brokerId, jmsId);
		final ControlResponse early = earlyAnswers.remove(brokerId);
		return early == null ? null : renamed(early, jmsId);
	}

	/**
	 * @return the answer under the JMS message id of its request; as it is when it names no broker message id; null
	 *         when its request has not been seen yet
	 */
	static synchronized ControlResponse answerArrived(final ControlResponse answer) {
		final String brokerId = answer.getResponseTo();
		final String jmsId = jmsIds.get(brokerId);
		if (jmsId != null) {
			return renamed(answer, jmsId);
		}
		// Only an all-digit responseTo can be a broker id; anything else passes through unchanged
		// instead of waiting.
		if (brokerId == null || !brokerId.matches("\\d+")) {
			return answer;
		}
		earlyAnswers.put(brokerId, answer);
		return null;
	}

	private static ControlResponse renamed(final ControlResponse answer, final String jmsId) {
		// Only a ClientResponse is rebuilt under the new id; other response types come back
		// unchanged.
		return answer instanceof ClientResponse ? new ClientResponse(jmsId, answer.getData()) : answer;
	}

	private static <V> Map<String, V> kept() {
		return new LinkedHashMap<String, V>() {
			private static final long serialVersionUID = 1L;

			@Override
			protected boolean removeEldestEntry(final Map.Entry<String, V> eldest) {
				// The maps keep insertion order, so once a put makes the size 10001 the earliest
				// inserted entry is dropped.
				return size() > KEPT;
			}
		};
	}
}
