/*
 * Defines the fixed set of payment services for which payments can be registered, each tied to a
 * clearing house type and optionally to a license. The constants are built once through the Type
 * base class, getAll asks that base for every registered instance, and getAllEnabled filters that
 * set against the license resolver for one scope. A service with a null required license is always
 * included by getAllEnabled.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents the differunt "services" for which payments can be registered.
 *
 */
public class PaymentServiceType extends Type<PaymentServiceType> {

	/**
	 * Only CASH_COLLECTION and CREDIT_CARD name a required license, so EFT and INVOICE pass
	 * getAllEnabled in any scope; CASH_COLLECTION shares the EFT clearing house type with EFT.
	 */
	public static final PaymentServiceType EFT = new PaymentServiceType(1, "_eClub_EFT", "eft", ClearingHouseType.EFT, null);
	public static final PaymentServiceType CASH_COLLECTION = new PaymentServiceType(2, "_eClub_CASHCOLLECTION", "cash collection", ClearingHouseType.EFT, LicenseType.DEBT_COLLECTION);
	public static final PaymentServiceType INVOICE = new PaymentServiceType(3, "_eClub_INVOICE", "invoice", ClearingHouseType.INVOICE, null);
	public static final PaymentServiceType CREDIT_CARD = new PaymentServiceType(4, "_eClub_CREDIT_CARD", "credit card", ClearingHouseType.CREDIT_CARD, LicenseType.CREDIT_CARD_AGREEMENT);

	private final ClearingHouseType clearingHouseType;
	/**
	 * Null when the service needs no license.
	 */
	private final LicenseType requiredLicense;

	public PaymentServiceType(int id, String resourceKeyName, String externalName, ClearingHouseType clearingHouseType, LicenseType requiredLicense) {
		super(id, resourceKeyName, externalName);
		this.clearingHouseType = clearingHouseType;
		this.requiredLicense = requiredLicense;
	}

	public ClearingHouseType getClearingHouseType() {
		return clearingHouseType;
	}

	public static PaymentServiceType[] getAll() {
		return getAll(PaymentServiceType.class).toArray(new PaymentServiceType[0]);
	}

	public static List<PaymentServiceType> getAllEnabled(Scope scope) {
		List<PaymentServiceType> res = new ArrayList<PaymentServiceType>();
		PaymentServiceType[] allTypes = getAll();
		LicenseResolver licenseResolver = DataCache.getFeatureResolver();
		for (PaymentServiceType serviceType : allTypes) {
			// The null check short-circuits, so the resolver is never asked about a missing
			// license; for example EFT is added at once, while CREDIT_CARD is added only if
			// CREDIT_CARD_AGREEMENT is enabled for the given scope, and the result keeps the order
			// of getAll.
			if (serviceType.getRequiredLicense() == null || licenseResolver.isLicenseEnabled(serviceType.getRequiredLicense(), scope)) {
				res.add(serviceType);
			}
		}
		return res;
	}

	public LicenseType getRequiredLicense() {
		return requiredLicense;
	}
}
