/*
 * Loads data for the seat list screen into the shared model and reloads it after each user action.
 * Changing the center reloads that center's resources. Changing the selected resource reloads its
 * seats and instructor position, so one center change can cascade down to the seats. The
 * constructor builds the view and sets the center from the data cache before initController, and
 * postInitController then loads resources and seats directly. Dialogs and actions run first, and
 * the affected lists are reloaded when they return.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.calendar.SeatsLayoutAction;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.dorviren.clublead.server.booking.resource.SeatConfigurationFacade;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class SeatsListController extends BaseController<SeatsListModel> {

	private final SeatsListView view;

	public SeatsListController(Composite parent, SeatsListModel model) {
		super(model);

		view = new SeatsListView(parent, this);
		getModel().center.set(DataCache.getCenter());
		initController();
	}

	@Override
	public SeatsListView getView() {
		return view;
	}

	@Override
	protected SeatsListModel createNewModel() {
		return new SeatsListModel();
	}

	@Override
	protected void postInitController() {
		super.postInitController();
		// Resources are loaded first so that selectedResource is valid, or null, before seats are
		// loaded for it.
		refreshResources();
		refreshSeats();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().center.addListener(new IFieldListener<CenterInfo>() {
			@Override
			public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
				refreshResources();
			}
		});
		getModel().selectedResource.addListener(new IFieldListener<ResourceDTO>() {
			@Override
			public void valueChanged(ResourceDTO oldValue, ResourceDTO newValue) {
				refreshSeats();
				refreshInstructorPosition();
			}
		});
	}

	/**
	 * reloads the resources of the selected center and keeps a valid resource selected
	 */
	private void refreshResources() {
		final CenterInfo center = getModel().center.get();
		if (getModel().center.get() == null) {
			getModel().resources.set(null);
			getModel().selectedResource.set(null);
		} else {
			final List<ResourceDTO> resources = FacadeClient.blocking(ResourceFacade.class).getResources(center.getKey());
			getModel().resources.set(resources);
			// contains relies on ResourceDTO equality. If the old selection is missing from the
			// new list, e.g. after switching centers, the first resource is selected, or null for
			// an empty list, and that change fires the selectedResource listener.
			final ResourceDTO selectedResource = getModel().selectedResource.get();
			if (!resources.contains(selectedResource)) {
				getModel().selectedResource.set(resources.isEmpty() ? null : resources.get(0));
			}
		}
	}

	/**
	 * refreshes the seats -data
	 */
	private void refreshSeats() {
		// Without a resource, the seat list and the seat selection are cleared to null, which the
		// view's conditions treat as having no seats.
		if (getModel().selectedResource.get() == null) {
			getModel().seats.set(null);
			getModel().selectedSeat.set(null);
			return;
		}
		final List<SeatDTO> seats = FacadeClient.blocking(SeatConfigurationFacade.class).getAllSeatsInResource(getModel().selectedResource.get().getKey());
		getModel().seats.set(seats);
		// The seat selection is cleared after every reload, so actions needing a selected seat
		// stay disabled until a row is picked again.
		getModel().selectedSeat.set(null);
	}

	private void refreshInstructorPosition() {
		if (getModel().selectedResource.get() == null) {
			getModel().instructorX.set(null);
			getModel().instructorY.set(null);
			return;
		}
		final ResourceDTO resource = FacadeClient.blocking(ResourceFacade.class).getResource(getModel().selectedResource.get().getKey());
		// Coordinates go through floatValue into an exact BigDecimal, so 1.1f becomes
		// 1.10000002384185791015625; the view's "##.##" converter shows it as 1.1.
		getModel().instructorX.set(resource.getInstructorX() == null ? null : new BigDecimal(resource.getInstructorX().floatValue()));
		getModel().instructorY.set(resource.getInstructorY() == null ? null : new BigDecimal(resource.getInstructorY().floatValue()));
	}

	/*
	 * Create the seat configuration
	 */
	void newSeatConfiguration() {
		NewSeatConfigurationController controller = new NewSeatConfigurationController(getView().getShell(), getModel().selectedResource.get());
		controller.open();
		// Seats are reloaded only if the dialog was not cancelled.
		if (!controller.wasCancelled())
			refreshSeats();

	}

	/*
	 * Add a single seat
	 */
	void addSeat() {
		SeatController controller = new SeatController(getView().getShell(), ViewMode.CREATE, getModel().selectedResource.get());
		controller.open();
		if (!controller.wasCancelled())
			refreshSeats();

	}

	/*
	 * Edit the selected seat
	 */
	void editSeat() {
		SeatController controller = new SeatController(getView().getShell(), ViewMode.EDIT, getModel().selectedResource.get());
		// The seat to edit is loaded into the dialog before it opens.
		controller.init(getModel().selectedSeat.get());
		controller.open();
		if (!controller.wasCancelled())
			refreshSeats();
	}

	/*
	 * Delete selected seat
	 */
	void deleteSeat() {
		try {
			// If the delete fails, the handler reports it and the seat list is not reloaded.
			FacadeClient.blocking(SeatConfigurationFacade.class).deleteSeat(getModel().selectedSeat.get());
			refreshSeats();
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	/**
	 * deletes all existing seats for this resource
	 */
	void deleteAll() {
		try {
			// Passes the whole current seat list; the confirmation is asked by the view's action,
			// not here.
			FacadeClient.blocking(SeatConfigurationFacade.class).deleteAll(getModel().seats.get());
			refreshSeats();
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	void setInstructorPosition() {
		new SetInstructorAction(getView().getShell(), getModel().selectedResource.get()).run();
		refreshInstructorPosition();
	}

	public void setSeatAsMaintenance() {
		new SeatToMaintenanceAction(getView().getShell(), getModel().selectedSeat.get()).run();
		// Seats are reloaded even when the user declined the confirmation, since run() returns no
		// outcome.
		refreshSeats();
	}

	public void setSeatAsReady() {
		new SeatReadyAction(getView().getShell(), getModel().selectedSeat.get()).run();
		refreshSeats();
	}

	//
	// DRAW
	//
	/**
	 * view the seat layout graphically
	 */
	void viewSeatLayout() {
		// Reads the selected resource's key, so a resource must be selected; seats and instructor
		// position are both reloaded afterwards.
		new SeatsLayoutAction(getView().getShell(), getModel().selectedResource.get().getKey()).run();
		refreshSeats();
		refreshInstructorPosition();
	}
}
