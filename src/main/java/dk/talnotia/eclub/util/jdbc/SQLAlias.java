/*
 * Holds the name of a common table expression or sub query; toString and getName both give the
 * bare name.
 */
package dk.talnotia.eclub.util.jdbc;

import dk.talnotia.eclub.util.jdbc.projection.Projections;

/**
 * The name of a common table expression or a sub query of a statement.
 */
public class SQLAlias<T> {

	private final String name;

	public SQLAlias(String name) {
		// The name is passed to Projections.alias before it is kept; the call's result is not
		// used.
		Projections.alias(name);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
