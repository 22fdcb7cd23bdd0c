/*
 * Tests importXml of master accounts with an EntityManager proxy whose persist appends to rows and
 * whose named queries filter rows, so stored entities can be read and updated in place. build
 * installs in ScopeProvider a global scope with one accounting tree, area 2 and center 100 in that
 * area. It also installs a licence resolver that grants GENERAL_LEDGER only to centers listed in
 * ledgerCenters; forget flushes ScopeProvider so scopes do not carry over between tests. The
 * resolver reads ledgerCenters at call time, so a test grants the licence by adding a center
 * before it imports.
 */
package dk.talnotia.eclub.gl.gl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicensePeriodDTO;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.xml.XmlUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.jdom.Element;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The master accounts of a master data file are ledger accounts: they are stored (or update the account of their scope
 * and global id) only where a center of their scope holds the GENERAL_LEDGER licence.
 */
class MasterAccountEntityServiceBeanTest {

	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

	/**
	 * Every persisted entity, in persist order; the tests index it, so rows.get(0) is the first
	 * master account of the first file.
	 */
	private final List<MasterAccountEntity> rows = new ArrayList<>();
	/**
	 * Center ids that get one GENERAL_LEDGER period starting today in UTC with no end; while it is
	 * empty the resolver lambda returns null for every center.
	 */
	private final List<Integer> ledgerCenters = new ArrayList<>();
	private Global global;
	private Area area;
	private MasterAccountEntityServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		global = new Global("All");
		global.addTree(new Tree(1, "Accounting", false, Collections.singletonList(TreeType.ACCOUNTING)));
		area = new Area(2, "North", false);
		global.addArea(1, area);
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, UTC, null));
		global.placeCenter(2, 100);
		// Installing the tree globally lets the service resolve a scope element such as type A, id
		// 2 to this area; the AfterEach flush removes it again.
		ScopeProvider.replace(global);
		service = new MasterAccountEntityServiceBean();
		Field em = MasterAccountEntityServiceBean.class.getDeclaredField("em");
		em.setAccessible(true);
		// em is private with no setter, so it is injected reflectively, while licenseResolver on
		// the next step is assigned directly from this package.
		em.set(service, entityManager());
		// The lambda gets (type, center) and returns a one-element list only for GENERAL_LEDGER at
		// a listed center; for every other pair it returns null.
		service.licenseResolver = new LicenseResolverImpl((type, center) -> type == LicenseType.GENERAL_LEDGER && ledgerCenters.contains(center)
				? List.of(new LicensePeriodDTO(type, center, SimpleDate.getToday(UTC), null)) : null);
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	private static Element file(String accounts) {
		// Wraps the given masterAccount elements in a masterData root with a masterAccounts
		// element, the shape importXml reads.
		return XmlUtil.getRootElement(("<masterData><masterAccounts>" + accounts + "</masterAccounts></masterData>").getBytes(StandardCharsets.UTF_8));
	}

	@Test
	void theAccountsOfTheFileAreStoredAndAStoredOneIsUpdatedWhereTheLedgerIsLicensed() throws Exception {
		ledgerCenters.add(100);
		// The first element has no scope, and the assertions below show it stored at global with
		// definition and available true. The second overrides SALES for area 2 with both flags
		// false and no name.
		service.importXml(file("<masterAccount><globalId>SALES</globalId><name>Sales</name><type>Sales</type>"
				+ "<salesTaxConfiguration>STD</salesTaxConfiguration><externalId>4000</externalId></masterAccount>"
				+ "<masterAccount><globalId>SALES</globalId><definition>false</definition><available>false</available>"
				+ "<scope type=\"A\" id=\"2\"/></masterAccount>"));

		assertEquals(2, rows.size());
		MasterAccountDTO definition = rows.get(0).getDTO();
		assertEquals(List.of(global, "Sales", AccountType.SALES, "STD", "4000", true, true), List.of(definition.getScope(), definition.getName(),
				definition.getType(), definition.getSalesTaxConfigurationGlobalId(), definition.getExternalId(), definition.isDefinition(), definition.isAvailable()));
		MasterAccountDTO override = rows.get(1).getDTO();
		// The override has no name element, and its stored name is asserted to be its global id,
		// SALES.
		assertEquals(List.of(area, "SALES", false, false), List.of(override.getScope(), override.getName(), override.isDefinition(), override.isAvailable()));

		// A rebook rule is set on the stored definition through update(null, dto) to check that a
		// later import keeps it; values()[0] picks an arbitrary constant.
		TransactionRebookRulePluginType rule = TransactionRebookRulePluginType.values()[0];
		MasterAccountDTO withRule = rows.get(0).getDTO();
		withRule.setTransactionRebookRuleType(rule);
		rows.get(0).update(null, withRule);
		// Re-importing SALES with no scope must find the global row through the
		// scope-and-global-id query and update it. The count therefore stays 2 and the name
		// becomes Turnover, while the rule set above is kept and is read back through
		// getTransactionSplitRuleType.
		service.importXml(file("<masterAccount><globalId>SALES</globalId><name>Turnover</name><type>Sales</type></masterAccount>"));

		assertEquals(2, rows.size());
		assertEquals("Turnover", rows.get(0).getName());
		assertEquals(rule, rows.get(0).getTransactionSplitRuleType());
	}

	@Test
	void withoutTheLedgerLicenceNoAccountIsStored() {
		// ledgerCenters is empty, so the licence check throws before persist is ever called and
		// rows stays empty.
		assertThrows(LicenseException.class, () -> service.importXml(file("<masterAccount><globalId>SALES</globalId><type>Sales</type></masterAccount>")));
		assertTrue(rows.isEmpty());
	}

	private EntityManager entityManager() {
		// Any EntityManager method other than persist and createNamedQuery fails the test, which
		// limits the service to these two calls.
		return (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "persist":
						rows.add((MasterAccountEntity) args[0]);
						return null;
					case "createNamedQuery":
						return query((String) args[0]);
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}

	/**
	 * Each query proxy keeps its own positional parameters; setParameter returns the proxy so
	 * chained calls work, and every other method returns the filtered list.
	 */
	private TypedQuery<?> query(String name) {
		Map<Integer, Object> parameters = new HashMap<>();
		return (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(proxy, method, args) -> {
					if (method.getName().equals("setParameter")) {
						parameters.put((Integer) args[0], args[1]);
						return proxy;
					}
					// FIND_BY_GLOBAL_ID filters on parameter 1 alone. Any other named query is
					// read as a lookup by scope type id (1), scope id (2) and global id (3), and
					// parameter 2 must be an Integer to equal the boxed scope id.
					if (name.equals(MasterAccountEntity.FIND_BY_GLOBAL_ID)) {
						return rows.stream().filter(r -> r.getGlobalId().equals(parameters.get(1))).collect(Collectors.toList());
					}
					return rows.stream()
							.filter(r -> r.getScope().getScopeType().getId().equals(parameters.get(1))
									&& Integer.valueOf(r.getScope().getScopeId()).equals(parameters.get(2))
									&& r.getGlobalId().equals(parameters.get(3)))
							.collect(Collectors.toList());
				});
	}
}
