/*
 * Moves a person to another center from the client and collects the user's decisions on the
 * person's products before the move. Unless only the person is moved, dialogs ask what to do with
 * each subscription and active clipcard, and a null list from either step counts as the user
 * cancelling. The choices then go to PersonDataCache.transferPerson, and the result feeds a
 * post-transfer action and the completion listener. If the server reports missing products, the
 * same choices are instead packed into a shopping basket whose payment completion task performs
 * the transfer. The person, target center and listener are fixed at construction and shared by all
 * these steps.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.AutoTransferHeadOfficeCorporateMemberActionCheckerClient;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.cr.CashRegisterTransactionInWrongStateException;
import com.dorviren.clublead.server.person.AutoTransferHeadOfficeCorporateMember;
import com.dorviren.clublead.server.product.ClipcardFacade;
import com.dorviren.clublead.server.product.FullSimpleProductDTO;
import com.dorviren.clublead.server.product.MasterProductFilterDTO;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.SimpleProductDefinitionData;
import com.dorviren.clublead.util.ObjectListener;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.BasketItem;
import dk.talnotia.eclub.gl.cr.ShoppingBasketAction;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.cr.ShoppingBasketDataFactory;
import dk.talnotia.eclub.gl.ic.ChangeFeeInfoTO;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.MasterProductLoadOptions;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTaskType;
import dk.talnotia.eclub.gl.ic.TransferPersonOnPaymentCompletionTaskData;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.person.transfer.SubscriptionMissingInfo;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardTransferDTO;
import dk.talnotia.eclub.subscription.ModifyClipcardChoice;
import dk.talnotia.eclub.subscription.ModifySubscriptionAddOnChoice;
import dk.talnotia.eclub.subscription.ModifySubscriptionChoice;
import dk.talnotia.eclub.subscription.SubscriptionAddOnTransferDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonTransferUtil
{
    private static final Logger log = LoggerFactory.getLogger(PersonTransferUtil.class);

    /**
     * Person being moved; its key resolves the current center, loads its subscriptions and
     * clipcards, and owns any basket created for missing products.
     */
    private final PersonDTO personDTO;
    /**
     * Destination center: its key filters products and subscription transfer data, and its scope
     * id is what the server transfer receives.
     */
    private final CenterInfo targetCenter;
    /**
     * Called after every direct transfer attempt that returns normally, including one whose result
     * is null.
     */
    private final ObjectListener<TransferPersonResultDTO> transferCompletedListener;

    /**
     * The property is read in the scope of the person's current center, resolved from the person
     * key, so the source center's setting applies rather than the target's.
     */
    public Boolean getPreventTransferWithMissingAgreement()
    {
        return DataCache.getSystemPropertyValue(SystemPropertyKey.PREVENT_TRANSFER_WITH_MISSING_AGREEMENT, ScopeProvider.getGlobal().getCenter(personDTO.getPersonKey()));
    }

    /**
     * Gets the PersonFacade via the FacadeFactory.
     * <p>You <b>MUST</b> make sure to release the <code>PersonFacade</code>.
     *
     * @return the <code>PersonFacade</code>
     */
    public PersonFacade getPersonFacade()
    {
        return FacadeFactory.getFacade(PersonFacade.class);
    }

    /**
     * Releases the PersonFacade from the FacadeFactory.
     *
     * @param personFacade the <code>PersonFacade</code>
     */
    public void releasePersonFacade(PersonFacade personFacade)
    {
        FacadeFactory.releaseFacade(personFacade);
    }

    /**
     * Leaves target center and listener null, so it suits only the agreement checks; the transfer
     * methods dereference both and need the three-argument constructor.
     */
    public PersonTransferUtil(PersonDTO personDTO)
    {
        this(personDTO, (CenterInfo) null, (ObjectListener<TransferPersonResultDTO>) null);
    }

    public PersonTransferUtil(PersonDTO personDTO, CenterInfo targetCenter, ObjectListener<TransferPersonResultDTO> transferCompletedListener)
    {
        this.personDTO = personDTO;
        this.targetCenter = targetCenter;
        this.transferCompletedListener = transferCompletedListener;
    }

    /**
     * Entry point for a user-started transfer. It gathers product choices through dialogs, runs
     * the server transfer, falls back to a paid basket when the server reports missing products,
     * and stops silently when the user cancels.
     */
    public void transferPerson(boolean transferChildren, boolean transferSecondaryMembers, SubscriptionAddOnTransferDTO subscriptionAddOnTransferDTO, boolean transferPersonOnly)

    {
        // Both lists start empty so that a person-only transfer sends empty lists, and the
        // missing-products handler never sees an unassigned value.
        List<SubscriptionTransferDTO> modifiedSubscriptionTransferDTOs = new ArrayList<>();
        List<ClipcardTransferDTO> clipcardTransferDTOs = new ArrayList<>();
        try
        {
            if (!transferPersonOnly)
            {
                modifiedSubscriptionTransferDTOs = askSubscriptionModification(subscriptionAddOnTransferDTO);
                clipcardTransferDTOs = askClipcardModification();
            }
            // Example: with transferPersonOnly false, a null clipcard list (dialog cancelled)
            // stops here; with transferPersonOnly true the lists stay empty and the transfer
            // always proceeds. A subscription lookup failure also returns null and ends up here as
            // a cancel.
            boolean isTransferCancelled = !transferPersonOnly && (modifiedSubscriptionTransferDTOs == null || clipcardTransferDTOs == null);
            if (isTransferCancelled)
            {
                // User cancelled and wants to stay
                return;
            }

            // Any CashRegisterTransactionInWrongStateException is not caught here, so it
            // propagates to the caller.
            transferPerson(modifiedSubscriptionTransferDTOs, clipcardTransferDTOs, transferChildren, transferSecondaryMembers, transferPersonOnly);
        }
        catch (TransferProductsMissingException tpmx)
        {
            // The choices the user already made are reused, so paying for the missing products
            // completes the same transfer without asking again.
            handleMissingTransferProducts(modifiedSubscriptionTransferDTOs, clipcardTransferDTOs, tpmx, transferChildren, transferSecondaryMembers);
        }
        catch (CourseSubscriptionTransferNotAllowedException e)
        {
            // One course subscription blocks the whole transfer; the error is reported and nothing
            // is sent to the server.
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    /**
     * Performs the server-side transfer with the already decided product choices. It is also
     * callable from within the package without any dialogs.
     */
    void transferPerson(List<SubscriptionTransferDTO> modifiedSubscriptionTransferDTOs, List<ClipcardTransferDTO> clipcardTransferDTOs, boolean transferChildren,
            boolean transferSecondaryMembers, boolean transferPersonOnly) throws TransferProductsMissingException,
            CashRegisterTransactionInWrongStateException
    {
        TransferPersonResultDTO transfer = PersonDataCache.getInstance().transferPerson(personDTO, targetCenter.getScopeId(), transferChildren,
                transferSecondaryMembers, modifiedSubscriptionTransferDTOs, clipcardTransferDTOs, transferPersonOnly);

        // A null result skips the post-transfer action, but the listener below is still notified
        // with null.
        if (transfer != null)
        {
            // Receives both the person as it was before the move and the transferred person
            // returned by the server, plus the internal transfer result.
            new PostPersonTransferAction(Main.getInstance().getMainWindow().getShell(), personDTO, transfer.getTransferredPerson(),
                    null, transfer.getTransferInternalResult()).runIfValid();
        }
        transferCompletedListener.notify(transfer);
    }

    /**
     * Builds the clipcard choices only for users with the override-availability role in the
     * person's current center; otherwise it returns an empty list, so no clipcard choices are
     * sent. For each active card, a card whose product is defined but unavailable in the target
     * prompts a dialog, a defined and available one is transferred, and an undefined one is left
     * out. It returns null if any dialog is cancelled.
     */
    private List<ClipcardTransferDTO> askClipcardModification()
    {
        List<ClipcardTransferDTO> clipcardTransferDTOs = new ArrayList<>();
        boolean hasRoleInScope = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.OVERRIDE_PRODUCT_AVAILABILITY_ON_TRANSFER,
                ScopeProvider.getGlobal().getCenter(personDTO.getPersonKey()));
        if (hasRoleInScope)
        {
            // Serves as the preset choice shown in the dialog; after each dialog it holds the last
            // answer, so the next card's dialog opens with the previous decision preselected.
            ModifyClipcardChoice clipcardChoice = ModifyClipcardChoice.TERMINATE_CLIPCARD;
            ClipcardFacade clipcardFacade = FacadeFactory.getFacade(ClipcardFacade.class);
            try
            {
                List<FullSimpleProductDTO> clipcardProducts = getAvailableClipcardProductsForPersonInCenter(
                        personDTO.getPersonKey(), targetCenter.getKey());

                Collection<MasterProductInterface> masterclipcardProducts = getAvailableMasterClipcardProductsForPersonInCenter(
                        personDTO.getPersonKey(), targetCenter.getKey());

                List<ClipcardDTO> clipcardDTOs = clipcardFacade.getClipCardsForPerson(PersonKey.orNull(personDTO.getPersonKey()));
                for (ClipcardDTO card : clipcardDTOs)
                {
                    // Inactive clipcards produce no entry at all.
                    if (card.isActive())
                    {

                        ProductDefinitionState state = isClipcardAvailabeInTargetCenter(clipcardProducts, masterclipcardProducts, card);

                        if (state.isDefined() && !state.isAvailable())
                        {

                            TransferClipcardModificationController modificationClipcardController = new TransferClipcardModificationController(
                                    Main.getInstance().getMainWindow().getShell(), personDTO, new ClipcardTransferDTO(card, clipcardChoice));
                            modificationClipcardController.open();
                            clipcardChoice = modificationClipcardController.wasCancelled() ?
                                    null : modificationClipcardController.getModificationChoice();
                            if (clipcardChoice == null)
                            {
                                // Returning from inside try still releases the clipcard facade in
                                // the finally block.
                                return null;
                            }
                            clipcardTransferDTOs.add(new ClipcardTransferDTO(card, clipcardChoice));

                        }
                        else if (state.isDefined() && state.isAvailable())
                        {
                            clipcardTransferDTOs.add(new ClipcardTransferDTO(card, ModifyClipcardChoice.TRANSFER_CLIPCARD));
                        }
                    }

                }
            }
            finally
            {
                FacadeFactory.releaseFacade(clipcardFacade);
            }
        }

        return clipcardTransferDTOs;
    }

    /**
     * Pairs the card with the first master clipcard product whose name equals the card's type
     * name, then checks that product in the target's product list. Without a name match the state
     * keeps both flags false, so the card is skipped by the caller.
     */
    private ProductDefinitionState isClipcardAvailabeInTargetCenter(List<FullSimpleProductDTO> availableClipcardProducts,
            Collection<MasterProductInterface> masterclipcardProducts, ClipcardDTO card)
    {
        ProductDefinitionState state = new ProductDefinitionState();
        for (MasterProductInterface masterProduct : masterclipcardProducts)
        {
            if (card.getClipcardTypeName().equals(masterProduct.getName()))
            {
                //match, check availability in the target center
                state = getAvailabilityStateForProduct(availableClipcardProducts,
                        masterProduct);
                break;

            }
        }
        return state;
    }

    /**
     * Matches on global id, skipping products whose global id is null, and stops at the first
     * match. Example: a product with matching id whose availability centers include the target
     * gives defined=true, available=true; a match without the target gives defined=true,
     * available=false, which leads to the dialog.
     */
    private ProductDefinitionState getAvailabilityStateForProduct(List<FullSimpleProductDTO> availableClipcardProducts,
            MasterProductInterface masterProduct)
    {
        ProductDefinitionState state = new ProductDefinitionState();

        for (FullSimpleProductDTO product : availableClipcardProducts)
        {
            if (product.getDefinitionData().getGlobalID() != null &&
                    product.getDefinitionData().getGlobalID().equals(masterProduct.getGlobalId()))
            {
                //match
                state.setDefined(true);
                state.setAvailable(product.getDefinitionAvailability().getCenters().contains(targetCenter));
                break;

            }
        }

        return state;
    }

    /**
     * Loads clipcard products through a filter built on the center's scope key. An EJBException is
     * reported through the system handler and yields null; the facade is released on every path.
     */
    private List<FullSimpleProductDTO> getAvailableClipcardProductsForPersonInCenter(PersonKey personKey, CenterKey centerKey)
    {

        ProductFacade productFacade = FacadeFactory.getFacade(ProductFacade.class);
        try
        {
            MasterProductFilterDTO filterDTO = new MasterProductFilterDTO(centerKey.getScopeKey(), null,
                    Arrays.asList(ProductType.CLIPCARD), false, true, false);
            return productFacade.getFullSimpleProducts(filterDTO);
        }
        catch (EJBException rx)
        {
            SystemExceptionHandler.getSingleton().handle(rx);

            return null;
        }
        finally
        {
            FacadeFactory.releaseFacade(productFacade);
        }
    }

    /**
     * Loads master products of type clipcard within the scope resolved from the center's scope
     * key. On EJBException it reports the error and returns null, and the facade is always
     * released.
     */
    private Collection<MasterProductInterface> getAvailableMasterClipcardProductsForPersonInCenter(PersonKey personKey, CenterKey centerKey)
    {

        final MasterProductFacade masterProductFacade = FacadeFactory.getFacade(MasterProductFacade.class);
        try
        {
            Collection<MasterProductInterface> masterProductList =
                    masterProductFacade.getMasterProductsByProductType(
                            ScopeProvider.getGlobal().getScope(centerKey.getScopeKey()),
                            Arrays.asList(ProductType.CLIPCARD),
                            new MasterProductLoadOptions(true, true, false));
            return masterProductList;
        }
        catch (EJBException rx)
        {
            SystemExceptionHandler.getSingleton().handle(rx);

            return null;
        }
        finally
        {
            FacadeFactory.releaseFacade(masterProductFacade);
        }
    }

    /**
     * Returns the subscriptions whose handling the user decided, or null when loading failed or a
     * dialog was cancelled. Only subscriptions not in WINDOW state are asked about, and only when
     * the corporate head-office check passes or the user has the override role for that
     * subscription's center. All other subscriptions are left out of the returned list.
     */
    private List<SubscriptionTransferDTO> askSubscriptionModification(SubscriptionAddOnTransferDTO subscriptionAddOnTransferDTO) throws
            CourseSubscriptionTransferNotAllowedException
    {
        List<SubscriptionTransferDTO> subscriptionTransferDTOs;
        SubscriptionFacade subscriptionFacade = FacadeFactory.getFacade(SubscriptionFacade.class);
        try
        {
            subscriptionTransferDTOs = subscriptionFacade.getSubscriptionTransferDTOs(
                    PersonKey.orNull(personDTO.getPersonKey()), targetCenter.getKey());
        }
        catch (EJBException rx)
        {
            SystemExceptionHandler.getSingleton().handle(rx);

            return null;
        }
        finally
        {
            FacadeFactory.releaseFacade(subscriptionFacade);
        }

        List<SubscriptionTransferDTO> modifiedSubscriptionTransferDTOs = new ArrayList<>();
        // Evaluated once for the person and target and applied to every subscription in the loop.
        boolean transferCorporateFromHeadOffice = AutoTransferHeadOfficeCorporateMember.check(personDTO,
                targetCenter.getKey(), AutoTransferHeadOfficeCorporateMemberActionCheckerClient.INSTANCE);
        for (SubscriptionTransferDTO subTransDTO : subscriptionTransferDTOs)
        {
            SubscriptionDTO subscriptionDTO = subTransDTO.getSubscriptionDTO();

            // Thrown before any dialog for this subscription, so choices made for earlier
            // subscriptions are discarded.
            if (subscriptionDTO.isCourseSubscription())
            {
                throw new CourseSubscriptionTransferNotAllowedException();
            }

            boolean hasRoleInScope = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.OVERRIDE_DEFAULT_SUBSCRIPTION_MODIFICATION,
                    ScopeProvider.getGlobal().getCenter(subscriptionDTO.getId()));
            boolean isSubscriptionNotInWindowState = subscriptionDTO.getState() != SubscriptionState.WINDOW;
            if (isSubscriptionNotInWindowState && (transferCorporateFromHeadOffice || hasRoleInScope))
            {
                TransferSubscriptionModificationController modificationDialog = new TransferSubscriptionModificationController(
                        Main.getInstance().getMainWindow().getShell(),
                        personDTO, subTransDTO, targetCenter.getScopeId());
                modificationDialog.open();
                ModifySubscriptionChoice modify = !modificationDialog.wasCancelled() ?
                        modificationDialog.getModificationChoice() : null;
                // Only set a subscription to change to if the modify choice is 'Change subscription'
                FederatedIntegerKey newProductKey = modify == ModifySubscriptionChoice.CHANGE_SUBSCRIPTION ? modificationDialog.getSelectedSubscriptionProduct().getKey() : null;
                if (modify == null)
                {
                    // User cancelled and wants to stay
                    return null;
                }
                else
                {
                    // A null answer from the dialog counts as not renewing the binding period.
                    boolean renewBindingPeriod = Boolean.TRUE.equals(modificationDialog.getRenewBindingPeriod());

                    // Select what to do with the subscription add-ons
                    ModifySubscriptionAddOnChoice modifyAddOn = ModifySubscriptionAddOnChoice.MODIFY_PRICE;
                    if (!subscriptionAddOnTransferDTO.getAvailableForTransferForSubscription(subscriptionDTO.getSubscriptionKey()).isEmpty())
                    {
                        TransferSubscriptionAddOnModificationController modificationAddOnDialog = new TransferSubscriptionAddOnModificationController(
                                Main.getInstance().getMainWindow().getShell(), personDTO, subTransDTO);
                        modificationAddOnDialog.open();
                        modifyAddOn = !modificationAddOnDialog.wasCancelled() ?
                                modificationAddOnDialog.getModificationChoice() : null;

                        if (modifyAddOn == null)
                        {
                            // User cancelled and wants to stay
                            return null;
                        }
                    }

                    // Keeps the server's availability flag from the loaded DTO alongside the
                    // user's choices.
                    modifiedSubscriptionTransferDTOs.add(new SubscriptionTransferDTO(subscriptionDTO, modify, modifyAddOn, newProductKey, renewBindingPeriod, subTransDTO.isAvailableInNewCenter()));
                }
            }
        }
        return modifiedSubscriptionTransferDTOs;
    }

    /**
     * Turns the missing-product report into a shopping basket. Change-fee infos become explicit
     * items with quantity 1, the customer change-fee price and the change-membership reason. Every
     * other info is added to the factory by product key, and one payment completion task that
     * repeats the transfer is attached to the basket.
     */
    private void handleMissingTransferProducts(final List<SubscriptionTransferDTO> modifiedSubscriptionTransferDTOs,
            List<ClipcardTransferDTO> clipcardTransferDTOs,
            TransferProductsMissingException tpmx,
            final boolean transferChildren,
            final boolean transferSecondaryMembers)
    {
        ShoppingBasketDataFactory shoppingBasketDataFactory = ShoppingBasketDataFactory.get();
        List<ShoppingBasketItemDTO> items = new ArrayList<>();
        for (SubscriptionMissingInfo info : tpmx.getProductsMissingInfo())
        {
            if (info.getProductInfo() != null && info.getProductInfo() instanceof ChangeFeeInfoTO)
            {
                ChangeFeeInfoTO changeFeeProductInfo = (ChangeFeeInfoTO) info.getProductInfo();
                // Change fee shopping basket item
                ShoppingBasketItemDTO shoppingBasketItem = new ShoppingBasketItemDTO(changeFeeProductInfo.getChangeFeeDTO(),
                        new ShoppingBasketItemPrice(changeFeeProductInfo.getCustomerChangeFeePrice()),
                        true, changeFeeProductInfo, null, 1, changeFeeProductInfo.getPersonKey(), ARLineReasonType.CHANGE_MEMBERSHIP);

                items.add(shoppingBasketItem);
            }
            else
            {
                // Subscription or clipcard shopping basket item
                shoppingBasketDataFactory = shoppingBasketDataFactory.productKey(info.getProductKey(),
                        PersonKey.orNull(personDTO.getPersonKey()), info.getProductInfo());
            }
        }

        // The explicit change-fee items are combined with what the factory collected; auto-commit
        // is set on the basket.
        final ShoppingBasketActionData shoppingBasketActionData = shoppingBasketDataFactory.items(items).personKey(
                PersonKey.orNull(personDTO.getPersonKey())).autoCommit(true).create();

        final ShoppingBasketPaymentCompletionTask task = new ShoppingBasketPaymentCompletionTask(
                ShoppingBasketPaymentCompletionTaskType.TRANSFER_PERSON,
                new TransferPersonOnPaymentCompletionTaskData(personDTO, targetCenter, transferChildren, transferSecondaryMembers,
                        modifiedSubscriptionTransferDTOs, clipcardTransferDTOs));

        // The task goes on exactly one item: the first change-fee item if any exists, otherwise
        // the first basket item from the built data. Example: two missing subscriptions plus one
        // change fee puts the task on the change fee. With no items at all, no task is attached.
        if (items.size() > 0)
        {
            items.get(0).setPaymentCompletionTasks(Arrays.asList(task));
        }
        else if (shoppingBasketActionData.getBasketItems().size() > 0)
        {
            shoppingBasketActionData.getBasketItems().get(0).setPaymentCompletionTasks(Arrays.asList(task));
        }

        new ShoppingBasketAction(shoppingBasketActionData).runIfValid();
    }

    /**
     * Only when the property is explicitly true is the server asked. It then returns false if the
     * person has a missing or incomplete payment agreement; otherwise the answer is true.
     */
    public boolean canTransferWithMissingAgreement()
    {
        if (Boolean.TRUE.equals(getPreventTransferWithMissingAgreement()))
        {
            PersonFacade personFacade = null;
            try
            {
                personFacade = getPersonFacade();
                return !personFacade.isPersonMissingOrIncompletePaymentAgreement(personDTO.getPersonKey());
            }
            finally
            {
                // Runs whether the server call returns or throws.
                releasePersonFacade(personFacade);
            }
        }
        return true;
    }

    /**
     * Result of matching a clipcard against the target's products. Both flags default to false,
     * and "available" is only meaningful when "defined" is true.
     */
    private class ProductDefinitionState
    {
        ProductDefinitionState()
        {
        }

        private boolean isAvailable;
        private boolean isDefined;

        public boolean isAvailable()
        {
            return isAvailable;
        }

        public void setAvailable(boolean isAvailable)
        {
            this.isAvailable = isAvailable;
        }

        public boolean isDefined()
        {
            return isDefined;
        }

        public void setDefined(boolean isDefined)
        {
            this.isDefined = isDefined;
        }

    }

}
