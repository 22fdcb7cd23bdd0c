package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;
import java.util.List;

/**
 * A single result from an RoleReviewFilterDTO
 *
 */
@SuppressWarnings("serial")
public final class RoleReviewResultDTO implements Serializable {
	
	/**
	 * The role that was found; usageScope and path explain where it applies and how it was
	 * reached.
	 */
	private final IBasicRole role; // the actual role held
	private final Scope usageScope; // the derived scope of usage for the role, i.e. the parent scope for a grant
	/**
	 * The constructor stores the given list itself, so later changes by the caller show through
	 * getPath.
	 */
	private final List<ScopedBasicRole> path; // the full path to the role
	
	public RoleReviewResultDTO(IBasicRole role, Scope usageScope, List<ScopedBasicRole> path) {
		this.role = role;
		this.usageScope = usageScope;
		this.path = path;
	}

	public IBasicRole getRole() {
		return role;
	}

	public Scope getUsageScope() {
		return usageScope;
	}

	public List<ScopedBasicRole> getPath() {
		return path;
	}
}
