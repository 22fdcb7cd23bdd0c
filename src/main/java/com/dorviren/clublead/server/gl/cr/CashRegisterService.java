package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentResponse;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentTransactionResponse;
import com.dorviren.clublead.server.gl.payment.ExternalPaymentDetailsDTO;
import com.dorviren.clublead.server.gl.payment.ExternalReverseDetailsDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.gl.ar.AccountReceivableTransactionKey;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.cr.BankSlipIdentifier;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterAction;
import dk.talnotia.eclub.gl.cr.CashRegisterAmountsByCreditCardTypes;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CashRegisterListDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterReport;
import dk.talnotia.eclub.gl.cr.CashRegisterTransaction;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.SortedMap;

import javax.ejb.Local;
import javax.validation.constraints.NotNull;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Local EJB interface: callers in the same application get arguments and results by reference, so
 * changes an implementation makes to a passed CashRegisterStatusDTO are visible to the caller.
 */
@Local
public interface CashRegisterService {

	Collection<ConfigurablePaymentMethodDTO> getConfigurablePaymentMethods(int costId);

	/**
	 * The result is a list, unlike getCashRegisterStatusResults, which returns a map keyed by
	 * report.
	 */
	List<CashRegisterStatusDTO> getCashRegisterStates(CashRegister cashRegister, SimpleDate toDate);

	CashRegisterStatusDTO getCashRegisterStatus(CashRegister cashRegister, CashRegisterReport cashRegisterReportDTO, EmployeeKey employeeKey);

	/**
	 * Iteration follows the ordering of the CashRegisterReportDTO keys, not the order results were
	 * added, so the keys must be mutually comparable.
	 */
	SortedMap<CashRegisterReportDTO, CashRegisterStatusResult> getCashRegisterStatusResults(Scope scope, CashRegister cashRegister, SimpleDateInterval simpleDateInterval, boolean includeOpenRegisters);

	CashRegisterReportDTO getCashRegisterReportDTO(FederatedIntegerSubKey key);

	String getCashRegisterStatusText(CashRegisterStatusDTO cashRegisterStatusDTO);

	/**
	 * Only the register key is taken here, unlike getCashRegisterStatus, which takes the register
	 * and a report.
	 */
	CashRegisterReport getLatestCashRegisterStatus(FederatedIntegerKey key);

	/**
	 * Lower-level variant of doCashTransactionBase: it takes a subject key and an encoded
	 * timestamp where the cash variant takes a label text, and it returns the created transaction.
	 */
	CashRegisterTransaction doAssetTransactionBase(FederatedIntegerKey cashRegisterKey, BigDecimal signedAmount, FederatedIntegerKey transactionTypeKey, FederatedIntegerKey subjectKey, String encodedTimestamp, CashRegisterTransactionType transactionType,
			FederatedIntegerKey executingEmployeeKey, CashRegisterAction action, BankSlipIdentifier bankSlipIdentifier);

	/**
	 * Do an account receivable transaction (transaction type 223) on a specified
	 * cash register. Create a likewise created cash register transaction. Insert
	 * into subtotal of type payouts.
	 *
	 * @param cashRegisterKey
	 * @param accountReceivableKey
	 * @param value
	 * @param text
	 * @param transTypeId
	 * @param agreementKey
	 * @return The new cash registers transaction
	 * @throws ClientException
	 */
    public CashRegisterTransaction doPayoutTransaction(@NonNull final CashRegisterKey cashRegisterKey, final long accountReceivableKey, final BigDecimal value, final String text, final int transTypeId, final AccountReceivableTransaction tran,
            final FederatedIntegerKey executingEmployeeKey, final PayoutTarget payoutTarget, @Nullable final PaymentAgreementKey agreementKey, @Nullable final CreditCardType creditCardType)  throws ClientException;

