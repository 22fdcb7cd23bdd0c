package dk.talnotia.eclub.subscription.change;

import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;

import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

import java.math.BigDecimal;

/**
 * Wizard page cache for {@link WizardPageOverrideUpgradeDowngradePrice}. 
 *
 */
public interface IWizardCacheOverrideUpgradeDowngradePrice extends IClubLeadWizardCache {

	/**
	 * Returns the available subscription product for the new subscription
	 */
	AvailableSubscriptionProductDTO getAvailableSubscriptionProductDTO();

	/**
	 * Sets the value of an eventual override of the period price on the new subscription
	 */
	void setOverridePeriodPrice(BigDecimal bigDecimal);

	/**
	 * Sets the value of an eventual override of the price, to be paid by member, on the new subscription
	 */
	void setOverrideChangePrice(BigDecimal bigDecimal);

	/**
	 * Call when transferring data from cache to DTO
	 */
	void loadChangeSubscriptionDTO();

	/**
	 * Returns the data transfer object (DTO) representing an upgrade or downgrade
	 */
	CreateSubscriptionPriceDTO getChangeSubscriptionDTO();

	/**
	 * Whether cached values differ from what is loaded into the change DTO.
	 */
	boolean getChanged();

	/**
	 * True when the period price or the change price may be overridden.
	 */
	boolean isAnyPriceOverrideAllowed();

	/**
	 * Governs setOverridePeriodPrice.
	 */
	boolean isPeriodPriceOverrideAllowed();

	/**
	 * Governs setOverrideChangePrice.
	 */
	boolean isChangePriceOverrideAllowed();
}
