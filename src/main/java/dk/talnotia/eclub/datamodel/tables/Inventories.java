/*
 * Describes the inventories table as a registered shared instance with five columns: center, a
 * boolean default_inventory, id, name and state. It declares no join holder. copyForJoin creates
 * more instances under suffixed short names.
 */
package dk.talnotia.eclub.datamodel.tables;

import dk.talnotia.eclub.datamodel.CenterColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.StringColumn;

/**
 * The table inventories (the stock locations of the centers; InventoryEntity).
 */
@SuppressWarnings("unused")
public class Inventories extends ClubLeadTable {

	/**
	 * Shared instance named t_inventories, stored after passing through register.
	 */
	public static final Inventories INSTANCE = register(new Inventories("t_inventories"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	/**
	 * A boolean column built from the generic ClubLeadColumn with the BOOLEAN type.
	 */
	public final ClubLeadColumn<Boolean> DEFAULT_INVENTORY = new ClubLeadColumn<>(this, "default_inventory", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn NAME = new StringColumn(this, "name");
	/**
	 * state is a StringColumn here, whereas the state column of GiftCards is an IntegerColumn.
	 */
	public final StringColumn STATE = new StringColumn(this, "state");


	protected Inventories(String shortName) {
		super("inventories", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Inventories copyForJoin(int number) {
		// New instance named current short name plus "_" plus number; its columns are rebuilt for
		// it.
		return new Inventories(getSQLShortName() + "_" + number);
	}

}
