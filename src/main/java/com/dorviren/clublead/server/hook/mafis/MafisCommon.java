/*
 * Shared helpers for the Mafis hooks. They derive a numeric guest number from a person key and
 * wrap a message element in a Transmission envelope, serialized as pretty-printed XML with an
 * ISO-8859-1 declaration. They also read a person's tariff text and first RFCARD member card
 * through a PersonFacade, and convert card numbers between decimal and hex. Each facade lookup
 * acquires its facade and releases it in a finally block, so the facade is handed back even when
 * the call throws.
 */
package com.dorviren.clublead.server.hook.mafis;

import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.person.EntityIdentifierDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public final class MafisCommon {

	/**
	 * Configurable name of the extended attribute that getTariff reads as the person's tariff.
	 */
	public static final Property<String> tariffAttributeId = new StringProperty("mafisTariffAttributeId", "Mafis Tariff attribute ID", "Attribute name used for containing the Tariff for the Mafis system");
	public final static String SOURCE = "Dorviren";
			
	public final static String generateGuestNo(final PersonKey personKey) {
		// Combines the keys as center * 1,000,000 + id, so center 12 with id 345 gives "12000345";
		// the long literal keeps the multiplication in long arithmetic.
		return Long.toString((personKey.toFederatedIntegerKey().getCenter() * 1000000L) + personKey.toFederatedIntegerKey().getId());
	}
	
	public final static String toMessage(Element message, Attribute... additionalRootAttributes) {
		SimpleDateTime now = SimpleDateTime.getNow(TimeZone.getDefault());

		Element root = new Element("Transmission");
		root.setAttribute(new Attribute("VERSION", "1"));
		root.setAttribute(new Attribute("DATE", now.getDate().toString()));
		root.setAttribute(new Attribute("TIME", now.getTime().to24HourString()));
		root.setAttribute(new Attribute("DATEFORMAT", "YYYY-MM-DD"));
		// An explicit null varargs array is tolerated, and an extra attribute that reuses an
		// envelope name replaces the envelope value.
		if(additionalRootAttributes != null) {
			for(Attribute rootAttribute: additionalRootAttributes) {
				root.setAttribute(rootAttribute);
			}
		}
		root.addContent(message);

		XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
		String xml = outputter.outputString(root);
		// The declaration is prepended by hand because outputString of an element emits no XML
		// declaration; it names ISO-8859-1, the encoding used when the message is posted.
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>" + xml;
	}
	
	public final static Optional<String> getTariff(final PersonKey personKey, final String tariffAttributeId) {
		PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
		try	{
			return Optional.fromNullable(facade.getExtendedAttributeText(personKey, tariffAttributeId));
		} finally {
			FacadeFactory.releaseFacade(facade);
		}	
	}

	public static final Optional<String> getMemberCardId(final PersonKey personKey) {
		PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
		try	{
			List<EntityIdentifierDTO> memberCards = facade.getMemberCards(personKey, false);
			Iterator<EntityIdentifierDTO> iterator = memberCards.iterator();
			while(iterator.hasNext()) {
				EntityIdentifierDTO memberCard = iterator.next();
				// Only the first card with identity method RFCARD is used; other methods are
				// skipped, and absent is returned when no card matches.
				if(memberCard.getIdentityMethod() == IdentityMethod.RFCARD) {
					return Optional.of(memberCard.getIdentification());
				}
			}
			
			return Optional.absent();
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	public final static String cardNumbertoHex(String fromDec) {
		Preconditions.checkNotNull(fromDec);
		// Parses the number as decimal, so "255" becomes "ff"; non-numeric input throws
		// NumberFormatException, which MafisContractPlugin turns into an error result.
		return Long.toHexString(Long.parseLong(fromDec));
	}
	
	public final static String cardNumbertoDec(String fromHex) {
		Preconditions.checkNotNull(fromHex);
		// Inverse of cardNumbertoHex, so "ff" becomes "255".
		return Long.toString(Long.parseLong(fromHex, 16));
	}
	
}
