/*
 * Client status for a cash collection case on an account receivable. It passes the account key,
 * account type, amount and case key unchanged to the shared cash-collection base class. It adds
 * only a fixed MAJOR severity and its own resource key.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;

import java.math.BigDecimal;

public final class CashCollectionCaseSentClientStatus extends BaseCashCollectionCaseClientStatus {
    public CashCollectionCaseSentClientStatus(
            FederatedIntegerKey accountKey,
            AccountReceivableType accountType,
            BigDecimal amount,
            FederatedIntegerKey caseKey
    ) {
        super(
                accountKey,
                accountType,
                amount,
                caseKey
        );
    }

    /**
     * Severity does not depend on the amount or the account type; a zero or very large amount
     * gives the same MAJOR level.
     */
    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.MAJOR;
    }

    public String getResourceKeyName() {
        return "ClientStatus.CashCollectionCaseSent";
    }
}
