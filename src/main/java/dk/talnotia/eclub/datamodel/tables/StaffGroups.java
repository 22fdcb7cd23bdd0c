/*
 * Maps the staff_groups table: a commission flag, a decimal default salary, an external reference,
 * id and top node id. It has a registered instance and copyForJoin, and no joins.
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
 * The table staff_groups.
 */
@SuppressWarnings("unused")
public class StaffGroups extends ClubLeadTable {

	/**
	 * Registered once when the class initializes, as t_staff_groups.
	 */
	public static final StaffGroups INSTANCE = register(new StaffGroups("t_staff_groups"));

	public final ClubLeadColumn<Boolean> COMMISSIONABLE = new ClubLeadColumn<>(this, "commissionable", ClubLeadColumnType.BOOLEAN);
	/**
	 * The BigDecimal type argument and ClubLeadColumnType.BIGDECIMAL are given separately, so
	 * changing one means changing the other.
	 */
	public final ClubLeadColumn<BigDecimal> DEFAULT_SALARY = new ClubLeadColumn<>(this, "default_salary", ClubLeadColumnType.BIGDECIMAL);
	public final StringColumn EXTERNAL_REFERENCE = new StringColumn(this, "external_reference");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn TOP_NODE_ID = new IntegerColumn(this, "top_node_id");

	protected StaffGroups(String shortName) {
		// The third super argument is null, so no login name type is given.
		super("staff_groups", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public StaffGroups copyForJoin(int number) {
		// Returns an unregistered copy with an underscore and the number appended, e.g.
		// t_staff_groups_2.
		return new StaffGroups(getSQLShortName() + "_" + number);
	}

}
