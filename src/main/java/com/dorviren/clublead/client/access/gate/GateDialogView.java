/*
 * Builds the SWT form for the gate dialog and wires its widgets to GateDialogModel fields and to
 * validation conditions. The combos form a chain: the device combo is enabled only once a client
 * is chosen, and the sub-id combo only once a device with sub-ids is chosen. The OK action's
 * enablement conditions also serve as the header conditions, and both buttons delegate to the
 * controller. The condition fields are initialised from getModel(), so the model must already
 * exist when the superclass constructor returns.
 */
package com.dorviren.clublead.client.access.gate;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.server.base.hardware.DeviceDescriptor;

import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class GateDialogView extends BaseDialogView<GateDialogModel, GateDialogController> {

    private final GateDialogController controller;

    private final ICondition condNameNotNull = new FieldNotNullCondition(getModel().name,
                getCustomText("condNameCannotBeNull"));

    private final ICondition condClientSelected = new FieldNotNullCondition(getModel().selectedClient,
            getCustomText("condNoClientSelected"));

    private final ICondition condDeviceSelected = new FieldNotNullCondition(getModel().selectedDevice,
            getCustomText("condNoDeviceSelected"));

    private final ICondition condDeviceHasSubIds = new GateCondition(condDeviceSelected,
            new FieldNotNullCondition(getModel().gateDeviceSubIds,
            getCustomText("condNoDeviceHasNoSubIds")));

    /**
     * Needs no message of its own. Because the controller stores null for an empty sub-id list, it
     * holds both for a device with no sub-id list and for one whose list is empty.
     */
    private final ICondition condDeviceHasNoSubIds = new FieldNullCondition(getModel().gateDeviceSubIds, "");

    private final ICondition condDeviceSubIdSelected = new FieldNotNullCondition(getModel().selectedDeviceSubId, "");

    /**
     * The OrCondition passes when the device offers no sub-ids or one has been picked, so a device
     * without sub-ids does not block OK.
     */
    private final ICondition condDeviceSubIdValid = new GateCondition(condDeviceSelected,
            new OrCondition(condDeviceHasNoSubIds, condDeviceSubIdSelected));

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            controller.cancel();
        }
    };
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // All four must hold before OK is enabled. For example, a named gate with a client and
            // a device that has sub-ids stays disabled until a sub-id is picked.
            return Arrays.asList(condNameNotNull,
                    condClientSelected,
                    condDeviceSelected,
                    condDeviceSubIdValid);
        }

        @Override
        public void run() {
            controller.actionOk();
        }
    };

    //Components
    private ClubLeadText txName;
    private ComboViewer cvClients;
    private ComboViewer cvDevices;
    private ComboViewer cvDeviceSubId;

    public GateDialogView(Shell parent, GateDialogController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    protected void fillMainComposite(Composite mainComposite) {
        FormBuilder formBuilder = new FormBuilder(mainComposite);

        txName = new ClubLeadText(mainComposite, 40);
        formBuilder.addFullRow(getGeneralText("_eClub_NAME"), txName.getControl());
        txName.setFocus();

        cvClients = ComponentFactory.getCombo(mainComposite);
        cvClients.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element) {
                ClientDTO client = (ClientDTO) element;
                // Shows the client name with its type text in brackets, where the type is looked
                // up as a general text key; a client named North appears as North followed by its
                // translated type in brackets.
                return client.getName() + " [" + getGeneralText(client.getType()) + "]";
            }
        });
        formBuilder.addFixedRow(getCustomText("lbClient"), cvClients.getControl(), 200);

        cvDevices = ComponentFactory.getCombo(mainComposite);
        cvDevices.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element) {
                DeviceDescriptor device = (DeviceDescriptor) element;
                return device.getName();
            }
        });
        formBuilder.addFixedRow(getCustomText("lbDevice"), cvDevices.getControl(), 200);

        cvDeviceSubId = ComponentFactory.getCombo(mainComposite);
        // Sub-ids are plain strings, so no label provider is set here.
        formBuilder.addFixedRow(getCustomText("lbDeviceSubId"), cvDeviceSubId.getControl(), 100);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        // Cancel, not OK, is registered as the default button.
        buttonComposite.addRightAsDefault(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // Decorations mark each field against its own condition, while the enablement bindings
        // below gate each combo on the choices before it.
        binder.bindDecoration(txName.getControl(), condNameNotNull);
        binder.bindDecoration(cvClients.getControl(), condClientSelected);
        binder.bindDecoration(cvDevices.getControl(), condDeviceSelected);
        binder.bindDecoration(cvDeviceSubId.getControl(), condDeviceSubIdValid);
        binder.bindEnablementAndTooltip(cvDevices.getControl(), condClientSelected);
        // Both conditions are needed, because a selected device is not enough when its sub-id list
        // is null.
        binder.bindEnablementAndTooltip(cvDeviceSubId.getControl(), condDeviceSelected, condDeviceHasSubIds);
    }

    protected Collection<ICondition> getHeaderConditions() {
        // The header shows the same checks that enable OK.
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindText(txName, getModel().name);
        binder.bindInput(cvClients, getModel().clients);
        binder.bindSingleSelection(cvClients, getModel().selectedClient);
        // Devices use one combined binding for the list and the selection, while clients and
        // sub-ids bind input and selection separately.
        binder.bindInputAndSingleSelection(cvDevices, getModel().devices, getModel().selectedDevice);
        binder.bindInput(cvDeviceSubId, getModel().gateDeviceSubIds);
        binder.bindSingleSelection(cvDeviceSubId, getModel().selectedDeviceSubId);
    }
}
