/*
 * Reads values from a JDBC result set that stands on one row, turning each value through the
 * column type's read. Typed getters for columns, aliased terms and composite keys all end in read,
 * which turns an SQLException into an EJBException naming the label. Key getters combine two or
 * three columns and give null unless every part is present. Nothing here calls next on the result
 * set, so each value comes from whatever row the result set is on when the getter is called.
 */
package dk.talnotia.eclub.util.jdbc;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.ejb.EJBException;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * The current row of a query's result. Columns are read under their aliases, other terms under the labels they
 * were selected with.
 */
public class SQLQueryRow {

	/**
	 * Never advanced here; whoever built the row moves the cursor.
	 */
	private final ResultSet rs;

	public SQLQueryRow(ResultSet rs) {
		this.rs = rs;
	}

	/**
	 * @return the column's value, null for SQL NULL
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(ClubLeadColumn<T> column) {
		// The cast is unchecked and holds only as long as the column type's read gives objects of
		// T.
		return (T) read(column.getType(), column.getAlias());
	}

	public <T> Optional<T> getOptional(ClubLeadColumn<T> column) {
		return Optional.fromNullable(get(column));
	}

	/**
	 * @return the value of the column as a {@link java.util.Optional}, empty for SQL NULL
	 */
	public <T> java.util.Optional<T> getOptionalUseMe(ClubLeadColumn<T> column) {
		return java.util.Optional.ofNullable(get(column));
	}

	/**
	 * @return the column's value, the default where it is null
	 */
	public <T> T getOrElse(ClubLeadColumn<T> column, T defaultValue) {
		T value = get(column);
		// After this call, an SQL NULL and a stored value equal to the default can't be told
		// apart.
		return value == null ? defaultValue : value;
	}

	public boolean isNull(ClubLeadColumn<?> column) {
		return get(column) == null;
	}

	/**
	 * @param emptyForNull whether an SQL NULL is read as no bytes rather than null
	 */
	public byte[] getBlob(ClubLeadColumn<byte[]> column, boolean emptyForNull) {
		// Always read as BLOB, whatever type the column declares.
		byte[] value = (byte[]) read(ClubLeadColumnType.BLOB, column.getAlias());
		// With emptyForNull false an SQL NULL stays null; with true it becomes a new zero-length
		// array each time.
		return value == null && emptyForNull ? new byte[0] : value;
	}

	/**
	 * @return the bytes of a binary column read as text of the given encoding, null for SQL NULL
	 */
	public String getString(ClubLeadColumn<byte[]> column, String encoding) {
		byte[] value = (byte[]) read(ClubLeadColumnType.BLOB, column.getAlias());
		try {
			// An unknown encoding name comes out as IllegalArgumentException instead of the
			// checked exception, so callers need no try.
			return value == null ? null : new String(value, encoding);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException("Unknown encoding " + encoding, e);
		}
	}

	// ---------------------------------------------------------------- aliased terms

	public Integer getAliasedInt(String alias) {
		// Each aliased getter reads the label with a fixed column type and casts the result, so a
		// type mismatch comes out as ClassCastException.
		return (Integer) read(ClubLeadColumnType.INTEGER, alias);
	}

	public Long getAliasedLong(String alias) {
		return (Long) read(ClubLeadColumnType.LONG, alias);
	}

	public String getAliasedString(String alias) {
		return (String) read(ClubLeadColumnType.STRING, alias);
	}

	public BigDecimal getAliasedBigDecimal(String alias) {
		return (BigDecimal) read(ClubLeadColumnType.BIGDECIMAL, alias);
	}

	public SimpleDate getAliasedSimpleDate(String alias) {
		return (SimpleDate) read(ClubLeadColumnType.DATE, alias);
	}

	// ---------------------------------------------------------------- keys

	/**
	 * @return the key of the center and id columns, null when the center is null
	 */
	public FederatedIntegerKey getFederatedIntegerKey(ClubLeadColumn<Integer> centerColumn, ClubLeadColumn<Integer> idColumn) {
		Integer center = get(centerColumn);
		Integer id = get(idColumn);
		// Null when either column is SQL NULL, e.g. center 5 with a NULL id gives null, so no half
		// key is made.
		return center == null || id == null ? null : new FederatedIntegerKey(center, id);
	}

	/**
	 * @return the key of the center, id and sub id columns, null when the center is null
	 */
	public FederatedIntegerSubKey getFederatedIntegerSubKey(ClubLeadColumn<Integer> centerColumn,
			ClubLeadColumn<Integer> idColumn, ClubLeadColumn<Integer> subIdColumn) {
		Integer center = get(centerColumn);
		Integer id = get(idColumn);
		Integer subId = get(subIdColumn);
		// Any one of the three columns being NULL gives null.
		return center == null || id == null || subId == null ? null : new FederatedIntegerSubKey(center, id, subId);
	}

	public PersonKey getPersonKey(ClubLeadColumn<Integer> centerColumn, ClubLeadColumn<Integer> idColumn) {
		return PersonKey.orNull(getFederatedIntegerKey(centerColumn, idColumn));
	}

	public EmployeeKey getEmployeeKeyOrNull(ClubLeadColumn<Integer> centerColumn, ClubLeadColumn<Integer> idColumn) {
		return EmployeeKey.orNull(getFederatedIntegerKey(centerColumn, idColumn));
	}

	public SubscriptionKey getSubscriptionKey(ClubLeadColumn<Integer> centerColumn, ClubLeadColumn<Integer> idColumn) {
		return SubscriptionKey.orNull(getFederatedIntegerKey(centerColumn, idColumn));
	}

	/**
	 * @return the scope key of the scope type and scope id columns, null when the type is null
	 */
	public ScopeKey getScopeKey(ClubLeadColumn<String> scopeTypeColumn, ClubLeadColumn<Integer> scopeIdColumn) {
		String type = get(scopeTypeColumn);
		Integer id = get(scopeIdColumn);
		// Null when either column is NULL; otherwise the type text is turned into a ScopeType
		// through ScopeType.get.
		return type == null || id == null ? null : new ScopeKey(ScopeType.get(type), id);
	}

	/**
	 * @return the scope of the scope type and scope id columns, null when the type is null
	 */
	public Scope getScope(ClubLeadColumn<String> scopeTypeColumn, ClubLeadColumn<Integer> scopeIdColumn) {
		ScopeKey key = getScopeKey(scopeTypeColumn, scopeIdColumn);
		// Looks the scope up in the global provider on every call; nothing is kept here.
		return key == null ? null : ScopeProvider.getGlobal().getScope(key);
	}

	/**
	 * @return all values of the row as text by their labels
	 */
	public Map<String, String> getAllColumns() {
		try {
			ResultSetMetaData meta = rs.getMetaData();
			Map<String, String> columns = new LinkedHashMap<>();
			// JDBC columns are 1-based, so i runs from 1 up to and including the column count.
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				// Insertion order keeps the select order; a repeated label overwrites the earlier
				// value but stays at its first position.
				columns.put(meta.getColumnLabel(i), rs.getString(i));
			}
			return columns;
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	private Object read(ClubLeadColumnType type, String label) {
		try {
			return type.read(rs, label);
		} catch (SQLException e) {
			// The label goes into the message so a failing read can be traced to its column or
			// alias.
			throw new EJBException("Cannot read " + label, e);
		}
	}
}
