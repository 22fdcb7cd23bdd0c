/*
 * Before a basket is sold, looks for items that carry a card, either member card products or new
 * subscriptions with a card id, and starts external assignment through CardExternalHandler on the
 * device this listener was created with. Each card is keyed by card id, identity method and sub
 * identity method, and a key is handled at most once per listener instance, so calling again or
 * having duplicate items in the basket does not assign a second time. Assignment only happens when
 * a handler exists for the card's sub identity method and a device was supplied.
 */
package dk.talnotia.eclub.person.card;

import com.dorviren.clublead.client.gl.cr.AbstractPaymentListener;
import com.dorviren.clublead.hardware.device.Device;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.MemberCardInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionNewInfoTO;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;
import java.util.Set;

public class ExternalCardPaymentListener extends AbstractPaymentListener
{
	private final Device deviceUsed;
	/**
	 * Keys already seen by this listener; it is never cleared, so it lasts as long as the
	 * listener.
	 */
	private Set<EntityIdentifier> trialAssignmentCards = Sets.newHashSet();

	public ExternalCardPaymentListener(final Device deviceUsed)
	{
		this.deviceUsed = deviceUsed;
	}

	@Override
	public void handleBeforeSellingItem(final List<ShoppingBasketItemDTO> shoppingBasketItems) throws ClientException
	{
		for (final ShoppingBasketItemDTO item : shoppingBasketItems)
		{
			// Items of any other product type are skipped.
			if (item.getProductInfo() instanceof MemberCardInfoTO)
			{
				final MemberCardInfoTO memberCardInfo = (MemberCardInfoTO) item.getProductInfo();
				handleAssignment(memberCardInfo.getCardId(), memberCardInfo.getIdentityMethod(), memberCardInfo.getSubIdentityMethod(), item.getPersonKey());
			}
			else if (item.getProductInfo() instanceof SubscriptionNewInfoTO)
			{
				final SubscriptionNewInfoTO subscriptionNewInfoTO = (SubscriptionNewInfoTO) item.getProductInfo();
				// Subscriptions without a card need no assignment.
				if (subscriptionNewInfoTO.getNewSubscriptionDTO().getCardId() != null)
				{
					handleAssignment(subscriptionNewInfoTO.getNewSubscriptionDTO().getCardId(), subscriptionNewInfoTO.getNewSubscriptionDTO().getCardType(), subscriptionNewInfoTO.getNewSubscriptionDTO().getSubCardType(), item.getPersonKey());
				}
			}
		}
	}

	private void handleAssignment(final String cardId, final IdentityMethod identityMethod, final SubIdentityMethod subIdentityMethod, final FederatedIntegerKey personKey) throws ClientException
	{
		final EntityIdentifier key = new EntityIdentifier(cardId, identityMethod, subIdentityMethod);
		// A key that was seen before stops here, even if its earlier attempt assigned nothing.
		if (trialAssignmentCards.contains(key))
		{
			return;
		}
		// Recorded before the checks and the assignment, so a card that could not be handled, or
		// whose assignment threw ClientException, is not tried again by this listener.
		trialAssignmentCards.add(key);

		//Are we able to handle the assignment of cards?
		if (CardExternalHandler.canBeHandlable(subIdentityMethod) && deviceUsed != null)
		{
			// The card id is not passed on; the assignment is made for the person on whatever sub
			// identity method the device itself uses, and the card's method only decides whether
			// to go ahead.
			CardExternalHandler.assign(deviceUsed, personKey);
		}
	}

	/**
	 * Value key for the set; any field may be null, and two keys with null in the same field are
	 * equal.
	 */
	private class EntityIdentifier
	{
		public final String identification;
		public final IdentityMethod idMethod;
		public final SubIdentityMethod subIdMethod;

		public EntityIdentifier(final String identification, final IdentityMethod idMethod, final SubIdentityMethod subIdMethod)
		{
			this.identification = identification;
			this.idMethod = idMethod;
			this.subIdMethod = subIdMethod;
		}

		@Override
		public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			// The enclosing listener is part of the hash and of equality, so keys that belong to
			// different listeners never match.
			result = prime * result + getOuterType().hashCode();
			result = prime * result + (idMethod == null ? 0 : idMethod.hashCode());
			result = prime * result + (identification == null ? 0 : identification.hashCode());
			result = prime * result + (subIdMethod == null ? 0 : subIdMethod.hashCode());
			return result;
		}

		@Override
		public boolean equals(final Object obj)
		{
			if (this == obj)
			{
				return true;
			}
			if (obj == null)
			{
				return false;
			}
			if (getClass() != obj.getClass())
			{
				return false;
			}
			final EntityIdentifier other = (EntityIdentifier) obj;
			if (!getOuterType().equals(other.getOuterType()))
			{
				return false;
			}
			if (idMethod == null)
			{
				if (other.idMethod != null)
				{
					return false;
				}
			}
			else if (!idMethod.equals(other.idMethod))
			{
				return false;
			}
			if (identification == null)
			{
				if (other.identification != null)
				{
					return false;
				}
			}
			else if (!identification.equals(other.identification))
			{
				return false;
			}
			if (subIdMethod == null)
			{
				if (other.subIdMethod != null)
				{
					return false;
				}
			}
			else if (!subIdMethod.equals(other.subIdMethod))
			{
				return false;
			}
			return true;
		}

		private ExternalCardPaymentListener getOuterType()
		{
			return ExternalCardPaymentListener.this;
		}
	}
}
