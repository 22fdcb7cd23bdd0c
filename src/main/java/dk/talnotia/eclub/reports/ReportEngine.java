/*
 * Runs a report as a chain of steps inside a modal progress dialog, then hands the result to one
 * output step chosen by the target. execute turns off the session timeout while openProgressDialog
 * runs this object as a cancelable background runnable. run walks the list from getSteps and sets
 * failed, then stops, at the first step that returns false or when the monitor is cancelled. The
 * steps pass their results through shared fields (data, subDatas, param and the Jasper objects),
 * so each one depends on the earlier ones having filled them. While failed is false after the
 * dialog, usage is logged and the final step from getFinalStep runs on the calling thread with a
 * null monitor.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.reporting.jasper.JasperReportController;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.reports.v2.MaximumReportRowsExceededException;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.control.IReportClientProgressListener;
import dk.talnotia.eclub.util.appframework.server.control.ReportProgressHandler;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableTools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.ejb.EJBException;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportEngine extends ReportBase implements IRunnableWithProgress {

  private static final Logger log = LoggerFactory.getLogger(ReportEngine.class);

  /**
   * JASPER adds the load and fill steps and shows the filled print; the other three stop after
   * fetching data and build Excel or CSV output from the fetched tables.
   */
  public enum Target {
    JASPER, EXCEL_XSL, EXCEL_XLSX,  CSV
  }
  //
  // Member variables
  //
  private final Shell parentShell;
  private final AbstractReport report;
  private final Target target;
  //
  // Data
  //
  private TableDataRTO data;
  /**
   * Read by position together with the report's subreport names, subreport data names and
   * subJasperReports, so all of them must be in the same order.
   */
  private TableDataRTO[] subDatas;
  /**
   * Comes from report.getParameters; stepFillJasper then adds the locale, resource bundle and
   * subreport entries to this same map.
   */
  private Map<String, Object> param;
  private JasperReport jasperReport;
  private JasperReport[] subJasperReports;
  private JasperPrint jasperPrint;

  private ProgressMonitorDialog progressMonitorDialog;

  /**
   * Written by run and by openProgressDialog; execute runs the final step only while this is
   * false.
   */
  private boolean failed = false;

  //
  // Public methods
  //

  /**
   * Construct a ReportEngine
   * 
   * @param parentShell
   *          The parent shell to use when attaching the dialog
   * 
   * @param report
   *          The counter part of the report in question
   * 
   */
  public ReportEngine(Shell parentShell, AbstractReport report, Target target) {
    // Only report is checked; parentShell and target are stored as given.
    if (report == null) {
      throw new IllegalArgumentException("Report can not be null ");
    }
    this.parentShell = parentShell;
    this.report = report;
    this.target = target;
  }

  public void execute() {

    final long start = ServerTimeSource.getMillis();

    // The session timeout is switched off while the dialog blocks on the report, and finally turns
    // it back on even if the dialog throws.
    SessionHandler.getInstance().getActiveSession().setTimeoutEnabled(false);
    try {
      openProgressDialog();
    } finally {
      SessionHandler.getInstance().getActiveSession().setTimeoutEnabled(true);
    }

    if (!failed) {

      logUsage(start);

      // The dialog has already closed here, so the final step runs on the caller's thread; none of
      // the four final steps reads the monitor, which is why null is passed.
      getFinalStep().execute(null);
    }
  }

  private void logUsage(final long start) {
    FacadeCaller.callFacade(ReportFacade.class, "Saving report usage", new IFacadeCaller<ReportFacade>() {
      public void callFacade(ReportFacade facade) throws EJBException {
        // The row count is that of the main data only and is 0 when the report has only subreport
        // data; the duration runs from start to the moment of this call.
        facade.createUsage(report.getReportBundleKey(), data != null ? data.getDTO().getRowCount() : 0, System.currentTimeMillis() - start);
      }
    });
  }

  //
  // Helper methods
  //
 

  private List<ReportStep> getSteps() {

    // Order matters: the fill step reads both param and data, so it must come after the parameter
    // and data steps.
    List<ReportStep> steps = new ArrayList<ReportStep>();

    steps.add(stepGetParameters);
    steps.add(stepGetData);

    if (target == Target.JASPER) {
      steps.add(stepLoadJasper);
      steps.add(stepFillJasper);
    }

    return steps;
  }

  private ReportStep getFinalStep() {
    // Covers all four Target constants, so the null branch below is reached only when target is
    // null.
    if (target == Target.JASPER) {
      return stepDisplayJasper;
    } else if (target == Target.EXCEL_XSL) {
      return stepGenerateExcelXLS;
    } else if (target == Target.EXCEL_XLSX) {
        return stepGenerateExcelXLSX;
      } else if (target == Target.CSV) {
        return stepGenerateCSV;
      } else {
          return null;
      }
       
    
  }

  private TableDataDTO replaceBundle(TableDataDTO dto) {
    // Delegates to TableTools, which swaps the DTO's resource bundle before the data is shown or
    // exported.
    return TableTools.replaceResBundle(dto);
  }

  private void openProgressDialog() {

    // run(true, true, this) forks this.run onto a non-UI thread and shows a Cancel button; the
    // call blocks until run returns.
    progressMonitorDialog = new ProgressMonitorDialog(parentShell);
    try {
      // Synchronize progress bar
      progressMonitorDialog.run(true, true, this);
    } catch (InvocationTargetException e) {
      // An exception thrown inside run arrives wrapped here; marking failed keeps execute from
      // logging usage or running the final step.
      failed = true;
      log.error(e.toString(), e);
      return;
    } catch (InterruptedException e) {
      log.error(e.toString(), e);
      return;
    } finally {
      // Closes the dialog on every path, including the early returns above.
      progressMonitorDialog.close();
    }
  }

  /**
   * Each step gets its own task with UNKNOWN work, so the bar stays indeterminate. Cancellation is
   * checked only between steps; inside the data step it is handled by the row listener and the
   * watcher thread.
   */
  public void run(IProgressMonitor monitor) {

    List<ReportStep> steps = getSteps();

    try {

      for (ReportStep step : steps) {
        monitor.beginTask(step.getName(), IProgressMonitor.UNKNOWN);
        if (monitor.isCanceled()) {
          failed = true;
          return;
        }
        boolean contRun = step.execute(monitor);

        if (contRun == false) {
          failed = true;
          return;
        }
      }

      // Reached only when every step returned true, which clears any failure left from an earlier
      // run of this instance.
      failed = false;

    } finally {
      monitor.done();
    }

  }

  /**
   * A step returns false to stop the chain, and it shows its own message to the user before doing
   * so.
   */
  private interface ReportStep {
    public String getName();

    public boolean execute(IProgressMonitor monitor);
  }

  private ReportStep stepGetParameters = new ReportStep() {

    public boolean execute(IProgressMonitor monitor) {

      // Cleared first, so a failed validation leaves it null and the step returns false.
      param = null;

      // syncExec is needed because run executes off the UI thread, while validation and the
      // information dialog work with SWT widgets.
      Display.getDefault().syncExec(new Runnable() {
        @Override
        public void run() {
          // Verify parameters and set the data if successful
          if (report.validateParameters()) {
            param = report.getParameters();
          } else {
            SimpleDialogFactory.openInformationDialog(parentShell, "IllegalReportParameters",
                new Object[] { report.getErrMsgOnInvalidParam() });
          }
        }
      });
      return (param != null);
    }

    public String getName() {

      return getCustomText("step.gettingParameters");
    }
  };

  private ReportStep stepGetData = new ReportStep() {

    public boolean execute(final IProgressMonitor monitor) {

      // Registers a listener that reports server-side progress in the task name. For example,
      // batch "Members" with 500 rows, after two callbacks of 100 rows, shows "Members (200 /
      // 500)", or "Members (200 / ?)" when the total is null. rowsProcessed returns
      // monitor.isCanceled() so that the caller learns about a cancel.
      ReportProgressHandler.getInstance().setListener(new IReportClientProgressListener() {
        private String name;
        private Integer totalRows;
        private int totalRowsProcessed;

        @Override
        public boolean rowsProcessed(int rows) {
          totalRowsProcessed += rows;
          updateTaskName();
          return monitor.isCanceled();
        }

        @Override
        public void batchStarted(String name, Integer rows) {
          this.name = name;
          this.totalRows = rows;
          this.totalRowsProcessed = 0;
          updateTaskName();
        }

        private void updateTaskName() {
          monitor.setTaskName(name + " (" + totalRowsProcessed + " / " + (totalRows != null ? totalRows : "?") + ")");
        }
      });
      // The watcher runs on its own thread; its cancelled hook asks the server facade to cancel
      // the running report and releases the facade in finally, even when the cancel call throws.
      MonitorWatcher watcher = new MonitorWatcher(monitor) {
        protected void cancelled() {
          ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
          try {
            facade.cancelReport();
          } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
          } finally {
              FacadeFactory.releaseFacade(facade);
          }

        }
      };
      try {
        new Thread(watcher).start();
        try {
          data = report.getReportData();
          subDatas = report.getSubReportDatas();
        } catch (final EJBException e) {
          Display.getDefault().syncExec(new Runnable() {
            @Override
            public void run() {
              SystemExceptionHandler.getSingleton().handle(e);
            }
          });
          return false;
        } catch (ReportAbortedException e) {
          return false;
        } catch (final MaximumReportRowsExceededException mrrex) {
          Display.getDefault().syncExec(new Runnable() {
            @Override
            public void run() {
              SystemExceptionHandler.getSingleton().handle(mrrex);
            }
          });
          return false;

        } catch (final ClientException e) {
          Display.getDefault().syncExec(new Runnable() {
            @Override
            public void run() {
              SystemExceptionHandler.getSingleton().handle(e);
            }
          });
          return false;
        }
      } finally {
        // Stops the watcher thread whether the fetch returned normally or threw.
        watcher.stop();
      }

      // No main data and no subreport data ends the chain without a message.
      if (data == null && subDatas.length == 0) {

        return false;
      }

      if (data != null && data.getDTO().getRowCount() == 0) {
        // asyncExec shows the "NoReportPages" notice without making the worker thread wait for the
        // dialog to close.
        Display.getDefault().asyncExec(new Runnable() {
          @Override
          public void run() {
            SimpleDialogFactory.openInformationDialog(parentShell, "NoReportPages", new Object[0]);
          }
        });
        return false;
      }

      return true;
    }

    public String getName() {
      return getCustomText("step.gettingData");
    }
  };

  private ReportStep stepLoadJasper = new ReportStep() {

    public boolean execute(IProgressMonitor monitor) {

      // Fails if the main report or any subreport is null, and shows the same "ReportFailed"
      // message in both cases.
      jasperReport = report.getJasperReport();

      if (jasperReport == null) {
        Display.getDefault().asyncExec(new Runnable() {
          @Override
          public void run() {
            SimpleDialogFactory.openInformationDialog(parentShell, "ReportFailed", new Object[0]);
          }
        });
        return false;
      }

      subJasperReports = report.getSubJasperReports();

      for (JasperReport subJasperReport : subJasperReports) {
        if (subJasperReport == null) {
          Display.getDefault().asyncExec(new Runnable() {

            @Override
            public void run() {
              SimpleDialogFactory.openInformationDialog(parentShell, "ReportFailed", new Object[0]);
            }
          });
          return false;
        }

      }
      return true;
    }

    public String getName() {
      return getCustomText("step.loadJasper");
    }
  };

  private ReportStep stepFillJasper = new ReportStep() {

    public boolean execute(IProgressMonitor monitor) {

      try {
        // Works on a copy with the bundle replaced; with no main data, fillReport receives null as
        // its data source.
        TableDataRTO data2 = (data != null ? new TableDataRTO(replaceBundle(data.getDTO())) : null);
        param.put("REPORT_LOCALE", DataCache.getLocale());
        param.put("REPORT_RESOURCE_BUNDLE", ResourceBundle.getBundle("dk.talnotia.eclub.reports.Bundle"));

        String[] subDataNames = report.getSubReportDataNames();
        String[] subNames = report.getSubReportNames();
        // The loop is bounded by subJasperReports.length, but it indexes the name arrays and
        // subDatas with the same i, so they must be at least that long. With two subreports,
        // subDataNames[0] maps to subDatas[0], subNames[0] maps to subJasperReports[0], and so on.
        for (int i = 0; i < subJasperReports.length; i++) {
          param.put(subDataNames[i], subDatas[i]);
          param.put(subNames[i], subJasperReports[i]);
        }

        jasperPrint = JasperFillManager.fillReport(jasperReport, param, data2);
      } catch (final JRException e) {
        // Both the log call and the dialog run later on the UI thread; the step returns false at
        // once.
        Display.getDefault().asyncExec(new Runnable() {

          @Override
          public void run() {
            log.error(e.toString(), e);
            SimpleDialogFactory.openInformationDialog(parentShell, "ReportFailed", new Object[0]);
          }
        });
        return false;
      }
      return true;
    }

    public String getName() {
      return getCustomText("step.fillJasper");
    }
  };

  private ReportStep stepDisplayJasper = new ReportStep() {

    public boolean execute(IProgressMonitor monitor) {
      // Opens the viewer with no parent; its title is the general text for the report's bundle
      // key.
      JasperReportController jasperReportController = new JasperReportController(null, jasperPrint,
          getGeneralText(report.getReportBundleKey()));
      jasperReportController.open();
      return true;
    }

    public String getName() {
      return getCustomText("step.displayJasper");
    }
  };

  /**
   * The two Excel steps differ only in the format passed to the converter and to FileTools.
   */
  private ReportStep stepGenerateExcelXLS = new ExcellReportStep(ExcelReportConverter.ExcelFormat.XLS);
  private ReportStep stepGenerateExcelXLSX = new ExcellReportStep(ExcelReportConverter.ExcelFormat.XLSX);

  private class ExcellReportStep implements ReportStep {

    private ExcelReportConverter.ExcelFormat format;

    public ExcellReportStep(ExcelReportConverter.ExcelFormat format) {
      this.format = format;
    }

    @Override
    public boolean execute(IProgressMonitor monitor) {

      try {
        String[] subNames = report.getSubReportNames();
        List<TableDataDTO> allDatas = new ArrayList<TableDataDTO>();
        List<String> allNames = new ArrayList<String>();

        // Sheet order is the main data first, named after the report, followed by each subreport
        // in subNames order.
        if (data != null) {
          allDatas.add(replaceBundle(data.getDTO()));
          allNames.add(report.getReportName());
        }

        for (int i = 0; i < subNames.length; i++) {
          allDatas.add(replaceBundle(subDatas[i].getDTO()));

          String subName = subNames[i];

          // Excel limits sheet names to 31 characters. A longer name is cut to its first 30
          // characters and followed by the index, so a 40-character name at index 3 becomes 30
          // characters followed by "3".
          if (subName.length() > 31) {

            subName = subName.substring(0, 30) + i;
          }

          allNames.add(subName);
        }

        ExcelReportConverter reportConverter = new ExcelReportConverter(report.getTree(), format);
        MIMEDocument xls = dk.talnotia.eclub.util.general.FileTools.convertToExcel(allNames.toArray(new String[0]),
            allDatas.toArray(new TableDataDTO[0]), reportConverter, format);

        dk.talnotia.eclub.util.general.FileTools.openExcelDoc(xls);

        return true;

      } catch (IOException e) {
        // IO errors go to the system handler and end the step with false.
        SystemExceptionHandler.getSingleton().handle(e);
        return false;
      }

    }

    public String getName() {
      return getCustomText("step.generateExcel");
    }
  }

  /**
   * A field rather than a local variable, so the UI-thread runnable below can hand the chosen file
   * back to the worker.
   */
  private File csvFile;

  private ReportStep stepGenerateCSV = new ReportStep() {

    @Override
    public boolean execute(IProgressMonitor monitor) {

      Display.getDefault().syncExec(new Runnable() {
        @Override
        public void run() {
          // The save dialog must run on the UI thread; a null result means no file was chosen.
          csvFile = SimpleDialogFactory.getFileDialog(parentShell, SWT.SAVE, new String[]{"*.csv"});
        }
      });

      if (csvFile == null) {
        // Nothing is written when no file was chosen.
        return false;
      }

      try {
        String[] subNames = report.getSubReportNames();
        List<TableDataDTO> allDatas = new ArrayList<TableDataDTO>();
        List<String> allNames = new ArrayList<String>();

        if (data != null) {
          allDatas.add(replaceBundle(data.getDTO()));
          allNames.add(report.getReportName());
        }

        // Unlike the Excel step, subreport names are passed on without shortening.
        for (int i = 0; i < subNames.length; i++) {
          allDatas.add(replaceBundle(subDatas[i].getDTO()));

          String subName = subNames[i];

          allNames.add(subName);
        }

        CSVReportConverter reportConverter = new CSVReportConverter(report.getTree());

        // The stream is opened on the chosen file and closed after convert returns.
        FileOutputStream fos = new FileOutputStream(csvFile);
        reportConverter.convert(allDatas.toArray(new TableDataDTO[0]), allNames.toArray(new String[0]), fos,
            Optional.absent());
        fos.close();

        return true;

      } catch (IOException e) {
        // IO errors go to the system handler and end the step with false.
        SystemExceptionHandler.getSingleton().handle(e);
        return false;
      }

    }

    public String getName() {
      return getCustomText("step.generateCSV");
    }
  };

}
