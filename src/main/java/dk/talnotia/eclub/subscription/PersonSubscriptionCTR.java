/*
 * Backs the subscriptions tab of a person's membership screen, turning actions in the tab's UI
 * into server calls, dialogs, printing and follow-up updates. The person comes from the parent
 * membership controller, and create must run before any method that touches the UI object. Regret
 * and cancel call the subscription facade, flush the person from PersonDataCache, then print or
 * offer a payout. Addon, secondary-member and prepay actions open a dialog controller and only act
 * further when it was not cancelled. Prepay results go to the shop app as a shopping basket.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.membership.sale.PrepayRecurringPeriodController;
import com.dorviren.clublead.client.membership.sale.PrepaySinglePeriodController;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.cashregistercontrol.CashRegisterControlDevice;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.server.subscription.SubscriptionCancellationResultDTO;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.PayoutAction;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.cr.ShoppingBasketDataFactory;
import dk.talnotia.eclub.gl.ic.PrepaySubscriptionInfoDTO;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonMembershipCTR;
import dk.talnotia.eclub.subscription.members.ChangeSecondaryMembersController;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateClientUtil;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.ExtendedLocalizable;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonSubscriptionCTR
		extends UIControl
		implements TabCTR
{
	private static final Logger log = LoggerFactory.getLogger(PersonSubscriptionCTR.class);

	/**
	 * Source of the person being shown, the mode passed to the superclass, and person reloads.
	 */
	private final PersonMembershipCTR parent;

	/**
	 * Null until create runs, so initData, the tab callbacks and every dialog that takes its shell
	 * from the composite need create called first.
	 */
	private PersonSubscriptionUI ui;

	/**
	 * Null until getSubscriptions has run once, and then holds whatever that last call returned.
	 */
	private List<SubscriptionDTO> cachedSubcriptions;

	public PersonSubscriptionCTR(final PersonMembershipCTR personMembershipCTR)
	{
		// The tab works in the same mode as the membership screen that owns it.
		super(personMembershipCTR.getMode());
		this.parent = personMembershipCTR;
	}

	@Override
	public void create(final Composite composite)
	{
		ui = new PersonSubscriptionUI(composite, this);
		ui.createUI();
	}

	public void initData()
	{
		ui.initData();
	}

	public PersonDTO getPersonDTO()
	{
		return parent.getPersonDTO();
	}

	public PersonDTO reloadPerson()
	{
		return parent.reloadPerson();
	}

	public PersonMembershipCTR getParent()
	{
		return parent;
	}

	@Override
	public String getTabKey()
	{
		// Resource key used by getTabText to look up the tab label in the general bundle.
		return "_eClub_SUBSCRIPTIONS";
	}

	@Override
	public String getTabText()
	{
		return ClientBundleHandleFactory.getGeneral().getText(getTabKey());
	}

	@Override
	public void initTab()
	{
		initData();
	}

	@Override
	public boolean selectingTab()
	{
		// The UI gets hardware shortcuts only while its tab is selected, and leavingTab removes
		// them again; returning true never blocks the tab change.
		HardwareUtil.addShortcutListener(ui);
		return true;
	}

	@Override
	public boolean leavingTab()
	{
		HardwareUtil.removeShortcutListener(ui);
		return true;
	}

	/**
	 * Gets subscriptions for person and caches them.
	 * 
	 * @return the subscriptionDTO
	 */
	public List<SubscriptionDTO> getSubscriptions(boolean includeInactive)
	{
		// Each call goes back to the server and replaces the cache, so getCachedSubscriptions
		// returns the list from the most recent call, whichever includeInactive flag it used.
		cachedSubcriptions = FacadeClient.blocking(SubscriptionFacade.class).getSubscriptionsForPerson(getPersonDTO().getPersonKey(), includeInactive);
		return cachedSubcriptions;
	}

	public List<SubscriptionDTO> getCachedSubscriptions()
	{
		return cachedSubcriptions;
	}

	boolean isStopSubscriptionRenewal()
	{
		return getPersonDTO().isStopSubscriptionRenewal();
	}

	public String getRegretSubscriptionKey(final FederatedIntegerKey subscriptionKey)
	{
		return FacadeClient.blocking(SubscriptionFacade.class).getRegretDescriptionKey(subscriptionKey);
	}

	public SimpleDate getRegretSubscriptionEndDate(final FederatedIntegerKey subscriptionKey)
	{
		return FacadeClient.blocking(SubscriptionFacade.class).getRegretSubscriptionEndDate(subscriptionKey);
	}

	/**
	 * Regrets a subscription in a fixed order: device check, server regret, cache flush, info
	 * dialog, printing, journal entry, UI refresh. An EJBException or ClientException from any
	 * step goes to the system exception handler, and every step after it is skipped.
	 */
	public void regretSubscription(final FederatedIntegerKey subscriptionKey)
	{
		final SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
		try
		{
			// CHECK if device is online and ready
			checkControlDeviceAvailable();

			// The regret is recorded against the current center and this shop's cash register, so
			// a failed device check above stops it before anything reaches the server.
			final RegretSubscriptionDTO regretDTO = facade.regretSubscription(DataCache.getCenter().getId(), DataCache.getShopConfiguration().getCashRegisterId(), subscriptionKey, UserInterfaceType.CLIENT);

			// flush person in data-cache to reload and update eform-data.
			PersonDataCache.getInstance().flush(getPersonDTO().getPersonKey());

			DialogFactory.openInformationDialogDeprecated(Main.getInstance().getMainWindow().getShell(), "TITLE_InvoiceCancelled", "TEXT_InvoiceCancelled");

			// print receipt or document if template(s) available.
			MIMEDocument doc = null;
			// A formatted document template is used when one is available, and a plain-text
			// receipt otherwise. Whichever one produces content becomes the document attached to
			// the journal entry.
			boolean normalAvailable = TemplateClientUtil.isNormalAvailable(subscriptionKey.getCenter(), TemplateType.REGRET_SUBSCRIPTION);
			if (normalAvailable)
			{
				final FormattedDocument formattedDocument = DocumentUtil.get(subscriptionKey.getCenter(), TemplateType.REGRET_SUBSCRIPTION, regretDTO);
				if (formattedDocument != null)
				{
					doc = formattedDocument.getDocument();
					DocumentUtil.print(subscriptionKey.getCenter(), TemplateType.REGRET_SUBSCRIPTION, regretDTO, 2);
				}
			}
			else
			{
				final String receipt = TemplateClientUtil.getReceipt(subscriptionKey.getCenter(), TemplateType.REGRET_SUBSCRIPTION, regretDTO);
				if (receipt != null)
				{
					doc = MIMEDocument.getFromString(MIMEType.PLAINTEXT, receipt);
					ReceiptUtil.print(subscriptionKey.getCenter(), TemplateType.REGRET_SUBSCRIPTION, regretDTO, 2);
				}
			}

			// add journal-entry
			JournalEntryCreateDTO journalNote;
			// With a printed document the note carries it as an attachment named
			// regretSubscriptionReceipt plus the document type's default extension; without one
			// only the summary text is journaled.
			if (doc != null)
				journalNote = JournalEntryCreateDTO.getNoteDocument(regretDTO.getSubscriptionDTO().getOwnerId(), "Subscription regret", regretDTO.getSummaryMessage(), "regretSubscriptionReceipt." + doc.getType().getDefaultExtension(), doc);
			else
				journalNote = JournalEntryCreateDTO.getNoteSimple(regretDTO.getSubscriptionDTO().getOwnerId(), "Subscription regret", regretDTO.getSummaryMessage());

			FacadeClient.blocking(JournalFacade.class).createJournalEntry(journalNote);

			// update data in UI
			ui.initData();
			// The UI is reloaded only on the success path; on a handled exception it keeps its old
			// data.
			return;
		}
		catch (final javax.ejb.EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
			return;
		}
		catch (final ClientException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		}
		finally
		{
			// Releases the facade on every path, including the early returns in the catch blocks.
			FacadeFactory.releaseFacade(facade);
		}
	}

	public boolean cancelAddon(final SubscriptionAddOnKey addonKey)
	{
		// Returns true whatever the action did, so callers cannot tell a completed cancellation
		// from an abandoned one.
		CancelAddOnAction cancelAddOnAction = new CancelAddOnAction(Display.getDefault().getActiveShell(), getPersonDTO().getFederatedIntegerKey(), addonKey);
		cancelAddOnAction.run();
		return true;
	}

	/**
	 * Returns true once the server cancellation and the follow-up steps finish. Returns false when
	 * one of the caught exceptions is handled, and the finally block has released the facade by
	 * then.
	 */
	public boolean cancelSubscription(final FederatedIntegerKey subscriptionKey)
	{
		final SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
		try
		{
			SubscriptionCancellationResultDTO result = null;

			try
			{
				result = facade.cancelSubscription(DataCache.getCenter().getId(), DataCache.getShopConfiguration().getCashRegisterId(), subscriptionKey);

				// flush person in data-cache to reload and update eform-data.
				PersonDataCache.getInstance().flush(getPersonDTO().getPersonKey());

				// print credit notes
				for (CreditNoteDTO creditNote : result.getCreditNotes())
				{
					// Each credit note returned by the cancellation is printed with its own
					// center's template, not the current center's.
					ReceiptUtil.print(creditNote.getCenter().getId(), TemplateType.CUSTOMER_CREDIT_NOTE, creditNote);
				}
				if (result.getPayout() != null)
				{
					// A payout runs only if the action reports an OK enablement status and the
					// user confirms the question; declining still counts as a successful
					// cancellation.
					PayoutAction payoutAction = new PayoutAction(ui.getComposite().getShell(), result.getPayout());
					// enable action if valid = true.
					if (payoutAction.getEnablementStatus().isOK())
					{
						if (SimpleDialogFactory.openQuestionDialog("PayoutAccountAmount"))
						{
							payoutAction.runIfValid();
						}
					}
				}
				return true;
			}
			catch (javax.ejb.EJBException e)
			{
				SystemExceptionHandler.getSingleton().handle(e);
			}
			catch (ClientException | ClientRuntimeException e)
			{
				SystemExceptionHandler.getSingleton().handle((ExtendedLocalizable)e);
			}
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}

		return false;
	}

	public boolean assignAddon(final SubscriptionDTO subscription)
	{
		// With no addons available the dialog is never opened: an error is shown and false is
		// returned.
		AddonAssignmentController controller = new AddonAssignmentController(ui.getComposite().getShell(), subscription);
		// is there any addons available?
		if (controller.isAddonsAvailable())
		{
			controller.open();
			// Closing the dialog without cancelling counts as success, and only then is the cached
			// person flushed.
			boolean success = !controller.wasCancelled();
			if (success)
			{
				// flush person in data-cache to reload and update eform-data.
				PersonDataCache.getInstance().flush(getPersonDTO().getPersonKey());
			}
			return success;
		}
		else
		{
			// open error dialog
			DialogFactory.openErrorDialog("errorNoAddonProductsAvailable");
		}
		return false;
	}

	@Override
	public IHelpContext getHelpContext()
	{
		return ClubLeadHelpPage.PERSON_SUBSCRIPTION_PAGE;
	}

	public boolean changeAddonSubscription(SubscriptionAddonDTO selectedSubscription)
	{
		// Same pattern as assignAddon: the result is whether the dialog was confirmed, and the
		// person cache is flushed only on success.
		SingleAddonChangeController singleAddonChangeController = new SingleAddonChangeController(ui.getComposite().getShell(), selectedSubscription);
		singleAddonChangeController.open();
		boolean success = !singleAddonChangeController.wasCancelled();
		if (success)
		{
			// flush person in data-cache to reload and update eform-data.
			PersonDataCache.getInstance().flush(getPersonDTO().getPersonKey());
		}
		return success;
	}

	void prepayRecurringClipCard(@NonNull SubscriptionDTO selectedSubscription)
	{
		// The dialog is given the center id from the subscription key, and the server is asked for
		// prepayment info only after the user picks a period count.
		PrepayRecurringPeriodController controller = new PrepayRecurringPeriodController(ui.getComposite().getShell(), selectedSubscription, getSubscriptionCenterId(selectedSubscription));
		controller.open();
		if (!controller.wasCancelled())
		{
			PrepaySubscriptionInfoDTO prepaymentInfo = FacadeClient.blocking(SubscriptionFacade.class, "Getting prepayment info").getPrepaymentInfoForRecurringClipCard(selectedSubscription.getSubscriptionKey(), controller.getPeriodCount());
			openShoppingBasket(prepaymentInfo);
		}
	}

	void prepayEFTSubscription(@NonNull SubscriptionDTO selectedSubscription)
	{
		PrepaySinglePeriodController controller = new PrepaySinglePeriodController(ui.getComposite().getShell(), selectedSubscription, getSubscriptionCenterId(selectedSubscription));
		controller.open();
		if (!controller.wasCancelled())
		{
			// The server prices the prepayment from the amount chosen in the dialog and its
			// round-up-last-day flag.
			PrepaySubscriptionInfoDTO prepaymentInfo = FacadeClient.blocking(SubscriptionFacade.class, "Getting prepayment info").getPrepaymentInfoForEFTSubscription(selectedSubscription.getSubscriptionKey(), controller.getPrepayAmount(), controller.getRoundUpLastDay());
			openShoppingBasket(prepaymentInfo);
		}
	}

	/**
	 * Shared end of both prepay flows: the person is flushed so later reads reload it, and the
	 * server's basket items open in the shop app for payment.
	 */
	private void openShoppingBasket(@NonNull PrepaySubscriptionInfoDTO prepaymentInfo)
	{
		// flush person in data-cache to reload and update eform-data.
		PersonDataCache.getInstance().flush(getPersonDTO().getPersonKey());
		ShoppingBasketActionData data = ShoppingBasketDataFactory.get().items(prepaymentInfo.getShoppingBasketItems()).create();
		Main.getInstance().getMainWindow().getShopApp().show(data);
	}

	private int getSubscriptionCenterId(@NonNull SubscriptionDTO selectedSubscription)
	{
		return selectedSubscription.getSubscriptionKey().getCenterId();
	}

	/**
	 * Returns true when the secondary-member dialog was confirmed; unlike the addon methods it
	 * does not flush the person cache.
	 */
	public boolean editSecondaryMembers(SubscriptionAddonDTO addOn, SubscriptionDTO subscriptionDTO)
	{
		Shell shell = ui.getComposite().getShell();
		ChangeSecondaryMembersController controller = new ChangeSecondaryMembersController(shell, addOn, subscriptionDTO);
		controller.open();
		return !controller.wasCancelled();
	}

	/** Checks the default cash register control device when the system property requires a control unit. */
	public void checkControlDeviceAvailable() throws ClientException
	{
		// The check runs only when the property is true for the current center and a default
		// device exists; with no device configured nothing is checked and no exception is thrown.
		boolean controlUnitRequired = DataCache.getSystemPropertyValue(SystemPropertyKey.CONTROL_UNIT_REQUIRED, DataCache.getCenter());
		CashRegisterControlDevice defaultCashRegisterControl = HardwareUtil.getDefaultCashRegisterControl();
		// check of cash register if its needed.
		if (controlUnitRequired && defaultCashRegisterControl != null)
		{
			defaultCashRegisterControl.checkCashRegisterAndVATRates(null, null);
		}
	}
}
