/*
 * Holds a field's SQL text and stores it as its UTF-8 bytes, which fromByteArray decodes back, so
 * both directions must keep the same charset.
 */
package com.dorviren.clublead.server.kpi.sql;

import com.dorviren.clublead.server.kpi.FieldConfiguration;
import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.google.common.base.MoreObjects;

import java.nio.charset.Charset;

public final class SQLFieldConfiguration implements FieldConfiguration {
	private final static Charset CHARSET = Charset.forName("UTF-8");
	private final String sql;
	
	public SQLFieldConfiguration(String sql) {
		this.sql = sql;
	}
	
	public String getSql() {
		return sql;
	}

	@Override
	public byte[] toByteArray() {
		return sql.getBytes(CHARSET);
	}

	@Override
	public FieldDisplayType getDisplayType() {
		// SQL fields set no display type, so callers get null.
		return null;
	}

	public static SQLFieldConfiguration fromByteArray(byte[] data) {
		String sql = new String(data, CHARSET);
		return new SQLFieldConfiguration(sql);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("sql", sql)
			.toString();
	}
}
