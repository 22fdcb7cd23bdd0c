/*
 * Controls the retention-campaign page of the subscription termination wizard. It supplies the
 * page's appear conditions and turns a code picked in a selection dialog into an available
 * retention campaign fetched from the parent controller. Results land in the shared model fields
 * that the view binds to.
 */
package dk.talnotia.eclub.subscription.stop;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.membership.sale.CampaignCodeSelectController;
import com.dorviren.clublead.server.campaign.InvalidCampaignCodeException;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.subscription.AvailableRetentionCampaignDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

public class RetentionCampaignController extends
		BaseWizardPageController<TerminateSubscriptionWizardModel, TerminateSubscriptionWizardController> {

	private final RetentionCampaignView view;

	public RetentionCampaignController(@NonNull Composite parent, @NonNull TerminateSubscriptionWizardController wizardController) {
		super(wizardController);
		view = new RetentionCampaignView(parent, this);
		initController();
	}

	@Override
	public RetentionCampaignView getView() {
		return view;
	}

	@Override
	protected Collection<ICondition> getAppearConditions() {
		// The returned conditions check that the subscription has no end date, that it is of type
		// EFT, and that its center holds the RETENTION_CAMPAIGNS license, and they compare
		// retentionCampaignAlreadyApplied with false.
		boolean hasNoStopDate = getModel().subscriptionDTO.get().getEndDate() == null;
		boolean isEftSubscription = getModel().subscriptionDTO.get().getType() == SubscriptionTypeType.EFT;
		boolean userHasAction = true;

		return Arrays.asList(
				new StaticCondition(hasNoStopDate),
				new StaticCondition(isEftSubscription),
				new LicenseCondition(getModel().subscriptionDTO.get().getCenterKey(), LicenseType.RETENTION_CAMPAIGNS),
				new StaticCondition(userHasAction),
				new FieldEqualsCondition(getModel().retentionCampaignAlreadyApplied, "", false));
	}

	void selectCampaignCode() {
		// The dialog is seeded with the current model code, possibly null, as its only entry; a
		// cancelled dialog leaves the model untouched.
		CampaignCodeSelectController selectCampaignCodeController = new CampaignCodeSelectController(getView()
				.getShell(),
				Collections
						.singletonList(getModel().campaignCode.get()),
				true);
		selectCampaignCodeController.open();
		if (!selectCampaignCodeController.wasCancelled()) {
			fetchRetentionCampaign(selectCampaignCodeController.getCampaignCode());
		}

	}

	private void fetchRetentionCampaign(String campaignCode) {
		AvailableRetentionCampaignDTO retentionCampaign = getParentController().getRetentionCampaign(campaignCode);

		if (retentionCampaign != null) {
			getModel().campaignCode.set(campaignCode);
			getModel().availableRetentionCampaign.set(retentionCampaign);
		} else {
			// On a failed lookup the earlier radio choice is cleared, so the view's next condition
			// forces a new choice, and the campaign returned for a null code is shown instead.
			getModel().retentionCampaignSelection.set(null);
			getModel().availableRetentionCampaign.set(getParentController().getRetentionCampaign(null));

			// An empty or null code is kept without error; a non-empty unknown code such as "ABC"
			// is cleared to null and reported as an InvalidCampaignCodeException.
			if (Strings.isNullOrEmpty(campaignCode)) {
				getModel().campaignCode.set(campaignCode);
			} else {
				getModel().campaignCode.set(null);
				SystemExceptionHandler.getSingleton().handle(new InvalidCampaignCodeException(campaignCode));
			}
		}
		// Recomputes the layout of the whole view tree, since the bound title and description
		// labels may now hold text of a different length.
		getView().layout(true, true);

	}

}
