/*
 * Holds an ordered, growable list of conditions and writes them in parentheses, joined by the
 * operator text; each subclass supplies what an empty junction writes.
 */
package dk.talnotia.eclub.util.jdbc.criterion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dk.talnotia.eclub.util.jdbc.SQLStatementBuilder;

/**
 * Conditions joined by AND or OR. A junction without conditions is TRUE for AND and FALSE for OR.
 */
public abstract class Junction implements Expression {

	private final String operator;
	private final List<Expression> expressions = new ArrayList<>();

	protected Junction(String operator, Collection<? extends Expression> expressions) {
		this.operator = operator;
		// The conditions are copied into this junction's own list, so later add calls never change
		// the caller's collection.
		this.expressions.addAll(expressions);
	}

	public Junction add(Expression expression) {
		expressions.add(expression);
		return this;
	}

	public boolean isEmpty() {
		return expressions.isEmpty();
	}

	protected abstract String getEmptyValue();

	@Override
	public void appendTo(SQLStatementBuilder builder) {
		if (expressions.isEmpty()) {
			builder.append(getEmptyValue());
			return;
		}
		// The parentheses keep this group together when it sits inside another AND or OR.
		builder.append("(");
		for (int i = 0; i < expressions.size(); i++) {
			if (i > 0) {
				builder.append(" " + operator + " ");
			}
			expressions.get(i).appendTo(builder);
		}
		builder.append(")");
	}
}
