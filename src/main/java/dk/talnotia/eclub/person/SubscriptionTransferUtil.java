package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.util.ObjectListener;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.ShoppingBasketAction;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.cr.ShoppingBasketDataFactory;
import dk.talnotia.eclub.gl.ic.ChangeFeeInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTaskType;
import dk.talnotia.eclub.gl.ic.TransferSubscriptionOnPaymentCompletionTaskData;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.person.transfer.SubscriptionMissingInfo;
import dk.talnotia.eclub.subscription.ModifySubscriptionAddOnChoice;
import dk.talnotia.eclub.subscription.ModifySubscriptionChoice;
import dk.talnotia.eclub.subscription.SubscriptionAddOnTransferDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Helper entity for transferring subscriptions between person and center.
 */
public class SubscriptionTransferUtil {

  private final PersonDTO personDTO;

  private final SubscriptionDTO subscriptionDTO;

  private final CenterInfo targetCenter;

  private final ObjectListener<TransferSubscriptionResultDTO> transferCompletedListener;

  /**
   * Gets person facade. Override to change default facade. Note: Should only be overridden in unit tests.
   *
   * @return person facade
   */
  public PersonFacade getPersonFacade() {
    // Every facade obtained here must be passed to releasePersonFacade. When overriding one,
    // override both.
    return FacadeFactory.getFacade(PersonFacade.class);
  }
  
  /**
   * Releases the given facade. Override to overwrite behaviour. Eg when overriding {@link #getPersonFacade()}.
   * <p/>
   * Note: Should only be overridden in unit tests.
   *
   * @param personFacade facade
   */
  public void releasePersonFacade(PersonFacade personFacade) {
      FacadeFactory.releaseFacade(personFacade);
  }

  /**
   * Instantiates a new subscription transfer entity.
   *
   * @param personDTO       person
   * @param subscriptionDTO subscription
   */
  public SubscriptionTransferUtil(final PersonDTO personDTO, final SubscriptionDTO subscriptionDTO) {
    // Target center and listener are null here. Only methods that use neither may be called, such
    // as canOverrideDefaultSubscriptionModification. Transfer, transfer lookup and the dialogs
    // need both.
    this(personDTO, subscriptionDTO, (CenterInfo) null, null);
  }

  /**
   * Instantiates a new subscription transfer entity with a target center and listener for completion.
   *
   * @param personDTO                 person
   * @param subscriptionDTO           subscription
   * @param targetCenter              target center
   * @param transferCompletedListener transfer completed listener
   */
  public SubscriptionTransferUtil(final PersonDTO personDTO, final SubscriptionDTO subscriptionDTO, final CenterInfo targetCenter,
      final ObjectListener<TransferSubscriptionResultDTO> transferCompletedListener) {
    this.personDTO = personDTO;
    this.subscriptionDTO = subscriptionDTO;
    this.targetCenter = targetCenter;
    this.transferCompletedListener = transferCompletedListener;
  }

  /**
   * Transfers a subscription based on the given transfer and user selections.
   *
   * @param subscriptionAddOnTransferDTO subscriptionAddonTransferDTO
   */
  public void transferSubscription(final SubscriptionAddOnTransferDTO subscriptionAddOnTransferDTO) {

    // A null result means nothing is transferred. That happens when the lookup fails, the
    // subscription is in WINDOW state, the user lacks the override right, or a dialog is
    // cancelled.
    SubscriptionTransferDTO modifiedSubscriptionTransferDTO = askSubscriptionModification(subscriptionAddOnTransferDTO, subscriptionDTO);
    boolean canTransfer = (modifiedSubscriptionTransferDTO != null);

    if (canTransfer) {
      try {
        transferSubscription(modifiedSubscriptionTransferDTO);
      }
      catch (TransferProductsMissingException tpmx) {
        // When the target center lacks the needed products, the transfer is not done now. It is
        // queued behind a shopping basket and runs as a completion task after payment.
        handleMissingTransferProducts(modifiedSubscriptionTransferDTO, tpmx);
      }
    }
  }

