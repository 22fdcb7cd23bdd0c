/*
 * Fixed set of account transaction types. Each is a Type constant with a numeric id, a resource
 * key for localized display and an external name. Lookups by id or external name go through the
 * Type base class, and toString returns the external name, so AR prints as "ar".
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

public class AccountTransactionType extends Type<AccountTransactionType> implements
        Serializable {
	/**
	 * Pins the serialized form's version so instances written earlier stay readable while the
	 * class stays compatible.
	 */
	private static final long serialVersionUID = -2700046318636557344L;
	

	public static final AccountTransactionType GL = new AccountTransactionType(1,
	        "_eClub_ACCOUNT_TRANSACTION_TYPE_GL", "gl");

	public static final AccountTransactionType AR = new AccountTransactionType(2,
	        "_eClub_ACCOUNT_TRANSACTION_TYPE_AR", "ar");

	public static final AccountTransactionType AP = new AccountTransactionType(3,
	        "_eClub_ACCOUNT_TRANSACTION_TYPE_AP", "ap");

	public static final AccountTransactionType INVOICE_LINE = new AccountTransactionType(4,
	        "accountTransactionTypeInvoiceLine", "invoiceLine");

	public static final AccountTransactionType CREDIT_NOTE_LINE = new AccountTransactionType(
	        5, "accountTransactionTypeCreditNoteLine", "creditNoteLine");

	public static final AccountTransactionType BILL_LINE = new AccountTransactionType(6,
	        "accountTransactionTypeBillLine", "billLine");

    /**
     * Private, so the six constants declared above are the only instances.
     */
    private AccountTransactionType(int id, String resourceKeyName, String externalName) {
        super(id, resourceKeyName, externalName);
    }

    @Override
    public String toString() {
        return getExternalName();
    }

    /**
     * get(2) returns AR and get("invoiceLine") returns INVOICE_LINE; what an unknown id or name
     * yields is decided by Type.
     */
    public static AccountTransactionType get(int id) {
        return getById(AccountTransactionType.class, id);
    }

    public static AccountTransactionType get(String name) {
        return getByExternalName(AccountTransactionType.class, name);
    }

    /**
     * Copies the registered constants into a new array on each call, so changing the array leaves
     * the type set as it was.
     */
    public static AccountTransactionType[] getAll() {
        return getAll(AccountTransactionType.class).toArray(new AccountTransactionType[0]);
    }
}
