/*
 * Describes the gift_card_usages table as a registered shared instance with twelve columns. These
 * are an amount held as BigDecimal, a time and a type, plus three reference groups. The groups are
 * employee center/id, gift card center/id and a three-part transaction center/id/subid. No join
 * holder is declared, so none of those groups is wired to another table here. copyForJoin produces
 * separately named instances.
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
 * The table gift_card_usages.
 */
@SuppressWarnings("unused")
public class GiftCardUsages extends ClubLeadTable {

	/**
	 * Shared instance under the short name t_gift_card_usages, stored after register.
	 */
	public static final GiftCardUsages INSTANCE = register(new GiftCardUsages("t_gift_card_usages"));

	/**
	 * Built through the generic ClubLeadColumn with the BIGDECIMAL type, since no dedicated
	 * decimal column class is used.
	 */
	public final ClubLeadColumn<BigDecimal> AMOUNT = new ClubLeadColumn<>(this, "amount", ClubLeadColumnType.BIGDECIMAL);
	public final StringColumn API_CLIENT = new StringColumn(this, "api_client");
	/**
	 * Employee reference given as a center and id pair; no join is declared for it.
	 */
	public final CenterColumn EMPLOYEE_CENTER = new CenterColumn(this, "employee_center");
	public final IntegerColumn EMPLOYEE_ID = new IntegerColumn(this, "employee_id");
	/**
	 * Gift card reference as a center and id pair, the same shape as the center and id columns of
	 * GiftCards, though no join expresses that here.
	 */
	public final CenterColumn GIFT_CARD_CENTER = new CenterColumn(this, "gift_card_center");
	public final IntegerColumn GIFT_CARD_ID = new IntegerColumn(this, "gift_card_id");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final LongColumn TIME = new LongColumn(this, "time");
	/**
	 * The transaction reference takes three columns, center, id and subid, one more than the other
	 * references in this table.
	 */
	public final CenterColumn TRANSACTION_CENTER = new CenterColumn(this, "transaction_center");
	public final IntegerColumn TRANSACTION_ID = new IntegerColumn(this, "transaction_id");
	public final IntegerColumn TRANSACTION_SUBID = new IntegerColumn(this, "transaction_subid");
	public final StringColumn TYPE = new StringColumn(this, "type");

	protected GiftCardUsages(String shortName) {
		super("gift_card_usages", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public GiftCardUsages copyForJoin(int number) {
		// Builds a new instance with "_" and the number appended to the current short name. Its
		// twelve columns are created afresh for it.
		return new GiftCardUsages(getSQLShortName() + "_" + number);
	}

}
