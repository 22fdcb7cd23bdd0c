/*
 * Describes a database table by its SQL name, short name and optional row-key type, and keeps the
 * columns that register with it. Tables put into the static registry can be looked up
 * case-insensitively by SQL name or by key type. Copies for a second use in a statement are not
 * registered. getPrimaryKey infers the key from the usual column names, and ClubLeadJoin relies on
 * it.
 */
package dk.talnotia.eclub.datamodel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dk.talnotia.eclub.federation.BaseLoginNameType;

/**
 * A table of the database, written "sqlName shortName" in FROM lists. A copy for a second use in one statement
 * gets its own short name.
 */
public abstract class ClubLeadTable {

	/**
	 * A LinkedHashMap keeps registration order for getAll. Keys are the lower-cased SQL names, so
	 * a second table registered with the same name replaces the first.
	 */
	private static final Map<String, ClubLeadTable> TABLES = Collections.synchronizedMap(new LinkedHashMap<>());

	private final String sqlName;
	private final String shortName;
	private final BaseLoginNameType<?, ?> loginNameType;
	/**
	 * This list is filled by the columns' constructors through addColumn, in declaration order.
	 */
	private final List<ClubLeadColumn<?>> columns = new ArrayList<>();

	/**
	 * @param loginNameType the type of the keys of the table's rows, null when they have none
	 */
	protected ClubLeadTable(String sqlName, String shortName, BaseLoginNameType<?, ?> loginNameType) {
		this.sqlName = sqlName;
		this.shortName = shortName;
		this.loginNameType = loginNameType;
	}

	/**
	 * Makes the table known by its SQL name to {@link #getClubLeadTable(String)} and {@link #getAll()}.
	 */
	protected static <T extends ClubLeadTable> T register(T table) {
		// The map is keyed by the lower-cased SQL name, and getClubLeadTable lower-cases its
		// argument too, so "Persons" and "persons" find the same table.
		TABLES.put(table.getSQLName().toLowerCase(), table);
		return table;
	}

	public static Collection<ClubLeadTable> getAll() {
		// Iterating a view of a synchronized map needs the map's lock held; the copy lets callers
		// loop without it.
		synchronized (TABLES) {
			return new ArrayList<>(TABLES.values());
		}
	}

	/**
	 * @return the table of the given SQL name, null when there is none
	 */
	public static ClubLeadTable getClubLeadTable(String sqlName) {
		// ClubLeadDataModel.init() runs before each lookup, even a lookup with a null name.
		ClubLeadDataModel.init();
		return sqlName == null ? null : TABLES.get(sqlName.toLowerCase());
	}

	public static boolean exists(String sqlName) {
		return getClubLeadTable(sqlName) != null;
	}

	/**
	 * @return the table whose rows have keys of the given type, null when there is none
	 */
	public static ClubLeadTable getFromLoginNameType(BaseLoginNameType<?, ?> type) {
		ClubLeadDataModel.init();
		// Tables are tried in registration order, and the first with an equal key type wins. A
		// null type always gives null.
		for (ClubLeadTable table : getAll()) {
			if (type != null && type.equals(table.getLoginNameType())) {
				return table;
			}
		}
		return null;
	}

	/**
	 * This is package-private, so only ClubLeadColumn's constructor adds columns.
	 */
	void addColumn(ClubLeadColumn<?> column) {
		columns.add(column);
	}

	public String getSQLName() {
		return sqlName;
	}

	public String getSQLShortName() {
		return shortName;
	}

	/**
	 * @return the type of the keys of the table's rows, null when they have none; raw, so that a
	 *         key of the table's kind can be formatted with it
	 */
	@SuppressWarnings("rawtypes")
	public BaseLoginNameType getLoginNameType() {
		return loginNameType;
	}

	public List<ClubLeadColumn<?>> getColumns() {
		// A read-only view: later columns still show through it, but callers cannot change it.
		return Collections.unmodifiableList(columns);
	}

	/**
	 * @return the column of the given SQL name, null when the table has none
	 */
	public ClubLeadColumn<?> getColumn(String columnSqlName) {
		// A linear, case-insensitive scan that returns the first match.
		for (ClubLeadColumn<?> column : columns) {
			if (column.getSQLName().equalsIgnoreCase(columnSqlName)) {
				return column;
			}
		}
		return null;
	}

	/**
	 * @return the columns of the primary key: (center, id, subid) for the rows numbered below a federated
	 *         row, (center, id) for federated tables, else (id)
	 */
	public ClubLeadColumn[] getPrimaryKey() {
		ClubLeadColumn<?> center = getColumn("center");
		ClubLeadColumn<?> id = getColumn("id");
		ClubLeadColumn<?> subId = getColumn("subid");
		// The checks run from the widest key down. A table with center and id but no subid, such
		// as account_receivables, gets (center, id), and a table with none of center, id or key
		// gets an empty array.
		if (center != null && id != null && subId != null) {
			return new ClubLeadColumn[] { center, id, subId };
		}
		if (center != null && id != null) {
			return new ClubLeadColumn[] { center, id };
		}
		if (id != null) {
			return new ClubLeadColumn[] { id };
		}
		ClubLeadColumn<?> key = getColumn("key");
		return key != null ? new ClubLeadColumn[] { key } : new ClubLeadColumn[0];
	}

	/**
	 * @return whether the two are the same table under the same short name
	 */
	public boolean sameAs(ClubLeadTable other) {
		// A table and its copy share the SQL name but not the short name, so they are not the same
		// here.
		return other != null && sqlName.equals(other.sqlName) && shortName.equals(other.shortName);
	}

	@Override
	public String toString() {
		return sqlName + " " + shortName;
	}
}
