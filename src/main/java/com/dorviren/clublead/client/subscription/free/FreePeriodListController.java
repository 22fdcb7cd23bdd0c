/*
 * Shows the free periods of one subscription in a tab and manages them. loadDetails fetches the
 * periods, the next free interval and the saved free days and months from the subscription facade
 * into the model. It reloads whenever either include filter changes. The actions open the
 * use-saved-days or assign-period dialogs, or cancel the selected period. After a change, flush
 * reloads this list and refreshes the owning controllers. Until init(subscription, membershipType)
 * has stored a subscription, loading only clears the period list.
 */
package com.dorviren.clublead.client.subscription.free;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.tab.TabItemController;
import com.dorviren.clublead.client.subscription.UseFreeDaysController;
import com.dorviren.clublead.server.subscription.FreeDetailsDTO;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodDTO;

import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.base.UserInterfaceType;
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

public final class FreePeriodListController extends BaseController<FreePeriodListModel> implements TabItemController {

   private static final Logger log = LoggerFactory.getLogger(FreePeriodListController.class);

   private final PersonSubscriptionCTR parentController;
   private final FreePeriodListView view;

   public FreePeriodListController(final Composite parentComposite, final PersonSubscriptionCTR parentCtrl) {
      super(new FreePeriodListModel());
      parentController = parentCtrl;
      // Both filters start off, so the first load leaves out old and cancelled periods unless the
      // user turns them on.
      getModel().includeOld.set(false);
      getModel().includeCancelled.set(false);
      view = new FreePeriodListView(parentComposite, this);
      initController();
   }

   public void init(final PersonStatus ownerStatus) {
      getModel().ownerStatus.set(ownerStatus);
   }

   /**
    * Only stores the values; nothing is fetched until initData or a filter change calls
    * loadDetails.
    */
   public void init(final SubscriptionDTO subscription, final MembershipType membershipType) {
      getModel().subscription.set(subscription);
      getModel().membershipType.set(membershipType);
   }

   @Override
   public FreePeriodListView getView() {
      return view;
   }

   public boolean enteringTab() {
      return true;
   }

   public boolean leavingTab() {
      return true;
   }

   public void initData() {
      loadDetails();
   }

   @Override
   protected void initListeners() {
      super.initListeners();
      // A toggle of either filter refetches from the server with the new flag values, because
      // filtering happens in the getFreeDetails call rather than on the client.
      getModel().includeOld.addListener(new IFieldListener<Boolean>() {
         @Override
         public void valueChanged(final Boolean oldValue, final Boolean newValue) {
            loadDetails();
         }
      });
      getModel().includeCancelled.addListener(new IFieldListener<Boolean>() {
         @Override
         public void valueChanged(final Boolean oldValue, final Boolean newValue) {
            loadDetails();
         }
      });
   }

   /**
    * With no subscription, only periods is cleared to null; nextPeriod and the saved day and month
    * counts keep whatever the last load set.
    */
   private void loadDetails() {
      final SubscriptionDTO subscription = getModel().subscription.get();
      if (subscription == null) {
         getModel().periods.set(null);
         return;
      }

      // The call blocks under the given progress text. The subscription key and both filter flags
      // decide which periods the server returns.
      final FreeDetailsDTO details = FacadeClient.blocking(SubscriptionFacade.class, "Loading free periods").getFreeDetails(subscription.getSubscriptionKey(), getModel().includeOld.get(),
            getModel().includeCancelled.get());
      getModel().periods.set(details.getFreePeriods());
      getModel().nextPeriod.set(details.getNextFreePeriodInterval());
      getModel().savedFreeDays.set(details.getSavedFreeDays());
      getModel().savedFreeMonths.set(details.getSavedFreeMonths());
   }

   /**
    * This list is reloaded first, then the grandparent of the parent refreshes its accounts and
    * deduction info, and finally the parent reloads its own data, so each view shows the changed
    * periods.
    */
   private void flush() {
      loadDetails();
      parentController.getParent().getParent().flushAccounts();
      parentController.getParent().getParent().updatePersonAccountDeductioninfo();
      parentController.initData();
   }

   /**
    * The dialog receives the saved counts from the last load, so these must be current before it
    * opens. A cancelled dialog changes nothing, so no refresh follows.
    */
   void actionUseSavedFreeDays() {
      UseFreeDaysController c = new UseFreeDaysController(getView().getShell(), getModel().subscription.get(), getModel().savedFreeDays.get(), getModel().savedFreeMonths.get());
      c.open();
      if (!c.wasCancelled()) {
         flush();
      }
   }

   void actionAssignFreePeriod() {
      FreePeriodController c = new FreePeriodController(getView().getShell());
      c.init(getModel().subscription.get());
      c.open();
      if (!c.wasCancelled()) {
         flush();
      }
   }

   /**
    * Reads the key of selectedPeriod without a null check, so a period must be selected first. The
    * current center and cash register keys are sent with the cancellation.
    */
   void actionCancel() {
      SignableReceiptDTO receipt = FacadeCaller.callFacade(SubscriptionFacade.class, "Cancelling free period", new IFacadeCallerProvider<SubscriptionFacade, SignableReceiptDTO>() {
         @Override
         public SignableReceiptDTO callFacade(final SubscriptionFacade facade) throws EJBException, ClientException {
            return facade.cancelFreePeriod(DataCache.getCenter().getKey(), DataCache.getShopConfiguration().getCashRegisterKey(), getModel().selectedPeriod.get().getKey(), UserInterfaceType.CLIENT);
         }
      });
      // The server returns a receipt for the cancellation, which goes to a signing step before
      // refresh. The refresh runs whether or not the signing step runs.
      new SignExistingReceiptAction(getView().getShell(), receipt).runIfValid();
      flush();
   }
}
