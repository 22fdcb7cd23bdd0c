/*
 * Describes the push_device_tokens table as one registered instance with three string columns. It
 * declares no id column, no center column and no joins.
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
 * The table push_device_tokens.
 */
@SuppressWarnings("unused")
public class PushDeviceTokens extends ClubLeadTable {

	public static final PushDeviceTokens INSTANCE = register(new PushDeviceTokens("t_push_device_tokens"));

	/**
	 * Device token, environment and platform are all plain string columns, with no key column
	 * declared beside them.
	 */
	public final StringColumn DEVICE_TOKEN = new StringColumn(this, "device_token");
	public final StringColumn ENVIRONMENT = new StringColumn(this, "environment");
	public final StringColumn PLATFORM = new StringColumn(this, "platform");

	protected PushDeviceTokens(String shortName) {
		super("push_device_tokens", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public PushDeviceTokens copyForJoin(int number) {
		// For example, t_push_device_tokens with number 1 gives t_push_device_tokens_1.
		return new PushDeviceTokens(getSQLShortName() + "_" + number);
	}

}
