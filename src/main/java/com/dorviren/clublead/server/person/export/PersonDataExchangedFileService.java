/*
 * Registers person-data export as an exchanged-file service on the MEMBERS tree. Access is gated
 * by the COMPLETE_PERSON_DATA_EXPORT action rather than by a license. Each file targets a single
 * person entity, may only be stored to the filesystem, always requires gzip, and cannot recur. One
 * agency instance is created per service and returned for every mode and every agency id.
 */
package com.dorviren.clublead.server.person.export;

import com.dorviren.clublead.server.file.BaseExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.GzipSupport;
import com.dorviren.clublead.server.file.StoreDestinationPermission;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.jdt.annotation.Nullable;

public class PersonDataExchangedFileService extends BaseExchangedFileManager
{
	private final static long serialVersionUID = 1L;

	/**
	 * Set once in the constructor; getAgencies and loadAgency both return this same instance.
	 */
	private final PersonDataExchangedFileAgency agency;


	public PersonDataExchangedFileService()
	{
		agency = new PersonDataExchangedFileAgency();
	}


	@Override
	public String getId()
	{
		return "PersonData";
	}


	@Override
	public TreeType getTreeType()
	{
		return TreeType.MEMBERS;
	}


	@Override
	public LicenseType getRequiredLicense( final boolean recurring )
	{
		// Person data export doesn't require any license
		return null;
	}


	@Override
	public Collection< Actions > getRequiredActions()
	{
		return Collections.singletonList( Actions.COMPLETE_PERSON_DATA_EXPORT );
	}


	@Override
	public Collection< ExchangedFileAgency > getAgencies( @Nullable final ExchangedFileMode mode )
	{
		// The mode, which may be null, is ignored.
		return Collections.< ExchangedFileAgency > singletonList( agency );
	}


	@Override
	public ExchangedFileAgency loadAgency( final int agencyId )
	{
		// Any agencyId, not only the agency's own 0, yields this agency.
		return agency;
	}


	@Override
	public String getReferencePrefix()
	{
		// Neither a reference prefix nor a per-file reference number is provided; both methods
		// return null.
		return null;
	}


	@Override
	public Integer getReference( final ExchangedFile exchangedFile )
	{
		return null;
	}


	@Override
	public boolean allowTimeout()
	{
		return true;
	}


	@Override
	public boolean requiresOutputFileFormat()
	{
		return false;
	}


	@Override
	public String getResourceKeyName()
	{
		return "ExchangedFileService.PersonData";
	}


	@Override
	public Optional< LoginNameType > getSingleEntityReferenceType()
	{
		// Files point at one entity identified as a person, and the generate operation reads that
		// id through getEntityReferenceId and requires it to be set.
		return Optional.of( LoginNameType.PERSON );
	}


	@Override
	public Collection< StoreDestinationPermission > getStoreDestinationPermissions()
	{
		return Collections.singletonList( StoreDestinationPermission.FILESYSTEM );
	}


	@Override
	public GzipSupport getGzipSupport()
	{
		return GzipSupport.REQUIRED;
	}


	@Override
	public boolean supportsRecurring()
	{
		return false;
	}
}
