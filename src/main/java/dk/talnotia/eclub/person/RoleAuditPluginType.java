package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Localizable;

/**
 * Used by the roleAudit method to determine how the result should be returned
 */
public enum RoleAuditPluginType implements Localizable 
{
    /** The result should be a list of users who have a role */
    USERS_WHO_HAVE("RoleAuditPlugin.UsersWhoHave"),
    /** The result should be a list of users who can assign a role */
    USERS_WHO_CAN_ASSIGN("RoleAuditPlugin.UsersWhoCanAssign");
    
    private final String resourceKeyName;

    private RoleAuditPluginType(String resourceKeyName)
    {
        // The resource key is fixed per constant rather than derived from the name, so renaming a
        // constant keeps its localized text.
        this.resourceKeyName = resourceKeyName;
    }

    @Override
    public String getResourceKeyName()
    {
	return resourceKeyName;
    }
}
