/*
 * Local EJB contract for removal checks on a person, which return messages, and on a master
 * subscription, which are given an errors collection.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.subscription.Subscription;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

@Local
public interface PersonRemovalValidationService {

    List<String> validateForRemoval(PersonKey personKey);

    void validateSubscriptionForRemoval(final Subscription master, final Collection<String> errors);
    
}
