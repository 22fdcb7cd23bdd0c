/*
 * Maps data_cleaning_in, whose rows point at an exchanged_file row through exchanged_file_id.
 * Columns are created first and the Joins holder last; JOIN belongs to this instance, so joins
 * taken from a copy made by copyForJoin start at that copy's short name.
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
 * The table data_cleaning_in.
 */
@SuppressWarnings("unused")
public class DataCleaningIn extends ClubLeadTable {

	public static final DataCleaningIn INSTANCE = register(new DataCleaningIn("t_data_cleaning_in"));

	public final IntegerColumn EXCHANGED_FILE_ID = new IntegerColumn(this, "exchanged_file_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected DataCleaningIn(String shortName) {
		super("data_cleaning_in", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public DataCleaningIn copyForJoin(int number) {
		return new DataCleaningIn(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The target is given as a supplier, so ExchangedFile.INSTANCE is read only when the
		 * supplier is called, not while this table is initialized; the join always lands on the
		 * registered ExchangedFile, never on a copy of it.
		 */
		public final ClubLeadJoin EXCHANGED_FILE = new ClubLeadJoin(DataCleaningIn.this, () -> ExchangedFile.INSTANCE,
				new String[] { "exchanged_file_id" }, new String[] { "id" });
	}

}
