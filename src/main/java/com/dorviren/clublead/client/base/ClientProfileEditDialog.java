/*
 * Builds the client profile dialog. A profile group holds the scope, client type combo and name
 * field, and it is followed by the client and kiosk button configuration views, which are obtained
 * from the controller. Conditions enable OK only when a name and a client type are present, allow
 * scope and type to be edited only in create mode, and show only the configuration view that
 * matches the selected type. Model binding connects the widgets to the model's profile name, scope
 * and client type fields.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client profile edit dialog view. This view contains two button configuration views, one for each
 * client type 'CLIENT' and 'KIOSK'.
 */
public final class ClientProfileEditDialog extends BaseDialogView<ClientProfileEditModel, ClientProfileEditController> {

	private static final Logger log = LoggerFactory.getLogger(ClientProfileEditDialog.class);

	private ClubLeadText txProfileName;

	/**
	 * OK delegates to the controller, which saves the profile and closes the dialog.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			getController().ok();
		}

	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			getController().cancel();
		}

	};

	/**
	 * Kept so that its enablement can be bound to conditions.
	 */
	private ClubLeadButton btOk;

	/**
	 * Fails while the profile name field holds null; it decorates the name field and disables OK.
	 */
	private final ICondition condProfileNameEntered = new FieldNotNullCondition((AbstractField) getModel().profileName,
			getCustomText("condProfileNameNotEntered"));

	private final ICondition condClientTypeSelected = new FieldNotNullCondition(getModel().selectedClientType,
			getCustomText("condClientTypeNotSelected"));

	/**
	 * Used only to switch the visibility of the client button view.
	 */
	private final ICondition condClientTypeClientSelected = new FieldEqualsCondition(getModel().selectedClientType, "",
			ClientType.CLIENT);

	private final ICondition condClientTypeKioskSelected = new FieldEqualsCondition(getModel().selectedClientType, "",
			ClientType.KIOSK);

	/**
	 * Holds only in create mode, so scope and client type are locked once an existing profile is
	 * edited.
	 */
	private final ICondition condCreating = new FieldViewModeCondition(getModel().viewModeNew,
			getCustomText("condNotcondCreating"), ViewMode.CREATE);

	private ScopeComponent scopeComponent;

	private ComboViewer cbClientTypes;

	private Composite buttonsForClient;

	private Composite buttonsForKiosk;

	/**
	 * Class constructor for initializing parent component and controller.
	 * @param parent
	 *            The parent Shell.
	 * @param controller
	 *            The controller.
	 */
	public ClientProfileEditDialog(Shell parent, final ClientProfileEditController controller) {
		super(parent, controller);

	}

	protected void fillMainComposite(Composite mainComposite) {
		// A single column holds the profile group on top and then both configuration views, which
		// are created into this same composite.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(0, 10).numColumns(1).create());
		Group group = new Group(mainComposite, SWT.NONE);
		group.setText(getGeneralText("_eClub_PROFILE"));
		group.setLayout(UITools.getFormLayout(5));
		group.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		FormBuilder formBuilder = new FormBuilder(group);

		// Restricted to the client tree, the same tree the controller assigns to new profiles.
		scopeComponent = new ScopeComponent(group, TreeType.CLIENT);
		formBuilder.addDynamicRow(getGeneralText("_eClub_SCOPE"), scopeComponent);

		cbClientTypes = ComponentFactory.getTypeCombo(group);
		formBuilder.addDynamicRow(getGeneralText("_eClub_CLIENT_TYPE"), cbClientTypes.getControl());

		txProfileName = new ClubLeadText(group, Integer.valueOf(30));
		formBuilder.addFixedRow(getGeneralText("_eClub_NAME"), txProfileName, 150);

		// These getters are the only place the configuration controllers are created; the
		// controller's load and save use them, so this must run before a profile is loaded or
		// saved.
		buttonsForClient = getController().getButtonConfigurationClient(mainComposite).getView();

		buttonsForKiosk = getController().getButtonConfigurationKiosk(mainComposite).getView();
	}

	/**
	 * OK and Cancel go to the right, and the OK button is kept for condition binding.
	 */
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		btOk = buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindDecoration(txProfileName, condProfileNameEntered);
		// OK is bound both to this condition and to the client type condition below.
		binder.bindEnablementAndTooltip(btOk.getControl(), condProfileNameEntered);
		binder.bindEnablementAndTooltip(scopeComponent, condCreating);
		binder.bindEnablementAndTooltip(cbClientTypes.getControl(), condCreating);
		binder.bindDecoration(cbClientTypes.getControl(), condClientTypeSelected);
		binder.bindEnablementAndTooltip(btOk.getControl(), condClientTypeSelected);

		// Show correct widget for selected client type.
		binder.bindVisibility(buttonsForClient, this, condClientTypeClientSelected);
		binder.bindVisibility(buttonsForKiosk, this, condClientTypeKioskSelected);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
		binder.bindText(txProfileName, getModel().profileName);
		// The combo's input is the client type list (CLIENT and KIOSK, set by the controller), and
		// its single selection is written to selectedClientType.
		binder.bindInputAndSingleSelection(cbClientTypes, getModel().clientTypes, getModel().selectedClientType);
	}

}
