/*
 * Resolves an RF card number to the person it identifies. getPersonByCard looks up the
 * EntityIdentifierService, finds the card's target with identity method RFCARD limited to the
 * person target service, then loads the Person entity by the key that target references. All
 * lookup failures propagate as checked exceptions, which MafisRequestContractInfo turns into error
 * replies.
 */
package com.dorviren.clublead.server.hook.mafis.web;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityTargetKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityTargetService;
import dk.talnotia.eclub.person.PersonUtil;

import java.util.Collections;

import javax.ejb.CreateException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MafisWebCommon {

	private static final Logger log = LoggerFactory.getLogger( MafisWebCommon.class );

	static Person getPersonByCard( String cardId ) throws CreateException, EntityIdentifierNotFoundException, EntityIdentifierBlockedException,
			EntityIdentiferInvalidTargetServiceException, ObjectNotFoundException {
		EntityIdentifierService identifierService = ServiceLookup.byType( EntityIdentifierService.class );
		// The singleton set restricts the search to the person target service.
		EntityTargetKey<FederatedIntegerKey> target = identifierService.findTarget( cardId, IdentityMethod.RFCARD, true, Collections.singleton(
				PersonEntityTargetService.class ) );
		FederatedIntegerKey personKey = target.getReference();
		// Per the EJB finder contract, a key with no matching person ends in
		// ObjectNotFoundException rather than a null result.
		Person person = PersonUtil.getLocalHome().findByPrimaryKey( personKey );
		log.debug( "Dorviren -> Mafis: Member card found: " + cardId + " (" + person.getPersonKey() + ")" );
		return person;
	}

}
