/*
 * Maps the cashregisterreports table. The static object is built with short name
 * "t_cashregisterreports" and passed to register, and its public final fields each bind one column
 * name and value type to that object. copyForJoin yields extra objects of the same table so it can
 * appear twice in one statement.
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
 * The table cashregisterreports.
 */
@SuppressWarnings("unused")
public class Cashregisterreports extends ClubLeadTable {

	public static final Cashregisterreports INSTANCE = register(new Cashregisterreports("t_cashregisterreports"));

	/**
	 * Money amounts use the generic ClubLeadColumn with ClubLeadColumnType.BIGDECIMAL, since none
	 * of the imported column classes is a decimal type.
	 */
	public final ClubLeadColumn<BigDecimal> CASHEND = new ClubLeadColumn<>(this, "cashend", ClubLeadColumnType.BIGDECIMAL);
	public final ClubLeadColumn<BigDecimal> CASHINITIAL = new ClubLeadColumn<>(this, "cashinitial", ClubLeadColumnType.BIGDECIMAL);
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final StringColumn CONTROLDEVICEID = new StringColumn(this, "controldeviceid");
	public final IntegerColumn CREDITSCOUNT = new IntegerColumn(this, "creditscount");
	public final ClubLeadColumn<BigDecimal> CREDITSTOTAL = new ClubLeadColumn<>(this, "creditstotal", ClubLeadColumnType.BIGDECIMAL);
	public final IntegerColumn EMPLOYEECENTER = new IntegerColumn(this, "employeecenter");
	public final IntegerColumn EMPLOYEEID = new IntegerColumn(this, "employeeid");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * Both report times here are LongColumn, not DateColumn like RECEIVED_DATE in ClearingIn.
	 */
	public final LongColumn REPORTTIME = new LongColumn(this, "reporttime");
	public final IntegerColumn SALESCOUNT = new IntegerColumn(this, "salescount");
	public final ClubLeadColumn<BigDecimal> SALESTOTAL = new ClubLeadColumn<>(this, "salestotal", ClubLeadColumnType.BIGDECIMAL);
	public final LongColumn STARTTIME = new LongColumn(this, "starttime");
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");

	protected Cashregisterreports(String shortName) {
		// Java runs the column initialisers above only after this super call returns, so the
		// superclass constructor runs before any column of this object exists.
		super("cashregisterreports", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Cashregisterreports copyForJoin(int number) {
		return new Cashregisterreports(getSQLShortName() + "_" + number);
	}

}
