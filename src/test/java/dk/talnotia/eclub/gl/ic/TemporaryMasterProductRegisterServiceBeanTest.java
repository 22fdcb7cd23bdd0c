/*
 * Tests rolling a ProductDefinition out to a center. The ProductEntityService proxy records create
 * calls in created. Any other call throws ObjectNotFoundException while exists is false, and
 * otherwise returns a Product that logs its first argument in updated. Each definition's
 * LocalProductInterface proxy records setBlocked values in blocked. Together these show whether a
 * product was made, changed, and with which blocked flags.
 */
package dk.talnotia.eclub.gl.ic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

/**
 * Rolling a product definition out to a center creates the center's product when the definition is
 * active and available there, updates an existing one, and blocks the product when it is not both.
 */
class TemporaryMasterProductRegisterServiceBeanTest {

	/**
	 * Both centers are placed under area 2 in setUp; a definition is made available in only one of
	 * them.
	 */
	private final CenterInfo center = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null,
			null, null);
	private final CenterInfo otherCenter = new CenterInfo(200, "Hill", null, null, null, null, null, null, null, null, null, null, null, null, null,
			null, null);
	private final TemporaryMasterProductRegisterServiceBean service = new TemporaryMasterProductRegisterServiceBean();
	private final List<LocalProductInterface> created = new ArrayList<>();
	private final List<LocalProductInterface> updated = new ArrayList<>();
	private final List<Boolean> blocked = new ArrayList<>();
	/**
	 * Switches the service proxy from having no product for the center to having one.
	 */
	private boolean exists;

	@BeforeEach
	void setUp() throws ReflectiveOperationException {
		Global global = new Global("All");
		global.addTree(new Tree(1, "Products", false, Collections.singletonList(TreeType.PRODUCTS)));
		global.addArea(1, new Area(2, "North", false));
		global.addCenter(center);
		global.addCenter(otherCenter);
		global.placeCenter(2, 100);
		global.placeCenter(2, 200);
		ScopeProvider.replace(global);
		// Every call on this Product counts as an update, with the LocalProductInterface as its
		// first argument.
		Product product = (Product) Proxy.newProxyInstance(Product.class.getClassLoader(), new Class<?>[] { Product.class },
				(self, method, args) -> updated.add((LocalProductInterface) args[0]));
		ProductEntityService products = (ProductEntityService) Proxy.newProxyInstance(ProductEntityService.class.getClassLoader(),
				new Class<?>[] { ProductEntityService.class }, (self, method, args) -> {
					if (method.getName().equals("create")) {
						// create must always be for the center being rolled out to.
						assertSame(center, args[0]);
						created.add((LocalProductInterface) args[1]);
						return product;
					}
					// Any call other than create is taken as the lookup of an existing product.
					if (!exists) {
						throw new ObjectNotFoundException("none");
					}
					return product;
				});
		// productEntityService is private and injected by reflection.
		Field field = TemporaryMasterProductRegisterServiceBean.class.getDeclaredField("productEntityService");
		field.setAccessible(true);
		field.set(service, products);
	}

	@AfterEach
	void tearDown() {
		ScopeProvider.flush();
	}

	@Test
	void anActiveDefinitionAvailableInTheCenterIsCreatedThereUnblocked() {
		service.applyRollOutProductWithinExistingTransaction(center, definition(DefinitionState.ACTIVE, center), LoggerFactory.getLogger("test"));

		assertEquals(1, created.size());
		// Exactly one setBlocked(false): the new product is not blocked.
		assertEquals(List.of(false), blocked);
	}

	@Test
	void aProductNotAvailableOrNotActiveIsNotCreatedButAnExistingOneIsBlocked() {
		// The first definition is available only in otherCenter and the second is inactive.
		// Neither creates a product, yet each sets blocked to true, as the final list of three
		// shows.
		service.applyRollOutProductWithinExistingTransaction(center, definition(DefinitionState.ACTIVE, otherCenter), LoggerFactory.getLogger("test"));
		service.applyRollOutProductWithinExistingTransaction(center, definition(DefinitionState.INACTIVE, center), LoggerFactory.getLogger("test"));
		assertTrue(created.isEmpty());

		exists = true;
		// DELETED also counts as not active; with a product now present, the new-transaction
		// variant updates it once.
		service.applyRollOutProductWithNewTransaction(center, definition(DefinitionState.DELETED, center), LoggerFactory.getLogger("test"));

		assertEquals(1, updated.size());
		assertEquals(List.of(true, true, true), blocked);
	}

	private ProductDefinition definition(DefinitionState state, CenterInfo availableIn) {
		LocalProductInterface local = (LocalProductInterface) Proxy.newProxyInstance(LocalProductInterface.class.getClassLoader(),
				new Class<?>[] { LocalProductInterface.class }, (self, method, args) -> {
					if (method.getName().equals("setBlocked")) {
						blocked.add((Boolean) args[0]);
					}
					// The local data answers getGlobalId with WATER and every other method with
					// null.
					return method.getName().equals("getGlobalId") ? "WATER" : null;
				});
		// Optional.absent() is Guava's empty value; the ScopeList holds only the one center where
		// the definition is available.
		return new ProductDefinition(local, state, new ScopeList(availableIn), Optional.absent());
	}
}
