/*
 * Builds the editing dialog for activity groups on top of ScopeStructureDialog. It creates the SWT
 * controls, lays them out through the form builder, binds each one to a field of
 * ActivityGroupModel and registers enable and save conditions. fillMainComposite must run before
 * bindConditions and bindModel, because both use the widgets it creates without null checks. The
 * dialog has two shapes, chosen by isOverride(). In override mode most settings share a row with
 * an override checkbox. In normal mode those checkboxes are still created and bound but hidden,
 * and the name and description fields become translatable widgets.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.DialogSizeLimit;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.scope.ScopeStructureDialog;
import com.dorviren.clublead.server.booking.group.ActivityGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupUpdateDTO;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodDTO;
import com.dorviren.clublead.util.Integers;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.translation.ClubLeadTranslation;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for creating and editing activity groups
 */
public class ActivityGroupDialog extends
		ScopeStructureDialog<ActivityGroupModel, ActivityGroupController, ActivityGroupDTO, ActivityGroupCreateDTO, ActivityGroupUpdateDTO> {
	/** A logger. */
	private static final Logger log = LoggerFactory.getLogger(ActivityGroupDialog.class);
	/**
	 * These initializers call getModel(), and Java runs field initializers only after the
	 * superclass constructor returns, so the model must be reachable by then. Any overridden
	 * method that the superclass constructor itself calls would still see these condition fields
	 * as null.
	 */
	private final ICondition condOverride = new FieldEqualsCondition(getModel().override, "", Boolean.TRUE);
	/**
	 * Validates the model's scope field and takes its message from the custom text key
	 * condScopeNotOuterScope.
	 */
	private final ICondition condScopeNotOuterScope = new BaseFieldCondition(getModel().scope,
			getCustomText("condScopeNotOuterScope")) {
		@Override
		protected boolean isValid(Object value) {
			// Reads outerScope on every check rather than once at construction, and compares by
			// reference with !=. A scope object that equals the outer scope but is a different
			// instance therefore passes, and a null scope always fails.
			return value != null && value != getModel().outerScope.get();
		}
	};
	// When creating or copying an override, the scope must differ from the outer scope
	private final ICondition condOverrideNotTopScope = new GateCondition(new MergeCondition(condModelCreateOrCopy, condOverride), condScopeNotOuterScope);
	/**
	 * Most settings pair a value control with an override checkbox of the same name prefixed by
	 * Override. Each checkbox is bound to a matching override flag in the model.
	 */
	private ClubLeadButton chPublicParticipation;

	private ClubLeadButton chOverridePublicParticipation;

	private ClubLeadButton chBookableInKiosk;

	private ClubLeadButton chOverrideBookableInKiosk;

	private ClubLeadButton chBookableOnWeb;

	private ClubLeadButton chOverrideBookableOnWeb;

	private ClubLeadButton chBookableViaAPI;

	private ClubLeadButton chBookableViaMobileAPI;

	private ClubLeadButton chOverrideBookableViaAPI;

	private ClubLeadButton chOverrideBookableViaMobileAPI;

	private ClubLeadButton chBookableOnFrontdeskApp;

	private ClubLeadButton chOverrideBookableOnFrontdeskApp;

	private ClubLeadButton chShowupByQRCode;

	private ClubLeadButton chOverrideShowupByQRCode;

	/**
	 * The four role combos all take their input from the same model roles list and differ only in
	 * which selected-role field they write.
	 */
	private ComboViewer cvCreateBookingRole;

	private ClubLeadButton chOverrideCreateBookingRole;

	private ComboViewer cvEditBookingRole;

	private ClubLeadButton chOverrideEditBookingRole;

	private ComboViewer cvCancelBookingRole;

	private ClubLeadButton chOverrideCancelBookingRole;

	private ComboViewer cvHandleMultipleBookingsRole;

	private ClubLeadButton chOverrideHandleMultipleBookingsRole;

	private ClubLeadButton chOverrideDescription;

	/**
	 * A text-only translation widget in override mode and a text-and-button widget otherwise. Both
	 * variants are handed to the form builder and the condition binder directly, not through
	 * getControl().
	 */
	private ClubLeadTranslation txDescription;

	private ClubLeadButton chAvailableForSubstitutionSupported;

	private ClubLeadButton chOverrideAvailableForSubstitutionSupported;

	private ClubLeadButton chShowupByMobileAPI;

	private ClubLeadButton chOverrideShowupByMobileAPI;

	private ClubLeadButton chOverrideWaitingListCapacityPercentage;

	/**
	 * Integer input. Unlike the other settings, its override condition and row use a number field
	 * rather than a check button.
	 */
	private ClubLeadNumberText txWaitingListCapacityPercentage;

	private ClubLeadButton chIndicateNewMembersInParticipantsList;

	private ClubLeadButton chOverrideIndicateNewMembersInParticipantsList;

	/**
	 * Has no override flag in the model, so its override condition is fed a fixed false field.
	 */
	private ComboViewer cvParentActivityGroup;

	private ClubLeadText txExternalId;

	/**
	 * Assigned only by createNameField outside override mode, so it stays null for overrides and
	 * every use must check for that.
	 */
	private ClubLeadTranslation txName;

	private ComboViewer cvAvailabilityPeriods;

	/**
	 * Instantiates a new activity group dialog.
	 * 
	 * @param parent
	 *            the parent
	 * @param controller
	 *            the controller
	 */
	protected ActivityGroupDialog(Shell parent, ActivityGroupController controller) {
		// Widgets are not created here. They come later from fillMainComposite, so the widget
		// fields are null until then.
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// The superclass contributes its own rows first, which keeps them above the activity-group
		// rows added below.
		super.fillMainComposite(mainComposite);

		// The none value from DummyValueFactory is the same one passed again in bindModel as the
		// empty selection for this combo.
		cvParentActivityGroup = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
		cvParentActivityGroup.setLabelProvider(getNameLabelProvider(ActivityGroupDTO.class));

		chPublicParticipation = new ClubLeadButton(mainComposite, SWT.CHECK);
		chOverridePublicParticipation = createOverrideCheckbox(mainComposite);

		chBookableInKiosk = new ClubLeadButton(mainComposite, SWT.CHECK);
		chOverrideBookableInKiosk = createOverrideCheckbox(mainComposite);

		chBookableOnWeb = new ClubLeadButton(mainComposite, SWT.CHECK);
		chOverrideBookableOnWeb = createOverrideCheckbox(mainComposite);

		// The override checkboxes for these settings are created further down in one batch.
		// Creation order here does not decide which row a checkbox lands in, because each row
		// names its controls explicitly.
		chBookableViaAPI = new ClubLeadButton(mainComposite, SWT.CHECK);

		chBookableOnFrontdeskApp = new ClubLeadButton(mainComposite, SWT.CHECK);

		chBookableViaMobileAPI = new ClubLeadButton(mainComposite, SWT.CHECK);

		chShowupByQRCode = new ClubLeadButton(mainComposite, SWT.CHECK);

		chShowupByMobileAPI = new ClubLeadButton(mainComposite, SWT.CHECK);

		// Zero and 5000 are passed as the constructor's two numeric arguments, so a value such as
		// 150 percent is a valid input.
		txWaitingListCapacityPercentage = new ClubLeadNumberText(mainComposite, Integers.ZERO, Integer.valueOf(5000));

		chIndicateNewMembersInParticipantsList = new ClubLeadButton(mainComposite, SWT.CHECK);

		chAvailableForSubstitutionSupported = new ClubLeadButton(mainComposite, SWT.CHECK);

		chOverrideBookableOnFrontdeskApp = createOverrideCheckbox(mainComposite);
		chOverrideBookableViaAPI = createOverrideCheckbox(mainComposite);
		chOverrideBookableViaMobileAPI = createOverrideCheckbox(mainComposite);
		chOverrideShowupByQRCode = createOverrideCheckbox(mainComposite);
		chOverrideAvailableForSubstitutionSupported = createOverrideCheckbox(mainComposite);
		chOverrideShowupByMobileAPI = createOverrideCheckbox(mainComposite);
		chOverrideWaitingListCapacityPercentage = createOverrideCheckbox(mainComposite);
		chOverrideIndicateNewMembersInParticipantsList = createOverrideCheckbox(mainComposite);

		// One label provider instance serves all four role combos, since it holds no per-combo
		// state.
		LabelProvider roleLabelProvider = getNameLabelProvider(RoleDTO.class);
		cvCreateBookingRole = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
		cvCreateBookingRole.setLabelProvider(roleLabelProvider);

		// The class argument selects the cast.
		LabelProvider availabilityLabelProvider = getNameLabelProvider(AvailabilityPeriodDTO.class);
		cvAvailabilityPeriods = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
		cvAvailabilityPeriods.setLabelProvider(availabilityLabelProvider);

		chOverrideCreateBookingRole = createOverrideCheckbox(mainComposite);
		cvEditBookingRole = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
		cvEditBookingRole.setLabelProvider(roleLabelProvider);

		chOverrideEditBookingRole = createOverrideCheckbox(mainComposite);
		cvCancelBookingRole = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
		cvCancelBookingRole.setLabelProvider(roleLabelProvider);

		chOverrideCancelBookingRole = createOverrideCheckbox(mainComposite);
		cvHandleMultipleBookingsRole = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
		cvHandleMultipleBookingsRole.setLabelProvider(roleLabelProvider);

		chOverrideHandleMultipleBookingsRole = createOverrideCheckbox(mainComposite);
		// Fifty is passed as the text's size argument, the same figure the name field uses as its
		// limit.
		txExternalId = new ClubLeadText(mainComposite, Integer.valueOf(50), SWT.BORDER);

		// Overrides get a description widget without the extra button. Otherwise the builder also
		// receives the model's description field.
		if (isOverride()) {
			txDescription = ClubLeadTranslation.buildWithTextOnly(mainComposite, 4000,
					TranslationSourceType.ACTIVITY_GROUP_DESCRIPTION,
					getGeneralText("_eClub_PUBLIC_DESCRIPTION"));
		} else {
			txDescription = ClubLeadTranslation.buildWithTextAndButton(mainComposite, 4000,
					TranslationSourceType.ACTIVITY_GROUP_DESCRIPTION,
					getGeneralText("_eClub_PUBLIC_DESCRIPTION"), getModel().description);
		}
		// Created in both modes so that bindModel and bindConditions can bind it unconditionally.
		// Normal mode hides it below.
		chOverrideDescription = createOverrideCheckbox(mainComposite);

		// Looked up once and reused as the row label in both layout branches.
		String descriptionText = getGeneralText("_eClub_PUBLIC_DESCRIPTION");

		getFormBuilder().addFullRow(getCustomText("cvParentActivityGroup"), cvParentActivityGroup.getControl());

		getFormBuilder().addFullRow(getCustomText("txExternalId"), txExternalId.getControl());

		// Each overridable row passes the override checkbox's button as an extra control after the
		// value control, placing it on the same row.
		if (isOverride()) {
			getFormBuilder().addFullRow(getCustomText("chPublicParticipation"), chPublicParticipation.getControl(),
					chOverridePublicParticipation.getButton());
			getFormBuilder().addFullRow(getCustomText("chBookableInKiosk"), chBookableInKiosk.getControl(),
					chOverrideBookableInKiosk.getButton());
			getFormBuilder().addFullRow(getCustomText("chBookableOnWeb"), chBookableOnWeb.getControl(),
					chOverrideBookableOnWeb.getButton());
			getFormBuilder().addFullRow(getCustomText("chBookableViaAPI"), chBookableViaAPI.getControl(),
					chOverrideBookableViaAPI.getButton());
			getFormBuilder().addFullRow(getCustomText("chBookableViaMobileAPI"), chBookableViaMobileAPI.getControl(),
					chOverrideBookableViaMobileAPI.getButton());
			getFormBuilder().addFullRow(getCustomText("chBookableOnFrontdeskApp"), chBookableOnFrontdeskApp.getControl(),
					chOverrideBookableOnFrontdeskApp.getButton());
			getFormBuilder().addFullRow(getCustomText("chShowupByQRCode"), chShowupByQRCode.getControl(),
					chOverrideShowupByQRCode.getButton());
			getFormBuilder().addFullRow(getCustomText("chAvailableForSubstitutionSupported"),
					chAvailableForSubstitutionSupported.getControl(), chOverrideAvailableForSubstitutionSupported.getButton());
			getFormBuilder().addFullRow(getCustomText("chShowupByMobileAPI"), chShowupByMobileAPI.getControl(),
					chOverrideShowupByMobileAPI.getButton());
			getFormBuilder().addFullRow(getCustomText("txWaitingListCapacityPercentage"), txWaitingListCapacityPercentage.getControl(),
					chOverrideWaitingListCapacityPercentage.getButton());
			getFormBuilder().addFullRow(getCustomText("chIndicateNewMembersInParticipantsList"),
					chIndicateNewMembersInParticipantsList.getControl(), chOverrideIndicateNewMembersInParticipantsList.getButton());
			getFormBuilder().addFullRow(getCustomText("cvCreateBookingRole"), cvCreateBookingRole.getControl(),
					chOverrideCreateBookingRole.getButton());
			getFormBuilder().addFullRow(getCustomText("cvEditBookingRole"), cvEditBookingRole.getControl(),
					chOverrideEditBookingRole.getButton());
			getFormBuilder().addFullRow(getCustomText("cvCancelBookingRole"), cvCancelBookingRole.getControl(),
					chOverrideCancelBookingRole.getButton());
			getFormBuilder().addFullRow(getCustomText("cvHandleMultipleBookingsRole"), cvHandleMultipleBookingsRole.getControl(),
					chOverrideHandleMultipleBookingsRole.getButton());
			// Parent group, external id and availability period have no override flag, so their
			// rows carry no checkbox in either mode.
			getFormBuilder().addFullRow(getCustomText("cvAvailabilityPeriod"), cvAvailabilityPeriods.getControl());

			// The final argument is 120 here but 100 in the normal-mode description row.
			getFormBuilder().addFullRow(descriptionText, txDescription, chOverrideDescription.getButton(), 120);

		} else {
			// Same rows in the same order as the override branch, minus the checkboxes.
			getFormBuilder().addFullRow(getCustomText("chPublicParticipation"), chPublicParticipation.getControl());
			getFormBuilder().addFullRow(getCustomText("chBookableInKiosk"), chBookableInKiosk.getControl());
			getFormBuilder().addFullRow(getCustomText("chBookableOnWeb"), chBookableOnWeb.getControl());
			getFormBuilder().addFullRow(getCustomText("chBookableViaAPI"), chBookableViaAPI.getControl());
			getFormBuilder().addFullRow(getCustomText("chBookableViaMobileAPI"), chBookableViaMobileAPI.getControl());
			getFormBuilder().addFullRow(getCustomText("chBookableOnFrontdeskApp"), chBookableOnFrontdeskApp.getControl());
			getFormBuilder().addFullRow(getCustomText("chShowupByQRCode"), chShowupByQRCode.getControl());
			getFormBuilder().addFullRow(getCustomText("chAvailableForSubstitutionSupported"),
					chAvailableForSubstitutionSupported.getControl());
			getFormBuilder().addFullRow(getCustomText("chShowupByMobileAPI"), chShowupByMobileAPI.getControl());
			getFormBuilder().addFullRow(getCustomText("txWaitingListCapacityPercentage"), txWaitingListCapacityPercentage.getControl());
			getFormBuilder().addFullRow(getCustomText("chIndicateNewMembersInParticipantsList"),
					chIndicateNewMembersInParticipantsList.getControl());
			getFormBuilder().addFullRow(getCustomText("cvCreateBookingRole"), cvCreateBookingRole.getControl());
			getFormBuilder().addFullRow(getCustomText("cvEditBookingRole"), cvEditBookingRole.getControl());
			getFormBuilder().addFullRow(getCustomText("cvCancelBookingRole"), cvCancelBookingRole.getControl());
			getFormBuilder().addFullRow(getCustomText("cvHandleMultipleBookingsRole"), cvHandleMultipleBookingsRole.getControl());
			getFormBuilder().addFullRow(getCustomText("cvAvailabilityPeriod"), cvAvailabilityPeriods.getControl());
			getFormBuilder().addFullRow(descriptionText, txDescription, 100);

			// Every override checkbox is hidden rather than left uncreated, so the fields stay
			// non-null for the binding methods that run on them later.
			chOverridePublicParticipation.setVisible(false);
			chOverrideBookableInKiosk.setVisible(false);
			chOverrideBookableOnWeb.setVisible(false);
			chOverrideBookableViaAPI.setVisible(false);
			chOverrideBookableViaMobileAPI.setVisible(false);
			chOverrideBookableOnFrontdeskApp.setVisible(false);
			chOverrideShowupByQRCode.setVisible(false);
			chOverrideCreateBookingRole.setVisible(false);
			chOverrideEditBookingRole.setVisible(false);
			chOverrideCancelBookingRole.setVisible(false);
			chOverrideHandleMultipleBookingsRole.setVisible(false);
			chOverrideDescription.setVisible(false);
			chOverrideAvailableForSubstitutionSupported.setVisible(false);
			chOverrideShowupByMobileAPI.setVisible(false);
			chOverrideWaitingListCapacityPercentage.setVisible(false);
			chOverrideIndicateNewMembersInParticipantsList.setVisible(false);
		}
	}

	/**
	 * Builds a label provider for a combo whose elements are Localizable values or instances of
	 * the given class. Elements of any other type fail their cast at render time.
	 */
	private <T extends Class> LabelProvider getNameLabelProvider(T clazz) {
		LabelProvider roleLabelProvider = new LabelProvider() {
			@Override
			public String getText(Object element) {
				String result = null;
				// Checked before the class test, so a Localizable element is always translated
				// through the general bundle, whichever class was given.
				if (element instanceof Localizable) {
					Localizable localizeable = (Localizable) element;
					result = ClientBundleHandleFactory.getGeneral().getText(localizeable);
				} else if (clazz == RoleDTO.class) {
					result = ((RoleDTO) element).getName();
				} else if (clazz == ActivityGroupDTO.class) {
					result = ((ActivityGroupDTO) element).getName();
				} else if (clazz == AvailabilityPeriodDTO.class) {
					result = ((AvailabilityPeriodDTO) element).getName();
				}
				return result;

			}
		};
		return roleLabelProvider;
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Superclass conditions are bound first, and the override condition below is appended to
		// the inherited saveConditions collection.
		super.bindConditions(binder);

		// Makes a create or copy of an override whose scope is the outer scope block saving, while
		// leaving the control enablement bound below unaffected.
		saveConditions.addAll(condOverrideNotTopScope);

		// There is no model flag for the parent group, so a new BooleanField built with false is
		// passed. The same pattern is used for the external id and availability period further
		// down.
		addOverrideCondition(binder, cvParentActivityGroup.getControl(), new BooleanField(false),
				"condNoParentActivityGroupOverride");
		addOverrideCondition(binder, chPublicParticipation.getControl(), getModel().overridePublicParticipation,
				"condNoPublicParticipationOverride");
		addOverrideCondition(binder, chBookableInKiosk.getControl(), getModel().overrideBookableInKiosk,
				"condNoBookableInKioskOverride");
		addOverrideCondition(binder, chBookableOnWeb.getControl(), getModel().overrideBookableOnWeb,
				"condNoBookableOnWebOverride");
		addOverrideCondition(binder, chBookableViaAPI.getControl(), getModel().overrideBookableViaAPI,
				"condNoBookableViaAPIOverride");
		addOverrideCondition(binder, chBookableViaMobileAPI.getControl(), getModel().overrideBookableViaMobileAPI,
				"condNoBookableViaMobileAPIOverride");
		addOverrideCondition(binder, chBookableOnFrontdeskApp.getControl(), getModel().overrideBookableOnFrontdeskApp,
				"condNoBookableOnFrontdeskApp");
		addOverrideCondition(binder, chShowupByQRCode.getControl(), getModel().overrideShowupByQRCode,
				"condNoShowupByQRCode");
		addOverrideCondition(binder, chAvailableForSubstitutionSupported.getControl(),
				getModel().overrideAvailableForSubstitutionSupported, "condNoAvailableForSubstitutionSupported");
		addOverrideCondition(binder, chShowupByMobileAPI.getControl(), getModel().overrideShowupByMobileAPI,
				"condNoShowupByMobileAPI");
		addOverrideCondition(binder, txWaitingListCapacityPercentage.getControl(),
				getModel().overrideWaitingListCapacityPercentage, "condNoWaitingListCapacityPercentage");
		addOverrideCondition(binder, chIndicateNewMembersInParticipantsList.getControl(),
				getModel().overrideIndicateNewMembersInParticipantsList, "condNoIndicateNewMembersInParticipantsList");
		addOverrideCondition(binder, cvCreateBookingRole.getControl(), getModel().overrideCreateBookingRole,
				"condNoCreateBookingRoleOverride");
		addOverrideCondition(binder, cvEditBookingRole.getControl(), getModel().overrideEditBookingRole,
				"condNoEditBookingRoleOverride");
		addOverrideCondition(binder, cvCancelBookingRole.getControl(), getModel().overrideCancelBookingRole,
				"condNoCancelBookingRoleOverride");
		addOverrideCondition(binder, cvHandleMultipleBookingsRole.getControl(),
				getModel().overrideHandleMultipleBookingsRole, "condNoHandleMultipleBookingsRoleOverride");
		// The whole translation widget is passed instead of a single control, so the condition
		// applies to the description composite as one unit.
		addOverrideCondition(binder, txDescription, getModel().overrideDescription,
				"condNoDescriptionOverride");
		addOverrideCondition(binder, txExternalId.getControl(), new BooleanField(false),
				"condNoExternalIdOverride");
		addOverrideCondition(binder, cvAvailabilityPeriods.getControl(), new BooleanField(false),
				"condNoAvailabilityPeriods");
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Inherited bindings come first. Every widget bound below must already exist from
		// fillMainComposite.
		super.bindModel(binder);

		// The combo's items come from parentActivityGroup and its selection is written to
		// selectedParentActivityGroup, with the none value representing no selection.
		binder.bindInputAndSingleSelection(cvParentActivityGroup, getModel().parentActivityGroup,
				getModel().selectedParentActivityGroup, DummyValueFactory.getNone());

		binder.bindCheck(chPublicParticipation, getModel().publicParticipation);
		binder.bindCheck(chOverridePublicParticipation, getModel().overridePublicParticipation);

		binder.bindCheck(chBookableInKiosk, getModel().bookableInKiosk);
		binder.bindCheck(chOverrideBookableInKiosk, getModel().overrideBookableInKiosk);

		binder.bindCheck(chBookableOnWeb, getModel().bookableOnWeb);
		binder.bindCheck(chOverrideBookableOnWeb, getModel().overrideBookableOnWeb);

		binder.bindCheck(chBookableViaAPI, getModel().bookableViaAPI);
		binder.bindCheck(chOverrideBookableViaAPI, getModel().overrideBookableViaAPI);

		binder.bindCheck(chBookableViaMobileAPI, getModel().bookableViaMobileAPI);
		binder.bindCheck(chOverrideBookableViaMobileAPI, getModel().overrideBookableViaMobileAPI);

		binder.bindCheck(chBookableOnFrontdeskApp, getModel().bookableOnFrontdeskApp);
		binder.bindCheck(chOverrideBookableOnFrontdeskApp, getModel().overrideBookableOnFrontdeskApp);

		binder.bindCheck(chShowupByQRCode, getModel().showupByQRCode);
		binder.bindCheck(chOverrideShowupByQRCode, getModel().overrideShowupByQRCode);

		// All four role combos read the same roles list, so a change to that list refreshes the
		// choices in each of them.
		binder.bindInputAndSingleSelection(cvCreateBookingRole, getModel().roles,
				getModel().selectedCreateBookingRole, DummyValueFactory.getNone());
		binder.bindCheck(chOverrideCreateBookingRole, getModel().overrideCreateBookingRole);

		binder.bindInputAndSingleSelection(cvAvailabilityPeriods, getModel().availabilityPeriods,
				getModel().selectedAvailabilityPeriod, DummyValueFactory.getNone());

		binder.bindInputAndSingleSelection(cvEditBookingRole, getModel().roles, getModel().selectedEditBookingRole,
				DummyValueFactory.getNone());
		binder.bindCheck(chOverrideEditBookingRole, getModel().overrideEditBookingRole);

		binder.bindInputAndSingleSelection(cvCancelBookingRole, getModel().roles,
				getModel().selectedCancelBookingRole, DummyValueFactory.getNone());
		binder.bindCheck(chOverrideCancelBookingRole, getModel().overrideCancelBookingRole);

		binder.bindInputAndSingleSelection(cvHandleMultipleBookingsRole, getModel().roles,
				getModel().selectedHandleMultipleBookingsRole, DummyValueFactory.getNone());
		binder.bindCheck(chOverrideHandleMultipleBookingsRole, getModel().overrideHandleMultipleBookingsRole);

		// The description is bound twice: its inner text to description, and further down the
		// whole widget to translationsForDescription within the current scope.
		binder.bindText(txDescription.getClubLeadText(), getModel().description);
		binder.bindCheck(chOverrideDescription, getModel().overrideDescription);

		binder.bindCheck(chAvailableForSubstitutionSupported, getModel().availableForSubstitutionSupported);
		binder.bindCheck(chOverrideAvailableForSubstitutionSupported,
				getModel().overrideAvailableForSubstitutionSupported);

		binder.bindCheck(chShowupByMobileAPI, getModel().showupByMobileAPI);
		binder.bindCheck(chOverrideShowupByMobileAPI, getModel().overrideShowupByMobileAPI);

		// Bound as an integer, so the model field receives a number rather than the raw text.
		binder.bindInteger(txWaitingListCapacityPercentage, getModel().waitingListCapacityPercentage);
		binder.bindCheck(chOverrideWaitingListCapacityPercentage, getModel().overrideWaitingListCapacityPercentage);

		binder.bindCheck(chIndicateNewMembersInParticipantsList, getModel().indicateNewMembersInParticipantsList);
		binder.bindCheck(chOverrideIndicateNewMembersInParticipantsList,
				getModel().overrideIndicateNewMembersInParticipantsList);

		binder.bindText(txExternalId, getModel().externalId);

		// Skipped in override mode, where createNameField left txName null and the superclass name
		// field is used instead.
		if (txName != null) {
			binder.bindTranslation(txName, getModel().translationsForName, getModel().scope);
		}

		// fillMainComposite always assigns txDescription, so this check only guards against
		// bindModel running before it.
		if (txDescription != null) {
			binder.bindTranslation(txDescription, getModel().translationsForDescription, getModel().scope);
		}

	}

	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CONFIGURE_ACTIVITY_GROUP_PAGE;
	}

	public DialogSizeLimit getDialogSizeLimit() {
		// Caps the dialog at a maximum width of 500 and sets no other limit.
		return DialogSizeLimit.withMaxWidth(500);
	}

	@Override
	protected ClubLeadText createNameField(Composite composite) {
		// Overrides keep the superclass's plain name field and leave txName null.
		if (isOverride()) {
			return super.createNameField(composite);
		}

		// Fifty is the text limit for the name. The widget is seeded with the model's name field,
		// and the translation binding in bindModel links it to translationsForName.
		txName = ClubLeadTranslation.buildWithTextAndButton(composite, 50,
				TranslationSourceType.ACTIVITY_GROUP_NAME, getGeneralText("_eClub_ACTIVITY_GROUP"),
				getModel().name);
		// Hands the superclass only the inner text field, while txName keeps the surrounding
		// translation widget.
		return txName.getClubLeadText();
	}

	@Override
	protected Control getNameField() {
		// Must mirror the branch in createNameField. Otherwise this would return a different
		// widget from the one created there.
		if (isOverride()) {
			return super.getNameField();
		}
		return txName;
	}
}
