/*
 * Declares local EJB operations for cash register transactions. A single create call records a
 * transaction against a register with its payment method, employee, account and receivable links,
 * report, customer, payment session, amount and further details. Finders look transactions up by
 * report, payment session, date range, receivable transaction and primary key, and there is also a
 * flush query, a find-all and a batch lookup of credit card payment info. Four of the finders
 * identify the register by two ints, center and id, rather than a key object.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardPaymentInfoDTO;
import dk.talnotia.eclub.gl.gl.AccountTransaction;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface CashRegisterTransactionEntityService
{

    /**
     * Returns CashRegisterTransactionTO transfer objects for a FederatedIntegerSubKey, while
     * getCRTransaction below returns CashRegisterTransaction entities for one.
     */
    List<CashRegisterTransactionTO> getTransactionTypesByARTransaction(FederatedIntegerSubKey id);

    List<CashRegisterTransaction> getCRTransaction(FederatedIntegerSubKey transactionId);

    /**
     * Takes 15 arguments, several of them sharing a type: FederatedIntegerKey for the employee,
     * customer and primary product, and FederatedIntegerSubKey for the receivable transaction and
     * the report. Arguments passed in the wrong order therefore compile without error.
     * paymentSessionId is a plain int, the same kind of value that findByPaymentSessionId takes.
     */
    public CashRegisterTransaction create(CashRegister cashRegister,
                                          CashRegisterTransactionType transactionType,
                                          ConfigurablePaymentMethodDTO paymentMethodDTO,
                                          FederatedIntegerKey employeeId,
                                          AccountTransaction accountTransaction,
                                          FederatedIntegerSubKey accountReceivableTransactionId,
                                          FederatedIntegerSubKey cashRegisterReportId,
                                          FederatedIntegerKey customerId,
                                          int paymentSessionId,
                                          BigDecimal amount,
                                          String comment,
                                          FederatedIntegerKey primaryProductId,
                                          CashRegisterAction action,
                                          CashRegisterTransactionMarker marker,
                                          InstallmentPlanKey installmentPlanKey);

    public Collection<? extends CashRegisterTransaction> findCashRegisterReportTransactions(
            int cashRegisterCenter, int cashRegisterId,
            int cashRegisterReportTransactionId);

    public Collection<? extends CashRegisterTransaction> findByPaymentSessionId(
            int cashRegisterCenter, int cashRegisterId, int paymentSessionId);

    /**
     * startTime and endTime are long values, like the bounds of the report service's interval
     * finder.
     */
    public Collection<? extends CashRegisterTransaction> findByDate(
            int cashRegisterCenter, int cashRegisterId, long startTime,
            long endTime);

    public Collection<? extends CashRegisterTransaction> findByARTransaction(
            int cashRegisterCenter, int cashRegisterId,
            int arTransactionId);

    public Collection<? extends CashRegisterTransaction> findFlush();

    /**
     * Throws ObjectNotFoundException for an unknown key instead of returning null.
     */
    public CashRegisterTransaction findByPrimaryKey(FederatedIntegerSubKey id)
            throws ObjectNotFoundException;

    public Collection<? extends CashRegisterTransaction> findAll();

    /**
     * Takes a set of transaction sub keys and returns a map from each transaction key to its list
     * of CreditCardPaymentInfoDTO. This lets callers fetch card info for many transactions in one
     * call instead of one call per transaction.
     */
    Map<FederatedIntegerSubKey, List<CreditCardPaymentInfoDTO>> findCreditCardInfoOfCashRegisterTransactions(
            Set<FederatedIntegerSubKey> transactionKeys);
}
