/*
 * Runs a dialog that creates or edits a usage point. The form state lives in a
 * UsagePointDialogModel, and all server work goes through UsagePointFacade. The public
 * constructors fill the model before calling resetModelStatus and initController. Saving either
 * creates the point, storing the returned key and switching the model to EDIT, or updates it, then
 * closes the dialog. Actions and sources are changed on the server directly or through child
 * dialogs, after which both lists are fetched again and the selections restored by key.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.FullUsagePointDTO;
import com.dorviren.clublead.server.base.usage.UsagePointActionDTO;
import com.dorviren.clublead.server.base.usage.UsagePointActionResourceUsage;
import com.dorviren.clublead.server.base.usage.UsagePointCreateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointDTO;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;
import com.dorviren.clublead.server.base.usage.UsagePointSourceDTO;
import com.dorviren.clublead.server.base.usage.UsagePointUpdateDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UsagePointDialogController extends BaseDialogController<UsagePointDialogModel> {

    private static final Logger log = LoggerFactory.getLogger(
            UsagePointDialogController.class);

    private final UsagePointDialogView dialog;

    public UsagePointDialogController(final Shell parent, final int centerId) {
        this(parent, ViewMode.CREATE);
        getModel().centerId.set(centerId);
        resetModelStatus();
        initController();
    }

    public UsagePointDialogController(final Shell parent, final FullUsagePointDTO usagePointDto) {
        this(parent, ViewMode.EDIT);
        // Loads the model from the existing point; the center id comes from the point's own key
        // rather than from a separate argument.
        getModel().key.set(usagePointDto.getUsagePoint().getKey());
        getModel().centerId.set(usagePointDto.getUsagePoint().getKey().getCenter());
        getModel().name.set(usagePointDto.getUsagePoint().getName());
        getModel().allClients.set(usagePointDto.getUsagePoint().isAllClients());
        getModel().allKiosks.set(usagePointDto.getUsagePoint().isAllKiosks());
        getModel().actions.set(usagePointDto.getActions());
        getModel().sources.set(usagePointDto.getSources());
        // Runs only after every field is set, so the loaded values are in place before
        // resetModelStatus and initController.
        resetModelStatus();
        initController();
    }

    /**
     * Both public constructors route here so the model exists with the right view mode before the
     * view is built; the view receives this controller so it can call back into it.
     */
    private UsagePointDialogController(final Shell parent, final ViewMode viewMode) {
        super(new UsagePointDialogModel(viewMode));
        dialog = new UsagePointDialogView(parent, this);
    }

    @Override
    protected Point getSizeHint() {
        // SWT Point is (x, y), so this asks for 700 wide by 600 high.
        return new Point(700, 600);
    }

    @Override
    public UsagePointDialogView getDialog() {
        return dialog;
    }

    /**
     * Reloads actions and sources from the server and restores the current
     * selections by key.
     */
    private void reloadActionsAndSources() {

        // Only the keys are kept, because the lists are replaced with fresh DTO instances and the
        // old objects would no longer match.
        FederatedIntegerKey selectedAction = null;
        if (getModel().selectedAction.get() != null) {
            selectedAction = getModel().selectedAction.get().getKey();
        }

        FederatedIntegerKey selectedSource = null;
        if (getModel().selectedSource.get() != null) {
            selectedSource = getModel().selectedSource.get().getKey();
        }

        final UsagePointFacade facade =
                FacadeFactory.getFacade(UsagePointFacade.class);
        try {
            // Fetches the whole point again by its key, which must already be set, so this only
            // works once the point exists on the server.
            final FullUsagePointDTO fullUsagePointDto =
                    facade.getUsagePoint(getModel().key.get());

            getModel().actions.set(fullUsagePointDto.getActions());
            getModel().sources.set(fullUsagePointDto.getSources());

        } catch (final EJBException e) {
            // On failure the lists keep their old contents, and the selections below are restored
            // against those.
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }

        selectAction(selectedAction);
        selectSource(selectedSource);

    }

    /**
     * Sets the selection to the action whose key equals the given one; with several matches the
     * last wins, and with no match or a null key the current selection is left as it was.
     */
    private void selectAction(final FederatedIntegerKey key) {
        final List<UsagePointActionDTO> actions = getModel().actions.get();
        for (final UsagePointActionDTO actionDto : actions) {
            if (actionDto.getKey().equals(key)) {
                getModel().selectedAction.set(actionDto);
            }
        }
    }

    private void selectSource(final FederatedIntegerKey key) {
        final List<UsagePointSourceDTO> sources = getModel().sources.get();
        for (final UsagePointSourceDTO sourceDto : sources) {
            if (sourceDto.getKey().equals(key)) {
                getModel().selectedSource.set(sourceDto);
            }
        }
    }

    /**
     * Mode decides the call: a CREATE dialog sends a create and an EDIT dialog sends an update;
     * close() runs after either branch returns.
     */
    public void actionSave() {
        if (getModel().getViewMode() == ViewMode.EDIT) {
            actionUpdate();
        } else {
            actionCreate();
        }
        close();
    }

    private void actionCreate() {
        final UsagePointCreateDTO usagePointCreateDto = new UsagePointCreateDTO();
        // Center, name and both flags are copied from the model; the key is left to the server,
        // which returns it below.
        usagePointCreateDto.setCenter(getModel().centerId.get());
        usagePointCreateDto.setName(getModel().name.get());
        usagePointCreateDto.setAllClients(getModel().allClients.get());
        usagePointCreateDto.setAllKiosks(getModel().allKiosks.get());

        final UsagePointFacade facade =
                FacadeFactory.getFacade(UsagePointFacade.class);
        try {
            final UsagePointDTO usagePointDTO =
                    facade.createUsagePoint(usagePointCreateDto);
            getModel().key.set(usagePointDTO.getKey());
            // Switching to EDIT with the new key makes later saves and action or source changes
            // address the point just created.
            getModel().setViewMode(ViewMode.EDIT);
        } catch (final EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    private void actionUpdate() {
        // The update is built around the existing key; the center is not sent, so it cannot change
        // through this dialog.
        final UsagePointUpdateDTO usagePointUpdateDTO = new UsagePointUpdateDTO(getModel().key.get());
        usagePointUpdateDTO.setName(getModel().name.get());
        usagePointUpdateDTO.setAllClients(getModel().allClients.get());
        usagePointUpdateDTO.setAllKiosks(getModel().allKiosks.get());

        final UsagePointFacade facade =
                FacadeFactory.getFacade(UsagePointFacade.class);

        try {
            facade.updateUsagePoint(usagePointUpdateDTO);
        } catch (final EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    public void actionAddAction() {
        // The child dialog receives the point's key so new actions are attached to this usage
        // point.
        final UsagePointActionController dialogController = new UsagePointActionController(
                dialog.getShell(), getModel().key.get());
        dialogController.open();

        // The lists are fetched again only when the child dialog was confirmed; a cancel leaves
        // them untouched.
        if (!dialogController.wasCancelled()) {
            reloadActionsAndSources();
        }
    }

    public void actionEditAction() {
        final UsagePointActionController dialogController = new UsagePointActionController(
                dialog.getShell(), getModel().key.get());
        // The selected action is handed to the child dialog before it opens, so the dialog starts
        // from that action's values.
        dialogController.init(getModel().selectedAction.get());
        dialogController.open();

        if (!dialogController.wasCancelled()) {
            reloadActionsAndSources();
        }
    }

    /**
     * Needs a selected action, since its key is read without a null check; the lists are reloaded
     * whether or not the removal succeeded.
     */
    public void actionRemoveAction() {
        final UsagePointFacade facade =
                FacadeFactory.getFacade(UsagePointFacade.class);
        try {
            facade.removeAction(getModel().selectedAction.get().getKey());
        } catch (final EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        reloadActionsAndSources();
    }

    /**
     * Ordering is changed on the server, then the reload brings back the new order and keeps the
     * same action selected by key.
     */
    public void actionMoveActionUp() {
        final UsagePointFacade facade =
                FacadeFactory.getFacade(UsagePointFacade.class);
        try {
            facade.moveActionUp(getModel().selectedAction.get().getKey());
        } catch (final EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        reloadActionsAndSources();
    }

    public void actionMoveActionDown() {
        final UsagePointFacade facade =
                FacadeFactory.getFacade(UsagePointFacade.class);
        try {
            facade.moveActionDown(getModel().selectedAction.get().getKey());
        } catch (final EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        reloadActionsAndSources();
    }

    public void actionAddSource() {
        final UsagePointSourceController dialogController = new UsagePointSourceController(
                dialog.getShell(), getModel().key.get());
        // The source dialog receives the current action list, taken from the model as last loaded.
        dialogController.init(getModel().actions.get());
        dialogController.open();

        if (!dialogController.wasCancelled()) {
            reloadActionsAndSources();
        }
    }

    public void actionEditSource() {
        final UsagePointSourceController dialogController = new UsagePointSourceController(
                dialog.getShell(), getModel().key.get());
        // The selected source and the action list are both passed in before opening; a selected
        // source is expected here.
        dialogController.init(getModel().selectedSource.get(),
                getModel().actions.get());
        dialogController.open();

        if (!dialogController.wasCancelled()) {
            reloadActionsAndSources();
        }
    }

    /**
     * Like action removal, this needs a selected source and reloads the lists even after a failed
     * call.
     */
    public void actionRemoveSource() {
        final UsagePointFacade facade =
                FacadeFactory.getFacade(UsagePointFacade.class);
        try {
            facade.removeSource(getModel().selectedSource.get().getKey());
        } catch (final EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        reloadActionsAndSources();
    }

    /**
     * Any action whose resource usage is not ATTEND_WITH_EXTERNAL_PRIVILEGE is editable. For that
     * one value, a UsagePointActionController is built only to ask
     * isAttendWithExternalPrivilegeEnabled and is never opened. A selected action must exist.
     */
    public boolean canEditAction() {
        final UsagePointActionDTO action = getModel().selectedAction.get();
        if (action.getResourceUsage() != UsagePointActionResourceUsage.ATTEND_WITH_EXTERNAL_PRIVILEGE) {
            return true;
        }
        final UsagePointActionController dialogController = new UsagePointActionController(
                dialog.getShell(), getModel().key.get());
        return dialogController.isAttendWithExternalPrivilegeEnabled();
    }

}
