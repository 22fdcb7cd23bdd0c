/*
 * Maps the semesters table: a web-availability flag, start and end dates, id and top node id. It
 * has a registered instance and copyForJoin, and no joins.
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
 * The table semesters.
 */
@SuppressWarnings("unused")
public class Semesters extends ClubLeadTable {

	/**
	 * Built once at class initialization with short name t_semesters.
	 */
	public static final Semesters INSTANCE = register(new Semesters("t_semesters"));

	/**
	 * Boolean columns are plain ClubLeadColumn objects given a type constant, while dates get the
	 * dedicated DateColumn class.
	 */
	public final ClubLeadColumn<Boolean> AVAILABLE_ON_WEB = new ClubLeadColumn<>(this, "available_on_web", ClubLeadColumnType.BOOLEAN);
	public final DateColumn END_DATE = new DateColumn(this, "end_date");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final DateColumn START_DATE = new DateColumn(this, "start_date");
	public final IntegerColumn TOP_NODE_ID = new IntegerColumn(this, "top_node_id");

	protected Semesters(String shortName) {
		super("semesters", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Semesters copyForJoin(int number) {
		// A copy made with 3 from INSTANCE gets short name t_semesters_3 and its own five columns.
		// It is never passed to register.
		return new Semesters(getSQLShortName() + "_" + number);
	}

}
