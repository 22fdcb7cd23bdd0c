/*
 * Informational client status whose message depends on whether an expiration date is set. A null
 * date selects the key ClientStatus.DocumentationValid.Forever with no arguments, and any other
 * date selects ClientStatus.DocumentationValid.Until with that date as the only argument.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Client status for a person whose documentation is up to date for a valid duration
 *
 */
public class DocumentationValidClientStatus extends BaseClientStatus {

    private final SimpleDate expirationDate;

    public DocumentationValidClientStatus(SimpleDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    public SimpleDate getExpirationDate() {
        return expirationDate;
    }

    @Override
    public String getStatusText() {
        return null;
    }

    @Override
    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.INFO;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Must stay in step with getResourceKeyName: the Forever text gets an empty argument
        // array, and the Until text gets exactly one formatted date.
        if (expirationDate == null) {
            return new Object[0];
        } else {
            // The date is formatted through the caller's formatter, so its display format depends
            // on that formatter.
            return new Object[] {formatter.formatDate(expirationDate.getDateForDisplay())};
        }
    }

    @Override
    public String getResourceKeyName() {
        String baseName = "ClientStatus.DocumentationValid.";
        if (expirationDate == null) {
            return baseName + "Forever";
        } else {
            return baseName + "Until";
        }
    }
}
