/*
 * Resolves a service by its interface through CDI.current(). When CDI knows no bean of that type,
 * it falls back to scanning the java:module JNDI names for a view of that interface. Names found
 * by the scan are cached per interface in VIEW_NAMES. byName does a plain JNDI lookup followed by
 * a type check, and every InitialContext is closed after its single use.
 */
package com.dorviren.clublead.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.CDI;
import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * Server side lookup of local services (session beans and other container managed beans).
 * A service is found by the interface it offers, through the container's bean manager, or by a
 * JNDI name.
 */
public final class ServiceLookup {

    /** The view names found by {@link #byViewName}, by interface name: the module's names do not change while it runs */
    private static final Map<String, String> VIEW_NAMES = new ConcurrentHashMap<>();

    private ServiceLookup() {
    }

    /**
     * Looks up the one service that offers the given interface.
     *
     * @param interfaceType the interface of the service
     * @return the service
     * @throws IllegalStateException if no service, or more than one, offers the interface
     */
    public static <T> T byType(final Class<T> interfaceType) {
        // select builds a lazy Instance; no bean is made before get().
        final Instance<T> instance = CDI.current().select(interfaceType);
        if (instance.isUnsatisfied()) {
            // a bean with a remote view only (a facade) is no CDI bean; its view is bound as java:module/<bean>!<interface>
            final String view = VIEW_NAMES.computeIfAbsent(interfaceType.getName(), ServiceLookup::byViewName);
            if (view != null) {
                return byName(interfaceType, view);
            }
            throw new IllegalStateException("No service offers " + interfaceType.getName());
        }
        // More than one matching bean would make get() fail with an ambiguous resolution error, so
        // this is reported here with the interface name.
        if (instance.isAmbiguous()) {
            throw new IllegalStateException("More than one service offers " + interfaceType.getName());
        }
        return instance.get();
    }

    /**
     * @return the module's JNDI name of the bean view that offers the interface, null when none does
     */
    private static String byViewName(final String interfaceName) {
        try {
            final InitialContext context = new InitialContext();
            try {
                // The first binding whose name ends in "!" and the full interface name is taken,
                // so when two beans offer the interface the listing order decides which one.
                final NamingEnumeration<NameClassPair> names = context.list("java:module");
                while (names.hasMore()) {
                    final String name = names.next().getName();
                    if (name.endsWith("!" + interfaceName)) {
                        // The listed name is relative to java:module, so it is made absolute for
                        // byName.
                        return "java:module/" + name;
                    }
                }
                return null;
            } finally {
                context.close();
            }
        } catch (NamingException e) {
            // Any naming failure counts as no view found, which byType reports as no service
            // offering the interface.
            return null;
        }
    }

    /**
     * Looks up a service by its JNDI name.
     *
     * @param interfaceType the interface the service must implement
     * @param jndiName the name to look up
     * @return the service
     * @throws IllegalStateException if the name is not bound, or the bound object does not
     *             implement the interface
     */
    public static <T> T byName(final Class<T> interfaceType, final String jndiName) {
        final Object service;
        try {
            final InitialContext context = new InitialContext();
            try {
                service = context.lookup(jndiName);
            } finally {
                context.close();
            }
        } catch (NamingException e) {
            throw new IllegalStateException("Could not look up " + jndiName, e);
        }
        // isInstance is false for null, so a name bound to null is also refused here, with "null"
        // in the message.
        if (!interfaceType.isInstance(service)) {
            throw new IllegalStateException(jndiName + " is bound to " + (service == null ? "null" : service.getClass().getName())
                    + ", not to a " + interfaceType.getName());
        }
        return interfaceType.cast(service);
    }
}
