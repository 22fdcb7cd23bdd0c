/*
 * Behaves exactly like SimpleProperty; apart from its class it declares nothing, so being this
 * class is all that sets it apart.
 */
package dk.talnotia.eclub.base.props;

/**
 * A property that is configured but not shown in the property editors.
 *
 * @param <T> the value class
 */
public class SimpleInvisibleProperty<T> extends SimpleProperty<T>
{
    private static final long serialVersionUID = 1L;

    public SimpleInvisibleProperty( String id, PropertyType<T> type, boolean required )
    {
        super( id, type, required );
    }
}
