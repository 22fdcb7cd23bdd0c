/*
 * Drives the transfer-person dialog. The constructor seeds the model with the person and, when the
 * current center differs from the person's center, preselects the current center, then builds the
 * dialog. Each time a center is selected, the controller asks SubscriptionSalesFacade which
 * add-ons cannot move there and stores the DTO, a flag, a bullet list of names, and a reset
 * stop-add-ons choice. ok() runs PersonTransferUtil with the checkbox values and passes the
 * transferred person to the caller's listener.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.util.ObjectListener;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.subscription.SubscriptionAddOnTransferDTO;
import dk.talnotia.eclub.subscription.SubscriptionSalesFacade;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Controller for the TransferPerson dialog.
 * 
 */
public final class TransferPersonController extends BaseDialogController<TransferPersonModel> {
	
	private static final Logger log = LoggerFactory.getLogger(TransferPersonController.class);
	
	private final TransferPersonDialog dialog;
	
	private final ObjectListener<PersonDTO> transferEndedListener;
	
	public TransferPersonController(Shell parent, PersonDTO person,
			ObjectListener<PersonDTO> transferEndedListener) {
		super(new TransferPersonModel());
		
		this.transferEndedListener = transferEndedListener;
		
		getModel().person.set(person);
		// If the person already belongs to the current center, nothing is preselected, so the user
		// must pick a target.
		if (DataCache.getCenter().getId() != person.getPersonKey().getCenterId()) {
			getModel().selectedCenter.set(DataCache.getCenter());
		}
		
		// The dialog is built only after person is set, because its layout reads the person's key.
		dialog = new TransferPersonDialog(parent, this);
		
		initController();
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		// This first call covers a center preselected in the constructor. That value was set
		// before the listener below was registered, so the listener never fires for it.
		initAddOnProductsNotAvailableInTransferCenter();
		
		getModel().selectedCenter.addListener(new IFieldListener<Scope>() {
			
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				initAddOnProductsNotAvailableInTransferCenter();
				// The add-on section's visibility and label text may have changed, so the dialog
				// is laid out again.
				dialog.layout(true, true);
			}
		});
	}
	
	private void initAddOnProductsNotAvailableInTransferCenter() {
		// With no center selected there is nothing to look up.
		if (getModel().selectedCenter.get() == null) {
			return;
		}
		
		SubscriptionAddOnTransferDTO subscriptionAddOnTransferDTO = FacadeCaller.callFacade(
				SubscriptionSalesFacade.class, "Retrieving addon products",
				new IFacadeCallerProvider<SubscriptionSalesFacade, SubscriptionAddOnTransferDTO>() {
					
					@Override
					public SubscriptionAddOnTransferDTO callFacade(SubscriptionSalesFacade facade)
							throws EJBException {
						return facade.getAddOnProductsNotAvailableInTransferCenter(((CenterInfo) getModel().selectedCenter
								.get()).getKey(), getModel().person.get().getFederatedIntegerKey());
					}
				});
		// True when at least one add-on cannot move to the selected center; the dialog shows the
		// add-on section and requires the stop checkbox from this flag.
		getModel().notAvailableAddons.set(!subscriptionAddOnTransferDTO
				.getAddOnsNotAvailableForTransfer().isEmpty());
		getModel().subscriptionAddOnTransferDTO.set(subscriptionAddOnTransferDTO);
		StringBuffer notAvailableAddonNames = new StringBuffer();
		for (SubscriptionAddonDTO addon : subscriptionAddOnTransferDTO
				.getAddOnsNotAvailableForTransfer()) {
			// Adds a newline only between entries. Two add-ons A and B give "• A\n• B", and no
			// add-ons give an empty string.
			if (notAvailableAddonNames.length() > 0) {
				notAvailableAddonNames.append("\n");
			}
			notAvailableAddonNames.append("\u2022 "
					+ addon.getAddOnProduct().getOverrideData().getName());
		}
		getModel().notAvailableAddonNames.set(notAvailableAddonNames.toString());
		// Clears the stop confirmation so the user must tick it again for each newly chosen
		// center.
		getModel().stopAddons.set(false);
	}
	
	/**
	 * Reurns the underlying dialog.
	 * 
	 * @return {@link TransferPersonDialog}
	 */
	@Override
	public TransferPersonDialog getDialog() {
		return dialog;
	}
	
	/**
	 * 
	 * Transfers the person and closes the dialog.
	 */
	public void ok() {
		try {
			transferPerson();
		} finally {
			// The dialog is closed even if the transfer throws; the disposal check skips closing a
			// view that is already gone.
			if (!getView().isDisposed())
				close();
		}
	}
	
	/**
	 * Holds the transfer logic
	 */
	private void transferPerson() {
		PersonTransferUtil personTransferUtil = new PersonTransferUtil(getModel().person.get(),
				(CenterInfo) getModel().selectedCenter.get(), new ObjectListener<TransferPersonResultDTO>() {
					
					@Override
					public void notify(TransferPersonResultDTO newPerson) {
						// A null result sends no notification to the caller.
						if (newPerson != null) {
							transferEndedListener.notify(newPerson.getTransferredPerson());
						}
					}
				});
		personTransferUtil.transferPerson(getModel().transferChildren.get(),
				getModel().transferSecondaryMembers.get(),
				getModel().subscriptionAddOnTransferDTO.get(), false);
		
	}
	
}
