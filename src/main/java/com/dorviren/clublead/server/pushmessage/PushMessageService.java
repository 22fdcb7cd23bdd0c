/*
 * Declares the local operations on the push message log. record writes one row for each post of an
 * event to a target. The find methods read rows back by key, by person and date range, or by
 * person, date range and response code. getPushMessageContent returns the posted document on its
 * own, apart from the row listings.
 */
package com.dorviren.clublead.server.pushmessage;

import com.dorviren.clublead.server.person.PushMessageDTO;
import com.dorviren.clublead.server.person.PushMessageKey;
import com.dorviren.clublead.server.person.PushMessageResponseCode;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;

import javax.ejb.Local;

/**
 * Reads the push messages sent to persons.
 */
@Local
public interface PushMessageService
{
	/** Logs a post of an event about the person to the target, taken by it or not, with the content posted. */
	void record(FederatedIntegerKey personKey, EventConfigurationDTO configuration, EventType<?> eventType, PushMessageTargetDTO target, boolean taken,
			MIMEDocument content);

	/**
	 * The DTO holds the logged row without the posted content, which getPushMessageContent reads.
	 */
	PushMessageDTO findById(PushMessageKey key);

	/** The content of the push message as a document. */
	MIMEDocument getPushMessageContent(PushMessageKey key) throws BadDataFormatException;

	/** The push messages sent to the person within the dates. */
	Collection<PushMessageDTO> findByPersonAndDate(PersonKey personKey, SimpleDateInterval simpleDates);

	/** The push messages sent to the person within the dates that got the response code. */
	Collection<PushMessageDTO> findByPersonAndResponseCode(PersonKey personKey, SimpleDateInterval simpleDates,
			PushMessageResponseCode responseCode);
}
