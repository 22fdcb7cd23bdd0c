/*
 * Drives a dialog that lets the user choose which persons fill the secondary memberships of a
 * subscription add-on. The constructor fills the model with the add-on, the subscription and its
 * owner, then creates the view. After the dialog opens, loadSecondaryMembers queues work on the
 * display thread that loads the family, builds one person field per assigned member and per empty
 * slot, and only then sets the loaded flag. ok sends the chosen persons' keys to the server only
 * when they differ from the current assignment, and getCancelStatus asks for confirmation when the
 * selection has changed.
 */
package dk.talnotia.eclub.subscription.members;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.addon.CannotMatchPersonsToSecondaryMembershipsException;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyMemberDTO;
import com.dorviren.server.subscription.SubscriptionAddOnFacade;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ChangeSecondaryMembersController extends BaseDialogController<ChangeSecondaryMembersModel> {

    private final Shell shell;
    private final ChangeSecondaryMembersView view;

    /**
     * The owner person is read from the shared PersonDataCache by the subscription's owner key,
     * not fetched from the server here.
     */
    public ChangeSecondaryMembersController(Shell shell, SubscriptionAddonDTO addOn, SubscriptionDTO subscription) {
        super(new ChangeSecondaryMembersModel());
        this.shell = shell;
        getModel().addOn.set(addOn);
        getModel().subscription.set(subscription);
        PersonDTO personDto = PersonDataCache.getInstance().getPersonDTO(subscription.getOwnerKey());
        getModel().person.set(personDto);
        view = new ChangeSecondaryMembersView(shell, this);
        initController();
    }

    @Override
    public ChangeSecondaryMembersView getDialog() {
        return view;
    }

    public void ok() {
        var secondaryMembersToAssign = selectedMembers();
        var subscriptionAddOn = getModel().addOn.get();
        // The server is only called when the selection differs from the current assignment.
        // Otherwise the dialog is closed without a server call.
        if (!Objects.equals(subscriptionAddOn.getAssignedSecondaryMembers(), secondaryMembersToAssign)) {
            // Only the person keys are sent, in slot order.
            List<PersonKey> secondaryMemberKeys = secondaryMembersToAssign.stream()
                    .map(SimplePersonDTO::getPersonKey).collect(Collectors.toList());
            // close runs only after the server call returns. If the server cannot match the
            // persons to the secondary memberships, the error goes to the system handler and close
            // is skipped, so the dialog stays open with the user's selection.
            try {
                FacadeClient.blocking(SubscriptionAddOnFacade.class, "Changing secondary members")
                        .setSecondaryMembersOnSubscriptionAddOn(subscriptionAddOn.getKey(), secondaryMemberKeys);
                close();
            } catch(CannotMatchPersonsToSecondaryMembershipsException e) {
                SystemExceptionHandler.getSingleton().handle(e);
            }
        } else {
            close();
        }
    }

    /**
     * Empty slots hold null and are dropped, so three slots with one empty give two persons, each
     * reduced to its SimplePersonDTO in slot order. This list is what ok and getCancelStatus
     * compare with the add-on's assigned members.
     */
    private List<SimplePersonDTO> selectedMembers() {
        return getModel().secondaryMembers.stream()
                .map(AbstractField::get)
                .filter(Objects::nonNull)
                .map(PersonDTO::toSimple)
                .collect(Collectors.toList());
    }

    @Override
    protected void postOpen() {
        super.postOpen();
        loadSecondaryMembers();
    }

    /**
     * The field list is cleared and loaded set to false before anything else, so every load starts
     * from an empty list. The loading itself is queued with asyncExec, so it runs on the display
     * thread after postOpen returns rather than inside it.
     */
    private void loadSecondaryMembers() {
        var model = getModel();
        model.secondaryMembers.clear();
        model.loaded.set(false);
        Display display = shell.getDisplay();
        display.asyncExec(() -> {
            loadFamilyDTO();
            // Assigned members are added before the empty slots, so filled fields come first: two
            // assigned members and one free slot give three fields, with the first two filled and
            // the last empty.
            createFieldsForAssignedMembers();
            createFieldsForAvailableMemberships();
            // loaded becomes true only after every slot field has been added.
            getModel().loaded.set(true);
        });
    }

    /**
     * Subscriptions without a family skip the server call and leave familyMembers untouched.
     */
    private void loadFamilyDTO() {
        if (getModel().isFamilySubscription()) {
            var model = getModel();
            var familyDTO = FacadeClient.blocking(FamilyFacade.class)
                    .getFamily(model.subscription.get().getFamilyKey());
            // The list is replaced with a fresh one before adding, so the primary person comes
            // first, followed by the family members in the order the FamilyDTO lists them.
            initFamilyMembersInModel(model);
            addPrimaryPersonToModel(model, familyDTO);
            addFamilyMembersToModel(model, familyDTO);
        }
    }

    private void initFamilyMembersInModel(ChangeSecondaryMembersModel model) {
        model.familyMembers.set(new ArrayList<>());
    }

    private void addFamilyMembersToModel(ChangeSecondaryMembersModel model, FamilyDTO familyDTO) {
        var familyMembers = familyDTO.getFamilyMembers()
                .stream()
                .map(FamilyMemberDTO::getPerson)
                .map(this::toPersonDTO)
                .collect(Collectors.toList());
        model.familyMembers.addAll(familyMembers);
    }

    private void addPrimaryPersonToModel(ChangeSecondaryMembersModel model, FamilyDTO familyDTO) {
        model.familyMembers.add(toPersonDTO(familyDTO.getPrimaryPerson()));
    }

    /**
     * Each person is resolved through PersonDataCache by key, so the full PersonDTO comes from the
     * cache rather than from the family response.
     */
    private @NonNull PersonDTO toPersonDTO(@NonNull SimplePersonDTO simplePersonDTO) {
        return PersonDataCache.getInstance().getPersonDTO(simplePersonDTO.getPersonKey());
    }

    /**
     * Adds one empty field per free slot; a count of zero or less adds none.
     */
    private void createFieldsForAvailableMemberships() {
        SubscriptionAddonDTO addOn = getModel().addOn.get();
        int availableSecondaryMemberships = addOn.getEmptySecondaryMembershipSlots();
        for(int i = 0; i < availableSecondaryMemberships; i++) getModel().secondaryMembers.add(Field.create(PersonDTO.class));
    }

    private void createFieldsForAssignedMembers() {
        List<PersonDTO> memberPersons = getSecondaryMembersAsPersonDTOs();
        for(PersonDTO memberPerson : memberPersons) getModel().secondaryMembers.add(Field.create(PersonDTO.class, memberPerson));
    }

    /**
     * Turns the add-on's assigned members into full PersonDTOs through the cache, keeping their
     * order.
     */
    private @NonNull List<PersonDTO> getSecondaryMembersAsPersonDTOs() {
        SubscriptionAddonDTO addOn = getModel().addOn.get();
        return addOn.getAssignedSecondaryMembers()
                .stream()
                .map(SimplePersonDTO::getPersonKey)
                .map(PersonDataCache.getInstance()::getPersonDTO)
                .collect(Collectors.toList());
    }

    /**
     * A missing add-on always allows cancel. Otherwise, any difference between the current
     * selection and the assigned members, including a change of order, asks for confirmation.
     */
    @Override
    protected DialogCancelStatus getCancelStatus() {
        SubscriptionAddonDTO addOn = getModel().addOn.get();
        return addOn != null && !selectedMembers().equals(addOn.getAssignedSecondaryMembers())
               ? DialogCancelStatus.CONFIRM : DialogCancelStatus.ALLOWED;
    }

}
