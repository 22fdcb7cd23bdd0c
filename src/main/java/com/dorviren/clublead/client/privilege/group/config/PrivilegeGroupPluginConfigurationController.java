/*
 * Edits a group of receiver-group plugin configurations, with one sub-controller (row) per chosen
 * plugin, and merges them back into one multi-section configuration keyed by plugin id. After the
 * constructor, init must be called with a configuration and a scope. It first loads the plugins
 * allowed for that scope, then builds one row per stored section (or one blank row if the
 * configuration is empty), then registers the save conditions. Every row's model is mirrored in
 * the model's candidates set, which the save conditions and the add action's limit both read.
 * Subclasses decide how save conditions are registered and how the surrounding UI is re-laid out.
 */
package com.dorviren.clublead.client.privilege.group.config;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.server.person.privilege.group.SQLSelectReceiverGroupPlugin;
import com.dorviren.clublead.server.privilege.ReceiverGroupFacade;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.swt.widgets.Composite;

public abstract class PrivilegeGroupPluginConfigurationController extends
        BaseController<PrivilegeGroupPluginConfigurationModel> {

    /**
     * Row limit copied into the model. With 3 rows canAddMorePlugins gives true; at 4 the add
     * action is disabled.
     */
    private final static Integer MAX_CONFIGURATIONS = 4;

    private final PrivilegeGroupPluginConfigurationView view;
    /**
     * Kept in step with the model's candidates set: every add and remove updates both.
     */
    private final List<PluginConfigurationComponentController> subControllers = new ArrayList<>();

    public PrivilegeGroupPluginConfigurationController(final Composite parent, final ViewMode viewMode) {
        super(new PrivilegeGroupPluginConfigurationModel());
        Preconditions.checkNotNull(parent);
        Preconditions.checkNotNull(viewMode);

        this.view = new PrivilegeGroupPluginConfigurationView(parent, this);

        this.getModel().maxConfigurations.set(MAX_CONFIGURATIONS);
        this.getModel().setViewMode(viewMode);
        // Runs only after the view exists and the model holds its limit and view mode.
        this.initController();
    }

    public void init(final MultiplePropertyConfiguration configuration, final Scope scope) {
        Preconditions.checkNotNull(configuration);
        Preconditions.checkNotNull(scope);

        this.getModel().configuration.set(configuration);
        this.getModel().scope.set(scope);

        // Order matters: rows and getPluginById read model.plugins, so the plugins must be loaded
        // first. The group conditions are registered after the rows have appended their own.
        this.initPlugins();
        this.initConfiguration();
        this.initSaveConditions();
    }

    void initSaveConditions() {
        // Ignores the passed value and walks the rows instead, failing on the first plugin chosen
        // twice (by HashSet equality). Rows with nothing selected are skipped, so several blank
        // rows still pass.
        ICondition condNoDuplicateSelections = new FieldCondition<Set<PluginConfigurationComponentModel>>(getModel().candidates,
                getCustomText("condNoDuplicateSelections")) {
            @Override
            public boolean isValid(Set<PluginConfigurationComponentModel> value) {
                Collection<ReceiverGroupPlugin> plugins = new HashSet<>();
                for (PluginConfigurationComponentController c : subControllers) {
                    Optional<ReceiverGroupPlugin> selectedPlugin = c.getSelectedPlugin();
                    if (selectedPlugin.isPresent()) {
                        boolean added = plugins.add(selectedPlugin.get());
                        if (!added) {
                            return false;
                        }
                    }
                }
                return true;
            }
        };

        // If any row holds an SQL select plugin, the check passes only when that is the sole row.
        // For example, SQL plus one other plugin gives size 2, which is invalid. A row with no
        // plugin fails instanceof and is ignored.
        ICondition condSQLPluginMustBeTheOnlyOne = new FieldCondition<Set<PluginConfigurationComponentModel>>(getModel().candidates,
                getCustomText("condSQLPluginMustBeTheOnlyOne")) {
            @Override
            public boolean isValid(Set<PluginConfigurationComponentModel> value) {
                for (PluginConfigurationComponentModel m : value) {
                    final boolean isSQLPlugin = m.plugin.get() instanceof SQLSelectReceiverGroupPlugin;
                    if (isSQLPlugin) {
                        return value.size() == 1;
                    }
                }
                return true;
            }
        };

        final Collection<ICondition> saveConditions = Arrays.asList(condNoDuplicateSelections, condSQLPluginMustBeTheOnlyOne);
        this.appendSaveConditions(saveConditions);
    }

    public abstract void appendSaveConditions(Collection<ICondition> conditions);
    public abstract void removeSaveConditions(Collection<ICondition> conditions);

    @Override
    public PrivilegeGroupPluginConfigurationView getView() {
        return view;
    }

    boolean canAddMorePlugins() {
        return getModel().candidates.size() < getModel().maxConfigurations.get();
    }

    /**
     * Only EDIT, CREATE and COPY count as editable; in any other mode the add action stays
     * disabled.
     */
    boolean isEditable() {
        return getModel().getViewMode() == ViewMode.EDIT
                || getModel().getViewMode() == ViewMode.CREATE
                || getModel().getViewMode() == ViewMode.COPY;
    }

    /**
     * Builds a fresh configuration with one section per row, keyed by the selected plugin's id.
     * checkState throws IllegalStateException if any row has no plugin selected.
     */
    public MultiplePropertyConfiguration getConfiguration() {
        MultiplePropertyConfiguration configuration = new MultiplePropertyConfiguration();
        for (PluginConfigurationComponentController c : subControllers) {
            Preconditions.checkState(c.getSelectedPlugin().isPresent());
            configuration.setValue(c.getSelectedPlugin().get().getId(), c.getConfiguration());
        }

        return configuration;
    }

    /**
     * A new row starts with empty properties and no preselected plugin.
     */
    void addPluginOption() {
        this.addPluginOption(new PropertyConfiguration(), Optional.<ReceiverGroupPlugin> absent());
    }

    private void addPluginOption(final PropertyConfiguration properties, final Optional<ReceiverGroupPlugin> selectedPlugin) {
        Preconditions.checkNotNull(properties);
        Preconditions.checkNotNull(selectedPlugin);

        // Each row gets its own new child composite inside the view's main composite.
        Composite subComposite = view.getSubComposite();
        PluginConfigurationComponentController c = new PluginConfigurationComponentController(subComposite,
                this.getModel().getViewMode(), properties, this.getModel().scope.get(), this.getModel().plugins.get(),
                pluginConfigurationComponentListener, selectedPlugin);
        subControllers.add(c);
        this.getModel().candidates.add(c.getModel());
        // The row's own save conditions join the group's; removePluginOption takes them out again.
        this.appendSaveConditions(c.getSaveConditions());

        this.internalRelayout();
    }

    /**
     * Only a known row is removed. The empty check runs either way, so removing the last row
     * immediately adds a blank one, and the editor never shows zero rows.
     */
    protected void removePluginOption(final PluginConfigurationComponentController c) {
        if (this.subControllers.contains(c)) {
            // The view is disposed before relayout so the freed space is reclaimed.
            c.disposeView();
            this.subControllers.remove(c);
            this.getModel().candidates.remove(c.getModel());
            this.removeSaveConditions(c.getSaveConditions());
            this.internalRelayout();
        }

        if (subControllers.isEmpty()) {
            this.addPluginOption();
        }
    }

    /**
     * Re-lays out this view's parent first, then lets the subclass re-lay out its surroundings.
     */
    private void internalRelayout() {
        view.relayout();
        this.relayout();
    }

    public abstract void relayout();

    private void initPlugins() {
        // The caller returns only licensed, non-combinatorial plugins, sorted for display.
        final List<ReceiverGroupPlugin> plugins = FacadeCaller.callFacade(ReceiverGroupFacade.class, "",
                new ReceiverGroupPluginRetrievalFacadeCaller(this.getModel().scope.get()));
        this.getModel().plugins.set(plugins);
    }

    private void initConfiguration() {
        MultiplePropertyConfiguration configuration = getModel().configuration.get();
        if (configuration.isEmpty()) {
            this.addPluginOption();
        } else {
            // Each section key is taken as a plugin id. A key that matches no loaded plugin gives
            // absent, so that row keeps its properties but shows no selection.
            for (String key : configuration.getSectionKeys()) {
                PropertyConfiguration properties = configuration.getPropertyConfiguration(key);

                Optional<ReceiverGroupPlugin> plugin = getPluginById(key);
                this.addPluginOption(properties, plugin);
            }
        }
    }

    /**
     * Linear search over the loaded plugins that returns the first id match.
     */
    private Optional<ReceiverGroupPlugin> getPluginById(final String id) {
        Preconditions.checkNotNull(id);
        for (ReceiverGroupPlugin plugin : getModel().plugins.get()) {
            if (id.equals(plugin.getId())) {
                return Optional.of(plugin);
            }
        }

        return Optional.absent();
    }

    /**
     * Pushes the new scope into the model and every row. The plugin list loaded in init is not
     * reloaded.
     */
    public void changeScope(final Scope scope) {
        this.getModel().scope.set(scope);
        for (PluginConfigurationComponentController subController : subControllers) {
            subController.getModel().scope.set(scope);
        }
    }

    /**
     * Passed to every row. A remove request goes through removePluginOption, while a relayout
     * request calls the subclass relayout directly without re-laying out this view.
     */
    private final PluginConfigurationComponentController.PluginConfigurationComponentListener pluginConfigurationComponentListener
            = new PluginConfigurationComponentController.PluginConfigurationComponentListener() {

        @Override
        public void remove(PluginConfigurationComponentController c) {
            PrivilegeGroupPluginConfigurationController.this.removePluginOption(c);
        }

        @Override
        public void relayout(PluginConfigurationComponentController c) {
            PrivilegeGroupPluginConfigurationController.this.relayout();
        }
    };

}
