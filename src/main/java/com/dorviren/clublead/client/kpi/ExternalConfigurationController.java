/*
 * Edits the configuration of an external KPI: a set of dated entries, each holding values per
 * scope, plus a validUntil date. The constructor seeds the model and builds the view, and the
 * action methods open sub dialogs or the import wizard and put an edited collection back into the
 * model's dates. Any change to dates or validUntil signals the change listeners. getConfiguration
 * flattens each date's scope tree into a Scope-to-value map, and setConfiguration rebuilds those
 * trees from the model's scope hierarchy.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.kpi.importfields.wizard.KpiArgValues;
import com.dorviren.clublead.client.kpi.importfields.wizard.KpiImportFieldWizardController;
import com.dorviren.clublead.server.kpi.FieldState;
import com.dorviren.clublead.server.kpi.external.ExternalFieldConfiguration;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for KPIs of type <i>External</i>.
 * 
 */
public final class ExternalConfigurationController
        extends BaseFieldConfigurationController<ExternalConfigurationModel, ExternalFieldConfiguration> {

    private static final Logger log = LoggerFactory.getLogger(ExternalConfigurationController.class);

    private final ExternalConfigurationView view;

    public ExternalConfigurationController(Composite parent, Integer fieldId, ViewMode viewMode, Scope scope,
            SimpleDate lastCalculated, FieldState state) {
        super(new ExternalConfigurationModel(viewMode));
        getModel().fieldId.set(fieldId);

        getModel().scope.set(scope);
        getModel().dates.set(new ArrayList<DateValueDTO>());
        // lastCalculated becomes the fallback lower bound for new dates when no validUntil is set.
        getModel().earliestValidUntil.set(lastCalculated);
        getModel().fieldState.set(state);

        view = new ExternalConfigurationView(parent, this);
        initController();
    }

    @Override
    public ExternalConfigurationView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // One listener serves both fields; it ignores the old and new values and only forwards
        // that something changed.
        IFieldListener<Object> changeListener = new IFieldListener<Object>() {

            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                signalChangeListeners();
            }
        };
        getModel().dates.addListener(changeListener);
        getModel().validUntil.addListener(changeListener);
    }

    @Override
    public ExternalFieldConfiguration getConfiguration() {
        final Map<SimpleDate, Map<Scope, BigDecimal>> dateMap = new HashMap<SimpleDate, Map<Scope, BigDecimal>>();
        Collection<DateValueDTO> dateValues = getModel().dates.get();
        // No dates means no configuration: null is returned, and a validUntil on its own is not
        // reported.
        if (dateValues.isEmpty()) {
            return null;
        }
        // Dates are map keys, so two entries with the same date leave only the later one in
        // iteration order.
        for (DateValueDTO dateValue : dateValues) {
            Map<Scope, BigDecimal> scopeMap = new HashMap<Scope, BigDecimal>();
            addScopeValue(dateValue.getValue(), scopeMap);
            dateMap.put(dateValue.getDate(), scopeMap);
        }

        final SimpleDate validUntil = getModel().validUntil.get();

        return new ExternalFieldConfiguration(dateMap, validUntil);
    }

    private void addScopeValue(ScopeValueDTO scopeValue, Map<Scope, BigDecimal> scopeMap) {
        // Scopes without a value are left out, but their children are still visited; for example,
        // a root with null, child A with 5 and child B with null gives {A=5}.
        if (scopeValue.getValue() != null) {
            scopeMap.put(scopeValue.getScope(), scopeValue.getValue());
        }
        for (ScopeValueDTO childValue : scopeValue.getChildValues()) {
            addScopeValue(childValue, scopeMap);
        }
    }

    @Override
    public void setConfiguration(ExternalFieldConfiguration configuration) {
        final List<DateValueDTO> dates = new ArrayList<DateValueDTO>();
        final Map<SimpleDate, Map<Scope, BigDecimal>> dateMap = configuration.getDateMap();
        for (Map.Entry<SimpleDate, Map<Scope, BigDecimal>> dateEntry : dateMap.entrySet()) {
            Map<Scope, BigDecimal> scopeMap = dateEntry.getValue();
            // Builds the full tree from the model's scope, so every scope gets a node, with null
            // where the map has no value; scopes in the map that are not in the tree are dropped.
            // Needs the model's scope to be set and configuration to be non-null.
            ScopeValueDTO scopeValue = getScopeValue(getModel().scope.get(), scopeMap);
            dates.add(new DateValueDTO(dateEntry.getKey(), scopeValue));
        }

        getModel().dates.set(dates);
        getModel().validUntil.set(configuration.getValidUntil());
    }

    private ScopeValueDTO getScopeValue(Scope scope, Map<Scope, BigDecimal> scopeMap) {
        List<ScopeValueDTO> childValues = new ArrayList<ScopeValueDTO>();
        for (Scope childScope : scope.getChildren()) {
            childValues.add(getScopeValue(childScope, scopeMap));
        }

        return new ScopeValueDTO(scope, scopeMap.get(scope), childValues);
    }

    private ExternalDateController createDateController(ViewMode viewMode) {
        // New dates must come after the current validUntil, or after lastCalculated if none is
        // set; for example, validUntil on the 10th gives an earliest date of the 11th. If both are
        // null, no lower bound is passed.
        SimpleDate earliestDate = getModel().validUntil.get();
        if (earliestDate == null) {
            earliestDate = getModel().earliestValidUntil.get();
        }
        if (earliestDate != null) {
            earliestDate = earliestDate.getNextDay();
        }
        ExternalDateController subController = new ExternalDateController(getView().getShell(), viewMode,
                getModel().scope.get(), earliestDate, getModel().fieldState.get());
        return subController;
    }

    public void actionAdd() {
        ExternalDateController subController = createDateController(ViewMode.CREATE);
        subController.open();
        // Cancelling, or a null value, leaves the dates unchanged; otherwise the value is merged
        // through addDates, so an existing date gains its scope values instead of being
        // duplicated.
        if (!subController.wasCancelled()) {
            DateValueDTO value = subController.getValue();
            if (value != null) {
                addDates(Arrays.asList(value));
            }
        }
    }

    public void actionEdit() {
        final DateValueDTO selectedDate = getModel().selectedDate.get();

        ExternalDateController subController = createDateController(ViewMode.EDIT);
        subController.initData(selectedDate);
        subController.open();
        if (!subController.wasCancelled()) {
            DateValueDTO value = subController.getValue();
            if (value != null) {
                // Works on a copy; the old entry and any entry equal to the edited value are
                // removed before the value is added, so it appears only once.
                Collection<DateValueDTO> dates = new ArrayList<DateValueDTO>(getModel().dates.get());
                dates.remove(selectedDate);
                dates.remove(value);
                dates.add(value);
                getModel().dates.set(dates);
            }
        }
    }

    public void actionView() {
        final DateValueDTO selectedDate = getModel().selectedDate.get();

        // The dialog's result is not read, so nothing in the model changes here.
        ExternalDateController subController = createDateController(ViewMode.VIEW);
        subController.initData(selectedDate);
        subController.open();
    }

    public void actionRemove() {
        final DateValueDTO dateValue = getModel().selectedDate.get();
        // Copies, removes and sets the collection, so the change reaches the model through set
        // rather than by editing the held collection in place.
        Collection<DateValueDTO> dates = new ArrayList<DateValueDTO>(getModel().dates.get());
        dates.remove(dateValue);
        getModel().dates.set(dates);
    }

    public void actionImport() {
        // The wizard receives the field id, the current validUntil, the field state and the scope.
        KpiArgValues values = new KpiArgValues(getModel().fieldId.get(), getModel().validUntil.get(),
                getModel().fieldState.get(), getModel().scope.get());
        KpiImportFieldWizardController importWizardController = new KpiImportFieldWizardController(getView().getShell(),
                values);
        importWizardController.open();
        if (!importWizardController.wasCancelled()) {
            Collection<DateValueDTO> importDateValues = importWizardController.getImportDates();
            // Imported dates are merged the same way as manual additions.
            addDates(importDateValues);
        }
    }

    private void addDates(Collection<DateValueDTO> datesToAdd) {
        // Indexes the current entries by date; if two existing entries share a date, the later one
        // wins.
        HashMap<SimpleDate, DateValueDTO> existingDates = new HashMap<SimpleDate, DateValueDTO>();
        Collection<DateValueDTO> listDateValues = getModel().dates.get();
        for (DateValueDTO valueDto : listDateValues) {
            existingDates.put(valueDto.getDate(), valueDto);
        }

        for (DateValueDTO newValue : datesToAdd) {
            DateValueDTO dateValueDto = existingDates.get(newValue.getDate());
            if (dateValueDto == null) {
                existingDates.put(newValue.getDate(), newValue);
            } else {
                // This imported date already exists
                // Add all sub scope values
                for (ScopeValueDTO subScope : newValue.getScopeList()) {
                    // A date already present, including one met earlier in datesToAdd, gets these
                    // scope values merged into that DTO, which is changed in place.
                    dateValueDto.addValue(subScope);
                }
            }
        }

        // The result follows HashMap order, not input order; for example, existing {1 Jan} plus
        // imported {1 Jan, 2 Jan} gives two entries, with 1 Jan holding the merged values.
        getModel().dates.set(existingDates.values());
    }
}
