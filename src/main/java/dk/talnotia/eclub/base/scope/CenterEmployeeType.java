/*
 * Lists the center staff roles; each gives as its resource key the enum name with a fixed prefix,
 * such as CenterEmployeeType.GENERAL_MANAGER.
 */
package dk.talnotia.eclub.base.scope;

import dk.talnotia.eclub.base.Localizable;

/**
 * The staff roles a center has people in, e.g. to send messages to a club's staff.
 */
public enum CenterEmployeeType implements Localizable
{
    GENERAL_MANAGER,
    ASSISTANT_MANAGER;

    @Override
    public String getResourceKeyName()
    {
        return "CenterEmployeeType." + name();
    }
}
