/*
 * Tests saveAddress with the service's EntityManager and postal configuration service replaced by
 * proxies. The EntityManager proxy accepts only persist: it gives the entity the next sequential
 * id and records it in a list the test owns. The configuration proxy answers only
 * getCountryConfig, whatever the country, with one entry marking ADYEN_BILLING on WEB as lenient.
 * Any other call fails the test, so saving a new address may use only these two calls.
 */
package com.dorviren.clublead.server.person.postal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorviren.person.postal.PostalAddressDTO;
import com.dorviren.person.postal.PostalAddressFormat;
import com.dorviren.person.postal.PostalAddressKey;
import com.dorviren.person.postal.PostalCountryConfigDTO;
import com.dorviren.person.postal.PostalField;
import com.dorviren.person.postal.PostalLenientConfigDTO;
import com.dorviren.person.postal.PostalStrictness;
import com.dorviren.person.postal.SavePostalAddressDTO;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.util.CountryCode;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * An address without values is not stored; a new address is stored with the strictness its country's postal
 * configuration gives for its format and user interface.
 */
class PostalAddressServiceBeanTest {

	/**
	 * The caller's list receives every persisted entity, so each test can count and inspect what
	 * the service stored.
	 */
	private static PostalAddressServiceBean serviceStoringTo(List<Object> persisted) {
		PostalAddressServiceBean service = new PostalAddressServiceBean();
		service.em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(),
				new Class<?>[] { EntityManager.class }, (proxy, method, args) -> {
					if (method.getName().equals("persist")) {
						// The id is the list size plus one before adding, so the first stored
						// address gets id 1, and the key returned by saveAddress must match the
						// stored entity's key.
						Field id = PostalAddressEntity.class.getDeclaredField("id");
						id.setAccessible(true);
						id.set(args[0], persisted.size() + 1);
						persisted.add(args[0]);
						return null;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		service.postalConfigService = (PostalConfigService) Proxy.newProxyInstance(PostalConfigService.class.getClassLoader(),
				new Class<?>[] { PostalConfigService.class }, (proxy, method, args) -> {
					if (method.getName().equals("getCountryConfig")) {
						// A single lenient entry whose format and user interface match the
						// addresses saved below, so the stored strictness can only come from this
						// configuration.
						return new PostalCountryConfigDTO(Collections.singleton(
								new PostalLenientConfigDTO(PostalAddressFormat.ADYEN_BILLING, UserInterfaceType.WEB)));
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		return service;
	}

	@Test
	void anAddressWithoutValuesIsNotStored() {
		List<Object> persisted = new ArrayList<>();
		Map<PostalField, String> values = new EnumMap<>(PostalField.class);
		// A whitespace-only city is the only value, so the address counts as having no values:
		// saveAddress returns null and never calls persist.
		values.put(PostalField.CITY, "  ");

		// The first argument of SavePostalAddressDTO is null here, as in the test below, where
		// such an address is stored as new.
		assertNull(serviceStoringTo(persisted).saveAddress(new SavePostalAddressDTO(null, CountryCode.DENMARK, values,
				PostalAddressFormat.ADYEN_BILLING, UserInterfaceType.WEB)));
		assertEquals(0, persisted.size());
	}

	@Test
	void aNewAddressGetsTheStrictnessOfItsCountryConfiguration() {
		List<Object> persisted = new ArrayList<>();
		Map<PostalField, String> values = new EnumMap<>(PostalField.class);
		values.put(PostalField.CITY, "Aarhus");

		PostalAddressKey key = serviceStoringTo(persisted).saveAddress(new SavePostalAddressDTO(null, CountryCode.DENMARK,
				values, PostalAddressFormat.ADYEN_BILLING, UserInterfaceType.WEB));

		assertEquals(1, persisted.size());
		PostalAddressDTO stored = ((PostalAddressEntity) persisted.get(0)).getDTO();
		assertEquals(key, stored.getKey());
		// LENIENT comes from the configuration entry matching ADYEN_BILLING and WEB.
		assertEquals(PostalStrictness.LENIENT, stored.getPostalStrictness());
		assertEquals("Aarhus", stored.get(PostalField.CITY));
	}
}
