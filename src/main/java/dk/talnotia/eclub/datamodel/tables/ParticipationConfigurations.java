/*
 * Describes the participation_configurations table, which has only an access_group_id and an id
 * column, as a shared INSTANCE plus renamable copies. The CONFIGURATION join in Participations
 * targets this table, matching its own configuration column to id here.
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
 * The table participation_configurations.
 */
@SuppressWarnings("unused")
public class ParticipationConfigurations extends ClubLeadTable {

	public static final ParticipationConfigurations INSTANCE = register(new ParticipationConfigurations("t_participation_configurations"));

	public final IntegerColumn ACCESS_GROUP_ID = new IntegerColumn(this, "access_group_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");

	protected ParticipationConfigurations(String shortName) {
		// Passes no LoginNameType. ACCESS_GROUP_ID and ID are assigned only after this super call
		// returns.
		super("participation_configurations", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public ParticipationConfigurations copyForJoin(int number) {
		// Each call builds a fresh object with its own two columns. Number 1 on
		// t_participation_configurations gives the short name t_participation_configurations_1.
		return new ParticipationConfigurations(getSQLShortName() + "_" + number);
	}

}
