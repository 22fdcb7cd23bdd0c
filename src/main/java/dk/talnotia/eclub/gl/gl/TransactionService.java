/*
 * Declares the local EJB contract for general-ledger postings. Overloaded doTransaction variants
 * move an amount between an account receivable and a GL account, between two receivables or
 * between two accounts, and further methods cover invoice, bill and credit lines with VAT splits,
 * cash-register entries, installment-plan postings and settlement. Most posting methods return a
 * TransactionsDTO, which holds main and other-center GL transactions, VAT transactions and AR
 * transactions. The overloads differ mainly in which optional data they accept: timestamps,
 * posting dates, payment method, collection state, installment plan and card details. Card and
 * payment-type values use Guava Optional, so absence is expressed with Optional.absent().
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.core.entities.InstallmentPlanEntity;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.ar.CollectionMode;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterTransaction;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionMarker;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface TransactionService {

    /**
     * Deprecated; it takes a prepared AccountTransaction and returns a single AccountTransaction,
     * not a TransactionsDTO bundle.
     */
    @Deprecated
    AccountTransaction newTransaction(
            final AccountTransaction transaction);

    /**
     * Narrowest receivable-first overload, with no timestamp or posting date. It declares
     * DebitMaxException next to the blocked-account exceptions. So does every other overload whose
     * first argument is an AccountReceivable, apart from doTransactionsAndSettle.
     */
    TransactionsDTO doTransaction(
            final AccountReceivable ar,
            final Account otherAccount,
            final BigDecimal amount,
            String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            String note,
            final Optional<FederatedIntegerSubKey> paymentMethodIdOpt,
            final Optional<String> cardIdOptional) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException;

    /**
     * Same parameters as the previous overload, with a primitive long timestamp added before the
     * Optionals.
     */
    TransactionsDTO doTransaction(
            final AccountReceivable ar,
            final Account otherAccount,
            final BigDecimal amount,
            String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            String note,
            final long timestamp,
            final Optional<FederatedIntegerSubKey> paymentMethodIdOpt,
            final Optional<String> cardIdOptional) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException;

    /**
     * Fullest receivable-first overload. It takes a timestamp and a SimpleDate, a required payment
     * method key, collection state, non-captured amount, installment plan and number, card data
     * and a CollectionMode. Here paymentMethodId is a plain key, while card type and card id stay
     * Optional.
     */
    TransactionsDTO doTransaction(
            final AccountReceivable ar,
            final Account otherAccount,
            final BigDecimal amount,
            String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            String note,
            final long timestamp,
            final SimpleDate date,
            final FederatedIntegerSubKey paymentMethodId,
            final ArTransactionCollectionState collectionState,
            final BigDecimal nonCapturedAmount,
            final InstallmentPlanKey installmentPlanKey,
            final Integer installmentNo,
            final Optional<FederatedIntegerSubKey> cardTypeIdOptional,
            final Optional<String> cardIdOptional,
            final CollectionMode collectionMode) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException;

    /**
     * Installment variant. It takes a long createdTimestamp plus a SimpleDate named timestamp, the
     * installment plan key and number, a card type and a collection mode. It takes neither a
     * payment method key nor a card id.
     */
    TransactionsDTO doTransactionFromInstallment(
            final AccountReceivable ar,
            final Account otherAccount,
            final BigDecimal amount,
            String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            String note,
            final long createdTimestamp,
            final SimpleDate timestamp,
            final InstallmentPlanKey installmentPlanId,
            final Integer installmentNumber,
            final Optional<FederatedIntegerSubKey> cardTypeIdOptional,
            final CollectionMode collectionMode) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException;

    /**
     * The long createdTimestamp comes before the SimpleDate named timestamp. Because the two types
     * differ, swapping the arguments fails to compile instead of mixing the values silently.
     */
    TransactionsDTO doTransaction(
            final AccountReceivable ar,
            final Account otherAccount,
            final BigDecimal amount,
            String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            String note,
            final long createdTimestamp,
            final SimpleDate timestamp,
            final FederatedIntegerSubKey paymentMethodId,
            final Optional<FederatedIntegerSubKey> cardTypeIdOptional,
            final Optional<String> cardIdOptional) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException;

    /**
     * Transaction in default currency
     */
    TransactionsDTO doTransaction(
    		final AccountReceivable ar,
    		final Account otherAccount,
    		final BigDecimal amount,
    		final String description,
    		final String reference,
    		final AccountTransactionInfoType accTransactionInfoType,
    		final String note,
    		final long createdTimestamp,
    		final SimpleDate timestamp,
    		final Optional<FederatedIntegerSubKey> cardTypeIdOptional,
    		final Optional<String> cardIdOptional) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException;

    /**
     * The roles swap from here on: a plain Account is the debtor and the AccountReceivable is the
     * creditor. These Account-debtor overloads declare only the two blocked exceptions, never
     * DebitMaxException. This one takes a required paymentMethodId and an optional payment method
     * type id.
     */
    TransactionsDTO doTransaction(
            final Account debtorAccount,
            final AccountReceivable creditorAr,
            final BigDecimal amount,
            final String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            final String note,
            final long timestamp,
            final FederatedIntegerSubKey paymentMethodId,
            final Optional<FederatedIntegerSubKey> paymentMethodTypeIdOptional,
            final Optional<String> cardIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException;
    
    /**
     * Invoice payment variant. transactionNo sits where the other overloads take a reference, and
     * optionalPaymentID where they take a note. There is no card or payment method data, and the
     * primitive long timeStamp cannot be left null.
     */
    TransactionsDTO doTransactionForInvoicePay(
    		final Account debtorAccount,
    		final AccountReceivable creditorAr,
    		final BigDecimal amount,
    		final String description,
    		final String transactionNo,
    		final AccountTransactionInfoType accTransactionInfoType,
    		final String optionalPaymentID,
    		final long timeStamp) throws AccountBlockedException, AccountReceivableIsBlockedException;

    /**
     * Has no long timestamp. It takes a SimpleDate optionalDate, a payment method key, a
     * collection state and an installment number instead, and has no card parameters.
     */
    TransactionsDTO doTransaction(
            final Account debtorAccount,
            final AccountReceivable creditorAr,
            final BigDecimal amount,
            final String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            final String note,
            final SimpleDate optionalDate,
            final FederatedIntegerSubKey paymentMethodId,
            final ArTransactionCollectionState collectionState,
            final Integer installmentNo) throws AccountBlockedException, AccountReceivableIsBlockedException;

    /**
     * Minimal Account-debtor overload: no time value at all, only the Optional card type and card
     * id.
     */
    TransactionsDTO doTransaction(
            final Account debtorAccount,
            final AccountReceivable creditorAr,
            final BigDecimal amount,
            final String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            final String note,
            final Optional<FederatedIntegerSubKey> cardTypeIdOptional,
            final Optional<String> cardIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException;

    /**
     * Adds a timestamp, collection state, non-captured amount and installment plan key. It has no
     * installment number and no payment method key.
     */
    TransactionsDTO doTransaction(
            final Account debtorAccount,
            final AccountReceivable creditorAr,
            final BigDecimal amount,
            final String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            final String note,
            final long timestamp,
            final ArTransactionCollectionState collectionState,
            final BigDecimal nonCapturedAmount,
            final InstallmentPlanKey installmentPlanId,
            final Optional<FederatedIntegerSubKey> cardTypeIdOptional,
            final Optional<String> cardIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException;

    /**
	 * Use this transaction when the Creditor is another person
	 */
	@NonNull TransactionsDTO doTransaction(
			final int centerId,
			@NonNull final AccountReceivable debitorAr,
			@NonNull final AccountReceivable creditorAr,
	        @NonNull final BigDecimal amount,
			final String description,
			@Nullable final String reference,
			final AccountTransactionInfoType accTransactionInfoType,
			final String note,
			@Nullable final Long timestamp,
            @Nullable final SimpleDate optionalDate,
            @Nullable final InstallmentPlanKey installmentPlanId,
            final Integer installmentNumber,
			final Optional<FederatedIntegerSubKey> cardTypeIdOptional,
            final Optional<String> cardIdOptional,
            @Nullable final FederatedIntegerSubKey paymentMethodId) throws DebitMaxException, AccountBlockedException, AccountReceivableIsBlockedException;

	@NonNull TransactionsDTO doTransaction(
			final int centerId,
			final AccountReceivable debitorAr,
			@NonNull final AccountReceivable creditorAr,
			@NonNull final BigDecimal amount,
			final String description,
			@Nullable final String reference,
			final AccountTransactionInfoType accTransactionInfoType,
			final String note,
			@Nullable final Long timestamp,
			@Nullable final SimpleDate optionalDate,
			@Nullable final InstallmentPlanKey installmentPlanId,
			final Integer installmentNo,
			final Optional<FederatedIntegerSubKey> cardTag, Optional<String> optionalCardId) throws DebitMaxException, AccountBlockedException, AccountReceivableIsBlockedException;

	@NonNull TransactionsDTO doTransaction(
			final int centerId,
			final AccountReceivable debitorAr,
			@NonNull final AccountReceivable creditorAr,
			@NonNull final BigDecimal amount,
			final String description,
			@Nullable final String reference,
			final AccountTransactionInfoType accTransactionInfoType,
			final String note,
			@Nullable final Long timestamp,
			@Nullable final SimpleDate optionalDate,
			@Nullable final InstallmentPlanKey installmentPlanId,
			final Integer installmentNo,
			final Optional<FederatedIntegerSubKey> cardTag, Optional<String> optionalCardId,
			@NonNull final CollectionMode collectionMode) throws DebitMaxException, AccountBlockedException, AccountReceivableIsBlockedException;

	/**
	 * With this transaction you may use default currency in any center
	 */
	TransactionDetailsDTO doTransaction(
			final int centerId,
			final Account debitorAccount,
			final Account creditorAccount,
            final BigDecimal amount,
            final String description,
            final AccountTransactionInfoType accTransactionInfoType,
            final String note,
            final long timestamp) throws AccountBlockedException;

	/**
	 * With this transaction you may use default currency in any center
	 */
	TransactionDetailsDTO doTransactionOverridingReportPeriodCheck(
			final int centerId,
			final Account debitorAccount,
			final Account creditorAccount,
            final BigDecimal amount,
            final String description,
            final AccountTransactionInfoType accTransactionInfoType,
            final String note,
            final long timestamp) throws AccountBlockedException;

    /**
     * Posts one invoice line between two accounts, with its VAT split passed as VATTypeAndAmount
     * entries plus a boolean credit flag. Here the amount comes before the VAT list. The bill and
     * credit line methods take the list first and the amount, named number, after it.
     */
    TransactionsDTO doInvoiceLineTransaction(
            final Account debitorAccount,
            final Account creditorAccount,
            final BigDecimal amount,
            final List<VATTypeAndAmount> vatAmounts,
            String description,
            AccountTransactionInfoType accTransactionInfoType,
            String note,
            long timestamp,
            boolean credit) throws AccountBlockedException;

    /**
     * Has exactly the same parameter list as doCreditLineTransaction. Only the method name
     * separates bill lines from credit lines, so the compiler cannot catch a mix-up between them.
     */
    TransactionsDTO doBillLineTransaction(Account backendSalesAccount, Account account, List<VATTypeAndAmount> vatAmounts, BigDecimal number, String description, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp) throws AccountBlockedException;

    TransactionsDTO doCreditLineTransaction(Account backendSalesAccount, Account account, List<VATTypeAndAmount> vatAmounts, BigDecimal number, String description, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp) throws AccountBlockedException;

    /**
	 * Get designated account for Sales, Direct Debit and Cash
	 * @param type
	 * @return account in AccountingService
	 */
	Account getDebtAccount(int centerId, int type) ;

    /**
     * Records a cash register entry linked to a GL AccountTransaction and returns a
     * CashRegisterTransaction. It declares no checked exceptions. Card type, source id, marker and
     * installment plan id are plain references, not Optionals.
     */
    CashRegisterTransaction doCashRegisterTransaction(
            final CashRegister cashRegister,
            final CashRegisterTransactionType cashRegisterTransactionType,
            final ConfigurablePaymentMethodDTO paymentMethodDTO,
            final int sequenceNumber,
            final AccountTransaction glTransaction,
            final FederatedIntegerSubKey cardTypeId,
            final BigDecimal amount,
            final String info,
            final FederatedIntegerKey sourceId,
            final CashRegisterTransactionMarker marker,
            final InstallmentPlanKey installmentPlanId);


    /**
     * Reports whether the reporting period for the date is closed within the center scope.
     * doTransactionOverridingReportPeriodCheck takes the same parameters as the default-currency
     * account-to-account doTransaction.
     */
    boolean isReportPeriodClosed(final SimpleDate date, final CenterScope centerScope);

    /**
     * Account-debtor overload with a timestamp, a required payment method key and an
     * ArTransactionCollectionState, plus an optional payment method type and card id.
     */
    TransactionsDTO doTransaction(
            final Account debtorAccount,
            final AccountReceivable creditorAr,
            final BigDecimal amount,
            final String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            final String note,
            final long timestamp,
            final FederatedIntegerSubKey paymentMethodId,
            final ArTransactionCollectionState collectionState,
            final Optional<FederatedIntegerSubKey> paymentMethodTypeIdOptional,
            final Optional<String> cardIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException;

    /**
     * Same as the previous overload, with a SimpleDate optionalDate added after the long
     * timestamp.
     */
    TransactionsDTO doTransaction(
            final Account debtorAccount,
            final AccountReceivable creditorAr,
            final BigDecimal amount,
            final String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            final String note,
            final long timestamp,
            final SimpleDate optionalDate,
            final FederatedIntegerSubKey paymentMethodId,
            final ArTransactionCollectionState collectionState,
            final Optional<FederatedIntegerSubKey> paymentMethodTypeIdOptional,
            final Optional<String> cardIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException;

    /**
     * Takes a timestamp and an optionalDate but no payment method or collection state.
     */
    TransactionsDTO doTransaction(
            final Account debtorAccount,
            final AccountReceivable creditorAr,
            final BigDecimal amount,
            final String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            final String note,
            final long timestamp,
            final SimpleDate optionalDate,
            final Optional<FederatedIntegerSubKey> cardTypeIdOptional,
            final Optional<String> cardIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException;

    /**
     * Takes only a timestamp and the card Optionals beyond the common parameters.
     */
    TransactionsDTO doTransaction(
            final Account debtorAccount,
            final AccountReceivable creditorAr,
            final BigDecimal amount,
            final String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            final String note,
            final long timestamp,
            final Optional<FederatedIntegerSubKey> cardTypeIdOptional,
            final Optional<String> cardIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException;

    /**
     * Installment plan credit: takes the plan key and a CreditNote and has no timestamp parameter.
     */
    TransactionsDTO doInstallmentPlanCreditTransaction(
            final Account debtorAccount,
            final AccountReceivable creditorAr,
            final BigDecimal amount,
            final String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            final String note,
            final Optional<FederatedIntegerSubKey> cardTypeIdOptional,
            final Optional<String> cardIdOptional,
            final InstallmentPlanKey installmentPlanKey,
            final CreditNote creditNote) throws AccountBlockedException, AccountReceivableIsBlockedException;

    /**
     * Takes the creditor receivable before the debtor account, the reverse of the other
     * Account-debtor overloads, and declares the broader ClientException. The Optional is named
     * paymentMethodTypeIdOptional, and there is no card id.
     */
    TransactionsDTO doTransactionsAndSettle(
            final AccountReceivable creditorAr, 
            final Account debtorAccount,
            final BigDecimal amount,
            final String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            final String note,
            final long timestamp,
            final SimpleDate optionalDate,
            final Optional<FederatedIntegerSubKey> paymentMethodTypeIdOptional) throws ClientException;
    
    /**
     * Same as the previous overload plus a boolean completeSettlement.
     */
    TransactionsDTO doTransactionsAndSettle(
            final AccountReceivable creditorAr, 
            final Account debtorAccount,
            final BigDecimal amount,
            final String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            final String note,
            final long timestamp,
            final SimpleDate optionalDate,
            final Optional<FederatedIntegerSubKey> paymentMethodTypeIdOptional,
            boolean completeSettlement) throws ClientException;   

    /**
     * Installment payment with the plan key named ipKey and a card type Optional. It has no card
     * id and no timestamp.
     */
    TransactionsDTO doInstallmentPlanPaymentTransaction(
            final Account debtorAccount,
            final AccountReceivable creditorAr,
            final BigDecimal amount,
            final String description,
            final String reference,
            final AccountTransactionInfoType accTransactionInfoType,
            final String note,
            final InstallmentPlanKey ipKey,
            final Optional<FederatedIntegerSubKey>cardTypeIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException;

    /**
     * Takes the installment plan entity instead of a key. Besides the two parties it takes only
     * amount, description and timestamp: no reference, note or AccountTransactionInfoType.
     */
    TransactionsDTO doTransactionToInstallmentPlan(
            final Account debtorAccount,
            final AccountReceivable creditorAr,
            final InstallmentPlanEntity installmentPlanEntity, //entity is needed here
            final BigDecimal amount,
            final String description,
            long timestamp) throws AccountBlockedException, AccountReceivableIsBlockedException;

    /**
     * Posts a dynamic transaction fee. The receivable is the debtor and a GL account is the
     * creditor, and fee is a separate BigDecimal from amount. It also takes a posting date,
     * collection state and installment plan key, and declares DebitMaxException.
     */
    TransactionsDTO doTransactionForDynamicTransactionFee(
            final AccountReceivable debitorAr,
            final Account creditorAccount,
            final BigDecimal amount,
            final String description,
            final long createdTimestamp,
            final SimpleDate postingDate,
            final ArTransactionCollectionState collectionState,
            final BigDecimal fee,
            final InstallmentPlanKey installmentPlanKey) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException;
}
