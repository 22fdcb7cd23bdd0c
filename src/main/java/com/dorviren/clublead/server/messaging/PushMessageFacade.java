/*
 * Remote contract for reading push messages: one message by key, the content of a message as a
 * MIME document, and a person's messages within a date interval. The last lookup can also be
 * narrowed by response code.
 */
package com.dorviren.clublead.server.messaging;

import com.dorviren.clublead.server.person.PushMessageDTO;
import com.dorviren.clublead.server.person.PushMessageKey;
import com.dorviren.clublead.server.person.PushMessageResponseCode;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;

import javax.ejb.Remote;

@Remote
public interface PushMessageFacade {

	PushMessageDTO findById(PushMessageKey uid);

	/**
	 * Declared to throw BadDataFormatException, so callers must handle content that cannot be
	 * turned into a MIME document.
	 */
	MIMEDocument getPushMessageContent(PushMessageKey uid)
			throws BadDataFormatException;

	Collection<PushMessageDTO> findByPersonAndDate(PersonKey personKey,
			SimpleDateInterval dateInterval);

	Collection<PushMessageDTO> findByPersonAndResponseCode(
			PersonKey personKey, SimpleDateInterval dateInterval,
			PushMessageResponseCode status);

}
