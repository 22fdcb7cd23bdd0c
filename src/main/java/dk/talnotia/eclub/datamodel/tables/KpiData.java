/*
 * Describes the kpi_data table through a registered instance and numbered copies. It exposes a
 * center, two integer codes, a date, a long timestamp and a decimal value. No joins are declared,
 * so queries must build any link to other tables themselves.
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
 * The table kpi_data.
 */
@SuppressWarnings("unused")
public class KpiData extends ClubLeadTable {

	public static final KpiData INSTANCE = register(new KpiData("t_kpi_data"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn FIELD = new IntegerColumn(this, "field");
	public final DateColumn FOR_DATE = new DateColumn(this, "for_date");
	public final IntegerColumn KIND = new IntegerColumn(this, "kind");
	/**
	 * A long column, kept apart from the DateColumn FOR_DATE.
	 */
	public final LongColumn TIMESTAMP = new LongColumn(this, "timestamp");
	/**
	 * Read as BigDecimal through the generic column with the BIGDECIMAL type, which is what the
	 * java.math.BigDecimal import serves.
	 */
	public final ClubLeadColumn<BigDecimal> VALUE = new ClubLeadColumn<>(this, "value", ClubLeadColumnType.BIGDECIMAL);

	protected KpiData(String shortName) {
		super("kpi_data", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public KpiData copyForJoin(int number) {
		// INSTANCE.copyForJoin(2) yields t_kpi_data_2, a separate alias with its own columns.
		return new KpiData(getSQLShortName() + "_" + number);
	}

}
