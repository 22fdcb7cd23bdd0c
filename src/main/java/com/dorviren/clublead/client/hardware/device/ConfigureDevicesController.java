/*
 * Drives a screen for managing one client's hardware device configurations: listing them, editing
 * a device's name, driver properties, usages and gates, and enabling, disabling, starting,
 * stopping, removing devices or running their commands. A listener on the model's selection fills
 * the name, properties, usages and event-log sub-controllers, or clears them when nothing is
 * selected. Start, stop, command and command-list requests run in-process through HardwareManager
 * or HardwareUtil when the configured client is this running client, and through DeviceFacade
 * otherwise. init must run first, since it sets the client, state and type that the other methods
 * read.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.hardware.ClientHardwareManagerCallback;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.WarningCallback;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceConfiguration;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.device.DeviceType;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.driver.DriverManager;
import com.dorviren.clublead.hardware.driver.InstallationException;
import com.dorviren.clublead.hardware.driver.Installer;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.hardware.DeviceFacade;
import com.dorviren.clublead.server.base.hardware.DeviceInUseByGateException;
import com.dorviren.clublead.server.base.hardware.DeviceUpdateDTO;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointDTO;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.PropertiesController;
import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.base.hardware.AddHardwareWizard;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.control.ClientControlUtil;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigureDevicesController extends BaseController<ConfigureDevicesModel> {

	private static final Logger log = LoggerFactory.getLogger(ConfigureDevicesController.class);

	private final ConfigureDevicesView view;
	private final PropertiesController propertiesController;
	private final DeviceUsagesController usagesController;
	private final DeviceEventLogController eventLogController;

	/**
	 * The three sub-controllers are built on composites that the view supplies, so the view has to
	 * exist before them.
	 */
	public ConfigureDevicesController(Composite parent) {
		super(new ConfigureDevicesModel());
		this.view = new ConfigureDevicesView(parent, this);
		initController();
		propertiesController = new PropertiesController(view.getPropertiesComposite(), true);
		usagesController = new DeviceUsagesController(view.getUsagesComposite());
		eventLogController = new DeviceEventLogController(view.getEventLogComposite());
	}

	@Override
	public ConfigureDevicesView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Every selection change runs this listener, which either fills all dependent parts for
		// the new device or resets them to empty.
		getModel().selectedDeviceConfiguration.addListener(new IFieldListener<DeviceConfiguration>() {

			@Override
			public void valueChanged(DeviceConfiguration oldValue, DeviceConfiguration newValue) {
				DeviceConfiguration selected = getModel().selectedDeviceConfiguration.get();
				refreshEnablements();
				if (selected != null) {
					getModel().name.set(selected.getName());
					Class<? extends Driver> driverClass = selected.getDriver();
					Driver driver = DriverManager.getInstance().getDriver(driverClass);
					propertiesController.update(getModel().clientRef.get(), driver, selected.getConfiguration());
					// Properties stay read-only while the client is in DELETED state.
					propertiesController.setEnableControls(getModel().clientState.get() != ClientState.DELETED);
					// The usages group appears only for drivers that handle ID readers or gates;
					// only then are the device's usages and gates fetched from the server.
					boolean visibleUsages = isUsagesVisible(driverClass);
					getView().setUsagesGroupVisible(visibleUsages);
					if (visibleUsages) {
						usagesController.init(getModel().clientRef.get().getCenter(), driverClass,
								loadUsages(), loadGates());
					}
					eventLogController.update(getModel().clientRef.get(), selected.getId());
					// Re-lays out the properties composite's grandparent so that the controls
					// shown, hidden or rebuilt above get sized again.
					view.getPropertiesComposite().getParent().getParent().layout(true);
					loadCommands();
				} else {
					getModel().name.set(null);
					getModel().commands.set(null);
					getModel().selectedCommand.set(null);
					propertiesController.clear();
					usagesController.clear();
					eventLogController.clear();
				}
				view.contentChanged();
			}
		});
	}

	/**
	 * The driver may declare several types; one matching type is enough to show usages.
	 */
	private boolean isUsagesVisible(Class<? extends Driver> driverClass) {
			Collection<DeviceType> deviceTypes = DriverManager.getInstance().getDriver(driverClass).getTypes();
			return deviceTypes.contains(DeviceType.ID_READER) || deviceTypes.contains(DeviceType.GATE);
	}

	/**
	 * The old command list and selection are cleared first, so a previous device's commands are
	 * not shown while a remote fetch runs. Callers must ensure a configuration is selected.
	 */
	private void loadCommands() {
		getModel().commands.set(null);
		getModel().selectedCommand.set(null);
		final int deviceId = getModel().selectedDeviceConfiguration.get().getId();
		if (isLocal()) {
			setCommands(HardwareUtil.getCommandNames(deviceId));
		} else {
			// The remote fetch runs off the UI thread, and its result is posted back with
			// asyncExec so that the model is only touched on the UI thread.
			new Thread() {

				@Override
				public void run() {
					final List<String> commandNames = ClientControlUtil.getDeviceCommands(getModel().clientRef.get(), deviceId);
					Display.getDefault().asyncExec(new Runnable() {

						@Override
						public void run() {
							DeviceConfiguration current = getModel().selectedDeviceConfiguration.get();
							// A late reply is dropped if the selection moved on. For example, if
							// device 7 is picked and then device 9 before 7's commands arrive, 7's
							// list is discarded.
							if (current != null && current.getId() == deviceId) {
								setCommands(commandNames);
							}
						}
					});
				}
			}.start();
		}
	}

	/**
	 * Preselects the first command. A null or empty list leaves selectedCommand unchanged, which
	 * is null after loadCommands.
	 */
	private void setCommands(final List<String> commandNames) {
		getModel().commands.set(commandNames);
		if (commandNames != null && commandNames.size() > 0) {
			getModel().selectedCommand.set(commandNames.iterator().next());
		}
	}

	/**
	 * Computes the start and stop flags from the device's local runtime state. If the device is
	 * not found in the local HardwareManager, its state is unknown here, so both actions are
	 * allowed. A STARTED device can only be stopped, and any other state can only be started.
	 */
	private void refreshEnablements() {
		DeviceConfiguration conf = getModel().selectedDeviceConfiguration.get();
		if (conf != null) {
			Device device = HardwareManager.getInstance().getDeviceById(conf.getId());
			if (device == null) {
				getModel().startable.set(true);
				getModel().stopable.set(true);
			} else {
				getModel().startable.set(device.getState() != DeviceState.STARTED);
				getModel().stopable.set(device.getState() == DeviceState.STARTED);
			}
		} else {
			getModel().startable.set(false);
			getModel().stopable.set(false);
		}

	}

	public void init(ClientRef clientRef, ClientState state, ClientType clientType) {
		getModel().clientRef.set(clientRef);
		getModel().clientState.set(state);
		getModel().clientType.set(clientType);
		initConfigurations();
	}

	/**
	 * Reloads the configuration list from the server. The facade is released in every case, and on
	 * an EJBException the previous list stays in the model.
	 */
	private void initConfigurations() {
		DeviceFacade deviceFacade = FacadeFactory.getFacade(DeviceFacade.class);
		try {
			List<DeviceConfiguration> configurations = deviceFacade.getDeviceConfigurations(getModel().clientRef.get());
			getModel().deviceConfigurations.set(configurations);
			// In dev mode, preselect the first configuration.
			if (Version.getVersion().isDev()) {
				if (configurations.size() > 0) {
					getModel().selectedDeviceConfiguration.set(configurations.get(0));
				}
			}
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(deviceFacade);
		}
	}

	/**
	 * The list is reloaded once the wizard's open call returns, so that any newly added
	 * configuration is picked up.
	 */
	void addDevice() {
		AddHardwareWizard wizard = new AddHardwareWizard(getModel().clientRef.get(), getModel().clientType.get());
		wizard.open(Main.getInstance().getMainWindow().getShell(), ScalingTools.scalePixel(300),
				ScalingTools.scalePixel(240));
		initConfigurations();
	}

	/**
	 * Removes the selected device on the server first. If that fails, for example because a gate
	 * still uses the device, the method returns before any driver uninstall and without reloading.
	 * Requires a selection.
	 */
	void removeDevice() {
		DeviceConfiguration configuration = getModel().selectedDeviceConfiguration.get();
		DeviceFacade deviceFacade = FacadeFactory.getFacade(DeviceFacade.class);
		try {
			deviceFacade.removeDevice(configuration.getId());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		} catch (DeviceInUseByGateException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		} finally {
			FacadeFactory.releaseFacade(deviceFacade);
		}

		// Installer warnings are shown as modal message boxes on whichever shell is currently
		// active.
		WarningCallback warningCallback = (title, message) -> {
			Shell shell = Display.getDefault().getActiveShell();
			MessageBox messageBox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
			messageBox.setText(title);
			messageBox.setMessage(message);
			messageBox.open();
		};

		// After the server removal succeeds, each installer of the driver is uninstalled. An
		// installation failure is only logged, and the list is still reloaded.
		try {
			Driver driver = DriverManager.getInstance().getDriverInstalled(configuration.getDriver(),
					DataCache.getClientInstanceRef().getClient().getId(),
					new ClientHardwareManagerCallback());
			if (driver.getInstallers() != null) {
				for (Installer installer : driver.getInstallers()) {
					installer.unInstall(warningCallback);
				}
			}
		} catch (InstallationException e) {
			log.error("Could not uninstall device (" + configuration.getName() + ")", e);
		}
		initConfigurations();
	}

	/**
	 * True only when the configured client equals this application's own client. A null clientRef
	 * yields false, so the remote path is taken.
	 */
	private boolean isLocal() {
		return getModel().clientRef.get() != null
				&& getModel().clientRef.get().equals(
						DataCache.getClientInstanceRef().getClient());
	}

	/**
	 * Reloading, table refresh and the enablement update run even when the facade call failed, so
	 * the screen reflects the server's actual state.
	 */
	void actionEnable() {
		DeviceFacade deviceFacade = FacadeFactory.getFacade(DeviceFacade.class);
		try {
			deviceFacade.enableDevice(getModel().selectedDeviceConfiguration.get().getId());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(deviceFacade);
		}
		initConfigurations();
		getView().refreshTable();
		refreshEnablements();
	}

	void actionDisable() {
		DeviceFacade deviceFacade = FacadeFactory.getFacade(DeviceFacade.class);
		try {
			deviceFacade.disableDevice(getModel().selectedDeviceConfiguration.get().getId());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(deviceFacade);
		}
		initConfigurations();
		getView().refreshTable();
		refreshEnablements();
	}

	/**
	 * A local start uses this instance's feature resolver, client, callback and platform. Only the
	 * table and flags are refreshed afterwards; the configuration list is not reloaded.
	 */
	void actionStart() {
		if (isLocal()) {
			int deviceId = getModel().selectedDeviceConfiguration.get().getId();
			HardwareManager.getInstance().start(deviceId, DataCache.getFeatureResolver(),
                    DataCache.getClientInstanceRef().getClient(), new ClientHardwareManagerCallback(),
					DataCache.getClientPlatform());
		} else {
			DeviceFacade deviceFacade = FacadeFactory.getFacade(DeviceFacade.class);
			try {
				deviceFacade.startDevice(getModel().selectedDeviceConfiguration.get().getId());
			} catch (EJBException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			} finally {
				FacadeFactory.releaseFacade(deviceFacade);
			}
		}
		getView().refreshTable();
		refreshEnablements();
	}

	/**
	 * Mirrors actionStart: a local device is stopped directly, and a remote one through the
	 * server.
	 */
	void actionStop() {
		if (isLocal()) {
			int deviceId = getModel().selectedDeviceConfiguration.get().getId();
			HardwareManager.getInstance().stop(deviceId);
		} else {
			DeviceFacade deviceFacade = FacadeFactory.getFacade(DeviceFacade.class);
			try {
				deviceFacade.stopDevice(getModel().selectedDeviceConfiguration.get().getId());
			} catch (EJBException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			} finally {
				FacadeFactory.releaseFacade(deviceFacade);
			}
		}

		getView().refreshTable();
		refreshEnablements();
	}

	/**
	 * Sends the currently selected command name to the selected device. This relies on both a
	 * selection and a chosen command being present.
	 */
	void actionExecuteCommand() {
		if (isLocal()) {
			HardwareUtil.executeCommand(getModel().selectedDeviceConfiguration.get().getId(),
					getModel().selectedCommand.get());
		} else {
			DeviceFacade deviceFacade = FacadeFactory.getFacade(DeviceFacade.class);
			try {
				deviceFacade.executeCommand(getModel().selectedDeviceConfiguration.get().getId(),
						getModel().selectedCommand.get());
			} catch (EJBException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			} finally {
				FacadeFactory.releaseFacade(deviceFacade);
			}
		}
	}

	/**
	 * Collects the edited name, properties, usages and gates into one update for the selected
	 * device, then reloads the list whether or not the update succeeded.
	 */
	void actionSave() {
		DeviceConfiguration deviceConfiguration = getModel().selectedDeviceConfiguration.get();
		PropertyConfiguration conf = propertiesController.getConfiguration();
		DeviceUpdateDTO dto = new DeviceUpdateDTO(deviceConfiguration.getId());
		dto.setName(getModel().name.get());
		dto.setConfiguration(conf);
		dto.setUsages(usagesController.getUpdateUsagePointDTOs());
		dto.setGates(usagesController.getUpdateGateDTOs());
		DeviceFacade deviceFacade = FacadeFactory.getFacade(DeviceFacade.class);
		try {
			deviceFacade.updateDevice(dto);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(deviceFacade);
		}
		initConfigurations();
	}

	/**
	 * Fetches usages for the selected device through FacadeCaller, which receives the progress
	 * text and the facade call. The returned map is keyed by string.
	 */
	private Map<String, UsagePointDTO> loadUsages() {
		return FacadeCaller.callFacade(DeviceFacade.class, "Loading usages",
				new IFacadeCallerProvider<DeviceFacade, Map<String, UsagePointDTO>>() {

					@Override
					public Map<String, UsagePointDTO> callFacade(DeviceFacade facade)
							throws EJBException {
						return facade.getUsages(getModel().selectedDeviceConfiguration.get()
								.getId());
					}
				});
	}
	
	/**
	 * Same pattern as loadUsages, but it fetches the selected device's gates.
	 */
	private Map<String, GateDTO> loadGates() {
		return FacadeCaller.callFacade(DeviceFacade.class, "Loading usages",
				new IFacadeCallerProvider<DeviceFacade, Map<String, GateDTO>>() {

					@Override
					public Map<String, GateDTO> callFacade(DeviceFacade facade)
							throws EJBException {
						return facade.getGates(getModel().selectedDeviceConfiguration.get()
								.getId());
					}
				});
	}

}
