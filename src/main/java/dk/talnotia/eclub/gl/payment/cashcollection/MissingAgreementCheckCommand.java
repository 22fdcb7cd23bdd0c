/*
 * Cash collection check for a person who lacks a payment agreement. Finding the open case and
 * deciding whether to create one both go through MissingAgreementUtil, using the CASE check type.
 * A new case is tied to the person's payment account receivable and carries no debt amount.
 * Updating an open case does not re-price it, and invoice clearing houses are handled as EFT.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.MissingAgreementCheckType;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.person.Person;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MissingAgreementCheckCommand extends CashCollectionCheckCommand {
    private static final Logger log = LoggerFactory.getLogger(MissingAgreementCheckCommand.class);

    public MissingAgreementCheckCommand(Person person, boolean createNew) {
        super(person, createNew);
    }

    @Override
    protected ClearingHouseType getClearingHouseType() {
        // INVOICE is reported as EFT, and every other type passes through unchanged.
        ClearingHouseType type = super.getClearingHouseType();
        if (type == ClearingHouseType.INVOICE) {
            return ClearingHouseType.EFT;
        }
        return type;
    }

    /**
     * True marks this command as the agreement variant.
     */
    protected boolean isAgreement() {
        return true;
    }

    @Override
    protected ICashCollectionCase getOpenCase() {
        return MissingAgreementUtil.getOpenCase(getPerson());
    }

    @Override
    protected ICashCollectionCase createCase() {
        try {
            PaymentAccount paymentAccount = fetchPaymentAccount();
            // The amount argument is null, and the account receivable comes from the person's
            // payment account. A blocked receivable is rethrown unchecked.
            return CashCollectionCaseUtil.getLocalHome().create(getPerson(), null, paymentAccount.getAccountReceivable(), getCashCollectionSettings());
        } catch (AccountReceivableIsBlockedException e) {
            throw new EJBException(e);
        }
    }

    private PaymentAccount fetchPaymentAccount() {
        PaymentAccountService service = ServiceLookup.byType(PaymentAccountService.class);
        PaymentAccount paymentAccount = service.getPaymentAccount(getPerson());
        return paymentAccount;
    }

    @Override
    protected void updateCase(ICashCollectionCase openCase) {
        // No amount is recalculated here, and the returned flag is not used.
        openCase.hasUnperformedStep();
    }

    @Override
    protected boolean caseShouldBeCreated() {
        return MissingAgreementUtil.isMissing(getPerson(), MissingAgreementCheckType.CASE);
    }
}
