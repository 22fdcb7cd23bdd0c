/*
 * Shows a report built from the wizard's extract result once the user reaches this page, which
 * appears only when the cache says to continue with a report. On entry from the previous page,
 * openReport turns each property of the extract specification into a report parameter keyed by its
 * id, adapts the result table as a Jasper data source and loads the report design from the
 * extract's stored bytes. The page has no controls of its own, and leaving it is always allowed.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.reports.DisplayJasperReportAction;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wizard page to generate a report based on the result set of the wizard.
 * @see {@link GroupExtractSpecificationDTO}, {@link IWizardCacheApplyParameters}
 */
public class WizardPageGenerateReport extends ClubLeadWizardPage {

    private static final Logger log = LoggerFactory.getLogger(WizardPageGenerateReport.class);
    private final WizardExtractAndApply wizard;
    /**
     * Refers to the same object as wizard, seen through its cache interface, since the constructor
     * assigns the wizard to both fields.
     */
    private IWizardCacheApplyParameters cache;

    public WizardPageGenerateReport(WizardExtractAndApply wizard) {
        super(wizard, "EnterGenerateReport");
        this.wizard = wizard;
        this.cache = wizard;
    }

    @Override
    protected boolean shouldAppear() {
        // The page is skipped unless the user chose to continue with a report.
        return cache.isContinueWithReport();
    }

    @Override
    protected void create() {
        // Nothing to do here!
    }

    @Override
    protected boolean canLeavePageForNext() {
        return true;
    }

    @Override
    protected boolean leavingPageForNext() {
        return true;
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // The report is opened as a side effect each time the page is entered from the previous
        // one, before the flag is read again for the result.
        openReport();
        return cache.isContinueWithReport();
    }

    /** Opens the report using the parameters saved in the cache and the result from running the extract. */
    private void openReport() {
        PropertyConfiguration configuration = cache.getExtractConfiguration();
        Map<String, Object> parameters = new HashMap<String, Object>();
        // The cast requires the extract specification to be a GroupExtractSpecificationDTO; if two
        // properties share an id, the later value overwrites the earlier one in the map.
        for (Property property : ((GroupExtractSpecificationDTO) cache.getExtractSpec()).getProperties()) {
            Object value = configuration.getValue(property);
            parameters.put(property.getId(), value);
        }
        TableDataDTO extractResultsTable = wizard.getExtractResultTable();
        // Wraps the result table so Jasper can iterate its rows as report data.
        JRDataSource tableDataRTO = new TableDataRTO(extractResultsTable);
        byte[] rawReport = ((GroupExtractSpecificationDTO) cache.getExtractSpec()).getExtract().getReport();
        // The report design is held in memory as bytes, so it is read through a byte stream rather
        // than a file.
        InputStream reportStream = new ByteArrayInputStream(rawReport);
        DisplayJasperReportAction displayAction = new DisplayJasperReportAction(getShell(),
                reportStream,
                parameters,
                tableDataRTO,
                cache.getExtractSpec().getName());
        displayAction.run();
    }
}
