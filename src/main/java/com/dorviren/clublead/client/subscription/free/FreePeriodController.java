/*
 * Runs the dialog that grants a free period on a subscription. init fills the shared
 * FreePeriodModel from a SubscriptionDTO with date limits and a suggested start and end. Three
 * field listeners keep the start date, end date and day count consistent as the user edits. ok
 * sends the chosen interval and note to the subscription facade, then has the returned receipt
 * signed. FreePeriodDialog binds its widgets to the same model fields, and ok reads the
 * subscription key that only init sets.
 */
package com.dorviren.clublead.client.subscription.free;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class FreePeriodController extends BaseDialogController<FreePeriodModel> {

	private final FreePeriodDialog dialog;

	public FreePeriodController(Shell parent) {
		super(new FreePeriodModel());

		this.dialog = new FreePeriodDialog(parent, this);

		initController();
	}

	/**
	 * The width is fixed at 400 and the height follows the content.
	 */
	protected Point getSizeHint() {
		return new Point(400, SWT.DEFAULT);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		
		// When the start moves past the end, the day count is kept and the end is pushed forward:
		// with days 5 and a new start on day 20, the end becomes day 24 (20 + 5 − 1), or
		// latestEndDate if that is earlier. Otherwise the day count is recomputed from the two
		// dates.
		getModel().startDate.addListener(new IFieldListener<SimpleDate>() {
			@Override
			public void valueChanged(SimpleDate oldValue, SimpleDate newValue) {
				//If both start/end dates are set, then update days accordingly
				if (getModel().startDate.get() != null && getModel().endDate.get() != null) {
					if (getModel().startDate.get().after(getModel().endDate.get())) {
						SimpleDate endDate = getModel().startDate.get().add(TimeUnit.DAY, getModel().days.get()-1);
						if (getModel().latestEndDate.get() != null 
								&& endDate.after(getModel().latestEndDate.get())) {
							getModel().endDate.set(getModel().latestEndDate.get());
						} else {
							getModel().endDate.set(endDate);
						}
					} else {
						int days = new SimpleDateInterval(getModel().startDate.get(), getModel().endDate.get()).getDays();
						getModel().days.set(days);
					}
				} else {
					// Clearing either date clears days, and the days listener then clears the end
					// date as well.
					getModel().days.set(null);
				}		
			}
		});
		
		// Only the day count is recomputed here; the start is never moved. Setting days in turn
		// wakes the days listener, which derives the end again from the start and days.
		getModel().endDate.addListener(new IFieldListener<SimpleDate>() {
			@Override
			public void valueChanged(SimpleDate oldValue, SimpleDate newValue) {
				//If both start/end dates are set, then update days accordingly
				if (getModel().startDate.get() != null && getModel().endDate.get() != null) {
					int days = new SimpleDateInterval(getModel().startDate.get(), getModel().endDate.get()).getDays();
					getModel().days.set(days);
				} else {
					getModel().days.set(null);
				}		
			}
		});
		
		// Days are counted inclusively: 1 day gives an end equal to the start, and 31 days from
		// day 1 gives day 31. An end beyond latestEndDate is capped at it.
		getModel().days.addListener(new IFieldListener<Integer>() {
			@Override
			public void valueChanged(Integer oldValue, Integer newValue) {
				//If start date and days are set, then update end date accordingly
				if (getModel().startDate.get() != null && getModel().days.get() != null) {
					SimpleDate endDate = getModel().startDate.get().add(TimeUnit.DAY, getModel().days.get()-1);
					if (getModel().latestEndDate.get() != null 
							&& endDate.after(getModel().latestEndDate.get())) {
						getModel().endDate.set(getModel().latestEndDate.get());
					} else {
						getModel().endDate.set(endDate);
					}
				} else {
					// A missing start or day count clears the end date.
					getModel().endDate.set(null);
				}			
			}
		});		
	}	

	public void init(SubscriptionDTO subscription) {
		getModel().subscriptionKey.set(subscription.getSubscriptionKey());
		getModel().subscription.set(subscription);
		
		getModel().subscriptionName.set(subscription.getName());
		getModel().subscriptionStartDate.set(subscription.getStartDate());
		getModel().subscriptionEndDate.set(subscription.getEndDate());
		getModel().subscriptionBilledUntilDate.set(subscription.getBilledUntilDate());

		getModel().subscriptionType.set(subscription.getType());

		// A cash subscription can only get a free period after its end. The start is pinned to the
		// day after the end date (earliest and latest start are equal), and no latest end is set,
		// so the end is open.
		if (subscription.getType() == SubscriptionTypeType.CASH) {
			getModel().earliestStartDate.set(subscription.getEndDate().getNextDay());
			getModel().latestStartDate.set(subscription.getEndDate().getNextDay());
			getModel().earliestEndDate.set(subscription.getEndDate().getNextDay());
			
		} else {
			// For other types, a user holding ASSIGN_FREE_SUBSCRIPTION_PERIOD in the
			// subscription's center may start as early as the subscription start, and so may
			// anyone if the subscription was never billed. Otherwise the free period must start
			// the day after the billed-until date.
			boolean canStartBeforeBilledUntilDate = getSecurityHandler().hasRoleInScope(Actions.ASSIGN_FREE_SUBSCRIPTION_PERIOD,
					subscription.getSubscriptionKey().toCenterKey().toInt());
			if(canStartBeforeBilledUntilDate || subscription.getBilledUntilDate() == null) {
				getModel().earliestStartDate.set(subscription.getStartDate());	
			} else {
				getModel().earliestStartDate.set(subscription.getBilledUntilDate().getNextDay());
			}
			getModel().latestStartDate.set(subscription.getEndDate());
			
			getModel().earliestEndDate.set(subscription.getStartDate());
			getModel().latestEndDate.set(subscription.getEndDate());
		}

		// For a transferred subscription, the earliest start is raised to its creation date when
		// that date is later than the limit computed above.
		if (subscription.getTransferredFrom() != null 
				&& subscription.getCreationDate().after(getModel().earliestStartDate.get())) {
			getModel().earliestStartDate.set(subscription.getCreationDate());
		}

		SimpleDate suggestedFreeStart;
		if (subscription.getType() == SubscriptionTypeType.CASH) {
			suggestedFreeStart = subscription.getEndDate().getNextDay();			
		} else {
			// The default start is today rounded down to the month. It is pulled back to
			// latestEndDate's month when today is past it, then raised to earliestStartDate if it
			// falls before it.
			suggestedFreeStart = DateTools.today().roundDown(TimeUnit.MONTH);
			if (getModel().latestEndDate.get() != null 
					&& suggestedFreeStart.after(getModel().latestEndDate.get())) {
				suggestedFreeStart = getModel().latestEndDate.get().roundDown(TimeUnit.MONTH);
			}
			if (suggestedFreeStart.before(getModel().earliestStartDate.get())) {
				suggestedFreeStart = getModel().earliestStartDate.get();
			}
		}
		// The start is set before the end. While the end is still empty, the start listener clears
		// days; setting the end next lets the end listener compute the day count.
		getModel().startDate.set(suggestedFreeStart);
		
		// The suggested end is the start rounded up to the month, capped at latestEndDate.
		SimpleDate suggestedFreeEnd = suggestedFreeStart.roundUp(TimeUnit.MONTH);
		if (getModel().latestEndDate.get() != null 
				&& suggestedFreeEnd.after(getModel().latestEndDate.get())) {
			suggestedFreeEnd = getModel().latestEndDate.get();
		}
		getModel().endDate.set(suggestedFreeEnd);
		
		// Period parts are fetched only for installment-plan subscriptions; the dialog's
		// installment-plan condition reads them.
		if (subscription.getInstallmentPlanKey().isPresent()) {
			getModel().isInstallmentPlan.set(Boolean.TRUE);
			getModel().subscriptionPeriodParts.set(getSubscriptionPeriodParts());
		}
		
		resetModelStatus();		
	}
	
	@Override
	public FreePeriodDialog getDialog() {
		return this.dialog;
	}

	/**
	 * Sends the interval with the current center, its cash register and the note. The dialog
	 * closes only when assignFreePeriod and the signing step both return. On an EJBException or
	 * ClientException the handler reports it and the dialog stays open.
	 */
	void ok() {
		SimpleDateInterval interval = new SimpleDateInterval(getModel().startDate.get(), getModel().endDate.get());
		
		SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);	
		try {
			SignableReceiptDTO receipt = facade.assignFreePeriod(DataCache.getCenter().getKey(), 
					DataCache.getShopConfiguration().getCashRegisterKey(),
					getModel().subscriptionKey.get(), interval, getModel().text.get(), UserInterfaceType.CLIENT);
			new SignExistingReceiptAction(dialog.getShell(), receipt).runIfValid();
			close();
			
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);		
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);		
		} finally {
			// Released in finally, so the facade is handed back on success and after either
			// handled failure.
			FacadeFactory.releaseFacade(facade);
		}

	}
	
	private static ISecurityHandler getSecurityHandler() {
		return FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent();
	}
	
    /**
     * A blocking server call, made from init.
     */
    private List<SubscriptionPeriodPartInfoTO> getSubscriptionPeriodParts() {
        return FacadeClient.blocking(SubscriptionFacade.class)
                .getSubscriptionPeriodParts(getModel().subscription.get().getSubscriptionKey(), false);
    }

}
