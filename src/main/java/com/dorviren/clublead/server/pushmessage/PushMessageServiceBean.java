package com.dorviren.clublead.server.pushmessage;

import com.dorviren.clublead.server.person.PushMessageDTO;
import com.dorviren.clublead.server.person.PushMessageKey;
import com.dorviren.clublead.server.person.PushMessageResponseCode;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Not written yet: every member refuses; the rules are not in the tree: sent push messages need an entity that is
 * not in the tree.
 */
@Stateless
public class PushMessageServiceBean implements PushMessageService {

	@Override
	public PushMessageDTO findById(PushMessageKey key) {
		throw new EJBException("PushMessageService.findById is not written yet");
	}

	@Override
	public MIMEDocument getPushMessageContent(PushMessageKey key) throws BadDataFormatException {
		throw new EJBException("PushMessageService.getPushMessageContent is not written yet");
	}

	@Override
	public Collection<PushMessageDTO> findByPersonAndDate(PersonKey personKey, SimpleDateInterval simpleDates) {
		throw new EJBException("PushMessageService.findByPersonAndDate is not written yet");
	}

	@Override
	public Collection<PushMessageDTO> findByPersonAndResponseCode(PersonKey personKey, SimpleDateInterval simpleDates, PushMessageResponseCode responseCode) {
		throw new EJBException("PushMessageService.findByPersonAndResponseCode is not written yet");
	}
}
