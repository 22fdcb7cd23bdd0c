/*
 * Computes a field by running a stored SQL query against the read-only data source, with the
 * center id and date as its two parameters, and returns the first column of the first row.
 * validate checks the query with SQLValidator and then runs it once with probe arguments, turning
 * any database error into InvalidSQLException. calculate instead wraps database errors in
 * EJBException. The field has no dependencies and cannot be computed from dependent values alone.
 */
package com.dorviren.clublead.server.kpi.sql;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.server.kpi.FieldCalculator;
import com.dorviren.clublead.server.kpi.FieldDependency;
import com.dorviren.clublead.server.kpi.UncalculableException;

import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.sql.SQLValidator;

import io.opentelemetry.instrumentation.annotations.SpanAttribute;
import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLSyntaxErrorException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SQLFieldCalculator implements FieldCalculator {
	private static final Logger log = LoggerFactory.getLogger(SQLFieldCalculator.class);
	private final String sql;
	
	public SQLFieldCalculator(String sql) {
		this.sql = sql;
	}

	@WithSpan
	@Override
	public BigDecimal calculate(CenterInfo center, SimpleDate date, Map<String, BigDecimal> dependentValues) {
		try {
			return executeQuery(center.getId(), date);
		} catch (SQLSyntaxErrorException e) {
			// Syntax errors are logged with the Monitored marker and the SQL before being
			// rethrown; other SQL errors are not logged here.
			log.error("{}. Malformed SQL: {}", Monitored.SQL_SYNTAX_ERROR, sql);
			throw new EJBException(e);
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}
	
	@WithSpan
	@Override
	public void validate() {
		SQLValidator.verifyQuery(sql, true);
		
		try {
			// Center 0 and 1 January 1970 are only probe arguments: the run shows that the query
			// prepares, binds both parameters and executes, whatever rows come back.
			executeQuery(0, new SimpleDate(1970, 1, 1));
		} catch (SQLException e) {
			throw new InvalidSQLException(sql, e);
		}
	}

	@Override
	public Set<FieldDependency> getDependencies() {
		return Collections.emptySet();
	}

	@Override
	public boolean canCalculateFromDependentValues() {
		return false;
	}

	@Override
	public BigDecimal calculateFromDependentValues(Map<String, BigDecimal> dependentValues) throws UncalculableException {
		throw new UncalculableException("Can not be calculated from only dependent values.");
	}
	
	@WithSpan
	private BigDecimal executeQuery(@SpanAttribute int centerId, SimpleDate date) throws SQLException {
		log.debug("Executing query for center {}, sql {}", centerId, sql);

		DataSource dataSource = DataSourceFactory.getInstance().getReadOnly();
		Connection connection = dataSource.getConnection();
		
		try {
			PreparedStatement prstmt = connection.prepareStatement(sql);
			
			try {
				// The SQL needs two placeholders in this order, the center id first and the date
				// second; a query with fewer fails at binding.
				prstmt.setInt(1, centerId);
				prstmt.setDate(2, date.getDateForSQL());
				
				ResultSet rs = prstmt.executeQuery();
				
				try {
					// An empty result gives null rather than zero, and extra rows and columns are
					// ignored.
					if (!rs.next())
						return null;
					
					return rs.getBigDecimal(1);
				} finally {
					rs.close();
				}
			} finally {
				prstmt.close();	
			}
		} finally {
			// The nested finally blocks close the result set, statement and connection in reverse
			// order, even when a step throws.
			connection.close();
		}
	}

}
