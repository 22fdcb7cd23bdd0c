/*
 * A stateless facade, open to the STAFF and SYSTEM roles, for looking up push messages. Messages
 * are found by key, or by person within a date interval with an optional response-code filter, and
 * their content can be fetched as a MIME document. Every method passes its arguments unchanged to
 * PushMessageService and returns the result as is.
 */
package com.dorviren.clublead.server.messaging;

import com.dorviren.clublead.server.person.PushMessageDTO;
import com.dorviren.clublead.server.person.PushMessageKey;
import com.dorviren.clublead.server.person.PushMessageResponseCode;
import com.dorviren.clublead.server.pushmessage.PushMessageService;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

@RolesAllowed( { "STAFF", "SYSTEM" })
@Stateless
public class PushMessageFacadeBean implements PushMessageFacade
{
	@EJB
	private PushMessageService pushMessageService;

	@Override
	public PushMessageDTO findById(PushMessageKey key)
	{
		return pushMessageService.findById(key);
	}

	// Any BadDataFormatException from the service reaches the caller unchanged, since this method
	// neither catches nor wraps it.
	@Override
	public MIMEDocument getPushMessageContent(PushMessageKey key) throws BadDataFormatException
	{
		return pushMessageService.getPushMessageContent(key);
	}

	@Override
	public Collection<PushMessageDTO> findByPersonAndDate(PersonKey personKey, SimpleDateInterval simpleDates)
	{
		return pushMessageService.findByPersonAndDate(personKey, simpleDates);
	}

	// Takes the same person and interval as findByPersonAndDate plus a response code, and passes
	// all three on as given.
	@Override
	public Collection<PushMessageDTO> findByPersonAndResponseCode(PersonKey personKey, SimpleDateInterval simpleDates, PushMessageResponseCode responseCode)
	{
		return pushMessageService.findByPersonAndResponseCode(personKey, simpleDates, responseCode);
	}

}
