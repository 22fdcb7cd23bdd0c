/*
 * Controller for a financial export screen: it builds a FinancialExportUI, either in a given
 * composite or inside an EmptyUIDialog, and serves that UI data from ExportFacade and FileFacade.
 * Each data method gets a facade from FacadeFactory, returns the server result, sends an
 * EJBException to SystemExceptionHandler and returns null, and releases the facade in a finally
 * block. From user actions it opens an ExchangedFileController for a file, runs a Jasper report
 * for a batch, or opens a transaction viewer after a permission check. A create overload must run
 * first, since most other methods read ui.
 */
package dk.talnotia.eclub.gl.export;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.importdelivery.view.ExchangedFileController;
import com.dorviren.clublead.client.importdelivery.view.IExchangedFileParentController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.ExchangedFileListDTO;
import com.dorviren.clublead.server.file.FileFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.main.FinanceTransactionsViewerController;
import dk.talnotia.eclub.reports.GLExportBatchReport;
import dk.talnotia.eclub.reports.ReportEngine;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.EmptyUIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller class for financial export.
 */
public class FinancialExportCTR extends UIControl implements IExchangedFileParentController {
	/**
	 * Assigned by each create overload; only dispose checks it for null.
	 */
	private FinancialExportUI ui;
	/**
	 * Only create(EmptyUIDialog) sets this, so it stays null when the UI is embedded in a
	 * composite, and close then does nothing.
	 */
	private EmptyUIDialog dialog;

	@Override
	public void create(Composite composite) {
		ui = new FinancialExportUI(composite, this);
		ui.createUI();
	}

	public void create(Composite composite, boolean showCloseButton) {
		ui = new FinancialExportUI(composite, this, showCloseButton);
		ui.createUI();
	}

	
	public void create(EmptyUIDialog dialog) {
		// Stored before building the UI so that close can reach the dialog.
		this.dialog = dialog;
		this.create(dialog.getShell());
		// Base size 775 by 550 pixels, scaled by ScalingTools.
		dialog.setDialogSize(ScalingTools.scalePixel(775), ScalingTools.scalePixel(550));
		dialog.setTitle(getCustomText("titleFinancialExport"));
	}
	
	

	/**
	 * Refresh view.
	 */
	public void init() {
		ui.init();
	}
	
	
	protected void close(){
		if(dialog != null){
			dialog.close();
		}
	}
	
	
	
	public void focusOnAggregatedTransaction(FederatedIntegerKey aggregatedTransactionKey){
		ui.focusOnAggregatedTransaction(aggregatedTransactionKey);
	}

	
	
	

	/**
	 * Returns null when the server call fails, after the handler has reported the error, so
	 * callers must treat null as a failure.
	 */
	protected List<ExchangedFileListDTO> getGLExportBatches(Scope scope, SimpleDateInterval dateInterval) {
		ExportFacade facade = FacadeFactory.getFacade(ExportFacade.class);
		try{
			return facade.getGLExportBatches(scope, dateInterval);
		}catch(EJBException rx){
			SystemExceptionHandler.getSingleton().handle(rx);
			return null;
		}finally{
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	protected List<AggregatedTransactionDTO> getAggregatedTransactions(int glExportBatchKey) {
		ExportFacade facade = FacadeFactory.getFacade(ExportFacade.class);
		try{
			return facade.getAggregatedTransactions(glExportBatchKey);
		}catch(EJBException rx){
			SystemExceptionHandler.getSingleton().handle(rx);
			return null;
		}finally{
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	
	
	/**
	 * Returns null on failure; view uses this to skip opening the file.
	 */
	private ExchangedFileListDTO loadFile(int id){
		FileFacade facade = FacadeFactory.getFacade(FileFacade.class);
		try{
			return facade.getExchangedFile(id);
		}catch(EJBException e){
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}finally{
			FacadeFactory.releaseFacade(facade);
		}
	}

	
	
	/**
	 * Loads and opens the given file in show mode.
	 * @param fileId
	 */
	protected void view(int fileId){
		ExchangedFileListDTO file = loadFile(fileId);
		if(file == null) return;
		// Passes this controller as the parent, so the file controller can call back into
		// queryAndReveal.
		ExchangedFileController controller = new ExchangedFileController(ui.getComposite().getShell(), this, file);
		controller.open();
	}

	
	/**
	 * Generates a report from the given file
	 * @param exchangedFile
	 */
	void generateReport(ExchangedFileListDTO exchangedFile){
		// The report is built from the whole file DTO and rendered through the JASPER target on
		// the UI's shell.
		ReportEngine reportEngine = new ReportEngine(ui.getComposite().getShell()
				, new GLExportBatchReport(exchangedFile), ReportEngine.Target.JASPER);
		reportEngine.execute();

	}
	
	
	protected AggregatedTransactionDTO getAggregatedTransaction(FederatedIntegerKey aggregatedTransactionKey){
		ExportFacade facade = FacadeFactory.getFacade(ExportFacade.class);
		try{
			return facade.getAggregatedTransaction(aggregatedTransactionKey);
		}catch(EJBException rx){
			// A record that cannot be found is recognised two cause levels down and shown to the
			// user as an error dialog naming the key in its aggregated-transaction login-name
			// form, rather than going to the general handler.
			if(rx.getCause().getCause() instanceof ObjectNotFoundException){
				DialogFactory.openErrorDialog(ui.getComposite().getShell(), "NonExistentAggregatedTransaction", new Object[]{aggregatedTransactionKey.toLoginName(LoginNameType.AGGREGATED_TRANSACTION)});
				return null;
			}
			SystemExceptionHandler.getSingleton().handle(rx);
			return null;
		}finally{
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	
	
	
	/**
	 * Differs from the other getGLExportBatches overload: it takes no scope, passes a batch key to
	 * focus on, and returns a single list DTO.
	 */
	protected GLExportBatchListDTO getGLExportBatches(SimpleDateInterval dateInterval, int focusGLExportBatchKey) {
		ExportFacade facade = FacadeFactory.getFacade(ExportFacade.class);
		try{
			return facade.getGLExportBatches(dateInterval, focusGLExportBatchKey);
		}catch(EJBException rx){
			SystemExceptionHandler.getSingleton().handle(rx);
			return null;
		}finally{
			FacadeFactory.releaseFacade(facade);
		}
	}


	@Override
	public void queryAndReveal(int exchangedFileKey) {
		// The key is ignored; the whole view is refreshed through init instead.
		init();
		
	}


	public void dispose() {
		// Skips the dispose when no create ran or the composite is already disposed.
		if(this.ui != null && !this.ui.getComposite().isDisposed()){
			this.ui.getComposite().dispose();
		}
	}


	public void viewAggregatedTransaction(
			AggregatedTransactionDTO selectedAggregatedTransaction) {
	    // The permission is checked against the center that ScopeProvider resolves from the
	    // transaction key; if validation is not OK, the method returns without opening the viewer.
	    ActionSecurityCondition condition = new ActionSecurityCondition(Actions.VIEW_FINANCIAL_TRANSACTIONS, ScopeProvider.getGlobal().getCenter(selectedAggregatedTransaction.getKey()));
	    if(!condition.validate().isOK()) return;
	    
		FinanceTransactionsViewerController financeTransactionsViewerController = new FinanceTransactionsViewerController(ui.getComposite().getShell(), selectedAggregatedTransaction.getKey());
		financeTransactionsViewerController.open();
	}


	

}
