package dk.talnotia.eclub.util;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.base.scope.Scope;

/**
 * The key of a cached group tree: the scope it is seen from and the key of its root group.
 */
public final class GroupCacheKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Scope scope;
	private final int rootKey;

	public GroupCacheKey(Scope scope, int rootKey) {
		this.scope = scope;
		this.rootKey = rootKey;
	}

	public Scope getScope() {
		return scope;
	}

	public int getRootKey() {
		return rootKey;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GroupCacheKey)) {
			return false;
		}
		GroupCacheKey other = (GroupCacheKey) obj;
		return rootKey == other.rootKey && Objects.equals(scope, other.scope);
	}

	@Override
	public int hashCode() {
		return Objects.hash(scope, rootKey);
	}

	@Override
	public String toString() {
		return "GroupCacheKey[" + scope + ", " + rootKey + "]";
	}
}
