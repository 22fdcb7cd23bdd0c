package dk.talnotia.eclub.util.jdbc;

import dk.talnotia.eclub.datamodel.ClubLeadTable;

/**
 * One joined table of a query, "JOIN table alias ON conditions". The table is a table of the data model, a sub
 * query or a common table expression of the query.
 */
public class SQLJoinFragment extends SQLExpressionBase {

	private final ClubLeadTable table;
	private final SQLWith with;
	private final SQLJoinType type;

	public SQLJoinFragment(ClubLeadTable table, SQLJoinType type) {
		this.table = table;
		this.with = null;
		this.type = type;
	}

	public SQLJoinFragment(SQLWith with, SQLJoinType type) {
		this.table = null;
		this.with = with;
		this.type = type;
	}

	/**
	 * @return the joined table, null for a join of a common table expression
	 */
	public ClubLeadTable getTable() {
		return table;
	}

	public SQLJoinType getType() {
		return type;
	}

	void appendTo(SQLStatementBuilder builder) {
		builder.append(" " + type.getSQL() + " ");
		if (table != null) {
			builder.append(table.getSQLName() + " " + table.getSQLShortName());
		} else {
			builder.append(with.getName());
		}
		if (getConditions().isEmpty()) {
			builder.append(" ON TRUE");
		} else {
			appendConditions(builder, "ON");
		}
	}
}
