/*
 * Reports a name clash and keeps both the clashing name and the key of the object that already
 * holds it, so a handler can point at that object.
 */
package dk.talnotia.eclub.base;

/**
 * Thrown when a name is already used by another object.
 */
public class DuplicateNameException extends dk.talnotia.eclub.util.ClientException
{
    private static final long serialVersionUID = 1L;

    private final Object primaryKey;
    private final String name;

    /**
     * @param primaryKey the key of the object that already has the name
     */
    public DuplicateNameException( Object primaryKey, String name )
    {
        // The key is shown through its toString, e.g. name Gym and key 7 give: The name 'Gym' is
        // already used by 7.
        super( "The name '" + name + "' is already used by " + primaryKey );
        this.primaryKey = primaryKey;
        this.name = name;
    }

    public Object getPrimaryKey()
    {
        return this.primaryKey;
    }

    public String getName()
    {
        return this.name;
    }
}
