/*
 * Carries a cash collection service on the client side and can write itself into a table. It
 * extends the service transfer object with two constructors: one copies an existing transfer
 * object, the other builds a new service from separate values. addToTable writes one eight-column
 * row whose order must match the two agreement constants. clone uses the copy constructor.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableDataITO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceType;

public class CashCollectionServiceDTO extends CashCollectionServiceTO implements TableDataITO, Cloneable {

	/**
	 * Eight column types, index-aligned with the eight headers below and with the row built in
	 * addToTable.
	 */
	public final static ColumnType[] CASH_COLLECTION_AGREEMENTS_TYPES = new ColumnType[] {
			ColumnType.INTEGER, ColumnType.STRING, ColumnType.STRING,
			ColumnType.RESOURCE_BUNDLE, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING };

	public final static String[] CASH_COLLECTION_AGREEMENTS_HEADERS = new String[] {
			"_eClub_ID", "_eClub_NAME", "_eClub_SCOPE",
			"_eClub_BLOCKED", "_eClub_SUPPLIER_ID", 
			"_eClub_CLIENT_IDENTIFICATION", "_eClub_ACCOUNT_INTEREST", "_eClub_ACCOUNT" };

	/**
	 * Create a new DTO based on a TO instance
	 * 
	 * @param agreementTO
	 */
	public CashCollectionServiceDTO(CashCollectionServiceTO agreementTO) {
		super(agreementTO);
	}

	/**
	 * Create a new DTO
	 */
	public CashCollectionServiceDTO(boolean isBlocked, final String name,
			final String dataSupplierId, final String clientIdentification, 
			final CashCollectionServiceType type, final FederatedIntegerKey account, 
			final FederatedIntegerKey accountInterest, final FederatedIntegerKey accountInvoiceFee, final FederatedIntegerKey accountReminderFee, 
			final Scope scope, final boolean excludeNewSubscriptionsByMinimumAge,
			final Integer debtSerialId) {
		// Passes null in the first and third superclass positions, where this constructor has no
		// values. The invoice and reminder fee accounts are stored but do not appear in the table
		// row.
		super(null, type, null, isBlocked, name, dataSupplierId, 
				clientIdentification, account, accountInterest, accountInvoiceFee, accountReminderFee,
				scope, excludeNewSubscriptionsByMinimumAge, debtSerialId);
	}

	public void addToTable(final TableDataDTO table) {
		final Object[] row = new Object[8];

		row[0] = this.getId();
		row[1] = this.getName();
		// Reads the scope's name, so a service without a scope throws a NullPointerException here.
		row[2] = this.getScope().getName();
		// The blocked flag is written as a yes or no resource key to fit the RESOURCE_BUNDLE
		// column type.
		row[3] = this.isBlocked() ? "_eClub_BOOL_YES" : "_eClub_BOOL_NO";
		row[4] = this.getDatasupplier();
		row[5] = this.getClientIdentification();
		// A missing account becomes an empty string rather than null. For example, a service with
		// no interest account shows a blank cell at index 6.
		row[6] = (this.getInterestAccount() != null) ? this.getInterestAccount()
				.toLoginName(LoginNameType.ACCOUNT) : "";
		row[7] = (this.getAccount() != null) ? this.getAccount().toLoginName(
				LoginNameType.ACCOUNT) : "";

		// Registers the row with this DTO as the row's object.
		table.addTableRow(this, row);
	}

	@Override
	public Object clone() {
		// Builds a copy through the copy constructor instead of Object.clone, so no
		// CloneNotSupportedException can arise.
		return new CashCollectionServiceDTO(this);
	}
}
