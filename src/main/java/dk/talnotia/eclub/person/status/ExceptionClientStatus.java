/*
 * Adapts a ClientException so it can be shown as a MAJOR client status. The bundle type and
 * message arguments are delegated straight to the wrapped exception, so the status follows
 * whatever the exception reports.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.ResourceBundleType;

/**
 * This does not extend from {@link BaseClientStatus}; the resource key handling is taken from the wrapped exception.
 */
public final class ExceptionClientStatus implements IClientStatus {
    private final ClientException exception;

    public ExceptionClientStatus(ClientException exception) {
        this.exception = exception;
    }

    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.MAJOR;
    }

    public String getStatusText() {
        return null;
    }

    public ResourceBundleType getResourceBundleType() {
        return this.exception.getResourceBundleType();
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return this.exception.getResourceKeyArguments(formatter);
    }

    /**
     * Reuses the exception's key with ".title" appended. For example, an exception key
     * Booking.Full becomes Booking.Full.title, which is looked up in the bundle from
     * getResourceBundleType.
     */
    public String getResourceKeyName() {
        return this.exception.getResourceKeyName() + ".title";
    }
}
