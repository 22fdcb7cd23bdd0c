/*
 * Exercises CashRegisterFiscalizeServiceBean without a container: its collaborators are dynamic
 * proxies put into private fields by reflection. The global scope is replaced before each test and
 * flushed after it. The register service proxy reports register FRONT holding provider identity A,
 * and answers every other call with a fiscalized FRONT register. Tests cover the duplicate
 * identity check, the refusals raised when no signing service is connected, and which journal
 * marks a signing outcome leads to.
 */
package com.dorviren.clublead.server.gl.cr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.mock.MockFiskaltrustPluginDescriptor;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.FiscalizationPluginConfigurationDTO;
import dk.talnotia.eclub.properties.PropertyConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A register may not take the provider identity another register has; with no fiscal signing service connected (the
 * stand-in refuses) a register with a provider cannot be set up nor give its zero or monthly receipt, and a sale or
 * refund there that could not be signed is refused; a journaled outcome is marked in the journal.
 */
class CashRegisterFiscalizeServiceBeanTest {

	/**
	 * Centre 100 of this key is the centre that build registers in the scope.
	 */
	private static final FederatedIntegerKey FRONT = new FederatedIntegerKey(100, 2);

	/** A provider whose settings name their identity (the "site" setting). */
	private static final MockFiskaltrustPluginDescriptor PROVIDER = new MockFiskaltrustPluginDescriptor() {
		private static final long serialVersionUID = 1L;

		// The identity is read straight from the site setting, so site("A") and site("B") give two
		// different identities.
		@Override
		public String identityOf(PropertyConfiguration configuration) {
			return configuration.toMap().get("site");
		}
	};

	private final CashRegisterFiscalizeServiceBean service = new CashRegisterFiscalizeServiceBean();

	@BeforeEach
	void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		// The scope is static state shared across tests, so it is set here and flushed in forget
		// to keep tests apart.
		ScopeProvider.replace(global);
		set("cashRegisterEntityService", proxy(CashRegisterEntityService.class, (name, args) -> name.equals("findFiscalizationSettingsByProvider")
				? Map.of(FRONT, site("A")) : register(FRONT, true)));
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	private interface Answer {
		Object answer(String name, Object[] args);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		// Every interface call is handed to the Answer by method name only, so a proxy answers
		// just what its lambda checks for.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.answer(method.getName(), args));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = CashRegisterFiscalizeServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	private static PropertyConfiguration site(String site) {
		return new PropertyConfiguration(Map.of("site", site));
	}

	/**
	 * Calls not listed return null, which fails at the call site for any method with a primitive
	 * return type.
	 */
	private static CashRegister register(FederatedIntegerKey key, boolean fiscalized) {
		return proxy(CashRegister.class, (name, args) -> {
			switch (name) {
			case "getCashRegisterKey":
				return key;
			case "isFiscalized":
				return Boolean.valueOf(fiscalized);
			case "getName":
				return "Front";
			case "getFiscalizationPluginDescriptor":
				return PROVIDER;
			default:
				return null;
			}
		});
	}

	@Test
	void aProviderIdentityAnotherRegisterHasIsRefused() {
		// With no current register, identity A clashes with FRONT from the settings map, and the
		// exception names that register as "Front".
		CashRegisterFiscalizationDuplicateRegisterException duplicate = assertThrows(CashRegisterFiscalizationDuplicateRegisterException.class,
				() -> service.refuseADuplicateRegisterIdentity(null, new FiscalizationPluginConfigurationDTO(PROVIDER, site("A"))));
		assertEquals("Front", duplicate.getResourceKeyArguments(null)[0]);

		// FRONT may keep its own identity, B is held by no register, and a configuration without a
		// provider is not checked.
		service.refuseADuplicateRegisterIdentity(register(FRONT, true), new FiscalizationPluginConfigurationDTO(PROVIDER, site("A")));
		service.refuseADuplicateRegisterIdentity(null, new FiscalizationPluginConfigurationDTO(PROVIDER, site("B")));
		service.refuseADuplicateRegisterIdentity(null, new FiscalizationPluginConfigurationDTO(null, site("A")));
	}

	@Test
	void withoutASigningServiceARegisterWithAProviderIsNeitherSetUpNorSignsAndWhatWasNotSignedIsRefused() {
		// A register not marked fiscalized is set up without error even with no signing service.
		service.initFiscalPlugin(register(FRONT, false));
		assertThrows(CashRegisterFiscalizationDisabledException.class, () -> service.initFiscalPlugin(register(FRONT, true)));
		assertThrows(CashRegisterFiscalizationDisabledException.class, () -> service.sendZeroRequest(register(FRONT, true)));
		assertThrows(CashRegisterFiscalizationDisabledException.class, () -> service.generateMonthlyReceipt(register(FRONT, true)));
		// The refund check takes only the register key, unlike the other calls here.
		assertThrows(CashRegisterFiscalizationDisabledException.class, () -> service.refuseARefundThatCouldNotBeSignedLater(FRONT));
	}

	@Test
	void aJournaledSaleIsMarkedSignedWhenCommittedAndToBeReversedWhenItFailed() throws ReflectiveOperationException {
		// Each journal call is recorded as its method name and first argument. add on an ArrayList
		// always returns true, so the proxy answers 1.
		List<Object> marks = new ArrayList<>();
		set("fiscalReceiptJournalService", proxy(FiscalReceiptJournalService.class, (name, args) -> marks.add(name + " " + args[0]) ? 1 : 0));
		FederatedIntegerSubKey number = new FederatedIntegerSubKey(100, 2, 7);
		FiscalSigningOutcome signed = FiscalSigningOutcome.signed(number, "mockFiskaltrust", "F-1", null, null);

		service.markSaleCommitted(signed);
		service.markSaleFailed(signed, new IllegalStateException("no stock"));
		// An outcome that was never journaled leads to no journal call, which the exact list below
		// confirms.
		service.markSaleCommitted(FiscalSigningOutcome.notJournaled());

		assertEquals(List.of("markSigned " + number, "markNeedsReversal " + number), marks);
	}
}
