/*
 * Builds the SWT dialog for creating, editing or viewing a privilege sanction. It has a basic
 * group with name and service, a restriction group with the frequency-limit fields, and an
 * initially empty properties group that the controller fills with a service-specific configuration
 * form. Conditions built from model fields drive validation decorations, the dialog header, widget
 * enablement and tooltips, and gate the OK action. bindModel ties each widget to its model field.
 * The controller reaches back in through getPropertiesComposite and
 * getConfigurationDelegateCondition to swap the configuration form and its validity check whenever
 * the selected service changes.
 */
package com.dorviren.clublead.client.privilege.sanction;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Privilege sanction dialog.
 */
public final class PrivilegeSanctionDialog extends BaseDialogView<PrivilegeSanctionModel,PrivilegeSanctionController> {
	
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(PrivilegeSanctionDialog.class);
	
	// Conditions
	private final ICondition condNotViewing = new FieldViewModeCondition(this.getModel().viewModeNew, this.getCustomText("condViewing"), ViewMode.EDIT, ViewMode.CREATE);
	/**
	 * True only in CREATE mode. It locks the service combo in EDIT, where the controller's update
	 * DTO carries no service id, so a changed service would not be saved.
	 */
	private final ICondition condCreating = new FieldViewModeCondition(this.getModel().viewModeNew, this.getCustomText("condNotCreating"), ViewMode.CREATE);
	private final ICondition condNameEntered = new FieldNotNullCondition(this.getModel().name, this.getCustomText("condNoNameEntered"));
	private final ICondition condServiceSelected = new FieldNotNullCondition(this.getModel().selectedService, this.getCustomText("condNoServiceSelected"));
	/**
	 * Checked against the restriction checkbox. It drives the enablement of the restriction fields
	 * and gates the two not-null checks below.
	 */
	private final ICondition condRestrictionEnabled = new FieldEqualsCondition(this.getModel().restrictionEnabled, this.getCustomText("condRestrictionNotEnabled"), true);
	/**
	 * The count's not-null check is paired with the restriction checkbox. The controller's
	 * getSanctionConfiguration reads the count and span only when restrictionEnabled is true, and
	 * returns null otherwise.
	 */
	private final ICondition condRestrictionCountNotNull = new GateCondition(condRestrictionEnabled,new FieldNotNullCondition(this.getModel().restrictionCount, this.getCustomText("condRestrictionCountIsNull")));
	private final ICondition condRestrictionValueNotNull = new GateCondition(condRestrictionEnabled,new FieldNotNullCondition(this.getModel().restrictionValue, this.getCustomText("condRestrictionValueIsNull")));
	/**
	 * Has no target of its own. On each service change the controller sets it to the valid
	 * condition of the newly created configuration view.
	 */
	private final DelegateCondition condConfigurationValidDelegate = new DelegateCondition();
	/**
	 * Pairs configuration validity with a selected service, because no configuration form exists
	 * until a service is chosen.
	 */
	private final ICondition condConfigurationValid = new GateCondition(condServiceSelected, condConfigurationValidDelegate);
	
