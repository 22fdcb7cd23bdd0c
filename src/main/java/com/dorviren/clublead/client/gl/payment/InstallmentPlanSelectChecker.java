package com.dorviren.clublead.client.gl.payment;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.function.BooleanSupplier;

import org.eclipse.jdt.annotation.Nullable;

/**
 * This is the code that governs the decision to present the installment plan selector or installment plan pay dialog. 
 *
 */
public final class InstallmentPlanSelectChecker {

	private InstallmentPlanSelectChecker() {
	}

	/**
	 * @param payerPersonKey The person that will be invoiced for the transactions included in the payment. May be null.
	 * @param localProductInterface The product being paid for. May be null.
	 * @return true if a cash register is configured, the product has an installment plan configuration
	 * and the installment plan license is enabled both in the current center and in the payer's scope.
	 * false if not, or if either argument is null.
	 */
	public static final boolean isSelectionRequired(@Nullable PersonKey payerPersonKey, @Nullable LocalProductInterface localProductInterface){
		// The null guard lets the private overload assume a non-null product. The method reference
		// delays the product config check.
		if (payerPersonKey == null || localProductInterface == null){
			return false;
		} else {
			return isSelectionRequired(payerPersonKey, localProductInterface::isInstallmentPlanConfigAvailable);
		}
	}

	private static final boolean isSelectionRequired(PersonKey payerPersonKey, BooleanSupplier installmentPlanConfigAvailableProvider){
		// Conditions for installment plan are:
		// 1. Have a payer set
		// 2. Cash register configured
		// 3. Installment plan configuration available
		// 4. Installment plan license enabled in the current center and in the payer's scope
		if (payerPersonKey == null) {
			return false;
		}
		// All three lookups below run before the final check, so cache and license queries happen
		// even when the result is false.
		FederatedIntegerKey cashRegisterKey = DataCache.getShopConfiguration().getCashRegisterId();
		LicenseResolver licenseResolver = FrontControl.getApplicationResources().getLicenseResolver();
		boolean licensedInCurrentCenter = licenseResolver.isLicenseEnabled(LicenseType.INSTALLMENT_PLANS, DataCache.getCenter());
		final PersonBasedDTO personBasedDTO = PersonDataCache.getInstance().getPersonBasedDTO(payerPersonKey);
		boolean isLicensedForOrigin = false;
		// A person not found in the cache counts as not licensed for the payer's scope.
		isLicensedForOrigin = personBasedDTO == null ? false :  licenseResolver.isLicenseEnabled(LicenseType.INSTALLMENT_PLANS, personBasedDTO.getScope());
		
		// All four must hold. Because && short-circuits, the product config is only queried when a
		// cash register is configured.
		return (cashRegisterKey != null) && installmentPlanConfigAvailableProvider.getAsBoolean() && licensedInCurrentCenter &&
			isLicensedForOrigin;
	}

	
}
