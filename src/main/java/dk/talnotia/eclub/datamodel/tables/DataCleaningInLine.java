/*
 * Maps data_cleaning_in_line: each line names its parent data_cleaning_in row by a single id and a
 * person by the pair person_center and person_id, and carries its state and type as strings. The
 * nested Joins, bound to the owning instance, declare both links so queries can reach
 * DataCleaningIn and Persons without spelling out the column pairs.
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
 * The table data_cleaning_in_line.
 */
@SuppressWarnings("unused")
public class DataCleaningInLine extends ClubLeadTable {

	public static final DataCleaningInLine INSTANCE = register(new DataCleaningInLine("t_data_cleaning_in_line"));

	public final IntegerColumn DATA_CLEANING_IN_ID = new IntegerColumn(this, "data_cleaning_in_id");
	public final StringColumn LINE_STATE = new StringColumn(this, "line_state");
	public final StringColumn LINE_TYPE = new StringColumn(this, "line_type");
	public final CenterColumn PERSON_CENTER = new CenterColumn(this, "person_center");
	public final IntegerColumn PERSON_ID = new IntegerColumn(this, "person_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected DataCleaningInLine(String shortName) {
		super("data_cleaning_in_line", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public DataCleaningInLine copyForJoin(int number) {
		return new DataCleaningInLine(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The DataCleaningIn lookup is deferred through a supplier, and DataCleaningIn refers on
		 * to ExchangedFile the same way; no target is read until a supplier is called.
		 */
		public final ClubLeadJoin DATA_CLEANING_IN = new ClubLeadJoin(DataCleaningInLine.this, () -> DataCleaningIn.INSTANCE,
				new String[] { "data_cleaning_in_id" }, new String[] { "id" });
		/**
		 * The local and target column lists are written in the same order, person_center with
		 * center and person_id with id; keep both lists aligned when editing either one.
		 */
		public final ClubLeadJoin PERSON = new ClubLeadJoin(DataCleaningInLine.this, () -> Persons.INSTANCE,
				new String[] { "person_center", "person_id" }, new String[] { "center", "id" });
	}

}
