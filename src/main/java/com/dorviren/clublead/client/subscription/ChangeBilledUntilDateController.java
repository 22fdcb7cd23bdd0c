/*
 * Runs the dialog for moving a subscription's billed until date. init copies the subscription's
 * dates into the model, asks the server for a default billed until date and preselects it. A
 * listener recomputes daysChanged each time the chosen date changes. The three action methods copy
 * the binding end, end or default date into the choice. ok sends the choice to the server and
 * closes once a result comes back, telling the user about any amount charged or refunded.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the controller for change to billed until date in a subscription
 */
public final class ChangeBilledUntilDateController extends BaseDialogController<ChangeBilledUntilDateModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ChangeBilledUntilDateController.class);

	private final ChangeBilledUntilDateDialog dialog;

	public ChangeBilledUntilDateController(Shell parent) {
		super(new ChangeBilledUntilDateModel());

		dialog = new ChangeBilledUntilDateDialog(parent, this);

		initController();
	}

	/**
	 * Initialize the model
	 */
	public void init(SubscriptionDTO subscription) {

		getModel().subscriptionKey.set(subscription.getId());
		getModel().startDate.set(subscription.getStartDate());
		getModel().endDate.set(subscription.getEndDate());
		getModel().bindingEndDate.set(subscription.getBindingEndDate());
		getModel().currentBilledUntilDate.set(subscription.getBilledUntilDate());

		// Must come after subscriptionKey is set above, since the server call reads it from the
		// model.
		loadStandardBilledUntilDate();

		resetModelStatus();
	}

	@Override
	public ChangeBilledUntilDateDialog getDialog() {
		return dialog;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().billedUntilDate.addListener(new IFieldListener<SimpleDate>() {

			@Override
			public void valueChanged(SimpleDate oldValue, SimpleDate newValue) {
				SimpleDate currentBilledUntilDate = getModel().currentBilledUntilDate.get();

				// When both dates are unset, that counts as no change. Clearing the choice while a
				// billed date exists leaves the count null.
				if (currentBilledUntilDate == null && newValue == null) {
					getModel().daysChanged.set(0);
				} else if (newValue == null) {
					getModel().daysChanged.set(null);
				} else {

					// never billed: count from the day before the start date
					if (currentBilledUntilDate == null) {
						// Relies on a start date being present when the subscription has never
						// been billed.
						currentBilledUntilDate = getModel().startDate.get().getPreviousDay();
					}

					// Equal dates give zero. Otherwise the interval's day count is reduced by one
					// going forward, or negated and increased by one going backward. For example,
					// a day count of 31 gives 30 forward or -30 backward.
					if (currentBilledUntilDate.equals(newValue)) {
						getModel().daysChanged.set(0);
					} else if (currentBilledUntilDate.before(newValue)) {

						// days billed forward
						getModel().daysChanged.set(new SimpleDateInterval(currentBilledUntilDate, newValue).getDays() - 1);
					} else {

						// days moved backwards
						getModel().daysChanged.set(-new SimpleDateInterval(newValue, currentBilledUntilDate).getDays() + 1);
					}
				}
			}
		});
	}

	/**
	 * Execute call to server to perform the change and notify user.
	 */
	public void ok() {

		BigDecimal customerInvoiceChange = FacadeCaller.callFacade(SubscriptionFacade.class, "Changing billed until date", new IFacadeCallerProvider<SubscriptionFacade, BigDecimal>() { //$NON-NLS-1$

					@Override
					public BigDecimal callFacade(SubscriptionFacade facade) throws EJBException, ClientException {
						// The shop's cash register id goes along with the new date, read from the
						// cached shop configuration at the moment of the call.
						return facade.changeBilledUntilDate(getModel().subscriptionKey.get(),
								DataCache.getShopConfiguration().getCashRegisterId(), getModel().billedUntilDate.get());
					}
				});

		// A null result leaves the dialog open, so it only closes when the server call returns an
		// amount.
		if (customerInvoiceChange != null) {

			// notify the user about amount that was charged / refunded if
			// applicable
			if (customerInvoiceChange.signum() != 0) {
				// signum is used rather than equals because BigDecimal.equals also compares scale,
				// so 0.00 would not count as zero.
				SimpleDialogFactory.openInformationDialog("BilledUntilDateChanged", new Object[] { CurrencyTools.amountToString(customerInvoiceChange) }); //$NON-NLS-1$
			}

			close();
		}
	}

	/**
	 * Load standard preset for billed until date
	 */
	private void loadStandardBilledUntilDate() {

		final SimpleDate standardBilledUntilDate = FacadeCaller.callFacade(SubscriptionFacade.class, "Loading standard billed until date", new IFacadeCallerProvider<SubscriptionFacade, SimpleDate>() { //$NON-NLS-1$

					@Override
					public SimpleDate callFacade(SubscriptionFacade facade) throws EJBException {
						return facade.getDefaultBilledUntilDate(getModel().subscriptionKey.get());
					}
				});

		// The server default is kept separately so that actionUseStandardBilledUntilDate can
		// restore it after the user picks another date.
		getModel().standardBilledUntilDate.set(standardBilledUntilDate);

		// set the initial value of date chosen
		getModel().billedUntilDate.set(standardBilledUntilDate);
	}

	/**
	 * Action - use the current binding end date.
	 */
	public void actionUseBindingEndDate() {
		// If bindingEndDate is null, this clears the choice, and the listener then sets
		// daysChanged to null whenever a billed date exists.
		getModel().billedUntilDate.set(getModel().bindingEndDate.get());
	}

	/**
	 * Action - use the current end date.
	 */
	public void actionUseEndDate() {
		getModel().billedUntilDate.set(getModel().endDate.get());
	}

	/**
	 * Action - use the automatically selected billed until date.
	 */
	public void actionUseStandardBilledUntilDate() {
		getModel().billedUntilDate.set(getModel().standardBilledUntilDate.get());
	}
}
