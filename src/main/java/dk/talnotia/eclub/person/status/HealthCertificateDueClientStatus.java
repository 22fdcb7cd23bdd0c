/*
 * Specializes the expired-certificate status for an upcoming due date. It fixes severity at MAJOR
 * through the parent constructor and overrides the key and arguments so that the message shows the
 * formatted due date.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Status that indicates health certificate is due.
 */
public class HealthCertificateDueClientStatus extends ExpiredHealthCertificateStatus {
    private final SimpleDate dueDate;

    public HealthCertificateDueClientStatus(SimpleDate dueDate) {
        super(ClientStatusSeverity.MAJOR);
        this.dueDate = dueDate;
    }

    public SimpleDate getDueDate() {
        return this.dueDate;
    }

    /**
     * Replaces the parent's null arguments with one formatted date, so the message key below must
     * contain one placeholder.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{formatter.formatDate(this.dueDate.getDateForDisplay())};
    }

    public String getResourceKeyName() {
        return "ClientStatus.HealthCertificateDue";
    }
}
