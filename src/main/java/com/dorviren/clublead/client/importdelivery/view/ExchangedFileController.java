/*
 * Runs the detail dialog for one exchanged file. The constructor loads the file's details through
 * FileFacade, builds an ExchangedFileModel from the list row plus its valid operations, performed
 * operations and exports, then opens a view-only property configuration for the agency properties
 * of the file's mode. The operation, save and export actions each end in reopen, which reloads the
 * file, closes this dialog and opens a new controller for the fresh row, so the dialog shows
 * server state after every change. After an operation the parent controller is also asked to query
 * again and reveal the file.
 */
package com.dorviren.clublead.client.importdelivery.view;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.ExchangedFileDetailsDTO;
import com.dorviren.clublead.server.file.ExchangedFileListDTO;
import com.dorviren.clublead.server.file.ExchangedFilePerformedOperationDTO;
import com.dorviren.clublead.server.file.FileFacade;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.gl.payment.ViewDeliveryErrorsDialog;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller class for the Exchanged File module.
 */
public final class ExchangedFileController extends BaseDialogController<ExchangedFileModel>
{
	private static final Logger log = LoggerFactory.getLogger(ExchangedFileController.class);
	/**
	 * The parent controller
	 */
	private final IExchangedFileParentController parentController;
	/**
	 * The model
	 */
	private final ExchangedFileModel model;
	/**
	 * The view
	 */
	private final ExchangedFileDialog dialog;
	/**
	 * Controller for the file's configuration properties
	 */
	private final PropertyConfigurationController configurationController;

	/**
	 * Constructor
	 * @param parent - the parent shell
	 * @param parentController - the parent controller
	 * @param fileDTO - the clicked dto
	 */
	public ExchangedFileController(final Shell parent, final IExchangedFileParentController parentController, final ExchangedFileListDTO fileDTO)
	{
		this.parentController = parentController;
		// The details must be loaded before the model is built, because the model takes the valid
		// operations, performed operations and exports from them.
		ExchangedFileDetailsDTO details = loadDetails(fileDTO.getId());
		this.model            = new ExchangedFileModel(fileDTO, details.getValidOperations(), details.getPerformedOperations(), details.getExports());
		this.dialog           = new ExchangedFileDialog(parent, this);
		
		// Runs only after the model and dialog fields are set, since the base controller reaches
		// them through getModel and getDialog.
		initController();
		
		// The holder reads the model each time it is asked, returning the agency's properties for
		// the file's mode, incoming or outgoing.
		final PropertyHolder propertyHolder = new PropertyHolder() {
			@Override
			public Collection<? extends Property<?>> getProperties() {
				final ExchangedFileListDTO exchangedFileListDTO = getModel().getExchangedFileListDTO();
				return exchangedFileListDTO.getAgency().getProperties(exchangedFileListDTO.getMode());
			}
		};
		
		this.configurationController = new PropertyConfigurationController(dialog.getConfigurationComposite(), ViewMode.VIEW, propertyHolder, getModel().getExchangedFileListDTO().getScope());
		this.configurationController.setConfiguration(getModel().getExchangedFileListDTO().getConfiguration());
		// When the agency has no properties for this mode, the configuration section is hidden
		// instead of shown empty.
		if (propertyHolder.getProperties().isEmpty())
			dialog.hideConfiguration();
	}
	/**
	 * Loads details
	 * @param fileId the file id
	 * @return the details
	 */
	private ExchangedFileDetailsDTO loadDetails(int fileId) {
		// A facade is taken for each call and released in finally, on success and on failure
		// alike. An EJBException goes to the global handler and the method returns null.
		FileFacade facade = FacadeFactory.getFacade(FileFacade.class);
		try {
			return facade.getDetails(fileId);
		}
		catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
	/**
	 * Gets Minimum size
	 * @return the size hint
	 */
	@Override
	protected Point getSizeHint() {
		// Asks for a width of 950 and lets SWT pick the height.
		return new Point(950, SWT.DEFAULT);
	}
	/**
	 * Gets the model
	 * @return the model
	 */
	@Override
	public ExchangedFileModel getModel() {
		return model;
	}
	/**
	 * Returns the dialog
	 * @return the dialog
	 */
	@Override
	public ExchangedFileDialog getDialog() {
		return dialog;
	}
	/**
	 * Performs a file operation
	 * @param errorRetry
	 */
	void actionFile(String operationId, boolean errorRetry) 
	{
		// The session timeout is turned off while the operation runs and turned back on in
		// finally, even if the operation throws. reopen runs only when the try block ends
		// normally.
		SessionHandler.getInstance().getActiveSession().setTimeoutEnabled(false);
		try {
			int fileId = getModel().getExchangedFileListDTO().getId();
			new FileOperationAction(getView().getShell(), fileId, operationId, errorRetry ).runIfValid();
			// The parent list is queried again and scrolled to this file, so it shows the
			// operation's new status.
			parentController.queryAndReveal(fileId);
		}
		finally {
			SessionHandler.getInstance().getActiveSession().setTimeoutEnabled(true);
		}
		
		reopen();
	}
	
	/**
	 * Saves a file
	 */
	void actionSave() {
		new SaveFileAction(getView().getShell(), getModel().getExchangedFileListDTO()).runIfValid();
		reopen();
	}

	/**
	 * Reopen
	 */
	private void reopen() {
		// The parent shell is captured before close(), because the new dialog is opened on it
		// afterwards.
		Shell parentShell = (Shell)getView().getShell().getParent();
		ExchangedFileListDTO file = loadFile();
		// If the file cannot be reloaded, the current dialog stays open unchanged.
		if (file == null)
			return;
		close();
		ExchangedFileController controller = new ExchangedFileController (parentShell, parentController, file);
		controller.open();
	}
	/**
	 * Loads info on a file.
	 */
	private ExchangedFileListDTO loadFile() {
		FileFacade facade = FacadeFactory.getFacade(FileFacade.class);
		try {
			return facade.getExchangedFile(getModel().getExchangedFileListDTO().getId());
		}
		catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Exports the file and reopens the dialog
	 */
	void actionExport() {
		FacadeCaller.callFacade(FileFacade.class, "Exporting files", new IFacadeCaller<FileFacade>() {
			@Override
			public void callFacade(FileFacade facade) throws EJBException {
				facade.exportFile(getModel().getExchangedFileListDTO().getId());
			}
		});
		reopen();
	}

	/**
	 * Shows the error log of the selected operation
	 */
	void actionViewErrors() 
	{
		// Needs an operation selected in the dialog. The error log of that performed operation is
		// shown in a separate read-only dialog.
		final String errors = getModel().selectedOperation.get().getErrorLog();
		final ViewDeliveryErrorsDialog dialog = new ViewDeliveryErrorsDialog(getView().getShell(), errors);
		dialog.openDialog();
	}
}
