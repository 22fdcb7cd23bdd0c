/*
 * Drives the activity entity service through creating a top activity and its overrides and through
 * updating staff configurations, backed by an in-memory entity manager. Setup builds a scope tree
 * (a global with area 2 and center 100 placed in it), installs it with ScopeProvider and binds the
 * activities cache. It also installs a CDI provider through which the entities reach this bean, a
 * counting sequence service and a staff-configuration service. Persisted activities live in one
 * list that both find and the scope-and-top-node query read, so later creates see earlier ones.
 * Teardown resets the static holders so each test starts with its own lookups.
 */
package com.dorviren.clublead.server.booking.activity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.StaffAnonymity;
import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.IntegerSequenceService;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cache.CacheBinder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.CDI;
import javax.enterprise.util.TypeLiteral;
import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * An override is made below its top node's scope, once per scope, and answers the top node's settings
 * except those it overrides; an update's configuration list updates, creates and removes the
 * activity's configurations.
 */
class ActivityEntityServiceBeanTest {

	private Global global;
	private Area area;
	private CenterInfo center;
	/**
	 * Every activity passed to persist, in order; find and the finder query search this list.
	 */
	private final List<ActivityEntity> persisted = new ArrayList<>();
	private ActivityEntityServiceBean service;
	/**
	 * Staff configurations handed to the configuration service's remove, in call order.
	 */
	private final List<Object> removedConfigurations = new ArrayList<>();

	@BeforeEach
	void setUp() throws ReflectiveOperationException {
		this.global = new Global("All");
		this.global.addTree(new Tree(1, "Accounting", false, Collections.singletonList(TreeType.ACCOUNTING)));
		this.area = new Area(2, "North", false);
		this.global.addArea(1, this.area);
		this.center = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		this.global.addCenter(this.center);
		// Places center 100 in area 2, so the center lies below the area's scope.
		this.global.placeCenter(2, 100);
		ScopeProvider.replace(this.global);
		// Bound only once, since a binding stays in place after a test ends.
		if (!CacheBinder.isBound("Activities")) {
			CacheBinder.bind("Activities", new CacheImpl<>(60000L, new ActivitiesCacheContentFactory()));
		}

		this.service = new ActivityEntityServiceBean();
		Field em = ActivityEntityServiceBean.class.getDeclaredField("em");
		em.setAccessible(true);
		em.set(this.service, entityManager());
		// Installed after the bean exists, because the provider hands out this very service.
		CDI.setCDIProvider(() -> new FakeCDI());
	}

	@AfterEach
	void tearDown() throws ReflectiveOperationException {
		ScopeProvider.flush();
		// Clears the static cachedLocalHome of both util classes and CDI's configured provider, so
		// the next setup's provider and service are the ones used.
		for (Class<?> util : new Class<?>[] { ActivityUtil.class, ActivityStaffConfigurationUtil.class }) {
			Field cached = util.getDeclaredField("cachedLocalHome");
			cached.setAccessible(true);
			cached.set(null, null);
		}
		Field provider = CDI.class.getDeclaredField("configuredProvider");
		provider.setAccessible(true);
		provider.set(null, null);
	}

	@Test
	void anOverrideIsMadeOncePerScopeAndAnswersTheTopNodeUnlessOverridden() {
		// The top activity has no top node id and sits in the area.
		GeneralActivityCreateDTO topData = data(this.area, "Spinning", null);
		topData.setActivityType(ActivityType.CLASS);
		topData.setSeatBookingSupportType(SeatBookingSupportType.MANDATORY);
		topData.setDescription("Indoor bikes");
		topData.setMaximumParticipants(20);
		Activity top = this.service.create(topData);

		// An override in the top node's own area scope is refused.
		assertThrows(OverrideAlreadyExistsException.class, () -> this.service.create(data(this.area, "Spinning North", top.getKey())));

		// the refused override's transaction is rolled back
		this.persisted.remove(this.persisted.size() - 1);
		// The center lies below the area, so an override there is allowed; it overrides only the
		// maximum participants.
		GeneralActivityCreateDTO overrideData = data(this.center, "Spinning Harbour", top.getKey());
		overrideData.setOverrideMaximumParticipants(true);
		overrideData.setMaximumParticipants(12);
		Activity override = this.service.create(overrideData);

		assertSame(top, override.getTopNode());
		// The overridden value comes from the override; description, type and seat booking come
		// from the top node.
		assertEquals(Integer.valueOf(12), override.getMaximumParticipants());
		assertEquals("Indoor bikes", override.getDescription());
		assertEquals(ActivityType.CLASS, override.getActivityType());
		assertEquals(SeatBookingSupportType.MANDATORY, override.getSeatBookingSupportType());

		// A second override in the same center is refused.
		assertThrows(OverrideAlreadyExistsException.class, () -> this.service.create(data(this.center, "Again", top.getKey())));
	}

	@Test
	void anUpdateWithAConfigurationListUpdatesKeepsCreatesAndRemovesConfigurations() {
		GeneralActivityCreateDTO topData = data(this.area, "Spinning", null);
		// The configuration service gives each created configuration an id from the shared
		// counter.
		topData.setActivityStaffConfigurations(Arrays.asList(staff("Instructor"), staff("Assistant")));
		Activity activity = this.service.create(topData);
		List<ActivityStaffConfiguration> created = new ArrayList<>(activity.getActivityStaffConfigurations());
		ActivityStaffConfiguration instructor = created.get(0);
		ActivityStaffConfiguration assistant = created.get(1);

		GeneralActivityUpdateDTO update = new GeneralActivityUpdateDTO();
		update.setName("Spinning");
		// The list names the instructor by its key with a new name, adds an unkeyed Helper and
		// leaves out the assistant.
		update.setActivityStaffConfigurations(Arrays.asList(
				new ActivityStaffConfigurationDTO(instructor.getKey(), "Lead instructor", false, null, 1, 1, StaffAnonymity.NEVER_ANONYMOUS, null),
				staff("Helper")));
		activity.update(update);

		List<ActivityStaffConfiguration> now = new ArrayList<>(activity.getActivityStaffConfigurations());
		assertEquals(2, now.size());
		// The instructor stays the same object and is renamed in place, Helper is created, and
		// only the assistant goes to remove.
		assertSame(instructor, now.get(0));
		assertEquals("Lead instructor", instructor.getName());
		assertEquals("Helper", now.get(1).getName());
		assertEquals(Collections.singletonList(assistant), this.removedConfigurations);
	}

