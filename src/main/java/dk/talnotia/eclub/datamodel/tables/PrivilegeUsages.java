/*
 * Describes the privilege_usages table: a registered instance with typed columns for the usage
 * record, its source and target, its states and keys, plus one index object and one join. The
 * index and the join are bound to the instance that creates them, so a copy from copyForJoin
 * carries its own. Queries take columns from INSTANCE or from a copy, and use
 * JOIN.PRIV_USAGE_TO_PRIV_GRANT to reach privilege_grants.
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
 * The table privilege_usages.
 */
@SuppressWarnings("unused")
public class PrivilegeUsages extends ClubLeadTable {

	public static final PrivilegeUsages INSTANCE = register(new PrivilegeUsages("t_privilege_usages"));

	public final IntegerColumn COUNT = new IntegerColumn(this, "count");
	public final StringColumn DEDUCTION_KEY = new StringColumn(this, "deduction_key");
	/**
	 * GRANT_ID and PRIV_GRANT_ID are separate columns, and the declared join uses only
	 * priv_grant_id.
	 */
	public final IntegerColumn GRANT_ID = new IntegerColumn(this, "grant_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");
	public final StringColumn MISUSE_STATE = new StringColumn(this, "misuse_state");
	public final CenterColumn PERSON_CENTER = new CenterColumn(this, "person_center");
	public final IntegerColumn PERSON_ID = new IntegerColumn(this, "person_id");
	public final IntegerColumn PRIVILEGE_ID = new IntegerColumn(this, "privilege_id");
	public final StringColumn PRIVILEGE_TYPE = new StringColumn(this, "privilege_type");
	public final IntegerColumn PRIV_GRANT_ID = new IntegerColumn(this, "priv_grant_id");
	public final StringColumn PUNISHMENT_KEY = new StringColumn(this, "punishment_key");
	/**
	 * The SOURCE_ and TARGET_ groups each describe a reference as center, id, subid and globalid
	 * columns, and the target side adds TARGET_SERVICE and TARGET_START_TIME.
	 */
	public final CenterColumn SOURCE_CENTER = new CenterColumn(this, "source_center");
	public final StringColumn SOURCE_GLOBALID = new StringColumn(this, "source_globalid");
	public final IntegerColumn SOURCE_ID = new IntegerColumn(this, "source_id");
	public final IntegerColumn SOURCE_SUBID = new IntegerColumn(this, "source_subid");
	public final StringColumn STATE = new StringColumn(this, "state");
	public final CenterColumn TARGET_CENTER = new CenterColumn(this, "target_center");
	public final StringColumn TARGET_GLOBALID = new StringColumn(this, "target_globalid");
	public final IntegerColumn TARGET_ID = new IntegerColumn(this, "target_id");
	public final StringColumn TARGET_SERVICE = new StringColumn(this, "target_service");
	public final LongColumn TARGET_START_TIME = new LongColumn(this, "target_start_time");
	public final IntegerColumn TARGET_SUBID = new IntegerColumn(this, "target_subid");
	/**
	 * The index is declared by name only and lists no columns here, so this class does not say
	 * which columns idx_pu_target covers.
	 */
	public final ClubLeadIndex IDX_PU_TARGET = new ClubLeadIndex(this, "idx_pu_target");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected PrivilegeUsages(String shortName) {
		super("privilege_usages", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public PrivilegeUsages copyForJoin(int number) {
		// For example, t_privilege_usages with number 2 gives t_privilege_usages_2, with its own
		// IDX_PU_TARGET and JOIN.
		return new PrivilegeUsages(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Joins priv_grant_id, not grant_id, to privilege_grants.id. The supplier defers reading
		 * PrivilegeGrants.INSTANCE until the join is resolved.
		 */
		public final ClubLeadJoin PRIV_USAGE_TO_PRIV_GRANT = new ClubLeadJoin(PrivilegeUsages.this, () -> PrivilegeGrants.INSTANCE,
				new String[] { "priv_grant_id" }, new String[] { "id" });
	}

}
