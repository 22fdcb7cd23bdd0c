/*
 * Defines the payment amount columns of the cash register status details table. A leaf column
 * holds a set of extended transaction types and shows the sum of the row's amounts for those
 * types. An aggregation column holds sub-columns and shows the sum of their amounts. The
 * aggregation constructor links each sub-column back to it through aggColumn. ACCOUNT is the only
 * aggregation defined here, over CASH_ACCOUNT, PAYMENT_ACCOUNT and INSTALLMENT_PLAN, so those
 * three must be created before it.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.ColumnType;

import org.eclipse.swt.SWT;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

public class CashRegisterStatusDetailsPaymentColumn extends CashRegisterStatusDetailsColumn implements Serializable {

	/**
	 * Set only by the aggregation constructor; it stays null for leaf columns.
	 */
	private CashRegisterStatusDetailsPaymentColumn[] subColumns;
	/**
	 * Set only by the leaf constructor when it gets at least one type; a HashSet, so a type listed
	 * twice is counted once.
	 */
	private Set<CashRegisterTransactionExtendedType> paymentTypes;
	/**
	 * Back-reference written by the aggregation constructor; if a column were passed to two
	 * aggregations, the one built last would win.
	 */
	private CashRegisterStatusDetailsPaymentColumn aggColumn;	
	
	// Payment columns
	public static final CashRegisterStatusDetailsPaymentColumn CASH = new CashRegisterStatusDetailsPaymentColumn("_eClub_CASH", new CashRegisterTransactionExtendedType[]{
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CASH), 
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.RETURN),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CASH_ADJUST),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CLOSING_CASH_ADJUST),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.TRANSFER_BANK_CASH_COINS),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.TRANSFER_BANK_CASH_NOTES),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.TRANSFER_CASH_REGISTER_CASH),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.INITIAL_CASH),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.MANUAL)
			
	}, false);
	
	public static final CashRegisterStatusDetailsPaymentColumn PAYOUT = new CashRegisterStatusDetailsPaymentColumn("_eClub_CRT_PAYOUT", new CashRegisterTransactionExtendedType[]{
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.PAYOUT_CASH),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CASHREGISTER_PAYOUT),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.VOUCHER)
	}, false);
	
	public static final CashRegisterStatusDetailsPaymentColumn CREDITCARD = new CashRegisterStatusDetailsPaymentColumn("_eClub_CREDIT_CARD", new CashRegisterTransactionExtendedType[]{
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CARD_UNKNOWN),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CREDITCARD),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.DEBITCARD),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.PAYOUT_CREDITCARD),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CREDIT_CARD_ADJUST),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CLOSING_CREDIT_CARD_ADJUST)
	}, false);
	
	public static final CashRegisterStatusDetailsPaymentColumn CASH_ACCOUNT = new CashRegisterStatusDetailsPaymentColumn("_eClub_CRT_CARD", new CashRegisterTransactionExtendedType[]{
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CASH_AR),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.PAYOUT_CASH_AR)
	}, true);
	
	public static final CashRegisterStatusDetailsPaymentColumn PAYMENT_ACCOUNT = new CashRegisterStatusDetailsPaymentColumn("_eClub_CRT_PAYMENT_AR", new CashRegisterTransactionExtendedType[]{
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.PAYMENT_AR),
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.PAYOUT_PAYMENT_AR)
	}, true);
	
	public static final CashRegisterStatusDetailsPaymentColumn INSTALLMENT_PLAN = new CashRegisterStatusDetailsPaymentColumn("_eClub_CRT_INSTALLMENT_PLAN", new CashRegisterTransactionExtendedType[]{
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.INSTALLMENT_PLAN)
	}, true);
	
	public static final CashRegisterStatusDetailsPaymentColumn GIFTCARD = new CashRegisterStatusDetailsPaymentColumn("_eClub_CRT_GIFTCARD", new CashRegisterTransactionExtendedType[]{
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.GIFTCARD)
	}, true);
	
	
	/**
	 * Must stay below its three sub-columns: static fields initialise in textual order, so moving
	 * it up would pass nulls and the back-reference loop would fail with a NullPointerException.
	 */
	public static final CashRegisterStatusDetailsPaymentColumn ACCOUNT = new CashRegisterStatusDetailsPaymentColumn("_eClub_ACCOUNT", new CashRegisterStatusDetailsPaymentColumn[]{
			CASH_ACCOUNT, PAYMENT_ACCOUNT, INSTALLMENT_PLAN
	});
	
	

	public static final CashRegisterStatusDetailsPaymentColumn CHANGE = new CashRegisterStatusDetailsPaymentColumn("_eClub_CRT_PAYMENT_CHANGE", new CashRegisterTransactionExtendedType[]{
			CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CHANGE)
	}, false);
	
	
	public CashRegisterStatusDetailsPaymentColumn() {}
	/**
	 * Leaf columns are always right-aligned AMOUNT columns at the shared width; super gets a null
	 * provider because the real one needs paymentTypes, which is only filled in below.
	 */
	public CashRegisterStatusDetailsPaymentColumn(String resourceKeyName, CashRegisterTransactionExtendedType[] paymentColumnTypes, boolean detail) {
		super(resourceKeyName, SWT.RIGHT, AMOUNT_COLUMN_WIDTH, ColumnType.AMOUNT, null, detail);
		
		if (paymentColumnTypes != null && paymentColumnTypes.length > 0) {
			this.paymentTypes = new HashSet<CashRegisterTransactionExtendedType>();
			for (CashRegisterTransactionExtendedType paymentColumnType : paymentColumnTypes) {
				this.paymentTypes.add(paymentColumnType); 
			}
		}
		
		// Adds up the row amount of every type in the set, skipping types with no amount, and
		// returns null when none has one, so an empty cell stays distinct from zero; for CASH with
		// CASH 100, RETURN -20 and the rest null, the cell is 80.
		this.columnValueProvider = new IColumnValueProvider() { public Object getValue(CashRegisterStatusDetailsRow row) {
			BigDecimal amount = null;
			BigDecimal typeAmount;
			for (CashRegisterTransactionExtendedType paymentType : paymentTypes) {
				typeAmount = row.getAmount(paymentType);
				if (typeAmount != null) {
					if (amount != null) {
						amount = amount.add(typeAmount);
					}
					else {
						amount = typeAmount;
					}
				}
			}
			return amount;
		}};
		
	}
	
	/**
	 * Aggregation columns are never detail columns, since super gets a fixed false.
	 */
	public CashRegisterStatusDetailsPaymentColumn(String resourceKeyName, CashRegisterStatusDetailsPaymentColumn[] subColumns) {
		super(resourceKeyName, SWT.RIGHT, AMOUNT_COLUMN_WIDTH, ColumnType.AMOUNT, null, false);
		
		this.subColumns = subColumns;
		
		// Delegates to getAmount, which recurses into the sub-columns.
		this.columnValueProvider = new IColumnValueProvider() { public Object getValue(CashRegisterStatusDetailsRow row) {
			return getAmount(row);
		}};
		
		// set sub column reference to this aggregation column
		if (subColumns != null) {
			for (int i = 0; i < subColumns.length; i++) {
				subColumns[i].aggColumn = this;
			}
		}
	}
	
	/**
	 * For ACCOUNT with CASH_ACCOUNT 50, PAYMENT_ACCOUNT null and INSTALLMENT_PLAN 30, the
	 * sub-column sums give 80, and null if all three are null; a leaf column sums its own types
	 * the same way, and a column with neither sub-columns nor types returns null.
	 */
	public BigDecimal getAmount(CashRegisterStatusDetailsRow row) {
		BigDecimal amount = null;
		BigDecimal addAmount;
		if (isAggregation()) {
			for (CashRegisterStatusDetailsPaymentColumn subColumn : subColumns) {
				addAmount = subColumn.getAmount(row);
				if (addAmount != null) {
					if (amount != null) {
						amount = amount.add(addAmount);
					}
					else {
						amount = addAmount;
					}
				}
			}
		}
		else if (this.paymentTypes != null) {
			for (CashRegisterTransactionExtendedType paymentType : paymentTypes) {
				addAmount = row.getAmount(paymentType);
				if (addAmount != null) {
					if (amount != null) {
						amount = amount.add(addAmount);
					}
					else {
						amount = addAmount;
					}
				}
			}
		}
		return amount;
		
	}
	
	/**
	 * Needs more than one sub-column, so a column built with a single sub-column is not treated as
	 * an aggregation, and getAmount then falls through to its null paymentTypes and returns null.
	 */
	public boolean isAggregation() {
		return subColumns != null && subColumns.length > 1;
	}
	
	
	/**
	 * When details are shown, ACCOUNT reports false while its sub-columns report true.
	 */
	public boolean showIfDetails() {
		return !isAggregation();
	}
	
	public boolean isPaymentColumn() {
		return true;
	}
	
	public final CashRegisterStatusDetailsPaymentColumn getAggColumn() {
		return this.aggColumn;
	}
	
	
	public boolean isSubColumn() {
		return aggColumn != null;
	}
	
	public final CashRegisterStatusDetailsPaymentColumn[] getSubColumns() {
		return this.subColumns;
	}
	
	/**
	 * Compares by identity, so only the very instances passed to the aggregation constructor
	 * match.
	 */
	public boolean hasSubColumn(CashRegisterStatusDetailsColumn detailColumn) {
		if (!isAggregation()) {
			return false;
		}
		for (CashRegisterStatusDetailsPaymentColumn subColumn : subColumns) {
			if (subColumn == detailColumn) {
				return true;
			}
		}
		return false;
					
	}
	
	/**
	 * An aggregation matches a type if any of its sub-columns holds it; a leaf checks its own set,
	 * and a column with neither set nor sub-columns matches nothing.
	 */
	public boolean containsPaymentType(CashRegisterTransactionExtendedType paymentType) {
		if (this.paymentTypes == null && this.subColumns == null) {
			return false;
		}
		
		if (this.isAggregation()) {
			for (CashRegisterStatusDetailsPaymentColumn subColumn : subColumns) {
				if (subColumn.containsPaymentType(paymentType)) {
					return true;
				}
			}
			return false;
		}
		else {
			return this.paymentTypes.contains(paymentType);
		}
	}
	
	/**
	 * Returns the column's own set rather than a copy, so changes a caller makes to it alter this
	 * column's sums; aggregation columns return null.
	 */
	public Set<CashRegisterTransactionExtendedType> getCashRegisterTransactionExtendedTypes() {
		return this.paymentTypes;
	}
	
	

}
