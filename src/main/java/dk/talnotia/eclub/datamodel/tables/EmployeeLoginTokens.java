/*
 * Maps employee_login_tokens: each row has its own id, a token string, the owning employee's
 * center and id, and two long-valued times for creation and last use. It is a plain registered
 * table with no joins, and copyForJoin is the way to use it twice in one statement.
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
 * The table employee_login_tokens.
 */
@SuppressWarnings("unused")
public class EmployeeLoginTokens extends ClubLeadTable {

	public static final EmployeeLoginTokens INSTANCE = register(new EmployeeLoginTokens("t_employee_login_tokens"));

	/**
	 * Both CREATED_AT and LAST_USED are LongColumns, so any age check compares long values
	 * directly.
	 */
	public final LongColumn CREATED_AT = new LongColumn(this, "created_at");
	public final CenterColumn EMPLOYEE_CENTER = new CenterColumn(this, "employee_center");
	public final IntegerColumn EMPLOYEE_ID = new IntegerColumn(this, "employee_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final LongColumn LAST_USED = new LongColumn(this, "last_used");
	public final StringColumn TOKEN = new StringColumn(this, "token");

	protected EmployeeLoginTokens(String shortName) {
		super("employee_login_tokens", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public EmployeeLoginTokens copyForJoin(int number) {
		// For number 1 the result is t_employee_login_tokens_1, with its own six column objects.
		return new EmployeeLoginTokens(getSQLShortName() + "_" + number);
	}

}
