/*
 * Dialog view for choosing the persons who fill the secondary-member slots of a subscription
 * add-on, one slot per field in the model's secondaryMembers list. Until the model's loaded flag
 * is true a loading label is shown; afterwards each slot gets either a family-member combo (family
 * subscriptions) or a person search component, kept in a widget-to-field map that the fill, bind
 * and dispose methods all share. Each field also gets a merged validation condition that decorates
 * its widget, while a dialog-wide condition gates the OK action. Every change of the loaded flag
 * disposes the widgets and rebuilds widgets, conditions and bindings in that order.
 */
package dk.talnotia.eclub.subscription.members;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.CreateFamilyHandler;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldObserverCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Lists;
import com.google.common.collect.Multiset;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ChangeSecondaryMembersView extends BaseDialogView<ChangeSecondaryMembersModel, ChangeSecondaryMembersController> {

    private Composite cmLoading;
    private Composite cmSecondaryMembers;

    /**
     * Filled only for non-family subscriptions; read by bindModel, bindConditions and
     * disposeSelectionComponents, so all of them must take the same branch of
     * isFamilySubscriptions.
     */
    private final Map<SearchComponent<PersonDTO>, Field<PersonDTO>> searchComponentFieldMap = new HashMap<>();
    /**
     * Family-subscription counterpart of searchComponentFieldMap, keyed by combo viewer instead of
     * search component.
     */
    private final Map<ComboViewer, Field<PersonDTO>> comboViewerFieldMap = new HashMap<>();
    /**
     * Per-field merged condition built by createSecondaryMemberConditions and looked up in
     * bindConditions; a rebuild overwrites the entry for a field already present rather than
     * clearing the map.
     */
    private final Map<Field<PersonDTO>, ICondition> fieldConditionMap = new HashMap<>();

    /**
     * Together with condNotLoaded this toggles which of the two stacked composites is visible.
     */
    private final ICondition condLoaded = new FieldEqualsCondition(getModel().loaded, getCustomText("condLoaded"), true);
    private final ICondition condNotLoaded = new FieldEqualsCondition(getModel().loaded, getCustomText("condNotLoaded"), false);
    /**
     * A delegate is needed because actionOk is built at field initialisation, before any member
     * condition exists; createSecondaryMemberConditions later swaps in the real merged condition
     * on every rebuild.
     */
    private final DelegateCondition condMembersValid = new DelegateCondition();

    /**
     * Enablement is tied to both the loaded flag and condMembersValid, so the user cannot confirm
     * before the members are loaded.
     */
    private final ClubLeadAction actionOk = new LambdaClubLeadAction(getGeneralText("_eClub_OK"), getController()::ok)
            .enabledWhen(condLoaded, condMembersValid);
    /**
     * The label is chosen once, when the view is constructed: a viewing-mode model gets a close
     * label, every other mode a cancel label.
     */
    private final ClubLeadAction actionCancel =
            new LambdaClubLeadAction(getGeneralText(getModel().viewModeNew.get().isViewing() ? "_eClub_CLOSE" : "_eClub_CANCEL"), getController()::cancel);

    public ChangeSecondaryMembersView(final Shell parent, final ChangeSecondaryMembersController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        // Both composites are created up front and stacked; bindConditions decides which one is
        // visible.
        this.cmLoading = new Composite(mainComposite, SWT.NONE);
        final ClubLeadLabel lbLoading = new ClubLeadLabel(this.cmLoading, SWT.NONE);
        lbLoading.setText("Loading...");

        this.cmSecondaryMembers = new Composite(mainComposite, SWT.NONE);
        fillSecondaryMembers(this.cmSecondaryMembers);

        // Must run after fillSecondaryMembers and before the conditions are bound, because
        // bindConditions looks up each field's decoration condition in fieldConditionMap.
        createSecondaryMemberConditions();

        Layouts.applyGridLayout(mainComposite);

        Layouts.applyGridData(this.cmLoading).fill();
        Layouts.applyGridData(this.cmSecondaryMembers).fill();

        Layouts.applyGridLayout(this.cmLoading);
        Layouts.applyGridData(lbLoading);
    }

    private void fillSecondaryMembers(final Composite secondaryMembersComposite) {
        Layouts.applyGridLayout(secondaryMembersComposite);

        // The same check picks the branch in bindConditions, bindModel and
        // disposeSelectionComponents, which only works while the model's family flag stays
        // unchanged.
        if (isFamilySubscriptions()) {
            createFamilyMemberSelectionComponents(secondaryMembersComposite);
        } else {
            createGenericPersonSelectionComponents(secondaryMembersComposite);
        }
    }

    private void createFamilyMemberSelectionComponents(final Composite secondaryMembersComposite) {
        final ChangeSecondaryMembersModel model = getModel();
        // One combo per member slot; its list of choices and its selection are attached later in
        // bindModel.
        for (final Field<PersonDTO> memberField : model.secondaryMembers) {
            final ComboViewer cvPerson = ExtendedComponentFactory.getPersonDTOCombo(secondaryMembersComposite);

            comboViewerFieldMap.put(cvPerson, memberField);

            Layouts.applyGridData(cvPerson.getControl()).fill().widthHint(200).grabExcessHorizontalSpace(true);
        }
    }

    private void createGenericPersonSelectionComponents(final Composite secondaryMembersComposite) {
        final ChangeSecondaryMembersModel model = getModel();

        // Full person record for the model's person, loaded from the client cache so the create
        // handler below has it.
        final PersonDTO personDto =
                PersonDataCache.getInstance().getPersonDTO(getModel().person.get().getPersonKey());

        // A single handler, shared by every search component, that receives the add-on's secondary
        // membership type and the person above.
        final CreateFamilyHandler familyMemberCreateHandler =
                new CreateFamilyHandler(secondaryMembersComposite.getShell(),
                        getModel().addOn.get().getAddOnProduct().getDefinitionData().getSecondaryMembershipType(), personDto);

        for (final Field<PersonDTO> member : model.secondaryMembers) {
            // The search is scoped to the current center through the singleton scope provider.
            final SearchComponent<PersonDTO> searchComponent = ExtendedComponentFactory.getPersonSearchComponent(
                    secondaryMembersComposite, CurrentCenterScopeProvider.getInstance(), true, familyMemberCreateHandler, true,
                    false, false, null, false);

            searchComponentFieldMap.put(searchComponent, member);
            Layouts.applyGridData(searchComponent).fill().grabExcessHorizontalSpace(true);
        }
    }

    private boolean isFamilySubscriptions() {
        return getModel().isFamilySubscription();
    }

    @Override
    protected boolean animateSizeChange() {
        return false;
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        // OK is the default button, so pressing Enter triggers it when it is enabled.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);

        // Exactly one composite is visible at a time, because the two conditions test the same
        // flag for true and for false.
        binder.bindVisibility(this.cmLoading, condNotLoaded);
        binder.bindVisibility(this.cmSecondaryMembers, condLoaded);

        if (isFamilySubscriptions()) {
            // Each widget is decorated with its own field's merged condition, so per-slot warnings
            // appear on the control that caused them.
            for (final Entry<ComboViewer, Field<PersonDTO>> entry : comboViewerFieldMap.entrySet()) {
                final ComboViewer comboViewer = entry.getKey();
                final Field<PersonDTO> field = entry.getValue();

                final ICondition condition = fieldConditionMap.get(field);
                binder.bindDecoration(comboViewer.getControl(), condition);
            }
        } else {
            for (final Entry<SearchComponent<PersonDTO>, Field<PersonDTO>> entry : searchComponentFieldMap.entrySet()) {
                final SearchComponent<PersonDTO> control = entry.getKey();
                final Field<PersonDTO> field = entry.getValue();

                final ICondition condition = fieldConditionMap.get(field);
                binder.bindDecoration(control, condition);
            }
        }

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // The listener fires on any change of the flag, including a change back to false, and each
        // time it rebuilds everything from scratch.
        getModel().loaded.addListener((oldValue, newValue) -> {
            // rebuild the member selection whenever the loaded state changes
            disposeSelectionComponents();

            fillSecondaryMembers(this.cmSecondaryMembers);
            // Conditions are rebuilt before rebind so that the decorations and condMembersValid
            // point at conditions for the current fields.
            createSecondaryMemberConditions();

            rebind();
            // Tells the dialog that the composite's children changed, so it lays them out and
            // resizes.
            layoutChanged(this.cmSecondaryMembers);
        });
    }

    private void disposeSelectionComponents() {
        if (isFamilySubscriptions()) {
            for (final ComboViewer comboViewer : comboViewerFieldMap.keySet()) {
                // For combos the underlying SWT combo control is what gets disposed, since the
                // viewer itself is not a widget.
                comboViewer.getCombo().dispose();
            }
            comboViewerFieldMap.clear();
        } else {
            for (final SearchComponent<PersonDTO> searchComponent : searchComponentFieldMap.keySet()) {
                searchComponent.dispose();
            }
            searchComponentFieldMap.clear();
        }
    }

    /**
     * Builds two things: a merged condition per field for its decoration, and the dialog-wide
     * condition behind OK. The per-field duplicate check goes only into the per-field merge; the
     * dialog-wide list instead gets one MembersDuplicateCondition covering all slots. Example: two
     * slots both set to the same person show a warning on both widgets through
     * MemberDuplicateCondition, and OK is affected through the single MembersDuplicateCondition.
     */
    private void createSecondaryMemberConditions() {
        final Collection<ICondition> conditions = Lists.newArrayList();

        for (final Field<PersonDTO> field : getModel().secondaryMembers) {
            final ICondition duplicateCondition = new MemberDuplicateCondition(field);
            final ICondition personTypeCondition = new MemberPersonTypeCondition(field, getModel().addOn);
            final ICondition familyMemberCondition = new FamilyMemberCondition(field, getModel().addOn);
            final ICondition productRestrictionCondition = new MemberProductRestrictionCondition(field, getModel().addOn);
            final ICondition duplicateInOtherAddOn = new MemberDuplicateInOtherAddOnCondition(field, getModel().addOn, getModel().subscription);

            conditions.add(personTypeCondition);
            conditions.add(familyMemberCondition);
            conditions.add(productRestrictionCondition);
            conditions.add(duplicateInOtherAddOn);

            final MergeCondition memberCondition = new MergeCondition(duplicateCondition, personTypeCondition,
                    familyMemberCondition, productRestrictionCondition, duplicateInOtherAddOn);

            fieldConditionMap.put(field, memberCondition);
        }

        // Added once, after the loop, because it checks all slots together.
        conditions.add(new MembersDuplicateCondition());

        condMembersValid.setCondition(new MergeCondition(conditions));
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        super.bindModel(binder);

        if (isFamilySubscriptions()) {
            for (final Entry<ComboViewer, Field<PersonDTO>> entry : comboViewerFieldMap.entrySet()) {
                // The combo's choices come from the model's familyMembers and its single selection
                // is written to the slot field; the raw AbstractField cast matches the binder's
                // parameter type.
                binder.bindInputAndSingleSelection(entry.getKey(), getModel().familyMembers, (AbstractField) entry
                        .getValue(), PersonDTO.COMBO_SELECT_OPTION);
            }
        } else {
            for (final Entry<SearchComponent<PersonDTO>, Field<PersonDTO>> entry : searchComponentFieldMap.entrySet()) {
                // A search component is bound directly to its slot field, with no separate input
                // list.
                binder.bindSearchSelection(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Flags a slot whose person is also chosen in another slot. It observes every slot field, not
     * just its own, because a change in any slot can create or clear a duplicate for this one.
     */
    private class MemberDuplicateCondition extends FieldObserverCondition {

        private final Field<PersonDTO> member;

        public MemberDuplicateCondition(final Field<PersonDTO> member) {
            this.member = member;
            for (final Field<PersonDTO> secondaryMember : getModel().secondaryMembers) {
                observe(secondaryMember);
            }
        }

        @Override
        public IStatus validate() {
            // An empty slot is never a duplicate.
            if (member.get() != null) {
                final Set<PersonKey> personKeys = Sets.newHashSet();

                for (final Field<PersonDTO> otherMember : getModel().secondaryMembers) {
                    // Slots are compared by field identity, so the slot excludes only itself.
                    // Example: slots A=p1, B=p1, C=empty; for A the collected set is {p1}, which
                    // contains A's key, giving a warning; C returns ok.
                    if (otherMember != member && otherMember.get() != null) {
                        personKeys.add(otherMember.get().getPersonKey());
                    }
                }

                if (personKeys.contains(member.get().getPersonKey())) {
                    return newStatus(IStatus.WARNING, getMessage());
                }
            }

            return ValidationStatus.ok();
        }

        private String getMessage() {
            return getCustomText("condMemberDuplicate");
        }

        @Override
        public ConditionDescription getConditionDescription() {
            // The description uses warning severity, the same as the status validate returns.
            return new ConditionDescription(IStatus.WARNING, getMessage());
        }

    }

    /**
     * Dialog-wide duplicate check over all slots; its result feeds condMembersValid rather than a
     * decoration.
     */
    private class MembersDuplicateCondition extends FieldObserverCondition {

        public MembersDuplicateCondition() {
            for (final Field<PersonDTO> secondaryMember : getModel().secondaryMembers) {
                observe(secondaryMember);
            }
        }

        @Override
        public IStatus validate() {
            // A multiset keeps a count per key, so a repeated person shows up as a difference
            // between distinct and total counts.
            final Multiset<PersonKey> personKeys = HashMultiset.create();

            for (final Field<PersonDTO> member : getModel().secondaryMembers) {
                if (member.get() != null) {
                    personKeys.add(member.get().getPersonKey());
                }
            }

            // The distinct count is lower than the total only if some key occurs twice. Example:
            // p1, p1, p2 gives 2 distinct against 3 total, so a warning; empty slots are never
            // added, so empty slots cannot trigger it.
            if (personKeys.elementSet().size() < personKeys.size()) {
                return new Status(IStatus.WARNING, "org.eclipse.core.databinding", getMessage());
            }

            return ValidationStatus.ok();
        }

        private String getMessage() {
            return getCustomText("condMembersDuplicates");
        }

        @Override
        public ConditionDescription getConditionDescription() {
            return new ConditionDescription(IStatus.WARNING, getMessage());
        }

    }

    /**
     * Warns when the chosen person's type is not among the person types that the add-on's
     * secondary membership type allows. It re-validates when the member or the add-on changes.
     */
    private class MemberPersonTypeCondition extends FieldObserverCondition {

        private final Field<PersonDTO> member;
        private final Field<SubscriptionAddonDTO> addOn;

        public MemberPersonTypeCondition(final Field<PersonDTO> member, final Field<SubscriptionAddonDTO> addOn) {
            this.member = member;
            this.addOn = addOn;

            observe(this.member);
            observe(this.addOn);
        }

        @Override
        public IStatus validate() {
            // Returns ok while either the slot or the add-on is empty, so an unfilled dialog
            // raises no type warning.
            if (member.get() != null && addOn.get() != null) {
                if (!addOn.get().getAddOnProduct().getDefinitionData().getSecondaryMembershipType().getApplicablePersonTypes()
                        .contains(member.get().getPersonType())) {
                    return new Status(IStatus.WARNING, "org.eclipse.core.databinding", getMessage());
                }
            }

            return ValidationStatus.ok();
        }

        private String getMessage() {
            return getCustomText("condMemberPersonType");
        }

        @Override
        public ConditionDescription getConditionDescription() {
            return new ConditionDescription(IStatus.WARNING, getMessage());
        }

    }

    /**
     * Only applies to add-ons with the FAMILY secondary membership type: the chosen person's
     * family member key must equal the owner id of the add-on's subscription.
     */
    private class FamilyMemberCondition extends FieldObserverCondition {

        private final Field<PersonDTO> member;
        private final Field<SubscriptionAddonDTO> addOn;

        public FamilyMemberCondition(final Field<PersonDTO> member, final Field<SubscriptionAddonDTO> addOn) {
            this.member = member;
            this.addOn = addOn;

            observe(this.member);
            observe(this.addOn);
        }

        @Override
        public IStatus validate() {
            final PersonDTO secondaryMemberPerson = member.get();
            final SubscriptionAddonDTO subscriptionAddon = addOn.get();

            if (secondaryMemberPerson != null && subscriptionAddon != null && subscriptionAddon.getAddOnProduct()
                    .getDefinitionData().getSecondaryMembershipType() == SecondaryMembershipType.FAMILY &&
                    !Objects.equals(secondaryMemberPerson.getFamilyMemberKey(), subscriptionAddon.getSubscription().getOwnerId())) {
                return new Status(IStatus.WARNING, "org.eclipse.core.databinding", getMessage());
            }

            return ValidationStatus.ok();
        }

        private String getMessage() {
            return getCustomText("condFamilyMember");
        }

        @Override
        public ConditionDescription getConditionDescription() {
            return new ConditionDescription(IStatus.WARNING, getMessage());
        }

    }

    /**
     * Delegates to the add-on's secondary-membership product restriction; the person is flagged
     * when the restriction's check throws.
     */
    private class MemberProductRestrictionCondition extends FieldObserverCondition {

        private final Field<PersonDTO> member;
        private final Field<SubscriptionAddonDTO> addOn;

        public MemberProductRestrictionCondition(final Field<PersonDTO> member, final Field<SubscriptionAddonDTO> addOn) {
            this.member = member;
            this.addOn = addOn;

            observe(this.member);
            observe(this.addOn);
        }

        @Override
        public IStatus validate() {
            if (member.get() != null && addOn.get() != null) {
                final ProductRestrictionDTO secondaryMembershipProductRestriction =
                        addOn.get().getAddOnProduct().getDefinitionData().getSecondaryMembershipProductRestriction();

                // No restriction object, or one that reports no restriction, means every person
                // passes.
                if (secondaryMembershipProductRestriction != null && secondaryMembershipProductRestriction.hasRestriction()) {
                    try {
                        secondaryMembershipProductRestriction.checkPersonValid(member.get().toPersonTO());
                    } catch (final ClientException e) {
                        return new Status(IStatus.WARNING, "org.eclipse.core.databinding", getMessage());
                    }
                }
            }

            return ValidationStatus.ok();
        }

        private String getMessage() {
            return getCustomText("condMemberPersonRestriction");
        }

        @Override
        public ConditionDescription getConditionDescription() {
            return new ConditionDescription(IStatus.WARNING, getMessage());
        }

    }

    /**
     * Flags a person who is already a secondary member of another add-on on the same subscription.
     * It observes the subscription as well, since its assigned add-ons are the source of the
     * comparison.
     */
    private class MemberDuplicateInOtherAddOnCondition extends FieldObserverCondition {

        private final Field<PersonDTO> member;
        private final Field<SubscriptionAddonDTO> addOn;
        private final Field<SubscriptionDTO> subscription;

        public MemberDuplicateInOtherAddOnCondition(final Field<PersonDTO> member, final Field<SubscriptionAddonDTO> addOn, final Field<SubscriptionDTO> subscription) {
            this.member = member;
            this.addOn = addOn;
            this.subscription = subscription;

            observe(this.member);
            observe(this.addOn);
            observe(this.subscription);
        }

        @Override
        public IStatus validate() {
            final PersonDTO person = member.get();
            final SubscriptionAddonDTO subscriptionAddOn = addOn.get();
            final SubscriptionDTO subscription = this.subscription.get();

            // With one add-on or fewer there is no other add-on to compare against, so the check
            // is skipped.
            if (person != null && subscription != null && subscriptionAddOn != null && subscription.getAssignedAddons().size() > 1) {
                final List<SubscriptionAddonDTO> otherAddOns = Lists.newArrayList(subscription.getAssignedAddons());
                // Removes the add-on being edited, matched by equals, from a copy, so the
                // subscription's own list is not modified.
                otherAddOns.remove(subscriptionAddOn);

                final Set<FederatedIntegerKey> personKeys = Sets.newHashSet();

                for (final SubscriptionAddonDTO otherAddOn : otherAddOns) {
                    for (final SimplePersonDTO otherMember : otherAddOn.getAssignedSecondaryMembers()) {
                        personKeys.add(otherMember.getKey());
                    }
                }

                // Example: the subscription has the current add-on X and another add-on Y with
                // members p2 and p3; choosing p3 in X finds p3 among Y's keys and warns, while
                // choosing p1 stays ok.
                if (personKeys.contains(person.getPersonKey())) {
                    return new Status(IStatus.WARNING, "org.eclipse.core.databinding", getMessage());
                }
            }

            return ValidationStatus.ok();
        }

        private String getMessage() {
            return getCustomText("condMemberDuplicateInOtherAddOn");
        }

        @Override
        public ConditionDescription getConditionDescription() {
            return new ConditionDescription(IStatus.WARNING, getMessage());
        }

    }

}
