/*
 * Declares a receivable account entity keyed by a FederatedIntegerKey. It covers the account's
 * customer and employee links, its type, blocked flag, state and debit limit, how new transactions
 * are created, and balance and transaction queries. Those queries can be narrowed by an optional
 * sub-key, a date or a time interval. Both transaction factories declare the checked
 * DebitMaxException, so every caller creating a transaction must handle a limit failure. The three
 * check methods near the end each report failure through their own checked exception rather than a
 * return value.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public interface AccountReceivable
        extends KeyedEntity<FederatedIntegerKey> {

    /**
     * Narrows the key inherited from KeyedEntity to FederatedIntegerKey, the same type given as
     * the type argument in the extends clause.
     */
    @Override FederatedIntegerKey getKey();

    /**
     * Gives the account as a typed AccountReceivableKey; AccountReceivableDTO builds the same kind
     * of key with AccountReceivableKey.of from its raw FederatedIntegerKey.
     */
    AccountReceivableKey getAccountReceivableKey();

    FederatedIntegerSubKey getNextTransactionId();

    /**
     * Takes the amount to subtract and declares the checked DebitMaxException, so callers must
     * catch or rethrow it; checkCreditMax below takes an amount to add and declares no checked
     * exception.
     */
    BigDecimal checkDebitMax(BigDecimal subtractAmount) throws DebitMaxException;

    BigDecimal checkCreditMax(BigDecimal addAmount);

    AccountReceivableType getARType();

    void setARType(AccountReceivableType arType);

    boolean isBlocked();

    /**
     * The blocked flag has its own setter here, separate from setState; AccountReceivableDTO
     * instead derives blocked from state alone.
     */
    void setBlocked(boolean blocked);

    AccountReceivableState getState();

    void setState(AccountReceivableState state);

    /**
     * A primitive long, so it can never be null; AccountReceivableEntityService.create receives
     * the matching start value as an Optional<Long>.
     */
    long getCollectedUntil();

    void setCollectedUntil(long collectedUntil);

    @NonNull
    FederatedIntegerKey getCustomerKey();

    PersonKey getCustomerPersonKey();

    Person getCustomerLocal();

    FederatedIntegerKey getEmployeeKey();

    void setEmployeeKey(FederatedIntegerKey employeeKey);

    BigDecimal getDebitMax();

    void setDebitMax(BigDecimal debitMax);

    Account getAssetAccountEntity();

    String getExternalId();

    void setExternalId(String externalId);

    /**
     * Sub-key and comment use Guava Optional, so callers pass Optional.absent() instead of null
     * for them.
     */
    AccountReceivableTransaction newTransaction( BigDecimal amount,
                                                 DueDateInfo dueDateInfo,
                                                 String text,
                                                 boolean isCredit,
                                                 ARTransactionReference reference,
                                                 boolean isCollectable,
                                                 FederatedIntegerKey employeeKey,
                                                 boolean isInstallment,
                                                 InstallmentPlanKey installmentPlanKey,
                                                 Integer sequenceNo,
                                                 Optional<FederatedIntegerSubKey> subKey,
                                                 Optional<String> comment )
            throws DebitMaxException;

    /**
     * Besides the newTransaction parameters, this variant also takes an explicit entryTime as a
     * long, a plain String comment, a separate Optional remark and a CollectionMode, and it
     * declares the same DebitMaxException.
     */
    AccountReceivableTransaction newTransactionInternal(BigDecimal amount,
                                                        DueDateInfo dueDateInfo,
                                                        long entryTime,
                                                        String text,
                                                        String comment,
                                                        boolean isCredit,
                                                        ARTransactionReference reference,
                                                        boolean isCollectable,
                                                        FederatedIntegerKey employeeKey,
                                                        boolean isInstallment,
                                                        InstallmentPlanKey installmentPlanKey,
                                                        Integer sequenceNo,
                                                        Optional<FederatedIntegerSubKey> subKey,
                                                        Optional<String> remark,
                                                        CollectionMode collectionMode)
            throws DebitMaxException;

    /**
     * Receives one transaction at a time.
     */
    void updateAccountBalance(AccountReceivableTransaction tr);

    BigDecimal getBalance();

    void checkBalance();

    /**
     * The date passed is the earliest due date still not collected.
     */
    void transactionsCollected(SimpleDate minDueDateNotCollected);

    BigDecimal getOverDueBalance();

    BigDecimal getOverDueDelayedBalance();

    int getCashCollectionDelayDays();

    PaymentAccount getPaymentAccount();

    Collection<? extends AccountReceivable> getTransferredFrom();

    Collection<? extends AccountReceivable> getTransferredTo();

    AccountReceivableDTO getAccountReceivableDTO();

    /**
     * Each of the three checks signals failure by throwing its own checked exception type, so a
     * caller tells the failures apart by catch clause and not by a returned flag.
     */
    void checkBalanceAboveDebitMax() throws BalanceBelowDebitMaxException;

    void checkBalanceBelowCreditMax() throws BalanceAboveCreditMaxException;

    void checkNotBlocked() throws AccountReceivableIsBlockedException;

    AccountReceivableTemplateData getTemplateData();

    void setCmrPaymentAccount(PaymentAccount paymentAccount);

    /**
     * Guava Optional again marks the sub-key as optional; these overloads sit alongside the
     * parameterless getBalance, getOverDueBalance and getOverDueDelayedBalance.
     */
    BigDecimal getBalanceUltimo( SimpleDate ultimoDate,
                                 Optional<FederatedIntegerSubKey> subKeyO);

    BigDecimal getBalanceByEntryTime(SimpleDate entryDate,
                                     Optional<FederatedIntegerSubKey> subKeyO,
                                     boolean includeSameDay);

    BigDecimal getBalance(Optional<FederatedIntegerSubKey> subKeyO);

    BigDecimal getOverDueBalance(Optional<FederatedIntegerSubKey> subKeyO);

    BigDecimal getOverDueDelayedBalance(Optional<FederatedIntegerSubKey> subKeyO);

    List<AccountReceivableTransaction> getTransactions( Optional<FederatedIntegerSubKey> subKeyO,
                                                        boolean onlyPositive,
                                                        @Nullable TimeInterval timeInterval,
                                                        boolean onlyActive,
                                                        boolean includeReversed);
}
