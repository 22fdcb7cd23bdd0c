/*
 * Decides SQL receiver group membership by running the prepared query for one person and treating
 * any returned row as a match. getValidity first lets the base tester check the person targets and
 * runs the query only when that check yields periods. On a match it returns those periods
 * unchanged, so the SQL adds no time restriction. validate runs the same query once against a
 * placeholder key, so a broken expression is reported as a configuration error. Each run takes a
 * connection from the default data source and closes it before returning.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginException;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.TimeInterval;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLSyntaxErrorException;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SQLSelectReceiverGroupPluginTester extends BasePersonReceiverGroupPluginTester {
    private static final Logger log = LoggerFactory.getLogger(SQLSelectReceiverGroupPluginTester.class);
    private final String sqlExpression;

    public SQLSelectReceiverGroupPluginTester(List<ReceiverGroupPersonTarget> personTarget, String sqlExpression) {
        super(personTarget);
        this.sqlExpression = sqlExpression;
    }

    @Override
    public void validate() throws ReceiverGroupConfigurationException {
        super.validate();
        try {
            // Key 0,0 only makes the database parse and execute the statement; the row result is
            // ignored, and only an SQLException matters.
            isPersonInPrivilegeGroup(new FederatedIntegerKey(0, 0)); // fake
        } catch (SQLException e) {
            log.error("Error with SQL expression: " + sqlExpression);
            // Converted to SQLInvalidException so the database message reaches the localized
            // configuration error.
            throw new SQLInvalidException(e.getMessage());
        }
    }

    @Override
    public Set<LimitedValidity> getValidity(PrivilegeReceiver receiver, TimeInterval timeInterval) throws ReceiverGroupPluginException {
        log.debug("Testing if receiver is member of SQL");
        // The base check runs first, and an empty result returns before the SQL ever executes.
        Set<LimitedValidity> typeValidities = super.appliesToPersonTarget(receiver, timeInterval);
        if (typeValidities.isEmpty()) {
            log.debug("Failed on parent");
            return typeValidities;
        }
        if (receiver instanceof PersonPrivilegeReceiver) {
            FederatedIntegerKey personKey = ((PersonPrivilegeReceiver) receiver).getPersonKey();

            try {
                log.debug("Executing SQL");
                boolean personInPrivilegeGroup = isPersonInPrivilegeGroup(personKey);
                if (personInPrivilegeGroup) {
                    // A match keeps the base periods as they are, because the query has no notion
                    // of time.
                    return typeValidities;
                }
                return Collections.emptySet();
            } catch (SQLSyntaxErrorException e) {
                log.error("{} Malformed SQL: {}", Monitored.SQL_SYNTAX_ERROR, sqlExpression);
                throw new ReceiverGroupPluginException(e);
            } catch (SQLException e) {
                log.error("Error with SQL expression: " + sqlExpression);
                throw new ReceiverGroupPluginException(e);
            }
        }
        // A receiver that passed the base check but is not a person is not a member.
        return Collections.emptySet();
    }

    /**
     * Returns true exactly when the query yields at least one row; only the first row is read.
     */
    private boolean isPersonInPrivilegeGroup(FederatedIntegerKey personKey) throws SQLException {
        DataSource dataSource = DataSourceFactory.getInstance().getDefault();
        Connection conn = dataSource.getConnection();
        try {
            PreparedStatement stmt = conn.prepareStatement(sqlExpression);
            try {
                // Binding follows the template order: the first placeholder is the center and the
                // second is the id.
                stmt.setInt(1, personKey.getCenter());
                stmt.setInt(2, personKey.getId());
                log.debug("Running '" + sqlExpression + "' for " + personKey.toLoginName(LoginNameType.PERSON));
                ResultSet res = stmt.executeQuery();
                try {
                    boolean found = res.next();
                    log.debug("Found: " + found);
                    return found;
                } finally {
                    // The nested finally blocks close the result set, the statement and the
                    // connection in reverse order of opening, even when the query throws.
                    res.close();
                }
            } finally {
                stmt.close();
            }
        } finally {
            conn.close();
        }
    }
}
