/*
 * Loads a compiled Jasper report from a stream and fills it with the given parameters and data
 * source while a progress dialog is shown, then opens the filled report in a viewer. The inner
 * runnable does the loading and filling and keeps the result, and run reads that result after the
 * dialog returns. Failures are only logged, and the viewer opens only when a filled report was
 * produced.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.reporting.jasper.JasperReportController;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DisplayJasperReportAction extends ClubLeadAction {
	private static final Logger log = LoggerFactory.getLogger(DisplayJasperReportAction.class);

	private final Shell shell;
	private final InputStream reportSource;
	/**
	 * This raw map is passed unchanged to JasperFillManager as the report's parameter values.
	 */
	private final Map parameters;
	private final JRDataSource data;
	private String title;

	public DisplayJasperReportAction(Shell shell, InputStream reportSource, Map parameters, JRDataSource data, String title) {
		this.shell = shell;
		this.reportSource = reportSource;
		this.parameters = parameters;
		this.data = data;
		this.title = title;
	}

	@Override
	public void run() {
		final LoadFillReportRunnable fillAction = new LoadFillReportRunnable();
		
		ProgressMonitorDialog dialog = new ProgressMonitorDialog(shell);
		
		try {
			// With fork set to true the runnable runs outside the UI thread, and with cancelable
			// set to true the dialog offers a cancel button. Execution continues below only after
			// the dialog returns.
			dialog.run(true, true, fillAction);
		} catch (InvocationTargetException e) {
			// Errors are logged and not rethrown, so control still reaches the null check below.
			log.error(e.toString(), e);
		} catch (InterruptedException e) {
			log.error(e.toString(), e);
		}

		final JasperPrint filledReport = fillAction.getFilledReport();
		// The result is null when loading or filling failed, and then no viewer is opened.
		if (filledReport != null) {
			JasperReportController controller = new JasperReportController(shell, filledReport, title);
			controller.open();
		}
	}
	
	private final class LoadFillReportRunnable implements IRunnableWithProgress 
	{
		/**
		 * Written by the runnable's thread and read by the action's run method only after
		 * dialog.run returns.
		 */
		private JasperPrint filledReport;
		
		@Override
		public void run(IProgressMonitor monitor) {
			monitor.beginTask("Loading report", IProgressMonitor.UNKNOWN);
			try {
				JasperReport compiledReport = (JasperReport)JRLoader.loadObject(reportSource);
				// Relabels the progress task once the compiled report has been loaded.
				monitor.beginTask("Filling report", IProgressMonitor.UNKNOWN);
				filledReport = JasperFillManager.fillReport(compiledReport, parameters, data);
			} catch (JRException e) {
				log.error(e.toString(), e);
			}
		}
		
		public JasperPrint getFilledReport() {
			return filledReport;
		}
	}
}
