/*
 * Drives a dialog that creates or edits one source of a usage point. The constructor stores the
 * usage point key and builds the dialog. One of the two init methods must then set create or edit
 * mode, load the actions and fetch the center's device map through the facade. Listeners keep the
 * device list and the sub-id choices in step with the chosen device client and device. ok() turns
 * the model into a create or update DTO depending on the mode, sends it and closes the dialog.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.hardware.CenterDeviceMapDTO;
import com.dorviren.clublead.server.base.hardware.DeviceDescriptor;
import com.dorviren.clublead.server.base.usage.UsagePointActionDTO;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;
import com.dorviren.clublead.server.base.usage.UsagePointSourceCreateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointSourceDTO;
import com.dorviren.clublead.server.base.usage.UsagePointSourceType;
import com.dorviren.clublead.server.base.usage.UsagePointSourceUpdateDTO;

import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;
import java.util.SortedSet;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller class for UsagePointSourceDialog
 *
 */
public final class UsagePointSourceController extends BaseDialogController<UsagePointSourceModel> {

	private final static Logger  log = LoggerFactory.getLogger(UsagePointSourceController.class);

	private final UsagePointSourceDialog dialog;

	public UsagePointSourceController(Shell parent, FederatedIntegerKey usagePointKey) {
		super(new UsagePointSourceModel());

		// The usage point key is set first because updateDeviceMap reads its center.
		getModel().usagePointKey.set(usagePointKey);

		dialog = new UsagePointSourceDialog(parent, this);

		initController();
	}

	/**
	 * In create mode key is not set here, so updateDeviceMap sends whatever key currently holds.
	 */
	public void init(List<UsagePointActionDTO> actions) {
		getModel().setViewMode(ViewMode.CREATE);

		getModel().actions.set(actions);

		updateDeviceMap();
	}

	public void init(UsagePointSourceDTO dto, List<UsagePointActionDTO> actions) {
		getModel().setViewMode(ViewMode.EDIT);

		getModel().key.set(dto.getKey());
		getModel().externalId.set(dto.getExternalId());
		getModel().actions.set(actions);

		// The device map is loaded before selections are restored, because the device client
		// listener looks up devices in deviceMap when updateModel sets selectedDeviceClient.
		updateDeviceMap();

		getModel().selectedAction.set(dto.getAction());

		// A source without a type keeps only its key, external id and action.
		if (dto.getType() != null) {
			getModel().type.set(dto.getType());

			updateModel(dto);
		}

		resetModelStatus();
	}

	private void updateModel(UsagePointSourceDTO dto) {
		switch (dto.getType()) {
		case API:
			getModel().selectedAPI.set(dto.getClient());
			break;
		case CLIENT_QUICK_MENU:
			getModel().selectedClient.set(dto.getClient());
			break;
		case DEVICE_DIRECTLY:
			// The order matters here. Setting the device client clears selectedDevice through its
			// listener, and setting the device clears the sub id, so each value is set after the
			// one whose listener would wipe it.
			getModel().selectedDeviceClient.set(dto.getClient());
			getModel().selectedDevice.set(dto.getDevice().getDescriptor());
			getModel().selectedDeviceSubId.set(dto.getDevice().getSubId());
			break;
		case KIOSK_MAIN_MENU:
			getModel().selectedKiosk.set(dto.getClient());
			break;
		default:
			log.debug("Not handling UsagePointSource type: {}", dto.getClient().getType());
		}
	}

	@Override
	protected Point getSizeHint() {
		// A width of 320; the height follows the content.
		return new Point(320, SWT.DEFAULT);
	}

	@Override
	public UsagePointSourceDialog getDialog() {
		return dialog;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// The listener reads devices for the new client from deviceMap, which must already be set.
		// It then clears the device selection, which in turn clears the sub id.
		getModel().selectedDeviceClient.addListener((oldValue, newValue) -> {
			final SortedSet<DeviceDescriptor> devices = getModel().deviceMap.get().getDescriptors(getModel().selectedDeviceClient.get());

			getModel().devices.set(devices);
			getModel().selectedDevice.set(null);
		});

		getModel().selectedDevice.addListener((oldValue, newValue) -> {
			getModel().selectedDeviceSubId.set(null);
			// The sub-id choices become null when no device is chosen or the device has no reader
			// sub ids; otherwise they take that device's list.
			if (getModel().selectedDevice.get() != null) {
				List<String> subIds = getModel().selectedDevice.get().getReaderSubIds();

				if (subIds == null || subIds.isEmpty()) {
					getModel().deviceSubIds.set(null);
				} else {
					getModel().deviceSubIds.set(subIds);
				}
			} else {
				getModel().deviceSubIds.set(null);
			}
		});
	}

