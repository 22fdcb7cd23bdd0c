/*
 * Distinguishes action roles from composite roles and maps the stored is-action flag to one of
 * them. For each kind it names the action needed to assign such a role and where a system id of
 * that kind is looked up.
 */
package dk.talnotia.eclub.base;

/**
 * The two kinds of roles: single actions, and composite roles made of other roles and actions.
 */
public enum RoleType
{
    ACTION( Actions.ASSIGN_ACTION ),
    COMPOSITE( Actions.ASSIGN_ROLE );

    private final Actions assignAction;

    RoleType( Actions assignAction )
    {
        this.assignAction = assignAction;
    }

    /**
     * @return the kind stored as the role's is-action flag
     */
    public static RoleType get( boolean isAction )
    {
        return isAction ? ACTION : COMPOSITE;
    }

    /**
     * @return the action a user needs to assign roles of this kind
     */
    public Actions getAssignAction()
    {
        return this.assignAction;
    }

    /**
     * @return the system action or system role with the system id
     * @throws IllegalArgumentException when there is none
     */
    public Localizable getType( Integer systemId )
    {
        if ( systemId == null )
        {
            throw new IllegalArgumentException( "No system id" );
        }
        // ACTION looks the id up among Actions and COMPOSITE among Roles, where only id 1 exists,
        // so any other id throws there.
        return this == ACTION ? Actions.get( systemId.intValue() ) : Roles.get( systemId.intValue() );
    }
}
