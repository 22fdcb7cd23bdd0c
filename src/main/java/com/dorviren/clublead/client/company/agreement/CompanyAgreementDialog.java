/*
 * Builds a two-column SWT dialog that creates, edits or views a company agreement, showing the
 * fields of a CompanyAgreementModel and passing button presses to a CompanyAgreementController.
 * The fill methods create every widget, and bindConditions and bindModel then attach those widgets
 * to conditions and model fields, so the binding steps need the fill step to have run first. The
 * conditions held in fields read model values and the controller's getNextState to drive
 * visibility, enablement, tooltips, decorations and the enabled state of actions. The view mode
 * (CREATE, EDIT or VIEW) decides which buttons appear and whether inputs can be changed.
 */
package com.dorviren.clublead.client.company.agreement;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.LocalizableToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.components.DefaultCreateHandler;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.partner.PartnerSelection;
import com.dorviren.clublead.client.person.BasePersonSearchOpenHandler;
import com.dorviren.clublead.client.privilege.grant.PrivilegeGrantListController;
import com.dorviren.clublead.client.privilege.grant.PrivilegeGrantListObservableValue;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.person.CorporateRelationTypesAllowed;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimplePropertyHolder;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.CompanyAgreementState;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.CompanyKeyAccountManagerCondition;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class CompanyAgreementDialog extends BaseDialogView<CompanyAgreementModel, CompanyAgreementController> {
	/**
	 * True only in CREATE mode; used together with the CREATED-state check to keep start and
	 * activation dates editable while an agreement is new.
	 */
	private final ICondition condCreating = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condCreating"), ViewMode.CREATE);
	/**
	 * True in EDIT or VIEW mode; hides the state row, creation date and reference while an
	 * agreement is being created, since none of them exist yet.
	 */
	private final ICondition condNotCreating = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condCreating"), ViewMode.EDIT, ViewMode.VIEW);
	/**
	 * True in CREATE or EDIT mode; in VIEW mode it disables every input listed at the end of
	 * bindConditions and the state-change action.
	 */
	private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"), ViewMode.CREATE, ViewMode.EDIT);

	/**
	 * Observes the state field only so that it is evaluated again when the state changes; the
	 * value itself is ignored and the result depends only on whether the controller reports a next
	 * state.
	 */
	private final ICondition condHasNextState = new BaseFieldCondition<CompanyAgreementState>(getModel().state, "") {
		@Override
		protected boolean isValid(CompanyAgreementState value) {
			return getController().getNextState() != null;
		}
	};

	/**
	 * Marks the name field and blocks OK until a name is set.
	 */
	private final ICondition condNameEntered = new FieldNotNullCondition(getModel().name, getCustomText("condNoNameEntered"));
	private final ICondition condTargetCountSet = new FieldNotNullCondition(getModel().targetCount, getCustomText("condTargetCountNotSet"));
	private final ICondition condNotOldOrDeleted = new FieldNotEqualsCondition(getModel().state, getCustomText("condOldOrDeleted"), CompanyAgreementState.OLD, CompanyAgreementState.DELETED);
	/**
	 * True when the documentation checkbox is ticked; shows the interval row and switches on the
	 * interval check.
	 */
	private final ICondition condDocumentationRequired = new FieldEqualsCondition(getModel().documentationRequired, getCustomText("condDocumentationNotRequired"), true);
	/**
	 * Controls visibility of the phone and email rows, so they only appear once a contact person
	 * is chosen.
	 */
	private final ICondition condContactPersonSet = new FieldNotNullCondition(getModel().contactPerson, "condContactPersonNotSet");
	/**
	 * The target date's not-null check is gated by a target count being set, so a dialog with no
	 * target count passes without a date.
	 */
	private final ICondition condTargetDateEntered = new GateCondition(condTargetCountSet, new FieldNotNullCondition(getModel().targetDate, getCustomText("condTargetDateNotSet")));
	/**
	 * Resolves the company key to its center and checks the action against that single scope; the
	 * same pattern is used for EDIT_COMPANY below.
	 */
	private final ICondition condCanViewCompanyContactInfo = new FieldSecurityCondition<>(getModel().companyKey, Actions.VIEW_COMPANY_CONTACT_INFO, key -> Collections.singleton(ScopeProvider.getGlobal().getCenter(key)));
	private final ICondition condCanEditCompany = new FieldSecurityCondition<>(getModel().companyKey, Actions.EDIT_COMPANY, key -> Collections.singleton(ScopeProvider.getGlobal().getCenter(key)));
	private final ICondition condKeyAccountManager = new CompanyKeyAccountManagerCondition(getModel().keyAccountManagerKey);
	/**
	 * The contact-person section is visible when any of the three permissions holds: viewing
	 * company contact info, editing the company, or being its key account manager.
	 */
	private final ICondition condCanViewContactPerson = new OrCondition(condCanViewCompanyContactInfo, condCanEditCompany, condKeyAccountManager);
	/**
	 * At least one scope must be checked in the availability tree; an empty selection decorates
	 * the tree and blocks OK.
	 */
	private final ICondition condAvailable = new FieldCollectionNotEmptyCondition(getModel().availabilitySelectedScopes, getCustomText("condNotAvailableAnywhere"));
	/**
	 * Enables the cash-subscription checkbox only once a stop-new-joins date is chosen.
	 */
	private final ICondition condHasStopDate = new FieldNotNullCondition(getModel().stopNewJoinsDate, getCustomText("condHasStopDate"));
	/**
	 * True only when a partner is selected and its property collection is non-empty; a null
	 * partner or a partner with no properties gives false.
	 */
	private final ICondition condPartnerNeedsConfiguration = new FieldCondition<PartnerSelection>(getModel().partner, getCustomText("condPartnerNeedsConfiguration")) {
		@Override
		protected boolean isValid(PartnerSelection value) {
			if (value != null) {
				if (!value.getProperties().isEmpty()) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
	};

	/**
	 * Builds a property holder from the selected partner's properties and validates the
	 * configuration against it with the dialog's bundle; a PropertyValidationException or a null
	 * configuration gives false. This check is gated by the partner needing configuration.
	 */
	private final ICondition condPartnerConfigurationPropertiesMustBeValid = new GateCondition(condPartnerNeedsConfiguration, new FieldCondition<PropertyConfiguration>(getModel().partnerProperties, getCustomText("condPartnerConfigurationValid")) {
		@Override
		protected boolean isValid(PropertyConfiguration value) {
			if (value != null) {
				try {
					value.validate(new SimplePropertyHolder(CompanyAgreementDialog.this.getModel().partner.get().getProperties()), getCustomBundle());
					return true;
				} catch (PropertyValidationException e) {
					return false;
				}
			} else {
				return false;
			}
		}
	});

	/**
	 * Rejects a zero-length interval in any of the four units; for example 0 weeks fails while 2
	 * weeks passes.
	 */
	private final ICondition condDocInterval = new FieldNotEqualsCondition(getModel().documentationInterval, getCustomText("condNoZeroTimespan"), new TimeSpan(0, TimeUnit.YEAR), new TimeSpan(0, TimeUnit.MONTH), new TimeSpan(0, TimeUnit.WEEK), new TimeSpan(0, TimeUnit.DAY));
	/**
	 * The zero-interval check is gated by documentation being required, so a zero interval is
	 * accepted when the checkbox is clear.
	 */
	private final ICondition condCorrectIntervalGiven = new GateCondition(condDocumentationRequired, condDocInterval);
	/**
	 * Enables the require-employee-as-payer label and checkbox only when the selected relation
	 * types allow CORPORATE_FAMILY; no selection counts as not allowed.
	 */
	private final ICondition condAllowFamilyToRequireEmployeePayer = new FieldCondition<CorporateRelationTypesAllowed>(getModel().corporateRelationTypesAllowed, getCustomText("condAllowFamilyToRequireEmployeePayer")) {
		@Override
		protected boolean isValid(CorporateRelationTypesAllowed relationTypes) {
			if (relationTypes == null) {
				return false;
			}

			return relationTypes.allows(CorporateRelationType.CORPORATE_FAMILY);
		}
	};
	/**
	 * Enables the max-family label and field only when the selected relation types allow EMPLOYEE;
	 * no selection counts as not allowed.
	 */
	private final ICondition condAllowEmployeeToSpecifyMaxFamily = new FieldCondition<CorporateRelationTypesAllowed>(getModel().corporateRelationTypesAllowed, getCustomText("condAllowEmployeeToSpecifyMaxFamily")) {
		@Override
		protected boolean isValid(CorporateRelationTypesAllowed relationTypes) {
			if (relationTypes == null) {
				return false;
			}

			return relationTypes.allows(CorporateRelationType.EMPLOYEE);
		}
	};
	
	/**
	 * True while creating or while the stored agreement is still CREATED; start and activation
	 * dates are editable only then.
	 */
	private final ICondition condCreatingOrInStateCreated = new OrCondition(condCreating, new FieldEqualsCondition(getModel().state, "", CompanyAgreementState.CREATED));
	/**
	 * Passes when no activation date is set, when there is no company key yet (getToday needs
	 * one), or when the date is today or later. Example: on the 10th, an activation date of the
	 * 9th fails and the 10th passes.
	 */
	private final ICondition condActivationDateCannotBeInThePast = new FieldCondition<SimpleDate>(getModel().activationDate, getCustomText("condActivationDateCannotBeInThePast")) {
		@Override
		protected boolean isValid(SimpleDate activationDate) {
			FederatedIntegerKey companyKey = getModel().companyKey.get();
			return activationDate == null || companyKey == null || !activationDate.before(getToday());
		}
	};
	
	/**
	 * Observes both dates and fails only when an activation date is set while the start date is
	 * empty.
	 */
	private final ICondition condCannotSetActivationDateIfStartDateIsNotSet = new BaseFieldObserverCondition(
			getCustomText("condCannotSetActivationDateIfStartDateIsNotSet"),
			getModel().startDate, getModel().activationDate) {
		@Override
		protected boolean isValid() {
			SimpleDate startDate = getModel().startDate.get();
			SimpleDate activationDate = getModel().activationDate.get();
			return activationDate == null || startDate != null;
		}
	};
	
	/**
	 * Fails only when both dates are set and the start date is later; the same date passes.
	 * Example: start 5th with activation 5th passes, start 6th with activation 5th fails.
	 */
	private final ICondition condActivationDateMustBeOnTheSameDateOrAfterStartDate = new BaseFieldObserverCondition(
			getCustomText("condActivationDateMustBeOnTheSameDateOrAfterStartDate"),
			getModel().startDate, getModel().activationDate) {
		@Override
		protected boolean isValid() {
			SimpleDate startDate = getModel().startDate.get();
			SimpleDate activationDate = getModel().activationDate.get();
			return startDate == null || activationDate == null || !startDate.after(activationDate);
		}
	};
	
	/**
	 * Applies only when the controller's next state is ACTIVE; the start date must then be set
	 * before the state can change.
	 */
	private final ICondition condSetStartDateBeforeActivating = new BaseFieldObserverCondition(
			getCustomText("condSetStartDateBeforeActivating"),
			getModel().state, getModel().startDate) {
		@Override
		protected boolean isValid() {
			SimpleDate startDate = getModel().startDate.get();
			CompanyAgreementState nextState = getController().getNextState();
			return !CompanyAgreementState.ACTIVE.equals(nextState) || startDate != null;
		}
	};
	
	/**
	 * When the next state is ACTIVE, the start date on screen must equal the model's
	 * originalStartDate, so an edited start date blocks activation. Objects.equals lets two
	 * missing dates count as equal.
	 */
	private final ICondition condSaveStartDateBeforeActivating = new BaseFieldObserverCondition(
			getCustomText("condSaveStartDateBeforeActivating"),
			getModel().state, getModel().startDate, getModel().originalStartDate) {
		@Override
		protected boolean isValid() {
			SimpleDate startDate = getModel().startDate.get();
			SimpleDate originalStartDate = getModel().originalStartDate.get();
			CompanyAgreementState nextState = getController().getNextState();
			return !CompanyAgreementState.ACTIVE.equals(nextState) || Objects.equals(originalStartDate, startDate);
		}
	};
	/**
	 * When the next state is ACTIVE and a start date is set, that date may not be later than today
	 * for the company's center.
	 */
	private final ICondition condCannotActivateBecauseStartDateIsInTheFuture = new BaseFieldObserverCondition(
			getCustomText("condCannotActivateBecauseStartDateIsInTheFuture"),
			getModel().state, getModel().startDate) {
		@Override
		protected boolean isValid() {
			CompanyAgreementState nextState = getController().getNextState();
			SimpleDate startDate = getModel().startDate.get();
			return !CompanyAgreementState.ACTIVE.equals(nextState) || startDate == null || !startDate.after(getToday());
		}
	};


	/**
	 * Runs the controller's state change; the button label is replaced by the converter in
	 * bindModel. The three start-date conditions only have an effect when the next state is
	 * ACTIVE.
	 */
	private final ClubLeadAction actionChangeState = new ClubLeadAction("actionActivate") {
		@Override
		public void run() {
			getController().actionChangeState();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condHasNextState, condNotViewing,
					condSetStartDateBeforeActivating,condSaveStartDateBeforeActivating,condCannotActivateBecauseStartDateIsInTheFuture);
		}
	};
	/**
	 * Saves through the controller. The activation-date-in-the-past check is gated by the
	 * create-or-CREATED condition, and a new GateCondition is built on each call.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().actionOk();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNameEntered, condTargetDateEntered, condAvailable, condPartnerConfigurationPropertiesMustBeValid, condCorrectIntervalGiven, 
					new GateCondition(condCreatingOrInStateCreated, condActivationDateCannotBeInThePast),
					condCannotSetActivationDateIfStartDateIsNotSet, 
					condActivationDateMustBeOnTheSameDateOrAfterStartDate);
		}
	};
	/**
	 * Cancel and OK appear only outside VIEW mode; see fillButtonComposite.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
	/**
	 * Close is the only right-hand button in VIEW mode and is added as the default.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};
	/**
	 * Shown only for existing agreements, next to the price-administration action.
	 */
	private final ClubLeadAction actionViewSubscriptionPrices = new ClubLeadAction(getCustomText("actionViewSubscriptionPrices"), ShockIconsImageDescriptor.ABACUS_16) {
		@Override
		public void run() {
			getController().actionViewSubscriptionPrices();
		}
	};
	private final ClubLeadAction actionViewPriceAdministration = new ClubLeadAction(getCustomText("actionViewPriceAdministration"), ShockIconsImageDescriptor.ABACUS_16) {
		@Override
		public void run() {
			getController().actionViewPriceAdministration();
		}
	};
	/**
	 * These widget fields are assigned by the fill methods and stay null until fillMainComposite
	 * has run; both binding methods dereference them.
	 */
	private ClubLeadText txName;
	private ClubLeadText txState;
	private ClubLeadButton btChangeState;
	private DateComboBox dcbCreationDate;
	private DateComboBox dcbStartDate;
	private DateComboBox dcbActivationDate;
	private DateComboBox dcbStopNewJoinsDate;
	private ClubLeadButton chCashSubscriptionStopDate;
	private ClubLeadText txRef;
	private ClubLeadLabel lbRef;
	private ClubLeadLabel lbState;
	private ClubLeadLabel lbCreationDate;
	private Composite cmState;
	private SearchComponent<RoleDTO> scRequiredRole;
	private SearchComponent<PersonDTO> scContactPerson;
	private ClubLeadText txContactPersonWorkPhone;
	private ClubLeadText txContactPersonEmail;
	private ClubLeadText txTerms;
	private ClubLeadNumberText txTargetCount;
	private DateComboBox dcbTargetDate;
	private ClubLeadButton chEmployeeNumberRequired;
	private ClubLeadButton chDocumentationRequired;
	private TimeSpanComposite tscDocumentationInterval;
	private Composite cmDocumentationEvery;
	private ClubLeadLabel lbContactPersonWorkPhone;
	private ClubLeadLabel lbContactPersonEmail;
	private PrivilegeGrantListController privilegesController;
	private SeparatorComponent sepContactPerson;
	private CheckboxTreeViewer ctvAvailability;
	private ClubLeadText txAgreementId;
	private ClubLeadText txExternalId;
	private ClubLeadText txWebText;
	private CorporateRelationTypesAllowedCombo cbCorporateRelationTypesAllowed;
	private ClubLeadLabel lbMaxFamilyAllowed;
	private ClubLeadNumberText txMaxFamilyAllowed;
	private ClubLeadLabel lbRequireEmployeeAsPayer;
	private ClubLeadButton chRequireEmployeeAsPayer;
	/**
	 * Lets the controller choose the availability scopes; the tree reflects the result through its
	 * bindings to availabilityRootScopes and availabilitySelectedScopes.
	 */
	private final ClubLeadAction actionEditScope = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionSelectScopes();
		}
	};

	public CompanyAgreementDialog(Shell parent, CompanyAgreementController controller) {
		super(parent, controller);
	}
	
	/**
	 * Computes today's date for the company's center; the company key must be set, or getCenter is
	 * called on null.
	 */
	private SimpleDate getToday() {
		FederatedIntegerKey companyKey = getModel().companyKey.get();
		return SimpleDate.getToday(companyKey.getCenter());
	}

	/**
	 * The order of the fill calls sets the vertical order of the sections: basic, requirements and
	 * availability on the left; lifecycle, corporate relation, privileges and contact person on
	 * the right.
	 */
	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(UITools.getGridLayout(2, 5, 5, 20, 0));

		final Composite cmLeft = UITools.getGridLayoutComposite(mainComposite, 1, 0, 0);
		cmLeft.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).create());

		fillBasic(cmLeft);
		fillRequirements(cmLeft);
		fillAvailability(cmLeft);
		
		final Composite cmRight = UITools.getGridLayoutComposite(mainComposite, 1, 0, 20);
		cmRight.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).create());

		fillLifecycle(cmRight);
		fillFamilyCorporate(cmRight);
		fillPrivileges(cmRight);
		fillContactPerson(cmRight);
	}

	/**
	 * Uses a four-column grid, so name, external ID and web text span three columns to take a
	 * whole row, while reference and ID share one row. Reference and ID are read-only.
	 */
	private void fillBasic(Composite mainComposite) {
		final SeparatorComponent scBasic = new SeparatorComponent(mainComposite, 
				GridLayoutFactory.swtDefaults().numColumns(4).spacing(15, 5).margins(0, 0).create(), 
				getCustomText("scBasic"));

		new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_NAME"));
		txName = new ClubLeadText(scBasic.getInnerComposite(), 50);
		txName.setLayoutData(GridDataFactory.swtDefaults().hint(250, SWT.DEFAULT).span(3, 1).create());

		new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_EXTERNAL_ID"));
		txExternalId = new ClubLeadText(scBasic.getInnerComposite(), 30);
		txExternalId.setLayoutData(GridDataFactory.swtDefaults().hint(250, SWT.DEFAULT).span(3, 1).create());

		lbRef = new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_REF"));
		txRef = new ClubLeadText(scBasic.getInnerComposite());
		txRef.setEditable(false);

		new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_ID"));
		txAgreementId = new ClubLeadText(scBasic.getInnerComposite());
		txAgreementId.setEditable(false);
		txAgreementId.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());

		new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_WEB_TEXT"));
		txWebText = new ClubLeadText(scBasic.getInnerComposite(), 2000, SWT.MULTI | SWT.WRAP | SWT.BORDER);
		Layouts.applyGridData(txWebText).horizontalSpan(3).widthHint(250).heightHint(80);
	}

	/**
	 * Shows the global MEMBERS scope tree as a checkbox tree with a fixed height hint, with the
	 * scope-edit button below it.
	 */
	private void fillAvailability(Composite mainComposite) {
		final SeparatorComponent sc = new SeparatorComponent(mainComposite, 
				GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(1).create(), 
				getCustomText("scAvailability"));

		Tree tree = ScopeProvider.getGlobal().getTree(TreeType.MEMBERS);
		ctvAvailability = ComponentFactory.getScopeCheckboxTreeViewer(sc.getInnerComposite(), tree, false);
		
		ctvAvailability.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(110,100).create());
		new ClubLeadButton(sc.getInnerComposite(), actionEditScope);
	}

	/**
	 * Two-column grid of label and value pairs. State is a read-only text plus the change-state
	 * button in a nested composite. Creation date is always disabled, and the target row holds
	 * count, "by" label and date.
	 */
	private void fillLifecycle(Composite mainComposite) {
		final SeparatorComponent scLifecyle = new SeparatorComponent(mainComposite, 
				GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create(), 
				getCustomText("scLifecycle"));

		lbState = new ClubLeadLabel(scLifecyle.getInnerComposite(), getGeneralText("_eClub_STATE"));
		cmState = new Composite(scLifecyle.getInnerComposite(), SWT.NONE);
		cmState.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
		cmState.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		{
			txState = new ClubLeadText(cmState);
			txState.setEditable(false);
			txState.setLayoutData(GridDataFactory.swtDefaults().hint(110, SWT.DEFAULT).create());
			btChangeState = new ClubLeadButton(cmState, actionChangeState);			
		}

		lbCreationDate = new ClubLeadLabel(scLifecyle.getInnerComposite(), getCustomText("lbCreationDate"));
		dcbCreationDate = new DateComboBox(scLifecyle.getInnerComposite());
		dcbCreationDate.setLayoutData(GridDataFactory.swtDefaults().hint(110, SWT.DEFAULT).create());
		// Creation date is display-only; the control is disabled here rather than through a
		// condition.
		dcbCreationDate.getControl().setEnabled(false);

		new ClubLeadLabel(scLifecyle.getInnerComposite(), getCustomText("lbStartDate"));
		dcbStartDate = new DateComboBox(scLifecyle.getInnerComposite());
		dcbStartDate.setLayoutData(GridDataFactory.swtDefaults().hint(110, SWT.DEFAULT).create());
		
		new ClubLeadLabel(scLifecyle.getInnerComposite(), getCustomText("lbActivationDate"));
		dcbActivationDate = new DateComboBox(scLifecyle.getInnerComposite());
		dcbActivationDate.setLayoutData(GridDataFactory.swtDefaults().hint(110, SWT.DEFAULT).create());

		new ClubLeadLabel(scLifecyle.getInnerComposite(), getCustomText("lbStopNewJoinsDate"));
		dcbStopNewJoinsDate = new DateComboBox(scLifecyle.getInnerComposite());
		dcbStopNewJoinsDate.setLayoutData(GridDataFactory.swtDefaults().hint(110, SWT.DEFAULT).create());
		
		// This checkbox spans both columns instead of pairing with a label; it is enabled only
		// when a stop-new-joins date exists.
		chCashSubscriptionStopDate = new ClubLeadButton(scLifecyle.getInnerComposite(), getCustomText("chCashSubscriptionStopDate"), SWT.CHECK | SWT.RIGHT_TO_LEFT);
		Layouts.applyGridData(chCashSubscriptionStopDate).horizontalAlignment(0).horizontalSpan(2).grab(true, false);
		
		new ClubLeadLabel(scLifecyle.getInnerComposite(), getCustomText("lbTarget"));
		final Composite cmTarget = new Composite(scLifecyle.getInnerComposite(), SWT.NONE);
		cmTarget.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).margins(0, 0).spacing(12,0).create());
		cmTarget.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		{
			// The target count field, paired with the target date that is enabled only once a
			// count is entered.
			txTargetCount = new ClubLeadNumberText(cmTarget, 1, null);
			txTargetCount.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());

			new ClubLeadLabel(cmTarget, getCustomText("lbBy"));

			dcbTargetDate = new DateComboBox(cmTarget);
			dcbTargetDate.setLayoutData(GridDataFactory.swtDefaults().hint(110, SWT.DEFAULT).create());
		}
		
	}

	/**
	 * Two-column section whose visibility depends on the viewer's permissions. Phone and email are
	 * read-only and filled from the chosen person by converters in bindModel.
	 */
	private void fillContactPerson(Composite mainComposite) {
		sepContactPerson = new SeparatorComponent(mainComposite, 
				GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create(), 
				getGeneralText("_eClub_CONTACT_PERSON"));

		new ClubLeadLabel(sepContactPerson.getInnerComposite(), getGeneralText("_eClub_NAME"));
		// The create handler lets a new person be created from the search with COMPANY as the lead
		// source, without firing a lead-creation event.
		DefaultCreateHandler createHandler = new DefaultCreateHandler(getShell(), null, LeadCreationSource.COMPANY);
		createHandler.setTriggerLeadCreationEvent(false);
		// The search scope supplier resolves the company's center to the highest scope in the same
		// country within the MEMBERS tree.
		scContactPerson = ExtendedComponentFactory.getPersonSearchComponent(sepContactPerson.getInnerComposite(), 
				() -> ScopeUtil.getHighestScopeWithSameCountry(ScopeProvider.getGlobal().getCenter(getModel().companyKey.get()), TreeType.MEMBERS), true, 
				createHandler, true, true, new BasePersonSearchOpenHandler(getShell()));
		
		lbContactPersonWorkPhone = new ClubLeadLabel(sepContactPerson.getInnerComposite(), getGeneralText("_eClub_WORK_PHONE"));
		txContactPersonWorkPhone = new ClubLeadText(sepContactPerson.getInnerComposite());
		txContactPersonWorkPhone.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());
		txContactPersonWorkPhone.setEditable(false);

		lbContactPersonEmail = new ClubLeadLabel(sepContactPerson.getInnerComposite(), getGeneralText("_eClub_E_MAIL"));
		txContactPersonEmail = new ClubLeadText(sepContactPerson.getInnerComposite());
		txContactPersonEmail.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		txContactPersonEmail.setEditable(false);
	}

	/**
	 * Documentation checkbox followed by an indented interval row spanning both columns, which is
	 * shown only while documentation is required; then employee number, required role and terms.
	 */
	private void fillRequirements(Composite mainComposite) {
		final SeparatorComponent sc = new SeparatorComponent(mainComposite, 
				GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create(), 
				getCustomText("scRequirements"));

		new ClubLeadLabel(sc.getInnerComposite(), getCustomText("lbDocumentation"));
		chDocumentationRequired = new ClubLeadButton(sc.getInnerComposite(), SWT.CHECK);
		{
			cmDocumentationEvery = new Composite(sc.getInnerComposite(), SWT.NONE);
			cmDocumentationEvery.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
			cmDocumentationEvery.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).indent(30, 0).create());
			{
				new ClubLeadLabel(cmDocumentationEvery, getCustomText("lbEvery"));
				tscDocumentationInterval = new TimeSpanComposite(cmDocumentationEvery, SWT.NONE);
			}
		}
				
		new ClubLeadLabel(sc.getInnerComposite(), getGeneralText("_eClub_EMPLOYEE_NUMBER"));
		chEmployeeNumberRequired = new ClubLeadButton(sc.getInnerComposite(), SWT.CHECK);
	
		new ClubLeadLabel(sc.getInnerComposite(), getGeneralText("_eClub_REQUIRED_ROLE"));
		// Picks the scope for the role search in priority order: the company key's center first,
		// then the agreement key's center, and the DataCache center when neither key is set.
		scRequiredRole = ExtendedComponentFactory.getRoleSearchComponent(
				sc.getInnerComposite(), 
				() -> {
					// We've got three ways of getting to know where we are: By key, by company-key or via DataCache
					FederatedIntegerSubKey key = getModel().key.get();
					FederatedIntegerKey companyKey = getModel().companyKey.get();
					if (companyKey != null) {
						return ScopeProvider.getGlobal().getCenter(companyKey);							
					} else if (key != null) {
						return ScopeProvider.getGlobal().getCenter(key);
					} else {
						return DataCache.getCenter();
					}
				}, 
				RoleOrActionType.ROLES);

		new ClubLeadLabel(sc.getInnerComposite(), getCustomText("lbTerms"));
		txTerms = new ClubLeadText(sc.getInnerComposite(), 1000, SWT.MULTI | SWT.BORDER);
		txTerms.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 80).create());

	}

	/**
	 * The privilege list controller receives the view mode once, when it is built, and is
	 * initialised with the company's center and the model's name for privilege creation. The
	 * section spans three grid rows.
	 */
	private void fillPrivileges(Composite mainComposite) {
		final SeparatorComponent sc = new SeparatorComponent(mainComposite, 
				GridLayoutFactory.swtDefaults().margins(0, 0).create(), 
				getGeneralText("_eClub_PRIVILEGE"));
		sc.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(1, 3).create());

		privilegesController = new PrivilegeGrantListController(sc.getInnerComposite(), getModel().viewModeNew.get(), GranterServiceInfo.COMPANY_AGREEMENT, PrivilegeType.PRODUCT);
		privilegesController.init(ScopeProvider.getGlobal().getCenter(getModel().companyKey.get()), getModel().nameForPrivilegeCreation.get());

		privilegesController.getView().setLayoutData(GridDataFactory.swtDefaults().hint(400, 200).create());
	}

	/**
	 * Corporate relation section: the relation-type combo decides, through conditions, whether the
	 * max-family field and the employee-as-payer checkbox can be used.
	 */
	private void fillFamilyCorporate(Composite mainComposite) {
		final SeparatorComponent sc = new SeparatorComponent(mainComposite, 
				GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).create(), 
				getCustomText("scCorporateRelation"));

		new ClubLeadLabel(sc.getInnerComposite(), getCustomText("lbRestrictCorporateRelation"));
		cbCorporateRelationTypesAllowed = new CorporateRelationTypesAllowedCombo(sc.getInnerComposite());

		lbMaxFamilyAllowed = new ClubLeadLabel(sc.getInnerComposite(), getCustomText("maxFamilyAllowed"));
		txMaxFamilyAllowed = new ClubLeadNumberText(sc.getInnerComposite(), 0);

		lbRequireEmployeeAsPayer = new ClubLeadLabel(sc.getInnerComposite(), getCustomText("requireEmployeeAsPayer"));
		chRequireEmployeeAsPayer = new ClubLeadButton(sc.getInnerComposite(), SWT.CHECK);
	}

	/**
	 * Price buttons are hidden in CREATE mode because there is no saved agreement yet. VIEW mode
	 * gets only a default Close; other modes get OK and Cancel.
	 */
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		if (getModel().viewModeNew.get() != ViewMode.CREATE) {
			buttonComposite.addLeft(actionViewSubscriptionPrices);
			buttonComposite.addLeft(actionViewPriceAdministration);
		}
		if (getModel().viewModeNew.get() == ViewMode.VIEW) {
			buttonComposite.addRightAsDefault(actionClose);
		} else {
			buttonComposite.addRight(actionOk);
			buttonComposite.addRight(actionCancel);
		}
	}

	/**
	 * Calls the base bindings first, then binds visibility, enablement with tooltips, and field
	 * decorations. The final call disables every editable input in VIEW mode; read-only texts such
	 * as state, reference and ID are left out.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		binder.bindVisibility(lbState.getControl(), this, condNotCreating);
		binder.bindVisibility(cmState, this, condNotCreating);
		binder.bindVisibility(btChangeState, this, condHasNextState);
		binder.bindVisibility(lbCreationDate.getControl(), this, condNotCreating);
		binder.bindVisibility(dcbCreationDate, this, condNotCreating);
		// Start and activation dates are editable only while creating or while the agreement is
		// still CREATED.
		binder.bindEnablement(dcbActivationDate, condCreatingOrInStateCreated);
		binder.bindEnablement(dcbStartDate, condCreatingOrInStateCreated);
		binder.bindVisibility(lbRef.getControl(), this, condNotCreating);
		binder.bindVisibility(txRef.getControl(), this, condNotCreating);
		
		binder.bindEnablementAndTooltip(dcbTargetDate.getControl(), condTargetCountSet);
		binder.bindEnablementAndTooltip(chCashSubscriptionStopDate.getControl(), condHasStopDate);

		// Hides the whole contact-person section unless one of the three permissions holds.
		binder.bindVisibility(sepContactPerson, this, condCanViewContactPerson);
		binder.bindVisibility(lbContactPersonWorkPhone, this, condContactPersonSet);
		binder.bindVisibility(txContactPersonWorkPhone, this, condContactPersonSet);
		binder.bindVisibility(lbContactPersonEmail, this, condContactPersonSet);
		binder.bindVisibility(txContactPersonEmail, this, condContactPersonSet);
		binder.bindVisibility(cmDocumentationEvery, this, condDocumentationRequired);
		
		binder.bindEnablementAndTooltip(dcbStopNewJoinsDate.getControl(), condNotOldOrDeleted);

		// Decorations mark the fields whose conditions also block OK: name, target date and
		// availability.
		binder.bindDecoration(txName, condNameEntered);
		binder.bindDecoration(dcbTargetDate.getControl(), condTargetDateEntered);
		binder.bindDecoration(ctvAvailability.getControl(), condAvailable);
		
		// Label and field enablement follow the relation-type combo, so changing its selection
		// re-evaluates them.
		binder.bindLabelEnablementAndTooltip(lbMaxFamilyAllowed.getLabel(), condAllowEmployeeToSpecifyMaxFamily);
		binder.bindEnablementAndTooltip(txMaxFamilyAllowed.getControl(), condAllowEmployeeToSpecifyMaxFamily);
		
		binder.bindLabelEnablementAndTooltip(lbRequireEmployeeAsPayer.getLabel(), condAllowFamilyToRequireEmployeePayer);
		binder.bindEnablementAndTooltip(chRequireEmployeeAsPayer.getControl(), condAllowFamilyToRequireEmployeePayer);

		binder.bindEnablementAndTooltip(condNotViewing,
				txName.getControl(), chDocumentationRequired.getControl(), chEmployeeNumberRequired.getControl(), tscDocumentationInterval, scRequiredRole, txTerms.getControl(), scContactPerson, dcbStopNewJoinsDate.getControl(), txTargetCount.getControl(), dcbTargetDate.getControl(), chCashSubscriptionStopDate.getControl(), 
				txExternalId.getControl(), txWebText.getControl(), txMaxFamilyAllowed.getControl(),chRequireEmployeeAsPayer.getControl(),cbCorporateRelationTypesAllowed.getControl(), dcbStartDate.getControl(), dcbActivationDate.getControl());
	}


	/**
	 * Returns the same conditions that enable OK, so the header reports exactly what blocks
	 * saving; each call builds its own list and gate.
	 */
	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return actionOk.getEnablementConditions();
	}

	/**
	 * Binds each widget to its model field; converters handle derived texts such as the state
	 * label, the change-state button label and the contact person's phone and email.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(txName, getModel().name);
		binder.bindText(txExternalId, getModel().externalId);
		binder.bindText(txState, getModel().state, new LocalizableToStringConverter());
		// Ignores the converted value and asks the controller for the next state: ACTIVE gives the
		// activate label, STOP_NEW the stop-new-joins label, DELETED the delete label, and any
		// other value, including none, gives null.
		binder.bindButtonText(btChangeState, getModel().state, new Converter(CompanyAgreementState.class, String.class) {
			public Object convert(Object obj) {
				CompanyAgreementState nextState = getController().getNextState();
				if (nextState == CompanyAgreementState.ACTIVE) {
					return getCustomText("actionActivate");
				} else if (nextState == CompanyAgreementState.STOP_NEW) {
					return getCustomText("actionStopNewJoins");
				} else if (nextState == CompanyAgreementState.DELETED) {					
					return getCustomText("actionDelete");
				} else {
					return null;
				}
			}
		});
		binder.bindDate(dcbCreationDate, getModel().creationDate);
		binder.bindDate(dcbStartDate, getModel().startDate);
		binder.bindDate(dcbActivationDate, getModel().activationDate);
		binder.bindDate(dcbStopNewJoinsDate, getModel().stopNewJoinsDate);
		binder.bindCheck(chCashSubscriptionStopDate, getModel().cashSubscriptionStopDate);
		binder.bindText(txRef, getModel().ref);
		
		binder.bindSearchSelection(scRequiredRole, getModel().requiredRole);

		// The tree input comes from the root scopes and its checked items from the selected
		// scopes; condAvailable reads the latter.
		binder.bindInput(ctvAvailability, getModel().availabilityRootScopes);
		binder.bindChecked(ctvAvailability, getModel().availabilitySelectedScopes);

		binder.bindSearchSelection(scContactPerson, getModel().contactPerson);
		// Shows the contact person's formatted work phone; no person, or a person without a work
		// phone, gives null.
		binder.bindText(txContactPersonWorkPhone, getModel().contactPerson, new Converter(PersonDTO.class, String.class) {
			public Object convert(Object obj) {
				if (obj == null) {
					return null;
				} else {
					PersonDTO person = (PersonDTO) obj;
					PhoneNumber workPhone = person.getWorkPhoneNumber();
					if (workPhone == null) {
						return null;
					} else {
						return workPhone.getFormatted();
					}
				}
			}
		});
		// Shows the contact person's email, or null when no person is chosen.
		binder.bindText(txContactPersonEmail, getModel().contactPerson, new Converter(PersonDTO.class, String.class) {
			public Object convert(Object obj) {
				if (obj == null) {
					return null;
				} else {
					PersonDTO person = (PersonDTO) obj;
					return person.getEmail();
				}
			}
		});

		binder.bindInteger(txTargetCount, getModel().targetCount);
		binder.bindDate(dcbTargetDate, getModel().targetDate);
		binder.bindText(txTerms, getModel().terms);
		binder.bindText(txAgreementId, getModel().agreementId);
		binder.bindCheck(chDocumentationRequired, getModel().documentationRequired);
		binder.bindCheck(chEmployeeNumberRequired, getModel().employeeNumberRequired);
		binder.bindTimeSpan(tscDocumentationInterval, getModel().documentationInterval);
		
		// Wraps the privilege list controller in an observable value so the model's privileges
		// field can be bound like a widget.
		binder.bindCustom(new PrivilegeGrantListObservableValue(privilegesController), getModel().privileges);
		binder.bindText(txWebText, getModel().webText);
		binder.bindInteger(txMaxFamilyAllowed, getModel().maxFamilyAllowed);
		binder.bindCheck(chRequireEmployeeAsPayer, getModel().requireOtherPayer);
		// Binds the combo to the enum class so its selection feeds the relation-type conditions.
		binder.bindComboBox(cbCorporateRelationTypesAllowed, CorporateRelationTypesAllowed.class, getModel().corporateRelationTypesAllowed);
	}

}
