/*
 * Gives properties identity by id: equality, hash code and text form all come from getId, so
 * subclasses only supply the other Property members.
 */
package dk.talnotia.eclub.properties;

/**
 * Base of the properties: two properties are equal when their ids are.
 *
 * @param <T> the value class
 */
public abstract class BaseProperty<T> implements Property<T>
{
    @Override
    public boolean equals( Object obj )
    {
        // Any Property with the same id counts as equal, even one of another class. This matches
        // hashCode, which also uses only the id.
        return obj instanceof Property && getId().equals( ( (Property<?>) obj ).getId() );
    }

    @Override
    public int hashCode()
    {
        return getId().hashCode();
    }

    @Override
    public String toString()
    {
        return getId();
    }
}
