/*
 * Describes the last_communicated_creditor_data table through a registered instance and numbered
 * copies. It exposes only a payment request center and id pair, with no joins declared.
 */
package dk.talnotia.eclub.datamodel.tables;

import dk.talnotia.eclub.datamodel.BlobColumn;
import dk.talnotia.eclub.datamodel.CenterColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadIndex;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.DateColumn;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.LongColumn;
import dk.talnotia.eclub.datamodel.StringColumn;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * The table last_communicated_creditor_data.
 */
@SuppressWarnings("unused")
public class LastCommunicatedCreditorData extends ClubLeadTable {

	public static final LastCommunicatedCreditorData INSTANCE = register(new LastCommunicatedCreditorData("t_last_communicated_creditor_data"));

	/**
	 * PAYMENT_REQUEST_CENTER and PAYMENT_REQUEST_ID form a center and id pair. Queries must match
	 * both, since no join here does it for them.
	 */
	public final CenterColumn PAYMENT_REQUEST_CENTER = new CenterColumn(this, "payment_request_center");
	public final IntegerColumn PAYMENT_REQUEST_ID = new IntegerColumn(this, "payment_request_id");

	protected LastCommunicatedCreditorData(String shortName) {
		super("last_communicated_creditor_data", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public LastCommunicatedCreditorData copyForJoin(int number) {
		// INSTANCE.copyForJoin(2) yields t_last_communicated_creditor_data_2. The copy is not
		// passed to register.
		return new LastCommunicatedCreditorData(getSQLShortName() + "_" + number);
	}

}