  /**
   * Transfers the subscription by the given modified transfer DTO. Throws TransferProductsMissingException if the products aren't in the new center.
   *
   * @param modifiedSubscriptionTransferDTO modified subscription transfer DTO.
   * @throws TransferProductsMissingException transfer products missing
   */
  void transferSubscription(final SubscriptionTransferDTO modifiedSubscriptionTransferDTO) throws TransferProductsMissingException {
    final TransferSubscriptionResultDTO transfer =
        PersonDataCache.getInstance().transferSubscriptionForPerson(personDTO, targetCenter.getScopeId(), modifiedSubscriptionTransferDTO);
    // Only reached on a successful transfer. A TransferProductsMissingException skips the
    // notification.
    transferCompletedListener.notify(transfer);
  }

  /**
   * Asks the user to select default subscription and addon modifications for the given subscription transfer.
   *
   * @param subscriptionAddOnTransferDTO subscriptionAddonTransferDTO
   * @param subscriptionDTO              subscriptionDTO
   * @return modified subscriptionTransferDTO if user can change or null if not
   */
  private SubscriptionTransferDTO askSubscriptionModification(final SubscriptionAddOnTransferDTO subscriptionAddOnTransferDTO, final SubscriptionDTO subscriptionDTO) {
    SubscriptionTransferDTO modifiedSubscriptionTransferDTO = null;
    // Null here means the lookup failed and the error has already been reported.
    final SubscriptionTransferDTO subscriptionTransferDTO = getSubscriptionTransferDTO(subscriptionDTO);

    if (subscriptionTransferDTO != null) {
      boolean hasRoleInScope = canOverrideDefaultSubscriptionModification(subscriptionDTO);
      boolean isSubscriptionNotInWindowState = subscriptionDTO.getState() != SubscriptionState.WINDOW;
      // Both must hold. Otherwise null is returned without showing any dialog.
      boolean canContinueTransfer = isSubscriptionNotInWindowState && hasRoleInScope;

      if (canContinueTransfer) {
        modifiedSubscriptionTransferDTO = getModifiedSubscriptionTransferDTO(subscriptionAddOnTransferDTO, subscriptionDTO, subscriptionTransferDTO);
      }
    }
    return modifiedSubscriptionTransferDTO;
  }

  /**
   * Asks the user for modification choices and returns a modified transfer DTO.
   *
   * @param subscriptionAddOnTransferDTO subscriptionAddonTransferDTO
   * @param subscriptionDTO              subscriptionDTO
   * @param subscriptionTransferDTO      subscriptionTransferDTO.
   * @return modified subscription transfer DTO or null if user cancels
   */
  private SubscriptionTransferDTO getModifiedSubscriptionTransferDTO(SubscriptionAddOnTransferDTO subscriptionAddOnTransferDTO, SubscriptionDTO subscriptionDTO,
      SubscriptionTransferDTO subscriptionTransferDTO) {
    SubscriptionTransferDTO modifiedSubscriptionTransferDTO = null;

    // The controller is read only after open() returns.
    TransferSubscriptionModificationController modificationController = showSubscriptionModificationDialog(subscriptionTransferDTO);
    ModifySubscriptionChoice modify = getSubscriptionModificationChoice(modificationController);

    if (modify != null) {
      // Only a CHANGE_SUBSCRIPTION choice carries a new product key. Otherwise it stays null.
      FederatedIntegerKey newProductKey = getNewProductKey(modificationController, modify);

      // The add-on question is asked only after the subscription choice is confirmed. Cancelling
      // either dialog returns null.
      ModifySubscriptionAddOnChoice modifyAddOn = askForAddonModificationChoice(subscriptionAddOnTransferDTO, subscriptionTransferDTO);

      if (modifyAddOn != null) {
        // A null answer from the dialog counts as false.
        final boolean renewBindingPeriod = Boolean.TRUE.equals(modificationController.getRenewBindingPeriod());
        modifiedSubscriptionTransferDTO =
            new SubscriptionTransferDTO(subscriptionDTO, modify, modifyAddOn, newProductKey, renewBindingPeriod, subscriptionTransferDTO.isAvailableInNewCenter());
      }
    }
    return modifiedSubscriptionTransferDTO;
  }

