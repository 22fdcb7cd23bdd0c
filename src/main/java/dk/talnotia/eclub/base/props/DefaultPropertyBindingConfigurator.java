/*
 * Gives every rule of PropertyBindingConfigurator its neutral answer, so a subclass overrides only
 * the rules it needs and inherits the rest. Methods returning boolean answer false, those
 * returning Boolean answer null for no decision, and those returning a value answer null. No
 * method reads its arguments or keeps any state.
 */
package dk.talnotia.eclub.base.props;

/**
 * A {@link PropertyBindingConfigurator} without rules; subclasses override the rules they need.
 *
 * @param <T> the value class of the property the rules belong to
 */
public class DefaultPropertyBindingConfigurator<T> implements PropertyBindingConfigurator<T>
{
    @Override
    public boolean isDisableIfSet( String propertyId, Object value )
    {
        return false;
    }

    @Override
    public boolean isEnableIfSet( String propertyId, Object value )
    {
        return false;
    }

    /**
     * Null here is distinct from false: it gives no answer either way.
     */
    @Override
    public Boolean isDisableOnValue( String propertyId, Object value )
    {
        return null;
    }

    @Override
    public Boolean isVisibleOnValue( String propertyId, Object value )
    {
        return null;
    }

    @Override
    public Boolean getEnablement( String propertyId, Object value )
    {
        return null;
    }

    @Override
    public Object getValue( String propertyId, Object value )
    {
        return null;
    }

    @Override
    public boolean notValidIfEqualsTo( String propertyId )
    {
        return false;
    }

    @Override
    public boolean inputFromReference( String propertyId )
    {
        return false;
    }

    @Override
    public boolean reset( String propertyId )
    {
        return false;
    }

    @Override
    public Object checkAndUpdateValue( String propertyId, Object value, Object currentValue )
    {
        return null;
    }
}
