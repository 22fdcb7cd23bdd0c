/*
 * Maps each comparison to its SQL text, which Comparison writes between its two sides.
 */
package dk.talnotia.eclub.util.jdbc.criterion;

import dk.talnotia.eclub.util.jdbc.projection.Projection;

/**
 * The comparison operators of SQL.
 */
public enum SQLOperator {
	EQUAL("="), NOT_EQUAL("<>"), LESS("<"), LESS_EQUAL("<="), GREATER(">"), GREATER_EQUAL(">="), LIKE("LIKE");

	private final String sql;

	SQLOperator(String sql) {
		this.sql = sql;
	}

	public String getSQL() {
		return sql;
	}

	/**
	 * @return the condition "projection operator value"; the value is a parameter unless it is a term itself
	 */
	public Expression getExpression(Projection<?> projection, Object value) {
		// Builds the same Comparison as the factories in Expressions, so the null rewrite to IS
		// NULL also applies here for EQUAL and NOT_EQUAL.
		return new Comparison(projection, this, value);
	}
}
