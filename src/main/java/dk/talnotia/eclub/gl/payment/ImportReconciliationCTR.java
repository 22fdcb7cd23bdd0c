/*
 * Creates the reconciliation import dialog and sends the chosen file's bytes to the cash
 * collection facade. importFile returns the facade's result, or null in two cases: an EJB failure,
 * which goes to the system exception handler, or a bad file format, which is shown through the
 * dialog's showImportErrors. The facade is released in every case.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.gl.payment.cashcollection.reconciliation.BadFileFormatException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ImportReconciliationCTR extends UIControl {

	private ImportReconciliationUI ui;
	
	public ImportReconciliationCTR(Shell shell) {
		super(null);
		// Builds the dialog at once, so open and importFile always find ui set.
		create(shell);
	}
	
	@Override
	public void create(Composite parent) {
		ui = new ImportReconciliationUI(this, parent.getShell());
	}
	
	public void open() {
		ui.open();
	}
	
	public CashCollectionReconciliationImportDTO importFile(byte[] file) {
		CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try {
			CashCollectionReconciliationImportDTO importDTO;
			importDTO = facade.importCashCollectionReconciliation(file);
			return importDTO;
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} catch (BadFileFormatException e) {
			displayErrorDialog("BadFileFormat");
			return null;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	private void displayErrorDialog(String errorMessage) {
		ui.showImportErrors(errorMessage);
	}

}
