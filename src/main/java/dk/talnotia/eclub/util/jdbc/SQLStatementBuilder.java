/*
 * Builds the text of an SQL statement together with its bound values, in the order the parameter
 * markers appear. Callers append text and values, then read getSQL and getParameters together for
 * execution. In inline mode no markers are written and every value becomes literal text, so the
 * parameter list stays empty. toSQLValue is the one conversion used for both bound and inline
 * values.
 */
package dk.talnotia.eclub.util.jdbc;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.Timestamp;

/**
 * Collects the text of an SQL statement and the values of its parameters, in order.
 */
public final class SQLStatementBuilder {

	private final StringBuilder sql = new StringBuilder();
	private final List<Object> parameters = new ArrayList<>();
	private final boolean inline;

	public SQLStatementBuilder() {
		this(false);
	}

	/**
	 * @param inline whether values are written into the text instead of being parameters
	 */
	public SQLStatementBuilder(boolean inline) {
		this.inline = inline;
	}

	public SQLStatementBuilder append(String text) {
		sql.append(text);
		return this;
	}

	/**
	 * Writes a parameter marker and keeps the value for it.
	 */
	public SQLStatementBuilder appendParameter(Object value) {
		if (inline) {
			// Inline mode skips the list entirely, so no marker or parameter is added.
			return appendInline(value);
		}
		// The marker and its value are added together, keeping the nth '?' paired with the nth
		// parameter.
		sql.append('?');
		parameters.add(toSQLValue(value));
		return this;
	}

	/**
	 * Writes a value into the statement text itself (for values the planner must see, such as partial index
	 * conditions). Only numbers, booleans, dates and strings are taken; strings are quoted.
	 */
	public SQLStatementBuilder appendInline(Object value) {
		sql.append(toInlineSQL(value));
		return this;
	}

	public String getSQL() {
		return sql.toString();
	}

	public List<Object> getParameters() {
		// A read-only view, so callers cannot add parameters out of step with the text.
		return Collections.unmodifiableList(parameters);
	}

	/**
	 * Turns a value of the code into the value bound to the statement: dates to SQL dates, enums to their names,
	 * types to their ids, wrapped ids (keys) to their numbers, scopes (center infos) to their ids.
	 */
	public static Object toSQLValue(Object value) {
		if (value instanceof SimpleDate) {
			return ((SimpleDate) value).getDateForSQL();
		}
		if (value instanceof Timestamp) {
			// A Timestamp becomes a Long of milliseconds, so inline it is written as a plain
			// number.
			return ((Timestamp) value).toMillis();
		}
		if (value instanceof Enum) {
			return ((Enum<?>) value).name();
		}
		if (value instanceof BaseType) {
			return ((BaseType<?, ?>) value).getObjectId();
		}
		// SQL Date and SQL Timestamp are subclasses of java.util.Date and pass through unchanged;
		// only other Date values are made into SQL timestamps.
		if (value instanceof java.util.Date && !(value instanceof java.sql.Date) && !(value instanceof java.sql.Timestamp)) {
			return new java.sql.Timestamp(((java.util.Date) value).getTime());
		}
		if (value instanceof Character) {
			return value.toString();
		}
		if (value instanceof IntegerWrapper) {
			return ((IntegerWrapper) value).get();
		}
		if (value instanceof Scope) {
			return ((Scope) value).getScopeId();
		}
		// Anything unmatched, including null, is bound as it is.
		return value;
	}

	static String toInlineSQL(Object value) {
		Object v = toSQLValue(value);
		if (v == null) {
			return "NULL";
		}
		if (v instanceof Number) {
			// toPlainString avoids exponent form, e.g. 1E+3 is written 1000.
			if (v instanceof BigDecimal) {
				return ((BigDecimal) v).toPlainString();
			}
			return v.toString();
		}
		if (v instanceof Boolean) {
			return ((Boolean) v) ? "TRUE" : "FALSE";
		}
		if (v instanceof java.sql.Date) {
			return "DATE '" + v + "'";
		}
		// Any other value falls through to its quoted text, with each single quote doubled, e.g.
		// it's becomes 'it''s'.
		return "'" + v.toString().replace("'", "''") + "'";
	}
}
