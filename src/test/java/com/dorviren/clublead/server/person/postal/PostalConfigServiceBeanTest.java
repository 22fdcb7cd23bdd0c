/*
 * Tests saveConfig and importFromFile of the postal configuration service against a stubbed
 * EntityManager. Every query returns an empty list, so each area and code is created rather than
 * found. find returns the ontario entity only for PostalAreaEntity with key 7. persist numbers
 * entities in call order and records them, and the tests read that order back as code, city,
 * mapping. Valid input must persist; refused input must throw PostalConfigException and persist
 * nothing.
 */
package com.dorviren.clublead.server.person.postal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.person.postal.PostalAreaAndKey;
import com.dorviren.person.postal.PostalAreaKey;
import com.dorviren.person.postal.PostalCodeAndKey;
import com.dorviren.person.postal.PostalConfigDTO;
import com.dorviren.person.postal.PostalConfigException;
import com.dorviren.person.postal.PostalField;
import com.dorviren.person.postal.PostalImportMapDTO;

import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * A postal configuration is kept as the configuration dialog asks for it (a parent for a city, a valid code in the
 * country's form), and an imported file's columns are found by header or number; nothing is stored yet in these
 * tests, so every area and code is new.
 */
class PostalConfigServiceBeanTest {

	/**
	 * Under JUnit's default per-method lifecycle, each test gets a new instance, so this list and
	 * ontario start fresh every time.
	 */
	private final List<Object> persisted = new ArrayList<>();
	private final PostalAreaEntity ontario = new PostalAreaEntity(CountryCode.CANADA, PostalField.PROVINCE);

	private PostalConfigServiceBean service() {
		// Every query method except getResultList returns the proxy itself, so chained calls keep
		// working and each result ends as an empty list.
		TypedQuery<?> none = (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(proxy, method, args) -> method.getName().equals("getResultList") ? new ArrayList<>() : proxy);
		PostalConfigServiceBean service = new PostalConfigServiceBean();
		service.em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "persist":
						// Reads the id field from the argument's own class, since persist receives
						// code, area and mapping entities; each must declare a field named id.
						Field id = args[0].getClass().getDeclaredField("id");
						id.setAccessible(true);
						id.set(args[0], persisted.size() + 1);
						persisted.add(args[0]);
						return null;
					case "createQuery":
						return none;
					case "find":
						// Only key 7, the province key used in the tests, finds an area; any other
						// lookup yields null.
						return args[0] == PostalAreaEntity.class && args[1].equals(7) ? ontario : null;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
		return service;
	}

	private static PostalConfigDTO city(CountryCode country, String code, PostalAreaAndKey parent) {
		// A city named Ottawa with the given country, code and parent; the code and area keys are
		// null, so both are new.
		return new PostalConfigDTO(country, new PostalCodeAndKey(null, code), new PostalAreaAndKey(null, "Ottawa", null), PostalField.CITY, parent);
	}

	@Test
	void aNewCityIsStoredWithItsCodeInTheCountrysFormWithinItsProvince() {
		// The province gets its names before saving because the service receives it through find
		// with key 7, not from the DTO.
		ontario.setNames("Ontario", "ON");
		service().saveConfig(city(CountryCode.CANADA, "k1a0b1", new PostalAreaAndKey(PostalAreaKey.of(7), "Ontario", "ON")));

		// The input "k1a0b1" is stored as "K1A 0B1", upper case with a space after the third
		// character, which is the Canadian form.
		assertEquals("K1A 0B1", ((PostalCodeEntity) persisted.get(0)).getCode());
		PostalAreaEntity city = (PostalAreaEntity) persisted.get(1);
		assertEquals("Ottawa", city.getName());
		assertSame(ontario, city.getParent());
		PostalMappingEntity mapping = (PostalMappingEntity) persisted.get(2);
		assertSame(city, mapping.getArea());
		assertSame(persisted.get(0), mapping.getPostalCode());
	}

	@Test
	void aConfigurationTheDialogWouldNotAllowIsRefused() {
		PostalAreaAndKey province = new PostalAreaAndKey(PostalAreaKey.of(7), "Ontario", null);
		// Each call differs from the accepted case in one respect: a Danish city, a Canadian city
		// without a province, a code not in the Canadian form, and no code at all.
		assertThrows(PostalConfigException.class, () -> service().saveConfig(city(CountryCode.DENMARK, "8000", null)));
		assertThrows(PostalConfigException.class, () -> service().saveConfig(city(CountryCode.CANADA, "K1A 0B1", null)));
		assertThrows(PostalConfigException.class, () -> service().saveConfig(city(CountryCode.CANADA, "12345", province)));
		assertThrows(PostalConfigException.class, () -> service().saveConfig(
				new PostalConfigDTO(CountryCode.CANADA, null, new PostalAreaAndKey(null, "Ottawa", null), PostalField.CITY, province)));
		// After four refused calls nothing was persisted, so validation happens before any
		// persist.
		assertEquals(List.of(), persisted);
	}

	@Test
	void anImportedRowMakesItsProvinceCityCodeAndMapping() {
		PostalImportMapDTO map = new PostalImportMapDTO();
		// Columns are matched by header ignoring case ("state" finds "State") or by 1-based
		// position ("2" is the City column).
		map.put(PostalField.PROVINCE, "state");
		map.put(PostalField.CITY, "2");
		map.put(PostalField.POSTAL_CODE, "Zip");
		MIMEDocument csv = MIMEDocument.getFromString(MIMEType.CSV, "State;City;Zip\nOntario;Ottawa;K1A 0B1\nOntario;;K1A 0B2\n");

		// Only the first row has a city, so the count is 1. Four entities are stored in all: the
		// province, the city with it as parent, and two more for the code and the mapping. The
		// second row, with an empty city, adds nothing.
		assertEquals(1, service().importFromFile(CountryCode.CANADA, map, csv));
		PostalAreaEntity province = (PostalAreaEntity) persisted.get(0);
		assertNull(province.getParent());
		assertSame(province, ((PostalAreaEntity) persisted.get(1)).getParent());
		assertEquals(4, persisted.size());

		// No header is named "Town", so the same file now fails to import.
		map.put(PostalField.CITY, "Town");
		assertThrows(PostalConfigException.class, () -> service().importFromFile(CountryCode.CANADA, map, csv));
	}
}
