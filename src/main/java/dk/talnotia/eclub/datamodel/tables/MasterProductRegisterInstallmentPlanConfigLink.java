/*
 * Describes the mpr_installment_plan_config_link table through a registered instance and numbered
 * copies. The class name differs from the SQL table name, so searches by table name must use
 * mpr_installment_plan_config_link. It holds an id, a selecting product id and an installment plan
 * config id, with no joins declared.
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
 * The table mpr_installment_plan_config_link.
 */
@SuppressWarnings("unused")
public class MasterProductRegisterInstallmentPlanConfigLink extends ClubLeadTable {

	public static final MasterProductRegisterInstallmentPlanConfigLink INSTANCE = register(new MasterProductRegisterInstallmentPlanConfigLink("t_mpr_installment_plan_config_link"));

	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * Neither this column nor INSTALLMENT_PLAN_CONFIG_ID has a join here; queries must match them
	 * themselves.
	 */
	public final IntegerColumn SELECTING_PRODUCT_ID = new IntegerColumn(this, "selecting_product_id");
	public final IntegerColumn INSTALLMENT_PLAN_CONFIG_ID = new IntegerColumn(this, "installment_plan_config_id");

	protected MasterProductRegisterInstallmentPlanConfigLink(String shortName) {
		super("mpr_installment_plan_config_link", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public MasterProductRegisterInstallmentPlanConfigLink copyForJoin(int number) {
		// INSTANCE.copyForJoin(2) yields t_mpr_installment_plan_config_link_2, built from the
		// short name, not the class name. The copy is not passed to register.
		return new MasterProductRegisterInstallmentPlanConfigLink(getSQLShortName() + "_" + number);
	}

}
