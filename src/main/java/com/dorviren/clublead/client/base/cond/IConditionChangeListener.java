package com.dorviren.clublead.client.base.cond;

/**
 * Listener for changes in conditions.
 *
 */
public interface IConditionChangeListener
{
    /**
     * Callback on a condition.
     * Fired when validation has to be rerun.
     * @param condition The changed condition.
     */
    void conditionChanged( final ICondition condition );
}
