/*
 * Maps the clients table: identity, name, type, state, expiry, flags and contact times. The static
 * object, with short name "t_clients", goes through register. ClientInstances joins to its center
 * and id columns, and copyForJoin gives separately named copies.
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
 * The table clients.
 */
@SuppressWarnings("unused")
public class Clients extends ClubLeadTable {

	public static final Clients INSTANCE = register(new Clients("t_clients"));

	/**
	 * center and id are the target columns of the CLIENT join in ClientInstances.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	public final StringColumn TYPE = new StringColumn(this, "type");
	public final StringColumn STATE = new StringColumn(this, "state");
	public final StringColumn CLIENTID = new StringColumn(this, "clientid");
	public final DateColumn EXPIRATION_DATE = new DateColumn(this, "expiration_date");
	/**
	 * Boolean flags use the generic column typed with ClubLeadColumnType.BOOLEAN.
	 */
	public final ClubLeadColumn<Boolean> REGISTERED = new ClubLeadColumn<>(this, "registered", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> AVAILABLE_AS_TEMPLATE = new ClubLeadColumn<>(this, "available_as_template", ClubLeadColumnType.BOOLEAN);
	/**
	 * LAST_CONTACT and ALERT_SENT_FOR_LAST_CONTACT_AT are both LongColumn, like the other time
	 * columns in this set.
	 */
	public final LongColumn LAST_CONTACT = new LongColumn(this, "last_contact");
	public final LongColumn ALERT_SENT_FOR_LAST_CONTACT_AT = new LongColumn(this, "alert_sent_for_last_contact_at");

	protected Clients(String shortName) {
		// Passes LoginNameType.CLIENT where most tables here pass null; Cashregisters is the other
		// table with a login name type.
		super("clients", shortName, LoginNameType.CLIENT);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Clients copyForJoin(int number) {
		return new Clients(getSQLShortName() + "_" + number);
	}

}
