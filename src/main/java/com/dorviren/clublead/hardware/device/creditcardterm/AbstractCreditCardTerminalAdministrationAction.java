package com.dorviren.clublead.hardware.device.creditcardterm;

import dk.talnotia.eclub.base.props.Property;

import java.util.Collection;
import java.util.Collections;

/** Abstract class for implementing a specific admin action. */
public abstract class AbstractCreditCardTerminalAdministrationAction implements
        CreditCardTerminalAdministrationAction {

    /**
     * No clerk password by default. An action needing clearance overrides this to return true.
     */
    @Override
    public boolean isPasswordRequired() {
        return false;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // No properties by default, can be overridden.
        return Collections.emptyList();
    }

}
