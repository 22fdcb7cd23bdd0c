/*
 * Tests the facade lookup against a test JNDI provider. The initial context factory property
 * points at the nested factory, whose Context proxy answers lookup from BOUND and records close
 * calls in EVENTS. Each test resets that static state and switches on HTTP mode first. Afterwards
 * it restores the property, the retry configuration and the throttle setting, since all are static
 * and would reach other tests. The cases cover lookup by bean name, closing the context on release
 * and on failure, retrying access-denied calls and the throttle delay arithmetic.
 */
package com.dorviren.clublead.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.io.Bandwidth;
import com.dorviren.clublead.server.io.Latency;
import com.dorviren.clublead.server.io.NetworkPerformance;
import com.dorviren.clublead.server.io.NetworkThrottleSimulationConfiguration;
import com.google.common.base.Optional;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBAccessException;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FacadeFactoryTest {

	/**
	 * The first test shows the factory looks this interface up under its simple name with Bean
	 * appended, plus its full name.
	 */
	public interface PingFacade {
		String ping(String text);
	}

	/** Bound beans by JNDI name; the contexts made and closed. */
	static final Map<String, Object> BOUND = new HashMap<>();
	static final List<String> EVENTS = new ArrayList<>();

	public static final class TestContextFactory implements InitialContextFactory {
		@Override
		public Context getInitialContext(Hashtable<?, ?> environment) {
			// Every context supports only lookup and close; any other call throws NamingException.
			return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Context.class }, (proxy, method, args) -> {
				switch (method.getName()) {
				case "lookup":
					// An unbound name throws NameNotFoundException, as a naming context does,
					// instead of returning null.
					Object bean = BOUND.get(String.valueOf(args[0]));
					if (bean == null) {
						throw new NameNotFoundException(String.valueOf(args[0]));
					}
					return bean;
				case "close":
					EVENTS.add("closed");
					return null;
				default:
					throw new NamingException("Not supported: " + method.getName());
				}
			});
		}
	}

	/**
	 * The factory property's value before each test, or null when it was unset.
	 */
	private String oldFactory;

	@BeforeEach
	void useTestNaming() {
		oldFactory = System.getProperty(Context.INITIAL_CONTEXT_FACTORY);
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, TestContextFactory.class.getName());
		FacadeFactory.setUseHttp(true);
		BOUND.clear();
		EVENTS.clear();
	}

	@AfterEach
	void restoreNaming() {
		// The property is cleared here because System.setProperty rejects a null value.
		if (oldFactory == null) {
			System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
		} else {
			System.setProperty(Context.INITIAL_CONTEXT_FACTORY, oldFactory);
		}
		// Resetting retry and throttle to none keeps the static FacadeFactory settings of one test
		// out of the next.
		FacadeFactory.setRetryOnEJBAccessExceptionConfiguration(null);
		FacadeFactory.configureNetworkThrottleSimulation(Optional.<NetworkThrottleSimulationConfiguration> absent());
	}

	/**
	 * Builds the EJB client name from the fixed application and module prefix, an empty distinct
	 * name, the bean name, then ! and the interface's full name.
	 */
	private static String wildflyName(String bean) {
		return "ejb:clublead/clublead-server//" + bean + "!" + PingFacade.class.getName();
	}

	@Test
	void facadeIsLookedUpByBeanNameAndItsContextClosedOnRelease() {
		BOUND.put(wildflyName("PingFacadeBean"), (PingFacade) text -> "pong " + text);

		// The returned facade forwards calls to the bound lambda. The context stays open here,
		// since EVENTS shows only one close after both releases.
		PingFacade facade = FacadeFactory.getFacade(PingFacade.class);
		assertEquals("pong a", facade.ping("a"));

		// Releasing the same facade twice closes its context once, so the second release has no
		// effect.
		FacadeFactory.releaseFacade(facade);
		FacadeFactory.releaseFacade(facade);
		assertEquals(List.of("closed"), EVENTS);
	}

	@Test
	void missingFacadeFailsAndClosesItsContext() {
		// With nothing bound, the lookup failure surfaces as IllegalStateException, and the
		// context opened for it is still closed once.
		assertThrows(IllegalStateException.class, () -> FacadeFactory.getFacade(PingFacade.class));
		assertEquals(List.of("closed"), EVENTS);
	}

	@Test
	void accessDeniedCallIsRetriedAsTheConfigurationSays() {
		// Counts invocations: the first call throws EJBAccessException and later ones answer.
		int[] calls = { 0 };
		BOUND.put(wildflyName("PingFacadeBean"), (PingFacade) text -> {
			if (calls[0]++ == 0) {
				throw new EJBAccessException("expired");
			}
			return "pong";
		});
		List<String> retries = new ArrayList<>();
		// The handler permits a retry only while fewer than one failure is recorded. With call 1
		// failing and call 2 passing, the asserts expect one beforeRetry entry and two calls in
		// all.
		FacadeFactory.setRetryOnEJBAccessExceptionConfiguration(new RetryOnEJBAccessExceptionConfiguration() {
			@Override
			public boolean enabled() {
				return true;
			}

			@Override
			public RetryOnEJBAccessExceptionHandler newHandler() {
				return new RetryOnEJBAccessExceptionHandler() {
					int failures;

					@Override
					public boolean shouldRetry() {
						return failures < 1;
					}

					@Override
					public void beforeRetry() {
						retries.add("relogin");
					}

					@Override
					public void recordFailure() {
						failures++;
					}
				};
			}
		});

		PingFacade facade = FacadeFactory.getFacade(PingFacade.class);
		assertEquals("pong", facade.ping("x"));
		assertEquals(List.of("relogin"), retries);
		assertEquals(2, calls[0]);
	}

	@Test
	void accessDeniedIsPassedOnWithoutRetryConfiguration() {
		BOUND.put(wildflyName("PingFacadeBean"), (PingFacade) text -> {
			throw new EJBAccessException("denied");
		});
		PingFacade facade = FacadeFactory.getFacade(PingFacade.class);
		// No retry configuration is set (restoreNaming resets it to null), so the access exception
		// reaches the caller unchanged.
		assertThrows(EJBAccessException.class, () -> facade.ping("x"));
	}

	@Test
	void throttleDelaysOnlyByWhatTheSimulatedNetworkCostsMore() {
		// At 8 kbit/s, 1000 bytes (8000 bits) take 1000 ms; at 80 kbit/s they take 100 ms.
		NetworkPerformance slow = NetworkPerformance.constrained(Bandwidth.ofKilobitsPerSecond(8), Bandwidth.ofKilobitsPerSecond(8),
				Latency.ofMilliseconds(100));
		NetworkPerformance fast = NetworkPerformance.constrained(Bandwidth.ofKilobitsPerSecond(80), Bandwidth.ofKilobitsPerSecond(80),
				Latency.ofMilliseconds(10));
		// 1000 bytes up and down: slow 100 + 1000 + 1000 ms, fast 10 + 100 + 100 ms
		assertEquals(2100 - 210, new NetworkThrottleSimulationConfiguration(slow, fast).delayMillis(1000, 1000));
		// When the simulated network is the faster one, the delay is 0 rather than the negative
		// difference of 210 - 2100.
		assertEquals(0, new NetworkThrottleSimulationConfiguration(fast, slow).delayMillis(1000, 1000));
		// Against an unconstrained network, the delay is the full slow cost of 2100 ms.
		assertEquals(2100, new NetworkThrottleSimulationConfiguration(slow, NetworkPerformance.unconstrained()).delayMillis(1000, 1000));
		// serializedSize gives a positive byte count for a plain serializable string.
		assertTrue(FacadeFactory.serializedSize("some text") > 0);
	}
}
