/*
 * Sends an auto show-up request as a JMS map message holding the center key and the person key as
 * a login name. The message goes through the base transport to the auto show-up queue.
 */
package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.server.booking.participation.AutoShowupRequest;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.federation.LoginNameType;

import java.util.HashMap;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

public final class AutoShowUpRequestServerTransport extends BaseServerTransport<AutoShowupRequest> {

	public AutoShowUpRequestServerTransport() {
		// Uses the persisted-messages connection provider. The true flag marks the transport
		// internal, so nothing is sent when internal JMS is disabled.
		super(PersistedMessagesConnectionProvider.getInstance(), true);
	}

	@Override
	protected Message buildMessage(AutoShowupRequest autoShowupRequest, Session session) throws JMSException {
		HashMap<String, Object> messageBody = Maps.newHashMap();
		// Only these two string entries go into the body, which keeps it within the types the map
		// message builder accepts.
		messageBody.put("CENTER_KEY", autoShowupRequest.getCenterKey().get());
		messageBody.put("PERSON_KEY", autoShowupRequest.getPersonKey().toFederatedIntegerKey()
				.toLoginName(LoginNameType.PERSON));

		return buildMap(messageBody, session);
	}

    @Override
	public String send( AutoShowupRequest autoShowupRequest ) {
		// The message is non-persistent and expires after the 15-minute server request lifetime.
		return sendInternal( autoShowupRequest, "queue/autoShowupQueue", SERVER_REQUEST_TTL, false );
    }

}
