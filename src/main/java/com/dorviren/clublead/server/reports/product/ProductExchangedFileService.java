/*
 * Registers product import and export as one exchanged-file service. It names the service, ties it
 * to the system tree and requires the product export action. It hands out one export agency and
 * one import agency. The export side builds spreadsheet files through its operations, while the
 * import side only accepts incoming files. Every method returns a fixed value, so the constants
 * below set the service's whole behaviour.
 */
package com.dorviren.clublead.server.reports.product;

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

public class ProductExchangedFileService extends BaseExchangedFileManager {

	private static final long serialVersionUID = 1L;

	@Override
	public String getId() {
		return "Product"; //$NON-NLS-1$
	}
	
	@Override
	public TreeType getTreeType() {
		return TreeType.SYSTEM;
	}

	@Override
    public String getResourceKeyName() {
	    return "ExchangedFileService.ProductImportExport"; //$NON-NLS-1$
    }

	/**
	 * Returns null instead of a license type, whether or not the run is automated.
	 */
	@Override
	public LicenseType getRequiredLicense(boolean automated) {
	    return null;
	}

	/**
	 * A single action, PRODUCT_EXPORT, is listed for the whole service, and the import agency,
	 * which returns this same kind of service, shares it.
	 */
	@Override
	public List<Actions> getRequiredActions() {
		return Collections.singletonList(Actions.PRODUCT_EXPORT);
	}

	/**
	 * Builds two new agencies on every call, export first and import second; the mode may be null
	 * and is not used to filter them.
	 */
	@Override
    public Collection<ExchangedFileAgency> getAgencies(@Nullable ExchangedFileMode mode) {
	    return Arrays.<ExchangedFileAgency> asList(new ProductExportAgency(), new ProductImportAgency());
    }

	/**
	 * No numeric reference is derived for files of this service, and the prefix below is null as
	 * well.
	 */
	@Override
	public Integer getReference(ExchangedFile file) {
		return null;
	}

	@Override
    public String getReferencePrefix() {
		return null;
    }

	@Override
	public boolean allowTimeout() {
		return true;
	}

	/**
	 * The export generate operation reads this format from the file and falls back to XLS when it
	 * is blank.
	 */
	@Override
    public boolean requiresOutputFileFormat() {
	    return true;
    }

	/**
	 * Every StoreDestinationPermission value is listed.
	 */
	@Override
	public Collection<StoreDestinationPermission> getStoreDestinationPermissions() {
		return Arrays.asList(StoreDestinationPermission.values());
	}

	@Override
	public GzipSupport getGzipSupport() {
		return GzipSupport.NONE;
	}

	@Override
	public boolean supportsRecurring() {
		return true;
	}

}
