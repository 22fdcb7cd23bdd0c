/*
 * Posts general-ledger and account-receivable bookings for a center. The many public overloads
 * only choose a path: the account-receivable ones go through arBooking (directly for debits,
 * through credit for credits) or arToAr. Those paths, like the invoice and bill lines, reach the
 * account-to-account doTransaction, which checks the report period, then the blocked flags, then
 * hands the account keys to newGlTransaction and writeGlTransaction, which persist through
 * TransactionDAOImpl. The bean keeps no state of its own beyond the injected entity services.
 * Within each booking the period, block and debit-limit checks run before the first write, and the
 * GL transaction is written before the account-receivable transaction that refers to it.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.core.entities.InstallmentPlanEntity;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SequenceHelper;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.ARTransactionReference;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.ar.CollectionMode;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.ar.DueDate;
import dk.talnotia.eclub.gl.ar.DueDateInfo;
import dk.talnotia.eclub.gl.ar.VATRateWithTransaction;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterTransaction;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionMarker;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.statelog.ReportPeriod;
import dk.talnotia.eclub.statelog.ReportPeriodEntityService;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.List;

import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchService;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * GL transactions. A transaction between two accounts of the center is written to ACCOUNT_TRANS ({@link
 * TransactionDAOImpl}) in the center's open accounting period, keyed by the period and the center's next account
 * transaction id; a blocked account refuses it ({@link AccountBlockedException}), and so does a date in a hard-closed
 * report period unless the check is overridden. A booking on an account receivable and another account is such a GL
 * transaction on the account receivable's asset account together with a transaction on the account receivable. An
 * invoice line is its net amount booked from the debitor to the income account and each of its VAT amounts from the
 * debitor to the VAT type's account, referring to the net transaction. A transaction between two accounts receivable
 * (of an installment plan and number when given) is a GL transaction between their asset accounts together with a
 * debit on the one and a credit on the other. A bill line is booked as an invoice line is, from the paying account to
 * the expense account and its VAT accounts; a booking on an account receivable with settlement settles the account's
 * open transactions afterwards. A booking between accounts of two centers is made in each center against its
 * cross-center reconciliation account (see {@link #newGlTransaction}). Nothing calls the members for VAT of credit
 * note lines, installment plan bookings and dynamic fees, cash register transactions and debt accounts: they return
 * the plainest value of their type.
 */
@Stateless
public class TransactionServiceBean implements TransactionService {

	/**
	 * Supplies the center's open accounting period, whose key's id becomes part of every written
	 * transaction's key.
	 */
	@EJB
	private AccountingPeriodEntityService accountingPeriodEntityService;

	/**
	 * Gives the latest report period that isReportPeriodClosed compares booking dates with.
	 */
	@EJB
	private ReportPeriodEntityService reportPeriodEntityService;

	/**
	 * Settles an account receivable's open transactions after doTransactionsAndSettle has booked
	 * on it.
	 */
	@EJB
	private ArTransactionMatchService arTransactionMatchService;

	/**
	 * Looks up the cross-center reconciliation account by center and global id.
	 */
	@EJB
	private AccountEntityService accountEntityService;

	@Override
	public AccountTransaction newTransaction(AccountTransaction transaction) {
		// Persists the transaction exactly as the caller built it: no report-period,
		// blocked-account or accounting-period check is made here, and the same instance is
		// returned.
		new TransactionDAOImpl().newTransaction(transaction);
		return transaction;
	}

	@Override
	public TransactionsDTO doTransaction(AccountReceivable ar, Account otherAccount, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, Optional<FederatedIntegerSubKey> paymentMethodIdOpt, Optional<String> cardIdOptional) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException {
		// Debits the account receivable (arDebited true) and credits the other account at the
		// current server time, with no due date, installment plan or collection mode, so arBooking
		// falls back to the center's default due date and the default collection mode.
		return arBooking(ar, otherAccount, amount, true, description, reference, accTransactionInfoType, note, ServerTimeSource.getMillis(), null, null, null, null);
	}

	@Override
	public TransactionsDTO doTransaction(AccountReceivable ar, Account otherAccount, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp, Optional<FederatedIntegerSubKey> paymentMethodIdOpt, Optional<String> cardIdOptional) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException {
		// The same debit booking as the overload above, but timed at the caller's timestamp.
		return arBooking(ar, otherAccount, amount, true, description, reference, accTransactionInfoType, note, timestamp, null, null, null, null);
	}

