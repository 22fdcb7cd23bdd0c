/*
 * Extractor that returns the Integer selected under the alias given at construction, read through
 * getAliasedInt of the row.
 */
package dk.talnotia.eclub.util.jdbc;

/**
 * Reads the Integer value selected under an alias.
 */
public class AliasedIntegerExtractor implements SQLQueryValueExtractor<Integer> {

	private final String alias;

	public AliasedIntegerExtractor(String alias) {
		this.alias = alias;
	}

	@Override
	public Integer extract(SQLQueryRow row) {
		return row.getAliasedInt(alias);
	}
}
