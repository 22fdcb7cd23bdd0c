/*
 * Backs the dialog that creates or edits one action of a usage point. The constructor stores the
 * usage point key and loads the choice lists (resources and the center's gates) into the shared
 * model before the dialog is used, so `init` can match an existing action's keys against those
 * lists. `ok` reads the model back into a create or update DTO, chosen by view mode, sends it
 * through `UsagePointFacade`, and closes the dialog. Facade errors go to the system exception
 * handler instead of propagating.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.GateFacade;
import com.dorviren.clublead.server.base.usage.UsagePointActionCreateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointActionDTO;
import com.dorviren.clublead.server.base.usage.UsagePointActionResourceUsage;
import com.dorviren.clublead.server.base.usage.UsagePointActionUpdateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.server.integration.IntegrationFacade;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UsagePointActionController extends BaseDialogController<UsagePointActionModel> {

    private static final Logger log = LoggerFactory.getLogger(UsagePointActionController.class);

    private final UsagePointActionDialog dialog;

    /**
     * The model starts in CREATE mode; `init` switches it to EDIT. The usage point key is set
     * before the init calls because both loaders read the center from it, and the resource lists
     * must be loaded before `init` can select entries from them.
     */
    public UsagePointActionController(Shell parent,FederatedIntegerKey usagePointKey) {
        super(new UsagePointActionModel(ViewMode.CREATE));
        getModel().usagePointKey.set(usagePointKey);
        this.dialog = new UsagePointActionDialog(parent, this);
        initResources();
        initGates();
        initController();
    }

    /**
     * The dialog takes the size its layout computes.
     */
    protected Point getSizeHint() {
        return new Point(SWT.DEFAULT, SWT.DEFAULT);
    }

    /**
     * Copies an existing action into the model. Selections are made by matching keys against the
     * lists loaded in the constructor, so a key with no matching resource there leaves nothing
     * selected.
     */
    public void init(UsagePointActionDTO dto) {
        getModel().setViewMode(ViewMode.EDIT);
        getModel().key.set(dto.getKey());
        getModel().name.set(dto.getName());
        getModel().resourceUsage.set(dto.getResourceUsage());
        // Attend modes may reference several resources: each loaded attend resource whose key is
        // in the DTO's key set is selected. Only resources that passed the usability filter in
        // `initResources` can be matched.
        if (dto.getResourceUsage() == UsagePointActionResourceUsage.ATTEND || dto.getResourceUsage() == UsagePointActionResourceUsage.ATTEND_WITH_EXTERNAL_PRIVILEGE) {
            List<ResourceDTO> selectedResources = Lists.newArrayList();
            for (ResourceDTO resource : getModel().attendResources.get()) {
                if (dto.getResourceKeys().contains(resource.getKey())) {
                    selectedResources.add(resource);
                }
            }
            getModel().selectedAttendResources.set(selectedResources);
        } else if (dto.getResourceUsage() == UsagePointActionResourceUsage.SHOW_UP || dto.getResourceUsage() == UsagePointActionResourceUsage.PARTICIPATE_AND_SHOW_UP) {
            // Show-up modes take a single resource, so a selection is made only when the DTO holds
            // exactly one key; with zero, two or null keys the show-up selection stays empty.
            for (ResourceDTO resource : getModel().showUpResources.get()) {
                if (dto.getResourceKeys() != null && dto.getResourceKeys().size() == 1 && resource.getKey().equals(dto.getResourceKeys().iterator().next())) {
                    getModel().selectedShowUpResource.set(resource);
                }
            }
        }

        // A gate on the DTO switches the gate option on; with no gate, `useGate` keeps its default
        // of false.
        if (dto.getGate() != null) {
            getModel().useGate.set(true);
            getModel().selectedGate.set(dto.getGate());
        }
        getModel().checkOut.set(dto.isCheckOut());
        getModel().handbackCheck.set(dto.isHandbackCheck());
        getModel().printTicket.set(dto.isPrintTicket());
        getModel().autoExecutionKiosk.set(dto.isAutoExecutionKiosk());
        getModel().blockUnsignedDocuments.set(dto.isUnsignedDocumentsBlocked());
        getModel().blockIncompleteAgreement.set(dto.isBlockIncompleteAgreement());
        getModel().blockExpiredHealthCertificate.set(dto.isBlockExpiredHealthCertificate());
        // The model keeps the shortcut as text: a character 'K' becomes "K", and a missing
        // shortcut stays null.
        getModel().shortcutKey.set(dto.getShortcutKey() == null ? null : dto.getShortcutKey() + "");
        getModel().noReentryBeforeCheckout.set(dto.isNoReentryBeforeCheckout());
        getModel().noCheckIn.set(dto.isNoCheckIn());
        getModel().exit.set(dto.isExitPreviousAttend());
        // The exit resource is looked up only when exit-previous-attend is set, matching the
        // loaded exit list by key.
        if (dto.isExitPreviousAttend()) {
            for (ResourceDTO resource : getModel().exitResources.get()) {
                if (resource.getKey().equals(dto.getExitResourceKey())) {
                    getModel().selectedExitResource.set(resource);
                }
            }
        }
        getModel().notifyOnAccessError.set(dto.notifyOnAccessError());
        getModel().enterAttendDuration.set(dto.isEnterAttendDuration());
        getModel().showAttendanceHistory.set(dto.isShowAttendanceHistory());
        // Runs after every field is set, so it sees the fully loaded model.
        resetModelStatus();
    }

    @Override
    public UsagePointActionDialog getDialog() {
        return dialog;
    }

    /**
     * Loads the gates of the usage point's center into the model. On an EJBException the handler
     * is called and the list is left unset. The facade is released in every case.
     */
    private void initGates() {
        GateFacade facade = FacadeFactory.getFacade(GateFacade.class);
        try {
            List<GateDTO> gates = facade.getGates(ScopeProvider.getGlobal().getCenter(getModel().usagePointKey.get().getCenterKey()));
            getModel().gates.set(gates);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Loads the center's resources into three lists. Show-up gets the loaded list as is. Exit gets
     * a copy. Attend gets a copy filtered to resources whose usage configuration is usable.
     */
    private void initResources() {
        ResourceFacade facade = FacadeFactory.getFacade(ResourceFacade.class);
        try {
            List<ResourceDTO> allResources = facade.getResources(new CenterKey(getModel().usagePointKey.get().getCenter()));
            getModel().showUpResources.set(allResources);
            getModel().exitResources.set(Lists.newArrayList(allResources));
            // `CollectionUtils.filter` removes entries in place, so it works on a copy. Filtering
            // the loaded list directly would also drop unusable resources from the show-up list,
            // which holds that same list.
            List<ResourceDTO> attendResources = new ArrayList<>(allResources);
            CollectionUtils.filter(attendResources, new Predicate() {
                @Override
                public boolean evaluate(Object obj) {
                    ResourceDTO resource = (ResourceDTO) obj;
                    return resource.getUsageConfiguration().isUsable();
                }
            });
            getModel().attendResources.set(attendResources);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Builds a create DTO in CREATE mode, otherwise an update DTO carrying the action key, from
     * the same model fields in both branches. `close()` runs after the facade call whether or not
     * that call raised an EJBException, which is passed to the system handler.
     */
    public void ok() {
        Function<ResourceDTO, FederatedIntegerKey> resourceToKeyFunction = new Function<ResourceDTO, FederatedIntegerKey>() {
            @Override
            public FederatedIntegerKey apply(ResourceDTO arg0) {
                return arg0.getKey();
            }
        };
        if (getModel().getViewMode() == ViewMode.CREATE) {
            UsagePointActionCreateDTO dto = new UsagePointActionCreateDTO();
            dto.setUsagePointKey(getModel().usagePointKey.get());
            dto.setName(getModel().name.get());
            dto.setResourceUsage(getModel().resourceUsage.get());
            // In attend modes every selected resource's key goes into a set, so a resource
            // selected twice is sent once. In show-up modes a single key is sent only if a
            // resource is selected. Other modes leave the keys unset.
            if (dto.getResourceUsage() == UsagePointActionResourceUsage.ATTEND || dto.getResourceUsage() == UsagePointActionResourceUsage.ATTEND_WITH_EXTERNAL_PRIVILEGE) {
                Collection<FederatedIntegerKey> resourceKeys = Collections2.transform(getModel().selectedAttendResources.get(), resourceToKeyFunction);
                dto.setResourceKeys(Sets.<FederatedIntegerKey>newHashSet(resourceKeys));
            } else if (dto.getResourceUsage() == UsagePointActionResourceUsage.SHOW_UP || dto.getResourceUsage() == UsagePointActionResourceUsage.PARTICIPATE_AND_SHOW_UP) {
                if(getModel().selectedShowUpResource.get()!=null) {
                    dto.setResourceKeys(Collections.singleton(getModel().selectedShowUpResource.get().getKey()));
                }
            }
            // `selectedGate` must hold a gate whenever `useGate` is on, since its key is read
            // without a check.
            if (getModel().useGate.get()) {
                dto.setGateKey(getModel().selectedGate.get().getKey());
            }
            dto.setCheckOut(getModel().checkOut.get());
            dto.setNoReentryBeforeCheckout(getModel().noReentryBeforeCheckout.get());
            dto.setNoCheckIn(getModel().noCheckIn.get());
            dto.setHandbackCheck(getModel().handbackCheck.get());
            // The only-accessible flag is sent as true regardless of any model field.
            dto.setOnlyAccessible(true);
            dto.setPrintTicket(getModel().printTicket.get());
            dto.setBlockUnsignedDocuments(getModel().blockUnsignedDocuments.get());
            dto.setBlockIncompleteAgreement(getModel().blockIncompleteAgreement.get());
            dto.setBlockExpiredHealthCertificate(getModel().blockExpiredHealthCertificate.get());
            dto.setAutoExecutionKiosk(getModel().autoExecutionKiosk.get());
            dto.setExitPreviousAttend(getModel().exit.get());
            dto.setExitResourceKey(getModel().selectedExitResource.isNull() ? null : getModel().selectedExitResource.get().getKey());
            String shortCutKey = getModel().shortcutKey.get();
            // Only the first character of the shortcut text is sent: "ab" gives 'a', while null or
            // "" gives no shortcut.
            dto.setShortcutKey(shortCutKey == null || shortCutKey.isEmpty() ? null : shortCutKey.charAt(0));
            dto.setNotifyOnAccessError(getModel().notifyOnAccessError.get());
            dto.setEnterAttendDuration(getModel().enterAttendDuration.get());
            dto.setShowAttendanceHistory(getModel().showAttendanceHistory.get());
            try {
                FacadeClient.blocking(UsagePointFacade.class).createAction(dto);
            } catch (EJBException e) {
                SystemExceptionHandler.getSingleton().handle(e);
            }
        } else {
            UsagePointActionUpdateDTO dto = new UsagePointActionUpdateDTO();
            dto.setKey(getModel().key.get());
            dto.setName(getModel().name.get());
            dto.setResourceUsage(getModel().resourceUsage.get());
            // Key handling follows the same rules as the create branch.
            if (dto.getResourceUsage() == UsagePointActionResourceUsage.ATTEND || dto.getResourceUsage() == UsagePointActionResourceUsage.ATTEND_WITH_EXTERNAL_PRIVILEGE) {
                Collection<FederatedIntegerKey> resourceKeys = Collections2.transform(getModel().selectedAttendResources.get(), resourceToKeyFunction);
                dto.setResourceKeys(Sets.<FederatedIntegerKey>newHashSet(resourceKeys));
            } else if (dto.getResourceUsage() == UsagePointActionResourceUsage.SHOW_UP || dto.getResourceUsage() == UsagePointActionResourceUsage.PARTICIPATE_AND_SHOW_UP) {
                if(getModel().selectedShowUpResource.get()!=null) {
                    dto.setResourceKeys(Collections.singleton(getModel().selectedShowUpResource.get().getKey()));
                }
            }
            // Same gate precondition as in the create branch.
            if (getModel().useGate.get()) {
                dto.setGateKey(getModel().selectedGate.get().getKey());
            }
            dto.setCheckOut(getModel().checkOut.get());
            dto.setNoReentryBeforeCheckout(getModel().noReentryBeforeCheckout.get());
            dto.setNoCheckIn(getModel().noCheckIn.get());
            dto.setHandbackCheck(getModel().handbackCheck.get());
            // Sent as true in the update branch as well.
            dto.setOnlyAccessible(true);
            dto.setPrintTicket(getModel().printTicket.get());
            dto.setBlockUnsignedDocuments(getModel().blockUnsignedDocuments.get());
            dto.setBlockIncompleteAgreement(getModel().blockIncompleteAgreement.get());
            dto.setBlockExpiredHealthCertificate(getModel().blockExpiredHealthCertificate.get());
            dto.setAutoExecutionKiosk(getModel().autoExecutionKiosk.get());
            dto.setExitPreviousAttend(getModel().exit.get());
            dto.setExitResourceKey(getModel().selectedExitResource.isNull() ? null : getModel().selectedExitResource.get().getKey());
            String shortCutKey = getModel().shortcutKey.get();
            // Same rule as in the create branch: "ab" gives 'a', and null or "" gives no shortcut.
            dto.setShortcutKey(shortCutKey == null || shortCutKey.isEmpty() ? null : shortCutKey.charAt(0));
            dto.setNotifyOnAccessError(getModel().notifyOnAccessError.get());
            dto.setEnterAttendDuration(getModel().enterAttendDuration.get());
            dto.setShowAttendanceHistory(getModel().showAttendanceHistory.get());
            try {
                FacadeClient.blocking(UsagePointFacade.class).updateAction(dto);
            } catch (EJBException e) {
                SystemExceptionHandler.getSingleton().handle(e);
            }
        }
        close();
    }

    /**
     * Reports whether a particular integration hook is configured for the scope of the usage
     * point's center. An EJBException from the facade yields false rather than an error. The
     * facade is released in every case.
     */
    public boolean isAttendWithExternalPrivilegeEnabled() {
        ScopeKey scopeKey = ScopeProvider.getGlobal().getCenter(getModel().usagePointKey.get()).getScopeKey();

        IntegrationFacade facade = FacadeFactory.getFacade(IntegrationFacade.class);
        try {
            return facade.isIntegrationHookConfigured(IntegrationHook.EGYM, scopeKey, false);
        } catch (EJBException e) {
            return false;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
}
