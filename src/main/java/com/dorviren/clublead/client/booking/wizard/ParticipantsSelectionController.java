/*
 * Manages a list of per-participant panels, each a SingleParticipantController, and sends their
 * combined state up to the parent page controller. The constructor fills the model, creates the
 * view, adds one mandatory panel for each required participant, may add an optional panel for the
 * calendar person, then installs the access-check handler over the panel list and reports the
 * first state. Each panel is given this controller, which implements the selectionChanged
 * callback. That callback goes over every panel and sends the parent the selections, participants
 * without access, participants missing a clip card, and the count of empty mandatory panels.
 * actionAdd appends an optional panel.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ParticipantsSelectionController
    extends BaseController<ParticipantsSelectionModel>
    implements ISingleParticipantListener, AccessCheckSetter
{
    private static final Logger log = LoggerFactory.getLogger(ParticipantsSelectionController.class);

    private final SelectParticipantsWizardPageController parentController;

    private final ParticipantsSelectionView view;

    private final List<SingleParticipantController> subcontrollers;
    private Optional<AccessCheckSetterListHandler> accessCheckSetterHandler = Optional.absent();

    /**
     * Constructs Participation details panel controller.
     */
    public ParticipantsSelectionController(
        final Composite parent,
        final SelectParticipantsWizardPageController parentController,
        final IActivityInfoSupplier activityInfoSupplier,
        final ParticipationConfigurationDTO configuration,
        final Integer maximum)
    {
        super(new ParticipantsSelectionModel(activityInfoSupplier));
        this.parentController = parentController;
        getModel().configuration.set(configuration);
        getModel().minimum.set(configuration.getMinimumParticipantsAtCreation());
        getModel().maximum.set(maximum);
        getModel().current.set(0);
        subcontrollers = new ArrayList<SingleParticipantController>();

        view = new ParticipantsSelectionView(parent, this);
        initController();

        // minimum is read from the model on each pass. With a minimum of 2, two mandatory panels
        // are added and current ends at 2.
        for (int i = 0; i < getModel().minimum.get(); i++)
        {
            addSubcontroller(true);
        }

        // A default optional panel is considered only when all of the parent page's appear
        // conditions hold.
        if (ConditionUtil.getStatus(parentController.getAppearConditions()).isOK())
        {
            addDefaultSubControllerIfNeeded();
        }
        // Until this point the Optional is absent, so setAccessCheck calls made during
        // construction do nothing.
        accessCheckSetterHandler = Optional.of(new AccessCheckSetterListHandler(subcontrollers));
        selectionChanged();
    }

    private void addDefaultSubControllerIfNeeded()
    {
        if (getModel().minimum.get() == 0)
        {
            PersonDTO calendarPerson = parentController.getModel().calendarPerson.getOptional().orNull();
            SimplePersonDTO calendarStaff = parentController.getModel().calendarStaff.getOptional().orNull();

            // Adds a panel when a calendar person exists and either there is no calendar staff or
            // the staff has a different person key. Because && binds tighter than ||,
            // calendarStaff is dereferenced only after the first clause has ruled out null.
            if (calendarPerson != null && calendarStaff == null
                || calendarPerson != null && !calendarPerson.getPersonKey().equals(calendarStaff.getPersonKey()))
            {
                addSubcontroller(false);
            }
        }
    }

    /**
     * Adds a participant panel for adding next participant to activity booking.
     */
    private SingleParticipantController addSubcontroller(final boolean mandatoryParticipant)
    {
        final ParticipationConfigurationDTO configuration = getModel().configuration.get();
        final SingleParticipantController subcontroller = new SingleParticipantController(
            view.getSingleParticipantsComposite(),
            this, getModel().getActivityInfoSupplier(), null, configuration, true, mandatoryParticipant);

        subcontrollers.add(subcontroller);
        // current always equals the number of panels after each addition.
        getModel().current.set(subcontrollers.size());
        subcontroller.setAccessCheck(true);
        // Lays out two levels up so the enclosing page makes room for the new panel.
        view.getParent().getParent().layout(true, true);
        return subcontroller;
    }

    /**
     * Set initially selected participant in the first box
     */
    void suggestSelection(final PersonDTO participant)
    {
        // With no panels the suggestion is dropped.
        if (!subcontrollers.isEmpty())
        {
            subcontrollers.get(0).setSelectedPerson(participant);
        }
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public void selectionChanged()
    {
        List<FederatedIntegerKey> notGrantedAccessParticipants = new ArrayList<>();
        List<FederatedIntegerKey> noClipCardSelectedParticipants = new ArrayList<>();
        int misingParticipantsCount = 0;
        for (int p = 0; p < subcontrollers.size(); p++)
        {
            SingleParticipantController controller = subcontrollers.get(p);
            // Passes the index p so the parent can match each panel to its participant slot. This
            // also runs for panels with no person selected.
            parentController.setSelectedParticipant(
                getModel().configuration.get(), p, controller.getSelectedPerson(), controller.getSelectedProduct(), controller.getSelectedPrivilege());

            // A participant counts as not granted only when the access condition fails and also no
            // product is chosen and no privilege was resolved.
            boolean notGranted = !controller.getHasAccessCondition().validate().isOK() && controller.getSelectedProduct() == null
                && !controller.hasResolvedPrivilege();

            if (controller.getSelectedPerson() != null && notGranted)
            {
                notGrantedAccessParticipants.add(controller.getSelectedPerson().getFederatedIntegerKey());
            }

            // A participant is listed as lacking a clip card when the centre's system property
            // asks for a clip-card product and a privilege was resolved but none is selected.
            if (controller.getSelectedPerson() != null
                && SystemPropertyProviderUtil.getValue(SystemPropertyKey.SUPPLY_CLIP_CARD_PRODUCT_FOR_BOOKING, parentController.getModel().center.getCenterKey())
                && controller.getSelectedPrivilege() == null && controller.hasResolvedPrivilege())
            {
                noClipCardSelectedParticipants.add(controller.getSelectedPerson().getFederatedIntegerKey());
            }

            // Only mandatory panels left empty are counted. Empty optional panels are ignored.
            if (controller.getSelectedPerson() == null && controller.getModel().mandatoryParticipant.get())
            {
                misingParticipantsCount++;
            }
        }
        // All three results are sent on every call, even when they are empty or zero.
        parentController.setParticipantAccess(notGrantedAccessParticipants);
        parentController.setParticipantMissedCount(misingParticipantsCount);
        parentController.setNoClipCardSelected(noClipCardSelectedParticipants);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAccessCheck(final boolean enabled)
    {
        if (accessCheckSetterHandler.isPresent())
        {
            accessCheckSetterHandler.get().setAccessCheck(enabled);
        }
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public ParticipantsSelectionView getView()
    {
        return view;
    }

    /**
     * Handles "Add" button selection - to add a new empty panel for subsequent participant to the activity booking.
     */

    public void actionAdd()
    {
        // Panels added with the Add button are always optional, so leaving them empty never adds
        // to the missing count.
        addSubcontroller(false);

        selectionChanged();
        parentController.refreshViewLayout();
    }

    public List<SingleParticipantController> getSubcontrollers()
    {
        // Returns the internal list itself, so any change a caller makes to it changes the panels
        // this controller iterates.
        return subcontrollers;
    }
}
