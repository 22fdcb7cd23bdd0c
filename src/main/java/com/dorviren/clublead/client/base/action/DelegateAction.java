/*
 * Action that forwards its conditions, run, help context, tooltip and control to a wrapped
 * ClubLeadAction, which setAction can replace at any time; its text comes from its own
 * constructor.
 */
package com.dorviren.clublead.client.base.action;

import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;

import java.util.Collection;

/**
 * Use with caution.
 *
 */
public final class DelegateAction extends ClubLeadAction
{
    private ClubLeadAction action;

    public DelegateAction(final String text)
    {
        // Leaves the target null; setAction must be called before conditions are queried or the
        // action runs, or a NullPointerException follows.
        this(text, null);
    }

    public DelegateAction(final String text, final ClubLeadAction action)
    {
        super(text);
        this.action = action;
    }

    public void setAction(final ClubLeadAction action)
    {
        this.action = action;
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
        return action.getEnablementConditions();
    }

    @Override
    public Collection<ICondition> getVisibilityConditions()
    {
        return action.getVisibilityConditions();
    }

    @Override
    public void run()
    {
        // Uses runIfValid, so the target's enablement and login checks run again after this
        // action's own checks have passed.
        action.runIfValid();
    }

    @Override
    protected IHelpContext getHelpContext()
    {
        return action.getHelpContext();
    }

    @Override
    public String getToolTip()
    {
        return action.getToolTip();
    }

    @Override
    public ClubLeadControl getClubleadControl() {
        return action.getClubleadControl();
    }

    @Override
    public void setClubleadControl(ClubLeadControl control) {
        action.setClubleadControl(control);
    }
}
