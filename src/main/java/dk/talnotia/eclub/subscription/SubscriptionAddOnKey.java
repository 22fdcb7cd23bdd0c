/*
 * An integer id wrapped as a typed key. Instances come only from the from factory, since the
 * constructor is private, and keys are ordered by their ids.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of a subscription add-on: its id.
 */
public final class SubscriptionAddOnKey extends IntegerWrapper implements Key<SubscriptionAddOnKey> {

    private static final long serialVersionUID = 1L;

    private SubscriptionAddOnKey(final int id) {
        super(id);
    }

    public static SubscriptionAddOnKey from(final int id) {
        return new SubscriptionAddOnKey(id);
    }

    public int toInt() {
        return get();
    }

    @Override
    public int compareTo(final SubscriptionAddOnKey o) {
        // Compares the wrapped Integer values, so ordering is numeric, e.g. 2 before 10. A null
        // argument fails with NullPointerException.
        return get().compareTo(o.get());
    }
}
