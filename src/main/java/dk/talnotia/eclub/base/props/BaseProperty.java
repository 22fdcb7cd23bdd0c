/*
 * Base for properties identified by a fixed id. The constructor refuses a null id because equals,
 * hashCode and toString all use it. equals accepts any Property whose getId matches. The required
 * flag is false until setRequired is called.
 */
package dk.talnotia.eclub.base.props;

import java.io.Serializable;

/**
 * Base of a property with a fixed id; subclasses give its name, type and rules. Two properties are
 * equal when their ids are.
 *
 * @param <T> the value class
 */
public abstract class BaseProperty<T> implements Property<T>, Serializable
{
    private static final long serialVersionUID = 1L;

    private final String id;
    private boolean required;

    protected BaseProperty( String id )
    {
        if ( id == null )
        {
            throw new IllegalArgumentException( "A property needs an id" );
        }
        this.id = id;
    }

    @Override
    public String getId()
    {
        return this.id;
    }

    @Override
    public void setRequired( boolean required )
    {
        this.required = required;
    }

    /**
     * @return whether a value must be given
     */
    public boolean isRequired()
    {
        return this.required;
    }

    @Override
    public boolean equals( Object obj )
    {
        return obj instanceof Property && this.id.equals( ( (Property<?>) obj ).getId() );
    }

    @Override
    public int hashCode()
    {
        return this.id.hashCode();
    }

    @Override
    public String toString()
    {
        return this.id;
    }
}
