/*
 * Client status that carries a free text at INFO severity and is shown through one fixed resource
 * key.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.person.status.BaseClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class SubscriptionInfoClientStatus extends BaseClientStatus {

    private final String text;

    public SubscriptionInfoClientStatus(String text) {
        this.text = text;
    }

    @Override
    public String getStatusText() {
        return text;
    }

    @Override
    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.INFO;
    }

    @Override
    public String getResourceKeyName() {
        // The message under this key receives the text as its only argument.
        return "ClientStatus.SubscriptionInfoStatus";
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The formatter is not used, so the raw text is passed on unchanged.
        return new Object[] {
                text
        };
    }
}
