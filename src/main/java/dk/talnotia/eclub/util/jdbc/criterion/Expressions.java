/*
 * Builds Expression objects that write their SQL only when appendTo is called with a statement
 * builder: each factory returns a Comparison, a Junction or a lambda. Terms are written through
 * their own appendTo and plain values through appendParameter, except in equalInline, which writes
 * the value into the text. Empty collections become a constant TRUE or FALSE rather than an empty
 * list. Nested conditions are wrapped in parentheses so that combining them keeps their meaning.
 */
package dk.talnotia.eclub.util.jdbc.criterion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.SQLKeys;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLStatementBuilder;
import dk.talnotia.eclub.util.jdbc.projection.Projection;

/**
 * Factory of the conditions of statements. Values become parameters of the statement; a value that is a
 * {@link Projection} (a column or another term) is compared as a term.
 */
public final class Expressions {

	private Expressions() {
	}

	// ---------------------------------------------------------------- comparisons

	public static Expression equal(Projection<?> projection, Object value) {
		// Comparison turns a null value into "IS NULL", so equal(c, null) matches the rows where c
		// is null.
		return new Comparison(projection, SQLOperator.EQUAL, value);
	}

	public static Expression notEqual(Projection<?> projection, Object value) {
		return new Comparison(projection, SQLOperator.NOT_EQUAL, value);
	}

	public static Expression less(Projection<?> projection, Object value) {
		return new Comparison(projection, SQLOperator.LESS, value);
	}

	public static Expression lessOrEqual(Projection<?> projection, Object value) {
		return new Comparison(projection, SQLOperator.LESS_EQUAL, value);
	}

	public static Expression greater(Projection<?> projection, Object value) {
		return new Comparison(projection, SQLOperator.GREATER, value);
	}

	public static Expression greaterOrEqual(Projection<?> projection, Object value) {
		return new Comparison(projection, SQLOperator.GREATER_EQUAL, value);
	}

	public static Expression like(Projection<?> projection, Object pattern) {
		return new Comparison(projection, SQLOperator.LIKE, pattern);
	}

	/**
	 * @return "projection = value" with the value written into the statement text
	 */
	public static Expression equalInline(Projection<?> projection, Object value) {
		// The value goes through appendInline instead of appendParameter, so it becomes part of
		// the statement text rather than a bound parameter.
		return builder -> {
			projection.appendTo(builder);
			builder.append(" = ").appendInline(value);
		};
	}

	/**
	 * @return "projection BETWEEN from AND to", both ends included
	 */
	public static Expression between(Projection<?> projection, Object from, Object to) {
		return builder -> {
			projection.appendTo(builder);
			builder.append(" BETWEEN ");
			// Either end may be a term, so a range between two columns works as well as a range
			// between two values.
			appendValue(builder, from);
			builder.append(" AND ");
			appendValue(builder, to);
		};
	}

	/**
	 * @return "projection BETWEEN first AND last" of the dates of the interval
	 */
	public static Expression between(Projection<?> projection, SimpleDateInterval interval) {
		return between(projection, interval.getFromDate(), interval.getToDate());
	}

	/**
	 * @return the test that the center and id columns hold the key
	 */
	public static Expression equal(Projection<?> centerColumn, Projection<?> idColumn, FederatedIntegerKey key) {
		// The two comparisons are joined by a Conjunction, so the result is written in
		// parentheses, for example "(c = ? AND i = ?)".
		return and(equal(centerColumn, key.getCenter()), equal(idColumn, key.getId()));
	}

	/**
	 * @return the test that the center, id and sub id columns hold the key
	 */
	public static Expression equal(Projection<?> centerColumn, Projection<?> idColumn, Projection<?> subIdColumn,
			FederatedIntegerSubKey key) {
		return and(equal(centerColumn, key.getCenter()), equal(idColumn, key.getId()), equal(subIdColumn, key.getSubId()));
	}

	/**
	 * @return the test that the center and id columns hold the typed key
	 */
	public static Expression equal(Projection<?> centerColumn, Projection<?> idColumn, Key<?> key) {
		// SQLKeys splits the typed key into a center and an id before the columns are compared.
		return equal(centerColumn, idColumn, SQLKeys.toFederatedIntegerKey(key));
	}

