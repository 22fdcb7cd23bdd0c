package com.dorviren.clublead.client.base.cond;

import org.eclipse.core.runtime.IStatus;

/**
 * Simple callable representing a condition.
 *
 */
public interface ICondition
{
    /**
     * Add a change listener to this condition.
     * @param listener The listener to fire.
     */
    void addListener( final IConditionChangeListener listener );
    
    /**
     * Remove a change listener from this condition.
     * @param listener The listener to remove.
     */
    void removeListener( final IConditionChangeListener listener );

    /**
     * Check the state of the condition.
     * @return The status of the condition.
     */
    IStatus validate();
    
    /**
     * Return a human readable description of the condition.
     * Typically used to create tooltips.
     * @return The description for a condition.
     */
    ConditionDescription getConditionDescription();
    
    /**
     * Returns a conditions that is dependent on this condition.<br>
     * The result of the negate condition will be the complement of this condition. I.e. if this condition is true, then the negate condition is false.
     * @see Conditions#negate
     * @return a conditions that is dependent on this condition
     */
    default Condition negate(){
        // Delegates to Conditions.negate; GateCondition calls this on its entry condition to build
        // its own description.
        return Conditions.negate(this);
    }
    
    /**
     * Returns a conditions that is dependent on this condition and another.<br>
     * The result of the and condition will be the valid only if both this condition and another is valid.
     * @see Conditions#and
     * @param b The other condition to and with.
     * @return a conditions that is dependent on this condition
     */
    default Condition and(ICondition b){
        // The result is valid only when both this condition and b are valid.
        return Conditions.and(this, b);
    }
    
    /**
     * Returns a conditions that is dependent on this condition and another.<br>The result of the or condition will be valid if this condition or the other is valid. 
     * @see Conditions#or
     * @param b The other condition to or with.
     * @return a conditions that is dependent on this condition
     */
    default Condition or(ICondition b){
        // The result is valid when at least one of this condition and b is valid.
        return Conditions.or(this, b);
    }
    

    /**
     * Returns a condition that assert that if this condition is true, then the sequence of other conditions is evaluated.
     * @see Conditions#then
     * @param b the sequence of conditions that is evaluated if this condition is true.
     * @return a conditions that is evaluated if this conditions is true.
     */
    default Condition then(ICondition...b) {
        // This condition acts as the entry; the conditions in b are evaluated only when this one
        // is true.
        return Conditions.then(this,b);
    }
    
}
