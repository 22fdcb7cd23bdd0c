/*
 * Describes the gl_export_batches table as a registered shared instance with three columns:
 * entry_time, exchanged_file_id and id. A JOIN holder carries one foreign key from
 * exchanged_file_id to the id column of ExchangedFile. The join is an inner-class field bound to
 * this, so each copy from copyForJoin has a join starting at that copy.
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
 * The table gl_export_batches.
 */
@SuppressWarnings("unused")
public class GlExportBatches extends ClubLeadTable {

	/**
	 * Shared instance named t_gl_export_batches; the field holds what register returns.
	 */
	public static final GlExportBatches INSTANCE = register(new GlExportBatches("t_gl_export_batches"));

	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	/**
	 * Source column of the EXCHANGED_FILE join.
	 */
	public final IntegerColumn EXCHANGED_FILE_ID = new IntegerColumn(this, "exchanged_file_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected GlExportBatches(String shortName) {
		super("gl_export_batches", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public GlExportBatches copyForJoin(int number) {
		// Returns an unregistered instance whose short name is the current one plus "_" and the
		// number, carrying its own columns and JOIN.
		return new GlExportBatches(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Single-column key from exchanged_file_id to id. The lambda defers access to
		 * ExchangedFile.INSTANCE until the supplier is invoked.
		 */
		public final ClubLeadJoin EXCHANGED_FILE = new ClubLeadJoin(GlExportBatches.this, () -> ExchangedFile.INSTANCE,
				new String[] { "exchanged_file_id" }, new String[] { "id" });
	}

}
