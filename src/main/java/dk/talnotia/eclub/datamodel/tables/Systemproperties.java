/*
 * Describes the systemproperties table: each row holds a value as text or as a blob with a mime
 * type, held either for a client or at a scope. One shared instance exposes the columns, and its
 * Joins object links the client pair to Clients.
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
 * The table systemproperties.
 */
@SuppressWarnings("unused")
public class Systemproperties extends ClubLeadTable {

	/**
	 * Created once under t_systemproperties and stored as register returns it.
	 */
	public static final Systemproperties INSTANCE = register(new Systemproperties("t_systemproperties"));

	public final CenterColumn CLIENT_CENTER = new CenterColumn(this, "client_center");
	/**
	 * CLIENT below is the same column object as CLIENT_ID, not a second column, so both fields
	 * render and compare alike. Instance fields initialize in order, so CLIENT_ID must stay
	 * declared above the alias.
	 */
	public final IntegerColumn CLIENT_ID = new IntegerColumn(this, "client_id");
	/** The client a value is held on (the column SystemPropertyEntity writes), null for a value held at a scope. */
	public final IntegerColumn CLIENT = CLIENT_ID;
	public final StringColumn GLOBALID = new StringColumn(this, "globalid");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * MIMETYPE describes the bytes in MIMEVALUE. TXTVALUE is a separate string column for text
	 * values.
	 */
	public final StringColumn MIMETYPE = new StringColumn(this, "mimetype");
	public final BlobColumn MIMEVALUE = new BlobColumn(this, "mimevalue");
	/**
	 * SCOPE_ID and SCOPE_TYPE together name the scope a value is held at.
	 */
	public final IntegerColumn SCOPE_ID = new IntegerColumn(this, "scope_id");
	public final StringColumn SCOPE_TYPE = new StringColumn(this, "scope_type");
	public final StringColumn TXTVALUE = new StringColumn(this, "txtvalue");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected Systemproperties(String shortName) {
		// Passes null as the LoginNameType.
		super("systemproperties", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Systemproperties copyForJoin(int number) {
		// For example, t_systemproperties with 2 gives t_systemproperties_2. The copy gets its own
		// columns, alias and joins.
		return new Systemproperties(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Pairs client_center with center and client_id with id in Clients. This join lives in
		 * Joins, so it does not clash with the CLIENT column field.
		 */
		public final ClubLeadJoin CLIENT = new ClubLeadJoin(Systemproperties.this, () -> Clients.INSTANCE,
				new String[] { "client_center", "client_id" }, new String[] { "center", "id" });
	}

}
