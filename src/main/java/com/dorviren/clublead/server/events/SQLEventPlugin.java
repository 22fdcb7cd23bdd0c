package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringProperty;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.CenterColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLSubQuery;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;

/**
 * This class defines a template for a plugin for adding SQL based event 
 * generation.
 * 
 * An SQL based plugin will basically be able to select a number of persons (or
 * actually keys of rows) based on this selection. The primary way of doing this
 * is by providing a select statement supplied as a string producing a primary
 * key of a table. The table can then be use to tell ClubLead what kind of keys
 * we want to get out as a join of that table, but the primary key must always
 * be a subset of the primary key with the same index. 
 */
public class SQLEventPlugin extends BaseBatchEventPlugin<SQLEventData> {

	//
	// SQL Statement constants
	//
	private static final String SQL_SUB_SELECT_STRING = "SQLSubSelect";
	private static final String SQL_ALIAS_STRING = "SQLAlias";
	private static final String SQL_REFERENCE_TABLE_STRING = "SQLReferenceTable";
	private static final String SQL_UNIQUE_EVENT_INTERVAL_STRING = "SQLUniqueEventInterval";

	/**
	 * Every occurrence of ":center" is replaced with the numeric center id. For example, center 12
	 * turns "WHERE p.center = :center" into "WHERE p.center = 12". The SQL_SUB_SELECT validator
	 * requires the marker to be present.
	 */
	@Override
	public SQLQuery getSQLEvents(SimpleDate runDate, CenterInfo center, long lastChangedDate) {

		// Fetch custom string and replace center parameter
		String subselect = configuration.getValue(SQL_SUB_SELECT);
		subselect = subselect.replaceAll(":center", Integer.toString(center.getId()));
		// The alias names the sub-select inside the outer query. The reference table and unique
		// interval are passed along with it.
		String alias = configuration.getValue(SQL_ALIAS);
		TimeSpan uniqueInterval = this.getUniqueInterval();
		SQLQuery query = new SQLQuery();
		String referenceTable = configuration.getValue(SQL_REFERENCE_TABLE);
		SQLSubQuery subQuery = new SQLSubQuery(subselect, alias, referenceTable, uniqueInterval);
		query.selectAllFrom(subQuery);
		return query;
	}

	@Override
	public SQLEventData getSQLEventData(SQLQueryRow row) {

		// Get all values as strings from the row
		Map<String, String> rowData = row.getAllColumns();
		// The row map is keyed by column name, so the sub-select must return a column named
		// exactly PERSONKEY.
		String personKeyString = rowData.get("PERSONKEY");
		FederatedIntegerKey personKey = FederatedIntegerKey.parse(personKeyString, LoginNameType.PERSON);
		try {
			Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
			return new SQLEventData(person.getRecord(), rowData);
		} catch (ObjectNotFoundException e) {
			// A person key with no matching person is rethrown unchecked, which aborts handling of
			// this row.
			throw new EJBException(e);
		}
	}

	/**
	 * The key is built from the reference table's primary key. It has one, two or three columns,
	 * and each must have the column type cast below.
	 */
	@Override
	public Object getReference(SQLQueryRow row) {

		// Get primary key of target.
		ClubLeadColumn[] primaryKey = this.getRefenceTable().getPrimaryKey();
		String alias = configuration.getValue(SQL_ALIAS) + ".";

		// Extract values from the query and use the key columns to get their
		// values.
		if( primaryKey.length == 1 ) {
			// A single-column key is a plain integer id, returned without a center part.
			IntegerColumn id = (IntegerColumn) primaryKey[0];
			return row.getAliasedInt(id.getSQLName());
		} else if( primaryKey.length == 2 ) {
			CenterColumn ce = (CenterColumn) primaryKey[0];
			IntegerColumn id = (IntegerColumn) primaryKey[1];
			Integer keyCenter = row.getAliasedInt(ce.getSQLName());
			Integer keyId = row.getAliasedInt(id.getSQLName());
			return new FederatedIntegerKey(keyCenter, keyId);
		} else {
			// Any key with more than two columns is read as center, id and sub id. Columns after
			// the third are not read.
			CenterColumn ce = (CenterColumn) primaryKey[0];
			IntegerColumn id = (IntegerColumn) primaryKey[1];
			IntegerColumn subId = (IntegerColumn) primaryKey[2];
			Integer keyCenter = row.getAliasedInt(ce.getSQLName());
			Integer keyId = row.getAliasedInt(id.getSQLName());
			Integer keySubId = row.getAliasedInt(subId.getSQLName());
			return new FederatedIntegerSubKey(keyCenter, keyId, keySubId);
		}
	}

