/*
 * Controls the child-care booking page: a parent is picked through an embedded
 * SingleParticipantController, and one of that parent's children is chosen as the participant.
 * Model listeners form a chain: a new general activity rebuilds the parent selector, a new parent
 * reloads and sorts the children and clears the selected child, and a newly selected child
 * triggers a privilege-status lookup cached in mapChildPrivilegeStatus. The page appears only for
 * CHILD_CARE activities. The page entry and exit hooks turn the selector's access check on while
 * the page is shown and off when leaving. Leaving forward stores one BookingCreateParticipation
 * for the selected child in selectedParticipants.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingCreateParticipation;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.central.SelectFromCentralPageController;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectParentAndChildWizardPageController extends
        BaseWizardPageController<BookingWizardModel, BookingWizardController> implements IActivityInfoSupplier, ISingleParticipantListener {
    private static final Logger log = LoggerFactory.getLogger(SelectParentAndChildWizardPageController.class);
    private final SelectParentAndChildWizardPageView view;
    /**
     * Replaced each time the activity changes. enteringPageFromPrevious creates it if it is still
     * missing, while the other entry and exit hooks and selectionChanged expect it to be set
     * already.
     */
    private SingleParticipantController parentSelectionController;

    public SelectParentAndChildWizardPageController(BookingWizardController bookingWizardController, Composite wizardPageParentComposite) {
        super(bookingWizardController);
        view = new SelectParentAndChildWizardPageView(wizardPageParentComposite, this);
        initController();
    }

    @Override
    public SelectParentAndChildWizardPageView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().selectedGeneralActivity.addListener(new IFieldListener<GeneralActivityDTO>() {
            @Override
            public void valueChanged(GeneralActivityDTO oldValue, GeneralActivityDTO newValue) {
                recreateParentSelectionController();
            }
        });
        getModel().parent.addListener(new IFieldListener<PersonDTO>() {
            @Override
            public void valueChanged(PersonDTO oldValue, PersonDTO newValue) {
                // A cleared parent empties the children list; in both branches selectedChild is
                // reset afterwards, so a child of the previous parent is never kept.
                if (newValue == null) {
                    getModel().children.set(null);
                } else {
                    List<SimplePersonDTO> children = getChildren(newValue.getPersonKey());
                    // Sorted in place by SimplePersonDTO's natural ordering before being stored.
                    Collections.sort(children);
                    getModel().children.set(children);
                }
                getModel().selectedChild.set(null);
            }
        });
        getModel().selectedChild.addListener((oldChildSelected, newChildSelected) -> {
            // Only a non-null child triggers a lookup; clearing the selection leaves the cached
            // statuses as they are.
            if (newChildSelected != null) {
                loadPrivilegeStatusOn(newChildSelected.getPersonKey());
            }
        });
    }

    private List<SimplePersonDTO> getChildren(final PersonKey parentKey) {
        return FacadeCaller.callFacade(PersonFacade.class, "Getting children", (IFacadeCallerProvider<PersonFacade, List<SimplePersonDTO>>) personFacade -> personFacade
                .getChildren(parentKey));
    }

    @Override
    protected Collection<ICondition> getAppearConditions() {
        // The empty description means this condition only controls whether the page appears; it
        // holds when the selected activity's type is CHILD_CARE.
        ICondition condChildCare = new FieldCondition<GeneralActivityDTO>(getModel().selectedGeneralActivity, "") {
            @Override
            protected boolean isValid(GeneralActivityDTO value) {
                return value.getActivityType() == ActivityType.CHILD_CARE;
            }
        };
        return Arrays.asList(condChildCare);
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // Covers the first forward entry when no activity change has created the selector yet.
        if (parentSelectionController == null) {
            recreateParentSelectionController();
        }
        // The access check is active only while this page is shown; the exit hooks turn it off
        // again.
        parentSelectionController.setAccessCheck(true);
        return true;
    }

    @Override
    protected boolean enteringPageFromNext() {
        parentSelectionController.setAccessCheck(true);
        return super.enteringPageFromNext();
    }

    @Override
    protected boolean leavingPageForPrevious() {
        parentSelectionController.setAccessCheck(false);
        return super.leavingPageForPrevious();
    }

    @Override
    protected boolean leavingPageForNext() {
        parentSelectionController.setAccessCheck(false);
        // Only the activity's first participation configuration is used, so the activity must have
        // at least one.
        ParticipationConfigurationDTO participationConfigurationDTO = getModel().selectedGeneralActivity.get().getParticipationConfigurations().get(0);
        Map<ParticipationConfigurationDTO, List<BookingCreateParticipation>> selectedParticipants = new HashMap<>();
        // Uses the configuration key as an Integer and the selected child as the person; the
        // remaining two arguments are null.
        BookingCreateParticipation participation = new BookingCreateParticipation(Integer.valueOf(participationConfigurationDTO.getKey()), getModel().selectedChild
                .get(), null, null);
        // The resulting map holds exactly one entry with a single-element list, and it replaces
        // whatever selectedParticipants held before.
        selectedParticipants.put(participationConfigurationDTO, Arrays.asList(participation));
        getModel().selectedParticipants.set(selectedParticipants);
        return true;
    }

    private void recreateParentSelectionController() {
        // Disposes the old selector's widgets so the new selector is built into an empty host
        // composite.
        for (Control control : view.getParentComposite().getChildren()) {
            control.dispose();
        }
        GeneralActivityDTO activityDTO = getModel().selectedGeneralActivity.get();
        // With no activity nothing is rebuilt, the host stays empty, and the previous controller
        // reference is kept for the preselection below.
        if (activityDTO != null) {
            parentSelectionController = new SingleParticipantController(view.getParentComposite(), this, this, activityDTO.getCreationAccessGroupKey(), null,
                    false, false);
            // Retargets the view's delegate condition, so the same condition object in the
            // next-page conditions now follows the new selector's access check.
            view.condParentHasPrivilege.setCondition(parentSelectionController.getHasAccessCondition());
            // Lets the selected child's privilege condition stand in for the selector's own access
            // condition.
            parentSelectionController.getView().setOverrideAccessCondition(view.getCondSelectedChildHasPrivilege());
            // Lays out the view recursively so the newly created selector widgets get sized.
            view.layout(true, true);
        }
        // Preselects the model's calendarPerson as the parent.
        parentSelectionController.setSelectedPerson(getModel().calendarPerson.get());
    }

    private void loadPrivilegeStatusOn(PersonKey childPersonKey) {
        // Status is fetched once per child key per model and reused when the same child is
        // selected again.
        if (!getModel().mapChildPrivilegeStatus.containsKey(childPersonKey)) {
            GeneralActivityDTO activityDTO = getModel().selectedGeneralActivity.get();
            if (activityDTO != null) {
                ParticipationFacade facade = FacadeFactory.getFacade(ParticipationFacade.class);

                // A direct facade call that uses the child's federated key, the current center id
                // and time interval, and the activity's creation access group.
                ParticipationPrivilegeStatusDTO privilegeStatus = facade.getPrivilegeStatusForBooking(childPersonKey.toFederatedIntegerKey(), getCenterId(),
                        getTimeInterval(), activityDTO.getCreationAccessGroupKey());
                getModel().mapChildPrivilegeStatus.put(childPersonKey, privilegeStatus);
            }
        }
    }

    /**
     * The IActivityInfoSupplier methods read straight from the model; this controller is passed to
     * the parent selector as that supplier.
     */
    @Override
    public String getActivityName() {
        return getModel().selectedGeneralActivity.get().getName();
    }

    @Override
    public int getCenterId() {
        return getModel().center.get().getId();
    }

    @Override
    public TimeInterval getTimeInterval() {
        return getModel().timeInterval.get();
    }

    @Override
    public void addTimeIntervalChangeListener(IFieldListener<TimeInterval> fieldListener) {
        getModel().timeInterval.addListener(fieldListener);
    }

    @Override
    public void selectionChanged() {
        // Called by the parent selector; copying its person into model.parent fires the parent
        // listener, which reloads the children.
        getModel().parent.set(parentSelectionController.getSelectedPerson());
    }

    void openCheckInPCList() {
        // The dialog is opened on this page's shell.
        SelectFromCentralPageController controller = new SelectFromCentralPageController(getView().getShell(), 5);
        controller.open();
        // A null key means nothing was chosen, and the current parent is left unchanged.
        FederatedIntegerKey personKey = controller.getSelectedPerson();
        if (personKey != null) {
            // The chosen person is loaded through PersonDataCache and passed to the selector, not
            // written to the model directly.
            parentSelectionController.setSelectedPerson(PersonDataCache.getInstance().getPersonDTO(personKey));
        }
    }

}
