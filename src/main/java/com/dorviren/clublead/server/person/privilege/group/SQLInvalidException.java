/*
 * Configuration error raised when an SQL receiver group expression fails to run, carrying the
 * database's message.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class SQLInvalidException extends ReceiverGroupConfigurationException {
    private final String message;

    public SQLInvalidException(String message) {
        this.message = message;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The message becomes the only argument for the localized text, so the resource string can
        // show it through its first placeholder.
        return new Object[]{message};
    }
}
