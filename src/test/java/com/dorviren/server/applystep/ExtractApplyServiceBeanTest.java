/*
 * Runs stored extracts through ExtractApplyServiceBean against a data source built from dynamic
 * proxies, which record every prepared SQL string and the values bound to it. The fake is
 * registered by reflection in DataSourceFactory's private map, under the same name the
 * clublead.datasource property gives, and both are removed after each test. The tests rely on the
 * order of preparation: the extract query comes first and the usage insert second. The lists
 * statements and parameters therefore share indexes. The queryFails flag turns every query into an
 * SQLException.
 */
package com.dorviren.server.applystep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.extract.ExtractUsageSource;

import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.exap.param.StringMultipleParameterType;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.reports.exap.GroupExtractSpecificationDTO;
import dk.talnotia.eclub.reports.exap.TableExtractorOutput;
import dk.talnotia.eclub.util.ClientException;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A stored extract that runs records its use (when, how long) for the extract screens; one that fails records none.
 */
class ExtractApplyServiceBeanTest {

	/**
	 * Used both as the system property value and as the map key, so the bean's lookup by that
	 * property reaches the fake.
	 */
	private static final String DATA_SOURCE = "test/extracts";

	/** The SQL of each statement prepared, with the parameters set on it. */
	private final List<String> statements = new ArrayList<>();
	/**
	 * Holds one list per prepared statement, at the same index as in statements, each filled with
	 * setObject values in call order; so parameters.get(1).get(0) is the first value bound on the
	 * usage insert.
	 */
	private final List<List<Object>> parameters = new ArrayList<>();
	/**
	 * When true, executeQuery throws, and the run is expected to fail with a ClientException
	 * before any usage insert is prepared.
	 */
	private boolean queryFails;

	@BeforeEach
	void dataSource() throws Exception {
		System.setProperty("clublead.datasource", DATA_SOURCE);
		// Every DataSource call yields a fresh fake connection; on it only prepareStatement is
		// handled, and every other Connection call answers null.
		dataSources().put(DATA_SOURCE, (DataSource) proxy(DataSource.class, (method, args) -> proxy(Connection.class, (cm, ca) -> {
			if (!cm.getName().equals("prepareStatement")) {
				return null;
			}
			statements.add((String) ca[0]);
			List<Object> values = new ArrayList<>();
			parameters.add(values);
			// setObject records only the value (sa[1]) and drops the index, so the recorded order
			// is the call order; executeUpdate reports one row changed.
			return proxy(PreparedStatement.class, (sm, sa) -> {
				switch (sm.getName()) {
					case "setObject":
						values.add(sa[1]);
						return null;
					case "executeUpdate":
						return 1;
					case "executeQuery":
						if (queryFails) {
							throw new SQLException("relation missing");
						}
						return rows();
					default:
						return null;
				}
			});
		})));
	}

	@AfterEach
	void forget() throws Exception {
		dataSources().remove(DATA_SOURCE);
		System.clearProperty("clublead.datasource");
	}

	@SuppressWarnings("unchecked")
	private static Map<String, DataSource> dataSources() throws Exception {
		// Reaches the factory's private field by name; if that field is renamed, every test here
		// fails with NoSuchFieldException.
		Field field = DataSourceFactory.class.getDeclaredField("dataSources");
		field.setAccessible(true);
		return (Map<String, DataSource>) field.get(DataSourceFactory.getInstance());
	}

	/** One row of one column: 7. */
	private static ResultSet rows() {
		// The metadata reports one INTEGER column, and any other metadata call, such as a column
		// name, answers the string "seven".
		ResultSetMetaData meta = (ResultSetMetaData) proxy(ResultSetMetaData.class, (m, a) -> m.getName().equals("getColumnCount") ? 1
				: m.getName().equals("getColumnType") ? Types.INTEGER : "seven");
		// A one-element array lets the lambda change the counter. next answers true once (0 == 0,
		// then the counter becomes 1) and false after that, giving exactly one row whose getObject
		// is always 7.
		int[] read = { 0 };
		return (ResultSet) proxy(ResultSet.class, (m, a) -> m.getName().equals("getMetaData") ? meta
				: m.getName().equals("next") ? read[0]++ == 0 : m.getName().equals("getObject") ? 7 : null);
	}

	private interface Handler {
		Object handle(java.lang.reflect.Method method, Object[] args) throws Throwable;
	}

	private static Object proxy(Class<?> type, Handler handler) {
		// Adapts the two-argument Handler to an InvocationHandler by dropping the proxy instance.
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> handler.handle(m, a));
	}

	private static GroupExtractSpecificationDTO extract(int id) {
		// The id passed here is expected back as the first value of the usage insert, and "select
		// 7" as the first prepared SQL, unchanged.
		return new GroupExtractSpecificationDTO(new ExtractDTO(id, null, "Sevens", null, false, null, null, "select 7", TargetType.TARGET_TYPE_OTHER,
				false, 30, Collections.emptyList(), Collections.emptyList(), false));
	}

	@Test
	void successfulRunIsRecordedAsAUseOfTheExtract() throws Exception {
		TableExtractorOutput output = new TableExtractorOutput(100);
		// With before = 1000 and a recorded time of 1040, the recorded duration must lie between 0
		// and 40, which bounds it by the wall time of the run.
		long before = System.currentTimeMillis();
		new ExtractApplyServiceBean().extractWithoutTransaction(extract(5), ExtractUsageSource.CLIENT, output, null);

		assertEquals(1, output.getResult().getData().getRows().length);
		assertEquals("select 7", statements.get(0));
		assertTrue(statements.get(1).startsWith("INSERT INTO extract_usage"), statements.get(1));
		List<Object> usage = parameters.get(1);
		assertEquals(5, usage.get(0));
		assertTrue((Long) usage.get(1) >= before);
		assertTrue((Long) usage.get(2) >= 0 && (Long) usage.get(2) <= (Long) usage.get(1) - before);
	}

	@Test
	void emptyStringListParameterRunsWithNoMarkers() throws Exception {
		// The multi-string parameter has an empty list of values, and the expected SQL shows
		// :names expanded to nothing, leaving array[] with no markers to bind.
		ExtractParameterDTO names = new ExtractParameterDTO("names", new StringMultipleParameterType(), null, null, null, Collections.emptyList());
		GroupExtractSpecificationDTO spec = new GroupExtractSpecificationDTO(new ExtractDTO(5, null, "Sevens", null, false, null, null,
				"select 7 where 'a' <> all (array[:names]::varchar[])", TargetType.TARGET_TYPE_OTHER, false, 30, Collections.emptyList(),
				Collections.singletonList(names), false));
		TableExtractorOutput output = new TableExtractorOutput(100);
		new ExtractApplyServiceBean().extractWithoutTransaction(spec, ExtractUsageSource.CLIENT, output, null);

		assertEquals(1, output.getResult().getData().getRows().length);
		assertEquals("select 7 where 'a' <> all (array[]::varchar[])", statements.get(0));
	}

	@Test
	void failedRunIsNotRecorded() {
		// Set before the run so that the extract's executeQuery throws.
		queryFails = true;
		assertThrows(ClientException.class,
				() -> new ExtractApplyServiceBean().extractWithoutTransaction(extract(5), ExtractUsageSource.CLIENT, new TableExtractorOutput(100), null));
		// Only the extract query was prepared, which shows that no usage insert followed the
		// failure.
		assertEquals(1, statements.size());
	}
}
