/*
 * Informational client status carrying a fixed text: it always reports INFO severity, uses the
 * resource key "ClientStatus.AddOnInfoStatus", and passes the text both as the plain status text
 * and as the single argument for that resource.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.person.status.BaseClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class AddOnClientStatus extends BaseClientStatus {

    private final String text;

    public AddOnClientStatus(String text) {
        super();
        this.text = text;
    }

    @Override
    public String getStatusText() {
        return this.text;
    }

    @Override
    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.INFO;
    }

    @Override
    public String getResourceKeyName() {
        return "ClientStatus.AddOnInfoStatus";
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { this.text };
    }

}
