/*
 * A listener action whose Boolean result says whether to go on with a payment account. The result
 * is true unless three things hold: multiple payment agreements are enabled for the center, the
 * customer has a payment agreement, and the account belongs to another person. Only then does the
 * user's answer in a continue dialog decide.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import org.eclipse.swt.widgets.Shell;

public class WarnUseOtherPayerAccountAction extends ClubLeadListenerAction<Boolean> {
    private final Shell shell;
    private final PersonKey customerKey;
    private final AccountReceivableDTO paymentAccount;

    public WarnUseOtherPayerAccountAction(final Shell shell, final PersonKey customerKey, final AccountReceivableDTO paymentAccount) {
        this.shell = shell;
        this.customerKey = customerKey;
        this.paymentAccount = paymentAccount;
    }

    @Override
    public void run() {
        // With the feature off, no server call or dialog happens.
        if (!multiplePaymentAgreementsEnabled()) {
            setActionResult(true);
            return;
        }
        // The agreement lookup runs first; the ownership check is only made when it finds one.
        if (customerHasPaymentAgreement() && !customerIsOwnerOfPaymentAccount()) {
            boolean ok = SimpleDialogFactory.getContinueDialog(shell,
                    "UseOtherPayerPaymentAccount");
            setActionResult(ok);
        } else {
            setActionResult(true);
        }
    }

    private boolean customerIsOwnerOfPaymentAccount() {
        // Ownership compares the account's person key with the customer's federated key.
        return paymentAccount.getPersonFIK().equals(customerKey.toFederatedIntegerKey());
    }

    private boolean customerHasPaymentAgreement() {
        // Any agreement returned by the facade counts.
        return !FacadeClient.blocking(AccountReceivableFacade.class)
                .getPaymentAgreementDTOs(customerKey.toFederatedIntegerKey(), true, false).isEmpty();
    }

    private static boolean multiplePaymentAgreementsEnabled() {
        Boolean result = SystemPropertyProviderUtil
                .getValue(SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED, DataCache.getCenter());
        // A missing property value fails with a NullPointerException instead of defaulting to
        // false.
        Preconditions.checkNotNull(result);
        return result;
    }
}
