/*
 * Registers a fixed set of transaction origins. Each is a typed constant with an id, a resource
 * key and a flag telling whether its transactions are aggregated for the general ledger export.
 * Lookup by id scans the constants registered with the Type base. The flag is read through
 * shouldAggregateTransactions.
 */
package dk.talnotia.eclub.gl;

import dk.talnotia.eclub.base.Type;

/**
 * Where an account transaction came from, which tells how its info text is to be read. The id is
 * what the INFO_TYPE column stores; 0 means none.
 * <p>
 * Transactions that the system makes in bulk (sales, files from clearing houses and collection
 * agencies, cash register and API payments) are aggregated for the general ledger export; those a
 * person enters by hand keep their own line and text.
 */
public class AccountTransactionInfoType extends Type<AccountTransactionInfoType> {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids are what the INFO_TYPE column stores, so changing one would give existing rows a
	 * different type; a new constant needs an unused id other than 0.
	 */
	public static final AccountTransactionInfoType LEGACY = new AccountTransactionInfoType(1, "LEGACY", true);
	public static final AccountTransactionInfoType OTHER_GL = new AccountTransactionInfoType(2, "OTHER_GL", false);
	public static final AccountTransactionInfoType AR_REASON = new AccountTransactionInfoType(3, "AR_REASON", true);
	public static final AccountTransactionInfoType CLEARING_HOUSE_FILE = new AccountTransactionInfoType(4, "CLEARING_HOUSE_FILE", true);
	public static final AccountTransactionInfoType CASH_COLLECTION_FILE = new AccountTransactionInfoType(5, "CASH_COLLECTION_FILE", true);
	public static final AccountTransactionInfoType CASH_REGISTER = new AccountTransactionInfoType(6, "CASH_REGISTER", true);
	public static final AccountTransactionInfoType CASH_REGISTER_BANK_IDENTIFIER = new AccountTransactionInfoType(7, "CASH_REGISTER_BANK_IDENTIFIER", true);
	/**
	 * The four types set to false (OTHER_GL, VOUCHER_REGISTRATION and the two AR_OWNER_MANUAL
	 * ones) are the only ones exported line by line.
	 */
	public static final AccountTransactionInfoType VOUCHER_REGISTRATION = new AccountTransactionInfoType(8, "VOUCHER_REGISTRATION", false);
	public static final AccountTransactionInfoType AR_OWNER_MANUAL_TRANS = new AccountTransactionInfoType(9, "AR_OWNER_MANUAL_TRANS", false);
	public static final AccountTransactionInfoType AR_OWNER_MANUAL_PAYMENT_ON_INVOICE = new AccountTransactionInfoType(10, "AR_OWNER_MANUAL_PAYMENT_ON_INVOICE", false);
	public static final AccountTransactionInfoType REVOKE_PAYMENT_AGREEMENT_REFERENCE = new AccountTransactionInfoType(11, "REVOKE_PAYMENT_AGREEMENT_REFERENCE", true);
	public static final AccountTransactionInfoType EFT_FILE_REFUND = new AccountTransactionInfoType(12, "EFT_FILE_REFUND", true);
	public static final AccountTransactionInfoType API = new AccountTransactionInfoType(13, "API", true);
	public static final AccountTransactionInfoType MOBILE_API = new AccountTransactionInfoType(14, "MOBILE_API", true);
	public static final AccountTransactionInfoType PAYMENT_OF_REQUEST_BY_API_USER = new AccountTransactionInfoType(15, "PAYMENT_OF_REQUEST_BY_API_USER", true);
	public static final AccountTransactionInfoType PAYMENT_OF_REQUEST_BY_MAPI_USER = new AccountTransactionInfoType(16, "PAYMENT_OF_REQUEST_BY_MAPI_USER", true);

	private final boolean aggregateTransactions;

	private AccountTransactionInfoType(final int id, final String name, final boolean aggregateTransactions) {
		super(id, "AccountTransactionInfoType." + name, name);
		this.aggregateTransactions = aggregateTransactions;
	}

	/**
	 * @return the type of the id, or null for 0 or an id of no type
	 */
	public static AccountTransactionInfoType get(final int id) {
		// A linear scan over all constants. No constant has id 0, so 0 falls through to null like
		// any unknown id.
		for (final AccountTransactionInfoType type : getAll(AccountTransactionInfoType.class)) {
			if (type.getId() == id) {
				return type;
			}
		}
		return null;
	}

	/**
	 * @return the type of the id, or null for a null id, 0 or an id of no type
	 */
	public static AccountTransactionInfoType get(final Integer id) {
		// The null check comes first because unboxing a null Integer would throw
		// NullPointerException.
		return id == null ? null : get(id.intValue());
	}

	/**
	 * A public accessor that returns the base's resource key name unchanged.
	 */
	public String getResourceKey() {
		return getResourceKeyName();
	}

	/**
	 * Whether transactions of this type are summed per account and info for the general ledger
	 * export, rather than exported one by one with their own text.
	 */
	public boolean shouldAggregateTransactions() {
		return aggregateTransactions;
	}
}
