/*
 * Supplies the refund page with the person, the change DTO holding the amount to refund, the
 * existing subscription, a period-price override flag, and executeChange, which the page runs
 * before paying out.
 */
package dk.talnotia.eclub.subscription.change;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

/**
 * Wizard page cache for {@link WizardPageCashOutUpgradeDowngrade}. 
 *
 */
public interface IWizardCacheCashOutUpgradeDowngrade extends IClubLeadWizardCache {

	PersonDTO getPersonDTO();

	CreateSubscriptionPriceDTO getChangeSubscriptionDTO();

	SubscriptionDTO getExistingSubscriptionDTO();

	boolean executeChange();

	boolean isPeriodPriceOverrideAllowed();
}
