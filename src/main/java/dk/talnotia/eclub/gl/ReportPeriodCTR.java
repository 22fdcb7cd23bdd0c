/*
 * Holds a scope and the latest period end date, builds a ReportPeriodDialog and creates report
 * periods through a server facade. The controller passes itself to the dialog, which gives the
 * dialog its scope, end date and createReportPeriod. create must run before openDialog, because
 * openDialog uses the dialog that create stores.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.statelog.ReportPeriodFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportPeriodCTR extends UIControl {

	private static final Logger log = LoggerFactory.getLogger(ReportPeriodCTR.class);

	private ReportPeriodDialog dialog;
	
	private Scope scope;
	private SimpleDate latestPeriodEndDate;
	
	public ReportPeriodCTR(Scope scope, SimpleDate latestPeriodEndDate) {
		super(null);
		
		this.scope = scope;
		this.latestPeriodEndDate = latestPeriodEndDate;
	}

	@Override
	public void create(Composite comp) {

		// The dialog gets the parent's shell and builds its widgets here, so openDialog only has
		// to show it.
		dialog = new ReportPeriodDialog(comp.getShell(), this);
		dialog.createUI();
	}

	public void openDialog() {
		dialog.open();
	}
	
	public Scope getScope() {
		return scope;
	}
	
	protected SimpleDate getLatestPeriodEndDate() {
		return latestPeriodEndDate;
	}
	
	/**
	 * Returns the new period, or null when the facade throws an EJBException, after it is logged
	 * and passed to the system handler. The facade is released in the finally block on both paths.
	 */
	protected ReportPeriodDTO createReportPeriod(SimpleDate endDate, String periodName) {
		
		ReportPeriodDTO reportPeriodDTO = null;
		ReportPeriodFacade facade = FacadeFactory.getFacade(ReportPeriodFacade.class);
		
		try {			
			reportPeriodDTO = facade.createPeriod(scope, endDate, periodName);
		} catch (EJBException rx) {
			log.error(rx.toString(), rx);
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		
		return reportPeriodDTO;
	}
}
