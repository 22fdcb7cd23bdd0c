/*
 * Tests importMasterCashRegisterRegister against proxied services. The cash register service
 * reports that center 100 already has both its named register and its web register, and records
 * every create. The account service returns accounts whose key is the center and the length of the
 * global id, and the licence resolver grants WEB_SALES only to centers in webSalesCenters. build
 * places centers 100 and 101 under area 2 and installs the tree in ScopeProvider, which forget
 * flushes, so a register scoped to area 2 should lead to exactly one create, for 101.
 */
package dk.talnotia.eclub.gl.gl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterCreateDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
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
import java.util.List;
import java.util.TimeZone;

import javax.ejb.ObjectNotFoundException;

import org.jdom.Element;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A master cash register of a master data file gives each center of its scope that lacks one a register of its name
 * (of its type, for a web register), with the center's accounts of its global ids; a web register needs the WEB_SALES
 * licence of the center.
 */
class MasterImporterFacadeServiceBeanTest {

	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

	/**
	 * The DTOs passed to create, in call order; an empty list means the import created nothing.
	 */
	private final List<CashRegisterCreateDTO> created = new ArrayList<>();
	/**
	 * Center ids granted a WEB_SALES period from today in UTC with no end; read at call time, so a
	 * test can grant the licence between imports.
	 */
	private final List<Integer> webSalesCenters = new ArrayList<>();
	private MasterImporterFacadeServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		global.addTree(new Tree(1, "Accounting", false, Collections.singletonList(TreeType.ACCOUNTING)));
		global.addArea(1, new Area(2, "North", false));
		// Both centers go under area 2 of tree 1, so a scope of area 2 covers exactly centers 100
		// and 101.
		for (int center : new int[] { 100, 101 }) {
			global.addCenter(new CenterInfo(center, "C" + center, null, null, null, null, null, null, null, null, null, null, null, null, null, UTC, null));
			global.placeCenter(2, center);
		}
		ScopeProvider.replace(global);
		service = new MasterImporterFacadeServiceBean();
		inject("cashRegisterEntityService", stub(CashRegisterEntityService.class, (name, args) -> {
			switch (name) {
			// For center 100 a proxy with no answer is returned, which counts as an existing
			// register and fails the test if any of its methods is called. Any other center gets
			// ObjectNotFoundException, which the service must take as the cue to create a
			// register.
			case "findByCenterAndName": // center 100 has its front desk, and its web register
			case "findWebSaleByCenter":
				if (args[0].equals(100)) {
					return stub(CashRegister.class, null);
				}
				throw new ObjectNotFoundException("none");
			case "create":
				created.add((CashRegisterCreateDTO) args[0]);
				return null;
			default:
				throw new AssertionError(name);
			}
		}));
		// Every account lookup returns an account whose getKey, like any other member, gives
		// FederatedIntegerKey(args[0], length of args[1]). For CASH at center 101 this is (101,
		// 4), the asset key asserted below.
		inject("accountEntityService", stub(AccountEntityService.class, (name, args) -> stub(Account.class,
				(accountMember, none) -> new FederatedIntegerKey((Integer) args[0], ((String) args[1]).length()))));
		service.licenseResolver = new LicenseResolverImpl((type, center) -> type == LicenseType.WEB_SALES && webSalesCenters.contains(center)
				? List.of(new LicensePeriodDTO(type, center, SimpleDate.getToday(UTC), null)) : null);
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	@Test
	void eachCenterOfTheScopeWithoutARegisterOfTheNameGetsOne() {
		// The element gives the type POS, cash true and only an asset account; the credit card
		// payment method NONE and the null bank key asserted below are what the service sets when
		// these are absent.
		service.importMasterCashRegisterRegister(file("<cashRegister><name>Front</name><type>POS</type><cash>true</cash>"
				+ "<assetAccount>CASH</assetAccount><scope type=\"A\" id=\"2\"/></cashRegister>"));

		assertEquals(1, created.size());
		CashRegisterCreateDTO register = created.get(0);
		assertEquals(List.of(101, "Front", CashRegisterType.POS, true, CreditCardPaymentMethod.NONE), List.of(register.getCenter(), register.getName(),
				register.getType(), register.isCash(), register.getCreditCardConfiguration().getPaymentMethod()));
		assertEquals(new FederatedIntegerKey(101, 4), register.getAssetAccountKey());
		assertNull(register.getBankAccountKey());
	}

	@Test
	void aWebRegisterWaitsForTheWebSalesLicenceOfTheCenter() {
		// One element is built and imported twice, so the second import differs from the first
		// only in the licence granted in between.
		Element web = file("<cashRegister><name>Web</name><type>WEB</type><scope type=\"A\" id=\"2\"/></cashRegister>");
		// No center holds WEB_SALES yet, so the import throws LicenseException and creates nothing
		// at all.
		assertThrows(LicenseException.class, () -> service.importMasterCashRegisterRegister(web));
		assertTrue(created.isEmpty());

		// Once 101 holds the licence, the same import creates exactly one register, for 101,
		// because 100 already has a web register.
		webSalesCenters.add(101);
		service.importMasterCashRegisterRegister(web);
		assertEquals(List.of(101), List.of(created.get(0).getCenter()));
	}

	private static Element file(String registers) {
		return XmlUtil.getRootElement(("<masterData><cashRegisters>" + registers + "</cashRegisters></masterData>").getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The answer gets the method name and arguments and may throw checked exceptions, so a stub
	 * can throw ObjectNotFoundException as the real finder would.
	 */
	private interface Answer {
		Object answer(String member, Object[] args) throws Exception;
	}

	/**
	 * With a null answer every call on the stub fails, so such a stub only proves that an object
	 * was returned.
	 */
	private static <T> T stub(Class<T> type, Answer answer) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			if (answer == null) {
				throw new AssertionError(method.getName());
			}
			return answer.answer(method.getName(), args);
		}));
	}

	/**
	 * Sets a private field of the bean under test by name; a wrong name makes getDeclaredField
	 * throw NoSuchFieldException.
	 */
	private void inject(String field, Object value) throws ReflectiveOperationException {
		Field f = MasterImporterFacadeServiceBean.class.getDeclaredField(field);
		f.setAccessible(true);
		f.set(service, value);
	}
}
