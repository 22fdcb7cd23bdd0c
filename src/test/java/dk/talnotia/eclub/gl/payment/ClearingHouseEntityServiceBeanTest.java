/*
 * Tests scope-based lookup of clearing houses. Center 100 sits under area 3 in the accounting tree
 * and under area 4 in the clearing houses tree. The query proxy returns every stored house
 * whatever the parameters, so the service filters by scope itself. The tests fix which scope
 * relations count, and that an empty store makes findNonDeletedByName throw.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;
import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Clearing houses usable at a scope are those at it or above it in the clearing house tree, or in
 * any tree with includeEffectBranchs; a name that no house has is not found.
 */
class ClearingHouseEntityServiceBeanTest {

	/**
	 * Built fresh for each test in buildScopes.
	 */
	private Global global;
	private Area accountingArea;
	private Area clearingArea;
	private CenterInfo center;

	@BeforeEach
	void buildScopes() {
		this.global = new Global("All");
		this.global.addTree(new Tree(1, "Accounting", false, Collections.singletonList(TreeType.ACCOUNTING)));
		// Tree 2 is the CLEARINGHOUSES tree that the scope walk follows when not every branch is
		// asked for.
		this.global.addTree(new Tree(2, "Clearing", false, Collections.singletonList(TreeType.CLEARINGHOUSES)));
		this.accountingArea = new Area(3, "Finance North", false);
		this.global.addArea(1, this.accountingArea);
		this.clearingArea = new Area(4, "Banks North", false);
		this.global.addArea(2, this.clearingArea);
		this.center = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		this.global.addCenter(this.center);
		this.global.placeCenter(3, 100);
		// The center is placed in both areas, one per tree, so the two trees give it different
		// parents.
		this.global.placeCenter(4, 100);
		// Installed for every caller and flushed in forget so the tree does not reach other tests.
		ScopeProvider.replace(this.global);
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	/**
	 * Only the scope is set on the house.
	 */
	private static ClearingHouseEntity houseAt(Scope scope) {
		ClearingHouseEntity house = new ClearingHouseEntity();
		house.setScope(scope);
		return house;
	}

	private static ClearingHouseEntityServiceBean serviceHolding(List<ClearingHouseEntity> stored) throws ReflectiveOperationException {
		TypedQuery<?> query = (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(self, method, args) -> method.getName().equals("getResultList") ? new ArrayList<>(stored) : self);
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(self, method, args) -> {
					if (method.getName().equals("createNamedQuery")) {
						return query;
					}
					// Any EntityManager call other than createNamedQuery fails the test.
					throw new AssertionError("unexpected call " + method.getName());
				});
		ClearingHouseEntityServiceBean service = new ClearingHouseEntityServiceBean();
		Field field = ClearingHouseEntityServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		field.set(service, em);
		return service;
	}

	@Test
	void housesAtOrAboveTheCenterFollowTheClearingTreeUnlessEveryBranchIsAsked() throws Exception {
		ClearingHouseEntity atGlobal = houseAt(this.global);
		ClearingHouseEntity atClearingArea = houseAt(this.clearingArea);
		ClearingHouseEntity atAccountingArea = houseAt(this.accountingArea);
		ClearingHouseEntity atCenter = houseAt(this.center);
		ClearingHouseEntityServiceBean service = serviceHolding(Arrays.asList(atGlobal, atClearingArea, atAccountingArea, atCenter));

		assertEquals(new HashSet<>(Arrays.asList(atGlobal, atClearingArea, atCenter)),
				new HashSet<>(service.lookupNonDeletedByScopeOrHigher(this.center, false)));
		assertEquals(new HashSet<>(Arrays.asList(atGlobal, atClearingArea, atAccountingArea, atCenter)),
				new HashSet<>(service.lookupNonDeletedByScopeOrHigher(this.center, true)));
		Set<ClearingHouse> belowClearingArea = new HashSet<>(service.lookupNonDeletedByScopeOrLower(this.clearingArea, false));
		// Downward from the clearing area finds the area and its center; global above and the
		// accounting tree are left out.
		assertEquals(new HashSet<>(Arrays.asList(atClearingArea, atCenter)), belowClearingArea);
	}

	@Test
	void aNameNoHouseHasIsNotFound() throws Exception {
		ClearingHouseEntityServiceBean service = serviceHolding(Collections.emptyList());

		// No match gives ObjectNotFoundException rather than null.
		assertThrows(ObjectNotFoundException.class, () -> service.findNonDeletedByName("Nordic Bank"));
	}
}
