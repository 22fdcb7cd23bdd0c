/*
 * Builds the retention-campaign wizard page as three stacked sections: a campaign-code row, a
 * bordered panel with the campaign title and description, and an apply/terminate radio pair. The
 * code row has a read-only text and a button that hands off to the controller's dialog. Model
 * fields set by the controller drive the widgets through bindModel. bindConditions enables the
 * code row by license and enables the apply radio only when a campaign is available. Leaving the
 * page requires a radio choice, and choosing apply copies the available campaign into
 * selectedRetentionCampaign.
 */
package dk.talnotia.eclub.subscription.stop;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.subscription.AvailableRetentionCampaignDTO;
import dk.talnotia.eclub.subscription.stop.TerminateSubscriptionWizardModel.RetentionCampaignSelection;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class RetentionCampaignView extends BaseWizardPageView<TerminateSubscriptionWizardModel, RetentionCampaignController> {

	/**
	 * Kept as a field because bindConditions binds enablement and a tooltip to the whole row.
	 */
	private Composite cpCampaignCode;
	private ClubLeadLabel lbRetentionCampaignTitle;
	private ClubLeadLabel lbRetentionCampaignDescription;
	/**
	 * Maps the two radio buttons to RetentionCampaignSelection values so bindRadio can keep them
	 * in sync with retentionCampaignSelection.
	 */
	private ClubLeadRadioGroup rgRetentionCampaignSelection;
	private ClubLeadButton rbApplyRetentionCampaign;
	private ClubLeadButton rbContinueTermination;
	private ClubLeadText txtEnteredCampaignCode;

	protected RetentionCampaignView(Composite parent, @NonNull RetentionCampaignController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// The page layout has the default single column, so the three sections stack vertically in
		// the order they are created below.
		setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).create());
		createCampaignCodeComposite();
		createRetentionCampaignDetailsComposite();
		createUserSelectionComposite();
	}

	private void createCampaignCodeComposite() {
		cpCampaignCode = new Composite(this, SWT.NONE);
		// Three columns hold the label, code text and button on one line; the extra bottom margin
		// separates the row from the details panel.
		GridLayout layout = GridLayoutFactory.fillDefaults().numColumns(3).margins(5, 5).create();
		layout.marginBottom = 10;
		cpCampaignCode.setLayout(layout);
		cpCampaignCode.setLayoutData(GridDataFactory.fillDefaults().grab(true, false)
				.align(SWT.RIGHT, SWT.CENTER)
				.create());

		new ClubLeadLabel(cpCampaignCode, getCustomText("lbCampaignCode"));

		txtEnteredCampaignCode = new ClubLeadText(cpCampaignCode);
		// The code cannot be typed; it changes through the dialog opened by the button and reaches
		// the text via the campaignCode binding.
		txtEnteredCampaignCode.setEditable(false);

		new ClubLeadButton(cpCampaignCode, createCampaignCodeAction());
	}

	private void createRetentionCampaignDetailsComposite() {
		Composite cpRetentionCampaignDetails = new Composite(this, SWT.BORDER);
		cpRetentionCampaignDetails.setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).create());
		cpRetentionCampaignDetails.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		lbRetentionCampaignTitle = new ClubLeadLabel(cpRetentionCampaignDetails, SWT.NONE);
		lbRetentionCampaignTitle.setFont(Fonts.bodyTextBold());

		lbRetentionCampaignDescription = new ClubLeadLabel(cpRetentionCampaignDetails);
	}

	private void createUserSelectionComposite() {
		// Created without a parent; the SWT parent of both buttons is the radioGroup composite
		// below.
		rgRetentionCampaignSelection = new ClubLeadRadioGroup();
		Composite radioGroup = new Composite(this, SWT.NONE);
		radioGroup.setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).create());
		radioGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).align(SWT.LEFT, SWT.CENTER).create());

		rbApplyRetentionCampaign = new ClubLeadButton(radioGroup, createSelectRetentionCampaignRadioAction(), SWT.RADIO);
		rgRetentionCampaignSelection.add(rbApplyRetentionCampaign, RetentionCampaignSelection.APPLY);

		rbContinueTermination = new ClubLeadButton(radioGroup, getCustomText("continueTermination"), SWT.RADIO);
		rgRetentionCampaignSelection.add(rbContinueTermination, RetentionCampaignSelection.TERMINATE);

	}

	private @NonNull ClubLeadAction createSelectRetentionCampaignRadioAction() {
		return new ClubLeadAction(getCustomText("applySelectedRetentionCampaign")) {
			@Override
			public void run() {
				// The selected campaign follows the apply button: it is copied from
				// availableRetentionCampaign when the button is selected and cleared otherwise.
				if (rbApplyRetentionCampaign.getSelection())
					getModel().selectedRetentionCampaign.set(getModel().availableRetentionCampaign.get());
				else {
					getModel().selectedRetentionCampaign.set(null);
				}
			}
		};
	}

	private ClubLeadAction createCampaignCodeAction() {
		return new ClubLeadAction(getCustomText("setCampaignCode"), ShockIconsImageDescriptor.GEAR_16) {
			@Override
			public void run() {
				getController().selectCampaignCode();
			}
		};
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// One license condition drives both the enablement and the tooltip of the code row, so the
		// row's state and its tooltip stay in step.
		ICondition condCampaignCodesLicenseEnabled = new LicenseCondition(getModel().subscriptionDTO.get().getCenterKey(), LicenseType.CAMPAIGN_CODES);

		binder.bindEnablement(cpCampaignCode, condCampaignCodesLicenseEnabled);

		binder.bindTooltip(cpCampaignCode, condCampaignCodesLicenseEnabled);

		// When no campaign was found the apply radio is disabled, and the condition carries the
		// noRetentionCampaignFound text.
		ICondition enableApplyRetentionCampaign = new FieldNotNullCondition(getModel().availableRetentionCampaign,
				getCustomText("noRetentionCampaignFound"));
		binder.bindEnablement(rbApplyRetentionCampaign, enableApplyRetentionCampaign);

	}

	/**
	 * The controller resets retentionCampaignSelection to null after a failed code lookup, which
	 * blocks Next again.
	 */
	@Override
	protected Collection<ICondition> getNextConditions() {
		// The user is forced to make a choice
		return Collections.singletonList(new FieldNotNullCondition(getModel().retentionCampaignSelection, "You have to make a choice"));
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindRadio(rgRetentionCampaignSelection, getModel().retentionCampaignSelection);
		binder.bindText(txtEnteredCampaignCode, getModel().campaignCode);
		// A null campaign shows the noRetentionCampaignFound text as the title and an empty
		// description, matching the disabled apply radio.
		binder.bindLabel(lbRetentionCampaignTitle, getModel().availableRetentionCampaign,
				(AvailableRetentionCampaignDTO dto) -> dto != null ? dto.getName() : getCustomText("noRetentionCampaignFound"));
		binder.bindLabel(lbRetentionCampaignDescription, getModel().availableRetentionCampaign,
				(AvailableRetentionCampaignDTO dto) -> dto != null ? dto.getDescription() : "");
	}
}
