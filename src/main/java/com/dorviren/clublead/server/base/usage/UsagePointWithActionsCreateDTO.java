/*
 * Non-serializable holder that pairs one UsagePointCreateDTO with a list of action DTOs, so that a
 * usage point and its actions can be assembled together.
 */
package com.dorviren.clublead.server.base.usage;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class contains the data required to create a new usage point together with its actions.
 *
 */
public class UsagePointWithActionsCreateDTO
{
    private UsagePointCreateDTO usagePoint = new UsagePointCreateDTO();
    private Collection<UsagePointActionCreateDTO> actions = new ArrayList<>();

    public UsagePointCreateDTO getUsagePoint()
    {
        return usagePoint;
    }

    public void setUsagePoint(UsagePointCreateDTO usagePoint)
    {
        this.usagePoint = usagePoint;
    }

    public void addAction(UsagePointActionCreateDTO action)
    {
        actions.add(action);
    }

    /**
     * UsagePointActionCreateDTO does not override equals, so this removes only the first
     * occurrence of that same instance.
     */
    public void removeAction(UsagePointActionCreateDTO action)
    {
        actions.remove(action);
    }

    public Collection<UsagePointActionCreateDTO> getActions()
    {
        return actions;
    }
}
