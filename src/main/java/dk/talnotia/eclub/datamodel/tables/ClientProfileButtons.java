/*
 * Maps the client_profile_buttons table, with a button name, the owning client profile id and a
 * visible flag. The static object, with short name "t_client_profile_buttons", goes through
 * register.
 */
package dk.talnotia.eclub.datamodel.tables;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.StringColumn;

/**
 * The table client_profile_buttons (the button settings of a client profile; ClientProfileEntity).
 */
@SuppressWarnings("unused")
public class ClientProfileButtons extends ClubLeadTable {

	public static final ClientProfileButtons INSTANCE = register(new ClientProfileButtons("t_client_profile_buttons"));

	public final StringColumn BUTTON = new StringColumn(this, "button");
	/**
	 * Holds a client profile id, but no Joins class is declared, so this class gives no join to
	 * ClientProfiles.
	 */
	public final IntegerColumn CLIENT_PROFILE_ID = new IntegerColumn(this, "client_profile_id");
	public final ClubLeadColumn<Boolean> VISIBLE = new ClubLeadColumn<>(this, "visible", ClubLeadColumnType.BOOLEAN);


	protected ClientProfileButtons(String shortName) {
		super("client_profile_buttons", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ClientProfileButtons copyForJoin(int number) {
		// Copies bypass register and carry their own column objects.
		return new ClientProfileButtons(getSQLShortName() + "_" + number);
	}

}
