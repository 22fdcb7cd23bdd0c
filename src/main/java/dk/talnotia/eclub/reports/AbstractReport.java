package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.io.InputStream;
import java.util.Map;

import javax.ejb.EJBException;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract implementation of the methods needed for report generation.
 *
 */
public abstract class AbstractReport extends ReportBase implements ReportInterface, ReportParameterErrorConstants {

    private final static Logger log = LoggerFactory.getLogger(AbstractReport.class);


    protected final ReportListUI reportListUI;

    private final Actions requiredRole;

    private final String reportBundleKey;


    /**
     * Listener for scope changes. Updates the enablements of the report list when the scope changes.
     */
    protected final IScopeSelectionListener defaultScopeSelectionListener = new IScopeSelectionListener() {

        // Deselection refreshes too, so enablements follow a cleared scope as well as a new one.
        public void scopeDeselected() {
            reportListUI.updateEnablements();
        }


        public void scopeSelected(Scope scope) {
            reportListUI.updateEnablements();
        }
    };


    public AbstractReport(ReportListUI reportListUI, Actions requiredRole, String reportBundleKey) {
        this.reportListUI = reportListUI;
        this.requiredRole = requiredRole;
        this.reportBundleKey = reportBundleKey;
    }


    public Actions getRequiredRole() {
        return requiredRole;
    }


    /**
     * Returns the description for the report.
     * 
     * @return The description of the report
     */
    protected String getReportDescription() {
        // The bundle key is prefixed. For example, "BookingRestrictions" looks up
        // "descriptionBookingRestrictions".
        return getCustomText("description" + reportBundleKey);
    }


    /**
     * Update the enablement of fields at components.
     */
    public abstract void updateEnablements();


