/*
 * Maps exchanged_file with an id, a status string and an entry time stored as a long. It declares
 * no joins of its own but is the target of the EXCHANGED_FILE join in DataCleaningIn, which reads
 * INSTANCE lazily and matches exchanged_file_id to id.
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
 * The table exchanged_file.
 */
@SuppressWarnings("unused")
public class ExchangedFile extends ClubLeadTable {

	/**
	 * This is the object the DataCleaningIn join always targets; copies made here are never
	 * reached through that join.
	 */
	public static final ExchangedFile INSTANCE = register(new ExchangedFile("t_exchanged_file"));

	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn STATUS = new StringColumn(this, "status");

	protected ExchangedFile(String shortName) {
		super("exchanged_file", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ExchangedFile copyForJoin(int number) {
		return new ExchangedFile(getSQLShortName() + "_" + number);
	}

}
