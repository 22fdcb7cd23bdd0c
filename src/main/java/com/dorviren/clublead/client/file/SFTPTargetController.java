/*
 * Drives the dialog that creates or edits an SFTP target. The public constructors pick the mode:
 * create, with a default scope and an activate-after-creation flag, or edit, with an existing key.
 * Both go through the private constructor, which builds the model, sets the view mode, creates the
 * dialog and initialises the controller. In edit mode the stored target is loaded through the file
 * facade. Listeners record whether the password or private key changed, so ok() can tell the
 * server which secrets to replace before it sends a create or update DTO and closes.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.dorviren.clublead.server.file.FileFacade;
import com.dorviren.clublead.server.file.SFTPTargetCreateDTO;
import com.dorviren.clublead.server.file.SFTPTargetEditDTO;
import com.dorviren.clublead.server.file.SFTPTargetUpdateDTO;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.security.Username;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Shell;

public final class SFTPTargetController extends BaseDialogController<SFTPTargetModel> {

  private static final Logger log = Logger.getLogger(SFTPTargetController.class);

  private final SFTPTargetDialog dialog;

  private final Optional<ScopeKey> defaultScopeKey;

  /**
   * Set only by the create constructor, after this(...) returns, so it is still false while
   * initController runs; only ok() reads it.
   */
  private boolean activateAfterCreation;

  /**
   * Absent in create mode until ok() stores the key returned by the server; present from the start
   * in edit mode.
   */
  private Optional<SFTPTargetKey> sftpTargetKey;

  /**
   * These two flags become true on any change to the password or private key fields and are sent
   * with the update DTO.
   */
  private boolean passwordUpdated;

  private boolean privateKeyUpdated;

  public SFTPTargetController(Shell parent, ScopeKey defaultScopeKey, boolean activateImmediately) {
    this(parent, Optional.absent(), Optional.of(defaultScopeKey), ViewMode.CREATE);
    activateAfterCreation = activateImmediately;
  }

  public SFTPTargetController(Shell parent, SFTPTargetKey editSFTPTargetKey) {
    this(parent, Optional.of(editSFTPTargetKey), Optional.absent(), ViewMode.EDIT);
  }

  private SFTPTargetController(Shell parent, Optional<SFTPTargetKey> sftpTargetKey, Optional<ScopeKey> defaultScopeKey, ViewMode viewMode) {
    super(new SFTPTargetModel());
    this.sftpTargetKey = sftpTargetKey;
    this.defaultScopeKey = defaultScopeKey;
    getModel().setViewMode(viewMode);
    dialog = new SFTPTargetDialog(parent, this);
    initController();
  }

  @Override
  protected void postInitController() {
    super.postInitController();
    // In edit mode the model fields are filled from the server's edit DTO; in create mode only the
    // default scope is set.
    if (this.sftpTargetKey.isPresent()) {
      initForEdit(sftpTargetKey);
    }
    if (defaultScopeKey.isPresent()) {
      getModel().scope.set(ScopeProvider.getGlobal().getScope(this.defaultScopeKey.get()));
    }

    // Runs after the fields are loaded or defaulted, so those values are in place when the status
    // is reset.
    getModel().resetModelStatus();
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    getModel().password.addListener((oldValue, newValue) -> passwordUpdated = true);
    getModel().privateKey.addListener((oldValue, newValue) -> privateKeyUpdated = true);
  }

  private void initForEdit(Optional<SFTPTargetKey> sftpTargetKey) {
    SFTPTargetEditDTO sftpTarget = FacadeClient.blocking(FileFacade.class).getSFTPTargetForEdit(sftpTargetKey.get());
    getModel().setFields(sftpTarget);
  }

  @Override
  public SFTPTargetDialog getDialog() {
    return dialog;
  }

  public void ok() {
    String name = getModel().name.get();
    String host = getModel().host.get();
    int port = getModel().port.get();
    Username username = Username.of(getModel().username.get());
    // Strings.emptyToNull makes a blank key field count the same as an unset one, giving absent
    // here and null in the update DTO.
    Optional<String> privateKey = Optional.fromNullable(Strings.emptyToNull(getModel().privateKey.get()));
    Optional<String> publicKey = Optional.fromNullable(Strings.emptyToNull(getModel().publicKey.get()));
    // Only the create path reads the picked scope; an update never sends a scope.
    if (getModel().getViewMode() == ViewMode.CREATE) {
      ScopeKey scopeKey = getModel().scope.get().getScopeKey();
      Password password = Password.of(getModel().password.get());
      SFTPTargetCreateDTO dto = new SFTPTargetCreateDTO(scopeKey, name, host, port, username, password, privateKey, publicKey, activateAfterCreation);
      // The returned key is kept so the caller can read the new target's key through
      // getSftpTargetKey after the dialog closes.
      sftpTargetKey = Optional.of(FacadeClient.blocking(FileFacade.class, "Creating SFTP target").createSFTPTarget(dto));
    } else if (getModel().getViewMode() == ViewMode.EDIT) {
      SFTPTargetKey key = sftpTargetKey.get();
      Password password = Password.of(getModel().password.get());
      // The password goes out together with passwordUpdated, and the private key together with
      // privateKeyUpdated.
      SFTPTargetUpdateDTO dto = new SFTPTargetUpdateDTO(key, name, host, port, username, passwordUpdated, password, privateKeyUpdated, privateKey.orNull(), publicKey.orNull());
      FacadeClient.blocking(FileFacade.class, "Updating SFTP target").updateSFTPTarget(dto);
    }
    // Reached only after the facade call returns; if the call throws, the dialog stays open.
    close();
  }

  public Optional<SFTPTargetKey> getSftpTargetKey() {
    return sftpTargetKey;
  }

}
