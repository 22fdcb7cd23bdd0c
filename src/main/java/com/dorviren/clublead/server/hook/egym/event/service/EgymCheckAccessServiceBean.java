/*
 * Reads the club data an EGYM access check needs: which person extended attributes a scope offers,
 * which person receives an event, and a person's stored value for a given attribute.
 */
package com.dorviren.clublead.server.hook.egym.event.service;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.person.PersonAttributeService;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.ExtendedAttributeDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * What the EGYM access check reads of the club's data: the person of the event and the EGYM
 * account id kept in one of the person's extended attributes.
 */
@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "CONTROLLER" })
@Stateless
public class EgymCheckAccessServiceBean implements EgymCheckAccessService {

	@EJB
	private PersonAttributeService personAttributeService;

	/**
	 * @return the person extended attributes of the scope that are not blocked, id to name
	 */
	@Override
	public Map<String, String> getExtendedAttributes(Scope scope) {
		Map<String, String> attributes = new LinkedHashMap<>();
		// Types come from the cached definitions of the scope. LinkedHashMap keeps their order,
		// and a repeated id would keep the last name put.
		for (DynamicExtendedAttributeType<?> type : DataCache.getPersonDynamicExtendedAttributeTypes(scope).getAllDynamicExtendedAttributeTypes()) {
			if (!type.isBlocked()) {
				attributes.put(type.getId().getId(), type.getName());
			}
		}
		return attributes;
	}

	/**
	 * @return the key of the event's receiver, or null when the event has none
	 */
	@Override
	public PersonKey retrievePersonKeyFromEventData(EventData eventData) {
		// A null event, or an event without a receiver, yields null instead of an exception.
		return eventData == null || eventData.getReceiver() == null ? null : eventData.getReceiver().getPersonKey();
	}

	/**
	 * @param cardNumber the id of the extended attribute the account id is kept in
	 * @return the person's value of the attribute, or null when the person has none
	 */
	@Override
	public String getAccountId(@NonNull PersonKey personKey, @NonNull String cardNumber) {
		// Loads all of the person's text attributes in one call and scans them in the order they
		// are returned.
		for (ExtendedAttributeDTO<String> attribute : personAttributeService.getExtendedAttributeTextsForPerson(personKey.toFederatedIntegerKey(), true)) {
			// Matching is exact and case-sensitive against each attribute's name. The first match
			// wins, and later attributes with the same name are ignored.
			if (cardNumber.equals(attribute.getName())) {
				return attribute.getValue();
			}
		}
		return null;
	}
}
