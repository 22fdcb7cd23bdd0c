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
 * The table booking_resource.
 */
@SuppressWarnings("unused")
public class BookingResource extends ClubLeadTable {

	public static final BookingResource INSTANCE = register(new BookingResource("t_booking_resource"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final StringColumn EXTERNAL_ID = new StringColumn(this, "external_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	public final StringColumn WEBNAME = new StringColumn(this, "webname");

	protected BookingResource(String shortName) {
		super("booking_resource", shortName, LoginNameType.BOOKING_RESOURCE);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public BookingResource copyForJoin(int number) {
		return new BookingResource(getSQLShortName() + "_" + number);
	}

}
