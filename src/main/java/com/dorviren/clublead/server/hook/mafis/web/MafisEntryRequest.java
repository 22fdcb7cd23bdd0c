/*
 * Answers a check-in or check-out notification by echoing its EntrySequenceID in an EntryResponse.
 * getResponse takes the Checkin child, falling back to Checkout, reads the sequence ID and hands
 * it to buildResponse, which builds the reply element and serialises it with
 * MafisCommon.toMessage.
 */
package com.dorviren.clublead.server.hook.mafis.web;

import com.dorviren.clublead.server.hook.mafis.MafisCommon;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookResponse;
import com.google.common.base.Optional;

import org.jdom.Attribute;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MafisEntryRequest {

	private static final Logger log = LoggerFactory.getLogger( MafisEntryRequest.class );

	public static WebHookResponse getResponse( Element entryRequest, WebHookData data ) {
		log.debug( "Mafis EntryRequest message received: " + data );
		Element check = entryRequest.getChild( "Checkin" );
		if ( check == null ) {
			check = entryRequest.getChild( "Checkout" );
		}
		String entrySequenceID = check.getChildText( "EntrySequenceID" );
		return buildResponse( entrySequenceID, Optional.<String> absent() );
	}

	private static WebHookResponse buildResponse( String entrySequenceId, Optional<String> error ) {
		Element entryResponse = new Element( "EntryResponse" );
		entryResponse.addContent( new Element( "EntrySequenceID" ).addContent( entrySequenceId ) );
		// With an error the reply carries ErrorNumber "1" and the error text, otherwise "0" and
		// "ok"; getResponse only passes absent, so every reply built here reports success.
		entryResponse.addContent( new Element( "ErrorNumber" ).addContent( error.isPresent() ? "1" : "0" ) );
		entryResponse.addContent( new Element( "ErrorDescription" ).addContent( error.isPresent() ? error.get() : "ok" ) );
		return new WebHookResponse( MafisCommon.toMessage( entryResponse, new Attribute( "SEQUENCE", "1" ), new Attribute( "SOURCE", "Dorviren" ) ) );
	}

}
