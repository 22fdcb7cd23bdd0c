/*
 * Drives the member-card step of a subscription sale. It loads the chosen person's existing cards,
 * picks a default card handling, checks a scanned or typed card number against the server, and on
 * completion writes the chosen card onto the subscription being sold. handleMembercard runs once
 * at construction and again whenever the person field changes, refreshing hasMemberCard and the
 * count of active RF cards that the limit checks read later. checkCard fills or clears the model's
 * card fields according to the lookup outcome. assignMemberCard may first block an existing card,
 * then copies those fields either to the first subscription in the list or to a secondary card
 * entry for a non-subscriber.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.client.call.Async;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.identifier.smartpass.SmartPassFacade;
import com.dorviren.identifier.smartpass.SmartPassType;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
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
import dk.talnotia.eclub.person.card.MemberCardBlockingAction;
import dk.talnotia.eclub.person.card.MemberCardBlockingController;
import dk.talnotia.eclub.subscription.sale.CardHandleSelection;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SecondaryMemberCardDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AssignMemberCardController extends BaseController<AssignMemberCardModel> {

    private static final Logger log = LoggerFactory.getLogger(AssignMemberCardController.class);
    private final AssignMemberCardView view;
    private final VisibilityLayoutChangeHandler visibilityLayoutChangeHandler;
    /**
     * Number of the current person's cards whose identity method is RFCARD and whose status is OK.
     * handleMembercard recomputes it, and isRfCardLimitReached compares it with the configured
     * maximum.
     */
    private int activeRfCardCount;

    public AssignMemberCardController(Composite parent, Field<PersonDTO> person, CenterField center, VisibilityLayoutChangeHandler visibilityLayoutChangeHandler, ListField<NewSubscriptionDTO> subscriptions, Field<MemberCardAssignment> selectedPersonMemberCardAssignment) {
        super(new AssignMemberCardModel(person, center, subscriptions, selectedPersonMemberCardAssignment));
        this.visibilityLayoutChangeHandler = visibilityLayoutChangeHandler;
        getModel().cardTypes.set(DataCache.getCardTypes());
        getModel().reasons.set(EntityIdentifierStatus.getSelectableReasons());
        // Called directly because the person field may already hold a value before any listener is
        // registered, so the view starts from the person's real card state and default handle.
        handleMembercard(person.get());
        view = new AssignMemberCardView(parent, this);
        initController();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().person.addListener(new IFieldListener<PersonDTO>() {
            @Override
            public void valueChanged(PersonDTO oldValue, PersonDTO newValue) {
                // Each person change recomputes the card state; an already chosen card handle is
                // kept, as handleMembercard only fills it when it is null.
                handleMembercard(newValue);
            }
        });
    }

    /**
     * A null person, or a person with a null key, yields no cards, so hasMemberCard becomes false
     * and activeRfCardCount 0. Example: one RFCARD with status OK, one RFCARD with status RETURNED
     * and one card of another method give hasMemberCard true and activeRfCardCount 1, since
     * hasMemberCard ignores status.
     */
    private void handleMembercard(PersonDTO personDTO) {
        List<EntityIdentifierDTO> memberCards = personDTO == null ? null : getMemberCards(personDTO.getPersonKey());
        boolean hasMemberCard = memberCards != null && !memberCards.isEmpty();
        activeRfCardCount = memberCards == null ? 0 : (int) memberCards.stream().filter(card -> card.getIdentityMethod() == IdentityMethod.RFCARD && card.getStatus() == EntityIdentifierStatus.OK).count();
        getModel().hasMemberCard.set(hasMemberCard);

        // Default card handling when nothing is selected yet: keep an existing card, otherwise skip or assign a new one.
        if (getModel().selectedCardHandle.get() == null) {
            // Read per center from the cached system properties.
            final boolean dorvirenIsNotDataMaster = (boolean) DataCache.getSystemPropertyValue(SystemPropertyKey.DORVIREN_IS_NOT_PERSON_DATA_MASTER, getModel().center.getCenterKey());
            // When person data is mastered outside Dorviren, the default is to skip issuing a card
            // rather than assign a new one.
            CardHandleSelection skipOrAssignNew = dorvirenIsNotDataMaster ? CardHandleSelection.SKIP_NEW : CardHandleSelection.ASSIGN_NEW;
            // A person with any card defaults to USE_CURRENT. With no cards and the property true,
            // the default is SKIP_NEW; with no cards and the property false, it is ASSIGN_NEW.
            getModel().selectedCardHandle.set(hasMemberCard ? CardHandleSelection.USE_CURRENT : skipOrAssignNew);

        }
    }

    /**
     * Returns null for a null key, otherwise the server's list fetched through FacadeCaller, with
     * the flag false passed as is.
     */
    private List<EntityIdentifierDTO> getMemberCards(final PersonKey personKey) {

        if (personKey == null) {
            return null;
        }

        return FacadeCaller.callFacade(PersonFacade.class, "Checking membercard for person", new IFacadeCallerProvider<PersonFacade, List<EntityIdentifierDTO>>() {
            @Override
            public List<EntityIdentifierDTO> callFacade(PersonFacade facade) throws EJBException {
                return facade.getMemberCards(personKey, false);
            }

        });
    }

    @Override
    public AssignMemberCardView getView() {
        return view;
    }

    /**
     * Returns true only when the card may be given to the current person. A not-found card is
     * accepted, and so is a blocked card whose status is RETURNED or EXPIRED. Any other blocked
     * card is accepted only after the user confirms, and it is then unblocked and returned from
     * its previous owner. Server errors and invalid, expired or wrong-service cards clear the card
     * fields and go to the system exception handler.
     */
    boolean checkCard(String cardId, IdentityMethod cardType, SubIdentityMethod subCardType) {
        PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);

        PersonDTO person = null;
        boolean isOk = false;
        try {
            // A successful lookup means the card already belongs to someone; that person is
            // handled after the try block, and isOk stays false.
            person = facade.getPersonByAccessCard(cardId, cardType);
        } catch (EJBException e) {
            getModel().cardNumber.set(null);
            getModel().selectedCardType.set(null);
            getModel().selectedSubCardType.set(null);
            getModel().stopDate.set(null);
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (EntityIdentifierBlockedException e) {
            if ((e.getStatus() == EntityIdentifierStatus.RETURNED) || (e.getStatus() == EntityIdentifierStatus.EXPIRED)) {
                setupCardForAssignment(cardId, cardType, subCardType);
                isOk = true;
            } else {
                if (DialogFactory.openQuestionDialog("confirmActivateAndUseBlockedCard")) {
                    // The blocked card's target key reference is taken as the previous owner's
                    // key.
                    FederatedIntegerKey oldPersonKey = (FederatedIntegerKey) e.getTargetKey().getReference();
                    // Unblocking happens only after the user confirms; declining leaves the card
                    // as it is and clears the fields.
                    unblockAndReturnCard(oldPersonKey, cardId, cardType, subCardType);
                    setupCardForAssignment(cardId, cardType, subCardType);
                    isOk = true;
                } else {
                    getModel().cardNumber.set(null);
                    getModel().selectedCardType.set(null);
                    getModel().selectedSubCardType.set(null);
                    getModel().stopDate.set(null);
                }
            }
        } catch (EntityIdentiferInvalidTargetServiceException | EntityIdentifierExpiredException | EntityIdentifierInvalidException e) {
            getModel().cardNumber.set(null);
            getModel().selectedCardType.set(null);
            getModel().selectedSubCardType.set(null);
            getModel().stopDate.set(null);
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (EntityIdentifierNotFoundException e) {
            setupCardForAssignment(cardId, cardType, subCardType);
            isOk = true;
        } finally {
            // Runs on every path, including the handled exceptions.
            FacadeFactory.releaseFacade(facade);
        }

        // The card belongs to another member. The user is offered that member's details tab, and
        // the fields are cleared either way so the number is not kept for this person.
        if (person != null) {
            String personKey = person.getPersonKey().toLoginName();
            // The first three message arguments are null; the other member's full name and login
            // name fill the last two.
            boolean openOtherMember = DialogFactory.openQuestionDialog(Main.getInstance().getMainWindow().getShell(), "questionCardBelongsToOtherMember", new Object[] {null, null, null, person.getPersonName().getFull(), personKey});
            if (openOtherMember) {
                Main.getInstance().getMainWindow().getPersonApp().showForPerson(person.getPersonKey(), PersonTab.DETAILS);
            }
            getModel().cardNumber.set(null);
            getModel().selectedCardType.set(null);
            getModel().selectedSubCardType.set(null);
            getModel().stopDate.set(null);
        }
        return isOk;
    }

    private void unblockAndReturnCard(final FederatedIntegerKey oldPersonKey, final String cardId, final IdentityMethod cardType, final SubIdentityMethod subCardType) {
        FacadeCaller.callFacade(PersonFacade.class, "Unblock and returning card", new IFacadeCaller<PersonFacade>() {

            @Override
            public void callFacade(PersonFacade facade) throws EJBException, ClientException {
                // The cash register id from the cached shop configuration is sent along with the
                // card details.
                facade.unblockAndReturnMemberCard(oldPersonKey, cardType, subCardType, cardId, DataCache.getShopConfiguration().getCashRegisterId());
            }
        });
    }

    /**
     * Accepting a card always switches the handle to ASSIGN_NEW, replacing a USE_CURRENT or
     * SKIP_NEW default; stopDate keeps its current value.
     */
    private void setupCardForAssignment(String cardId, IdentityMethod cardType, SubIdentityMethod subCardType) {
        getModel().cardNumber.set(cardId);
        getModel().selectedCardType.set(cardType);
        getModel().selectedSubCardType.set(subCardType);
        getModel().selectedCardHandle.set(CardHandleSelection.ASSIGN_NEW);
    }

    public VisibilityLayoutChangeHandler getVisibilityLayoutChangeHandler() {
        return visibilityLayoutChangeHandler;
    }

    public ICondition getValidCondition() {
        return getView().getValidCondition();
    }

    /**
     * Returns false only when the user backs out of blocking an RF card at the limit. Only
     * ASSIGN_NEW changes anything; USE_CURRENT and SKIP_NEW return true with the subscription
     * untouched.
     */
    boolean assignMemberCard() {

        if (getModel().selectedCardHandle.get() == CardHandleSelection.ASSIGN_NEW) {
            PersonKey personKey = getModel().person.get().getPersonKey();
            IdentityMethod selectedCardType = getModel().selectedCardType.get();

            // At a maximum above one that is already met, the user picks which active RF card to
            // block. Otherwise, if blocking is required, a single blocking action runs with the
            // new card number, its types and the reason selected in the model.
            if (isRfCardLimitReachedWithMultipleCards(selectedCardType)) {
                if (!blockExistingRFCard()) {
                    return false;
                }
            } else if (isExistingCardBlockingRequired(selectedCardType)) {
                MemberCardBlockingAction blockAction = new MemberCardBlockingAction(getView().getShell(), getModel().person.get().getFederatedIntegerKey(), getModel().cardNumber.get(),
                        selectedCardType, getModel().selectedSubCardType.get(), getModel().selectedReason.get());
                blockAction.runIfValid();
            }

            // Only the first subscription in the list receives the card data.
            NewSubscriptionDTO subscription = getModel().subscriptions.get().get(0);
            // assign the new MemberidentifierDTO to current subscription if new card belong to the subscriber, 
            // add or update the SecondaryMembershipCard for non subscriber's new card.
            if (Objects.equals(personKey, subscription.getPersonKey())) {
                subscription.setCardId(getModel().cardNumber.get());
                subscription.setCardType(getModel().selectedCardType.get());
                subscription.setSubCardType(getModel().selectedSubCardType.get());
                subscription.setCardStopDate(getModel().stopDate.get());
            } else {
                SecondaryMemberCardDTO card = new SecondaryMemberCardDTO(personKey, getModel().cardNumber.get(), getModel().selectedCardType.get(), getModel().selectedSubCardType.get(),
                        getModel().stopDate.get());
                // The secondary cards are copied, this person's entry is replaced or appended, and
                // the copy is set back. A repeated assignment for the same person therefore
                // replaces the first matching entry instead of adding another.
                List<SecondaryMemberCardDTO> secondaryMembershipCards = Lists.newArrayList(subscription.getSecondaryMemberCards());
                // The index is searched on the original list; it is valid in the copy because the
                // copy keeps the same order.
                int index = Iterables.indexOf(subscription.getSecondaryMemberCards(), secondaryCard -> secondaryCard.getPersonKey().equals(personKey));
                if (index == -1) {
                    secondaryMembershipCards.add(card);
                } else {
                    secondaryMembershipCards.set(index, card);
                }
                subscription.setSecondaryMemberCards(secondaryMembershipCards);
            }
        }
        return true;
    }

    private void generateSmartPass(SmartPassType passType) {
        // Queries the server asynchronously for a pass for the cached center and the current
        // person. On completion the returned value goes into cardNumber, which the model's
        // listeners then push into the member card assignment.
        Async.query(SmartPassFacade.class, facade -> facade.generateSmartPass(DataCache.getCenter().getKey(), getModel().person.get().getFederatedIntegerKey(), passType))
                .done(getModel().cardNumber::set);
    }

    public void generateApplePass() {
        generateSmartPass(SmartPassType.APPLE);
    }

    public void generateGooglePass() {
        generateSmartPass(SmartPassType.GOOGLE);
    }

    /**
     * Generates a pass only when the selected card type is one of the two pass methods; any other
     * type, or none, does nothing.
     */
    public void generateSmartPass() {
        IdentityMethod selectedCardType = getModel().selectedCardType.get();

        if (IdentityMethod.GOOGLE_PASS.equals(selectedCardType)) {
            log.warn("Generating Google Pass");
            generateGooglePass();
        } else if (IdentityMethod.APPLE_PASS.equals(selectedCardType)) {
            log.warn("Generating Apple Pass");
            generateApplePass();
        }
    }

    /**
     * Blocking is needed whenever the person already has a card, except for RFCARD while the RF
     * limit is not reached. Example: with maximum 3 and 2 active RF cards, RFCARD gives false and
     * any other type gives true.
     */
    boolean isExistingCardBlockingRequired(IdentityMethod cardType) {
        if (getModel().hasMemberCard.get()  && cardType == IdentityMethod.RFCARD) {
            return isRfCardLimitReached();
        } else {
            return getModel().hasMemberCard.get();
        }

    }

    /**
     * A reason is asked for only on the single-action blocking path; at the multiple-card limit,
     * the reason comes from the selection dialog in blockExistingRFCard.
     */
    boolean isCardBlockingReasonRequired(IdentityMethod cardType) {
        return isExistingCardBlockingRequired(cardType) && !isRfCardLimitReachedWithMultipleCards(cardType);
    }

    /**
     * True only for RFCARD with a maximum above one that is already met, for example maximum 2
     * with 2 active RF cards.
     */
    private boolean isRfCardLimitReachedWithMultipleCards(IdentityMethod cardType) {
        Integer maximumRfMemberCards = getMaximumRfMemberCards();
        return cardType == IdentityMethod.RFCARD && maximumRfMemberCards != null && maximumRfMemberCards > 1 && isRfCardLimitReached();
    }

    /**
     * A missing maximum, or one of at most 1, counts as reached whatever the count, so single-card
     * setups always treat RF as at the limit. Otherwise activeRfCardCount is compared with the
     * maximum, so 1 of 2 is not reached and 2 of 2 is.
     */
    private boolean isRfCardLimitReached() {
        Integer maximumRfMemberCards = getMaximumRfMemberCards();
        return maximumRfMemberCards == null || maximumRfMemberCards <= 1 || activeRfCardCount >= maximumRfMemberCards;
    }

    private Integer getMaximumRfMemberCards() {
        // The per-center ALLOW_MULTIPLE_RF value is read as the maximum number of active RF cards;
        // null means it is not set.
        return SystemPropertyProviderUtil.getValue(SystemPropertyKey.ALLOW_MULTIPLE_RF, getModel().center.getCenterKey());
    }

    /**
     * Returns false if the user declines the limit prompt, cancels the selection dialog or cancels
     * the blocking action, and true otherwise. The active RF cards are fetched again from the
     * server instead of reusing activeRfCardCount.
     */
    private boolean blockExistingRFCard() {
        if (!DialogFactory.openQuestionDialog(getView().getShell(), "maxRFLimitReached")) {
            return false;
        }

        List<EntityIdentifierDTO> rfCardList = getMemberCards(getModel().person.get().getPersonKey()).stream()
                .filter(card -> card.getIdentityMethod() == IdentityMethod.RFCARD && card.getStatus() == EntityIdentifierStatus.OK).collect(Collectors.toList());

        MemberCardBlockingController control = new MemberCardBlockingController(getView().getShell(), IdentityMethod.RFCARD, rfCardList);

        control.open();

        if (control.wasCancelled()) {
            return false;
        }

        EntityIdentifierDTO selectedRFCard = control.getSelectedRFCard();
        MemberCardBlockingAction blockAction = new MemberCardBlockingAction(getView().getShell(), getModel().person.get().getFederatedIntegerKey(), selectedRFCard.getIdentification(),
                selectedRFCard.getIdentityMethod(), selectedRFCard.getSubIdentityMethod(), control.getSelectedOption(), true);
        blockAction.runIfValid();
        return !blockAction.wasCancelled();
    }
}
