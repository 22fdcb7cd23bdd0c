/*
 * Loads every saved configuration once, then shows one scope at a time: its own configuration if
 * it has one, otherwise the filters it takes from above. Selecting a scope refills the override
 * flag and filters; editing the flag or the filters re-evaluates isSaveable against what was
 * loaded. save sends the edited state through the facade, reloads everything and shows the same
 * scope again, so the model always mirrors the server after a save.
 */
package com.dorviren.clublead.client.person.dc;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.person.dc.DatacleaningFacade;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFiltersConfigurationDTO;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.eclipse.swt.widgets.Composite;

/**
 * Edits the data cleaning monitor filters per scope: a scope either overrides the filters or takes
 * those of the nearest overriding ancestor. Saving stores or removes the override of the selected
 * scope.
 */
public class DatacleaningFiltersConfigurationController extends BaseController<DatacleaningFiltersConfigurationModel> {

    private final DatacleaningFiltersConfigurationView view;

    public DatacleaningFiltersConfigurationController(Composite parent) {
        super(new DatacleaningFiltersConfigurationModel());
        // Loaded first, because showScope looks the scope's configuration up in the loaded list.
        loadConfigurations();
        Scope global = ScopeProvider.getGlobal().getTree(SystemPropertyKey.DATACLEANING_FILTERS.getTreeType());
        // The view is still null here; updateSaveable checks for that before using it.
        showScope(global);
        view = new DatacleaningFiltersConfigurationView(parent, this);
        initController();
    }

    @Override
    public DatacleaningFiltersConfigurationView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        getModel().scope.addListener((oldScope, newScope) -> {
            // The equality check skips repeated sets of the same scope, such as the set made
            // inside showScope itself.
            if (newScope != null && !newScope.equals(oldScope)) {
                showScope(newScope);
                view.updateFilterConfigurations();
            }
        });
        // Switching override re-evaluates whether the selected scope can be saved.
        getModel().override.addListener((oldValue, newValue) -> updateSaveable());
    }

    private void loadConfigurations() {
        Collection<DatacleaningFiltersConfigurationDTO> configurations = FacadeClient
                .blocking(DatacleaningFacade.class, "Loading data cleaning filters").getMonitorFilterConfigurationsInAllScopes();
        // Copied into a new list that replaces whatever was loaded before.
        getModel().configurations.set(new ArrayList<DatacleaningFiltersConfigurationDTO>(configurations));
    }

    /**
     * Puts the saved configuration of the scope into the edited fields.
     */
    private void showScope(Scope scope) {
        DatacleaningFiltersConfigurationDTO configuration = getConfigurationFromModel(scope);
        getModel().scope.set(scope);
        getModel().override.set(configuration.isOverride());
        // isSaveable is reset on the next line, after override is set, since setting override may
        // already have run updateSaveable.
        getModel().filters.set(new ArrayList<>(configuration.getFilters()));
        getModel().isSaveable.set(false);
    }

    /**
     * The loaded configuration of the scope; a scope without one takes the filters of its parent,
     * without override.
     */
    DatacleaningFiltersConfigurationDTO getConfigurationFromModel(Scope scope) {
        // Linear search by scope equality; the first matching configuration wins.
        for (DatacleaningFiltersConfigurationDTO configuration : getModel().configurations.get()) {
            if (Objects.equals(configuration.getScope(), scope)) {
                return configuration;
            }
        }
        // Example: a club below global with no saved configuration gets global's filters with
        // override false; the recursion climbs until it finds a scope with a configuration.
        Scope parent = scope.getParent(SystemPropertyKey.DATACLEANING_FILTERS.getTreeType());
        if (parent == null) {
            // Reached only at the top of the tree when no configuration was loaded for it.
            throw new IllegalStateException("No data cleaning filter configuration for " + scope.getName());
        }
        return new DatacleaningFiltersConfigurationDTO(getConfigurationFromModel(parent).getFilters(), false, scope);
    }

    /**
     * True if a scope below the configuration's scope has an override.
     */
    boolean isConfigurationOverridden(DatacleaningFiltersConfigurationDTO configuration) {
        // Walks the subtree depth first and stops at the first descendant with an override; a
        // scope with no children gives false.
        for (Scope child : configuration.getScope().getChildren()) {
            DatacleaningFiltersConfigurationDTO childConfiguration = getConfigurationFromModel(child);
            if (childConfiguration.isOverride() || isConfigurationOverridden(childConfiguration)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The selected scope can be saved when its override flag or its filters differ from what was
     * loaded.
     */
    void updateSaveable() {
        DatacleaningFiltersConfigurationDTO saved = getConfigurationFromModel(getModel().scope.get());
        // A null override counts as false; example: loaded as false with the box now checked gives
        // true.
        boolean overrideChanged = saved.isOverride() != Boolean.TRUE.equals(getModel().override.get());
        // While the view or its filter component is missing, only the override flag decides.
        boolean filtersEdited = view != null && view.filterComponent != null
                && !sameFilters(saved, view.filterComponent.getFilters());
        getModel().isSaveable.set(overrideChanged || filtersEdited);
    }

    /**
     * Same filter types in the same order, each switched and configured alike.
     */
    private static boolean sameFilters(DatacleaningFiltersConfigurationDTO saved, Collection<DatacleaningFilterDTO> edited) {
        List<DatacleaningFilterDTO> savedFilters = new ArrayList<>(saved.getFilters());
        List<DatacleaningFilterDTO> editedFilters = new ArrayList<>(edited);
        // Order matters: the same filters in another order count as changed.
        if (savedFilters.size() != editedFilters.size()) {
            return false;
        }
        for (int i = 0; i < savedFilters.size(); i++) {
            DatacleaningFilterDTO a = savedFilters.get(i);
            DatacleaningFilterDTO b = editedFilters.get(i);
            // Filter types are compared by id and configurations by their equals.
            if (!Objects.equals(a.getFilterType().getId(), b.getFilterType().getId()) || a.isActive() != b.isActive()
                    || !Objects.equals(a.getConfiguration(), b.getConfiguration())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stores the override of the selected scope, or removes it when override is off, and reloads
     * all configurations.
     */
    void save() {
        Scope scope = getModel().scope.get();
        // A null override is saved as false.
        boolean override = Boolean.TRUE.equals(getModel().override.get());
        // The edited filters are sent whether or not override is on.
        DatacleaningFiltersConfigurationDTO configuration = new DatacleaningFiltersConfigurationDTO(
                view.filterComponent.getFilters(), override, scope);
        // Blocking call; the reload after it brings the stored state back, so the model matches
        // the server.
        FacadeClient.blocking(DatacleaningFacade.class, "Saving data cleaning filters").saveMonitorFilterConfiguration(configuration);
        loadConfigurations();
        // Showing the same scope again resets the fields and isSaveable from the reloaded data,
        // and the view then refreshes its filter component.
        showScope(scope);
        view.updateFilterConfigurations();
    }
}
