/*
 * Defines a privilege sanction that charges a configured service product. It declares two
 * configuration properties: the product's global id and a flag that says whether the charge is due
 * at once. getPunisher reads both values from a PropertyConfiguration and passes them to a
 * punisher class that is looked up by name and built through its (String, boolean) constructor.
 * The service keeps no state, so all instances count as equal, and it accepts every granter.
 */
package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;

/**
 * Sanction service that sells a service product to balance unauthorised use of privileges.
 *
 */
public class ServiceProductPrivilegeSanctionService implements PrivilegeSanctionService {

    /**
     * Holds the global id of the product to charge; it is passed to the punisher as its String
     * argument.
     */
    public static final Property<String> PRODUCT_PROPERTY = new GlobalServiceProductProperty();
    /**
     * Holds the flag that becomes the punisher's boolean constructor argument.
     */
    public static final Property<Boolean> DUE_IMMEDIATELY_PROPERTY = new DueImmediatelyProperty();

    /**
     * The class has no fields, so any two instances are interchangeable and compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ServiceProductPrivilegeSanctionService;
    }

    /**
     * Uses the class's hash so that instances which are equal also share a hash code.
     */
    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public String getId() {
        return "ServiceProduct";
    }

    @Override
    public String getResourceKeyName() {
        return "PrivilegeSanctionService.ServiceProduct";
    }

    /**
     * Lists both properties in the same order that getPunisher reads them.
     */
    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(PRODUCT_PROPERTY, DUE_IMMEDIATELY_PROPERTY);
    }

    @Override
    public PrivilegePunisher getPunisher(PropertyConfiguration configuration) {
        String productGlobalId = configuration.getValue(PRODUCT_PROPERTY);
        boolean dueImmediately = configuration.getValue(DUE_IMMEDIATELY_PROPERTY);
        Constructor<?> constructor;
        try {
            // The punisher is loaded by name and created through reflection
            constructor = Class
                    .forName("com.dorviren.clublead.server.privilege.sanction.ServiceProductPrivilegePunisher")
                    .getConstructor(String.class, boolean.class);
            // The arguments must match the (String, boolean) parameter types requested above, or
            // newInstance fails.
            return (PrivilegePunisher) constructor.newInstance(productGlobalId, dueImmediately);
        } catch (SecurityException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns true for any argument, including null, because the info is never read.
     */
    @Override
    public boolean isValid(GranterServiceInfo granterService) {
        // All granters are good.
        return true;
    }
}
