package com.dorviren.server.core.impl;

/**
 * An API for looking up services.
 * <p>
 * This is an encapsulation around the ServiceLookup class, with a return type set by the interface of the
 * looked up class.
 */
public interface ServiceProvider
{
    /**
     * Looks up a service by its interface type.
     * 
     * @param interfaceType
     *            the interface of the service
     * @return the looked up service
     */
    <T> T byType(Class<T> interfaceType);

    /**
     * Looks up a service by its interface type and JNDI name.
     * 
     * @param type
     *            the interface that the service implements
     * @param jndiName
     *            the name to look up
     * @return the looked up service
     */
    @SuppressWarnings("hiding")
    <T> T byName(Class<T> type, String jndiName);

}
