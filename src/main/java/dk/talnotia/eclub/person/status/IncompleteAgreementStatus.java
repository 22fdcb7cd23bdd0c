/*
 * Status for an agreement whose required parts are not all filled in, tied to one case key.
 * Severity is chosen by the caller or defaults to MAJOR. The message shows the case key as a
 * cash-collection-case login name.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Status that indicates an agreement does not have all its required aspect filled out.
 */
public class IncompleteAgreementStatus extends BaseClientStatus {
    /**
     * Set once in the constructor and returned unchanged by getSeverity; it does not affect the
     * message arguments.
     */
    private final ClientStatusSeverity severity;
    private final FederatedIntegerKey caseKey;

    public IncompleteAgreementStatus(FederatedIntegerKey caseKey, ClientStatusSeverity severity) {
        this.severity = severity;
        this.caseKey = caseKey;
    }

    public IncompleteAgreementStatus(FederatedIntegerKey caseKey) {
        this(caseKey, ClientStatusSeverity.MAJOR);
    }

    public String getStatusText() {
        return null;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The only argument is the case key rendered by toLoginName with
        // LoginNameType.CASHCOLLECTIONCASE. A null caseKey is not checked in the constructor and
        // fails here.
        return new Object[]{this.caseKey.toLoginName(LoginNameType.CASHCOLLECTIONCASE)};
    }

    public ClientStatusSeverity getSeverity() {
        return this.severity;
    }

    public String getResourceKeyName() {
        return "ClientStatus.IncompleteAgreement";
    }
}
