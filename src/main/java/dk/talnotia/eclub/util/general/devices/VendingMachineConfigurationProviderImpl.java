/*
 * Builds the vending machine configurations for the client center the application is currently
 * running in. Each machine becomes one configuration holding its name and key.
 */
package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.hardware.device.vending.IVendingMachineConfigurationProvider;
import com.dorviren.clublead.hardware.device.vending.VendingMachineConfiguration;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Provides the vending machine configurations of the current client center
 */
public class VendingMachineConfigurationProviderImpl implements IVendingMachineConfigurationProvider {
    @Override
    public Collection<VendingMachineConfiguration> getConfigurations() {
        VendingMachineFacade facade = FacadeFactory.getFacade(VendingMachineFacade.class, false);
        try {
            // Fetched inside the try, so a failure here still releases the facade in finally.
            CenterInfo center = FrontControl.getApplicationResources().getCurrentClientCenter();
            Collection<VendingMachineConfiguration> configurations = new ArrayList<VendingMachineConfiguration>();
            List<VendingMachineDTO> vendingMachines = null;
            vendingMachines = facade.getVendingMachines(center.getId(), false);
            // An empty machine list yields an empty collection, not null.
            for (VendingMachineDTO vendingMachine : vendingMachines) {
                configurations.add(new VendingMachineConfiguration(vendingMachine.getName(), vendingMachine.getKey()));
            }
            return configurations;
        } catch (EJBException e) {
            // EJBException and LicenseException are both rethrown unchecked, so callers of
            // getConfigurations only see a RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        } catch (LicenseException e) {
            throw new RuntimeException(e);
        } finally {
            // The release runs on success and on every failure path.
            FacadeFactory.releaseFacade(facade);
        }
    }
}
