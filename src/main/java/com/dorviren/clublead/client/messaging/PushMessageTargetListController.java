/*
 * Manages the list of push message targets: it loads and sorts them into the model and handles
 * add, edit and remove. Add and edit open SelectPushMessageTargetController, with null for a new
 * target or the selected target for an edit. On confirm, the dialog's values become a create or
 * update DTO, which is sent to the message facade, and the list is reloaded. The DTO type is
 * picked in a fixed order. An Azure REST target with shared-access-signature auth gets the Azure
 * SAS DTO. Otherwise a target with a property configuration type gets the property-based DTO, and
 * anything else gets the general DTO with credentials, auth URL, security-header flag and secret
 * key. Remove deletes the selected target and reloads.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.server.event.message.PushMessagePropertyConfiguration;
import com.dorviren.server.event.message.PushMessageTargetKey;
import com.dorviren.server.event.message.PushMessageTargetType;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.messaging.AzureSasAuthPushMessageCreateDTO;
import dk.talnotia.eclub.person.messaging.AzureSasAuthPushMessageUpdateDTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.person.messaging.PushMessageAuthType;
import dk.talnotia.eclub.person.messaging.PushMessageTargetCreateDTO;
import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;
import dk.talnotia.eclub.person.messaging.PushMessageTargetUpdateDTO;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PushMessageTargetListController extends BaseController<PushMessageTargetListModel> {

    private static final Logger log = LoggerFactory.getLogger(PushMessageTargetListController.class);

    private final PushMessageTargetListView view;

    /**
     * The list is loaded before the view is built, so the model already holds the targets when the
     * view is constructed.
     */
    public PushMessageTargetListController(Composite parent, PushMessageTargetListModel model) {
        super(model);
        loadPushMessageTargetList();
        view = new PushMessageTargetListView(parent, this);
        initController();
    }

    @Override
    public PushMessageTargetListModel createNewModel() {
        return new PushMessageTargetListModel();
    }

    @Override
    public PushMessageTargetListView getView() {
        return view;
    }

    /**
     * Sorts in place using the DTOs' natural ordering, so the facade's list must be modifiable.
     */
    private void loadPushMessageTargetList() {
        List<PushMessageTargetDTO> targetList = getPushMessageTargets();
        Collections.sort(targetList);
        getModel().targetList.set(targetList);
    }

    private List<PushMessageTargetDTO> getPushMessageTargets() {
        return FacadeClient.blocking(MessageFacade.class).getPushMessageTargets();
    }

    /**
     * The dialog gets a null target, meaning a new one. If it is cancelled, nothing is sent and
     * the list is not reloaded.
     */
    protected void actionAdd() {
        final SelectPushMessageTargetController subController =
                new SelectPushMessageTargetController(view.getShell(), null);
        subController.open();

        if (!subController.wasCancelled()) {
            final PushMessageTargetCreateDTO createDTO = getCreateDTO(subController);
            processActionAdd(createDTO);
            loadPushMessageTargetList();
        }
    }

    private PushMessageTargetCreateDTO getCreateDTO(SelectPushMessageTargetController subController) {
        // The Azure check comes first, so an Azure SAS target uses that DTO even if a property
        // configuration type is also set.
        if (isAzureSasAuthMessage(subController)) {
            return new AzureSasAuthPushMessageCreateDTO(subController.getName(), subController.getUrl(),
                    subController.getTargetType(), subController.getAuthType(), subController.getSecretKeyName(),
                    subController.getSecretKey());
        }
        Optional<PushMessagePropertyConfiguration> propertyConfigurationType =
                subController.getPropertyConfigurationType();
        if (propertyConfigurationType.isPresent()) {
            // The target type is a Guava Optional, so an absent type becomes null. If a property
            // configuration type is set without its properties, an IllegalArgumentException
            // "Missing properties" is thrown before anything is sent.
            return new PushMessageTargetCreateDTO(subController.getName(), subController.getUrl(),
                    subController.getTargetType().orNull(), propertyConfigurationType.get(),
                    subController.getPropertyConfiguration()
                            .orElseThrow(() -> new IllegalArgumentException("Missing properties")));
        }
        // In this fallback, target type and auth type are passed on as the dialog's Optionals
        // rather than unwrapped.
        return new PushMessageTargetCreateDTO(subController.getName(), subController.getUrl(),
                subController.getUsername(), subController.getPassword(), subController.getTargetType(),
                subController.getAuthType(), subController.getAuthUrl(), subController.hasUseSecurityHeader(),
                subController.getSecretKeyName(), subController.getSecretKey(), null, null);
    }

    /**
     * This is true only when both parts match. For example, AZURE_REST with
     * SHARED_ACCESS_SIGNATURE gives true, while AZURE_REST with any other or absent auth type
     * gives false and falls through to the later branches.
     */
    private boolean isAzureSasAuthMessage(SelectPushMessageTargetController subController) {
        return subController.getTargetType().isPresent()
                && subController.getTargetType().get() == PushMessageTargetType.AZURE_REST
                && subController.getAuthType().isPresent()
                && subController.getAuthType().get() == PushMessageAuthType.SHARED_ACCESS_SIGNATURE;
    }

    private void processActionAdd(final PushMessageTargetCreateDTO createDTO) {
        FacadeClient.blocking(MessageFacade.class).createPushMessageTarget(createDTO);
    }

    /**
     * A target must be selected before this runs, because its key is read after the dialog closes.
     */
    protected void actionEdit() {
        final PushMessageTargetDTO selectedTarget = getModel().selectedTarget.get();
        final SelectPushMessageTargetController pushController =
                new SelectPushMessageTargetController(view.getShell(), selectedTarget);
        pushController.open();

        if (!pushController.wasCancelled()) {
            // If the dialog returns no target type, an edit throws IllegalArgumentException before
            // any DTO is built or sent.
            Preconditions.checkArgument(pushController.getTargetType().isPresent());
            final PushMessageTargetUpdateDTO updateDTO =
                    getUpdateDTO(pushController, selectedTarget.getKey());
            updatePushMessageTarget(updateDTO);
            loadPushMessageTargetList();
        }
    }

    private PushMessageTargetUpdateDTO getUpdateDTO(SelectPushMessageTargetController controller,
                                                    PushMessageTargetKey key) {
        // The branch order matches getCreateDTO, so an edit sends the same DTO type that an add
        // would for the same dialog values.
        if (isAzureSasAuthMessage(controller)) {
            return new AzureSasAuthPushMessageUpdateDTO(key, controller.getName(), controller.getUrl(),
                    controller.getTargetType().get(), controller.getAuthType(),
                    controller.getSecretKeyName(), controller.getSecretKey());
        }
        Optional<PushMessagePropertyConfiguration> propertyConfigurationType =
                controller.getPropertyConfigurationType();
        if (propertyConfigurationType.isPresent()) {
            return new PushMessageTargetUpdateDTO(key, controller.getName(), controller.getUrl(),
                    controller.getTargetType().orNull(), propertyConfigurationType.get(),
                    controller.getPropertyConfiguration()
                            .orElseThrow(() -> new IllegalArgumentException("Missing properties")));
        }
        // Calling get() on the target type relies on the presence check in actionEdit.
        return new PushMessageTargetUpdateDTO(key, controller.getName(), controller.getUrl(), controller.getUsername(),
                controller.getPassword(), controller.getTargetType().get(),
                controller.getAuthType(), controller.getAuthUrl(), controller.hasUseSecurityHeader(),
                controller.getSecretKeyName(), controller.getSecretKey(), null, null);
    }

    /**
     * The update goes through FacadeCaller with the message "editing...", while add uses
     * FacadeClient.blocking.
     */
    private void updatePushMessageTarget(final PushMessageTargetUpdateDTO updateDTO) {
        FacadeCaller.callFacade(MessageFacade.class, "editing...",
                new IFacadeCaller<MessageFacade>() {
                    @Override
                    public void callFacade(MessageFacade facade) throws EJBException {
                        facade.updatePushMessageTarget(updateDTO);
                    }
                });
    }

    protected void actionRemove() {
        FacadeCaller.callFacade(MessageFacade.class, "removing...", new IFacadeCaller<MessageFacade>() {

            @Override
            public void callFacade(MessageFacade facade) throws EJBException, ClientException {
                // The selected target's key is unwrapped with get(), so a target must be selected
                // and have a key.
                facade.removePushMessageTarget(getModel().selectedTarget.get().getKey().get());

            }
        });
        // The list is reloaded after the call so that the model reflects the removal.
        loadPushMessageTargetList();
    }
}
