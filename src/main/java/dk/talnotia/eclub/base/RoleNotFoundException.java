/*
 * Client exception for a role key that matches no role. It keeps the key so handlers can read it
 * back through getRoleKey, and also puts the key into the message text.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.person.RoleKey;
import dk.talnotia.eclub.util.ClientException;

public final class RoleNotFoundException extends ClientException {

	private static final long serialVersionUID = -7215410442542375293L;

	private final RoleKey roleKey;

	public RoleNotFoundException(RoleKey roleKey) {
		super(String.format("Role with id %s does not exist", roleKey));
		this.roleKey = roleKey;
	}

	public RoleKey getRoleKey() {
		return roleKey;
	}
}