	private static ActivityStaffConfigurationCreateDTO staff(String name) {
		return new ActivityStaffConfigurationCreateDTO(name, false, null, 1, 1, StaffAnonymity.NEVER_ANONYMOUS, null);
	}

	private static GeneralActivityCreateDTO data(Scope scope, String name, Integer topNodeId) {
		GeneralActivityCreateDTO data = new GeneralActivityCreateDTO();
		data.setScope(scope);
		data.setName(name);
		data.setState(DefinitionState.ACTIVE);
		data.setTopNodeID(topNodeId);
		return data;
	}

	private EntityManager entityManager() {
		return (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(self, method, args) -> {
					switch (method.getName()) {
					case "persist":
						this.persisted.add((ActivityEntity) args[0]);
						return null;
					case "find":
						// args[0] is the entity class and args[1] the key, matched by equals.
						return this.persisted.stream().filter(a -> a.getKey().equals(args[1])).findFirst().orElse(null);
					case "createNamedQuery":
						return query((String) args[0]);
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}

	/** Answers the scope-and-top-node finder from the persisted activities. */
	private TypedQuery<?> query(String name) {
		assertEquals(ActivityEntity.FIND_BY_SCOPE_AND_TOP_NODE, name);
		// Positional parameters 1 to 3 land at their own index and slot 0 stays unused; a named
		// setParameter would fail the Integer cast.
		Object[] parameters = new Object[4];
		return (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(self, method, args) -> {
					if (method.getName().equals("setParameter")) {
						parameters[(Integer) args[0]] = args[1];
						return self;
					}
					// Any call other than setParameter answers the matches; scope type and id are
					// compared with equals and the top node by identity.
					return this.persisted.stream()
							.filter(a -> a.getCmpScopeType().equals(parameters[1]) && a.getCmpScopeId().equals(parameters[2])
									&& a.getTopNode() == parameters[3])
							.collect(Collectors.toList());
				});
	}

	/** Gives the bean under test and a counting sequence service to the lookups of the entity. */
	private final class FakeCDI extends CDI<Object> {

		/**
		 * Starts at 1000, so the first key handed out is 1001.
		 */
		private final AtomicInteger keys = new AtomicInteger(1000);

		@Override
		@SuppressWarnings("unchecked")
		public <U> Instance<U> select(Class<U> type, Annotation... qualifiers) {
			Object answer;
			if (type == ActivityEntityService.class) {
				answer = ActivityEntityServiceBeanTest.this.service;
			} else if (type == IntegerSequenceService.class) {
				answer = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (self, method, args) -> {
					switch (method.getName()) {
					case "getSingle":
						return this.keys.incrementAndGet();
					case "getBlock":
						// A block holds the sequence type's block size of consecutive numbers;
						// other calls answer TRUE.
						Integer[] block = new Integer[((IntegerSequenceType) args[0]).getBlockSize()];
						for (int i = 0; i < block.length; i++) {
							block[i] = this.keys.incrementAndGet();
						}
						return block;
					default:
						return Boolean.TRUE;
					}
				});
			} else if (type == ActivityStaffConfigurationEntityService.class) {
				answer = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (self, method, args) -> {
					switch (method.getName()) {
					case "create":
						// The new configuration's private id is set from the same counter, so it
						// has a key before the update matches on keys.
						ActivityStaffConfigurationEntity configuration = new ActivityStaffConfigurationEntity((Activity) args[0],
								(ActivityStaffConfigurationCreateDTO) args[1]);
						Field id = ActivityStaffConfigurationEntity.class.getDeclaredField("id");
						id.setAccessible(true);
						id.set(configuration, this.keys.incrementAndGet());
						return configuration;
					case "remove":
						ActivityEntityServiceBeanTest.this.removedConfigurations.add(args[0]);
						return null;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
			} else {
				throw new AssertionError("unexpected lookup of " + type.getName());
			}
			// The Instance reports itself satisfied and unambiguous and answers get with the
			// chosen object; other calls fail.
			return (Instance<U>) Proxy.newProxyInstance(Instance.class.getClassLoader(), new Class<?>[] { Instance.class },
					(self, method, args) -> {
						switch (method.getName()) {
						case "isUnsatisfied":
						case "isAmbiguous":
							return false;
						case "get":
							return answer;
						default:
							throw new AssertionError("unexpected call " + method.getName());
						}
					});
		}

		@Override
		public BeanManager getBeanManager() {
			// Every other CDI entry point throws, so only typed lookups through select work.
			throw new UnsupportedOperationException();
		}

		@Override
		public Instance<Object> select(Annotation... qualifiers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public <U> Instance<U> select(TypeLiteral<U> type, Annotation... qualifiers) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isUnsatisfied() {
			return false;
		}

		@Override
		public boolean isAmbiguous() {
			return false;
		}

		@Override
		public void destroy(Object instance) {
			throw new UnsupportedOperationException();
		}

		@Override
		public Iterator<Object> iterator() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Object get() {
			throw new UnsupportedOperationException();
		}
	}
}
