/*
 * Builds the shared cache for a client and creates the four pages with it, each page taking this
 * wizard in its constructor. finish turns the cache into a device create request, always enabled
 * and naming the driver by its class name, and sends it to the device facade.
 */
package dk.talnotia.eclub.base.hardware;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.hardware.DeviceCreateDTO;
import com.dorviren.clublead.server.base.hardware.DeviceFacade;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;

import javax.ejb.EJBException;

/**
 * Hardware addition wizard.
 */
public class AddHardwareWizard extends ClubLeadWizard {
	
	private final AddHardwareCache cache;
	
	public AddHardwareWizard(ClientRef clientRef, ClientType clientType) {
		cache = new AddHardwareCache(clientRef);
		new AddHardwareDriverPage(this, cache, clientType);
		new AddHardwarePropertiesPage(this, cache);
		new AddHardwareNamePage(this, cache);
		new AddHardwareUsagesPage(this, cache);
	}
	
	@Override
	protected boolean finish() {
		DeviceFacade facade = FacadeFactory.getFacade(DeviceFacade.class);
		try {
			DeviceCreateDTO dto = new DeviceCreateDTO();
			dto.setClientRef(cache.getClientRef());
			dto.setConfiguration(cache.getConfiguration());
			dto.setDriver(cache.getDriver().getClass().getName());
			dto.setEnabled(true);
			dto.setName(cache.getName());
			dto.setUsages(cache.getUsages());
			dto.setGates(cache.getGates());
			facade.addDevice(dto);
			return true;
		} catch(EJBException e) {
			// A server-side failure is passed to the exception handler and false is returned; the
			// facade is released either way.
			SystemExceptionHandler.getSingleton().handle( e );
			return false;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
}