  /**
   * Gets the subscription transfer modification choice from the modification controller.
   *
   * @param modificationController modificationController
   * @return modification choice - or null if user cancels
   */
  private ModifySubscriptionChoice getSubscriptionModificationChoice(final TransferSubscriptionModificationController modificationController) {
    // On cancel any choice made in the dialog is discarded.
    return modificationController.wasCancelled() ? null : modificationController.getModificationChoice();
  }

  /**
   * Gets the new product key by the controllers selected subscription product or null if not in 'change subscription' modification.
   *
   * @param modificationController modification controller
   * @param modify                modification choice
   * @return new product key or null
   */
  private FederatedIntegerKey getNewProductKey(final TransferSubscriptionModificationController modificationController, final ModifySubscriptionChoice modify) {
    FederatedIntegerKey newProductKey = null;
    if (modify == ModifySubscriptionChoice.CHANGE_SUBSCRIPTION) {
      // With CHANGE_SUBSCRIPTION a subscription product must have been selected in the dialog.
      newProductKey = modificationController.getSelectedSubscriptionProduct().getKey();
    }
    return newProductKey;
  }

  /**
   * Asks the user for addon modification choice.
   *
   * @param subscriptionAddOnTransferDTO subscription addon transfer DTO
   * @param subscriptionTransferDTO      subscriptionTransferDTO
   * @return addon modification choice
   */
  private ModifySubscriptionAddOnChoice askForAddonModificationChoice(SubscriptionAddOnTransferDTO subscriptionAddOnTransferDTO, final SubscriptionTransferDTO subscriptionTransferDTO) {
    // With no transferable add-ons the dialog is skipped and MODIFY_PRICE is used.
    ModifySubscriptionAddOnChoice modifyAddOn = ModifySubscriptionAddOnChoice.MODIFY_PRICE;

    // Reads the subscriptionDTO field. From transferSubscription this is the same subscription
    // passed down as the parameter.
    final Collection<SubscriptionAddonDTO> subscriptionAddonTransferDTOs = subscriptionAddOnTransferDTO.getAvailableForTransferForSubscription(subscriptionDTO.getSubscriptionKey());
    if (!subscriptionAddonTransferDTOs.isEmpty()) {
      TransferSubscriptionAddOnModificationController modificationAddOnController = showAddonModificationDialog(subscriptionTransferDTO);
      modifyAddOn = modificationAddOnController.wasCancelled() ? null : modificationAddOnController.getModificationChoice();
    }
    return modifyAddOn;
  }

  /**
   * Shows the addon modification dialog for the given subscription transfer DTO and returns the controller.
   *
   * @param subscriptionTransferDTO subscription transfer DTO
   * @return modification addon controller
   */
  private TransferSubscriptionAddOnModificationController showAddonModificationDialog(SubscriptionTransferDTO subscriptionTransferDTO) {
    TransferSubscriptionAddOnModificationController modificationAddOnDialog =
        new TransferSubscriptionAddOnModificationController(Main.getInstance().getMainWindow().getShell(), personDTO, subscriptionTransferDTO);
    modificationAddOnDialog.open();
    return modificationAddOnDialog;
  }

  /**
   * Shows the subscription modification dialog for the given subscription transfer DTO and returns the controller.
   *
   * @param subscriptionTransferDTO subscription transfer DTO
   * @return modification subscription controller
   */
  private TransferSubscriptionModificationController showSubscriptionModificationDialog(SubscriptionTransferDTO subscriptionTransferDTO) {
    TransferSubscriptionModificationController modificationController =
        new TransferSubscriptionModificationController(Main.getInstance().getMainWindow().getShell(), personDTO, subscriptionTransferDTO, targetCenter.getScopeId());
    modificationController.open();
    return modificationController;
  }

  /**
   * Returns whether current user may override default subscription modification.
   *
   * @param subscriptionDTO subscriptionDTO
   * @return true if user may modify subscription default data, otherwise false
   */
  public boolean canOverrideDefaultSubscriptionModification(final SubscriptionDTO subscriptionDTO) {
    // The right is checked in the center from the subscription's own key, not in the target
    // center.
    return SecurityHandlerManager.getInstance().getCurrent()
        .hasRoleInScope(Actions.OVERRIDE_DEFAULT_SUBSCRIPTION_MODIFICATION, ScopeProvider.getGlobal().getCenter(subscriptionDTO.getSubscriptionKey().toCenterKey()));
  }

