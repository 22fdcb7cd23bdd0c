/*
 * Pushes a person's current details to the external guest system and stores the guest number it
 * returns. execute loads the person through the facade with getPerson and builds a GuestRequest
 * element from name, address, birth date, phones, e-mail and gender. It serialises the element
 * with MafisCommon.toMessage and sends it through MafisEventCommon.sendMafisMessage, using the
 * server and timeout kept by the superclass. The reply is checked in order: send failure, empty
 * response, Error element, missing GuestResponse, non-zero AnswerID, missing returned number. Only
 * when every check passes is the number saved as an extended attribute and an ok result returned.
 */
package com.dorviren.clublead.server.hook.mafis.event;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.hook.mafis.MafisCommon;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.PersonSex;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MafisGuestRequestPlugin extends AbstractMafisPlugin {

	private static final Logger log = LoggerFactory.getLogger( MafisContractPlugin.class );

	/**
	 * Package-private, so only code in this package can create the plugin; server and timeout go
	 * to the superclass and are read back in execute as mafisServer and timeout.
	 */
	MafisGuestRequestPlugin( String mafisServer, Integer timeout ) {
		super( mafisServer, timeout );
	}

	@Override
	protected EventTypesForHook[] getRequiredEventTypes() {
		// The same request is sent on person creation and on contact changes, so it serves for
		// both creating and updating the remote guest record.
		return new EventTypesForHook[] { EventTypesForHook.PERSON_CREATED, EventTypesForHook.CONTACT_INFORMATION_CHANGED };
	}

	@Override
	public EventHookResult execute( Optional<EventType<?>> type, EventDataProvider dataProvider, IntegrationHookOrigin hookOrigin ) {
		EventData data = dataProvider.getEventData();
		// The person is reloaded by the receiver's key instead of being read from the event data,
		// so the message carries the currently stored values.
		PersonDTO person = getPerson(data.getReceiver().getPersonKey());

		Element gr = new Element( "GuestRequest" );
		// Our own guest number is tagged source "Dorviren". The number Mafis assigns comes back
		// tagged "mafis" (see the loop below).
		Element guestNo = new Element( "GuestNo" ).addContent( MafisCommon.generateGuestNo(person.getPersonKey()) );
		guestNo.setAttribute( "source", "Dorviren" );
		gr.addContent( guestNo );
		gr.addContent( new Element( "Salutation" ).addContent( person.getSalutation() ) );
		gr.addContent( new Element( "LastName" ).addContent( person.getLastName() ) );
		gr.addContent( new Element( "FirstName" ).addContent( person.getFirstName() ) );

		// The address is wrapped in an Addresses element
		Element address = new Element( "Address" );
		gr.addContent( new Element( "Addresses" ).addContent( address ) );
		// Actual address that will be written to Mafis
		address.addContent( new Element( "Address1" ).addContent( person.getAddress().getAddress1() ) );
		address.addContent( new Element( "Address2" ).addContent( person.getAddress().getAddress2() ) );
		address.addContent( new Element( "Address3" ).addContent( person.getAddress().getAddress3() ) );
		address.addContent( new Element( "ZIP" ).addContent( person.getAddress().getZip() ) );
		address.addContent( new Element( "City" ).addContent( person.getAddress().getZipName() ) );
		address.addContent( new Element( "Country" ).addContent( person.getAddress().getCountry() ) );
		gr.addContent( new Element( "Birthdate" ).addContent( person.getBirthDate() == null ? null : person.getBirthDate().toString() ) );
		// Phones are sent as prefix and number joined by a slash, e.g. prefix 45 and number
		// 12345678 give "45/12345678".
		gr.addContent( new Element( "Phone" ).addContent( person.getHomePhone() == null ? null : person.getHomePhoneNumber()
				.getCountryPrefix()
				+ "/" + person.getHomePhoneNumber().getPhoneNumber() ) );
		gr.addContent( new Element( "MobilePhone" ).addContent( person.getMobilePhone() == null ? null : person.getMobilePhoneNumber()
				.getCountryPrefix()
				+ "/" + person.getMobilePhoneNumber().getPhoneNumber() ) );

		gr.addContent( new Element( "EMail" ).addContent( person.getEmail() ) );
		gr.addContent( new Element( "Gender" ).addContent( PersonSex.getIdOrNullWithWarningIfUndefined( person.getSex(), person.getPersonKey() ) ) );

		// Convert XML to string so it can be sent to Mafis
		String result =	MafisCommon.toMessage( gr, new Attribute( "TIMEFORMAT", "HH:MM" ) );

		// Send message to Mafis. We get back the result of the operation in an XML document
		Optional<Document> response;
		try {
			// An IOException counts as a communication failure and returns errorRetry so the hook
			// is tried again; any other exception returns a plain error that includes its message.
			response = MafisEventCommon.sendMafisMessage( log, result, mafisServer, timeout );
		} catch ( IOException e ) {
			log.error( "Integration hooks: Communicate with Mafis server", e );
			return errorRetry( "Communication with Mafis server failed (GuestRequest). Will retry" );
		} catch ( Exception e ) {
			log.error( "Integration hooks: Error when sending message (GuestRequest) to Mafis", e );
			return error( "Cannot send message (GuestRequest) to Mafis: " + e.getMessage() );
		}
		// An absent document is reported as an error and is not retried.
		if ( !response.isPresent() ) {
			log.warn( "Integration hooks: Got empty response from Mafis server" );
			return error( "Got empty response from Mafis server (GuestRequest)" );
		}

		// Extract response from Mafis
		Document doc = response.get();
		Element e = doc.getRootElement();
		// An Error element on the root is checked before GuestResponse and wins over it; its
		// number and text become part of the message, e.g. "(7) in member creation request ...".
		Element error = e.getChild( "Error" );
		if ( error != null ) {
			String errorNumber = error.getChildText( "ErrorNumber" );
			String errorDescription = error.getChildText( "ErrorDescription" );
			return error( "(" + errorNumber + ") in member creation request to Mafis: " + errorDescription );
		}
		Element response2 = e.getChild( "GuestResponse" );
		if ( response2 == null ) {
			return error( "Bad response from Mafis on member status update. Was expecting <GuestResponse> element" );
		}

		// Only an AnswerID of exactly "0" counts as success; a missing AnswerID reads as null and
		// fails, with AnswerText as the reason.
		boolean isOk = "0".equals( response2.getChildText( "AnswerID" ) );
		String error2 = response2.getChildText( "AnswerText" );
		if ( !isOk ) {
			return error( "Member creation in Mafis: " + error2 );
		}

		// It was ok, we also have a mafisId. Save it to the member
		@SuppressWarnings("unchecked")
		List<Element> contracts = response2.getChildren( "GuestNo" );
		String mafisId = null;
		// Only GuestNo elements whose source attribute matches "mafis" case-insensitively are
		// taken; if several match, the last one wins.
		for ( Element c : contracts ) {
			if ( "mafis".equalsIgnoreCase( c.getAttributeValue( "source" ) ) ) {
				mafisId = c.getText();
			}
		}
		// isBlank catches both no matching element (null) and empty or whitespace text; the call
		// still fails although the remote side answered with AnswerID 0.
		if ( StringUtils.isBlank( mafisId ) ) {
			return error( "Member exported to Mafis, but no ID was returned" );
		}

		PersonAttributeUtil.setPerson( person.getPersonKey(), ExtendedAttributeName.MAFIS_ID, mafisId );
		return ok( "Member updated/created in Mafis system. Mafis ID: " + mafisId );
	}

	/**
	 * The facade comes from FacadeFactory and is released in finally, so it goes back even when
	 * getPerson throws.
	 */
	private PersonDTO getPerson(PersonKey personKey) {
		PersonFacade personFacade = FacadeFactory.getFacade( PersonFacade.class );
		try {
			return personFacade.getPerson( personKey );
		} finally {
			FacadeFactory.releaseFacade( personFacade );
		}
	}

}
