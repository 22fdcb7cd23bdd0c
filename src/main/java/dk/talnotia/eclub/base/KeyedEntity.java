package dk.talnotia.eclub.base;

/**
 * An entity identified by a primary key.
 *
 * @param <K> the class of the primary key
 */
public interface KeyedEntity<K>
{
    K getPrimaryKey();

    /**
     * The primary key untyped, for code that handles entities of any key class.
     */
    default Object getPrimaryKey_2()
    {
        return getPrimaryKey();
    }

    default K getKey()
    {
        return getPrimaryKey();
    }
}
