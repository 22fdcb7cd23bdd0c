/*
 * Extractor that returns the SimpleDate selected under the alias given at construction, read
 * through getAliasedSimpleDate of the query row.
 */
package dk.talnotia.eclub.util.jdbc;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * Reads the SimpleDate value selected under an alias.
 */
public class AliasedSimpleDateExtractor implements SQLQueryValueExtractor<SimpleDate> {

	private final String alias;

	public AliasedSimpleDateExtractor(String alias) {
		this.alias = alias;
	}

	@Override
	public SimpleDate extract(SQLQueryRow row) {
		return row.getAliasedSimpleDate(alias);
	}
}
