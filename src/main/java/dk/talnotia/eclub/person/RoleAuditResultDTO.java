/*
 * One row of the role audit result, as returned by the role facade's audit query. It holds an
 * entry key, the person's key and name, the scope where the role is assigned, a collection of
 * scoped basic roles, the last login date and the password expiration date. Identity rests on the
 * entry key alone.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Collection;

/**
 * The result from the role audit query.
 *
 */
public class RoleAuditResultDTO implements Serializable {
    private final FederatedIntegerSubKey key;
    private final FederatedIntegerKey personKey;
    private final PersonName name;
    private final Scope assignedScope;
    private final Collection<ScopedBasicRole> path;
    private final SimpleDate lastLogin;
    private final SimpleDate passwordExpiration;

    /**
     * The constructor
     */
    public RoleAuditResultDTO(FederatedIntegerSubKey key,
			      FederatedIntegerKey personKey,
			      PersonName name,
			      Scope assignedScope,
			      Collection<ScopedBasicRole> path,
			      SimpleDate lastLogin,
			      SimpleDate passwordExpiration) {
	this.key = key;
	this.personKey = personKey;
	this.name = name;
	this.assignedScope = assignedScope;
	this.path = path;
	this.lastLogin = lastLogin;
	this.passwordExpiration = passwordExpiration;
    }

    /**
     * The hash is 31 + key.hashCode(), so the key must be non-null or this throws
     * NullPointerException.
     */
    @Override
    public int hashCode() {
	final int prime = 31;
	int result = 1;
	result = prime * result + key.hashCode();
	return result;
    }

    /**
     * Compares keys only, so two results with the same key but a different name, scope or dates
     * are equal, which fits the key-only hashCode.
     */
    @Override
    public boolean equals(Object obj) {
	if (this == obj)
	    return true;
	if (obj == null)
	    return false;
	if (getClass() != obj.getClass())
	    return false;
	RoleAuditResultDTO other = (RoleAuditResultDTO) obj;
	// A null key on this instance throws NullPointerException here.
	if (!key.equals(other.key))
	    return false;
	return true;
    }

    public FederatedIntegerSubKey getKey() {
	return key;
    }

    public FederatedIntegerKey getPersonKey() {
	return personKey;
    }

    public PersonName getName() {
	return name;
    }

    public Scope getAssignedScope() {
	return assignedScope;
    }

    public Collection<ScopedBasicRole> getPath() {
	return path;
    }

    public SimpleDate getLastLogin() {
	return lastLogin;
    }

    public SimpleDate getPasswordExpiration() {
	return passwordExpiration;
    }
    
}
