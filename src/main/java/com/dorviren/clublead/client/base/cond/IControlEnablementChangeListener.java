package com.dorviren.clublead.client.base.cond;

/**
 * Listener to conditions driving the enablement of a control.
 *
 */
public interface IControlEnablementChangeListener
{
    /**
     * Callback.
     * @param enable Whether the control should now be enabled.
     */
    void controlEnablementChanged( final boolean enable );
}
