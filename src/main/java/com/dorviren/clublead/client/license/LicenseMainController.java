/*
 * Shows license change logs for a chosen contract, scope and search interval, with the history
 * entries and the details of one entry. The model's selections drive a chain of refreshes: change
 * logs, then history entries, then details, and each step clears the selection below it. The
 * constructor builds the view first, then fills the model, then wires the controller. Server reads
 * go through a LicenseFacade that is released in a finally block. EJB failures go to the system
 * exception handler and leave a null result.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.license.ContractDTO;
import com.dorviren.clublead.server.license.LicenseCenterViewDTO;
import com.dorviren.clublead.server.license.LicenseChangeLogHistoryDetailsDTO;
import com.dorviren.clublead.server.license.LicenseChangeLogHistoryShortDTO;
import com.dorviren.clublead.server.license.LicenseFacade;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for the license view, user interface for handling license functionality 
 * in the system.
 * 
 */
public class LicenseMainController extends BaseController<LicenseMainModel> {

	/**
	 * Built before initModel runs, because refreshContracts asks the view for the dummy contract.
	 */
	private final LicenseMainView view;

	/**
	 * Cleared each time the change logs are reloaded, so it never points at a row from an earlier
	 * load.
	 */
	private LicenseCenterViewDTO lastSelectedRow;

	public LicenseMainController(Composite parent) {
		super(new LicenseMainModel());
		view = new LicenseMainView(parent, this);
		initModel();
		initController();
		refreshLicenseChangeLogs();
	}

	/**
	 * Initialize changeListeners.
	 */
	@Override
	protected void initListeners() {
		((LicenseMainModel) getModel()).selectedContract.addListener((old, newValue) -> refreshLicenseChangeLogs());
		((LicenseMainModel) getModel()).selectedLicenseChangeLog.addListener((oldValue, newValue) ->
						refreshLogHistoryEntries());
		((LicenseMainModel) getModel()).historyEntries.addListener((oldValue, newValue) ->
						refreshHistroryDetails());
		((LicenseMainModel) getModel()).selectedHistoryEntry.addListener((oldValue, newValue) ->
						refreshHistroryDetails());
		((LicenseMainModel) getModel()).addPropertyChangeListener(
				event -> refreshLicenseChangeLogs(), 
				new String[] {"selectedScope","searchinterval"});
	}

	/**
	 * Refresh the topview data.
	 */
	private void refreshLicenseChangeLogs() {
		// getLicenses reads the selected contract's id, so it needs both a contract and a scope;
		// if either is missing, the lists already in the model stay as they are.
		if (((LicenseMainModel) getModel()).selectedContract.get() == null
						|| ((LicenseMainModel) getModel()).getSelectedScope() == null) {
			return;
		}
		((LicenseMainModel) getModel()).setLicenseChangeLogs(getLicenses());
		((LicenseMainModel) getModel()).setSelectedLicenseChangeLog(null);
		// The reloaded rows are new objects, so the old row selection is dropped.
		setLastSelectedRow(null);
		// The change log selection was just cleared, so history entries are fetched for the
		// selected scope and not for one center.
		refreshLogHistoryEntries();
	}

	/**
	 * Refresh the topview loghistory data.
	 */
	private void refreshLogHistoryEntries() {
		// This is null when the search interval or either of its dates is missing, or when the
		// server call fails.
		List<LicenseChangeLogHistoryShortDTO> historyEntries = getlogHistoryEntries();
		((LicenseMainModel) getModel()).setHistoryEntries(historyEntries);
		((LicenseMainModel) getModel()).setSelectedHistoryEntrie(null);
		// The selected entry was just set to null, so getlogHistoryEntry returns null and the
		// details are cleared.
		this.refreshHistroryDetails();
	}

	/**
	 * Refresh the BottomView data.
	 */
	private void refreshHistroryDetails() {
		((LicenseMainModel) getModel()).setHistoryDetails(getlogHistoryEntry());
	}

	/**
	 * Initialize model with data.
	 */
	private void initModel() {
		// This runs first so a contract is selected, the dummy by default, before getLicenses
		// reads its id below.
		refreshContracts();
		// sets global scope
		((LicenseMainModel) getModel()).setSelectedScope(ScopeProvider.getGlobal());
		((LicenseMainModel) getModel()).setSearchinterval(DateTools.getThisFull(TimeUnit.MONTH));
		// initiate both modifiable and not modifiable lic.change.log. lists
		List<LicenseCenterViewDTO> licenses = getLicenses();
		((LicenseMainModel) getModel()).setLicenseChangeLogs(licenses);
		((LicenseMainModel) getModel()).setInitialLicenseChangeLogs(new ArrayList<>(licenses));
	}
	
	/**
	 * Rebuilds the contract list with the view's dummy contract first, followed by the server's
	 * contracts. If a contract was already selected it stays selected, for example after the
	 * contracts dialog reports changes; on the first call nothing is selected, so the dummy is
	 * chosen.
	 */
	private void refreshContracts() {
		List<ContractDTO> contracts = new ArrayList<>();
		ContractDTO allDummyContract = view.getDummyContract();
		contracts.add(allDummyContract);
		contracts.addAll(this.getContracts());
		//reset field, to force all listeners to get change event
		((LicenseMainModel) getModel()).contracts.set(null);
		((LicenseMainModel) getModel()).contracts.set(contracts);
		// Select previous selected contract
		ContractDTO contractDTO = (((LicenseMainModel) getModel()).selectedContract.get() != null) 
				? ((ContractDTO) ((LicenseMainModel) getModel()).selectedContract.get()) : allDummyContract;

		//reset field to raise listeners
		((LicenseMainModel) getModel()).selectedContract.set(null);
		((LicenseMainModel) getModel()).selectedContract.set(contractDTO);
	}
	
