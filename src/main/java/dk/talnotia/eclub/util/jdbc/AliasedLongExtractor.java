/*
 * Extractor that returns the Long selected under the alias given at construction, read through
 * getAliasedLong.
 */
package dk.talnotia.eclub.util.jdbc;

/**
 * Reads the Long value selected under an alias.
 */
public class AliasedLongExtractor implements SQLQueryValueExtractor<Long> {

	private final String alias;

	public AliasedLongExtractor(String alias) {
		this.alias = alias;
	}

	@Override
	public Long extract(SQLQueryRow row) {
		return row.getAliasedLong(alias);
	}
}
