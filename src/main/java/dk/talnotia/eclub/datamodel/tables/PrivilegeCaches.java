/*
 * Describes the privilege_caches table: four typed columns on one registered instance, plus a JOIN
 * holder whose single join leads from grant_id to the id column of privilege_grants. Each
 * instance, including one made by copyForJoin, builds its own Joins bound to itself.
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
 * The table privilege_caches.
 */
@SuppressWarnings("unused")
public class PrivilegeCaches extends ClubLeadTable {

	public static final PrivilegeCaches INSTANCE = register(new PrivilegeCaches("t_privilege_caches"));

	public final IntegerColumn GRANT_ID = new IntegerColumn(this, "grant_id");
	public final CenterColumn PERSON_CENTER = new CenterColumn(this, "person_center");
	public final IntegerColumn PERSON_ID = new IntegerColumn(this, "person_id");
	public final IntegerColumn PRIVILEGE_ID = new IntegerColumn(this, "privilege_id");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected PrivilegeCaches(String shortName) {
		super("privilege_caches", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public PrivilegeCaches copyForJoin(int number) {
		// For example, t_privilege_caches with number 1 gives t_privilege_caches_1, and that
		// copy's JOIN starts from the copy.
		return new PrivilegeCaches(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The target is given as a supplier, so PrivilegeGrants.INSTANCE is read only when the
		 * join asks for it, not while this table is being built. The source side is
		 * PrivilegeCaches.this, so a copy's join starts from the copy's short name while the
		 * target stays the shared instance.
		 */
		public final ClubLeadJoin PRIV_CACHE_TO_GRANT = new ClubLeadJoin(PrivilegeCaches.this, () -> PrivilegeGrants.INSTANCE,
				new String[] { "grant_id" }, new String[] { "id" });
	}

}
