/*
 * Drives the interactive flow that moves a subscription to another member.
 * reassignSubscriptionToOtherMember warns about add-ons that stay behind, lets the user pick a new
 * owner, then asks the server which products that owner must buy. With no products the
 * reassignment runs at once. Otherwise a basket is sold, and the reassignment is attached to it as
 * a payment completion task of type REASSIGN_SUBSCRIPTION. The chosen newOwner is the only mutable
 * state, and it must be set before doReassignInternal runs.
 */
package dk.talnotia.eclub.subscription.reassign;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.ShoppingBasketAction;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.cr.ShoppingBasketDataFactory;
import dk.talnotia.eclub.gl.ic.ReassignSubscriptionTaskData;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTaskType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.signature.SignExistingDocumentAction;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ReassignSubscriptionUtil implements Serializable
{
	private static final Logger log = LoggerFactory.getLogger(ReassignSubscriptionUtil.class);
	private final SubscriptionDTO subscription;
	
	/**
	 * Set by the two-argument constructor or by selectNewOwner, and null until one of them runs;
	 * doReassignInternal and the product lookup both dereference it.
	 */
	private PersonDTO newOwner;
	
	public ReassignSubscriptionUtil(SubscriptionDTO subscription)
	{
		this.subscription = subscription;
	}
	

	public ReassignSubscriptionUtil(SubscriptionDTO subscription, PersonDTO newOwner)
	{
		this.subscription = subscription;
		this.newOwner = newOwner;
	}
	
	
	/**
	 * Returns false if the user declines the add-on warning or cancels owner selection. It returns
	 * true once the product check is reached, even if that check or the later reassignment fails.
	 */
	public boolean reassignSubscriptionToOtherMember()
	{
		boolean confirmed = warnAddonSubscriptionsNotReassigned();
		if (!confirmed)
		{
			return false;
		}
		
		newOwner = selectNewOwner();
		
		if (newOwner == null)
		{
			return false;
		}
		
		checkAssignmentAndSellProductsToNewOwner();
		
		return true;
	}
	

	/**
	 * Collects the names of child subscriptions whose isCanBeReassignedToOtherMember is false, and
	 * treats a null child collection as empty. A confirmation dialog listing those names is shown
	 * only when at least one is found, and its answer is returned; otherwise the result is true.
	 */
	private boolean warnAddonSubscriptionsNotReassigned()
	{
		Collection<SubscriptionDTO> childSubscriptions = subscription.getChildSubscriptions();
		List<String> notReassignedNames = Lists.newArrayList();
		if (childSubscriptions != null)
		{
			for (SubscriptionDTO subscriptionDTO : childSubscriptions)
			{
				if (!subscriptionDTO.isCanBeReassignedToOtherMember())
				{
					notReassignedNames.add(subscriptionDTO.getName());
				}
			}
		}
		
		if (!notReassignedNames.isEmpty())
		{
			return MessageDialog.openConfirm(getShell(), getCustomText("addonsNotReassigned"), getCustomText("continueWithoutAddons", notReassignedNames));
		}
		else
			return true;
	}


	/**
	 * Package-private so that the payment completion task can call it. Both ClientException and
	 * ClientRuntimeException go to the system exception handler and yield false, which lets the
	 * caller choose which owner to display.
	 */
	boolean doReassignInternal()
	{
		try
		{
			SubscriptionFacade subscriptionFacade = FacadeClient.blocking(SubscriptionFacade.class);
			CashRegisterKey cashRegisterKey = DataCache.getShopConfiguration().getCashRegisterKey();
			SubscriptionKey subscriptionKey = subscription.getSubscriptionKey();
			PersonKey newOwnerKey = newOwner.getPersonKey();
			ReassignSubscriptionResultDTO resultDTO = subscriptionFacade.reassignSubscription(cashRegisterKey, subscriptionKey, newOwnerKey);
			
			// Reached only after the server call returns, so contracts are signed and success is
			// announced only for a reassignment the server accepted.
			postActions(resultDTO);
		}
		catch (ClientException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}
		catch (ClientRuntimeException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}
		
		return true;
	}
	

	private PersonDTO selectNewOwner()
	{
		SelectSubscriptionNewOwnerController controller = new SelectSubscriptionNewOwnerController(getShell());
		controller.init(subscription);
		controller.open();
		
		if (!controller.wasCancelled())
		{
			return controller.getSelectedPerson();
		}
		else
		{
			return null;
		}
	}
	
	
	/**
	 * A failed product lookup is reported and ends the flow with nothing reassigned or sold.
	 */
	private void checkAssignmentAndSellProductsToNewOwner()
	{
		FederatedIntegerKey personKey = newOwner.getFederatedIntegerKey();
		
		List<ProductKey> products;
		try
		{
			products = FacadeClient.blocking(SubscriptionFacade.class).getProductsForCheckedSubscriptionReassign(
				subscription.getSubscriptionKey(), newOwner.getPersonKey());
		}
		catch (ClientException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		}
		
		// An empty list means the new owner needs to buy nothing, so the reassignment runs
		// immediately without a basket.
		if (products.isEmpty())
		{
			// --- Reassign without any products to sell
			doReassignInternal();
			Main.getInstance().getMainWindow().getPersonApp().showForPerson(newOwner, PersonTab.MEMBERSHIP);
		}
		else
		{
			// --- Create shopping cart to sell products to new owner
			ShoppingBasketActionData actionData = ShoppingBasketDataFactory.get().autoCommit(true).create();
			
			for (ProductKey product : products)
			{
				// Each product is added for the new owner's federated key, so the basket sells to
				// the new owner rather than the current one.
				actionData.addProductKey(product.toFederatedIntegerKey(), personKey, null);
			}
			
			// create payment completion task
			ShoppingBasketPaymentCompletionTask task = new ShoppingBasketPaymentCompletionTask(ShoppingBasketPaymentCompletionTaskType.REASSIGN_SUBSCRIPTION, new ReassignSubscriptionTaskData(subscription, newOwner));
			// The task goes only on the first basket item, so the reassignment is tied to the
			// basket once rather than once per product. Index 0 is safe because this branch runs
			// only for a non-empty product list.
			actionData.getBasketItems().get(0).setPaymentCompletionTasks(Arrays.asList(task));
			
			// Nothing is reassigned at this point; the reassignment is left to the completion task
			// attached above.
			new ShoppingBasketAction(actionData).runIfValid();
		}
	}
	
	
	private void postActions(ReassignSubscriptionResultDTO resultDTO)
	{
		// sign the contracts returned by the server
		for (SignableDocumentDTO contract : resultDTO.getContracts())
		{
			new SignExistingDocumentAction(getShell(), contract).runIfValid();
		}
		
		DialogFactory.openInformationDialog("Subscription_Is_reassigned");
	}
	
	
	PersonDTO getNewOwner()
	{
		return newOwner;
	}
	
	PersonDTO getOldOwner()
	{
		return PersonDataCache.getInstance().getPersonDTO(subscription.getOwnerKey());
	}
	
	/**
	 * Reads texts from the custom bundle looked up for this class; params fill placeholders, such
	 * as the list of add-on names in the confirmation message.
	 */
	private String getCustomText(String resourceKey, Object... params)
	{
		BundleHandle bundleHandle = FrontControl.getApplicationResources().getCustomBundleHandle(getClass());
		return bundleHandle.getText(resourceKey, params);
	}
	
	
	private Shell getShell()
	{
		return Main.getInstance().getMainWindow().getShell();
	}
}
