/*
 * Builds the class-activity edit dialog on top of ActivityBaseDialog and connects its widgets to
 * the fields of ClassModel. fillBasics adds an energy-consumption row to the base form.
 * fillMainComposite then creates three sections, Participation, Other and Staff. bindModel binds
 * each widget to a model field, and bindConditions attaches validation decorations, enablement,
 * visibility and save conditions. Those two binding methods dereference widgets that only the fill
 * methods create, so they must run after them. isOverride() decides whether override checkboxes
 * are laid out beside their fields or hidden. In COPY view mode, fillMainComposite, bindConditions
 * and bindModel stop right after their superclass call.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ButtonCheckedObservableValue;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractConverter;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.ComparisonOperator;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldsComparisonCondition;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.booking.activity.ClassCreateDTO;
import com.dorviren.clublead.server.booking.activity.ClassDTO;
import com.dorviren.clublead.server.booking.activity.ClassUpdateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadDurationListText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * <code>ClassDialog</code> is the dialog implementation for the <code>ClassModel</code>.
 * 
 */
public class ClassDialog
		extends
		ActivityBaseDialog<ClassModel, ClassController, ClassDTO, ClassCreateDTO, ClassUpdateDTO> {

	/** The Energy Consumption Kcal Per Hour text */
	private ClubLeadNumberText txEnergyConsumptionKcalPerHour;

	/** The Override Energy Consumption Kcal Per Hour checkbox */
	private ClubLeadButton chOverrideEnergyConsumptionKcalPerHour;

	/** The combo box for selection of resource group selections */
	private ComboViewer cvResourceGroupSelections;

	/** The combo box for selection of resource groups */
	private ComboViewer cvResourceGroups;

	/**
	 * Bound to overrideResourceGroup. In override mode it sits beside the resource group selection
	 * combo, and that one flag drives the override conditions of both resource combos.
	 */
	private ClubLeadButton chOverrideResourceGroup;

	/** The <code>ClubLeadDurationListText</code> widget. */
	private ClubLeadDurationListText txDurationList;

	/**
	 * Bound to overrideDurationList. It is laid out beside the duration list only in override mode
	 * and is hidden otherwise.
	 */
	private ClubLeadButton chOverrideDurationList;

	/** The <code>ClubLeadButton</code> for selecting whether staff configs should be overridden. */
	private ClubLeadButton chOverrideStaffConfigs;

	/** The minimum staffs <code>ClubLeadNumberText</code> widget. */
	private ClubLeadNumberText txMinimumStaffs;

	/** The maximum staffs <code>ClubLeadNumberText</code> widget. */
	private ClubLeadNumberText txMaximumStaffs;

	/** The combo box for selection of staff groups */
	private ComboViewer cvStaffGroups;

	/** The maximum participants <code>ClubLeadNumberText</code> widget. */
	private ClubLeadNumberText txMaximumParticipants;

	/**
	 * Bound to overrideMaximumParticipants. It is placed in the maximum-participants row in
	 * override mode and hidden in non-override mode.
	 */
	private ClubLeadButton chOverrideMaximumParticipants;

	/** The maximum waiting list participants <code>ClubLeadNumberText</code> widget. */
	private ClubLeadNumberText txMaximumWaitingListParticipants;

	/**
	 * Bound to overrideMaximumWaitingListParticipants. It is shown only in override mode, next to
	 * the waiting-list capacity field.
	 */
	private ClubLeadButton chOverrideMaximumWaitingListParticipants;

	/** The <code>ClubLeadButton</code> for selecting whether the entity requires planning. */
	private ClubLeadButton chRequiresPlanning;

	/**
	 * Bound to recurringParticipation. Its row is added only when the course license condition
	 * passes, and in override mode the checkbox is disabled.
	 */
	private ClubLeadButton chRecurringParticipation;

	/**
	 * Bound to overrideRequiresPlanning. It is laid out beside chRequiresPlanning in override mode
	 * and hidden otherwise.
	 */
	private ClubLeadButton chOverrideRequiresPlanning;

	/**
	 * Bound to allowNameOverride. Its enablement is governed by the overrideAllowNameOverride flag
	 * through addOverrideCondition.
	 */
	private ClubLeadButton chAllowNameOverride;

	/**
	 * Despite its name, this checkbox is bound to overrideParticipationConfigs. That flag governs
	 * all six participation controls listed in bindConditions.
	 */
	private ClubLeadButton chOverrideMaximumVIPParticipants;

	/**
	 * Bound to overrideAllowNameOverride. It is shown beside chAllowNameOverride only in override
	 * mode.
	 */
	private ClubLeadButton chOverrideAllowNameOverride;

	/**
	 * Accepts 0 to 1000000 and is bound to maximumVIPParticipants. It is made invisible in both
	 * layout modes, but its value still feeds condNoVIPParticipants.
	 */
	private ClubLeadNumberText txMaximumVIPParticipants;

	/**
	 * Lists the VIP access groups with a None entry. It is enabled only while
	 * condNoVIPParticipants holds, that is, while a nonzero VIP count is set.
	 */
	private ComboViewer cvVIPAccessGroups;

	/**
	 * Scope structure combo with a None entry, bound to accessGroups and selectedAccessGroup.
	 */
	private ComboViewer cvAccessGroups;

	/**
	 * The three privilege-at-showup checkboxes hold one flag per user interface type: client,
	 * kiosk and web. Each row label is built from the same text key with the interface type's name
	 * filled in.
	 */
	private ClubLeadButton chPrivilegeAtShowupClient;
	private ClubLeadButton chPrivilegeAtShowupKiosk;
	private ClubLeadButton chPrivilegeAtShowupWeb;

	/**
	 * Bound to headcountManualAdjustment. It is laid out in both modes with no override checkbox
	 * of its own.
	 */
	private ClubLeadButton chHeadCountManualAdjustment;

	/**
	 * Bound through bindComboBox as a Boolean to printShowupReceipt.
	 */
	private NullablePrintShowupReceiptCombo cbPrintShowupReceipt;

	/**
	 * Offers seatBookingSupportTypes. It is disabled in override mode, and its enablement is also
	 * bound to condCanUseResourceSelection.
	 */
	private ComboViewer cvSeatBookingSupportType;

	/**
	 * Bound to availableFromDate. In override mode it and its enable checkbox are disabled.
	 */
	private DateComboBox dcAvailableFromDate;

	/**
	 * Its checked state follows availableFromDate through SimpleDateToBooleanConverter. When the
	 * user unchecks it, the date is cleared.
	 */
	private ClubLeadButton chEnableAvailableFromDate;

	/**
	 * Bound to availableToDate. It is decorated when the to-date falls before the from-date.
	 */
	private DateComboBox dcAvailableToDate;

	/**
	 * Mirrors chEnableAvailableFromDate for availableToDate: checked while a date is set, and
	 * unchecking clears the date.
	 */
	private ClubLeadButton chEnableAvailableToDate;

	/**
	 * Age groups sorted with AgeGroupDTO.compareTo. The row exists only when the class-booking
	 * license condition passes, and visibility is bound to that same condition.
	 */
	private ComboViewer cvAgeGroup;

	/**
	 * Bound to overrideAgeGroup. It is hidden first and shown again only in override mode with the
	 * class-booking license present.
	 */
	private ClubLeadButton chOverrideAgeGroup;

	/**
	 * Bound to ageRestrictionOnBookings. Its enablement and tooltip come from
	 * condAgeGroupNotSelected and condIsNotOverride.
	 */
	private ClubLeadButton chAgeRestrictionOnBookings;

	/**
	 * Bound to enableStreamingId. Its enablement and tooltip follow condIsNotOverride.
	 */
	private ClubLeadButton chEnableStreamingId;

	/**
	 * Lists documentation settings. Its label provider appends an inactive suffix to settings
	 * whose state is inactive.
	 */
	private ComboViewer cvDocumentationSettings;

	/**
	 * Created with the other override checkboxes but set invisible in both layout modes, and it is
	 * never bound in bindModel.
	 */
	private ClubLeadButton chOverrideDocumentationSettings;

	/**
	 * Turns an optional date into a checkbox state, so that an enable checkbox reads checked
	 * exactly when its date field holds a value.
	 */
	private static final class SimpleDateToBooleanConverter extends AbstractConverter<SimpleDate,
			Boolean> {

		/**
		 * Takes the source and target classes and passes them on to AbstractConverter. bindModel
		 * supplies SimpleDate.class and Boolean.class.
		 */
		private SimpleDateToBooleanConverter(final Class<SimpleDate> fromType,
				final Class<Boolean> toType) {

			super(fromType, toType);
		}

		/**
		 * Never returns null: any date, for example today's, gives TRUE, and a null date gives
		 * FALSE.
		 */
		@Override
		public Boolean convertObject(final SimpleDate obj) {
			if (obj != null)
				return Boolean.TRUE;

			return Boolean.FALSE;
		}
	}

	/**
	 * The not-null condition for the <code>ClubLeadDurationListText</code>.
	 */
	private final ICondition condNoValidDurationListEntered = new FieldNotNullCondition(
			getModel().durationList, this.getCustomText("condNoValidDurationListEntered"));

	/**
	 * The condition for the minimum staffs field.
	 */
	private final ICondition condNoMinimumStaffsEntered = new FieldNotNullCondition(getModel().minimumStaffs,
			this.getCustomText("condNoMinimumStaffsEntered"));

	/**
	 * The condition for the maximum staffs field.
	 */
	private final ICondition condNoMaximumStaffsEntered = new FieldNotNullCondition(getModel().maximumStaffs,
			this.getCustomText("condNoMaximumStaffsEntered"));

	/**
	 * The condition for the minimum staffs field not to be above the maximum staffs field.
	 */
	private final ICondition condMinimumStaffsAboveMaximumStaffs = new BaseFieldObserverCondition(
			this.getCustomText("condMinimumStaffsAboveMaximumStaffs"), getModel().minimumStaffs,
			getModel().maximumStaffs) {

		// Evaluated against both observed fields. For example, a minimum of 3 with a maximum of 2
		// fails, while 2 and 2 passes.
		@Override
		protected boolean isValid() {

			// Reads both values straight from the model because this condition observes two fields
			// rather than receiving one value as a parameter.
			Integer minimumStaffs = getModel().minimumStaffs.get();
			Integer maximumStaffs = getModel().maximumStaffs.get();

			// If either value is missing, this condition passes, leaving empty fields to
			// condNoMinimumStaffsEntered and condNoMaximumStaffsEntered.
			if (minimumStaffs == null || maximumStaffs == null) {
				return true;
			}

			return minimumStaffs <= maximumStaffs;
		}
	};

	/**
	 * The condition for the enabled course license.
	 */
	private final ICondition condCourseLicenseEnabled = new LicenseCondition(getModel().scope.get(),
			LicenseType.COURSES);

	/**
	 * Built from the scope current at construction. fillMainComposite uses it to decide whether
	 * the age group row is added, and bindConditions uses it for that row's visibility.
	 */
	private final ICondition condClassLicenseEnabled = new LicenseCondition(getModel().scope.get(),
			LicenseType.CLASS_BOOKING);

	private final ICondition condResourceGroupSelected = new FieldNotNullCondition(getModel().selectedResourceGroup,
			this.getCustomText("condNoResourceGroupSelected"));

	/**
	 * Checks maximumVIPParticipants, and bindConditions binds it to the enablement of the VIP
	 * access group combo.
	 */
	private final ICondition condNoVIPParticipants = new BaseFieldCondition<Integer>(
			getModel().maximumVIPParticipants, this.getCustomText("condNoVIPParticipants")) {

		@Override
		protected boolean isValid(Integer maximumVIPParticipants) {
			// Both null and 0 fail, so the VIP access group combo is disabled until a count of at
			// least 1 is entered. For example, 5 passes.
			return maximumVIPParticipants != null && maximumVIPParticipants != 0;
		}
	};

	/**
	 * Built from selectedActivityGroup and the scope field. bindConditions binds it to the
	 * enablement of the waiting-list capacity field.
	 */
	private final ICondition condEditingWaitingListCapacityAllowed = new EditingWaitingListCapacityAllowedCondition(
			getModel().selectedActivityGroup, getModel().scope);

	/**
	 * Compares availableToDate against availableFromDate with GREATER_THAN_OR_EQUAL. It decorates
	 * the to-date combo and is one of the save conditions.
	 */
	private ICondition condAvailableToGreaterThenFrom = new FieldsComparisonCondition(
			this.getCustomText("condAvailableToGreaterThenFrom"), getModel().availableToDate,
			ComparisonOperator.GREATER_THAN_OR_EQUAL, getModel().availableFromDate, true);

	/**
	 * Holds while no age group is selected. It is one of the two conditions controlling the age
	 * restriction checkbox.
	 */
	private final ICondition condAgeGroupNotSelected = new FieldNullCondition(getModel().selectedAgeGroup,
			this.getCustomText("condAgeGroupSelected"));

	/**
	 * Pairs condIsOverride with a check that ageRestrictionOnBookings equals false. It controls
	 * the enablement and tooltip of the age group override checkbox.
	 */
	private final ICondition condNotOverrideWithAgeRestrictionSelected = new GateCondition(condIsOverride,
			new FieldEqualsCondition<>(getModel().ageRestrictionOnBookings,
					getCustomText("condOverrideWithAgeRestrictionSelected"), false));

	/**
	 * The equality check against NOT_USED is negated. When NOT_USED is selected, the resource
	 * group and seat booking combos lose their enablement.
	 */
	private final ICondition condCanUseResourceSelection =
			new FieldEqualsCondition<>(getModel().selectedResourceGroupSelection,
					getCustomText("condCanUseResourceSelection"), ResourceGroupSelectionType.NOT_USED).negate();
	// ------------------------------------------------
	// Constructors
	// ------------------------------------------------

	/**
	 * Constructor.
	 * 
	 * @param parent
	 *            The parent window
	 * @param controller
	 *            The controller
	 */
	protected ClassDialog(final Shell parent, final ClassController controller) {
		// The field initializers above run only after this superclass constructor returns.
		// getModel() must already return a model with its fields and scope set at that point.
		super(parent, controller);
	}

	// ------------------------------------------------
	// Protected Methods
	// ------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		// The base dialog content is built first, so the class-specific sections below are
		// appended after it.
		super.fillMainComposite(mainComposite);

		// A copy shows only the base content. The widgets declared here stay null, which is why
		// bindConditions and bindModel also return early in COPY mode.
		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		// -----------------------------
		// Participation
		// -----------------------------

		final SeparatorComponent scParticipation = new SeparatorComponent(mainComposite,
				UITools.getFormLayout(3), this.getCustomText("scParticipation"));

		// Every control of this section is created on the inner composite, which the form builder
		// lays out with a three-column form layout.
		final Composite cmParticipation = scParticipation.getInnerComposite();

		final FormBuilder fbParticipation = new FormBuilder(cmParticipation);

		// Used to create space between controls and override checkboxes
		// when the checkboxes are not visible
		ClubLeadButton phony;

		// Create controls
		txMaximumVIPParticipants = new ClubLeadNumberText(cmParticipation, Integer.valueOf(0),
				Integer.valueOf(1000000));
		// Every override checkbox is created regardless of mode, because bindModel binds all of
		// them. Non-override mode merely hides them.
		this.chOverrideMaximumVIPParticipants = createOverrideCheckbox(cmParticipation);
		// Maximum participants must be at least 1, while the waiting list may be 0. Both are
		// capped at 1000000.
		txMaximumParticipants = new ClubLeadNumberText(cmParticipation, 1, 1000000);
		this.chOverrideMaximumParticipants = createOverrideCheckbox(cmParticipation);
		txMaximumWaitingListParticipants = new ClubLeadNumberText(cmParticipation, 0, 1000000);
		this.chOverrideMaximumWaitingListParticipants = createOverrideCheckbox(cmParticipation);
		this.chRecurringParticipation = new ClubLeadButton(cmParticipation, SWT.CHECK);
		// The VIP access group combo is created and later bound, yet it never gets a layout row.
		cvVIPAccessGroups = ComponentFactory.getScopeStructureCombo(cmParticipation,
				DummyValueFactory.getNone());		
		cvAccessGroups = ComponentFactory.getScopeStructureCombo(cmParticipation,
				DummyValueFactory.getNone());
		this.chPrivilegeAtShowupClient = new ClubLeadButton(cmParticipation, SWT.CHECK);
		this.chPrivilegeAtShowupKiosk = new ClubLeadButton(cmParticipation, SWT.CHECK);
		this.chPrivilegeAtShowupWeb = new ClubLeadButton(cmParticipation, SWT.CHECK);

		this.chHeadCountManualAdjustment = new ClubLeadButton(cmParticipation, SWT.CHECK);

		// The None dummy passed here is the same dummy that bindModel passes when it binds this
		// combo.
		cvDocumentationSettings = ComponentFactory.getCombo(cmParticipation, DummyValueFactory.getNone());
		// Renders each combo element. The None entry and other Localizable values use the general
		// text bundle, and resolved documentation settings show their override name.
		cvDocumentationSettings.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(final Object element) {

				// Localizable elements are translated rather than cast, which keeps the cast below
				// away from them.
				if (element instanceof Localizable) {
					return getGeneralText((Localizable) element);
				}

				// Every element that is not Localizable is assumed to be a resolved documentation
				// setting. Any other type would fail here with a ClassCastException.
				@SuppressWarnings("unchecked")
				final ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO,
						DocumentationSettingOverrideDTO> documentationSetting = (ResolvedDTO<DocumentationSettingKey,
						DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>) element;

				final boolean isInactive = documentationSetting.getState().isInactive();

				// The displayed name comes from the override data of the resolved setting, not
				// from its definition.
				final String name = documentationSetting.getOverrideData().getName();

				// An inactive setting named "Yoga" is shown as "Yoga" plus a space and the
				// inactive suffix text. An active one is shown by name alone.
				return isInactive ? name + " " + getGeneralText(
						"_eClub_SUFFIX_INACTIVE") : name;
			}
		});
		this.chOverrideDocumentationSettings = createOverrideCheckbox(cmParticipation);

		// Build override controls
		if (isOverride()) {

			// Fixed rows give the participant numbers a width of 60 pixels scaled for the display.
			// In override mode each row's override checkbox follows in the third column.
			fbParticipation.addFixedRow(this.getCustomText("txMaximumParticipants"),
					txMaximumParticipants.getControl(),
					this.chOverrideMaximumParticipants.getButton(),
					ScalingTools.scalePixel(60));
			fbParticipation.addFixedRow(this.getCustomText("txMaximumWaitingListParticipants"),
					txMaximumWaitingListParticipants.getControl(),
					this.chOverrideMaximumWaitingListParticipants.getButton(),
					ScalingTools.scalePixel(60));

			// The recurring participation row appears only with the course license, and
			// bindConditions additionally ties its visibility to the same condition.
			if (condCourseLicenseEnabled.validate().isOK()) {
				fbParticipation.addDynamicRow(this.getCustomText("chRecurringParticipation"),
						chRecurringParticipation.getControl());
				// In override mode recurring participation is read-only, and nothing in this class
				// enables it again.
				chRecurringParticipation.setEnabled(false);

			}
			// The VIP override checkbox sets overrideParticipationConfigs, so it is shown in the
			// access group row.
			fbParticipation.addDynamicRow(this.getCustomText("cvAccessGroups"),
					cvAccessGroups.getControl(), chOverrideMaximumVIPParticipants.getButton());
			// The documentation row gets no override checkbox in either mode.
			fbParticipation.addDynamicRow(this.getGeneralText("_eClub_DOCUMENTATION"),
					cvDocumentationSettings.getControl());
			// One text key yields all three privilege labels, with the client, kiosk or web
			// interface name substituted in.
			fbParticipation.addDynamicRow(this.getCustomText("chPrivilegeAtShowup",
					getGeneralText(UserInterfaceType.CLIENT)), this.chPrivilegeAtShowupClient.getControl());
			fbParticipation.addDynamicRow(this.getCustomText("chPrivilegeAtShowup",
					getGeneralText(UserInterfaceType.KIOSK)), this.chPrivilegeAtShowupKiosk.getControl());
			fbParticipation.addDynamicRow(this.getCustomText("chPrivilegeAtShowup",
					getGeneralText(UserInterfaceType.WEB)), this.chPrivilegeAtShowupWeb.getControl());

			fbParticipation.addDynamicRow(this.getCustomText("chHeadCountManualAdjustment"),
					this.chHeadCountManualAdjustment.getControl());

			// The VIP fields are created and bound but placed in no row, so they are hidden in
			// both modes.
			txMaximumVIPParticipants.setVisible(false);
			cvVIPAccessGroups.getControl().setVisible(false);
			// Hidden here as well as in non-override mode, so this checkbox is never visible.
			this.chOverrideDocumentationSettings.setVisible(false);
		}
		// Build non-override controls
		else {
			// These rows mirror the override layout but leave out the override checkboxes, which
			// are then hidden below.
			fbParticipation.addFixedRow(this.getCustomText("txMaximumParticipants"),
					txMaximumParticipants.getControl(), ScalingTools.scalePixel(60));
			fbParticipation.addFixedRow(this.getCustomText("txMaximumWaitingListParticipants"),
					txMaximumWaitingListParticipants.getControl(), ScalingTools.scalePixel(60));

			if (condCourseLicenseEnabled.validate().isOK()) {
				fbParticipation.addDynamicRow(this.getCustomText("chRecurringParticipation"),
						chRecurringParticipation.getControl());
			}
			fbParticipation.addDynamicRow(this.getCustomText("cvAccessGroups"),
					cvAccessGroups.getControl());
			fbParticipation.addDynamicRow(this.getGeneralText("_eClub_DOCUMENTATION"),
					cvDocumentationSettings.getControl());
			fbParticipation.addDynamicRow(this.getCustomText("chPrivilegeAtShowup",
					getGeneralText(UserInterfaceType.CLIENT)), this.chPrivilegeAtShowupClient.getControl());

			fbParticipation.addDynamicRow(this.getCustomText("chPrivilegeAtShowup",
					getGeneralText(UserInterfaceType.KIOSK)), this.chPrivilegeAtShowupKiosk.getControl());
			fbParticipation.addDynamicRow(this.getCustomText("chPrivilegeAtShowup",
					getGeneralText(UserInterfaceType.WEB)), this.chPrivilegeAtShowupWeb.getControl());
			fbParticipation.addDynamicRow(this.getCustomText("chHeadCountManualAdjustment"),
					this.chHeadCountManualAdjustment.getControl());

			// The override checkboxes are still bound in bindModel, so hiding them rather than
			// skipping their creation keeps those bindings valid.
			chOverrideMaximumVIPParticipants.setVisible(false);
			chOverrideMaximumParticipants.setVisible(false);
			chOverrideMaximumWaitingListParticipants.setVisible(false);
			chOverrideDocumentationSettings.setVisible(false);
			txMaximumVIPParticipants.setVisible(false);
			cvVIPAccessGroups.getControl().setVisible(false);
		}

		// -----------------------------
		// Other
		// -----------------------------

		final SeparatorComponent scOther = new SeparatorComponent(mainComposite,
				UITools.getFormLayout(3), this.getCustomText("scOther"));

		final Composite cmOther = scOther.getInnerComposite();

		final FormBuilder fbOther = new FormBuilder(cmOther);

		// This combo is created without a dummy entry, unlike the resource group combo below,
		// which gets an Any entry that bindModel also passes.
		cvResourceGroupSelections = ComponentFactory.getScopeStructureCombo(cmOther);
		chOverrideResourceGroup = createOverrideCheckbox(cmOther);
		cvResourceGroups = ComponentFactory.getScopeStructureCombo(cmOther,
				DummyValueFactory.getAny());
		// Duration list input created with the arguments 30 and minutes. It is bound to
		// durationList and must not be empty when saving.
		txDurationList = new ClubLeadDurationListText(cmOther, 30, TimeUnit.MINUTE);
		chOverrideDurationList = createOverrideCheckbox(cmOther);
		this.chRequiresPlanning = new ClubLeadButton(cmOther, SWT.CHECK);
		chOverrideRequiresPlanning = createOverrideCheckbox(cmOther);
		this.chAllowNameOverride = new ClubLeadButton(cmOther, SWT.CHECK);
		chOverrideAllowNameOverride = createOverrideCheckbox(cmOther);
		this.chEnableStreamingId = new ClubLeadButton(cmOther, SWT.CHECK);

		// Seat booking support type uses a type combo. Its enablement depends on both layout mode
		// and resource selection.
		this.cvSeatBookingSupportType = ComponentFactory.getTypeCombo(cmOther);

        this.dcAvailableFromDate = new DateComboBox(cmOther);
		this.chEnableAvailableFromDate = new ClubLeadButton(cmOther, SWT.CHECK);
		// Only unchecking acts: it clears availableFromDate. Checking the box does not fill in a
		// date, so the date combo keeps whatever the user picks next.
		chEnableAvailableFromDate.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				// Clearing the model field also resets the checkbox through the converter binding,
				// so the checkbox and the date stay consistent.
				if (!chEnableAvailableFromDate.getSelection()) {
					getModel().availableFromDate.set(null);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

        this.dcAvailableToDate = new DateComboBox(cmOther);
		this.chEnableAvailableToDate = new ClubLeadButton(cmOther, SWT.CHECK);
		// Same rule for the to-date: unchecking sets availableToDate to null.
		chEnableAvailableToDate.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				if (!chEnableAvailableToDate.getSelection()) {
					getModel().availableToDate.set(null);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		this.cvAgeGroup = ComponentFactory.getNameCombo(cmOther, DummyValueFactory.getNone());
		// Age groups sort by their own natural order. Any pair involving a non-age-group element,
		// such as the None entry, compares as equal.
		cvAgeGroup.setComparator(new ViewerComparator() {
			@Override
			public int compare(final Viewer viewer, final Object e1, final Object e2) {
				if (e1 instanceof AgeGroupDTO && e2 instanceof AgeGroupDTO) {
					return ((AgeGroupDTO) e1).compareTo((AgeGroupDTO) e2);
				}
				return 0;
			}
		});
		// Created here and hidden further down, then shown again only when the age group row is
		// laid out in override mode.
		this.chOverrideAgeGroup = createOverrideCheckbox(cmOther);
		this.chAgeRestrictionOnBookings = new ClubLeadButton(cmOther, SWT.CHECK);
		this.cbPrintShowupReceipt = new NullablePrintShowupReceiptCombo(cmOther);

		// Build override controls
		if (isOverride()) {
			// In override mode the single resource-group override checkbox sits on the selection
			// row, while the resource group combo row below has none.
			fbOther.addDynamicRow(this.getCustomText("cvResourceGroupSelections"),
					cvResourceGroupSelections.getControl(), chOverrideResourceGroup.getButton());
			fbOther.addDynamicRow(this.getCustomText("cvResourceGroups"), cvResourceGroups.getControl());
			fbOther.addDynamicRow(this.getCustomText("cvSeatBookingSupportType"),
					cvSeatBookingSupportType.getControl());
			// The duration list takes a full row, with its override checkbox appended in override
			// mode.
			fbOther.addFullRow(this.getGeneralText("_eClub_DURATION"), txDurationList.getControl(),
					chOverrideDurationList.getButton());
			fbOther.addDynamicRow(this.getCustomText("chRequiresPlanning"), this.chRequiresPlanning.getControl(),
					chOverrideRequiresPlanning.getButton());
			fbOther.addDynamicRow(this.getCustomText("chAllowNameOverride"), this.chAllowNameOverride.getControl(),
					chOverrideAllowNameOverride.getButton());
			// Streaming has no override checkbox in either mode. In override mode its enablement
			// depends on condIsNotOverride.
			fbOther.addDynamicRow(this.getCustomText("chEnableStreamingId"), this.chEnableStreamingId.getControl());
			// In override mode seat booking support type and both availability dates, including
			// their enable checkboxes, are disabled.
			cvSeatBookingSupportType.getControl().setEnabled(false);
			dcAvailableFromDate.setEnabled(false);
			dcAvailableToDate.setEnabled(false);
			chEnableAvailableFromDate.setEnabled(false);
			chEnableAvailableToDate.setEnabled(false);
		}
		// Build non-override controls
		else {
			fbOther.addDynamicRow(this.getCustomText("cvResourceGroupSelections"),
					cvResourceGroupSelections.getControl());
			fbOther.addDynamicRow(this.getCustomText("cvResourceGroups"), cvResourceGroups.getControl());
			fbOther.addDynamicRow(this.getCustomText("cvSeatBookingSupportType"),
					cvSeatBookingSupportType.getControl());

			fbOther.addFullRow(this.getGeneralText("_eClub_DURATION"), txDurationList.getControl());
			fbOther.addDynamicRow(this.getCustomText("chRequiresPlanning"), this.chRequiresPlanning.getControl());
			fbOther.addDynamicRow(this.getCustomText("chAllowNameOverride"), this.chAllowNameOverride.getControl());
			fbOther.addDynamicRow(this.getCustomText("chEnableStreamingId"), this.chEnableStreamingId.getControl());
			// Hidden rather than removed, since bindModel binds these checkboxes in both modes.
			chOverrideResourceGroup.setVisible(false);
			chOverrideDurationList.setVisible(false);
			chOverrideRequiresPlanning.setVisible(false);
			chOverrideAllowNameOverride.setVisible(false);
		}

		// The availability rows appear in both modes, with the enable checkbox placed before its
		// date combo.
		fbOther.addDynamicRow(this.getCustomText("availableFrom"), chEnableAvailableFromDate.getControl(),
				dcAvailableFromDate.getControl());
		fbOther.addDynamicRow(this.getCustomText("availableTo"), chEnableAvailableToDate.getControl(),
				dcAvailableToDate.getControl());

		// Hidden by default, so it stays invisible without the class-booking license or outside
		// override mode.
		chOverrideAgeGroup.setVisible(false);

		// Without the class-booking license the age group combo gets no row, although it is still
		// created and bound.
		if (condClassLicenseEnabled.validate().isOK()) {
			if (isOverride()) {
				fbOther.addDynamicRow(this.getCustomText("cvAgeGroup"),
						cvAgeGroup.getControl(), this.chOverrideAgeGroup.getButton());
				chOverrideAgeGroup.setVisible(true);
			} else {
				fbOther.addDynamicRow(this.getCustomText("cvAgeGroup"),
						cvAgeGroup.getControl());
			}
		}
		fbOther.addDynamicRow(this.getCustomText("chAgeRestrictionOnBookings"),
				this.chAgeRestrictionOnBookings.getControl());

		// The print showup receipt row is added in both layout modes.
		fbOther.addDynamicRow(this.getCustomText("cvPrintShowupReceipt"), this.cbPrintShowupReceipt.getControl());

		// -----------------------------
		// Staff
		// -----------------------------

		final SeparatorComponent scStaff = new SeparatorComponent(mainComposite,
				UITools.getFormLayout(3), this.getCustomText("scStaff"));

		final Composite cmStaff = scStaff.getInnerComposite();

		final FormBuilder fbStaff = new FormBuilder(cmStaff);

		// Create controls
		this.chOverrideStaffConfigs = createOverrideCheckbox(cmStaff);
		// Minimum and maximum staff both accept 0 to 999, and condMinimumStaffsAboveMaximumStaffs
		// keeps minimum at or below maximum.
		this.txMinimumStaffs = new ClubLeadNumberText(cmStaff, 0, 999);
		this.txMaximumStaffs = new ClubLeadNumberText(cmStaff, 0, 999);
		this.cvStaffGroups = ComponentFactory.getScopeStructureCombo(cmStaff,
				DummyValueFactory.getNone());

		// Build override controls
		if (isOverride()) {
			// One override checkbox, bound to overrideStaffConfig, covers all three staff rows.
			// The next two rows get invisible filler checkboxes so their fields keep the same
			// width.
			fbStaff.addDynamicRow(this.getCustomText("txMinimumStaffs"), this.txMinimumStaffs.getControl(),
					this.chOverrideStaffConfigs.getButton());
			// A fresh filler is created for each row rather than reusing the previous one.
			phony = createOverrideCheckbox(cmStaff);
			phony.setVisible(false);
			fbStaff.addDynamicRow(this.getCustomText("txMaximumStaffs"), this.txMaximumStaffs.getControl(),
					phony.getButton());
			phony = createOverrideCheckbox(cmStaff);
			phony.setVisible(false);
			fbStaff.addDynamicRow(this.getCustomText("cvStaffGroups"), this.cvStaffGroups.getControl(),
					phony.getButton());
		} else {
			// Non-override mode lays out the staff rows without a third column and hides the
			// shared override checkbox.
			fbStaff.addDynamicRow(this.getCustomText("txMinimumStaffs"), this.txMinimumStaffs.getControl());
			fbStaff.addDynamicRow(this.getCustomText("txMaximumStaffs"), this.txMaximumStaffs.getControl());
			fbStaff.addDynamicRow(this.getCustomText("cvStaffGroups"), this.cvStaffGroups.getControl());
			this.chOverrideStaffConfigs.setVisible(false);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void fillBasics(final Composite cmBasics) {
		// The base basics are built first, and the energy row is appended to the base dialog's
		// form builder.
		super.fillBasics(cmBasics);

		// Accepts a value from zero to Integer.MAX_VALUE, and bindModel binds it as an integer to
		// energyConsumptionKcalPerHour.
		this.txEnergyConsumptionKcalPerHour =
				new ClubLeadNumberText(cmBasics, BigDecimal.ZERO, BigDecimal.valueOf(Integer.MAX_VALUE), 0);
		this.chOverrideEnergyConsumptionKcalPerHour = createOverrideCheckbox(cmBasics);

		if (isOverride()) {
			// The label is taken from the ActivityBaseDialog text bundle, not from this dialog's
			// own texts.
			this.getFormBuilder().addDynamicRow(
					ClientBundleHandleFactory.getCustom(ActivityBaseDialog.class)
							.getText("lbEnergyConsumptionKcalPerHour"), this.txEnergyConsumptionKcalPerHour.getControl(),
					this.chOverrideEnergyConsumptionKcalPerHour.getControl());
		} else {
			this.getFormBuilder().addDynamicRow(
					ClientBundleHandleFactory.getCustom(ActivityBaseDialog.class)
							.getText("lbEnergyConsumptionKcalPerHour"), this.txEnergyConsumptionKcalPerHour.getControl());
			// In non-override mode the energy override checkbox is hidden but still bound.
			this.chOverrideEnergyConsumptionKcalPerHour.setVisible(false);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void bindConditions(final ConditionBinder binder) {
		// Base conditions are bound first. In COPY mode nothing else is bound because the widgets
		// below were never created.
		super.bindConditions(binder);

		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		// The VIP access group combo is enabled only while the VIP count is nonzero.
		binder.bindEnablement(cvVIPAccessGroups.getControl(), condNoVIPParticipants);

		// These decorations flag an empty duration list or empty staff counts. The same conditions
		// are added to the save conditions further down.
		binder.bindDecoration(txDurationList.getControl(),
				condNoValidDurationListEntered);

		binder.bindDecoration(this.txMinimumStaffs.getControl(), condNoMinimumStaffsEntered);
		binder.bindDecoration(this.txMaximumStaffs.getControl(), condNoMaximumStaffsEntered);

		// Visibility follows the licenses, in addition to the row placement that fillMainComposite
		// decided.
		binder.bindVisibility(condCourseLicenseEnabled, chRecurringParticipation.getControl());

		binder.bindVisibility(condClassLicenseEnabled, cvAgeGroup.getControl());

		// Both the resource group combo and the seat booking combo depend on a resource group
		// selection type other than NOT_USED.
		binder.bindEnablement(cvResourceGroups.getControl(), condCanUseResourceSelection);

		binder.bindEnablement(cvSeatBookingSupportType.getControl(), condCanUseResourceSelection);

		// Each control is tied to its override flag, with a custom text key for the message. Both
		// resource group combos share overrideResourceGroup.
		addOverrideCondition(binder, this.cvResourceGroupSelections.getControl(),
				getModel().overrideResourceGroup, "condNoResourceGroupOverride");

		addOverrideCondition(binder, this.cvResourceGroups.getControl(),
				getModel().overrideResourceGroup, "condNoResourceGroupOverride");

		addOverrideCondition(binder, this.txDurationList.getControl(),
				getModel().overrideDurationList, "condNoDurationListOverride");

		// All three staff controls share overrideStaffConfig, matching the single staff override
		// checkbox in the layout.
		addOverrideCondition(binder, this.txMinimumStaffs.getControl(),
				getModel().overrideStaffConfig, "condNoMinimumStaffsOverride");

		addOverrideCondition(binder, this.txMaximumStaffs.getControl(),
				getModel().overrideStaffConfig, "condNoMaximumStaffsOverride");

		addOverrideCondition(binder, this.cvStaffGroups.getControl(),
				getModel().overrideStaffConfig, "condNoStaffGroupOverride");

		addOverrideCondition(binder, this.txMaximumParticipants.getControl(),
				getModel().overrideMaximumParticipants, "condNoMaximumParticipantsOverride");

		addOverrideCondition(binder, this.txMaximumWaitingListParticipants.getControl(),
				getModel().overrideMaximumWaitingListParticipants,
				"condNoMaximumWaitingListParticipantsOverride");

		addOverrideCondition(binder, this.chRequiresPlanning.getControl(),
				getModel().overrideRequiresPlanning, "condNoRequiresPlanningOverride");

		addOverrideCondition(binder, this.chAllowNameOverride.getControl(),
				getModel().overrideAllowNameOverride, "condNoAllowNameOverrideOverride");

		// Six participation controls share the flag overrideParticipationConfigs. The only
		// checkbox bound to it is chOverrideMaximumVIPParticipants, shown in the access group row
		// in override mode.
		addOverrideCondition(binder, this.txMaximumVIPParticipants.getControl(),
				getModel().overrideParticipationConfigs, "condNoParticipationConfigOverride");

		addOverrideCondition(binder, this.cvVIPAccessGroups.getControl(),
				getModel().overrideParticipationConfigs, "condNoParticipationConfigOverride");

		addOverrideCondition(binder, this.cvAccessGroups.getControl(),
				getModel().overrideParticipationConfigs, "condNoParticipationConfigOverride");

		addOverrideCondition(binder, this.chPrivilegeAtShowupClient.getControl(),
				getModel().overrideParticipationConfigs, "condNoParticipationConfigOverride");

		addOverrideCondition(binder, this.chPrivilegeAtShowupKiosk.getControl(),
				getModel().overrideParticipationConfigs, "condNoParticipationConfigOverride");

		addOverrideCondition(binder, this.chPrivilegeAtShowupWeb.getControl(),
				getModel().overrideParticipationConfigs, "condNoParticipationConfigOverride");

		// This variant reads the message key from the ActivityBaseDialog bundle, like the energy
		// row's label.
		addOverrideCondition(binder, this.txEnergyConsumptionKcalPerHour.getControl(),
				getModel().overrideEnergyConsumptionKcalPerHour,
				ActivityBaseDialog.class, "condNoEnergyConsumptionKcalPerHourOverride");

		addOverrideCondition(binder, this.cvAgeGroup.getControl(),
				getModel().overrideAgeGroup, "condNoAgeGroupOverride");

		// The to-date combo is decorated whenever the to-date is earlier than the from-date.
		binder.bindDecoration(this.dcAvailableToDate, condAvailableToGreaterThenFrom);

		// Only new classes must not start in the past. Today is computed once, when the conditions
		// are bound, in the scope's earliest time zone; a from-date of yesterday fails.
		if (getModel().getViewMode().equals(ViewMode.CREATE)) {
			DateField today = new DateField();
			today.set(SimpleDate.getToday(getModel().scope.get().getEarliestTimeZone()));
			ICondition condAvailableFromBeforeToday = new FieldsComparisonCondition(
					this.getCustomText("condAvailableFromBeforeToday"), getModel().availableFromDate,
					ComparisonOperator.GREATER_THAN_OR_EQUAL, today, true);
			binder.bindDecoration(this.dcAvailableFromDate, condAvailableFromBeforeToday);
			// This condition joins the save conditions only in CREATE mode, so edits of existing
			// classes may keep past start dates.
			saveConditions.add(condAvailableFromBeforeToday);
		}

		// These conditions are gathered into saveConditions alongside the CREATE-only date check.
		this.saveConditions.addAll(condNoValidDurationListEntered,
					condNoMinimumStaffsEntered, condNoMaximumStaffsEntered,
					condMinimumStaffsAboveMaximumStaffs, condAvailableToGreaterThenFrom);

		// Waiting-list capacity editing is enabled according to the activity group and scope
		// condition.
		binder.bindEnablement(txMaximumWaitingListParticipants.getControl(),
				condEditingWaitingListCapacityAllowed);

		// The age restriction checkbox requires that no age group is selected and that the dialog
		// is not in override mode.
		binder.bindEnablementAndTooltip(this.chAgeRestrictionOnBookings.getControl(),
				condAgeGroupNotSelected, condIsNotOverride);

		// The age group override checkbox is enabled and given its tooltip according to the gated
		// check on the age restriction flag.
		binder.bindEnablementAndTooltip(this.chOverrideAgeGroup.getControl(),
				condNotOverrideWithAgeRestrictionSelected);

		// Streaming can be toggled only outside override mode.
		binder.bindEnablementAndTooltip(this.chEnableStreamingId.getControl(), condIsNotOverride);
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void bindModel(final ModelBinder binder) {
		// Base fields are bound first. In COPY mode the class-specific widgets do not exist, so
		// binding stops here.
		super.bindModel(binder);

		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		// The combo's input comes from resourceGroupSelections, and its selection is written to
		// selectedResourceGroupSelection. That selection drives condCanUseResourceSelection.
		binder.bindInputAndSingleSelection(this.cvResourceGroupSelections, getModel().resourceGroupSelections,
				getModel().selectedResourceGroupSelection);

		binder.bindCheck(this.chOverrideResourceGroup, getModel().overrideResourceGroup);

		// The Any dummy passed here matches the one the combo was created with in
		// fillMainComposite.
		binder.bindInputAndSingleSelection(this.cvResourceGroups, getModel().resourceGroups,
				getModel().selectedResourceGroup, DummyValueFactory.getAny());

		binder.bindDurationList(this.txDurationList, getModel().durationList);

		binder.bindCheck(this.chOverrideDurationList, getModel().overrideDurationList);

		// Both staff counts are bound as integers. condMinimumStaffsAboveMaximumStaffs observes
		// these model fields.
		binder.bindInteger(this.txMinimumStaffs, getModel().minimumStaffs);

		binder.bindInteger(this.txMaximumStaffs, getModel().maximumStaffs);

		// A None dummy entry goes with the staff group selection, as it was given when the combo
		// was created.
		binder.bindInputAndSingleSelection(this.cvStaffGroups, getModel().staffGroups,
				getModel().selectedStaffGroup, DummyValueFactory.getNone());

		binder.bindCheck(this.chOverrideStaffConfigs, getModel().overrideStaffConfig);

		// The maximum participant and waiting-list counts are bound together with their own
		// override flags.
		binder.bindInteger(this.txMaximumParticipants, getModel().maximumParticipants);

		binder.bindCheck(this.chOverrideMaximumParticipants, getModel().overrideMaximumParticipants);

		binder.bindInteger(this.txMaximumWaitingListParticipants,
				getModel().maximumWaitingListParticipants);

		binder.bindCheck(this.chOverrideMaximumWaitingListParticipants,
				getModel().overrideMaximumWaitingListParticipants);

		binder.bindCheck(this.chRecurringParticipation, getModel().recurringParticipation);

		binder.bindCheck(this.chRequiresPlanning, getModel().requiresPlanning);

		binder.bindCheck(this.chOverrideRequiresPlanning, getModel().overrideRequiresPlanning);

		binder.bindCheck(this.chAllowNameOverride, getModel().allowNameOverride);

		binder.bindCheck(this.chOverrideAllowNameOverride, getModel().overrideAllowNameOverride);

		binder.bindCheck(this.chEnableStreamingId, getModel().enableStreamingId);

		// The VIP count is bound even though the field is hidden, so condNoVIPParticipants sees
		// the model value.
		binder.bindInteger(this.txMaximumVIPParticipants, getModel().maximumVIPParticipants);

		binder.bindInputAndSingleSelection(this.cvVIPAccessGroups, getModel().vipAccessGroups,
				getModel().selectedVIPAccessGroup, DummyValueFactory.getNone());
		
		// The documentation settings list and selection are bound with a None dummy.
		binder.bindInputAndSingleSelection(this.cvDocumentationSettings, getModel().documentationSettings,
				getModel().selectedDocumentationSetting, DummyValueFactory.getNone());

		binder.bindInputAndSingleSelection(this.cvAccessGroups, getModel().accessGroups,
				getModel().selectedAccessGroup, DummyValueFactory.getNone());	
		
		// This override checkbox writes overrideParticipationConfigs, the flag shared by the six
		// participation controls in bindConditions.
		binder.bindCheck(this.chOverrideMaximumVIPParticipants,
				getModel().overrideParticipationConfigs);

		// One model flag per user interface type for privilege at showup.
		binder.bindCheck(this.chPrivilegeAtShowupClient, getModel().privilegeAtShowupClient);
		binder.bindCheck(this.chPrivilegeAtShowupKiosk, getModel().privilegeAtShowupKiosk);
		binder.bindCheck(this.chPrivilegeAtShowupWeb, getModel().privilegeAtShowupWeb);

		binder.bindCheck(this.chHeadCountManualAdjustment, getModel().headcountManualAdjustment);

		// The receipt combo is bound as a Boolean to printShowupReceipt.
		binder.bindComboBox(this.cbPrintShowupReceipt, Boolean.class, getModel().printShowupReceipt);

		// The energy field is bound as an integer, with its override flag bound next to it.
		binder.bindInteger(this.txEnergyConsumptionKcalPerHour, getModel().energyConsumptionKcalPerHour);
		binder.bindCheck(this.chOverrideEnergyConsumptionKcalPerHour,
				getModel().overrideEnergyConsumptionKcalPerHour);

		// Seat booking support types have no dummy entry.
		binder.bindInputAndSingleSelection(this.cvSeatBookingSupportType, getModel().seatBookingSupportTypes,
				getModel().seatBookingSupportType);

		// The date combos are bound directly to the model dates. The enable checkboxes below
		// derive their checked state from the same fields.
		binder.bindDate(this.dcAvailableFromDate, getModel().availableFromDate);

		binder.bindDate(this.dcAvailableToDate, getModel().availableToDate);

		// The enable checkbox is bound to availableFromDate through SimpleDateToBooleanConverter,
		// so a set date shows it checked and a null date unchecked.
		binder.bindCustom(new ButtonCheckedObservableValue(chEnableAvailableFromDate),
				getModel().availableFromDate, null,
				new SimpleDateToBooleanConverter(SimpleDate.class, Boolean.class));

		binder.bindCustom(new ButtonCheckedObservableValue(chEnableAvailableToDate),
				getModel().availableToDate, null,
				new SimpleDateToBooleanConverter(SimpleDate.class, Boolean.class));

		// Age groups are bound with a None dummy. The selected age group feeds
		// condAgeGroupNotSelected for the restriction checkbox.
		binder.bindInputAndSingleSelection(this.cvAgeGroup, getModel().ageGroups,
				getModel().selectedAgeGroup, DummyValueFactory.getNone());

		binder.bindCheck(this.chOverrideAgeGroup, getModel().overrideAgeGroup);

		// The age restriction flag is also read by the gated condition on the age group override
		// checkbox.
		binder.bindCheck(this.chAgeRestrictionOnBookings,
				getModel().ageRestrictionOnBookings);
		
		binder.bindInputAndSingleSelection(this.cvDocumentationSettings, getModel().documentationSettings,
				getModel().selectedDocumentationSetting, DummyValueFactory.getNone());
		
	}
}