	private void updateDeviceMap() {
		UsagePointFacade facade = FacadeFactory.getFacade(UsagePointFacade.class);

		try {
			// The request is keyed by the usage point's center and the source key, which this
			// controller sets only in edit mode. On EJBException the handler reports the error and
			// deviceMap and clients stay unchanged; the facade is released either way.
			final CenterDeviceMapDTO deviceMap = facade.getDeviceDescriptors(getModel().usagePointKey.get().getCenter(),
					getModel().key.get());

			getModel().deviceMap.set(deviceMap);
			getModel().clients.set(deviceMap.getClients());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	public void ok() {
		// Every mode other than CREATE is treated as an update. The dialog closes even when the
		// server call fails, because the handlers do not rethrow.
		if (getModel().getViewMode() == ViewMode.CREATE) {
			handleCreateDto();
		} else {
			handleUpdateDto();
		}

		close();
	}

	private void handleCreateDto() {
		UsagePointSourceCreateDTO dto = new UsagePointSourceCreateDTO();

		dto.setExternalId(getModel().externalId.getNulledText());
		dto.setUsagePointKey(getModel().usagePointKey.get());

		// Each type takes its client id from its own selection, which must be set, and API sends
		// none. For example, DEVICE_DIRECTLY sends the device client's id, the device id and the
		// chosen sub id.
		switch (getModel().type.get()) {
		case API:
			dto.setClientId(null);
			break;
		case CLIENT_QUICK_MENU:
			dto.setClientId(getModel().selectedClient.get().getClientRef().getId());
			break;
		case DEVICE_DIRECTLY:
			dto.setClientId(getModel().selectedDeviceClient.get().getClientRef().getId());
			dto.setDeviceId(getModel().selectedDevice.get().getId());
			dto.setDeviceSubId(getModel().selectedDeviceSubId.get());
			break;
		case KIOSK_MAIN_MENU:
			dto.setClientId(getModel().selectedKiosk.get().getClientRef().getId());
			break;
		default:
			log.error("Model type {} is not implemented", getModel().type.get());
		}

		// The action is optional; when none is chosen, no action key is sent.
		if (getModel().selectedAction.get() != null) {
			dto.setActionKey(getModel().selectedAction.get().getKey());
		}

		UsagePointFacade facade = FacadeFactory.getFacade(UsagePointFacade.class);

		try {
			facade.createSource(dto);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	private void handleUpdateDto() {
		// This uses the same type mapping as handleCreateDto, but the DTO is built from the
		// existing source key and carries no usage point key.
		UsagePointSourceUpdateDTO dto = new UsagePointSourceUpdateDTO(getModel().key.get());

		dto.setExternalId(getModel().externalId.getNulledText());

		switch (getModel().type.get()) {
		case API:
			dto.setClientId(null);
			break;
		case CLIENT_QUICK_MENU:
			dto.setClientId(getModel().selectedClient.get().getClientRef().getId());
			break;
		case DEVICE_DIRECTLY:
			dto.setClientId(getModel().selectedDeviceClient.get().getClientRef().getId());
			dto.setDeviceId(getModel().selectedDevice.get().getId());
			dto.setDeviceSubId(getModel().selectedDeviceSubId.get());
			break;
		case KIOSK_MAIN_MENU:
			dto.setClientId(getModel().selectedKiosk.get().getClientRef().getId());
			break;
		default:
			log.error("Model type {} is not implemented", getModel().type.get());
		}

		if (getModel().selectedAction.get() != null) {
			dto.setActionKey(getModel().selectedAction.get().getKey());
		}

		UsagePointFacade facade = FacadeFactory.getFacade(UsagePointFacade.class);

		try {
			// Errors go to SystemExceptionHandler and are not rethrown, so ok() still closes the
			// dialog.
			facade.updateSource(dto);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
}
