/*
 * Hands out remote facade proxies and local service beans, each looked up in a fresh naming
 * context that is kept for the object until it is released. Configuration is static and read at
 * call time: the transport flag and the target property decide the JNDI names, and each proxied
 * call reads the throttle and retry settings anew. A proxied call notifies listeners, invokes the
 * bean by reflection, unwraps its exception, retries access failures and may sleep to imitate
 * network cost from the serialized sizes of its arguments and result.
 */
package com.dorviren.clublead.server;

import com.dorviren.clublead.server.io.NetworkThrottleSimulationConfiguration;
import com.google.common.base.Optional;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.ejb.EJBAccessException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Looks up EJB facades and local services over JNDI.
 * <p>
 * {@link #getFacade(Class)} returns a proxy for a remote facade (an interface {@code XxxFacade}, served by
 * the bean {@code XxxFacadeBean}). Each facade gets its own naming context, so that the scoped EJB client
 * context made for it is closed again by {@link #releaseFacade(Object)}. Calls through the proxy are
 * reported to the {@link FacadeListener}s, are held back as the network throttle simulation asks and are
 * retried after an {@link EJBAccessException} as the {@link RetryOnEJBAccessExceptionConfiguration} says.
 * <p>
 * {@link #getService(Class)} looks up a local bean inside the server (an interface {@code XxxService},
 * served by {@code XxxServiceBean} or {@code XxxServiceImpl}).
 * <p>
 * The JNDI names: on WildFly ({@code dorviren.server.target=wildfly}, or HTTP transport)
 * {@code ejb:<app>/<module>//<Bean>!<interface>}, where app and module come from the system properties
 * {@value #EJB_APP_PROPERTY} and {@value #EJB_MODULE_PROPERTY}; on the legacy JNP transport
 * {@code <Bean>/remote}. Local services are {@code java:module/<Bean>!<interface>}.
 */
public final class FacadeFactory
{
	private static final Logger log = LoggerFactory.getLogger(FacadeFactory.class);

	public static final String EJB_APP_PROPERTY = "dorviren.ejb.app";
	public static final String EJB_MODULE_PROPERTY = "dorviren.ejb.module";
	private static final String DEFAULT_EJB_APP = "clublead";
	private static final String DEFAULT_EJB_MODULE = "clublead-server";
	/**
	 * Tried in this order, so for FooService the name with FooServiceBean is looked up before the
	 * one with FooServiceImpl.
	 */
	private static final String[] BEAN_SUFFIXES = { "Bean", "Impl" };

	/**
	 * Volatile so a change made on one thread is seen by calls on others; each call reads the
	 * throttle and retry settings once into a local and uses that snapshot throughout.
	 */
	private static volatile boolean useHttp;
	private static volatile Optional<NetworkThrottleSimulationConfiguration> networkThrottleSimulation = Optional.absent();
	private static volatile RetryOnEJBAccessExceptionConfiguration retryConfiguration;
	/**
	 * Handlers keep a reference to this very list, so a listener added later also hears calls on
	 * facades handed out earlier; copy-on-write lets calls iterate it while listeners are added.
	 */
	private static final List<FacadeListener> listeners = new CopyOnWriteArrayList<>();
	/** The naming context each handed out facade or service was looked up in. */
	private static final Map<Object, Context> contexts = Collections.synchronizedMap(new IdentityHashMap<>());

	private FacadeFactory()
	{
	}

	public static void setUseHttp(boolean useHttp)
	{
		FacadeFactory.useHttp = useHttp;
	}

	public static void configureNetworkThrottleSimulation(Optional<NetworkThrottleSimulationConfiguration> configuration)
	{
		// A null argument counts as no simulation, so later reads never meet a null Optional.
		networkThrottleSimulation = configuration == null ? Optional.<NetworkThrottleSimulationConfiguration> absent() : configuration;
		if (networkThrottleSimulation.isPresent()) {
			log.info("Simulating network: {}", networkThrottleSimulation.get());
		}
	}

	public static void setRetryOnEJBAccessExceptionConfiguration(RetryOnEJBAccessExceptionConfiguration configuration)
	{
		retryConfiguration = configuration;
	}

	public static void addFacadeListener(FacadeListener listener)
	{
		listeners.add(listener);
	}

	/**
	 * @return a proxy for the remote facade; give it back with {@link #releaseFacade(Object)}
	 * @throws IllegalStateException when the facade cannot be looked up
	 */
	public static <T> T getFacade(Class<T> facadeClass)
	{
		return getFacade(facadeClass, true);
	}

	/**
	 * Like {@link #getFacade(Class)}; with notifyListeners false the {@link FacadeListener}s do not hear of the calls
	 * (for calls that are not the user's doing, e.g. device callbacks, cache fills and background look-ups: they must
	 * neither mark the user's session as used nor show the busy cursor). Retry and network simulation apply alike.
	 */
	public static <T> T getFacade(Class<T> facadeClass, boolean notifyListeners)
	{
		// The context stays open while the facade is in use; lookup closes it itself when nothing
		// is found.
		Context context = newContext();
		Object bean = lookup(context, facadeClass, remoteJndiNames(facadeClass));
		T facade = facadeClass.cast(Proxy.newProxyInstance(classLoader(facadeClass), new Class<?>[] { facadeClass },
				new FacadeInvocationHandler(bean, notifyListeners)));
		// Keyed by the proxy, which is the object callers hold and later pass to releaseFacade.
		contexts.put(facade, context);
		return facade;
	}

	/**
	 * Closes the naming context of a facade from {@link #getFacade(Class)}. Null and facades already
	 * released are ignored.
	 */
	public static void releaseFacade(Object facade)
	{
		release(facade);
	}

	/**
	 * Gives back a facade from {@link #getFacade(Class, boolean)}, with the same flag; releasing tells the
	 * listeners nothing either way, so both forms close the facade's naming context alike.
	 */
	public static void releaseFacade(Object facade, boolean notifyListeners)
	{
		release(facade);
	}

	/**
	 * @return the local service bean; give it back with {@link #releaseService(Object)}
	 * @throws IllegalStateException when the service cannot be looked up
	 */
	public static <T> T getService(Class<T> serviceClass)
	{
		Context context = newContext();
		// The bean itself is returned with no proxy, so service calls bypass listeners, retry and
		// throttle simulation.
		T service = serviceClass.cast(lookup(context, serviceClass, localJndiNames(serviceClass)));
		contexts.put(service, context);
		return service;
	}

	public static void releaseService(Object service)
	{
		release(service);
	}

	static List<String> remoteJndiNames(Class<?> facadeClass)
	{
		List<String> names = new ArrayList<>();
		for (String bean : beanNames(facadeClass)) {
			// With the default properties on WildFly, FooFacade in package p gives
			// ejb:clublead/clublead-server//FooFacadeBean!p.FooFacade and then the same with
			// FooFacadeImpl; otherwise the names are FooFacadeBean/remote and
			// FooFacadeImpl/remote.
			if (useWildflyNames()) {
				names.add("ejb:" + System.getProperty(EJB_APP_PROPERTY, DEFAULT_EJB_APP) + "/"
						+ System.getProperty(EJB_MODULE_PROPERTY, DEFAULT_EJB_MODULE) + "//" + bean + "!" + facadeClass.getName());
			}
			else {
				names.add(bean + "/remote");
			}
		}
		return names;
	}

	static List<String> localJndiNames(Class<?> serviceClass)
	{
		List<String> names = new ArrayList<>();
		for (String bean : beanNames(serviceClass)) {
			// FooService in package p gives java:module/FooServiceBean!p.FooService, then
			// java:module/FooServiceImpl!p.FooService.
			names.add("java:module/" + bean + "!" + serviceClass.getName());
		}
		return names;
	}

	private static List<String> beanNames(Class<?> type)
	{
		List<String> names = new ArrayList<>();
		for (String suffix : BEAN_SUFFIXES) {
			names.add(type.getSimpleName() + suffix);
		}
		return names;
	}

	private static boolean useWildflyNames()
	{
		// HTTP transport always uses WildFly names, whatever the system property says.
		return useHttp || "wildfly".equals(System.getProperty("dorviren.server.target"));
	}

	private static Context newContext()
	{
		try {
			return new InitialContext();
		}
		catch (NamingException e) {
			throw new IllegalStateException("Could not create naming context", e);
		}
	}

	/**
	 * Returns the first name bound to an instance of the type. A name bound to something else is
	 * skipped without being recorded, so when every name fails that way the thrown exception has
	 * no cause. The context is closed before throwing because the caller never receives it.
	 */
	private static Object lookup(Context context, Class<?> type, List<String> jndiNames)
	{
		NamingException last = null;
		for (String name : jndiNames) {
			try {
				Object bean = context.lookup(name);
				if (type.isInstance(bean)) {
					return bean;
				}
				log.debug("{} is no {}", name, type.getName());
			}
			catch (NamingException e) {
				log.debug("No {}: {}", name, e.getMessage());
				last = e;
			}
		}
		close(context);
		throw new IllegalStateException("Could not look up " + type.getName() + " as any of " + jndiNames, last);
	}

	private static void release(Object facade)
	{
		if (facade == null) {
			return;
		}
		// Removing the entry makes a second release of the same object find nothing and do
		// nothing.
		Context context = contexts.remove(facade);
		if (context != null) {
			close(context);
		}
	}

	private static void close(Context context)
	{
		try {
			context.close();
		}
		catch (NamingException e) {
			log.warn("Could not close naming context", e);
		}
	}

	private static ClassLoader classLoader(Class<?> facadeClass)
	{
		// Interfaces loaded by the bootstrap loader report null, so the proxy then uses the
		// factory's own loader.
		return facadeClass.getClassLoader() != null ? facadeClass.getClassLoader() : FacadeFactory.class.getClassLoader();
	}

	/**
	 * Forwards a facade call to the bean.
	 */
	static final class FacadeInvocationHandler implements InvocationHandler
	{
		private final Object bean;
		private final List<FacadeListener> notified;

		FacadeInvocationHandler(Object bean, boolean notifyListeners)
		{
			this.bean = bean;
			this.notified = notifyListeners ? listeners : Collections.<FacadeListener>emptyList();
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
		{
			// Object methods are answered locally, without listeners, retry or a remote call.
			if (method.getDeclaringClass() == Object.class) {
				return invokeObjectMethod(proxy, method, args);
			}
			// Listeners hear callStarted once per call but communicationStarted once per attempt,
			// so a retried call brings several communication pairs inside one call pair.
			for (FacadeListener listener : notified) {
				listener.facadeCallStarted();
			}
			try {
				RetryOnEJBAccessExceptionConfiguration retry = retryConfiguration;
				// A new handler per call keeps retry counting to this one call; with no
				// configuration or a disabled one, the first access failure is rethrown.
				RetryOnEJBAccessExceptionHandler handler = retry != null && retry.enabled() ? retry.newHandler() : null;
				while (true) {
					try {
						return communicate(method, args);
					}
					catch (EJBAccessException e) {
						// Only EJBAccessException is retried; any other exception leaves the loop
						// at once.
						if (handler == null || !handler.shouldRetry()) {
							throw e;
						}
						handler.recordFailure();
						handler.beforeRetry();
					}
				}
			}
			finally {
				for (FacadeListener listener : notified) {
					listener.facadeCallEnded();
				}
			}
		}

		private Object communicate(Method method, Object[] args) throws Throwable
		{
			for (FacadeListener listener : notified) {
				listener.facadeCommunicationStarted();
			}
			try {
				Object result;
				try {
					result = method.invoke(bean, args);
				}
				catch (InvocationTargetException e) {
					// Unwrapping rethrows the bean's own exception, which lets an
					// EJBAccessException reach the retry loop and lets callers see the declared
					// exceptions instead of InvocationTargetException.
					throw e.getCause();
				}
				Optional<NetworkThrottleSimulationConfiguration> throttle = networkThrottleSimulation;
				// The delay follows a successful attempt only; a failed attempt is not delayed.
				if (throttle.isPresent()) {
					simulateDelay(throttle.get(), serializedSize(args), serializedSize(result));
				}
				return result;
			}
			finally {
				for (FacadeListener listener : notified) {
					listener.facadeCommunicationEnded();
				}
			}
		}

		private Object invokeObjectMethod(Object proxy, Method method, Object[] args)
		{
			switch (method.getName()) {
			case "equals":
				// A proxy is equal only to itself, with a matching identity hash code.
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			default:
				// Proxies route only equals, hashCode and toString here, so the remaining case is
				// toString.
				return "Facade proxy for " + bean;
			}
		}
	}

	static void simulateDelay(NetworkThrottleSimulationConfiguration throttle, long bytesSent, long bytesReceived)
	{
		long delay = throttle.delayMillis(bytesSent, bytesReceived);
		// A non-positive delay means no sleep; an interrupt ends the sleep early and sets the
		// interrupt flag again for the caller.
		if (delay > 0) {
			try {
				Thread.sleep(delay);
			}
			catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * @return the number of bytes the value takes when serialized, 0 for what cannot be serialized
	 */
	static long serializedSize(Object value)
	{
		// Covers a method with no arguments, whose args array is null, and a null result.
		if (value == null) {
			return 0;
		}
		CountingOutputStream counter = new CountingOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(counter)) {
			if (value instanceof Object[]) {
				// Arguments are written one by one, each non-serializable one as null; a failure
				// on a nested object ends the measurement with the bytes counted so far.
				for (Object element : (Object[]) value) {
					out.writeObject(element instanceof Serializable ? element : null);
				}
			}
			else if (value instanceof Serializable) {
				out.writeObject(value);
			}
		}
		catch (IOException e) {
			log.debug("Could not measure size of {}", value.getClass().getName(), e);
		}
		// Read after the try block, whose close flushes the buffered stream into the counter.
		return counter.count;
	}

	/**
	 * Discards the bytes and only counts them.
	 */
	private static final class CountingOutputStream extends OutputStream
	{
		long count;

		@Override
		public void write(int b)
		{
			count++;
		}

		@Override
		public void write(byte[] b, int off, int len)
		{
			count += len;
		}
	}
}
