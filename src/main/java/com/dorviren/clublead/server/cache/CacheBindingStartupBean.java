/*
 * Registers the server's named caches when the application starts: the container creates this
 * startup singleton and calls its post-construct method once, which binds each name in CacheBinder
 * to a CacheImpl. Every CacheImpl is built from an entry timeout, a content factory that loads an
 * entry on a miss, and in some cases a third boolean argument. The timeout is either fixed at one
 * hour or drawn from a 3 to 7 minute range. The bound names are what the caches' readers look up,
 * so a name changed here has to change with its reader.
 */
package com.dorviren.clublead.server.cache;

import com.dorviren.clublead.server.booking.activity.ActivitiesCacheContentFactory;
import com.dorviren.clublead.server.booking.group.AccessGroupsCacheContentFactory;
import com.dorviren.clublead.server.booking.group.ActivityGroupChildrenCacheContentFactory;
import com.dorviren.clublead.server.booking.group.ActivityGroupNamesCacheContentFactory;
import com.dorviren.clublead.server.booking.group.ActivityGroupsCacheContentFactory;
import com.dorviren.clublead.server.booking.group.ColourGroupsCacheContentFactory;
import com.dorviren.clublead.server.booking.group.SimpleAgeGroupsCacheContentFactory;
import com.dorviren.clublead.server.booking.participation.BookingParticipationCountsCacheContentFactory;
import com.dorviren.clublead.server.booking.privilege.PrivilegeSetsCacheContentFactory;
import com.dorviren.clublead.server.booking.privilege.PrivilegesCacheContentFactory;
import com.dorviren.clublead.server.booking.resource.ResourcesCacheContentFactory;
import com.dorviren.clublead.server.booking.search.FullBookingResultCacheContentFactory;
import com.dorviren.clublead.server.booking.time.TimeConfigCacheContentFactory;
import com.dorviren.clublead.server.license.LicenseCacheContentFactory;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignCodesPluginTesterCacheContentFactory;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPluginTesterCacheContentFactory;
import com.dorviren.clublead.server.person.CurrentPersonKeyCacheContentFactory;
import com.dorviren.clublead.server.person.PersonPictureCacheContentFactory;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupCodesPluginTesterCacheContentFactory;
import com.dorviren.clublead.server.product.ProductGroupsCacheContentFactory;
import com.dorviren.clublead.server.product.bundle.BundleCampaignCodesPluginTesterCacheContentFactory;
import com.dorviren.clublead.server.prospecting.TaskConfigurationCacheContentFactory;
import com.dorviren.clublead.server.security.EmployeeRoleCacheContentFactory;
import com.dorviren.clublead.server.security.ImpliedRoleCacheContentFactory;
import com.dorviren.clublead.server.security.RunningClientInstanceCacheContentFactory;
import com.dorviren.server.booking.FindClassesCacheContentFactory;

import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheTimeoutSupplier;
import dk.talnotia.eclub.base.scope.ScopeCacheContentFactory;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCacheContentFactory;
import dk.talnotia.eclub.gl.ic.ProductGroupParentsCacheContentFactory;
import dk.talnotia.eclub.gl.payment.ClearingHouseByIdCacheContentFactory;
import dk.talnotia.eclub.gl.payment.ClearingHouseByScopeCacheContentFactory;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigCacheContentFactory;
import dk.talnotia.eclub.person.messaging.EventConfigurationCacheContentFactory;
import dk.talnotia.eclub.person.messaging.PersonMessagePreferencesCacheContentFactory;
import dk.talnotia.eclub.statelog.LatestReportPeriodCacheContentFactory;

import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.ejb.Singleton;
import javax.ejb.Startup;

/**
 * Binds the node's named caches in the {@link CacheBinder} when the server starts, so that the
 * singletons over them (FindClassesCache, CurrentPersonKeyCache, TaskConfigurationCache,
 * SystemPropertyCache, PersonFullNameCache, PersonExternalIdCache, EmployeePersonCache, ProductIDCache,
 * ProductGroupIDCache, ZipCodeServerCache, AddOnDefinitionDataCache, the colour, access and activity
 * group caches, ActivityCache, ProductGroupCache and the product group children and parents caches,
 * SimpleAgeGroupCache, ResourceCache, TimeConfigCache, ScopeCache, LicenseCache, EmployeeRoleCache,
 * ImpliedRoleCache, RunningClientInstanceCache, LatestReportPeriodCache, PaymentCycleConfigCache, ClearingHouseCache, FullBookingResultCache,
 * BookingParticipationCountsCache, PersonPictureCache, EventConfigurationCache, PersonMessagePreferencesCache, PrivilegeCache, the
 * campaign and receiver group tester caches) find them when they are first used. Only caches whose
 * content factory exists are bound here.
 */
