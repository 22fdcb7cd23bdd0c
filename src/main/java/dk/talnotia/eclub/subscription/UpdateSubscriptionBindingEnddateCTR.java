/*
 * Drives the dialog that changes a subscription's binding end date. create builds the dialog and
 * must run before open. open shows the dialog and then returns subscriptionChanged, which is set
 * only when the facade call in updateBindingEnddate succeeds. The date methods give the dialog's
 * picker its bounds and its starting value.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class UpdateSubscriptionBindingEnddateCTR extends UIControl {
	private SubscriptionDTO subscription;
	private UpdateSubscriptionBindingEnddateDialog ui;
	private boolean subscriptionChanged;

	public UpdateSubscriptionBindingEnddateCTR(SubscriptionDTO subscription) {
		this.subscription = subscription;
	}

	@Override
	public void create(Composite composite) {
		ui = new UpdateSubscriptionBindingEnddateDialog(composite.getShell(), this);
	}

	public SubscriptionDTO getSubscription() {
		return subscription;
	}

	public boolean open() {
		ui.open();
		return subscriptionChanged;
	}

	/**
	 * On EJBException the error goes to the system handler and subscriptionChanged keeps its
	 * value; the facade is released whether the call succeeds or fails.
	 */
	protected void updateBindingEnddate(SimpleDate newBindingEnddate) {
		SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
		try {
			facade.changeBindingEnddate(subscription.getId(), newBindingEnddate);
			subscriptionChanged = true;
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * The earliest allowed date is the billed-until date, falling back to the start date when no
	 * billed-until date is set.
	 */
	protected SimpleDate getEarliestDate() {
		SimpleDate billedUntilDate = subscription.getBilledUntilDate();
		return billedUntilDate != null ? billedUntilDate : subscription.getStartDate();
	}

	public SimpleDate getCurrentDate() {
		SimpleDate bindingEndDate = subscription.getBindingEndDate();
		SimpleDate earliestDate = getEarliestDate();
		// The starting value is moved up to the earliest date when needed: with a binding end of 1
		// March and an earliest date of 1 April, the picker starts at 1 April.
		return earliestDate != null && bindingEndDate.before(earliestDate) ? earliestDate : bindingEndDate;
	}

	/**
	 * The subscription's end date is the upper bound for the new binding end date.
	 */
	protected SimpleDate getLatestDate() {
		return subscription.getEndDate();
	}
}
