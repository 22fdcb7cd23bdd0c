/*
 * Manages one person's member cards and other identifiers in a dialog: it loads their cards into a
 * MemberCardModel, listens for card reads, and decides whether a read or entered card is returned,
 * extended, unblocked, given free or sold through the shopping basket. Card reads arrive through
 * eventOccurred and are replayed on the SWT display thread, where saveCard runs checkCard.
 * checkCard asks PersonFacade who owns the card, and the blocked and not-found exceptions from
 * that lookup lead into handleBlockedCard and assignCardToMember, which end in giveCardToMember,
 * sellCardToMember or unblockCard. The model is the shared state: personKey, cardId, cardType,
 * subCardType, device and stopDate are read by every step, and cardId is cleared on many declined
 * or rejected paths. After most card changes the member-card cache is flushed for the card id and
 * the identifier list is reloaded, honouring the showBlocked flag.
 */
package dk.talnotia.eclub.person.card;

import com.dorviren.client.call.Async;
import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.device.cardprinter.CardPrinterDevice;
import com.dorviren.clublead.hardware.device.cardprinter.CardPrinterException;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.identifier.smartpass.SmartPassFacade;
import com.dorviren.identifier.smartpass.SmartPassType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.person.EntityIdentifierDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.BaseSubscriptionCTR;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for MemberCardDialog that is also registered as an ID device listener while the
 * dialog is alive.
 */
public final class MemberCardController extends BaseDialogController<MemberCardModel> implements UIControlIDDeviceListener
{
   private static final Logger log = LoggerFactory.getLogger(MemberCardController.class);

   /**
    * Built in the constructor with this controller and returned by both getDialog and getControl.
    */
   private final MemberCardDialog dialog;

