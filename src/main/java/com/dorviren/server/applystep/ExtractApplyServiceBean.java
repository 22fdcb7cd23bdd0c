/*
 * Turns an extract specification into one query with ordered parameter values, a timeout and
 * scopes, then runs it on a read-only connection and streams header and rows to an
 * ExtractorOutput. A group specification compiles one stored extract; an easy specification
 * compiles each of its stored extracts the same way and intersects the results.
 * extractWithoutTransaction compiles first, so an unknown specification kind fails before any
 * connection is opened. Only a run without an SQL failure writes usage rows, one per stored
 * extract. getExtract and the easy path look extracts up through findExtract, which fails with
 * EJBException for an unknown id.
 */
package com.dorviren.server.applystep;

import com.dorviren.clublead.common.base.ApplyKey;
import com.dorviren.clublead.server.extract.ExtractNotAllowedException;
import com.dorviren.clublead.server.extract.ExtractSpecification;
import com.dorviren.clublead.server.extract.ExtractUsageSource;
import com.dorviren.clublead.server.reports.exap.ExtractSecurityUtil;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.exap.param.ExecutableParameter;
import dk.talnotia.eclub.exap.param.ExtractParameterProperty;
import dk.talnotia.eclub.person.exap.Extract;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.person.exap.ExtractUtil;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.reports.exap.CompiledExtract;
import dk.talnotia.eclub.reports.exap.EasyExtractSpecificationDTO;
import dk.talnotia.eclub.reports.exap.ExtractProgressListener;
import dk.talnotia.eclub.reports.exap.ExtractorOutput;
import dk.talnotia.eclub.reports.exap.GroupExtractSpecificationDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.jdbc.SQLInsert;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.annotation.Resource;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Compiles extract specifications (one stored extract with its parameter values, or several combined
 * as an easy extract: the rows all of them select) and runs them on the read-only data source. The
 * first column of a row is the key of the entity it selects, for the target types that have keys.
 */
@Stateless
public class ExtractApplyServiceBean implements ExtractApplyService {

	private static final Logger log = LoggerFactory.getLogger(ExtractApplyServiceBean.class);

	/** How many rows pass between two progress reports. */
	private static final int PROGRESS_ROWS = 500;

	/**
	 * Handed to SecurityChecker in getExtract to judge the calling user's rights.
	 */
	@Resource
	private SessionContext ctx;