    /**
	 * Make a cash out of a specific account receivable transaction of an account
	 * receivable.
	 *
	 * @param cashRegisterKey
	 * 			The current cash register
	 * @param ar
	 * 			The account receivable holding the transaction to pay out
	 * @param amount
	 * 			The amount to pay out. If amount exceeds the transactions remaining balance (open amount) a ClientException will be thrown.
	 * @param target
	 * 			whether to pay out on CLIP or a newly created agreement.
	 *
	 * @throws ClientException
	 * 		{@link ClientException#AccountReceivables_PayoutAmountIsTooBig()} if amount exceeds the open cover in the transaction.
	 */
	public CashRegisterTransaction cashOutAccountReceivable(final CashRegisterKey cashRegisterKey, final AccountReceivable ar, final BigDecimal amount, final PayoutTarget target) throws ClientException;

	/**
	 * Make an installment-paying, cash out of a specific account receivable transaction of
	 * an account receivable.
	 *
	 * @param cashRegisterKey
	 * 			The current cash register
	 * @param ar
	 * 			The account receivable holding the transaction
	 * @param amount
	 * 			The amount to pay out. If amount exceeds the transactions remaining balance (open amount) a ClientException will be thrown.
	 * @param target
	 * 			whether to pay out on CLIP or a newly created agreement.
	 * @param installmentPlanKey
	 * 			The installment plan
	 *
	 * @throws ClientException
	 * 		{@link ClientException#AccountReceivables_PayoutAmountIsTooBig()} if amount exceeds the open cover in the transaction.
	 */
	public CashRegisterTransaction cashOutAccountReceivable(@NotNull final CashRegisterKey cashRegisterKey, final AccountReceivable ar, final BigDecimal amount, final PayoutTarget target, @Nullable final InstallmentPlanKey installmentPlanKey) throws ClientException;

	/**
	 * Make an installment-paying, cash out of a specific account receivable transaction of
	 * an account receivable.
	 *
	 * @param cashRegisterKey
	 * 			The current cash register
	 * @param ar
	 * 			The account receivable holding the transaction
	 * @param amount
	 * 			The amount to pay out. If amount exceeds the transactions remaining balance (open amount) a ClientException will be thrown.
	 * @param target
	 * 			whether to pay out on CLIP or a newly created agreement.
	 * @param installmentPlanKey
	 * 			The installment plan
	 * @param installmentPlanSequence
	 * 			In case the installment contains recurring payments and overpay is allowed.
	 *
	 * @throws ClientException
	 * 		{@link ClientException#AccountReceivables_PayoutAmountIsTooBig()} if amount exceeds the open cover in the transaction.
	 */
	public CashRegisterTransaction cashOutAccountReceivable(@NotNull final CashRegisterKey cashRegisterKey, final AccountReceivable ar, final BigDecimal amount, final PayoutTarget target, @Nullable final InstallmentPlanKey installmentPlanKey, @Nullable final Integer installmentPlanSequence) throws ClientException;

	/**
	 * Commit a credit note transaction of an account receivable.
	 *
	 *  @param cashRegisterKey
	 * 			The current cash register
	 * @param ar
	 * 			The account receivable to pay out from
	 * @param amount
	 * 			The amount to pay out. If amount exceeds the transactions remaining balance (open amount) a ClientException will be thrown.
	 * @param accountReceivableTransactionType
	 * 			The type of credit note transaction to commit. See AccountReceivableTransactionType.TRANSTYPE_CREDIT_...
	 * @param accountReceivableTransactionKey
	 * 			If the accountReceivableTransactionType refers to a change in an existing transactions (i.e. 223/224) the accountReceivableTransactionKey must refer to a existing transaction.
	 * @throws ClientException
	 * 		{@link ClientException#AccountReceivables_PayoutAmountIsTooBig()} if amount exceeds the open cover in the transaction.
	 */
	public CashRegisterTransaction doAccountReceivableCreditNoteTransaction(@NotNull final CashRegisterKey cashRegisterKey, final AccountReceivable ar, final BigDecimal amount, final int accountReceivableTransactionType, @Nullable final AccountReceivableTransactionKey accountReceivableTransactionKey) throws ClientException;

	/**
	 * Same shape as doCashAdjustment but without a CashRegisterAction, so callers cannot choose
	 * the action here.
	 */
	public CashRegisterTransaction doCreditCardAdjustment(FederatedIntegerKey cashRegisterKey, BigDecimal signedAmount, boolean isCashOuts);

