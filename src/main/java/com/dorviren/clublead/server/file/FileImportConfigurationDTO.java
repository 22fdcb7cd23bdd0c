/*
 * Immutable, serializable description of one file import configuration: its key and scope, name,
 * service and agency, SFTP target, optional source, filename pattern and description, and a
 * quick-process flag. The constructor validates the required values and keeps the optional ones as
 * nullable fields, which the getters expose as Guava Optionals. Equality, hashing and the string
 * form are all built from the same set of fields, which leaves out the scope key and the SFTP
 * target.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.common.base.file.FileImportConfigurationKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class FileImportConfigurationDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final FileImportConfigurationKey key;
    private final ScopeKey scopeKey;
    private final String name;
    private final String serviceId;
    private final int agencyId;
    private final SFTPTargetSelectionDTO sftpTarget;
    private final String source;
    private final String filenamePattern;
    private final String description;
    private final boolean quickFileProcess;

    public FileImportConfigurationDTO(
    		FileImportConfigurationKey key,
    		ScopeKey scopeKey,
    		String name,
    		String serviceId,
    		int agencyId,
    		SFTPTargetSelectionDTO sftpTarget,
    		@Nullable String source,
    		@Nullable String filenamePattern,
    		@Nullable String description, boolean quickFileProcess) {

    	// The agency id must be positive, so 0 or a negative value throws
    	// IllegalArgumentException. The name and the service id must be non-empty, so both null
    	// and an empty string are refused.
    	Preconditions.checkArgument(agencyId > 0);
    	Preconditions.checkArgument(!Strings.isNullOrEmpty(name));
    	Preconditions.checkArgument(!Strings.isNullOrEmpty(serviceId));

    	this.quickFileProcess 	= quickFileProcess;
    	// Required references are checked as they are assigned, so a null here throws
    	// NullPointerException, but only after the argument checks above have passed.
    	this.scopeKey 			= Preconditions.checkNotNull(scopeKey);
    	this.key 				= Preconditions.checkNotNull(key);
        this.name 				= name;
        this.sftpTarget 		= Preconditions.checkNotNull(sftpTarget);
        this.source 			= source;
        this.serviceId 			= serviceId;
        this.agencyId 			= agencyId;
        this.filenamePattern	= filenamePattern;
        this.description 		= description;
    }

	public FileImportConfigurationKey getKey() {
		return key;
	}

	public ScopeKey getScopeKey() {
    	return scopeKey;
    }

    public String getName() {
        return this.name;
    }

    public String getServiceId() {
    	return this.serviceId;
    }

    public int getAgencyId() {
    	return this.agencyId;
    }

	public SFTPTargetSelectionDTO getSftpTarget() {
    	return this.sftpTarget;
    }

	/**
	 * A null source becomes Optional.absent(). For example, a configuration built with a null
	 * source gives false for getSource().isPresent().
	 */
	public Optional<String> getSource() {
    	return Optional.fromNullable(this.source);
    }

	public Optional<String> getFilenamePattern() {
    	return Optional.fromNullable(this.filenamePattern);
    }

	public Optional<String> getDescription() {
    	return Optional.fromNullable(this.description);
    }

    public boolean isQuickFileProcess() {
    	return quickFileProcess;
    }

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal objects hash alike. scopeKey and sftpTarget are
		// left out, so two configurations that differ only there are equal.
		return Objects.hash(key, name, serviceId, agencyId, source,
				filenamePattern, description, quickFileProcess);
	}

	@Override
	public boolean equals(Object object) {
		// instanceof is false for null, so equals(null) returns false.
		if (object instanceof FileImportConfigurationDTO) {
			FileImportConfigurationDTO that = (FileImportConfigurationDTO) object;
			// For agencyId and quickFileProcess, Objects.equals boxes the primitives, and they are
			// compared by value.
			return Objects.equals(this.key, that.key)
					&& Objects.equals(this.name, that.name)
					&& Objects
							.equals(this.serviceId, that.serviceId)
					&& Objects.equals(this.agencyId, that.agencyId)
					&& Objects.equals(this.source, that.source)
					&& Objects.equals(this.filenamePattern,
							that.filenamePattern)
					&& Objects.equals(this.quickFileProcess, that.quickFileProcess)
					&& Objects.equals(this.description,
							that.description);
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("key", key)
				.add("name", name)
				.add("serviceId", serviceId)
				.add("agencyId", agencyId)
				.add("source", source)
				.add("filenamePattern", filenamePattern)
				.add("description", description)
				.add("quickFileProcess", quickFileProcess)
				.toString();
	}

}
