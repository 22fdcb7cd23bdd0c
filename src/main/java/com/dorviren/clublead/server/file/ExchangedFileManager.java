/*
 * Describes one kind of exchanged file to the rest of the system: its licence and action
 * requirements, its agencies by direction, and how its files are named, stored, gzipped and kept.
 * Only loadAgency has a body, built on getAgencies; implementations supply everything else.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.Localizable;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A kind of exchanged file (e.g. a payment file for a clearing house, an export of members): who may
 * handle it, which agencies exchange it, and how its files are stored and named.
 */
public interface ExchangedFileManager extends Localizable, Serializable
{
	/**
	 * @return the id the kind is stored by
	 */
	String getId();

	String getResourceKeyName();

	TreeType getTreeType();

	/**
	 * @param mode the direction, or null for both
	 */
	Collection<ExchangedFileAgency> getAgencies(@Nullable ExchangedFileMode mode);

	/**
	 * @return the agency with the id, looked up among all agencies of the kind
	 * @throws IllegalArgumentException when the kind has no such agency
	 */
	default ExchangedFileAgency loadAgency(int agencyId)
	{
		// Passing null asks for the agencies of both directions, so an agency is found whether it
		// sends or receives files. The first agency with a matching id wins.
		for (ExchangedFileAgency agency : getAgencies(null)) {
			if (agency.getId() == agencyId) {
				return agency;
			}
		}
		// For example, asking for unknown id 3 on a kind with id "X" gives "No agency 3 of X".
		throw new IllegalArgumentException("No agency " + agencyId + " of " + getId());
	}

	Collection<Actions> getRequiredActions();

	/**
	 * @param recurring whether the files are exchanged automatically
	 * @return the licence that must be enabled, or null
	 */
	LicenseType getRequiredLicense(boolean recurring);

	boolean allowTimeout();

	boolean supportsRecurring();

	boolean requiresOutputFileFormat();

	String getReferencePrefix();

	Integer getReference(ExchangedFile exchangedFile);

	Collection<StoreDestinationPermission> getStoreDestinationPermissions();

	GzipSupport getGzipSupport();

	/**
	 * @return how long files of the kind are kept, given how often they are exchanged
	 */
	TimeSpan getTimeToLive(TimeSpan expiryFrequency);

	/**
	 * @return the kind of entity each file refers to, when it refers to a single one
	 */
	Optional<LoginNameType> getSingleEntityReferenceType();
}
