/*
 * Drives the freeze-period tab of a subscription. It loads the subscription's freeze periods and
 * allowances from SubscriptionFacade into FreezePeriodListModel, which FreezePeriodListView
 * displays. The subscription must be set through init before initData, because loading without a
 * subscription only clears the list. Toggling the include-old or include-cancelled flag reloads
 * from the server. Create, edit and cancel/terminate go through a FreezePeriodController dialog or
 * the facade, and each completed change triggers flush, which reloads this list, the owning person
 * window while it is still alive, and the parent subscription controller.
 */
package com.dorviren.clublead.client.subscription.freeze;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.tab.TabItemController;
import com.dorviren.clublead.server.subscription.FreezeDetailsDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodDTO;

import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.MainPersonWindowCTR;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.subscription.PersonSubscriptionCTR;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FreezePeriodListController extends BaseController<FreezePeriodListModel> implements
		TabItemController {
	private static final Logger log = LoggerFactory.getLogger(FreezePeriodListController.class);
	private final PersonSubscriptionCTR parentController;
	private final FreezePeriodListView view;

	/**
	 * Both filters start false, so the first load asks the server only for current, non-cancelled
	 * periods.
	 */
	public FreezePeriodListController(final Composite parentComposite, final PersonSubscriptionCTR parentController) {
		super(new FreezePeriodListModel());
		this.parentController = parentController;
		getModel().includeOld.set(false);
		getModel().includeCancelled.set(false);
		view = new FreezePeriodListView(parentComposite, this);
		initController();
	}

	/**
	 * Only stores the status in the model; nothing is reloaded here.
	 */
	public void init(PersonStatus ownerStatus) {
		getModel().ownerStatus.set(ownerStatus);
	}
	
	/**
	 * Stores the subscription that loadDetails will query; the load itself waits for initData or a
	 * filter change.
	 */
	public void init(SubscriptionDTO subscription, MembershipType membershipType) {
		getModel().subscription.set(subscription);
		getModel().membershipType.set(membershipType);
	}

	/**
	 * Both tab hooks always return true, so this tab never blocks switching in or out.
	 */
	@Override
	public boolean enteringTab() {
		return true;
	}

	@Override
	public boolean leavingTab() {
		return true;
	}
	
	@Override
	public void initData() {
		loadDetails();
	}

	@Override
	public FreezePeriodListView getView() {
		return view;
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().includeCancelled.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				loadDetails();
			}
		});
		getModel().includeOld.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				loadDetails();
			}
		});
	}
	
	/**
	 * Refreshes the whole model from one getFreezeDetails call. The filter flags are read inside
	 * the callback, so the call uses their values at that moment. When the returned list is
	 * non-empty, its first element becomes the selection, so every such reload moves the selection
	 * to the first period.
	 */
	private void loadDetails() {
		final SubscriptionDTO subscription = getModel().subscription.get();
		// Without a subscription only the list is cleared; the next-period, contractual flag and
		// day fields keep their last values.
		if (subscription == null) {
			getModel().periods.set(null);
			return;
		}
		
		FreezeDetailsDTO details = FacadeCaller.callFacade(SubscriptionFacade.class, "Loading freeze details", new IFacadeCallerProvider<SubscriptionFacade, FreezeDetailsDTO>() {
			@Override
			public FreezeDetailsDTO callFacade(SubscriptionFacade subscriptionFacade) throws EJBException {
				boolean includeOld = getModel().includeOld.get();
				boolean includeCancelled = getModel().includeCancelled.get();
				return subscriptionFacade.getFreezeDetails(subscription.getSubscriptionKey(), includeOld, includeCancelled);
			}
		});
		
		getModel().periods.set(details.getFreezePeriods());
		if (details.getFreezePeriods() != null && !details.getFreezePeriods().isEmpty())
			getModel().selectedPeriod.set(details.getFreezePeriods().iterator().next());
		getModel().nextPeriod.set(details.getNextFreezePeriodInterval());
		getModel().contractualFreezeAllowed.set(details.isContractualFreezeAllowed());
		getModel().contractualDays.set(details.getContractualDays());
		getModel().unrestrictedDays.set(details.getUnrestrictedDays());
	}
	
	/**
	 * Order matters: this list is reloaded first, then the person window two parent levels up,
	 * then the direct parent controller.
	 */
	private void flush() {
		loadDetails();
		
		MainPersonWindowCTR mainPersonCTR = this.parentController.getParent().getParent();
		boolean isMainPersonUIAlive = mainPersonCTR.getMainPersonUI().isAlive();
		// The person window is refreshed only while its UI is alive, since it may already have
		// been closed.
		if (isMainPersonUIAlive){
			mainPersonCTR.reloadPerson();
			mainPersonCTR.updatePersonAccountDeductioninfo();
		}		
		
		parentController.initData();
	}

	void actionCreate() {
		FreezePeriodController controller = new FreezePeriodController(getView().getShell(), ViewMode.CREATE, getModel().subscription.get());
		controller.open();
		// A cancelled dialog changed nothing, so no reload is done.
		if (!controller.wasCancelled()) {
			flush();
		}
	}

	public void actionEdit() {
		FreezePeriodController controller = new FreezePeriodController(getView().getShell(), ViewMode.EDIT, getModel().subscription.get());
		controller.init(getModel().selectedPeriod.get());
		controller.open();
		if (!controller.wasCancelled()) {
			flush();
		}
	}

	/**
	 * Sends the selected period's key together with the current center and cash register keys from
	 * DataCache. A null receipt skips both signing and the reload; otherwise the receipt is
	 * offered for signing before the data is refreshed.
	 */
	void actionCancelTerminate() {
		SignableReceiptDTO receipt = FacadeCaller.callFacade(SubscriptionFacade.class, "Cancelling/Terminating freeze period", new IFacadeCallerProvider<SubscriptionFacade, SignableReceiptDTO>() {
			@Override
			public SignableReceiptDTO callFacade(SubscriptionFacade subscriptionFacade) throws EJBException, ClientException {
				return subscriptionFacade.cancelTerminateFreeze(DataCache.getCenter().getKey(),
						DataCache.getShopConfiguration().getCashRegisterKey(),
						getModel().selectedPeriod.get().getKey(), UserInterfaceType.CLIENT);
			}
		});
		
		if (receipt != null) {
			new SignExistingReceiptAction(getView().getShell(), receipt).runIfValid();
			flush();
		}
	}
	
}