	/**
	 * @throws IllegalArgumentException for a kind of specification this service does not know
	 */
	@Override
	public CompiledExtract compile(ExtractSpecification spec) {
		// A group specification carries its extract and parameter configuration directly, so no
		// lookup by id is needed.
		if (spec instanceof GroupExtractSpecificationDTO) {
			GroupExtractSpecificationDTO group = (GroupExtractSpecificationDTO) spec;
			return compile(group.getExtract(), group.getConfiguration(), spec.getTargetType(), spec.getScope());
		}
		if (spec instanceof EasyExtractSpecificationDTO) {
			// Each stored extract is compiled alone and wrapped in parentheses; queries A and B
			// give "(A) INTERSECT (B)", so a row survives only if every extract selects it.
			List<String> queries = new ArrayList<>();
			List<ExecutableParameter> parameters = new ArrayList<>();
			int timeout = 0;
			for (Map.Entry<Integer, PropertyConfiguration> group : ((EasyExtractSpecificationDTO) spec).getGroups().entrySet()) {
				CompiledExtract compiled = compile(findExtract(group.getKey()), group.getValue(), spec.getTargetType(), spec.getScope());
				queries.add("(" + compiled.getQuery() + ")");
				// Parameters are appended in the same single pass that appends the subqueries, so
				// the parameter list follows the subquery order of the combined query.
				parameters.addAll(compiled.getParameters());
				// The combined timeout is the longest of the parts: 30 and 60 give 60.
				timeout = Math.max(timeout, compiled.getTimeout());
			}
			return new CompiledExtract(spec.getTargetType(), String.join(" INTERSECT ", queries), parameters, timeout, scopes(spec.getScope()),
					new HashSet<>());
		}
		throw new IllegalArgumentException("Unknown extract specification " + spec);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private CompiledExtract compile(ExtractDTO extract, PropertyConfiguration configuration, TargetType<?> targetType, Scope scope) {
		// Each parameter takes its configured value, or its default when there is no configuration
		// or the configured value is null.
		List<ExecutableParameter> parameters = new ArrayList<>();
		for (ExtractParameterDTO parameter : extract.getParameters()) {
			ExtractParameterProperty property = new ExtractParameterProperty(parameter);
			Object value = configuration == null ? null : configuration.getValue(property);
			if (value == null) {
				value = parameter.getDefaultValue();
			}
			parameters.add(new ExecutableParameter(parameter.getName(), parameter.getType().getExecutor(), value));
		}
		// The extract's own timeout wins; otherwise the EXTRACT_TIMEOUT system property for the
		// scope is used, and 0 later means no timeout is set on the statement.
		int timeout = extract.getTimeout() != null ? extract.getTimeout()
				: (Integer) SystemPropertyCache.getInstance().getValue(SystemPropertyKey.EXTRACT_TIMEOUT, scope);
		return new CompiledExtract(targetType, extract.getQuery(), parameters, timeout, scopes(scope),
				new HashSet<>(Collections.singleton(ExtractSecurityUtil.getRoles(extract))));
	}

	/**
	 * A null scope gives an empty collection rather than a list holding null.
	 */
	private static Collection<Scope> scopes(Scope scope) {
		List<Scope> scopes = new ArrayList<>();
		if (scope != null) {
			scopes.add(scope);
		}
		return scopes;
	}

	/**
	 * Writes a header of the columns and one row per selected row; a listener that asks to stop
	 * ends the run after the rows written so far.
	 *
	 * @throws ClientException when the query fails
	 */
	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void extractWithoutTransaction(ExtractSpecification spec, ExtractUsageSource source, ExtractorOutput output,
			ExtractProgressListener listener) throws ClientException {
		CompiledExtract compiled = compile(spec);
		// Filled by formatQuery and read back by setParameters, linking how each parameter rewrote
		// the query to how its values are bound.
		ArrayList<String> parameterMap = new ArrayList<>();
		String query = compiled.getQuery();
		// Every parameter rewrites the query text, in list order, before the statement is
		// prepared, since the prepared SQL cannot change afterwards.
		for (ExecutableParameter parameter : compiled.getParameters()) {
			query = parameter.formatQuery(query, parameterMap);
		}
		log.debug("Running extract {} from {}", spec.getName(), source);
		// Start time of the run, used by recordUsage for the time taken.
		long start = System.currentTimeMillis();
		if (listener != null) {
			listener.queryStart();
		}
		// Connection and statement close when the block ends, also when the query fails or the
		// listener stops the run.
		try (Connection connection = DataSourceFactory.getInstance().getReadOnly().getConnection();
				PreparedStatement statement = connection.prepareStatement(query)) {
			// Binding runs in the same order as formatting, so each parameter finds its own
			// entries in parameterMap; the server's default time zone is passed to every
			// parameter.
			for (ExecutableParameter parameter : compiled.getParameters()) {
				parameter.setParameters(statement, parameterMap, Optional.of(TimeZone.getDefault()));
			}
			// A timeout of 0 or less leaves the statement's default in place.
			if (compiled.getTimeout() > 0) {
				statement.setQueryTimeout(compiled.getTimeout());
			}
			try (ResultSet rows = statement.executeQuery()) {
				ResultSetMetaData meta = rows.getMetaData();
				int columns = meta.getColumnCount();
				ColumnType[] types = new ColumnType[columns];
				String[] headers = new String[columns];
				// JDBC columns are numbered from 1 and the arrays from 0, hence i + 1.
				for (int i = 0; i < columns; i++) {
					types[i] = toColumnType(meta.getColumnType(i + 1));
					headers[i] = meta.getColumnLabel(i + 1);
				}
				output.header(types, headers);
				int count = 0;
				while (rows.next()) {
					Object[] row = new Object[columns];
					for (int i = 0; i < columns; i++) {
						row[i] = rows.getObject(i + 1);
					}
					// The first column is offered as the entity key; toKey yields null when it
					// cannot be one.
					output.row(toKey(compiled.getTargetType(), row[0]), row);
					count++;
					// The listener is asked only at every PROGRESS_ROWS rows (500, 1000, …) with
					// no total yet; an answer of true ends the loop, and the rows already written
					// remain.
					if (listener != null && count % PROGRESS_ROWS == 0 && listener.queryProgress(count, null)) {
						break;
					}
				}
				if (listener != null) {
					// The final report gives the count as both done and total, also after a stop.
					listener.queryProgress(count, count);
				}
			}
		} catch (SQLException e) {
			// The SQL failure becomes a ClientException, so recordUsage is skipped for it.
			throw new ClientException("The extract " + spec.getName() + " failed: " + e.getMessage(), e);
		}
		// Reached only without an SQL failure; a run stopped by the listener is recorded too.
		recordUsage(spec, start);
	}

	/**
	 * Records a successful run of each stored extract of the specification: when it ran and how long it took, the
	 * usage that the extract screens show (times used, average time, last use).
	 */
	private static void recordUsage(ExtractSpecification spec, long start) {
		// All stored extracts of one run share the same time and duration.
		long now = System.currentTimeMillis();
		for (int extractId : extractIds(spec)) {
			SQLInsert insert = new SQLInsert(ClubLeadDataModel.EXTRACT_USAGE);
			insert.add(ClubLeadDataModel.EXTRACT_USAGE.EXTRACT_ID, extractId);
			insert.add(ClubLeadDataModel.EXTRACT_USAGE.TIME, now);
			insert.add(ClubLeadDataModel.EXTRACT_USAGE.TIME_USED, now - start);
			insert.execute();
		}
	}

	private static Collection<Integer> extractIds(ExtractSpecification spec) {
		if (spec instanceof GroupExtractSpecificationDTO) {
			return Collections.singleton(((GroupExtractSpecificationDTO) spec).getExtract().getId());
		}
		// Any specification that is not a group is treated as easy; extractWithoutTransaction has
		// already compiled it, and compiling rejects other kinds first.
		return ((EasyExtractSpecificationDTO) spec).getGroups().keySet();
	}

	/**
	 * @return the key of the entity the row selects, or null when the target type has no keys or the
	 *         value is not one
	 */
	private static ApplyKey<?> toKey(TargetType<?> targetType, Object value) {
		// A null first column gives no key without consulting the target type.
		if (value == null) {
			return null;
		}
		try {
			// Keys are parsed from the value's text, so a numeric 42 is passed as "42"; a value
			// the target type rejects with IllegalArgumentException gives null instead of failing
			// the run.
			return targetType.toApplyKey(value.toString());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * Whole-number JDBC types map to INTEGER and decimal or floating types to AMOUNT; everything
	 * else, dates and text included, maps to STRING. For example, BIGINT gives INTEGER and
	 * TIMESTAMP gives STRING.
	 */
	static ColumnType toColumnType(int sqlType) {
		switch (sqlType) {
			case Types.INTEGER:
			case Types.SMALLINT:
			case Types.BIGINT:
			case Types.TINYINT:
				return ColumnType.INTEGER;
			case Types.DECIMAL:
			case Types.NUMERIC:
			case Types.DOUBLE:
			case Types.FLOAT:
			case Types.REAL:
				return ColumnType.AMOUNT;
			default:
				return ColumnType.STRING;
		}
	}

	/**
	 * @throws ExtractNotAllowedException when the extract is blocked or needs a role the caller
	 *         lacks in its scope
	 */
	@Override
	public ExtractDTO getExtract(int extractId) throws ExtractNotAllowedException {
		ExtractDTO extract = findExtract(extractId);
		// Blocked is checked first, so a blocked extract is refused without consulting the
		// security checker.
		if (extract.isBlocked() || !ExtractSecurityUtil.canUseExtract(extract, SecurityChecker.getInstance(ctx))) {
			throw new ExtractNotAllowedException("The extract " + extractId + " may not be used");
		}
		return extract;
	}

	private static ExtractDTO findExtract(int extractId) {
		try {
			// An unknown id surfaces as an EJBException wrapping ObjectNotFoundException, here and
			// for easy groups during compile.
			Extract extract = ExtractUtil.getLocalHome().findByPrimaryKey(extractId);
			return extract.getDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
