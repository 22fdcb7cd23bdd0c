/*
 * Shows a confirmation summary of the chosen extract, its row count, the selected apply step and
 * each step parameter, then runs that step when the user presses Next. On entry,
 * enteringPageFromPrevious copies entity keys from the extract and fills the labels from wizard
 * state. On leaving, the order is fixed: server-side validation, then execution in a forked
 * progress dialog, then updateCache, then a flush of the person data cache. updateCache splits the
 * extract rows into success and failure tables and, for failed person targets, adds a working
 * list. The wizard is both the parent and the cache, so all state passes through its fields and
 * setters.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.common.base.ApplyKey;
import com.dorviren.clublead.common.base.file.FileContentDTO;
import com.dorviren.clublead.common.base.file.FileContentExtractor;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.reports.exap.PluginException;
import com.dorviren.clublead.server.reports.exap.PluginInitException;
import com.dorviren.clublead.server.reports.exap.PluginResultDTO;
import com.dorviren.clublead.server.reports.exap.PluginValidationResults;
import com.dorviren.clublead.server.reports.exap.ValidationResultDTO;
import com.dorviren.clublead.tabular.TabularCell;
import com.dorviren.clublead.tabular.TabularDocument;
import com.dorviren.clublead.tabular.exceptions.TabularImportError;
import com.dorviren.server.applystep.ApplyStepFacade;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.PersonViewMaskingScheduler;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.control.IReportClientProgressListener;
import dk.talnotia.eclub.util.appframework.server.control.ReportProgressHandler;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.central.ExtractCentralList;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wizard page for confirming the Apply operation.
 */
public class WizardPageApplyConfirmation extends ClubLeadWizardPage {

    private static final Logger log = LoggerFactory.getLogger(WizardPageApplyConfirmation.class);

    /**
     * Owning wizard, which holds the selected apply step, the data, the data file, the entity keys
     * and the parameter configurations that every method on this page reads.
     */
    final private WizardExtractAndApply wizard;

    /**
     * Used to cache local variables between
     * method calls.
     */
    private IWizardCacheApplyConfirmation cache;

    private ClubLeadLabel lbExtractName;
    private ClubLeadLabel lbApplyPluginName;
    private ClubLeadLabel lbExtractResultCount;
    /**
     * Multi-line parameter summary built by getApplyParametersText, one property per line,
     * scrollable because the list of properties can be long.
     */
    private ClubLeadLabel txApplyParameters;

    /**
     * Public constructor.
     */
    public WizardPageApplyConfirmation(WizardExtractAndApply wizard) {
        super(wizard, "ApplyConfirmation");
        this.wizard   = wizard;
        // The wizard itself serves as the cache, so values set here are what later wizard pages
        // read.
        this.cache    = wizard;
    }

    @Override
    protected boolean canLeavePageForNext() {
        // Always allows Next; the real gate is leavingPageForNext, which can still refuse to
        // leave.
        return true;
    }

