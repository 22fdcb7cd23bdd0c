/*
 * Describes the vat_types table for the query builder: a shared registered instance, handles for
 * its key, external id, name and rate, and one foreign key to Accounts.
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
import java.math.BigDecimal;

/**
 * The table vat_types.
 */
@SuppressWarnings("unused")
public class VatTypes extends ClubLeadTable {

	public static final VatTypes INSTANCE = register(new VatTypes("t_vat_types"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * RATE is typed BIGDECIMAL, so rates keep exact decimal digits instead of binary fractions.
	 */
	public final ClubLeadColumn<BigDecimal> RATE = new ClubLeadColumn<>(this, "rate", ClubLeadColumnType.BIGDECIMAL);

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	protected VatTypes(String shortName) {
		super("vat_types", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public VatTypes copyForJoin(int number) {
		// The copy gets its own Joins as well, because JOIN is created per instance and bound to
		// it.
		return new VatTypes(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * The two arrays pair by position, center with center and id with id, so a matching
		 * account row shares both values with the VAT type; Accounts is reached through a supplier
		 * and read only when the join is used.
		 */
		public final ClubLeadJoin ACCOUNTS = new ClubLeadJoin(VatTypes.this, () -> Accounts.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
	}

}