	/**
	 * The configured value is looked up as a table SQL name. The validator requires an existing,
	 * upper-case name.
	 */
	@Override
	public ClubLeadTable getRefenceTable() {
		return ClubLeadTable.getClubLeadTable(configuration.getValue(SQL_REFERENCE_TABLE));
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(SQL_SUB_SELECT, SQL_ALIAS, SQL_REFERENCE_TABLE, SQL_UNIQUE_EVENT_INTERVAL, USE_SQL_COLUMN_AS_VALUE);
	}

	/**
	 * The default is one day when the property is unset.
	 */
	@Override
	public TimeSpan getUniqueInterval() {
		return configuration.getValue(SQL_UNIQUE_EVENT_INTERVAL);
	}

	private static final SimpleProperty<String> SQL_SUB_SELECT =
			new SimpleProperty<String>(SQL_SUB_SELECT_STRING, new LargeStringPropertyType(), true) {

				@Override
				public void validateValue(String value, BundleHandle bundleHandle) throws PropertyValidationException {

					// Null and valid type
					super.validateValue(value, bundleHandle);

					// Check that no SQL can be inserted
					if( StringUtils.contains(value, ';') ) {
						// Any semicolon is rejected, including one inside a quoted literal.
						throw new PropertyValidationException("The custom SQL can not contain semicolon.");
					}

					// The SQL must contain the parameter telling it to
					// retrieve rows in a particular center
					if( !StringUtils.contains(value, ":center") ) {
						throw new PropertyValidationException("The SQL must limit searches within a specific center with the alias ':center'.");
					}
				}
			};

	private static final StringProperty SQL_ALIAS = new StringProperty(SQL_ALIAS_STRING);

	private static final StringProperty SQL_REFERENCE_TABLE = new StringProperty(SQL_REFERENCE_TABLE_STRING) {

		private ClubLeadTable ref = ClubLeadDataModel.PERSONS;

		// Values such as "persons" or " PERSONS" are rejected, because the value must equal its
		// own trimmed upper-case form.
		@Override
		public void validateValue(String value, BundleHandle bundleHandle) throws PropertyValidationException {
			if( value == null ) {
				throw new PropertyValidationException("Reference table can not be null.");
			}
			if( StringUtils.trimToEmpty(value).equals("") ) {
				throw new PropertyValidationException("Reference table must contain upper case letters.");
			}
			if( !StringUtils.upperCase(StringUtils.trimToEmpty(value)).equals(value) ) {
				throw new PropertyValidationException("Reference table can only contain upper case letters.");
			}
			if( !ClubLeadTable.exists(value) ) {
				throw new PropertyValidationException("ClubLeadTable does not exist with sqlName: " + value);
			}
		}
	};

	/**
	 * This property is optional and falls back to one day.
	 */
	private static final SimpleProperty<TimeSpan> SQL_UNIQUE_EVENT_INTERVAL = new SimpleProperty<TimeSpan>(SQL_UNIQUE_EVENT_INTERVAL_STRING, new TimeSpanPropertyType(TimeSpan.ONE_DAY, TimeUnit.DAY), false);

	/**
	 * This flag is public and defaults to NO.
	 */
	public static final SimpleProperty<Boolean> USE_SQL_COLUMN_AS_VALUE = new SimpleProperty<Boolean>("UseSqlColumnAsValue", BooleanPropertyType.NO, false);
}
