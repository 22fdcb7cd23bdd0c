/*
 * Backs the prices tab of a subscription view. init loads price info and the remaining contract
 * value through SubscriptionFacade, then copies the current price, next price, their dates, the
 * list of changes and the binding end date into the model. The action methods open change dialogs,
 * or approve or delete the selected individual price change, and then call changed() on the shared
 * SubscriptionPriceTabCTR. init must run before any action, because every action reads the dto or
 * selectedChange from the model.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.SubscriptionPriceInfoDTO;
import dk.talnotia.eclub.subscription.SubscriptionPriceTabCTR;
import dk.talnotia.eclub.subscription.UpdateSubscriptionBindingEnddateCTR;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.DateTools;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for a tab in the subscription view.
 * 
 */
public final class SubscriptionPriceController extends BaseController<SubscriptionPriceModel>
{

	private static final Logger log = LoggerFactory.getLogger(SubscriptionPriceController.class);

	private final SubscriptionPriceTabCTR parentController;

	private final SubscriptionPriceView view;

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            parent composite
	 * @param parentController
	 *            shared parent controller
	 * @param membershipType
	 *            the membership type passed to the view
	 * @param restrictAllChanges
	 *            if {@code true} changes are restricted in the view
	 */
	public SubscriptionPriceController(Composite parent, SubscriptionPriceTabCTR parentController, MembershipType membershipType, boolean restrictAllChanges)
	{
		super(new SubscriptionPriceModel());

		this.parentController = parentController;
		// The view is created before initController, because getView returns this field.
		this.view = new SubscriptionPriceView(parent, this, membershipType, restrictAllChanges);

		initController();
	}

	/**
	 * Makes two blocking facade calls keyed by the subscription key; the remaining-value call
	 * passes Optional.absent() as its second argument.
	 */
	public void init(final SubscriptionDTO dto)
	{
		getModel().dto.set(dto);

		// call facade:
		SubscriptionPriceInfoDTO info = FacadeClient.blocking(SubscriptionFacade.class, "Loading prices").getSubscriptionPrices(dto.getSubscriptionKey());
		
		// call facade:
		final BigDecimal remainingContractValue = FacadeClient.blocking(SubscriptionFacade.class).getRemainingContractValueForSubscription(dto.getSubscriptionKey(),
				Optional.absent());

		// Precondition: the info must hold a price valid today, since its price and from date are
		// read without a null check.
		SubscriptionPriceDTO current = info.getPrice(DateTools.today());
		getModel().currentPrice.set(current.getPrice());
		getModel().currentFromDate.set(current.getFromDate());
		getModel().priceUpdateExcluded.set(dto.isResolvedPriceUpdateExcluded());
		getModel().remainingContractValue.set(remainingContractValue);

		SubscriptionPriceDTO next = info.getNextPrice(DateTools.today());
		if (next != null)
		{
			getModel().nextPrice.set(next.getPrice());
			getModel().nextFromDate.set(next.getFromDate());
			getModel().nextToDate.set(next.getToDate());
			// The current period ends the day before the next price starts; for example, a next
			// price from the 10th gives a current to-date of the 9th.
			getModel().currentToDate.set(next.getFromDate().getPreviousDay());
		}
		else
		{
			// Clearing every next-price field and currentToDate keeps values from an earlier init
			// from staying visible.
			getModel().nextPrice.set(null);
			getModel().nextFromDate.set(null);
			getModel().nextToDate.set(null);
			getModel().currentToDate.set(null);
		}

		getModel().changes.set(info.getPrices());
		getModel().bindingEndDate.set(info.getBindingEndDate());
	}

	@Override
	public SubscriptionPriceView getView()
	{
		return view;
	}

	void actionAddPrice()
	{
		ChangePriceController changePriceController = new ChangePriceController(getView().getShell());
		changePriceController.initData(getModel().dto.get());
		changePriceController.open();
		// The parent is told only when the dialog was not cancelled; the same rule applies in the
		// next action.
		if (!changePriceController.wasCancelled())
		{
			parentController.changed();
		}
	}

	void actionChangePriceUpdateExcluded()
	{
		ChangePriceUpdateExclusionController changePriceUpdateExclusionController = new ChangePriceUpdateExclusionController(getView().getShell(), getModel().dto.get());
		changePriceUpdateExclusionController.open();
		if (!changePriceUpdateExclusionController.wasCancelled())
		{
			parentController.changed();
		}
	}

	void actionChangeBindingEndDate()
	{
		UpdateSubscriptionBindingEnddateCTR ctr = new UpdateSubscriptionBindingEnddateCTR(getModel().dto.get());
		ctr.create(getView().getShell());
		// The parent is notified only when open returns true.
		if (ctr.open())
		{
			parentController.changed();
		}
	}

	void actionApprove()
	{
		// Requires a selected change, since its key is read directly. Facade failures go to
		// SystemExceptionHandler instead of propagating.
		try
		{
			FacadeClient.blocking(SubscriptionFacade.class).approveIndividualPriceChange(getModel().selectedChange.get().getKey());
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
		catch (ClientException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}

		// Runs whether or not the approve call succeeded, because it sits after the try block;
		// actionDelete does the same.
		parentController.changed();
	}

	void actionDelete()
	{
		try
		{
			FacadeClient.blocking(SubscriptionFacade.class).deleteIndividualPriceChange(getModel().selectedChange.get().getKey());
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
		catch (ClientException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}

		parentController.changed();
	}
}
