/*
 * Combines sub conditions so that the result is the status of the first one, in insertion order,
 * that is not OK, or OK when none fail. Sub conditions are subscribed to only while this condition
 * itself has listeners. Any change in a sub condition, and any addition, is re-fired to those
 * listeners so they re-validate.
 */
package com.dorviren.clublead.client.base.cond;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Condition returning the status of the first invalid sub condition.
 */
public class FirstInvalidCondition extends AbstractCondition implements IConditionChangeListener
{
    private static final Logger log = LoggerFactory.getLogger( FirstInvalidCondition.class );
    /**
     * Kept in insertion order, which decides which failing status validate reports.
     */
    private final Collection<ICondition> conditions = new ArrayList<>(); 
    
    /**
     * Constructor.
     * @param conditions The conditions to consider.
     */
    public FirstInvalidCondition( final ICondition...conditions )
    {
        addAll( Arrays.asList( conditions ) );
    }
    
    /**
     * Add the conditions.
     * @param conditions the conditions to add.
     */
    public void addAll( ICondition...conditions )
    {
        for ( ICondition condition : conditions )
        {
            add( condition );
        }
    }
    
    /**
     * Add the conditions.
     * @param conditions the conditions to add.
     */
    public void addAll( Collection<ICondition> conditions )
    {
        if ( conditions == null )
        {
            return;
        }
        for ( ICondition condition : conditions )
        {
            add( condition );
        }
    }

    /**
     * Add a condition.
     * @param condition The condition to add.
     */
    public void add( final ICondition condition )
    {
        // When listeners already exist, firstListenerAdded has already subscribed the earlier
        // conditions, so a newly added condition must be subscribed here or its changes would
        // never be re-fired.
        if ( hasListeners() )
        {
            condition.addListener( this );
        }
        conditions.add( condition );
        // Adding a condition can change the outcome, so listeners are told to re-validate.
        fireChange();
    }
    
    @Override
    public void conditionChanged( ICondition condition )
    {
        fireChange();
    }

    @Override
    protected void firstListenerAdded()
    {
        for ( ICondition condition : conditions )
        {
            condition.addListener( this );
        }
    }

    @Override
    protected void lastListenerRemoved()
    {
        for ( ICondition condition : conditions )
        {
            condition.removeListener( this );
        }
    }

    @Override
    public IStatus validate()
    {
        // Order matters here: with A OK, B a warning and C an error, the result is B's warning
        // even though C is more severe. An empty collection gives OK.
        for ( ICondition condition : conditions )
        {
            IStatus status = ConditionUtil.getStatus( condition );
            if ( !status.isOK() )
            {
                return status;
            }
        }
        return ValidationStatus.ok();
    }

    @Override
    public ConditionDescription getConditionDescription()
    {
        // AND mode, because the result is OK only when every sub condition is OK.
        return ConditionDescription.fromConditions( SubConditionsMode.AND, conditions );
    }

    @Override
    public String toString()
    {
        return "FirstInvalidCondition [valid=" + validate().isOK() + ", conditions=" + conditions + "]";
    }
}
