package dk.talnotia.eclub.util.jdbc;

import java.util.ArrayList;
import java.util.List;

import dk.talnotia.eclub.datamodel.ClubLeadTable;

/**
 * One joined table of a query, "JOIN table alias ON conditions". The table is a table of the data model, a sub
 * query or a common table expression of the query.
 */
public class SQLJoinFragment extends SQLExpressionBase {

	private final ClubLeadTable table;
	private final SQLWith with;
	private final SQLSubQuery subQuery;
	private final SQLJoinType type;

	public SQLJoinFragment(ClubLeadTable table, SQLJoinType type) {
		this.table = table;
		this.with = null;
		this.subQuery = null;
		this.type = type;
	}

	public SQLJoinFragment(SQLWith with, SQLJoinType type) {
		this.table = null;
		this.with = with;
		this.subQuery = null;
		this.type = type;
	}

	public SQLJoinFragment(SQLSubQuery subQuery, SQLJoinType type) {
		this.table = null;
		this.with = null;
		this.subQuery = subQuery;
		this.type = type;
	}

	/**
	 * @return the joined table, null for a join of a common table expression or a sub query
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
		} else if (with != null) {
			builder.append(with.getName());
		} else {
			List<String> from = new ArrayList<>();
			subQuery.appendTo(from);
			builder.append(from.get(0));
		}
		if (getConditions().isEmpty()) {
			builder.append(" ON TRUE");
		} else {
			appendConditions(builder, "ON");
		}
	}
}
