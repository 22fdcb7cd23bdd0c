package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception thrown on move up/move between when the target position is unaccessible due to the group matching the scope
 */
@SuppressWarnings("serial")
public class PrivilegeGroupTooLowException extends ClientException {
    private final String groupName;
    private final Scope groupScope;

    public PrivilegeGroupTooLowException(String groupName, Scope groupScope) {
        this.groupName = groupName;
        this.groupScope = groupScope;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The order, name then scope name, must match the placeholders of the localized message. A
        // null groupScope is not checked in the constructor and throws here instead.
        return new Object[]{groupName, groupScope.getName()};
    }
}
