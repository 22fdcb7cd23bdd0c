/*
 * Defines a fixed set of row kinds for the cash register status breakdown on top of the Type base
 * class. Each kind has an id, a resource key, an external name and three flags: total, customer
 * and subRow. CashRegisterStatusDetailsRow uses isSubRow to accept children and to suppress
 * balances. The static finders filter the full list by these flags.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.Type;

import java.util.List;
import java.util.stream.Collectors;

public class CashRegisterStatusDetailsRowType extends Type<CashRegisterStatusDetailsRowType> {

	/**
	 * Set only by the constructor, as are customer and subRow; among the constants here only TOTAL
	 * has it true.
	 */
	private boolean total;
	/**
	 * True for INVOICE, CREDITNOTE, ACCOUNT, INV_LINE and CREDIT_LINE.
	 */
	private boolean customer;
	/**
	 * True only for the three line kinds; only these can be passed to addSubRow, and their rows
	 * get no balance.
	 */
	private boolean subRow;

	public static final CashRegisterStatusDetailsRowType INVOICE = new CashRegisterStatusDetailsRowType(1, "_eClub_INVOICE", "invoice", false, true, false);
	public static final CashRegisterStatusDetailsRowType CREDITNOTE = new CashRegisterStatusDetailsRowType(2, "_eClub_CR_STATUS_DETAILS_ROW_TYPE_CREDIT_NOTE", "creditnote", false, true, false);
	public static final CashRegisterStatusDetailsRowType ACCOUNT = new CashRegisterStatusDetailsRowType(3, "_eClub_ACCOUNT", "account", false, true, false);
	public static final CashRegisterStatusDetailsRowType PAYOUT = new CashRegisterStatusDetailsRowType(4, "_eClub_CRT_CASHREGISTER_PAYOUT", "payout", false, false, false);
	public static final CashRegisterStatusDetailsRowType ADJUSTMENT = new CashRegisterStatusDetailsRowType(5, "_eClub_CR_STATUS_DETAILS_ROW_TYPE_ADJUSTMENT", "adjustment", false, false, false);
	public static final CashRegisterStatusDetailsRowType BANK_TRANSFER = new CashRegisterStatusDetailsRowType(6, "_eClub_CR_STATUS_DETAILS_ROW_TYPE_BANK_TRANSFER", "bank", false, false, false);
	public static final CashRegisterStatusDetailsRowType CASH_REGISTER_TRANSFER = new CashRegisterStatusDetailsRowType(9, "CashRegisterStatusDetailsRowType.cashRegisterTransfer", "cashRegister", false, false, false);
	public static final CashRegisterStatusDetailsRowType CLOSING_ADJUSTMENT = new CashRegisterStatusDetailsRowType(7, "_eClub_CR_STATUS_DETAILS_ROW_TYPE_CLOSING_ADJUSTMENT", "closing_adjustment", false, false, false);
	public static final CashRegisterStatusDetailsRowType BILL = new CashRegisterStatusDetailsRowType(8, "_eClub_BILL", "bill", false, false, false);
	public static final CashRegisterStatusDetailsRowType TOTAL = new CashRegisterStatusDetailsRowType(11, "_eClub_TOTAL", "total", true, false, false);

	public static final CashRegisterStatusDetailsRowType INITIAL_AMOUNT = new CashRegisterStatusDetailsRowType(21, "_eClub_CRT_INITIAL_CASH", "initial", false, false, false);

	// -----------------------
	// Sub rows
	// -----------------------
	public static final CashRegisterStatusDetailsRowType INV_LINE = new CashRegisterStatusDetailsRowType(31, "accountTransactionTypeInvoiceLine", "invoice_line", false, true, true);
	/**
	 * Shares its resource key with INV_LINE, so both resolve to the same label text, but it keeps
	 * its own id and external name.
	 */
	public static final CashRegisterStatusDetailsRowType CREDIT_LINE = new CashRegisterStatusDetailsRowType(32, "accountTransactionTypeInvoiceLine", "credit_line", false, true, true);
	public static final CashRegisterStatusDetailsRowType BILL_LINE = new CashRegisterStatusDetailsRowType(33, "accountTransactionTypeBillLine", "bill_line", false, false, true);

	public static final CashRegisterStatusDetailsRowType MANUAL = new CashRegisterStatusDetailsRowType(41, "_eClub_CRT_MANUAL", "manual", false, false, false);

	/**
	 * Private, so the constants declared here are the only instances this class creates; the base
	 * constructor receives id, resource key and external name.
	 */
	private CashRegisterStatusDetailsRowType(int id, String resourceKeyName, String externalName, boolean total, boolean customer, boolean subRow) {
		super(id, resourceKeyName, externalName);
		this.total = total;
		this.customer = customer;
		this.subRow = subRow;
	}

	/**
	 * Looks the kind up by numeric id through the base class registry.
	 */
	public static CashRegisterStatusDetailsRowType get(int id) {
		return getById(CashRegisterStatusDetailsRowType.class, id);
	}

	public boolean isTotal() {
		return total;
	}

	public boolean isCustomer() {
		return customer;
	}

	public boolean isSubRow() {
		return subRow;
	}

	public static List<CashRegisterStatusDetailsRowType> getAll() {
		return getAll(CashRegisterStatusDetailsRowType.class);
	}

	/**
	 * Drops kinds flagged as totals, which among the constants here removes only TOTAL.
	 */
	public static List<CashRegisterStatusDetailsRowType> getAllNonTotal() {
		return getAll().stream().filter(rowType -> !rowType.isTotal()).collect(Collectors.toList());
	}

	/**
	 * Starts from the non-total list, so the result can include sub-row kinds such as INV_LINE.
	 */
	public static List<CashRegisterStatusDetailsRowType> getAllCustomers() {
		return getAllNonTotal().stream().filter(CashRegisterStatusDetailsRowType::isCustomer).collect(Collectors.toList());
	}

	/**
	 * The complement of getAllCustomers within the non-total kinds, which covers BILL, PAYOUT,
	 * MANUAL and BILL_LINE among others.
	 */
	public static List<CashRegisterStatusDetailsRowType> getAllNonCustomers() {
		return getAllNonTotal().stream().filter(rowType -> !rowType.isCustomer()).collect(Collectors.toList());
	}

}
