/*
 * Shows the clip usages recorded for one clip card and lets the user cancel a selected one.
 * Calling init with a card key sets the model's cardKey, and the listener on that field reloads
 * the usage list from the subscription facade into the model. The view binds its table to that
 * list and writes the chosen row back to the model. After a cancel, the owning clip card
 * controller is told to refresh its cards.
 */
package com.dorviren.clublead.client.gl.card;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.subscription.CardClipUsageDTO;
import dk.talnotia.eclub.subscription.PersonClipcardCTR;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CardClipUsageController extends BaseController<CardClipUsageModel>
                                           {

  private static final Logger log = LoggerFactory.getLogger(CardClipUsageController.class);

  private final PersonClipcardCTR parentController;

  private final CardClipUsageView view;

  /**
   * The center id goes into the model before the view is built, so the view can read it from the
   * first moment. The model exists once super returns, and initController runs only after the view
   * field is set.
   */
  public CardClipUsageController(Composite theParent, PersonClipcardCTR theParentController) {
    super(new CardClipUsageModel());
    parentController = theParentController;
    getModel().center.set(parentController.getCenter().getId());
    view = new CardClipUsageView(theParent, this);
    initController();
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    // Every change of the card key reloads the usage list. This listener is the only place that
    // calls loadUsages.
    getModel().cardKey.addListener(new IFieldListener<FederatedIntegerSubKey>() {

      @Override
      public void valueChanged(FederatedIntegerSubKey oldKey, FederatedIntegerSubKey newKey) {
        loadUsages();
      }
    });
  }

  /**
   * Nothing is fetched here directly; the load comes from the cardKey listener reacting to this
   * value.
   */
  public void init(FederatedIntegerSubKey theClipcard) {
    getModel().cardKey.forceSet(theClipcard);
  }

  /**
   * With no card key, the usages field is set to null so the table empties. If the facade call
   * fails with an EJBException, the error goes to the system handler and the previous usages stay
   * in the model. The facade is released in finally on every path.
   */
  private void loadUsages() {
    if (getModel().cardKey.get() != null) {
      SubscriptionFacade sf = FacadeFactory.getFacade(SubscriptionFacade.class);
      try {
        Collection<CardClipUsageDTO> usages = sf.getCardUsages(getModel().cardKey.get());
        getModel().usages.set(usages);
      } catch (EJBException ex) {
        SystemExceptionHandler.getSingleton().handle(ex);
      } finally {
        FacadeFactory.releaseFacade(sf);
      }
    } else {
      getModel().usages.set(null);
    }
  }

  @Override
  public CardClipUsageView getView() {
    return view;
  }

  /**
   * This relies on a usage being selected; the view enables the action only when selectedUsage is
   * non-null. Both failure kinds are reported and swallowed, so the parent refresh below runs even
   * when the cancel failed.
   */
  public void actionCancel() {

    CardClipUsageDTO usage = getModel().selectedUsage.get();
    SubscriptionFacade sf = FacadeFactory.getFacade(SubscriptionFacade.class);
    try {
      sf.cancelCardUsage(usage.getId());
    } catch (EJBException ex) {
      SystemExceptionHandler.getSingleton().handle(ex);
    } catch (ClientException e) {

      SystemExceptionHandler.getSingleton().handle(e);
    } finally {
      FacadeFactory.releaseFacade(sf);
    }
    parentController.refreshCards();
  }
}