	@Override
	public TransactionsDTO doTransaction(AccountReceivable ar, Account otherAccount, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp, SimpleDate date, FederatedIntegerSubKey paymentMethodId, ArTransactionCollectionState collectionState, BigDecimal nonCapturedAmount, InstallmentPlanKey installmentPlanKey, Integer installmentNo, Optional<FederatedIntegerSubKey> cardTypeIdOptional, Optional<String> cardIdOptional, CollectionMode collectionMode) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException {
		// This debit overload carries the installment plan, installment number and collection mode
		// into arBooking; the date becomes the transaction's due date.
		return arBooking(ar, otherAccount, amount, true, description, reference, accTransactionInfoType, note, timestamp, date, installmentPlanKey, installmentNo,
				collectionMode);
	}

	@Override
	public TransactionsDTO doTransactionFromInstallment(AccountReceivable ar, Account otherAccount, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, long createdTimestamp, SimpleDate timestamp, InstallmentPlanKey installmentPlanId, Integer installmentNumber, Optional<FederatedIntegerSubKey> cardTypeIdOptional, CollectionMode collectionMode) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException {
		// The installment plan key makes arBooking flag the debit as belonging to that plan; the
		// SimpleDate passed as timestamp is the due date, while createdTimestamp times the
		// booking.
		return arBooking(ar, otherAccount, amount, true, description, reference, accTransactionInfoType, note, createdTimestamp, timestamp, installmentPlanId,
				installmentNumber, collectionMode);
	}

	@Override
	public TransactionsDTO doTransaction(AccountReceivable ar, Account otherAccount, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, long createdTimestamp, SimpleDate timestamp, FederatedIntegerSubKey paymentMethodId, Optional<FederatedIntegerSubKey> cardTypeIdOptional, Optional<String> cardIdOptional) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException {
		// The SimpleDate becomes the due date of the debit, and createdTimestamp is the booking
		// time.
		return arBooking(ar, otherAccount, amount, true, description, reference, accTransactionInfoType, note, createdTimestamp, timestamp, null, null, null);
	}

	@Override
	public TransactionsDTO doTransaction(AccountReceivable ar, Account otherAccount, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, long createdTimestamp, SimpleDate timestamp, Optional<FederatedIntegerSubKey> cardTypeIdOptional, Optional<String> cardIdOptional) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException {
		return arBooking(ar, otherAccount, amount, true, description, reference, accTransactionInfoType, note, createdTimestamp, timestamp, null, null, null);
	}

