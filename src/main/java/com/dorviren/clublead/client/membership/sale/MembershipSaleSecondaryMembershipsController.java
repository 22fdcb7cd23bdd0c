/*
 * Keeps the secondary-membership page of the membership sale wizard in step with the add-ons being
 * bought, as an ordered list of slots that each pair a secondary-membership add-on, an index and
 * an optional person. On each page entry, reinitializeModel first resizes the slot list to what
 * each selected add-on allows and then asks PersonFacade to suggest people for the empty slots.
 * The user fills the selected slot by creating a person or picking one, and the details are edited
 * through a PersonalDetailsController bound to the model's selected-slot fields. Every change to
 * those fields has to be copied back into the slot list through updateSlotsFromSelectedSlotPerson,
 * because slots are replaced by new instances rather than changed in place. Model updates are
 * wrapped in view layout deferral, released in finally blocks so that early returns and exceptions
 * still restore layout.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.family.membership.SelectFamilyMemberController;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.server.product.addon.SimpleAddOnProductDTO;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.main.PersonSearchAction;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.EmptySecondaryMembershipSlotDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PrefilledSecondaryMembershipSlotDTO;
import dk.talnotia.eclub.person.search.PersonSearchController;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The purpose of this controller is to handle all things related to secondary membership selected in the wizard.
 */
