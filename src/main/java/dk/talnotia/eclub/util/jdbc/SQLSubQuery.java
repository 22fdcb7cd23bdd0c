/*
 * Holds a sub query's SQL text and the alias it is selected under, and writes it into a FROM list
 * as the parenthesised text followed by the alias.
 */
package dk.talnotia.eclub.util.jdbc;

import java.util.List;

/**
 * A sub query given as SQL text, selected from under an alias: "(text) alias". The text is the caller's, taken
 * as it is.
 */
public class SQLSubQuery {

	private final String sql;
	private final String alias;
	private final String referenceTable;
	private final Object uniqueInterval;

	/**
	 * @param referenceTable the SQL name of the table whose rows the sub query gives
	 * @param uniqueInterval how the sub query's rows are kept apart in time, kept for the callers that read it
	 */
	public SQLSubQuery(String sql, String alias, String referenceTable, Object uniqueInterval) {
		// The alias must be a plain identifier, e.g. t_1 passes while 1t, a-b or null throw; the
		// SQL text itself is not checked at all.
		if (alias == null || !alias.matches("[A-Za-z_][A-Za-z0-9_]*")) {
			throw new IllegalArgumentException("Not an SQL identifier: " + alias);
		}
		this.sql = sql;
		this.alias = alias;
		this.referenceTable = referenceTable;
		this.uniqueInterval = uniqueInterval;
	}

	public String getAlias() {
		return alias;
	}

	public String getReferenceTable() {
		return referenceTable;
	}

	public Object getUniqueInterval() {
		return uniqueInterval;
	}

	void appendTo(List<String> from) {
		from.add("(" + sql + ") " + alias);
	}
}
