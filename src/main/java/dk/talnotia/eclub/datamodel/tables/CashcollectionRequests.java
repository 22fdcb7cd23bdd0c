/*
 * Describes the cashcollection_requests table through its center, id and subid columns, with one
 * registered instance and renamed copies. It declares no joins.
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
 * The table cashcollection_requests.
 */
@SuppressWarnings("unused")
public class CashcollectionRequests extends ClubLeadTable {

	public static final CashcollectionRequests INSTANCE = register(new CashcollectionRequests("t_cashcollection_requests"));

	/**
	 * center, id and subid form a three-part key.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");


	protected CashcollectionRequests(String shortName) {
		super("cashcollection_requests", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public CashcollectionRequests copyForJoin(int number) {
		// From INSTANCE, number 1 gives t_cashcollection_requests_1, with fresh column objects and
		// no registration.
		return new CashcollectionRequests(getSQLShortName() + "_" + number);
	}

}
