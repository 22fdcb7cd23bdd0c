/*
 * Defines the four fixed receipt print modes as BaseType constants with integer ids 0 to 3. It
 * finds a mode by id by scanning the unmodifiable list ALL, which getAll hands out as is.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.BaseType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * When a client prints the customer receipt of a sale by itself: always, never, or not for a cash sale of one line, or not for a cash sale up to the configured amount.
 */
public final class CashRegisterReceiptPrintMode extends BaseType<CashRegisterReceiptPrintMode, Integer> {

	private static final long serialVersionUID = 1L;

	public static final CashRegisterReceiptPrintMode ALWAYS = new CashRegisterReceiptPrintMode(0, "always");
	public static final CashRegisterReceiptPrintMode NEVER = new CashRegisterReceiptPrintMode(1, "never");
	public static final CashRegisterReceiptPrintMode SKIP_CASH_ONELINE_SALES = new CashRegisterReceiptPrintMode(2, "skipCashOnelineSales");
	public static final CashRegisterReceiptPrintMode SKIP_CASH_BELOW_AMOUNT = new CashRegisterReceiptPrintMode(3, "skipCashBelowAmount");

	/**
	 * The order matches the ids, and callers of getAll cannot change the list.
	 */
	private static final List<CashRegisterReceiptPrintMode> ALL = Collections.unmodifiableList(Arrays.asList(ALWAYS, NEVER, SKIP_CASH_ONELINE_SALES, SKIP_CASH_BELOW_AMOUNT));

	private CashRegisterReceiptPrintMode(final int id, final String externalName) {
		// The second argument prefixes the external name with the class name. For example, ALWAYS
		// passes 0, "CashRegisterReceiptPrintMode.always" and "always".
		super(id, "CashRegisterReceiptPrintMode." + externalName, externalName);
	}

	/**
	 * @throws IllegalArgumentException for an id of no mode
	 */
	public static CashRegisterReceiptPrintMode get(final int id) {
		// A linear scan over four entries; any id outside 0 to 3 falls through to the exception.
		for (final CashRegisterReceiptPrintMode mode : ALL) {
			if (mode.getObjectId().intValue() == id) {
				return mode;
			}
		}
		throw new IllegalArgumentException("No CashRegisterReceiptPrintMode with id " + id);
	}

	public static List<CashRegisterReceiptPrintMode> getAll() {
		return ALL;
	}
}
