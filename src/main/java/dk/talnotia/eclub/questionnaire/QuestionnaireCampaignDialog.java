/*
 * Builds the SWT dialog for creating, editing or viewing a questionnaire campaign on top of a
 * shared model and controller. The condition fields combine model fields into rules that gate the
 * save action and the dialog header, mark invalid inputs, show or hide the source picker, and lock
 * key fields once questionnaires have been asked. fillMainComposite creates the widgets and stores
 * them in fields, which bindModel then ties to model fields and bindConditions ties to those
 * rules. The view mode picks the buttons: viewing gets only Close, any other mode gets Save and
 * Cancel.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldLicenseCondition;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.group.DorvirenGroupGraphics;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class QuestionnaireCampaignDialog extends BaseDialogView<QuestionnaireCampaignModel, QuestionnaireCampaignController> {
	// Conditions
	private ICondition condNoneStarted = new FieldEqualsCondition(getModel().startedQuestionnaires, getCustomText("condAlreadyStarted"), new Object[] { 0 });
	private ICondition condDateIntervalNotNull = new FieldNotNullCondition(getModel().dateInterval, getCustomText("condNoDateInterval"));
	private ICondition condQuestionnaireTemplateSelected = new FieldNotNullCondition(getModel().selectedQuestionnaireTemplate, getCustomText("condNoTemplateSelected"));
	private ICondition condNameEntered = new FieldNotNullCondition(getModel().name, getCustomText("condNameNotEntered"));
	/**
	 * The message is empty because this condition is bound only to the visibility of the source
	 * label and combo, never to a tooltip or decoration.
	 */
	private ICondition condPossibleSources = new FieldNotNullCondition(getModel().possibleSources, "");
	private ICondition condDocumentTemplateSelected = new FieldNotNullCondition(getModel().selectedDocumentGenerationTemplate, getCustomText("condNoDocumentTemplateSelected"));
	/**
	 * True while the "use document template" checkbox is ticked; it has no message and drives
	 * enablement of the template combo.
	 */
	private ICondition condUseDocGeneration = new FieldEqualsCondition(getModel().enableDocumentGenerationTemplate, "", true);
	/**
	 * Listed among the save conditions, so the document template choice takes part in deciding
	 * whether Save can run.
	 */
	private ICondition condDocumentTemplateValid = new GateCondition(condUseDocGeneration, condDocumentTemplateSelected);
	/**
	 * Checks the same field as condDocumentTemplateSelected but with its own message, because it
	 * serves as the alternative branch of condEnableUseDocGenerationCheckbox.
	 */
	private ICondition condDocumentTemplateInUse = new FieldNotNullCondition(getModel().selectedDocumentGenerationTemplate, getCustomText("condDocumentTemplateInUse"));

	private ICondition condHasDocumentManagementLicense = new ScopeFieldLicenseCondition(getModel().scope, LicenseType.DOCUMENTATION_MANAGEMENT);
	/**
	 * The document generation checkbox is enabled when the scope carries the document management
	 * license or a document template is already selected.
	 */
	private ICondition condEnableUseDocGenerationCheckbox = new OrCondition(condHasDocumentManagementLicense, condDocumentTemplateInUse);

	private ICondition condEnableValidityPeriod = new FieldEqualsCondition(getModel().enableValidityPeriod, "", true);
	private ICondition condValidityPeriodEntered = new FieldNotNullCondition(getModel().validityPeriod, getCustomText("condValidityPeriodEntered"));
	/**
	 * Places the license check and the enable-validity checkbox in front of the entered-period
	 * check; the combined result is one of the save conditions.
	 */
	private ICondition condValidityPeriodValid = new GateCondition(new FirstInvalidCondition(condHasDocumentManagementLicense, condEnableValidityPeriod), condValidityPeriodEntered);

	// Actions
	private ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {
		@Override
		public void run() {
			// Saving is delegated entirely to the controller; this action only supplies the label
			// and enablement rules.
			getController().actionSave();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// These five conditions also serve as the header conditions in getHeaderConditions, so
			// the header reports the same problems that keep Save disabled.
			return Arrays.asList(condDateIntervalNotNull,
					condNameEntered,
					condQuestionnaireTemplateSelected,
					condDocumentTemplateValid,
					condValidityPeriodValid);
		}
	};
	private ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			// Cancel appears only when the dialog is editable; in viewing mode Close is shown
			// instead.
			getController().cancel();
		}
	};
	private ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};

	// Components
	private ScopeComponent scScope;
	private ClubLeadText txName;

	private DateIntervalComponent dateIntervalComponent;
	private ComboViewer cvType;
	private ComboViewer cbTemplate;
	private ClubLeadNumberText txRank;
	private ClubLeadButton lbRequired;
	private SearchComponent<RoleDTO> scViewResultRole;
	private ComboViewer cvSources;
	private ClubLeadLabel lbSources;

	private ClubLeadButton chEnableDocumentGeneration;
	private ComboViewer cbDocumentTemplate;

	private ClubLeadButton chEnableValidityPeriod;
	private TimeSpanComposite tscValidityPeriod;

	/**
	 * Package-private, so the dialog is created from within this package.
	 */
	QuestionnaireCampaignDialog(Shell parent, QuestionnaireCampaignController controller) {
		super(parent, controller);
	}

	@Override
	protected String getTitleKey() {
		// Turns the view mode's enum name into a message key: a constant named EDIT becomes "Edit"
		// and then "titleEditCampaign".
		String name = getController().getModel().getViewMode().name();
		name = name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
		return "title" + name + "Campaign";
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Repacks the shell whenever the list of possible sources changes, because the source
		// row's visibility follows that list and the dialog size must follow the row.
		getModel().possibleSources.addListener((oldValue, newValue) -> {
			getShell().pack();
		});
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {

		// One column, stacking the standard settings group above the document generation group.
		mainComposite.setLayout(new GridLayout(1, false));

		DorvirenGroup cmStandardSettings = new DorvirenGroup(mainComposite, SWT.NONE);
		// Two columns, so each row is a label followed by its input control.
		cmStandardSettings.setLayout(new GridLayout(2, false));
		new ClubLeadLabel(cmStandardSettings, ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
		scScope = new ScopeComponent(cmStandardSettings, TreeType.MEMBERS);
		Layouts.applyGridData(scScope).widthHint(200);

		new ClubLeadLabel(cmStandardSettings, ClientBundleHandleFactory.getGeneral().getText("_eClub_NAME"));
		txName = new ClubLeadText(cmStandardSettings, 50);
		txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		new ClubLeadLabel(cmStandardSettings, ClientBundleHandleFactory.getGeneral().getText("_eClub_QUESTIONNAIRE_TEMPLATE"));
		cbTemplate = ComponentFactory.getCombo(cmStandardSettings);
		cbTemplate.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				QuestionnaireDTO questionnaire = (QuestionnaireDTO) element;
				return questionnaire.getName();
			}
		});
		cbTemplate.getCombo().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		dateIntervalComponent = new DateIntervalComponent(cmStandardSettings);

		new ClubLeadLabel(cmStandardSettings, ClientBundleHandleFactory.getGeneral().getText("_eClub_TYPE"));
		cvType = ComponentFactory.getTypeCombo(cmStandardSettings);

		// Kept in a field, unlike the other labels, because its visibility is bound to
		// condPossibleSources together with the combo.
		lbSources = new ClubLeadLabel(cmStandardSettings, ClientBundleHandleFactory.getGeneral().getText("_eClub_SOURCE"));
		cvSources = ComponentFactory.getNameCombo(cmStandardSettings);
		Layouts.applyGridData(cvSources.getControl()).grab(true, false).fill();

		new ClubLeadLabel(cmStandardSettings, ClientBundleHandleFactory.getGeneral().getText("_eClub_RANK"));
		txRank = new ClubLeadNumberText(cmStandardSettings, 1, null);
		// A 30-pixel width hint; -1 leaves the height at the default.
		txRank.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());

		new ClubLeadLabel(cmStandardSettings, ClientBundleHandleFactory.getGeneral().getText("_eClub_MANDATORY"));
		lbRequired = new ClubLeadButton(cmStandardSettings, SWT.CHECK);

		new ClubLeadLabel(cmStandardSettings, getCustomText("lbViewResultRole"));
		scViewResultRole = ExtendedComponentFactory.getRoleSearchComponent(cmStandardSettings,
				new FieldScopeProvider(getModel().scope), RoleOrActionType.ROLES);

		// Adds the validity period as one more label and control row inside the two-column
		// standard group.
		fillValidityPeriodComposite(cmStandardSettings);

		// The document generation settings go in their own group directly under the main
		// composite, below the standard settings.
		fillDocumentGenerationComposite(mainComposite);
	}

	private void fillValidityPeriodComposite(Composite parentComposite) {
		new ClubLeadLabel(parentComposite, getCustomText("lbValidityPeriod"));

		// A nested three-column composite holds checkbox, time span and suffix label in one cell;
		// zero margin width lines it up with the other rows.
		Composite cmValidityPeriod = new Composite(parentComposite, SWT.NONE);
		GridLayout cmValidityPeriodLayout = new GridLayout(3, false);
		cmValidityPeriodLayout.marginWidth = 0;
		cmValidityPeriod.setLayout(cmValidityPeriodLayout);

		chEnableValidityPeriod = new ClubLeadButton(cmValidityPeriod, SWT.CHECK);

		tscValidityPeriod = new TimeSpanComposite(cmValidityPeriod, SWT.NONE);
		new ClubLeadLabel(cmValidityPeriod, getCustomText("fromCompletion"));
	}

	private void fillDocumentGenerationComposite(Composite parentComposite) {
		DorvirenGroup gpDocumentGenerationSettings = new DorvirenGroup(parentComposite, SWT.NONE, DorvirenGroupGraphics.DEFAULT);
		gpDocumentGenerationSettings.setText(getCustomText("groupDocumentGenerationSettings"));
		gpDocumentGenerationSettings.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// Three columns: label, enable checkbox, then the template combo.
		gpDocumentGenerationSettings.setLayout(new GridLayout(3, false));

		new ClubLeadLabel(gpDocumentGenerationSettings, getCustomText("lbUseDocumentTemplate"));
		chEnableDocumentGeneration = new ClubLeadButton(gpDocumentGenerationSettings, SWT.CHECK);

		cbDocumentTemplate = ComponentFactory.getCombo(gpDocumentGenerationSettings);
		cbDocumentTemplate.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Returns null for a null element rather than casting it.
				if (element != null) {
					TemplateTO templateTO = (TemplateTO) element;
					return templateTO.getSelectionDescription();
				}
				return null;
			}
		});
		cbDocumentTemplate.getCombo().setLayoutData(GridDataFactory.swtDefaults().create());
		// Starts disabled; bindConditions later makes its enablement follow the checkbox and the
		// license.
		cbDocumentTemplate.getCombo().setEnabled(false);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// add the save button if the view is editable
		if (!getController().getModel().getViewMode().isViewing()) {
			buttonComposite.addRight(actionSave);
		}

		// add the close button if the view is not editable otherwise, the cancel button
		if (getController().getModel().getViewMode().isViewing()) {
			buttonComposite.addRight(actionClose);
		} else {
			buttonComposite.addRight(actionCancel);
		}
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		// Binds the questionnaire list as combo input and the chosen template as its selection.
		binder.bindInputAndSingleSelection(cbTemplate, getModel().questionnaireTemplates, getModel().selectedQuestionnaireTemplate);

		binder.bindScope(scScope, getModel().scope);
		binder.bindText(txName, getModel().name);
		binder.bindDateInterval(dateIntervalComponent, getModel().dateInterval);
		binder.bindInput(cvType, getModel().types);
		// Input and selection are bound separately here, with the types list bound first.
		binder.bindSingleSelection(cvType, getModel().type);
		binder.bindInteger(txRank, getModel().rank);
		binder.bindCheck(lbRequired, getModel().required);

		binder.bindSearchSelection(scViewResultRole, getModel().viewResultRole);

		// possibleSources feeds the combo input and also controls row visibility and the shell
		// repack listener.
		binder.bindInputAndSingleSelection(cvSources, getModel().possibleSources, getModel().selectedSource);

		binder.bindInputAndSingleSelection(cbDocumentTemplate, getModel().documentGenerationTemplates,
				getModel().selectedDocumentGenerationTemplate);
		// The checkbox value is what condUseDocGeneration tests.
		binder.bindCheck(chEnableDocumentGeneration, getModel().enableDocumentGenerationTemplate);

		binder.bindCheck(chEnableValidityPeriod, getModel().enableValidityPeriod);
		// The time span is stored whether or not the enable checkbox is ticked.
		binder.bindTimeSpan(tscValidityPeriod, getModel().validityPeriod);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// Marks the template combo, name field and from-date combo when their required values are
		// missing.
		binder.bindDecoration(condQuestionnaireTemplateSelected, cbTemplate.getControl());
		binder.bindDecoration(txName, condNameEntered);
		binder.bindDecoration(dateIntervalComponent.getFromCombo(), condDateIntervalNotNull);

		binder.bindVisibility(cvSources.getControl(), condPossibleSources);
		binder.bindVisibility(lbSources, condPossibleSources);

		// Scope, template, type and source lock once startedQuestionnaires is non-zero, with the
		// condition's message as tooltip.
		binder.bindEnablementAndTooltip(scScope, condNoneStarted);
		binder.bindEnablementAndTooltip(cbTemplate.getControl(), condNoneStarted);
		binder.bindEnablementAndTooltip(cvType.getControl(), condNoneStarted);
		binder.bindEnablementAndTooltip(cvSources.getControl(), condNoneStarted);

		binder.bindEnablementAndTooltip(chEnableDocumentGeneration.getControl(), condEnableUseDocGenerationCheckbox);
		// The document template combo needs both the checkbox ticked and the license.
		binder.bindEnablementAndTooltip(cbDocumentTemplate.getControl(), condUseDocGeneration, condHasDocumentManagementLicense);

		binder.bindEnablementAndTooltip(chEnableValidityPeriod.getControl(), condHasDocumentManagementLicense);
		// Unlike the other bindings this sets only enablement, with no tooltip.
		binder.bindEnablement(tscValidityPeriod, condEnableValidityPeriod);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// Reuses the save action's list so header and Save button stay in step.
		return actionSave.getEnablementConditions();
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.QUESTIONNAIRE_CAMPAIGN_PAGE;
	}

}
