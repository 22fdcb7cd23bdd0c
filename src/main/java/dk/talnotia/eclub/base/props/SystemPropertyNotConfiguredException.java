/*
 * Client exception naming a system property key. Its localized message receives the key's external
 * name as its only argument.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class SystemPropertyNotConfiguredException extends ClientException {

    private static final long serialVersionUID = 1L;

    private final SystemPropertyKey<?> systemPropertyKey;

    public SystemPropertyNotConfiguredException(SystemPropertyKey<?> systemPropertyKey) {
        this.systemPropertyKey = systemPropertyKey;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] {systemPropertyKey.getExternalName()};
    }
}
