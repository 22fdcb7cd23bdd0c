/*
 * Drives a change-log search panel: it loads the services in use, offers the primary sources of
 * the chosen service, and runs the search into the view's change-log component. The constructor
 * builds the view, initialises the controller, loads the services, then sets the date interval to
 * today through today. Choosing a service triggers setupPrimarySources through a field listener,
 * which refills and sorts the source list and clears the chosen source. search reads the model
 * fields, calls the facade and hands the result to the component, and each facade call releases
 * the facade in finally.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.base.changelog.ChangeLogFacade;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class ChangeLogSearchController extends
		BaseController<ChangeLogSearchModel> implements Comparator {

	private final ChangeLogSearchView view;

	public ChangeLogSearchController(Composite parent) {
		super(new ChangeLogSearchModel());
		view = new ChangeLogSearchView(parent, this);
		initController();
		setupServices();
		// The default interval is the single day today, for the center taken from DataCache.
		SimpleDate today = SimpleDate.getToday(DataCache.getCenter());
		SimpleDateInterval interval = new SimpleDateInterval(today, today);
		getModel().dateInterval.set(interval);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Each reported change of the selected service rebuilds the primary-source list.
		getModel().selectedService.addListener(new IFieldListener<ChangeLogService>() {
			@Override
			public void valueChanged(ChangeLogService oldValue, ChangeLogService newValue) {
				setupPrimarySources();
			}
		});
	}

	private void setupServices() {

		ChangeLogFacade facade = FacadeFactory.getFacade(ChangeLogFacade.class);
		try {

			// Employee key and both date bounds are optional; each stays null when its model field
			// is unset.
			FederatedIntegerKey key = null;
			if (getModel().employeeKey.get() != null) {
				key = new FederatedIntegerKey(getModel().employeeKey.get(), LoginNameType.EMPLOYEE);
			}
			SimpleDate fromDate = null;
			if (getModel().dateInterval.get() != null) {
				fromDate = getModel().dateInterval.get().getFromDate();
			}
			SimpleDate toDate = null;
			if (getModel().dateInterval.get() != null) {
				toDate = getModel().dateInterval.get().getToDate();
			}

			List<ChangeLogService> services = facade.getUsedServices(key, fromDate, toDate);
			getModel().services.set(services);
			// Clearing the selection after refilling the list stops a choice from an older list
			// from being kept.
			getModel().selectedService.set(null);
		} catch (EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	private void setupPrimarySources() {
		// With no service, or a service without a primary key factory, the source list is set to
		// null.
		if (getModel().selectedService.get() == null
				|| getModel().selectedService.get().getPrimaryKeyFactory() == null) {
			getModel().primarySources.set(null);
			return;
		}
		Collection keys = getModel().selectedService.get().getPrimaryKeyFactory().getKeys();

		// sort the list of keys
		List keyList = new ArrayList(keys);
		// Sorted with this controller as the comparator, so the order follows compare below, which
		// needs selectedService to be non-null; the check above ensures that here.
		Collections.sort(keyList, this);

		getModel().primarySources.set(keyList);
		getModel().selectedPrimarySource.set(null);
	}

	@Override
	public ChangeLogSearchView getView() {
		return view;
	}

	public void search() {
		ChangeLogFacade facade = FacadeFactory.getFacade(ChangeLogFacade.class);
		FederatedIntegerKey personId = null;
		String primarySource = null;
		try {
			// An employee key that is blank or only whitespace counts as no key.
			if (getModel().employeeKey.get() != null
					&& getModel().employeeKey.get().trim().length() > 0) {
				personId = new FederatedIntegerKey(getModel().employeeKey.get(), LoginNameType.EMPLOYEE);
			}
			if(getModel().selectedPrimarySource.get()!=null){
				// The chosen source is passed in its toString form, not through the service's key
				// converter that sorting uses.
				primarySource = getModel().selectedPrimarySource.get().toString();
			}
			// The secondary source is always null here; the date bounds come from dateInterval,
			// which the constructor sets.
			List<ChangeLogDTO> changeLogs = facade.searchChangeLogs(personId, getModel().selectedService.get(),
					primarySource, null, getModel().dateInterval.get().getFromDate(), getModel().dateInterval.get()
							.getToDate());
			view.getChangeLogComponent().updateData(changeLogs);
		} catch (EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public int compare(Object o1, Object o2) {
		String s1 = getModel().selectedService.get().getPrimaryKeyConverter().toString(o1,ClientBundleHandleFactory.getGeneral());
		String s2 = getModel().selectedService.get().getPrimaryKeyConverter().toString(o2,ClientBundleHandleFactory.getGeneral());
		return s1.toUpperCase().compareTo(s2.toUpperCase());
	}

}
