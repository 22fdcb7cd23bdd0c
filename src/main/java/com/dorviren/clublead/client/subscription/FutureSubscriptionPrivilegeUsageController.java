/*
 * Loads a subscription's privilege usages from a given date onward and keeps them in the model,
 * where the view's table shows them. The constructor builds the model, then the view, then calls
 * initController. init stores the subscription key and date and loads the usages. reloadBookings
 * can be called again later with another date and reuses the stored key.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FutureSubscriptionPrivilegeUsageController extends BaseController<FutureSubscriptionPrivilegeUsageModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(FutureSubscriptionPrivilegeUsageController.class);
	private final FutureSubscriptionPrivilegeUsageView view;

	public FutureSubscriptionPrivilegeUsageController(Composite parent) {
		super(new FutureSubscriptionPrivilegeUsageModel());
		view = new FutureSubscriptionPrivilegeUsageView(parent, this);
		initController();
	}

	public void init(FederatedIntegerKey subscriptionKey, SimpleDate date) {
		getModel().subscriptionKey.set(subscriptionKey);
		getModel().date.set(date);
		reloadBookings(date);
	}
	
	/**
	 * The query combines the stored key with the date passed in. This method does not update the
	 * model's date field. On an EJBException the system handler is called and usages keep their
	 * previous value. The facade is released in every case.
	 */
	public void reloadBookings(SimpleDate date) {
		FederatedIntegerKey subscriptionKey = getModel().subscriptionKey.get();
		SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
		try {
			List<PrivilegeUsageDTO> usages = facade.getUsagesFromSubscriptionAfter(subscriptionKey, date);
			getModel().usages.set(usages);
		}
		catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	/**
	 * Reflects the last successful load: true when that list holds at least one usage.
	 */
	public boolean anyUsages() {
		return !getModel().usages.get().isEmpty();
	}

	@Override
	public FutureSubscriptionPrivilegeUsageView getView() {
		return view;
	}
}
