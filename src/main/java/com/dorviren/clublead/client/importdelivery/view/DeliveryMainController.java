/*
 * Drives a screen that searches the file facade's files, filtered by service, scope, agency,
 * direction, date interval, earliest date, owner and cancelled state. The search settings live in
 * a DeliveryMainModel. Listeners on its fields keep dependent choices consistent: the service
 * narrows the scope tree and the agency list, and the agency narrows the directions. The same
 * listeners rerun the search whenever a filter changes. Every search goes through queryDelivery,
 * which replaces the result list and reselects a file by id, so the import, export, view, save and
 * automatic actions all finish by querying again with a file's id. Server failures go to the
 * system exception handler and leave empty choice lists or the previous results.
 */
package com.dorviren.clublead.client.importdelivery.view;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.exportdelivery.wizard.ExportDeliveryAction;
import com.dorviren.clublead.client.importdelivery.wizard.ImportDeliveryAction;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileListDTO;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.FileFacade;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeliveryMainController
		extends BaseController<DeliveryMainModel>
		implements IExchangedFileParentController {

	private static final Logger log = LoggerFactory.getLogger(DeliveryMainController.class);

	private final DeliveryMainView view;

	/**
	 * With no parent model the controller seeds its own defaults: no agencies, every direction,
	 * only the user's files, the services from the server, the cached center as scope, and a
	 * search interval from one week before today up to today. These defaults are set before the
	 * view is built, and the first search runs only after initController. A parent model is taken
	 * as already filled in, and no search is started for it.
	 */
	public DeliveryMainController(Composite parent, DeliveryMainModel parentModel) {
		super(parentModel);
		if (parentModel == null) {
			getModel().exchangedFileAgencies.set(new ArrayList<ExchangedFileAgency>());
			getModel().directions.set(Arrays.asList(ExchangedFileMode.values()));
			getModel().onlyMyFiles.set(true);

			getModel().exchangedFileServices.set(getExchangedFileServices());
			getModel().selectedScope.set(DataCache.getCenter());

			SimpleDate now = SimpleDate.getToday(DataCache.getCenterInfo());
			SimpleDate weekAgo = now.remove(TimeUnit.WEEK, 1);
			getModel().searchInterval.set(new SimpleDateInterval(weekAgo, now));
		}
		view = new DeliveryMainView(parent, this);
		initController();

		if (parentModel == null) {
			queryDelivery(null);
		}
	}

	@Override
	protected DeliveryMainModel createNewModel() {
		return new DeliveryMainModel();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		initServiceChangeListener();
		initAgencyChangeListener();

		// Reruns the search when any filter field changes, keeping the current file selected by
		// its id. It does nothing while no scope is selected, or while the selected service has a
		// tree type that the selected scope is not valid for.
		IFieldListener<Object> fieldListener = (oldValue, newValue) -> {
			if (getModel().selectedScope.get() == null) {
				return;
			}
			ExchangedFileManager service = getModel().selectedExchangedFileService.get();
			if (service != null && service.getTreeType() != null
					&& !getModel().selectedScope.get().isValidFor(service.getTreeType())) {
				return;
			}

			queryDelivery(getModel().selectedExchangeFile.isNull() ? null : getModel().selectedExchangeFile.get().getId());
		};
		getModel().selectedDirection.addListener(fieldListener);
		getModel().selectedExchangedFileService.addListener(fieldListener);
		getModel().selectedExchangedFileAgency.addListener(fieldListener);
		getModel().searchInterval.addListener(fieldListener);
		getModel().onlyMyFiles.addListener(fieldListener);
		getModel().selectedScope.addListener(fieldListener);
		getModel().includeCancelled.addListener(fieldListener);
		getModel().earliestDate.addListener(fieldListener);
		// A new scope also reloads the agency list, since agencies are fetched for a service and
		// scope together.
		getModel().selectedScope.addListener((Object o, Object n) -> loadAgencies());

	}

	private void initServiceChangeListener() {
		// Clearing the service puts the scope back on the center and empties the agencies.
		// Choosing a service clears the agency and limits scopes to the service's tree, or to the
		// global scope when it has no tree type. If the current scope lies outside that root, the
		// scope moves to the root, and then the agencies are reloaded. The view's search area is
		// laid out again in either case.
		getModel().selectedExchangedFileService.addListener((oldValue, newValue) -> {
			ExchangedFileManager newService = newValue;
			if (newService == null) {
				getModel().selectedScope.set(DataCache.getCenter());
				getModel().exchangedFileAgencies.set(new ArrayList<ExchangedFileAgency>());
				getModel().selectedExchangedFileAgency.set(null);
			} else {
				getModel().selectedExchangedFileAgency.set(null);
				Scope rootScope = ScopeProvider.getGlobal();
				if (newService.getTreeType() != null) {
					rootScope = ScopeProvider.getGlobal().getTree(newService.getTreeType());
				}
				getModel().rootScope.set(rootScope);
				if (!rootScope.contains(getModel().selectedScope.get())) {
					getModel().selectedScope.set(rootScope);
				}

				loadAgencies();
			}
			view.relayoutSearchComposite();
		});

	}

	private void initAgencyChangeListener() {
		// Directions follow the agency: every mode when no agency is chosen, otherwise only the
		// agency's supported modes, picking the mode at once when there is just one. A selected
		// direction that is no longer offered is cleared.
		getModel().selectedExchangedFileAgency.addListener((oldValue, newValue) -> {
			ExchangedFileAgency agency = getModel().selectedExchangedFileAgency.get();
			if (agency == null) {
				getModel().directions.set(Arrays.asList(ExchangedFileMode.values()));
			} else {
				getModel().directions.set(new ArrayList<>(agency.getSupportedModes()));
				if (agency.getSupportedModes().size() == 1) {
					getModel().selectedDirection.set(agency.getSupportedModes().iterator().next());
				}
			}
			if (!getModel().directions.get().contains(getModel().selectedDirection.get())) {
				getModel().selectedDirection.set(null);
			}
		});

	}

	private List<ExchangedFileManager> getExchangedFileServices() {
		try {
			// On failure the error is reported and the screen starts with an empty service list.
			return FacadeClient.blocking(FileFacade.class).getServices(false);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return Collections.emptyList();
		}
	}

	private void loadAgencies() {
		// The field stays null while the blocking agency call runs. Agencies are then sorted by
		// lower-cased name, so "beta" and "Alpha" list as Alpha, beta. A lone agency is selected
		// at once, which sets the directions through the agency listener.
		getModel().exchangedFileAgencies.set(null);
		List<ExchangedFileAgency> agencies = getAgencies();
		agencies.sort(Comparator.comparing(o -> o.getName().toLowerCase()));
		getModel().exchangedFileAgencies.set(agencies);
		if (agencies.size() == 1) {
			getModel().selectedExchangedFileAgency.set(agencies.iterator().next());
		}

	}

	private List<ExchangedFileAgency> getAgencies() {
		// Without both a service and a scope there is nothing to ask the server for.
		if (getModel().selectedExchangedFileService.isNull() || getModel().selectedScope.isNull()) {
			return Collections.emptyList();
		}

		try {
			return FacadeClient.blocking(FileFacade.class).getAgencies(getModel().selectedExchangedFileService.get().getId(),
					getModel().selectedScope.get());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return Collections.emptyList();
		}
	}

	protected void queryDelivery(Integer exchangedFileKey) {
		try {
			// A missing service or agency is sent as a null id. If this call fails, the earlier
			// results stay in place.
			List<ExchangedFileListDTO> exchangeFiles = FacadeClient.blocking(FileFacade.class).getFiles(
					getModel().selectedExchangedFileService.isNull() ? null : getModel().selectedExchangedFileService.get().getId(),
					getModel().selectedScope.get(),
					getModel().selectedExchangedFileAgency.isNull() ? null : getModel().selectedExchangedFileAgency.get().getId(),
					getModel().selectedDirection.get(),
					getModel().searchInterval.get(),
					getModel().earliestDate.get(),
					getModel().onlyMyFiles.get(),
					getModel().includeCancelled.get());

			getModel().exchangeFiles.set(null);
			getModel().exchangeFiles.set(exchangeFiles);

			// Reselects the file with the given id among the new results; if the key is null or no
			// file matches, the previous selection is left as it is.
			if (exchangedFileKey != null) {
				for (ExchangedFileListDTO exchangeFileDTO : getModel().exchangeFiles.get()) {
					if (exchangedFileKey.equals(exchangeFileDTO.getId())) {
						getModel().selectedExchangeFile.set(exchangeFileDTO);
						break;
					}
				}
			}
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	@Override
	public DeliveryMainView getView() {
		return view;
	}

	/**
	 * The wizard gets the current service, agency and scope, any of which may be null. When it
	 * yields a file key, the search reruns and selects that file.
	 */
	void actionImport() {
		ImportDeliveryAction action = new ImportDeliveryAction(view.getShell(),
				getModel().selectedExchangedFileService.get(),
				getModel().selectedExchangedFileAgency.get(),
				getModel().selectedScope.get());
		action.runIfValid();
		if (action.getFileKey() != null) {
			queryDelivery(action.getFileKey());
		}

	}

	/**
	 * Same flow as actionImport, using the export wizard.
	 */
	public void actionExport() {
		ExportDeliveryAction action = new ExportDeliveryAction(view.getShell(),
				getModel().selectedExchangedFileService.get(),
				getModel().selectedExchangedFileAgency.get(),
				getModel().selectedScope.get());
		action.runIfValid();
		if (action.getFileKey() != null) {
			queryDelivery(action.getFileKey());
		}

	}

	@Override
	public void queryAndReveal(int exchangedFileKey) {
		queryDelivery(exchangedFileKey);
		view.reveal(getModel().selectedExchangeFile.get());
	}

	/**
	 * Expects a selected file; once open returns, the list is refreshed with the same file kept
	 * selected.
	 */
	void actionView() {
		ExchangedFileListDTO file = getModel().selectedExchangeFile.get();
		ExchangedFileController controller = new ExchangedFileController(getView().getShell(), this, file);
		controller.open();
		queryDelivery(file.getId());
	}

	void actionSave() {
		// Expects a selected file; the refresh afterwards keeps that file selected.
		ExchangedFileListDTO file = getModel().selectedExchangeFile.get();
		new SaveFileAction(getView().getShell(), file).runIfValid();
		queryDelivery(file.getId());
	}

	public void actionAutomatic() {
		// Runs the selected file's next automatic operation, so a file must be selected and must
		// have one; the list is then refreshed with that file reselected.
		new FileOperationAction(getView().getShell(),
				getModel().selectedExchangeFile.get().getId(),
				getModel().selectedExchangeFile.get().getNextAutomaticOperation().getId(),
				false).runIfValid();

		queryDelivery(getModel().selectedExchangeFile.get().getId());
	}

}
