/*
 * Describes the privilege_grants table as a registered instance holding one typed column object
 * per database column. The columns cover the granter, usage limits, sponsorship figures and a
 * validity span. It declares no joins, but privilege_caches and privilege_usages point at its id
 * column from their own Joins. copyForJoin yields a second, unregistered instance under a numbered
 * short name, for when the table appears twice in one statement.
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
import java.math.BigDecimal;

/**
 * The table privilege_grants.
 */
@SuppressWarnings("unused")
public class PrivilegeGrants extends ClubLeadTable {

	public static final PrivilegeGrants INSTANCE = register(new PrivilegeGrants("t_privilege_grants"));

	/**
	 * Boolean and decimal columns use the generic ClubLeadColumn with an explicit
	 * ClubLeadColumnType, as no dedicated column class is used for them here.
	 */
	public final ClubLeadColumn<Boolean> EXTENSION = new ClubLeadColumn<>(this, "extension", ClubLeadColumnType.BOOLEAN);
	public final StringColumn FREQUENCY_RESTRICTION_TARGET = new StringColumn(this, "frequency_restriction_target");
	public final CenterColumn GRANTER_CENTER = new CenterColumn(this, "granter_center");
	public final StringColumn GRANTER_GLOBALID = new StringColumn(this, "granter_globalid");
	public final IntegerColumn GRANTER_ID = new IntegerColumn(this, "granter_id");
	public final StringColumn GRANTER_SERVICE = new StringColumn(this, "granter_service");
	public final IntegerColumn GRANTER_SUBID = new IntegerColumn(this, "granter_subid");
	/**
	 * ID is the target column of PRIV_CACHE_TO_GRANT in PrivilegeCaches and of
	 * PRIV_USAGE_TO_PRIV_GRANT in PrivilegeUsages. Both joins name it by the string id rather than
	 * through this field, so a rename must change those strings too.
	 */
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn PRIVILEGE_SET = new IntegerColumn(this, "privilege_set");
	public final IntegerColumn PUNISHMENT = new IntegerColumn(this, "punishment");
	public final ClubLeadColumn<BigDecimal> SPONSORSHIP_AMOUNT = new ClubLeadColumn<>(this, "sponsorship_amount", ClubLeadColumnType.BIGDECIMAL);
	public final StringColumn SPONSORSHIP_NAME = new StringColumn(this, "sponsorship_name");
	public final StringColumn SPONSORSHIP_ROUNDING = new StringColumn(this, "sponsorship_rounding");
	public final StringColumn USAGE_DURATION_ROUND = new StringColumn(this, "usage_duration_round");
	public final IntegerColumn USAGE_DURATION_UNIT = new IntegerColumn(this, "usage_duration_unit");
	public final IntegerColumn USAGE_DURATION_VALUE = new IntegerColumn(this, "usage_duration_value");
	public final StringColumn USAGE_PRODUCT = new StringColumn(this, "usage_product");
	public final IntegerColumn USAGE_QUANTITY = new IntegerColumn(this, "usage_quantity");
	public final ClubLeadColumn<Boolean> USAGE_USE_AT_PLANNING = new ClubLeadColumn<>(this, "usage_use_at_planning", ClubLeadColumnType.BOOLEAN);
	/**
	 * VALID_FROM and VALID_TO are long columns, not DateColumn.
	 */
	public final LongColumn VALID_FROM = new LongColumn(this, "valid_from");
	public final LongColumn VALID_TO = new LongColumn(this, "valid_to");

	protected PrivilegeGrants(String shortName) {
		super("privilege_grants", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public PrivilegeGrants copyForJoin(int number) {
		// For example, t_privilege_grants with number 3 gives t_privilege_grants_3.
		return new PrivilegeGrants(getSQLShortName() + "_" + number);
	}

}
