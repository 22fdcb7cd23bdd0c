/*
 * Creates a throwaway database, applies every schema script to it with the administrator password
 * variable filled in, and then checks the result three ways: the JPA mappings and the table model
 * against the tables, the seeded administrator's password hashes, and the administrator's actions.
 * loadSchema makes the database once for the class, the entity manager factory is made lazily on
 * first use and shared, and dropDatabase closes that factory before dropping the database. The
 * tests only read, so their order does not matter.
 */
package dk.talnotia.eclub.datamodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.EmployeeEntity;
import dk.talnotia.eclub.security.EmployeePasswordHashMethod;
import dk.talnotia.eclub.security.PasswordHasherType;
import dk.talnotia.eclub.security.PasswordVersionHasherFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Loads the schema files (src/main/resources/db/schema, in name order, as the server's start script applies them)
 * into a fresh database of the PostgreSQL server given by the system property clublead.test.db.url (user and
 * password clublead.test.db.user / clublead.test.db.password, default clublead; the user needs CREATEDB). Skipped
 * when that property is unset.
 */
class SchemaTest {

	/**
	 * Parsed with LoginNameType.EMPLOYEE into the center and id of the employee the seed scripts
	 * create.
	 */
	private static final String ADMIN_LOGIN = "1emp1";
	/**
	 * Put into the scripts in place of the admin_password variable, so the seed stores hashes of
	 * this value, which the login test then checks.
	 */
	private static final String ADMIN_PASSWORD = "it's a secret";

	private static String serverUrl;
	/**
	 * Stays null until the database has been created, which dropDatabase relies on.
	 */
	private static String databaseUrl;
	private static String database;
	private static EntityManagerFactory emf;

	@BeforeAll
	static void loadSchema() throws Exception {
		serverUrl = System.getProperty("clublead.test.db.url");
		// An unset property aborts the class; JUnit still runs the AfterAll method, which then
		// finds databaseUrl null and drops nothing.
		Assumptions.assumeTrue(serverUrl != null, "clublead.test.db.url is not set");
		database = "clublead_schema_test_" + System.currentTimeMillis();
		try (Connection c = connect(serverUrl); Statement s = c.createStatement()) {
			s.execute("create database " + database);
		}
		databaseUrl = serverUrl.replaceFirst("/[^/?]*(\\?|$)", "/" + database + "$1");
		// new File(URI) needs a file URI, so the schema folder must lie on disk rather than inside
		// a jar.
		File[] files = new File(SchemaTest.class.getClassLoader().getResource("db/schema").toURI())
				.listFiles((dir, name) -> name.endsWith(".sql"));
		// Files compare by path string, which with one common parent is name order; later scripts
		// may use objects that earlier ones made.
		Arrays.sort(files);
		try (Connection c = connect(databaseUrl); Statement s = c.createStatement()) {
			for (File file : files) {
				// psql's :'name' gives the variable as a quoted literal
				String sql = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
						.replace(":'admin_password'", "'" + ADMIN_PASSWORD.replace("'", "''") + "'");
				try {
					s.execute(sql);
				}
				catch (SQLException e) {
					throw new AssertionError(file.getName() + ": " + e.getMessage(), e);
				}
			}
		}
	}

	@AfterAll
	static void dropDatabase() throws SQLException {
		// Closed first because PostgreSQL will not drop a database that still has open
		// connections.
		if (emf != null) {
			emf.close();
		}
		if (databaseUrl != null) {
			try (Connection c = connect(serverUrl); Statement s = c.createStatement()) {
				// Runs on the server's own database, since a connection cannot drop the database
				// it is connected to.
				s.execute("drop database if exists " + database);
			}
		}
	}

	@Test
	void everyEntityAndTableModelTableFindsItsColumns() throws SQLException {
		// Hibernate's schema validation fails the creation on a missing table or column or a column of another type
		assertTrue(entityManagerFactory().isOpen());

		// The tables are known to ClubLeadTable only after init; the emptiness check keeps the
		// loop below from passing over nothing.
		ClubLeadDataModel.init();
		assertFalse(ClubLeadTable.getAll().isEmpty());
		try (Connection c = connect(databaseUrl); Statement s = c.createStatement()) {
			for (ClubLeadTable table : ClubLeadTable.getAll()) {
				String columns = table.getColumns().stream().map(ClubLeadColumn::getSQLName).collect(Collectors.joining(", "));
				// where false returns no rows, so the query only makes the server resolve the
				// table and every model column; an unknown one raises SQLException, which is
				// reported under the table's name.
				try (ResultSet rs = s.executeQuery("select " + columns + " from " + table.getSQLName() + " where false")) {
					assertEquals(table.getColumns().size(), rs.getMetaData().getColumnCount());
				}
				catch (SQLException e) {
					throw new AssertionError(table.getSQLName() + ": " + e.getMessage(), e);
				}
			}
		}
	}

	@Test
	void administratorLogsInWithThePasswordGivenToTheSeed() throws SQLException {
		FederatedIntegerKey key = FederatedIntegerKey.parse(ADMIN_LOGIN, LoginNameType.EMPLOYEE);
		EntityManager em = entityManagerFactory().createEntityManager();
		try {
			EmployeeEntity employee = em.find(EmployeeEntity.class, key);
			assertFalse(employee.isBlocked());
			assertNull(employee.getPasswordExpiration());
			assertEquals("System Administrator", employee.getPerson().getFullName());
			// the checks EmployeeEntity.isPasswordValid makes under the default method MIGRATING_TO_MODERN
			assertEquals(EmployeePasswordHashMethod.MIGRATING_TO_MODERN, employee.getPasswordHashMethod());
			PasswordVersionHasherFactory hashers = new PasswordVersionHasherFactory();
			// Paired with the check below on a changed password, so a hasher that accepted
			// everything could not pass.
			assertTrue(hashers.getPasswordHasher(PasswordHasherType.MD5_AND_BCRYPTED_VERSIONED)
					.isValidPlainText(ADMIN_PASSWORD, employee.getPasswordHash()));
			assertFalse(hashers.getPasswordHasher(PasswordHasherType.MD5_AND_BCRYPTED_VERSIONED)
					.isValidPlainText(ADMIN_PASSWORD + "x", employee.getPasswordHash()));
			// the legacy check reads PASSWD, which the entity does not show
			try (Connection c = connect(databaseUrl);
					PreparedStatement s = c.prepareStatement("select passwd from employees where center = ? and id = ?")) {
				s.setInt(1, key.getCenter());
				s.setInt(2, key.getId());
				try (ResultSet rs = s.executeQuery()) {
					assertTrue(rs.next());
					assertTrue(hashers.getPasswordHasher(PasswordHasherType.MD5_UNVERSIONED).isValidPlainText(ADMIN_PASSWORD, rs.getString(1)));
				}
			}
		}
		finally {
			em.close();
		}
	}

	@Test
	void administratorHoldsEveryActionInTheGlobalScope() throws SQLException {
		// count(*) counts joined rows, so an action reached through two of the employee's roles
		// counts twice; equality with the number of actions is what each action reached once,
		// through roles granted in the global scope, gives.
		String sql = "select count(*) from employeesroles er join implied_roles ir on ir.roleid = er.roleid"
				+ " join roles a on a.id = ir.implied and a.is_action"
				+ " where er.center = ? and er.id = ? and er.scope_type = ?";
		FederatedIntegerKey key = FederatedIntegerKey.parse(ADMIN_LOGIN, LoginNameType.EMPLOYEE);
		try (Connection c = connect(databaseUrl); PreparedStatement s = c.prepareStatement(sql)) {
			s.setInt(1, key.getCenter());
			s.setInt(2, key.getId());
			s.setString(3, ScopeType.GLOBAL.getId());
			try (ResultSet rs = s.executeQuery()) {
				assertTrue(rs.next());
				assertEquals(Actions.getAll().length, rs.getInt(1));
			}
		}
	}

	/**
	 * The persistence unit the beans use, with its own mappings (the scanned entities and orm.xml), on the test
	 * database instead of the server's data source.
	 */
	private static synchronized EntityManagerFactory entityManagerFactory() {
		// Synchronized lazy creation, so one factory is shared by the tests and closed in
		// dropDatabase.
		if (emf == null) {
			Map<String, Object> properties = new HashMap<>();
			properties.put("javax.persistence.transactionType", "RESOURCE_LOCAL");
			properties.put("javax.persistence.jtaDataSource", null);
			properties.put("javax.persistence.jdbc.url", databaseUrl);
			properties.put("javax.persistence.jdbc.user", user());
			properties.put("javax.persistence.jdbc.password", password());
			// validate makes Hibernate compare the mappings with the tables without changing them.
			properties.put("hibernate.hbm2ddl.auto", "validate");
			emf = Persistence.createEntityManagerFactory("clublead_persistence_ctx", properties);
		}
		return emf;
	}

	private static Connection connect(String url) throws SQLException {
		return DriverManager.getConnection(url, user(), password());
	}

	private static String user() {
		return System.getProperty("clublead.test.db.user", "clublead");
	}

	private static String password() {
		return System.getProperty("clublead.test.db.password", "clublead");
	}
}
