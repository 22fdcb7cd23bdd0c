/*
 * Holds the controller for the availability-override dialog, which loads an existing override into
 * the model, lets the user edit its time intervals in a sub-dialog, and on OK builds a new
 * override object from the model. Callers construct it, optionally call init with an existing
 * override, open the dialog, and afterwards read getException. Only ok and setException assign
 * that result, so after a cancel it keeps whatever it held before. The model, created here with
 * the view mode and the parent period's scope, is shared with the dialog, which binds its widgets
 * to the same fields.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.privilege.time.IntervalListController;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.time.schedule.AvailabilityOverrideDTO;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

public final class AvailabilityOverrideController
        extends
        BaseDialogController<AvailabilityOverrideModel>
{

    private final AvailabilityOverrideDialog dialog;
    private AvailabilityOverrideDTO exception;

    public AvailabilityOverrideController(Shell parent, ViewMode viewMode,
            final ScopeField parentAvailabilityPeriodScopeField)
    {
        super(new AvailabilityOverrideModel(viewMode, parentAvailabilityPeriodScopeField));
        dialog = new AvailabilityOverrideDialog(parent, this);
        // Runs only after the dialog field is set, since getDialog returns that field.
        initController();
    }

    public void init(final AvailabilityOverrideDTO selectedExclusion)
    {
        this.getModel().id.set(selectedExclusion.getId());
        this.getModel().date.set(selectedExclusion.getDate());
        this.getModel().closedAllDay.set(selectedExclusion.getClosedAllDay());
        this.getModel().openAllDay.set(selectedExclusion.getOpenAllDay());
        this.getModel().scope.set(selectedExclusion.getScope());

        final List<SimpleTimeInterval> intervals = selectedExclusion.getIntervals();
        // A null interval list leaves the model's intervals field untouched, so it stays null and
        // the label shows the "none" text.
        if (intervals != null)
        {
            this.getModel().intervals.set(intervals);
        }
    }

    @Override
    public AvailabilityOverrideDialog getDialog()
    {
        return dialog;
    }

    public void ok()
    {
        // Starts with an empty list so the new override never gets null intervals, even when the
        // model field is null.
        Collection<SimpleTimeInterval> intervals = Lists.newArrayList();
        if (!this.getModel().intervals.isNull())
        {
            // Copies the intervals so later edits to the model's collection do not change the list
            // held by the returned override.
            intervals = new ArrayList<>(this.getModel().intervals.get());
        }

        // The cast holds because intervals is always an ArrayList here; note the constructor takes
        // openAllDay before closedAllDay.
        setException(new AvailabilityOverrideDTO(this.getModel().id.get(), this.getModel().date.get(),
                (List<SimpleTimeInterval>) intervals, this.getModel().openAllDay.get(),
                this.getModel().closedAllDay.get(), this.getModel().scope.get()));
        this.close();
    }

    public AvailabilityOverrideDTO getException()
    {
        return this.exception;
    }

    public void setException(final AvailabilityOverrideDTO exception)
    {
        this.exception = exception;
    }

    @Override
    protected DialogCancelStatus getCancelStatus()
    {
        return DialogCancelStatus.ALLOWED;
    }

    public void actionEditInterval()
    {
        final IntervalListController subController = new IntervalListController(this.getView().getShell());
        // With no intervals yet, the sub-dialog opens without init and starts from its own
        // defaults.
        if (!this.getModel().intervals.isNull())
        {
            subController.init(new SmartSimpleTimeIntervalList(this.getModel().intervals.get(), true));
        }
        subController.open();
        // Intervals are replaced only on confirm; the shell is then resized because the summary
        // label's text length may change.
        if (!subController.wasCancelled())
        {
            this.getModel().intervals.set(subController.getRealIntervals());
            DialogHelper.autoSizeShell(this.getView().getShell(), null);
        }
    }

}
