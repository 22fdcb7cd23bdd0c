/*
 * Runs when the user leaves the column-selection page. It builds a column mapper from the three
 * chosen column names, reads the whole CSV file through it, and lets reader handlers set the model
 * flags that the override page checks. The error handler collects per-record read errors, and the
 * other handlers skip any record it already holds. Every flag is reset before each read, because
 * the handlers only ever raise flags or add to them. The records read are stored in the shared
 * fields for the confirmation page. The wizard moves on only when no record had an error.
 */
package com.dorviren.clublead.client.kpi.importfields.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.server.kpi.FieldState;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.kpi.CSVKpiColumn;
import dk.talnotia.eclub.kpi.CSVKpiImportFieldsMapper;
import dk.talnotia.eclub.kpi.CSVKpiUtil;
import dk.talnotia.eclub.kpi.IKpiErrorReaderHandler;
import dk.talnotia.eclub.kpi.IKpiReaderHandler;
import dk.talnotia.eclub.kpi.KpiReaderError;
import dk.talnotia.eclub.kpi.KpiRecord;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.records.BadFileFormatException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class KpiImportFieldSelectFieldsWizardPageController extends BaseWizardPageController<KpiImportFieldWizardModel,KpiImportFieldWizardController> {

    private KpiImportFieldSelectFieldsWizardPageView view;

    protected KpiImportFieldSelectFieldsWizardPageController(KpiImportFieldWizardController parentController, Composite wizardPageParentComposite) {
        super(parentController);
        view = new KpiImportFieldSelectFieldsWizardPageView(wizardPageParentComposite, this);
        initController();
    }

    @Override
    public KpiImportFieldSelectFieldsWizardPageView getView() {
        return view;
    }
    /**
     * Flags a valid-until problem when the field state is ACTIVE and validUntil falls after the
     * record's date. The flag is never cleared here, so a single such record is enough.
     */
    private IKpiReaderHandler wrongDateHandler = new IKpiReaderHandler<KpiRecord>() {
        @Override
        public void handle(KpiRecord record) {
            if(!errorHandler.hasConflict(record)){
                record.setMapper(getModel().fields.get().mapper.get());
                SimpleDate validUntil = getModel().validUntil.get();
                FieldState state = getModel().fieldState.get();
                if(state == FieldState.ACTIVE && validUntil.after((SimpleDate)record.getValue(CSVKpiColumn.DATE))){
                    getModel().wrongValidUntil.set(true);
                }
            }
        }
    };
    private IKpiReaderHandler overrideValueHandler = new IKpiReaderHandler<KpiRecord>() {
        @Override
        public void handle(KpiRecord record) {
            if(!errorHandler.hasConflict(record)){
                if(getModel().hasConflicts.get()){
                    return;//stops looking for conflicts if some has already been found
                }
                CSVKpiImportFieldsMapper mapper = getModel().fields.get().mapper.get();
                record.setMapper(mapper);
                SimpleDate dateRecord = record.getValue(CSVKpiColumn.DATE);
                // A conflict means the parent configuration already holds values for this record's
                // date and for the scope of its centre. Without a configuration, no conflict can
                // be found.
                if(getParentController().getConfiguration() != null && getParentController().getConfiguration().getDateMap().containsKey(dateRecord)){
                    int centerId = (int) record.getValue(CSVKpiColumn.CENTER);
                    Scope scope = ScopeProvider.getGlobal().getCenter(centerId);
                    getModel().hasConflicts.set(getParentController().getConfiguration().getDateMap().get(dateRecord).containsKey(scope));
                }
            }
        }
    };
    private IKpiErrorReaderHandler errorHandler = new IKpiErrorReaderHandler(){
        // Keyed by record, so a second error for the same record replaces the first and each
        // record counts once.
        private HashMap<KpiRecord,KpiReaderError> listErrors = new HashMap<KpiRecord,KpiReaderError>();

        public void handle(KpiReaderError object) {
            listErrors.put(object.getRecord(),object);
        }
        public Collection<KpiReaderError> getErrorList() {
            return listErrors.values();
        }
        @Override
        public boolean hasConflict(KpiRecord record) {
            return listErrors.containsKey(record);
        }
        @Override
        public boolean errorsFound() {
            return !listErrors.isEmpty();
        }
        @Override
        public void init() {
            // Called before each read so that errors from an earlier attempt do not count against
            // this one.
            listErrors.clear();
            getModel().hasInvalidData.set(false);
        }
    };
    private IKpiReaderHandler validateCenters = new IKpiReaderHandler<KpiRecord>() {

        @Override
        public void handle(KpiRecord record) {
            if(!errorHandler.hasConflict(record)){
                CSVKpiImportFieldsMapper mapper = getModel().fields.get().mapper.get();
                record.setMapper(mapper);
                Integer idCenter = (Integer) record.getValue(CSVKpiColumn.CENTER);
                CenterInfo ci = ScopeProvider.getGlobal().getCenter(idCenter);
                // A centre id that the global scope provider does not know is treated the same as
                // a known centre outside the selected scope.
                if (ci == null || !getModel().scopeField.get().contains(ci)) {
                    getModel().wrongCenter.set(true);
                    Collection<String> colCenters = getModel().wrongCenters.get();
                    // The set is null right after the reset in leavingPageForNext, so the first
                    // wrong record starts a new set. As a HashSet it keeps each id once; rows with
                    // centres 7, 7 and 9 give two entries.
                    if(colCenters == null){
                        colCenters = new HashSet<String>();
                    }
                    colCenters.add(String.valueOf(idCenter));
                    getModel().wrongCenters.set(colCenters);
                }
            }
        }
    };
    @Override
    protected boolean leavingPageForNext() {
        CSVKpiImportFieldsMapper mapper = new CSVKpiImportFieldsMapper();
        mapper.setMapping(CSVKpiColumn.CENTER, getModel().centerFieldName.get(), getColumnIndex(getModel().centerFieldName.get()));
        mapper.setMapping(CSVKpiColumn.DATE, getModel().dateFieldName.get(), getColumnIndex(getModel().dateFieldName.get()));
        mapper.setMapping(CSVKpiColumn.VALUE, getModel().valueFieldName.get(), getColumnIndex(getModel().valueFieldName.get()));
        getModel().fields.get().mapper.set(mapper);
        // These resets must run before the read. The handlers only raise flags, so values left
        // from an earlier visit would otherwise remain.
        errorHandler.init();
        getModel().wrongValidUntil.set(false);
        getModel().hasConflicts.set(false);
        getModel().wrongCenter.set(false);
        getModel().wrongCenters.set(null);
        CSVKpiUtil kpiReader = new CSVKpiUtil();
        kpiReader.addReaderHandler(wrongDateHandler);
        kpiReader.addReaderHandler(overrideValueHandler);
        kpiReader.addReaderHandler(validateCenters);
        kpiReader.addErrorReaderHandler(errorHandler);
        try {
            List<KpiRecord> records;
                // Reads all rows with the mapper's columns. Records are stored even when errors
                // occurred. A missing file or a bad format ends the call with an unchecked
                // exception instead of returning false.
                records = kpiReader.read(new FileInputStream(getModel().kpiFieldFilePath.get()), mapper.getNewColumns(), KpiRecord.class);
                getModel().fields.get().records.set(records);
                if(!errorHandler.errorsFound()){
                    return true;
                }
                // Reached only when some record failed. The flag marks the data as invalid, and
                // returning false refuses to leave the page.
                getModel().hasInvalidData.set(true);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (BadFileFormatException e) {
            throw new RuntimeException(e);
        }
        return false;
    }
    /**
     * Returns the position of the first existing column with the same name. If none matches, the
     * loop runs to the end and the result equals the list size; for columns A, B and C, B gives 1
     * and a missing name gives 3.
     */
    private int getColumnIndex(CSVKpiColumn column) {
        int index = 0;
        for(CSVKpiColumn posColumn : getModel().existingFields.get()){
            if(posColumn.getName().equals(column.getName())){
                break;
            }
            index++;
        }
        return index;
    }
}
