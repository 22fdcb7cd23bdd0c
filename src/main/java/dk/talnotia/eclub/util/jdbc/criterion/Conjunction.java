/*
 * Joins conditions with AND; with none it writes TRUE, so an empty conjunction adds no restriction
 * to a WHERE clause.
 */
package dk.talnotia.eclub.util.jdbc.criterion;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Conditions that must all hold.
 */
public class Conjunction extends Junction {

	public Conjunction() {
		super("AND", new ArrayList<Expression>());
	}

	public Conjunction(Collection<? extends Expression> expressions) {
		super("AND", expressions);
	}

	@Override
	protected String getEmptyValue() {
		return "TRUE";
	}
}
