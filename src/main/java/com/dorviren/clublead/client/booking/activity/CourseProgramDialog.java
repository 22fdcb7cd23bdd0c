/*
 * Builds and wires the editing dialog for a course program, adding participation, other and staff
 * sections and an energy-consumption row to the base activity dialog. fillMainComposite and
 * fillBasics create the widgets, bindConditions attaches validation, enablement and override
 * conditions to them, and bindModel ties each widget to a model field. The last two dereference
 * the widget fields the builders assign, so they depend on building having run first. In copy mode
 * the three section hooks return right after their superclass call, so those sections are neither
 * built nor bound. When isOverride() is true, most rows gain a third column holding an override
 * checkbox, and the matching controls are tied to that checkbox's model flag.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.server.booking.activity.CourseProgramCreateDTO;
import com.dorviren.clublead.server.booking.activity.CourseProgramDTO;
import com.dorviren.clublead.server.booking.activity.CourseProgramUpdateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.course.CourseScheduleType;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadDurationListText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Each overridden hook calls its superclass version first, so the base activity rows and bindings
 * come before the course-program ones.
 */
public class CourseProgramDialog extends ActivityBaseDialog<CourseProgramModel, CourseProgramController, CourseProgramDTO, CourseProgramCreateDTO, CourseProgramUpdateDTO> {

	/**
	 * Created in fillBasics rather than fillMainComposite, so it lands in the base dialog's basics
	 * form next to the inherited fields.
	 */
	private ClubLeadNumberText txEnergyConsumptionKcalPerHour;
	private ClubLeadButton chOverrideEnergyConsumptionKcalPerHour;

	//Other
	private ComboViewer cvResourceGroupSelections;
	/**
	 * Created with the "any" dummy entry, and bindModel passes the same dummy, so the combo can
	 * show that entry alongside the model's resource groups.
	 */
	private ComboViewer cvResourceGroups;
	private ClubLeadButton chOverrideResourceGroup;

	/**
	 * Created with 30 and TimeUnit.MINUTE; its list is bound to model.durationList and must be
	 * non-null before saving.
	 */
	private ClubLeadDurationListText txDurationList;
	private ClubLeadButton chOverrideDurationList;

	/**
	 * One checkbox governs all three staff controls below: minimum, maximum and staff group all
	 * use model.overrideStaffConfig in bindConditions.
	 */
	private ClubLeadButton chOverrideStaffConfigs;
	private ClubLeadNumberText txMinimumStaffs;
	private ClubLeadNumberText txMaximumStaffs;
	private ComboViewer cvStaffGroups;

	private ClubLeadNumberText txMaximumParticipants;
	private ClubLeadButton chOverrideMaximumParticipants;
	private ClubLeadButton chAllowNameOverride;
	private ClubLeadButton chAgeRestrictionOnBookings;
	/**
	 * Bound to model.overrideParticipationConfigs, not a VIP-only flag, so it governs VIP limits,
	 * both access-group combos and the three show-up privilege checkboxes together.
	 */
	private ClubLeadButton chOverrideMaximumVIPParticipants;
	private ClubLeadButton chOverrideAllowNameOverride;
	private ClubLeadNumberText txMaximumVIPParticipants;
	private ComboViewer cvVIPAccessGroups;
	private ComboViewer cvAccessGroups;
	private ClubLeadButton chPrivilegeAtShowupClient;
	private ClubLeadButton chPrivilegeAtShowupKiosk;
	private ClubLeadButton chPrivilegeAtShowupWeb;
	private ClubLeadButton chRequiresPlanning;
	private ClubLeadButton chOverrideRequiresPlanning;
	private ClubLeadNumberText txLessons;

	private ComboViewer cvAgeGroup;
	private ClubLeadButton chOverrideAgeGroup;

	private ComboViewer cvCourseType;
	private ComboViewer cvCourseLevel;
	private ComboViewer cvCourseScheduleType;

