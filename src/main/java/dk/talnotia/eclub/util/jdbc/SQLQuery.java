/*
 * Builds a SELECT statement step by step and runs it over JDBC. Calls to select, from, join,
 * where, groupBy and the setters only fill lists and flags. appendTo then turns them into SQL in a
 * fixed clause order, binding values through SQLStatementBuilder. Each execute call renders a
 * fresh statement, runs it on a connection from SQLExecutor and feeds the rows to a callback; the
 * list, set, map and single-row helpers are built on that. Tables reached through selected columns
 * enter FROM automatically unless a join already adds them.
 */
package dk.talnotia.eclub.util.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.common.base.Optional;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.CaseProjection;
import dk.talnotia.eclub.util.jdbc.projection.CustomProjection;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;
import dk.talnotia.eclub.util.jdbc.projection.SubQueryColumn;

/**
 * A SELECT statement for PostgreSQL, built from the tables and columns of the data model. Values are bound as
 * parameters. The FROM list holds the tables given to {@link #from(ClubLeadTable)} and the tables of the selected
 * columns that are not joined; joined tables follow as JOINs.
 */
public class SQLQuery extends SQLExpressionBase implements com.dorviren.clublead.util.jdbc.ISQLQuery {

	private static final Logger log = LoggerFactory.getLogger(SQLQuery.class);

	/**
	 * Shared by all queries in the JVM, so generated aliases such as sq1 and sq2 never repeat
	 * between queries nested in one statement.
	 */
	private static final AtomicInteger SUB_QUERY_NUMBERS = new AtomicInteger();

	private final String name;
	private final List<Projection<?>> selects = new ArrayList<>();
	private final List<String> selectAliases = new ArrayList<>();
	private final List<ClubLeadTable> fromTables = new ArrayList<>();
	private final List<ClubLeadTable> selectedTables = new ArrayList<>();
	/**
	 * Set only by selectAllFrom(SQLSubQuery); a later call replaces it.
	 */
	private SQLSubQuery fromSubQuery;
	private final List<SQLQuery> fromQueries = new ArrayList<>();
	/**
	 * Fixed the first time it is asked for, so every reference to this query from an outer
	 * statement uses the same alias.
	 */
	private String subQueryAlias;
	private final List<SQLJoinFragment> joins = new ArrayList<>();
	private final List<SQLWith> withs = new ArrayList<>();
	private final List<Projection<?>> groupBy = new ArrayList<>();
	private final List<Expression> having = new ArrayList<>();
	private final List<Projection<?>> orderBy = new ArrayList<>();
	private final List<Boolean> orderAscending = new ArrayList<>();
	private final List<SQLIndexHint> hints = new ArrayList<>();
	private boolean distinct;
	private Integer limit;
	private Integer offset;
	private boolean forUpdate;
	private Integer fetchSize;
	private boolean debug;
	private boolean readOnly;
	/**
	 * Written by execute and read by cancel, which may run on another thread; volatile makes the
	 * latest statement visible there.
	 */
	private volatile PreparedStatement runningStatement;

	public SQLQuery() {
		this(null);
	}

