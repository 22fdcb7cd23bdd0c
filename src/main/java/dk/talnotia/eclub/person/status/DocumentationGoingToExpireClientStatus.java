/*
 * Same shape as the expired-documentation status but with its own resource key. It holds a future
 * expiration date and reports it at MAJOR severity as one formatted date argument.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class DocumentationGoingToExpireClientStatus extends BaseClientStatus {
    private final SimpleDate expirationDate;

    public DocumentationGoingToExpireClientStatus(SimpleDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    public SimpleDate getExpirationDate() {
        return expirationDate;
    }

    public String getStatusText() {
        return null;
    }

    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.MAJOR;
    }

    /**
     * The single placeholder in the message receives the date converted by getDateForDisplay and
     * formatted by the caller's formatter. A null date passed to the constructor fails here, not
     * at construction.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{formatter.formatDate(this.expirationDate.getDateForDisplay())};
    }

    public String getResourceKeyName() {
        return "ClientStatus.DocumentationGoingToExpire";
    }
}
