/*
 * Carries one cash register transaction, as read from storage, to callers and into print
 * templates. Most values are fixed at construction. The customer, the account receivable
 * transactions and the card refund are filled in later through setters, so they stay null until a
 * loader sets them. getCashRegisterTransactionExtendedType derives the value used to count
 * transactions per type and configured method. toTemplateData passes a subset of the fields to
 * templates.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.cr.payment.card.CardPaymentInfo;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardRefundInfoDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A cash register transaction with the keys of what it is linked to: the register report, the
 * general ledger and account receivable transactions, the bill, and the card payment or refund.
 */
public class CashRegisterTransactionTO implements Serializable, Formattable {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerSubKey cashRegisterTransaction;
	private final CashRegisterTransactionType type;
	private final Integer configurablePaymentMethodId;
	private final FederatedIntegerKey employee;
	private final FederatedIntegerSubKey cashRegisterReport;
	private final FederatedIntegerSubKey financialAccountTransaction;
	private final FederatedIntegerSubKey accountReceivableTransaction;
	private final FederatedIntegerSubKey apTransaction;
	private final FederatedIntegerKey bill;
	private final Long transactionTime;
	private final String comment;
	private final Integer paymentSessionId;
	private final BigDecimal amount;
	private final CashRegisterAction cashRegisterAction;
	private final InstallmentPlanKey installmentPlanKey;
	private final CardPaymentInfo cardPaymentInfo;
	/**
	 * Unlike the fields above, these three are not final. Both constructors leave them null, and
	 * only the setters below fill them.
	 */
	private PersonKey customerKey;
	private List<AccountReceivableTransaction> accountReceivableTransactions;
	private CreditCardRefundInfoDTO cardRefundInfo;

	/**
	 * Only the key, the type and the payment session, as read when types are looked up.
	 */
	public CashRegisterTransactionTO(final FederatedIntegerSubKey cashRegisterTransaction,
									 final CashRegisterTransactionType type,
									 final Integer configurablePaymentMethodId,
									 final Integer paymentSessionId) {
		// Passes null for every link, the employee, time, comment, amount, action, installment
		// plan and card info. The getters for those return null, and toTemplateData adds no
		// employee node.
		this(cashRegisterTransaction, type, configurablePaymentMethodId, null, null, null, null, null, null, null, null,
				paymentSessionId, null, null, null, null);
	}

	public CashRegisterTransactionTO(final FederatedIntegerSubKey cashRegisterTransaction,
									 final CashRegisterTransactionType type,
									 final Integer configurablePaymentMethodId,
									 final FederatedIntegerKey employee,
									 final FederatedIntegerSubKey cashRegisterReport,
									 final FederatedIntegerSubKey financialAccountTransaction,
									 final FederatedIntegerSubKey accountReceivableTransaction,
									 final FederatedIntegerSubKey apTransaction,
									 final FederatedIntegerKey bill,
									 final Date transactionTime,
									 final String comment,
									 final Integer paymentSessionId,
									 final BigDecimal amount,
									 final CashRegisterAction cashRegisterAction,
									 final InstallmentPlanKey installmentPlanKey,
									 final CardPaymentInfo cardPaymentInfo) {
		this.cashRegisterTransaction = cashRegisterTransaction;
		this.type = type;
		this.configurablePaymentMethodId = configurablePaymentMethodId;
		this.employee = employee;
		this.cashRegisterReport = cashRegisterReport;
		this.financialAccountTransaction = financialAccountTransaction;
		this.accountReceivableTransaction = accountReceivableTransaction;
		this.apTransaction = apTransaction;
		this.bill = bill;
		// Kept as epoch milliseconds rather than as the Date itself, so later changes to the
		// caller's Date do not reach this object. A null time stays null.
		this.transactionTime = transactionTime == null ? null : Long.valueOf(transactionTime.getTime());
		this.comment = comment;
		this.paymentSessionId = paymentSessionId;
		this.amount = amount;
		this.cashRegisterAction = cashRegisterAction;
		this.installmentPlanKey = installmentPlanKey;
		this.cardPaymentInfo = cardPaymentInfo;
	}

