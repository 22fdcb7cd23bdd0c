/*
 * This controller runs the gift card search screen. There are three ways to search: by gift card
 * key, by identity with an identity method, and by a filter of scope, state, purchase and expiry
 * date ranges, and amount range. Each result is passed to the list component controller, which
 * must be set with setGiftCardListComponentController before any search runs. The controller also
 * listens for ID reads from DirectVirtualDevice: each read fills in the identity fields and runs
 * an identity search on the UI thread. The listener is removed when the view is disposed.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GiftCardSearchController extends BaseController<GiftCardSearchModel> implements UIControlIDDeviceListener {

  private final static Logger log = LoggerFactory.getLogger(GiftCardSearchController.class);

  private final GiftCardSearchView view;

  private GiftCardListComponentController giftCardListComponentController;

  public GiftCardSearchController(Composite parent, Composite titleComposite) {
    super(new GiftCardSearchModel());
    view = new GiftCardSearchView(parent, this, titleComposite);
    initModel();
    initController();
  }

  /**
   * This is used both at construction and by actionReset. It sets the default identity method to
   * BARCODE and the scope to the current center, and clears every range, key, identity and state
   * filter.
   */
  private void initModel() {
    getModel().states.set(Arrays.asList(GiftCardState.values()));
    getModel().identityMethods.set(DataCache.getIdentityMethods());
    getModel().selectedIdentityMethod.set(IdentityMethod.BARCODE);
    getModel().scope.set(DataCache.getCenter());
    getModel().amountFrom.set(null);
    getModel().amountTo.set(null);
    getModel().purchaseDateFrom.set(null);
    getModel().purchaseDateTo.set(null);
    getModel().expiryDateFrom.set(null);
    getModel().expiryDateTo.set(null);
    getModel().giftCardKey.set(null);
    getModel().identity.set(null);
    getModel().selectedState.set(null);
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    // The controller registers with the shared device singleton. The dispose listener removes it
    // again, so reads that come after the view is gone no longer reach this controller.
    DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);
    view.addDisposeListener(new DisposeListener() {

      @Override
      public void widgetDisposed(DisposeEvent arg0) {
        DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(GiftCardSearchController.this);
      }
    });

  }

  @Override
  protected void postInitController() {
    super.postInitController();
    Scope scope = getModel().scope.get();
    log.info(String.valueOf(scope));
  }

  @Override
  public GiftCardSearchView getView() {
    return view;
  }

  public void setGiftCardListComponentController(GiftCardListComponentController giftCardListComponentController) {
    this.giftCardListComponentController = giftCardListComponentController;
  }

  public void findByKey() {
    // The entered number is treated as a key of type GIFTCARD.
    final FederatedIntegerKey key = new FederatedIntegerKey(getModel().giftCardKey.get(), LoginNameType.GIFTCARD);
    GiftCardDTO giftCard = FacadeCaller.callFacade(GiftCardFacade.class, "Searching gift cards", new IFacadeCallerProvider<GiftCardFacade, GiftCardDTO>() {
      @Override
      public GiftCardDTO callFacade(GiftCardFacade facade) throws EJBException {
        return facade.getGiftCard(key);
      }
    });
    // A single result becomes a list of zero or one element, so the list component always receives
    // a list.
    giftCardListComponentController.setGiftCards(giftCard == null ? Collections.<GiftCardDTO> emptyList() : Arrays.asList(giftCard));
  }

  public void findByBarcode() {
    searchByBarcode(getModel().identity.get(), getModel().selectedIdentityMethod.get());
  }

  /**
   * Both manual identity searches and device reads go through this method, and each replaces the
   * list contents with zero or one card.
   */
  private void searchByBarcode(final String id, final IdentityMethod identityMethod) {
    GiftCardDTO giftCard = FacadeCaller.callFacade(GiftCardFacade.class, "Searching gift cards", new IFacadeCallerProvider<GiftCardFacade, GiftCardDTO>() {
      @Override
      public GiftCardDTO callFacade(GiftCardFacade facade) throws EJBException {
        return facade.searchGiftCard(id, identityMethod);
      }
    });
    giftCardListComponentController.setGiftCards(giftCard == null ? Collections.<GiftCardDTO> emptyList() : Arrays.asList(giftCard));
  }

  public void searchByFilter() {
    List<GiftCardDTO> giftCards = FacadeCaller.callFacade(GiftCardFacade.class, "Searching gift cards", new IFacadeCallerProvider<GiftCardFacade, List<GiftCardDTO>>() {
      @Override
      public List<GiftCardDTO> callFacade(GiftCardFacade facade) throws EJBException {
        return facade.searchGiftCard(getModel().scope.get(), getModel().selectedState.get(), getModel().purchaseDateFrom.get(), getModel().purchaseDateTo.get(),
            getModel().expiryDateFrom.get(), getModel().expiryDateTo.get(), getModel().amountFrom.get(), getModel().amountTo.get());
      }

    });
    // Cards are sorted newest first by purchase time. If either card in a pair has no purchase
    // time, that pair is compared by expiration date, newest first. Example: card A was bought
    // before card B, so B comes first.
    Collections.sort(giftCards, new Comparator<GiftCardDTO>() {
      @Override
      public int compare(GiftCardDTO arg0, GiftCardDTO arg1) {
        if (arg1.getPurchaseTime() == null || arg0.getPurchaseTime() == null) {
          return arg1.getExpirationDate().compareTo(arg0.getExpirationDate());
        } else {
          return arg1.getPurchaseTime().compareTo(arg0.getPurchaseTime());
        }
      }
    });
    giftCardListComponentController.setGiftCards(giftCards);
  }

  public IDReadEventResult eventOccurred(final IDReadEvent event) {
    // The model update and the search run later on the SWT UI thread, as SWT requires for widget
    // work. The method returns HANDLED at once, without waiting for the search.
    Display.getDefault().asyncExec(new Runnable() {
      @Override
      public void run() {
        getModel().identity.set(event.getId());
        getModel().selectedIdentityMethod.set(event.getIdType());
        searchByBarcode(event.getId(), event.getIdType());
      }
    });
    return IDReadEventResult.HANDLED;
  }

  public Control getControl() {
    return view;
  }

  public void actionReset() {
    // Only the filter fields are reset; the gift cards already shown in the list component stay.
    initModel();
  }

}
