/*
 * Deletes a gate through GateServiceBean with its entity service replaced by a proxy. The proxy
 * records removed objects and fails on any other call. The gate and its action are real entities
 * linked in both directions by hand. After the delete the test sees the action's gate cleared and
 * exactly that gate removed.
 */
package com.dorviren.clublead.server.base.usage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Deleting a gate leaves the actions that opened it without a gate before the gate is removed.
 */
class GateServiceBeanTest {

	@Test
	void deletingAGateDetachesItsActionsAndRemovesIt() throws ReflectiveOperationException {
		List<Object> removed = new ArrayList<>();
		GateEntityService entityService = (GateEntityService) Proxy.newProxyInstance(GateEntityService.class.getClassLoader(),
				new Class<?>[] { GateEntityService.class }, (proxy, method, args) -> {
					if (method.getName().equals("remove")) {
						removed.add(args[0]);
						return null;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		GateServiceBean service = new GateServiceBean();
		// The service field is private, so reflection sets it.
		Field field = GateServiceBean.class.getDeclaredField("gateEntityService");
		field.setAccessible(true);
		field.set(service, entityService);

		GateEntity gate = new GateEntity();
		UsagePointActionEntity action = new UsagePointActionEntity();
		action.setGate(gate);
		// Both sides of the link are set, and the action can be reached only through the gate's
		// collection, since the delete receives just the gate.
		gate.getCmrUsagePointActions().add(action);

		service.deleteGate(gate);

		assertNull(action.getGate());
		// Exactly one remove, of the gate itself.
		assertEquals(List.of(gate), removed);
	}
}
