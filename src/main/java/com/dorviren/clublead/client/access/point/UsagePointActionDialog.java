/*
 * Builds the SWT dialog that edits a usage point action: a name, one resource-usage mode with its
 * resources, gate and check-in/check-out options, and a set of option checkboxes. Each widget is
 * bound to a field of UsagePointActionModel, and ICondition fields built from those model fields
 * decide which widgets are enabled, visible, decorated or given tooltips, and when OK is enabled.
 * OK and Cancel only pass control to the controller. bindModel and bindConditions dereference the
 * widget fields, so they need fillMainComposite to have created the widgets first.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointActionResourceUsage;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class UsagePointActionDialog extends
		BaseDialogView<UsagePointActionModel, UsagePointActionController> {
	
	//-------------------------------------------------------------------------
	// Conditions
	//-------------------------------------------------------------------------
	
	private final ICondition condNameEntered = new FieldNotNullCondition<>(
			getModel().name, getCustomText("condNoNameEntered"));
	
	// The three resource-usage checks below read the same model field, each compared with a
	// different enum value, so at most one of them holds at a time.
	private final ICondition condResourceUsageAttend = new FieldEqualsCondition(
			getModel().resourceUsage, getCustomText("condNotResourceAttend"),
			UsagePointActionResourceUsage.ATTEND);
	
	private final ICondition condResourceUsageAttendWithExternalPrivilege = new FieldEqualsCondition(
			getModel().resourceUsage, getCustomText("condNotResourceAttendWithExternalPrivilege"),
			UsagePointActionResourceUsage.ATTEND_WITH_EXTERNAL_PRIVILEGE);
	
	// Its only use is the visibility of the notify-on-access-error checkbox: that checkbox shows
	// when usage is ATTEND or ATTEND_WITH_EXTERNAL_PRIVILEGE, and hides for NONE, SHOW_UP or
	// PARTICIPATE_AND_SHOW_UP.
	private final ICondition condNotifyOnAccessErrorVisible = new OrCondition(
			condResourceUsageAttend,
			condResourceUsageAttendWithExternalPrivilege);
	
	private final ICondition condResourceUsageShowUp = new FieldEqualsCondition(
			getModel().resourceUsage, getCustomText("condNotResourceShowUp"),
			UsagePointActionResourceUsage.SHOW_UP);
		
	private final ICondition condResourceUsageParticipateAndShowUp = new FieldEqualsCondition(
			getModel().resourceUsage,
			getCustomText("condNotResourceParticipateAndShowUp"),
			UsagePointActionResourceUsage.PARTICIPATE_AND_SHOW_UP);
	
	// Lists every usage value except NONE. It is one branch of condAnyData and controls whether
	// the print-ticket checkbox is enabled.
	private final ICondition condResourceUsageNotNone = new OrCondition(
			condResourceUsageAttend,
			condResourceUsageAttendWithExternalPrivilege,
			condResourceUsageShowUp,
			condResourceUsageParticipateAndShowUp);
	
	// The Boolean type argument is given here, while the other equality checks use the diamond,
	// because the comparison value true is a Boolean.
	private final ICondition condGateUsed = new FieldEqualsCondition<Boolean>(
			getModel().useGate, getCustomText("condGateNotUsed"), true);
	
	// Combines condGateUsed with a not-null check on the selected gate. This is one of the OK
	// conditions, with the condGateNotSelected text.
	private final ICondition condGateSelected = new GateCondition(
			condGateUsed, new FieldNotNullCondition<GateDTO>(getModel().selectedGate,
					getCustomText("condGateNotSelected")));
	
	private final ICondition condCheckOutChecked = new FieldEqualsCondition<>(
			getModel().checkOut, getCustomText("condCheckOutNotChecked"), true);
	
	// Part of OK's enablement, with the resource-usage, gate and check-out conditions as
	// alternatives. A name alone, with usage NONE, no gate and no check-out, does not meet it.
	private final ICondition condAnyData = new OrCondition(
			condResourceUsageNotNone,
			condGateUsed,
			condCheckOutChecked);
	
	// This check and the next one pass a null message. The combined condCheckInMandatory below
	// supplies the text shown to the user.
	private final ICondition condNoReentryChecked = new FieldEqualsCondition<>(
			getModel().noReentryBeforeCheckout, null, true);
	private final ICondition condNoCheckInChecked = new FieldEqualsCondition<>(
			getModel().noCheckIn, null, true);
	
	// Uses the list-plus-message constructor of OrCondition, so the message belongs to the
	// combination and not to either checkbox check.
	private final ICondition condCheckInMandatory = new OrCondition(
			Arrays.asList(condNoReentryChecked, condNoCheckInChecked),
			getCustomText("condCheckInMandatory"));

	// Negates a merge of the check-in-mandatory combination with the check-out check, and gives
	// the condConflictOfOptions text. This links the two no-reentry/no-check-in checkboxes to the
	// check-out checkbox in OK's enablement.
	private final ICondition condConflictOfOptions = new NegateCondition(
			new MergeCondition(condCheckInMandatory, condCheckOutChecked),
			getCustomText("condConflictOfOptions"));
	
	// Pairs ATTEND usage with a not-null check on selectedAttendResources. It is an OK condition
	// and also the decoration on the attend list.
	private final ICondition condAttendResourceSelected = new GateCondition(
			condResourceUsageAttend,
			new FieldNotNullCondition<>(getModel().selectedAttendResources,
					getCustomText("condNoAttendResourceSelected")));
	
	// Reads the same selectedAttendResources field as the plain attend check, because both attend
	// lists are bound to that one model field.
	private final ICondition condAttendWithExternalPrivilegeResourceSelected = new GateCondition(
			condResourceUsageAttendWithExternalPrivilege,
			new FieldNotNullCondition<>(getModel().selectedAttendResources,
					getCustomText("condNoAttendResourceWithExternalPrivilegeSelected")));
	
	private final ICondition condExitSelected = new FieldEqualsCondition<>(
			getModel().exit, getCustomText("condExitNotSelected"), true);
	
	// Merges ATTEND usage with a field check that holds only for more than one selected resource.
	private final ICondition condAttendMultipleResources = new MergeCondition(
			condResourceUsageAttend,
			new BaseFieldCondition<List<ResourceDTO>>(getModel().selectedAttendResources,
					getCustomText("condMultipleAttendResources")) {
				@Override
				protected boolean isValid(List<ResourceDTO> value) {
					// Worked cases: null gives false, a list of one resource gives false (1 > 1
					// fails), and a list of two gives true.
					return value != null && value.size() > 1;
				}
			});
	
	// Same size test as above, paired with the external-privilege usage value and its own message
	// text.
	private final ICondition condAttendWithExternalPrivilegeMultipleResources = new MergeCondition(
			condResourceUsageAttendWithExternalPrivilege,
			new BaseFieldCondition<List<ResourceDTO>>(getModel().selectedAttendResources,
					getCustomText("condMultipleAttendWithExternalPrivilegeResources")) {
				@Override
				protected boolean isValid(List<ResourceDTO> value) {
					// Same rule: a non-null list of at least two resources.
					return value != null && value.size() > 1;
				}
			});
	
	// Enables the attend-duration and attendance-history checkboxes. With this definition, both
	// need a multi-resource selection under one of the two attend usages.
	private final ICondition condAttendMultiEnabled = new OrCondition(
			condAttendMultipleResources,
			condAttendWithExternalPrivilegeMultipleResources);

	// Unlike the field conditions, this one asks the controller on each evaluation. It reads the
	// controller field at that time, not while the dialog is being built.
	private final ICondition condAttendWithExternalPrivilege = new SimpleCondition() {
		@Override
		protected boolean isValid() {
			// Decides visibility of the external-privilege radio button and its label.
			return controller.isAttendWithExternalPrivilegeEnabled();
		}
	};
	
	//-------------------------------------------------------------------------
	// Actions
	//-------------------------------------------------------------------------
	
	private final ClubLeadAction actionOk = new ClubLeadAction(
			getGeneralText("_eClub_OK")) {
				
		// Hands the OK decision to the controller. The dialog itself saves nothing here.
		@Override
		public void run() {
			controller.ok();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Six conditions gate OK. getHeaderConditions returns this same list, so the header
			// and the OK button are judged by one rule set.
			return Arrays.asList(condNameEntered, condGateSelected,
					condAttendResourceSelected, condAttendWithExternalPrivilegeResourceSelected,
					condAnyData, condConflictOfOptions);
		}
		
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(
			getGeneralText("_eClub_CANCEL")) {
				
		@Override
		public void run() {
			// Cancel has no enablement conditions of its own.
			controller.cancel();
		}
		
	};
	
	// Assigned in the constructor body after the field initializers have run. The anonymous
	// actions and condAttendWithExternalPrivilege read it only when they are invoked or evaluated.
	private final UsagePointActionController controller;
	
	// Widgets are created in the create*Section methods and are used later by bindConditions and
	// bindModel. The cv prefix holds JFace viewers, ch check buttons, tx texts, rg the radio
	// group, rd and lb the radio button and label bound for visibility.
	private ListViewer cvAttendResource;
	private ListViewer cvAttendWithExternalPrivilegeResource;
	private ComboViewer cvShowUpResource;
	private ComboViewer cvParticipateAndShowUpResource;
	private ComboViewer cvGate;
	private ClubLeadButton chCheckOut;
	private ClubLeadButton chNoReentryBeforeCheckout;
	private ClubLeadButton chNoCheckin;
	private ClubLeadButton chExit;
	private ClubLeadButton chNotifyOnAccessError;
	private ComboViewer cvExitResource;
	private ClubLeadText txName;
	private ClubLeadButton chUseGate;
	private ClubLeadRadioGroup rgResourceUsage;
	private ClubLeadButton chHandbackCheck;
	private ClubLeadButton chAutoExecution;
	private ClubLeadButton chPrintTicket;
	private ClubLeadButton chBlockUnsignedDocuments;
	private ClubLeadButton chBlockIncompleteAgreement;
	private ClubLeadButton chBlockExpiredHealthCertificate;
	private ClubLeadText txShortcutKey;
	private ClubLeadButton chEnterAttendDuration;
	private ClubLeadButton chShowAttendanceHistory;
	private ClubLeadButton rdAttendWithExternalPrivilege;
	private ClubLeadLabel lbAttendWithExternalPrivilegeDialog;
	
	// Passes the controller up to the base view and also keeps a typed copy for the actions.
	public UsagePointActionDialog(Shell parent,	UsagePointActionController controller) {
		super(parent, controller);
		// Save a reference to controller
		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// One column, so the sections below stack vertically in the order they are created.
		mainComposite.setLayout(UITools.getGridLayout(1, 5, 5, 5, 5));
		
		// Create sections
		createNameSection(mainComposite);
		createResourceSection(mainComposite);
		createGateSection(mainComposite);
		createOptionsSection(mainComposite);
	}
	
	//-------------------------------------------------------------------------
	// UI elements
	//-------------------------------------------------------------------------
	
	private void createNameSection(Composite mainComposite) {
		SeparatorComponent scName = new SeparatorComponent(mainComposite,
				new FillLayout(), getGeneralText("_eClub_NAME"));
		// Passes 40 as the second argument; the shortcut-key field below passes 1.
		txName = new ClubLeadText(scName.getInnerComposite(), 40);
	}

	private void createResourceSection(Composite mainComposite) {
		// Inside this one-column section each radio button is followed by its own resource
		// control. A control shows only while its radio value is chosen, through the visibility
		// bindings.
		SeparatorComponent scResource = new SeparatorComponent(mainComposite,
				new GridLayout(1, false), getCustomText("lbResource"));

		// Shared by both attend lists and both show-up combos. It casts every element to
		// ResourceDTO, so their inputs must hold only that type.
		LabelProvider resourceLabelProvider = new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((ResourceDTO)element).getName();
			}
		};
		
		// Every add call returns a button. Only the external-privilege one is kept, because its
		// visibility is bound separately.
		rgResourceUsage = new ClubLeadRadioGroup();
		
		rgResourceUsage.add(scResource.getInnerComposite(), UsagePointActionResourceUsage.NONE);
		
		rgResourceUsage.add(scResource.getInnerComposite(), UsagePointActionResourceUsage.ATTEND);
		ClubLeadLabel lbAdvancedAttendanceDialog = new ClubLeadLabel(scResource.getInnerComposite(),
				getCustomText("lbAdvancedAttendanceDialog"), SWT.WRAP);
		lbAdvancedAttendanceDialog.setForeground(Colors.labelText());
		// Width hints go through ScalingTools.scalePixel so the wrapped label keeps its size on
		// scaled displays.
		Layouts.applyGridData(lbAdvancedAttendanceDialog).widthHint(ScalingTools.scalePixel(300));
		// SWT.MULTI lets the user select more than one resource. That selection is what the
		// more-than-one conditions and the gate-reset listener react to.
		cvAttendResource = ComponentFactory.getList(scResource.getInnerComposite(), SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		cvAttendResource.setLabelProvider(resourceLabelProvider);
		// The 30-pixel indent places the list under its radio button. The next line then adds a
		// scaled height hint to the layout data.
		cvAttendResource.getControl().setLayoutData(GridDataFactory.swtDefaults().indent(30, 0).create());
		Layouts.applyGridData(cvAttendResource.getControl()).heightHint(ScalingTools.scalePixel(100));

		rdAttendWithExternalPrivilege = rgResourceUsage.add(scResource.getInnerComposite(), UsagePointActionResourceUsage.ATTEND_WITH_EXTERNAL_PRIVILEGE);
		// Shows the same lbAdvancedAttendanceDialog text as the plain attend label, but it is kept
		// in a field so its visibility can follow condAttendWithExternalPrivilege.
		lbAttendWithExternalPrivilegeDialog = new ClubLeadLabel(scResource.getInnerComposite(),
				getCustomText("lbAdvancedAttendanceDialog"), SWT.WRAP);
		lbAttendWithExternalPrivilegeDialog.setForeground(Colors.labelText());
		Layouts.applyGridData(lbAttendWithExternalPrivilegeDialog).widthHint(ScalingTools.scalePixel(300));
		cvAttendWithExternalPrivilegeResource = ComponentFactory.getList(scResource.getInnerComposite(),
				SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		cvAttendWithExternalPrivilegeResource.setLabelProvider(resourceLabelProvider);
		cvAttendWithExternalPrivilegeResource.getControl().setLayoutData(GridDataFactory.swtDefaults().indent(30, 0).create());
		Layouts.applyGridData(cvAttendWithExternalPrivilegeResource.getControl()).heightHint(ScalingTools.scalePixel(100));
		
		rgResourceUsage.add(scResource.getInnerComposite(), UsagePointActionResourceUsage.SHOW_UP);
		// The combo gets the DummyValueFactory.getResourceAll() value at creation, and bindModel
		// passes the same value again to bindSingleSelection.
		cvShowUpResource = ComponentFactory.getCombo(scResource.getInnerComposite(), DummyValueFactory.getResourceAll());
		cvShowUpResource.setLabelProvider(resourceLabelProvider);
		cvShowUpResource.getControl().setLayoutData(GridDataFactory.swtDefaults().indent(30, 0).create());
		
		rgResourceUsage.add(scResource.getInnerComposite(), UsagePointActionResourceUsage.PARTICIPATE_AND_SHOW_UP);
		// Uses the same input list and selection field as the show-up combo, so a choice made in
		// either one appears in the other.
		cvParticipateAndShowUpResource = ComponentFactory.getCombo(scResource.getInnerComposite(), DummyValueFactory.getResourceAll());
		cvParticipateAndShowUpResource.setLabelProvider(resourceLabelProvider);
		cvParticipateAndShowUpResource.getControl().setLayoutData(GridDataFactory.swtDefaults().indent(30, 0).create());
		
		// The exit checkbox has no radio button. Its resource combo is shown or hidden by
		// condExitSelected instead.
		chExit = new ClubLeadButton(scResource.getInnerComposite(),	SWT.CHECK);
		chExit.setText(getCustomText("chExit"));
		
		cvExitResource = ComponentFactory.getCombo(scResource.getInnerComposite(), DummyValueFactory.getResourceAll());
		cvExitResource.getControl().setLayoutData(GridDataFactory.swtDefaults().indent(30, 0).create());
		cvExitResource.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((ResourceDTO)element).getName();
			}
		});
	}
	
	private void createGateSection(Composite mainComposite) {
		// Two columns: the use-gate checkbox and the gate combo share the first row, and the
		// checkboxes that follow fill the rows after it two per row.
		SeparatorComponent scGate = new SeparatorComponent(mainComposite,
				new GridLayout(2, false), getCustomText("lbGate"));
		chUseGate = new ClubLeadButton(scGate.getInnerComposite(),
				getCustomText("lbUseGate"), SWT.CHECK);
		// The gate combo gets DummyValueFactory.getGateNone() instead of the resource placeholder,
		// and its label provider casts to GateDTO.
		cvGate = ComponentFactory.getCombo(scGate.getInnerComposite(), DummyValueFactory.getGateNone());
		cvGate.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((GateDTO)element).getName();
			}
		});
		chCheckOut = new ClubLeadButton(scGate.getInnerComposite(),	SWT.CHECK);
		chCheckOut.setText(getCustomText("chCheckOut"));
		chNoReentryBeforeCheckout = new ClubLeadButton(scGate.getInnerComposite(),	SWT.CHECK);
		chNoReentryBeforeCheckout.setText(getCustomText("chNoReentryBeforeCheckout"));
		chNoCheckin = new ClubLeadButton(scGate.getInnerComposite(), SWT.CHECK);
		chNoCheckin.setText(getCustomText("chNoCheckin"));
	}
	
	private void createOptionsSection(Composite mainComposite) {
		// Two columns. Each checkbox spans both columns to get a row of its own, while the
		// shortcut-key label and its text field share one row.
		SeparatorComponent scOptions = new SeparatorComponent(mainComposite,
				new GridLayout(2, false), getCustomText("scOptions"));
		chHandbackCheck = new ClubLeadButton(scOptions.getInnerComposite(), SWT.CHECK);
		chHandbackCheck.setText(getCustomText("chHandbackCheck"));
		chHandbackCheck.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
		chPrintTicket = new ClubLeadButton(scOptions.getInnerComposite(), SWT.CHECK);
		chPrintTicket.setText(getCustomText("chPrintTicket"));
		chPrintTicket.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
		chAutoExecution = new ClubLeadButton(scOptions.getInnerComposite(), SWT.CHECK);
		chAutoExecution.setText(getCustomText("chAutoExecution"));
		chAutoExecution.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
		chBlockUnsignedDocuments = new ClubLeadButton(scOptions.getInnerComposite(), SWT.CHECK);
		chBlockUnsignedDocuments.setText(getCustomText("chBlockUnsignedDocuments"));
		chBlockUnsignedDocuments.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
		chBlockIncompleteAgreement = new ClubLeadButton(scOptions.getInnerComposite(), SWT.CHECK);
		chBlockIncompleteAgreement.setText(getCustomText("chBlockIncompleteAgreement"));
		chBlockIncompleteAgreement.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
		chBlockExpiredHealthCertificate = new ClubLeadButton(scOptions.getInnerComposite(), SWT.CHECK);
		chBlockExpiredHealthCertificate.setText(getCustomText("chExpiredHealthCertificate"));
		chBlockExpiredHealthCertificate.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
		new ClubLeadLabel(scOptions.getInnerComposite(), getCustomText("lbShortcutKey"));
		// The 20-pixel width hint below is not passed through ScalingTools.scalePixel, unlike the
		// other size hints in this dialog.
		txShortcutKey = new ClubLeadText(scOptions.getInnerComposite(), 1);
		// Only the width is fixed and the height is computed.
		txShortcutKey.setLayoutData(GridDataFactory.swtDefaults().hint(20, SWT.DEFAULT).create());
		chNotifyOnAccessError = new ClubLeadButton(scOptions.getInnerComposite(), SWT.CHECK);
		chNotifyOnAccessError.setText(getCustomText("chNotifyOnAccessError"));
		// These three checkboxes apply the span to getControl() with applyTo, while the earlier
		// ones call setLayoutData on the button. Both produce a two-column span.
		GridDataFactory.swtDefaults().span(2, 1).applyTo(chNotifyOnAccessError.getControl());
		chEnterAttendDuration = new ClubLeadButton(scOptions.getInnerComposite(), SWT.CHECK);
		chEnterAttendDuration.setText(getCustomText("chEnterAttendDuration"));
		GridDataFactory.swtDefaults().span(2, 1).applyTo(chEnterAttendDuration.getControl());
		chShowAttendanceHistory = new ClubLeadButton(scOptions.getInnerComposite(), SWT.CHECK);
		chShowAttendanceHistory.setText(getCustomText("chShowAttendanceHistory"));
		GridDataFactory.swtDefaults().span(2, 1).applyTo(chShowAttendanceHistory.getControl());
	}
	
	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// Returns the OK action's list, so any change to OK's conditions also changes the header.
		return actionOk.getEnablementConditions();
	}
	
	@Override
	protected void initListeners() {
		// Calls super first so the base listeners stay registered alongside this one.
		super.initListeners();
		// Works with the enablement bindings on the gate widgets. Disabling the widgets alone
		// would leave an earlier gate choice in the model, so this listener also clears the
		// values. For example, selecting two attend resources sets useGate to false and
		// selectedGate to null.
		getModel().selectedAttendResources.addListener(new IFieldListener<List<ResourceDTO>>() {
			@Override
			public void valueChanged(List<ResourceDTO> oldValue, List<ResourceDTO> newValue) {
				// A gate can only be used with a single attend resource
				if (newValue != null && newValue.size() > 1) {
					// Clearing useGate makes condGateUsed false, so condGateSelected no longer
					// asks for a selected gate for OK.
					getModel().useGate.set(false);
					getModel().selectedGate.set(null);
				}
			}
		});
	}

	
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK is added before Cancel with addRight.
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Calls super before adding the bindings specific to this dialog.
		super.bindConditions(binder);
		
		// Resource composites
		binder.bindEnablementAndTooltip(cvAttendResource.getControl(), condResourceUsageAttend);
		// Each resource control is enabled only while its own usage value is selected, matching
		// the visibility bindings further down.
		binder.bindEnablementAndTooltip(cvAttendWithExternalPrivilegeResource.getControl(), condResourceUsageAttendWithExternalPrivilege);
		binder.bindEnablementAndTooltip(cvShowUpResource.getControl(), condResourceUsageShowUp);
		binder.bindEnablementAndTooltip(cvParticipateAndShowUpResource.getControl(), condResourceUsageParticipateAndShowUp);
		
		// Use gate checkbox
		binder.bindEnablementAndTooltip(chUseGate.getControl(), new NegateCondition(condAttendMultipleResources, getCustomText("condSingleAttendResources")));
		// Gate combo
		binder.bindEnablementAndTooltip(cvGate.getControl(), condGateUsed, new NegateCondition(condAttendMultipleResources, getCustomText("condSingleAttendResources")));
		
		// Use gate checkbox
		binder.bindEnablementAndTooltip(chUseGate.getControl(), new NegateCondition(condAttendWithExternalPrivilegeMultipleResources, getCustomText("condSingleAttendWithPrivilegeResources")));
		// Gate combo
		binder.bindEnablementAndTooltip(cvGate.getControl(), condGateUsed, new NegateCondition(condAttendWithExternalPrivilegeMultipleResources, getCustomText("condSingleAttendWithPrivilegeResources")));

		binder.bindEnablementAndTooltip(chPrintTicket.getControl(), condResourceUsageNotNone);
		// These two bindings use bindEnablement on the button itself, without a tooltip or
		// getControl().
		binder.bindEnablement(chEnterAttendDuration, condAttendMultiEnabled);
		binder.bindEnablement(chShowAttendanceHistory, condAttendMultiEnabled);

		// Visibility bindings take this dialog as a second argument, unlike the enablement
		// bindings.
		binder.bindVisibility(cvAttendResource.getControl(), this, condResourceUsageAttend);
		// Visibility depends on the controller, so the external-privilege radio and its label can
		// be hidden whatever the current usage value is.
		binder.bindVisibility(rdAttendWithExternalPrivilege.getControl(), this, condAttendWithExternalPrivilege);
		binder.bindVisibility(lbAttendWithExternalPrivilegeDialog, this, condAttendWithExternalPrivilege);
		binder.bindVisibility(cvAttendWithExternalPrivilegeResource.getControl(), this, condResourceUsageAttendWithExternalPrivilege);
		binder.bindVisibility(cvShowUpResource.getControl(), this, condResourceUsageShowUp);
		binder.bindVisibility(cvParticipateAndShowUpResource.getControl(), this, condResourceUsageParticipateAndShowUp);
		binder.bindVisibility(cvExitResource.getControl(), this, condExitSelected);
		binder.bindVisibility(chNotifyOnAccessError.getControl(), this, condNotifyOnAccessErrorVisible);
		
		// Decorations
		binder.bindDecoration(txName.getControl(), condNameEntered);
		binder.bindDecoration(cvAttendResource.getControl(), condAttendResourceSelected);
		binder.bindDecoration(cvAttendWithExternalPrivilegeResource.getControl(), condAttendWithExternalPrivilegeResourceSelected);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(txName, getModel().name);
		// Both attend lists show the same attendResources input and write to one
		// selectedAttendResources field. This lets the multi-resource and selected-resource
		// conditions read a single field for either attend mode.
		binder.bindInput(cvAttendResource, getModel().attendResources);
		binder.bindInput(cvAttendWithExternalPrivilegeResource, getModel().attendResources);
		// The show-up and participate combos likewise share showUpResources and
		// selectedShowUpResource.
		binder.bindInput(cvShowUpResource, getModel().showUpResources);
		binder.bindInput(cvParticipateAndShowUpResource, getModel().showUpResources);
		binder.bindInput(cvExitResource, getModel().exitResources);
		binder.bindMultipleSelection(cvAttendResource, getModel().selectedAttendResources);
		binder.bindMultipleSelection(cvAttendWithExternalPrivilegeResource, getModel().selectedAttendResources);
		// Each combo gets back its creation-time dummy value, so the entry added by getCombo and
		// the value passed to bindSingleSelection are the same one.
		binder.bindSingleSelection(cvShowUpResource, getModel().selectedShowUpResource, DummyValueFactory.getResourceAll());
		binder.bindSingleSelection(cvParticipateAndShowUpResource, getModel().selectedShowUpResource, DummyValueFactory.getResourceAll());
		binder.bindSingleSelection(cvExitResource, getModel().selectedExitResource, DummyValueFactory.getResourceAll());
		// The radio group writes resourceUsage, the field that all the resource-usage conditions
		// compare against.
		binder.bindRadio(rgResourceUsage, getModel().resourceUsage);
		binder.bindCheck(chUseGate, getModel().useGate);
		binder.bindInput(cvGate, getModel().gates);
		// Same pairing for the gate: getGateNone() is given both when the combo is created and
		// here.
		binder.bindSingleSelection(cvGate, getModel().selectedGate, DummyValueFactory.getGateNone());
		binder.bindCheck(chCheckOut, getModel().checkOut);
		binder.bindCheck(chNoReentryBeforeCheckout, getModel().noReentryBeforeCheckout);
		binder.bindCheck(chNoCheckin, getModel().noCheckIn);
		binder.bindCheck(chExit, getModel().exit);
		binder.bindCheck(chHandbackCheck, getModel().handbackCheck);
		binder.bindCheck(chPrintTicket, getModel().printTicket);
		// The auto-execution checkbox writes to the model field autoExecutionKiosk.
		binder.bindCheck(chAutoExecution, getModel().autoExecutionKiosk);
		binder.bindCheck(chBlockUnsignedDocuments, getModel().blockUnsignedDocuments);
		binder.bindCheck(chBlockIncompleteAgreement, getModel().blockIncompleteAgreement);
		binder.bindCheck(chBlockExpiredHealthCertificate, getModel().blockExpiredHealthCertificate);
		// The shortcut key is stored as bound text.
		binder.bindText(txShortcutKey, getModel().shortcutKey);
		binder.bindCheck(chNotifyOnAccessError, getModel().notifyOnAccessError);
		binder.bindCheck(chEnterAttendDuration, getModel().enterAttendDuration);
		binder.bindCheck(chShowAttendanceHistory, getModel().showAttendanceHistory);
	}

}
