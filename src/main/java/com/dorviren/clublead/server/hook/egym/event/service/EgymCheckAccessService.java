/*
 * Remote EJB contract for access checks: it turns event data into a person key, reads extended
 * attributes as string pairs for a scope, and looks up an account id for a person key and card
 * number, both of which must be non-null.
 */
package com.dorviren.clublead.server.hook.egym.event.service;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Map;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;

@Remote
public interface EgymCheckAccessService {

    Map<String, String> getExtendedAttributes(Scope scope);

    PersonKey retrievePersonKeyFromEventData(EventData eventData);

    /**
     * Returns the account id.
     */
    String getAccountId(@NonNull PersonKey personKey, @NonNull String cardNumber);
}
