/*
 * Backs the client search dialog. The constructor fills the shared model with the current center
 * as scope, three client types and the center's drivers, both sorted, then builds the view.
 * search() reads the filter fields from the model, asks the client facade and writes the hits back
 * into clients. ok() and getSelectedClient() let the caller end the dialog and read the chosen
 * client.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.driver.DriverInfo;
import com.dorviren.clublead.hardware.driver.DriverManager;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

/**
 * Lets the user search for a client.
 */
public class SelectClientDialogController extends BaseDialogController<SelectClientDialogModel> {
    SelectClientDialog view;

    public SelectClientDialogController(Shell parent) {
        super(new SelectClientDialogModel());
        
        // Default search scope; the same center's id also limits the driver list below.
        getModel().scope.set(DataCache.getCenter());
        
        List<ClientType> clientTypes = Arrays.asList(ClientType.CLIENT, ClientType.KIOSK, ClientType.CONTROLLER);
        // Arrays.asList gives a fixed-size list, which sort can still reorder in place; the order
        // follows the localized labels.
        Collections.sort(clientTypes, LocalizableLabelProvider.LOCALIZABLE_ORDER);
        getModel().clientTypes.set(clientTypes);
        
        List<Driver> allDrivers = new ArrayList<Driver>(DriverManager.getInstance().getAllDrivers(DataCache.getFeatureResolver(), DataCache.getCenter().getId()));
        Collections.sort(allDrivers, new Comparator<Driver>() {
            @Override
            public int compare(Driver o1, Driver o2) {
                DriverInfo di1 = o1.getDriverInfo();
                DriverInfo di2 = o2.getDriverInfo();
                
                // Manufacturer first, then device name, both ignoring case: (acme, Zeta) and
                // (ACME, Alpha) tie on manufacturer, so Alpha sorts first.
                int res = di1.getManufacturer().compareToIgnoreCase(di2.getManufacturer()); 
                if (res != 0) return res;
                return di1.getDeviceName().compareToIgnoreCase(di2.getDeviceName());
            }
        });
        getModel().drivers.set(allDrivers);
        // Created only after every model list is set; initController runs once the view exists.
        view = new SelectClientDialog(parent, this);
        initController();
    }
    
    @Override
    public SelectClientDialog getDialog() {
        return view;
    }
        
    public void ok() {
        // Without a selected client OK does nothing and the dialog stays open.
        if (getModel().selectedClient.get() != null)
            close();
    }
    
    public void search() {
        ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
        try {
            // The driver filter is the selected driver's class name, or null when no driver is
            // chosen.
            List<ClientDTO> clients = facade.findClients(
                    getModel().scope.get(),
                    getModel().selectedClientType.get(),
                    getModel().selectedDriver.get() != null ? getModel().selectedDriver.get().getClass().getName() : null,
                    getModel().ip.get(),
                    getModel().macAddress.get(),
                    getModel().name.get(),
                    getModel().includeDeleted.get());
            getModel().clients.set(clients);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            // In finally so the facade is released even when findClients throws.
            FacadeFactory.releaseFacade(facade);
        }
    }
    
    public ClientDTO getSelectedClient() {
        return getModel().selectedClient.get();
    }
    
    @Override
    protected DialogCancelStatus getCancelStatus() {
        // Cancelling after a client is chosen needs confirmation; otherwise it is allowed
        // outright.
        if (getModel().selectedClient.get() != null)
            return DialogCancelStatus.CONFIRM;
        return DialogCancelStatus.ALLOWED;
    }
}
