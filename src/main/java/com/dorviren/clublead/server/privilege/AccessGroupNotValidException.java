/*
 * A client exception reporting that an access group is not valid, keeping the scope and the group
 * name for the localized message.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class AccessGroupNotValidException extends ClientException {
    private final Scope scope;
    private final String name;

    public AccessGroupNotValidException(final Scope scope, final String name) {
        this.scope = scope;
        this.name = name;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter argumentsFormatter) {
        // The message arguments are the scope's name followed by the group name, in that order.
        return new Object[] { scope.getName(), name };
    }
}
