/*
 * Builds one labelled picker per staff slot of a single staff configuration and answers summary
 * questions about the picks. initData copies the configuration into the model and then calls
 * createSubControllers. That step fetches the regular and substitution candidate lists from server
 * facades, resolves the original staff keys to persons, and makes one
 * SingleStaffSelectionController per slot, up to the maximum.
 * initOrUpdateStaffListAndSelectOriginalStaff depends on those three lists, so it must run after
 * initData; it gives every slot the merged list and reselects the original staff. Selection
 * changes flow up to parentController, and the count and list queries read the slots in order.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.SimpleActivityStaffConfiguration;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.group.StaffFacade;
import com.dorviren.clublead.server.booking.group.StaffFromMembersClipcardsDTO;
import com.dorviren.clublead.server.booking.resource.ResourceUsageFacade;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SingleStaffChangeDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GroupStaffSelectionController extends BaseController<GroupStaffSelectionModel> {

        private static final Logger log = LoggerFactory.getLogger(GroupStaffSelectionController.class);

        private final GroupStaffSelectionView view;
        private final IStaffSelectionController parentController;
        /**
         * One entry per slot in slot order; entry i is the slot that original staff i is
         * reselected into.
         */
        private final List<SingleStaffSelectionController> subControllers = new ArrayList<SingleStaffSelectionController>();
        private final BookingDTO booking;
        /**
         * Stays absent until initData and is handed to getAvailableStaff unchanged.
         */
        private Optional<StaffFromMembersClipcardsDTO> staffFromMembersClipcardsDTO = Optional.absent();
        /**
         * Regular candidates; any person not in this list is flagged as outside the staff group.
         */
        private List<SimplePersonDTO> staffs;
        private List<SimplePersonDTO> staffsForSubstitution;
        /**
         * Persons already assigned, kept in the order of the keys given to initData.
         */
        private List<SimplePersonDTO> originalStaffs;

        public GroupStaffSelectionController(final Composite parent, final IStaffSelectionController parentController,
                        final BookingDTO booking) {
                super(new GroupStaffSelectionModel());
                this.booking = booking;
                this.view = new GroupStaffSelectionView(parent, this);
                this.parentController = parentController;
                initController();
        }

        public void initData(final CenterInfo center, final boolean planning,
                        final ActivityStaffConfigurationDTO configuration,
                        final Optional<StaffFromMembersClipcardsDTO> staffFromMembersClipcardsDTO,
                        final List<PersonKey> originalStaffKeys) {
                // A null argument throws NullPointerException here; callers pass Optional.absent()
                // when there is no clipcard data.
                this.staffFromMembersClipcardsDTO = Preconditions.checkNotNull(staffFromMembersClipcardsDTO);

                this.getModel().center.set(center);
                this.getModel().planning.set(planning);
                final SimpleActivityStaffConfiguration configurationKey = new SimpleActivityStaffConfiguration(
                                configuration.getKey(), configuration.getName());
                this.getModel().configurationKey.set(configurationKey);
                this.getModel().name.set(configuration.getName());
                this.getModel().staffGroupKey.set(configuration.getStaffGroupKey());
                this.getModel().staffGroupName.set(configuration.getStaffGroupName());
                this.getModel().minimum.set(configuration.getMinimumStaffs());
                this.getModel().maximum.set(configuration.getMaximumStaffs());

                // Runs last because slot creation and the staff searches read maximum, minimum,
                // planning, staffGroupName, staffGroupKey and center from the model set above.
                createSubControllers(originalStaffKeys);
        }

        /**
         * Only the first slot receives the suggestion; with no slots, as when maximum is 0,
         * nothing happens.
         */
        public void suggestStaff(final FederatedIntegerKey personKey) {
                if (!subControllers.isEmpty()) {
                        subControllers.get(0).selectStaff(personKey);
                }
        }

        private void createSubControllers(final List<PersonKey> originalStaffKeys) {
                this.view.disposeOldSubViews();

                // Slot numbers are added to labels only when more than one slot can exist.
                final boolean multiple = this.getModel().maximum.get() > 1;

                staffs = searchForStaff(false);
                staffsForSubstitution = searchForStaff(true);

                originalStaffs = originalStaffKeys.stream().map(this::personKeyToSimplePerson)
                                .collect(Collectors.toList());

                // Slots are numbered from 1, and a slot is optional when its number exceeds
                // minimum: with minimum 1 and maximum 3, slot 1 is required and slots 2 and 3 are
                // optional.
                for (int i = 1; i <= this.getModel().maximum.get(); i++) {
                        final boolean optional = i > this.getModel().minimum.get();
                        final Composite cmSubView = this.view.createSubView(i, multiple, optional);
                        final SingleStaffSelectionController subController = new SingleStaffSelectionController(cmSubView,
                                        this, optional, this.getModel().planning.get(),
                                        allowOutsideStaffGroupChange(),
                                        this.getModel().staffGroupName.get());
                        subController.getView().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
                        subControllers.add(subController);
                }
        }

        private SimplePersonDTO personKeyToSimplePerson(final PersonKey pk) {
                return PersonDataCache.getInstance().getPersonDTO(pk).toSimple();
        }

        @Override
        public GroupStaffSelectionView getView() {
                return view;
        }

        /**
         * For a resource booking it first asks ResourceUsageFacade for the staff already chosen
         * from availability. If that gives nothing, it falls back to the center's available staff
         * from StaffFacade and sorts the result. A handled EJB failure in the fallback returns an
         * empty list.
         */
        private List<SimplePersonDTO> searchForStaff(final boolean isStaffSubstitution) {
                List<SimplePersonDTO> selectedStaff = new ArrayList<>();

                if (booking != null && booking.getActivity().getType() == ActivityType.RESOURCE_BOOKING) {
                        ResourceUsageFacade facade = FacadeFactory.getFacade(ResourceUsageFacade.class);
                        try {
                                selectedStaff = facade.getSelectedStaffFromAvailability(booking.getKey());
                        } catch (final EJBException e) {
                                SystemExceptionHandler.getSingleton().handle(e);
                        } finally {
                                // The facade is released in finally, whether or not the call
                                // succeeds.
                                FacadeFactory.releaseFacade(facade);
                        }
                }

                // An empty first result, including one left empty by a handled EJBException, or a
                // booking that is null or not a resource booking, leads to the StaffFacade query.
                if (selectedStaff.isEmpty()) {
                        StaffFacade facade = FacadeFactory.getFacade(StaffFacade.class);
                        try {
                                // Group key 7 gives Optional.of(7) for a regular search; for a
                                // substitution search with override permission it gives absent, so
                                // the result is not limited to that group. A null group key is
                                // never restricted.
                                final Optional<StaffGroupKey> staffGroupKey = (this.getModel().staffGroupKey.isNull()
                                                || allowOutsideStaffGroupChange() && isStaffSubstitution) ? Optional.absent()
                                                                : Optional.of(StaffGroupKey.of(this.getModel().staffGroupKey.get()));
                                selectedStaff = new ArrayList<>(facade.getAvailableStaff(this.getModel().center.get().getKey(),
                                                staffGroupKey, staffFromMembersClipcardsDTO));
                                Collections.sort(selectedStaff);
                        } catch (EJBException rx) {
                                SystemExceptionHandler.getSingleton().handle(rx);
                                return Collections.emptyList();
                        } finally {
                                FacadeFactory.releaseFacade(facade);
                        }
                        return selectedStaff;
                }
                return selectedStaff;
        }

        /**
         * Both a booking and the override permission on the model's center are required, so center
         * must already be set by initData.
         */
        private boolean allowOutsideStaffGroupChange() {
                return booking != null && SecurityConditionUtil
                                .validate(Actions.OVERRIDE_ACTIVITY_INSTRUCTION_PERMISSION, this.getModel().center.get())
                                .isOK();
        }

        public void staffSelectionChanged() {
                parentController.staffSelectionChanged();
        }

        /**
         * Counts the slots whose own isValid check fails, passing disregardPlanning through.
         */
        public int getInvalidSelections(final boolean disregardPlanning) {
                int invalid = 0;
                for (SingleStaffSelectionController subController : subControllers) {
                        if (!subController.isValid(disregardPlanning)) {
                                invalid++;
                        }
                }
                return invalid;
        }

        /**
         * Duplicates are the selections minus the distinct PersonKeys, with empty slots left out:
         * keys A, A, B give 3 - 2 = 1, and A, A, A give 2.
         */
        public int getDuplicatedSelections() {
                final List<PersonKey> selections = subControllers.stream()
                                .filter(c -> c.getSelectedStaff() != null)
                                .map(c -> c.getSelectedStaff().getPersonKey())
                                .collect(Collectors.toList());
                return selections.size() - new HashSet<>(selections).size();
        }

        public SimpleActivityStaffConfiguration getConfigurationKey() {
                return this.getModel().configurationKey.get();
        }

        /**
         * Changes come back in slot order, and slots reporting no change are skipped.
         */
        public List<SingleStaffChangeDTO> getStaffChanges() {
                List<SingleStaffChangeDTO> staffChanges = new ArrayList<SingleStaffChangeDTO>();
                for (SingleStaffSelectionController subController : subControllers) {
                        SingleStaffChangeDTO staff = subController.getStaffChange();

                        if (staff != null) {
                                staffChanges.add(staff);
                        }
                }
                return staffChanges;
        }

        public List<SimplePersonDTO> getSelectedStaff() {
                List<SimplePersonDTO> selectedStaffs = new ArrayList<>();
                for (SingleStaffSelectionController subController : subControllers) {
                        SimplePersonDTO staff = subController.getSelectedStaff();

                        if (staff != null) {
                                selectedStaffs.add(staff);
                        }
                }
                return selectedStaffs;
        }

        public Integer getStaffGroupKey() {
                return this.getModel().staffGroupKey.get();
        }

        /**
         * Each entry in the map is true when it is not the separator and not a regular candidate,
         * so substitution-only and original-only persons are marked as outside the group.
         * Collectors.toMap throws IllegalStateException on a repeated entry, so the list must not
         * contain the same person twice.
         */
        public void initOrUpdateStaffListAndSelectOriginalStaff(final boolean isStaffSubstitution) {
                final List<SimplePersonDTO> viewStaffList = createViewStaffList(isStaffSubstitution);
                final Map<SimplePersonDTO, Boolean> outsideStaffGroupMap = viewStaffList.stream()
                .collect(Collectors.toMap(
                        s ->  s,
                        s -> !s.equals(DummyValueFactory.getSeparatorPerson()) && !staffs.contains(s)));

                for (SingleStaffSelectionController subController : subControllers) {
                        subController.init(viewStaffList, outsideStaffGroupMap);
                }

                // Original staff i is reselected in slot i only if it appears in the list. This
                // expects no more originals than slots, because subControllers.get(i) throws
                // otherwise.
                for (int i = 0; i < originalStaffs.size(); i++) {
                        if (viewStaffList.contains(originalStaffs.get(i))) {
                                subControllers.get(i).selectAndSetOriginalStaff(originalStaffs.get(i).getPersonKey());
                        }
                }
        }

        /**
         * The regular staff come first. If any extra candidates exist, they follow a single
         * separator. For example, staffs [A,B], substitution [B,C] and originals [D] give
         * [A,B,sep,C,D] with substitution on and [A,B,sep,D] with it off. With nothing extra, no
         * separator is added.
         */
        private List<SimplePersonDTO> createViewStaffList(final boolean isStaffSubstitution) {
                final List<SimplePersonDTO> viewStaffList = new ArrayList<>(staffs);
                final List<SimplePersonDTO> addToView = new ArrayList<>();
                if(isStaffSubstitution) {
                        addToView.addAll(staffsForSubstitution.stream().filter(s -> !viewStaffList.contains(s))
                                .collect(Collectors.toList()));
                }
                addToView.addAll(originalStaffs.stream().filter(s -> !viewStaffList.contains(s) && !addToView.contains(s))
                        .collect(Collectors.toList()));

                if (!addToView.isEmpty()) {
                        viewStaffList.add(DummyValueFactory.getSeparatorPerson());
                        viewStaffList.addAll(addToView);
                }

                return viewStaffList;
        }

        /**
         * Only slots that already exist receive the listener. After any slot changes, it rechecks
         * every slot and reports whether any selection lies outside the group, always passing
         * false as the old value.
         */
        public void setSelectionOutsideStaffGroupListener(final IFieldListener<Boolean> listener) {
                subControllers.stream()
                .forEach(x -> x.setSelectionOutsideStaffGroupListener((oldValue, newValue) -> {
                        final boolean isSelectionOutsideStaffGroup = subControllers.stream()
                                        .anyMatch(SingleStaffSelectionController::isSelectionOutsideStaffGroup);
                        listener.valueChanged(false, isSelectionOutsideStaffGroup);
                }));
        }
}
