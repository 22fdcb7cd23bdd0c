/*
 * Drives the dialog for creating or editing a KPI field, keeping all input in a KpiFieldEditModel.
 * The constructor fills the model with choice lists and defaults, after which one of the initData
 * methods seeds it, either from a scope for a new field or from an existing DTO. Listeners keep
 * dependent fields consistent: a scope change reloads the selectable groups and dashboard targets
 * from the facade, a configuration with its own display type locks and forces that type, and the
 * COUNT display type forces zero decimals. On ok, the model is packed into KPI settings plus a
 * create or update DTO and sent to the facade; the dialog closes only on success.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.kpi.BenchmarkIntervalType;
import com.dorviren.clublead.server.kpi.BestRate;
import com.dorviren.clublead.server.kpi.FieldConfiguration;
import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.FieldRefreshInterval;
import com.dorviren.clublead.server.kpi.FieldState;
import com.dorviren.clublead.server.kpi.FieldType;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;
import com.dorviren.clublead.server.kpi.KpiFacade;
import com.dorviren.clublead.server.kpi.KpiFieldCreateDTO;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;
import com.dorviren.clublead.server.kpi.KpiFieldUpdateDTO;
import com.dorviren.clublead.server.kpi.KpiSettings;
import com.dorviren.clublead.server.kpi.ScopeAggregation;
import com.dorviren.clublead.server.kpi.TimeAggregation;
import com.dorviren.clublead.util.ValueInterval;

import dk.talnotia.eclub.base.scope.AbsoluteScopeSelection;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.LocalizableComparator;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controller for kpi field edit dialog.
 */
public final class KpiFieldEditController extends BaseDialogController<KpiFieldEditModel> {

    private static final Logger log = LoggerFactory.getLogger(KpiFieldEditController.class);

    private final KpiFieldEditDialog dialog;

    // ------------ Constructors and initialization ---------------

    /**
     * Constructs the dialog, initializes listeners and sets initial data in the model.
     */
    public KpiFieldEditController(Shell parent, ViewMode viewMode) {
        super(new KpiFieldEditModel());
        // saveKpiField later reads this view mode to choose between create and update.
        getModel().setViewMode(viewMode);

        // Starts unlocked; the configuration listener sets it to true only when a configuration
        // supplies its own display type.
        getModel().lockedDisplayType.set(false);

        dialog = new KpiFieldEditDialog(parent, this);

        List<FieldType> all = Arrays.asList(FieldType.getAll());
        // Field types are sorted with LocalizableComparator before being offered as choices.
        Collections.sort(all, new LocalizableComparator());
        getModel().types.set(all);

        getModel().displayTypes.set(Arrays.asList(FieldDisplayType.values()));
        // Decimals default to 0, the same value the COUNT listener forces.
        getModel().displayDecimals.set(0);

        getModel().kpi.set(false);
        getModel().bestRate.set(BestRate.HIGHEST);
        getModel().scopeAggregation.set(ScopeAggregation.SUM);
        getModel().timeAggregation.set(TimeAggregation.AVERAGE);

        getModel().dashboard.set(false);
        getModel().benchmark.set(false);
        getModel().benchmarkIntervalType.set(BenchmarkIntervalType.EQUAL_WIDTH);
        // The benchmark scope defaults to the center from the data cache; initData(Scope) replaces
        // it with the given scope for new fields.
        getModel().benchmarkScope.set(new AbsoluteScopeSelection(DataCache.getCenter()));

        // Called last, once the dialog and all model defaults exist.
        initController();
    }

