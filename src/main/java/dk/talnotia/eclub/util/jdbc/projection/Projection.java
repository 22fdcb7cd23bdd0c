/*
 * A term writes itself into a shared statement builder. Conditions and other terms nest terms by
 * calling their appendTo in turn.
 */
package dk.talnotia.eclub.util.jdbc.projection;

import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.util.jdbc.SQLStatementBuilder;

/**
 * A value term of an SQL statement: a column, a value, a function of other terms or a sub query.
 *
 * @param <T> the Java type of the term's values
 */
public interface Projection<T> {

	/**
	 * Writes the term, and the values of its parameters, to the builder.
	 */
	void appendTo(SQLStatementBuilder builder);

	/**
	 * @return the type of the term's values, null when it is not known
	 */
	ClubLeadColumnType getType();

	/**
	 * @return whether the term is an aggregate (COUNT, SUM, MAX ...): a query that selects one groups its rows by
	 *         its other selected terms
	 */
	default boolean isAggregate() {
		// Plain columns and values are not aggregates; CustomProjection overrides this for
		// aggregate functions.
		return false;
	}
}
