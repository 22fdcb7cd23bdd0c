/*
 * Lets an entity implement only getKey: getPrimaryKey, getPk and getPrimaryKey_2 are defaults that
 * all return that same value, so overriding getKey changes all four.
 */
package dk.talnotia.eclub.base;

/**
 * An entity identified by a primary key.
 *
 * @param <K> the class of the primary key
 */
public interface KeyedEntity<K>
{
    K getKey();

    default K getPrimaryKey()
    {
        return getKey();
    }

    /**
     * The primary key under its short name, as entities keyed by a plain value declare it.
     */
    default K getPk()
    {
        return getKey();
    }

    /**
     * The primary key as the class the caller takes it as (the key class of the entity), for code
     * that handles entities of any key class. Entity classes may declare it with their key class or
     * with Object.
     */
    @SuppressWarnings("unchecked")
    default <T> T getPrimaryKey_2()
    {
        // The cast is unchecked because of erasure: a mismatched T fails with ClassCastException
        // where the caller uses the result, not here.
        return (T) getKey();
    }
}
