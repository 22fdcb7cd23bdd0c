/*
 * Fills the gift card wizard model's cardId and cardType from card swipes. The page registers
 * itself with the DirectVirtualDevice singleton when its listeners are set up and unregisters when
 * its view is disposed. Each swipe is moved onto the SWT UI thread, checked through
 * GiftCardFacade, and written to the model only if checkCardNotUsed returns true. The page appears
 * only when the shop configuration enables swiped gift cards.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * Controller handling swiping a card to identify a gift card.
 */
public class GiftCardSwipeCardWizardPageController extends
    BaseWizardPageController<GiftCardWizardModel, GiftCardWizardController>
    implements UIControlIDDeviceListener {

  private GiftCardSwipeCardWizardPageView view;

  /**
   * Constructor.
   */
  protected GiftCardSwipeCardWizardPageController(GiftCardWizardController wizardController,
      Composite wizardPageParentComposite) {
    super(wizardController);

    // The view is assigned before initController, so getView() returns it to anything called
    // during initialisation.
    view = new GiftCardSwipeCardWizardPageView(wizardPageParentComposite, this);
    initController();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GiftCardSwipeCardWizardPageView getView() {
    return view;
  }

  @Override
  protected void initListeners() {
    super.initListeners();

    /* register direct swipe listener */
    DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);
    // Unregistering on dispose stops the device singleton from keeping and notifying a page that
    // is gone.
    getView().addDisposeListener(new DisposeListener() {

      @Override
      public void widgetDisposed(DisposeEvent evt) {
        DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(
            GiftCardSwipeCardWizardPageController.this);
      };
    });
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IDReadEventResult eventOccurred(final IDReadEvent event) {

    /* when a card was swiped we store the type and id */
    Display.getDefault().asyncExec(new Runnable() {
      // Posted with asyncExec because the model fields are bound to SWT widgets and must be
      // changed on the UI thread.
      @Override
      public void run() {
        /* first we check that the card is not already used and that the card id is new. */
        if (checkCardNotUsed(event.getId(), event.getIdType())) {
          // Both fields change together and only on a true result; otherwise the previously swiped
          // values stay.
          getModel().cardId.set(event.getId());
          getModel().cardType.set(event.getIdType());
        }
      }
    });

    // HANDLED is returned at once, before the queued check runs, so it does not reflect whether
    // the card was accepted.
    return IDReadEventResult.HANDLED;
  }

  private Boolean checkCardNotUsed(final String cardId, final IdentityMethod identityMethod) {

    // Returns true when checkEntityNotUsed completes without throwing; any other outcome is left
    // to FacadeCaller.
    return FacadeCaller.callFacade(GiftCardFacade.class, "Checking swiped card",
        new IFacadeCallerProvider<GiftCardFacade, Boolean>() {

          public Boolean callFacade(GiftCardFacade facade) throws EJBException, ClientException {
            facade.checkEntityNotUsed(cardId, identityMethod);
            return true;
          }
        });
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected Collection<ICondition> getAppearConditions() {
    // The condition is built from the cached shop configuration each time this method is called.
    return Arrays.asList((ICondition) new StaticCondition(DataCache.getShopConfiguration()
        .getUseSwipedGiftCard()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Control getControl() {
    // The view is itself the page's control.
    return view;
  }
}
