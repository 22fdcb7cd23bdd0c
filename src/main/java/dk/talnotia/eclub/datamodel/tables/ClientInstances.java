/*
 * Maps the client_instances table: host, network, runtime and session details of a client, start
 * and shutdown times, and a center and id pair pointing to Clients. The static object, with short
 * name "t_client_instances", goes to register. Its JOIN holder declares the one foreign key, and
 * copyForJoin gives separately named copies whose joins start at the copy.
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
 * The table client_instances.
 */
@SuppressWarnings("unused")
public class ClientInstances extends ClubLeadTable {

	public static final ClientInstances INSTANCE = register(new ClientInstances("t_client_instances"));

	public final StringColumn BOOTSTRAP_VERSION = new StringColumn(this, "bootstrap_version");
	public final StringColumn CLIENTNAME = new StringColumn(this, "clientname");
	public final StringColumn CLIENTVERSION = new StringColumn(this, "clientversion");
	/**
	 * The client reference is a center and id pair and forms the local side of the CLIENT join
	 * below.
	 */
	public final CenterColumn CLIENT_CENTER = new CenterColumn(this, "client_center");
	public final IntegerColumn CLIENT_ID = new IntegerColumn(this, "client_id");
	public final StringColumn HOSTNAME = new StringColumn(this, "hostname");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn IPADDRESS = new StringColumn(this, "ipaddress");
	public final StringColumn JAVAINFO = new StringColumn(this, "javainfo");
	public final StringColumn JVM_ARCH = new StringColumn(this, "jvm_arch");
	public final StringColumn LOCALE = new StringColumn(this, "locale");
	public final StringColumn MACADDRESS = new StringColumn(this, "macaddress");
	public final StringColumn OSINFO = new StringColumn(this, "osinfo");
	public final StringColumn SESSION_ID = new StringColumn(this, "session_id");
	public final StringColumn JMS_TOKEN = new StringColumn(this, "jms_token");
	/**
	 * Startup and shutdown times are LongColumn values rather than DateColumn.
	 */
	public final LongColumn SHUTDOWNTIME = new LongColumn(this, "shutdowntime");
	public final LongColumn STARTUPTIME = new LongColumn(this, "startuptime");
	public final StringColumn USERNAME = new StringColumn(this, "username");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	/**
	 * JOIN is initialised after this super call and after the columns declared above it, since
	 * Java runs field initialisers in declaration order.
	 */
	protected ClientInstances(String shortName) {
		super("client_instances", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ClientInstances copyForJoin(int number) {
		return new ClientInstances(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Pairs client_center with center and client_id with id in Clients. The target is supplied
		 * by a lambda, so Clients.INSTANCE is read only when the supplier is invoked.
		 */
		public final ClubLeadJoin CLIENT = new ClubLeadJoin(ClientInstances.this, () -> Clients.INSTANCE,
				new String[] { "client_center", "client_id" }, new String[] { "center", "id" });
	}

}
