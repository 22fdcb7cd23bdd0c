/*
 * Builds the form for editing an access privilege: an access-group combo, a scope selection view
 * supplied by the controller, tentative-booking options with a cutoff time, a verification
 * checkbox, a max-open count, an in-advance threshold and per-channel time settings for client,
 * web, kiosk and mobile API. fillMainComposite stacks the groups vertically by attaching each
 * group's top edge to the group created before it, so creation order sets screen order. bindModel
 * ties each widget to a field of AccessPrivilegeModel, and condition objects built on those same
 * fields drive header conditions, field decorations and the enablement of the OK and usages
 * actions. The buttons delegate to the controller, and VIEW mode offers Close instead of OK and
 * Cancel.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.time.TimeSettingComponent;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;

import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessPrivilegeDialog extends BaseDialogView<AccessPrivilegeModel, AccessPrivilegeController> {

	private static final Logger log = LoggerFactory.getLogger(AccessPrivilegeDialog.class);

	// //////////////////////
	// CONDITIONS
	// //////////////////////

	private final ICondition condCutoffNonZeroValue = new FieldCondition<TimeSetting>(getModel().tentativeCutoffTimeSetting, getCustomText("condCutoffNonZeroValue")) {
		@Override
		protected boolean isValid(TimeSetting value) {
			// A null cutoff counts as valid, so an unset time setting raises no error; only a set
			// value with a zero span fails, e.g. a span of 0 is rejected while a span of 30
			// passes.
			if (value != null) {
				return value.getSpan().getValue() != 0;
			}

			return true;
		}
	}; 

	/**
	 * Its text is the literal "-" rather than a custom text, and it is used only as the first
	 * argument of condTentativeCuttoffSetting below.
	 */
	private final ICondition condTentativeOnlySelected = new FieldEqualsCondition<Boolean>(getModel().tentativeOnly, "-", Boolean.TRUE);

	/**
	 * Combines the tentative-only check with the non-zero cutoff check; this combined condition,
	 * not condCutoffNonZeroValue alone, is what gates the OK action.
	 */
	private final ICondition condTentativeCuttoffSetting = new GateCondition(condTentativeOnlySelected, condCutoffNonZeroValue);

	/**
	 * Lists EDIT and CREATE as the accepted view modes, so VIEW mode is the one it excludes.
	 */
	private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"), ViewMode.EDIT,
			ViewMode.CREATE);

	private final ICondition condScopeSelectionNotNull = new FieldNotNullCondition<PrivilegeScopeSelection>(getModel().privilegeScopeSelection,
			getCustomText("condScopeSelectionIsNull"));

	private final ICondition condGroupSelected = new FieldNotNullCondition<AccessGroupDTO>(getModel().selectedGroup, getCustomText("condNoGroupSelected"));

	/**
	 * Lists EDIT and VIEW as the accepted modes, which keeps the usages action disabled while a
	 * privilege is being created.
	 */
	private final ICondition condNotCreating = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condCreating"), ViewMode.EDIT,
			ViewMode.VIEW);

	/**
	 * Same check as condTentativeOnlySelected but with a display text; it feeds the enablement of
	 * the cutoff component rather than the OK action.
	 */
	private final ICondition condTentativeOnly = new FieldEqualsCondition<Boolean>(getModel().tentativeOnly, getCustomText("condTentativeOnly"),
			Boolean.TRUE);

	// ACTIONS
	private final ClubLeadAction actionViewUsages = new ClubLeadAction(getCustomText("actionViewUsages"), ShockIconsImageDescriptor.INFO_16) {

		@Override
		public void run() {
			getController().actionViewUsages();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNotCreating);
		}
	};

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			controller.ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// OK needs a scope selection, a selected group and the gated cutoff check all to hold.
			return Arrays.asList(condScopeSelectionNotNull, condGroupSelected, condTentativeCuttoffSetting);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			controller.cancel();
		}
	};

	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			controller.close();
		}
	};

	// UI
	private final AccessPrivilegeController controller;

	/**
	 * These widget fields stay null until fillMainComposite runs; bindConditions and bindModel
	 * dereference them, so they depend on the form having been built first.
	 */
	private ComboViewer cvGroups;
	private TimeSettingComponent tscTentativeCutoff;

	private TimeSettingComponent tscClient;
	private TimeSettingComponent tscWeb;
	private TimeSettingComponent tscKiosk;
	private TimeSettingComponent tscMobileAPI;


	private ClubLeadNumberText txMaxOpen;

	private ClubLeadButton btTentativeOnly;
	private ClubLeadNumberText txInAdvanceThreshold;
	private ClubLeadButton btRequiresVerification;

	/**
	 * The controller is kept in a field here as well as passed to the base class; the anonymous
	 * actions reach it either through this field or through getController().
	 */
	public AccessPrivilegeDialog(Shell parent, AccessPrivilegeController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {

		// The calls must stay in this order, because each create method takes the previous group
		// as the anchor for its top attachment; reordering them changes the vertical stacking.
		Group grAccessGroup = createAccessGroup(mainComposite);

		Group grScopeSelection = createScopeSelection(mainComposite, grAccessGroup);

		Group grTentative = createTentative(mainComposite, grScopeSelection);

		Group grVerification = createVerification(mainComposite, grTentative);

		Group grMaxOpen = createMaxOpenParticipations(mainComposite, grVerification);

		Group grInAdvanceThreshold = createInAdvanceThreshold(mainComposite, grMaxOpen);

		// Bottom
		createInAdvance(mainComposite, grInAdvanceThreshold);

	}

	/**
	 * Attaches below afterGroup with no gap, unlike the groups above, which use a 10 pixel offset;
	 * the number field gets a 50 pixel width hint.
	 */
	private Group createInAdvanceThreshold(Composite mainComposite, Group afterGroup) {
		
		Group grPercentage = new Group(mainComposite, SWT.NONE);
		grPercentage.setText(getCustomText("txInAdvanceThreshold"));

		grPercentage.setLayout(new GridLayout(2, false));

		grPercentage.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(afterGroup, 0), null));

		txInAdvanceThreshold = new ClubLeadNumberText(grPercentage);
		GridData gridData = new GridData();
		gridData.widthHint = 50;
		txInAdvanceThreshold.setLayoutData(gridData);
		
		return grPercentage;
	}

	/**
	 * The bottom edge is attached at 99% of the parent, so this group stretches to fill the
	 * remaining height below the threshold group; the two-column grid puts each channel label
	 * beside its time component, giving four rows.
	 */
	private Group createInAdvance(Composite mainComposite, Group grInAdvanceThreshold) {
		Group grInAdvance = new Group(mainComposite, SWT.NONE);
		grInAdvance.setText(getCustomText("grInAdvance"));
		Layouts.applyGridLayout(grInAdvance).numColumns(2).fillDefaults().margins(5, 5).spacing(5, 5);
		grInAdvance.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(grInAdvanceThreshold, 5), new FormAttachment(99)));

		// Client
		new ClubLeadLabel(grInAdvance, getGeneralText("_eClub_CLIENT"));
		tscClient = new TimeSettingComponent(grInAdvance, false, false);

		new ClubLeadLabel(grInAdvance, getGeneralText("_eClub_WEB"));
		tscWeb = new TimeSettingComponent(grInAdvance, false, false);

		new ClubLeadLabel(grInAdvance, getGeneralText("_eClub_KIOSK"));
		tscKiosk = new TimeSettingComponent(grInAdvance, false, false);

		new ClubLeadLabel(grInAdvance, getGeneralText("_eClub_MOBILE_API"));
		tscMobileAPI = new TimeSettingComponent(grInAdvance, false, false);

		return grInAdvance;
	}

	/**
	 * Despite the parameter name, fillMainComposite passes the verification group here, so this
	 * group sits 10 pixels below it.
	 */
	private Group createMaxOpenParticipations(Composite mainComposite, Group grTentative) {
		Group grMaxOpen = new Group(mainComposite, SWT.NONE);
		grMaxOpen.setText(getCustomText("grMaxOpen"));

		grMaxOpen.setLayout(new GridLayout(2, false));

		grMaxOpen.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(grTentative, 10), null));

		txMaxOpen = new ClubLeadNumberText(grMaxOpen);
		GridData gridData = new GridData();
		gridData.widthHint = 50;
		txMaxOpen.setLayoutData(gridData);
		return grMaxOpen;
	}

	/**
	 * The checkbox spans both grid columns with a 300 pixel width hint, which pushes the cutoff
	 * label and time component onto a shared second row.
	 */
	private Group createTentative(Composite mainComposite, Group grScopeSelection) {
		Group grTentative = new Group(mainComposite, SWT.NONE);
		grTentative.setText(getCustomText("grTentative"));
		grTentative.setLayout(new GridLayout(2, false));
		grTentative.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(grScopeSelection, 10), null));


		// Checkbox
		btTentativeOnly = new ClubLeadButton(grTentative, SWT.CHECK);
		btTentativeOnly.setText(getCustomText("btTentativeOnly"));
		GridData gridData1 = new GridData(SWT.DEFAULT, SWT.DEFAULT, false, false, 2, SWT.DEFAULT);
		gridData1.widthHint = 300;
		btTentativeOnly.setLayoutData(gridData1);

		// Label
		new ClubLeadLabel(grTentative, getCustomText("tscTentativeCutoffTime"));

		// Time span
		tscTentativeCutoff = new TimeSettingComponent(grTentative, false, false);

		// The indent goes through ScalingTools.scalePixel so the 10 pixel offset follows display
		// scaling.
		tscTentativeCutoff.setLayoutData(GridDataFactory.fillDefaults().indent(ScalingTools.scalePixel(10), 0).create());
		return grTentative;
	}

	/**
	 * One column is enough because the group holds only the verification checkbox.
	 */
	private Group createVerification(Composite mainComposite, Group grAttached) {
		Group grVerification = new Group(mainComposite, SWT.NONE);
		grVerification.setText(getCustomText("grVerification"));
		grVerification.setLayout(new GridLayout(1, false));
		grVerification.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(grAttached, 10), null));

		// Checkbox
		btRequiresVerification = new ClubLeadButton(grVerification, SWT.CHECK);
		btRequiresVerification.setText(getCustomText("btRequiresVerification"));
		GridData gridData1 = new GridData(SWT.DEFAULT, SWT.DEFAULT, false, false, 1, SWT.DEFAULT);
		btRequiresVerification.setLayoutData(gridData1);

		return grVerification;
	}

	
	/**
	 * First group in the stack, its top attached 10 pixels below the top of the parent; the
	 * FillLayout margins of 10 let the combo fill the rest of the group.
	 */
	private Group createAccessGroup(Composite mainComposite) {
		FillLayout fillLayout = new FillLayout();
		fillLayout.marginWidth = 10;
		fillLayout.marginHeight = 10;

		Group grAccessGroup = new Group(mainComposite, SWT.NONE);
		grAccessGroup.setText(getGeneralText("_eClub_ACCESS_GROUP"));
		grAccessGroup.setLayout(fillLayout);
		grAccessGroup.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(0, 10), null));

		cvGroups = new ComboViewer(grAccessGroup);
		// Shows up to 10 entries in the open drop-down list.
		cvGroups.getCombo().setVisibleItemCount(10);

		cvGroups.setContentProvider(new ArrayContentProvider());

		cvGroups.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Casts every element to AccessGroupDTO, so the list bound as input must hold only
				// that type.
				return ((AccessGroupDTO) element).getName();
			}
		});
		return grAccessGroup;
	}

	private Group createScopeSelection(Composite mainComposite, Group grAttached) {
		Group grScopeSelection = new Group(mainComposite, SWT.NONE);
		grScopeSelection.setText(getGeneralText("_eClub_SCOPE"));
		grScopeSelection.setLayout(new FillLayout());
		// Attached directly under the access group with no offset; the controller creates the
		// actual selection widgets inside this group.
		grScopeSelection.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(grAttached), null));

		getController().createPrivilegeScopeSelectionView(grScopeSelection);

		return grScopeSelection;
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {

		// Usages
		buttonComposite.addLeft(actionViewUsages);

		// View mode reads the model's current view mode once while the buttons are built, so VIEW
		// gets only a default Close button, and any other mode gets OK as default plus Cancel; the
		// usages action is always added on the left.
		if (getModel().getViewMode() == ViewMode.VIEW) {
			buttonComposite.addRightAsDefault(actionClose);
		} else {
			buttonComposite.addRightAsDefault(actionOk);
			buttonComposite.addRight(actionCancel);
		}
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// These three conditions are reported in the dialog header: not in view mode, a scope
		// selected and a group selected.
		return Arrays.asList(condNotViewing, condScopeSelectionNotNull, condGroupSelected);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// The cutoff component is enabled only when both conditions hold, i.e. not viewing and
		// tentative-only checked, while its decoration uses the ungated non-zero check.
		binder.bindEnablement(tscTentativeCutoff, condNotViewing, condTentativeOnly);
		binder.bindDecoration(tscTentativeCutoff, condCutoffNonZeroValue);
		// Marks the group combo when no group is selected, matching one of the OK action's
		// conditions.
		binder.bindDecoration(cvGroups.getControl(), condGroupSelected);

	}

	@Override
	protected void bindModel(ModelBinder binder) {

		// The extended binder wraps the plain binder to add binding for TimeSettingComponent, used
		// for the five time settings below.
		ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);

		// The combo lists the model's groups and writes its single selection into selectedGroup,
		// which condGroupSelected then checks.
		binder.bindInput(cvGroups, getModel().groups);
		binder.bindSingleSelection(cvGroups, getModel().selectedGroup);

		
		binder.bindInteger(txMaxOpen, getModel().maxOpen);
		binder.bindCheck(btTentativeOnly, getModel().tentativeOnly);
		
		binder.bindInteger(txInAdvanceThreshold, getModel().inAdvanceThreshold);
		binder.bindCheck(btRequiresVerification, getModel().requiresVerification);

		//// Cutoff, Client, Web, Kiosk, MobileAPI
		exBinder.bindTimeSetting(tscTentativeCutoff, getModel().tentativeCutoffTimeSetting);

		// Each sales channel has its own time setting field, bound one-to-one to the components
		// created in createInAdvance.
		exBinder.bindTimeSetting(tscClient, getModel().clientTimeSetting);
		exBinder.bindTimeSetting(tscWeb, getModel().webTimeSetting);
		exBinder.bindTimeSetting(tscKiosk, getModel().kioskTimeSetting);
		exBinder.bindTimeSetting(tscMobileAPI, getModel().mobileAPITimeSetting);
	}


	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.PRIVILEGE_ACCESS_PAGE;
	}
}
