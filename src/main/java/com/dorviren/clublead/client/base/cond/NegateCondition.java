/*
 * Inverts another condition: an OK inner status becomes a warning carrying the given message, and
 * any other inner status becomes OK. It listens to the inner condition only while it has listeners
 * of its own, and re-fires every inner change.
 */
package com.dorviren.clublead.client.base.cond;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Produces an condition that validates true, if the contained condition is invalid.
 *
 */
public class NegateCondition extends AbstractCondition implements IConditionChangeListener
{
    private final ICondition condition;
    private final String message;
    

    /**
     * Constructor.
     * @param condition The condition to negate.
     * @param message The message to show on invalid validation.
     */
    public NegateCondition( final ICondition condition, final String message )
    {
        this.condition = condition;
        this.message = message;
    }
    
    /**
     * Constructor.
     * @param condition The condition to negate
     */
    public NegateCondition( final ICondition condition )
    {
        // The default message is the bundle's description text filled with the inner condition's
        // description text. That text is read once here, so the inner condition must already
        // return a description at construction.
        this( condition, ClientBundleHandleFactory.getCustom( NegateCondition.class ).getText( "description", condition.getConditionDescription().getText() ) );
    }
    
    @Override
    public void conditionChanged( ICondition condition )
    {
        fireChange();
    }

    @Override
    protected void firstListenerAdded()
    {
        condition.addListener( this );
    }

    @Override
    protected void lastListenerRemoved()
    {
        condition.removeListener( this );
    }

    @Override
    public IStatus validate()
    {
        IStatus entryStatus = condition.validate();
        if ( entryStatus.isOK() )
        {
            // Always warning severity, whatever the inner condition would report.
            return ValidationStatus.warning( message );
        }
        else
        {
            return ValidationStatus.ok();
        }
    }

    @Override
    public ConditionDescription getConditionDescription()
    {
        // Uses the same message as validate, so the description and the status text agree.
        return new ConditionDescription( 2, message );
    }
    
    @Override
    public String toString()
    {
        return "[NegateCondition: message=" + message + " condition=" + condition + "]";
    }
    
}
