/*
 * Wraps an extract id as a comparable key, made only through of.
 */
package dk.talnotia.eclub.person.exap;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

/**
 * Immutable key of an extract: its id.
 */
public final class ExtractKey extends IntegerWrapper implements Comparable<ExtractKey> {

    private static final long serialVersionUID = 1L;

    private ExtractKey(final int id) {
        super(id);
    }

    public static ExtractKey of(final int id) {
        return new ExtractKey(id);
    }

    @Override
    public int compareTo(final ExtractKey o) {
        // Orders keys by the wrapped numbers.
        return get().compareTo(o.get());
    }
}
