/*
 * Drives the dialog that moves one subscription to another center. It seeds the model with the
 * person and subscription, and may preselect the cached center. Each time a center is chosen, it
 * asks SubscriptionSalesFacade which add-ons cannot move there. The answer is stored in the model
 * as a DTO, a flag and a bulleted name list, and the stop-add-ons check is reset. ok runs
 * SubscriptionTransferUtil with the chosen center and the stored DTO, then closes this dialog and
 * its parent shell. The listener passed in receives the transferred subscription.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.util.ObjectListener;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.subscription.SubscriptionAddOnTransferDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionSalesFacade;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.swt.widgets.Shell;

public final class TransferSubscriptionController extends BaseDialogController<TransferSubscriptionModel> {

	private static final String NEW_LINE = "\n";
	private static final String BULLET_SYMBOL = "• ";

	private final TransferSubscriptionDialog dialog;
	private final ObjectListener<SubscriptionDTO> transferEndedListener;
	private final Shell parent;


	public TransferSubscriptionController(Shell parent, PersonDTO person, SubscriptionDTO selectedSubscription, final ObjectListener<SubscriptionDTO> transferEndedListener) {
		super(
				new TransferSubscriptionModel());
		this.parent = parent;
		this.transferEndedListener = transferEndedListener;
		getModel().person.set(person);
		getModel().selectedSubscription.set(selectedSubscription);

		// The cached center is preselected only when its id differs from the subscription's own
		// center key. The dialog's NotCenterFilter hides the subscription's own center, so that
		// center could not be selected anyway.
		if (DataCache.getCenter().getId() != selectedSubscription.getSubscriptionKey().toCenterKey().toInt()) {
			getModel().selectedCenter.set(DataCache.getCenter());
		}

		dialog = new TransferSubscriptionDialog(parent, this);

		initController();
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Called once here so a preselected center gets its add-on data right away. The listener
		// repeats the call on every change and re-lays out the dialog, because the add-on
		// section's visibility depends on the result.
		initAddOnProductsNotAvailableInTransferCenter();

		getModel().selectedCenter.addListener((oldValue, newValue) ->
		{
			initAddOnProductsNotAvailableInTransferCenter();
			dialog.layout(true, true);
		});
	}

	private void initAddOnProductsNotAvailableInTransferCenter() {
		// When the center is cleared, the add-on fields keep the values from the previously chosen
		// center.
		if (getModel().selectedCenter.get() != null) {
			SubscriptionAddOnTransferDTO subscriptionAddOnTransferDTO = getSubscriptionAddonTransferDTO();
			
			getModel().notAvailableAddons.set(!subscriptionAddOnTransferDTO.getAddOnsNotAvailableForTransfer().isEmpty());
			getModel().subscriptionAddOnTransferDTO.set(subscriptionAddOnTransferDTO);
			buildListOfMissingAddons(subscriptionAddOnTransferDTO);
			// The check is reset on every lookup, so a confirmation given for one center does not
			// carry over to another.
			getModel().stopAddons.set(false);
		}
	}

	/**
	 * For all not transferrable addons, it builds a displayable list of those addons. 
	 * 
	 * @param subscriptionAddOnTransferDTO
	 */
	private void buildListOfMissingAddons(SubscriptionAddOnTransferDTO subscriptionAddOnTransferDTO) {
		StringBuilder notAvailableAddonNames = new StringBuilder();
		for(SubscriptionAddonDTO addon : subscriptionAddOnTransferDTO.getAddOnsNotAvailableForTransfer())
		{
			// A newline goes only between entries. Add-ons A and B give "• A\n• B"; an empty list
			// gives an empty string.
			if (notAvailableAddonNames.length() > 0) notAvailableAddonNames.append(NEW_LINE);
			notAvailableAddonNames.append(BULLET_SYMBOL.concat(addon.getAddOnProduct().getOverrideData().getName()));
		}
		getModel().notAvailableAddonNames.set(notAvailableAddonNames.toString());
	}

	private SubscriptionAddOnTransferDTO getSubscriptionAddonTransferDTO() {
			SubscriptionAddOnTransferDTO subscriptionAddOnTransferDTO = FacadeCaller
				.callFacade(SubscriptionSalesFacade.class, "Retrieving addon products",
				new IFacadeCallerProvider<SubscriptionSalesFacade, SubscriptionAddOnTransferDTO>() {

					@Override
					public SubscriptionAddOnTransferDTO callFacade(SubscriptionSalesFacade facade) {
						// The selected scope is cast to CenterInfo; the dialog's picker shows only
						// center-type scopes.
						return facade.getAddOnProductsNotAvailableInTransferCenter(((CenterInfo) getModel().selectedCenter.get()).getKey(), getModel().person.get().getFederatedIntegerKey());
					}
				});
		return subscriptionAddOnTransferDTO;
	}

	@Override
	public TransferSubscriptionDialog getDialog() {
		return dialog;
	}

	/**
	 * The finally block closes this dialog and the parent shell even when the transfer throws; the
	 * exception still propagates afterwards. The isDisposed check avoids closing a view that is
	 * already gone.
	 */
	public void ok() {
		try {
			transferSubscription();
		} finally {
			if (!getView().isDisposed()) {
				close();
				parent.close();
			}
		}
	}

	private void transferSubscription() {
		SubscriptionTransferUtil subscriptionTransferUtil = new SubscriptionTransferUtil(getModel().person.get(),
				getModel().selectedSubscription.get(), (CenterInfo) getModel().selectedCenter.get(), getTransferStateListener());

		subscriptionTransferUtil.transferSubscription(getModel().subscriptionAddOnTransferDTO.get());
	}

	public ObjectListener<TransferSubscriptionResultDTO> getTransferStateListener() {
		return new ObjectListener<TransferSubscriptionResultDTO>() {

			@Override
			public void notify(TransferSubscriptionResultDTO newSubscriptionTransferResult) {
				// A null result is dropped, so the caller's listener is told only about transfers
				// that produced a result.
				if (newSubscriptionTransferResult != null) {
					transferEndedListener.notify(newSubscriptionTransferResult.getTransferredSubscription());
				}
			}
		};
	}
}
