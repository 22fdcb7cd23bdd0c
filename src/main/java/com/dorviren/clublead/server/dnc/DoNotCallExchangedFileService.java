/*
 * Registers do-not-call list imports as one kind of exchanged file, tied to the system tree and
 * the IMPORT_DNC action. It offers an external and an internal list agency; each builds a new
 * instance of this service from getService and supplies the import operation. Files get the DNC
 * reference prefix but no numeric reference, may time out, need an output file format, accept
 * every store destination permission, have no gzip support and may run on a recurring schedule.
 */
package com.dorviren.clublead.server.dnc;

import com.dorviren.clublead.server.file.BaseExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.GzipSupport;
import com.dorviren.clublead.server.file.StoreDestinationPermission;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public class DoNotCallExchangedFileService extends BaseExchangedFileManager {
	public static final	String	ID	= "DoNotCall";
	private static final long serialVersionUID = 1;
	
		
	@Override
	public String getId() {
		return ID;
	}
	
	@Override
	public TreeType getTreeType() {
		return TreeType.SYSTEM;
	}

	@Override
	public String getResourceKeyName() {
		return "ExchangedFileService.DoNotCall";
	}

	@Override
	public LicenseType getRequiredLicense(final boolean automated) {
		// Returns null for both automated and non-automated runs.
		return null;
	}

	@Override
	public List<Actions> getRequiredActions() {
		return Collections.singletonList(Actions.IMPORT_DNC);
	}

	@Override
	public Collection<ExchangedFileAgency> getAgencies(@Nullable final ExchangedFileMode mode) {
		// The mode argument is ignored, so both agencies are returned for any mode, and each call
		// builds new agency objects.
		return Arrays.asList(
				new DoNotCallExternalListAgency(),
				new DoNotCallInternalListAgency()
				);
	}

	@Override
	public String getReferencePrefix() {
		return "DNC";
	}

	@Override
	public Integer getReference(ExchangedFile file) {
		// no external reference for DNC
		return null;
	}
	
	@Override
	public boolean allowTimeout() {
		return true;
	}

	@Override
	public boolean requiresOutputFileFormat() {
		return true;
	}

	@Override
	public Collection<StoreDestinationPermission> getStoreDestinationPermissions() {
		return Arrays.asList(StoreDestinationPermission.values());
	}
	
	@Override
	public GzipSupport getGzipSupport() {
		return GzipSupport.NONE;
	}
	
	
	/**
	 * @see com.dorviren.clublead.server.file.ExchangedFileManager#supportsRecurring()
	 */
	@Override
	public boolean supportsRecurring() {
		return true;
	}
}
