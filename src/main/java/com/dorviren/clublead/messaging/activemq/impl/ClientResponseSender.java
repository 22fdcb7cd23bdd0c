/*
 * Answers server requests that arrive over the broker. Each request is routed by its type to a
 * handler from the handler factory, and any response the handler returns is sent back through the
 * given sender.
 */
package com.dorviren.clublead.messaging.activemq.impl;

import com.dorviren.clublead.messaging.activemq.MessageListener;
import com.dorviren.clublead.messaging.activemq.MessageSender;

import dk.talnotia.eclub.util.control.client.ClientHandlerFactory;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClientResponseSender implements MessageListener<ServerRequest> {
	private static final Logger log = LoggerFactory.getLogger(ClientResponseSender.class);

	private final ClientHandlerFactory handlerFactory;
	private MessageSender reponseSender;

	public ClientResponseSender(ClientHandlerFactory handlerFactory, MessageSender reponseSender) {
		super();
		this.handlerFactory = handlerFactory;
		this.reponseSender = reponseSender;
	}

	public void onServerRequest(String messageId, ServerRequest serverRequest) {
		// Use handler factory to handle a request
		log.debug("handling request. id: {}. request: {}", messageId,
				serverRequest);
		// No handler for the type means the request is only logged as an error and no reply is
		// sent.
		ClientRequestHandler handler = handlerFactory.getHandler(serverRequest
				.getType());
		if (handler != null) {
			ClientResponse clientResponse = handler.handle(messageId,
					serverRequest);
			// A handler may return null to send no reply.
			if (clientResponse != null) {
				reponseSender.send(clientResponse);
			}
		} else {
			log.error("Was not able to handle request with id: {}. Message: {}",
					messageId, serverRequest);
		}
	}

	/**
	 * Listener entry point, called with the broker message id, which is passed on to the handler.
	 */
	@Override
	public void onMessage(String messageId, ServerRequest serverRequest) {
		onServerRequest(messageId, serverRequest);
	}
}