   public MemberCardController(final Shell parent, final FederatedIntegerKey personKey)
   {
      super(new MemberCardModel());

      // Stored first because the role check below and every facade call read the person key from
      // the model.
      getModel().personKey.set(personKey);

      this.dialog = new MemberCardDialog(parent, this);

      // Set before its listener is added below, so this does not trigger a reload; the first list
      // is fetched directly without blocked cards.
      getModel().showBlocked.set(false);
      getModel().entityIdentifiers.set(getEntityIdentifiers(personKey, false));

      getModel().cardTypes.set(DataCache.getIdentityMethods());
      // Users allowed to enter card numbers manually for the person's center get BARCODE
      // preselected; otherwise cardType is left as the model holds it until a card is read.
      if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.MANUALLY_ENTER_CARD_NUMBER, getModel().personKey.get().getCenter()))
      {
         getModel().cardType.set(IdentityMethod.BARCODE);
      }

      initController();

      // Added last, after the initial load, so only later toggles reload the list; old and new
      // values are ignored and initEntityIdentifiers reads the flag from the model.
      getModel().showBlocked.addListener((oldValue, newValue) -> initEntityIdentifiers());
   }

   /**
    * Reloads the person's identifiers with or without blocked ones according to showBlocked; used
    * after operations that change the card list.
    */
   private void initEntityIdentifiers()
   {
      getModel().entityIdentifiers.set(getEntityIdentifiers(getModel().personKey.get(), getModel().showBlocked.get()));
   }

   @Override
   protected void initListeners()
   {
      super.initListeners();

      initCardReaderListener();
   }

   /**
    * The listener is removed when the dialog is disposed, so the DirectVirtualDevice singleton
    * keeps no reference to a closed dialog's controller.
    */
   private void initCardReaderListener()
   {
      DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);

      getDialog().addDisposeListener(evt -> removeCardReaderListener());
   }

   private void removeCardReaderListener()
   {
      DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(this);
   }

   /**
    * Claims only reads that IDReadEventUtil identifies as member cards; anything else is answered
    * NOT_HANDLED at once.
    */
   @Override
   public IDReadEventResult eventOccurred(final IDReadEvent event)
   {
      log.debug("Event occured: {}", event);

      if (!IDReadEventUtil.isMemberCard(event))
      {
         return IDReadEventResult.NOT_HANDLED;
      }

      log.debug("ID read identified as member card");

      // HANDLED is returned before this runs: the model and widgets are only touched later on the
      // display thread, where the read card is copied into the model, shown, and saved as a swipe.
      Display.getDefault().asyncExec(() -> {
         getModel().cardId.set(event.getId());
         getModel().cardType.set(event.getIdType());
         getModel().subCardType.set(event.getSubIdType());
         getModel().device.set(event.getSource());

         dialog.layout(true, true);

         saveCard(true);
      });

      return IDReadEventResult.HANDLED;
   }

   /**
    * The dialog closes only when checkCard reports that the card was dealt with; on false it stays
    * open for another try.
    */
   public void saveCard(boolean isSwiped)
   {
      if (checkCard(isSwiped))
      {
         close();
      } else
      {
         log.error("Check card returned false. Card not handled.");
      }
   }

   /**
    * Looks up the card owner by cardId and cardType. Another owner leads to an offer to open that
    * person and false. For this person's own card, a non-swiped RF card gets its expiry moved to
    * stopDate, other non-swiped types are rejected as already active, and a swiped card may be
    * marked RETURNED. Lookup exceptions route to handleBlockedCard, assignCardToMember or the
    * system exception handler.
    */
   private boolean checkCard(final boolean isSwiped)
   {
      try
      {
         log.debug("Checking card. Swiped = {}", isSwiped);

         // Acquired outside the inner try so the finally below releases it even when the lookup
         // throws one of the identifier exceptions caught by the outer try.
         final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);

         try
         {
            PersonDTO swipedPerson = facade.getPersonByAccessCard(getModel().cardId.get(), getModel().cardType.get());

            boolean isSamePerson = swipedPerson.getFederatedIntegerKey().equals(getModel().personKey.get());

            log.debug("Found person by access card {} Same person as current {}", swipedPerson, isSamePerson);

            if (!isSamePerson)
            {
               // Message arguments keep positions 0 to 2 empty, with the owner's full name at
               // index 3 and login name at index 4.
               Object[] resourceKeyArguments = {"", "", "", swipedPerson.getFullName(), swipedPerson.getPersonKey().toLoginName()};

               boolean openOtherMember = DialogFactory.openQuestionDialog(dialog.getShell(), "questionCardBelongsToOtherMember", resourceKeyArguments);
               if (openOtherMember)
               {
                  // Opens the owning person on the details tab; this dialog stays open because
                  // false is returned.
                  Main.getInstance().getMainWindow().getPersonApp().showForPerson(swipedPerson.getPersonKey(), PersonTab.DETAILS);
               }

               getModel().cardId.set(null);
               return false;
            }
            else if (!isSwiped)
            {
               final boolean isRfCard = getModel().cardType.get() == IdentityMethod.RFCARD;
               if (isRfCard)
               {
                  // Entering an RF card the person already owns extends it to the chosen stopDate
                  // instead of adding a new card.
                  facade.updateMemberCardExpiryDate(getModel().personKey.get(), getModel().cardType.get(), getModel().cardId.get(), getModel().stopDate.get());

                  // Flushed per card id so cached member-card data for this card is refreshed.
                  PersonDataCache.getInstance().flushMemberCards(getModel().cardId.get());

                  return true;
               }
               else
               {
                  DialogFactory.openErrorDialog(dialog.getShell(), "errorCardIsAlreadyActive");
                  getModel().cardId.set(null);
                  return false;
               }
            }
            else
            {
               // A swipe of the person's own card is treated as handing it back; declining returns
               // false without clearing cardId.
               if (!DialogFactory.openQuestionDialog("dialogReturnCard"))
               {
                  return false;
               }
               block(getModel().cardType.get(), getModel().subCardType.get(), getModel().cardId.get(), EntityIdentifierStatus.RETURNED);

               return true;
            }
         }
         finally
         {
            FacadeFactory.releaseFacade(facade);
         }
      }
      catch (final EntityIdentifierBlockedException e)
      {
         // Blocked cards are not rejected outright; handleBlockedCard decides between unblocking,
         // moving the card and assigning it anew.
         return handleBlockedCard(e);
      }
      catch (final EntityIdentifierNotFoundException e)
      {
         // An unknown card is new and goes through the give-or-sell path.
         return assignCardToMember();
      }
      catch (final EntityIdentiferInvalidTargetServiceException | EntityIdentifierExpiredException | EntityIdentifierInvalidException e)
      {
         // Invalid, expired or wrong-target cards are reported and end with false via the return
         // below.
         SystemExceptionHandler.getSingleton().handle(e);
      }
      catch (final EJBException re)
      {
         SystemExceptionHandler.getSingleton().handle(re);
      }

      return false;
   }

   private boolean handleBlockedCard(final EntityIdentifierBlockedException e)
   {
      log.debug("Handle blocked card");

      // Cards with status RETURNED or EXPIRED skip the checks below and are assigned like new
      // cards, in the else branch.
      if (e.getStatus() != EntityIdentifierStatus.RETURNED && e.getStatus() != EntityIdentifierStatus.EXPIRED)
      {
         // The exception's target reference is the card's current owner; if that is someone else,
         // the card is taken from them and assigned to this person after confirmation.
         if (!getModel().personKey.get().equals(e.getTargetKey().getReference()))
         {
            if (DialogFactory.openQuestionDialog("confirmActivateAndUseBlockedCard"))
            {
               unblockAndReturnCard((FederatedIntegerKey) e.getTargetKey().getReference());
               assignCardToMember();
               return true;
            }
            else
            {
               getModel().cardId.set(null);
               return false;
            }
         }
         // Unblocking is refused when the person already has an active card of the same type,
         // except for RF cards, which may reach the ALLOW_MULTIPLE_RF limit. Example: limit 2 with
         // one active RF card gives 1 < 2, so unblocking is allowed; with two active RF cards it
         // is refused.
         boolean hasActiveCardSameType = getModel().entityIdentifiers.get().stream().anyMatch(card -> card.getStatus() == EntityIdentifierStatus.OK && card.getIdentityMethod() == getModel().cardType.get());
         boolean canUnblock = !hasActiveCardSameType;

         if (hasActiveCardSameType && getModel().cardType.get() == IdentityMethod.RFCARD)
         {
            int maximumRfMemberCards = SystemPropertyProviderUtil.getValue(SystemPropertyKey.ALLOW_MULTIPLE_RF, getModel().personKey.get().getCenterKey());
            long activeRfCardCount = getModel().entityIdentifiers.get().stream().filter(card -> card.getStatus() == EntityIdentifierStatus.OK && (card.getIdentityMethod() == IdentityMethod.RFCARD)).count();
            canUnblock = activeRfCardCount < maximumRfMemberCards;
         }

         if (!canUnblock)
         {
            // Instead of unblocking, the user may mark this card RETURNED; either way cardId is
            // cleared and false returned.
            if (DialogFactory.openQuestionDialog("errorMemberAlreadyHasCardType", ClientBundleHandleFactory.getGeneral().getText(getModel().cardType.get())))
            {
               block(getModel().cardType.get(), getModel().subCardType.get(), getModel().cardId.get(), EntityIdentifierStatus.RETURNED);
            }
            getModel().cardId.set(null);
            return false;
         }

         // The question shows the card's current status text so the user sees why it was blocked.
         if (DialogFactory.openQuestionDialog("questionUnblockCard", ClientBundleHandleFactory.getGeneral().getText(e.getStatus())))
         {
            return unblockCard();
         }
         else
         {
            getModel().cardId.set(null);
            return false;
         }
      }
      else
      {
         return assignCardToMember();
      }
   }

   /**
    * getMemberCardItem yields null when the user refused to block a card first; otherwise the
    * basket opens with an ExternalCardPaymentListener for the device that read the card, and its
    * result is returned.
    */
   private boolean sellCardToMember()
   {
      List<ShoppingBasketItemDTO> memberCardItem = getMemberCardItem();
      if (memberCardItem == null)
      {
         return false;
      }
      else
      {
         return BaseSubscriptionCTR.gotoShoppingBasketWithItems(
                 getModel().personKey.get(),
                 memberCardItem,
                 true,
                 new ExternalCardPaymentListener(getModel().device.get())
         );
      }
   }

   // ------------------------------------------------------------------------

   /**
    * @return provide the shoppingbasket list of items with one item for the member card to purchase
    */
   public List<ShoppingBasketItemDTO> getMemberCardItem()
   {
      // Built from the current model values; when the recursion below runs after a block, a fresh
      // caller is built from the same values.
      MemberCardItemCaller caller = new MemberCardItemCaller(
              getModel().personKey.get(),
              getModel().cardId.get(),
              getModel().cardType.get(),
              getModel().subCardType.get(),
              getModel().stopDate.get()
      );
      // When the caller reports multiple cards, the user must confirm a block before the item is
      // built again; declining clears cardId and returns null, which sellCardToMember turns into
      // false.
      if (caller.isMultipleCards())
      {
         if (DialogFactory.openQuestionDialog(dialog.getShell(), "confirmBlockCard"))
         {
            block(getModel().cardType.get(), getModel().subCardType.get(), getModel().cardId.get(), null);
            return getMemberCardItem();
         }
         else
         {
            getModel().cardId.set(null);
            return null;
         }
      }
      else
      {
         return Collections.singletonList(caller.getItem());
      }
   }

   // ------------------------------------------------------------------------

   private boolean assignCardToMember()
   {
      boolean cardAssigned;
      // The member configuration decides the path: with no member-card product for this card type
      // the card is given free, otherwise it is sold.
      if (!DataCache.getMemberConfiguration().hasMemberCardProduct(getModel().cardType.get()))
      {
         cardAssigned = giveCardToMember();
         if (cardAssigned)
         {
            DialogFactory.openInformationDialog("newCardAssigned", getModel().cardId.get());
         }
      }
      else
      {
         cardAssigned = sellCardToMember();
         if (!cardAssigned)
         {
            DialogFactory.openErrorDialog("errorCouldNotSellCard");
         }
      }

      return cardAssigned;
   }

   private boolean unblockCard()
   {
      try
      {
         // The external handler is told about the device and person before the facade reactivates
         // the card.
         CardExternalHandler.assign(getModel().device.get(), getModel().personKey.get());

         boolean success = FacadeCaller.callFacade(PersonFacade.class, "Reactivating card", new IFacadeCaller<PersonFacade>()
         {
            @Override
            public void callFacade(PersonFacade facade) throws EJBException, ClientException
            {
               // Reactivate card
               facade.unblockMemberCard(
                       getModel().personKey.get(),
                       getModel().cardType.get(),
                       getModel().subCardType.get(),
                       getModel().cardId.get(),
                       getModel().stopDate.get()
               );
            }

         });

         // Flushed whether or not the facade call succeeded; success is what the caller receives.
         PersonDataCache.getInstance().flushMemberCards(getModel().cardId.get());

         return success;
      }
      catch (ClientException e)
      {
         SystemExceptionHandler.getSingleton().handle(e);
         return false;
      }
   }

   /**
    * Frees the card from its old owner, recording the shop's cash register id; the success flag of
    * callFacade is not used here, and handleBlockedCard continues with assignCardToMember.
    */
   private void unblockAndReturnCard(final FederatedIntegerKey oldOwnerKey)
   {
      FacadeCaller.callFacade(PersonFacade.class, "Unblock and returning card", new IFacadeCaller<PersonFacade>()
      {
         @Override
         public void callFacade(PersonFacade facade) throws EJBException, ClientException
         {
            // Unblock card from old member and returns it from old owner
            facade.unblockAndReturnMemberCard(
                    oldOwnerKey,
                    getModel().cardType.get(),
                    getModel().subCardType.get(),
                    getModel().cardId.get(),
                    DataCache.getShopConfiguration().getCashRegisterId()
            );
         }

      });

      PersonDataCache.getInstance().flushMemberCards(getModel().cardId.get());
   }

   /**
    * Before associating the card it enforces one rule per case: too many active RF cards when
    * several are allowed, any active RF card when only one is allowed, or an unblocked card of the
    * same type and subtype for other types. Each accepted block is followed by a recursive call
    * that reevaluates the same rules.
    */
   private boolean giveCardToMember()
   {
      final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);

      try
      {
         // Only cards whose status is not blocked count for the same-type check on non-RF cards.
         List<EntityIdentifierDTO> unblockedCards = new ArrayList<>(getModel().entityIdentifiers.get().stream().filter(card -> !card.getStatus().isBlocked()).collect(Collectors.toList()));

         boolean isRFCard = getModel().cardType.get() == IdentityMethod.RFCARD;
         // A limit of 1 selects the second branch, above 1 the first; a limit of 0 or below skips
         // both RF checks. Example: limit 3 with three active RF cards opens the maximum-reached
         // question.
         int maximumRfMemberCards = SystemPropertyProviderUtil.getValue(SystemPropertyKey.ALLOW_MULTIPLE_RF, getModel().personKey.get().getCenterKey());
         boolean isMultipleRFAllowed = maximumRfMemberCards > 1;
         List<EntityIdentifierDTO> rfCardList = new ArrayList<>(getModel().entityIdentifiers.get().stream().filter(card -> card.getIdentityMethod() == IdentityMethod.RFCARD && (card.getStatus() == EntityIdentifierStatus.OK)).collect(Collectors.toList()));
         if (isRFCard && isMultipleRFAllowed && rfCardList.size() >= maximumRfMemberCards)
         {
            boolean blockExisting = DialogFactory.openQuestionDialog(dialog.getShell(), "maxRFLimitReached");
            if (blockExisting)
            {
               // blockExistingRFCard reloads entityIdentifiers after a block, so the recursive
               // call sees one fewer active RF card.
               if (!blockExistingRFCard(rfCardList))
               {
                  getModel().cardId.set(null);
                  return false;
               }
               else
               {
                  return giveCardToMember();
               }
            }
            else
            {
               getModel().cardId.set(null);
               return false;
            }
         }
         else if (isRFCard && maximumRfMemberCards == 1 && !rfCardList.isEmpty())
         {
            boolean blockExisting = DialogFactory.openQuestionDialog(dialog.getShell(), "confirmBlockCard");
            if (blockExisting)
            {
               block(getModel().cardType.get(), getModel().subCardType.get(), getModel().cardId.get(), null);
               return giveCardToMember();
            }
            else
            {
               getModel().cardId.set(null);
               return false;
            }
         }
         else
         {
            if (!isRFCard)
            {
               // Check if member already has this type of card (for non RF cards)
               for (EntityIdentifierDTO entityIdentifier : unblockedCards)
               {
                  if (entityIdentifier.getIdentityMethod() == getModel().cardType.get() && entityIdentifier.getSubIdentityMethod() == getModel().subCardType.get())
                  {
                     boolean blockExisting = DialogFactory.openQuestionDialog(dialog.getShell(), "confirmBlockCard");
                     if (blockExisting)
                     {
                        block(getModel().cardType.get(), getModel().subCardType.get(), getModel().cardId.get(), null);
                        return giveCardToMember();
                     }
                     else
                     {
                        getModel().cardId.set(null);
                        return false;
                     }
                  }
               }
            }
         }

         // assign card to member
         CardExternalHandler.assign(getModel().device.get(), getModel().personKey.get());
         facade.associateNewAccessCard(getModel().personKey.get(), getModel().cardId.get(), getModel().cardType.get(), getModel().subCardType.get(), getModel().stopDate.get());

         // Flushed after a successful association so the new card is looked up fresh.
         PersonDataCache.getInstance().flushMemberCards(getModel().cardId.get());

         return true;
      }
      catch (ClientException e)
      {
         SystemExceptionHandler.getSingleton().handle(e);
         return false;
      }
      catch (EJBException e)
      {
         SystemExceptionHandler.getSingleton().handle(e);
         return false;
      }
      finally
      {
         FacadeFactory.releaseFacade(facade);
      }
   }

   /**
    * Returns null when the facade throws an EJBException, after reporting it.
    */
   private List<EntityIdentifierDTO> getEntityIdentifiers(FederatedIntegerKey personKey, Boolean includeBlocked)
   {
      try
      {
         PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
         try
         {
            return facade.getMemberCards(personKey, includeBlocked);
         }
         finally
         {
            FacadeFactory.releaseFacade(facade);
         }
      }
      catch (EJBException re)
      {
         SystemExceptionHandler.getSingleton().handle(re);
      }

      return null;
   }

   // ------------------------------------------------------------------------

   @Override
   public MemberCardDialog getDialog()
   {
      return dialog;
   }

   // ------------------------------------------------------------------------

   public void ok()
   {
      close();
   }

   /**
    * Requires a selected identifier; its type, subtype and id are passed on and whether a specific
    * card is blocked depends on its type.
    */
   public void block()
   {
      final EntityIdentifierDTO selectedCard = getModel().selectedEntityIdentifier.get();
      final IdentityMethod cardType = selectedCard.getIdentityMethod();
      final String cardId = selectedCard.getIdentification();
      final SubIdentityMethod subCardType = selectedCard.getSubIdentityMethod();

      boolean blockSpecificCard = shouldBlockSpecificCard(cardType);

      block(cardType, subCardType, cardId, null, blockSpecificCard);
   }

   /**
    * RF cards are blocked specifically only when more than one active RF card is allowed; BARCODE
    * and MAGNETICCARD follow the center's boolean properties, and all other types give false.
    */
   private boolean shouldBlockSpecificCard(IdentityMethod cardType)
   {
      if (cardType == IdentityMethod.RFCARD)
      {
         return SystemPropertyProviderUtil.<Integer>getValue(SystemPropertyKey.ALLOW_MULTIPLE_RF, getModel().personKey.get().getCenterKey()) > 1;
      }
      else if (cardType == IdentityMethod.BARCODE)
      {
         return SystemPropertyProviderUtil.<Boolean>getValue(SystemPropertyKey.RFID_CARD_WITH_SN_ON_BARCODE, getModel().personKey.get().getCenterKey());
      }
      else if (cardType == IdentityMethod.MAGNETICCARD)
      {
         return SystemPropertyProviderUtil.<Boolean>getValue(SystemPropertyKey.RFID_CARD_WITH_SN_ON_MAGNETIC_TRACK, getModel().personKey.get().getCenterKey());
      }
      return false;
   }

   public void printCard()
   {
      PersonFacade personFacade = FacadeFactory.getFacade(PersonFacade.class);
      try
      {
         PersonDTO personDTO = personFacade.getPerson(PersonKey.of(getModel().personKey.get()));

         MemberCardPrintAction memberCardPrintAction = new MemberCardPrintAction();

         // Only started printers are considered and the first one is used; with none the method
         // logs and returns, and the finally still releases the facade.
         List<CardPrinterDevice> cardPrinters = HardwareUtil.getCardPrinters(DeviceState.STARTED);
         if (cardPrinters.isEmpty())
         {
            log.error("No started card printer found. Card not printed.");
            return;
         }

         memberCardPrintAction.printCard(personDTO.getPersonName(), personDTO.getExternalId(), cardPrinters.get(0));
      }
      catch (CardPrinterException e)
      {
         SystemExceptionHandler.getSingleton().handle(e);
      }
      catch (EJBException e)
      {
         SystemExceptionHandler.getSingleton().handle(e);
      }
      finally
      {
         FacadeFactory.releaseFacade(personFacade);
      }
   }

   /**
    * Callers pass RETURNED or null as forceReason; blockSpecificCard is always false on this path.
    */
   private void block(final IdentityMethod cardType, final SubIdentityMethod subCardType, final String cardId, final EntityIdentifierStatus forceReason)
   {
      block(cardType, subCardType, cardId, forceReason, false);
   }

   private void block(final IdentityMethod cardType, final SubIdentityMethod subCardType, final String cardId, final EntityIdentifierStatus forceReason, boolean blockSpecificCard)
   {
      final MemberCardBlockingAction blockAction = new MemberCardBlockingAction(dialog.getShell(), getModel().personKey.get(), cardId, cardType, subCardType, forceReason, blockSpecificCard);
      // Cache flush and list reload happen only if the blocking action was not cancelled.
      blockAction.runIfValid();

      if (!blockAction.wasCancelled())
      {
         PersonDataCache.getInstance().flushMemberCards(cardId);

         getModel().entityIdentifiers.set(getEntityIdentifiers(getModel().personKey.get(), getModel().showBlocked.get()));
      }
   }

   void resend()
   {
      // Resends the selected pass for the current center and then refreshes the list.
      FacadeClient.blocking(SmartPassFacade.class, "Resending Smart Pass").resendSmartPass(getModel().selectedEntityIdentifier.get().getKey(), DataCache.getCenter().getKey());

      initEntityIdentifiers();
   }

   /**
    * Three guards must pass: the selection is a blocked or stolen smart pass, its identity method
    * is among DataCache's identity methods, and the user confirms.
    */
   void revokeSelectedSmartPass()
   {
      final EntityIdentifierDTO selectedEntityIdentifier = getModel().selectedEntityIdentifier.get();
      if (!isRevocableBlockedSmartPass(selectedEntityIdentifier))
      {
         return;
      }
      if (!DataCache.getIdentityMethods().contains(selectedEntityIdentifier.getIdentityMethod()))
      {
         return;
      }
      if (!DialogFactory.openQuestionDialog("confirmRevokeSmartPass"))
      {
         return;
      }
      FacadeClient.blocking(SmartPassFacade.class, "Revoking Smart Pass").revokeSmartPass(DataCache.getCenter().getKey(), selectedEntityIdentifier.getIdentification(), null);
      initEntityIdentifiers();
   }

   /**
    * Uses the unblockMemberCard overload without stopDate; cache and list are refreshed only if
    * the facade call succeeded.
    */
   void unblockSelectedSmartPass()
   {
      final EntityIdentifierDTO selectedEntityIdentifier = getModel().selectedEntityIdentifier.get();
      if (!isRevocableBlockedSmartPass(selectedEntityIdentifier))
      {
         return;
      }
      final boolean success = FacadeCaller.callFacade(PersonFacade.class, "Reactivating Smart Pass", new IFacadeCaller<PersonFacade>()
      {
         @Override
         public void callFacade(PersonFacade facade) throws EJBException, ClientException
         {
            // Reactivate card
            facade.unblockMemberCard(
                    PersonKey.fromFederatedIntegerKey(getModel().personKey.get()),
                    selectedEntityIdentifier.getIdentityMethod(),
                    selectedEntityIdentifier.getSubIdentityMethod(),
                    selectedEntityIdentifier.getIdentification()
            );
         }
      });
      if (success)
      {
         PersonDataCache.getInstance().flushMemberCards(selectedEntityIdentifier.getIdentification());
         initEntityIdentifiers();
      }
   }

   @Override
   public Control getControl()
   {
      return this.dialog;
   }

   /**
    * Every active PIN must be blocked before a new one is generated; declining or cancelling any
    * of them returns without generating. The block action gets no card id, only the PIN type.
    */
   void generatePincode()
   {
      final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
      try
      {
         for (EntityIdentifierDTO entityIdentifier : getModel().entityIdentifiers.get())
         {
            if (entityIdentifier.getStatus() == EntityIdentifierStatus.OK && entityIdentifier.getIdentityMethod() == IdentityMethod.PIN)
            {
               boolean blockExisting = DialogFactory.openQuestionDialog(dialog.getShell(), "confirmBlockCard");
               if (!blockExisting)
               {
                  return;
               }
               else
               {
                  final MemberCardBlockingAction blockAction = new MemberCardBlockingAction(dialog.getShell(), getModel().personKey.get(), null, IdentityMethod.PIN, null, null);
                  blockAction.runIfValid();
                  if (blockAction.wasCancelled())
                  {
                     return;
                  }
               }
            }
         }

         final String newPin = facade.generateNewPin(getModel().personKey.get());
         // StringUtils.isEmpty treats both null and an empty string as a failed generation.
         if (!StringUtils.isEmpty(newPin))
         {
            DialogFactory.openInformationDialog("newPinGenerated", newPin);

            getModel().entityIdentifiers.set(getEntityIdentifiers(getModel().personKey.get(), getModel().showBlocked.get()));
         }
         else
         {
            DialogFactory.openWarningDialog("newPinGenerationFailed");
         }
      }
      catch (EJBException re)
      {
         SystemExceptionHandler.getSingleton().handle(re);
      }
      finally
      {
         FacadeFactory.releaseFacade(facade);
      }
   }

   public void generateApplePass()
   {
      generateSmartPass(SmartPassType.APPLE);
   }

   public void generateGooglePass()
   {
      generateSmartPass(SmartPassType.GOOGLE);
   }

   /**
    * Runs the facade query asynchronously; the returned card id is passed to
    * handleGeneratedSmartPass when the query completes.
    */
   private void generateSmartPass(SmartPassType passType)
   {
      Async
              .query(
                      SmartPassFacade.class,
                      facade -> facade.generateSmartPass(DataCache.getCenter().getKey(), getModel().personKey.get(), passType)
              )
              .done(this::handleGeneratedSmartPass);
   }

   /**
    * Stores the new pass id, refreshes cache and list, then closes the dialog.
    */
   private void handleGeneratedSmartPass(String cardId)
   {
      getModel().cardId.set(cardId);

      PersonDataCache.getInstance().flushMemberCards(cardId);
      initEntityIdentifiers();

      close();
   }

   /**
    * The user picks which RF card to block and a status option; both go to a blocking action with
    * blockSpecificCard set, and false means the chooser or the action was cancelled.
    */
   private boolean blockExistingRFCard(List<EntityIdentifierDTO> rfCardList)
   {
      MemberCardBlockingController control = new MemberCardBlockingController(dialog.getShell(), IdentityMethod.RFCARD, rfCardList);
      control.open();

      if (control.wasCancelled())
      {
         return false;
      }

      EntityIdentifierDTO selectedRFCard = control.getModel().selectedRFCard.get();
      MemberCardBlockingAction blockAction = new MemberCardBlockingAction(dialog.getShell(), getModel().personKey.get(), selectedRFCard.getIdentification(), selectedRFCard.getIdentityMethod(), selectedRFCard.getSubIdentityMethod(), control.getModel().selectedOption.get(), true);
      blockAction.runIfValid();

      if (blockAction.wasCancelled())
      {
         return false;
      }

      PersonDataCache.getInstance().flushMemberCards(selectedRFCard.getIdentification());

      // Reloaded so the recursive giveCardToMember call counts the remaining active RF cards.
      getModel().entityIdentifiers.set(getEntityIdentifiers(getModel().personKey.get(), getModel().showBlocked.get()));

      return true;
   }

   static boolean isApplePassCard(EntityIdentifierDTO entityIdentifier)
   {
      return entityIdentifier.getIdentityMethod() == IdentityMethod.APPLE_PASS;
   }

   static boolean isGooglePassCard(EntityIdentifierDTO entityIdentifier)
   {
      return entityIdentifier.getIdentityMethod() == IdentityMethod.GOOGLE_PASS;
   }

   /**
    * True for APPLE_PASS and GOOGLE_PASS identity methods only.
    */
   static boolean isSmartPassCard(EntityIdentifierDTO entityIdentifier)
   {
      return isApplePassCard(entityIdentifier) || isGooglePassCard(entityIdentifier);
   }

   /**
    * Null-safe guard used by revoke and unblock: only smart passes with status BLOCKED or STOLEN
    * qualify.
    */
   static boolean isRevocableBlockedSmartPass(EntityIdentifierDTO entityIdentifier)
   {
      return entityIdentifier != null && isSmartPassCard(entityIdentifier) && (entityIdentifier.getStatus() == EntityIdentifierStatus.BLOCKED || entityIdentifier.getStatus() == EntityIdentifierStatus.STOLEN);
   }
}