	// Actions
	private final ClubLeadAction actionOk = new ClubLeadAction(this.getGeneralText("_eClub_OK")) {
		public void run() {
			// The controller sends a create or an update DTO depending on view mode, then closes
			// the dialog.
			getController().ok();
		}
		public Collection<ICondition> getEnablementConditions() {
			// The same five conditions are returned by getHeaderConditions, so keep both lists in
			// step.
			return Arrays.asList(condNameEntered,condServiceSelected,condConfigurationValid,condRestrictionCountNotNull,condRestrictionValueNotNull);
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(this.getGeneralText("_eClub_CANCEL")) {
		public void run() {
			getController().cancel();
		}
	};
	private final ClubLeadAction actionClose = new ClubLeadAction(this.getGeneralText("_eClub_CLOSE")) {
		public void run() {
			// Bound only in VIEW mode, where nothing can be saved.
			getController().close();
		}
	};

	// Components
	private Group grBasic;
	private ClubLeadText txName;
	private ClubLeadButton btRestrictionEnabled;
	private ClubLeadNumberText txRestrictionCount;
	private ClubLeadNumberText txRestrictionValue;
	private ComboViewer cvRestrictionUnit;
	private ClubLeadButton btRestrictByAccessGroup;
	private Group grProperties;
	private ComboViewer cvService;
	private Group grRestriction;
	
	/**
	 * Constructor.
	 * @param parent parent.
	 * @param controller controller for this dialog
	 */
	PrivilegeSanctionDialog(final Shell parent, final PrivilegeSanctionController controller) {
		// The field initializers above call getModel(), and Java runs them only after this super
		// call returns.
		super(parent, controller);
	}
	
	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		// A single column, so the three groups stack vertically.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
		
		// Create sub-components
		// BASIC
		this.grBasic = new Group(mainComposite, SWT.NONE);
		this.grBasic.setText(this.getCustomText("grBasic"));
		// Two columns: each label is followed by its control.
		this.grBasic.setLayout(new GridLayout(2, false));
		this.grBasic.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// name
		new ClubLeadLabel(this.grBasic, this.getGeneralText("_eClub_NAME"));
		this.txName = new ClubLeadText(this.grBasic, 40);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalIndent = 10;
		this.txName.setLayoutData(gridData);
		// service
		new ClubLeadLabel(this.grBasic, this.getGeneralText("_eClub_SERVICE"));
		this.cvService = ComponentFactory.getCombo(this.grBasic);
		this.cvService.setLabelProvider(new LocalizableLabelProvider());
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalIndent = 10;
		this.cvService.getControl().setLayoutData(gridData);

		// RESTRICTION
		this.grRestriction = new Group(mainComposite, SWT.NONE);
		this.grRestriction.setText(this.getCustomText("grRestriction"));
		// Three columns. Each numeric row is label, field, then a trailing label or combo, and
		// each checkbox spans all three.
		this.grRestriction.setLayout(new GridLayout(3, false));
		this.grRestriction.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.fillRestriction(this.grRestriction);

		// PROPERTIES
		this.grProperties = new Group(mainComposite, SWT.NONE);
		this.grProperties.setText(this.getCustomText("grProperties"));
		this.grProperties.setLayout(new GridLayout(3, false));
		// Fills both directions so the configuration form the controller creates here can grow.
		// The controller calls layout(true) and auto-sizes the shell after each swap.
		this.grProperties.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));
	}
	
	/**
	 * Creates restrictions composite.
	 * @param cmRestriction composite to contain restriction area content
	 */
	private void fillRestriction(final Composite cmRestriction) {
		this.btRestrictionEnabled = new ClubLeadButton(cmRestriction, SWT.CHECK);
		this.btRestrictionEnabled.setText(this.getCustomText("lbRestrictionEnabled"));
		GridData gridData = new GridData();
		// Spans all three columns so the checkbox sits on its own row.
		gridData.horizontalSpan= 3;
		this.btRestrictionEnabled.setLayoutData(gridData);

		// restrict count sub-restriction
		new ClubLeadLabel(cmRestriction, this.getCustomText("lbAfter"));
		// Together with the lbAfter and lbMisuses labels, this fills one three-column row and
		// becomes the count of the frequency restriction.
		this.txRestrictionCount = new ClubLeadNumberText(cmRestriction, 1, 1000);
		gridData = new GridData();
		gridData.widthHint = 60;
		gridData.horizontalIndent = 10;
		this.txRestrictionCount.setLayoutData(gridData);
		new ClubLeadLabel(cmRestriction, this.getCustomText("lbMisuses"));

		// restrict over time span sub-restriction
		new ClubLeadLabel(cmRestriction, this.getCustomText("lbOver"));
		// With the unit combo, this becomes the restriction's TimeSpan. For example, value 2 with
		// WEEK gives new TimeSpan(2, WEEK) in the controller.
		this.txRestrictionValue = new ClubLeadNumberText(cmRestriction, 1, 1000);
		gridData = new GridData();
		gridData.widthHint = 60;
		gridData.horizontalIndent = 10;
		this.txRestrictionValue.setLayoutData(gridData);
		this.cvRestrictionUnit = ComponentFactory.getTypeCombo(cmRestriction);
		// bindModel also binds this viewer's input to the model's restrictionUnits, which the
		// controller fills with DAY, WEEK, MONTH, YEAR.
		this.cvRestrictionUnit.setInput(Arrays.asList(TimeUnit.YEAR,TimeUnit.MONTH,TimeUnit.WEEK,TimeUnit.DAY));

		// restrict by access group sub-restriction
		this.btRestrictByAccessGroup = new ClubLeadButton(cmRestriction, SWT.CHECK);
		this.btRestrictByAccessGroup.setText(this.getCustomText("lbRestrictByAccessGroup"));
		gridData = new GridData();
		gridData.horizontalSpan= 3;
		this.btRestrictByAccessGroup.setLayoutData(gridData);
	}
	
	/**
	 * Returns properties composite.
	 * @return properties composite
	 */
	Composite getPropertiesComposite() {
		// The controller uses this as the parent of each new PropertyConfigurationController. It
		// disposes the old view before creating the next.
		return this.grProperties;
	}
	
	/**
	 * Returns condition delegate to set underlying configuration condition.
	 * @return condition delegate
	 */
	DelegateCondition getConfigurationDelegateCondition() {
		// Returned so the controller can retarget it without rebuilding condValid or the OK
		// action's conditions.
		return this.condConfigurationValidDelegate;
	}
	
	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);
		
		// Validations
		binder.bindDecoration(this.txName.getControl(), this.condNameEntered);
		// The decorations mark each field whose check fails, next to the field itself.
		binder.bindDecoration(this.cvService.getControl(), this.condServiceSelected);
		binder.bindDecoration(this.txRestrictionCount.getControl(), this.condRestrictionCountNotNull);
		binder.bindDecoration(this.txRestrictionValue.getControl(), this.condRestrictionValueNotNull);

		// Restriction availability and tooltips
		binder.bindEnablement(this.condRestrictionEnabled, this.txRestrictionCount.getControl(), this.txRestrictionValue.getControl(), this.cvRestrictionUnit.getControl(), this.btRestrictByAccessGroup.getControl());
		// Count, value and unit carry both this binding and the condNotViewing one below. The
		// access-group checkbox is bound only here.
		binder.bindTooltip(this.condRestrictionEnabled, this.txRestrictionCount.getControl(), this.txRestrictionValue.getControl(), this.cvRestrictionUnit.getControl());

		// Components enablement and tooltips
		binder.bindEnablement(this.condNotViewing, this.txName.getControl(), this.cvService.getControl(), this.btRestrictionEnabled.getControl(), this.txRestrictionCount.getControl(), this.txRestrictionValue.getControl(), this.cvRestrictionUnit.getControl());
		// In VIEW mode these controls are disabled whatever the restriction checkbox says.
		binder.bindTooltip(this.condNotViewing, this.txName.getControl(), this.cvService.getControl(), this.btRestrictionEnabled.getControl(), this.txRestrictionCount.getControl(), this.txRestrictionValue.getControl(), this.cvRestrictionUnit.getControl());
		// The service combo is editable only when creating. The selection made there triggers the
		// controller's listener that builds the configuration form.
		binder.bindEnablement(this.condCreating, this.cvService.getControl());
		binder.bindTooltip(this.condCreating, this.cvService.getControl());
	}
	
	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// The same conditions that enable OK, shown in the header so the user sees why saving is
		// blocked.
		return Arrays.asList(this.condNameEntered,this.condServiceSelected,this.condConfigurationValid,this.condRestrictionCountNotNull,this.condRestrictionValueNotNull);
	}
	
	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		// VIEW gets only a Close button. CREATE and EDIT get OK as the default plus Cancel.
		if (this.getModel().getViewMode()==ViewMode.VIEW) {
			buttonComposite.addRightAsDefault(this.actionClose);
		} else {
			buttonComposite.addRightAsDefault(this.actionOk);
			buttonComposite.addRight(this.actionCancel);
		}
	}
	
	@Override
	protected void bindModel(final ModelBinder binder) {
		super.bindModel(binder);

		// Name and restriction
		binder.bindText(this.txName,this.getModel().name);
		binder.bindCheck(this.btRestrictionEnabled,this.getModel().restrictionEnabled);
		// The count and value are bound as integers. The controller's TimeSpan and restriction
		// constructors read them, so they must be set when the restriction is enabled, which
		// condRestrictionCountNotNull and condRestrictionValueNotNull enforce.
		binder.bindInteger(this.txRestrictionCount,this.getModel().restrictionCount);
		binder.bindInteger(this.txRestrictionValue,this.getModel().restrictionValue);
		binder.bindInput(this.cvRestrictionUnit,this.getModel().restrictionUnits);
		// The selection starts at WEEK, set in the controller constructor, unless
		// init(PrivilegeSanctionDTO) loads a stored unit.
		binder.bindSingleSelection(this.cvRestrictionUnit,this.getModel().restrictionUnit);
		binder.bindCheck(this.btRestrictByAccessGroup,this.getModel().restrictByAccessGroup);
		
		// Service
		binder.bindInput(this.cvService,this.getModel().services);
		// Changing this selection fires the controller's selectedService listener. That listener
		// replaces the properties form and resets or restores the model configuration.
		binder.bindSingleSelection(this.cvService,this.getModel().selectedService);
	}
}