    // ------------ Abstract implementations and interfaces ------------

    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                loadGroups();
                loadDashboardTargets();
            }
        });

        getModel().configuration.addListener(new IFieldListener<FieldConfiguration>() {
            @Override
            public void valueChanged(FieldConfiguration oldValue, FieldConfiguration newValue) {
                // A configuration with its own display type locks the display type selection
                if (newValue != null) {
                    // For example, a configuration returning COUNT locks the selection and selects
                    // COUNT, which in turn sets decimals to 0 through the listener below; a null
                    // configuration, or one without a display type, unlocks the selection but
                    // keeps the current choice.
                    FieldDisplayType displayType = newValue.getDisplayType();
                    if (displayType != null) {
                        getModel().lockedDisplayType.set(true);
                        getModel().selectedDisplayType.set(displayType);
                    } else {
                        getModel().lockedDisplayType.set(false);
                    }
                } else {
                    getModel().lockedDisplayType.set(false);
                }
            }
        });

        getModel().selectedDisplayType.addListener(new IFieldListener<FieldDisplayType>() {

            @Override
            public void valueChanged(FieldDisplayType oldValue, FieldDisplayType newValue) {
                // Selecting COUNT resets decimals to 0; other display types leave the decimals as
                // they were.
                if (newValue == FieldDisplayType.COUNT) {
                    getModel().displayDecimals.set(0);
                }

            }
        });
    }

    // ----------------- Controller interface ----------------------

    /**
     * Initiates model for a newly created kpi field.
     */
    public void initData(Scope scope) {
        getModel().scope.set(scope);
        // default data for new kpi field
        getModel().benchmarkScope.set(new AbsoluteScopeSelection(scope));
        // New fields start today and in DRAFT state.
        getModel().startDate.set(DateTools.today());
        getModel().state.set(FieldState.DRAFT);
        // Called after all values are set, so the reset also covers the seeded defaults.
        getModel().resetModelStatus();
    }

    /**
     * Initiates model for an existing kpi field.
     */
    public void initData(KpiFieldDTO dto) {
        getModel().setDTO(dto);
        // The status reset follows setDTO, so it applies to the loaded values.
        getModel().resetModelStatus();
    }

    @Override
    public KpiFieldEditDialog getDialog() {
        return dialog;
    }

    // ----------------- Action methods ----------------------

    public void ok() {
        boolean ok = saveKpiField();
        // On failure the dialog stays open with the user's input; saveKpiField has already passed
        // the error to the exception handler.
        if (ok) {
            close();
        }
    }

    /**
     * Saves changes to the kpi field model.
     * @return True if the kpi field was saved.
     */
    private boolean saveKpiField() {
        Integer dashboardTarget = null;
        // Only the target's id is sent; with no selection the target stays null.
        if (getModel().selectedDashboardTarget.get() != null) {
            dashboardTarget = getModel().selectedDashboardTarget.get().getId();
        }

        // Groups are identified by their root key, and the set drops duplicates; a null selection
        // gives an empty set rather than null.
        Set<Integer> groupKeys = new HashSet<>();
        Collection<KPIGroupDTO> selectedGroups = getModel().selectedGroups.get();
        if (selectedGroups != null) {
            for (KPIGroupDTO group : selectedGroups) {
                groupKeys.add(group.getRootKey());
            }
        }

        FieldConfiguration fieldConfiguration = getModel().configuration.get();
        ValueInterval dashboardScale = null;
        BigDecimal dashboardScaleFrom = getModel().dashboardScaleFrom.get();
        BigDecimal dashboardScaleTo = getModel().dashboardScaleTo.get();
        // The scale is built only when both bounds are set; a range from 0 with no upper bound
        // sends no scale at all.
        if (dashboardScaleFrom != null && dashboardScaleTo != null) {
            dashboardScale = new ValueInterval(dashboardScaleFrom, dashboardScaleTo);
        }

        // One settings object holds every KPI option and is used by both the create path and the
        // update path.
        KpiSettings kpi = new KpiSettings(getModel().kpi.get(), getModel().bestRate.get(),
                getModel().recalculateFromDependent.get(), getModel().scopeAggregation.get(),
                getModel().timeAggregation.get(), getModel().dashboard.get(), dashboardTarget, dashboardScale,
                getModel().benchmark.get(), getModel().benchmarkIntervalType.get(), getModel().benchmarkScope.get(),
                getModel().live.get(), groupKeys, getModel().dashboardWarningPercentage.get(),
                getModel().refreshInterval.get());

        KpiFacade facade = FacadeFactory.getFacade(KpiFacade.class);
        try {
            // Create mode sends the key, type and scope key, which the update DTO does not carry,
            // so the scope must be set here; any other view mode updates the field by its id.
            if (getModel().getViewMode() == ViewMode.CREATE) {
                KpiFieldCreateDTO createDTO = new KpiFieldCreateDTO(getModel().name.get(), getModel().key.get(),
                        getModel().externalId.get(), getModel().selectedType.get(),
                        getModel().selectedDisplayType.get(), getModel().displayDecimals.get(),
                        getModel().startDate.get(), getModel().description.get(), getModel().scope.get().getScopeKey(),
                        fieldConfiguration, kpi);
                facade.createField(createDTO);
            } else { // EDIT
                KpiFieldUpdateDTO updateDTO = new KpiFieldUpdateDTO(getModel().id.get(), getModel().name.get(),
                        getModel().externalId.get(), getModel().description.get(), getModel().startDate.get(),
                        getModel().selectedDisplayType.get(), getModel().displayDecimals.get(), fieldConfiguration,
                        kpi);
                facade.updateField(updateDTO);
            }
            return true;
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        } finally {
            // The facade is released whether the call succeeds or fails.
            FacadeFactory.releaseFacade(facade);
        }
    }

    private void loadGroups() {
        final Scope scope = getModel().scope.get();
        // Without a scope, both the group list and the selection are cleared, since no groups can
        // be loaded.
        if (scope == null) {
            getModel().groups.set(null);
            getModel().selectedGroups.set(null);
            return;
        }
        // The facade call is made through FacadeCaller with a "Loading groups" label, and its
        // result becomes the new group list.
        List<KPIGroupDTO> groups = FacadeCaller.callFacade(KpiFacade.class, "Loading groups", new IFacadeCallerProvider<KpiFacade, List<KPIGroupDTO>>() {
            @Override
            public List<KPIGroupDTO> callFacade(KpiFacade facade) throws EJBException {
                return facade.getAccessableGroups(scope.getScopeKey());
            }
        });
        getModel().groups.set(groups);
    }

    private void loadDashboardTargets() {
        final Scope scope = getModel().scope.get();
        if (scope == null) {
            getModel().dashboardTargets.set(null);
            getModel().selectedDashboardTarget.set(null);
            return;
        }
        Collection<KpiFieldDTO> fields = FacadeCaller.callFacade(KpiFacade.class, "Loading fields",
                new IFacadeCallerProvider<KpiFacade, Collection<KpiFieldDTO>>() {
                    @Override
                    public Collection<KpiFieldDTO> callFacade(KpiFacade facade) throws EJBException {
                        // Passes the scope key for both scope arguments and limits the results to
                        // draft and active fields, which become the dashboard target choices.
                        return facade.getFieldList(scope.getScopeKey(), scope.getScopeKey(), null, null,
                                new HashSet<>(Arrays.asList(FieldState.DRAFT, FieldState.ACTIVE)), false);
                    }
                });

        getModel().dashboardTargets.set(fields);
    }
}
