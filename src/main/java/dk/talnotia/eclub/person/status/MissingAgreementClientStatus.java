/*
 * MAJOR status for a missing agreement on a cash collection case. It keeps the case key for
 * callers through getCaseKey and also shows it in the message as a login name.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class MissingAgreementClientStatus extends BaseClientStatus {
    private final FederatedIntegerKey caseKey;

    public MissingAgreementClientStatus(FederatedIntegerKey caseKey) {
        this.caseKey = caseKey;
    }

    public FederatedIntegerKey getCaseKey() {
        return caseKey;
    }

    public String getStatusText() {
        return null;
    }

    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.MAJOR;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Renders the stored key with LoginNameType.CASHCOLLECTIONCASE into the message's single
        // argument. The formatter parameter is not used, and a null key fails here.
        return new Object[]{this.caseKey.toLoginName(LoginNameType.CASHCOLLECTIONCASE)};
    }

    public String getResourceKeyName() {
        return "ClientStatus.MissingAgreement";
    }
}
