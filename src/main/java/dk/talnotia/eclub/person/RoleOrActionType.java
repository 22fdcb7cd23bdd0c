package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Localizable;

/**
 * Type used to determine if only roles is returned or if actions is returned.
 */
public enum RoleOrActionType implements Localizable 
{
    /** Both role and actions should be returned */
    ALL ("RoleReviewDisplayType.All"),
    /** Only roles should be returned */
    ROLES ("RoleReviewDisplayType.Roles"),
    /** Only actions should be returned */
    ACTIONS ("RoleReviewDisplayType.Actions");
    
    private final String resourceKeyName;

    private RoleOrActionType(String resourceKeyName)
    {
        // Resource keys share the RoleReviewDisplayType prefix rather than this enum's name, so
        // renaming a constant leaves its localized text unchanged.
        this.resourceKeyName = resourceKeyName;
    }

    @Override
    public String getResourceKeyName()
    {
	return resourceKeyName;
    }
}