@Singleton
@Startup
public class CacheBindingStartupBean {

	@PostConstruct
	void bindCaches() {
		// Class search results: nothing flushes them, so they live 3 to 7 minutes, spread like the
		// person DTO caches.
		CacheBinder.bind("FindClassesCache", new CacheImpl<>(
				CacheTimeoutSupplier.randomInRange(TimeUnit.MINUTES.toMillis(3), TimeUnit.MINUTES.toMillis(7)),
				new FindClassesCacheContentFactory(), false));
		// The factory gives null for anonymized persons, and that answer is kept too.
		CacheBinder.bind("CurrentPersonKey", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new CurrentPersonKeyCacheContentFactory(), true));
		// Task type configuration, kept an hour like the task types of the data cache.
		CacheBinder.bind("TaskConfiguration", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new TaskConfigurationCacheContentFactory()));
		// Most properties are stored at few scopes, so "not stored here" (null) is kept as well; a
		// change flushes its entry through SystemPropertyCache.flush.
		CacheBinder.bind("SystemProperties", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new SystemPropertiesCacheContentFactory(), true));
		// Person and employee lookups by key; the person entity flushes the name and external id of a
		// changed person, the employee's person never changes.
		CacheBinder.bind("PersonFullName", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new PersonFullNameCacheContentFactory()));
		// Same hour timeout as the full-name cache. The two-argument constructor passes no third
		// flag, unlike the caches below that keep null answers.
		CacheBinder.bind("PersonExternalId", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new PersonExternalIdCacheContentFactory()));
		// TimeUnit.HOURS.toMillis(1) is 3,600,000 ms, the timeout most caches here share. Since an
		// employee's person never changes, the timeout rather than a flush is what ends these
		// entries.
		CacheBinder.bind("EmployeePerson", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new EmployeePersonCacheContentFactory()));
		// Product ids both ways and product group links; the product entities flush the group links.
		CacheBinder.bind("ProductID", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ProductIDCacheContentFactory()));
		// Keys come as either a local product key or an Integer master product id, so both kinds
		// of entry live in this one cache under the same hour timeout.
		CacheBinder.bind("ProductGroupID", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ProductGroupIDCacheContentFactory()));
		// Zip codes change seldom and nothing flushes them.
		CacheBinder.bind("ZipCodeCache", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ZipCodeCacheContentFactory()));
		// Add-on definitions; nothing in the tree flushes them yet, so an hour bounds how stale they get.
		CacheBinder.bind("AddOnDefinitionData", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new AddOnDefinitionDataCacheContentFactory()));
		// Scope structures (a top node and its overrides), each entry holding the node in effect in
		// every scope the top node covers; a change to any node of a structure flushes its top
		// node's entry.
		CacheBinder.bind("ColourGroups", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ColourGroupsCacheContentFactory()));
		CacheBinder.bind("AccessGroups", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new AccessGroupsCacheContentFactory()));
		CacheBinder.bind("ActivityGroups", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ActivityGroupsCacheContentFactory()));
		CacheBinder.bind("ActivityGroupNames", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ActivityGroupNamesCacheContentFactory()));
		CacheBinder.bind("Activities", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ActivitiesCacheContentFactory()));
		CacheBinder.bind("ProductGroups", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ProductGroupsCacheContentFactory()));
		// Group hierarchies; the group entities flush them when a parent changes.
		CacheBinder.bind("ActivityGroupChildren", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ActivityGroupChildrenCacheContentFactory()));
		CacheBinder.bind("ProductGroupChildren", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ProductGroupChildrenCacheContentFactory()));
		CacheBinder.bind("ProductGroupParents", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ProductGroupParentsCacheContentFactory()));
		// Definitions read by key; nothing in the tree flushes the age groups, so an hour bounds how
		// stale they get.
		CacheBinder.bind("SimpleAgeGroups", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new SimpleAgeGroupsCacheContentFactory()));
		// The resources of a center by key; every change of a resource flushes its center's entry.
		CacheBinder.bind("Resource", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ResourcesCacheContentFactory()));
		// TimeConfig, Scope, License, EmployeeRole and PaymentCycleConfig get the plain hour
		// timeout and no flag. Nothing in this method flushes them, so without a flush elsewhere a
		// change can take up to an hour to show.
		CacheBinder.bind("TimeConfig", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new TimeConfigCacheContentFactory()));
		CacheBinder.bind("Scope", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ScopeCacheContentFactory()));
		CacheBinder.bind("License", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new LicenseCacheContentFactory()));
		CacheBinder.bind("EmployeeRole", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new EmployeeRoleCacheContentFactory()));
		CacheBinder.bind("PaymentCycleConfig", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new PaymentCycleConfigCacheContentFactory()));
		// every change of a clearing house, its creditors or payment cycle configs flushes both (ClearingHouseFacadeBean)
		CacheBinder.bind("ClearingHouseByScope", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ClearingHouseByScopeCacheContentFactory()));
		// These are two views of the same clearing houses, one keyed by scope and one by id.
		// Unless both are flushed together, one view can serve a stale house for up to an hour.
		CacheBinder.bind("ClearingHouseById", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ClearingHouseByIdCacheContentFactory()));
		// Privileges and privilege sets by key; their changes flush them through PrivilegeCache.
		CacheBinder.bind("Privileges", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new PrivilegesCacheContentFactory()));
		CacheBinder.bind("PrivilegeSets", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new PrivilegeSetsCacheContentFactory()));
		// A subscription campaign's testers; a change of the campaign flushes both. Most campaigns
		// have no codes tester, so that answer (null) is kept too.
		CacheBinder.bind("SubscriptionCampaignPluginTester", new CacheImpl<>(TimeUnit.HOURS.toMillis(1),
				new SubscriptionCampaignPluginTesterCacheContentFactory()));
		// Only the codes tester passes true; the plain tester above uses the two-argument form and
		// is not given that flag.
		CacheBinder.bind("SubscriptionCampaignCodesPluginTester", new CacheImpl<>(TimeUnit.HOURS.toMillis(1),
				new SubscriptionCampaignCodesPluginTesterCacheContentFactory(), true));
		// The codes testers of receiver groups and bundle campaigns, kept like the campaign's.
		CacheBinder.bind("ReceiverGroupCodesPluginTester", new CacheImpl<>(TimeUnit.HOURS.toMillis(1),
				new ReceiverGroupCodesPluginTesterCacheContentFactory(), true));
		CacheBinder.bind("BundleCampaignCodesPluginTester", new CacheImpl<>(TimeUnit.HOURS.toMillis(1),
				new BundleCampaignCodesPluginTesterCacheContentFactory(), true));
		// Active event configurations of one scope, event type and source; creating or changing a
		// configuration flushes its key.
		CacheBinder.bind("EventConfigurationCache", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new EventConfigurationCacheContentFactory()));
		CacheBinder.bind("PersonMessagePreferences", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new PersonMessagePreferencesCacheContentFactory()));
		// Roles a role implies; the role entity flushes a role's entry when its implications change.
		CacheBinder.bind("ImpliedRole", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new ImpliedRoleCacheContentFactory()));
		// A session's running client; shutting the client down flushes it.
		CacheBinder.bind("RunningClientInstanceCache", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new RunningClientInstanceCacheContentFactory()));
		// Most scopes have no report period of their own, so "none" (null) is kept too; a change to
		// a period flushes its scope and the scopes below it.
		CacheBinder.bind("LatestReportPeriod", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new LatestReportPeriodCacheContentFactory(), true));
		// The picture shown for a person; choosing another picture flushes it.
		CacheBinder.bind("PersonPictureCache", new CacheImpl<>(TimeUnit.HOURS.toMillis(1), new PersonPictureCacheContentFactory()));
		// Booking search data, spread like the class search results; a change to a booking's
		// participations flushes both entries of the booking on this node.
		CacheBinder.bind("FullBookingResultCache", new CacheImpl<>(
				CacheTimeoutSupplier.randomInRange(TimeUnit.MINUTES.toMillis(3), TimeUnit.MINUTES.toMillis(7)),
				new FullBookingResultCacheContentFactory(), false));
		// MINUTES.toMillis(3) and MINUTES.toMillis(7) are 180,000 and 420,000 ms, the bounds
		// passed to randomInRange. Like the two other spread caches, the third argument here is
		// false.
		CacheBinder.bind("BookingParticipationCounts", new CacheImpl<>(
				CacheTimeoutSupplier.randomInRange(TimeUnit.MINUTES.toMillis(3), TimeUnit.MINUTES.toMillis(7)),
				new BookingParticipationCountsCacheContentFactory(), false));
	}
}
