/*
 * A read-only view of a role shared by all role kinds. System roles carry a system id, while
 * custom roles return null for it.
 */
package dk.talnotia.eclub.base;

/**
 * What is known of every role: its key, name, kind and, for system roles, its system id.
 */
public interface IBasicRole
{
    Integer getKey();

    String getName();

    RoleType getType();

    RoleConfigType getConfigType();

    /**
     * @return the id of the system action or role, or null for a custom role
     */
    Integer getSystemId();
}
