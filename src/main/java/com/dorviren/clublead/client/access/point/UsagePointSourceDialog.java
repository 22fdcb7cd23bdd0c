/*
 * Lets the user pick where a usage point source comes from: the API, a client's quick menu, a
 * kiosk's main menu or a device directly. For a device, the user also picks a client, device,
 * device sub id and action, and every type gets an external id. The widgets built in
 * fillMainComposite are tied to the fields of UsagePointSourceModel in bindModel, so selections
 * flow into the model and model changes flow back. The condition fields read those same model
 * fields. bindConditions uses them to enable, describe and decorate the combos, and the OK action
 * lists them as its enablement conditions. OK and Cancel both hand off to the controller.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.server.base.hardware.DeviceDescriptor;
import com.dorviren.clublead.server.base.usage.UsagePointActionDTO;
import com.dorviren.clublead.server.base.usage.UsagePointSourceType;

import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UsagePointSourceDialog extends BaseDialogView<UsagePointSourceModel, UsagePointSourceController> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(UsagePointSourceDialog.class);

    /**
     * One equality check per selectable source type on the model's type field, each carrying the
     * text shown when the type is something else. Every selection check below is placed behind the
     * matching type check as the first argument of a GateCondition.
     */
    private final ICondition condTypeClient = new FieldEqualsCondition(getModel().type, getCustomText("condNotTypeClient"), UsagePointSourceType.CLIENT_QUICK_MENU);
    private final ICondition condTypeKiosk = new FieldEqualsCondition(getModel().type, getCustomText("condNotTypeKiosk"), UsagePointSourceType.KIOSK_MAIN_MENU);
    private final ICondition condTypeDevice = new FieldEqualsCondition(getModel().type, getCustomText("condNotTypeDevice"), UsagePointSourceType.DEVICE_DIRECTLY);

    /**
     * Each selected-item check is built behind its own source type. The kiosk and device-client
     * checks reuse the condNoClientSelected text rather than having texts of their own.
     */
    private final ICondition condClientSelected = new GateCondition(condTypeClient, new FieldNotNullCondition(getModel().selectedClient, getCustomText("condNoClientSelected")));
    private final ICondition condKioskSelected = new GateCondition(condTypeKiosk, new FieldNotNullCondition(getModel().selectedKiosk, getCustomText("condNoClientSelected")));
    private final ICondition condDeviceClientSelected = new GateCondition(condTypeDevice, new FieldNotNullCondition(getModel().selectedDeviceClient, getCustomText("condNoClientSelected")));
    /**
     * Device selection sits behind two gates: the device type, and condDeviceClientSelected, which
     * is itself behind the device type. The device check therefore comes after both the type and a
     * chosen client.
     */
    private final ICondition condDeviceSelected = new GateCondition(condTypeDevice, new GateCondition(condDeviceClientSelected, new FieldNotNullCondition(getModel().selectedDevice, getCustomText("condNoDeviceSelected"))));

    /**
     * condDeviceHasSubIds and condDeviceHasNoSubIds test the same deviceSubIds list for non-null
     * and for null. The first drives the sub id combo's enablement in bindConditions, and the
     * second feeds the OR in condDeviceSubIdValid.
     */
    private final ICondition condDeviceHasSubIds = new GateCondition(condDeviceSelected, new FieldNotNullCondition(getModel().deviceSubIds, getCustomText("condNoDeviceHasNoSubIds")));
    /**
     * Both ungated checks here pass an empty message and are used only inside
     * condDeviceSubIdValid's OR, never bound to a control on their own.
     */
    private final ICondition condDeviceHasNoSubIds = new FieldNullCondition(getModel().deviceSubIds, "");
    private final ICondition condDeviceSubIdSelected = new FieldNotNullCondition((AbstractField) getModel().selectedDeviceSubId, "");
    /**
     * A sub id is valid when the device has no sub id list (null) or one of its sub ids is chosen.
     * For example, a device whose deviceSubIds is null passes with nothing selected, while one
     * whose list is non-null fails until selectedDeviceSubId is set. The whole check is gated by
     * the device type and by a selected device.
     */
    private final ICondition condDeviceSubIdValid = new GateCondition(condTypeDevice, new GateCondition(condDeviceSelected, new OrCondition(condDeviceHasNoSubIds, condDeviceSubIdSelected)));

    /* Action buttons */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        // run() reads controller when the button fires, by which time the constructor has assigned
        // it. This holds even though this anonymous class is created during field initialization,
        // before that assignment.
        public void run() {
            controller.ok();
        }
        public Collection<ICondition> getEnablementConditions() {
            // The five checks that must hold for OK to be enabled. A new list is built on each
            // call, and getHeaderConditions hands out this same set for the header.
            return Arrays.asList(new ICondition[] {condClientSelected, condKioskSelected, condDeviceClientSelected, condDeviceSelected, condDeviceSubIdValid } );
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        public void run() { controller.cancel(); }
    };

    /* Controller */
    private final UsagePointSourceController controller;

    /* Controls */
    private ComboViewer cvClients;
    private ComboViewer cvKiosks;
    private ComboViewer cvDeviceClients;
    private ComboViewer cvDevices;
    /**
     * Radio group whose buttons map to the four UsagePointSourceType values added in
     * fillMainComposite. bindModel ties the chosen button to the model's type field.
     */
    private ClubLeadRadioGroup rgType;
    private ComboViewer cvDeviceSubId;
    private ComboViewer cvActions;
    /**
     * Free text for the external id, bound to the model's externalId. No condition gates it.
     */
    private ClubLeadText txExternalId;
    
    /* Dialog */
    public UsagePointSourceDialog(final Shell parent, final UsagePointSourceController controller) {
        // The field initializers above run after this super call returns and before controller is
        // assigned. So getModel() in the condition fields is only called once the base constructor
        // has finished.
        super(parent, controller);
        this.controller = controller;
    }
    
    /* UI components */
    protected void fillMainComposite(final Composite mainComposite) {
        // Two columns hold a label and then a combo on each detail row, and gdRadio makes each
        // radio button span both columns.
        mainComposite.setLayout(new GridLayout(2, false));
        this.rgType = new ClubLeadRadioGroup();
        // Each GridData object is shared by every control of its kind. gdLabel indents labels by
        // 27 pixels under their radio button with a 60 pixel width hint. gdCombo indents combos by
        // 8 and lets them fill the width. gdEtc places the external id row 15 pixels below the
        // device rows.
        final GridData gdRadio = new GridData(GridData.FILL_HORIZONTAL);
        gdRadio.horizontalSpan = 2;
        final GridData gdLabel = new GridData();
        gdLabel.horizontalIndent = 27;
        gdLabel.widthHint = 60;
        final GridData gdCombo = new GridData(GridData.FILL_HORIZONTAL);
        gdCombo.horizontalIndent = 8;
        final GridData gdEtc = new GridData(GridData.FILL_HORIZONTAL);
        gdEtc.verticalIndent = 15;
        // Shared by the client and kiosk combos. Elements are cast to ClientDTO, so those viewers
        // must only receive ClientDTO input.
        final LabelProvider clientLabelProvider = new LabelProvider() {
            public String getText(final Object element) {
                final ClientDTO client = (ClientDTO) element;
                return client.getName();
            }
        };
        {
            // API
            final ClubLeadButton rdAPI = new ClubLeadButton(mainComposite, getCustomText("rdcAPIMainMenu"), SWT.RADIO);
            // The API source has no detail controls, so only its radio button is added to the
            // group.
            rdAPI.setLayoutData(gdRadio);
            rgType.add(rdAPI, UsagePointSourceType.API);
        }
        {
            // CLIENT
            final ClubLeadButton rdClient = new ClubLeadButton(mainComposite, getCustomText("rdcClientQuickMenu"), SWT.RADIO);
            rdClient.setLayoutData(gdRadio);
            rgType.add(rdClient, UsagePointSourceType.CLIENT_QUICK_MENU);
            final ClubLeadLabel lbClient = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CLIENT"));
            lbClient.setLayoutData(gdLabel);
            this.cvClients = ComponentFactory.getCombo(mainComposite);
            cvClients.setLabelProvider(clientLabelProvider);
            cvClients.getControl().setLayoutData(gdCombo);
            // The client and kiosk combos are both fed the same clients collection in bindModel,
            // and these filters split it by ClientType. For example, a KIOSK entry appears only in
            // the kiosk combo.
            cvClients.addFilter(new ViewerFilter() {
                public boolean select(final Viewer viewer, final Object parentElement, final Object element) {
                    final ClientDTO clientDTO = (ClientDTO) element;
                    return clientDTO.getType() == ClientType.CLIENT;
                }
            });
        }
        {
            // KIOSK
            final ClubLeadButton rdKiosk = new ClubLeadButton(mainComposite, getCustomText("rdcKioskMainMenu"), SWT.RADIO);
            rdKiosk.setLayoutData(gdRadio);
            rgType.add(rdKiosk, UsagePointSourceType.KIOSK_MAIN_MENU);
            final ClubLeadLabel lbKiosk = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_KIOSK"));
            lbKiosk.setLayoutData(gdLabel);
            this.cvKiosks = ComponentFactory.getCombo(mainComposite);
            cvKiosks.setLabelProvider(clientLabelProvider);
            cvKiosks.getControl().setLayoutData(gdCombo);
            cvKiosks.addFilter(new ViewerFilter() {
                public boolean select(final Viewer viewer, final Object parentElement, final Object element) {
                    final ClientDTO clientDTO = (ClientDTO) element;
                    return clientDTO.getType() == ClientType.KIOSK;
                }
            });
        }
        {
            // DEVICE
            final ClubLeadButton rdDevice = new ClubLeadButton(mainComposite, getCustomText("rdcDeviceDirectly"), SWT.RADIO);
            rdDevice.setLayoutData(gdRadio);
            rgType.add(rdDevice, UsagePointSourceType.DEVICE_DIRECTLY);
            final ClubLeadLabel lbDeviceClient = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CLIENT"));
            lbDeviceClient.setLayoutData(gdLabel);
            this.cvDeviceClients = ComponentFactory.getCombo(mainComposite);
            // This combo is unfiltered, unlike the two above, so the label appends the client's
            // type text in brackets to tell clients and kiosks apart, as in "Name [type text]".
            cvDeviceClients.setLabelProvider(new LabelProvider() {
                public String getText(final Object element) {
                    final ClientDTO client = (ClientDTO) element;
                    return client.getName() + " [" + getGeneralText(client.getType()) + "]";
                }
            });
            cvDeviceClients.getControl().setLayoutData(gdCombo);
            final ClubLeadLabel lbDevice = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_DEVICE"));
            lbDevice.setLayoutData(gdLabel);
            this.cvDevices = ComponentFactory.getCombo(mainComposite);
            cvDevices.setLabelProvider(new LabelProvider() {
                public String getText(final Object element) {
                    final DeviceDescriptor device = (DeviceDescriptor) element;
                    return device.getName();
                }
            });
            cvDevices.getControl().setLayoutData(gdCombo);
            final ClubLeadLabel lbDeviceSubId = new ClubLeadLabel(mainComposite, getCustomText("lbDeviceSubId"));
            lbDeviceSubId.setLayoutData(gdLabel);
            this.cvDeviceSubId = ComponentFactory.getCombo(mainComposite);
            cvDeviceSubId.getControl().setLayoutData(gdCombo);
            final ClubLeadLabel lbAction = new ClubLeadLabel(mainComposite, getCustomText("lbAction"));
            lbAction.setLayoutData(gdLabel);
            // The combo is created with the none dummy value, which the label provider below
            // renders as the txFirstAccessible text. bindModel passes the same dummy value
            // alongside selectedAction.
            this.cvActions = ComponentFactory.getCombo(mainComposite, DummyValueFactory.getNone());
            cvActions.setLabelProvider(new LabelProvider() {
                public String getText(final Object element) {
                    // Compares by identity with DummyValueFactory.getNone(), so the dummy must be
                    // the same instance on every call. Any other element is cast to
                    // UsagePointActionDTO.
                    if (element == DummyValueFactory.getNone()) {
                        return getCustomText("txFirstAccessible");
                    } else {
                        final UsagePointActionDTO action = (UsagePointActionDTO) element;
                        return action.getName();
                    }
                }
            });
            cvActions.getControl().setLayoutData(gdCombo);
        }
        {
            // The external id row applies to every source type and sits after all the radio
            // blocks.
            final ClubLeadLabel lbExternalId = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_EXTERNAL_ID"));
            lbExternalId.setLayoutData(gdEtc);
            this.txExternalId = new ClubLeadText(mainComposite);
            txExternalId.setLayoutData(gdEtc);
        }
    }

    /* Action bar */
    protected Collection<ICondition> getHeaderConditions() {
        // The header reports the same conditions that enable OK, so any unmet check shown there is
        // what keeps OK disabled.
        return actionOk.getEnablementConditions();
    }

    /* Action buttons */
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        // Both buttons go on the right, OK first.
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    /* Bindings */
    protected void bindConditions(final ConditionBinder binder) {
        // The superclass bindings are applied before this dialog adds its own.
        super.bindConditions(binder);
        // type != CLIENT_QUICK_MENU --> disable client combo
        binder.bindEnablement(cvClients.getControl(), condTypeClient);
        binder.bindTooltip(cvClients.getControl(), condTypeClient);
        // type != KIOSK_MAIN_MENU ---> disable kiosk combo
        binder.bindEnablement(cvKiosks.getControl(), condTypeKiosk);
        binder.bindTooltip(cvKiosks.getControl(), condTypeKiosk);
        // type != DEVICE_DIRECTLY --> disable device combos
        binder.bindEnablement(cvDeviceClients.getControl(), condTypeDevice);
        binder.bindTooltip(cvDeviceClients.getControl(), condTypeDevice);
        // The device combo needs both the device type and a chosen device client, so it stays
        // disabled until a client is picked in cvDeviceClients.
        binder.bindEnablement(cvDevices.getControl(), condTypeDevice, condDeviceClientSelected);
        binder.bindTooltip(cvDevices.getControl(), condTypeDevice, condDeviceClientSelected);
        // The action combo gets enablement only, with no tooltip or decoration, so it is never
        // marked invalid.
        binder.bindEnablement(cvActions.getControl(), condTypeDevice);
        // validate selected client, kiosk, device and device sub id
        binder.bindDecoration(cvClients.getControl(), condClientSelected);
        binder.bindDecoration(cvKiosks.getControl(), condKioskSelected);
        binder.bindDecoration(cvDeviceClients.getControl(), condDeviceClientSelected);
        binder.bindDecoration(cvDevices.getControl(), condDeviceSelected);
        binder.bindDecoration(cvDeviceSubId.getControl(), condDeviceSubIdValid);
        // The sub id combo's enablement and tooltip come from a selected device and a non-null sub
        // id list. Its decoration uses condDeviceSubIdValid instead, so it is flagged only when a
        // list exists and nothing is chosen.
        binder.bindEnablementAndTooltip(cvDeviceSubId.getControl(), condDeviceSelected, condDeviceHasSubIds);
    }
    
    protected void bindModel(final ModelBinder binder) {
        // The superclass model bindings are applied first.
        super.bindModel(binder);
        // radio buttons and combo boxes
        binder.bindRadio(rgType, getModel().type);
        // The clients collection feeds three combos. The first two filter it, and each combo
        // writes to its own selection field.
        binder.bindInput(cvClients, getModel().clients);
        binder.bindSingleSelection(cvClients, getModel().selectedClient);
        binder.bindInput(cvKiosks, getModel().clients);
        binder.bindSingleSelection(cvKiosks, getModel().selectedKiosk);
        binder.bindInputAndSingleSelection(cvDeviceClients, getModel().clients, getModel().selectedDeviceClient);
        binder.bindInputAndSingleSelection(cvDevices, getModel().devices, getModel().selectedDevice);
        binder.bindInput(cvDeviceSubId, getModel().deviceSubIds);
        // The sub id list and its selection are bound separately. This cast matches the one in
        // condDeviceSubIdSelected.
        binder.bindSingleSelection(cvDeviceSubId, (AbstractField) getModel().selectedDeviceSubId);
        binder.bindText(txExternalId, getModel().externalId);
        // The none dummy is passed here, the same one the combo was created with, so the binder
        // handles the extra entry alongside the model's actions.
        binder.bindInputAndSingleSelection(cvActions, getModel().actions, getModel().selectedAction, DummyValueFactory.getNone());
    }

}