  /**
   * Get the subscription transfer DTO for a subscription and a target center.
   *
   * @param subscriptionDTO subscription DTO
   * @return subscription transfer DTO
   */
  public SubscriptionTransferDTO getSubscriptionTransferDTO(final SubscriptionDTO subscriptionDTO) {

    SubscriptionTransferDTO subscriptionTransferDTO = null;

    SubscriptionFacade subscriptionFacade = FacadeFactory.getFacade(SubscriptionFacade.class);
    try {
      // Looks the transfer up for the person, the target center and the subscription.
      subscriptionTransferDTO = subscriptionFacade.getSubscriptionTransferDTO(PersonKey.orNull(personDTO.getPersonKey()), targetCenter.getKey(), subscriptionDTO.getSubscriptionKey());
    }
    catch (EJBException rx) {
      // The failure is reported here and null is returned, so callers stop without a transfer.
      SystemExceptionHandler.getSingleton().handle(rx);
      return null;
    }
    finally {
      // Runs on every path, including the early return, so the facade is always released.
      FacadeFactory.releaseFacade(subscriptionFacade);
    }

    return subscriptionTransferDTO;
  }

  /**
   * Handles the situation where a transfer fails due to missing bindings or prerequisites on the new center.
   *
   * @param modifiedSubscriptionTransferDTO modified subscription transfer DTO
   * @param tpmx                            TransferProductsMissingException holding missing products info
   */
  private void handleMissingTransferProducts(final SubscriptionTransferDTO modifiedSubscriptionTransferDTO, final TransferProductsMissingException tpmx) {

    // Collect basket items for missing products
    ShoppingBasketDataFactory shoppingBasketDataFactory = ShoppingBasketDataFactory.get();

    final List<ShoppingBasketItemDTO> items = new ArrayList<ShoppingBasketItemDTO>();

    for (final SubscriptionMissingInfo info : tpmx.getProductsMissingInfo()) {

      // Change fees become explicit basket items. Every other missing product is added to the
      // factory by product key.
      if (info.getProductInfo() instanceof ChangeFeeInfoTO) {

        final ChangeFeeInfoTO changeFeeProductInfo = (ChangeFeeInfoTO) info.getProductInfo();

        // One unit, priced at the customer change fee, with reason CHANGE_MEMBERSHIP.
        final ShoppingBasketItemDTO shoppingBasketItem =
            new ShoppingBasketItemDTO(changeFeeProductInfo.getChangeFeeDTO(), new ShoppingBasketItemPrice(changeFeeProductInfo.getCustomerChangeFeePrice()), true,
                changeFeeProductInfo, null, 1, changeFeeProductInfo.getPersonKey(), ARLineReasonType.CHANGE_MEMBERSHIP);
        items.add(shoppingBasketItem);

      }
      else {
        // The factory returned by productKey is the one used from here on, so each missing product
        // is kept.
        shoppingBasketDataFactory = shoppingBasketDataFactory.productKey(info.getProductKey(), PersonKey.orNull(personDTO.getPersonKey()), info.getProductInfo());
      }
    }

    ShoppingBasketActionData shoppingBasketActionData =
        shoppingBasketDataFactory.items(items).personKey(PersonKey.orNull(personDTO.getPersonKey())).autoCommit(true).create();

    // Add the transfer as transfer completion task
    final ShoppingBasketPaymentCompletionTask task =
        new ShoppingBasketPaymentCompletionTask(ShoppingBasketPaymentCompletionTaskType.TRANSFER_SUBSCRIPTION, new TransferSubscriptionOnPaymentCompletionTaskData(personDTO,
            targetCenter, modifiedSubscriptionTransferDTO));
    // The transfer task is attached to exactly one item: the first change fee item, else the first
    // basket item. If the basket has no items the task is attached nowhere.
    if (!items.isEmpty()) {
      items.get(0).setPaymentCompletionTasks(Arrays.asList(task));
    }
    else if (!shoppingBasketActionData.getBasketItems().isEmpty()) {
      shoppingBasketActionData.getBasketItems().get(0).setPaymentCompletionTasks(Arrays.asList(task));
    }

    // Start shopping basket
    new ShoppingBasketAction(shoppingBasketActionData).runIfValid();
  }

}