	/**
	 * Get all licences from database.
	 */
	private List<LicenseCenterViewDTO> getLicenses() {
		// Stays null if the facade throws, and the null is returned after the handler runs.
		List<LicenseCenterViewDTO> licenseChangeLogs = null;
		LicenseFacade facade = FacadeFactory.getFacade(LicenseFacade.class);
		try {
			licenseChangeLogs = facade.getLicenseChangeLogs((((ContractDTO) ((LicenseMainModel) getModel()).selectedContract.get()).getId()),
											((LicenseMainModel) getModel()).getSelectedScope(),
							((LicenseMainModel) getModel()).getSearchinterval().getFromDate(), 
							((LicenseMainModel) getModel()).getSearchinterval().getToDate());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			// The facade is released on both the success path and the failure path.
			FacadeFactory.releaseFacade(facade);
		}
		return licenseChangeLogs;
	}

	/**
	 * Get all contracts from database.
	 */
	private List<ContractDTO> getContracts() {
		LicenseFacade facade = FacadeFactory.getFacade(LicenseFacade.class);
		try {
			// On EJBException the handler runs, and the method falls through to return null.
			return  facade.getContacts();
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}
	
	/**
	 * Get view of LiceneseMainController.
	 */
	@Override
	public LicenseMainView getView() {
		return view;
	}

	/**
	 * Opens LicenseEditor.
	 */
	public void actionEdit() {
		// The edit dialog gets the main model so it can copy its contract, scope, interval and
		// lists.
		LicenseMainEditController editController = new LicenseMainEditController(view.getShell(),
						(LicenseMainModel) getModel());
		editController.open();
		// Reloads after the dialog closes, so saved changes show up and the selections below are
		// reset.
		refreshLicenseChangeLogs();
	}

	/**
	 * Opens contracts dialog.
	 */
	public void actionOpenContract() {
		// Works on a copy, so the removal below leaves the model's list as it is.
		List<ContractDTO> contracts = new ArrayList<>((List<ContractDTO>) ((LicenseMainModel) getModel()).contracts.get());
		// Removes any entry equal, by ContractDTO.equals, to a contract with id -1 before the list
		// is passed to the dialog.
		contracts.remove(new ContractDTO(-1, null, null));
		ContractController contractController = new ContractController(view.getShell(), contracts);
		contractController.open();
		if (contractController.isContactsChanged()) {
			this.refreshContracts();
		}
	}

	
	/**
	 * Get all license change log histories from database.
	 */
	private List<LicenseChangeLogHistoryShortDTO> getlogHistoryEntries() {
		// Without both dates there is no range to query, so no facade is requested.
		if ((((LicenseMainModel) getModel()).getSearchinterval() == null)
						|| (((LicenseMainModel) getModel()).getSearchinterval().getFromDate() == null)
						|| (((LicenseMainModel) getModel()).getSearchinterval().getToDate() == null)) {
			return null;
		}
		Scope scope;
		// With a change log row selected, the history is limited to that row's center, looked up
		// in the global scope. With no row selected, the whole selected scope is used.
		if (((LicenseMainModel) getModel()).getSelectedLicenseChangeLog() != null) {
			scope = ScopeProvider.getGlobal().getCenter(((LicenseMainModel) getModel()).getSelectedLicenseChangeLog().getCenterId());
		 } else {
			 scope = ((LicenseMainModel) getModel()).getSelectedScope();
		 }
		SimpleDate fromDate = ((LicenseMainModel) getModel()).getSearchinterval().getFromDate();
		SimpleDate toDate = ((LicenseMainModel) getModel()).getSearchinterval().getToDate();
		LicenseFacade facade = FacadeFactory.getFacade(LicenseFacade.class);
		try {
			return facade.getCompactLicenseChangeLogsHistory(scope, fromDate, toDate);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	/**
	 * Get one license change log history from database.
	 */
	private LicenseChangeLogHistoryDetailsDTO getlogHistoryEntry() {
		// The server is called only for a selected entry with a positive change log id; an id of
		// zero or below gives null details.
		if (((LicenseMainModel) getModel()).getSelectedHistoryEntrie() != null
						&& ((LicenseMainModel) getModel()).getSelectedHistoryEntrie().getChangeLogId() > 0) {
			int changeLogId = ((LicenseMainModel) getModel()).getSelectedHistoryEntrie().getChangeLogId();
			LicenseFacade facade = FacadeFactory.getFacade(LicenseFacade.class);
			try {
				return facade.getLicenseChangeLogHistory(changeLogId);
			} catch (EJBException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		}
		return null;
	}

	public void actionExport() {
	}

	public void setLastSelectedRow(LicenseCenterViewDTO licenseCenterViewDTO) {
		this.lastSelectedRow = licenseCenterViewDTO;
	}

	public LicenseCenterViewDTO getLastSelectedRow() {
		return lastSelectedRow;
	}

	/**
	 * Opens the assign dialog for the selected scope. A cancelled dialog leaves the model
	 * untouched, and any other close reloads the change logs.
	 */
	public void assignFeatures() {
		AssignLicensesController controller = new AssignLicensesController(getView().getShell(), 
				((LicenseMainModel) getModel()).getSelectedScope());
		controller.open();
		if(controller.wasCancelled()) {
			return;
		}
		refreshLicenseChangeLogs();
	}
	
}
