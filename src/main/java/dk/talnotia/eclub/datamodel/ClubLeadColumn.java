/*
 * Describes one column of a table by its upper-cased SQL name, value type and optional size. A
 * column registers itself with its table when it is built. As a Projection, it writes
 * "shortName.COLUMN" into statements, and getAlias gives the label its value is selected under.
 */
package dk.talnotia.eclub.datamodel;

import dk.talnotia.eclub.util.jdbc.SQLStatementBuilder;
import dk.talnotia.eclub.util.jdbc.projection.Projection;

/**
 * A column of a {@link ClubLeadTable}, written "alias.column" in statements and selected under the label
 * "alias_column".
 *
 * @param <T> the Java type of the column's values
 */
public class ClubLeadColumn<T> implements Projection<T> {

	private final ClubLeadTable table;
	private final String sqlName;
	private final ClubLeadColumnType type;
	/**
	 * This is null for every column built through the three-argument constructor.
	 */
	private final Integer size;

	public ClubLeadColumn(ClubLeadTable table, String sqlName, ClubLeadColumnType type) {
		this(table, sqlName, type, null);
	}

	/**
	 * The name is kept in upper case, as the code that checks a table's key columns by name
	 * ("CENTER", "ID", "SUBID") reads it; SQL does not tell the cases of unquoted names apart.
	 *
	 * @param size the largest length of a text column, null when it has none
	 */
	public ClubLeadColumn(ClubLeadTable table, String sqlName, ClubLeadColumnType type, Integer size) {
		this.table = table;
		// Locale.ROOT keeps the upper-casing the same in every default locale; a language-specific
		// mapping could change letters such as 'i'.
		this.sqlName = sqlName.toUpperCase(java.util.Locale.ROOT);
		this.type = type;
		this.size = size;
		// The table learns of the column only through this call, so getColumn and getPrimaryKey
		// see exactly the columns built for that table object.
		table.addColumn(this);
	}

	public ClubLeadTable getTable() {
		return table;
	}

	public String getSQLName() {
		return sqlName;
	}

	/**
	 * @return the label under which the column is selected, at most 63 characters: PostgreSQL cuts longer labels to
	 *         that length
	 */
	public String getAlias() {
		// For example, "t_account_receivables" plus "_" plus "LAST_TRANS_TIME" gives 21 + 1 + 15 =
		// 37 characters, which is kept whole.
		String alias = table.getSQLShortName() + "_" + sqlName;
		return alias.length() > 63 ? alias.substring(0, 63) : alias;
	}

	@Override
	public ClubLeadColumnType getType() {
		return type;
	}

	public Integer getSize() {
		return size;
	}

	@Override
	public void appendTo(SQLStatementBuilder builder) {
		// The short name is used rather than the SQL name, so a column of a copied table refers to
		// that copy's alias.
		builder.append(table.getSQLShortName()).append(".").append(sqlName);
	}

	@Override
	public String toString() {
		return table.getSQLShortName() + "." + sqlName;
	}
}