	/**
	 * These condition fields are initialised after the superclass constructor returns, so
	 * getModel() must already yield the model at that point. Each names a model field and a text
	 * key used as its message.
	 */
	private final ICondition condNoValidLessonsEntered = new FieldNotNullCondition(getModel().lessons, getCustomText("condNoValidLessonsEntered"));
	private final ICondition condNoValidDurationListEntered = new FieldNotNullCondition(getModel().durationList, getCustomText("condNoValidDurationListEntered"));
	private final ICondition condNoMinimumStaffsEntered = new FieldNotNullCondition(getModel().minimumStaffs, getCustomText("condNoMinimumStaffsEntered"));
	private final ICondition condNoMaximumStaffsEntered = new FieldNotNullCondition(getModel().maximumStaffs, getCustomText("condNoMaximumStaffsEntered"));
	/**
	 * Cross-field check that is rerun when either staff field changes. A null side counts as valid
	 * because the two not-null conditions already report missing values. Example: minimum 3 and
	 * maximum 2 fails, while 2 and 2 passes.
	 */
	private final ICondition condMinimumStaffsAboveMaximumStaffs = new BaseFieldObserverCondition(getCustomText("condMinimumStaffsAboveMaximumStaffs"), getModel().minimumStaffs, getModel().maximumStaffs) {

		@Override
		protected boolean isValid() {
			Integer minimum = CourseProgramDialog.this.getModel().minimumStaffs.get();
			Integer maximum = CourseProgramDialog.this.getModel().maximumStaffs.get();
			if (minimum == null || maximum == null) {
				return true;
			} else {
				return minimum <= maximum;
			}
		}
	};
	/**
	 * Valid only when a VIP maximum is entered and is not zero. It drives enablement rather than a
	 * save rule: with 0 or an empty field the VIP access-group combo is disabled.
	 */
	private final ICondition condNoVIPParticipants = new BaseFieldCondition<Integer>(getModel().maximumVIPParticipants, getCustomText("condNoVIPParticipants")) {

		@Override
		protected boolean isValid(Integer maximumVIPParticipants) {
			return maximumVIPParticipants != null && maximumVIPParticipants != 0;
		}
	};
	private final ICondition condNoCourseTypeSelected = new FieldNotNullCondition(getModel().selectedBookingProgramType, getCustomText("condNoCourseTypeSelected"));

	/**
	 * The level-list check and the selection check are combined by the GateCondition below. The
	 * combined condition, not the plain selection check, is what decorates the level combo and is
	 * added to the save conditions.
	 */
	private final ICondition condCourseLevelsNotEmpty = new FieldListNotEmptyCondition(getModel().bookingProgramLevels, getCustomText("condNoCourseLevelSelected"));
	private final ICondition condNoCourseLevelSelected = new FieldNotNullCondition(getModel().selectedBookingProgramLevel, getCustomText("condNoCourseLevelSelected"));
	private final ICondition condNoCourseLevelSelectedIfAvailable = new GateCondition(condCourseLevelsNotEmpty, condNoCourseLevelSelected);
	/**
	 * Used only as an enablement condition for the age-restriction checkbox, together with
	 * condIsNotOverride.
	 */
	private final ICondition condAgeGroupNotSelected = new FieldNullCondition<AgeGroupDTO>(getModel().selectedAgeGroup, getCustomText("condAgeGroupSelected"));

	/**
	 * Pairs the inherited override-mode condition with a check that the age-restriction flag is
	 * false. It controls whether the age-group override checkbox is enabled.
	 */
	private final ICondition condNotOverrideWithAgeRestrictionSelected = new GateCondition(condIsOverride,
			new FieldEqualsCondition<Boolean>(getModel().ageRestrictionOnBookings, getCustomText("condOverrideWithAgeRestrictionSelected"), false)
		);

	/**
	 * Negated equality, so it holds when the chosen selection type is anything other than
	 * NOT_USED. Example: choosing NOT_USED disables the resource-group combo.
	 */
	private final ICondition condCanUseResourceSelection = new FieldEqualsCondition<ResourceGroupSelectionType>(getModel().selectedResourceGroupSelection, getCustomText("condCanUseResourceSelection"), ResourceGroupSelectionType.NOT_USED).negate();

