/*
 * Turns client requests into a blocking request-response exchange over the broker. request sends a
 * ClientRequest, registers a future under the returned message id and waits on it. onMessage
 * receives ServerResponse messages and completes the future whose id matches the response's
 * responseTo field. The map of pending futures is shared between requesting threads and the
 * listener thread, which is why it is a concurrent map.
 */
package com.dorviren.clublead.messaging.activemq.impl;

import com.dorviren.clublead.messaging.activemq.MessageListener;
import com.dorviren.clublead.messaging.activemq.MessageSender;
import com.dorviren.clublead.messaging.common.MessagingRequestor;
import com.google.common.util.concurrent.SettableFuture;

import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.client.ClientRequest;
import dk.talnotia.eclub.util.control.client.ClientRequestType;
import dk.talnotia.eclub.util.control.server.ServerResponse;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ServerResponseRequestor implements MessagingRequestor, MessageListener<ServerResponse> {
	private static final Logger log = LoggerFactory.getLogger(ServerResponseRequestor.class);

	private MessageSender requestSender;
	private ClientInstanceRef clientInstanceRef;
	/**
	 * Keys are message ids returned by send; an entry lives only while its request call is
	 * waiting.
	 */
	private ConcurrentMap<String, SettableFuture<Object>> futureResponses = new ConcurrentHashMap<>();

	public ServerResponseRequestor(ClientInstanceRef clientInstanceRef, MessageSender requestSender) {
		super();
		this.clientInstanceRef = clientInstanceRef;
		this.requestSender = requestSender;
	}

	public void onServerResponse(ServerResponse response) {
		// Responses without a responseTo id cannot be matched, so they are logged and dropped.
		if (response == null || response.getResponseTo() == null) {
			log.error("got a null server response or 'reponseTo' field was missing. reponse object: {}", response);
			return;
		}
		log.debug("got server response in response to: {}", response.getResponseTo());
		SettableFuture<Object> future = futureResponses.get(response.getResponseTo());
		if (future != null) {
			future.set(response.getData());
		} else {
			// No waiting future for that id, for example because the request already gave up after
			// its 10 s; the response is discarded.
			log.error("could not match server response to a pending client request. response was {}", response);
		}
	}

	@Override
	public Object request(ClientRequestType type, Object data) {
		// vars
		ClientRequest request = new ClientRequest(this.clientInstanceRef, type, (Serializable) data);
		String messageId;
		SettableFuture<Object> futureResponse;
		// send
		messageId = this.requestSender.send(request);
		// prep for receiving the response
		futureResponse = SettableFuture.create();
		this.futureResponses.putIfAbsent(messageId, futureResponse);
		// wait
		try {
			log.debug("waiting for response to message with id {}", messageId);
			// Waits at most 10 seconds; timeout, interruption or failure all yield null, so
			// callers cannot tell a null reply from no reply.
			return futureResponse.get(10, TimeUnit.SECONDS);
		} catch (InterruptedException | TimeoutException | ExecutionException e) {
			log.warn("error while waiting for response", e);
			return null;
		} finally {
			// The two-argument remove drops only this call's own future, leaving any other entry
			// under that id in place.
			this.futureResponses.remove(messageId, futureResponse);
		}
	}

	@Override
	public void onMessage(String messageId, ServerResponse response) {
		onServerResponse(response);
	}
}
