/*
 * Lets the user pick a recurring service for the new subscription. create() stores a
 * SelectRecurringServiceComponent in the cache, bound to this page's three fields. shouldAppear
 * fills those fields from the change DTO, the person and the campaign code, then asks the
 * controller whether any service is available. Moving forward reloads the change DTO.
 */
package dk.talnotia.eclub.subscription.change;

import com.dorviren.client.recurringservice.SelectRecurringServiceComponent;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;

import org.eclipse.jface.layout.GridLayoutFactory;

public class WizardPageRecurringServiceSelection extends ClubLeadWizardPage {

	private final IWizardCacheRecurringServiceSelection cache;

	private final Field<ProductKey> newSubscriptionProductKey = new Field<>(ProductKey.class);
	private final Field<PersonKey> personKey = new Field<>(PersonKey.class);
	private final StringField campaignCode = new StringField();

	public WizardPageRecurringServiceSelection(ClubLeadWizard wizard, IWizardCacheRecurringServiceSelection cache) {
		super(wizard, "RecurringServiceSelection");
		this.cache = cache;
	}

	@Override
	protected void create() {
		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
		cache.setRecurringServiceController(new SelectRecurringServiceComponent(composite, newSubscriptionProductKey, personKey, campaignCode));
	}

	@Override
	protected boolean shouldAppear() {
		// The cache must also implement IWizardCacheOverrideUpgradeDowngradePrice, or this cast
		// throws.
		CreateSubscriptionPriceDTO changeTo = ((IWizardCacheOverrideUpgradeDowngradePrice)cache).getChangeSubscriptionDTO();
		if (changeTo == null) {
			return false;
		}

		// The fields shared with the component are filled before the availability query, so the
		// query uses the current target product, person and campaign.
		personKey.set(cache.getPersonDTO().getPersonKey());
		newSubscriptionProductKey.set(ProductKey.fromFederatedIntegerKey(changeTo.getSubscriptionTypeKey()));
		campaignCode.set(cache.getCampaignCode());

		return cache.getRecurringServiceController().isRecurringServiceAvailable();
	}

	@Override
	protected boolean canLeavePageForNext() {
		return true;
	}

	@Override
	protected boolean leavingPageForNext() {
		// Reloads the change DTO after the selection, before the following pages read it.
		cache.loadChangeSubscriptionDTO();
		return true;
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		return true;
	}
}
