/*
 * Builds the edit dialog for a camp program on top of the shared activity dialog. fillBasics adds
 * an energy-consumption field. fillMainComposite appends participation, other and staff sections.
 * bindConditions and bindModel then wire those controls to validation rules and to model fields.
 * Each section takes one of two layouts chosen by isOverride(): with override checkboxes shown
 * beside the rows they govern, or with those checkboxes created but hidden. In COPY view mode the
 * main sections are never created, so both binding methods return early before touching them.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.server.booking.activity.CampProgramCreateDTO;
import com.dorviren.clublead.server.booking.activity.CampProgramDTO;
import com.dorviren.clublead.server.booking.activity.CampProgramUpdateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadDurationListText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * The type arguments fix the model, the controller, and the read, create and update DTOs that the
 * base dialog works with.
 */
public class CampProgramDialog extends
		ActivityBaseDialog<CampProgramModel, CampProgramController, CampProgramDTO, CampProgramCreateDTO, CampProgramUpdateDTO> {

	/**
	 * Message key shared by the VIP maximum, VIP access-group and access-group controls, which all
	 * follow the single participation override flag.
	 */
	private static final String COND_NO_PARTICIPATION_CONFIG_OVERRIDE = "condNoParticipationConfigOverride";

	private ClubLeadNumberText txEnergyConsumptionKcalPerHour;
	private ClubLeadButton chOverrideEnergyConsumptionKcalPerHour;

	private ComboViewer cvResourceGroupSelections;
	private ComboViewer cvResourceGroups;
	private ClubLeadButton chOverrideResourceGroup;
	private ClubLeadDurationListText txDurationList;
	private ClubLeadButton chOverrideDurationList;

	/**
	 * One checkbox governs all three staff rows, because it is bound to overrideStaffConfig and
	 * that flag gates the minimum, the maximum and the staff group alike.
	 */
	private ClubLeadButton chOverrideStaffConfigs;
	private ClubLeadNumberText txMinimumStaffs;
	private ClubLeadNumberText txMaximumStaffs;
	private ComboViewer cvStaffGroups;

	private ClubLeadNumberText txMaximumParticipants;
	private ClubLeadButton chOverrideMaximumParticipants;
	private ClubLeadButton chAllowNameOverride;
	/**
	 * This checkbox is bound to overrideParticipationConfigs, so it governs the VIP maximum and
	 * both access-group combos, not only the VIP count.
	 */
	private ClubLeadButton chOverrideMaximumVIPParticipants;
	private ClubLeadButton chOverrideAllowNameOverride;
	private ClubLeadButton chAllowOverlappingBookings;
	private ClubLeadNumberText txMaximumVIPParticipants;
	private ComboViewer cvVIPAccessGroups;
	private ComboViewer cvAccessGroups;

	/**
	 * Required-value checks: each is valid once its model field holds a non-null value.
	 * bindConditions shows them as decorations and also adds them to the save conditions.
	 */
	private final ICondition condNoValidDurationListEntered = new FieldNotNullCondition(getModel().durationList,
			getCustomText("condNoValidDurationListEntered"));
	private final ICondition condNoMinimumStaffsEntered = new FieldNotNullCondition(getModel().minimumStaffs,
			getCustomText("condNoMinimumStaffsEntered"));
	private final ICondition condNoMaximumStaffsEntered = new FieldNotNullCondition(getModel().maximumStaffs,
			getCustomText("condNoMaximumStaffsEntered"));
	/**
	 * Observes both staff fields, so it re-evaluates whenever either one changes. An empty side
	 * counts as valid and is left to the not-null checks. For example, minimum 3 with maximum 2
	 * fails, minimum 3 with an empty maximum passes, and 2 with 2 passes.
	 */
	private final ICondition condMinimumStaffsAboveMaximumStaffs = new BaseFieldObserverCondition(
			getCustomText("condMinimumStaffsAboveMaximumStaffs"), new AbstractField[] { getModel().minimumStaffs,
					getModel().maximumStaffs }) {
		@Override
		protected boolean isValid() {
			Integer minimum = getModel().minimumStaffs.get();
			Integer maximum = getModel().maximumStaffs.get();
			if (minimum == null || maximum == null) {
				return true;
			}
			return minimum <= maximum;
		}
	};
	/**
	 * Valid only for a non-null, non-zero VIP maximum. It drives the enablement of the VIP
	 * access-group combo, so with 0 or an empty field that combo is disabled.
	 */
	private final ICondition condNoVIPParticipants = new BaseFieldCondition<Integer>(getModel().maximumVIPParticipants,
			getCustomText("condNoVIPParticipants")) {
		@Override
		protected boolean isValid(Integer maximumVIPParticipants) {
			return maximumVIPParticipants != null && maximumVIPParticipants != 0;
		}
	};
	/**
	 * The equals check is negated, so this holds when the selected resource group selection type
	 * is anything other than NOT_USED. It enables the resource group combo, so choosing NOT_USED
	 * disables that combo.
	 */
	private final ICondition condCanUseResourceSelection = new FieldEqualsCondition(getModel().selectedResourceGroupSelection,
			getCustomText("condCanUseResourceSelection"), new ResourceGroupSelectionType[] { ResourceGroupSelectionType.NOT_USED }).negate();

	protected CampProgramDialog(Shell parent, CampProgramController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// The base dialog's content is built first, and the three sections below are appended
		// after it.
		super.fillMainComposite(mainComposite);

		// In COPY mode none of the controls below is created. That is why bindConditions and
		// bindModel return early in the same mode instead of dereferencing null fields.
		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		SeparatorComponent scParticipation =
			new SeparatorComponent(mainComposite, UITools.getFormLayout(3), getCustomText("scParticipation"));
		Composite cmParticipation = scParticipation.getInnerComposite();
		FormBuilder fbParticipation = new FormBuilder(cmParticipation);

		// Every control, including each override checkbox, is created in both layouts, so the
		// binding methods can reference them unconditionally. The branch below only decides which
		// controls go into rows and which are hidden. The VIP maximum accepts 0, while the regular
		// maximum starts at 1.
		txMaximumVIPParticipants = new ClubLeadNumberText(cmParticipation, 0, 1000000);
		chOverrideMaximumVIPParticipants = createOverrideCheckbox(cmParticipation);
		txMaximumParticipants = new ClubLeadNumberText(cmParticipation, 1, 1000000);
		chOverrideMaximumParticipants = createOverrideCheckbox(cmParticipation);
		cvVIPAccessGroups = ComponentFactory.getScopeStructureCombo(cmParticipation, DummyValueFactory.getNone());
		cvAccessGroups = ComponentFactory.getScopeStructureCombo(cmParticipation, DummyValueFactory.getNone());

		// In both layouts the maximum participants row gets a fixed field width of 60 pixels,
		// scaled through ScalingTools.
		if (isOverride()) {
			fbParticipation.addFixedRow(getCustomText("txMaximumParticipants"), txMaximumParticipants.getControl(),
					chOverrideMaximumParticipants.getButton(), ScalingTools.scalePixel(60));
			// The participation override checkbox sits in the access-groups row, the only visible
			// control it governs.
			fbParticipation.addDynamicRow(getCustomText("cvAccessGroups"), cvAccessGroups.getControl(),
					chOverrideMaximumVIPParticipants.getButton());
			// The VIP maximum and the VIP access-group combo are never placed in a row and stay
			// hidden in either layout, yet bindModel and bindConditions still bind them.
			txMaximumVIPParticipants.setVisible(false);
			chOverrideMaximumVIPParticipants.setVisible(true);
			cvVIPAccessGroups.getControl().setVisible(false);

		} else {
			fbParticipation.addFixedRow(getCustomText("txMaximumParticipants"), txMaximumParticipants.getControl(),
					ScalingTools.scalePixel(60));
			fbParticipation.addDynamicRow(getCustomText("cvAccessGroups"), cvAccessGroups.getControl());
			chOverrideMaximumVIPParticipants.setVisible(false);
			chOverrideMaximumParticipants.setVisible(false);
			txMaximumVIPParticipants.setVisible(false);
			cvVIPAccessGroups.getControl().setVisible(false);

		}

		SeparatorComponent scOther = new SeparatorComponent(mainComposite, UITools.getFormLayout(3), getCustomText("scOther"));
		Composite cmOther = scOther.getInnerComposite();
		FormBuilder fbOther = new FormBuilder(cmOther);

		// Only this combo is created without a placeholder entry, matching its binding in
		// bindModel. The resource group combo instead carries an "any" entry.
		cvResourceGroupSelections = ComponentFactory.getScopeStructureCombo(cmOther);
		chOverrideResourceGroup = createOverrideCheckbox(cmOther);
		cvResourceGroups = ComponentFactory.getScopeStructureCombo(cmOther, DummyValueFactory.getAny());
		txDurationList = new ClubLeadDurationListText(cmOther, 30, TimeUnit.MINUTE);
		chOverrideDurationList = createOverrideCheckbox(cmOther);
		chAllowNameOverride = new ClubLeadButton(cmOther, SWT.CHECK);
		chOverrideAllowNameOverride = createOverrideCheckbox(cmOther);
		chAllowOverlappingBookings = new ClubLeadButton(cmOther, SWT.CHECK);

		// Both resource-group rows share one checkbox because both controls follow the
		// overrideResourceGroup flag.
		if (isOverride()) {
			fbOther.addDynamicRow(getCustomText("cvResourceGroupSelections"), cvResourceGroupSelections.getControl(),
					chOverrideResourceGroup.getButton());
			fbOther.addDynamicRow(getCustomText("cvResourceGroups"), cvResourceGroups.getControl());
			fbOther.addFullRow(getGeneralText("_eClub_DURATION"), txDurationList.getControl(), chOverrideDurationList.getButton());
			fbOther.addDynamicRow(getCustomText("chAllowNameOverride"), chAllowNameOverride.getControl(),
					chOverrideAllowNameOverride.getButton());
			// Overlapping bookings has no override checkbox in either layout. Its enablement
			// follows condNotOverride instead.
			fbOther.addDynamicRow(getCustomText("lbAllowOverlappingBookings"), chAllowOverlappingBookings.getControl());

		} else {
			fbOther.addDynamicRow(getCustomText("cvResourceGroupSelections"), cvResourceGroupSelections.getControl());
			fbOther.addDynamicRow(getCustomText("cvResourceGroups"), cvResourceGroups.getControl());
			fbOther.addFullRow(getGeneralText("_eClub_DURATION"), txDurationList.getControl());
			fbOther.addDynamicRow(getCustomText("chAllowNameOverride"), chAllowNameOverride.getControl());
			fbOther.addDynamicRow(getCustomText("lbAllowOverlappingBookings"), chAllowOverlappingBookings.getControl());

			chOverrideResourceGroup.setVisible(false);
			chOverrideDurationList.setVisible(false);
			chOverrideAllowNameOverride.setVisible(false);

		}

		SeparatorComponent scStaff = new SeparatorComponent(mainComposite, UITools.getFormLayout(3), getCustomText("scStaff"));
		Composite cmStaff = scStaff.getInnerComposite();
		FormBuilder fbStaff = new FormBuilder(cmStaff);

		chOverrideStaffConfigs = createOverrideCheckbox(cmStaff);
		txMinimumStaffs = new ClubLeadNumberText(cmStaff, 0, 999);
		txMaximumStaffs = new ClubLeadNumberText(cmStaff, 0, 999);
		cvStaffGroups = ComponentFactory.getScopeStructureCombo(cmStaff, DummyValueFactory.getNone());

		// In override mode every staff row gets a third-column control so the columns line up. The
		// first row carries the real checkbox, and the other two carry invisible placeholder
		// checkboxes that are never bound to the model.
		if (isOverride()) {
			fbStaff.addDynamicRow(getCustomText("txMinimumStaffs"), txMinimumStaffs.getControl(),
					chOverrideStaffConfigs.getButton());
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
	}

	@Override
	protected void fillBasics(Composite cmBasics) {
		super.fillBasics(cmBasics);

		// The range ends at Integer.MAX_VALUE, so any accepted value fits the integer model field
		// this text is bound to in bindModel.
		txEnergyConsumptionKcalPerHour = new ClubLeadNumberText(cmBasics, BigDecimal.ZERO, BigDecimal.valueOf(Integer.MAX_VALUE), 0);
		chOverrideEnergyConsumptionKcalPerHour = createOverrideCheckbox(cmBasics);

		if (isOverride()) {
			// The label is read from ActivityBaseDialog's text bundle rather than this dialog's
			// own, as is the matching override message in bindConditions.
			getFormBuilder().addDynamicRow(
					ClientBundleHandleFactory.getCustom(ActivityBaseDialog.class).getText("lbEnergyConsumptionKcalPerHour"),
					txEnergyConsumptionKcalPerHour.getControl(), chOverrideEnergyConsumptionKcalPerHour.getControl());
		} else {
			getFormBuilder().addDynamicRow(
					ClientBundleHandleFactory.getCustom(ActivityBaseDialog.class).getText("lbEnergyConsumptionKcalPerHour"),
					txEnergyConsumptionKcalPerHour.getControl());
			chOverrideEnergyConsumptionKcalPerHour.setVisible(false);
		}
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// Same guard as in fillMainComposite, because the controls referenced below do not exist
		// in COPY mode. The energy-consumption override condition further down is skipped in this
		// mode as well.
		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		// Enablement bindings switch a control on or off as its condition changes. Decoration
		// bindings mark the control according to its condition.
		binder.bindEnablement(cvVIPAccessGroups.getControl(), condNoVIPParticipants);
		binder.bindDecoration(txDurationList.getControl(), condNoValidDurationListEntered);
		binder.bindDecoration(txMinimumStaffs.getControl(), condNoMinimumStaffsEntered);
		binder.bindDecoration(txMaximumStaffs.getControl(), condNoMaximumStaffsEntered);
		binder.bindEnablement(cvResourceGroups.getControl(), condCanUseResourceSelection);
		// Unlike the calls above, this one takes the condition first and the control second.
		binder.bindEnablementAndTooltip(condNotOverride, chAllowOverlappingBookings.getControl());

		// Each call ties a control to an override flag and a message key. Controls that share a
		// flag switch together when that flag's checkbox changes, such as both resource-group
		// combos or the three staff controls.
		addOverrideCondition(binder, cvResourceGroupSelections.getControl(), getModel().overrideResourceGroup,
				"condNoResourceGroupOverride");
		addOverrideCondition(binder, cvResourceGroups.getControl(), getModel().overrideResourceGroup, "condNoResourceGroupOverride");
		addOverrideCondition(binder, txDurationList.getControl(), getModel().overrideDurationList, "condNoDurationListOverride");
		addOverrideCondition(binder, txMinimumStaffs.getControl(), getModel().overrideStaffConfig, "condNoMinimumStaffsOverride");
		addOverrideCondition(binder, txMaximumStaffs.getControl(), getModel().overrideStaffConfig, "condNoMaximumStaffsOverride");
		addOverrideCondition(binder, cvStaffGroups.getControl(), getModel().overrideStaffConfig, "condNoStaffGroupOverride");
		addOverrideCondition(binder, txMaximumParticipants.getControl(), getModel().overrideMaximumParticipants,
				"condNoMaximumParticipantsOverride");
		addOverrideCondition(binder, chAllowNameOverride.getControl(), getModel().overrideAllowNameOverride,
				"condNoAllowNameOverrideOverride");
		addOverrideCondition(binder, txMaximumVIPParticipants.getControl(), getModel().overrideParticipationConfigs,
				COND_NO_PARTICIPATION_CONFIG_OVERRIDE);
		addOverrideCondition(binder, cvVIPAccessGroups.getControl(), getModel().overrideParticipationConfigs,
				COND_NO_PARTICIPATION_CONFIG_OVERRIDE);
		addOverrideCondition(binder, cvAccessGroups.getControl(), getModel().overrideParticipationConfigs,
				COND_NO_PARTICIPATION_CONFIG_OVERRIDE);
		
		// This overload also takes ActivityBaseDialog.class, so the message key is looked up in
		// the base dialog's bundle, matching the label added in fillBasics.
		addOverrideCondition(binder, txEnergyConsumptionKcalPerHour.getControl(), getModel().overrideEnergyConsumptionKcalPerHour,
				ActivityBaseDialog.class, "condNoEnergyConsumptionKcalPerHourOverride");

		// These four conditions join the inherited save conditions. The VIP and resource-selection
		// conditions only drive enablement and are not added here.
		saveConditions.addAll(
				condNoValidDurationListEntered,
				condNoMinimumStaffsEntered,
				condNoMaximumStaffsEntered,
				condMinimumStaffsAboveMaximumStaffs);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		// Returns early in COPY mode for the same reason as bindConditions, which also leaves the
		// energy-consumption field from fillBasics unbound.
		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		// Each combo is bound to both an item list and a selected-value field. The dummy value
		// passed, or its absence, matches the placeholder the combo was created with in
		// fillMainComposite.
		binder.bindInputAndSingleSelection(cvResourceGroupSelections, getModel().resourceGroupSelections,
				getModel().selectedResourceGroupSelection);
		binder.bindInputAndSingleSelection(cvResourceGroups, getModel().resourceGroups, getModel().selectedResourceGroup,
				DummyValueFactory.getAny());
		binder.bindCheck(chOverrideResourceGroup, getModel().overrideResourceGroup);
		binder.bindDurationList(txDurationList, getModel().durationList);
		binder.bindCheck(chOverrideDurationList, getModel().overrideDurationList);
		binder.bindInteger(txMinimumStaffs, getModel().minimumStaffs);
		binder.bindInteger(txMaximumStaffs, getModel().maximumStaffs);
		binder.bindInputAndSingleSelection(cvStaffGroups, getModel().staffGroups, getModel().selectedStaffGroup,
				DummyValueFactory.getNone());
		binder.bindCheck(chOverrideStaffConfigs, getModel().overrideStaffConfig);
		binder.bindInteger(txMaximumParticipants, getModel().maximumParticipants);
		binder.bindCheck(chOverrideMaximumParticipants, getModel().overrideMaximumParticipants);
		binder.bindCheck(chAllowNameOverride, getModel().allowNameOverride);
		binder.bindCheck(chOverrideAllowNameOverride, getModel().overrideAllowNameOverride);
		binder.bindCheck(chAllowOverlappingBookings, getModel().allowOverlappingBookings);
		binder.bindInteger(txMaximumVIPParticipants, getModel().maximumVIPParticipants);
		binder.bindInputAndSingleSelection(cvVIPAccessGroups, getModel().vipAccessGroups, getModel().selectedVIPAccessGroup,
				DummyValueFactory.getNone());
		binder.bindInputAndSingleSelection(cvAccessGroups, getModel().accessGroups, getModel().selectedAccessGroup,
				DummyValueFactory.getNone());
		// The participation override checkbox writes the overrideParticipationConfigs flag that
		// bindConditions applies to all three participation controls.
		binder.bindCheck(chOverrideMaximumVIPParticipants, getModel().overrideParticipationConfigs);
		binder.bindInteger(txEnergyConsumptionKcalPerHour, getModel().energyConsumptionKcalPerHour);
		binder.bindCheck(chOverrideEnergyConsumptionKcalPerHour, getModel().overrideEnergyConsumptionKcalPerHour);
	}

}
