/*
 * Drives the change-center dialog for one client. The constructor seeds the model with the client
 * and its current center as both original and new value, builds the view, then loads the cash
 * registers of that center and preselects the client's current register. A listener on newCenter
 * reloads the registers when another center is picked, preselecting the first one or turning the
 * cash register option off when none exist. actionOk sends the new center and optional register id
 * to the server, reloads the data cache when the changed client is the running instance's own
 * client, and closes. Each facade is released in a finally block, and EJBExceptions go to
 * SystemExceptionHandler.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for {@link ClientChangeCenterDialogView}.
 */
public final class ClientChangeCenterController extends BaseDialogController<ClientChangeCenterModel> {

	private static final Logger log = LoggerFactory.getLogger(ClientChangeCenterController.class);

	private final ClientChangeCenterDialogView view;

	public ClientChangeCenterController(final Shell parent, final ClientRef clientRef) {
		super(new ClientChangeCenterModel());
		getModel().clientRef.set(clientRef);
		getModel().originalCenter.set(ScopeProvider.getGlobal().getCenter(clientRef.getCenter()));
		// newCenter starts equal to originalCenter, so the dialog opens on the current center and
		// the view's center-not-same condition keeps OK disabled until a different one is chosen.
		getModel().newCenter.set(getModel().originalCenter.get());
		view = new ClientChangeCenterDialogView(parent, this);

		initController();

		// newCenter was set before initialization, so the register list for it is loaded
		// explicitly here rather than waiting for a change event.
		updatePossibleCashRegisters(getModel().newCenter.get());
		updateCurrentCashRegister();

		resetModelStatus();
	}

	/**
	 * Update current cash register for currently loaded client.
	 * Preselect current cash register in combo box.
	 */
	private void updateCurrentCashRegister() {

		// The facade is released on both success and failure; after a failure the handler reports
		// it and no preselection happens.
		final ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);
		Integer currentCashRegisterId;
		try {
			currentCashRegisterId = facade.getCashRegisterId(getModel().clientRef.get());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		// A null id means the client has no register, and useCashRegister keeps its default of
		// false. If no listed register matches the id, useCashRegister is still set to true with
		// nothing selected, and the dialog's selection-valid condition then keeps OK disabled.
		if (currentCashRegisterId != null) {
			List<CashRegisterDTO> possibleCashRegisters = getModel().possibleCashRegisters.get();
			for (CashRegisterDTO cashRegisterDTO : possibleCashRegisters) {
				if (cashRegisterDTO.getKey().getId() == currentCashRegisterId.intValue()) {
					getModel().selectedCashRegister.set(cashRegisterDTO);
				}
			}
			getModel().useCashRegister.set(true);
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().newCenter.addListener(new IFieldListener<CenterInfo>() {
			public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
				updatePossibleCashRegisters(getModel().newCenter.get());

				List<CashRegisterDTO> possibleCashRegisters = getModel().possibleCashRegisters.get();
				// For example, a center with three registers preselects the first one and leaves
				// the checkbox as it was; an empty or null list sets useCashRegister to false, so
				// OK does not require a register.
				if (possibleCashRegisters != null && possibleCashRegisters.size() > 0) {
					getModel().selectedCashRegister.set(possibleCashRegisters.get(0));
				} else {
					getModel().useCashRegister.set(false);
				}
			}
		});

	}

	private void updatePossibleCashRegisters(CenterInfo center) {
		// A null center clears the list; after a server failure the previous list stays in the
		// model.
		if (center != null) {
			CashRegisterFacade facade = FacadeFactory.getFacade(CashRegisterFacade.class);
			try {
				List<CashRegisterDTO> cashRegisters = facade.getAvailablePOSCashRegisters(center.getId());
				getModel().possibleCashRegisters.set(cashRegisters);
			} catch (EJBException e) {
				SystemExceptionHandler.getSingleton().handle(e);
				return;
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		} else {
			getModel().possibleCashRegisters.set(null);
		}
	}

	@Override
	public ClientChangeCenterDialogView getDialog() {
		return view;
	}

	public void actionOk() {
		final ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);

		try {
			Integer cashRegisterId = null;

			// The register id is read only when the checkbox is set; the dialog's enablement
			// conditions ensure that a register is selected in that case.
			if (getModel().useCashRegister.get()) {
				cashRegisterId = getModel().selectedCashRegister.get().getKey().getId();
			}

			log.info("Changing center for client to " + getModel().newCenter.get() + " with cash register "
					+ cashRegisterId);

			facade.changeClientCenter(getModel().clientRef.get(), getModel().newCenter.get().getId(), cashRegisterId);
			// The cache is reinitialised only when the changed client is the one this running
			// instance belongs to.
			if (getModel().clientRef.get().equals(DataCache.getClientInstanceRef().getClient())) {
				DataCache.reInit(true);
			}
			// The dialog closes only after the server call succeeds; on an EJBException the error
			// is handled and the dialog stays open.
			close();
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

}
