/*
 * Lets the user choose a GL export batch and turns it into report parameters and a server request.
 * Scope and date interval live in a shared model. Changing either, through listeners set up in the
 * constructor, refetches the matching batches from ExportFacade, sorts them and preselects the
 * first. The combo is bound to that list and selection, and a selection change refreshes the
 * report list's enablements. getParameters builds the request DTO that getReportData later sends
 * to ReportFacade, so parameters must be built before data is fetched.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.ExchangedFileListDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.export.ExportFacade;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.dtos.GLExportBatchReportRequestDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.text.DateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("restriction")
public class GLExportBatchReport extends AbstractReport {
    
    private static final Logger log = LoggerFactory.getLogger(GLExportBatchReport.class);
    /**
     * Holds the scope, interval, batch list and selection; the listeners, widget bindings and
     * parameter methods all read and write this one instance.
     */
    private final GLExportBatchReportModel model = new GLExportBatchReportModel();

    private ScopeComponent scopeComponent;

    private DateIntervalComponent dateIntervalComponent;
    
    private ComboViewer cvGLExportBatches;
    
    /**
     * Set only by buildRequestDTO, which getParameters calls, and read by getReportData, so it
     * stays null until parameters have been built once.
     */
    private GLExportBatchReportRequestDTO requestDTO;
    
    
    public GLExportBatchReport(ReportListUI reportListUI) {
        super(reportListUI, Actions.REPORT_GL_EXPORT_BATCH, "GLExportBatch");
        
        initListeners();
    }
    
    @Override
    public String getReportFileName() {
        return "FinanceSummaryReport";
    }
    
    /**
     * Opens the report with a given batch preselected and no report list; updateEnablements skips
     * its call while reportListUI is null.
     */
    public GLExportBatchReport(ExchangedFileListDTO exchangedFile) {
        this((ReportListUI) null);
        log.info("exchangedFile=" + exchangedFile);
        // Setting the selection fires its listener, which calls updateEnablements; that call does
        // nothing here because reportListUI is null.
        model.selectedExchangedFile.set(exchangedFile);
    }

    private void initListeners() {
        model.scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                updateExchangedFiles();
            }
        });
        model.dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {
            @Override
            public void valueChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue) {
                updateExchangedFiles();
            }
        });
        model.selectedExchangedFile.addListener(new IFieldListener<ExchangedFileListDTO>() {
            @Override
            public void valueChanged(ExchangedFileListDTO oldValue, ExchangedFileListDTO newValue) {
                updateEnablements();
            }
        });
    }

    private void bindModel() {
    	// The binder uses the SWT realm of the report list's display, so bindModel needs
    	// reportListUI and its composite to exist.
    	final ModelBinder modelBinder = new ModelBinder(SWTObservables.getRealm(reportListUI.getComposite().getDisplay()), new BaseModel(){
		});
        Realm.runWithDefault(modelBinder.getRealm(), new Runnable() {
            @Override
            public void run() {
                modelBinder.bindScope(scopeComponent, (AbstractField) model.scope);
                modelBinder.bindDateInterval(dateIntervalComponent, model.dateInterval);
                // The combo shows model.exchangedFiles and writes the user's choice back into
                // selectedExchangedFile, which in turn fires the enablement listener.
                modelBinder.bindInputAndSingleSelection(cvGLExportBatches, model.exchangedFiles, model.selectedExchangedFile);
            }
        });
    }

    
    @Override
    public void createParameterComposite(Composite composite, ReportLayoutManager layoutManager) {
        this.scopeComponent = new ScopeComponent(composite, TreeType.ACCOUNTING);
        // Only scopes that the security resolver grants for this report's action are shown in the
        // tree.
        this.scopeComponent.addViewFilter(new SecurityScopeFilter(Actions.REPORT_GL_EXPORT_BATCH, SecurityHandlerManager.getInstance().getSecurityResolver()));
        this.dateIntervalComponent = new DateIntervalComponent(composite);
        
        ClubLeadLabel lbGLExportBatch = new ClubLeadLabel(composite, getCustomText("lbGLExportBatch"));
        cvGLExportBatches = ComponentFactory.getCombo(composite);
        // Uses the DTO's natural order, the same order updateExchangedFiles sorts by, so the
        // preselected first batch is also the top entry.
        cvGLExportBatches.setSorter(new ViewerSorter() {
            @Override
            public int compare(Viewer viewer, Object e1, Object e2) {
            	return ((ExchangedFileListDTO) e1).compareTo((ExchangedFileListDTO) e2);
            }
        });
        cvGLExportBatches.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
            	ExchangedFileListDTO file = (ExchangedFileListDTO) element;
                // Shows each batch as "<reference> (<scope name>, <entry date>)".
                return file.getReference() + " (" + file.getScope().getName()  + ", " + DateTools.dateToString(file.getEntryTime()) + ")";
            }
        });
        
        layoutManager.addComponent(composite, scopeComponent);
        layoutManager.addComponent(dateIntervalComponent);
        layoutManager.addRow(lbGLExportBatch, cvGLExportBatches.getCombo());
        
        // Each of these two sets fires a listener registered in the constructor, so the batch list
        // is fetched twice: once after the scope is set and again after the interval is set.
        // Setting them before bindModel means the widgets show these defaults once bound.
        model.scope.set(DataCache.getCenter());
        model.dateInterval.set(DateTools.getIntervalUntilNow(TimeUnit.MONTH));
        bindModel();
    }

    /**
     * Runs on each scope or interval change. It asks ExportFacade through FacadeCaller for the
     * batches of the current scope and interval, then sorts them, replaces the list and selects
     * the first batch, or null when none match.
     */
    private void updateExchangedFiles() {
        List<ExchangedFileListDTO> exchangedFiles = FacadeCaller.callFacade(ExportFacade.class, "Getting GL export batches", new IFacadeCallerProvider<ExportFacade, List<ExchangedFileListDTO>>() {
           @Override
           public List<ExchangedFileListDTO> callFacade(ExportFacade facade) throws EJBException {
               return facade.getGLExportBatches(model.scope.get(), model.dateInterval.get());
           }
        });
        Collections.sort(exchangedFiles);
        model.exchangedFiles.set(exchangedFiles);
        // An empty result clears the selection, which is the case getErrMsgOnInvalidParam reports.
        model.selectedExchangedFile.set((exchangedFiles.isEmpty() ? null : exchangedFiles.get(0)));
    }
    
    @Override
    public void updateEnablements() {
        if(reportListUI != null){
            reportListUI.updateEnablements();    
        }    
    }
    
	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
		// Generation is made conditional on a valid selection in the scope tree, with the
		// scope-not-selected message key.
		generateButton.addCondition(this.scopeComponent.isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
	}

    @Override
    public Map<String, Object> getParameters() {
        // Built first because getReportData sends requestDTO. It, like the lines below, reads the
        // selected batch, so it needs a non-null selection.
        buildRequestDTO();
        
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Title", getReportName());
        parameters.put("ReportBatch", getCustomText("ReportBatch", model.selectedExchangedFile.get().getReference()));
        parameters.put("ReportBatchScope", getCustomText("ReportBatchScope", model.selectedExchangedFile.get().getScope().getName()));
        parameters.put("ReportDate", DateTools.currentDateAsString());
        // Report time comes from the server date, formatted with the medium time style in the
        // client's default locale.
        DateFormat timeFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());
        parameters.put("ReportTime", timeFormatter.format(DateTools.getServerDate()));
        // The currency code comes from the batch's own scope, not from the scope chosen in the
        // tree.
        parameters.put("Currency", CurrencyTools.getCurrencyCode(model.selectedExchangedFile.get().getScope()));
        
        return parameters;
    }

    @Override
    public String getErrMsgOnInvalidParam() {
        // With no batch selected, the batch label text is returned as the error; null means the
        // parameters are accepted.
        if (model.selectedExchangedFile.get() == null) {
            return getCustomText("lbGLExportBatch");
        }
        return null;
    }
    
    @Override
    public TableDataRTO getReportData() throws EJBException {
        // The facade is released in finally, so it is returned even when the report call throws.
        ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
        try {
            return facade.getGLExportBatchReport(requestDTO);
        }
        finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
    
    private void buildRequestDTO() {
        // Only the batch id goes to the server; scope and interval serve just to choose the batch.
        requestDTO = new GLExportBatchReportRequestDTO(
                model.selectedExchangedFile.get().getId());
    }

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.REPORT_EXPORT_BATCH;
    }
}
