package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.FileFacade;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for selecting a single {@link ExchangedFileAgency}.
 *
 */
public final class ExchangedFileAgencyController extends BaseController<ExchangedFileAgencyModel> {
	
	private static final Logger log = LoggerFactory.getLogger(ExchangedFileAgencyController.class);
	
	/** All listeners for the controller. */
	private final List<ExchangedFileAgencyControllerListener> listeners = new ArrayList<>();
	
	/** The view. */
	private final ExchangedFileAgencyView view;

	/**
	 * Constructor.
	 * 
	 * @param parent the parent composite to display the view on
	 * @param mode the mode to use
	 */
	public ExchangedFileAgencyController(Composite parent, ExchangedFileMode mode) {
		// The agency list stays empty until setService is called.
		super(new ExchangedFileAgencyModel());
		
		getModel().mode.set(mode);
		
		view = new ExchangedFileAgencyView(parent, this);
		
		initController();
	}

	/**
	 * Adds the listener to the set of listeners for this object. 
	 * 
	 * @param listener the listener
	 * @return true if the collection changed as a result of the call
	 */
	public boolean addListener(ExchangedFileAgencyControllerListener listener) {
		// The list is an ArrayList, so duplicates are allowed. A listener added twice is notified
		// twice.
		return listeners.add(listener);
	}

	/**
	 * Removes the listener from the set of listeners for this object. 
	 * 
	 * @param listener the listener
	 * @return true if the collection changed as a result of the call
	 */
	public boolean removeListener(ExchangedFileAgencyControllerListener listener) {
		return listeners.remove(listener);
	}

	/** Signal listeners about changes. */
	private void signalListeners() {
		// Listeners are notified in the order they were added.
		for ( ExchangedFileAgencyControllerListener listener : listeners ) {
			listener.agencyChanged();
		}
	}
	
	/**
	 * Set the service that will display agency options.
	 * 
	 * @param service the service currently selected 
	 */
	void setService(ExchangedFileManager service) {
		// A null service gives an empty list without calling the server.
		List<ExchangedFileAgency> agencies = (service == null ? Collections.emptyList()
				: loadAgencies(service));
		getModel().agencies.set(agencies);
		// A single agency is selected automatically. Zero or several leave nothing selected, which
		// also clears an earlier choice when the service changes.
		getModel().selectedAgency.set(agencies.size() == 1 ? agencies.get(0) : null);
	}

	@Override
	public ExchangedFileAgencyView getView() {
		return view;
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		// Every change to the selection notifies listeners, including the reset done in
		// setService.
		getModel().selectedAgency.addListener((oldValue, newValue) -> signalListeners());
	}
	
	/** Loads the list of available agencies for the given service and mode. */
	private List<ExchangedFileAgency> loadAgencies(ExchangedFileManager service) {
		try {
			// A blocking call, so the caller waits for the server to answer.
			return FacadeClient.blocking(FileFacade.class).getAgencies(service.getId(), getModel().mode.get());
		} catch (EJBException e) {
			// A failure is reported through the handler and treated as no agencies, so nothing
			// ends up selected.
			SystemExceptionHandler.getSingleton().handle(e);			
			return Collections.emptyList();
		}
	}

	/** Get the agency to use for the service and mode selected. */
	public ExchangedFileAgency getSelectedAgency() {
		return getModel().selectedAgency.get();
	}

	/** Set the agency to use.  */
	public void setSelectedAgency(ExchangedFileAgency agency) {
		getModel().selectedAgency.set(agency);
	}

	/** All the conditions the agency selection has. */
	public Collection<ICondition> getValidConditions() {
		return getView().getConditions();
	}

	/**
	 * Returns a condition that says there are options.
	 * <p>
	 * Exactly 1 agency is considered invalid!
	 */
	public ICondition getAnyOptionsCondition() {
		// Holds for zero agencies as well as for several. With exactly one, setService has already
		// selected it, so there is nothing to choose.
		return Conditions.condition(getModel().agencies, v -> (v.size() != 1));
	}
	
}