	protected CourseProgramDialog(Shell parent, CourseProgramController controller) {
		super(parent, controller);
	}

	/**
	 * The Participation and Other section separators are created before the Staff separator, which
	 * fixes the on-screen order. Rows for the Other section are added only after the staff section
	 * is built, but they still go into cmOther through fbOther.
	 */
	@Override
	protected void fillMainComposite(Composite mainComposite) {
		super.fillMainComposite(mainComposite);

		// Copy mode shows only the base content; every widget field below stays null, which is why
		// bindConditions and bindModel return early in the same mode.
		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		SeparatorComponent scParticipation = new SeparatorComponent(mainComposite, UITools.getFormLayout(3), getCustomText("scParticipation"));
		Composite cmParticipation = scParticipation.getInnerComposite();
		FormBuilder fbParticipation = new FormBuilder(cmParticipation);

		// The two numeric arguments are the allowed range. The VIP maximum may be 0, while
		// participants and lessons start at 1.
		txMaximumVIPParticipants = new ClubLeadNumberText(cmParticipation, 0, 1_000_000);
		chOverrideMaximumVIPParticipants = createOverrideCheckbox(cmParticipation);
		txMaximumParticipants = new ClubLeadNumberText(cmParticipation, 1, 1_000_000);
		chOverrideMaximumParticipants = createOverrideCheckbox(cmParticipation);
		txLessons = new ClubLeadNumberText(cmParticipation, 1, 1_000_000);
		// The "none" dummy gives these combos an empty choice, and the same dummy is passed again
		// when bindModel binds them.
		cvVIPAccessGroups = ComponentFactory.getScopeStructureCombo(cmParticipation, DummyValueFactory.getNone());
		cvAccessGroups = ComponentFactory.getScopeStructureCombo(cmParticipation, DummyValueFactory.getNone());
		chPrivilegeAtShowupClient = new ClubLeadButton(cmParticipation, SWT.CHECK);
		chPrivilegeAtShowupKiosk = new ClubLeadButton(cmParticipation, SWT.CHECK);
		chPrivilegeAtShowupWeb = new ClubLeadButton(cmParticipation, SWT.CHECK);

		// Override mode uses a third column for override checkboxes.
		if (isOverride()) {
			// Fixed row with a width of 60 pixels, scaled by ScalingTools for the display. The
			// override checkbox sits in the third column.
			fbParticipation.addFixedRow(getCustomText("txMaximumParticipants"), txMaximumParticipants.getControl(), chOverrideMaximumParticipants.getButton(), ScalingTools.scalePixel(60));
			fbParticipation.addDynamicRow(getCustomText("txLessons"), txLessons.getControl());
			fbParticipation.addDynamicRow(getCustomText("cvAccessGroups"), cvAccessGroups.getControl(), chOverrideMaximumVIPParticipants.getButton());
			fbParticipation.addDynamicRow(getCustomText("chPrivilegeAtShowup", getGeneralText(UserInterfaceType.CLIENT)), chPrivilegeAtShowupClient.getControl());
			fbParticipation.addDynamicRow(getCustomText("chPrivilegeAtShowup", getGeneralText(UserInterfaceType.KIOSK)), chPrivilegeAtShowupKiosk.getControl());
			fbParticipation.addDynamicRow(getCustomText("chPrivilegeAtShowup", getGeneralText(UserInterfaceType.WEB)), chPrivilegeAtShowupWeb.getControl());

			// The VIP controls are hidden in both layouts but are still created, bound and given
			// conditions, so they must exist for bindConditions and bindModel. The VIP override
			// checkbox is shown in the access groups row, as it sets overrideParticipationConfigs.
			txMaximumVIPParticipants.setVisible(false);
			cvVIPAccessGroups.getControl().setVisible(false);
		} else {
			fbParticipation.addFixedRow(getCustomText("txMaximumParticipants"), txMaximumParticipants.getControl(), ScalingTools.scalePixel(60));
			fbParticipation.addDynamicRow(getCustomText("txLessons"), txLessons.getControl());
			fbParticipation.addDynamicRow(getCustomText("cvAccessGroups"), cvAccessGroups.getControl());
			fbParticipation.addDynamicRow(getCustomText("chPrivilegeAtShowup", getGeneralText(UserInterfaceType.CLIENT)), chPrivilegeAtShowupClient.getControl());
			fbParticipation.addDynamicRow(getCustomText("chPrivilegeAtShowup", getGeneralText(UserInterfaceType.KIOSK)), chPrivilegeAtShowupKiosk.getControl());
			fbParticipation.addDynamicRow(getCustomText("chPrivilegeAtShowup", getGeneralText(UserInterfaceType.WEB)), chPrivilegeAtShowupWeb.getControl());

			// In the two-column layout the override checkboxes still exist and are bound, but they
			// are hidden so they take no visible space.
			chOverrideMaximumVIPParticipants.setVisible(false);
			chOverrideMaximumParticipants.setVisible(false);
			txMaximumVIPParticipants.setVisible(false);
			cvVIPAccessGroups.getControl().setVisible(false);
		}

		SeparatorComponent scOther = new SeparatorComponent(mainComposite, UITools.getFormLayout(3), getCustomText("scOther"));
		Composite cmOther = scOther.getInnerComposite();
		FormBuilder fbOther = new FormBuilder(cmOther);

		cvResourceGroupSelections = ComponentFactory.getScopeStructureCombo(cmOther);
		chOverrideResourceGroup = createOverrideCheckbox(cmOther);
		cvResourceGroups = ComponentFactory.getScopeStructureCombo(cmOther, DummyValueFactory.getAny());

		// Created with a 30-minute unit setting; the entered list is checked by
		// condNoValidDurationListEntered.
		txDurationList = new ClubLeadDurationListText(cmOther, 30, TimeUnit.MINUTE);
		chOverrideDurationList = createOverrideCheckbox(cmOther);

		chRequiresPlanning = new ClubLeadButton(cmOther, SWT.CHECK);
		chOverrideRequiresPlanning = createOverrideCheckbox(cmOther);

		chAllowNameOverride = new ClubLeadButton(cmOther, SWT.CHECK);
		chOverrideAllowNameOverride = createOverrideCheckbox(cmOther);

		cvCourseType = ComponentFactory.getNameCombo(cmOther);
		cvCourseLevel = ComponentFactory.getNameCombo(cmOther);
		cvCourseScheduleType = ComponentFactory.getTypeCombo(cmOther);
		// The schedule-type input is set here once from CourseScheduleType.getAll(), because
		// bindModel binds only its selection and not its input.
		cvCourseScheduleType.setInput(CourseScheduleType.getAll());
		cvAgeGroup = ComponentFactory.getNameCombo(cmOther, DummyValueFactory.getNone());
		// Sorts age groups by their own compareTo. Any pair in which either element is not an
		// AgeGroupDTO compares as equal.
		cvAgeGroup.setComparator(new ViewerComparator() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				if (e1 instanceof AgeGroupDTO && e2 instanceof AgeGroupDTO) {
					return ((AgeGroupDTO)e1).compareTo((AgeGroupDTO)e2);
				}
				return 0;
			}
		});
		chOverrideAgeGroup = createOverrideCheckbox(cmOther);
		// No override checkbox is created for this flag. In override mode it is disabled through
		// condIsNotOverride in bindConditions.
		chAgeRestrictionOnBookings = new ClubLeadButton(cmOther, SWT.CHECK);

		SeparatorComponent scStaff = new SeparatorComponent(mainComposite, UITools.getFormLayout(3), getCustomText("scStaff"));
		Composite cmStaff = scStaff.getInnerComposite();
		FormBuilder fbStaff = new FormBuilder(cmStaff);

		chOverrideStaffConfigs = createOverrideCheckbox(cmStaff);
		// Staff counts are limited to 0 through 999. Whether minimum is at most maximum is checked
		// separately by condMinimumStaffsAboveMaximumStaffs.
		txMinimumStaffs = new ClubLeadNumberText(cmStaff, 0, 999);
		txMaximumStaffs = new ClubLeadNumberText(cmStaff, 0, 999);
		cvStaffGroups = ComponentFactory.getScopeStructureCombo(cmStaff, DummyValueFactory.getNone());

		if (isOverride()) {
			fbStaff.addDynamicRow(getCustomText("txMinimumStaffs"), txMinimumStaffs.getControl(), chOverrideStaffConfigs.getButton());
			// Invisible override checkboxes fill the third column of the maximum-staff and
			// staff-group rows, so those rows have the same cell count as the minimum-staff row,
			// which holds the real shared checkbox.
			ClubLeadButton phony = createOverrideCheckbox(cmStaff);
			phony.setVisible(false);
			fbStaff.addDynamicRow(getCustomText("txMaximumStaffs"), txMaximumStaffs.getControl(), phony.getButton());
			phony = createOverrideCheckbox(cmStaff);
			phony.setVisible(false);
			fbStaff.addDynamicRow(getCustomText("cvStaffGroups"), cvStaffGroups.getControl(), phony.getButton());
		} else {
			fbStaff.addDynamicRow(getCustomText("txMinimumStaffs"), txMinimumStaffs.getControl());
			fbStaff.addDynamicRow(getCustomText("txMaximumStaffs"), txMaximumStaffs.getControl());
			fbStaff.addDynamicRow(getCustomText("cvStaffGroups"), cvStaffGroups.getControl());
			chOverrideStaffConfigs.setVisible(false);
		}

		if (isOverride()) {
			// Selection type and resource-group combo share one override checkbox, placed only on
			// the first row; the second row is two columns because overrideResourceGroup governs
			// both.
			fbOther.addDynamicRow(getCustomText("cvResourceGroupSelections"), cvResourceGroupSelections.getControl(), chOverrideResourceGroup.getButton());
			fbOther.addDynamicRow(getCustomText("cvResourceGroups"), cvResourceGroups.getControl());
			// The duration list takes a full row, unlike the dynamic rows around it.
			fbOther.addFullRow(getGeneralText("_eClub_DURATION"), txDurationList.getControl(), chOverrideDurationList.getButton());
			fbOther.addDynamicRow(getCustomText("chRequiresPlanning"), chRequiresPlanning.getControl(), chOverrideRequiresPlanning.getButton());
			fbOther.addDynamicRow(getCustomText("chAllowNameOverride"), chAllowNameOverride.getControl(), chOverrideAllowNameOverride.getButton());
		} else {
			fbOther.addDynamicRow(getCustomText("cvResourceGroupSelections"), cvResourceGroupSelections.getControl());
			fbOther.addDynamicRow(getCustomText("cvResourceGroups"), cvResourceGroups.getControl());
			fbOther.addFullRow(getGeneralText("_eClub_DURATION"), txDurationList.getControl());
			fbOther.addDynamicRow(getCustomText("chRequiresPlanning"), chRequiresPlanning.getControl());
			fbOther.addDynamicRow(getCustomText("chAllowNameOverride"), chAllowNameOverride.getControl());
			chOverrideResourceGroup.setVisible(false);
			chOverrideDurationList.setVisible(false);
			chOverrideRequiresPlanning.setVisible(false);
			chOverrideAllowNameOverride.setVisible(false);
		}

		// Course type and level never get an override checkbox; in override mode bindConditions
		// disables them outright.
		fbOther.addDynamicRow(getCustomText("cvCourseType"), cvCourseType.getControl());
		fbOther.addDynamicRow(getCustomText("cvCourseLevel"), cvCourseLevel.getControl());
		if (isOverride()) {
			fbOther.addDynamicRow(getCustomText("cvAgeGroup"), cvAgeGroup.getControl(), chOverrideAgeGroup.getButton());
		} else {
			fbOther.addDynamicRow(getCustomText("cvAgeGroup"), cvAgeGroup.getControl());
			chOverrideAgeGroup.setVisible(false);
		}
		fbOther.addDynamicRow(getCustomText("chAgeRestrictionOnBookings"), chAgeRestrictionOnBookings.getControl());
		fbOther.addDynamicRow(getGeneralText("_eClub_COURSE_SCHEDULE_TYPE"), cvCourseScheduleType.getControl());
	}

	@Override
	protected void fillBasics(Composite cmBasics) {
		super.fillBasics(cmBasics);

		// Bounded from zero to Integer.MAX_VALUE with 0 as the third argument. The value is bound
		// through bindInteger in bindModel.
		txEnergyConsumptionKcalPerHour = new ClubLeadNumberText(cmBasics, BigDecimal.ZERO, BigDecimal.valueOf(Integer.MAX_VALUE), 0);
		chOverrideEnergyConsumptionKcalPerHour = createOverrideCheckbox(cmBasics);
		if (isOverride()) {
			// The label text comes from ActivityBaseDialog's bundle rather than this class's,
			// matching the bundle class passed to its override condition in bindConditions.
			getFormBuilder().addDynamicRow(ClientBundleHandleFactory.getCustom(ActivityBaseDialog.class).getText("lbEnergyConsumptionKcalPerHour"), txEnergyConsumptionKcalPerHour.getControl(), chOverrideEnergyConsumptionKcalPerHour.getControl());
		} else {
			getFormBuilder().addDynamicRow(ClientBundleHandleFactory.getCustom(ActivityBaseDialog.class).getText("lbEnergyConsumptionKcalPerHour"), txEnergyConsumptionKcalPerHour.getControl());
			chOverrideEnergyConsumptionKcalPerHour.setVisible(false);
		}
	}

	/**
	 * Besides decorations and enablement, this adds the duration, staff, course type, course level
	 * and lessons conditions to the inherited saveConditions, so saving is refused until each
	 * holds.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// In copy mode the controls read below were never created in fillMainComposite, so binding
		// them would dereference null fields.
		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		// Enablement binding, not a decoration: a zero or empty VIP maximum disables the VIP
		// access-group combo without blocking save.
		binder.bindEnablement(cvVIPAccessGroups.getControl(), condNoVIPParticipants);

		binder.bindDecoration(txLessons.getControl(), condNoValidLessonsEntered);
		binder.bindDecoration(txDurationList.getControl(), condNoValidDurationListEntered);
		binder.bindDecoration(txMinimumStaffs.getControl(), condNoMinimumStaffsEntered);
		binder.bindDecoration(txMaximumStaffs.getControl(), condNoMaximumStaffsEntered);
		binder.bindDecoration(cvCourseType.getControl(), condNoCourseTypeSelected);
		binder.bindDecoration(cvCourseLevel.getControl(), condNoCourseLevelSelectedIfAvailable);

		// The resource-group combo is enabled only while the selection type differs from NOT_USED.
		binder.bindEnablement(cvResourceGroups.getControl(), condCanUseResourceSelection);

		// OVERRIDE
		addOverrideCondition(binder, cvResourceGroupSelections.getControl(), getModel().overrideResourceGroup, "condNoResourceGroupOverride");
		// Both resource controls use the same override flag and message key, so one checkbox
		// governs the pair.
		addOverrideCondition(binder, cvResourceGroups.getControl(), getModel().overrideResourceGroup, "condNoResourceGroupOverride");

		addOverrideCondition(binder, txDurationList.getControl(), getModel().overrideDurationList, "condNoDurationListOverride");

		addOverrideCondition(binder, txMinimumStaffs.getControl(), getModel().overrideStaffConfig, "condNoMinimumStaffsOverride");
		addOverrideCondition(binder, txMaximumStaffs.getControl(), getModel().overrideStaffConfig, "condNoMaximumStaffsOverride");
		addOverrideCondition(binder, cvStaffGroups.getControl(), getModel().overrideStaffConfig, "condNoStaffGroupOverride");

		addOverrideCondition(binder, txMaximumParticipants.getControl(), getModel().overrideMaximumParticipants, "condNoMaximumParticipantsOverride");
		addOverrideCondition(binder, chRequiresPlanning.getControl(), getModel().overrideRequiresPlanning, "condNoRequiresPlanningOverride");
		addOverrideCondition(binder, chAllowNameOverride.getControl(), getModel().overrideAllowNameOverride, "condNoAllowNameOverrideOverride");
		// All six participation controls share overrideParticipationConfigs and one message key,
		// matching the single checkbox bound to that flag in bindModel.
		addOverrideCondition(binder, txMaximumVIPParticipants.getControl(), getModel().overrideParticipationConfigs, "condNoParticipationConfigOverride");
		addOverrideCondition(binder, cvVIPAccessGroups.getControl(), getModel().overrideParticipationConfigs, "condNoParticipationConfigOverride");
		addOverrideCondition(binder, cvAccessGroups.getControl(), getModel().overrideParticipationConfigs, "condNoParticipationConfigOverride");
		addOverrideCondition(binder, chPrivilegeAtShowupClient.getControl(), getModel().overrideParticipationConfigs, "condNoParticipationConfigOverride");
		addOverrideCondition(binder, chPrivilegeAtShowupKiosk.getControl(), getModel().overrideParticipationConfigs, "condNoParticipationConfigOverride");
		addOverrideCondition(binder, chPrivilegeAtShowupWeb.getControl(), getModel().overrideParticipationConfigs, "condNoParticipationConfigOverride");
		// This overload takes ActivityBaseDialog.class, so its message key is looked up in the
		// base dialog's bundle.
		addOverrideCondition(binder, txEnergyConsumptionKcalPerHour.getControl(), getModel().overrideEnergyConsumptionKcalPerHour, ActivityBaseDialog.class, "condNoEnergyConsumptionKcalPerHourOverride");

		addOverrideCondition(binder, cvAgeGroup.getControl(), getModel().overrideAgeGroup, "condNoAgeGroupOverride");

		// EDIT
		if (isOverride()) {
			// In override mode these four controls are disabled directly rather than through a
			// condition, so nothing re-enables them while the dialog is open.
			cvCourseType .getControl().setEnabled(false);
			cvCourseLevel.getControl().setEnabled(false);
			txLessons.setEnabled(false);
			cvCourseScheduleType.getControl().setEnabled(false);
		} else {
			// Outside override mode the schedule type can be changed only while
			// condIsCreateOrCopyOrDraft holds; when it does not, the tooltip shows that
			// condition's message.
			binder.bindEnablementAndTooltip(cvCourseScheduleType.getControl(), condIsCreateOrCopyOrDraft);
		}

		// SAVE
		saveConditions.addAll(condNoValidDurationListEntered, condNoMinimumStaffsEntered, condNoMaximumStaffsEntered, condMinimumStaffsAboveMaximumStaffs, condNoCourseTypeSelected, condNoCourseLevelSelectedIfAvailable, condNoValidLessonsEntered);

		// LOGIC
		binder.bindEnablementAndTooltip(chAgeRestrictionOnBookings.getControl(), condAgeGroupNotSelected, condIsNotOverride);
		// Enabled only according to the override-mode gate combined with the age-restriction flag
		// being false, so ticking the age restriction affects whether the age-group override can
		// be changed.
		binder.bindEnablementAndTooltip(chOverrideAgeGroup.getControl(), condNotOverrideWithAgeRestrictionSelected);
	}

	/**
	 * Each widget is bound to one model field, and combos get their input list and selection
	 * together. The override checkboxes are bound to the same flags that bindConditions uses as
	 * override conditions.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		// Copy mode skips binding for the same reason as in bindConditions: the section widgets
		// were never created.
		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		// No dummy is passed here, so the selection-type combo shows only the model's list. Its
		// selection feeds condCanUseResourceSelection.
		binder.bindInputAndSingleSelection(cvResourceGroupSelections, getModel().resourceGroupSelections, getModel().selectedResourceGroupSelection);
		// The "any" dummy matches the one the combo was created with in fillMainComposite.
		binder.bindInputAndSingleSelection(cvResourceGroups, getModel().resourceGroups, getModel().selectedResourceGroup, DummyValueFactory.getAny());
		binder.bindCheck(chOverrideResourceGroup, getModel().overrideResourceGroup);

		binder.bindDurationList(txDurationList, getModel().durationList);
		binder.bindCheck(chOverrideDurationList, getModel().overrideDurationList);

		binder.bindInteger(txMinimumStaffs, getModel().minimumStaffs);
		binder.bindInteger(txMaximumStaffs, getModel().maximumStaffs);
		binder.bindInputAndSingleSelection(cvStaffGroups, getModel().staffGroups, getModel().selectedStaffGroup, DummyValueFactory.getNone());
		binder.bindCheck(chOverrideStaffConfigs, getModel().overrideStaffConfig);

		binder.bindInteger(txMaximumParticipants, getModel().maximumParticipants);
		binder.bindCheck(chOverrideMaximumParticipants, getModel().overrideMaximumParticipants);
		binder.bindCheck(chRequiresPlanning, getModel().requiresPlanning);
		binder.bindCheck(chOverrideRequiresPlanning, getModel().overrideRequiresPlanning);
		binder.bindCheck(chAllowNameOverride, getModel().allowNameOverride);
		binder.bindCheck(chOverrideAllowNameOverride, getModel().overrideAllowNameOverride);
		// The VIP maximum is bound even though the text is always hidden; it drives
		// condNoVIPParticipants and so the VIP access-group enablement.
		binder.bindInteger(txMaximumVIPParticipants, getModel().maximumVIPParticipants);
		binder.bindInputAndSingleSelection(cvVIPAccessGroups, getModel().vipAccessGroups, getModel().selectedVIPAccessGroup, DummyValueFactory.getNone());
		binder.bindInputAndSingleSelection(cvAccessGroups, getModel().accessGroups, getModel().selectedAccessGroup, DummyValueFactory.getNone());
		// The VIP-named checkbox writes the participation-wide override flag used by six controls
		// in bindConditions.
		binder.bindCheck(chOverrideMaximumVIPParticipants, getModel().overrideParticipationConfigs);
		binder.bindCheck(chPrivilegeAtShowupClient, getModel().privilegeAtShowupClient);
		binder.bindCheck(chPrivilegeAtShowupKiosk, getModel().privilegeAtShowupKiosk);
		binder.bindCheck(chPrivilegeAtShowupWeb, getModel().privilegeAtShowupWeb);
		// Bound as an integer even though the text was created with BigDecimal bounds.
		binder.bindInteger(txEnergyConsumptionKcalPerHour, getModel().energyConsumptionKcalPerHour);
		binder.bindCheck(chOverrideEnergyConsumptionKcalPerHour, getModel().overrideEnergyConsumptionKcalPerHour);
		binder.bindInteger(txLessons, getModel().lessons);

		// Changing the selected age group updates selectedAgeGroup, which condAgeGroupNotSelected
		// watches to enable the age-restriction checkbox.
		binder.bindInputAndSingleSelection(cvAgeGroup, getModel().ageGroups, getModel().selectedAgeGroup, DummyValueFactory.getNone());
		binder.bindCheck(chOverrideAgeGroup, getModel().overrideAgeGroup);

		binder.bindInputAndSingleSelection(cvCourseType, getModel().bookingProgramTypes, getModel().selectedBookingProgramType);
		// The level list bound here is what condCourseLevelsNotEmpty inspects, so an empty list
		// changes how the level combo is decorated and whether save is allowed.
		binder.bindInputAndSingleSelection(cvCourseLevel, getModel().bookingProgramLevels, getModel().selectedBookingProgramLevel);
		// Only the selection is bound; the combo's input was set once from
		// CourseScheduleType.getAll() in fillMainComposite.
		binder.bindSingleSelection(cvCourseScheduleType, getModel().scheduleType);
		// This flag feeds condNotOverrideWithAgeRestrictionSelected, so ticking it affects whether
		// the age-group override checkbox is enabled.
		binder.bindCheck(chAgeRestrictionOnBookings, getModel().ageRestrictionOnBookings);
	}
}
