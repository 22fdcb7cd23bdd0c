/*
 * Shows a bordered two-column form with number fields for saved free days and months, plus a
 * wrapping note about any free-period campaign on the subscription. OK passes both bound values to
 * the controller's updateSavedFreeDays and then closes, while Cancel defers to the controller's
 * cancel. OK is enabled only while the days field holds a value.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignDTO;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog view for adjusting the saved free days and months on a subscription.
 *
 */
public class AdjustSavedFreeDaysDialog extends BaseDialogView<AdjustSavedFreeDaysModel, AdjustSavedFreeDaysController> {
	private ClubLeadNumberText txNewSavedFreeDays;
	private ClubLeadLabel lbFreePeriodSubscriptionCampaign;
	private ClubLeadNumberText txNewSavedFreeMonths;

	/***
	 * Internal condition
	 */
	private ICondition condNoSavedFreeDays = new FieldNotNullCondition(getModel().savedFreeDays,"condNoSavedFreeDays");

	/**
	 * Action: OK.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			// Close runs even when the update failed, since updateSavedFreeDays handles the facade
			// exception itself; the controller's subscriptionChanged flag tells callers which case
			// happened.
			getController().updateSavedFreeDays(getModel().savedFreeDays.get(), getModel().savedFreeMonths.get());
			getController().close();
		}
		
		@Override
		public List getEnablementConditions() {
			// Only savedFreeDays is checked because updateSavedFreeDays takes days as an int,
			// while months is an Integer and may be passed on as null.
			return Arrays.asList(condNoSavedFreeDays);
		}
	};
	
	/**
	 * Action: Cancel.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	public AdjustSavedFreeDaysDialog(Shell parent, AdjustSavedFreeDaysController control) {
		super(parent, control);
	}

	@Override
	protected String getTitleKey() {
		return "AdjustSavedFreeDaysDialog.title";
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		String title = getCustomText("AdjustSavedFreeDaysDialog.title");
		// The title gets the subscription id, formatted as a subscription login name, appended in
		// parentheses.
		getShell().setText(title + " (" + getModel().subscription.get().getId().toLoginName(LoginNameType.SUBSCRIPTION) + ")");
		
		Layouts.applyGridLayout(mainComposite);
		
		Composite cmInner = new Composite(mainComposite, SWT.BORDER);
		Layouts.applyGridLayout(cmInner).numColumns(2).makeColumnsEqualWidth(false);
		Layouts.applyGridData(cmInner).fill().grab(true, true);
		
		new ClubLeadLabel(cmInner, getGeneralText("_eClub_SAVED_FREE_DAYS"));
		txNewSavedFreeDays = new ClubLeadNumberText(cmInner, 0, null);
		Layouts.applyGridData(txNewSavedFreeDays).fill().grabExcessHorizontalSpace(true);
		
		new ClubLeadLabel(cmInner, getGeneralText("_eClub_SAVED_FREE_MONTHS"));
		txNewSavedFreeMonths = new ClubLeadNumberText(cmInner, 0, null);
		Layouts.applyGridData(txNewSavedFreeMonths).fill().grabExcessHorizontalSpace(true);

		SubscriptionCampaignDTO subscriptionCampaignDTO = getModel().subscription.get().getFreePeriodSubscriptionCampaign();
		// The campaign note is created only when the subscription has a free-period campaign; its
		// message is filled with the campaign name, the period span as display text and the
		// localized period type.
		if(subscriptionCampaignDTO != null) {
			lbFreePeriodSubscriptionCampaign = new ClubLeadLabel(cmInner, getGeneralText("_eClub_FREE_PERIOD_STARTUP_CAMPAIGN",
					subscriptionCampaignDTO.getName(),
					subscriptionCampaignDTO.getFreePeriod().getPeriodSpan().toDisplayString(ClientBundleHandleFactory.getGeneral()),
					getGeneralText(subscriptionCampaignDTO.getFreePeriod().getType()))
					, SWT.WRAP | SWT.LEFT);
			// Spanning both columns with a width hint of 260 makes the long text wrap inside the
			// dialog instead of widening it.
			Layouts.applyGridData(lbFreePeriodSubscriptionCampaign).widthHint(260).align(256, 128).grab(true, true).horizontalSpan(2);

		}
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK is added as the default button, so it sits first on the right.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		// The model was seeded from the subscription, so these fields open with its current saved
		// days and months.
		binder.bindInteger(txNewSavedFreeDays, getModel().savedFreeDays);
		binder.bindInteger(txNewSavedFreeMonths, getModel().savedFreeMonths);
	}

}
