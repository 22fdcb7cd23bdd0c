/*
 * Runs the blocked-periods tab of a subscription: it owns the list model, builds the view and
 * fetches periods from the SubscriptionFacade. A load happens when initData runs and whenever
 * includeCancelled changes. init must store the subscription first, or the list is cleared. After
 * a block or a cancellation, flush reloads the list and asks the parent controllers to refresh the
 * person.
 */
package com.dorviren.clublead.client.subscription.blocked;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.tab.TabItemController;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriodDTO;

import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.subscription.PersonSubscriptionCTR;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BlockedPeriodListController extends BaseController<BlockedPeriodListModel>implements
		TabItemController
{
	private static final Logger					log				= LoggerFactory
																		.getLogger( BlockedPeriodListController.class );

	private final PersonSubscriptionCTR			parentController;
	private final BlockedPeriodListView			view;


	public BlockedPeriodListController(final Composite parentComposite,
			final PersonSubscriptionCTR parentController)
	{
		super( new BlockedPeriodListModel() );

		this.parentController = parentController;

		// Set before the view is built and before initController, so the view starts with
		// cancelled periods hidden.
		this.getModel().includeCancelled.set( false );

		view = new BlockedPeriodListView( parentComposite, this );

		initController();
	}


	public void init(final  PersonStatus ownerStatus)
	{
		this.getModel().ownerStatus.set( ownerStatus);
	}




	/**
	 * Only stores the values; the list is not reloaded until initData or a flag change.
	 */
	public void init(final SubscriptionDTO subscription, MembershipType membershipType)
	{
		this.getModel().subscription.set( subscription);
		this.getModel().membershipType.set( membershipType );
	}



	@Override
	public BlockedPeriodListView getView()
	{
		return view;
	}



	@Override
	public boolean enteringTab()
	{
		// The tab never refuses focus changes, in either direction.
		return true;
	}


	@Override
	public boolean leavingTab()
	{
		return true;
	}


	@Override
	public void initData()
	{
		loadPeriods();
	}


	@Override
	protected void initListeners()
	{
		super.initListeners();

		this.getModel().includeCancelled.addListener( new IFieldListener<Boolean>()
		{
			@Override
			public void valueChanged(final Boolean oldValue, final Boolean newValue)
			{
				loadPeriods();
			}
		} );
	}


	/**
	 * With no subscription, periods is set to null instead of an empty list. Otherwise a blocking
	 * facade call fetches the periods for the subscription key and the current includeCancelled
	 * flag.
	 */
	private void loadPeriods()
	{
		final SubscriptionDTO subscription = this.getModel().subscription.get();

		if ( subscription == null )
		{
			this.getModel().periods.set( null );
			return;
		}

		final List<SubscriptionBlockedPeriodDTO> blockedPeriods = FacadeClient.blocking(SubscriptionFacade.class, "Loading blocked periods").getBlockedPeriods(subscription.getSubscriptionKey(), this.getModel().includeCancelled.get());
		this.getModel().periods.set( blockedPeriods );
	}


	/**
	 * Reloads this tab first, then the person and deduction info two parents up, and finally the
	 * parent's own data.
	 */
	private void flush()
	{
		loadPeriods();

		parentController.getParent().getParent().reloadPerson();
		parentController.getParent().getParent().updatePersonAccountDeductioninfo();
		parentController.initData();
	}


	/**
	 * The dialog is opened and closed inside controller.open(). flush runs only when the user did
	 * not cancel it.
	 */
	void actionBlock()
	{
		final BlockedPeriodController controller = new BlockedPeriodController(getView().getShell());

		controller.init(this.getModel().subscription.get());
		controller.open();
		if (!controller.wasCancelled())
		{
			flush();
		}
	}


	/**
	 * Needs a selected period, because its key is read without a null check. If the facade returns
	 * false, an information dialog appears, and flush runs either way.
	 */
	void actionCancel()
	{
		boolean cancelled = FacadeCaller.callFacade( SubscriptionFacade.class, "Cancelling blocked period",
				new IFacadeCallerProvider<SubscriptionFacade, Boolean>()
		{
			@Override
			public Boolean callFacade(SubscriptionFacade facade) throws EJBException, ClientException
			{
				return facade.cancelBlockedPeriod( getModel().selectedPeriod.get().getKey() );
			}
		} ).booleanValue();

		if ( !cancelled )
			SimpleDialogFactory.openInformationDialog( "dialogPeriodStopped");


		flush();
	}
}
