/*
 * Health-certificate expiry status whose severity is chosen at construction, with MAJOR as the
 * no-argument default. Its message takes no arguments. The due-date status below extends it,
 * reusing this severity field.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Status that indicates health certificate has expired.
 */
public class ExpiredHealthCertificateStatus extends BaseClientStatus {
    private final ClientStatusSeverity severity;

    public ExpiredHealthCertificateStatus(ClientStatusSeverity severity) {
        this.severity = severity;
    }

    public ExpiredHealthCertificateStatus() {
        this(ClientStatusSeverity.MAJOR);
    }

    public String getStatusText() {
        return null;
    }

    /**
     * The message has no placeholders, so no argument array is returned. Subclasses that need
     * arguments, such as the due-date status, override this method.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return null;
    }

    public ClientStatusSeverity getSeverity() {
        return this.severity;
    }

    public String getResourceKeyName() {
        return "ClientStatus.ExpiredHealthCertificate";
    }
}
