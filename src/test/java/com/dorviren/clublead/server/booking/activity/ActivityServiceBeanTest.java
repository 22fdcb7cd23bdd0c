package com.dorviren.clublead.server.booking.activity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.scope.ScopeList;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A general activity is created by its entity service; an availability change made on a stale copy is refused; a
 * deleted activity goes to the DELETED state.
 */
class ActivityServiceBeanTest {

	/**
	 * Holds one entry per call on the activity proxy: the method name, followed by the first
	 * argument when there is one.
	 */
	private final List<Object> calls = new ArrayList<>();
	/**
	 * The stored activity answers getKey with 42 and getAvailability with C100; every other method
	 * records its call and returns null.
	 */
	private final Activity activity = (Activity) Proxy.newProxyInstance(Activity.class.getClassLoader(), new Class<?>[] { Activity.class },
			(proxy, method, args) -> {
				// args is null for methods without parameters, so those are logged by name alone.
				calls.add(method.getName() + (args == null ? "" : " " + args[0]));
				switch (method.getName()) {
				case "getKey":
					return 42;
				case "getAvailability":
					return ScopeList.fromString("C100");
				default:
					return null;
				}
			});

	@Test
	void createsTheActivityThroughItsEntityService() throws Exception {
		GeneralActivityCreateDTO dto = new GeneralActivityCreateDTO();
		// The 42 can only come from the activity's getKey, because the entity service stub hands
		// back that activity from create.
		assertEquals(42, service(dto).createGeneralActivity(dto));
	}

	@Test
	void availabilityIsChangedOnlyFromTheStoredOne() throws Exception {
		ActivityServiceBean service = service(null);
		ScopeList stored = ScopeList.fromString("C100");
		ScopeList wanted = ScopeList.fromString("C200");

		// The previous value passed (C200) is not the stored C100, so the change is refused; the
		// log shows only a read, with no setAvailability.
		assertThrows(ConflictingChangeException.class, () -> service.setAvailability(activity, wanted, wanted));
		service.setAvailability(activity, stored, wanted);
		service.deleteActivity(activity);

		assertEquals(List.of("getAvailability", "getAvailability", "setAvailability " + wanted, "setState " + DefinitionState.DELETED), calls);
	}

	/**
	 * The stub fails the test unless the only call is create with the very same DTO; the second
	 * test passes null because create is never reached there.
	 */
	private ActivityServiceBean service(GeneralActivityCreateDTO expected) throws ReflectiveOperationException {
		ActivityServiceBean service = new ActivityServiceBean();
		Field field = ActivityServiceBean.class.getDeclaredField("activityEntityService");
		field.setAccessible(true);
		field.set(service, Proxy.newProxyInstance(ActivityEntityService.class.getClassLoader(), new Class<?>[] { ActivityEntityService.class },
				(proxy, method, args) -> {
					assertEquals("create", method.getName());
					assertSame(expected, args[0]);
					return activity;
				}));
		return service;
	}
}
