/*
 * Replaces one zip/city pair with another for a single country through the server ZipcodeFacade.
 * The constructor stores the country in a new ZipCodeReplaceModel, builds the dialog and
 * initialises the controller. init then loads the old zip and city and resets the model status.
 * ok() sends the old and new pairs and closes the dialog only if the call succeeds.
 */
package com.dorviren.clublead.client.base.zip;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.federation.ZipCodeDTO;
import dk.talnotia.eclub.federation.ZipcodeFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for replacement of zipcodes.
 * 
 * 
 */
public final class ZipCodeReplaceController extends BaseDialogController<ZipCodeReplaceModel> {

	private static final Logger log = LoggerFactory.getLogger(ZipCodeReplaceController.class);

	private final ZipCodeReplaceDialog dialog;

	/**
	 * @param parent
	 */
	public ZipCodeReplaceController(Shell parent, CountryInfo country) {
		super(new ZipCodeReplaceModel());
		// The country is stored before the dialog is created, so anything the dialog reads from
		// the model during construction already sees it.
		getModel().country.set(country);
		this.dialog = new ZipCodeReplaceDialog(parent, this);
		initController();
	}

	public void init(String zip, String city) {
		getModel().oldZip.set(zip);
		getModel().oldCity.set(city);
		// Resetting the status after setting the old values lets the dialog treat the freshly
		// loaded values as its starting state.
		resetModelStatus();
	}

	@Override
	public ZipCodeReplaceDialog getDialog() {
		return dialog;
	}

	public void ok() {
		ZipcodeFacade facade = FacadeFactory.getFacade(ZipcodeFacade.class);

		try {
			// Both DTOs carry the same country id and differ only in zip and city. The country
			// field must be non-null here, or getId() fails.
			facade.replaceZipCode(new ZipCodeDTO(getModel().country.get().getId(), getModel().oldZip.get(), getModel().oldCity.get(), null, null),
				new ZipCodeDTO(getModel().country.get().getId(), getModel().newZip.get(), getModel().newCity.get(), null, null));
			// close() is reached only when replaceZipCode returns normally.
			close();
		} catch (EJBException e) {
			// On a server or client error the dialog stays open with its input intact so the user
			// can try again.
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		} finally {
			// The facade is released on every exit path, including exceptions other than the two
			// caught above.
			FacadeFactory.releaseFacade(facade);
		}
	}
}
