/*
 * Calls the startup bean's bindCaches once and then checks that the accessor of each cache
 * singleton returns an instance. The singletons look their caches up by name, so the check depends
 * on the binding happening before any of these classes is first initialized in the JVM. A class
 * touched earlier would have done its lookup before this binding. After each test the caches that
 * would change other tests are unbound again by name.
 */
package com.dorviren.clublead.server.cache;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.dorviren.clublead.server.booking.activity.ActivityCache;
import com.dorviren.clublead.server.booking.group.AccessGroupCache;
import com.dorviren.clublead.server.booking.group.ActivityGroupCache;
import com.dorviren.clublead.server.booking.group.ActivityGroupChildrenCache;
import com.dorviren.clublead.server.booking.group.ColourGroupCache;
import com.dorviren.clublead.server.booking.group.SimpleAgeGroupCache;
import com.dorviren.clublead.server.booking.participation.BookingParticipationCountsCache;
import com.dorviren.clublead.server.booking.search.FullBookingResultCache;
import com.dorviren.clublead.server.booking.time.TimeConfigCache;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignCodesPluginTesterCache;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPluginTesterCache;
import com.dorviren.clublead.server.person.CurrentPersonKeyCache;
import com.dorviren.clublead.server.person.PersonPictureCache;
import com.dorviren.clublead.server.product.ProductGroupCache;
import com.dorviren.clublead.server.prospecting.TaskConfigurationCache;
import com.dorviren.clublead.server.security.ImpliedRoleCache;
import com.dorviren.clublead.server.security.RunningClientInstanceCache;
import com.dorviren.server.booking.FindClassesCache;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.gl.ic.ProductGroupParentsCache;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigCache;
import dk.talnotia.eclub.person.messaging.EventConfigurationCache;
import dk.talnotia.eclub.statelog.LatestReportPeriodCache;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CacheBindingStartupBeanTest {

	/**
	 * A bound "Scope" cache marks a server node (ScopeProvider), which the other tests of this JVM are not; the person
	 * name caches read the database, where the other tests bind stand-ins.
	 */
	@AfterEach
	void unbindScope() {
		// The names are plain strings that must match those the startup bean binds; if one were
		// renamed there, this unbinding would miss it and the binding would stay for the later
		// tests of the JVM.
		CacheBinder.unbind("Scope");
		CacheBinder.unbind("PersonFullName");
		CacheBinder.unbind("PersonExternalId");
	}

	@Test
	void cacheSingletonsFindTheirCachesAfterStartup() {
		// The bean is made with new, outside any container, so nothing is injected into it and
		// bindCaches has to register the caches on its own.
		new CacheBindingStartupBean().bindCaches();

		// each singleton looks its cache up by name when its class is initialized
		assertNotNull(FindClassesCache.getInstance());
		assertNotNull(CurrentPersonKeyCache.instance());
		assertNotNull(TaskConfigurationCache.getInstance());
		assertNotNull(SystemPropertyCache.getInstance());
		assertNotNull(ColourGroupCache.getInstance());
		assertNotNull(AccessGroupCache.getInstance());
		assertNotNull(ActivityGroupCache.getInstance());
		assertNotNull(ActivityGroupChildrenCache.getInstance());
		assertNotNull(ActivityCache.getInstance());
		assertNotNull(ProductGroupCache.getInstance());
		assertNotNull(ProductGroupChildrenCache.getInstance());
		assertNotNull(ProductGroupParentsCache.getInstance());
		assertNotNull(SimpleAgeGroupCache.getInstance());
		assertNotNull(TimeConfigCache.getInstance());
		assertNotNull(PaymentCycleConfigCache.getInstance());
		assertNotNull(ImpliedRoleCache.getInstance());
		assertNotNull(RunningClientInstanceCache.getInstance());
		assertNotNull(LatestReportPeriodCache.getInstance());
		assertNotNull(PersonPictureCache.getInstance());
		assertNotNull(FullBookingResultCache.getInstance());
		assertNotNull(BookingParticipationCountsCache.getInstance());
		assertNotNull(EventConfigurationCache.getInstance());
		assertNotNull(SubscriptionCampaignPluginTesterCache.getInstance());
		// Only the caches named in this list are checked; a cache the bean binds but which is left
		// out here goes unchecked.
		assertNotNull(SubscriptionCampaignCodesPluginTesterCache.getInstance());
	}
}
