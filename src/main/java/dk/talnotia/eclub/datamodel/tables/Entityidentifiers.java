/*
 * Maps entityidentifiers: each row holds an identification string with its method and sub method,
 * a state, a quantity, a span from start_time to stop_time, and a last-modified stamp, all times
 * as longs. It can point at an invoice line by center, id and subid, at another record through
 * ref_center, ref_id, ref_subid plus ref_type or ref_globalid, and records the employees who
 * assigned and blocked it. No joins are declared, so every one of these links is matched by hand
 * in queries.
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
 * The table entityidentifiers.
 */
@SuppressWarnings("unused")
public class Entityidentifiers extends ClubLeadTable {

	public static final Entityidentifiers INSTANCE = register(new Entityidentifiers("t_entityidentifiers"));

	public final CenterColumn ASSIGN_EMPLOYEE_CENTER = new CenterColumn(this, "assign_employee_center");
	public final IntegerColumn ASSIGN_EMPLOYEE_ID = new IntegerColumn(this, "assign_employee_id");
	public final CenterColumn BLOCK_EMPLOYEE_CENTER = new CenterColumn(this, "block_employee_center");
	public final IntegerColumn BLOCK_EMPLOYEE_ID = new IntegerColumn(this, "block_employee_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn IDENTIFICATION = new StringColumn(this, "identification");
	/**
	 * IDMETHOD, SUBIDMETHOD, REF_TYPE and STATE are integer columns, so filters on them compare
	 * numbers, not names.
	 */
	public final IntegerColumn IDMETHOD = new IntegerColumn(this, "idmethod");
	public final CenterColumn INVOICELINE_CENTER = new CenterColumn(this, "invoiceline_center");
	public final IntegerColumn INVOICELINE_ID = new IntegerColumn(this, "invoiceline_id");
	public final IntegerColumn INVOICELINE_SUBID = new IntegerColumn(this, "invoiceline_subid");
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");
	public final IntegerColumn QUANTITY = new IntegerColumn(this, "quantity");
	public final CenterColumn REF_CENTER = new CenterColumn(this, "ref_center");
	/**
	 * REF_GLOBALID is a string column beside the numeric ref_center, ref_id and ref_subid; the
	 * mapping does not tie them together.
	 */
	public final StringColumn REF_GLOBALID = new StringColumn(this, "ref_globalid");
	public final IntegerColumn REF_ID = new IntegerColumn(this, "ref_id");
	public final IntegerColumn REF_SUBID = new IntegerColumn(this, "ref_subid");
	public final IntegerColumn REF_TYPE = new IntegerColumn(this, "ref_type");
	public final IntegerColumn SCOPE_ID = new IntegerColumn(this, "scope_id");
	public final StringColumn SCOPE_TYPE = new StringColumn(this, "scope_type");
	public final StringColumn SOURCE_TYPE = new StringColumn(this, "source_type");
	/**
	 * START_TIME and STOP_TIME are both LongColumns, so any span test compares plain long values.
	 */
	public final LongColumn START_TIME = new LongColumn(this, "start_time");
	public final IntegerColumn STATE = new IntegerColumn(this, "state");
	public final LongColumn STOP_TIME = new LongColumn(this, "stop_time");
	public final IntegerColumn SUBIDMETHOD = new IntegerColumn(this, "subidmethod");

	protected Entityidentifiers(String shortName) {
		super("entityidentifiers", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Entityidentifiers copyForJoin(int number) {
		return new Entityidentifiers(getSQLShortName() + "_" + number);
	}

}
