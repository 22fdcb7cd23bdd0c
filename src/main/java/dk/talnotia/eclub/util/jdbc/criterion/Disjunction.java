/*
 * Joins conditions with OR; with none it writes FALSE, so an empty disjunction matches no row,
 * like an IN over no values.
 */
package dk.talnotia.eclub.util.jdbc.criterion;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Conditions of which one must hold.
 */
public class Disjunction extends Junction {

	public Disjunction() {
		super("OR", new ArrayList<Expression>());
	}

	public Disjunction(Collection<? extends Expression> expressions) {
		super("OR", expressions);
	}

	@Override
	protected String getEmptyValue() {
		return "FALSE";
	}
}
