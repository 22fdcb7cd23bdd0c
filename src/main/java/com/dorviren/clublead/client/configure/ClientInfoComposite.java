/*
 * Shows the details of one selected client and lets the user edit its name, template flag and cash
 * register, change its state and trigger actions on it. All reading and writing goes through the
 * ClientInfoCTR passed to the constructor; the widgets only display values and forward requests.
 * The constructor builds the widgets and listeners. initData then fills them from the controller
 * and ends by calling updateEnablements. Edit listeners set three dirty flags that
 * updateEnablements reads to enable the update button. actionUpdate sends only the flagged fields
 * to the controller and then clears the flags.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.common.client.ClientSSLUtil;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.base.client.ClientStatus;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientInfoComposite extends Composite {

    private static final Logger log = LoggerFactory.getLogger(ClientInfoComposite.class);

	/**
	 * Source of the selected client, its state and cash registers, and target of every update;
	 * assigned before createUI so the actions and listeners created there can reach it.
	 */
	private final ClientInfoCTR control;

	/**
	 * Shared by all instances; it resolves the label texts keyed on this class.
	 */
	private static final BundleHandle bundleHandle = ClientBundleHandleFactory
			.getCustom(ClientInfoComposite.class);

	private Label lbRef;	
	private Label lbId;
	private Label lbStartTime;
	private Label lbStopTime;
	private Label lbCenter;
	private Label lbIpAddress;
	private Label lbHostname;
	private Label lbUsername;
	private Label lbJavaInfo;
	private Label lbOSInfo;
	private Label lbLocale;
	private Label lbStatus;
	
	private ClubLeadButton btRefreshStatus;
	private ClubLeadButton btLogout;
	private ClubLeadButton btShutdown;
	private ClubLeadButton btChangeCenter;
	private ClubLeadButton btActivateClient;
	private ClubLeadButton btDeletedClient;
	private ClubLeadButton btInActivateClient;
	private ClubLeadText txClientName;
	private ClubLeadButton btUpdate;
	private ClubLeadButton btResendActivationCode;
	private ComboViewer cvCashRegisters;

    /**
     * Pushes only the fields whose dirty flag is set, in the order template flag, name, cash
     * register. For example, if only the name was typed in, only updateName runs. Clearing the
     * flags afterwards makes updateEnablements block the update button again until the next edit.
     */
    private ClubLeadAction actionUpdate = new ClubLeadAction(ClientBundleHandleFactory.getGeneral().getText("_eClub_UPDATE"),
			ShockIconsImageDescriptor.DISKETTE_16) {

		@Override
		public void run() {		
		    if (isAvailableAsTemplateChanged) {
		        control.updateAvailableAsTemplate(chkAvailableAsTemplate.getSelection());
		    }
			if (isClientNameChanged) {
				control.updateName(txClientName.getText());
			}
			if(isCashRegisterChanged) {
				// The first element is either the placeholder string added in initData or a
				// CashRegisterDTO, so it is passed on as a plain Object.
				StructuredSelection selected = (StructuredSelection) cvCashRegisters.getSelection();
				control.actionUpdateCashRegister(selected.getFirstElement());
			}
			// If one of the controller calls above throws, execution never reaches these resets,
			// so the flags stay set and the update button stays available.
			isCashRegisterChanged = false;
			isClientNameChanged = false;
	        isAvailableAsTemplateChanged = false;
			updateEnablements();
		}
	};
	
	
	private ClubLeadAction actionDeleteClient = new ClubLeadAction(
			ClientBundleHandleFactory.getCustom(ClientInfoComposite.class).getText("actionDeletedClient"),
			ShockIconsImageDescriptor.TRASH_CAN_16) {

		@Override
		public void run() {
			// The state changes to DELETED only after the user confirms; once deleted,
			// condClientNotDeleted blocks most of the other controls.
			boolean delete = DialogFactory.getContinueDialog(getShell(), "WarningDeleteClient.title", "WarningDeleteClient.text");
			if (delete) {
				control.updateState(ClientState.DELETED);
				updateEnablements();
			}
		}
	};
	
	private ClubLeadAction actionActivateClient = new ClubLeadAction(ClientBundleHandleFactory.getCustom(ClientInfoComposite.class).getText("actionActivateClient")) {

        @Override
        public void run() {
            // Unlike delete, activation and inactivation happen without a confirmation dialog.
            control.updateState(ClientState.ACTIVE);
            updateEnablements();
        }
    };
    
    private ClubLeadAction actionInactivateClient = new ClubLeadAction(ClientBundleHandleFactory.getCustom(ClientInfoComposite.class).getText("actionInactivateClient")) {

        @Override
        public void run() {
            control.updateState(ClientState.INACTIVE);
            updateEnablements();
        }
    };
    
    private ClubLeadAction actionRegenerateActivationCode = new ClubLeadAction(ClientBundleHandleFactory.getCustom(ClientInfoComposite.class).getText("actionRegenerateActivationCode")) {

        @Override
        public void run() {
        	// The controller returns the new code, or null when none was produced; only a non-null
        	// code's id is placed on the system clipboard as plain text.
        	ClientId activationCode = control.regenerateActivationCode();
        	if (activationCode != null) {
	        	Clipboard clipboard = new Clipboard(getDisplay());
	    		clipboard.setContents(new Object[] {activationCode.getId()}, new Transfer[] {TextTransfer.getInstance()});
        	}
        	// The parent reloads whether or not a code came back, so the view always refreshes
        	// after the attempt.
        	control.getParentCTR().reload();
        }
    };
	
    /**
     * Valid for every state except DRAFT; it is attached to the activate and inactivate buttons in
     * updateEnablements.
     */
    private ICondition condClientNotInStateDraft = new SimpleCondition(ClientBundleHandleFactory.getCustom(ClientInfoComposite.class).getText("condClientInStateDraft")) {

        @Override
        protected boolean isValid() {
            return control.getClientState() != ClientState.DRAFT;
        }
    };

    /**
     * Valid for every state except MULTIUSE; it guards the same two buttons as the draft
     * condition.
     */
    private ICondition condClientNotInStateMultiUse = new SimpleCondition(ClientBundleHandleFactory.getCustom(ClientInfoComposite.class).getText("condClientInStateDraft")) {

        @Override
        protected boolean isValid() {
            return control.getClientState() != ClientState.MULTIUSE;
        }
    };
    
	/**
	 * Returns an OK status unless the client is DELETED, in which case it returns a warning
	 * carrying the localized message; many widgets share this one instance.
	 */
	private ICondition condClientNotDeleted = new AbstractCondition() {
		@Override
		public IStatus validate() {
			if (control.getClientState() != ClientState.DELETED) {
				return ValidationStatus.ok();
			} else {
				return ValidationStatus.warning(getMessage());
			}
		}

		private String getMessage() {
			// getClass() here yields the anonymous condition class, so the text is resolved
			// through that class rather than through ClientInfoComposite.
			return ClientBundleHandleFactory.getCustom(getClass()).getText("condClientNotDeleted");
		}

		@Override
		public ConditionDescription getConditionDescription() {
			return new ConditionDescription(IMessageProvider.WARNING, getMessage());
		}
	};

	/**
	 * Dirty flags: the edit listeners in initListeners set them, updateEnablements reads them, and
	 * actionUpdate resets them after sending the changes.
	 */
	protected boolean isCashRegisterChanged = false;
	protected boolean isClientNameChanged = false;
    protected boolean isAvailableAsTemplateChanged = false;

    private Label lbExpirationDate;

    private ClubLeadLink certificateFolderLink;

    /**
     * Copies the local certificate store folder path to the clipboard, but only when the selected
     * client is the one this running instance is registered as.
     */
    private final MouseListener copyFolderListListener = new MouseAdapter() {
        @Override
        public void mouseDown(final MouseEvent event) {
            if (control.getSelectedClient().getClientRef().getId() != DataCache.getClientInstanceRef().getClient().getId()) {
                return;
            }
            final Clipboard clipboard = new Clipboard(ClientInfoComposite.this.getShell().getDisplay());
            try {
                // If the folder lookup throws IOException, setContents is never reached and the
                // clipboard keeps its previous contents.
                clipboard.setContents(new Object[] { ClientSSLUtil.getStoreLoadFolder(ClientType.CLIENT).getAbsolutePath() }, new Transfer[] { TextTransfer.getInstance() });
            } catch (final IOException e) {

            }
        }
    };

    private ClubLeadButton chkAvailableAsTemplate;
	
	/**
	 * Only builds the widgets; nothing is shown until initData is called.
	 */
	public ClientInfoComposite(Composite parent, ClientInfoCTR clientInfoCTR) {
		super(parent, SWT.NONE);
		this.control = clientInfoCTR;
		createUI();
	}
	
	
	private void createUI() {
		// Use FormLayout
		setLayout(UITools.getFormLayout(0, 0));
				
		Composite left = new Composite(this, SWT.NONE);
		// The left column spans from 0 to 50% minus 2 pixels and the right column from 50% plus 2
		// pixels to 100%, leaving a 4-pixel gap in the middle.
		left.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(50, -2), new FormAttachment(0), null));
		left.setLayout(UITools.getFormLayout(0,0));
		FormBuilder formBuilder = new FormBuilder(left);
		formBuilder.setControlSpacing(20);

		// Labels
		lbRef = new Label(left, SWT.NONE);
		formBuilder.addDynamicRow(bundleHandle.getText("lbRef"), lbRef);
		
		lbId = new Label(left, SWT.WRAP);
		formBuilder.addFixedRow(bundleHandle.getText("lbId"), lbId, 150);
		
		lbStartTime = new Label(left, SWT.NONE);
		formBuilder.addDynamicRow(bundleHandle.getText("lbStartTime"), lbStartTime);
		
		lbStopTime = new Label(left, SWT.NONE);
		formBuilder.addDynamicRow(bundleHandle.getText("lbStopTime"), lbStopTime);

        lbExpirationDate = new Label(left, SWT.NONE);
        formBuilder.addDynamicRow(bundleHandle.getText("lbExpirationDate"), lbExpirationDate);

        // The certificate row exists only for an HTTP server using SSL; otherwise
        // certificateFolderLink stays null, which initData checks before calling
        // updateCertificateFolder.
        if (Main.getInstance().getServer().useHttp() && Main.getInstance().getServer().useSSL()) {
            certificateFolderLink = new ClubLeadLink(left, SWT.NONE);
            formBuilder.addDynamicRow(bundleHandle.getText("lbCertificateFolder"), certificateFolderLink);
        }

        lbStatus = new Label(left, SWT.NONE);
        btRefreshStatus = new ClubLeadButton(left, SWT.PUSH);		
		btRefreshStatus.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.RELOAD_16));
		// Suppliers are passed so the automation IDs resolve to these widgets for UI tests.
		TestAutomationIDs.setAutomationID(() -> btRefreshStatus, "ClientRefreshButton");
		TestAutomationIDs.setAutomationID(() -> lbStatus, "ClientStatus");
		btRefreshStatus.setText(bundleHandle.getText("btRefreshStatus"));
        // The status label and its refresh button share a single fixed row.
        formBuilder.addFixedRow(bundleHandle.getText("lbStatus"), lbStatus, btRefreshStatus.getButton(), 100);

		Composite right = new Composite(this, SWT.NONE);
		right.setLayoutData(UITools.getFormData(new FormAttachment(50, 2), new FormAttachment(100), new FormAttachment(0), null));
		right.setLayout(UITools.getFormLayout(0,0));
		formBuilder = new FormBuilder(right);
		formBuilder.setControlSpacing(15);
		
		lbCenter = new Label(right, SWT.NONE);
		formBuilder.addFullRow(bundleHandle.getText("lbCenter"), lbCenter);

		lbIpAddress = new Label(right, SWT.NONE);
		formBuilder.addFullRow(bundleHandle.getText("lbIpAddress"), lbIpAddress);

		lbHostname = new Label(right, SWT.NONE);
		formBuilder.addFullRow(bundleHandle.getText("lbHostname"), lbHostname);

        lbUsername = new Label(right, SWT.NONE);
		formBuilder.addFullRow(bundleHandle.getText("lbUsername"), lbUsername);
		
		lbJavaInfo = new Label(right, SWT.NONE);
		formBuilder.addFullRow(bundleHandle.getText("lbJavaInfo"), lbJavaInfo);

		lbOSInfo = new Label(right, SWT.NONE);
		formBuilder.addFullRow(bundleHandle.getText("lbOSInfo"), lbOSInfo);
		
		lbLocale = new Label(right, SWT.NONE);
		formBuilder.addFullRow(bundleHandle.getText("lbLocale"), lbLocale);
		
        chkAvailableAsTemplate = new ClubLeadButton(right, SWT.CHECK);
		formBuilder.addDynamicRow(bundleHandle.getText("lbAvailableAsTemplate"), chkAvailableAsTemplate.getButton());
		
		txClientName = new ClubLeadText(right, 50);
		
		// The wrapper holds the update button attached to its right and top edges, so the button
		// sits at the right of its row.
		Composite wrapperComposite = new Composite(right, SWT.NONE);
		wrapperComposite.setLayout(new FormLayout());

		btUpdate = new ClubLeadButton(wrapperComposite, actionUpdate);
		btUpdate.setLayoutData(UITools.getFormDataRightTop(UITools.HUNDRED, UITools.ZERO));
		
		// Its input is the placeholder string at index 0 followed by CashRegisterDTO objects. The
		// label provider shows strings as they are and DTOs by name; any other element type would
		// fail the cast.
		cvCashRegisters = new ComboViewer(right);
		cvCashRegisters.setContentProvider(new ArrayContentProvider());
		cvCashRegisters.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
			    if(element instanceof String ) {
			    	return (String) element;
			    } else {
			    	CashRegisterDTO dto = (CashRegisterDTO) element;
				    return dto.getName();
			    }
			}
		});
		// Rows appear in the order they are added, so the name, cash register and update rows
		// follow the template checkbox even though their widgets were created earlier.
		formBuilder.addFixedRow(bundleHandle.getText("lbClientName"), txClientName, 200);
		formBuilder.addFixedRow(bundleHandle.getText("lbCashRegister"), cvCashRegisters.getControl(), 200);
		formBuilder.addFixedRow("", wrapperComposite, 200);
		
		// Logout, shutdown and change center get plain listeners in initListeners; the other
		// buttons run the actions declared above.
		ButtonComposite buttonComposite = new ButtonComposite(this);
		btLogout = buttonComposite.addLeft(bundleHandle.getText("btLogout"));
		btShutdown = buttonComposite.addLeft(bundleHandle.getText("btShutdown"));
		btChangeCenter = buttonComposite.addLeft(bundleHandle.getText("btChangerCenter"));
		
		btActivateClient = buttonComposite.addLeft(actionActivateClient);
		btInActivateClient = buttonComposite.addLeft(actionInactivateClient);
		btDeletedClient = buttonComposite.addLeft(actionDeleteClient);
				
		btResendActivationCode = buttonComposite.addLeft(actionRegenerateActivationCode);
		
		initListeners();
	}
	
	/**
	 * Recomputes the enable conditions of every control from the dirty flags and the controller's
	 * current state. It runs after each edit, after each state-changing action and at the end of
	 * initData.
	 */
	public void updateEnablements() {		
		btUpdate.setCondition(isCashRegisterChanged || isClientNameChanged || isAvailableAsTemplateChanged, "condNoChangesHasBeenMade");

		ClientState state = control.getClientState();
		// Example: for an INACTIVE client, activate passes its state check while inactivate fails
		// with condStateAlreadyInactivated; both also need a state other than DELETED, DRAFT and
		// MULTIUSE.
		btActivateClient.setCondition(state != ClientState.ACTIVE, "condStateAlreadyActive");
		btActivateClient.addCondition(condClientNotDeleted);
		btActivateClient.addCondition(condClientNotInStateDraft);
		btActivateClient.addCondition(condClientNotInStateMultiUse);
		btDeletedClient.addCondition(condClientNotDeleted);
		btInActivateClient.setCondition(state != ClientState.INACTIVE, "condStateAlreadyInactivated");
		btInActivateClient.addCondition(condClientNotDeleted);
		btInActivateClient.addCondition(condClientNotInStateDraft);
		btInActivateClient.addCondition(condClientNotInStateMultiUse);
		
		btChangeCenter.addCondition(condClientNotDeleted);
		btShutdown.addCondition(condClientNotDeleted);
		btRefreshStatus.addCondition(condClientNotDeleted);
		txClientName.addCondition(condClientNotDeleted);
		// The status is compared by reference, which works because ValidationStatus.ok() returns
		// the shared Status.OK_STATUS instance.
		cvCashRegisters.getCombo().setEnabled((condClientNotDeleted.validate() == ValidationStatus.ok() && control.getSelectedClient().getType() == ClientType.CLIENT));//if it is a admin client you should not be able to select it
		btUpdate.addCondition(condClientNotDeleted);
		btLogout.addCondition(condClientNotDeleted);
		
		// Resending the activation code needs an ACTIVE client and the CREATE_CLIENT role in the
		// client's center.
		btResendActivationCode.setCondition(state == ClientState.ACTIVE, "condClientMustBeActive");
		btResendActivationCode.setRole(Actions.CREATE_CLIENT, control.getSelectedClient().getClientRef().getCenter());
	}

	
	/**
	 * Each edit listener marks its field dirty and refreshes enablement; the remaining buttons
	 * forward straight to the controller without refreshing this view.
	 */
	private void initListeners() {		
		
		cvCashRegisters.getCombo().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				isCashRegisterChanged = true;
				updateEnablements();
			}
		});

		chkAvailableAsTemplate.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(final SelectionEvent event) {
                isAvailableAsTemplateChanged = true;
                updateEnablements();
            }
		});
		
		// Any key release counts as an edit, including arrow keys that leave the text unchanged,
		// so the update button can become enabled with no real change.
		txClientName.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				isClientNameChanged = true;
				updateEnablements();
			}
		});

		// The refresh button only asks the controller to refresh the status; this view updates
		// only when the controller later calls initData.
		btRefreshStatus.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				control.refreshStatus();
			}
		});
		
		btLogout.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				control.logout();
			}
		});
		
		btShutdown.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				control.shutdown();
			}
		});
		
		btChangeCenter.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				control.changeCenter();
			}
		});
	}
	

	/**
	 * Fills every widget from the controller's selected client, builds the cash register choices
	 * and finally recomputes enablement.
	 */
	public void initData() {
		ClientDTO selectedClient = control.getSelectedClient();
		
		lbRef.setText(Integer.toString(selectedClient.getClientRef().getId()));
		
		// Mask the client id when it must not be shown
		String clientId = selectedClient.getClientId() == null ? "" : selectedClient.getClientId();
		if (selectedClient.getState() == ClientState.DRAFT && !SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.CREATE_CLIENT, selectedClient.getClientRef().getCenterInfo().getId())) {
			// replaceAll treats "." as a regular expression matching any character except line
			// terminators, so the length is kept: "AB12" becomes "****".
			clientId = clientId.replaceAll(".", "*");
		}
		// A MULTIUSE client's id is masked whatever roles the user has.
		if (selectedClient.getState() == ClientState.MULTIUSE) {
			clientId = clientId.replaceAll(".", "*");
		}
		lbId.setText(clientId);

		String name = selectedClient.getClientRef().getCenterInfo().getName();
		lbCenter.setText(name != null ? name :"");
		
		// Clientinfo
		ClientInfo clientInfo = control.getClientInfo();
		initClientInfo(clientInfo);

		txClientName.setText(selectedClient.getName() != null ?  selectedClient.getName() : "");

		chkAvailableAsTemplate.setSelection(selectedClient.isAvailableAsTemplate());

        lbExpirationDate.setText(selectedClient.getExpirationDate() == null ? "" : selectedClient.getExpirationDate().toString());

        if (certificateFolderLink != null) {
            updateCertificateFolder();
        }

		// A reported runtime status takes priority; without one, the label falls back to the
		// client's stored state.
		ClientStatus latestStatus = control.getLatestClientStatus();
		if (latestStatus != null) {
			lbStatus.setText(ClientBundleHandleFactory.getGeneral().getText(latestStatus));
		} else {
			lbStatus.setText(ClientBundleHandleFactory.getGeneral().getText(control.getClientState()));
		}
		String noCashRegister = ClientBundleHandleFactory.getCustom(getClass()).getText("txNoCashRegister");
		List<CashRegisterDTO> possibleCashRegisters = control.getPossibleCashRegisters();
		// The list is copied so that inserting the placeholder does not change the list returned
		// by the controller.
		List<Object> cashRegisters = new ArrayList<>(possibleCashRegisters);
		cashRegisters.add(0, noCashRegister);
		cvCashRegisters.setInput(cashRegisters);

		CashRegisterDTO existingCashRegister = control.getExistingCashRegister(possibleCashRegisters);
		// Selects the client's current register, or the placeholder when it has none; setting the
		// selection in code raises no selection event, so isCashRegisterChanged stays untouched.
		cvCashRegisters.setSelection(new StructuredSelection(existingCashRegister == null ? noCashRegister : existingCashRegister));

		updateEnablements();
	}

    /**
     * For the client this instance runs as, it shows the local certificate folder and makes the
     * link copy it when clicked. For any other client it shows a "not available" text and removes
     * the copy listener. On IOException it shows an error text and leaves the listener as it was.
     */
    private void updateCertificateFolder() {
        try {
            if (control.getSelectedClient().getClientRef().getId() == DataCache.getClientInstanceRef().getClient().getId()) {
                certificateFolderLink.setText(ClientSSLUtil.getStoreLoadFolder(ClientType.CLIENT).getAbsolutePath());
                certificateFolderLink.addMouseListener(copyFolderListListener);
            } else {
                certificateFolderLink.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_NOT_AVAILABLE"));
                certificateFolderLink.removeMouseListener(copyFolderListListener);
            }
        } catch (final IOException e) {
            certificateFolderLink.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ERRORED"));
        }

    }
	
	
	/**
	 * A null ClientInfo blanks every field. Otherwise each text value falls back to an empty
	 * string when null, and a missing shutdown time, as for a client that is still running, leaves
	 * the stop time blank.
	 */
	private void initClientInfo(ClientInfo clientInfo) {
		
		if (clientInfo == null) {
			lbStartTime.setText("");
			lbStopTime.setText("");			
			lbIpAddress.setText("");
			lbHostname.setText("");
			lbUsername.setText("");
			lbJavaInfo.setText("");
			lbOSInfo.setText("");
			lbLocale.setText("");
			
		} else {
			// The startup time is formatted without a null check, unlike the shutdown time below.
			lbStartTime.setText(DateTools.dateAndTimeToString(clientInfo.getStartupTime()));
			if (clientInfo.getShutdownTime() != null) {
				lbStopTime.setText(DateTools.dateAndTimeToString(clientInfo.getShutdownTime()));
			} else {
				lbStopTime.setText("");
			}
			lbIpAddress.setText(clientInfo.getIpAddress() != null ?  clientInfo.getIpAddress() :"");
			lbHostname.setText(clientInfo.getHostname() != null ?  clientInfo.getHostname() :"");
			lbUsername.setText(clientInfo.getUsername() != null ?  clientInfo.getUsername() :"");
			lbJavaInfo.setText(clientInfo.getJavaInfo() != null ?  clientInfo.getJavaInfo() :"");
			lbOSInfo.setText(clientInfo.getOSInfo() != null ?  clientInfo.getOSInfo() :"");
			lbLocale.setText(clientInfo.getLocale() != null ?  clientInfo.getLocale().toString() :"");

		}
	}


}
