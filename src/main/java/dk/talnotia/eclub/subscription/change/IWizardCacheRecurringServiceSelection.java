/*
 * Shared wizard state for recurring-service selection. The page stores its selection component
 * here and reads the person, the existing subscription and the campaign code from it.
 * loadChangeSubscriptionDTO moves the cached values into the change DTO.
 */
package dk.talnotia.eclub.subscription.change;

import com.dorviren.client.recurringservice.SelectRecurringServiceComponent;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

public interface IWizardCacheRecurringServiceSelection extends IClubLeadWizardCache {

    /**
     * Sets the controller
     */
    void setRecurringServiceController(SelectRecurringServiceComponent recurringServiceController);

    SelectRecurringServiceComponent getRecurringServiceController();

    /**
     * Call when transferring data from cache to DTO
     */
    void loadChangeSubscriptionDTO();

    PersonDTO getPersonDTO();

    SubscriptionDTO getExistingSubscriptionDTO();

    String getCampaignCode();

}
