/*
 * Holds one JOIN clause of a SQLQuery. Exactly one of four sources is set by the chosen
 * constructor, and appendTo renders the first non-null of table, common table expression, nested
 * query and sub query. The ON conditions come from SQLExpressionBase, either added by the caller
 * through where or derived from a foreign key's column pairs. SQLQuery reads getTable to leave a
 * joined data model table out of its FROM list.
 */
package dk.talnotia.eclub.util.jdbc;

import java.util.ArrayList;
import java.util.List;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.ClubLeadTable;

/**
 * One joined table of a query, "JOIN table alias ON conditions". The table is a table of the data model, a sub
 * query or a common table expression of the query.
 */
public class SQLJoinFragment extends SQLExpressionBase {

	private final ClubLeadTable table;
	private final SQLWith with;
	private final SQLSubQuery subQuery;
	private final SQLQuery query;
	private final SQLJoinType type;

	public SQLJoinFragment(ClubLeadTable table, SQLJoinType type) {
		this.table = table;
		this.with = null;
		this.subQuery = null;
		this.query = null;
		this.type = type;
	}

	public SQLJoinFragment(SQLWith with, SQLJoinType type) {
		this.table = null;
		this.with = with;
		this.subQuery = null;
		this.query = null;
		this.type = type;
	}

	public SQLJoinFragment(SQLSubQuery subQuery, SQLJoinType type) {
		this.table = null;
		this.with = null;
		this.subQuery = subQuery;
		this.query = null;
		this.type = type;
	}

	/**
	 * Joins the rows of the query under its {@link SQLQuery#getSubQueryAlias() alias}; its columns are read with
	 * {@link dk.talnotia.eclub.util.jdbc.projection.Projections#column(SQLQuery, dk.talnotia.eclub.datamodel.ClubLeadColumn)}.
	 */
	public SQLJoinFragment(SQLQuery query, SQLJoinType type) {
		this.table = null;
		this.with = null;
		this.subQuery = null;
		this.query = query;
		this.type = type;
	}

	/**
	 * Joins the target of the foreign key to a query that holds its source, on the key's columns.
	 */
	public SQLJoinFragment(ClubLeadJoin join, SQLJoinType type) {
		this(join, type, false);
	}

	/**
	 * @param inverse true to join the source of the foreign key to a query that holds its target
	 */
	public SQLJoinFragment(ClubLeadJoin join, SQLJoinType type, boolean inverse) {
		// Each column pair holds the source column at index 0 and the target column at index 1,
		// and the first argument to where is always the newly joined table's column. For a pair
		// {booking.person_id, person.id}, a forward join adds person and pairs person.id with
		// booking.person_id.
		this(inverse ? join.getSource() : join.getTarget(), type);
		for (ClubLeadColumn<?>[] pair : join.getColumnPairs()) {
			if (inverse) {
				where(pair[0], pair[1]);
			} else {
				where(pair[1], pair[0]);
			}
		}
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
		} else if (query != null) {
			builder.append("(");
			query.appendTo(builder);
			builder.append(") " + query.getSubQueryAlias());
		} else {
			// A SQLSubQuery renders itself into a list of FROM items; only the first item is used
			// as the joined source.
			List<String> from = new ArrayList<>();
			subQuery.appendTo(from);
			builder.append(from.get(0));
		}
		// JOIN syntax needs an ON clause, so a fragment without conditions gets ON TRUE, which
		// pairs every row of both sides.
		if (getConditions().isEmpty()) {
			builder.append(" ON TRUE");
		} else {
			appendConditions(builder, "ON");
		}
	}
}
