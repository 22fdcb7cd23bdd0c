/*
 * Base controller for the client configuration tab folder, opened in edit mode. createTabs builds
 * the info, properties, editor, devices and log tab controllers and records each under its
 * ClientTab key, and the selection methods translate between those keys and the controllers
 * through that map. Subclasses supply the folder widget, the selected client and reload. Static
 * helpers fetch a ClientDTO from the server facade.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.configure.ClientDevicesCTR;
import com.dorviren.clublead.client.configure.ClientEditorCTR;
import com.dorviren.clublead.client.configure.ClientInfoCTR;
import com.dorviren.clublead.client.configure.ClientLogCTR;
import com.dorviren.clublead.client.configure.ClientPropertiesCTR;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.TabFolderCTR;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Map;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseClientTabCTR extends TabFolderCTR {

	private static final Logger log = LoggerFactory.getLogger(BaseClientTabCTR.class);

	private ClientInfoCTR clientInfoCTR;
	private ClientPropertiesCTR clientPropertiesCTR;
	private ClientEditorCTR clientEditorCTR;
	private ClientDevicesCTR clientDevicesCTR;
	private ClientLogCTR clientLogCTR;

	/**
	 * Filled only by createTabs; before that call every lookup returns null. A HashMap, so its
	 * iteration order says nothing about tab order.
	 */
	final Map<ClientTab, TabCTR> mapTabController = Maps.newHashMap();

	public BaseClientTabCTR() {
		super(UIMode.EDIT);
	}

	protected void createTabs() {
		clientInfoCTR = new ClientInfoCTR(this);
		addTab(ClientTab.INFO, clientInfoCTR);

		clientPropertiesCTR = new ClientPropertiesCTR(this);
		addTab(ClientTab.PROPERTIES, clientPropertiesCTR);

		clientEditorCTR = new ClientEditorCTR(this);
		addTab(ClientTab.EDITOR, clientEditorCTR);

		clientDevicesCTR = new ClientDevicesCTR(this);
		addTab(ClientTab.DEVICES, clientDevicesCTR);

		clientLogCTR = new ClientLogCTR(this);
		addTab(ClientTab.LOG, clientLogCTR);
	}

	/**
	 * Registers the controller both in the key map and as a folder tab; getSelectedTab relies on
	 * this to map the current tab back to its key.
	 */
	private void addTab(ClientTab clientTab, TabCTR controller) {
		mapTabController.put(clientTab, controller);
		addTabControl(controller);
	}

	@Override
	protected abstract DorvirenTabFolder getTabFolder();

	protected void selectDefaultTab() {
		setSelectedTab(mapTabController.get(getDefaultTab()));
	}

	protected void setTab(ClientTab clientTab) {
		setSelectedTab(mapTabController.get(clientTab));
	}

	protected ClientTab getSelectedTab() {
		// Linear scan comparing the folder's current controller with each mapped one; a tab not
		// added through addTab reaches the exception below.
		for (Map.Entry<ClientTab, TabCTR> clientTab : mapTabController.entrySet()) {
			if (getCurrent().equals(clientTab.getValue())) {
				return clientTab.getKey();
			}
		}
		throw new RuntimeException("There must be one selected");
	}

	protected ClientTab getDefaultTab() {
		return ClientTab.INFO;
	}

	public abstract ClientDTO getSelectedClient();

	public abstract void reload();

	public static ClientDTO getLocalClientDTO() {
		return getClientDTO(DataCache.getClientInstanceRef().getClient());
	}

	public static ClientDTO getClientDTO(ClientRef clientRef) {
		ClientFacade clientFacade = FacadeFactory.getFacade(ClientFacade.class);
		// An EJBException goes to the system exception handler and the method returns null; the
		// finally block releases the facade on every path.
		try {
			return clientFacade.getClientDTO(clientRef);
		} catch (EJBException ejbe) {
			SystemExceptionHandler.getSingleton().handle(ejbe);
		} finally {
			FacadeFactory.releaseFacade(clientFacade);
		}
		return null;
	}
}
