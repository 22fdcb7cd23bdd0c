/*
 * Client-facing error that names a field, another field it depends on and that other field's
 * state. When the message arguments are built, the state is turned into localized text through the
 * formatter's general bundle, while both keys are passed as they are.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class DependentFieldStateException extends ClientRuntimeException {

    private final String key;
    private final String otherKey;
    private final FieldState otherState;

    public DependentFieldStateException(String key, String otherKey, FieldState fieldState) {
        this.key = key;
        this.otherKey = otherKey;
        otherState = fieldState;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{ key, otherKey, formatter.getGeneralBundle().getText(otherState) };
    }

}
