package com.dorviren.clublead.server.prospecting.exception;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * This exception is thrown if the provided assignee of some work item
 * cannot be assigned to that work item.
 */
@ApplicationException(rollback = true, inherited = false)
public class AssigneeNotAllowedException extends ClientRuntimeException {
    final PersonKey personKey;

    public AssigneeNotAllowedException(PersonKey assignee) {
        // The assignee must be non-null, because its formatted key is built into the message here.
        super("Person " + assignee.getFormatted() + " cannot be assigned");
        personKey = assignee;
    }

    public AssigneeNotAllowedException(String message, PersonKey assignee){
        super(message);
        personKey = assignee;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The single argument is the formatted key, so the key must be non-null whichever
        // constructor was used.
        return new Object[]{this.personKey.getFormatted()};
    }
}
