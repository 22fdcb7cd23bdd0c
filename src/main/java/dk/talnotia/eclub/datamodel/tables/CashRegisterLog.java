/*
 * Describes the cash_register_log table, one row per logged register event, with the register,
 * employee, event, print and transaction times, log type, control data and receipt. It holds
 * several center-plus-id pairs, but it declares no Joins object, so none of them is offered as a
 * join.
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
 * The table cash_register_log.
 */
@SuppressWarnings("unused")
public class CashRegisterLog extends ClubLeadTable {

	public static final CashRegisterLog INSTANCE = register(new CashRegisterLog("t_cash_register_log"));

	public final CenterColumn CASH_REGISTER_CENTER = new CenterColumn(this, "cash_register_center");
	public final IntegerColumn CASH_REGISTER_ID = new IntegerColumn(this, "cash_register_id");
	public final StringColumn CONTROL_CODE = new StringColumn(this, "control_code");
	public final StringColumn CONTROL_DEVICE_ID = new StringColumn(this, "control_device_id");
	public final CenterColumn EMPLOYEE_CENTER = new CenterColumn(this, "employee_center");
	public final IntegerColumn EMPLOYEE_ID = new IntegerColumn(this, "employee_id");
	/**
	 * event_time, print_time and transaction_time are three separate long columns.
	 */
	public final LongColumn EVENT_TIME = new LongColumn(this, "event_time");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn JOURNAL_ENTRY_ID = new IntegerColumn(this, "journal_entry_id");
	public final StringColumn LOG_TYPE = new StringColumn(this, "log_type");
	public final LongColumn PRINT_TIME = new LongColumn(this, "print_time");
	/**
	 * The receipt is stored as a blob.
	 */
	public final BlobColumn RECEIPT = new BlobColumn(this, "receipt");
	/**
	 * reference_center, reference_id and reference_sub_id form a three-part reference; nothing
	 * here says which table it points into.
	 */
	public final CenterColumn REFERENCE_CENTER = new CenterColumn(this, "reference_center");
	public final IntegerColumn REFERENCE_ID = new IntegerColumn(this, "reference_id");
	public final IntegerColumn REFERENCE_SUB_ID = new IntegerColumn(this, "reference_sub_id");
	public final LongColumn TRANSACTION_TIME = new LongColumn(this, "transaction_time");

	protected CashRegisterLog(String shortName) {
		super("cash_register_log", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public CashRegisterLog copyForJoin(int number) {
		// From INSTANCE, number 1 gives t_cash_register_log_1.
		return new CashRegisterLog(getSQLShortName() + "_" + number);
	}

}
