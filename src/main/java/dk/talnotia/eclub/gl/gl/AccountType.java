/*
 * Fixed set of four general-ledger account types, each with a VAT flag and a report order. SALES
 * and PURCHASE have VAT and report order ids 1 and 2; ASSET and LIABILITY have none and use 3 and
 * 4. Lookups by id or external name go through Type.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.Type;

public class AccountType extends Type<AccountType> {
    
	public static final AccountType ASSET = new AccountType(1,
	        "_eClub_ACCOUNT_TYPE_ASSET", "Asset", false, 3);

	public static final AccountType LIABILITY = new AccountType(2,
	        "_eClub_ACCOUNT_TYPE_LIABILITY", "Liability", false, 4);

	public static final AccountType SALES = new AccountType(3, "_eClub_ACCOUNT_TYPE_SALES",
	        "Sales", true, 1);

	public static final AccountType PURCHASE = new AccountType(4,
	        "_eClub_ACCOUNT_TYPE_PURCHASE", "Purchase", true, 2);

	/**
	 * Marked transient, so Java serialization, where it applies, does not write this flag.
	 */
	private final transient boolean hasVAT;
	
	private int reportOrderId;
	
	
	private AccountType(int id, String resourceKeyName, String externalName,
			boolean hasVAT, int reportOrderId) {
		super(id, resourceKeyName, externalName);
		this.hasVAT = hasVAT;
		this.reportOrderId = reportOrderId;
	}

	public boolean hasVAT() {
		return hasVAT;
	}

	/**
	 * Boxes the int field, so the result is never null.
	 */
	public Integer getReportOrderId() {
		return reportOrderId;
	}

    @Override
    public String toString() {
        return getExternalName();
    }

    /**
     * get(3) returns SALES and get("Liability") returns LIABILITY; unknown ids and names are
     * handled by Type.
     */
    public static AccountType get(int id) {
        return getById(AccountType.class, id);
    }

    public static AccountType get(String name) {
        return getByExternalName(AccountType.class, name);
    }

    public static AccountType[] getAll() {
        return getAll(AccountType.class).toArray(new AccountType[0]);
    }

}
