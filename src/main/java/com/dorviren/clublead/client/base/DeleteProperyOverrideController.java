/*
 * Runs the dialog that deletes the client and kiosk overrides of one system property within a
 * chosen scope. openDeletePropertyOverride is the only way in: it stores the key in the model and
 * opens the dialog, whose scope picker fills the model's scope. ok() performs the deletion and
 * then closes the dialog.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.props.SystemPropertyFacade;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeleteProperyOverrideController extends BaseDialogController<DeleteProperyOverrideModel> {

	private static final Logger log = LoggerFactory.getLogger(DeleteProperyOverrideController.class);

	private final DeleteProperyOverrideDialog dialog;

	private DeleteProperyOverrideController(Shell parent, SystemPropertyKey key) {
		super(new DeleteProperyOverrideModel());
		getModel().systemPropertyKey.set(key);
		dialog = new DeleteProperyOverrideDialog(parent, this);
		initController();
	}

	public static void openDeletePropertyOverride(Shell parent, SystemPropertyKey key) {
		new DeleteProperyOverrideController(parent, key).open();
	}

	@Override
	public DeleteProperyOverrideDialog getDialog() {
		return dialog;
	}

	public void ok() {
		performDeletionOverrides();
		close();
	}

	/**
	 * On success an information dialog shows the number of overrides deleted next to the
	 * property's display text. An EJBException is passed to the system exception handler instead,
	 * and ok() still closes the dialog afterwards; the finally block releases the facade in both
	 * cases.
	 */
	private void performDeletionOverrides() {
		SystemPropertyFacade facade = FacadeFactory.getFacade(SystemPropertyFacade.class);
		try {
			int overridesDeleted = facade.deleteClientKioskOverrides(getModel().systemPropertyKey.get(), getModel().scope.get());
			SimpleDialogFactory.openInformationDialog("ClientKioskOverridesDeleted", ClientBundleHandleFactory.getGeneral().getText(getModel().systemPropertyKey.get()), overridesDeleted);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
}
