/*
 * Lists the value types a column can have. For each type it gives the SQL type name for casts, how
 * read takes a value from a JDBC ResultSet by label, and the matching Java class from getJavaType.
 * read and getJavaType must stay in step, so that a value read for a type is an instance of that
 * type's Java class.
 */
package dk.talnotia.eclub.datamodel;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * The value types of columns, with the SQL type name used in casts and the way a value is read from a result.
 */
public enum ClubLeadColumnType {
	/**
	 * Each constant's argument is the PostgreSQL type name returned by getSQLType.
	 */
	INTEGER("integer"), LONG("bigint"), STRING("varchar"), DATE("date"), BOOLEAN("boolean"), BIGDECIMAL("numeric"),
	BLOB("bytea"), DOUBLE("double precision"),
	/**
	 * A binary column read as a stream over its bytes (e.g. an XML document stored in the row).
	 */
	BINARY_STREAM("bytea");

	private final String sqlType;

	ClubLeadColumnType(String sqlType) {
		this.sqlType = sqlType;
	}

	/**
	 * @return the PostgreSQL name of the type, e.g. "integer"
	 */
	public String getSQLType() {
		return sqlType;
	}

	/**
	 * @return the value of the labelled result column as this type, null for SQL NULL
	 */
	public Object read(ResultSet rs, String label) throws SQLException {
		switch (this) {
		case INTEGER: {
			// getInt returns 0 for SQL NULL, so wasNull has to be checked right after the read to
			// tell NULL from a real 0. The LONG, BOOLEAN and DOUBLE branches do the same.
			int v = rs.getInt(label);
			return rs.wasNull() ? null : Integer.valueOf(v);
		}
		case LONG: {
			long v = rs.getLong(label);
			return rs.wasNull() ? null : Long.valueOf(v);
		}
		case STRING:
			// getString, getBigDecimal and getBytes already return null for SQL NULL, so these
			// branches need no wasNull check.
			return rs.getString(label);
		case DATE:
			return SimpleDate.fromSQLDate(rs.getDate(label));
		case BOOLEAN: {
			boolean v = rs.getBoolean(label);
			return rs.wasNull() ? null : Boolean.valueOf(v);
		}
		case BIGDECIMAL:
			return rs.getBigDecimal(label);
		case BLOB:
			return rs.getBytes(label);
		case DOUBLE: {
			double v = rs.getDouble(label);
			return rs.wasNull() ? null : Double.valueOf(v);
		}
		case BINARY_STREAM: {
			// The whole value is read into memory first, and the stream is then built over that
			// array.
			byte[] v = rs.getBytes(label);
			return v == null ? null : new java.io.ByteArrayInputStream(v);
		}
		default:
			// This is reached only by a constant that has no case above.
			throw new IllegalStateException("Unknown column type " + this);
		}
	}

	/**
	 * @return the type of the Java values of a column
	 */
	public Class<?> getJavaType() {
		switch (this) {
		case INTEGER:
			return Integer.class;
		case LONG:
			return Long.class;
		case STRING:
			return String.class;
		case DATE:
			return SimpleDate.class;
		case BOOLEAN:
			return Boolean.class;
		case BIGDECIMAL:
			return BigDecimal.class;
		case BLOB:
			return byte[].class;
		case BINARY_STREAM:
			return java.io.InputStream.class;
		default:
			// DOUBLE has no case of its own and ends up in this branch.
			return Double.class;
		}
	}
}