    @Override
    protected void create() {
        // Form layout with the two margins; the RowBuilder below places controls by percentage
        // positions within it.
        composite.setLayout(UITools.getFormLayout(50,20));

        ClubLeadLabel lbConfirmLabel                = new ClubLeadLabel(composite, getCustomText("lbConfirmApply"),SWT.WRAP);
        ClubLeadLabel lbExtract                 = new ClubLeadLabel(composite, getCustomText("lbExtract"));
        lbExtractName                           = new ClubLeadLabel(composite, "",SWT.WRAP);

        ClubLeadLabel lbApplyPluginLabel        = new ClubLeadLabel(composite, getCustomText("lbApplyPluginLabel"));
        lbApplyPluginName                       = new ClubLeadLabel(composite, "",SWT.WRAP);
        ClubLeadLabel lbExtractResultCountLabel = new ClubLeadLabel(composite, getCustomText("lbExtractResultCountLabel"));
        lbExtractResultCount                    = new ClubLeadLabel(composite, "",SWT.WRAP);
        ClubLeadLabel lbApplyParametersLabel    = new ClubLeadLabel(composite, getCustomText("lbApplyParametersLabel"));
        txApplyParameters                       = new ClubLeadLabel(composite, "",SWT.V_SCROLL | SWT.WRAP);

        // Controls are stacked row by row; each addLeadingControl starts a new row and addControl
        // adds to the current one, using left and right positions in percent.
        RowBuilder builder = new RowBuilder(0, 0);
        builder.setSpaceBetweenRows(20);
        // Captions span 5 to 30 percent of the width and values span 30 to 100, so all value
        // labels line up in one column.
        int firstColumnX = 5;
        int secondColumnX = 30;

        // Row 0
        builder.addLeadingControl(lbConfirmLabel.getLabel(), 0, 100);
        // This row pairs the extract caption with its name; the rows that follow do the same for
        // result count, plugin name and parameters.
        builder.addLeadingControl(lbExtract.getLabel(), firstColumnX, secondColumnX);
        builder.addControl(lbExtractName.getLabel(), secondColumnX, 100);

        builder.addLeadingControl(lbExtractResultCountLabel.getLabel(), firstColumnX, secondColumnX);
        builder.addControl(lbExtractResultCount.getLabel(), secondColumnX, 100);

        builder.addLeadingControl(lbApplyPluginLabel.getLabel(), firstColumnX, secondColumnX);
        builder.addControl(lbApplyPluginName.getLabel(), secondColumnX, 100);

        builder.addLeadingControl(lbApplyParametersLabel.getLabel(), firstColumnX, secondColumnX);
        // The trailing 200 gives the parameter area a fixed height so its vertical scroll bar is
        // usable.
        builder.addControl(txApplyParameters.getLabel(), secondColumnX, 100, 200);
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // Keys are copied only when the extract supplies them; on null, any keys the wizard
        // already holds stay in place.
        List<ApplyKey<?>> applyStepEntityKeysFromExtract = wizard.getApplyStepEntityKeysFromExtract();
        if (applyStepEntityKeysFromExtract != null) {
            wizard.applyStepEntityKeys.set(applyStepEntityKeysFromExtract);
        }

        // No extract spec means the name label keeps its previous text, which is empty on first
        // entry.
        if (cache.getExtractSpec() != null) {
            lbExtractName.setText(cache.getExtractSpec().getName());
        }

        // selectedApplyStep is present here because shouldAppear shows this page only in that
        // case.
        lbApplyPluginName.setText(wizard.selectedApplyStep.get().getName());
        // Row count of the extract result table, shown as text, e.g. 42 rows becomes "42".
        lbExtractResultCount.setText(Integer.toString(wizard.getExtractResultTable().getRowCount()));

        log.debug("enteringPageFromPrevious: wizard.getApplyStepStaticPropertiesConfiguration()={}",
                wizard.getApplyStepStaticPropertiesConfiguration());
        log.debug("enteringPageFromPrevious: wizard.selectedApplyStep.get()={}",
                wizard.selectedApplyStep.get());

        txApplyParameters.setText(getApplyParametersText());

        return true;
    }

