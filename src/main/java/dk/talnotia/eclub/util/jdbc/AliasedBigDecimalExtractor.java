/*
 * Extractor that returns the BigDecimal selected under the alias given at construction, read
 * through getAliasedBigDecimal of the row.
 */
package dk.talnotia.eclub.util.jdbc;

import java.math.BigDecimal;

/**
 * Reads the BigDecimal value selected under an alias.
 */
public class AliasedBigDecimalExtractor implements SQLQueryValueExtractor<BigDecimal> {

	private final String alias;

	public AliasedBigDecimalExtractor(String alias) {
		this.alias = alias;
	}

	@Override
	public BigDecimal extract(SQLQueryRow row) {
		return row.getAliasedBigDecimal(alias);
	}
}
