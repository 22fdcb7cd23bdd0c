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
     * The primary key untyped, for code that handles entities of any key class.
     */
    default Object getPrimaryKey_2()
    {
        return getKey();
    }
}
