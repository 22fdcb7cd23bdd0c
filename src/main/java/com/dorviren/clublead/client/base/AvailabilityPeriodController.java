/*
 * Backs the dialog for creating or editing an availability period, which is a named, scoped
 * schedule with blocked and deleted flags and a list of dated overrides. The constructor creates
 * the model and dialog before `initController`. One of the `init` overloads then fills the model:
 * the scope alone for a new period, or a full DTO plus overrides fetched from the server. `ok`
 * turns the model and the editor's schedule into a create or update DTO, sends it through a
 * blocking facade call, and closes. The add, edit and delete actions change the model's override
 * list, and `createNewExceptions` asks the user before an overlapping override replaces an
 * existing one.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodCreateDTO;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodDTO;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodFacade;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodUpdateDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.schedule.AvailabilityOverrideDTO;
import dk.talnotia.eclub.time.schedule.PredefinedSchedule;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.time.schedule.ScheduleType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Collections;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public final class AvailabilityPeriodController extends BaseDialogController<AvailabilityPeriodModel> {

    private final AvailabilityPeriodDialog dialog;

    /**
     * The dialog is built with `this` and must exist before `initController`, because `getDialog`
     * returns this field. The dialog is sized to 95% of the available height.
     */
    public AvailabilityPeriodController(Shell parent, ViewMode viewMode) {
        super(new AvailabilityPeriodModel(viewMode));
        dialog = new AvailabilityPeriodDialog(parent, this);
        setProportionalHeightSizeHint(0.95f);
        initController();
    }

    @Override
    public AvailabilityPeriodDialog getDialog() {
        return dialog;
    }

    /**
     * Used for a new period: only the scope is set, so the other fields keep their model defaults.
     */
    public void init(Scope scope) {
        getModel().scope.set(scope);
    }

    public void init(AvailabilityPeriodDTO dto) {
        this.getModel().id.set(dto.getId());
        this.getModel().scope.set(dto.getScope());
        this.getModel().name.set(dto.getName());

        // A predefined schedule is unwrapped one level so that the editor gets the schedule it
        // wraps, since `ok` rejects predefined schedules.
        Schedule schedule = dto.getSchedule();
        if (schedule.getType() == ScheduleType.PREDEFINED) {
            PredefinedSchedule ps = (PredefinedSchedule) schedule;
            schedule = ps.getSchedule();
        }

        this.getDialog().getTimeScheduleVController().init(schedule);
        this.getModel().blocked.set(dto.getBlocked());
        this.getModel().deleted.set(dto.getDeleted());

        // This blocking server call runs on the calling thread. The result is copied into a fresh
        // mutable list so that later adds and removes act on the model's own list.
        List<AvailabilityOverrideDTO> availabilityOverrides = FacadeClient.blocking(AvailabilityPeriodFacade.class).findAvailabilityOverrides(dto.getId());
        this.getModel().overrides.set(Lists.newArrayList(availabilityOverrides));
    }

    public void ok(final Schedule schedule) {

        // A predefined schedule cannot be nested in a period. The user sees an error, the dialog
        // stays open and nothing is sent.
        if (schedule.getType() == ScheduleType.PREDEFINED) {
            MessageDialog.openError(getView().getShell(),
                    ClientBundleHandleFactory.getCustom(getClass()).getText("error.user.nestedSchedules.title"),
                    ClientBundleHandleFactory.getCustom(getClass()).getText("error.user.nestedSchedules.description"));
            return;
        }

        if (this.getModel().getViewMode() == ViewMode.CREATE) {
            AvailabilityPeriodCreateDTO dto = new AvailabilityPeriodCreateDTO(this.getModel().scope.get(),
                    this.getModel().name.get(),
                    schedule,
                    this.getModel().blocked.get(),
                    this.getModel().deleted.get(),
                    this.getModel().overrides.get());

            FacadeClient.blocking(AvailabilityPeriodFacade.class).createAvailabilityPeriod(dto);
        } else if (this.getModel().getViewMode() == ViewMode.EDIT) {
            AvailabilityPeriodUpdateDTO dto = new AvailabilityPeriodUpdateDTO(this.getModel().id.get(),
                    this.getModel().scope.get(),
                    this.getModel().name.get(),
                    schedule,
                    this.getModel().blocked.get(),
                    this.getModel().deleted.get(),
                    this.getModel().overrides.get());

            // Only the update path handles `ClientException` here. After it is reported, the code
            // still falls through to `close()`, so the dialog closes even when the update fails.
            try {
                FacadeClient.blocking(AvailabilityPeriodFacade.class).updateAvailabilityPeriod(dto);
            } catch (ClientException e) {
                SystemExceptionHandler.getSingleton().handle(e);
            }
        }

        // Reached in every mode other than a rejected schedule, including VIEW mode, where nothing
        // is sent.
        close();
    }

    /**
     * A cancelled sub-dialog leaves the list untouched. Otherwise the new override is merged in,
     * and the user may decline replacing an overlapping entry.
     */
    public void actionAdd() {
        AvailabilityOverrideController subController = new AvailabilityOverrideController(getView().getShell(),
                ViewMode.CREATE, getModel().scope);

        subController.open();

        if (!subController.wasCancelled()) {
            List<AvailabilityOverrideDTO> newOverrides = createNewExceptions(subController.getException());

            getModel().overrides.set(newOverrides);
        }
    }

    public void actionEdit() {

        AvailabilityOverrideController subController = new AvailabilityOverrideController(getView().getShell(),
                ViewMode.CREATE, getModel().scope);
        AvailabilityOverrideDTO selectedOverride = getModel().selectedOverride.get();
        subController.init(selectedOverride);

        // The size before editing lets the code tell afterwards whether the edited override was
        // added on top of the original.
        int preSize = getModel().overrides.get().size();

        subController.open();

        if (!subController.wasCancelled()) {
            List<AvailabilityOverrideDTO> newOverrides = createNewExceptions(subController.getException());

            // the edited override was added alongside the original one, so drop the original
            List<AvailabilityOverrideDTO> remaining = getModel().overrides.get();
            // With three overrides A, B and C, editing B with no overlap gives four entries, so B
            // is dropped. If the edit overlaps C and the user accepts, C goes out and the new
            // entry comes in, so the size stays three; the second check then drops B when the
            // model's list has shrunk and still holds it. If the edit overlaps B itself, the loop
            // has already removed B.
            if (newOverrides.size() > preSize
                    || (remaining.size() < preSize && remaining.contains(selectedOverride))) {
                newOverrides.remove(selectedOverride);
            }

            getModel().overrides.set(newOverrides);
        }
    }
    
    /**
     * Returns the current list unchanged if the user declines to replace an overlap. Otherwise it
     * removes the first overlapping override and returns a sorted copy with the new override
     * added. Only the first overlap found is asked about and removed.
     */
    private List<AvailabilityOverrideDTO> createNewExceptions(AvailabilityOverrideDTO newOverride){
        List<AvailabilityOverrideDTO> oldOverrides = getModel().overrides.get();
        
        for (AvailabilityOverrideDTO oldOverride : oldOverrides) {
            if (oldOverride.overlapsWith(newOverride)) {
                boolean shouldContinue = MessageDialog.openQuestion(
                        getView().getShell(),
                        ClientBundleHandleFactory.getCustom(getClass()).getText("error.user.duplicatedDate.title"),
                        ClientBundleHandleFactory.getCustom(getClass()).getText("error.user.duplicatedDate.description",
                                newOverride.getDate()));
                if (!shouldContinue) {
                    return oldOverrides;
                } else {
                    oldOverrides.remove(oldOverride);
                    // Stopping right after the removal keeps the for-each loop from touching the
                    // list it has just changed, which would throw
                    // `ConcurrentModificationException`.
                    break;
                }
            }
        }
        
        List<AvailabilityOverrideDTO> newOverrides = Lists.newArrayList(oldOverrides);
        newOverrides.add(newOverride);
        // Sorting uses the DTO's natural ordering, so the table shows overrides in that order and
        // not in insertion order.
        Collections.sort(newOverrides);
        
        return newOverrides;
        
    }

    public void actionDelete() {
        getModel().overrides.remove(getModel().selectedOverride.get());
    }

    @Override
    protected DialogCancelStatus getCancelStatus() {
        return DialogCancelStatus.ALLOWED;
    }
}
