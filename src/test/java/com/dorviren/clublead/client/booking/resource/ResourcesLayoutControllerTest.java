/*
 * Checks how two resources linked as parent and child are ordered: a hall whose child is a court,
 * and the court whose parent is the hall. The comparator is found by reflection and used directly
 * with Collections.sort.
 */
package com.dorviren.clublead.client.booking.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The draw order of the resources on the layout canvas.
 */
class ResourcesLayoutControllerTest {

	@Test
	@SuppressWarnings("unchecked")
	void childSortsBeforeItsParent() throws Exception {
		FederatedIntegerKey hallKey = new FederatedIntegerKey(1, 1);
		FederatedIntegerKey courtKey = new FederatedIntegerKey(1, 2);
		// The link is given on both sides: the hall lists the court as a child and the court lists
		// the hall as a parent.
		ResourceDTO hall = resource(hallKey, "Hall", Collections.emptySet(), Set.of(courtKey));
		ResourceDTO court = resource(courtKey, "Court", Set.of(hallKey), Collections.emptySet());

		// The comparator is the anonymous class refreshResources sorts with.
		Comparator<ResourceDTO> comparator = null;
		// Tries the numbered nested class names in turn. If a number is reached that has no class
		// before a Comparator turns up, Class.forName throws ClassNotFoundException and the test
		// fails.
		for (int i = 1; comparator == null; i++) {
			Class<?> type = Class.forName(ResourcesLayoutController.class.getName() + "$" + i);
			if (Comparator.class.isAssignableFrom(type)) {
				Constructor<?> constructor = type.getDeclaredConstructors()[0];
				constructor.setAccessible(true);
				// The cast makes null one argument. Without it, null would be taken as the whole
				// argument array, which means no arguments.
				comparator = (Comparator<ResourceDTO>) constructor.newInstance((Object) null);
			}
		}
		// The parent comes first, so a passing sort must swap the two.
		List<ResourceDTO> resources = new ArrayList<>(List.of(hall, court));
		Collections.sort(resources, comparator);

		assertEquals(List.of(court, hall), resources);
	}

	/**
	 * Only key, name and the two link sets are set; every other field is null, false or an empty
	 * set.
	 */
	private static ResourceDTO resource(FederatedIntegerKey key, String name, Set<FederatedIntegerKey> parentKeys,
			Set<FederatedIntegerKey> childKeys) {
		return new ResourceDTO(key, name, null, null, null, null, false, false, null, null, false, false, null,
				Collections.emptySet(), parentKeys, childKeys);
	}
}
