package com.dorviren.clublead.client.base.cond;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Condition computed as true if at least one of the conditions is true. 
 * It is invalid only if all conditions fail.
 * 
 */
public final class OrCondition extends AbstractBulkCondition
{
    
    
    /**
     * Constructor.
     * @param conditions The conditions to consider.
     * @param message The message to display on failure.
     */
    public OrCondition( Collection<ICondition> conditions, String message )
    {
        super( conditions, message );
    }

    /**
     * Constructor 
     * @param conditions the initial conditions to add
     */
    public OrCondition( Collection<ICondition> conditions )
    {
        // A null message makes a failure report the combined status of the sub conditions.
        this( conditions, null );
    }

    /**
     * Constructor
     * @param conditions the initial conditions to add 
     */
    public OrCondition( ICondition... conditions )
    {
        this( Arrays.asList( conditions ) );
    }

    /**
     * Constructor.
     * @param message The message to display on failure.
     * @param conditions the initial conditions to add
     */
    public OrCondition( String message, ICondition... conditions )
    {
        this( Arrays.asList( conditions ), message );
    }

    @Override
    public IStatus validate()
    {
        for ( ICondition condition : conditions )
        {
            // The first OK condition ends the loop, and the rest are not evaluated. An empty list
            // falls through to the failure path.
            IStatus status = condition.validate();
            if ( status.isOK() )
            {
                return ValidationStatus.ok();
            }
        }
        // Blank covers null, empty and whitespace only.
        if ( !StringUtils.isBlank( message ) )
        {
            // User message is not blank, so use it instead.
            return ValidationStatus.warning( message );
        }
        // Otherwise the combined status of the failing conditions is returned, along with the
        // "text" entry from this class's bundle.
        return ConditionUtil.getStatus( conditions, ClientBundleHandleFactory.getCustom( getClass() ).getText( "text" ) );
    }

    @Override
    public ConditionDescription getConditionDescription()
    {
        return ConditionDescription.fromConditions( SubConditionsMode.OR, conditions );
    }

    @Override
    public String toString()
    {
        // Calls validate, so the sub conditions run each time the string is built.
        return "[OrCondition: valid=" + validate().isOK() + ", conditions=" + conditions + "]";
    }

}
