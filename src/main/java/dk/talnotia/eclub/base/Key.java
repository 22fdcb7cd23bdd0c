package dk.talnotia.eclub.base;

import java.io.Serializable;

/**
 * A typed, comparable key of an object.
 *
 * @param <K> the key class itself
 */
public interface Key<K extends Key<K>> extends Serializable, Comparable<K>
{
}
