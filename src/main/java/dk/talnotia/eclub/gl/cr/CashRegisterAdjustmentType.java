/*
 * Defines the fixed set of cash register adjustment kinds. Each carries a numeric id, a resource
 * key, an external name and the Actions value tied to it. Lookups by id or by external name, and
 * the full list, all go through the Type base class.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Type;

public class CashRegisterAdjustmentType extends Type<CashRegisterAdjustmentType> {

	public static final CashRegisterAdjustmentType TYPE_TRANSFER_MONEY_TO_BANK = new CashRegisterAdjustmentType(0,
			"_eClub_TYPE_TRANSFER_MONEY_TO_BANK", "transferAmountToBank", Actions.MOVE_MONEY_TO_BANK);

	public static final CashRegisterAdjustmentType TYPE_TRANSFER_MONEY_FROM_BANK = new CashRegisterAdjustmentType(1,
			"_eClub_TYPE_TRANSFER_MONEY_FROM_BANK", "transferAmountFromBank", Actions.MOVE_MONEY_FROM_BANK);

	@Deprecated
	public static final CashRegisterAdjustmentType TYPE_ADJUST_BALANCE = new CashRegisterAdjustmentType(2,
			"_eClub_TYPE_ADJUST", "adjustBalance", Actions.ADJUST_CASH_REGISTER_BALANCE);

	/**
	 * The external name is adjustAmount, so get("adjustAmount") and toString both refer to this
	 * payout type.
	 */
	public static final CashRegisterAdjustmentType TYPE_PAYOUT_AMOUNT = new CashRegisterAdjustmentType(3,
			"_eClub_TYPE_PAYOUT_AMOUNT", "adjustAmount", Actions.CASH_REGISTER_CASHOUT);

	private final Actions action;

	private CashRegisterAdjustmentType(final int id, final String resourceKeyName, final String externalName, final Actions action) {
		super(id, resourceKeyName, externalName);
		this.action = action;
	}

	public Actions getAction() {
		return action;
	}

	@Override
	public String toString() {
		return getExternalName();
	}

	public static CashRegisterAdjustmentType get(final int id) {
		return getById(CashRegisterAdjustmentType.class, id);
	}

	public static CashRegisterAdjustmentType get(final String externalName) {
		return getByExternalName(CashRegisterAdjustmentType.class, externalName);
	}

	public static CashRegisterAdjustmentType[] getAll() {
		// Copies the base class collection into a typed array. The zero-length argument lets
		// toArray allocate an array of the right size.
		return getAll(CashRegisterAdjustmentType.class).toArray(new CashRegisterAdjustmentType[0]);
	}

}
