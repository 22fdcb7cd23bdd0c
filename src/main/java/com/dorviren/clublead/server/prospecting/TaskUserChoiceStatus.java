/*
 * Lifecycle states of a task user choice, each mapped to the resource key
 * "TaskUserChoiceStatus.<NAME>".
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.Localizable;

public enum TaskUserChoiceStatus implements Localizable
{
    INACTIVE,
    ACTIVE,
    DELETED;

    @Override
    public String getResourceKeyName()
    {
        return this.getClass().getSimpleName() + "." + name();
    }
}