    /**
     * Add roles and conditions to the generate button if needed.
     * 
     * @param generateButton The generate button to add roles and conditions to
     */
    public abstract void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton);


    /**
     * Returns the report to be build
     *
     * @return The jasper report to be run for the parameters and data delivered.
     */
    public JasperReport getJasperReport() {
        return generateJasperReport(getReportFileName());
    }


    /**
     * Returns a sub report.
     * 
     * @return The compiled sub report to be used inside the main report
     */
    public JasperReport[] getSubJasperReports() {
        String[] reportFileNames = getSubReportFileNames();

        // The result has the same length and order as getSubReportFileNames. With the default
        // empty array, no sub reports are loaded.
        JasperReport[] reports = new JasperReport[reportFileNames.length];
        for (int i = 0; i < reportFileNames.length; i++) {
            reports[i] = generateJasperReport(reportFileNames[i]);
        }
        return reports;
    }


    /**
     * Generates a compiled jasper report with the given file name.
     *
     * @param reportFileName The file name of the jasper report without any file suffix.
     * @return The compiled jasper report.
     */
    private JasperReport generateJasperReport(String reportFileName) {
        log.debug("Building the report template from xml");
        // The classpath location is built from the file name. For example,
        // "BookingRestrictionsReport" becomes
        // "dk/talnotia/eclub/reports/BookingRestrictionsReport.jasper".
        String compiledReportUri = "dk/talnotia/eclub/reports/" + reportFileName + "." + "jasper";
        String reportUri = "dk/talnotia/eclub/reports/" + reportFileName + "." + "jrxml";

        // A pre-compiled .jasper resource wins over the .jrxml design. The design is compiled only
        // when no compiled resource exists or it fails to load.
        InputStream compiledReportIS = this.getClass().getClassLoader().getResourceAsStream(compiledReportUri);
        if (compiledReportIS != null) {
            // In development builds a stale .jasper would hide edits made to the .jrxml, so a
            // warning is logged.
            if (Version.getVersion().isDev()) {
                log.warn("Loading pre-compiled report. You might have to run build.compile-reports to see your changes");
            }
            try {
                // On a JRException the method does not return. Control falls through to compiling
                // the design.
                return (JasperReport) JRLoader.loadObject(compiledReportIS);
            } catch (JRException e) {
                // We have found the compiled report but didn't work out, try to load the design then.
                log.error("Error in compiled report '" + compiledReportUri + "', trying to load report design '" + reportUri + "'", e);
            }
        }

        log.debug("Could not load compiled report '" + compiledReportUri + "', trying to load report design '" + reportUri + "'");
        InputStream reportIS = this.getClass().getClassLoader().getResourceAsStream(reportUri);
        // Returns null instead of throwing. Callers of getJasperReport, and elements of
        // getSubJasperReports, may therefore be null.
        if (reportIS == null) {
            log.error("Report design not found: " + reportUri);
            return null;
        }

        try {
            // A design that fails to compile also yields null, after the error is logged.
            return JasperCompileManager.compileReport(reportIS);
        } catch (JRException e) {
            log.error("Error during compilation of report: " + reportUri, e);
            return null;
        }
    }


    /**
     * Create a composite with GUI components which all has a value indicating a parameter of the report. The
     * components of the composite should be added to the layout manager.
     *
     * @param composite The composite which should contain the parameter choosers
     * @param layoutManager The layout manager to get the arguments right.
     */
    public abstract void createParameterComposite(Composite composite, ReportLayoutManager layoutManager);


    /**
     * Returns the filename of the jaspper report.
     * 
     * @return Name of the report template file
     */
    public String getReportFileName() {
        // For example, the key "BookingRestrictions" gives the template name
        // "BookingRestrictionsReport".
        return reportBundleKey + "Report";
    }


    /**
     * Returns the report data to be shown depending on the parameters chosen in the composite in
     * {@link AbstractReport#createParameterComposite(Composite, ReportLayoutManager)}.
     *
     * @return Data source to be used in the jaspper report
     */
    public abstract TableDataRTO getReportData() throws EJBException, ClientException;


    /**
     * Returns the report name to be shown in the front page of the report
     */
    protected String getReportName() {
        // For example, the key "BookingRestrictions" looks up "nameBookingRestrictions".
        return getCustomText("name" + reportBundleKey);
    }


    /**
     * Returns the filename of the jaspper reports to be used as sub reports.
     * 
     * @return Names of the sub report template file
     */
    public String[] getSubReportFileNames() {
        return new String[0];
    }


    /**
     * Returns the names of the sub reports to be shown
     */
    public String[] getSubReportNames() {
        return new String[0];
    }


    /**
     * Returns the name of the sub reports' data
     */
    public String[] getSubReportDataNames() {
        return new String[0];
    }


    /**
     * Returns the sub reports' to be shown depending on the parameters chosen in the composite in
     * {@link AbstractReport#createParameterComposite(Composite, ReportLayoutManager)}.
     *
     * @return Data sources to be used in the jaspper sub reports
     */
    public TableDataRTO[] getSubReportDatas() throws EJBException, ClientException {
        return new TableDataRTO[0];
    }


    /**
     * Return the parameters to be added to the jasperreport depending on the parameters chosen in the composite in
     * {@link AbstractReport#createParameterComposite(Composite, ReportLayoutManager)}.
     *
     * @return The parameters to be used in the jasper report
     */
    public abstract Map<String, Object> getParameters();


    public boolean validateParameters() {
        // Parameters are valid only when no message is returned. Any non-null message, even an
        // empty one, makes them invalid.
        return getErrMsgOnInvalidParam() == null;
    }


    /**
     * If the user has filled inn the parameters from the report with invalid values, this method should specify the
     * error message to be shown to the client.
     *
     * @return String with the error message. null if everything is okay.
     */
    public abstract String getErrMsgOnInvalidParam();


    /**
     * Customer id in the report request for customer specific reports. Null for all other reports.
     *
     * @return The customer id or null.
     */
    public String getCustomerId() {
        return null;
    }


    boolean isDeprecated() {
        return false;
    }


    Tree getTree() {
        // Only reports that implement ReportTreeProvider get a tree. All others get null.
        if (this instanceof ReportTreeProvider) {
            ReportTreeProvider provider = (ReportTreeProvider) this;
            Scope scope = provider.getSelectedScope();
            try {
                return ScopeUtil.getTree(scope);
            } catch (IllegalArgumentException e) {
                // If the selected scope has no tree, ScopeUtil.getTree throws
                // IllegalArgumentException. The tree of the report's default tree type under the
                // global scope is used instead.
                return ScopeProvider.getGlobal().getTree(provider.getDefaultTreeType());
            } 
        }

        return null;
    }


    public IHelpContext getHelpContext() {
        return null;
    }


    /**
     * Return the key for the report/bundleKey.
     */
    public String getReportBundleKey() {
        return reportBundleKey;
    }


    public boolean isAvailableInCSV() {
        return true;
    }


    public boolean isAvailableInExcel() {
        return true;
    }


    public boolean isAvailableInPDF() {
        return true;
    }
}
