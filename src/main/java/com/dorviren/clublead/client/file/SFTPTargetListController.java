/*
 * Drives the SFTP target list. It loads targets for the model's scope from the file facade and
 * reloads whenever the scope or the include-inactive flag changes. Across reloads it keeps the
 * selected target by matching its key. Add and edit open SFTPTargetController dialogs and reload
 * unless cancelled; activate, inactivate and delete call the facade on the selected target and
 * then reload.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.dorviren.clublead.server.file.FileFacade;
import com.dorviren.clublead.server.file.FileImportTargetInUseException;
import com.dorviren.clublead.server.file.SFTPTargetListDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for list of SFTP targets.
 *
 */
public final class SFTPTargetListController extends BaseController<SFTPTargetListModel> {

  private static final Logger log = LoggerFactory.getLogger(SFTPTargetListController.class);

  private final SFTPTargetListView view;

  public SFTPTargetListController(Composite parent, SFTPTargetListModel model) {
    super(model);
    // Only when no model is passed is the scope preset from DataCache.getCenter(); a supplied
    // model keeps its own scope.
    if (model == null) {
      getModel().scope.set(DataCache.getCenter());
    }
    // The view is built before initController, whose post-init step performs the first load.
    view = new SFTPTargetListView(parent, this);
    initController();
  }

  @Override
  protected void postInitController() {
    loadSFTPTargets();
  }

  @Override
  public SFTPTargetListModel createNewModel() {
    return new SFTPTargetListModel();
  }

  @Override
  public SFTPTargetListView getView() {
    return view;
  }

  @SuppressWarnings("unused")
  @Override
  protected void initListeners() {
    super.initListeners();
    // The listener arguments are ignored; any change to the scope or the inactive flag triggers a
    // full reload.
    getModel().scope.addListener((oldValue, newValue) -> loadSFTPTargets());
    getModel().includeInactive.addListener((oldValue, newValue) -> loadSFTPTargets());
  }

  private void loadSFTPTargets() {
    Scope scope = getModel().scope.get();
    // Without a scope there is nothing to query, so both the list and the selection are cleared.
    if (scope == null) {
      getModel().sftpTargets.set(null);
      getModel().selectedSFTPTarget.set(null);
    } else {
      boolean includeInactive = getModel().includeInactive.get();
      // The selected key is saved before the list is replaced, because the selection is matched
      // again by key, not by object.
      SFTPTargetKey selectedKey = getModel().selectedSFTPTarget.isNull() ? null : getModel().selectedSFTPTarget.get().getKey();
      Collection<SFTPTargetListDTO> sftpTargets =
          FacadeClient.blocking(FileFacade.class).getSFTPTargetsForList(scope.getScopeKey(), includeInactive);
      getModel().sftpTargets.set(sftpTargets);

      // Reselects the DTO with the same key, or clears the selection if that key is no longer
      // listed. With no previous selection, the selection is left untouched.
      if (selectedKey != null) {
        SFTPTargetListDTO newSelection =
            sftpTargets.stream().
            filter(target -> target.getKey().equals(selectedKey)).findFirst().orElse(null);
        getModel().selectedSFTPTarget.set(newSelection);
      }
    }
  }

  void actionAdd() {
    // Requires a scope to be set, since the new target is created under that scope's key.
    SFTPTargetController controller = new SFTPTargetController(getView().getShell(), getModel().scope.get().getScopeKey(), false);
    controller.open();
    // Only a confirmed dialog that produced a key leads to a reload. The new target is then
    // selected by that key, or the selection is set to null if the reloaded list does not contain
    // it.
    if (!controller.wasCancelled() && controller.getSftpTargetKey().isPresent()) {
      loadSFTPTargets();
      SFTPTargetListDTO newSelection =
          getModel().sftpTargets.get().stream()
          .filter(target -> target.getKey().equals(controller.getSftpTargetKey().get())).findFirst().orElse(null);
      getModel().selectedSFTPTarget.set(newSelection);
    }
  }

  void actionEdit() {
    // Requires a selected target. After the reload, loadSFTPTargets keeps that selection through
    // key matching.
    SFTPTargetController controller = new SFTPTargetController(getView().getShell(), getModel().selectedSFTPTarget.get().getKey());
    controller.open();
    if (!controller.wasCancelled()) {
      loadSFTPTargets();
    }
  }

  void actionActivate() {
    FacadeClient.blocking(FileFacade.class).activateSFTPTarget(getModel().selectedSFTPTarget.get().getKey());
    loadSFTPTargets();
  }

  void actionInactivate() {
    try {
      FacadeClient.blocking(FileFacade.class).deactivateSFTPTarget(getModel().selectedSFTPTarget.get().getKey());
      loadSFTPTargets();
    } catch (FileImportTargetInUseException ex) {
      SystemExceptionHandler.getSingleton().handle(ex);
    }
  }

  void actionDelete() {
    try {
      FacadeClient.blocking(FileFacade.class).deleteSFTPTarget(getModel().selectedSFTPTarget.get().getKey());
      loadSFTPTargets();
    } catch (FileImportTargetInUseException ex) {
      SystemExceptionHandler.getSingleton().handle(ex);
    }
  }

}
