/*
 * Lets the completing page read the person and the change DTO, run the change through
 * executeChange, and check whether a renewal binding period was selected.
 */
package dk.talnotia.eclub.subscription.change;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

/**
 * Wizard page cache for {@link WizardPageCompleteUpgradeDowngrade}.
 *
 */
public interface IWizardCacheCompleteUpgradeDowngrade extends IClubLeadWizardCache {

    PersonDTO getPersonDTO();

    CreateSubscriptionPriceDTO getChangeSubscriptionDTO();

    boolean executeChange();

	boolean isRenewalBindingPeriodSelected();
	
}
