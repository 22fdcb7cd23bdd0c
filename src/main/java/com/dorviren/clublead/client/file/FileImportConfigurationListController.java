/*
 * Loads and manages the list of file import configurations for one scope. The list is fetched
 * through a blocking FileFacade call in postInitController, and again whenever scope or
 * includeInactive changes. Each reload tries to keep the previous selection by matching its key.
 * Add and edit open a FileImportConfigurationController dialog and reload unless it was cancelled.
 * Activate, inactivate and delete call the facade for the selected entry and then reload. Every
 * action but add and the reloads reads the selected entry, so one must be selected.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.file.schedule.FileImportConfigurationController;
import com.dorviren.clublead.common.base.file.FileImportConfigurationKey;
import com.dorviren.clublead.server.file.FileFacade;
import com.dorviren.clublead.server.file.FileImportConfigurationListDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the FileImportConfigurationList view.
 */
public final class FileImportConfigurationListController extends BaseController<FileImportConfigurationListModel> {

    /** Logger. */
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(FileImportConfigurationListController.class);

    private final FileImportConfigurationListView view;

    /**
     * Controller for the FileImportConfigurationList view.
     *
     * @param parent The parent component
     * @param model Model
     */
    public FileImportConfigurationListController(final Composite parent, final FileImportConfigurationListModel model) {
        super(model);
        // A model that is passed in keeps its own scope, even if that scope is null.
        if (model == null) {
            // If no model is given, default the scope to the current center.
            getModel().scope.set(DataCache.getCenter());
        }
        this.view = new FileImportConfigurationListView(parent, this);

        initController();
    }

    @Override
    protected void postInitController() {
        // First load; later loads come from the scope and includeInactive listeners set up in
        // initListeners.
        loadFileImportConfigurations();
    }

    @Override
    public FileImportConfigurationListModel createNewModel() {
        return new FileImportConfigurationListModel();
    }

    @Override
    public FileImportConfigurationListView getView() {
        return this.view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().scope.addListener((oldValue, newValue) -> loadFileImportConfigurations());

        getModel().includeInactive.addListener((oldValue, newValue) -> loadFileImportConfigurations());
    }

    /**
     * A null scope clears both the list and the selection without calling the server.
     */
    private void loadFileImportConfigurations() {
        final Scope scope = getModel().scope.get();
        if (scope == null) {
            getModel().fileImportConfigurations.set(null);
            getModel().selectedFileImportConfiguration.set(null);
        } else {
            final boolean includeInactive = getModel().includeInactive.get();

            // The key is taken before the list is replaced because the reloaded list holds new DTO
            // objects. For example, with key K selected, the new DTO whose key is K becomes
            // selected; if K is gone, the selection becomes null.
            final FileImportConfigurationKey selectedKey = getModel().selectedFileImportConfiguration.isNull() ? null
                : getModel().selectedFileImportConfiguration.get().getKey();

            // This call blocks until the server answers.
            final Collection<FileImportConfigurationListDTO> fileImportConfigurations = FacadeClient.blocking(FileFacade.class)
                .getFileImportConfigurationsForList(scope.getScopeKey(), includeInactive);

            getModel().fileImportConfigurations.set(fileImportConfigurations);

            if (selectedKey != null) {
                selectFileImportConfigurationByKey(selectedKey);
            }
        }
    }

    // ---------
    // - Actions
    // ---------

    void actionAdd() {
        // Needs a non-null scope; the new configuration is created under this scope's key.
        final FileImportConfigurationController controller = new FileImportConfigurationController(getView().getShell(), getModel().scope.get().getScopeKey());
        controller.open();

        // The key is empty when nothing was saved. Otherwise the list is reloaded first so the new
        // entry can be found and selected.
        if (!controller.wasCancelled() && controller.getFileImportConfigurationKey().isPresent()) {
            loadFileImportConfigurations();
            selectFileImportConfigurationByKey(controller.getFileImportConfigurationKey().get());
        }
    }

    private void selectFileImportConfigurationByKey(final FileImportConfigurationKey key) {
        // Takes the first entry with an equal key, and no match sets the selection to null. It is
        // reached only after the list was set from the facade.
        final FileImportConfigurationListDTO newSelection = getModel().fileImportConfigurations.get()
            .stream()
            .filter(target -> target.getKey().equals(key))
            .findFirst()
            .orElse(null);
        getModel().selectedFileImportConfiguration.set(newSelection);
    }

    void actionEdit() {
        final FileImportConfigurationController controller = new FileImportConfigurationController(
            getView().getShell(),
            getModel().selectedFileImportConfiguration.get().getKey(),
            ViewMode.EDIT
        );
        controller.open();

        // A reload shows the edited values, and loadFileImportConfigurations restores the
        // selection by key.
        if (!controller.wasCancelled()) {
            loadFileImportConfigurations();
        }
    }

    void actionView() {
        // Opens the dialog read-only, so nothing changes and no reload follows.
        final FileImportConfigurationController controller = new FileImportConfigurationController(
            getView().getShell(),
            getModel().selectedFileImportConfiguration.get().getKey(),
            ViewMode.VIEW
        );
        controller.open();
    }

    void actionActivate() {
        // The reload shows the new active state and keeps the same entry selected by key.
        FacadeClient.blocking(FileFacade.class).activateFileImportConfiguration(getModel().selectedFileImportConfiguration.get().getKey());

        loadFileImportConfigurations();
    }

    void actionInactivate() {
        // With includeInactive false, the deactivated entry drops out of the reloaded list and the
        // selection becomes null.
        FacadeClient.blocking(FileFacade.class).deactivateFileImportConfiguration(getModel().selectedFileImportConfiguration.get().getKey());

        loadFileImportConfigurations();
    }

    void actionDelete() {
        // The deleted key no longer exists after the reload, so the selection ends up null.
        FacadeClient.blocking(FileFacade.class).deleteFileImportConfiguration(getModel().selectedFileImportConfiguration.get().getKey());

        loadFileImportConfigurations();
    }
}
