package dk.talnotia.eclub.util.jdbc.criterion;

import dk.talnotia.eclub.util.jdbc.SQLStatementBuilder;

/**
 * A condition of an SQL statement.
 */
public interface Expression {

	/**
	 * Writes the condition, and the values of its parameters, to the builder.
	 */
	void appendTo(SQLStatementBuilder builder);
}
