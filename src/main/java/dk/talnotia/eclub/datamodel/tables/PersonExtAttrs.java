/*
 * Describes the person_ext_attrs table: a shared INSTANCE, columns for an attribute name, a text
 * value, a mimetype with a blob value, the person and the last edit time, one named index, and a
 * join to persons. Each copy from copyForJoin rebuilds all of these against itself.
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
 * The table person_ext_attrs.
 */
@SuppressWarnings("unused")
public class PersonExtAttrs extends ClubLeadTable {

	public static final PersonExtAttrs INSTANCE = register(new PersonExtAttrs("t_person_ext_attrs"));

	public final LongColumn LAST_EDIT_TIME = new LongColumn(this, "last_edit_time");
	/**
	 * The mimetype column sits beside the blob MIMEVALUE, while TXTVALUE is a separate string
	 * column.
	 */
	public final StringColumn MIMETYPE = new StringColumn(this, "mimetype");
	public final BlobColumn MIMEVALUE = new BlobColumn(this, "mimevalue");
	public final StringColumn NAME = new StringColumn(this, "name");
	public final CenterColumn PERSONCENTER = new CenterColumn(this, "personcenter");
	public final IntegerColumn PERSONID = new IntegerColumn(this, "personid");
	public final StringColumn TXTVALUE = new StringColumn(this, "txtvalue");
	/**
	 * Declared by owning table and name, like the columns, so copies also carry this index.
	 */
	public final ClubLeadIndex IDX_EXTATTRS_VALUENAME = new ClubLeadIndex(this, "idx_extattrs_valuename");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected PersonExtAttrs(String shortName) {
		// Passes no LoginNameType. The columns, the index and then JOIN are assigned after this
		// call.
		super("person_ext_attrs", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public PersonExtAttrs copyForJoin(int number) {
		// Number 2 on t_person_ext_attrs gives t_person_ext_attrs_2.
		return new PersonExtAttrs(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The source names personcenter and personid have no underscore, unlike person_center
		 * elsewhere. They must match the column names declared above, paired by position with
		 * center and id in Persons.
		 */
		public final ClubLeadJoin PERSONS = new ClubLeadJoin(PersonExtAttrs.this, () -> Persons.INSTANCE,
				new String[] { "personcenter", "personid" }, new String[] { "center", "id" });
	}

}