	public static CashRegisterTransactionTO getDefaultTestInstance() {
		// The same sub key value serves as both the transaction key and the report key. The
		// instance is a CASH transaction of 120.00 at the epoch (new Date(0L)), with null account
		// receivable, payable and bill links.
		return new CashRegisterTransactionTO(new FederatedIntegerSubKey(100, 1, 1), CashRegisterTransactionType.CASH, null,
				new FederatedIntegerKey(100, 2), new FederatedIntegerSubKey(100, 1, 1), new FederatedIntegerSubKey(100, 3, 1), null, null, null,
				new Date(0L), "Comment", Integer.valueOf(1), new BigDecimal("120.00"), null, null, null);
	}

	public FederatedIntegerSubKey getCashRegisterTransaction() {
		return cashRegisterTransaction;
	}

	public CashRegisterTransactionType getType() {
		return type;
	}

	/**
	 * Set only for a transaction of type {@link CashRegisterTransactionType#CONFIGURABLE_PAYMENT_METHOD}.
	 */
	public Integer getConfigurablePaymentMethodId() {
		return configurablePaymentMethodId;
	}

	public CashRegisterTransactionExtendedType getCashRegisterTransactionExtendedType() {
		// Builds a new value on each call. Two transactions of the same type and method give equal
		// results, so callers can group or count by it.
		return CashRegisterTransactionExtendedType.getExtType(type, configurablePaymentMethodId);
	}

	public FederatedIntegerKey getEmployee() {
		return employee;
	}

	public FederatedIntegerSubKey getCashRegisterReport() {
		return cashRegisterReport;
	}

	public FederatedIntegerSubKey getFinancialAccountTransaction() {
		return financialAccountTransaction;
	}

	public FederatedIntegerSubKey getAccountReceivableTransaction() {
		return accountReceivableTransaction;
	}

	public FederatedIntegerKey getBill() {
		return bill;
	}

	/**
	 * The time of the transaction in milliseconds, or null when it was not read.
	 */
	public Long getTransactionTime() {
		return transactionTime;
	}

	public String getComment() {
		return comment;
	}

	public Integer getPaymentSessionId() {
		return paymentSessionId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public CashRegisterAction getCashRegisterAction() {
		return cashRegisterAction;
	}

	public InstallmentPlanKey getInstallmentPlanKey() {
		return installmentPlanKey;
	}

	public CardPaymentInfo getCardPaymentInfo() {
		return cardPaymentInfo;
	}

	public PersonKey getCustomerKey() {
		return customerKey;
	}

	public void setCustomerKey(final PersonKey customerKey) {
		this.customerKey = customerKey;
	}

	/**
	 * The account receivable transactions the payment went to, or null when none was linked.
	 */
	public List<AccountReceivableTransaction> getAccountReceivableTransactions() {
		return accountReceivableTransactions;
	}

	public void setAccountReceivableTransactions(final List<AccountReceivableTransaction> accountReceivableTransactions) {
		// Copies the list, so later changes to the caller's list do not show here. The getter
		// returns this copy itself, not a further copy, and null stays null.
		this.accountReceivableTransactions = accountReceivableTransactions == null ? null : new ArrayList<>(accountReceivableTransactions);
	}

	public CreditCardRefundInfoDTO getCardRefundInfo() {
		return cardRefundInfo;
	}

	public void setCardRefundInfo(final CreditCardRefundInfoDTO cardRefundInfo) {
		this.cardRefundInfo = cardRefundInfo;
	}

	@Override
	public Data toTemplateData() {
		final Data data = new Data();
		// Only these five fields and the employee reach templates; keys, links, the action and
		// card data do not. The time goes in as epoch milliseconds, and null values are passed on
		// as they are.
		data.addNode("type", type);
		data.addNode("amount", amount);
		data.addNode("transactionTime", transactionTime);
		data.addNode("comment", comment);
		data.addNode("paymentSessionId", paymentSessionId);
		// The employee node is added only when an employee key is present, so it is always absent
		// for the short constructor. It is passed with LoginNameType.PERSON.
		if (employee != null) {
			data.addNode("employee", employee, LoginNameType.PERSON);
		}
		return data;
	}

	@Override
	public String toString() {
		// Shows only the key, type, amount and session, leaving out the comment and the linked
		// keys.
		return "CashRegisterTransactionTO[" + cashRegisterTransaction + ", " + type + ", amount=" + amount + ", paymentSessionId="
				+ paymentSessionId + "]";
	}
}
