/*
 * Drives the part of the booking wizard where a single participant is picked. The constructor puts
 * the activity context into a fresh model and builds the view. Listeners then re-run the privilege
 * check whenever the person or the activity's time interval changes. Each change of person, access
 * product or privilege is reported to the supplied listener. When access checking is enabled,
 * checkAccess asks the participation facade for the person's privilege status and auto-selects the
 * only access product or privilege when there is exactly one.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.QuickPickController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SingleParticipantController extends BaseController<SingleParticipantModel>
        implements AccessCheckSetter {
    private static final Logger log = LoggerFactory.getLogger(SingleParticipantController.class);

    private final ISingleParticipantListener listener;
    private final SingleParticipantView view;

    private boolean accessPrivilegeCheckEnabled = false;

    public SingleParticipantController(Composite parent,
            ISingleParticipantListener listener,
            IActivityInfoSupplier activityInfoSupplier, Integer creationAccessGroupKey,
            ParticipationConfigurationDTO partipationConfiguration,
            boolean allowParticipantCreation,
            boolean mandatoryParticipant) {

        // Every model field is filled before the view is built and before initController.
        // initListeners dereferences the activity info supplier, so a null supplier fails at that
        // point.
        super(new SingleParticipantModel());

        this.listener = listener;
        this.model.activityInfoSupplier.set(activityInfoSupplier);
        this.model.creationAccessGroupKey.set(creationAccessGroupKey);
        this.model.participationConfiguration.set(partipationConfiguration);
        this.model.allowParticipantCreation.set(allowParticipantCreation);
        this.model.mandatoryParticipant.set(mandatoryParticipant);

        view = new SingleParticipantView(parent, this);
        initController();
    }

    @Override
    public SingleParticipantView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        this.model.person.addListener(new IFieldListener<PersonDTO>() {
            @Override
            public void valueChanged(PersonDTO oldValue, PersonDTO newValue) {
                // The previous person's privilege is cleared before the recheck, so it never
                // carries over, even when access checking is disabled and checkAccess returns at
                // once.
                clearSelectedPrivilege();
                checkAccess();
                listener.selectionChanged();
            }
        });

        this.model.selectedAccessProduct.addListener(new IFieldListener<AccessProductDTO>() {
            @Override
            public void valueChanged(AccessProductDTO oldValue, AccessProductDTO newValue) {
                listener.selectionChanged();
            }
        });

        // A change of time interval only re-runs the check. The current privilege is kept there if
        // the new result still contains it.
        this.model.activityInfoSupplier.get()
                .addTimeIntervalChangeListener(new IFieldListener<TimeInterval>() {
                    @Override
                    public void valueChanged(TimeInterval oldValue, TimeInterval newValue) {
                        checkAccess();
                    }
                });

        this.model.selectedPrivilege.addListener((oldValue, newValue) -> listener.selectionChanged());
    }

    @Override
    public void setAccessCheck(boolean enabled) {
        // Enabling runs the check at once. Disabling leaves whatever the last check put into the
        // model.
        this.accessPrivilegeCheckEnabled = enabled;

        checkAccess();
    }

    public void setSelectedPerson(PersonDTO person) {
        this.model.person.set(person);
    }

    public PersonDTO getSelectedPerson() {
        return this.model.person.get();
    }

    private void checkAccess() {

        // With checking disabled, nothing in the model is touched, and privilegeStatus keeps its
        // last value, or null.
        if (!accessPrivilegeCheckEnabled) return;

        TimeInterval timeInterval = this.model.activityInfoSupplier.get().getTimeInterval();

        // With no time interval the status is reset to null, which makes hasResolvedPrivilege
        // report true. The selected product and privileges are left unchanged.
        if (timeInterval == null) {
            this.model.privilegeStatus.set(null);
        }
        else {
            ParticipationFacade facade = FacadeFactory.getFacade(ParticipationFacade.class);
            try {
                IActivityInfoSupplier infoSupplier = this.model.activityInfoSupplier.get();

                FederatedIntegerKey personKey = PersonKey.orNull(getPersonKey());

                ParticipationPrivilegeStatusDTO status;
                // Without a participation configuration, the status is looked up for a booking
                // using the creation access group key. Otherwise it is looked up by the
                // configuration's key for the CLIENT interface type.
                if (this.model.participationConfiguration.get() == null) {
                    if (log.isDebugEnabled()) {
                        log.debug("model.participationConfiguration.get() is null");
                    }

                    status = facade.getPrivilegeStatusForBooking(personKey,
                            infoSupplier.getCenterId(),
                            timeInterval, this.model.creationAccessGroupKey.get());
                }
                else {
                    status = facade.getPrivilegeStatus(personKey,
                            infoSupplier.getCenterId(),
                            UserInterfaceType.CLIENT,
                            timeInterval,
                            this.model.participationConfiguration.get().getKey(), null);
                }

                // An access product is only pre-selected when no privilege was resolved and
                // exactly one product is offered. Two products, or a resolved privilege, clear the
                // selection, so the user has to pick one through actionSelectAccessProduct.
                if (status.getPrivilege() == null &&
                        status.getAccessProducts() != null &&
                        status.getAccessProducts().size() == 1) {
                    this.model.selectedAccessProduct.set(status.getAccessProducts().get(0));
                }
                else {
                    this.model.selectedAccessProduct.set(null);
                }

                // With exactly one privilege it is selected directly and the privileges field is
                // not rewritten. With zero or several, the current selection is kept only if it is
                // among the returned privileges, and the list is stored for choosing.
                if (status.getAllPrivileges() != null && status.getAllPrivileges().size() == 1) {
                    this.model.selectedPrivilege.set(status.getAllPrivileges().stream().findFirst().orElse(null));
                }
                else {
                    if (status.getAllPrivileges() == null
                            || !status.getAllPrivileges().contains(this.model.selectedPrivilege.get())) {
                        clearSelectedPrivilege();
                    }
                    this.model.privileges.set(status.getAllPrivileges());
                }

                // The status is stored last, so observers of it see the product and privilege
                // selections already updated. Each set above may already have fired
                // listener.selectionChanged.
                this.model.privilegeStatus.set(status);
            }
            catch (EJBException e) {
                // On an EJBException the status is not stored, but any selection changes made
                // before the failure stay in the model.
                SystemExceptionHandler.getSingleton().handle(e);
            }
            finally {
                // The facade is released in finally, so it is released on both success and
                // failure.
                FacadeFactory.releaseFacade(facade);
            }
        }
    }

    /**
     * Returns null before any check has stored a status.
     */
    private List<AccessProductDTO> getAccessProducts() {
        if (this.model.privilegeStatus.get() == null) {
            return null;
        }

        return this.model.privilegeStatus.get().getAccessProducts();
    }

    private PersonKey getPersonKey() {
        if (this.model.person.get() != null) {
            return this.model.person.get().getPersonKey();
        }
        return null;
    }

    /**
     * The pick list is the product list from the latest status, which is null if no check has run.
     * The selection is read after open returns. A null result, such as a cancelled pick, keeps the
     * current product.
     */
    public void actionSelectAccessProduct() {

        List<AccessProductDTO> accessProducts = getAccessProducts();

        QuickPickController<AccessProductDTO> controller =
                new QuickPickController<>(view.getShell(), accessProducts);

        controller.open();

        AccessProductDTO selectedItem = controller.getSelectedItem();

        if (selectedItem != null) {
            this.model.selectedAccessProduct.set(selectedItem);
        }
    }

    public ICondition getHasAccessCondition() {
        return view.condHasAccess;
    }

    public AccessProductDTO getSelectedProduct() {
        return this.model.selectedAccessProduct.get();
    }

    /**
     * True while there is no status, which happens when checking is disabled, no check has run
     * yet, or the interval is null. After that it is true only if the status carries a resolved
     * privilege.
     */
    public boolean hasResolvedPrivilege() {

        return this.model.privilegeStatus.get() == null ? true
                : this.model.privilegeStatus.get().getPrivilege() != null;
    }

    public ResolvedPrivilege getSelectedPrivilege() {

        return this.model.selectedPrivilege.get();
    }

    private void clearSelectedPrivilege() {

        this.model.selectedPrivilege.set(null);
    }
}
