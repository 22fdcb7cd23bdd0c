/*
 * Writes one binary condition: the left term, then the operator's SQL, then the right side, either
 * as a nested term or as a bound parameter.
 */
package dk.talnotia.eclub.util.jdbc.criterion;

import dk.talnotia.eclub.util.jdbc.SQLStatementBuilder;
import dk.talnotia.eclub.util.jdbc.projection.Projection;

/**
 * "left operator right". The right side is a term, or a value bound as a parameter. A null value compares with
 * IS NULL / IS NOT NULL.
 */
final class Comparison implements Expression {

	private final Projection<?> left;
	private final SQLOperator operator;
	private final Object right;

	Comparison(Projection<?> left, SQLOperator operator, Object right) {
		this.left = left;
		this.operator = operator;
		this.right = right;
	}

	@Override
	public void appendTo(SQLStatementBuilder builder) {
		left.appendTo(builder);
		// Only = and <> are rewritten for null, because "c = NULL" is never true in SQL; for
		// example, equal(c, null) writes "c IS NULL".
		if (right == null && (operator == SQLOperator.EQUAL || operator == SQLOperator.NOT_EQUAL)) {
			builder.append(operator == SQLOperator.EQUAL ? " IS NULL" : " IS NOT NULL");
			return;
		}
		builder.append(" " + operator.getSQL() + " ");
		if (right instanceof Projection) {
			((Projection<?>) right).appendTo(builder);
		} else {
			builder.appendParameter(right);
		}
	}
}
