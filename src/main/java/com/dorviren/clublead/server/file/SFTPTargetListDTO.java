/*
 * Immutable, serializable summary of an SFTP target for list displays: key, scope, name, host and
 * status, without any connection credentials. Every constructor argument must be non-null. equals,
 * hashCode and toString are built over the same five fields, so instances behave as values.
 */
package com.dorviren.clublead.server.file;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.dorviren.clublead.server.base.CommonState;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.io.Serializable;
import java.util.Objects;

public final class SFTPTargetListDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private final SFTPTargetKey key;
	private final ScopeKey scopeKey;
	private final String name;
	private final String host;
	private final CommonState status;

	public SFTPTargetListDTO(SFTPTargetKey key, ScopeKey scopeKey, String name, String host, CommonState status) {
		// Each argument is null-checked with NullPointerException. Empty strings for name or host
		// are still accepted.
		this.key = checkNotNull(key);
		this.scopeKey = checkNotNull(scopeKey);
		this.name = checkNotNull(name);
		this.host = checkNotNull(host);
		this.status = checkNotNull(status);
	}

	public SFTPTargetKey getKey() {
		return key;
	}

	public ScopeKey getScopeKey() {
		return scopeKey;
	}

	public String getName() {
		return name;
	}

	public String getHost() {
		return host;
	}

	public CommonState getStatus() {
		return status;
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal rows hash alike.
		return Objects.hash(key, scopeKey, name, host, status);
	}

	@Override
	public boolean equals(Object object) {
		// instanceof is false for null, so a null argument returns false without a separate check.
		if (object instanceof SFTPTargetListDTO) {
			SFTPTargetListDTO that = (SFTPTargetListDTO) object;
			return
			Objects.equals(key, that.key) &&
			Objects.equals(scopeKey, that.scopeKey) &&
			Objects.equals(name, that.name) &&
			Objects.equals(host, that.host) &&
			Objects.equals(status, that.status)
			;
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("key", key)
			.add("scopeKey", scopeKey)
			.add("name", name)
			.add("host", host)
			.add("status", status)
			.toString();
	}
}
