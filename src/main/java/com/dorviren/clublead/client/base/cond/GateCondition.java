package com.dorviren.clublead.client.base.cond;

import java.util.Arrays;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * There is a entry condition and a resulting condition.
 * The entry condition is run against. If valid, then the resulting condition.<br>
 * The condition is valid if the entry condition is invalid or the resulting condition is valid.
 * 
 */
public class GateCondition extends AbstractCondition implements IConditionChangeListener
{
    private static final Logger log = LoggerFactory.getLogger( GateCondition.class );
    
    /**
     * Both conditions are fixed at construction; this gate listens to them only while it has
     * listeners of its own.
     */
    private final ICondition entryCondition;
    private final ICondition resultingCondition;
    
    
    /**
     * Constructor combining multiple resulting conditions in one {@link MergeCondition}
     * @param entryCondition
     * @param resultingConditions
     */
    public GateCondition( final ICondition entryCondition, final ICondition...resultingConditions )
    {
        // All resulting conditions are wrapped in one MergeCondition, so each of them must be OK
        // once the entry condition holds.
        this( entryCondition, new MergeCondition( resultingConditions ) );
    }
    
    /**
     * Constructor.
     *     
     * @param entryCondition The condition to determine whether the resulting condition should be evaluated.<br> 
     * Typical use case: fire when a something has a certain value.
     * @param resultingCondition The condition that is evaluated if the entry condition is valid.
     */
    public GateCondition( final ICondition entryCondition, final ICondition resultingCondition )
    {
        this.entryCondition = entryCondition;
        this.resultingCondition = resultingCondition;
    }

    @Override
    public void conditionChanged( ICondition condition )
    {
        // Compared by identity. A change in the resulting condition only matters while the entry
        // condition is OK, since otherwise validate returns OK anyway. Checking this runs the
        // entry validation on every such change.
        if (condition == resultingCondition) 
        {
            if (entryCondition.validate().isOK()) 
            {
                fireChange();
            }
        }
        else
        {
            // In this case the condition is always the entry condition.
            // The changed will not give any new information, since we have to run the resultingCondition.
            // To make it simple we just refire the change.
            fireChange();
        }
        
    }

    @Override
    protected void firstListenerAdded()
    {
        entryCondition.addListener( this );
        resultingCondition.addListener( this );
    }

    @Override
    protected void lastListenerRemoved()
    {
        entryCondition.removeListener( this );
        resultingCondition.removeListener( this );
    }

    @Override
    public IStatus validate()
    {
        // When the entry condition is not OK, the resulting condition is never evaluated and the
        // gate is OK.
        IStatus entryStatus = entryCondition.validate();
        if ( entryStatus.isOK() )
        {
            // Entry condition is valid, so the resulting condition should be checked.
            return resultingCondition.validate();
        }
        // Else we do not evaluate condition
        return ValidationStatus.ok();
    }

    @Override
    public ConditionDescription getConditionDescription()
    {
        // Described as "not entry OR resulting", the same implication validate computes.
        return ConditionDescription.fromConditions( SubConditionsMode.OR, Arrays.asList( entryCondition.negate(), resultingCondition ) );
    }
    
    @Override
    public String toString()
    {
        return "[GateCondition: entryCondition=" + entryCondition + " resultingCondition=" + resultingCondition + "]";
    }

}
