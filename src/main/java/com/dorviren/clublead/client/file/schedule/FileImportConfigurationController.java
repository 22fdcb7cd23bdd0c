/*
 * Drives a dialog that creates, edits or shows an incoming file import configuration. It fills
 * FileImportConfigurationModel from FileFacade calls and writes the model back on OK. Construction
 * sets the view mode, builds the dialog and runs initController. postInitController then loads the
 * incoming services, then either an existing configuration or the default scope and its SFTP
 * targets. Listeners keep dependent lists in step: a new service reloads its agencies and a new
 * scope reloads its SFTP targets. After ok() the key of a created or edited configuration is
 * available from getFileImportConfigurationKey.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.file.SFTPTargetController;
import com.dorviren.clublead.common.base.file.FileImportConfigurationKey;
import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.FileFacade;
import com.dorviren.clublead.server.file.FileImportConfigurationCreateDTO;
import com.dorviren.clublead.server.file.FileImportConfigurationDTO;
import com.dorviren.clublead.server.file.FileImportConfigurationUpdateDTO;
import com.dorviren.clublead.server.file.SFTPTargetSelectionDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

public final class FileImportConfigurationController extends BaseDialogController<FileImportConfigurationModel> {

    private final FileImportConfigurationDialog dialog;
    /**
     * Null in create mode until ok() stores the created key; in edit and view modes it is the
     * configuration that is loaded and later updated.
     */
    private @Nullable FileImportConfigurationKey key;
    /**
     * Only read when no key is given, as the scope preselected for a new configuration.
     */
    private @Nullable ScopeKey defaultScopeKey;

    public FileImportConfigurationController(Shell parent, ScopeKey defaultScopeKey) {
        // Create mode: there is no key, and the scope must be non-null because initForCreate loads
        // SFTP targets for it.
        this(parent, null, Preconditions.checkNotNull(defaultScopeKey), ViewMode.CREATE);
    }

    public FileImportConfigurationController(Shell parent, FileImportConfigurationKey key, ViewMode viewMode) {
        // Opens an existing configuration in the given mode; no default scope is needed because
        // the scope comes from the loaded configuration.
        this(parent, Preconditions.checkNotNull(key), null, Preconditions.checkNotNull(viewMode));
    }

    private FileImportConfigurationController(Shell parent, @Nullable FileImportConfigurationKey key,
            ScopeKey defaultScopeKey, ViewMode viewMode) {
        super(new FileImportConfigurationModel());

        this.key = key;
        this.defaultScopeKey = defaultScopeKey;

        // The view mode is set before the dialog is built because the dialog's field initializers
        // evaluate the view-mode condition during construction, for example to label its second
        // button Cancel or Close.
        getModel().setViewMode(viewMode);
        dialog = new FileImportConfigurationDialog(parent, this);

        initController();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void postInitController() {
        super.postInitController();

        // Services must be loaded first, because initForEdit looks the stored service id up in
        // this list.
        initServices();
        if (key != null) {
            initForEdit(key);
        } else {
            initForCreate(defaultScopeKey);
        }
        // Set after every load above, so the status starts at UNCHANGED whatever the loading steps
        // did to it.
        getModel().modelStatusNew.set(ModelStatus.UNCHANGED);
    }

    private void initServices() {
        List<ExchangedFileManager> services =
                FacadeClient.blocking(FileFacade.class).getServices(ExchangedFileMode.INCOMING, false);
        // Sorts ids without regard to case, so "beta" and "Alpha" end up in the order Alpha, beta.
        Collections.sort(services, (o1, o2) -> o1.getId().toLowerCase().compareTo(o2.getId().toLowerCase()));
        getModel().services.set(services);
    }

    private void initForCreate(ScopeKey scopeKey) {
        initSFTPTargets(scopeKey);
        getModel().scope.set(ScopeProvider.getGlobal().getScope(scopeKey));
    }

    private void initForEdit(FileImportConfigurationKey key) {
        FileImportConfigurationDTO dto = FacadeClient.blocking(FileFacade.class).getFileImportConfiguration(key);

        // Stored before initSFTPTargets so that it is read there as the previous selection and
        // kept if its key is among the targets of the configuration's scope.
        getModel().selectedSFTPTarget.set(dto.getSftpTarget());
        initSFTPTargets(dto.getScopeKey());

        getModel().scope.set(ScopeProvider.getGlobal().getScope(dto.getScopeKey()));
        getModel().name.set(dto.getName());
        getModel().sourceFolder.set(dto.getSource().orNull());
        getModel().filenamePattern.set(dto.getFilenamePattern().orNull());
        getModel().description.set(dto.getDescription().orNull());
        getModel().quickFileProcess.set(dto.isQuickFileProcess());

        // services
        Optional<ExchangedFileManager> service =
                getModel().services.get().stream()
                        .filter(modelService -> modelService.getId().equals(dto.getServiceId())).findFirst();

        // If the stored service id is no longer offered, an error is shown and no service is
        // selected, so initAgencies below clears the agency list.
        if (service.isPresent()) {
            getModel().selectedService.set(service.get());
        } else {
            DialogFactory.openErrorDialog("errorMissingService", dto.getServiceId());
        }

        // agencies
        initAgencies(dto.getAgencyId());
    }

    /**
     * Loads the SFTP targets for the given scope and returns them.
     * A single target is selected automatically; otherwise the previous selection is kept if it is still in the list.
     */
    private Collection<SFTPTargetSelectionDTO> initSFTPTargets(ScopeKey scopeKey) {
        SFTPTargetSelectionDTO selection = getModel().selectedSFTPTarget.get();
        Collection<SFTPTargetSelectionDTO> sftpTargets =
                FacadeClient.blocking(FileFacade.class).getSFTPTargetsForSelection(scopeKey);

        getModel().sftpTargets.set(sftpTargets);

        // A single target is always selected, even over a previous choice. With none or several
        // targets, a previous choice is matched by key and becomes null if it is gone; with no
        // previous choice, nothing is selected.
        if (sftpTargets.size() == 1) {
            getModel().selectedSFTPTarget.set(sftpTargets.iterator().next());
        } else if (selection != null) {
            getModel().selectedSFTPTarget
                    .set(sftpTargets.stream().filter(dto -> dto.getKey().equals(selection.getKey())).
                            findFirst().orElse(null));
        }

        return sftpTargets;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // A changed service invalidates its agency list, so the agencies are reloaded without a
        // preselection.
        getModel().selectedService.addListener((oldValue, newValue) -> initAgencies(null));
        // Targets belong to a scope, so a scope change reloads them and keeps the current target
        // only if it is still offered.
        getModel().scope.addListener((oldScope, newScope) -> initSFTPTargets(newScope.getScopeKey()));
    }

    private void initAgencies(@Nullable Integer selectAgencyId) {
        ExchangedFileManager service = getModel().selectedService.get();

        // Without a service, both the agency list and its selection are cleared.
        if (service == null) {
            getModel().agencies.set(null);
            getModel().selectedAgency.set(null);
        } else {
            List<ExchangedFileAgency> agencies =
                    FacadeClient.blocking(FileFacade.class).getAgencies(service.getId(), ExchangedFileMode.INCOMING);
            Collections.sort(agencies, (o1, o2) -> o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase()));
            getModel().agencies.set(agencies);

            // An id that is not in the list shows an error and leaves the current agency selection
            // as it was.
            if (selectAgencyId != null) {
                // there's a selected agency, try to select it
                Optional<ExchangedFileAgency> foundAgency =
                        agencies.stream().filter(agency -> selectAgencyId.equals(agency.getId())).findFirst();

                if (foundAgency.isPresent()) {
                    getModel().selectedAgency.set(foundAgency.get());
                } else {
                    DialogFactory.openErrorDialog("errorMissingAgency", selectAgencyId);
                }
            } else if (agencies.size() == 1) {
                // autoselect if only one agency
                getModel().selectedAgency.set(agencies.iterator().next());
            } else {
                // no agency set
                getModel().selectedAgency.set(null);
            }
        }
    }

    @Override
    public FileImportConfigurationDialog getDialog() {
        return dialog;
    }

    /**
     * Builds a create or update DTO from the model. The service, agency and SFTP target are
     * dereferenced without checks, so this relies on the dialog enabling OK only when those fields
     * are set. In any other view mode nothing is sent, but the dialog still closes.
     */
    public void ok() {
        String name = getModel().name.get();
        String serviceId = getModel().selectedService.get().getId();
        int agencyId = getModel().selectedAgency.get().getId();
        String source = getModel().sourceFolder.get();
        String filenamePattern = getModel().filenamePattern.get();
        String description = getModel().description.get();
        SFTPTargetKey sftpTargetKey = getModel().selectedSFTPTarget.get().getKey();
        boolean quickFileProcess = getModel().quickFileProcess.get();

        if (getModel().getViewMode() == ViewMode.CREATE) {
            ScopeKey scopeKey = getModel().scope.get().getScopeKey();
            FileImportConfigurationCreateDTO dto = new FileImportConfigurationCreateDTO(scopeKey, name, serviceId,
                    agencyId, sftpTargetKey, source, filenamePattern, description, quickFileProcess);
            // The returned key is kept so that callers can read it from
            // getFileImportConfigurationKey after the dialog closes.
            key = FacadeClient.blocking(FileFacade.class, "Creating file import configuration").
                    createFileImportConfiguration(dto);
        } else if (getModel().getViewMode() == ViewMode.EDIT) {
            // Uses the key given to the edit constructor; no scope is sent because the dialog
            // leaves the scope editable only while creating.
            FileImportConfigurationUpdateDTO dto = new FileImportConfigurationUpdateDTO(key, name, serviceId, agencyId,
                    sftpTargetKey, source, filenamePattern, description, quickFileProcess);
            FacadeClient.blocking(FileFacade.class, "Creating file import configuration").
                    updateFileImportConfiguration(dto);
        }

        close();
    }

    public void addSFTPTarget() {
        // Without a scope there is nowhere to add a target, so nothing happens.
        if (getModel().scope.isNull()) {
            return;
        } else {
            ScopeKey scopeKey = getModel().scope.get().getScopeKey();

            SFTPTargetController controller = new SFTPTargetController(getDialog().getShell(), scopeKey, true);
            controller.open();

            // try to select new target
            if (!controller.wasCancelled() && controller.getSftpTargetKey().isPresent()) {
                // Reloads the list so that it contains the new target, then selects that target
                // explicitly, overriding whatever initSFTPTargets kept or chose.
                Collection<SFTPTargetSelectionDTO> targets = initSFTPTargets(scopeKey);
                SFTPTargetSelectionDTO selection = targets.stream().
                        filter(target -> target.getKey().equals(controller.getSftpTargetKey().get())).findFirst().
                        orElse(null);
                getModel().selectedSFTPTarget.set(selection);
            }
        }
    }

    public com.google.common.base.Optional<FileImportConfigurationKey> getFileImportConfigurationKey() {
        // Absent in create mode until ok() has stored the created key.
        return com.google.common.base.Optional.fromNullable(key);
    }
}
