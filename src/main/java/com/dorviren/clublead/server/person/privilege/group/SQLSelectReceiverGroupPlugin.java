/*
 * Defines the SQL receiver group, where membership is decided by a configured SQL fragment. It
 * adds a tables setting and a where setting to the person-target settings inherited from the base
 * plugin. getTester splices these into a query that selects the tested person, then hands that
 * query and the person targets to SQLSelectReceiverGroupPluginTester. Using the group requires the
 * TARGET_GROUPS license.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SQLSelectReceiverGroupPlugin extends BasePersonReceiverGroupPlugin {
    private static final Logger log = LoggerFactory.getLogger(SQLSelectReceiverGroupPlugin.class);
    public static final SQLSelectTablesProperty TABLES_PROPERTY = new SQLSelectTablesProperty();
    public static final SQLSelectWhereProperty WHERE_PROPERTY = new SQLSelectWhereProperty();

    @Override
    public String getId() {
        return "SQL";
    }

    @Override
    public String getResourceKeyName() {
        return "ReceiverGroupPlugin.SQL";
    }

    @Override
    public Collection<Property<?>> getProperties() {
        // Copies the inherited collection before adding, so the base plugin's collection is not
        // modified here.
        Collection<Property<?>> properties = new ArrayList<Property<?>>(super.getProperties());
        properties.add(TABLES_PROPERTY);
        properties.add(WHERE_PROPERTY);
        return properties;
    }

    @Override
    public ReceiverGroupPluginTester getTester(MultiplePropertyConfiguration configuration) {
        PropertyConfiguration properties = configuration.getPropertyConfiguration(getId());
        // The cast gives getValue the list type that the tester constructor expects.
        List<ReceiverGroupPersonTarget> personTarget = properties.getValue((Property<List<ReceiverGroupPersonTarget>>) PERSON_TARGET_PROPERTY);
        String tableSql = properties.getValue(TABLES_PROPERTY);
        String whereSql = properties.getValue(WHERE_PROPERTY);
        StringBuffer sql = new StringBuffer();
        // The tester binds the two placeholders to the person's center and id, so the query
        // returns a row only when that person also satisfies the configured fragment.
        sql.append("SELECT PERSONS.CENTER, PERSONS.ID FROM PERSONS");
        // The tables text is appended after a comma as extra FROM entries; for example, tables X
        // gives FROM PERSONS,X. A null value leaves only PERSONS.
        if (tableSql != null) {
            sql.append(",");
            sql.append(tableSql);
        }
        sql.append(" WHERE PERSONS.CENTER = ? AND PERSONS.ID = ?");
        // The parentheses keep an OR inside the fragment from escaping the person filter: where A
        // OR B becomes PERSONS.CENTER = ? AND PERSONS.ID = ? AND (A OR B).
        if (whereSql != null) {
            sql.append(" AND (");
            sql.append(whereSql);
            sql.append(")");
        }
        String sqlExpression = sql.toString();

        return new SQLSelectReceiverGroupPluginTester(personTarget, sqlExpression);
    }

    @Override
    public LicenseType getRequiredLicense() {
        return LicenseType.TARGET_GROUPS;
    }
}
