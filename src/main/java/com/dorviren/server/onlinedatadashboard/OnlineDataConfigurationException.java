/*
 * Client-facing error that VitalityOnlineService raises when a scope has no configuration value
 * for a system property. It keeps the property key and the scope so that the localized message can
 * name both.
 */
package com.dorviren.server.onlinedatadashboard;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class OnlineDataConfigurationException extends ClientException {
    private final SystemPropertyKey<?> systemPropertyKey;
    private final Scope scope;

    public OnlineDataConfigurationException(SystemPropertyKey<?> systemPropertyKey, Scope scope) {
        this.systemPropertyKey = systemPropertyKey;
        this.scope = scope;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Message arguments come in a fixed order: the property's external name first, then the
        // scope's name, so the resource text's placeholders must follow that order.
        return new Object[]{systemPropertyKey.getExternalName(), scope.getName()};
    }

    public Scope getScope() {
        return scope;
    }

}
