/*
 * Binds a scope cache whose loader returns one fixed structure for every key, so each new
 * ScopeServiceBean reads that structure: tree 1 with area 2 and its child area 3, tree 10 with
 * area 11, and the default test center placed in area 2. The binding is made once before all tests
 * and removed after them.
 */
package dk.talnotia.eclub.base.scope;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.cache.CacheBinder;

import java.util.Arrays;
import java.util.Collections;

import javax.ejb.EJBException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The scope tree's rules: an area moves only within its tree and not below itself, a tree does not
 * move, a tree type is served by one tree; all are refused before anything is stored. Calendars are
 * matched to centers by name.
 */
class ScopeServiceBeanTest {

	@BeforeAll
	static void structure() {
		Global global = new Global("Global");
		global.addCenter(CenterInfo.getDefaultTestInstance());
		global.addTree(new Tree(1, "Members", false, Arrays.asList(TreeType.MEMBERS)));
		global.addArea(1, new Area(2, "North", false));
		global.addArea(2, new Area(3, "North-East", false));
		global.addTree(new Tree(10, "System", false, Arrays.asList(TreeType.SYSTEM)));
		global.addArea(10, new Area(11, "Region", false));
		global.placeCenter(2, 1);
		CacheBinder.bind("Scope", new CacheImpl<String, Global>(60000, key -> global));
	}

	@AfterAll
	static void unbind() {
		CacheBinder.unbind("Scope");
	}

	@Test
	void areaMovesOnlyWithinItsTreeAndNotBelowItself() {
		ScopeServiceBean service = new ScopeServiceBean();
		// Argument order is area, then new parent: area 2 under its own child 3 would put it below
		// itself.
		assertThrows(EJBException.class, () -> service.moveArea(2, 3));
		// Area 3 belongs to tree 1 and area 11 to tree 10.
		assertThrows(EJBException.class, () -> service.moveArea(3, 11));
		// Id 1 is a tree, and trees do not move.
		assertThrows(EJBException.class, () -> service.moveArea(1, 11));
		// No scope has id 99.
		assertThrows(EJBException.class, () -> service.moveArea(99, 2));
	}

	@Test
	void treeTypeIsServedByOneTreeAndNamesAreRequired() {
		ScopeServiceBean service = new ScopeServiceBean();
		// Tree 1 already serves MEMBERS.
		assertThrows(EJBException.class, () -> service.createRoot("Other", Arrays.asList(TreeType.MEMBERS)));
		// A blank name is refused even when no tree types are asked for.
		assertThrows(EJBException.class, () -> service.createRoot(" ", Collections.emptyList()));
		// Center 42 is not in the structure.
		assertThrows(EJBException.class, () -> service.moveCentres(2, Arrays.asList(42)));
	}

	@Test
	void calendarIsMatchedToCenterByName() {
		ScopeServiceBean service = new ScopeServiceBean();
		// The padded name still finds the default test center, id 1, and so does the short form; a
		// name matching no center gives null.
		assertEquals(1, service.getScopeMatchForCalendar(" test center ").getId());
		assertEquals(1, service.getScopeMatchForCalendar("TC").getId());
		assertNull(service.getScopeMatchForCalendar("Elsewhere"));
	}

	@Test
	void countryMissingFromTheTableIsNamedFromItsCode() {
		// DK is taken as missing from the country table, so name, locale and time zone are all
		// made from the code alone.
		CountryInfo denmark = ScopeStructureServiceBean.defaultCountry("DK");
		assertEquals("Denmark", denmark.getName());
		assertEquals("DK", denmark.getLocale().getCountry());
		assertEquals("Europe/Copenhagen", denmark.getTimeZone().getID());
	}
}
