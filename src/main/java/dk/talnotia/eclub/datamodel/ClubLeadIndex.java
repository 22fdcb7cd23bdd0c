/*
 * Names an index of one table, so that statements can refer to it in planner hints.
 */
package dk.talnotia.eclub.datamodel;

/**
 * An index of a table, named for planner hints.
 */
public class ClubLeadIndex {

	/**
	 * The table the index belongs to.
	 */
	private final ClubLeadTable table;
	private final String sqlName;

	public ClubLeadIndex(ClubLeadTable table, String sqlName) {
		this.table = table;
		this.sqlName = sqlName;
	}

	public ClubLeadTable getTable() {
		return table;
	}

	public String getSQLName() {
		return sqlName;
	}
}
