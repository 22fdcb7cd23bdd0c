package com.dorviren.clublead.server.gl.cr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterListDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterReport;
import dk.talnotia.eclub.gl.cr.CashRegisterReportEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.person.EmployeeKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The register list of a scope, and the report made when a register closes: it starts where the last report ended,
 * with the cash that report ended with, and ends with the cash in the register.
 */
class CashRegisterServiceBeanTest {

	private static final FederatedIntegerKey REGISTER = new FederatedIntegerKey(100, 1);
	private static final FederatedIntegerKey FISCAL_REGISTER = new FederatedIntegerKey(100, 2);

	private final List<CashRegisterReport> reports = new ArrayList<>();
	private final List<Object[]> created = new ArrayList<>();
	private CashRegisterServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		ScopeProvider.replace(global);
		service = new CashRegisterServiceBean();
		set("cashRegisterEntityService", proxy(CashRegisterEntityService.class, (name, args) -> {
			if (name.equals("findByCenter")) {
				return List.of(register(REGISTER, false), register(FISCAL_REGISTER, true));
			}
			return register((FederatedIntegerKey) args[0], false);
		}));
		set("cashRegisterReportEntityService", proxy(CashRegisterReportEntityService.class, (name, args) -> {
			if (name.equals("create")) {
				created.add(args);
				return report(0L, null);
			}
			return reports;
		}));
		set("cashRegisterFiscalizationActivationService", proxy(CashRegisterFiscalizationActivationService.class, (name, args) -> Boolean.FALSE));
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
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.answer(method.getName(), args));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = CashRegisterServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	private static CashRegister register(FederatedIntegerKey key, boolean fiscalized) {
		return proxy(CashRegister.class, (name, args) -> {
			switch (name) {
			case "getCashRegisterKey":
				return key;
			case "getName":
				return "Desk " + key.getId();
			case "getType":
				return CashRegisterType.values()[0];
			case "getCashBalance":
				return new BigDecimal("250.00");
			case "isFiscalized":
			case "isBlocked":
				return Boolean.valueOf(fiscalized && name.equals("isFiscalized"));
			default:
				throw new AssertionError("unexpected call " + name);
			}
		});
	}

	private CashRegisterReport report(long endTime, BigDecimal cashEnd) {
		BigDecimal[] end = { cashEnd };
		return proxy(CashRegisterReport.class, (name, args) -> {
			switch (name) {
			case "getEndTime":
				return Long.valueOf(endTime);
			case "getCashEnd":
				return end[0];
			case "setCashEnd":
				end[0] = (BigDecimal) args[0];
				return null;
			default:
				throw new AssertionError("unexpected call " + name);
			}
		});
	}

	@Test
	void theListShowsEachRegisterOfTheScopeWithItsCashWhenAskedFor() {
		List<CashRegisterListDTO> list = new ArrayList<>(service.getCashRegistersForList(ScopeProvider.getGlobal().getCenter(100), true));

		assertEquals(2, list.size());
		assertEquals(new BigDecimal("250.00"), list.get(0).getCashAmount());
		assertFalse(list.get(0).needsItsCenterSwitchedOn());
		assertTrue(list.get(1).needsItsCenterSwitchedOn());
		assertNull(new ArrayList<>(service.getCashRegistersForList(ScopeProvider.getGlobal().getCenter(100), false)).get(0).getCashAmount());
	}

	@Test
	void aClosingReportContinuesTheLatestOne() {
		reports.add(report(1000L, new BigDecimal("10.00")));
		reports.add(report(5000L, new BigDecimal("40.00")));

		CashRegisterReport report = service.createCashRegisterReport(REGISTER, "CD-1", EmployeeKey.of(100, 7));

		Object[] args = created.get(0);
		assertEquals(new FederatedIntegerKey(100, 7), args[1]);
		assertEquals(new BigDecimal("40.00"), args[2]);
		assertEquals(Long.valueOf(5000L), args[3]);
		assertEquals("CD-1", args[4]);
		assertEquals(new BigDecimal("250.00"), report.getCashEnd());
	}

	@Test
	void theFirstReportStartsFromNothing() {
		service.createCashRegisterReport(REGISTER, null, null);

		assertEquals(BigDecimal.ZERO, created.get(0)[2]);
		assertEquals(Long.valueOf(0L), created.get(0)[3]);
	}
}