    /**
     * Builds one "name: value" line per property of the selected step. A property that has no
     * column mapping shows its static configured value, converted to display text by its type. A
     * mapped property shows the name of the header column it reads from.
     */
    private String getApplyParametersText() {
        BundleHandle bundleHandle = ClientBundleHandleFactory.getGeneral();
        StringBuilder stringBuilder = new StringBuilder();
        for (Property<?> property: wizard.selectedApplyStep.get().getAllProperties()) {
            stringBuilder.append(property.getName(bundleHandle) + ": ");
            // A null index is how an unmapped property is told apart; any non-null index is a
            // position in the data header.
            Integer columnIndex = wizard.getApplyStepColumnMappingConfiguration().getColumnIndex(property);
            if (columnIndex == null) {
                stringBuilder.append(property.getType().toDisplayString(
                        wizard.getApplyStepStaticPropertiesConfiguration().getValue(property),
                        bundleHandle
                ));
            } else {
                // Looks up the header cell at the mapped index, e.g. index 2 gives the third
                // header cell, and inserts its value into the "mappedToColumn" text.
                stringBuilder.append(
                        getCustomText(
                            "mappedToColumn",
                            wizard.data.get().getHeader().getUnmodifiableCells().get(columnIndex).getValue().toString()
                        )
                );
            }
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    @Override
    protected boolean leavingPageForNext() {
        // Validation runs first, so the step is never executed with parameters the server
        // rejected.
        if (!validateApplyStepPropertyValues()) {
            return false;
        }

        // Apply and display progress monitor
        PluginResults<?> applyStepExecutionResults = executeApplyStep();
        // Null only if no result was stored, such as when the dialog run threw. Failures caught
        // inside executeApplyStepInternal give an empty PluginResults instead, so the page still
        // advances in that case.
        if (applyStepExecutionResults == null) {
            return false;
        }
        // Must come after execution because both result tables are derived from the returned
        // per-row results.
        updateCache(applyStepExecutionResults);

        // Flush entire person data cache
        DataCache.getPersonDataCache().flushAll();

        return true;
    }

    /**
     * Validates the apply step property values.
     */
    private boolean validateApplyStepPropertyValues() {
        try {

            // The optional data file is read into a FileContentDTO; with no file, null is passed
            // on to the server.
            FileContentDTO dataFileContent =
                    wizard.dataFile.isNull()
                            ? null
                            : new FileContentExtractor(wizard.dataFile.get()).extract();

            // Passes the same inputs as executeApplyStepInternal, so validation checks exactly
            // what will be executed. The raw List cast adapts the typed key list to the facade
            // parameter.
            PluginValidationResults<?> applyStepPropertyValuesValidationResults =
                    FacadeClient.blocking(ApplyStepFacade.class, "Validating apply step parameters")
                        .validateApplyStepPropertyValues(
                                wizard.selectedApplyStep.get().getApplyStepKey(),
                                wizard.getApplyStepStaticPropertiesConfiguration(),
                                wizard.getApplyStepColumnMappingConfiguration(),
                                (List) wizard.applyStepEntityKeys.get(),
                                wizard.data.get(),
                                dataFileContent);

            // Only a non-null, valid result lets the page advance. Otherwise any errors are shown
            // and the page stays.
            if (applyStepPropertyValuesValidationResults == null ||
                    !applyStepPropertyValuesValidationResults.isValid()) {
                if (applyStepPropertyValuesValidationResults != null) {
                    displayValidationErrors(applyStepPropertyValuesValidationResults);
                }
                return false;
            }

        } catch (IOException iox) {
            // File read and plugin init failures are reported through the shared handler and keep
            // the user on this page.
            SystemExceptionHandler.getSingleton().handle(iox);
            return false;
        } catch (PluginInitException pix) {
            SystemExceptionHandler.getSingleton().handle(pix);
            return false;
        }

        return true;
    }

    /**
     * Wrapper for returning a result from a running process.
     */
    private class ResultsDTO {
        PluginResults<?> applyResults = null;

        public PluginResults<?> getApplyResults() {
            return applyResults;
        }

        public void setApplyResults(PluginResults<?> applyResults) {
            this.applyResults = applyResults;
        }
    }

    /**
     * Executes the apply step plugin and displays a progress monitor
     * while doing so. The plugin will run in a separate thread.
     */
    private PluginResults<?> executeApplyStep() {
        // Holder that carries the result out of the anonymous runnable, whose captured locals must
        // be effectively final.
        final ResultsDTO resultsDTO = new ResultsDTO();

        // Dialog parented to this page's shell; it is closed in the finally block whether or not
        // the run succeeds.
        ProgressMonitorDialog pmd = new ProgressMonitorDialog(composite.getShell());

        try {

            // Prevent time out
            SessionHandler.getInstance().getActiveSession().setTimeoutEnabled(false);

            // With fork and cancelable both true, the runnable runs outside the UI thread and the
            // dialog offers a cancel button. Exceptions thrown by the runnable come back here
            // wrapped.
            pmd.run(true, true, new IRunnableWithProgress() {

                @Override
                public void run(final IProgressMonitor monitor) {
                    /**
                     * listen for row count progress and update the progress bar
                     */
                    ReportProgressHandler.getInstance().setListener(new IReportClientProgressListener() {
                        // The lock is shared by both callbacks, so a batch reset and a row update
                        // never interleave and the task name always shows a consistent pair of
                        // counts.
                        private final Object lock = new Object();
                        private String  name;
                        private Integer totalRows;
                        private int     totalRowsProcessed;

                        @Override
                        public boolean rowsProcessed(int rows) {
                            synchronized(lock) {
                                totalRowsProcessed += rows;
                                updateTaskName();

                                monitor.worked(rows);
                                // Returning the monitor's cancel state lets the reporting side
                                // learn that the user pressed cancel.
                                return monitor.isCanceled();
                            }
                        }
                        @Override
                        public void batchStarted(String name, Integer totalRows) {
                            synchronized(lock) {
                                this.name          = name;
                                this.totalRows     = totalRows;
                                // Each new batch restarts the processed count, so the display
                                // shows progress within the current batch rather than in total.
                                this.totalRowsProcessed = 0;
                                updateTaskName();
                            }
                        }

                        private void updateTaskName() {
                            // Renders, for example, "Persons (40 / 100)", or "Persons (40 / ?)"
                            // when the batch total is null.
                            monitor.setTaskName(name + " (" + totalRowsProcessed + " / " + (totalRows != null ? totalRows : "?") + ")" );
                        }
                    });

                    // The total work equals the number of data rows, matching the rows reported
                    // through monitor.worked.
                    int rowCount = wizard.data.get().getUnmodifiableRows().size();
                    monitor.beginTask(
                            getCustomText("executingApplyStep", wizard.selectedApplyStep.get().getName()),
                            rowCount );
                    // The finally ensures done is called even if storing the result throws, so the
                    // dialog can finish.
                    try {
                        PluginResults<?> applyResults = executeApplyStepInternal();
                        resultsDTO.setApplyResults(applyResults);
                        // Stored in the wizard cache as well as in the holder, so later pages can
                        // read the raw results.
                        cache.setApplyResults(applyResults);
                    } finally {
                        monitor.done();
                    }
                }
            });

        } catch (InterruptedException | InvocationTargetException e) {
            // Interruption or a wrapped runnable failure is reported as an EJBException; the
            // holder stays null and the caller stops on this page.
            SystemExceptionHandler.getSingleton().handle(new EJBException(e));
        } finally {
            // Session timeout was disabled for the whole run; it is turned back on here on every
            // path, including failure.
            pmd.close();
            // Enable SessionTimeout again
            SessionHandler.getInstance().getActiveSession().setTimeoutEnabled(true);
        }

        // Null unless the runnable stored a result.
        return resultsDTO.getApplyResults();
    }

    /**
     * Update the cache with results from applying the class.
     */
    private void updateCache(@SuppressWarnings("rawtypes") final PluginResults applyResults) {

        // Build only success table
        TableDataDTO successTable = getSuccessTable(applyResults);
        // The success table keeps the extract's own columns and holds only the rows the results
        // mark as successful.
        cache.setSuccessTableDataDTO(successTable);

        // The failure table reuses the success table only to skip the row scan when nothing
        // failed.
        TableDataDTO failureTable = getFailuresTable(successTable, applyResults);
        cache.setFailuresTableDataDTO(failureTable);

        // Create a working list with the entities that failed
        if(applyResults.getFailuresCount() > 0
        		&& !wizard.isTabularExtractType()
                && wizard.selectedApplyStep.get().getTargetType() == TargetType.TARGET_TYPE_PERSON) {

            // The list name combines the step name with the current date and time, so repeated
            // runs give distinct names.
            String failuresWorkingListName =
                    getCustomText(
                            "wlFailuresWorkingListName",
                            wizard.selectedApplyStep.get().getName(),
                            DateTools.dateAndTimeToString(DateTools.now()));

            // Converts the failure table into a central list, which is then registered with the
            // session's controller.
            ExtractCentralList extractCentralList = cache.getCentralList(failureTable, failuresWorkingListName);

            // mask person view if option is enabled
            PersonViewMaskingScheduler scheduler = new PersonViewMaskingScheduler(SystemPropertyKey.MASK_PERSON_INFORMATION_IN_WORKING_LIST);
            scheduler.scheduleTimer();

            // update the GUI with the new working list
            SessionHandler.getInstance().getActiveSession().getCentralController().addList(extractCentralList);
            // Records the name so a later page can refer to the failures working list that was
            // just created.
            cache.setFailuresWorkingListName(failuresWorkingListName);
        }
    }

    /**
     * Display validation errors.
     */
    private void displayValidationErrors(PluginValidationResults<?> validationResults) {
        // Flattens every error of every validated entity into one list for the error dialog.
        List<TabularImportError> errors = new ArrayList<TabularImportError>();
        for (ValidationResultDTO<?> result: validationResults.getUnmodifiableValidationResults()) {
            for (Exception exception: result.getUnmodifiableErrors()) {
                // A message-less exception is logged with its stack trace, since the dialog will
                // only show its class name.
                if (exception.getMessage() == null) {
                    log.warn("Apply step validation exception with no message:", exception);
                }
                // The entity index is shifted by one, so entity 0 is reported as row 1; a null
                // message falls back to the exception's class name.
                errors.add(new TabularImportError(
                        result.getEntityIndex() + 1,
                        (exception.getMessage() == null
                                ? exception.getClass().getName()
                                : exception.getMessage())
                ));
            }
        }
        DisplayApplyTabularErrorsController displayErrors =
                new DisplayApplyTabularErrorsController(composite.getShell(), errors);
        displayErrors.open();
    }

    @Override
    protected boolean shouldAppear() {
        // The page is skipped when no apply step has been chosen, which lets the other methods
        // call selectedApplyStep.get() directly.
        return wizard.selectedApplyStep.isPresent();
    }

    @SuppressWarnings("unused")
	private void handleApplyException(PluginInitException e) {
        setErrorMessage(e.getMessage());
    }

    private TableDataDTO getSuccessTable(@SuppressWarnings("rawtypes") PluginResults applyResults) {
        // Starts from the extract's column types and names, so success rows keep the extract's
        // shape and keys.
        TableDataDTO successTable = new TableDataDTO(wizard.getExtractResultTable().getColumnTypes(),
                wizard.getExtractResultTable().getColumnNames()
        );

        // Iterate over the data of the extract
        for (int i = 0; i < wizard.getExtractResultTable().getRowCount(); i++) {
            final TableRowDTO rowDTO = wizard.getExtractResultTable().getRow(i);
            // Rows are matched by the row object, and each success row is added with its original
            // key and values.
            if( applyResults.isSuccessful( rowDTO ) ) {
                successTable.addTableRow(rowDTO.getKey(), rowDTO.getAllValues());
            }
        }
        return successTable;
    }

    /**
     * Build Failures Table
     */
    private TableDataDTO getFailuresTable(TableDataDTO successTable, @SuppressWarnings("rawtypes") PluginResults applyResults) {

        // Add an Error description (String) columns as the first column in the failure table
        ColumnType[] columnTypes = new ColumnType[wizard.getExtractResultTable().getColumnTypes().length + 1];
        // Failure rows get one extra leading text column for the error message, e.g. 3 extract
        // columns give 4 columns with the message at index 0.
        columnTypes[0] = ColumnType.STRING;
        for (int i = 0; i < wizard.getExtractResultTable().getColumnTypes().length; i++) {
            columnTypes[i + 1] = wizard.getExtractResultTable().getColumnTypes()[i];
        }

        // Add a column name for the Error description
        String[] columnNames = new String[wizard.getExtractResultTable().getColumnNames().length + 1];
        // Fixed internal column name for the error text; the extract's own names follow it,
        // shifted right by one.
        columnNames[0] = "_eClub_ERRORS";
        for (int i = 0; i < wizard.getExtractResultTable().getColumnNames().length; i++) {
            columnNames[i + 1] = wizard.getExtractResultTable().getColumnNames()[i];
        }

        final TableDataDTO failureTable = new TableDataDTO(columnTypes, columnNames);

        // When every row succeeded, the scan is skipped and a failure table with headers but no
        // rows is returned.
        if (successTable.getRowCount() < wizard.getExtractResultTable().getRowCount()) {

            // Iterate over the data of the extract
            for (int i = 0; i < wizard.getExtractResultTable().getRowCount(); i++) {

                final TableRowDTO rowDTO = wizard.getExtractResultTable().getRow(i);

                // Only rows the results mark as failed are copied, each prefixed with its error
                // text.
                if( applyResults.isFailed( rowDTO ) ) {

                    Object[] values = rowDTO.getAllValues();
                    Object[] newValues = new Object[values.length+1];

                    final PluginResultDTO applyResult;
                    // Results are looked up by ApplyKey when the row key is one; any other row key
                    // must be an Integer, or the cast throws.
                    if (rowDTO.getKey() instanceof ApplyKey) {
                        applyResult = applyResults.getResult((ApplyKey<?>) rowDTO.getKey());
                    } else {
                        applyResult = applyResults.getResult((Integer) rowDTO.getKey());
                    }

                    Object[] bundleArguments = applyResult.getBundleArguments();
                    if (bundleArguments == null) {
                        bundleArguments = new Object[0];
                    }
                    // The error column holds the result's bundle text, and the original row values
                    // are copied in after it.
                    newValues[0] = applyResult.getBundleText();
                    System.arraycopy(values, 0, newValues, 1, values.length);

                    failureTable.addTableRow(rowDTO.getKey(), newValues);
                }
            }
        }

        return failureTable;
    }

    /**
     * Executes the apply plugin.
     */
    private PluginResults<?> executeApplyStepInternal() {
        try {

            // The data file is read again here, on the worker thread, and not reused from
            // validation.
            FileContentDTO dataFileContent =
                    wizard.dataFile.isNull()
                            ? null
                            : new FileContentExtractor(wizard.dataFile.get()).extract();

            // Called directly through FacadeFactory, since this code already runs inside the
            // progress dialog's worker thread.
            ApplyStepFacade facade = FacadeFactory.getFacade(ApplyStepFacade.class);
            // Returns the per-row results, which updateCache later queries with isSuccessful,
            // isFailed and getResult.
            return facade.executeApplyStepInIndividualTransactions(
                    wizard.selectedApplyStep.get().getApplyStepKey(),
                    wizard.getApplyStepStaticPropertiesConfiguration(),
                    wizard.getApplyStepColumnMappingConfiguration(),
                    (List) wizard.applyStepEntityKeys.get(),
                    wizard.data.get(),
                    dataFileContent);

        } catch (final EJBException e) {
            // This runs on the worker thread, so the handler is invoked on the UI thread through
            // syncExec, which waits until it has run before continuing.
            Display.getDefault().syncExec( new Runnable() {
                @Override
                public void run() {
                    SystemExceptionHandler.getSingleton().handle(e);
                }
            });

        } catch (final IOException e) {
            Display.getDefault().syncExec( new Runnable() {
                @Override
                public void run() {
                    SystemExceptionHandler.getSingleton().handle(e);
                }
            });
        } catch (final Exception e) {
            // Any other exception is wrapped in a PluginException and handled on the UI thread
            Display.getDefault().syncExec( new Runnable() {
                @Override
                public void run() {
                    SystemExceptionHandler.getSingleton().handle(new PluginException(e.getMessage(), e));
                }
            });
        }

        // Reached only after an exception was handled. An empty result is returned so that the
        // caller can still build both tables.
        return new PluginResults<>();
    }

}
