package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;

import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller responsible for the dialog when terminating employment on a company.
 */
public final class StopEmployeeController extends BaseDialogController<StopEmployeeModel> {
	private static final Logger log = LoggerFactory.getLogger(StopEmployeeController.class);
	private final StopEmployeeDialog dialog;

	/**
	 * Create a new stop employee controller with the provided parent.
	 * @param parent Parent to use for dialog.
	 */
	public StopEmployeeController(final Shell parent) {
		super(new StopEmployeeModel());
		// The stop date defaults to today until the user changes it.
		getModel().stopDate.set(DateTools.today());
		dialog = new StopEmployeeDialog(parent, this);
		initController();
	}

	/**
	 * Set the required input for the stop employee controller.
	 * @param personKey Key of the person whose employment is stopped.
	 */
	public void init(final PersonKey personKey) {
		getModel().personKey.set(personKey);
		
		// Get linked corporate family members.
        getModel().linkedCorporateFamilyMembers.set(FacadeCaller.callFacade(PersonFacade.class, "", new IFacadeCallerProvider<PersonFacade, List<SingleRelationDTO>>() {
            @Override
            public List<SingleRelationDTO> callFacade(PersonFacade facade) throws EJBException {
                return facade.getRelations(personKey, SingleRelationTarget.LINKED_CORPORATE_FAMILY, false);
            }}
        ));
	}

	@Override
	public StopEmployeeDialog getDialog() {
		return dialog;
	}
	
	
	/**
	 * Stop the person on the company and close the dialog on success.
	 */
	public void ok() {
		CompanyFacade facade = FacadeClient.blocking(CompanyFacade.class);
		boolean success = false;		
		try {
			// The stop is recorded with the cash register id from the shop configuration and the
			// chosen stop date.
			facade.stopPersonOnCompany(getModel().personKey.get().toFederatedIntegerKey(), DataCache.getShopConfiguration().getCashRegisterId(), getModel().stopDate.get());
			success = true;
		} catch (ClientException e) {
		    // Client errors go to the system handler. success stays false, so the dialog stays
		    // open.
		    SystemExceptionHandler.getSingleton().handle(e);
		}

		// The dialog closes only after the server call returns without a client error.
		if (success) {
			close();
		}
	}
}
