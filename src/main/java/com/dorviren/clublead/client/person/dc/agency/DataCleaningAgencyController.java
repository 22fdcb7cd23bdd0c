/*
 * Runs the dialog for creating or editing a data cleaning agency. The constructor puts the scope
 * and CREATE mode into the model, loads the agency plugins through the facade and builds the
 * dialog; `init` switches an existing agency to EDIT mode and copies its values into the model. A
 * listener on the selected plugin rebuilds the plugin's property configuration editor inside the
 * dialog and ties the dialog's configuration-valid condition to it. `ok` sends a create or an
 * update DTO through the facade, chosen by the view mode, and closes the dialog only when the call
 * succeeds.
 */
package com.dorviren.clublead.client.person.dc.agency;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.components.IPropertyConfigurationControllerListener;
import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyCreateDTO;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyDTO;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyUpdateDTO;
import com.dorviren.clublead.server.person.dc.DatacleaningFacade;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controller for the data cleaning agencies.
 */
public final class DataCleaningAgencyController extends BaseDialogController<DataCleaningAgencyModel> {

    /** The log. */
    @SuppressWarnings("unused")
    private final static Logger log = LoggerFactory.getLogger(DataCleaningAgencyController.class);

    /**
     * Instantiates a new data cleaning agency controller.
     * 
     * @param parent
     *            the parent
     * @param scopeContext
     *            the scope context for the agency
     * 
     */
    public DataCleaningAgencyController(Shell parent, Scope scopeContext) {
        // The model exists only after this call, so every `getModel()` use below must come after
        // it.
        super(new DataCleaningAgencyModel());

        // set scope context
        getModel().scope.set(scopeContext);
        // create new
        getModel().viewModeNew.set(ViewMode.CREATE);

        // load plugins
        loadPlugins();

        // create dialog
        dialog = new DataCleaningAgencyDialog(parent, this);
        // The dialog is assigned before this call because the plugin listener in `initListeners`
        // reaches into it for the configuration composite and the delegate condition.
        initController();
    }

    /**
     * Load available agency plugins
     * 
     */
    private void loadPlugins() {
        // The facade call returns the plugins offered by `getAgencyPlugins`, or null.
        Collection<DatacleaningAgencyPlugin> plugins = FacadeCaller.callFacade(DatacleaningFacade.class,
                "Getting plugins", new IFacadeCallerProvider<DatacleaningFacade, Collection<DatacleaningAgencyPlugin>>() {
                    @Override
                    public Collection<DatacleaningAgencyPlugin> callFacade(DatacleaningFacade facade)
                            throws EJBException {
                        return facade.getAgencyPlugins();
                    }

                });
        // A null result leaves the model's plugin list as it was instead of clearing it.
        if (plugins != null) {
            getModel().plugins.set(plugins);
        }
    }

    /**
     * Initializes the model from an existing agency for editing.
     * 
     * @param dto
     *            the existing agency
     * 
     */
    public void init(DatacleaningAgencyDTO dto) {
        // edit existing
        getModel().viewModeNew.set(ViewMode.EDIT);

        // initialize values from dto
        getModel().id.set(dto.getId());
        getModel().name.set(dto.getName());
        // The configuration is set before the plugin because the plugin change fires the listener.
        // With no earlier plugin, oldValue is null, so the stored configuration is kept and passed
        // into the new editor.
        getModel().configuration.set(dto.getConfiguration());
        getModel().selectedPlugin.set(dto.getPlugin());
    }

    /** The dialog. */
    private final DataCleaningAgencyDialog dialog;

    /** The configuration controller. */
    private PropertyConfigurationController configurationController;

    @Override
    protected void initListeners() {
        super.initListeners();

        // Each plugin change replaces the configuration editor. The old editor is disposed, and a
        // new one is built for the current view mode, plugin and scope. Its changes are copied
        // back into the model's configuration field.
        getModel().selectedPlugin.addListener(new IFieldListener<DatacleaningAgencyPlugin>() {
            @Override
            public void valueChanged(DatacleaningAgencyPlugin oldValue, DatacleaningAgencyPlugin newValue) {
                // dispose previous controller view
                if (configurationController != null) {
                    // Disposing the previous view keeps only one editor inside the configuration
                    // composite.
                    configurationController.getView().dispose();
                }

                // create property configuration controller
                configurationController = new PropertyConfigurationController(dialog.getConfigurationComposite(),
                        getModel().viewModeNew.get(), getModel().selectedPlugin.get(), getModel().scope.get());
                // add configuration change listener
                configurationController.addConfigurationChangeListener(new IPropertyConfigurationControllerListener() {
                    @Override
                    public void configurationChanged() {
                        // Each edit in the editor overwrites the model's configuration, so `ok`
                        // always sends the editor's latest state.
                        getModel().configuration.set(configurationController.getConfiguration());
                    }
                });
                // A configuration belongs to the plugin it was made for, so it is dropped when the
                // plugin changes.
                if (oldValue != null) {
                    // oldValue is null only on the first selection. Any later switch, such as
                    // plugin A to plugin B, clears the configuration so A's values never reach B's
                    // editor.
                    getModel().configuration.set(null);
                }
                if (getModel().configuration.get() != null) {
                    // This fills the new editor with the configuration loaded by `init`, when one
                    // is present.
                    configurationController.setConfiguration(getModel().configuration.get());
                }
                // The OK action's configuration check now follows the validity of this new editor.
                dialog.getConfigurationDelegateCondition().setCondition(
                        configurationController.getView().getValidCondition());
                // repack dialog
                dialog.getConfigurationComposite().layout(true);
                // The composite is laid out again and the shell is resized to fit the editor's new
                // size.
                DialogHelper.autoSizeShell(dialog);
            }
        });
    }

    @Override
    public DataCleaningAgencyDialog getDialog() {
        return dialog;
    }

    /**
     * Confirm action.
     * 
     */
    public void ok() {
        // create new
        if (getModel().getViewMode() == ViewMode.CREATE) {
            // A create sends the scope, name, plugin and configuration.
            final DatacleaningAgencyCreateDTO dto = new DatacleaningAgencyCreateDTO(getModel().scope.get(),
                    getModel().name.get(), getModel().selectedPlugin.get(), getModel().configuration.get());
            // `callFacade` reports success as a boolean. On failure the dialog stays open with the
            // user's input.
            boolean successful = FacadeCaller.callFacade(DatacleaningFacade.class, "Creating data cleaning agency",
                    new IFacadeCaller<DatacleaningFacade>() {
                        @Override
                        public void callFacade(DatacleaningFacade facade) throws EJBException {
                            facade.createAgency(dto);
                        }
                    });
            if (successful) {
                close();
            }
        }
        else /* update */{
            // An update sends only the id, name and configuration, so the scope and plugin of an
            // existing agency cannot change. This matches the plugin combo being enabled only
            // while creating.
            final DatacleaningAgencyUpdateDTO dto = new DatacleaningAgencyUpdateDTO(getModel().id.get(), getModel().name
                    .get(), getModel().configuration.get());
            boolean successful = FacadeCaller.callFacade(DatacleaningFacade.class, "Updating data cleaning agency",
                    new IFacadeCaller<DatacleaningFacade>() {
                        @Override
                        public void callFacade(DatacleaningFacade facade) throws EJBException {
                            facade.updateAgency(dto);
                        }
                    });
            // The dialog closes only after the update succeeds.
            if (successful) {
                close();
            }
        }
    }
}
