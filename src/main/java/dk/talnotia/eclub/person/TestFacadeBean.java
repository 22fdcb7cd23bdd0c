/*
 * Test utilities for SYSTEM callers. One method reports the name of the database behind the
 * default data source, and the other sets the server time source, but only when a system property
 * allows it.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJBAccessException;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/** Test utilities */
@RolesAllowed("SYSTEM")
@Stateless
public class TestFacadeBean extends FacadeBeanBase implements TestFacade {

    /**
     * Flushes the data source factory first, then asks PostgreSQL's current_database() on a fresh
     * default connection.
     */
    public String getDatabaseName() {
        try {
            DataSourceFactory.getInstance().flush();
            Connection connection = DataSourceFactory.getInstance().getDefault().getConnection();
            // The nested try/finally blocks close the result set, the statement and the connection
            // in reverse order, even when the method returns from inside them.
            try {
                PreparedStatement prstmt = connection.prepareStatement("select current_database()");
                try {
                    ResultSet rs = prstmt.executeQuery();
                    try {
                        // The return value of next() is not checked, because current_database()
                        // returns exactly one row.
                        rs.next();
                        return rs.getString(1);
                    } finally {
                        rs.close();
                    }
                } finally {
                    prstmt.close();
                }
            } finally {
                connection.close();
            }
        } catch (SQLException e) {
            // Any SQL failure is wrapped in an EJBException with a fixed message.
            throw new EJBException("Unable to get databasename", e);
        }
    }

    /**
     * Runs outside any container transaction.
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public void setServerTimeSourceValue(long newTime) {
        // Default is not allowed
        String allowTimeOffset = System.getProperty("DORVIREN_SYSTEM_TIME_OFFSET_ALLOWED");
        // equalsIgnoreCase returns false for null, so an unset property is rejected; a value such
        // as YES is accepted.
        if (!"yes".equalsIgnoreCase(allowTimeOffset)) {
            throw new EJBAccessException("Only usable in dev mode");
        }

        ServerTimeSource.setMillis(newTime);
    }
}
