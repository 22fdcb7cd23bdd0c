/*
 * Builds one usage selector per reader sub-id and one gate panel per gate sub-id for a device
 * driver. It then collects their edits as update DTOs keyed by sub-id. init always clears first,
 * so it can be called again to rebuild the panels for another driver. Drivers that report neither
 * ID_READER nor GATE get no panels. Usage points are loaded once per init and shared by all
 * selectors.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceType;
import com.dorviren.clublead.hardware.device.SubIdDescriptor;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.driver.DriverManager;
import com.dorviren.clublead.server.base.hardware.DeviceUsageUpdateDTO;
import com.dorviren.clublead.server.base.hardware.GateUsageUpdateDTO;
import com.dorviren.clublead.server.base.usage.FullUsagePointDTO;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointDTO;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class DeviceUsagesController extends BaseController<DeviceUsagesModel> {
    private final DeviceUsagesView view;
    /**
     * Keyed by sub-id. A device without sub-ids is stored under the null key, which HashMap
     * allows.
     */
    private final Map<String, DeviceUsageController> usagePointSubControllers = new HashMap<String, DeviceUsageController>();
    private final Map<String, GateDeviceController> gateSubControllers = new HashMap<String, GateDeviceController>();

    public DeviceUsagesController(Composite parent) {
        super(new DeviceUsagesModel());

        view = new DeviceUsagesView(parent, this);
        initController();
    }

    @Override
    public DeviceUsagesView getView() {
        return view;
    }

    public void init(int centerId, Class<? extends Driver> driverClass, Map<String, UsagePointDTO> usages, Map<String, GateDTO> gates) {
        // Removes earlier panels and controllers so a repeat call does not stack new ones on top
        // of the old.
        clear();

        Collection<DeviceType> deviceTypes = DriverManager.getInstance().getDriver(driverClass).getTypes();
        
        // With neither type present, the view stays empty and both update maps come back empty.
        if (!deviceTypes.contains(DeviceType.ID_READER) && !deviceTypes.contains(DeviceType.GATE)) {
            return;
        }
        
        // One facade call per init, whose result is shared by every usage selector built below.
        Collection<UsagePointDTO> usagePoints = loadPossibleUsages(centerId);

        SubIdDescriptor subIdDeviceDescriptor = HardwareUtil.getSubIds(driverClass);
        List<String>   subIds           = subIdDeviceDescriptor.getReaderSubIds();
        
        // With no reader sub-ids, a single selector is built under the null key, and its initial
        // value is taken from usages.get(null). For example, sub-ids ["A", "B"] give two selectors
        // keyed "A" and "B".
        if (subIds.isEmpty()) {
            addSubController(null, usages.get(null), deviceTypes, usagePoints);
        } else {
            for (String subId : subIds) {
                addSubController(subId, usages.get(subId), deviceTypes, usagePoints);
            }
        }
        
        // Gate panels are built whenever the check above passes, including when only ID_READER is
        // reported.
        List<String>   gateSubIds       = subIdDeviceDescriptor.getGateSubIds();
        
        // Uses the same null-key rule as the readers, with the initial gate read from
        // gates.get(null).
        if (gateSubIds.isEmpty()) {
            addSubController(null, gates.get(null));
        } else {
            for (String gateSubId : gateSubIds) {
                addSubController(gateSubId, gates.get(gateSubId));
            }
        }
    }
    
    private void addSubController(String subId, UsagePointDTO usage, Collection<DeviceType> deviceTypes, Collection<UsagePointDTO> usagePoints) {
        // Each call adds a new titled composite to the usages column of the view, and the
        // sub-controller's view is built inside it.
        DeviceUsageController subController = new DeviceUsageController(getView().getUsageComposite(subId));
        subController.init(deviceTypes, usagePoints, usage);
        usagePointSubControllers.put(subId, subController);
    }
    
    private void addSubController(String subId, GateDTO gate) {
        GateDeviceController gateDeviceSubController = new GateDeviceController(getView().getGateComposite(subId));
        gateDeviceSubController.init(gate);
        gateSubControllers.put(subId, gateDeviceSubController);
    }
    
    /**
     * Calls UsagePointFacade.getUsagePoints for the center through FacadeCaller, then unwraps each
     * FullUsagePointDTO into its UsagePointDTO. The order follows the returned collection.
     */
    private Collection<UsagePointDTO> loadPossibleUsages(final int centerId) {
        Collection<FullUsagePointDTO> fullUsagePoints = FacadeCaller.callFacade(UsagePointFacade.class, "Loading usage points",
                new IFacadeCallerProvider<UsagePointFacade, Collection<FullUsagePointDTO>>() {
                    @Override
                    public Collection<FullUsagePointDTO> callFacade(UsagePointFacade facade) throws EJBException {
                        return facade.getUsagePoints(centerId, true, false);
                    }
                });
        
        Collection<UsagePointDTO> usagePoints = new ArrayList<UsagePointDTO>();
        for (FullUsagePointDTO fullUsagePoint : fullUsagePoints) {
            usagePoints.add(fullUsagePoint.getUsagePoint());
        }
        
        return usagePoints;
    }
    
    /**
     * Returns one entry per usage selector, under the same sub-id key (possibly null) used when
     * the selector was built.
     */
    public Map<String, DeviceUsageUpdateDTO> getUpdateUsagePointDTOs() {
        Map<String, DeviceUsageUpdateDTO> updateDTOs = new HashMap<String, DeviceUsageUpdateDTO>();
        
        for (Map.Entry<String, DeviceUsageController> entry : usagePointSubControllers.entrySet()) {
            updateDTOs.put(entry.getKey(), entry.getValue().getUpdateDTO());
        }
        
        return updateDTOs;
    }
    
    /**
     * Returns one entry per gate panel, keyed like getUpdateUsagePointDTOs.
     */
    public Map<String, GateUsageUpdateDTO> getUpdateGateDTOs() {
        Map<String, GateUsageUpdateDTO> updateDTOs = new HashMap<String, GateUsageUpdateDTO>();
        
        for (Map.Entry<String, GateDeviceController> entry : gateSubControllers.entrySet()) {
            updateDTOs.put(entry.getKey(), entry.getValue().getUpdateDTO());
        }
        
        return updateDTOs;
    }

    /**
     * The view's composites are disposed first, then the maps are emptied, so no stale controller
     * stays behind for a disposed widget.
     */
    public void clear() {
        getView().clear();
        usagePointSubControllers.clear();
        gateSubControllers.clear();
    }
}
