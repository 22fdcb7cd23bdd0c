/*
 * Drives a dialog for creating a blocked period on a subscription. init copies the subscription's
 * data into the model and sets the earliest allowed date, which is also the initial start date.
 * Two field listeners keep the start date from falling after the end date. ok sends the period to
 * SubscriptionFacade and closes the dialog only if that call succeeds.
 */
package com.dorviren.clublead.client.subscription.blocked;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BlockedPeriodController extends BaseDialogController<BlockedPeriodModel> {

	private static final Logger log = LoggerFactory.getLogger(BlockedPeriodController.class);
	
	private final BlockedPeriodDialog dialog;

	public BlockedPeriodController(Shell parent) {
		super(new BlockedPeriodModel());
		dialog = new BlockedPeriodDialog(parent, this);
		initController();
	}

	@Override
	protected Point getSizeHint() {
		// The width is fixed at 400 pixels; the height is left to the dialog's computed size.
		return new Point(400, SWT.DEFAULT);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		
		getModel().startDate.addListener(new IFieldListener<SimpleDate>() {
			@Override
			public void valueChanged(SimpleDate oldValue, SimpleDate newValue) {
				// If the user moves the start past the end, the end is pulled forward to the
				// start. The end listener then fires, sees equal dates, and changes nothing, so
				// the two listeners do not loop.
				if(getModel().startDate.get() != null && getModel().endDate.get() != null && getModel().startDate.get().after(getModel().endDate.get())) {
					getModel().endDate.set(getModel().startDate.get());
				}
			}
		});

		getModel().endDate.addListener(new IFieldListener<SimpleDate>() {
			@Override
			public void valueChanged(SimpleDate oldValue, SimpleDate newValue) {
				// This mirrors the start listener: an end set before the start drags the start
				// back to match it.
				if(getModel().startDate.get() != null && getModel().endDate.get() != null && getModel().startDate.get().after(getModel().endDate.get())) {
					getModel().startDate.set(getModel().endDate.get());
				}
			}
		});
		
	}

	public void init(SubscriptionDTO subscription) {
		getModel().subscriptionKey.set(subscription.getSubscriptionKey());
		getModel().subscriptionName.set(subscription.getName());
		getModel().subscriptionStartDate.set(subscription.getStartDate());
		getModel().subscriptionEndDate.set(subscription.getEndDate());
		getModel().subscriptionBilledUntilDate.set(subscription.getBilledUntilDate());
		getModel().subscriptionType.set(subscription.getType());
		final SimpleDate today = SimpleDate.getToday(subscription.getId().getCenter());
		// A subscription that started in the past gets today as its earliest date; one starting in
		// the future gets its own start date.
		final SimpleDate earliestDate = SimpleDate.getMax(today, subscription.getStartDate());
		getModel().earliestDate.set(earliestDate);
		getModel().latestDate.set(subscription.getEndDate());
		getModel().startDate.set(earliestDate);
		resetModelStatus();
	}

	@Override
	public BlockedPeriodDialog getDialog() {
		return dialog;
	}
	
	void ok() {
		final boolean success = FacadeCaller.callFacade(SubscriptionFacade.class, "Creating blocked period", new IFacadeCaller<SubscriptionFacade>() {
			@Override
			public void callFacade(SubscriptionFacade facade) throws EJBException, ClientException {
				// The end date is sent only when setEndDate is TRUE; a null or false flag sends
				// null, which makes the period open-ended.
				facade.createBlockedPeriod(getModel().subscriptionKey.get(), getModel().startDate.get(),
						Boolean.TRUE.equals(getModel().setEndDate.get()) ? getModel().endDate.get() : null, getModel().text.get());
			}
		});

		// On failure the dialog stays open, so the user can correct the input and try again.
		if (success) {
			close();
		}
	}
}
