/*
 * Holds a status message with a severity, plus a resource key and arguments for a localized form
 * of it. All fields are final and set once by the constructor. The bundle type is fixed to
 * GENERAL. getResourceKeyArguments ignores its formatter and returns the array the constructor
 * received.
 */
package dk.talnotia.eclub.base.status;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.ResourceBundleType;

public final class ClientStatus implements IClientStatus {

    private final String statusText;
    private final ClientStatusSeverity severity;

    private final String resourceKeyName;
    private final Object [] resourceKeyArguments;

    public ClientStatus(String statusText, ClientStatusSeverity severity, String resourceKeyName, Object ... resourceKeyArguments) {
        this.statusText = statusText;
        this.severity = severity;

        this.resourceKeyName = resourceKeyName;
        this.resourceKeyArguments = resourceKeyArguments;
    }

    @Override
    public String getStatusText() {
        return this.statusText;
    }

    @Override
    public ClientStatusSeverity getSeverity() {
        return this.severity;
    }

    /**
     * Fixed for every instance, so the key from getResourceKeyName is always looked up in the
     * general bundle.
     */
    public ResourceBundleType getResourceBundleType() {
        return ResourceBundleType.GENERAL;
    }

    public String getResourceKeyName() {
        return resourceKeyName;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return resourceKeyArguments;
    }
}
