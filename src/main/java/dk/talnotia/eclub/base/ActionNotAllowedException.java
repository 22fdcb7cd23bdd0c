/*
 * A client exception for a forbidden action. It carries the role key that identifies the action
 * and names that key in its message.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.person.RoleKey;
import dk.talnotia.eclub.util.ClientException;

public final class ActionNotAllowedException extends ClientException {

    private final RoleKey roleKey;

    public ActionNotAllowedException(RoleKey roleKey) {
        super(String.format("Action with id %s is not allowed", roleKey));
        this.roleKey = roleKey;
    }

    public RoleKey getRoleKey() {
        return roleKey;
    }
}
