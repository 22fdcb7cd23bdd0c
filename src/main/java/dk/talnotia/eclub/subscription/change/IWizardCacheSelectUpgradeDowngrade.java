/*
 * Holds the state that the upgrade/downgrade selection page reads and writes. It provides the
 * person, the existing subscription with its product and remaining contract value, and setters for
 * the chosen product, start date, campaign code, renewal binding choice and recurring service
 * price update. Override permission comes in three forms: any price, period price and change
 * price. Allowed start dates and the initial-period-and-installment check are also exposed.
 */
package dk.talnotia.eclub.subscription.change;

import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;

import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

import java.math.BigDecimal;

/**
 * Wizard page cache for {@link WizardPageSelectUpgradeDowngrade}. 
 *
 */
public interface IWizardCacheSelectUpgradeDowngrade extends IClubLeadWizardCache {

    PersonDTO getPersonDTO();

    SubscriptionDTO getExistingSubscriptionDTO();

    BigDecimal getRemainingContractValueForExistingSubscription();

    LocalSubscriptionProductInterface getExistingSubscriptionProductDTO();

    void setAvailableSubscriptionProductDTO(AvailableSubscriptionProductDTO availableSubscriptionProductDTO);

    void loadChangeSubscriptionDTO();

    boolean getChanged();

    boolean isAnyPriceOverrideAllowed();

    boolean isPeriodPriceOverrideAllowed();

    boolean isChangePriceOverrideAllowed();

    SimpleDate getStartDate();

	void setStartDate(SimpleDate startDate);

	boolean isRenewalBindingPeriodSelected();

	void setRenewalBindingPeriodSelected(boolean selected);

	void setCampaignCode(String campaignCode);

    String getCampaignCode();

	  SimpleDateList getAllowedChangeSubscriptionStartDate();

	  boolean hasStartDateWithinInitialPeriodAndInstallmentPlan();

    void setUpdateRecurringServicePrice(boolean updateRecurringServicePrice);

}
