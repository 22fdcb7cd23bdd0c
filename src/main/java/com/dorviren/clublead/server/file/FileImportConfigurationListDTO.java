/*
 * Immutable, serializable row describing one file import configuration for list views: its key,
 * scope, name, service id, SFTP target name and status. The constructor validates every field
 * once, so the getters never return null. Equality, hashing and the string form all range over the
 * same six fields, which lets instances act as value objects in sets, maps or comparisons of list
 * contents.
 */
package com.dorviren.clublead.server.file;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.common.base.file.FileImportConfigurationKey;
import com.dorviren.clublead.server.base.CommonState;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.io.Serializable;
import java.util.Objects;

public final class FileImportConfigurationListDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private final FileImportConfigurationKey key;
	private final ScopeKey scopeKey;
	private final String name;
	private final String serviceId;
	private final String sftpTargetName;
	private final CommonState status;

	public FileImportConfigurationListDTO(FileImportConfigurationKey key, ScopeKey scopeKey, String name, String serviceId, String sftpTargetName, CommonState status) {
		// Name and service id must be non-null and non-empty, and either failure throws
		// IllegalArgumentException. sftpTargetName is only null-checked below, so an empty target
		// name is accepted.
		checkArgument(!Strings.isNullOrEmpty(name));
		checkArgument(!Strings.isNullOrEmpty(serviceId));
		// The remaining references are null-checked with NullPointerException. The fields are
		// final, so these checks alone establish the non-null invariant.
		this.scopeKey = checkNotNull(scopeKey);
		this.key = checkNotNull(key);
		this.name = name;
		this.sftpTargetName = checkNotNull(sftpTargetName);
		this.serviceId = serviceId;
		this.status = checkNotNull(status);
	}

	public FileImportConfigurationKey getKey() {
		return key;
	}

	public ScopeKey getScopeKey() {
		return scopeKey;
	}

	public String getName() {
		return name;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getSftpTargetName() {
		return sftpTargetName;
	}

	public CommonState getStatus() {
		return status;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields compared in equals, so equal rows land in the same bucket.
		return Objects.hash(key, scopeKey, name, serviceId, sftpTargetName, status);
	}

	@Override
	public boolean equals(Object object) {
		// Null or any other type falls through to false. Because the class is final, instanceof
		// cannot admit a subclass that would make equality asymmetric.
		if (object instanceof FileImportConfigurationListDTO) {
			FileImportConfigurationListDTO that = (FileImportConfigurationListDTO) object;
			return
			Objects.equals(key, that.key) &&
			Objects.equals(scopeKey, that.scopeKey) &&
			Objects.equals(name, that.name) &&
			Objects.equals(serviceId, that.serviceId) &&
			Objects.equals(sftpTargetName, that.sftpTargetName) &&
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
			.add("serviceId", serviceId)
			.add("sftpTargetName", sftpTargetName)
			.add("status", status)
			.toString();
	}
}