	@Override
	public TransactionsDTO doTransaction(Account debtorAccount, AccountReceivable creditorAr, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp, FederatedIntegerSubKey paymentMethodId, Optional<FederatedIntegerSubKey> paymentMethodTypeIdOptional, Optional<String> cardIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException {
		// Credits the account receivable from the debtor account at the caller's timestamp, with
		// the center's default due date.
		return credit(creditorAr, debtorAccount, amount, description, reference, accTransactionInfoType, note, timestamp, null, null, null);
	}

	@Override
	public TransactionsDTO doTransactionForInvoicePay(Account debtorAccount, AccountReceivable creditorAr, BigDecimal amount, String description, String transactionNo, AccountTransactionInfoType accTransactionInfoType, String optionalPaymentID, long timeStamp) throws AccountBlockedException, AccountReceivableIsBlockedException {
		// An invoice payment is an ordinary credit: transactionNo goes in as the reference and
		// optionalPaymentID as the note.
		return credit(creditorAr, debtorAccount, amount, description, transactionNo, accTransactionInfoType, optionalPaymentID, timeStamp, null, null, null);
	}

	@Override
	public TransactionsDTO doTransaction(Account debtorAccount, AccountReceivable creditorAr, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, SimpleDate optionalDate, FederatedIntegerSubKey paymentMethodId, ArTransactionCollectionState collectionState, Integer installmentNo) throws AccountBlockedException, AccountReceivableIsBlockedException {
		// Credits at the current server time; the optional date becomes the due date, and the
		// installment number is recorded without a plan key, so arBooking does not flag the
		// transaction as an installment-plan one.
		return credit(creditorAr, debtorAccount, amount, description, reference, accTransactionInfoType, note, ServerTimeSource.getMillis(), optionalDate, null,
				installmentNo);
	}

	@Override
	public TransactionsDTO doTransaction(Account debtorAccount, AccountReceivable creditorAr, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, Optional<FederatedIntegerSubKey> cardTypeIdOptional, Optional<String> cardIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException {
		// A credit at the current server time with the center's default due date.
		return credit(creditorAr, debtorAccount, amount, description, reference, accTransactionInfoType, note, ServerTimeSource.getMillis(), null, null, null);
	}

	@Override
	public TransactionsDTO doTransaction(Account debtorAccount, AccountReceivable creditorAr, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp, ArTransactionCollectionState collectionState, BigDecimal nonCapturedAmount, InstallmentPlanKey installmentPlanId, Optional<FederatedIntegerSubKey> cardTypeIdOptional, Optional<String> cardIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException {
		// Passes the plan key without an installment number, so the credit is flagged as belonging
		// to the plan.
		return credit(creditorAr, debtorAccount, amount, description, reference, accTransactionInfoType, note, timestamp, null, installmentPlanId, null);
	}

	@Override
	public TransactionsDTO doTransaction(int centerId, AccountReceivable debitorAr, AccountReceivable creditorAr, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, Long timestamp, SimpleDate optionalDate, InstallmentPlanKey installmentPlanId, Integer installmentNumber, Optional<FederatedIntegerSubKey> cardTypeIdOptional, Optional<String> cardIdOptional, FederatedIntegerSubKey paymentMethodId) throws DebitMaxException, AccountBlockedException, AccountReceivableIsBlockedException {
		// Moves the amount from one account receivable to the other with the default collection
		// mode; centerId is the center whose report period is checked.
		return arToAr(centerId, debitorAr, creditorAr, amount, description, reference, accTransactionInfoType, note, timestamp, optionalDate, installmentPlanId, installmentNumber, null);
	}

	@Override
	public TransactionsDTO doTransaction(int centerId, AccountReceivable debitorAr, AccountReceivable creditorAr, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, Long timestamp, SimpleDate optionalDate, InstallmentPlanKey installmentPlanId, Integer installmentNo, Optional<FederatedIntegerSubKey> cardTag, Optional<String> optionalCardId) throws DebitMaxException, AccountBlockedException, AccountReceivableIsBlockedException {
		return arToAr(centerId, debitorAr, creditorAr, amount, description, reference, accTransactionInfoType, note, timestamp, optionalDate, installmentPlanId, installmentNo, null);
	}

	@Override
	public TransactionsDTO doTransaction(int centerId, AccountReceivable debitorAr, AccountReceivable creditorAr, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, Long timestamp, SimpleDate optionalDate, InstallmentPlanKey installmentPlanId, Integer installmentNo, Optional<FederatedIntegerSubKey> cardTag, Optional<String> optionalCardId, CollectionMode collectionMode) throws DebitMaxException, AccountBlockedException, AccountReceivableIsBlockedException {
		// Among the account-receivable-to-account-receivable overloads, this is the one that
		// passes a collection mode on.
		return arToAr(centerId, debitorAr, creditorAr, amount, description, reference, accTransactionInfoType, note, timestamp, optionalDate, installmentPlanId, installmentNo, collectionMode);
	}

	@Override
	public TransactionDetailsDTO doTransaction(int centerId, Account debitorAccount, Account creditorAccount, BigDecimal amount, String description, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp) throws AccountBlockedException {
		// The report period is checked in the given center, on the booking timestamp read as a
		// date of that center; a closed period ends the call with an EJBException before anything
		// is written.
		CenterScope center = ScopeProvider.getGlobal().getCenter(centerId);
		if (isReportPeriodClosed(new SimpleDate(timestamp, centerId), center)) {
			throw new EJBException("The report period of " + new SimpleDate(timestamp, centerId) + " is closed in center " + centerId);
		}
		return doTransactionOverridingReportPeriodCheck(centerId, debitorAccount, creditorAccount, amount, description, accTransactionInfoType, note,
				timestamp);
	}

	@Override
	public TransactionDetailsDTO doTransactionOverridingReportPeriodCheck(int centerId, Account debitorAccount, Account creditorAccount, BigDecimal amount, String description, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp) throws AccountBlockedException {
		// Both accounts are checked before the first write, so a blocked account never leaves half
		// a booking.
		refuseBlocked(debitorAccount);
		refuseBlocked(creditorAccount);
		// No main transaction or VAT type is passed, so this is a plain transaction; for accounts
		// of two centers newGlTransaction writes one transaction per center.
		AccountTransaction transaction = newGlTransaction(centerId, debitorAccount.getKey(), creditorAccount.getKey(), amount, null, null, description,
				accTransactionInfoType, note, timestamp);
		// The DTO is keyed by the center of the transaction newGlTransaction returned, which for a
		// cross-center booking is the credit side when centerId is the credit account's center,
		// else the debit side.
		return new TransactionDetailsDTO(transaction.getId().getCenter(), transaction, null);
	}

	@Override
	public TransactionsDTO doInvoiceLineTransaction(Account debitorAccount, Account creditorAccount, BigDecimal amount, List<VATTypeAndAmount> vatAmounts, String description, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp, boolean credit) throws AccountBlockedException {
		// The report period checked is always the one of the creditor account's center, whichever
		// way the credit flag turns the booking.
		int centerId = creditorAccount.getKey().getCenter();
		if (isReportPeriodClosed(new SimpleDate(timestamp, centerId), ScopeProvider.getGlobal().getCenter(centerId))) {
			throw new EJBException("The report period of " + new SimpleDate(timestamp, centerId) + " is closed in center " + centerId);
		}
		refuseBlocked(debitorAccount);
		refuseBlocked(creditorAccount);
		// Net is the gross amount less every VAT amount: 125 with one VAT amount of 25 books 100
		// net and 25 VAT, so the line totals 125 again. With an empty VAT list the whole amount is
		// net.
		BigDecimal net = amount;
		for (VATTypeAndAmount vat : vatAmounts) {
			net = net.subtract(vat.getVatAmount());
		}
		FederatedIntegerKey debitor = debitorAccount.getKey();
		// Without credit the debitor account is debited and the creditor account credited; credit
		// swaps the two sides, which reverses the line.
		AccountTransaction main = newGlTransaction(centerId, credit ? creditorAccount.getKey() : debitor, credit ? debitor : creditorAccount.getKey(), net,
				null, null, description, accTransactionInfoType, note, timestamp);
		TransactionsDTO result = new TransactionsDTO();
		result.setMainGlTransaction(main);
		for (VATTypeAndAmount vat : vatAmounts) {
			Account vatAccount = vat.getVatType().getAccountEntity();
			// A VAT type without an account fails the line after the net transaction, and any
			// earlier VAT transactions, have been written; EJBException is a system exception, so
			// in a container-managed transaction the container rolls those writes back.
			if (vatAccount == null) {
				throw new EJBException("VAT type " + vat.getVatType().getGlobalId() + " has no account");
			}
			// Each VAT amount moves between the debitor and the VAT account in the same direction
			// as the net amount, refers to the net transaction's id (which is why the net is
			// written first) and carries the VAT type key.
			AccountTransaction vatTransaction = newGlTransaction(centerId, credit ? vatAccount.getKey() : debitor, credit ? debitor : vatAccount.getKey(),
					vat.getVatAmount(), main.getId(), vat.getVatType().getKey(), description, accTransactionInfoType, note, timestamp);
			// Each VAT transaction is returned paired with its VAT type's rate.
			result.addVatGlTransaction(VATRateWithTransaction.of(vat.getVatType().getVATRate(), vatTransaction));
		}
		return result;
	}

	/**
	 * A bill (expense voucher) line: its net amount (the number) booked from the paying account (the register's
	 * reconciliation account) to the expense account, and each VAT amount from the paying account to the VAT type's
	 * account, referring to the net transaction; refused in a closed report period or on a blocked account.
	 */
	@Override
	public TransactionsDTO doBillLineTransaction(Account backendSalesAccount, Account account, List<VATTypeAndAmount> vatAmounts, BigDecimal number, String description, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp) throws AccountBlockedException {
		// The report period checked and the centerId passed on are those of the backend sales
		// account's center.
		int centerId = backendSalesAccount.getKey().getCenter();
		if (isReportPeriodClosed(new SimpleDate(timestamp, centerId), ScopeProvider.getGlobal().getCenter(centerId))) {
			throw new EJBException("The report period of " + new SimpleDate(timestamp, centerId) + " is closed in center " + centerId);
		}
		refuseBlocked(backendSalesAccount);
		refuseBlocked(account);
		// Unlike an invoice line, the number is booked as it stands and is not reduced by the VAT
		// amounts: a number of 100 with a VAT amount of 25 writes transactions of 100 and 25.
		AccountTransaction main = newGlTransaction(centerId, backendSalesAccount.getKey(), account.getKey(), number, null, null, description,
				accTransactionInfoType, note, timestamp);
		TransactionsDTO result = new TransactionsDTO();
		result.setMainGlTransaction(main);
		for (VATTypeAndAmount vat : vatAmounts) {
			Account vatAccount = vat.getVatType().getAccountEntity();
			if (vatAccount == null) {
				throw new EJBException("VAT type " + vat.getVatType().getGlobalId() + " has no account");
			}
			// Each VAT transaction debits the VAT type's account and credits account, refers to
			// the main transaction's id and carries the VAT type key.
			AccountTransaction vatTransaction = newGlTransaction(centerId, vatAccount.getKey(), account.getKey(), vat.getVatAmount(), main.getId(),
					vat.getVatType().getKey(), description, accTransactionInfoType, note, timestamp);
			result.addVatGlTransaction(VATRateWithTransaction.of(vat.getVatType().getVATRate(), vatTransaction));
		}
		return result;
	}

	@Override
	public TransactionsDTO doCreditLineTransaction(Account backendSalesAccount, Account account, List<VATTypeAndAmount> vatAmounts, BigDecimal number, String description, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp) throws AccountBlockedException {
		return null;
	}

	@Override
	public Account getDebtAccount(int centerId, int type) {
		return null;
	}

	@Override
	public CashRegisterTransaction doCashRegisterTransaction(CashRegister cashRegister, CashRegisterTransactionType cashRegisterTransactionType, ConfigurablePaymentMethodDTO paymentMethodDTO, int sequenceNumber, AccountTransaction glTransaction, FederatedIntegerSubKey cardTypeId, BigDecimal amount, String info, FederatedIntegerKey sourceId, CashRegisterTransactionMarker marker, InstallmentPlanKey installmentPlanId) {
		return null;
	}

	@Override
	public boolean isReportPeriodClosed(SimpleDate date, CenterScope centerScope) {
		// Only the latest period returned for the flag true is consulted; with none, or with one
		// lacking an end date, no date counts as closed.
		ReportPeriod latestClosed = reportPeriodEntityService.getLatestPeriod(centerScope, true);
		// A date on the period's end day is not after it, so that day is closed; only dates from
		// the next day onwards pass.
		return latestClosed != null && latestClosed.getPeriodEndDate() != null && !date.after(latestClosed.getPeriodEndDate());
	}

	@Override
	public TransactionsDTO doTransaction(Account debtorAccount, AccountReceivable creditorAr, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp, FederatedIntegerSubKey paymentMethodId, ArTransactionCollectionState collectionState, Optional<FederatedIntegerSubKey> paymentMethodTypeIdOptional, Optional<String> cardIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException {
		return credit(creditorAr, debtorAccount, amount, description, reference, accTransactionInfoType, note, timestamp, null, null, null);
	}

	@Override
	public TransactionsDTO doTransaction(Account debtorAccount, AccountReceivable creditorAr, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp, SimpleDate optionalDate, FederatedIntegerSubKey paymentMethodId, ArTransactionCollectionState collectionState, Optional<FederatedIntegerSubKey> paymentMethodTypeIdOptional, Optional<String> cardIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException {
		// optionalDate becomes the due date of the credit; when it is null, arBooking uses the
		// center's default.
		return credit(creditorAr, debtorAccount, amount, description, reference, accTransactionInfoType, note, timestamp, optionalDate, null, null);
	}

	@Override
	public TransactionsDTO doTransaction(Account debtorAccount, AccountReceivable creditorAr, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp, SimpleDate optionalDate, Optional<FederatedIntegerSubKey> cardTypeIdOptional, Optional<String> cardIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException {
		return credit(creditorAr, debtorAccount, amount, description, reference, accTransactionInfoType, note, timestamp, optionalDate, null, null);
	}

	@Override
	public TransactionsDTO doTransaction(Account debtorAccount, AccountReceivable creditorAr, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp, Optional<FederatedIntegerSubKey> cardTypeIdOptional, Optional<String> cardIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException {
		return credit(creditorAr, debtorAccount, amount, description, reference, accTransactionInfoType, note, timestamp, null, null, null);
	}

	@Override
	public TransactionsDTO doInstallmentPlanCreditTransaction(Account debtorAccount, AccountReceivable creditorAr, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, Optional<FederatedIntegerSubKey> cardTypeIdOptional, Optional<String> cardIdOptional, InstallmentPlanKey installmentPlanKey, CreditNote creditNote) throws AccountBlockedException, AccountReceivableIsBlockedException {
		return null;
	}

	/**
	 * Books the amount between the account and the account receivable (see {@link #doTransactionsAndSettle(AccountReceivable,
	 * Account, BigDecimal, String, String, AccountTransactionInfoType, String, long, SimpleDate, Optional, boolean)}) and
	 * settles the account's open transactions.
	 */
	@Override
	public TransactionsDTO doTransactionsAndSettle(AccountReceivable creditorAr, Account debtorAccount, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp, SimpleDate optionalDate, Optional<FederatedIntegerSubKey> paymentMethodTypeIdOptional) throws ClientException {
		return doTransactionsAndSettle(creditorAr, debtorAccount, amount, description, reference, accTransactionInfoType, note, timestamp, optionalDate,
				paymentMethodTypeIdOptional, true);
	}

	/**
	 * A positive amount is credited to the account receivable from the account (a payment into it), a negative one
	 * debited to it (its customer owes it), due on the given date; then the account's open transactions are settled
	 * against each other by its customer's settlement rules ({@link ArTransactionMatchService}). The settlement is the
	 * same whether complete settlement is asked for or not.
	 */
	@Override
	public TransactionsDTO doTransactionsAndSettle(AccountReceivable creditorAr, Account debtorAccount, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, long timestamp, SimpleDate optionalDate, Optional<FederatedIntegerSubKey> paymentMethodTypeIdOptional, boolean completeSettlement) throws ClientException {
		// Zero takes the credit branch. A negative amount is negated and debited: -30 debits the
		// account receivable with 30 and credits the debtor account.
		TransactionsDTO transactions = amount.signum() >= 0
				? credit(creditorAr, debtorAccount, amount, description, reference, accTransactionInfoType, note, timestamp, optionalDate, null, null)
				: arBooking(creditorAr, debtorAccount, amount.negate(), true, description, reference, accTransactionInfoType, note, timestamp, optionalDate, null,
						null, null);
		// Settlement runs after the booking so that the new transaction takes part in it; an
		// exception from the booking skips settlement.
		arTransactionMatchService.settleAccountReceivable(creditorAr);
		return transactions;
	}

	@Override
	public TransactionsDTO doInstallmentPlanPaymentTransaction(Account debtorAccount, AccountReceivable creditorAr, BigDecimal amount, String description, String reference, AccountTransactionInfoType accTransactionInfoType, String note, InstallmentPlanKey ipKey, Optional<FederatedIntegerSubKey> cardTypeIdOptional) throws AccountBlockedException, AccountReceivableIsBlockedException {
		return null;
	}

	@Override
	public TransactionsDTO doTransactionToInstallmentPlan(Account debtorAccount, AccountReceivable creditorAr, InstallmentPlanEntity installmentPlanEntity, BigDecimal amount, String description, long timestamp) throws AccountBlockedException, AccountReceivableIsBlockedException {
		return null;
	}

	@Override
	public TransactionsDTO doTransactionForDynamicTransactionFee(AccountReceivable debitorAr, Account creditorAccount, BigDecimal amount, String description, long createdTimestamp, SimpleDate postingDate, ArTransactionCollectionState collectionState, BigDecimal fee, InstallmentPlanKey installmentPlanKey) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException {
		return null;
	}

	/**
	 * Writes a GL transaction between two accounts in the center of the accounts (see {@link #writeGlTransaction}). A
	 * cross-center booking (accounts of two centers) is two transactions, each in its own center against the center's
	 * cross-center reconciliation account (system property CrossCenterReconciliationAccount): the debit account's
	 * center debits the debit account, the credit account's center credits the credit account, and the debit's
	 * transaction is linked to the credit's (its debt transaction). The result is the transaction in the given center,
	 * else the debit's.
	 */
	AccountTransaction newGlTransaction(int centerId, FederatedIntegerKey debitAccount, FederatedIntegerKey creditAccount, BigDecimal amount,
			FederatedIntegerSubKey mainTransaction, FederatedIntegerKey vatTypeKey, String description, AccountTransactionInfoType infoType, String note,
			long timestamp) {
		int debitCenter = debitAccount.getCenter();
		int creditCenter = creditAccount.getCenter();
		// Accounts of one center make a single transaction in that center, whatever centerId is.
		if (debitCenter == creditCenter) {
			return writeGlTransaction(debitCenter, debitAccount, creditAccount, amount, mainTransaction, vatTypeKey, description, infoType, note, timestamp);
		}
		// Debit side: in its own center the debit account is debited and that center's
		// reconciliation account credited. For a debit account of center 1, a credit account of
		// center 2 and centerId 2, this writes a center-1 transaction, then a center-2 one, and
		// returns the center-2 transaction.
		AccountTransaction debit = writeGlTransaction(debitCenter, debitAccount, crossCenterAccount(debitCenter), amount, mainTransaction, vatTypeKey,
				description, infoType, note, timestamp);
		// The credit side carries the same main transaction and VAT type keys; its reconciliation
		// account is looked up only after the debit side is written, so a missing one ends the
		// call with that write already made.
		AccountTransaction credit = writeGlTransaction(creditCenter, crossCenterAccount(creditCenter), creditAccount, amount, mainTransaction, vatTypeKey,
				description, infoType, note, timestamp);
		// Linking needs both transactions written, so it comes last.
		linkCrossCenterTransactions(debit, credit);
		// A centerId that matches neither account's center also gets the debit side.
		return creditCenter == centerId ? credit : debit;
	}

	/** The center's cross-center reconciliation account (by the global id of system property CrossCenterReconciliationAccount). */
	FederatedIntegerKey crossCenterAccount(int centerId) {
		// The property is read per center, so each side of a cross-center booking uses its own
		// center's value; a missing or empty value is refused.
		String globalId = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CROSS_CENTER_RECONCILLATION_ACCOUNT, centerId);
		if (globalId == null || globalId.isEmpty()) {
			throw new EJBException("Center " + centerId + " has no cross-center reconciliation account (CrossCenterReconciliationAccount)");
		}
		try {
			// The property value is a global id, looked up among that center's accounts; an
			// unknown id is turned into an EJBException.
			return accountEntityService.findByCenterAndGlobalId(centerId, globalId).getKey();
		} catch (ObjectNotFoundException e) {
			throw new EJBException("Center " + centerId + " has no account " + globalId, e);
		}
	}

	/** The debit's transaction of a cross-center booking refers to the credit's (its debt transaction). */
	void linkCrossCenterTransactions(AccountTransaction debit, AccountTransaction credit) {
		// Runs on two transactions that writeGlTransaction has already persisted.
		new TransactionDAOImpl().updateDebtTransaction(debit, credit);
	}

	/**
	 * Writes a GL transaction between two accounts of the center in its open accounting period, keyed by the period
	 * and the center's next account transaction id. A VAT transaction refers to its main transaction and VAT type.
	 */
	AccountTransaction writeGlTransaction(int centerId, FederatedIntegerKey debitAccount, FederatedIntegerKey creditAccount, BigDecimal amount,
			FederatedIntegerSubKey mainTransaction, FederatedIntegerKey vatTypeKey, String description, AccountTransactionInfoType infoType, String note,
			long timestamp) {
		FederatedIntegerKey period;
		try {
			// Every write needs an open accounting period; without one the write fails before a
			// sequence value is drawn.
			period = accountingPeriodEntityService.findOpenPeriod(centerId).getKey();
		} catch (ObjectNotFoundException e) {
			throw new EJBException("No open accounting period in center " + centerId, e);
		}
		// The key is the center, the period id and the next value of the ACCOUNT_TRANS_ID sequence
		// drawn for that center.
		FederatedIntegerSubKey key = new FederatedIntegerSubKey(centerId, period.getId(),
				SequenceHelper.getNext(FederatedIntegerSequenceType.ACCOUNT_TRANS_ID, centerId).getId());
		// The caller's timestamp is the booking time and the server clock the entry time; a null
		// description is stored as an empty string.
		AccountTransaction transaction = new AccountTransaction(key, AccountTransactionType.GL, timestamp, ServerTimeSource.getMillis(), amount,
				debitAccount, creditAccount, mainTransaction, vatTypeKey, description == null ? "" : description, infoType, note, false, null);
		new TransactionDAOImpl().newTransaction(transaction);
		return transaction;
	}

	private static void refuseBlocked(Account account) throws AccountBlockedException {
		// A blocked account is refused with its key, global id and name.
		if (account.isBlocked()) {
			throw new AccountBlockedException(account.getKey(), account.getGlobalId(), account.getName());
		}
	}

	/** A credit of the account receivable: the other account pays into it, and a credit never reaches the debit limit. */
	private TransactionsDTO credit(AccountReceivable ar, Account other, BigDecimal amount, String description, String reference,
			AccountTransactionInfoType infoType, String note, long timestamp, SimpleDate dueDate, InstallmentPlanKey installmentPlanKey,
			Integer installmentNo) throws AccountBlockedException, AccountReceivableIsBlockedException {
		try {
			// With arDebited false arBooking skips the debit-limit check; any DebitMaxException
			// that still arises is rewrapped as an unchecked EJBException.
			return arBooking(ar, other, amount, false, description, reference, infoType, note, timestamp, dueDate, installmentPlanKey, installmentNo, null);
		} catch (DebitMaxException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Books the amount on the account receivable and in the GL. Debited, the customer owes it: a debit transaction on
	 * the account (collectable, checked against its debit limit), and in the GL the account's asset account debited
	 * and the other account credited. Credited, the other way round. The account transaction refers to the GL
	 * transaction; a blocked account refuses both.
	 */
	private TransactionsDTO arBooking(AccountReceivable ar, Account other, BigDecimal amount, boolean arDebited, String description, String reference,
			AccountTransactionInfoType infoType, String note, long timestamp, SimpleDate dueDate, InstallmentPlanKey installmentPlanKey,
			Integer installmentNo, CollectionMode collectionMode) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException {
		// The account receivable's block is checked first; the blocked flags of its asset account
		// and of the other account are checked later by doTransaction, still before any write.
		ar.checkNotBlocked();
		// An account receivable without an asset account cannot be booked in the GL, so it fails
		// before any write.
		Account arAccount = ar.getAssetAccountEntity();
		if (arAccount == null) {
			throw new EJBException("Account receivable " + ar.getKey() + " has no asset account");
		}
		int center = arAccount.getKey().getCenter();
		if (arDebited) {
			// Only a debit is held to the debit limit, and this check runs before the GL write.
			ar.checkDebitMax(amount);
		}
		// The asset account's center is the center whose report period is checked. Debited with
		// 50, the asset account is debited 50 and the other account credited 50; credited, the two
		// accounts swap sides.
		AccountTransaction gl = doTransaction(center, arDebited ? arAccount : other, arDebited ? other : arAccount, amount, description, infoType, note,
				timestamp).getLocalTransaction();
		// Without a given date, the due date comes from the defaults of the asset account's
		// center.
		DueDateInfo due = dueDate == null ? DueDateInfo.of(arAccount.getKey().getCenterKey(), true) : new DueDateInfo(new DueDate(dueDate));
		TransactionsDTO result = new TransactionsDTO();
		result.setMainGlTransaction(gl);
		// The account receivable transaction is created after the GL one and references it. Plan
		// membership is true exactly when the plan key is non-null, a null reference becomes
		// absent and a null collection mode the default.
		result.setArTransaction(ar.newTransactionInternal(amount, due, timestamp, description, note, !arDebited,
				new ARTransactionReference(ARTransactionRefType.ACCOUNT_TRANS, gl), arDebited, SecurityUtil.getSecurityChecker().getCallerEmployeeKey(),
				installmentPlanKey != null, installmentPlanKey, installmentNo, Optional.<FederatedIntegerSubKey>absent(), Optional.fromNullable(reference),
				collectionMode == null ? CollectionMode.getDefault() : collectionMode));
		return result;
	}

	/**
	 * Moves the amount between two accounts receivable: the debitor owes it (a collectable debit transaction, checked
	 * against its debit limit, due on the date given, else as the center's default), the creditor is credited it, both
	 * of the installment plan and number when given; in the GL the debitor's asset account is debited and the
	 * creditor's credited. The debitor's transaction is the result's account receivable transaction, the creditor's
	 * its other one.
	 */
	private TransactionsDTO arToAr(int centerId, AccountReceivable debitorAr, AccountReceivable creditorAr, BigDecimal amount, String description,
			String reference, AccountTransactionInfoType infoType, String note, Long timestamp, SimpleDate dueDate, InstallmentPlanKey installmentPlanKey,
			Integer installmentNo, CollectionMode collectionMode) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException {
		// Both accounts receivable are checked for blocks before anything else, then both asset
		// accounts must exist.
		debitorAr.checkNotBlocked();
		creditorAr.checkNotBlocked();
		Account debitAccount = debitorAr.getAssetAccountEntity();
		Account creditAccount = creditorAr.getAssetAccountEntity();
		if (debitAccount == null || creditAccount == null) {
			// When both lack an asset account, the message names the debitor.
			throw new EJBException("Account receivable " + (debitAccount == null ? debitorAr : creditorAr).getKey() + " has no asset account");
		}
		// Only the debitor is held to its debit limit; the creditor is credited without one.
		debitorAr.checkDebitMax(amount);
		// A null timestamp means now; the same time is used for the GL transaction and both
		// account receivable transactions.
		long time = timestamp == null ? ServerTimeSource.getMillis() : timestamp.longValue();
		// centerId, not the asset accounts' centers, is the center whose report period is checked
		// and which is passed to newGlTransaction.
		AccountTransaction gl = doTransaction(centerId, debitAccount, creditAccount, amount, description, infoType, note, time).getLocalTransaction();
		// The due date defaults from the debitor's asset account center and is shared by both
		// sides.
		DueDateInfo due = dueDate == null ? DueDateInfo.of(debitAccount.getKey().getCenterKey(), true) : new DueDateInfo(new DueDate(dueDate));
		// Both account receivable transactions refer to this one GL transaction and share the
		// caller's employee key and the collection mode.
		ARTransactionReference ref = new ARTransactionReference(ARTransactionRefType.ACCOUNT_TRANS, gl);
		FederatedIntegerKey employee = SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
		CollectionMode mode = collectionMode == null ? CollectionMode.getDefault() : collectionMode;
		TransactionsDTO result = new TransactionsDTO();
		result.setMainGlTransaction(gl);
		// The debitor's flags are the ones arBooking uses for a debit.
		result.setArTransaction(debitorAr.newTransactionInternal(amount, due, time, description, note, false, ref, true, employee, installmentPlanKey != null,
				installmentPlanKey, installmentNo, Optional.<FederatedIntegerSubKey>absent(), Optional.fromNullable(reference), mode));
		// The creditor's flags are the ones arBooking uses for a credit; it shares the amount, due
		// date, plan and reference with the debitor.
		result.setOtherArTransaction(creditorAr.newTransactionInternal(amount, due, time, description, note, true, ref, false, employee,
				installmentPlanKey != null, installmentPlanKey, installmentNo, Optional.<FederatedIntegerSubKey>absent(), Optional.fromNullable(reference), mode));
		return result;
	}
}
