/*
 * Gives person receiver group plugins one shared person-target property and equality by runtime
 * class, so any two instances of one subclass are equal and hash alike.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;

import dk.talnotia.eclub.base.props.Property;

import java.util.Collection;
import java.util.Collections;

/**
 * Base of the receiver group plugins that select persons and let the configuration say which
 * persons of a match receive the privilege (the person itself, its relations, ...): they all have
 * the {@link #PERSON_TARGET_PROPERTY}. Subclasses add their own properties to
 * {@link #getProperties()} and read the person targets in getTester.
 */
public abstract class BasePersonReceiverGroupPlugin implements ReceiverGroupPlugin {

    private static final long serialVersionUID = 1L;

    public static final ReceiverGroupPersonTargetProperty PERSON_TARGET_PROPERTY = new ReceiverGroupPersonTargetProperty();

    /** Just the person target property; the returned collection cannot be changed. */
    @Override
    public Collection<Property<?>> getProperties() {
        // singletonList rejects add, so a subclass that overrides this must copy the result into a
        // new list before adding its own properties.
        return Collections.<Property<?>>singletonList(PERSON_TARGET_PROPERTY);
    }

    /** The plugins hold no state, so plugins of the same class are equal. */
    @Override
    public boolean equals(Object obj) {
        // Uses getClass rather than instanceof, so a subclass instance never equals an instance of
        // its parent or of a sibling class.
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        // Hashes the class only, which matches equals.
        return getClass().hashCode();
    }
}
