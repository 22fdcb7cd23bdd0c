/*
 * Checks how DeductionDayValidationPluginServiceBean combines a payment cycle's allowed days with
 * one stored plugin configuration, using JDK dynamic proxies in place of a mocking library.
 * serviceWith wires an EntityManager whose named query returns the given config entities.
 * dummyPlugin builds an entity whose property configuration tells the dummy plugin to accept or to
 * reject. agreementWith builds an agreement that carries a day and a payment cycle config with its
 * allowed days. A call that a proxy does not answer throws AssertionError, so the tests also pin
 * down which collaborator methods the service may use.
 */
package com.dorviren.clublead.server.deductiondayvalidation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.deductiondayvalidation.plugins.DummyDeductionDayValidationPluginDescriptor;

import dk.talnotia.eclub.base.DayOfTheMonth;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.time.IndividualDeductionDay;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * The valid deduction days are the cycle's allowed days that every configured plugin accepts, and the errors of
 * an agreement are those the configured plugins find with its day.
 */
class DeductionDayValidationPluginServiceBeanTest {

	/**
	 * Each proxy implements only the one interface, and type.cast gives back a typed reference
	 * without an unchecked cast.
	 */
	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private static DeductionDayValidationPluginServiceBean serviceWith(List<DeductionDayValidationPluginConfigEntity> stored) {
		// setParameter returns the query proxy itself so chained parameter calls keep working.
		// getResultList returns the stored list whatever parameters were set, so the query's
		// filtering is not exercised here.
		TypedQuery<?> query = proxy(TypedQuery.class, (p, method, args) -> {
			if (method.getName().equals("setParameter")) {
				return p;
			}
			if (method.getName().equals("getResultList")) {
				return stored;
			}
			throw new AssertionError("unexpected call " + method.getName());
		});
		DeductionDayValidationPluginServiceBean service = new DeductionDayValidationPluginServiceBean();
		// em is assigned directly because the test shares the bean's package; the other beans in
		// these tests get their fields set through reflection.
		service.em = proxy(EntityManager.class, (p, method, args) -> {
			if (method.getName().equals("createNamedQuery")) {
				return query;
			}
			throw new AssertionError("unexpected call " + method.getName());
		});
		return service;
	}

	private static DeductionDayValidationPluginConfigEntity dummyPlugin(boolean returnError) throws Exception {
		PropertyConfiguration configuration = new PropertyConfiguration();
		configuration.setValue(DummyDeductionDayValidationPluginDescriptor.RETURN_ERROR, returnError);
		// The configuration is turned into its database bytes, the stored form this entity
		// carries, so the service must read it back before it can build the plugin.
		return new DeductionDayValidationPluginConfigEntity(7, 0, "DummyDeductionDayValidationPlugin",
				configuration.toDatabaseBytes());
	}

	private static PaymentAgreement agreementWith(IndividualDeductionDay day, List<IndividualDeductionDay> allowedDays)
			throws ReflectiveOperationException {
		PaymentCycleConfigDTO config = PaymentCycleConfigDTO.getForMockito();
		// The private key field is set through reflection to 7, the same value the plugin config
		// entity in dummyPlugin carries.
		Field key = PaymentCycleConfigDTO.class.getDeclaredField("key");
		key.setAccessible(true);
		key.set(config, 7);
		config.setDeductionDaysAllowed(allowedDays);
		return proxy(PaymentAgreement.class, (p, method, args) -> {
			if (method.getName().equals("getPaymentCycleConfig")) {
				return config;
			}
			if (method.getName().equals("getIndividualDeductionDayObject")) {
				return day;
			}
			throw new AssertionError("unexpected call " + method.getName());
		});
	}

	@Test
	void allowedDaysAreValidWhenThePluginsAcceptThem() throws Exception {
		// Arrays.asList fixes the order, and list equality compares element by element, so when
		// every day passes the service is expected to return the allowed days in their original
		// order.
		List<IndividualDeductionDay> allowed = Arrays.asList(DayOfTheMonth.DAY_1, DayOfTheMonth.DAY_15);

		assertEquals(allowed, serviceWith(Collections.singletonList(dummyPlugin(false)))
				.getValidDeductionDays(agreementWith(DayOfTheMonth.DAY_1, allowed)));
	}

	@Test
	void aRejectingPluginLeavesNoValidDayAndReportsTheAgreementsDay() throws Exception {
		List<IndividualDeductionDay> allowed = Arrays.asList(DayOfTheMonth.DAY_1, DayOfTheMonth.DAY_15);
		// With RETURN_ERROR set to true, the dummy plugin rejects every day. No allowed day
		// survives, and the agreement's own day, DAY_15, yields exactly one error with code DUMMY.
		DeductionDayValidationPluginServiceBean service = serviceWith(Collections.singletonList(dummyPlugin(true)));
		PaymentAgreement agreement = agreementWith(DayOfTheMonth.DAY_15, allowed);

		assertEquals(Collections.emptyList(), service.getValidDeductionDays(agreement));
		List<DeductionDayValidationError> errors = service.getDeductionDayValidationErrors(agreement);
		assertEquals(1, errors.size());
		assertEquals(DeductionDayValidationError.ErrorCode.DUMMY, errors.get(0).getErrorCode());
	}
}
