/*
 * Answers a contract-information query for a card with a Contract element holding guest number,
 * tariff, active status and validity dates, plus the request's Medium element. getResponse
 * converts the card number with MafisCommon.cardNumbertoDec, finds the owner through
 * MafisWebCommon.getPersonByCard, and passes what it gathered to buildResponse, which serialises
 * the result with MafisCommon.toMessage. Lookup failures still produce a Contract reply of the
 * same shape, just flagged with an error and carrying the default values.
 */
package com.dorviren.clublead.server.hook.mafis.web;

import com.dorviren.clublead.server.hook.mafis.MafisCommon;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookResponse;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.time.SimpleDate;

import javax.ejb.CreateException;
import javax.ejb.ObjectNotFoundException;

import org.jdom.Attribute;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MafisRequestContractInfo {


	private static final Logger log = LoggerFactory.getLogger( MafisRequestContractInfo.class );

	public static WebHookResponse getResponse( Element requestContractInfo, WebHookData data, String tariffAttributeId ) {
		Element medium = requestContractInfo.getChild( "Medium" );
		Element nr = medium.getChild( "Nr" );
		String cardId = MafisCommon.cardNumbertoDec( nr.getText() );
		// uid starts as the ContractID sent in the request, so error replies echo it back; on
		// success it is replaced by the generated guest number.
		Optional<String> uid = Optional.fromNullable( requestContractInfo.getChild( "ContractID" ).getText() );
		// These defaults (no tariff, inactive, no dates) are what the error replies carry when the
		// lookup fails before they are set.
		Optional<String> tariff = Optional.absent();
		boolean isActive = false;
		Optional<SimpleDate> today = Optional.<SimpleDate> absent();
		try {
			Person personLocal = MafisWebCommon.getPersonByCard( cardId );
			PersonDTO person = personLocal.getDTO();

			uid = Optional.of( MafisCommon.generateGuestNo( person.getPersonKey() ) );
			tariff = MafisCommon.getTariff( person.getPersonKey(), tariffAttributeId );

			// The member should be active and should not have access restricted
			isActive = !person.hasAccessRestricted() && person.getStatus() == PersonStatus.ACTIVE;
			// Today is taken for the person's center key, and it is set only on the success path,
			// so no lookup error reply carries dates.
			today = Optional.of( SimpleDate.getToday( person.getPersonKey().toCenterKey() ) );
			return buildResponse( uid, tariff, isActive, today, medium, Optional.<String> absent() );
		} catch ( EntityIdentifierBlockedException e ) {
			log.error( "Dorviren error -> Mafis: Member card is blocked: " + cardId );
			return buildResponse( uid, tariff, isActive, today, medium, Optional.of( "Member card is blocked" ) );
		} catch ( EntityIdentiferInvalidTargetServiceException e ) {
			log.error( "Dorviren error -> Mafis: Member card is associated with wrong type: " + cardId );
			return buildResponse( uid, tariff, isActive, today, medium, Optional.of( "Member card is associated with wrong type" ) );
		} catch ( EntityIdentifierNotFoundException e ) {
			log.error( "Dorviren error -> Mafis: Member card not found: " + cardId );
			return buildResponse( uid, tariff, isActive, today, medium, Optional.of( "Member card not found" ) );
		} catch ( ObjectNotFoundException e ) {
			// ObjectNotFoundException and CreateException are both answered with a generic
			// internal error and are not logged.
			return buildResponse( uid, tariff, isActive, today, medium, Optional.of( "Internal server error" ) );
		} catch ( CreateException e ) {
			return buildResponse( uid, tariff, isActive, today, medium, Optional.of( "Internal server error" ) );
		}
	}

	private static WebHookResponse buildResponse( Optional<String> uid, Optional<String> tariff, boolean isActive, Optional<SimpleDate> today, Element medium,
			Optional<String> error ) {
		Element c = new Element( "Contract" );
		c.addContent( new Element( "ContractID" ).addContent( uid.orNull() ) );
		Element guestNumber =  new Element( "GuestNumber" ).addContent( uid.orNull() );
		guestNumber.setAttribute( "source", "Dorviren" );
		c.addContent(guestNumber);
		c.addContent( new Element( "Tariff" ).addContent( tariff.orNull() ) );
		c.addContent( new Element( "Status" ).addContent( isActive ? "1" : "0" ) );
		// Start and UseStart are today; End and UseEnd are today plus 99 years; all four are empty
		// when today is absent.
		c.addContent( new Element( "Start" ).addContent( !today.isPresent() ? null : today.get().toString() ) );
		c.addContent( new Element( "End" ).addContent( !today.isPresent() ? null : today.get().add( TimeUnit.YEAR, 99 ).toString() ) );
		c.addContent( new Element( "UseStart" ).addContent( !today.isPresent() ? null : today.get().toString() ) );
		c.addContent( new Element( "UseEnd" ).addContent( !today.isPresent() ? null : today.get().add( TimeUnit.YEAR, 99 ).toString() ) );
		// detach removes Medium from the request tree first, since a JDOM element can have only
		// one parent at a time.
		c.addContent( medium.detach() );
		Element automatic = new Element( "Automatic" ).addContent( "0" );
		c.addContent( automatic );
		// ErrorNumber "1" with the text on error, otherwise "0" and "ok".
		c.addContent( new Element( "ErrorNumber" ).addContent( error.isPresent() ? "1" : "0" ) );
		c.addContent( new Element( "ErrorDescription" ).addContent( error.isPresent() ? error.get() : "ok" ) );

		return new WebHookResponse( MafisCommon.toMessage( c, new Attribute( "SEQUENCE", "1" ), new Attribute( "SOURCE", "Dorviren" ) ) );

	}
}
