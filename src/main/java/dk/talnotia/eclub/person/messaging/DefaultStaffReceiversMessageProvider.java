/*
 * Functional interface that returns extra staff persons to add as message receivers.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.person.PersonTO;

import java.util.List;

@FunctionalInterface
public interface DefaultStaffReceiversMessageProvider {
    List<PersonTO> getAdditionalStaffReceivers();
}
