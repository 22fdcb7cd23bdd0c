/*
 * Describes the substitut_preferences_centers table as one shared instance with three integer
 * columns and no foreign keys. copyForJoin makes extra instances that differ only in their short
 * name.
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
 * The table substitut_preferences_centers.
 */
@SuppressWarnings("unused")
public class SubstitutPreferencesCenters extends ClubLeadTable {

	/**
	 * Created once at class initialization under the short name t_substitut_preferences_centers,
	 * and stored as register returns it.
	 */
	public static final SubstitutPreferencesCenters INSTANCE = register(new SubstitutPreferencesCenters("t_substitut_preferences_centers"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * SUBID sits beside CENTER and ID. Nothing here declares which of the three columns form the
	 * key.
	 */
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");


	protected SubstitutPreferencesCenters(String shortName) {
		// Passes null as the LoginNameType, as most tables here do.
		super("substitut_preferences_centers", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public SubstitutPreferencesCenters copyForJoin(int number) {
		// If the current short name is t_substitut_preferences_centers, number 1 gives
		// t_substitut_preferences_centers_1. The copy is not passed through register.
		return new SubstitutPreferencesCenters(getSQLShortName() + "_" + number);
	}

}
