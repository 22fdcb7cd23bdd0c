/*
 * Shows a person's data cleaning status in a dialog. The constructor fetches the status from the
 * PersonFacade, loads it into the model, builds the dialog and runs initController, so the server
 * call is made before any UI exists. The dialog is 500 wide with the default height, and it may be
 * cancelled.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller of the data cleaning status dialog.
 */
public final class DataCleaningStatusController extends BaseDialogController<DataCleaningStatusModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(DataCleaningStatusController.class);

	private final DataCleaningStatusDialog dialog;

	public DataCleaningStatusController(final Shell parent, FederatedIntegerKey personKey) {
		super(new DataCleaningStatusModel());
		
		DataCleaningStatusDTO dataCleaningStatus = getDataCleaningStatus(personKey);
		
		getModel().init(dataCleaningStatus);
		dialog = new DataCleaningStatusDialog(parent, this);
		
		initController();
	}

	@Override
	protected Point getSizeHint() {
        return new Point(500, SWT.DEFAULT);
    }
	
	@Override
	public DataCleaningStatusDialog getDialog() {
		return dialog;
	}


	@Override
	protected DialogCancelStatus getCancelStatus() {
		return DialogCancelStatus.ALLOWED;
	}
	
	private DataCleaningStatusDTO getDataCleaningStatus(FederatedIntegerKey personKey) {
		PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
		try {
			// An EJBException goes to SystemExceptionHandler and null is returned, so the model's
			// init receives null on failure. The finally block releases the facade on every path.
			return facade.getDataCleaningStatus(personKey);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
}
