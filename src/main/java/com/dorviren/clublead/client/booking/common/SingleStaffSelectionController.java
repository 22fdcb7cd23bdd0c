/*
 * Drives one staff-member picker inside a group staff selection: it builds the model before the
 * view, fills the choice list through init(), and reports every selection change to the parent
 * GroupStaffSelectionController. When the picker is optional, a shared NO_SELECTION entry labelled
 * with the general "none" text is put first in the list and stands for choosing nobody.
 * originalStaff keeps the person key that was first assigned, so getStaffChange() can return an
 * old/new pair only when the selection differs from it. init() should run before
 * selectAndSetOriginalStaff, which streams model.staffs with no null check.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SingleStaffChangeDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SingleStaffSelectionController extends BaseController<SingleStaffSelectionModel> {
    /**
     * Code in this class tests for this sentinel with != rather than equals, so only this very
     * instance counts as "no selection".
     */
    private static final SimplePersonDTO NO_SELECTION = new SimplePersonDTO(new FederatedIntegerKey(), new PersonName(
            ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE"), null, null), null);

    private static final Logger log = LoggerFactory.getLogger(SingleStaffSelectionController.class);

    private final GroupStaffSelectionController parentController;

    private final SingleStaffSelectionModel model;

    private final SingleStaffSelectionView view;

    public SingleStaffSelectionController(Composite parentComposite, GroupStaffSelectionController parentController,
            boolean optional, boolean planning, boolean allowOutsideStaffGroupChange, String staffGroupName) {
        this.parentController = parentController;
        model = new SingleStaffSelectionModel();
        model.optional.set(optional);
        model.planning.set(planning);
        model.allowOutsideStaffGroupChange.set(allowOutsideStaffGroupChange);
        model.selectionOutsideAllowedStaffGroup.set(false);
        model.staffGroupName.set(staffGroupName);
        // The model is assigned above before the view is built, because the view's field
        // initializers read model fields through getModel().
        view = new SingleStaffSelectionView(parentComposite, this);
        // Starting from the sentinel's person key means that leaving the sentinel selected reads
        // as unchanged in staffHasBeenChanged().
        model.originalStaff.set(NO_SELECTION.getPersonKey());
        initController();
    }

    @Override
    public SingleStaffSelectionModel getModel() {
        return model;
    }

    @Override
    public SingleStaffSelectionView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        model.selectedStaff.addListener((oldValue, newValue) -> {
            if (newValue != null && newValue != NO_SELECTION) {
                // The outside-group flag is looked up by the selected DTO; for null or the
                // sentinel it is left as it was.
                model.selectionOutsideAllowedStaffGroup.set(model.outsideStaffGroupMap.get(newValue));
            }
            // The parent is told of every change, including a switch to the sentinel or to
            // nothing.
            parentController.staffSelectionChanged();
        });
    }

    public void init(List<SimplePersonDTO> staffs, Map<SimplePersonDTO, Boolean> outsideStaffGroupMap) {
        // Copying keeps the caller's list untouched when the sentinel is inserted; for example [A,
        // B] on an optional picker becomes [NONE, A, B].
        List<SimplePersonDTO> displayedStaffs = new ArrayList<>(staffs);
        if (model.optional.get()) {
            displayedStaffs.add(0, NO_SELECTION);
        }
        model.staffs.set(displayedStaffs);
        model.outsideStaffGroupMap.set(outsideStaffGroupMap);
        // The old selection survives only if an equal entry is still in the new list; otherwise it
        // falls back to the sentinel when optional, or to empty.
        if (model.selectedStaff.isPresent() && displayedStaffs.contains(model.selectedStaff.get())) {
            // Selection is still available - only refresh the view
            view.refreshView();
        } else {
            selectStaff(Optional.empty());
        }
    }

    public void selectStaff(FederatedIntegerKey staffKey) {
        final List<SimplePersonDTO> staffs = model.staffs.get();
        Optional<SimplePersonDTO> match = staffs == null ? Optional.empty()
                : staffs.stream().filter(staff -> staff.getKey().equals(staffKey)).findFirst();
        selectStaff(match);
    }

    public SimplePersonDTO getSelectedStaff() {
        final SimplePersonDTO staff = model.selectedStaff.get();
        // Returns null both for no selection and for an entry whose key fails validKey(), so
        // callers cannot tell these apart.
        return (staff != null && staff.getKey().validKey()) ? staff : null;
    }

    public SingleStaffChangeDTO getStaffChange() {
        // Returns null when the selected person key equals the original, so callers get a change
        // object only for a real change.
        if (staffHasBeenChanged()) {
            return SingleStaffChangeDTO.Builder.create().withOldStaff(model.originalStaff.get()) //
                    .withNewStaff(model.selectedStaff.get()) //
                    .build();
        }
        return null;
    }

    private boolean staffHasBeenChanged() {
        // Compares person keys rather than DTOs, so a differently built DTO for the same person is
        // not a change.
        PersonKey selectedStaffKey = model.selectedStaff.get() == null ? null //
                : model.selectedStaff.get().getPersonKey();
        return !Objects.equals(selectedStaffKey, model.originalStaff.get());
    }

    public boolean staffSelected() {
        return model.selectedStaff.isPresent() && model.selectedStaff.get().getKey().validKey();
    }

    public boolean isValid(boolean disregardPlanning) {
        // True in planning mode unless disregardPlanning is set, or when optional, or when a staff
        // member with a valid key is chosen; for example, planning true, disregardPlanning true,
        // mandatory and nothing selected gives false.
        return (model.planning.get() && !disregardPlanning) || model.optional.get() || staffSelected();
    }

    public void actionViewStaff() {
        // Only a key passing validKey() opens the dialog; the full PersonDTO is fetched from
        // PersonDataCache by that key.
        if (model.selectedStaff.get().getKey().validKey()) {
            PersonDTO person = PersonDataCache.getInstance()
                    .getPersonDTO(model.selectedStaff.get().getKey());
            DialogFactory.openPersonInformationDialog(getView().getShell(), person, true);
        }
    }

    public void selectAndSetOriginalStaff(PersonKey staffKey) {
        // A real selection is kept; only an empty or sentinel selection is replaced.
        if (model.selectedStaff.isPresent() && model.selectedStaff.get() != NO_SELECTION) {
            // A staff member is already selected - don't overwrite it
            return;
        }
        final List<SimplePersonDTO> staffs = model.staffs.get();
        Optional<SimplePersonDTO> match = staffs.stream() //
                .filter(staff -> staff.getPersonKey().equals(staffKey)) //
                .findFirst();
        selectStaff(match);
        // The original is set even when no entry matched, so later change checks compare against
        // this key.
        model.originalStaff.set(staffKey);
    }

    public void selectStaff(Optional<SimplePersonDTO> selection) {
        // An empty choice on an optional picker becomes the sentinel, so optional pickers keep a
        // visible "none" entry selected.
        if (!selection.isPresent() && model.optional.get()) {
            model.selectedStaff.set(NO_SELECTION);
        } else {
            model.selectedStaff.setOptional(selection);
        }
    }

    public void setSelectionOutsideStaffGroupListener(IFieldListener<Boolean> listener) {
        // The listener fires whenever the outside-group flag changes, which the selectedStaff
        // listener drives.
        getModel().selectionOutsideAllowedStaffGroup.addListener(listener);
    }

    public boolean isSelectionOutsideStaffGroup() {
        return getModel().selectionOutsideAllowedStaffGroup.get();
    }
}
