package dk.talnotia.eclub.subscription.change;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Wizard page cache for {@link WizardPagePayUpgradeDowngrade}. 
 *
 */
public interface IWizardCachePayUpgradeDowngrade extends IClubLeadWizardCache {

	PersonDTO getPersonDTO();

	CreateSubscriptionPriceDTO getChangeSubscriptionDTO();

	boolean executeChange();

	/**
	 * Variant tied to a payment session; the key may be null.
	 */
	boolean executeChange(@Nullable PaymentSessionKey paymentSessionKey);    
    
	boolean isRenewalBindingPeriodSelected();
	
	/**
	 * Will close the Wizard and start new Wizard at the new department to see status
	 * 
	 */
	void closeAfterRedirect();

	/**
	 * Tells the caller whether the wizard closed because of a redirect.
	 */
	boolean isRedirectedToFrontdesk();

}