	/**
	 * @return the test that the center, id and sub id columns hold the typed key
	 */
	public static Expression equal(Projection<?> centerColumn, Projection<?> idColumn, Projection<?> subIdColumn,
			Key<?> key) {
		return equal(centerColumn, idColumn, subIdColumn, SQLKeys.toFederatedIntegerSubKey(key));
	}

	public static Expression isNull(Projection<?> projection) {
		return builder -> {
			projection.appendTo(builder);
			builder.append(" IS NULL");
		};
	}

	public static Expression isNotNull(Projection<?> projection) {
		return builder -> {
			projection.appendTo(builder);
			builder.append(" IS NOT NULL");
		};
	}

	/**
	 * @return the test that a left joined table found no row, by a column that is never null in a found row
	 */
	public static Expression isLeftJoinColumnNull(ClubLeadColumn<?> column) {
		// The column must be one that is never null in a joined row; otherwise a found row with a
		// null value would look like a missing one.
		return isNull(column);
	}

	/**
	 * @return the test that a left joined table found a row, by a column that is never null in a found row
	 */
	public static Expression isLeftJoinColumnNotNull(ClubLeadColumn<?> column) {
		return isNotNull(column);
	}

	// ---------------------------------------------------------------- sets

	/**
	 * @return "projection IN (?, ?, ...)"; an empty collection matches nothing
	 */
	public static Expression in(Projection<?> projection, Collection<?> values) {
		// The lambda reads the collection when the statement is written, so its contents at
		// appendTo time decide the list.
		return builder -> appendIn(builder, projection, values, false);
	}

	public static Expression in(Projection<?> projection, Object... values) {
		// Arrays.asList wraps the array, so each value becomes its own parameter; for example,
		// in(c, 1, 2) writes "c IN (?, ?)".
		return in(projection, Arrays.asList(values));
	}

	public static Expression notIn(Projection<?> projection, Collection<?> values) {
		// With no values this writes TRUE, since every row lies outside an empty set.
		return builder -> appendIn(builder, projection, values, true);
	}

	public static Expression notIn(Projection<?> projection, Object... values) {
		return notIn(projection, Arrays.asList(values));
	}

	/**
	 * @return "projection IN (sub query)"
	 */
	public static Expression in(Projection<?> projection, SQLQuery query) {
		return builder -> {
			projection.appendTo(builder);
			builder.append(" IN (");
			// The sub query writes into the same builder, so its parameters join those of the
			// outer statement.
			query.appendTo(builder);
			builder.append(")");
		};
	}

	/**
	 * @return "projection IN list", for a list term such as {@code Projections.typeValues}
	 */
	public static Expression in(Projection<?> projection, Projection<?> list) {
		return builder -> {
			projection.appendTo(builder);
			builder.append(" IN ");
			list.appendTo(builder);
		};
	}

	/**
	 * @return "projection IN (term, term, ...)", e.g. rows of key values
	 */
	public static Expression in(Projection<?> projection, List<? extends Projection<?>> terms) {
		return builder -> {
			// An empty list would give "IN ()", which SQL does not accept.
			if (terms.isEmpty()) {
				// as for an empty list of values: no row matches
				builder.append("FALSE");
				return;
			}
			projection.appendTo(builder);
			builder.append(" IN (");
			for (int i = 0; i < terms.size(); i++) {
				if (i > 0) {
					builder.append(", ");
				}
				terms.get(i).appendTo(builder);
			}
			builder.append(")");
		};
	}

	public static Expression exists(SQLQuery query) {
		return builder -> {
			builder.append("EXISTS (");
			query.appendTo(builder);
			builder.append(")");
		};
	}

	// ---------------------------------------------------------------- logic

	public static Conjunction and(Expression... expressions) {
		// The Junction copies the wrapped array into its own list, so add can extend the result
		// without touching the caller's array.
		return new Conjunction(Arrays.asList(expressions));
	}

	public static Conjunction and(Collection<? extends Expression> expressions) {
		return new Conjunction(expressions);
	}

	public static Disjunction or(Expression... expressions) {
		return new Disjunction(Arrays.asList(expressions));
	}

