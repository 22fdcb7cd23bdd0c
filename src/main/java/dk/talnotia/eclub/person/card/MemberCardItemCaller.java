package dk.talnotia.eclub.person.card;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.identifier.MultipleIdentifiersException;
import dk.talnotia.eclub.subscription.SubscriptionSalesFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;

/**
 * The MemberCardItemCaller class calls the {@link SubscriptionSalesFacade} to
 * get a shopping basket item for the member card{@link ShoppingBasketItemDTO}.
 */
class MemberCardItemCaller {

	/**
	 * ShoppingBasketItem to return
	 * 
	 * @see ShoppingBasketItemDTO
	 */
	private final ShoppingBasketItemDTO item;

	/**
	 * Flag to indicate that multiple cards are found and one must be selected
	 * before processing can carry on
	 */
	private boolean multipleCards = false;

	/**
	 * The facade is called once, in the constructor. If it throws MultipleIdentifiersException,
	 * item is null and multipleCards is true. Callers must check isMultipleCards before using
	 * getItem.
	 */
	MemberCardItemCaller(final FederatedIntegerKey personKey, final String cardId, final IdentityMethod cardType, final SubIdentityMethod subCardType, final SimpleDate stopDate) {
		item = FacadeCaller.callFacade(SubscriptionSalesFacade.class, "Loading member card item for shopping basket", new IFacadeCallerProvider<SubscriptionSalesFacade, ShoppingBasketItemDTO>() {
			@Override
			public ShoppingBasketItemDTO callFacade(SubscriptionSalesFacade facade) throws EJBException, ClientException {
				try {
					return facade.getMemberCardProductForShoppingBasket(personKey, cardId, cardType, subCardType, stopDate);
				} catch (MultipleIdentifiersException e) {
					// The callback sets the enclosing instance's field. It is read only after
					// callFacade returns.
					multipleCards = true;
					return null;
				}
			}

		});
	}

	/**
	 * When this is true, getItem returns null and a card must be chosen before the call is
	 * repeated.
	 */
	public boolean isMultipleCards() {
		return multipleCards;
	}

	public ShoppingBasketItemDTO getItem() {
		return item;
	}

}
