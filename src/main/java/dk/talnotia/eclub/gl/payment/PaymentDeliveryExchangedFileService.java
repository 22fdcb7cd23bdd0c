/*
 * An exchanged-file service for payment delivery. It returns fixed metadata and builds one
 * PaymentDeliveryExchangedFileAgency for each qualifying clearing house. getAgencies loads
 * clearing houses from the global scope through ClearingHouseFacade. In incoming mode it loads
 * only EFT houses, and in any other mode, including null, it loads EFT and invoice houses. It then
 * keeps only those whose configuration lists FILE among the outgoing payment request delivery
 * types. Agencies are built fresh on every call and are not cached.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.file.BaseExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.GzipSupport;
import com.dorviren.clublead.server.file.StoreDestinationPermission;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;

public class PaymentDeliveryExchangedFileService extends BaseExchangedFileManager
{
	private static final long serialVersionUID = 1L;

	public String getId()
	{
		return "PaymentDelivery";
	}

	public TreeType getTreeType()
	{
		return TreeType.CLEARINGHOUSES;
	}

	public LicenseType getRequiredLicense(final boolean automated)
	{
		return null;
	}

	@Override
	public Collection<Actions> getRequiredActions()
	{
		return Collections.singletonList(Actions.IMPORT_AND_EXPORT_DELIVERY);
	}

	public String getReferencePrefix()
	{
		return null;
	}

	public Integer getReference(ExchangedFile file)
	{
		return null;
	}

	public boolean allowTimeout()
	{
		return true;
	}

	public boolean requiresOutputFileFormat()
	{
		return false;
	}

	public String getResourceKeyName()
	{
		return "ExchangedFileService.PaymentDelivery";
	}

	public Collection<StoreDestinationPermission> getStoreDestinationPermissions()
	{
		// Allows every StoreDestinationPermission value.
		return Arrays.asList(StoreDestinationPermission.values());
	}

	public GzipSupport getGzipSupport()
	{
		return GzipSupport.NONE;
	}

	public Collection<ExchangedFileAgency> getAgencies(@Nullable ExchangedFileMode mode)
	{
		Collection<ExchangedFileAgency> agencies = new ArrayList<>();
		// The mode may be null, and it is passed on unchanged to loadClearingHouses.
		Collection<ClearingHouseData> clearingHouses = loadClearingHouses(mode);

		for (ClearingHouseData clearingHouseData : clearingHouses)
		{
			agencies.add(new PaymentDeliveryExchangedFileAgency(clearingHouseData));
		}

		return agencies;
	}

	private Collection<ClearingHouseData> loadClearingHouses(final @Nullable ExchangedFileMode mode)
	{
		// INCOMING gives only EFT. OUTGOING or null gives EFT and INVOICE.
		ClearingHouseType[] types = mode == ExchangedFileMode.INCOMING ? new ClearingHouseType[] { ClearingHouseType.EFT } : new ClearingHouseType[] { ClearingHouseType.EFT, ClearingHouseType.INVOICE };
		Collection<ClearingHouseData> clearingHouses = ServiceLookup.byType( ClearingHouseFacade.class).getClearingHouses(ScopeProvider.getGlobal(), types);

		// This filter always checks the outgoing delivery types, so it applies in the same way
		// when the mode is incoming.
		Predicate<ClearingHouseData> supportsFile = clearing -> clearing.getClearingHouse().getConfiguration().getSupportedOutgoingPaymentRequestDeliveryTypes().contains(PaymentRequestDeliveryType.FILE); 
		return (clearingHouses.stream().filter(supportsFile)).collect(Collectors.toList());

	}

	public boolean supportsRecurring()
	{
		return true;
	}
}
