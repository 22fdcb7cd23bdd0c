package com.dorviren.clublead.server.cache;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.dorviren.clublead.server.person.CurrentPersonKeyCache;
import com.dorviren.clublead.server.prospecting.TaskConfigurationCache;
import com.dorviren.server.booking.FindClassesCache;

import dk.talnotia.eclub.base.props.SystemPropertyCache;

import org.junit.jupiter.api.Test;

class CacheBindingStartupBeanTest {

	@Test
	void cacheSingletonsFindTheirCachesAfterStartup() {
		new CacheBindingStartupBean().bindCaches();

		// each singleton looks its cache up by name when its class is initialized
		assertNotNull(FindClassesCache.getInstance());
		assertNotNull(CurrentPersonKeyCache.instance());
		assertNotNull(TaskConfigurationCache.getInstance());
		assertNotNull(SystemPropertyCache.getInstance());
	}
}