	public static Disjunction or(Collection<? extends Expression> expressions) {
		return new Disjunction(expressions);
	}

	public static Expression not(Expression expression) {
		return builder -> {
			// The parentheses keep the negation over the whole condition, as in "NOT ((a = ? OR b
			// = ?))", rather than over its first part only.
			builder.append("NOT (");
			expression.appendTo(builder);
			builder.append(")");
		};
	}

	// ---------------------------------------------------------------- domain conditions

	/**
	 * @return the test that the time column lies within the dates of the interval, each row's dates read in the
	 *         time zone of the row's center
	 */
	public static Expression timestampInDateInterval(ClubLeadColumn<Long> timeColumn, SimpleDateInterval interval,
			ClubLeadColumn<Integer> centerColumn) {
		// Both bounds use inclusive comparisons, so times on the first day and on the last day of
		// the interval are both inside.
		return and(greaterOrEqual(timeColumn, Functions.getStartOfDay(interval.getFromDate(), centerColumn)),
				lessOrEqual(timeColumn, Functions.getEndOfDay(interval.getToDate(), centerColumn)));
	}

	/**
	 * @return the test that the row's scope (type and id columns) is one of the scopes
	 */
	public static Expression multipleScope(ClubLeadColumn<?> scopeTypeColumn, ClubLeadColumn<?> scopeIdColumn,
			Iterable<? extends Scope> scopes) {
		// Each scope becomes a parenthesized "(type = ? AND id = ?)", and all of them are joined
		// by OR; with no scopes the Disjunction writes FALSE and no row matches.
		List<Expression> matches = new ArrayList<>();
		for (Scope scope : scopes) {
			matches.add(and(equal(scopeTypeColumn, scope.getScopeType().getId()), equal(scopeIdColumn, scope.getScopeId())));
		}
		return or(matches);
	}

	/**
	 * @return the full text test that the tsvector column matches all the words, each word as a prefix
	 */
	public static Expression tsquery(SQLQuery query, ClubLeadColumn<?> column, String... words) {
		StringBuilder text = new StringBuilder();
		for (String word : words) {
			// Removes every character that is not a Unicode letter or digit, so characters such as
			// & or : that to_tsquery reads as operators never reach it; for example, "ab-c1"
			// becomes "abc1", and a word that ends up empty is skipped.
			String cleaned = word.replaceAll("[^\\p{L}\\p{N}]", "");
			if (cleaned.isEmpty()) {
				continue;
			}
			if (text.length() > 0) {
				text.append(" & ");
			}
			// ":*" makes each word match as a prefix and " & " requires all of them; for example,
			// the words "ab" and "cd" give "ab:* & cd:*".
			text.append(cleaned).append(":*");
		}
		// The query text is built once, when the expression is created, and reused every time the
		// expression is written.
		String tsquery = text.toString();
		return builder -> {
			column.appendTo(builder);
			// The text is bound as one parameter and parsed with the 'simple' configuration, which
			// does not stem words.
			builder.append(" @@ to_tsquery('simple', ").appendParameter(tsquery).append(")");
		};
	}

	// ---------------------------------------------------------------- helpers

	private static void appendValue(SQLStatementBuilder builder, Object value) {
		// Terms are written as SQL and anything else as a parameter, the same rule Comparison uses
		// for its right side.
		if (value instanceof Projection) {
			((Projection<?>) value).appendTo(builder);
		} else {
			builder.appendParameter(value);
		}
	}

	private static void appendIn(SQLStatementBuilder builder, Projection<?> projection, Collection<?> values, boolean not) {
		// An empty list would give "IN ()", which SQL does not accept, so a constant is written
		// instead: FALSE for IN and TRUE for NOT IN.
		if (values.isEmpty()) {
			builder.append(not ? "TRUE" : "FALSE");
			return;
		}
		projection.appendTo(builder);
		builder.append(not ? " NOT IN (" : " IN (");
		// Tracks the first value so that separators go only between values.
		boolean first = true;
		for (Object value : values) {
			if (!first) {
				builder.append(", ");
			}
			first = false;
			appendValue(builder, value);
		}
		builder.append(")");
	}
}
