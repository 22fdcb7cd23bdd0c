/*
 * Runs the vending machine bean against three machine proxies: one active, one blocked and one
 * deleted. Each has a single slide, A1, that sells the product keyed WATER. The entity service
 * proxy returns all three machines for findByCenter, whatever the center. For any other call it
 * returns the machine whose key is the first argument.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.hardware.device.vending.VendingMachineException;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.Product;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A machine sells the product of the slide a selection names, and only an active machine is
 * available for sale; listings leave deleted machines out and blocked ones out unless asked for.
 */
class VendingMachineServiceBeanTest {

	private static final FederatedIntegerKey WATER = new FederatedIntegerKey(100, 7);

	private final VendingMachineServiceBean service = new VendingMachineServiceBean();
	private final VendingMachine active = machine(1, VendingMachineState.ACTIVE);
	private final VendingMachine blocked = machine(2, VendingMachineState.BLOCKED);
	private final VendingMachine deleted = machine(3, VendingMachineState.DELETED);

	@BeforeEach
	void setUp() throws ReflectiveOperationException {
		List<VendingMachine> machines = Arrays.asList(active, blocked, deleted);
		Field field = VendingMachineServiceBean.class.getDeclaredField("vendingMachineEntityService");
		field.setAccessible(true);
		// Key n maps to list index n - 1, so key 2 is the blocked machine.
		field.set(service, proxy(VendingMachineEntityService.class, (method, args) -> method.equals("findByCenter") ? machines
				: machines.get((Integer) args[0] - 1)));
	}

	@Test
	void aSelectionSellsTheProductOfItsSlide() throws VendingMachineException {
		assertEquals(WATER, service.getVendingMachineProduct(1, "A1"));
		// Machine 1 has no slide named B2, so the bean must refuse that selection with
		// VendingMachineException.
		assertThrows(VendingMachineException.class, () -> service.getVendingMachineProduct(1, "B2"));
	}

	@Test
	void onlyAnActiveMachineIsAvailableAndListingsFollowTheStates() throws VendingMachineException {
		assertSame(active, service.getAvailableVendingMachine(1, null));
		assertThrows(VendingMachineException.class, () -> service.getAvailableVendingMachine(2, null));
		// Selling on a blocked machine is refused even when there is nothing to sell.
		assertThrows(VendingMachineException.class, () -> service.sellProducts(blocked, null, Collections.emptyList()));

		// The proxy ignores center 100. The deleted machine is always dropped, and the blocked one
		// is dropped unless the flag is true.
		assertEquals(Collections.singletonList(active), service.getVendingMachines(100, false));
		assertEquals(Arrays.asList(active, blocked), service.getVendingMachines(100, true));
	}

	private static VendingMachine machine(int key, VendingMachineState state) {
		Product water = proxy(Product.class, (method, args) -> WATER);
		// The slide answers getName with A1 and every other method with the product.
		VendingMachineSlide slide = proxy(VendingMachineSlide.class, (method, args) -> method.equals("getName") ? "A1" : water);
		return proxy(VendingMachine.class, (method, args) -> {
			switch (method) {
			case "getState":
				return state;
			case "getKey":
				return key;
			case "getVendingMachineSlides":
				return Collections.singletonList(slide);
			default:
				// toString and every other call return a readable name, so failure messages can
				// tell the machines apart.
				return "machine " + key;
			}
		});
	}

	private interface Answer {
		Object answer(String method, Object[] args);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(self, method, args) -> method.getName().equals("equals") ? self == args[0] : answer.answer(method.getName(), args));
	}
}
