/*
 * Describes the creditcardrefunds table as a registered instance with amount, card and
 * authorisation columns and no joins. copyForJoin makes copies under new short names for repeated
 * use in one statement.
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
 * The table creditcardrefunds.
 */
@SuppressWarnings("unused")
public class Creditcardrefunds extends ClubLeadTable {

	/**
	 * Built once with the short name t_creditcardrefunds and passed through register.
	 */
	public static final Creditcardrefunds INSTANCE = register(new Creditcardrefunds("t_creditcardrefunds"));

	/**
	 * The amount is a BigDecimal-typed generic column.
	 */
	public final ClubLeadColumn<BigDecimal> AMOUNT = new ClubLeadColumn<>(this, "amount", ClubLeadColumnType.BIGDECIMAL);
	public final StringColumn AUTHORISATION_CODE = new StringColumn(this, "authorisation_code");
	/**
	 * The card expiration date and card number are plain string columns, and the card type is an
	 * integer.
	 */
	public final StringColumn CARD_EXPIRATION_DATE = new StringColumn(this, "card_expiration_date");
	public final StringColumn CARD_NUMBER = new StringColumn(this, "card_number");
	public final IntegerColumn CARD_TYPE = new IntegerColumn(this, "card_type");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	/**
	 * A boolean column typed through ClubLeadColumnType.BOOLEAN.
	 */
	public final ClubLeadColumn<Boolean> IS_CARD_ON_FILE = new ClubLeadColumn<>(this, "is_card_on_file", ClubLeadColumnType.BOOLEAN);
	public final StringColumn TRANSACTION_ID = new StringColumn(this, "transaction_id");

	/**
	 * Table name creditcardrefunds with a null third argument.
	 */
	protected Creditcardrefunds(String shortName) {
		super("creditcardrefunds", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Creditcardrefunds copyForJoin(int number) {
		// For example, t_creditcardrefunds with 1 gives t_creditcardrefunds_1.
		return new Creditcardrefunds(getSQLShortName() + "_" + number);
	}

}
