/*
 * Gives an editor's rules in answer to another property's change. Plain booleans are fixed on/off
 * rules, while nullable Booleans and Objects use null to mean that no rule applies. Only
 * getVisibility has a body, passing through to isVisibleOnValue, so implementations need to supply
 * only isVisibleOnValue unless visibility should follow a different rule.
 */
package dk.talnotia.eclub.base.props;

/**
 * Rules that tie a property's editor to the values of the other properties edited with it. Each
 * method is asked with the id and value of the property that changed; null answers leave the
 * editor as it is.
 *
 * @param <T> the value class of the property the rules belong to
 */
public interface PropertyBindingConfigurator<T>
{
    /** @return true when the editor is disabled while the changed property has a value */
    boolean isDisableIfSet( String propertyId, Object value );

    /** @return true when the editor is enabled while the changed property has a value */
    boolean isEnableIfSet( String propertyId, Object value );

    /** @return whether the editor is disabled for the value, or null for no rule */
    Boolean isDisableOnValue( String propertyId, Object value );

    /** @return whether the editor is shown for the value, or null for no rule */
    Boolean isVisibleOnValue( String propertyId, Object value );

    /** @return whether the editor is enabled for the value, or null for no rule */
    Boolean getEnablement( String propertyId, Object value );

    /**
     * @return whether the editor is shown while the changed property has the value, or null for no
     *         rule; by default the answer of {@link #isVisibleOnValue(String, Object)}
     */
    default Boolean getVisibility( String propertyId, Object value )
    {
        // Override this to answer visibility apart from isVisibleOnValue; left as it is, both give
        // the same result for every id and value.
        return isVisibleOnValue( propertyId, value );
    }

    /** @return the value the editor takes for the value, or null for no rule */
    Object getValue( String propertyId, Object value );

    /** @return true when the editor's value may not equal the changed property's value */
    boolean notValidIfEqualsTo( String propertyId );

    /** @return true when the changed property's value is what the editor offers choices from */
    boolean inputFromReference( String propertyId );

    /** @return true when the editor's value is cleared when the property changes */
    boolean reset( String propertyId );

    /** @return the value that replaces the editor's current value, or null to keep it */
    Object checkAndUpdateValue( String propertyId, Object value, Object currentValue );
}
