/*
 * Drives the dialog for creating or editing one gate of a center: it loads the center's clients
 * and device map from GateFacade, keeps the client, device and sub-id choices consistent through
 * field listeners, and on OK sends a create or update request. Each public constructor builds the
 * model and view through the private one and then fills the model. The edit constructor sets
 * client, device and sub-id in that order because each listener clears the choice below it. Every
 * facade call is paired with releaseFacade in a finally block, and any EJBException goes to the
 * shared handler instead of propagating.
 */
package com.dorviren.clublead.client.access.gate;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.hardware.CenterDeviceMapDTO;
import com.dorviren.clublead.server.base.hardware.DeviceDescriptor;
import com.dorviren.clublead.server.base.usage.GateCreateDTO;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.GateFacade;
import com.dorviren.clublead.server.base.usage.GateUpdateDTO;

import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;
import java.util.SortedSet;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class GateDialogController extends BaseDialogController<GateDialogModel> {

    private final GateDialogView dialog;

    /**
     * Create mode: only the center is known, so the device map is fetched with whatever the unset
     * key field holds.
     */
    public GateDialogController(Shell parent, int centerId) {
        this(parent, ViewMode.CREATE);
        getModel().centerId.set(centerId);
        updateDeviceMap();
        resetModelStatus();
        initController();
    }

    public GateDialogController(Shell parent, GateDTO dto) {
        this(parent, ViewMode.EDIT);
        getModel().key.set(dto.getKey());
        // The center is taken from the gate's federated key, so the device map below is looked up
        // for that gate's own center and key.
        getModel().centerId.set(dto.getKey().getCenter());
        updateDeviceMap();
        initController();

        // These are set after initController. The selectedClient listener resets the device list
        // and clears selectedDevice, so the device and sub-id must come after the client, never
        // before it.
        getModel().name.set(dto.getName());
        getModel().selectedClient.set(dto.getClient());
        // A gate without a device leaves selectedDevice and the sub-id empty.
        if (dto.getDevice() != null) {
            getModel().selectedDevice.set(dto.getDevice().getDescriptor());
            getModel().selectedDeviceSubId.set(dto.getDevice().getSubId());
        }

        resetModelStatus();
    }

    /**
     * GateDialogView's field initialisers call getModel(), so the model has to be handed to super
     * before the view is built.
     */
    private GateDialogController(Shell parent, ViewMode viewMode) {
        super(new GateDialogModel(viewMode));
        dialog = new GateDialogView(parent, this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().selectedClient.addListener(new IFieldListener<ClientDTO>() {

            @Override
            public void valueChanged(ClientDTO oldValue, ClientDTO newValue) {
                // Recomputes the device list for the new client from the cached device map and
                // drops the previous device choice, which may not belong to the new client.
                SortedSet<DeviceDescriptor> devices = getModel().deviceMap.get().getDescriptors(getModel().selectedClient.get());
                getModel().devices.set(devices);
                getModel().selectedDevice.set(null);
            }
        });

        getModel().selectedDevice.addListener(new IFieldListener<DeviceDescriptor>() {

            @Override
            public void valueChanged(DeviceDescriptor oldValue, DeviceDescriptor newValue) {
                // The old sub-id is cleared first. An empty or null sub-id list is stored as null,
                // so the view's null checks treat both cases alike.
                getModel().selectedDeviceSubId.set(null);
                if (getModel().selectedDevice.get() != null) {
                    List<String> subIds = getModel().selectedDevice.get().getGateSubIds();
                    if (subIds != null && !subIds.isEmpty()) {
                        getModel().gateDeviceSubIds.set(subIds);
                    } else {
                        getModel().gateDeviceSubIds.set(null);
                    }
                } else {
                    getModel().gateDeviceSubIds.set(null);
                }
            }
        });

    }

    protected Point getSizeHint() {
        // Fixed width of 300 pixels; the height is left to SWT's default computation.
        return new Point(300, SWT.DEFAULT);
    }

    private void updateDeviceMap() {
        GateFacade facade = FacadeFactory.getFacade(GateFacade.class);

        try {
            // If an EJBException occurs, deviceMap and clients keep their previous values after
            // the handler runs.
            CenterDeviceMapDTO deviceMap = facade.getDeviceDescriptors(getModel().centerId.get(), getModel().key.get());
            getModel().deviceMap.set(deviceMap);
            getModel().clients.set(deviceMap.getClients());
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    public GateDialogView getDialog() {
        return dialog;
    }

    public void actionOk() {
        // close runs after either branch even when the server call failed, because create and
        // update handle EJBException themselves.
        if (getModel().getViewMode() == ViewMode.EDIT) {
            update();
        } else {
            create();
        }
        close();
    }

    private void create() {
        GateCreateDTO dto = new GateCreateDTO();
        dto.setCenter(getModel().centerId.get());
        dto.setName(getModel().name.get());

        // Device and sub-id are optional. With no device, neither is set on the DTO; with a
        // device, the sub-id may still be null.
        if (getModel().selectedDevice.get() != null) {
            int deviceId = getModel().selectedDevice.get().getId();
            dto.setDeviceId(deviceId);
            dto.setDeviceSubId(getModel().selectedDeviceSubId.get());
        }

        GateFacade facade = FacadeFactory.getFacade(GateFacade.class);
        try {
            facade.createGate(dto);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    private void update() {
        // The gate is identified by its key, and only the name and device are sent; the center is
        // not part of an update.
        GateUpdateDTO dto = new GateUpdateDTO(getModel().key.get());
        dto.setName(getModel().name.get());

        if (getModel().selectedDevice.get() != null) {
            int deviceId = getModel().selectedDevice.get().getId();
            dto.setDeviceId(deviceId);
            dto.setDeviceSubId(getModel().selectedDeviceSubId.get());
        }

        GateFacade facade = FacadeFactory.getFacade(GateFacade.class);
        try {
            facade.updateGate(dto);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
}
