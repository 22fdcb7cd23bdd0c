/*
 * Defines three fixed print modes with ids 0 to 2 and external names. Either key is resolved back
 * to its constant by a linear scan of one fixed list.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.BaseType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Whether a note is printed for a payment registered at the cash register, and whether the customer signs it.
 */
public final class CashRegisterTransactionPrintMode extends BaseType<CashRegisterTransactionPrintMode, Integer> {

	private static final long serialVersionUID = 1L;

	public static final CashRegisterTransactionPrintMode NO_PRINT = new CashRegisterTransactionPrintMode(0, "noPrint");
	public static final CashRegisterTransactionPrintMode PRINT = new CashRegisterTransactionPrintMode(1, "print");
	public static final CashRegisterTransactionPrintMode PRINT_AND_SIGN = new CashRegisterTransactionPrintMode(2, "printAndSign");

	/**
	 * Both get methods and getAll read only this list, so a new mode must be added here as well as
	 * declared, or get will not find it.
	 */
	private static final List<CashRegisterTransactionPrintMode> ALL = Collections.unmodifiableList(Arrays.asList(NO_PRINT, PRINT, PRINT_AND_SIGN));

	private CashRegisterTransactionPrintMode(final int id, final String externalName) {
		// The second argument joins the class name and the external name with a dot, for example
		// "CashRegisterTransactionPrintMode.print" for PRINT.
		super(id, "CashRegisterTransactionPrintMode." + externalName, externalName);
	}

	/**
	 * @throws IllegalArgumentException for an id of no mode
	 */
	public static CashRegisterTransactionPrintMode get(final int id) {
		for (final CashRegisterTransactionPrintMode mode : ALL) {
			// The object id is unboxed for the compare, so an id of 3 or a negative id matches no
			// mode and ends in the exception below.
			if (mode.getObjectId().intValue() == id) {
				return mode;
			}
		}
		throw new IllegalArgumentException("No CashRegisterTransactionPrintMode with id " + id);
	}

	/**
	 * The mode of an external name, as stored in payment method settings.
	 *
	 * @throws IllegalArgumentException for a name of no mode
	 */
	public static CashRegisterTransactionPrintMode get(final String externalName) {
		for (final CashRegisterTransactionPrintMode mode : ALL) {
			// Matching is exact and case sensitive, so "Print" fails. A null name matches nothing,
			// because equals is called on the mode's name, and it also ends in the exception.
			if (mode.getExternalName().equals(externalName)) {
				return mode;
			}
		}
		throw new IllegalArgumentException("No CashRegisterTransactionPrintMode named " + externalName);
	}

	public static List<CashRegisterTransactionPrintMode> getAll() {
		return ALL;
	}
}