	/**
	 * Both a transaction type key and a CashRegisterTransactionType are passed; callers supply
	 * both rather than one being derived from the other in this signature.
	 */
	public CashRegisterTransaction doCashTransactionBase(FederatedIntegerKey cashRegisterKey, BigDecimal signedAmount, FederatedIntegerKey transactionTypeKey, String labelText, CashRegisterTransactionType transactionType, FederatedIntegerKey executingEmployee, CashRegisterAction action, BankSlipIdentifier bankSlipIdentifier);

	/**
	 * Make a transfer of amounts from either credit-card-agreements, gift-cards or vouchers to one or more liability accounts.
	 *
	 * @param cashRegister cash register
	 * @param amountsByCreditCardTypes	how much for each credit card type, whether a credit agreement, a hosted card or a application payment card or
	 * gift-card or voucher.
	 */
	public void transferAmountsToCreditCardTypeAccounts(final CashRegister cashRegister, CashRegisterAmountsByCreditCardTypes amountsByCreditCardTypes);

	/**
	 * Returns only the key of what was registered, whereas the do... methods return the
	 * CashRegisterTransaction itself.
	 */
	public FederatedIntegerKey registerExternalPaymentTransaction(final String text, final ExternalPaymentDetailsDTO details);

	/**
	 * Do a payment transaction with an external device.
	 * A cash transaction is created.
	 *
	 * @param details
	 */
	ExternalPaymentTransactionResponse doExternalSalePayment(final ExternalPaymentDetailsDTO details);

	/**
	 * Turn around a new external payment transaction previous occurred on a client. The transaction is for refund or a storno.
	 *
	 * @param reverseDetails
	 */
	ExternalPaymentResponse reverseExternalTransaction(final ExternalReverseDetailsDTO reverseDetails);

	/**
	 * addCashAmount is a per-call flag, so callers that do not need the cash amount can leave it
	 * off.
	 */
	Collection<CashRegisterListDTO> getCashRegistersForList(Scope scope, boolean addCashAmount);

	public void logOpenCashRegister(FederatedIntegerKey cashRegisterKey, CashRegisterStatusDTO cashRegisterStatusDTO);

	/**
	 * Takes one employee key more than logOpenCashRegister; it carries no nullness annotation, so
	 * check the implementation before passing null.
	 */
	public void logCloseCashRegister(FederatedIntegerKey cashRegisterKey, CashRegisterStatusDTO cashRegisterStatusDTO, EmployeeKey centerAdminIfClosedFromOtherCenter);

	CashRegisterReport createCashRegisterReport(FederatedIntegerKey cashRegisterKey, String comment, EmployeeKey closingEmployeeKey);

	/**
	 * Closing and reopening happen in one call and return a single status DTO, so callers do not
	 * sequence the two steps themselves.
	 */
	public CashRegisterStatusDTO closeAndOpenCashRegister(CashRegister cashRegister, EmployeeKey closingEmployeeKey);

	/**
	 * Overload of getCashRegisterStatus that takes keys instead of loaded CashRegister and
	 * CashRegisterReport objects.
	 */
	public CashRegisterStatusDTO getCashRegisterStatus(FederatedIntegerKey cashRegisterKey, FederatedIntegerSubKey statusKey, EmployeeKey closingEmployeeKey);

	/**
	 * Takes both the transaction and the register key, plus separate person and employee keys for
	 * the receipt.
	 */
	SignableReceiptDTO createPayoutReceipt(CashRegisterTransaction cashRegisterTransaction, CashRegisterKey cashRegisterKey, FederatedIntegerKey personKey, FederatedIntegerKey employeeKey);

	CashRegisterDTO getCashRegisterDTO(FederatedIntegerKey cashRegisterKey);

	/**
	 * Unlike doCreditCardAdjustment, the caller also passes the CashRegisterAction to record.
	 */
	public CashRegisterTransaction doCashAdjustment(FederatedIntegerKey cashRegisterKey, BigDecimal signedAmount, boolean isCashOuts, CashRegisterAction action);

}
