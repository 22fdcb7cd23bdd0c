/*
 * Maps delivery, keyed by center and id, with a supplier named by its own center and id pair. The
 * registered INSTANCE serves ordinary queries; copyForJoin gives further instances with their own
 * short names, so the same table can appear twice, for example as t_delivery and as t_delivery_1.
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
 * The table delivery.
 */
@SuppressWarnings("unused")
public class Delivery extends ClubLeadTable {

	public static final Delivery INSTANCE = register(new Delivery("t_delivery"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * No join is declared for the supplier pair, so a query has to match both supplier columns
	 * itself.
	 */
	public final CenterColumn SUPPLIER_CENTER = new CenterColumn(this, "supplier_center");
	public final IntegerColumn SUPPLIER_ID = new IntegerColumn(this, "supplier_id");

	protected Delivery(String shortName) {
		super("delivery", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Delivery copyForJoin(int number) {
		return new Delivery(getSQLShortName() + "_" + number);
	}

}
