/*
 * Describes the extract_group_link table for query building. It holds one registered shared
 * instance, two integer columns and a JOIN holder. That holder has a single foreign key, which
 * leads extract_id to the id column of Extract. Each copy made through copyForJoin carries its own
 * columns and joins, bound to that copy rather than to INSTANCE.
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
 * The table extract_group_link.
 */
@SuppressWarnings("unused")
public class ExtractGroupLink extends ClubLeadTable {

	/**
	 * Shared instance under the short name t_extract_group_link. It is passed through register
	 * before being stored, so the static field holds whatever register hands back.
	 */
	public static final ExtractGroupLink INSTANCE = register(new ExtractGroupLink("t_extract_group_link"));

	/**
	 * Instance fields like these run after the super constructor returns and receive this, so
	 * every copy owns separate column objects tied to its own short name.
	 */
	public final IntegerColumn EXTRACT_ID = new IntegerColumn(this, "extract_id");
	public final IntegerColumn GROUP_ID = new IntegerColumn(this, "group_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected ExtractGroupLink(String shortName) {
		super("extract_group_link", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ExtractGroupLink copyForJoin(int number) {
		// Builds a new instance whose short name is the current one plus an underscore and the
		// number. If getSQLShortName returns the name given to the constructor,
		// INSTANCE.copyForJoin(2) is named t_extract_group_link_2. The copy is not passed to
		// register.
		return new ExtractGroupLink(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The target is supplied lazily, so Extract.INSTANCE is read only when the supplier is
		 * called, not while this object is being constructed.
		 */
		public final ClubLeadJoin EXTRACT = new ClubLeadJoin(ExtractGroupLink.this, () -> Extract.INSTANCE,
				new String[] { "extract_id" }, new String[] { "id" });
	}

}
