/*
 * Declares the shared wizard state that the add-on selection page works with. The page stores its
 * add-on controller here and reads the chosen type, global id, campaign code, start date, person
 * and existing subscription. loadChangeSubscriptionDTO is declared separately from
 * getChangeSubscriptionDTO.
 */
package dk.talnotia.eclub.subscription.change;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.AddonSelectionListController;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

/**
 * Wizard page cache for {@link WizardPageAddonSelection}.
 *
 */
public interface IWizardCacheAddonSelection extends IClubLeadWizardCache {

    void setAddonController(AddonSelectionListController addonController);

    SubscriptionTypeType getSubscriptionType();

    String getSubscriptionGlobalId();

    String getCampaignCode();

    SimpleDate getStartDate();

    PersonDTO getPersonDTO();

    void loadChangeSubscriptionDTO();

    CreateSubscriptionPriceDTO getChangeSubscriptionDTO();

    SubscriptionDTO getExistingSubscriptionDTO();

}
