/*
 * Runs a dialog that edits an ordered list of participation configurations, where each entry's
 * ordinal is its priority and counts from 0. The constructor stores the scope in the model and
 * builds the dialog. initData loads the list and records each entry's ordinal, because priority
 * moves and removals change ordinals on the entries themselves and cancel must put them back. The
 * no-argument add and change actions open a ParticipationConfigurationController, while the public
 * one-argument overloads put a supplied entry into a fresh copy of the list. OK hands the list to
 * the parent controller and closes.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationCreateDTO;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class ParticipationConfigurationsController extends BaseDialogController<ParticipationConfigurationsModel> {
    private final GeneralActivityController parentController;

    private final ParticipationConfigurationsDialog dialog;

    /**
     * Keyed by instance rather than equals, so entries that compare equal still keep separate
     * saved ordinals. initData fills it and cancel reads it.
     */
    private final Map<ParticipationConfigurationCreateDTO, Integer> originalOrdinals = new IdentityHashMap<ParticipationConfigurationCreateDTO, Integer>();

    /**
     * The scope is set and the dialog created before initController runs, so both are already in
     * place when it does.
     */
    public ParticipationConfigurationsController(Shell parentShell, GeneralActivityController genActController, Scope scope) {
        super(new ParticipationConfigurationsModel());
        this.parentController = genActController;
        getModel().scope.set(scope);
        this.dialog = new ParticipationConfigurationsDialog(parentShell, this);
        initController();
    }

    @Override
    public ParticipationConfigurationsDialog getDialog() {
        return this.dialog;
    }

    /**
     * Preferred dialog size: 950 wide and 400 high.
     */
    protected Point getSizeHint() {
        return new Point(950, 400);
    }

    /**
     * The list is stored as given. A null list leaves the snapshot empty, so a later cancel
     * restores nothing. Model status is reset only after the list and snapshot are in place.
     */
    public void initData(List<ParticipationConfigurationCreateDTO> participationConfigurations) {
        getModel().participationConfigurations.set(participationConfigurations);
        this.originalOrdinals.clear();
        if (participationConfigurations != null) {
            for (ParticipationConfigurationCreateDTO dto : participationConfigurations) {
                this.originalOrdinals.put(dto, dto.getOrdinal());
            }
        }

        resetModelStatus();
    }

    /**
     * Opens a CREATE-mode child dialog on this dialog's shell with the model's scope.
     */
    protected void actionAdd() {
        ParticipationConfigurationController participationConfigurationController = new ParticipationConfigurationController(this.dialog.getShell(),
                this, ViewMode.CREATE, getModel().scope.get());
        participationConfigurationController.open();
    }

    /**
     * The dialog enables this only when an entry is selected, and the child is initialised with
     * that entry.
     */
    protected void actionChange() {
        ParticipationConfigurationController participationConfigurationController = new ParticipationConfigurationController(this.dialog.getShell(),
                this, ViewMode.EDIT, getModel().scope.get());
        participationConfigurationController.initData(getModel().selectedParticipationConfiguration.get());
        participationConfigurationController.open();
    }

    /**
     * The gap left by the removed entry is closed first, on the shared entries: with ordinals
     * 0,1,2,3, removing 1 turns 2 into 1 and 3 into 2. The removal itself is done on a copy and
     * the copy is set, so the list field receives a new list. List.remove uses equals and drops
     * the first match. The removed entry keeps its old ordinal.
     */
    protected void actionRemove() {
        int ordinal = getModel().selectedParticipationConfiguration.get().getOrdinal();

        for (ParticipationConfigurationCreateDTO arrangeDTO : getModel().participationConfigurations.get()) {
            if (arrangeDTO.getOrdinal() > ordinal) {
                arrangeDTO.setOrdinal(arrangeDTO.getOrdinal() - 1);
            }
        }

        List<ParticipationConfigurationCreateDTO> participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>(
                getModel().participationConfigurations.get());

        participationConfigurations.remove(getModel().selectedParticipationConfiguration.get());

        this.getModel().participationConfigurations.set(participationConfigurations);
    }

    /**
     * Swaps ordinals with the entry one place higher. With the selection at 2, the entry at 1
     * becomes 2 and the selection becomes 1. The dialog blocks this at ordinal 0.
     */
    protected void actionIncreasePriority() {
        ParticipationConfigurationCreateDTO increasePriorityPartConfig = getModel().selectedParticipationConfiguration.get();
        int ordinal = increasePriorityPartConfig.getOrdinal();

        for (ParticipationConfigurationCreateDTO increasedPriorityPartConfig : getModel().participationConfigurations.get()) {
            if (increasedPriorityPartConfig.getOrdinal() == ordinal - 1) {
                increasedPriorityPartConfig.setOrdinal(ordinal);
            }
        }

        // This must come after the loop. If the selection already held ordinal-1, the loop would
        // match it as well and push it back to ordinal.
        this.getModel().selectedParticipationConfiguration.get().setOrdinal(ordinal - 1);

        // Clear the selection before setting it again
        this.getModel().selectedParticipationConfiguration.set(null);

        // The previously selected participation configuration now has its priority updated, so it will be set again.
        this.getModel().selectedParticipationConfiguration.set(increasePriorityPartConfig);
    }

    /**
     * Mirror of actionIncreasePriority. With the selection at 2, the entry at 3 becomes 2 and the
     * selection becomes 3. The dialog blocks this at the last index.
     */
    protected void actionDecreasePriority() {
        ParticipationConfigurationCreateDTO decreasePriorityPartConfig = getModel().selectedParticipationConfiguration.get();
        int ordinal = decreasePriorityPartConfig.getOrdinal();

        for (ParticipationConfigurationCreateDTO decreasedPriorityPartConfig : getModel().participationConfigurations.get()) {
            if (decreasedPriorityPartConfig.getOrdinal() == ordinal + 1) {
                decreasedPriorityPartConfig.setOrdinal(ordinal);
            }
        }

        // Same ordering reason as in actionIncreasePriority: set after the loop, so the loop does
        // not also match the selection.
        this.getModel().selectedParticipationConfiguration.get().setOrdinal(ordinal + 1);

        // Clear the selection before setting it again
        this.getModel().selectedParticipationConfiguration.set(null);

        // The previously selected participation configuration now has its priority updated, so it will be set again.
        this.getModel().selectedParticipationConfiguration.set(decreasePriorityPartConfig);
    }

    /**
     * The parent receives the model's current list, whose entries carry any ordinals changed by
     * moves and removals.
     */
    protected void actionOK() {
        this.parentController.setParticipationConfigurations(getModel().participationConfigurations.get());
        close();
    }

    protected void actionCancel() {
        cancel();
    }

    /**
     * Ordinals are restored only when the base cancel reports success. Only entries recorded by
     * initData are reset, so added or replacing entries are left as they are, and list membership
     * is not changed here.
     */
    @Override
    public boolean cancel() {
        boolean cancelled = super.cancel();
        if (cancelled) {
            for (Map.Entry<ParticipationConfigurationCreateDTO, Integer> entry : this.originalOrdinals.entrySet()) {
                entry.getKey().setOrdinal(entry.getValue());
            }
        }
        return cancelled;
    }

    /**
     * Works on a copy, or on a new list when there is none yet, so the field is set to a new list.
     * The new entry gets the current size as its ordinal and becomes the lowest priority: with 3
     * entries it gets 3.
     */
    public void actionAdd(ParticipationConfigurationCreateDTO participationConfigurationCreateDTO) {
        List<ParticipationConfigurationCreateDTO> participationConfigurations = getModel().participationConfigurations.get();
        if (participationConfigurations == null) {
            participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>();
        } else {
            participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>(participationConfigurations);
        }

        participationConfigurationCreateDTO.setOrdinal(participationConfigurations.size());

        participationConfigurations.add(participationConfigurationCreateDTO);

        this.getModel().participationConfigurations.set(participationConfigurations);
    }

    /**
     * The replacement takes over the selected entry's ordinal and its position, found with
     * indexOf, which uses equals. If the selection is not in the list, indexOf returns -1 and
     * List.set throws.
     */
    public void actionChange(ParticipationConfigurationCreateDTO participationConfigurationCreateDTO) {
        participationConfigurationCreateDTO.setOrdinal(getModel().selectedParticipationConfiguration.get().getOrdinal());
        List<ParticipationConfigurationCreateDTO> participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>(
                getModel().participationConfigurations.get());
        int index = participationConfigurations.indexOf(this.getModel().selectedParticipationConfiguration.get());

        participationConfigurations.set(index, participationConfigurationCreateDTO);

        this.getModel().participationConfigurations.set(participationConfigurations);
    }

}
