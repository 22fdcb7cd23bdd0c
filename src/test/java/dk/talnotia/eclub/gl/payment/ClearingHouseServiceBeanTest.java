/*
 * Checks two static helpers of ClearingHouseServiceBean against a test clearing house and the
 * plugin type enum, under a global scope set before each test and flushed after it. The tests
 * expect is3DSecureHouse to need both the ACTIVE state and the STUB_API plugin type, and
 * pluginType to map an external name back to its enum constant.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import javax.ejb.EJBException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A center's 3-D Secure clearing house is an active credit card house; an imported house names its plugin type by the
 * type's external name.
 */
class ClearingHouseServiceBeanTest {

	@BeforeEach
	void global() {
		// Every test runs under a fresh global scope named All, and forget flushes it so that no
		// scope carries over to later tests.
		ScopeProvider.replace(new Global("All"));
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	@Test
	void onlyAnActiveCardHouseTakesThreeDSecurePayments() {
		ClearingHouseDTO house = ClearingHouseDTO.getTestClearingHouseDTO();
		house.setType(ClearingHousePluginType.STUB_API);
		house.setState(ClearingHouseState.ACTIVE);
		assertTrue(ClearingHouseServiceBean.is3DSecureHouse(house));

		// Only the state changes from the first check, so DRAFT alone turns the answer false.
		house.setState(ClearingHouseState.DRAFT);
		assertFalse(ClearingHouseServiceBean.is3DSecureHouse(house));

		house.setState(ClearingHouseState.ACTIVE);
		// ACTIVE is restored and only the type changes, so STUB_FILE alone also turns the answer
		// false.
		house.setType(ClearingHousePluginType.STUB_FILE);
		assertFalse(ClearingHouseServiceBean.is3DSecureHouse(house));
	}

	@Test
	void anImportedHouseNamesItsPluginTypeByItsExternalName() {
		assertEquals(ClearingHousePluginType.STUB_FILE, ClearingHouseServiceBean.pluginType(ClearingHousePluginType.STUB_FILE.getExternalName()));
		// An unknown external name does not fall back to null or a default; it raises
		// EJBException.
		assertThrows(EJBException.class, () -> ClearingHouseServiceBean.pluginType("NO_SUCH_PLUGIN"));
	}
}
