/*
 * Moves overdue debt from a person's payment account to the case's cash collection account when a
 * positive request is handled. This happens only if the case's settings enable a collection
 * account. The amount moved is the smaller of the requested amount and the overdue debt. A system
 * property per center decides whether that debt is measured with or without the collection delay.
 * The booking itself is delegated to an injected transferrer, and its checked account exceptions
 * are rethrown as EJBException.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.util.NullableBigDecimals;
import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashCollectionRequestDueAmountsTransfer
{
    /**
     * Supplies the person's cash collection account receivable when the case has none yet.
     */
    private CashCollectionAccountReceivableProvider cashCollectionAccountReceivableProvider;
    /**
     * Answers whether the delay is included in the overdue balance, per center.
     */
    private SystemPropertyProvider systemPropertyProvider;
    /**
     * Performs the actual ledger transfer. The transferrer is injected so callers can choose how
     * it is done.
     */
    private CollectionRequestToCollectionAccountTranferrer transferrer;

    public CashCollectionRequestDueAmountsTransfer(CashCollectionAccountReceivableProvider cashCollectionAccountReceivableProvider,
                                                   SystemPropertyProvider systemPropertyProvider, CollectionRequestToCollectionAccountTranferrer transferrer)
    {
        super();
        this.cashCollectionAccountReceivableProvider = cashCollectionAccountReceivableProvider;
        this.systemPropertyProvider = systemPropertyProvider;
        this.transferrer = transferrer;
    }

    private static final Logger log = LoggerFactory.getLogger(CashCollectionRequestDueAmountsTransfer.class);

    /**
     * Does nothing when the requested amount is zero or negative, or when the settings disable the
     * collection account. The transferrer is called only when the payment account shows overdue
     * debt.
     */
    public void transferDueAmounts(CashCollectionRequest request, AccountReceivable paymentAccountReceivable)
    {
        // Only move overdue debt on requests positive amounts.
        if (request.getRequestedAmount().signum() <= 0)
            return;
        ICashCollectionCase collectionCase = request.getCashCollectionCase();
        FederatedIntegerKey personKey = collectionCase.getPersonId();

        if (collectionCase.getCashCollectionSettings().getUseCashCollectionAccount())
        {
            // Creates or fetches the collection account before the transfer, because the transfer
            // passes the case's account receivable as its target.
            if (collectionCase.getAccountReceivable() == null)
            {
                // We'll doublecheck that an account receivable has been set on the cmr
                collectionCase.setCmrAccountReceivable(cashCollectionAccountReceivableProvider
                        .getOrCreateCashCollectionAR(personKey));
            }

            try
            {
                BigDecimal requestedAmount = request.getRequestedAmount();

                // Overdue balances are negative when money is owed, so negating them gives a
                // positive debt figure.
                BigDecimal paymentAccountOverdueDebt = includeDelayOnOpenDebtCases(personKey.getCenterKey()) ? paymentAccountReceivable
                        .getOverDueDelayedBalance().negate()
                        : paymentAccountReceivable.getOverDueBalance().negate();
                if (paymentAccountOverdueDebt.signum() > 0)
                {
                    // For example, with a requested amount of 500 and overdue debt of 300, 300 is
                    // moved; with a requested amount of 200, 200 is moved.
                    BigDecimal moveAmount = NullableBigDecimals.min(requestedAmount, paymentAccountOverdueDebt);

                    // Covering edge case where the request has no payment request specification
                    PaymentRequestSpecification prs = request.getPaymentRequestSpecification();
                    // A request without a payment request specification still transfers, passing a
                    // null specification key.
                    FederatedIntegerSubKey prsKey = prs != null ? prs.getPaymentRequestSpecificationKey() : null;

                    transferrer.transferCashCollectionRequestToDebtCollectionAccount(personKey, moveAmount,
                            collectionCase.getAccountReceivable(), request.getDueDate(), request.getPaymentRequestDateText(),
                            request.getPaymentRequestReferenceId(), prsKey);
                }

            }
            catch (AccountReceivableIsBlockedException | AccountBlockedException | DebitMaxException e)
            {
                // Wrapping the exception as EJBException turns blocked accounts or an exceeded
                // debit maximum into a runtime failure for the caller.
                throw new EJBException(e);
            }
        }

    }

    private boolean includeDelayOnOpenDebtCases(CenterKey centerKey)
    {
        // Calls booleanValue on the property value directly, so the property must resolve to a
        // non-null value for the center.
        return systemPropertyProvider.getValue(SystemPropertyKey.INCLUDE_CASH_COLLECTION_DELAY_ON_OPEN_DEBT_CASES, centerKey).booleanValue();
    }

    /**
     * Performs the booking of the computed amount into the debt collection account. The due date
     * and the payment request texts are passed along so the booking can carry them.
     */
    public static interface CollectionRequestToCollectionAccountTranferrer
    {

        void transferCashCollectionRequestToDebtCollectionAccount(FederatedIntegerKey personKey, BigDecimal moveAmount,
                AccountReceivable debtCollectionAccount, SimpleDate dueDate, String paymentRequestDateText,
                String paymentRequestReferenceId, @Nullable FederatedIntegerSubKey paymentRequestSpecificationKey)
                throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException;

    }

}
