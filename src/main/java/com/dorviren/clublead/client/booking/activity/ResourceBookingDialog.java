/*
 * Builds the resource-booking form on top of ActivityBaseDialog by overriding four hooks.
 * fillMainComposite and fillBasics create the widgets, bindConditions adds enablement and save
 * rules, and bindModel connects each widget to a model field. Each hook calls its super version
 * first. Each then returns early in COPY view mode, so no resource-booking widgets exist in a
 * copy. The two binding hooks dereference widget fields that only the fill hooks assign, so they
 * depend on running after them. The ENABLE_RESOURCE_MAINTENANCE flag is checked separately in
 * fillBasics, bindConditions and bindModel, and those three checks must agree.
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
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.server.booking.activity.ResourceBookingCreateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceBookingDTO;
import com.dorviren.clublead.server.booking.activity.ResourceBookingUpdateDTO;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadDurationListText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ResourceBookingDialog
	extends ActivityBaseDialog<ResourceBookingModel, ResourceBookingController, ResourceBookingDTO, ResourceBookingCreateDTO, ResourceBookingUpdateDTO> {

	/**
	 * Fails while the model's durationList is null. bindConditions shows it as a decoration on the
	 * duration field and adds it to the save conditions, so it applies in every non-copy mode,
	 * whatever the override state.
	 */
	private final ICondition condNoValidDurationListEntered = new FieldNotNullCondition(getModel().durationList, getCustomText("condNoValidDurationListEntered"));

	/**
	 * Pairs a check that isSetUpMandatory equals true with a check that a set-up activity is
	 * selected. Only the second part carries user-facing text. It is added to the save conditions
	 * only when resource maintenance is enabled.
	 */
	private final ICondition condSetUpMandatory = new GateCondition(
			new FieldEqualsCondition(getModel().isSetUpMandatory, "", true),
			new FieldNotNullCondition(getModel().selectedSetUpActivity, getCustomText("condSetUpMandatory")));

	/**
	 * Same structure as the set-up rule, applied to the dismantling flag and the selected
	 * dismantling activity.
	 */
	private final ICondition condDismantlingMandatory = new GateCondition(
			new FieldEqualsCondition(getModel().isDismantlingMandatory, "", true),
			new FieldNotNullCondition(getModel().selectedDismantlingActivity, getCustomText("condDismantlingMandatory")));

	/**
	 * Each chOverride checkbox is bound to one model override flag. It is placed in a row only
	 * when isOverride() holds, and is otherwise hidden but still created and bound.
	 */
	private ClubLeadButton chOverrideResourceConfiguration;
	private ComboViewer cvResourceGroup;
	private ComboViewer cvResourceAvailabilityActivity;
	private ComboViewer cvStaffGroup;
	private ClubLeadButton chOverrideStaffGroup;
	private ClubLeadButton chOverrideParticipationConfiguration;
	private ComboViewer cvAccessGroup;
	private ClubLeadButton chPrivilegeAtShowupClient;
	private ClubLeadButton chPrivilegeAtShowupKiosk;
	private ClubLeadButton chPrivilegeAtShowupWeb;
	private ClubLeadButton chOverrideDurationList;
	private ClubLeadDurationListText txDurationList;
	private ClubLeadButton chOverrideMaximumParticipants;
	private ClubLeadNumberText txMaximumParticipants;
	private ClubLeadButton chOverrideAllowRecurringBookings;
	private ClubLeadButton chAllowRecurringBookings;

	/**
	 * Assigned only in fillBasics when resource maintenance is enabled, so they stay null
	 * otherwise. Every later use therefore sits behind the same flag check.
	 */
	private ComboViewer cvSetUp;
	private ComboViewer cvDismantling;
	private ClubLeadButton chSetUpMandatory;
	private ClubLeadButton chDismantlingMandatory;

	public ResourceBookingDialog( Shell parent, ResourceBookingController controller ) {
		super( parent, controller );
	}

	@Override
	protected void fillMainComposite( Composite mainComposite ) {
		super.fillMainComposite( mainComposite );

		// Returning here leaves every widget field below null. bindConditions and bindModel repeat
		// this exact check so they never touch those fields.
		if ( getModel().getViewMode() == ViewMode.COPY ) {
			return;
		}

		// Resource configuration
		SeparatorComponent scResourceConfiguration = new SeparatorComponent( mainComposite, UITools.getFormLayout( 3 ), getCustomText( "scResourceConfiguration" ) );
		Composite cmResourceConfiguration = scResourceConfiguration.getInnerComposite();

		FormBuilder fbResourceConfiguration = new FormBuilder( cmResourceConfiguration );

		// The checkbox is created before the rows are added so it can be passed as the row's
		// trailing control in override mode.
		chOverrideResourceConfiguration = createOverrideCheckbox( cmResourceConfiguration );

		cvResourceGroup = ComponentFactory.getScopeStructureCombo( cmResourceConfiguration, DummyValueFactory.getNone() );
		cvResourceAvailabilityActivity = ComponentFactory.getScopeStructureCombo( cmResourceConfiguration, DummyValueFactory.getNone() );

		// In override mode the checkbox sits in the same row as the combo it governs. Otherwise
		// only the combo is added.
		if ( isOverride() ) {
			fbResourceConfiguration.addDynamicRow( getCustomText( "cvResourceGroup" ), cvResourceGroup.getControl(), chOverrideResourceConfiguration.getControl() );
		} else {
			fbResourceConfiguration.addDynamicRow( getCustomText( "cvResourceGroup" ), cvResourceGroup.getControl() );
			// The checkbox is hidden rather than left uncreated, so bindModel can bind it in
			// either mode without a null check.
			chOverrideResourceConfiguration.setVisible( false );
		}
		// This row has no checkbox of its own. bindConditions ties the availability combo to the
		// same overrideResourceConfiguration flag as the resource group.
		fbResourceConfiguration.addDynamicRow( getCustomText( "cvResourceAvailabilityActivity" ), cvResourceAvailabilityActivity.getControl() );

		// Participation configuration
		SeparatorComponent scParticipationConfiguration = new SeparatorComponent( mainComposite, UITools.getFormLayout( 3 ), getCustomText( "scParticipationConfiguration" ) );
		Composite cmParticipationConfiguration = scParticipationConfiguration.getInnerComposite();

		FormBuilder fbParticipationConfiguration = new FormBuilder( cmParticipationConfiguration );

		chOverrideParticipationConfiguration = createOverrideCheckbox( cmParticipationConfiguration );

		cvAccessGroup = ComponentFactory.getScopeStructureCombo( cmParticipationConfiguration, DummyValueFactory.getNone() );

		// The three show-up privilege checkboxes have no override checkbox of their own.
		// bindConditions governs all three through overrideParticipationConfiguration.
		chPrivilegeAtShowupClient = new ClubLeadButton( cmParticipationConfiguration, SWT.CHECK );
		chPrivilegeAtShowupKiosk = new ClubLeadButton( cmParticipationConfiguration, SWT.CHECK );
		chPrivilegeAtShowupWeb = new ClubLeadButton( cmParticipationConfiguration, SWT.CHECK );

		if ( isOverride() ) {
			fbParticipationConfiguration.addDynamicRow( getCustomText( "cvAccessGroup" ), cvAccessGroup.getControl(), chOverrideParticipationConfiguration.getControl() );
		} else {
			fbParticipationConfiguration.addDynamicRow( getCustomText( "cvAccessGroup" ), cvAccessGroup.getControl() );
			chOverrideParticipationConfiguration.setVisible( false );
		}

		// All three labels come from one text key, filled with the general text of the user
		// interface type, so each row differs only in that inserted name.
		fbParticipationConfiguration.addDynamicRow( getCustomText( "chPrivilegeAtShowup", getGeneralText( UserInterfaceType.CLIENT ) ), chPrivilegeAtShowupClient.getControl() );
		fbParticipationConfiguration.addDynamicRow( getCustomText( "chPrivilegeAtShowup", getGeneralText( UserInterfaceType.KIOSK ) ), chPrivilegeAtShowupKiosk.getControl() );
		fbParticipationConfiguration.addDynamicRow( getCustomText( "chPrivilegeAtShowup", getGeneralText( UserInterfaceType.WEB ) ), chPrivilegeAtShowupWeb.getControl() );

		// Other
		SeparatorComponent scOther = new SeparatorComponent( mainComposite, UITools.getFormLayout( 3 ), getCustomText( "scOther" ) );
		Composite cmOther = scOther.getInnerComposite();

		FormBuilder fbOther = new FormBuilder( cmOther );

		chOverrideDurationList = createOverrideCheckbox( cmOther );
		txDurationList = new ClubLeadDurationListText( cmOther, 30, TimeUnit.MINUTE );
		chOverrideMaximumParticipants = createOverrideCheckbox( cmOther );
		txMaximumParticipants = new ClubLeadNumberText( cmOther, 1, 1000000 );
		chOverrideAllowRecurringBookings = createOverrideCheckbox( cmOther );
		chAllowRecurringBookings = new ClubLeadButton( cmOther, SWT.CHECK );

		// The staff-group widgets are created after the others, and their row is added last in
		// both branches below.
		chOverrideStaffGroup = createOverrideCheckbox( cmOther );
		cvStaffGroup = ComponentFactory.getScopeStructureCombo( cmOther, DummyValueFactory.getNone() );

		if ( isOverride() ) {
			// Duration gets a full row and the remaining fields dynamic rows. Its label uses a
			// general text key instead of a dialog-specific one.
			fbOther.addFullRow( getGeneralText( "_eClub_DURATION" ), txDurationList.getControl(), chOverrideDurationList.getControl() );
			fbOther.addDynamicRow( getCustomText( "txMaximumParticipants" ), txMaximumParticipants.getControl(), chOverrideMaximumParticipants.getControl() );
			fbOther.addDynamicRow( getCustomText( "chAllowRecurringBookings" ), chAllowRecurringBookings.getControl(), chOverrideAllowRecurringBookings.getControl() );
			fbOther.addDynamicRow( getCustomText( "cvStaffGroup" ), cvStaffGroup.getControl(), chOverrideStaffGroup.getControl() );
		} else {
			fbOther.addFullRow( getGeneralText( "_eClub_DURATION" ), txDurationList.getControl() );
			fbOther.addDynamicRow( getCustomText( "txMaximumParticipants" ), txMaximumParticipants.getControl() );
			fbOther.addDynamicRow( getCustomText( "chAllowRecurringBookings" ), chAllowRecurringBookings.getControl() );
			fbOther.addDynamicRow( getCustomText( "cvStaffGroup" ), cvStaffGroup.getControl() );

			// All four section checkboxes are hidden together, matching the four rows that were
			// added without them.
			chOverrideDurationList.setVisible( false );
			chOverrideMaximumParticipants.setVisible( false );
			chOverrideAllowRecurringBookings.setVisible( false );
			chOverrideStaffGroup.setVisible( false );
		}
	}

	@Override
	protected void fillBasics( Composite cmBasics ) {
		super.fillBasics( cmBasics );

		if ( getModel().getViewMode() == ViewMode.COPY ) {
			return;
		}
		
		// Adds the set-up and dismantling controls only when the feature flag is set.
		// bindConditions and bindModel test the same flag before touching cvSetUp, cvDismantling
		// and their checkboxes.
		if ( FeatureFlags.instance().isSet( FeatureFlag.ENABLE_RESOURCE_MAINTENANCE ) ) {
			Composite group = new Composite( cmBasics, SWT.NONE );
			// Three columns fit label, combo and mandatory checkbox, so each of the two groups of
			// three widgets below fills exactly one grid line.
			group.setLayout( GridLayoutFactory.swtDefaults().equalWidth( false ).numColumns( 3 ).margins( 0, 0 ).spacing( 12, 8 ).create() );

			new ClubLeadLabel( group, getGeneralText( "_eClub_SET_UP" ) );
			cvSetUp = ComponentFactory.getScopeStructureCombo( group, DummyValueFactory.getNone() );
			chSetUpMandatory = new ClubLeadButton( group, SWT.CHECK );
			chSetUpMandatory.setText( getGeneralText( "_eClub_MANDATORY" ) );

			new ClubLeadLabel( group, getGeneralText( "_eClub_DISMANTLING" ) );
			cvDismantling = ComponentFactory.getScopeStructureCombo( group, DummyValueFactory.getNone() );
			chDismantlingMandatory = new ClubLeadButton( group, SWT.CHECK );
			chDismantlingMandatory.setText( getGeneralText( "_eClub_MANDATORY" ) );

			// Anchors the group directly under the inherited txAdditionalInfo field, offset by 5,
			// so that field must already exist when super.fillBasics returns.
			group.setLayoutData( UITools.getFormDataLeftTop( new FormAttachment( null ), new FormAttachment( txAdditionalInfo.getControl(), 5, SWT.BOTTOM ) ) );
		}
	}

	@Override
	protected void bindConditions( ConditionBinder binder ) {
		super.bindConditions( binder );

		if ( getModel().getViewMode() == ViewMode.COPY ) {
			return;
		}

		// Overrides
		addOverrideCondition( binder, cvResourceGroup.getControl(), getModel().overrideResourceConfiguration, "condResourceConfigurationOverride" );
		addOverrideCondition( binder, cvResourceAvailabilityActivity.getControl(), getModel().overrideResourceConfiguration, "condResourceConfigurationOverride" );
		addOverrideCondition( binder, cvAccessGroup.getControl(), getModel().overrideParticipationConfiguration, "condParticipationConfigurationOverride" );
		addOverrideCondition( binder, chPrivilegeAtShowupClient.getControl(), getModel().overrideParticipationConfiguration, "condParticipationConfigurationOverride" );
		addOverrideCondition( binder, chPrivilegeAtShowupKiosk.getControl(), getModel().overrideParticipationConfiguration, "condParticipationConfigurationOverride" );
		addOverrideCondition( binder, chPrivilegeAtShowupWeb.getControl(), getModel().overrideParticipationConfiguration, "condParticipationConfigurationOverride" );
		addOverrideCondition( binder, txDurationList.getControl(), getModel().overrideDurationList, "condDurationListOverride" );
		// The duration field carries both the override rule and the null-duration decoration, so
		// both can apply to it at once.
		binder.bindDecoration( txDurationList.getControl(), condNoValidDurationListEntered );
		addOverrideCondition( binder, txMaximumParticipants.getControl(), getModel().overrideMaximumParticipants, "condMaximumParticipantsOverride" );
		addOverrideCondition( binder, chAllowRecurringBookings.getControl(), getModel().overrideAllowRecurringBookings, "condAllowRecurringBookingsOverride" );
		addOverrideCondition( binder, cvStaffGroup.getControl(), getModel().overrideStaffGroup, "condStaffGroupOverride" );

		// Registered outside the feature-flag block, so an empty duration list counts toward
		// saving in every non-copy mode.
		saveConditions.addAll( condNoValidDurationListEntered );

		if ( FeatureFlags.instance().isSet( FeatureFlag.ENABLE_RESOURCE_MAINTENANCE ) ) {

			// These controls use the inherited condIsNotOverride instead of an override flag. They
			// are governed only by whether the dialog is in override mode, with no per-section
			// checkbox.
			binder.bindEnablementAndTooltip( cvSetUp.getControl(), condIsNotOverride );
			binder.bindEnablementAndTooltip( chSetUpMandatory.getControl(), condIsNotOverride );
			binder.bindEnablementAndTooltip( cvDismantling.getControl(), condIsNotOverride );
			binder.bindEnablementAndTooltip( chDismantlingMandatory.getControl(), condIsNotOverride );

			// Both mandatory rules join the save conditions only here, so they have no effect when
			// the flag is off.
			saveConditions.addAll( condSetUpMandatory, condDismantlingMandatory );
		}
	}

	@Override
	protected void bindModel( ModelBinder binder ) {
		super.bindModel( binder );

		if ( getModel().getViewMode() == ViewMode.COPY ) {
			return;
		}

		binder.bindCheck( chOverrideResourceConfiguration, getModel().overrideResourceConfiguration );
		// Each combo receives its item list, its selection field and a None dummy, matching the
		// None dummy passed when the combo was created in fillMainComposite.
		binder.bindInputAndSingleSelection( cvResourceGroup, getModel().resourceGroups, getModel().selectedResourceGroup, DummyValueFactory.getNone() );
		binder.bindInputAndSingleSelection( cvResourceAvailabilityActivity, getModel().resourceAvailabilityActivities, getModel().selectedResourceAvailabilityActivity,
				DummyValueFactory.getNone() );
		binder.bindCheck( chOverrideParticipationConfiguration, getModel().overrideParticipationConfiguration );
		binder.bindInputAndSingleSelection( cvAccessGroup, getModel().accessGroups, getModel().selectedAccessGroup, DummyValueFactory.getNone() );
		binder.bindCheck( chPrivilegeAtShowupClient, getModel().privilegeAtShowupClient );
		binder.bindCheck( chPrivilegeAtShowupKiosk, getModel().privilegeAtShowupKiosk );
		binder.bindCheck( chPrivilegeAtShowupWeb, getModel().privilegeAtShowupWeb );
		binder.bindCheck( chOverrideDurationList, getModel().overrideDurationList );
		// This model field is the one condNoValidDurationListEntered watches, so what this binding
		// writes decides whether that condition fails.
		binder.bindDurationList( txDurationList, getModel().durationList );
		binder.bindCheck( chOverrideMaximumParticipants, getModel().overrideMaximumParticipants );
		binder.bindInteger( txMaximumParticipants, getModel().maximumParticipants );
		binder.bindCheck( chOverrideAllowRecurringBookings, getModel().overrideAllowRecurringBookings );
		binder.bindCheck( chAllowRecurringBookings, getModel().allowRecurringBookings );
		binder.bindInputAndSingleSelection( cvStaffGroup, getModel().staffGroups, getModel().selectedStaffGroup, DummyValueFactory.getNone() );
		binder.bindCheck( chOverrideStaffGroup, getModel().overrideStaffGroup );

		// Same flag check as in fillBasics. Without it these calls would dereference null combo
		// and checkbox fields.
		if ( FeatureFlags.instance().isSet( FeatureFlag.ENABLE_RESOURCE_MAINTENANCE ) ) {

			binder.bindInputAndSingleSelection( cvSetUp, getModel().setUpActivities, getModel().selectedSetUpActivity, DummyValueFactory.getNone() );
			binder.bindInputAndSingleSelection( cvDismantling, getModel().dismantlingActivities, getModel().selectedDismantlingActivity, DummyValueFactory.getNone() );
			// These checkbox bindings feed isSetUpMandatory and isDismantlingMandatory, which the
			// two mandatory save rules read.
			binder.bindCheck( chSetUpMandatory, getModel().isSetUpMandatory );
			binder.bindCheck( chDismantlingMandatory, getModel().isDismantlingMandatory );
		}
	}

}
