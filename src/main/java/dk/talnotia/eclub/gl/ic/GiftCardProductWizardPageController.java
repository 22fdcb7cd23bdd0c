/*
 * This controller runs the product-choice page of the gift card wizard. On construction it builds
 * its view, loads the gift card terms for the current center from GiftCardFacade into the shared
 * wizard model, and runs initController. It then preselects the first product. The view reads the
 * expiry dates, the product list and the amount limits from the model that this controller fills.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class GiftCardProductWizardPageController extends BaseWizardPageController<GiftCardWizardModel, GiftCardWizardController> {

  private GiftCardProductWizardPageView view;

  protected GiftCardProductWizardPageController(GiftCardWizardController wizardController, Composite wizardPageParentComposite, boolean allowFreeGiftCardSale) {
    super(wizardController);
    view = new GiftCardProductWizardPageView(wizardPageParentComposite, this);
    initGiftCardTerms(allowFreeGiftCardSale);
    initController();
    // The first product is preselected only when the list is non-null and not empty. "First"
    // follows the iteration order of the collection the facade returned.
    if (getModel().giftCardProducts.get() != null && getModel().giftCardProducts.get().size() > 0) {
      getModel().selectedGiftCardProduct.set(getModel().giftCardProducts.get().iterator().next());
    }
  }

  @Override
  public GiftCardProductWizardPageView getView() {
    return view;
  }

  private void initGiftCardTerms(boolean allowFreeGiftCardSale) {
    GiftCardFacade facade = FacadeFactory.getFacade(GiftCardFacade.class);
    try {
      // Whether free gift cards are offered is decided by the facade from allowFreeGiftCardSale,
      // and the scope is the current center's id.
      GiftCardTermsDTO giftCardProducts = facade.getGiftCardProductsForSale(DataCache.getCenter().getId(), allowFreeGiftCardSale);
      // Both expiry dates are stored as display strings, ready for the view to show in its
      // read-only expiry field.
      getModel().freeExpireDate.set(DateTools.dateToString(giftCardProducts.getFreeExpireDate()));
      getModel().paidExpireDate.set(DateTools.dateToString(giftCardProducts.getPaidExpireDate()));
      getModel().giftCardProducts.set(giftCardProducts.getGiftCardProducts());
      getModel().minimumAllowedAmount.set(giftCardProducts.getMinimumAllowedAmount());
      getModel().maximumAllowedAmount.set(giftCardProducts.getMaximumAllowedAmount());
    } catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
    } finally {
      // The facade is released on both the success and the failure path.
      FacadeFactory.releaseFacade(facade);
    }
  }

}
