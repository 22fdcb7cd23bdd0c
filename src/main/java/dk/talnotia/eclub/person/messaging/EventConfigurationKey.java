/*
 * Wraps an int id as a comparable key whose order follows the wrapped value, and toInt hands the
 * id back as a plain int for callers that need one.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of an event configuration: its id.
 */
public final class EventConfigurationKey extends IntegerWrapper implements Key<EventConfigurationKey> {

    private static final long serialVersionUID = 1L;

    public EventConfigurationKey(final int id) {
        super(id);
    }

    public int toInt() {
        return get();
    }

    @Override
    public int compareTo(final EventConfigurationKey o) {
        return get().compareTo(o.get());
    }
}
