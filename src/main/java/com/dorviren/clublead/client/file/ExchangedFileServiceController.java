package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.FileFacade;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.LocalizableComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for selecting a single a {@link ExchangedFileManager}.
 *
 */
public final class ExchangedFileServiceController extends BaseController<ExchangedFileServiceModel> {
	
	/** All listeners for the controller. */
	private final List<ExchangedFileServiceControllerListener> listeners = new ArrayList<>();
	
	/** The view. */
	private final ExchangedFileServiceView view;
	
	/**
	 * Constructor.
	 * 
	 * @param parent the parent composite to display the view on
	 * @param mode the mode to use
	 * @param automated whether to load automated services
	 */
	public ExchangedFileServiceController(Composite parent, ExchangedFileMode mode, boolean automated) {
		super(new ExchangedFileServiceModel());
		
		// mode and automated must be set before getServices, which reads both from the model.
		getModel().mode.set(mode);
		getModel().automated.set(automated);
		// Loaded once here. The list is not reloaded later.
		getModel().services.set(getServices());
		// The view is built after the services are in the model.
		view = new ExchangedFileServiceView(parent, this);
		
		initController();
	}
	
	/**
	 * Adds the listener to the set of listeners for this object. 
	 * 
	 * @param listener the listener
	 * @return true if the collection changed as a result of the call
	 */
	public boolean addListener(ExchangedFileServiceControllerListener listener) {
		return listeners.add(listener);
	}

	/**
	 * Removes the listener from the set of listeners for this object. 
	 * 
	 * @param listener the listener
	 * @return true if the collection changed as a result of the call
	 */
	public boolean removeListener(ExchangedFileServiceControllerListener listener) {
		return listeners.remove(listener);
	}

	/** Signal listeners about changes. */
	private void signalListeners() {
		for ( ExchangedFileServiceControllerListener listener : listeners ) {
			listener.serviceChanged();
		}
	}
	
	@Override
	public ExchangedFileServiceView getView() {
		return view;
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		// Every change to the selected service is forwarded to all listeners.
		getModel().selectedService.addListener(new IFieldListener<Object>() {
			
			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				signalListeners();	
			}			
		});
	}
	
	private List<ExchangedFileManager> getServices() {
		FileFacade facade  = FacadeFactory.getFacade(FileFacade.class);

        try {
        	// The list returned by the facade is sorted in place with LocalizableComparator.
        	List<ExchangedFileManager> services = facade.getServices(getModel().mode.get(), getModel().automated.get());
        	Collections.sort(services, new LocalizableComparator());
        	
        	return services;
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            // On a failure the error goes to the handler and an empty list is stored as the service list.
            return new ArrayList<>();
        } finally {
            // The facade is released whether the call succeeds or fails.
            FacadeFactory.releaseFacade(facade);
        }
	}
	
	/** Get the service displayed. */
	public ExchangedFileManager getSelectedService() {
		return getModel().selectedService.get();
	}
	
	/** Set the service to use. */
	public void setSelectedService(ExchangedFileManager selectedService) {
		getModel().selectedService.set(selectedService);
	}

	/** All the conditions the service selection has. */
	public Collection<ICondition> getValidConditions() {
		return getView().getConditions();
	}
	
}
