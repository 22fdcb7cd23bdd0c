/*
 * Builds the SWT dialog for camp elective activities. fillMainComposite and fillBasics create
 * three sections (participation, other settings and staff) plus an energy consumption row, and lay
 * them out in three columns: label, control and override checkbox. When isOverride() is false, the
 * override checkboxes are hidden and left out of the rows. bindConditions then attaches
 * validation, enablement and override conditions to those widgets, and bindModel ties each widget
 * to a field of CampElectiveModel. COPY view mode returns early from all three of these methods,
 * so the camp-specific widgets are never created and never dereferenced.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.server.booking.activity.CampElectiveCreateDTO;
import com.dorviren.clublead.server.booking.activity.CampElectiveDTO;
import com.dorviren.clublead.server.booking.activity.CampElectiveUpdateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;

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
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for {@link CampElectiveDTO}s.
 * 
 */
public class CampElectiveDialog
						extends
						ActivityBaseDialog<CampElectiveModel, CampElectiveController, CampElectiveDTO, CampElectiveCreateDTO, CampElectiveUpdateDTO>
{

	/** Energy consumption in kcal per hour */
	private ClubLeadNumberText				txEnergyConsumptionKcalPerHour;
	/**
	 * Checkbox bound to overrideEnergyConsumptionKcalPerHour. It only appears in the energy row in
	 * override mode and is hidden otherwise.
	 */
	private ClubLeadButton					chOverrideEnergyConsumptionKcalPerHour;

	/** Resource group selection */
	private ComboViewer						cvResourceGroupSelections;
	/** Resource groups */
	private ComboViewer						cvResourceGroups;
	/** Override check */
	private ClubLeadButton					chOverrideResourceGroup;

	/** Duration list text */
	private ClubLeadDurationListText		txDurationList;
	/** Override check */
	private ClubLeadButton					chOverrideDurationList;

	/** Override check */
	private ClubLeadButton					chOverrideStaffConfigs;
	/** Minimum number of staffs */
	private ClubLeadNumberText				txMinimumStaffs;
	/** Maximum number of staffs */
	private ClubLeadNumberText				txMaximumStaffs;
	/** Staff groups */
	private ComboViewer						cvStaffGroups;

	/** The maximum number of participants */
	private ClubLeadNumberText				txMaximumParticipants;
	/** Override maximum participants checkbox */
	private ClubLeadButton					chOverrideMaximumParticipants;
	/** Allow name override checkbox */
	private ClubLeadButton					chAllowNameOverride;
	/**
	 * Despite its name, this checkbox is bound to overrideParticipationConfigs. It sits in the
	 * access groups row, not a VIP participants row.
	 */
	private ClubLeadButton					chOverrideMaximumVIPParticipants;
	/** Override allow name override checkbox */
	private ClubLeadButton					chOverrideAllowNameOverride;
	/** Allow/disallow overlapping bookings */
	private ClubLeadButton					chAllowOverlappingBookings;
	/** Allow/disallow multiple camps */
	private ClubLeadButton					chAllowMultipleCamps;

	/** Access groups */
	private ComboViewer						cvAccessGroups;
	/** Age groups */
	private ComboViewer						cvAgeGroup;
	/**
	 * Checkbox bound to overrideAgeGroup. It is visible only in override mode.
	 */
	private ClubLeadButton					chOverrideAgeGroup;

	/** No valid duration list entered */
	private final ICondition				condNoValidDurationListEntered	= new FieldNotNullCondition(
																			getModel().durationList,
																			getCustomText(
																				"condNoValidDurationListEntered")); //$NON-NLS-1$

	/** No minimum staffs specified */
	private final ICondition				condNoMinimumStaffsEntered		= new FieldNotNullCondition(
																			(AbstractField<?>)getModel().minimumStaffs,
																			getCustomText(
																				"condNoMinimumStaffsEntered")); //$NON-NLS-1$

	/** No maximum staffs specified */
	private final ICondition				condNoMaximumStaffsEntered		= new FieldNotNullCondition(
																			(AbstractField<?>)getModel().maximumStaffs,
																			getCustomText(
																				"condNoMaximumStaffsEntered")); //$NON-NLS-1$

	/** Minimum staffs above maximum staffs */
	private final ICondition				condMinimumStaffsAboveMaximumStaffs	= new BaseFieldObserverCondition(
																			getCustomText(
																				"condMinimumStaffsAboveMaximumStaffs"), //$NON-NLS-1$
																			(AbstractField<?>)getModel().minimumStaffs,
																			(AbstractField<?>)getModel().maximumStaffs)
																				{

																					// Passes whenever either staff count is missing,
																					// because condNoMinimumStaffsEntered and
																					// condNoMaximumStaffsEntered report empty values
																					// separately. It fails only when both are set and
																					// min > max. For example, min 3 and max 2 fails,
																					// while min 2 and max 2 passes.
																					@Override
																					protected boolean isValid()
																					{
																						Integer min = getModel().minimumStaffs
																							.get();
																						Integer max = getModel().maximumStaffs
																							.get();

																						if (min != null &&
																												max != null)
																						{
																							return min <= max;
																						}
																						else
																						{
																							return true;
																						}
																					}
																				};

	/** Check if a resource group selection can be used */
	private final ICondition				condCanUseResourceSelection		= new FieldEqualsCondition(
																			getModel().selectedResourceGroupSelection,
																			getCustomText(
																				"condCanUseResourceSelection"), //$NON-NLS-1$
																			new ResourceGroupSelectionType[]{ ResourceGroupSelectionType.NOT_USED })
																				.negate();

	/**
	 * The condition field initializers call getModel() right after super(parent, controller)
	 * returns, so the base constructor must leave the model reachable by then.
	 */
	protected CampElectiveDialog(Shell parent, CampElectiveController controller)
	{
		super(parent, controller);
	}

	/** {@inheritDoc} */
	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		// The base layout is built first, so the camp-specific sections are appended below it.
		super.fillMainComposite(mainComposite);

		// A copy only needs the base fields. Every widget field declared here stays null, which is
		// why bindConditions and bindModel make the same early return.
		if (getModel().getViewMode() == ViewMode.COPY)
		{
			return;
		}

		// maximum participants group
		SeparatorComponent scParticipation = new SeparatorComponent(
			mainComposite,
			UITools.getFormLayout(3),
			getCustomText("scParticipation")); //$NON-NLS-1$
		// Each section's inner composite uses a three-column form layout. Every row therefore
		// fills label, control and optional override button; rows without a button leave the third
		// cell empty.
		Composite cmParticipation = scParticipation.getInnerComposite();
		FormBuilder fbParticipation = new FormBuilder(cmParticipation);

		// initialize
		chOverrideMaximumVIPParticipants = createOverrideCheckbox(cmParticipation);
		// Maximum participants accepts values from 1 to 1000000.
		txMaximumParticipants = new ClubLeadNumberText(cmParticipation, 1, 1000000);
		chOverrideMaximumParticipants = createOverrideCheckbox(cmParticipation);
		// The access group combo offers a "none" dummy entry, matching the dummy passed when it is
		// bound in bindModel.
		cvAccessGroups = ComponentFactory.getScopeStructureCombo(cmParticipation, DummyValueFactory.getNone());

		// In override mode, the maximum participants row carries its own override checkbox. The
		// access groups row carries the participation-config checkbox.
		if (isOverride())
		{
			fbParticipation.addFixedRow(
				getCustomText("txMaximumParticipants"), //$NON-NLS-1$
				txMaximumParticipants.getControl(),
				chOverrideMaximumParticipants.getButton(),
				ScalingTools.scalePixel(60));
			// The VIP override checkbox sets overrideParticipationConfigs, so it is shown in the
			// access groups row.
			fbParticipation.addDynamicRow(
				getCustomText("cvAccessGroups"), //$NON-NLS-1$
				cvAccessGroups.getControl(),
				chOverrideMaximumVIPParticipants.getButton());
		}
		else
		{
			// Without override, both rows are added without checkboxes. The two checkboxes were
			// still created, so they must be hidden explicitly.
			fbParticipation.addFixedRow(
				getCustomText("txMaximumParticipants"), //$NON-NLS-1$
				txMaximumParticipants.getControl(),
				ScalingTools.scalePixel(60));
			fbParticipation.addDynamicRow(
				getCustomText("cvAccessGroups"), //$NON-NLS-1$
				cvAccessGroups.getControl());
			chOverrideMaximumVIPParticipants.setVisible(false); // not used
			chOverrideMaximumParticipants.setVisible(false); // no overriding, hide the override checkbox
		}

		// basic configurations
		SeparatorComponent scOther = new SeparatorComponent(
			mainComposite,
			UITools.getFormLayout(3),
			getCustomText("scOther")); //$NON-NLS-1$
		Composite cmOther = scOther.getInnerComposite();
		FormBuilder fbOther = new FormBuilder(cmOther);

		// resource groups
		cvResourceGroupSelections = ComponentFactory.getScopeStructureCombo(cmOther);
		chOverrideResourceGroup = createOverrideCheckbox(cmOther);
		// Resource groups use an "any" dummy entry rather than "none", consistent with the binding
		// in bindModel.
		cvResourceGroups = ComponentFactory.getScopeStructureCombo(cmOther, DummyValueFactory.getAny());

		// duration list
		txDurationList = new ClubLeadDurationListText(cmOther, 30, TimeUnit.MINUTE);
		chOverrideDurationList = createOverrideCheckbox(cmOther);

		chAllowNameOverride = new ClubLeadButton(cmOther, SWT.CHECK);
		chOverrideAllowNameOverride = createOverrideCheckbox(cmOther);

		chAllowOverlappingBookings = new ClubLeadButton(cmOther, SWT.CHECK);

		// Age Group
		cvAgeGroup = ComponentFactory.getNameCombo(cmOther, DummyValueFactory.getNone());
		// Sorts the age group entries with AgeGroupDTO's own compareTo. Any pair where either
		// element is not an AgeGroupDTO compares as 0.
		cvAgeGroup.setComparator(new ViewerComparator()
		{

			/** {@inheritDoc} */
			@Override
			public int compare(Viewer viewer, Object e1, Object e2)
			{
				if (e1 instanceof AgeGroupDTO && e2 instanceof AgeGroupDTO)
				{
					return ((AgeGroupDTO)e1).compareTo((AgeGroupDTO)e2);
				}
				return 0;
			}
		});
		chOverrideAgeGroup = createOverrideCheckbox(cmOther);

		chAllowMultipleCamps = new ClubLeadButton(cmOther, SWT.CHECK);
		// Allow-multiple-camps has no override checkbox, so in override mode it is shown but
		// disabled and cannot be edited.
		if (isOverride())
		{
			chAllowMultipleCamps.setEnabled(false);
		}

		// Staff Group
		SeparatorComponent scStaff = new SeparatorComponent(
			mainComposite,
			UITools.getFormLayout(3),
			getCustomText("scStaff")); //$NON-NLS-1$
		Composite cmStaff = scStaff.getInnerComposite();
		FormBuilder fbStaff = new FormBuilder(cmStaff);

		chOverrideStaffConfigs = createOverrideCheckbox(cmStaff);
		// Minimum and maximum staff fields both accept 0 to 999. Their ordering is checked by
		// condMinimumStaffsAboveMaximumStaffs, not by these bounds.
		txMinimumStaffs = new ClubLeadNumberText(cmStaff, 0, 999);
		txMaximumStaffs = new ClubLeadNumberText(cmStaff, 0, 999);
		cvStaffGroups = ComponentFactory.getScopeStructureCombo(cmStaff, DummyValueFactory.getNone());

		if (isOverride())
		{

			// One override checkbox, bound to overrideStaffConfig, covers all three staff rows. It
			// is shown only on the minimum staffs row.
			fbStaff.addDynamicRow(
				getCustomText("txMinimumStaffs"),// $NON-NLS-1$
				txMinimumStaffs.getControl(),
				chOverrideStaffConfigs.getButton());

			// invisible placeholder checkboxes to keep the rows aligned
			ClubLeadButton phony = createOverrideCheckbox(cmStaff);
			phony.setVisible(false);
			fbStaff.addDynamicRow(
				getCustomText("txMaximumStaffs"),// $NON-NLS-1$
				txMaximumStaffs.getControl(),
				phony.getButton());

			phony = createOverrideCheckbox(cmStaff);
			phony.setVisible(false);
			fbStaff.addDynamicRow(
				getCustomText("cvStaffGroups"),// $NON-NLS-1$
				cvStaffGroups.getControl(),
				phony.getButton());

		}
		else
		{
			// Non-override staff rows omit the third column entirely, and the shared override
			// checkbox is hidden.
			fbStaff.addDynamicRow(
				getCustomText("txMinimumStaffs"),// $NON-NLS-1$
				txMinimumStaffs.getControl());

			fbStaff.addDynamicRow(
				getCustomText("txMaximumStaffs"),// $NON-NLS-1$
				txMaximumStaffs.getControl());

			fbStaff.addDynamicRow(
				getCustomText("cvStaffGroups"),// $NON-NLS-1$
				cvStaffGroups.getControl());

			chOverrideStaffConfigs.setVisible(false);
		}

		// These rows go into the "other" section through fbOther, even though the staff section
		// was built in between. Row order inside each section follows the order of the add calls.
		if (isOverride())
		{
			// Resource group selection and resource groups share one override checkbox, shown only
			// on the selection row.
			fbOther.addDynamicRow(
				getCustomText("cvResourceGroupSelections"), //$NON-NLS-1$
				cvResourceGroupSelections.getControl(),
				chOverrideResourceGroup.getButton());
			fbOther.addDynamicRow(
				getCustomText("cvResourceGroups"), //$NON-NLS-1$
				cvResourceGroups.getControl());
			// The duration list takes a full-width row, with its override checkbox only in
			// override mode.
			fbOther.addFullRow(
				getGeneralText("_eClub_DURATION"), //$NON-NLS-1$
				txDurationList.getControl(),
				chOverrideDurationList.getButton());
			fbOther.addDynamicRow(
				getCustomText("chAllowNameOverride"), //$NON-NLS-1$
				chAllowNameOverride.getControl(),
				chOverrideAllowNameOverride.getButton());
			// Overlapping bookings has no override checkbox in either mode.
			fbOther.addDynamicRow(
				getCustomText("lbAllowOverlappingBookings"), //$NON-NLS-1$
				chAllowOverlappingBookings.getControl());

		}
		else
		{
			fbOther.addDynamicRow(
				getCustomText("cvResourceGroupSelections"), //$NON-NLS-1$
				cvResourceGroupSelections.getControl());
			fbOther.addDynamicRow(
				getCustomText("cvResourceGroups"), //$NON-NLS-1$
				cvResourceGroups.getControl());
			fbOther.addFullRow(
				getGeneralText("_eClub_DURATION"), //$NON-NLS-1$
				txDurationList.getControl());
			fbOther.addDynamicRow(
				getCustomText("chAllowNameOverride"), //$NON-NLS-1$
				chAllowNameOverride.getControl());
			fbOther.addDynamicRow(
				getCustomText("lbAllowOverlappingBookings"), //$NON-NLS-1$
				chAllowOverlappingBookings.getControl());
			chOverrideResourceGroup.setVisible(false);
			chOverrideDurationList.setVisible(false);
			chOverrideAllowNameOverride.setVisible(false);
		}

		// age group override checkbox is only shown when overriding
		chOverrideAgeGroup.setVisible(false);

		if (isOverride())
		{
			fbOther.addDynamicRow(
				getCustomText("cvAgeGroup"), //$NON-NLS-1$
				cvAgeGroup.getControl(),
				chOverrideAgeGroup.getButton());
			chOverrideAgeGroup.setVisible(true);
		}
		else
		{
			fbOther.addDynamicRow(
				getCustomText("cvAgeGroup"), //$NON-NLS-1$
				cvAgeGroup.getControl());
		}

		// Added last in both modes, without an override checkbox. In override mode it is disabled
		// above.
		fbOther.addDynamicRow(
			getCustomText("chAllowMultipleCamps"), //$NON-NLS-1$
			chAllowMultipleCamps.getControl());

	}

	/** {@inheritDoc} */
	@Override
	protected void fillBasics(Composite cmBasics)
	{
		// The base basics rows come first, and the energy row is appended through the shared
		// getFormBuilder().
		super.fillBasics(cmBasics);

		// initialize
		txEnergyConsumptionKcalPerHour = new ClubLeadNumberText(cmBasics, BigDecimal.ZERO, BigDecimal.valueOf(
			(long)Integer.MAX_VALUE), 0);
		chOverrideEnergyConsumptionKcalPerHour = createOverrideCheckbox(cmBasics);
		if (isOverride())
		{
			// The label text is read from ActivityBaseDialog's bundle, not this dialog's, so the
			// key must exist there.
			getFormBuilder().addDynamicRow(
				ClientBundleHandleFactory.getCustom(ActivityBaseDialog.class)
					.getText(
						"lbEnergyConsumptionKcalPerHour"), //$NON-NLS-1$
				txEnergyConsumptionKcalPerHour.getControl(),
				chOverrideEnergyConsumptionKcalPerHour.getControl());
		}
		else
		{
			getFormBuilder().addDynamicRow(
				ClientBundleHandleFactory.getCustom(ActivityBaseDialog.class)
					.getText(
						"lbEnergyConsumptionKcalPerHour"), //$NON-NLS-1$
				txEnergyConsumptionKcalPerHour.getControl());
			// Without override, the checkbox is created but never placed in a row, so it is
			// hidden.
			chOverrideEnergyConsumptionKcalPerHour.setVisible(false); // not used
		}
	}

	/** {@inheritDoc} */
	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);

		// In COPY mode the camp widgets were never created, so binding against them would fail.
		if (getModel().getViewMode() == ViewMode.COPY)
		{
			return;
		}

		// Decorations flag an empty duration list or an empty minimum or maximum staff field on
		// the matching control.
		binder.bindDecoration(txDurationList.getControl(), condNoValidDurationListEntered);
		binder.bindDecoration(txMinimumStaffs.getControl(), condNoMinimumStaffsEntered);
		binder.bindDecoration(txMaximumStaffs.getControl(), condNoMaximumStaffsEntered);

		// The resource group combo is enabled only while the selected resource group selection
		// type is anything other than NOT_USED. This condition is not added to saveConditions, so
		// it never blocks saving.
		binder.bindEnablement(cvResourceGroups.getControl(), condCanUseResourceSelection);

		// Each addOverrideCondition call passes a control, the model flag that overrides it, and a
		// message key. Both resource group controls share overrideResourceGroup.
		addOverrideCondition(
			binder,
			cvResourceGroupSelections.getControl(),
			getModel().overrideResourceGroup,
			"condNoResourceGroupOverride"); //$NON-NLS-1$
		addOverrideCondition(
			binder,
			cvResourceGroups.getControl(),
			getModel().overrideResourceGroup,
			"condNoResourceGroupOverride"); //$NON-NLS-1$
		addOverrideCondition(
			binder,
			txDurationList.getControl(),
			getModel().overrideDurationList,
			"condNoDurationListOverride"); //$NON-NLS-1$
		// Minimum staffs, maximum staffs and staff groups all depend on the single
		// overrideStaffConfig flag.
		addOverrideCondition(
			binder,
			txMinimumStaffs.getControl(),
			getModel().overrideStaffConfig,
			"condNoMinimumStaffsOverride"); //$NON-NLS-1$
		addOverrideCondition(
			binder,
			txMaximumStaffs.getControl(),
			getModel().overrideStaffConfig,
			"condNoMaximumStaffsOverride"); //$NON-NLS-1$
		addOverrideCondition(
			binder,
			cvStaffGroups.getControl(),
			getModel().overrideStaffConfig,
			"condNoStaffGroupOverride"); //$NON-NLS-1$

		addOverrideCondition(
			binder,
			txMaximumParticipants.getControl(),
			getModel().overrideMaximumParticipants,
			"condNoMaximumParticipantsOverride"); //$NON-NLS-1$

		addOverrideCondition(
			binder,
			chAllowNameOverride.getControl(),
			getModel().overrideAllowNameOverride,
			"condNoAllowNameOverrideOverride"); //$NON-NLS-1$

		// Access groups depend on overrideParticipationConfigs, the flag bound to the checkbox
		// named chOverrideMaximumVIPParticipants.
		addOverrideCondition(
			binder,
			cvAccessGroups.getControl(),
			getModel().overrideParticipationConfigs,
			"condNoParticipationConfigOverride"); //$NON-NLS-1$

		// This overload takes ActivityBaseDialog.class, so the message key is looked up in that
		// class's bundle, like the energy label.
		addOverrideCondition(
			binder,
			txEnergyConsumptionKcalPerHour.getControl(),
			getModel().overrideEnergyConsumptionKcalPerHour,
			ActivityBaseDialog.class,
			"condNoEnergyConsumptionKcalPerHourOverride"); //$NON-NLS-1$

		addOverrideCondition(
			binder,
			cvAgeGroup.getControl(),
			getModel().overrideAgeGroup,
			"condNoAgeGroupOverride"); //$NON-NLS-1$

		// Only these four conditions are added to saveConditions; the enablement and override
		// conditions above are not.
		saveConditions.addAll(new ICondition[]{
				condNoValidDurationListEntered,
				condNoMinimumStaffsEntered,
				condNoMaximumStaffsEntered,
				condMinimumStaffsAboveMaximumStaffs });
	}

	/** {@inheritDoc} */
	@Override
	protected void bindModel(ModelBinder binder)
	{
		// The base fields are bound first; the COPY check must match the one in fillMainComposite,
		// since these widgets are null in that mode.
		super.bindModel(binder);

		if (getModel().getViewMode() == ViewMode.COPY)
		{
			return;
		}

		// Binds the combo's input list and its single selection to two separate model fields.
		// selectedResourceGroupSelection also drives condCanUseResourceSelection.
		binder.bindInputAndSingleSelection(
			cvResourceGroupSelections,
			getModel().resourceGroupSelections,
			getModel().selectedResourceGroupSelection);
		binder.bindCheck(chOverrideResourceGroup, getModel().overrideResourceGroup);
		// The "any" dummy value matches the dummy passed when this combo was created, so the
		// placeholder entry is recognised when the selection changes.
		binder.bindInputAndSingleSelection(
			cvResourceGroups,
			getModel().resourceGroups,
			getModel().selectedResourceGroup,
			DummyValueFactory.getAny());

		// The duration list value is the field that condNoValidDurationListEntered checks for
		// null.
		binder.bindDurationList(txDurationList, getModel().durationList);
		binder.bindCheck(chOverrideDurationList, getModel().overrideDurationList);

		// Staff counts are bound as Integers. condMinimumStaffsAboveMaximumStaffs reads these same
		// model fields.
		binder.bindInteger(txMinimumStaffs, getModel().minimumStaffs);
		binder.bindInteger(txMaximumStaffs, getModel().maximumStaffs);
		// Staff groups use the "none" dummy, matching how the combo was created.
		binder.bindInputAndSingleSelection(
			cvStaffGroups,
			getModel().staffGroups,
			getModel().selectedStaffGroup,
			DummyValueFactory.getNone());
		binder.bindCheck(chOverrideStaffConfigs, getModel().overrideStaffConfig);

		binder.bindInteger(txMaximumParticipants, getModel().maximumParticipants);
		binder.bindCheck(chOverrideMaximumParticipants, getModel().overrideMaximumParticipants);
		binder.bindCheck(chAllowNameOverride, getModel().allowNameOverride);
		binder.bindCheck(chOverrideAllowNameOverride, getModel().overrideAllowNameOverride);
		binder.bindCheck(chAllowOverlappingBookings, getModel().allowOverlappingBookings);
		binder.bindInputAndSingleSelection(
			cvAccessGroups,
			getModel().accessGroups,
			getModel().selectedAccessGroup,
			DummyValueFactory.getNone());
		// The VIP-named checkbox is bound to overrideParticipationConfigs, the same flag the
		// access groups override condition uses.
		binder.bindCheck(chOverrideMaximumVIPParticipants, getModel().overrideParticipationConfigs);

		// The energy value is bound as an integer, even though its text widget was built with
		// BigDecimal bounds.
		binder.bindInteger(txEnergyConsumptionKcalPerHour, getModel().energyConsumptionKcalPerHour);
		binder.bindCheck(
			chOverrideEnergyConsumptionKcalPerHour,
			getModel().overrideEnergyConsumptionKcalPerHour);

		// Age groups use the "none" dummy, matching the combo created with
		// DummyValueFactory.getNone().
		binder.bindInputAndSingleSelection(
			cvAgeGroup,
			getModel().ageGroups,
			getModel().selectedAgeGroup,
			DummyValueFactory.getNone());
		binder.bindCheck(chOverrideAgeGroup, getModel().overrideAgeGroup);

		// Bound in every non-COPY mode, although the checkbox is disabled when overriding.
		binder.bindCheck(chAllowMultipleCamps, getModel().allowMultipleCamps);
	}
}