	/**
	 * @param name a name of the query, shown in logs
	 */
	public SQLQuery(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the name under which an outer query reads this query's rows: the name of its common table
	 *         expression, else one made from its name or numbered
	 */
	public synchronized String getSubQueryAlias() {
		// A name made only of letters, digits and underscores is usable as an identifier, so
		// "ActivePersons" becomes activepersons. A null name, or one such as "active persons",
		// gets a numbered alias such as sq7 instead.
		if (subQueryAlias == null) {
			subQueryAlias = name != null && name.matches("[A-Za-z_][A-Za-z0-9_]*") ? name.toLowerCase()
					: "sq" + SUB_QUERY_NUMBERS.incrementAndGet();
		}
		return subQueryAlias;
	}

	/**
	 * Lets a common table expression give the query its own name before getSubQueryAlias fixes a
	 * generated one.
	 */
	void setSubQueryAlias(String alias) {
		this.subQueryAlias = alias;
	}

	// ---------------------------------------------------------------- select list

	/**
	 * Selects the columns, each under its own alias ({@link ClubLeadColumn#getAlias()}).
	 */
	public void select(ClubLeadColumn<?>... columns) {
		for (ClubLeadColumn<?> column : columns) {
			select(column, column.getAlias());
		}
	}

	/**
	 * Selects a term; a column under its own alias, any other term under no label.
	 */
	public void select(Projection<?> projection) {
		if (projection instanceof ClubLeadColumn) {
			select(projection, ((ClubLeadColumn<?>) projection).getAlias());
		} else {
			select(projection, (String) null);
		}
	}

	/**
	 * Selects all the columns of the table known to the data model, each under its own alias.
	 */
	public void select(ClubLeadTable table) {
		// Columns come from the data model, not from the database, so a column the model does not
		// know is not selected.
		for (ClubLeadColumn<?> column : table.getColumns()) {
			select(column);
		}
		from(table);
	}

	/**
	 * Selects a term under the label.
	 */
	public void select(Projection<?> projection, SQLAlias<?> alias) {
		select(projection, alias.getName());
	}

	/**
	 * Selects a term under the given label, read back with the row's getAliased... methods.
	 */
	public void select(Projection<?> projection, String alias) {
		selects.add(projection);
		// Aliases are written unquoted into the SQL text, so anything that is not a plain
		// identifier is refused: "total" passes, while "2x" or "total count" fail.
		if (alias != null && !alias.matches("[A-Za-z_][A-Za-z0-9_]*")) {
			throw new IllegalArgumentException("Not an SQL identifier: " + alias);
		}
		selectAliases.add(alias);
		// Records the tables the term reads, so getFromList can list them in FROM without an
		// explicit from call.
		collectTables(projection, selectedTables);
	}

	/**
	 * Selects the value of a sub query under the given label.
	 */
	public void select(SQLQuery subQuery, String alias) {
		select(Projections.subquery(subQuery), alias);
	}

	public void selectDistinct() {
		this.distinct = true;
	}

	/**
	 * SELECT 1 FROM table, for EXISTS sub queries.
	 */
	public void selectOneFrom(ClubLeadTable table) {
		select(Projections.integerValue(1));
		from(table);
	}

	/**
	 * SELECT * FROM table.
	 */
	public void selectAllFrom(ClubLeadTable table) {
		select(Projections.all(table));
		from(table);
	}

	/**
	 * SELECT * FROM (sub query) alias.
	 */
	public void selectAllFrom(SQLSubQuery subQuery) {
		// The sub query is not a data model table, so its columns are selected through its alias
		// with a raw star term.
		select(new CustomProjection<>(null, new String[] { subQuery.getAlias() + ".*" }));
		this.fromSubQuery = subQuery;
	}

	public void count(ClubLeadTable table, String alias) {
		select(Projections.count(table), alias);
		// A count of a table names no column, so the table is added to the selected tables
		// directly to make it appear in FROM.
		addSelectedTable(table);
	}

	public void count(Projection<?> projection, String alias) {
		select(Projections.count(projection), alias);
	}

	public <T> void sum(Projection<T> projection, String alias) {
		select(Projections.sum(projection), alias);
	}

	public <T> void max(Projection<T> projection, String alias) {
		select(Projections.max(projection), alias);
	}

	public <T> void min(Projection<T> projection, String alias) {
		select(Projections.min(projection), alias);
	}

	// ---------------------------------------------------------------- from and joins

	public void from(ClubLeadTable table) {
		for (ClubLeadTable t : fromTables) {
			// Tables are compared with sameAs, so giving the same table twice lists it once.
			if (t.sameAs(table)) {
				return;
			}
		}
		fromTables.add(table);
	}

	/**
	 * Reads the rows of the sub query, "FROM (sub query) alias"; its labels are read with
	 * {@link Projections#alias(String)}.
	 */
	public void from(SQLQuery query) {
		for (SQLQuery q : fromQueries) {
			// Compared by identity: two distinct query objects are both listed even when they
			// would render the same SQL.
			if (q == query) {
				return;
			}
		}
		fromQueries.add(query);
	}

	public void with(SQLWith with) {
		withs.add(with);
	}

	/**
	 * Joins the target of the foreign key to the query, which holds its source.
	 */
	public SQLJoinFragment join(ClubLeadJoin join) {
		return addJoin(join, SQLJoinType.INNER, false);
	}

	/**
	 * Joins the source of the foreign key to the query, which holds its target.
	 */
	public SQLJoinFragment joinInverse(ClubLeadJoin join) {
		return addJoin(join, SQLJoinType.INNER, true);
	}

	public SQLJoinFragment leftJoin(ClubLeadJoin join) {
		return addJoin(join, SQLJoinType.LEFT, false);
	}

	public SQLJoinFragment leftJoinInverse(ClubLeadJoin join) {
		return addJoin(join, SQLJoinType.LEFT, true);
	}

	public SQLJoinFragment rightJoin(ClubLeadJoin join) {
		return addJoin(join, SQLJoinType.RIGHT, false);
	}

	public SQLJoinFragment rightJoinInverse(ClubLeadJoin join) {
		return addJoin(join, SQLJoinType.RIGHT, true);
	}

	/**
	 * Adds a join built by the caller.
	 */
	public SQLJoinFragment join(SQLJoinFragment fragment) {
		joins.add(fragment);
		return fragment;
	}

	/**
	 * Left joins the source of the second foreign key to the source of the first, where both keys point at the same
	 * target, without joining that target: "LEFT JOIN second.source ON second.source.cols = first.source.cols".
	 */
	public SQLJoinFragment skipLeftJoin(ClubLeadJoin first, ClubLeadJoin second) {
		// Both foreign keys must point at the same table, compared by SQL name, or the columns
		// could not be matched.
		if (!first.getTarget().getSQLName().equals(second.getTarget().getSQLName())) {
			throw new IllegalArgumentException("The joins " + first + " and " + second + " do not meet in one table");
		}
		SQLJoinFragment fragment = new SQLJoinFragment(second.getSource(), SQLJoinType.LEFT);
		for (ClubLeadColumn<?>[] pair : first.getColumnPairs()) {
			ClubLeadColumn<?> meeting = null;
			for (ClubLeadColumn<?>[] other : second.getColumnPairs()) {
				// For each target column of the first key, this finds the second key's source
				// column that points at the same target column; if several match, the last one
				// wins. For first booking.person_id to person.id and second payment.person_id to
				// person.id, payment is left joined with payment.person_id paired with
				// booking.person_id.
				if (other[1].getSQLName().equals(pair[1].getSQLName())) {
					meeting = other[0];
				}
			}
			if (meeting == null) {
				throw new IllegalArgumentException("The joins " + first + " and " + second + " use other columns");
			}
			fragment.where(meeting, pair[0]);
		}
		joins.add(fragment);
		return fragment;
	}

	private SQLJoinFragment addJoin(ClubLeadJoin join, SQLJoinType type, boolean inverse) {
		// Uses the same pairing as SQLJoinFragment's foreign key constructor: the joined table's
		// column goes first in each condition.
		ClubLeadTable added = inverse ? join.getSource() : join.getTarget();
		SQLJoinFragment fragment = new SQLJoinFragment(added, type);
		for (ClubLeadColumn<?>[] pair : join.getColumnPairs()) {
			if (inverse) {
				fragment.where(pair[0], pair[1]);
			} else {
				fragment.where(pair[1], pair[0]);
			}
		}
		joins.add(fragment);
		return fragment;
	}

	/**
	 * The person is no company: the sex column does not hold the company's sex.
	 */
	public void whereIsPerson(ClubLeadColumn<String> sexColumn) {
		where(Expressions.or(Expressions.isNull(sexColumn),
				Expressions.notEqual(sexColumn, String.valueOf(PersonSex.COMPANY.getId()))));
	}

	// ---------------------------------------------------------------- grouping, order, limits

	public void groupBy(Projection<?>... projections) {
		groupBy.addAll(Arrays.asList(projections));
	}

	public void having(Expression expression) {
		having.add(expression);
	}

	public void orderBy(Projection<?> projection) {
		orderBy(projection, true);
	}

	public void orderBy(Projection<?> projection, boolean ascending) {
		// orderBy and orderAscending are parallel lists, so index i of one belongs to index i of
		// the other.
		orderBy.add(projection);
		orderAscending.add(ascending);
	}

	public void setLimit(int limit) {
		// Held as Integer, so the initial null leaves LIMIT out of the statement.
		this.limit = limit;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setForUpdate(boolean forUpdate) {
		this.forUpdate = forUpdate;
	}

	public void setFetchSize(int fetchSize) {
		this.fetchSize = fetchSize;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	/**
	 * Runs the query on a read-only connection.
	 */
	public void setReadOnly() {
		// execute sets the connection read-only for each run and resets it afterwards.
		this.readOnly = true;
	}

	public void addHint(SQLIndexHint hint) {
		hints.add(hint);
	}

	// ---------------------------------------------------------------- rendering

	/**
	 * Writes the statement, and the values of its parameters, to the builder.
	 */
	public void appendTo(SQLStatementBuilder builder) {
		if (!hints.isEmpty()) {
			builder.append("/*+");
			for (SQLIndexHint hint : hints) {
				builder.append(" " + hint.getHint());
			}
			builder.append(" */ ");
		}
		if (!withs.isEmpty()) {
			builder.append("WITH ");
			for (SQLWith with : withs) {
				// RECURSIVE is written once, right after WITH, if any expression needs it, because
				// the keyword applies to the whole WITH list.
				if (with.isRecursive()) {
					builder.append("RECURSIVE ");
					break;
				}
			}
			for (int i = 0; i < withs.size(); i++) {
				if (i > 0) {
					builder.append(", ");
				}
				withs.get(i).appendTo(builder);
			}
			builder.append(" ");
		}
		builder.append(distinct ? "SELECT DISTINCT " : "SELECT ");
		// A query without a select list cannot run, so rendering stops with IllegalStateException.
		if (selects.isEmpty()) {
			throw new IllegalStateException("The query selects nothing");
		}
		for (int i = 0; i < selects.size(); i++) {
			if (i > 0) {
				builder.append(", ");
			}
			selects.get(i).appendTo(builder);
			if (selectAliases.get(i) != null) {
				builder.append(" AS " + selectAliases.get(i));
			}
		}
		// Table sources are chained with CROSS JOIN rather than commas, so a following JOIN's ON
		// condition can refer to any earlier table.
		List<String> from = getFromList();
		if (!from.isEmpty()) {
			builder.append(" FROM ").append(String.join(" CROSS JOIN ", from));
		}
		for (int i = 0; i < fromQueries.size(); i++) {
			// Nested queries follow the table list. The first one opens FROM only when no table
			// was listed, and every other one is cross joined under its alias.
			builder.append(from.isEmpty() && i == 0 ? " FROM (" : " CROSS JOIN (");
			fromQueries.get(i).appendTo(builder);
			builder.append(") " + fromQueries.get(i).getSubQueryAlias());
		}
		for (SQLJoinFragment join : joins) {
			join.appendTo(builder);
		}
		appendConditions(builder, "WHERE");
		// Grouping is derived from the select list when groupBy was never called; see getGrouping.
		List<Projection<?>> grouping = getGrouping();
		if (!grouping.isEmpty()) {
			builder.append(" GROUP BY ");
			appendList(builder, grouping);
		}
		if (!having.isEmpty()) {
			builder.append(" HAVING ");
			// HAVING conditions are joined with AND, so each having call narrows the groups
			// further.
			for (int i = 0; i < having.size(); i++) {
				if (i > 0) {
					builder.append(" AND ");
				}
				having.get(i).appendTo(builder);
			}
		}
		if (!orderBy.isEmpty()) {
			builder.append(" ORDER BY ");
			for (int i = 0; i < orderBy.size(); i++) {
				if (i > 0) {
					builder.append(", ");
				}
				orderBy.get(i).appendTo(builder);
				builder.append(orderAscending.get(i) ? " ASC" : " DESC");
			}
		}
		if (limit != null) {
			// Limit and offset are written as literal numbers, not as bound parameters.
			builder.append(" LIMIT " + limit);
		}
		if (offset != null) {
			builder.append(" OFFSET " + offset);
		}
		if (forUpdate) {
			// FOR UPDATE ends the statement and locks the rows it returns.
			builder.append(" FOR UPDATE");
		}
	}

	private List<String> getFromList() {
		List<String> from = new ArrayList<>();
		List<ClubLeadTable> listed = new ArrayList<>();
		// The sub query source, if any, comes first in FROM.
		if (fromSubQuery != null) {
			fromSubQuery.appendTo(from);
		}
		// Tables given to from come before tables found through selected terms. sameAs drops
		// repeats, and a table that a join adds is skipped so it is not named twice.
		List<ClubLeadTable> candidates = new ArrayList<>(fromTables);
		candidates.addAll(selectedTables);
		for (ClubLeadTable table : candidates) {
			if (contains(listed, table) || isJoined(table)) {
				continue;
			}
			listed.add(table);
			from.add(table.getSQLName() + " " + table.getSQLShortName());
		}
		return from;
	}

	private boolean isJoined(ClubLeadTable table) {
		for (SQLJoinFragment join : joins) {
			// Only joins of data model tables count here; joins of a common table expression, sub
			// query or nested query have no table.
			if (join.getTable() != null && join.getTable().sameAs(table)) {
				return true;
			}
		}
		return false;
	}

	private static boolean contains(List<ClubLeadTable> tables, ClubLeadTable table) {
		for (ClubLeadTable t : tables) {
			if (t.sameAs(table)) {
				return true;
			}
		}
		return false;
	}

	private void addSelectedTable(ClubLeadTable table) {
		if (!contains(selectedTables, table)) {
			selectedTables.add(table);
		}
	}

	/**
	 * Walks the term recursively. A column contributes its table, and a custom or case term
	 * contributes its inner terms; a custom term also contributes its own table when it has one. A
	 * sub query column whose isFromSource is true puts its query into the FROM list.
	 */
	private void collectTables(Projection<?> projection, List<ClubLeadTable> tables) {
		if (projection instanceof ClubLeadColumn) {
			addSelectedTable(((ClubLeadColumn<?>) projection).getTable());
		} else if (projection instanceof CustomProjection) {
			for (Projection<?> term : ((CustomProjection<?>) projection).getTerms()) {
				collectTables(term, tables);
			}
			if (((CustomProjection<?>) projection).getTable() != null) {
				addSelectedTable(((CustomProjection<?>) projection).getTable());
			}
		} else if (projection instanceof SubQueryColumn) {
			if (((SubQueryColumn<?>) projection).isFromSource()) {
				from(((SubQueryColumn<?>) projection).getQuery());
			}
		} else if (projection instanceof CaseProjection) {
			for (Projection<?> term : ((CaseProjection<?>) projection).getTerms()) {
				collectTables(term, tables);
			}
		}
	}

	/**
	 * @return the terms given to {@link #groupBy}; without them, when the query selects aggregates beside other
	 *         terms, those other terms (values left out)
	 */
	private List<Projection<?>> getGrouping() {
		// Selecting person.center, count(*) and the literal 1 with no groupBy call gives GROUP BY
		// person.center, leaving out the count and the literal. If groupBy was called, or nothing
		// aggregate is selected, the given list is used as it is, even when empty.
		if (!groupBy.isEmpty() || selects.stream().noneMatch(Projection::isAggregate)) {
			return groupBy;
		}
		List<Projection<?>> grouping = new ArrayList<>();
		for (Projection<?> select : selects) {
			if (!select.isAggregate() && !(select instanceof Projections.ValueProjection)) {
				grouping.add(select);
			}
		}
		return grouping;
	}

	private static void appendList(SQLStatementBuilder builder, List<Projection<?>> projections) {
		for (int i = 0; i < projections.size(); i++) {
			if (i > 0) {
				builder.append(", ");
			}
			projections.get(i).appendTo(builder);
		}
	}

	/**
	 * @return the statement with its values written into the text, for use as the text of a sub query
	 */
	public String getQueryString() {
		SQLStatementBuilder builder = new SQLStatementBuilder(true);
		appendTo(builder);
		return builder.getSQL();
	}

	/**
	 * @return the statement and its parameter values, for logs
	 */
	public String getDebugSQL() {
		SQLStatementBuilder builder = new SQLStatementBuilder();
		appendTo(builder);
		return builder.getSQL() + " " + builder.getParameters();
	}

	@Override
	public String toString() {
		return getDebugSQL();
	}

	// ---------------------------------------------------------------- execution

	/**
	 * Cancels the statement while it runs; does nothing when it does not run.
	 */
	public void cancel() {
		// Read once into a local, so the null check and the cancel both see the same statement
		// even if execute replaces it in between.
		PreparedStatement statement = runningStatement;
		if (statement != null) {
			try {
				statement.cancel();
			} catch (SQLException e) {
				log.warn("Could not cancel query {}", name, e);
			}
		}
	}

	/**
	 * Gives the rows to the callback until it returns false or the rows run out.
	 *
	 * @return whether the callback took all rows
	 */
	public boolean execute(SQLQueryCallback callback) {
		boolean completed = true;
		SQLStatementBuilder builder = new SQLStatementBuilder();
		appendTo(builder);
		// The statement is rendered before a connection is taken, so a rendering error needs no
		// connection, and the debug log shows exactly what runs.
		if (debug) {
			log.info("SQL {}: {} {}", name, builder.getSQL(), builder.getParameters());
		}
		try (Connection connection = SQLExecutor.getConnection()) {
			// Read-only applies to this run only; the finally block below resets it before the
			// connection is closed, so later users of the connection do not inherit it.
			if (readOnly) {
				connection.setReadOnly(true);
			}
			try (PreparedStatement statement = SQLExecutor.prepare(connection, builder)) {
				runningStatement = statement;
				// The fetch size is only a hint to the JDBC driver about how many rows to read per
				// round trip.
				if (fetchSize != null) {
					statement.setFetchSize(fetchSize);
				}
				try (ResultSet rs = statement.executeQuery()) {
					// The same SQLQueryRow object is passed for every row, while rs advances
					// underneath it.
					SQLQueryRow row = new SQLQueryRow(rs);
					// beforeFirstRow runs even for an empty result. afterLastRow runs only when
					// the callback accepted every row.
					callback.beforeFirstRow();
					while (rs.next()) {
						if (!callback.handleRow(row)) {
							completed = false;
							break;
						}
					}
					if (completed) {
						callback.afterLastRow();
					}
				}
			} finally {
				if (readOnly) {
					connection.setReadOnly(false);
				}
			}
		} catch (SQLException e) {
			// SQL errors, including the one a cancel causes, become EJBException carrying the
			// statement text without its parameter values.
			throw new EJBException("Query failed: " + builder.getSQL(), e);
		}
		return completed;
	}

	/**
	 * Gives the rows to the callback until it returns false or the rows run out.
	 *
	 * @return whether the callback took all rows
	 */
	public boolean execute(SQLQueryRowCallback callback) {
		// Only handleRow is carried over from the row callback; the wrapper gets
		// SQLQueryCallback's own beforeFirstRow and afterLastRow.
		return execute((SQLQueryCallback) callback::handleRow);
	}

	public <T> List<T> executeList(SQLQueryValueExtractor<T> extractor) {
		List<T> result = new ArrayList<>();
		execute((SQLQueryCallback) row -> {
			addNonNull(result, extractor.extract(row));
			return true;
		});
		return result;
	}

	/**
	 * @param maxRows the most rows read, null for all
	 */
	public <T> List<T> executeList(SQLQueryValueExtractor<T> extractor, Integer maxRows) {
		List<T> result = new ArrayList<>();
		// A limit of zero or below returns an empty list without touching the database.
		if (maxRows != null && maxRows <= 0) {
			return result;
		}
		execute((SQLQueryCallback) row -> {
			addNonNull(result, extractor.extract(row));
			// Stops once maxRows values have been kept. Rows mapped to null do not count, so more
			// than maxRows rows may be read: with maxRows 2 and values a, null, b, reading stops
			// after the third row.
			return maxRows == null || result.size() < maxRows;
		});
		return result;
	}

	/**
	 * A row that its extractor maps to null is left out.
	 */
	private static <T> void addNonNull(List<T> result, T value) {
		if (value != null) {
			result.add(value);
		}
	}

	public <T> Set<T> executeSet(SQLQueryValueExtractor<T> extractor) {
		// Duplicates collapse by equals, and row order is lost.
		return new HashSet<>(executeList(extractor));
	}

	/**
	 * @return the value of the first row, absent when there is none or it is null
	 */
	public <T> Optional<T> executeFirst(SQLQueryValueExtractor<T> extractor) {
		List<T> result = new ArrayList<>(1);
		execute((SQLQueryCallback) row -> {
			// Returning false at once means only the first row is read. A null value there gives
			// absent, the same as no row at all.
			result.add(extractor.extract(row));
			return false;
		});
		return result.isEmpty() ? Optional.<T> absent() : Optional.fromNullable(result.get(0));
	}

	/**
	 * @return the value of the only row, null when there is none
	 * @throws IllegalStateException when there is more than one row
	 */
	public <T> T executeSingle(SQLQueryValueExtractor<T> extractor) {
		List<T> result = executeUpToTwo(extractor);
		if (result.size() > 1) {
			throw new IllegalStateException("More than one row: " + getDebugSQL());
		}
		return result.isEmpty() ? null : result.get(0);
	}

	/**
	 * {@link #executeSingle(SQLQueryValueExtractor)} for an integer key extractor, also when it is given without its
	 * type argument.
	 */
	public Integer executeSingle(SQLIntegerKeyExtractor<?> extractor) {
		// SQLIntegerKeyExtractor extracts an Integer whatever its type argument, so the cast
		// matches and the generic overload does the work.
		return executeSingle((SQLQueryValueExtractor<Integer>) extractor);
	}

	/**
	 * {@link #executeSingle(SQLQueryValueExtractor)} for a federated key extractor, also when it is given without its
	 * type argument.
	 */
	public FederatedIntegerKey executeSingle(SQLFederatedIntegerKeyExtractor<?> extractor) {
		return executeSingle((SQLQueryValueExtractor<FederatedIntegerKey>) extractor);
	}

	/**
	 * @return the value of the only row, absent when there is none or it is null
	 * @throws IllegalStateException when there is more than one row
	 */
	public <T> Optional<T> executeAtMostOne(SQLQueryValueExtractor<T> extractor) {
		// A null value in the only row and no row at all both become absent.
		return Optional.fromNullable(executeSingle(extractor));
	}

	/**
	 * @return the value of the only row
	 * @throws IllegalStateException when there is not exactly one row
	 */
	public <T> T executeExactlyOne(SQLQueryValueExtractor<T> extractor) {
		List<T> result = executeUpToTwo(extractor);
		if (result.size() != 1) {
			throw new IllegalStateException((result.isEmpty() ? "No row" : "More than one row") + ": " + getDebugSQL());
		}
		return result.get(0);
	}

	/**
	 * {@link #executeExactlyOne(SQLQueryValueExtractor)} for an integer key extractor, also when it is given without
	 * its type argument.
	 */
	public Integer executeExactlyOne(SQLIntegerKeyExtractor<?> extractor) {
		return executeExactlyOne((SQLQueryValueExtractor<Integer>) extractor);
	}

	/**
	 * @return the value of the only row
	 * @throws IllegalStateException when there is not exactly one row or its value is null
	 */
	public <T> T executeNonNullOne(SQLQueryValueExtractor<T> extractor) {
		T value = executeExactlyOne(extractor);
		if (value == null) {
			throw new IllegalStateException("The row's value is null: " + getDebugSQL());
		}
		return value;
	}

	private <T> List<T> executeUpToTwo(SQLQueryValueExtractor<T> extractor) {
		// Reading stops after the second row, which is enough to tell one row from many without
		// reading the rest.
		List<T> result = new ArrayList<>(2);
		execute((SQLQueryCallback) row -> {
			result.add(extractor.extract(row));
			return result.size() < 2;
		});
		return result;
	}

	/**
	 * @return the values of the rows by their keys; a later row replaces an earlier one of the same key
	 */
	public <K, V> Map<K, V> executeMap(SQLQueryKeyValueExtractor<K, V> extractor) {
		Map<K, V> result = new LinkedHashMap<>();
		execute((SQLQueryCallback) row -> {
			// Key and value are read from the same row. A repeated key keeps the position of its
			// first row but takes the value of its last.
			result.put(extractor.extractKey(row), extractor.extract(row));
			return true;
		});
		return result;
	}

	/**
	 * @return the values of the rows grouped by their keys, in row order
	 */
	public <K, V> Map<K, List<V>> executeMultiMap(SQLQueryKeyValueExtractor<K, V> extractor) {
		Map<K, List<V>> result = new LinkedHashMap<>();
		execute((SQLQueryCallback) row -> {
			// Keys keep the order in which they first appear, and each list keeps its rows in
			// result order.
			result.computeIfAbsent(extractor.extractKey(row), k -> new ArrayList<>()).add(extractor.extract(row));
			return true;
		});
		return result;
	}
}
