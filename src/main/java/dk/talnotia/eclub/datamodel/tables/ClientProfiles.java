/*
 * Maps the client_profiles table with a client type, id, name and scope. The static object, with
 * short name "t_client_profiles", goes through register, and copyForJoin yields separately named
 * copies.
 */
package dk.talnotia.eclub.datamodel.tables;

import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.StringColumn;

/**
 * The table client_profiles (ClientProfileEntity).
 */
@SuppressWarnings("unused")
public class ClientProfiles extends ClubLeadTable {

	public static final ClientProfiles INSTANCE = register(new ClientProfiles("t_client_profiles"));

	public final StringColumn CLIENT_TYPE = new StringColumn(this, "client_type");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * The scope is kept as an integer id plus a string type, with no join declared for it.
	 */
	public final IntegerColumn SCOPE_ID = new IntegerColumn(this, "scope_id");
	public final StringColumn SCOPE_TYPE = new StringColumn(this, "scope_type");


	protected ClientProfiles(String shortName) {
		super("client_profiles", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ClientProfiles copyForJoin(int number) {
		return new ClientProfiles(getSQLShortName() + "_" + number);
	}

}
