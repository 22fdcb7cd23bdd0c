/*
 * Describes the usage_point_actions table for the query builder: a shared registered instance and
 * typed handles for its columns. These are a center and id key, center and id pairs that refer to
 * a usage point, a gate and an exit resource, a few text and integer fields, and a set of boolean
 * flags. No joins are declared for this table. Each instance creates its own handles bound to
 * itself, which lets copyForJoin hand out an independent second use of the table.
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
 * The table usage_point_actions.
 */
@SuppressWarnings("unused")
public class UsagePointActions extends ClubLeadTable {

	public static final UsagePointActions INSTANCE = register(new UsagePointActions("t_usage_point_actions"));

	/**
	 * Only CENTER uses CenterColumn; the center halves of the reference pairs below are plain
	 * IntegerColumns.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * This pair, like the gate and exit resource pairs, takes two columns to point at one row, so
	 * a lookup must match both halves.
	 */
	public final IntegerColumn USAGE_POINT_CENTER = new IntegerColumn(this, "usage_point_center");
	public final IntegerColumn USAGE_POINT_ID = new IntegerColumn(this, "usage_point_id");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * Kept as an integer column, so sorting on it is numeric.
	 */
	public final IntegerColumn ACTION_ORDER = new IntegerColumn(this, "action_order");
	public final StringColumn RESOURCE_USAGE = new StringColumn(this, "resource_usage");
	public final IntegerColumn GATE_CENTER = new IntegerColumn(this, "gate_center");
	public final IntegerColumn GATE_ID = new IntegerColumn(this, "gate_id");
	public final StringColumn SHORTCUT_KEY = new StringColumn(this, "shortcut_key");
	/**
	 * Each flag from here down is a ClubLeadColumn typed BOOLEAN, whose values are handled as
	 * Boolean objects.
	 */
	public final ClubLeadColumn<Boolean> CHECK_OUT = new ClubLeadColumn<>(this, "check_out", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> HANDBACK_CHECK = new ClubLeadColumn<>(this, "handback_check", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> ONLY_ACCESSIBLE = new ClubLeadColumn<>(this, "only_accessible", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> PRINT_TICKET = new ClubLeadColumn<>(this, "print_ticket", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> AUTO_EXECUTION_KIOSK = new ClubLeadColumn<>(this, "auto_execution_kiosk", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> UNSIGNED_DOCUMENTS_BLOCKED = new ClubLeadColumn<>(this, "unsigned_documents_blocked", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> BLOCK_INCOMPLETE_AGREEMENT = new ClubLeadColumn<>(this, "block_incomplete_agreement", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> BLOCK_EXPIRED_HEALTH_CERTIFICATE = new ClubLeadColumn<>(this, "block_expired_health_certificate", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> NO_REENTRY_BEFORE_CHECKOUT = new ClubLeadColumn<>(this, "no_reentry_before_checkout", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> NO_CHECK_IN = new ClubLeadColumn<>(this, "no_check_in", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> EXIT_PREVIOUS_ATTEND = new ClubLeadColumn<>(this, "exit_previous_attend", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> NOTIFY_ON_ACCESS_ERROR = new ClubLeadColumn<>(this, "notify_on_access_error", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> ENTER_ATTEND_DURATION = new ClubLeadColumn<>(this, "enter_attend_duration", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> SHOW_ATTENDANCE_HISTORY = new ClubLeadColumn<>(this, "show_attendance_history", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn EXIT_RESOURCE_CENTER = new IntegerColumn(this, "exit_resource_center");
	public final IntegerColumn EXIT_RESOURCE_ID = new IntegerColumn(this, "exit_resource_id");


	/**
	 * Protected: outside the package and its subclasses, instances come only from INSTANCE or
	 * copyForJoin.
	 */
	protected UsagePointActions(String shortName) {
		super("usage_point_actions", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public UsagePointActions copyForJoin(int number) {
		// The new short name is this table's SQL short name plus an underscore and the number; for
		// a table named t_usage_point_actions, number 1 gives t_usage_point_actions_1, and reusing
		// a number gives two copies the same name.
		return new UsagePointActions(getSQLShortName() + "_" + number);
	}

}
