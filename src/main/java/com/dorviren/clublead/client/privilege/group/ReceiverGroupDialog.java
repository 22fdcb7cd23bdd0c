/*
 * Builds and wires the SWT dialog for creating, copying, editing or viewing a receiver group,
 * extending BaseDialogView with a ReceiverGroupModel and ReceiverGroupController. Condition fields
 * read model fields and drive enablement, tooltips, decorations, visibility and header messages,
 * while action fields pass button clicks to the controller. fillMainComposite creates the widgets
 * that bindConditions and bindModel dereference, so it must run before either of them. Scope
 * selection widgets exist only when the model's disableScopesSelection is FALSE, and both
 * fillMainComposite and bindModel check that same flag.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.ScopeToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateTimeIntervalComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupType;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.translation.ClubLeadTranslation;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ReceiverGroupDialog extends BaseDialogView<ReceiverGroupModel, ReceiverGroupController> {
	private static final Logger log = LoggerFactory.getLogger(ReceiverGroupDialog.class);

	/**
	 * Passes only in EDIT, CREATE or COPY mode, judged from the model's viewModeNew field, so in
	 * VIEW mode every control bound to it is disabled.
	 */
	private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"), ViewMode.EDIT, ViewMode.CREATE, ViewMode.COPY);

	/**
	 * Passes when the model type equals CAMPAIGN; the name field, web text and date interval use
	 * it for their visibility.
	 */
	private final ICondition condCampaign = new FieldEqualsCondition<ReceiverGroupType>(getModel().type, getCustomText("condNotCampaign"), ReceiverGroupType.CAMPAIGN);
	/**
	 * Combines condCampaign with a not-null check on the interval, so how strictly the interval is
	 * required depends on the group type.
	 */
	private final ICondition condIntervalNotNull = new GateCondition(condCampaign, new FieldNotNullCondition(getModel().interval, getCustomText("condIntervalNotSet")));
	private final ICondition condCodesPluginConfigurationValid = new FieldCondition<PropertyConfiguration>(getModel().campaignCodesPluginConfiguration, getCustomText("condCodesPluginConfigurationNotValid")) {

		@Override
		public boolean isValid(PropertyConfiguration value) {
			// Ignores the field value and asks the controller, so the result can change without
			// the configuration field itself changing.
			return getController().isCodesPluginConfigurationValid();
		}
	};
	private final ICondition condCodesPluginAnyConfiguration = new FieldCondition<CampaignCodesPlugin>(getModel().campaignCodesPlugin, getCustomText("condCodesPluginNoConfiguration")) {

		@Override
		public boolean isValid(CampaignCodesPlugin value) {
			// Passes only if the selected codes plugin exposes at least one property, which is
			// what makes its configuration button useful.
			return !value.getProperties().isEmpty();
		}
	};

	private final ICondition condConfigurationValid = new FieldCondition<MultiplePropertyConfiguration>(getModel().configuration, getCustomText("condConfigurationNotValid")) {
		@Override
		protected boolean isValid(MultiplePropertyConfiguration value) {
			// Reads the model field directly instead of the parameter, and fails when the
			// configuration is null or empty.
			return !getModel().configuration.isNull() && !getModel().configuration.get().isEmpty();
		}
	};

	private final ICondition condNameEntered = new FieldNotNullCondition(getModel().name, getCustomText("condNoNameEntered"));
	/**
	 * Reads the license from the center held in DataCache when the dialog is constructed.
	 */
	private final ICondition condCampaignCodesLicenseEnabled = new LicenseCondition(DataCache.getCenter(), LicenseType.CAMPAIGN_CODES);
	/**
	 * Has an empty message and passes only when allowPluginCodesChange is true.
	 */
	private final ICondition condAllowPluginCodesChange = new FieldEqualsCondition<Boolean>(getModel().allowPluginCodesChange, "", true);

	private final ClubLeadAction actionPluginConfiguration = new ClubLeadAction(getCustomText("actionPluginConfiguration"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionPluginConfiguration();
		}
	};

	private final ClubLeadAction actionCodesPluginConfiguration = new ClubLeadAction(getCustomText("actionCodesPluginConfiguration"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionCodesPluginConfiguration();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// The button's enablement depends on both the plugin having properties and the
			// campaign codes license.
			return Arrays.asList(condCodesPluginAnyConfiguration, condCampaignCodesLicenseEnabled);
		};
	};

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().okAction();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// OK depends on four checks: a name, a non-empty plugin configuration, a valid codes
			// plugin configuration, and the interval rule.
			return Arrays.asList(condNameEntered, condConfigurationValid, condCodesPluginConfigurationValid, condIntervalNotNull);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};

	private final ClubLeadAction actionEditScope = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionSelectScopes();
		}
	};

	private ClubLeadText txScope;
	private ClubLeadTranslation txName;
	private ClubLeadTranslation txWebText;
	private ComboViewer cvCodesPlugin;
	private CheckboxTreeViewer ctvAvailableScopes;
	private DateTimeIntervalComponent dateTimeIntervalComponent;
	private Composite cmGrants;
	private ClubLeadText txFreeText;

	/**
	 * Package-private, so instances are created from within this package, for example by the
	 * controller.
	 */
	ReceiverGroupDialog(Shell parent, ReceiverGroupController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		Layouts.applyGridLayout(mainComposite).numColumns(1);

		Composite cmTop = new Composite(mainComposite, SWT.NONE);
		// Two columns with no margins: the form on the left and the interval and scopes on the
		// right.
		Layouts.applyGridLayout(cmTop).numColumns(2).margins(0, 0);
		Layouts.applyGridData(cmTop).horizontalAlignment(GridData.FILL).grabExcessHorizontalSpace(true);
		Composite cmLeft = new Composite(cmTop, SWT.NONE);
		// Each row of this three-column grid is a label, a field and a button, so fields without a
		// button span two columns.
		Layouts.applyGridLayout(cmLeft).horizontalSpacing(10).numColumns(3);
		Layouts.applyGridData(cmLeft).verticalAlignment(SWT.TOP);

		new ClubLeadLabel(cmLeft, getGeneralText("_eClub_SCOPE"));
		txScope = new ClubLeadText(cmLeft);
		// Read-only; its content comes only from the scope binding in bindModel.
		txScope.setEnabled(false);
		txScope.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
		new ClubLeadLabel(cmLeft, getGeneralText("_eClub_NAME"));
		txName = ClubLeadTranslation.buildWithTextAndButton(cmLeft, 40, TranslationSourceType.PRIVILEGE_CAMPAIGN_NAME, getGeneralText("_eClub_NAME"), getModel().name).withEnableCondition(condNotViewing).withVisibleCondition(
				condCampaign);

		txName.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).hint(200, SWT.DEFAULT).create());
		new ClubLeadLabel(cmLeft, getCustomText("lbPlugin"));
		new ClubLeadButton(cmLeft, actionPluginConfiguration);

		// The plugin row has only a label and a button, so this empty label takes the third cell
		// and the next row starts in the first column.
		new ClubLeadLabel(cmLeft);
		new ClubLeadLabel(cmLeft, getCustomText("lbCodesPlugin"));
		cvCodesPlugin = ComponentFactory.getTypeCombo(cmLeft);

		new ClubLeadButton(cmLeft, actionCodesPluginConfiguration);

		ClubLeadLabel webTextLabel = new ClubLeadLabel(cmLeft, getGeneralText("_eClub_PUBLIC_DESCRIPTION"));
		// Top alignment keeps the label level with the first line of the 100-pixel-high multi-line
		// field beside it.
		Layouts.applyGridData(webTextLabel).verticalAlignment(SWT.TOP);

		txWebText = ClubLeadTranslation.buildWithTextAndButton(cmLeft, 2000, TranslationSourceType.PRIVILEGE_CAMPAIGN_WEB_TEXT, getGeneralText("_eClub_WEB_TEXT"), getModel().webText).withEnableCondition(condNotViewing).withVisibleCondition(
				condCampaign);
		Layouts.applyGridData(txWebText).horizontalSpan(2).heightHint(100).horizontalAlignment(GridData.FILL).grabExcessHorizontalSpace(true);

		ClubLeadLabel freeTextLabel = new ClubLeadLabel(cmLeft, getGeneralText("_eClub_FREE_TEXT"));
		Layouts.applyGridData(freeTextLabel).verticalAlignment(SWT.TOP);
		txFreeText = new ClubLeadText(cmLeft, Integer.valueOf(2000), SWT.BORDER | SWT.V_SCROLL | SWT.MULTI | SWT.WRAP);
		Layouts.applyGridData(txFreeText).horizontalSpan(2).heightHint(100).horizontalAlignment(GridData.FILL).grabExcessHorizontalSpace(true);

		Composite cmRight = new Composite(cmTop, SWT.NONE);
		Layouts.applyGridLayout(cmRight).numColumns(3).horizontalSpacing(15);
		Layouts.applyGridData(cmRight).horizontalAlignment(GridData.FILL).verticalAlignment(GridData.FILL).grab(true, true);
		dateTimeIntervalComponent = new DateTimeIntervalComponent(cmRight);

		// Boolean.FALSE.equals treats a null flag like true, so the scope tree is built only when
		// the flag is explicitly FALSE; otherwise ctvAvailableScopes stays null.
		if (Boolean.FALSE.equals(getModel().disableScopesSelection.get())) {
			ClubLeadLabel availAbleScopes = new ClubLeadLabel(cmRight, getGeneralText("_eClub_AVAILABLE_SCOPES"));
			Layouts.applyGridData(availAbleScopes).horizontalSpan(3);
			ctvAvailableScopes = ComponentFactory.getScopeCheckboxTreeViewer(cmRight, getController().getTree(), false);
			Layouts.applyGridData(ctvAvailableScopes.getTree()).horizontalAlignment(GridData.FILL).verticalAlignment(GridData.FILL).grabExcessHorizontalSpace(true).grabExcessVerticalSpace(true).horizontalSpan(3).heightHint(140);

			new ClubLeadButton(cmRight, actionEditScope);
		}

		cmGrants = new Composite(mainComposite, SWT.NONE);
		Layouts.applyFillLayout(cmGrants);
		// Fills the space that remains below the top area; the small height hint combined with
		// grab lets it grow with the dialog instead of forcing a large minimum size.
		Layouts.applyGridData(cmGrants).horizontalAlignment(GridData.FILL).verticalAlignment(GridData.FILL).grabExcessHorizontalSpace(true).grabExcessVerticalSpace(true).heightHint(5);
	}

	/**
	 * Returns null until fillMainComposite has run.
	 */
	public Composite getGrantsComposite() {
		return cmGrants;
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// VIEW mode offers only Close as the default button; every other mode offers OK as the
		// default, plus Cancel.
		if (getModel().getViewMode() == ViewMode.VIEW) {
			buttonComposite.addRightAsDefault(actionClose);
		} else {
			buttonComposite.addRightAsDefault(actionOk);
			buttonComposite.addRight(actionCancel);
		}
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// Binds enablement and tooltips for the same set of controls, so in VIEW mode the tooltip
		// explains why a field is locked.
		binder.bindEnablement(condNotViewing, txName.getClubLeadText().getControl(), dateTimeIntervalComponent.getFromDatePartComponent(), dateTimeIntervalComponent.getToDatePartComponent(), txWebText.getClubLeadText().getControl(), txFreeText.getControl());
		binder.bindTooltip(condNotViewing, txName.getClubLeadText().getControl(), dateTimeIntervalComponent.getFromDatePartComponent(), dateTimeIntervalComponent.getToDatePartComponent(), txWebText.getClubLeadText().getControl(), txFreeText.getControl());
		binder.bindDecoration(txName.getClubLeadText().getControl(), condNameEntered);
		binder.bindDecoration(cvCodesPlugin.getControl(), condCodesPluginConfigurationValid);
		// The combo is bound to two enablement conditions, allowPluginCodesChange here and the
		// campaign codes license below.
		binder.bindEnablementAndTooltip(cvCodesPlugin.getControl(), condAllowPluginCodesChange);
		// The whole interval component is shown only for campaign groups.
		binder.bindVisibility(condCampaign, dateTimeIntervalComponent.getAllControls());
		binder.bindDecoration(dateTimeIntervalComponent.getFromDatePartComponent(), condIntervalNotNull);

		binder.bindEnablementAndTooltip(condCampaignCodesLicenseEnabled, cvCodesPlugin.getControl());
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// The header shows the same checks as OK except the plugin configuration check.
		return Arrays.asList(condNameEntered, condCodesPluginConfigurationValid, condIntervalNotNull);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// The scope is shown as text through ScopeToStringConverter.
		binder.bindText(txScope, getModel().scope, new ScopeToStringConverter());
		binder.bindText(txName.getClubLeadText(), getModel().name);
		binder.bindTimeInterval(dateTimeIntervalComponent, getModel().interval);
		binder.bindText(txWebText.getClubLeadText(), getModel().webText);
		// Same guard as in fillMainComposite, which keeps the tree viewer from being null at this
		// point.
		if (Boolean.FALSE.equals(getModel().disableScopesSelection.get())) {
			binder.bindChecked(ctvAvailableScopes, getModel().scopeList);
			binder.bindInput(ctvAvailableScopes, getModel().availableRootScopes);
		}
		// The plugin list supplies the combo's items, and the selected plugin is kept in
		// campaignCodesPlugin, which condCodesPluginAnyConfiguration reads.
		binder.bindInputAndSingleSelection(cvCodesPlugin, getModel().campaignCodesPlugins, getModel().campaignCodesPlugin);
		binder.bindText(txFreeText, getModel().freeText);

		// Translations for name and description are tied to the model scope.
		binder.bindTranslation(txName, getModel().translationsForName, getModel().scope);
		binder.bindTranslation(txWebText, getModel().translationsForDescription, getModel().scope);
	}

	@Override
	protected String getTitleKey() {
		// Appends the string form of the model type to the base key, so each group type gets its
		// own title key.
		return super.getTitleKey() + getModel().type.get();
	}

	String getGranterName() {
		// Returns the campaign title text whatever the model type is.
		return getCustomText("titleCAMPAIGN");
	}
}
