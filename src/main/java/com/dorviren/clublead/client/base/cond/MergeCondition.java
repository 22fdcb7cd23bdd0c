package com.dorviren.clublead.client.base.cond;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This condition combines all the conditions provided and evaluates true
 * if all the sub conditions are fulfilled.
 * 
 */
public final class MergeCondition extends AbstractBulkCondition
{
    private static final Logger log = LoggerFactory.getLogger( MergeCondition.class );


    /**
     * Constructor.
     */
    public MergeCondition()
    {
        super( "" );
    }
    
    /**
     * Constructor.
     * @param conditions the initial conditions to set.
     */
    public MergeCondition( final ICondition...conditions )
    {
        this( Arrays.asList( conditions ) );
    }
    
    /**
     * Constructor.
     * @param initialConditions the initial conditions to set.
     */
    public MergeCondition( final Collection<ICondition> initialConditions )
    {
        super( initialConditions );
    }

    /**
     * Constructor.
     * @param initialConditions the initial conditions to set.
     */
    public MergeCondition( Iterable<ICondition> initialConditions )
    {
        // Copies any Iterable into a list so that it fits the Collection constructor of the
        // superclass.
        super( Lists.newArrayList( initialConditions ) );
    }

    @Override
    public IStatus validate()
    {
        // Combines the status of every condition; the AND description matches this.
        return ConditionUtil.getStatus( conditions );
    }

    @Override
    public ConditionDescription getConditionDescription()
    {
        return ConditionDescription.fromConditions( SubConditionsMode.AND, conditions );
    }

    @Override
    public String toString()
    {
        // Calls validate, so every sub condition is evaluated each time the string is built.
        return "MergeCondition [valid=" + validate().isOK() + ", conditions=" + conditions + "]";
    }
}
