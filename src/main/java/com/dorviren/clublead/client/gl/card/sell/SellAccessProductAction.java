/*
 * Sells one access product to a person for a booking target through a shopping basket. When run,
 * it reports "not sold" to the optional listener if there are no products. When a no-privilege
 * exception is given, it first drops products with too few clips for its participant count. A
 * single remaining product is used directly, and several are offered in a quick-pick dialog. The
 * chosen product becomes basket action data with a payment listener, which reports the sale once a
 * matching invoice line arrives, or reports cancellation. The boolean result of running the basket
 * is kept for productInBasket().
 */
package com.dorviren.clublead.client.gl.card.sell;

import com.dorviren.clublead.client.base.QuickPickController;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.gl.cr.AbstractPaymentListener;
import com.dorviren.clublead.client.gl.cr.SalesDoneListener;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.booking.exceptions.NoPrivilegeForParticipationException;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.ShoppingBasketAction;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.cr.ShoppingBasketDataFactory;
import dk.talnotia.eclub.gl.ic.AccessProductInfoTO;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SingleAccessInfoTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SellAccessProductAction extends ClubLeadAction
{
	private static final Logger log = LoggerFactory.getLogger(SellAccessProductAction.class);
	private final Shell parentShell;
	private final SimplePersonDTO person;
	private final String targetName;
	private final Collection<AccessProductDTO> accessProducts;
	private final SellCardListener sellCardListener;
	private final SalesDoneListener.SalesDoneExternalProcess salesExternalProcess;
	private final NoPrivilegeForParticipationException noPrivilegeException;

	/**
	 * Invoice-line info passed to the basket, wrapped as clip-card info or as access-product info
	 * depending on the chosen product's type.
	 */
	private final SingleAccessInfoTO actionForInvoiceLine;

	public SellAccessProductAction(final Shell parentShell,
								   final SimplePersonDTO person,
								   final String targetName,
								   final NoPrivilegeForParticipationException exception,
								   final Collection<AccessProductDTO> accessProducts,
								   final SingleAccessInfoTO actionForInvoiceLine,
								   final @Nullable SellCardListener sellCardListener)
	{
		super("");

		this.parentShell = parentShell;
		this.person = person;
		this.targetName = targetName;
		this.noPrivilegeException = exception;
		this.accessProducts = accessProducts;
		this.actionForInvoiceLine = actionForInvoiceLine;
		this.sellCardListener = sellCardListener;
		this.salesExternalProcess = null;
	}

	@Override
	public void run()
	{
		if ((accessProducts == null) || accessProducts.isEmpty())
		{
			// Covers both a null and an empty product collection; the dialog gets the person's
			// full name, or null when no person is given.
			SimpleDialogFactory.openInformationDialog("SellCard.NoCards", person != null ? person.getName().getFull() : null, targetName); //$NON-NLS-1$ //$NON-NLS-2$
			notifySellCardListener(false, null);
			return;
		}
		if (noPrivilegeException != null)
		{
			// The loop walks a copy so that removing from accessProducts while iterating does not
			// break the iteration. The field is the caller's collection itself, so the filtering
			// is visible to the caller too.
			List<AccessProductDTO> clone = new ArrayList<AccessProductDTO>();
			clone.addAll(accessProducts);
			for (AccessProductDTO product : clone)
			{
				// Example: with 3 participants, a product with 2 clips is removed and one with 3
				// or more clips stays.
				if (product.getNbClips() < noPrivilegeException.getParticipants())
				{
					accessProducts.remove(product);
				}
			}
			if (accessProducts.isEmpty())
			{	// no product has enough clips for all participants
				SimpleDialogFactory.openInformationDialog("SellCard.NoCards", person != null ? person.getName().getFull() : null, targetName); //$NON-NLS-1$
				notifySellCardListener(false, null);
				return;
			}
		}

		// The first element is the default, so a single product is sold without showing any
		// chooser.
		AccessProductDTO product = accessProducts.iterator().next();
		FederatedIntegerKey productKey = product.getKey();
		if (accessProducts.size() > 1)
		{	// more than one product to choose from.
			QuickPickController<AccessProductDTO> controller = new QuickPickController<AccessProductDTO>(parentShell, new ArrayList<AccessProductDTO>(accessProducts));
			controller.open();

			product = controller.getSelectedItem();
			// On cancel the method returns without notifying the listener, and productInBasket
			// keeps its previous value.
			if (product == null)
			{	// user cancelled
				return;
			}

			productKey = product.getKey();
		}

		FederatedIntegerKey personKey = null;
		if (person != null)
		{
			personKey = person.getKey();
		}

		ShoppingBasketActionData actionData;
		if (product.getType() == ProductType.CLIPCARD)
		{
			ProductInfoTO productInfo = ClipCardInfoTO.fromSingleAccessInfo(actionForInvoiceLine);
			// Only clip-card sales read the auto-commit flag, from a system property for the
			// current center; every other product type always auto-commits.
			boolean autoCommit = DataCache.getSystemPropertyValue(
					SystemPropertyKey.AUTO_COMMIT_CLIPCARD_SALE_NO_PAYMENT, DataCache.getCenter());

			actionData = ShoppingBasketDataFactory.get()
					.autoCommit(autoCommit)
					.productKey(productKey, personKey, productInfo, 0 /*DONT buy clips.*/)
					.create();
		}
		else
		{
			// Create a shopping basket for the selected card.
			ProductInfoTO productInfo = new AccessProductInfoTO(actionForInvoiceLine);
			actionData = ShoppingBasketDataFactory.get()
												  .autoCommit(true)
												  .productKey(productKey, personKey, productInfo)
												  .create();
		}
		// The person key is null when no person was given.
		actionData.setPersonKey(personKey);
		actionData.setSalesDoneExternalProcess(salesExternalProcess);

		// Effectively-final copies so the anonymous listener can capture the keys chosen above.
		final FederatedIntegerKey finalProductKey = productKey;
		final FederatedIntegerKey finalPersonKey = personKey;
		actionData.addPaymentListener(new AbstractPaymentListener()
		{
			@Override
			public boolean handleSoldItem(SalesInfoTO infoTO)
			{
				// A line counts as this sale only if both the person key and the product key
				// match; Objects.equals lets a null person key match a line whose converted person
				// key is also null. It returns true only for that matching line.
				if (Objects.equals(finalPersonKey, PersonKey.orNull(infoTO.getInvoiceLine().getPersonKey())) &&
					Objects.equals(finalProductKey, infoTO.getInvoiceLine().getProduct()))
				{
					notifySellCardListener(true, Collections.singletonList(infoTO));
					return true;
				}
				return false;
			}

			@Override
			public void sessionCancelled()
			{
				// A cancelled session reports "not sold" with null invoice lines.
				notifySellCardListener(false, null);
			}
		});

		productInBasket = new ShoppingBasketAction(actionData).runIfValid();
	}

	private boolean productInBasket = false;
	public boolean productInBasket()
	{
		return productInBasket;
	}

	/**
	 * The listener is optional; when there is none, outcomes are simply dropped.
	 */
	private void notifySellCardListener(boolean sold, Collection<SalesInfoTO> infoTOs)
	{
		if (sellCardListener != null)
		{
			sellCardListener.sellCardFinished(sold, infoTOs);
		}
	}
}