public class MembershipSaleSecondaryMembershipsController
        extends BaseWizardPageNewController<MembershipSaleSecondaryMembershipsModel> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(MembershipSaleSecondaryMembershipsController.class);

    /**
     * The page view, created in the constructor with this controller; all layout deferral goes
     * through it.
     */
    private final MembershipSaleSecondaryMembershipsView view;

    /**
     * Page condition over the shared map of selected subscriptions and add-ons, exposed through
     * getSecondaryMembershipsCondition.
     */
    private final FieldCondition<SelectedSubscriptionsAndAddonsMap> condSecondaryMembershipAddOn;

    /**
     * A controller handling the personal details of the selected slot person.
     */
    private PersonalDetailsController personDetailsController;

    /**
     * Builds the condition before the view and calls initController only after both fields are
     * assigned.
     */
    public MembershipSaleSecondaryMembershipsController(MembershipSaleWizardController parentController, Composite parent,
        MembershipSaleSecondaryMembershipsModel model, MembershipSaleSecondaryMembershipsFieldImport sharedFields) {
        super(parentController, model);

        // Only a model created here is initialised from the shared fields; a model passed in is
        // used as it is.
        if (model == null) {
            getModel().init(sharedFields);
        }

        this.condSecondaryMembershipAddOn = new FieldCondition<SelectedSubscriptionsAndAddonsMap>(
                sharedFields.getMainSubscriptionProductsAndAddOnsToPurchase(), "condSecondaryMembershipAddOn") {

            @Override
            protected boolean isValid(SelectedSubscriptionsAndAddonsMap value) {
                // Valid as soon as one add-on qualifies, so an empty add-on list makes the
                // condition false, and a secondary-membership add-on of any other type does not
                // count.
                for (SelectedAddOnProduct addOn : value.getAllAddOnSubscriptionProducts()) {
                    SimpleAddOnProductDTO addOnDefinition = addOn.getAddOnProduct().getAddonProductDTO();
                    if (addOnDefinition.isSecondaryMembershipAddOn() &&
                            (addOnDefinition.getSecondaryMembershipType() == SecondaryMembershipType.NORMAL ||
                                    addOnDefinition.getSecondaryMembershipType() == SecondaryMembershipType.FAMILY)) {
                        return true;
                    }
                }
                return false;
            }
        };

        // The view receives this controller, so it is created after the condition field is set.
        this.view = new MembershipSaleSecondaryMembershipsView(parent, this);

        initController();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MembershipSaleSecondaryMembershipsView getView() {
        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MembershipSaleSecondaryMembershipsModel createNewModel() {
        return new MembershipSaleSecondaryMembershipsModel();
    }

    /**
     * Brings the slots up to date whenever the page is entered, with layout deferred across both
     * steps.
     */
    private void reinitializeModel()
    {
        getView().setLayoutDeferred(true);
        try
        {
            // Resizing runs first so that prefill only sees slots for add-ons that are still
            // selected.
            ensureCorrectNumberOfSecondaryMembershipSlots();
            preFillEmptySecondaryMembershipSlotsWithRelations();

            // finally correct the person existence flag if the selected slot person is null
            if (getModel().getPersonExistsForSelectedSlot().get()
                    && getModel().getSelectedSecondaryMembershipSlotPerson().isNull())
            {
                getModel().getPersonExistsForSelectedSlot().set(false);
            }
        }
        finally
        {
            getView().setLayoutDeferred(false);
        }
    }

    /**
     * Entering from the previous page always reports success once the slots are rebuilt.
     */
    @Override
    protected boolean enteringPageFromPrevious() {
        reinitializeModel();
        return true;
    }

    @Override
    protected void enteringPageFromOtherApp() {
        reinitializeModel();
    }
    
    /**
     * Rebuilds the slots, then returns whatever the base class decides for a backward entry.
     */
    @Override
    protected boolean enteringPageFromNext() {
        reinitializeModel();
        return super.enteringPageFromNext();
    }

    /**
     * Call this method when leaving this wizard page to update the currently selected slot with the recently edited person.
     *
     * @return <code>true</code> if information was successfully updated, <code>false</code> otherwise
     */
    @Override
    protected boolean leavingPageForNext() {
        return createOrUpdatePersonForCurrentSlot();
    }

    /**
     * Creates or updates the person/persons selected in the current wizard page.
     *
     * @return <code>true</code> if either create or update was successful, otherwise <code>false</code>.
     */
    private boolean createOrUpdatePersonForCurrentSlot() {
        // The flag is cleared when a slot has no person, so leaving such a slot never blocks
        // navigation.
        if (!getModel().getPersonExistsForSelectedSlot().get()) {
            // no value set for selectedSlot, creation/update of person not necessary
            return true;
        }
        // Saving goes through the shared details controller, so createPersonalDetailsController
        // must already have run.
        PersonalDetailsController.CreateOrUpdateResult result = getSelectedSlotPersonDetailsController().createOrUpdateSecondaryMember();
        // The slot is refreshed whatever the result, so the list always reflects the edited
        // person, including after a failed save.
        updateSlotsFromSelectedSlotPerson();
        // Only CREATED, UPDATED and UNCHANGED count as success; any other result keeps the user on
        // the current slot or page.
        return result == PersonalDetailsController.CreateOrUpdateResult.CREATED ||
                result == PersonalDetailsController.CreateOrUpdateResult.UPDATED ||
                result == PersonalDetailsController.CreateOrUpdateResult.UNCHANGED;
    }

    /**
     * @return the condition valid when normal or family secondary membership add-ons have been selected
     */
    public ICondition getSecondaryMembershipsCondition() {
        return condSecondaryMembershipAddOn;
    }

    /**
     * Creates the correct count of {@link SecondaryMembershipSlot}s
     */
    public void ensureCorrectNumberOfSecondaryMembershipSlots() {
        // Reads what is being purchased now; the slot list is rebuilt from this every time.
        List<SelectedAddOnProduct> allAddOnSubscriptionProductsToPurchase =
                getModel().getMainSubscriptionProductsAndAddOnsToPurchase().get().getAllAddOnSubscriptionProducts();

        List<SelectedAddOnProduct> secondaryMembershipConfiguredAddOns =
                Lists.newArrayList(Iterables.filter(allAddOnSubscriptionProductsToPurchase, new SecondaryMembershipAddOnFilter()));

        // Definitions are compared through a set, so several selected add-ons sharing one
        // definition all match it.
        Set<SimpleAddOnProductDTO> secondaryMembershipAddOnDefinitions =
                Sets.newHashSet(Iterables.transform(secondaryMembershipConfiguredAddOns, new SelectedToAddOnDefinitionTransformer()));

        // Groups the current slots by their add-on, keeping them in list order for each add-on.
        Multimap<SelectedAddOnProduct, SecondaryMembershipSlot> addOnToSlots =
            ArrayListMultimap.create(Iterables.size(secondaryMembershipConfiguredAddOns), 1);

        for (SecondaryMembershipSlot slot : getModel().getSecondaryMembershipSlots().get()) {
            addOnToSlots.put(slot.getSecondaryMembershipAddOn(), slot);
        }
        // Removing a key through keySet drops all slots of an add-on whose definition is no longer
        // being bought.
        for (Iterator<SelectedAddOnProduct> i = addOnToSlots.keySet().iterator(); i.hasNext();) {
            SelectedAddOnProduct addOn = i.next();
            if (!secondaryMembershipAddOnDefinitions.contains(addOn.getAddOnProduct().getAddonProductDTO())) {
                i.remove();
            }
        }

        // The new list is built add-on by add-on in purchase order, so slots for one add-on stay
        // together.
        List<SecondaryMembershipSlot> updatedSlots = Lists.newArrayListWithExpectedSize(10);
        for (SelectedAddOnProduct addOn : secondaryMembershipConfiguredAddOns) {
            // For example, if 3 are allowed and 1 slot exists, that slot is kept and new slots
            // with index 1 and 2 are appended; if 4 exist and 2 are allowed, only the first 2 are
            // kept.
            int numberOfSlotsAllowed =  addOn.getNumberOfSecondaryMembershipsToConfigure();
            int currentNumberOfSlots;
            // Lookup is by SelectedAddOnProduct equality, so an add-on that was newly added gets
            // only fresh, empty slots.
            if (addOnToSlots.containsKey(addOn)) {
                Collection<SecondaryMembershipSlot> currentSlots = addOnToSlots.get(addOn);
                updatedSlots.addAll(Lists.newArrayList(Iterables.limit(currentSlots, numberOfSlotsAllowed)));
                currentNumberOfSlots = Math.min(currentSlots.size(), numberOfSlotsAllowed);
            } else {
                currentNumberOfSlots = 0;
            }
            for (int j = currentNumberOfSlots; j < numberOfSlotsAllowed; j++) {
                // A new slot has no person and takes its position within the add-on as its index.
                updatedSlots.add(new SecondaryMembershipSlot(null, addOn, j));
            }
        }

        view.setLayoutDeferred(true);
        try
        {
            getModel().getSecondaryMembershipSlots().set(updatedSlots);
            // The selection moves to the first slot only if the old one is gone; with no slots at
            // all, the old selection is left as it is.
            if (!updatedSlots.contains(getModel().getSelectedSecondaryMembershipSlot().get()) && !updatedSlots.isEmpty())
            {
                getModel().getSelectedSecondaryMembershipSlot().set(updatedSlots.get(0));
            }
        }
        finally
        {
            view.setLayoutDeferred(false);
        }
        
    }

    /**
     * Pre-fills empty secondary membership slots if possible, based on the persons suggested by the server side.
     * <p>Works only with empty slots (without any persons assigned) and passes the already assigned persons to the server.
     */
    public void preFillEmptySecondaryMembershipSlotsWithRelations()
    {
        // This flag is cleared only after a successful prefill, so early returns below let the
        // next page entry try again.
        if (!getModel().getPrefillSecondaryMembershipSlots().get())
        {
            return;
        }
        final PersonDTO primaryMembershipPerson = getModel().getPrimaryMembershipPerson().get();
        final FederatedIntegerKey personKey = primaryMembershipPerson.getFederatedIntegerKey();
        List<SecondaryMembershipSlot> slots = getModel().getSecondaryMembershipSlots().get();
        // Counts empty slots per add-on definition id; for example, two empty slots for id 7 and
        // one for id 9 give the counts 7→2 and 9→1.
        Multiset<Integer> multiset = HashMultiset.create(
                getModel().getMainSubscriptionProductsAndAddOnsToPurchase().get().getAllAddOnSubscriptionProducts().size());
        final List<FederatedIntegerKey> currentlyAssignedPersonKeys = Lists.newArrayList();
        // Filled slots send their person keys to the server, so it can avoid suggesting people who
        // are already assigned.
        for (SecondaryMembershipSlot slot : slots)
        {
            if (slot.isEmpty())
            {
                multiset.add(slot.getAddOnDefinitionId());
            }
            else
            {
                currentlyAssignedPersonKeys.add(slot.getPerson().getFederatedIntegerKey());
            }
        }

        // if there are no empty slots (ie, no valid add-ons) then prefill is pointless
        final List<EmptySecondaryMembershipSlotDTO> emptySlots = Lists.newArrayListWithExpectedSize(multiset.size());
        // One request entry per definition id, carrying how many empty slots it has.
        for (Multiset.Entry<Integer> entry : multiset.entrySet())
        {
            emptySlots.add(new EmptySecondaryMembershipSlotDTO(entry.getElement(), entry.getCount()));
        }
        if (emptySlots.isEmpty())
        {
            return;
        }

        // The primary member's key, the empty-slot counts and the assigned keys are captured as
        // final locals so the anonymous provider can use them.
        List<PrefilledSecondaryMembershipSlotDTO> prefilledSlots = FacadeCaller.callFacade(PersonFacade.class,
                "Getting secondary membership persons",
                new IFacadeCallerProvider<PersonFacade, List<PrefilledSecondaryMembershipSlotDTO>>()
                {
                    @Override
                    public List<PrefilledSecondaryMembershipSlotDTO> callFacade(PersonFacade facade)
                            throws EJBException
                    {
                        return facade.preFillSecondaryMembershipSlots(personKey, emptySlots, currentlyAssignedPersonKeys);
                    }
                });
        // If there are no suggestions, nothing changes and the prefill flag stays set.
        if (prefilledSlots.isEmpty())
        {
            return;
        }

        // create a map of free slots based on their add-on id (we will fill the holes sequentially)
        Multimap<Integer, SecondaryMembershipSlot> freeSlotsMap = ArrayListMultimap.create(
                multiset.size(), prefilledSlots.size() / multiset.size());
        // Free slots are collected in list order, so suggestions fill the lowest positions for
        // each definition first.
        for (SecondaryMembershipSlot slot : slots)
        {
            if (slot.isEmpty())
            {
                freeSlotsMap.put(slot.getAddOnDefinitionId(), slot);
            }
        }

        // replace the slots with pre-filled persons
        List<SecondaryMembershipSlot> newSlots = Lists.newArrayList(slots);
        SecondaryMembershipSlot newSelectedSlot = getModel().getSelectedSecondaryMembershipSlot().get();
        // Each suggestion takes the first free slot with the same definition id and then removes
        // it from the free map, so two suggestions never share a slot.
        for (PrefilledSecondaryMembershipSlotDTO prefilledSlot : prefilledSlots)
        {
            SecondaryMembershipSlot slot = Iterables.getFirst(freeSlotsMap.get(prefilledSlot.getAddOnDefinitionId()), null);
            if (slot == null)
            {
                // no free slot left for this add-on definition
                continue;
            }

            // fill the hole of freeSlotsMap and the i-th slot holding the same add-on definition id
            freeSlotsMap.remove(prefilledSlot.getAddOnDefinitionId(), slot);
            SecondaryMembershipSlot newSlot = new SecondaryMembershipSlot(prefilledSlot.getPerson(),
                    slot.getSecondaryMembershipAddOn(), slot.getIndex());
            // Replaced by identity, because the free map holds the very same instances as the
            // copied list.
            replaceInstance(newSlots, slot, newSlot);
            // If the selected slot is filled, the selection follows it to the new instance.
            if (slot == newSelectedSlot)
            {
                newSelectedSlot = newSlot;
            }
        }

        // Sets the person-exists flag even when the selected slot is still empty;
        // reinitializeModel clears it afterwards in that case.
        view.setLayoutDeferred(true);
        try
        {
            getModel().getSecondaryMembershipSlots().set(newSlots);
            getModel().getSelectedSecondaryMembershipSlot().set(newSelectedSlot);
            getModel().getPersonExistsForSelectedSlot().set(true);
        }
        finally
        {
            view.setLayoutDeferred(false);
        }

        // do not run several times in a row
        getModel().getPrefillSecondaryMembershipSlots().set(false);
    }

    /** Helper method to replace in list the reference to an object with a new one. Assumes that there's only 1 occurrence. */
    private void replaceInstance(List<SecondaryMembershipSlot> slots, SecondaryMembershipSlot slot, SecondaryMembershipSlot newSlot)
    {
        // Uses reference equality and stops at the first match, leaving the list unchanged if the
        // instance is absent.
        for (int i = 0; i < slots.size(); i++)
        {
            if (slots.get(i) == slot)
            {
                slots.set(i, newSlot);
                return;
            }
        }
    }

    /**
     * Determines the person type (asking the user if several are possible) and displays the secondary membership slot view
     * to create a person for this specific secondary membership slot type.
     */
    public void createNewPersonForCurrentSlot() {
        // The early returns below still release the layout deferral through finally.
        view.setLayoutDeferred(true);
        try {
            SimpleAddOnProductDTO addOnDefinition =
                    getModel().getSelectedSecondaryMembershipSlot().get().getSecondaryMembershipAddOn().getAddOnProduct().getAddonProductDTO();
            SecondaryMembershipType secondaryMembershipType = addOnDefinition.getSecondaryMembershipType();
            Set<PersonType> personTypes = secondaryMembershipType.getApplicablePersonTypes();
            PersonType personType;
            // The person-type dialog is skipped when the slot's membership type allows exactly one
            // person type.
            if (personTypes.size() == 1) {
                personType = Iterables.getOnlyElement(personTypes);
            } else {
                PersonType defaultPersonType = null;
                // Opens a modal person-type chooser for the model's center; cancelling it leaves
                // the model untouched.
                PersonTypeSelectController personTypeSelectController = new PersonTypeSelectController(getView().getShell(),
                        getModel().getCenter().get(), null, defaultPersonType, null, null, true, null, null,
                        Optional.absent(), Optional.absent());
                personTypeSelectController.open();
                if (personTypeSelectController.wasCancelled()) {
                    return;
                }
                personType = personTypeSelectController.getPersonType();
                // The chooser can return a type the slot does not accept, so that is reported and
                // nothing changes.
                if (!personTypes.contains(personType)) {
                    SimpleDialogFactory.openErrorDialog(getView().getShell(), "WrongPersonType",
                            personType, personTypes);
                    return;
                }
            }
            // Only the type fields change here; the slot is rebuilt from the selected-slot person
            // as it currently stands.
            getModel().getSelectedSecondaryMembershipSlotPersonType().set(personType);
            getModel().getSelectedSecondaryMembershipSlotSecondaryMembershipType().set(secondaryMembershipType);
            // The slot is updated before the details controller is refreshed, so the refresh reads
            // the rebuilt selected slot.
            updateSlotsFromSelectedSlotPerson();
            updateSelectedPerson();
            getModel().getPersonExistsForSelectedSlot().set(true);
        } finally {
            view.setLayoutDeferred(false);
        }
    }

    /**
     * Updates views displaying the selected person with the current details.
     */
    private void updateSelectedPerson() {
        // With no selected slot the details view is not refreshed.
        SecondaryMembershipSlot secondaryMembershipSlot = getModel().getSelectedSecondaryMembershipSlot().get();
        if (secondaryMembershipSlot != null) {
            SimpleAddOnProductDTO addOnDefinition = secondaryMembershipSlot.getAddOnDefinition();
            // Passes the primary member and the slot's membership type and product restriction,
            // which are the rules the details view applies to the new person.
            getSelectedSlotPersonDetailsController().updateSecondaryMembershipPerson(getModel().getPrimaryMembershipPerson().get(),
                    addOnDefinition.getSecondaryMembershipType(), addOnDefinition.getSecondaryMembershipProductRestriction());
        }
    }

    /**
     * Selects an existing person for this slot.
     */
    public void selectPersonForCurrentSlot() {
        view.setLayoutDeferred(true);
        try {
            SimpleAddOnProductDTO addOnDefinition =
                    getModel().getSelectedSecondaryMembershipSlot().get().getSecondaryMembershipAddOn().getAddOnProduct().getAddonProductDTO();
            SecondaryMembershipType secondaryMembershipType = addOnDefinition.getSecondaryMembershipType();
            Set<PersonType> personTypes = secondaryMembershipType.getApplicablePersonTypes();

            // Family memberships pick from the family, others from a person search limited to the
            // slot's person types.
            PersonDTO selectedPerson = getModel().isFamilyMembership() ?
                    selectPersonInFamilyMembersDialog() : selectPersonInSearchPersonDialog(personTypes);
            if (selectedPerson == null) {
                return;
            }
            // Both dialogs can return a person of a type this slot does not accept, so it is
            // checked again here.
            if (!personTypes.contains(selectedPerson.getPersonType())) {
                SimpleDialogFactory.openErrorDialog(getView().getShell(), "WrongPersonType",
                        selectedPerson.getPersonType(), personTypes);
                return;
            }
            // A FAMILY slot needs a person whose family member key equals the primary member's
            // key; a null on either side passes only if both are null.
            if (secondaryMembershipType == SecondaryMembershipType.FAMILY &&
                    !Objects.equals(selectedPerson.getFamilyMemberKey(),
                            getModel().getPrimaryMembershipPerson().get().getFederatedIntegerKey())) {
                SimpleDialogFactory.openErrorDialog(getView().getShell(), "WrongFamily");
                return;
            }
            // The type fields are set before the person, and the slot is then rebuilt from the
            // person just selected.
            getModel().getSelectedSecondaryMembershipSlotPersonType().set(selectedPerson.getPersonType());
            getModel().getSelectedSecondaryMembershipSlotSecondaryMembershipType().set(secondaryMembershipType);
            getModel().getSelectedSecondaryMembershipSlotPerson().set(selectedPerson);

            updateSlotsFromSelectedSlotPerson();
            updateSelectedPerson();
            getModel().getPersonExistsForSelectedSlot().set(true);
        } finally {
            view.setLayoutDeferred(false);
        }
    }

    /**
     * Opens a search person dialog limited to the given person types and returns the selected person.
     *
     * @param personTypes the person types
     * @return a selected person or <code>null</code> when canceled.
     */
    protected PersonDTO selectPersonInSearchPersonDialog(final Set<PersonType> personTypes){

        // Search parameters that show a selection button and allow only the given person types,
        // copied into a new list.
        PersonSearchAction.ParamDelegate searchParameters = new PersonSearchAction.ParamDelegate() {
            @Override
            public boolean displaySelectionButton() {
                return true;
            }
            @Override
            public List<PersonType> getAllowedPersonTypes() {
                return Lists.newArrayList(personTypes);
            }
        };
        // Registers a filter predicate that tests whether a person's type is FAMILY.
        searchParameters.getFilterManager().add(
                (person) -> (person).getPersonType() == PersonType.FAMILY
        );
        // The dialog is modal; a cancelled search yields null, which the caller treats as no
        // change.
        PersonSearchController searchController = new PersonSearchController(getView().getShell(), searchParameters);
        searchController.open();
        return searchController.getSelectedPersonDTO();
    }

    /**
     * Opens a family selection dialog and returns the selected person.
     * 
     * @return a selected person or <code>null</code> when canceled.
     */
    protected PersonDTO selectPersonInFamilyMembersDialog() {
        // The current slot's person, or null, is handed to the dialog along with the full slot
        // list.
        PersonDTO selectedMembershipPerson = getModel().getSelectedSecondaryMembershipSlot().isPresent() ?
            getModel().getSelectedSecondaryMembershipSlot().get().getPerson() : null;
        ListField<SecondaryMembershipSlot> secondaryMembership =
            getModel().getSecondaryMembershipSlots();
        SelectFamilyMemberController selectFamilyMemberController = new SelectFamilyMemberController(
            getView().getShell(), getModel().getFamily(), secondaryMembership,
            selectedMembershipPerson);
        selectFamilyMemberController.open();
        return selectFamilyMemberController.getSelectedPersonDTO();
    }

    /**
     * @return the person details controller
     */
    protected PersonalDetailsController getSelectedSlotPersonDetailsController() {
        // Holds null until createPersonalDetailsController has run.
        return personDetailsController;
    }

    /**
     * Creates view and controller showing person details for current slot.
     *
     * @param parent parent of the created view
     * @return newly created controller
     */
    PersonalDetailsController createPersonalDetailsController(Composite parent) {

        // A duplicate selection changes the selected-slot person, so the slot list is refreshed;
        // detail edits need nothing here because slots are updated on save.
        PersonalDetailsController.Callback personDetailsControllerCallback = new PersonalDetailsController.Callback() {
            @Override
            public void notifyDuplicatePersonSelected() {
                // person existing in another slot has been selected => slots must be updated
                updateSlotsFromSelectedSlotPerson();
            }

            @Override
            public void notifyUserDetailsChanged() {
                // nothing needs to be done here
            }
            
            @Override
            public boolean isMembercardSwiped()
            {
                return false; // membercard swiping is not supported
            }
        };

        // A fixed false flag given to the details controller for the type-change setting.
        BooleanField typeIsNeverChanged = new BooleanField(false);

        // Company, agreement and partner lookup fields are local to the details controller and not
        // kept in this model.
        Field<CompanyDTO> company = Field.create(CompanyDTO.class);
        Field<CompanyAgreementDTO> companyAgreement = Field.create(CompanyAgreementDTO.class);
        Field<PartnerBenefitLookup> partnerBenefitLookup = Field.create(PartnerBenefitLookup.class);

        MembershipSaleSecondaryMembershipsModel model = getModel();
        PersonalDetailsFieldImport personalDetailsSharedFields = new PersonalDetailsFieldImport(
                model.getSelectedSecondaryMembershipSlotPerson(), model.getSelectedSecondaryMembershipSlotPersonType(),
                model.getSelectedSecondaryMembershipSlotPersonHasReferrer(), model.getCenter(),
                model.getSelectedSecondaryMembershipSlotPersonFullName(),
                company, companyAgreement, model.getPaymentAgreement(), model.getPaymentAgreementDocument(),
                typeIsNeverChanged,
                model.getSelectedSecondaryMembershipSlotSecondaryMembershipType(), model.getPrimaryMembershipPerson(),
                model.getEmployeeNumber(), partnerBenefitLookup,
                model.getMainSubscriptionProductsAndAddOnsToPurchase(), model.getPaymentAgreementsToUse());

        // The new controller is stored in the field, replacing any earlier one, before the initial
        // refresh uses it.
        personDetailsController = new PersonalDetailsController(
                personDetailsControllerCallback, parent, null, personalDetailsSharedFields);

        // Loads the current slot's membership rules into the new view straight away.
        updateSelectedPerson();
        return personDetailsController;
    }

    /**
     * Selects the given slot after the person of the currently selected slot has been created or updated.
     */
    public void selectSecondaryMembershipSlot(SecondaryMembershipSlot slot) {
        view.setLayoutDeferred(true);
        try {
            // Saving the current person comes first; if it fails, the selection stays where it is,
            // so unsaved or invalid data is not lost.
            boolean canSelect = createOrUpdatePersonForCurrentSlot();
            if (canSelect) {
                getModel().getSelectedSecondaryMembershipSlot().set(slot);
            }
        } finally {
            view.setLayoutDeferred(false);
        }
    }

    /** Removes the person from the currently selected slot. */
    public void removePersonFromSelectedSlot() {
        view.setLayoutDeferred(true);
        try {
            // The flag is cleared first, and the null person is then copied into the slot, leaving
            // it empty.
            getModel().getPersonExistsForSelectedSlot().set(false);
            getModel().getSelectedSecondaryMembershipSlotPerson().set(null);
            updateSlotsFromSelectedSlotPerson();
        } finally {
            view.setLayoutDeferred(false);
        }
    }

    /**
     * Needs to be called in order to propagate (any) change made to the person of the currently selected slot to the slot itself.
     */
    private void updateSlotsFromSelectedSlotPerson() {
        view.setLayoutDeferred(true);
        try {
            List<SecondaryMembershipSlot> currentSlots = getModel().getSecondaryMembershipSlots().get();
            SecondaryMembershipSlot currentSlot = getModel().getSelectedSecondaryMembershipSlot().get();
            // Builds a replacement slot with the same add-on and index but the selected-slot
            // person, which may be null.
            SecondaryMembershipSlot newSlot = new SecondaryMembershipSlot(
                getModel().getSelectedSecondaryMembershipSlotPerson().get(),
                currentSlot.getSecondaryMembershipAddOn(), currentSlot.getIndex());
            List<SecondaryMembershipSlot> newSlots = Lists.newArrayList(currentSlots);
            // The replacement is found with equals, unlike replaceInstance, which matches by
            // reference.
            Collections.replaceAll(newSlots, currentSlot, newSlot);
            getModel().getSecondaryMembershipSlots().set(newSlots);
            // The selection is set to the new instance so that it stays equal to the entry in the
            // list.
            getModel().getSelectedSecondaryMembershipSlot().set(newSlot);
        } finally {
            view.setLayoutDeferred(false);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        // On every selection change, copies the new slot's person, person type and membership type
        // into the selected-slot fields; a null selection clears them all.
        IFieldListener<SecondaryMembershipSlot> listener = new IFieldListener<SecondaryMembershipSlot>() {
            @Override
            public void valueChanged(SecondaryMembershipSlot oldValue, SecondaryMembershipSlot newValue) {
                PersonDTO selectedPerson = null;
                PersonType selectedPersonType = null;
                SecondaryMembershipType secondaryMembershipType = null;
                boolean personExistsForCurrentlySelectedSlot = false;
                // For a slot without a person, the type fields still get the add-on's membership
                // type while the person exists flag stays false.
                if (newValue != null) {
                    selectedPerson = newValue.getPerson();
                    if (selectedPerson != null) {
                        selectedPersonType = selectedPerson.getPersonType();
                        personExistsForCurrentlySelectedSlot = true;
                    }
                    secondaryMembershipType = newValue.getAddOnDefinition().getSecondaryMembershipType();
                }

                view.setLayoutDeferred(true);
                try
                {
                    getModel().getSelectedSecondaryMembershipSlotPersonType().set(selectedPersonType);
                    getModel().getSelectedSecondaryMembershipSlotSecondaryMembershipType().set(secondaryMembershipType);
                    getModel().getSelectedSecondaryMembershipSlotPerson().set(selectedPerson);
                    // The slot list is rebuilt only when a slot is selected, since
                    // updateSlotsFromSelectedSlotPerson reads the selected slot.
                    if (newValue != null) {
                        updateSlotsFromSelectedSlotPerson();
                    }
                    updateSelectedPerson();
                    getModel().getPersonExistsForSelectedSlot().set(personExistsForCurrentlySelectedSlot);
                }
                finally
                {
                    view.setLayoutDeferred(false);
                }
            }
        };
        // Registered on the selected-slot field, so every path that sets it goes through this
        // listener, including those inside this class.
        getModel().getSelectedSecondaryMembershipSlot().addListener(listener);
    }

    /**
     * Simple transformer that extracts the {@link SimpleAddOnProductDTO} as wrapped in {@link SelectedAddOnProduct}.
     */
    private static class SelectedToAddOnDefinitionTransformer implements Function<SelectedAddOnProduct, SimpleAddOnProductDTO> {

        /**
         * Maps each selected add-on to its product definition, so definitions can be compared in a
         * set.
         */
        @Override
        public SimpleAddOnProductDTO apply(SelectedAddOnProduct addOn) {
            return addOn.getAddOnProduct().getAddonProductDTO();
        }
    }

    /**
     * Simple filter that filter only secondary membership add-ons.
     */
    private static class SecondaryMembershipAddOnFilter implements Predicate<SelectedAddOnProduct> {

        @Override
        public boolean apply(SelectedAddOnProduct addOn) {
            // Keeps any secondary-membership add-on whatever its type, unlike the page condition,
            // which only accepts NORMAL and FAMILY.
            return addOn.getAddOnProduct().getAddonProductDTO().isSecondaryMembershipAddOn();
        }
    }
}
