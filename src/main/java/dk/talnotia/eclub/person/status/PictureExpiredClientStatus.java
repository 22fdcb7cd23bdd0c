package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class PictureExpiredClientStatus extends BaseClientStatus {
    private final SimpleDate expirationDate;

    /**
     * expirationDate must be non-null before arguments are built.
     */
    public PictureExpiredClientStatus(SimpleDate expirationDate) {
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
     * A single argument: the expiration date's display form run through the caller's date
     * formatter.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{formatter.formatDate(this.expirationDate.getDateForDisplay())};
    }

    public String getResourceKeyName() {
        return "ClientStatus.PictureExpired";
    }
}
