/*
 * Holds one row of a cash register status breakdown. Each row keeps running totals per extended
 * transaction type, plus sales, sales VAT and system totals, and references to the invoice, credit
 * note, bill or receivable transactions behind it. Rows form a tree: addSubRow accepts only
 * sub-row types and sets the child's parentRow, and getPaymentSessionId reads through that link.
 * getBalance nets the stored totals into one figure. clone copies the amount map and the sub-row
 * tree so the copy can be changed independently.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashRegisterStatusDetailsRow implements Serializable, Cloneable {

	private static final Logger log = LoggerFactory.getLogger(CashRegisterStatusDetailsRow.class);

	private CashRegisterStatusDetailsRowType rowType;
	/**
	 * One running total per column type; a missing key means nothing was added for that type, and
	 * getAmount then returns null. getBalance sums every value, and clone gives the copy its own
	 * map.
	 */
	private Map<CashRegisterTransactionExtendedType, BigDecimal> amounts = new HashMap<>(10);
	private String text;
	private Long transactionTime;
	private FederatedIntegerSubKey financialAccountTransaction;
	private FederatedIntegerKey invoice;
	private FederatedIntegerKey creditNote;
	private FederatedIntegerKey bill;
	/**
	 * Stored as passed in, not copied; getRef uses only element 0 for the reference text.
	 */
	private List<FederatedIntegerSubKey> accountReceivableTransactions;
	private FederatedIntegerKey employee;
	private BigDecimal salesAmount;
	private BigDecimal salesVATAmount;
	private BigDecimal systemAmount;
	/**
	 * Exposed through getCustomerName; the one-key constructor passes a single name here.
	 */
	private String personNames;
	/**
	 * Filled once by the constructor from the name cache and never refreshed, because there is no
	 * setter for employee.
	 */
	private String employeeName;
	private String comment;
	/**
	 * Read directly only on a row without a parent; sub rows report their parent's value.
	 */
	private Integer paymentSessionId;
	private List<CashRegisterStatusDetailsRow> subRows;
	/**
	 * Set only by addSubRow and clone; rows built by a constructor start with no parent.
	 */
	private CashRegisterStatusDetailsRow parentRow;
	private List<PersonKey> personKeys;
	private Integer receiptId;
	private List<BigDecimal> salesVATRates;
	private CreditCardType cardType;
	private BigDecimal cardAmount;

	/**
	 * A null amount is ignored. The first amount for a type is stored as is and later ones are
	 * summed: adding 100.00 and then 25.50 for the same type leaves 125.50. Nothing is removed per
	 * type; only resetAllAmounts clears the map.
	 */
	public void addAmount(CashRegisterTransactionExtendedType ctExtType, BigDecimal amount) {
		if (amount == null) {
			return;
		}
		BigDecimal currentAmount = amounts.get(ctExtType);
		if (log.isDebugEnabled()) {
			log.debug(ctExtType + " current amount:" + currentAmount);
			log.debug("Adding amount:" + amount);
		}
		if (currentAmount == null) {
			amounts.put(ctExtType, amount);
		} else {
			amounts.put(ctExtType, currentAmount.add(amount));
		}
		if (log.isDebugEnabled()) {
			log.debug(ctExtType + " new amount:" + amounts.get(ctExtType));
		}
	}

	public BigDecimal getAmount(CashRegisterTransactionExtendedType column) {
		return amounts.get(column);
	}

	/**
	 * Same null-skipping accumulate pattern as addAmount, and also used by addSalesVATAmount and
	 * addSystemAmount; the first non-null value is stored, not added to zero.
	 */
	public void addSalesAmount(BigDecimal addSalesAmount) {
		if (addSalesAmount == null) {
			return;
		}
		if (salesAmount == null) {
			salesAmount = addSalesAmount;
		} else {
			salesAmount = salesAmount.add(addSalesAmount);
		}
	}

	public void addSalesVATAmount(BigDecimal salesVATAmount) {
		if (salesVATAmount == null) {
			return;
		}
		if (this.salesVATAmount == null) {
			this.salesVATAmount = salesVATAmount;
		} else {
			this.salesVATAmount = this.salesVATAmount.add(salesVATAmount);
		}
	}

	public void addSystemAmount(BigDecimal addSystemAmount) {
		if (addSystemAmount == null) {
			return;
		}
		if (systemAmount == null) {
			systemAmount = addSystemAmount;
		} else {
			systemAmount = systemAmount.add(addSystemAmount);
		}
	}

	public final BigDecimal getSalesAmount() {
		return salesAmount;
	}

	public final BigDecimal getSalesVATAmount() {
		return salesVATAmount;
	}

	public final BigDecimal getSystemAmount() {
		return systemAmount;
	}

	/**
	 * Wraps the single person key into a one-element list, or an empty list when it is null.
	 * Arrays.asList gives a fixed-size list, so callers of getPersonKeys cannot add to it.
	 */
	public CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType rowType, Long transactionTime, FederatedIntegerSubKey financialAccountTransaction, FederatedIntegerKey invoice,
			FederatedIntegerKey creditNote, FederatedIntegerKey bill, List<FederatedIntegerSubKey> accountReceivableTransactions, PersonKey personKey,
			String personName, FederatedIntegerKey employee, String comment, String text, Integer paymentSessionId) {
		this(rowType, transactionTime, financialAccountTransaction, invoice, creditNote, bill, accountReceivableTransactions, employee, comment, text,
				paymentSessionId,
				(personKey == null ? Collections.emptyList() : Arrays.asList(personKey)), personName);
	}

	public CashRegisterStatusDetailsRow(CashRegisterStatusDetailsRowType rowType, Long transactionTime, FederatedIntegerSubKey financialAccountTransaction, FederatedIntegerKey invoice,
			FederatedIntegerKey creditNote, FederatedIntegerKey bill, List<FederatedIntegerSubKey> accountReceivableTransactions, FederatedIntegerKey employee, String comment,
			String text, Integer paymentSessionId, List<PersonKey> personKeys, String personNames) {
		this.rowType = rowType;
		this.transactionTime = transactionTime;
		this.financialAccountTransaction = financialAccountTransaction;
		this.invoice = invoice;
		this.creditNote = creditNote;
		this.bill = bill;
		this.accountReceivableTransactions = accountReceivableTransactions;
		this.personKeys = personKeys;
		this.employee = employee;
		this.comment = comment;
		this.text = text;
		this.personNames = personNames;
		// The name lookup happens only when an employee key is given; otherwise employeeName stays
		// null.
		this.employeeName = (employee != null ? PersonFullNameCache.getInstance().getFullNameOfEmployee(getEmployee()) : null);
		this.paymentSessionId = paymentSessionId;
	}

	/**
	 * Returns null for sub-row types and INITIAL_AMOUNT rows. Otherwise balance = -sales + sum of
	 * all typed amounts + system amount, and salesVATAmount plays no part. Example: sales 200,
	 * amounts 150 and 50, no system amount gives 0, which is returned as null; with amounts 150
	 * and 40 it returns -10.
	 */
	public BigDecimal getBalance() {
		if (rowType.isSubRow() || rowType == CashRegisterStatusDetailsRowType.INITIAL_AMOUNT) {
			return null;
		}

		BigDecimal balance = BigDecimal.ZERO;

		if (salesAmount != null) {
			balance = balance.subtract(salesAmount);
		}

		for (Map.Entry<CashRegisterTransactionExtendedType, BigDecimal> entry : amounts.entrySet()) {
			balance = balance.add(entry.getValue());
		}

		if (systemAmount != null) {
			balance = balance.add(systemAmount);
		}

		// A zero of any scale, such as 0.00, is returned as null, so an evened-out row reports no
		// balance rather than zero.
		if (balance.floatValue() == 0f) {
			return null;
		}
		return balance;
	}

	public List<FederatedIntegerSubKey> getAccountReceivableTransactions() {
		return accountReceivableTransactions;
	}

	public String getComment() {
		return comment;
	}

	public FederatedIntegerKey getCreditNote() {
		return creditNote;
	}

	public List<PersonKey> getPersonKeys() {
		return personKeys;
	}

	public FederatedIntegerKey getEmployee() {
		return employee;
	}

	public FederatedIntegerSubKey getFinancialAccountTransaction() {
		return financialAccountTransaction;
	}

	public FederatedIntegerKey getInvoice() {
		return invoice;
	}

	public FederatedIntegerKey getBill() {
		return bill;
	}

	public CashRegisterStatusDetailsRowType getRowType() {
		return rowType;
	}

	public String getText() {
		return text;
	}

	public Long getTransactionTime() {
		return transactionTime;
	}

	public Date getTransactionDate() {
		return (transactionTime == null ? null : new Date(transactionTime));
	}

	/**
	 * Picks the first reference present in this order: credit note, invoice, bill, first
	 * receivable transaction. Each is formatted with the login name type that matches it, and the
	 * result is an empty string when none is set.
	 */
	public String getRef() {
		if (creditNote != null) {
			return creditNote.toLoginName(LoginNameType.CREDIT_NOTE);
		}
		if (invoice != null) {
			return invoice.toLoginName(LoginNameType.INVOICE);
		}
		if (bill != null) {
			return bill.toLoginName(LoginNameType.BILL);
		}

		if ((accountReceivableTransactions != null) && !accountReceivableTransactions.isEmpty()) {
			return accountReceivableTransactions.get(0).toLoginName(LoginNameType.ACCOUNT_RECEIVABLE);
		}

		return "";
	}

	public List<CashRegisterStatusDetailsRow> getSubRows() {
		return subRows;
	}

	public boolean hasSubRows() {
		return (subRows != null) && !subRows.isEmpty();
	}

	/**
	 * Throws EJBException unless the child's row type is a sub-row type, so INV_LINE, CREDIT_LINE
	 * and BILL_LINE are accepted and INVOICE is rejected. The list is created on first use, and
	 * the back link lets the child inherit this row's payment session id.
	 */
	public void addSubRow(CashRegisterStatusDetailsRow subRow) {
		if (!subRow.getRowType().isSubRow()) {
			throw new EJBException("Not a sub row");
		}
		if (subRows == null) {
			subRows = new ArrayList<>();
		}
		subRows.add(subRow);
		subRow.parentRow = this;
	}

	/**
	 * Only drops the list; rows that were attached still hold this row as parentRow.
	 */
	public void removeSubRows() {
		subRows = null;
	}

	public CashRegisterStatusDetailsRow getParentRow() {
		return parentRow;
	}

	public String getCustomerName() {
		return personNames;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	/**
	 * Walks up parentRow recursively, so at any depth the value comes from the top-most row.
	 */
	public Integer getPaymentSessionId() {
		if (parentRow != null) {
			return parentRow.getPaymentSessionId();
		}
		return paymentSessionId;
	}

	/**
	 * Clears the typed amounts, sales and system totals, but leaves salesVATAmount and cardAmount
	 * as they are.
	 */
	public void resetAllAmounts() {
		amounts.clear();
		salesAmount = null;
		systemAmount = null;
	}

	/**
	 * Merges another row's totals into this one through the add methods, so null totals on that
	 * row are skipped and typed amounts are summed per key.
	 */
	public void addAmounts(CashRegisterStatusDetailsRow row) {
		addSalesAmount(row.getSalesAmount());
		addSalesVATAmount(row.getSalesVATAmount());
		addSystemAmount(row.getSystemAmount());
		for (Map.Entry<CashRegisterTransactionExtendedType, BigDecimal> entry : row.amounts.entrySet()) {
			addAmount(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * Returns the map's live key view, not a copy; removing a key through it removes that amount.
	 */
	public Set<CashRegisterTransactionExtendedType> getAmountTypes() {
		return amounts.keySet();
	}

	public Integer getReceiptId() {
		return receiptId;
	}

	public void setReceiptId(Integer receiptId) {
		this.receiptId = receiptId;
	}

	public List<BigDecimal> getSalesVATRates() {
		return salesVATRates;
	}

	public void setSalesVATRates(List<BigDecimal> salesVATRates) {
		this.salesVATRates = salesVATRates;
	}

	/**
	 * super.clone makes a field-by-field copy, so lists such as personKeys and salesVATRates stay
	 * shared with the original. The amount map and sub rows are then rebuilt so that totals and
	 * tree links belong to the copy alone.
	 */
	@Override
	public CashRegisterStatusDetailsRow clone() {
		CashRegisterStatusDetailsRow clonedRow;
		try {
			clonedRow = (CashRegisterStatusDetailsRow) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new EJBException(e);
		}

		// Parent row need to be set explicitly...
		clonedRow.parentRow = null;
		// Own map so that addAmount on the copy does not change the original's totals.
		clonedRow.amounts = new HashMap<>(amounts);

		if (subRows != null) {
			List<CashRegisterStatusDetailsRow> clonedSubRows = new ArrayList<>();

			for (CashRegisterStatusDetailsRow subRow : subRows) {
				CashRegisterStatusDetailsRow clonedSubRow = subRow.clone();
				// Each cloned child points to the new clone, not the original, which keeps
				// getPaymentSessionId consistent inside the copy.
				clonedSubRow.parentRow = clonedRow;
				clonedSubRows.add(clonedSubRow);
			}
			clonedRow.subRows = clonedSubRows;
		}
		return clonedRow;
	}

	public CreditCardType getCardType() {
		return cardType;
	}

	public void setCardType(CreditCardType cardType) {
		this.cardType = cardType;
	}

	public BigDecimal getCardAmount() {
		return cardAmount;
	}

	public void setCardAmount(BigDecimal cardAmount) {
		this.cardAmount = cardAmount;
	}

	/**
	 * Uses the same fields as equals and leaves out rowType, amounts, subRows and cardType. It
	 * includes parentRow, so a sub row's hash also computes its parent's hash; this does not loop,
	 * because subRows are not hashed.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((accountReceivableTransactions == null) ? 0 : accountReceivableTransactions.hashCode());
		result = prime * result + ((bill == null) ? 0 : bill.hashCode());
		result = prime * result + ((cardAmount == null) ? 0 : cardAmount.hashCode());
		result = prime * result + ((comment == null) ? 0 : comment.hashCode());
		result = prime * result + ((creditNote == null) ? 0 : creditNote.hashCode());
		result = prime * result + ((employee == null) ? 0 : employee.hashCode());
		result = prime * result + ((employeeName == null) ? 0 : employeeName.hashCode());
		result = prime * result + ((financialAccountTransaction == null) ? 0 : financialAccountTransaction.hashCode());
		result = prime * result + ((invoice == null) ? 0 : invoice.hashCode());
		result = prime * result + ((parentRow == null) ? 0 : parentRow.hashCode());
		result = prime * result + ((paymentSessionId == null) ? 0 : paymentSessionId.hashCode());
		result = prime * result + ((personKeys == null) ? 0 : personKeys.hashCode());
		result = prime * result + ((personNames == null) ? 0 : personNames.hashCode());
		result = prime * result + ((receiptId == null) ? 0 : receiptId.hashCode());
		result = prime * result + ((salesAmount == null) ? 0 : salesAmount.hashCode());
		result = prime * result + ((salesVATAmount == null) ? 0 : salesVATAmount.hashCode());
		result = prime * result + ((salesVATRates == null) ? 0 : salesVATRates.hashCode());
		result = prime * result + ((systemAmount == null) ? 0 : systemAmount.hashCode());
		result = prime * result + ((text == null) ? 0 : text.hashCode());
		result = prime * result + ((transactionTime == null) ? 0 : transactionTime.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CashRegisterStatusDetailsRow other = (CashRegisterStatusDetailsRow) obj;
		if (accountReceivableTransactions == null) {
			if (other.accountReceivableTransactions != null)
				return false;
		} else if (!Objects.equals(accountReceivableTransactions, other.accountReceivableTransactions)) {
			{
				return false;
			}
		}

		if (bill == null) {
			if (other.bill != null)
				return false;
		} else if (!bill.equals(other.bill))
			return false;
		if (cardAmount == null) {
			if (other.cardAmount != null)
				return false;
		} else if (!cardAmount.equals(other.cardAmount))
			return false;
		if (comment == null) {
			if (other.comment != null)
				return false;
		} else if (!comment.equals(other.comment))
			return false;
		if (creditNote == null) {
			if (other.creditNote != null)
				return false;
		} else if (!creditNote.equals(other.creditNote))
			return false;
		if (employee == null) {
			if (other.employee != null)
				return false;
		} else if (!employee.equals(other.employee))
			return false;
		if (employeeName == null) {
			if (other.employeeName != null)
				return false;
		} else if (!employeeName.equals(other.employeeName))
			return false;
		if (financialAccountTransaction == null) {
			if (other.financialAccountTransaction != null)
				return false;
		} else if (!financialAccountTransaction.equals(other.financialAccountTransaction))
			return false;
		if (invoice == null) {
			if (other.invoice != null)
				return false;
		} else if (!invoice.equals(other.invoice))
			return false;
		if (parentRow == null) {
			if (other.parentRow != null)
				return false;
		} else if (!parentRow.equals(other.parentRow))
			return false;
		if (paymentSessionId == null) {
			if (other.paymentSessionId != null)
				return false;
		} else if (!paymentSessionId.equals(other.paymentSessionId))
			return false;
		if (personKeys == null) {
			if (other.personKeys != null)
				return false;
		} else if (!personKeys.equals(other.personKeys))
			return false;
		if (personNames == null) {
			if (other.personNames != null)
				return false;
		} else if (!personNames.equals(other.personNames))
			return false;
		if (receiptId == null) {
			if (other.receiptId != null)
				return false;
		} else if (!receiptId.equals(other.receiptId))
			return false;
		if (salesAmount == null) {
			if (other.salesAmount != null)
				return false;
		} else if (!salesAmount.equals(other.salesAmount))
			return false;
		if (salesVATAmount == null) {
			if (other.salesVATAmount != null)
				return false;
		} else if (!salesVATAmount.equals(other.salesVATAmount))
			return false;
		if (salesVATRates == null) {
			if (other.salesVATRates != null)
				return false;
		} else if (!salesVATRates.equals(other.salesVATRates))
			return false;
		if (systemAmount == null) {
			if (other.systemAmount != null)
				return false;
		} else if (!systemAmount.equals(other.systemAmount))
			return false;
		if (text == null) {
			if (other.text != null)
				return false;
		} else if (!text.equals(other.text))
			return false;
		if (transactionTime == null) {
			if (other.transactionTime != null)
				return false;
		} else if (!transactionTime.equals(other.transactionTime))
			return false;
		return true;
	}

}
