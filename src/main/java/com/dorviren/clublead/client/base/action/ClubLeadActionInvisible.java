/*
 * Action whose visibility conditions are its enablement conditions, so wherever visibility status
 * is checked, a disabled action is also hidden.
 */
package com.dorviren.clublead.client.base.action;

import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Action that is only visible when its enablement conditions are met.
 *
 */
public class ClubLeadActionInvisible  extends ClubLeadAction
{

    protected ClubLeadActionInvisible(final String text, final ImageDescriptor imageDescriptor)
    {
        super(text, imageDescriptor);
    }

    protected ClubLeadActionInvisible(final String text)
    {
        super(text);
    }

    protected ClubLeadActionInvisible()
    {
        super();
    }

    @Override
    public Collection<ICondition> getVisibilityConditions()
    {
        // Calls the possibly overridden method, so a subclass that changes its enablement
        // conditions changes visibility as well.
        return getEnablementConditions();
    }
}
