/*
 * Registers the report export family with the exchanged-file framework. It declares the family's
 * id, resource key, system tree, permissions and capabilities, and the list of agencies, one per
 * report type, that users can choose from. Each agency then builds its own generate and cancel
 * operations. The service allows recurring runs and timeouts, and it does not require an output
 * file format.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.server.file.BaseExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.GzipSupport;
import com.dorviren.clublead.server.file.StoreDestinationPermission;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.TreeType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Service for Reports.
 *
 */
public class ReportExchangedFileService extends BaseExchangedFileManager implements Serializable
{
	private static final long serialVersionUID = 1l;

	@Override
	public String getId()
	{
		return "Report";
	}

	@Override
	public TreeType getTreeType()
	{
		return TreeType.SYSTEM;
	}

	@Override
	public String getResourceKeyName()
	{
		return "ExchangedFileService.Report";
	}

	@Override
	public LicenseType getRequiredLicense(final boolean automated)
	{
		// Automated runs need the automated-exports license; non-automated runs get null.
		return automated ? LicenseType.AUTOMATED_EXPORTS : null;
	}

	/** Requires {@link Actions#EDIT_EXCHANGE_FILES} */
	@Override
	public List<Actions> getRequiredActions()
	{
		return Collections.singletonList(Actions.EDIT_EXCHANGE_FILES);
	}

	@Override
	public Collection<ExchangedFileAgency> getAgencies(@Nullable ExchangedFileMode mode)
	{
		// The mode is ignored and a fresh instance of each agency is created on every call, so the
		// same seven agencies are offered in every mode.
		return Arrays.asList(new SubscriptionEvolutionReportAgency(),
				new SubscriptionSalesReportAgency(),
				new InventoryStatusReportAgency(),
				new RetailSalesReportAgency(),
				new DemographyReportAgency(),
				new ClassesReportAgency(),
				new ActiveSubscriptionReportAgency());
	}

	@Override
	public Integer getReference(ExchangedFile file)
	{
		// No per-file reference number is returned for report files.
		return null;
	}

	@Override
	public String getReferencePrefix()
	{
		// Likewise, no reference prefix is returned.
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
	public Collection<StoreDestinationPermission> getStoreDestinationPermissions()
	{
		// Every StoreDestinationPermission value is allowed.
		return Arrays.asList(StoreDestinationPermission.values());
	}

	@Override
	public GzipSupport getGzipSupport()
	{
		// GzipSupport.NONE here, while the inventory and retail agencies report themselves as
		// natively compressed.
		return GzipSupport.NONE;
	}

	@Override
	public boolean supportsRecurring() {
		return true;
	}

}
