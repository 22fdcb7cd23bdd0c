/*
 * Opens a dialog for entering a booking's final headcount, and calls an optional listener once
 * that dialog closes without being cancelled. The booking is read through a field, so the
 * conditions built once in the constructor check whatever booking the field holds when they are
 * evaluated. The action is shown only for a finished booking with a headcountable activity. It is
 * enabled only when a booking is selected and the headcount-window booking rule passes. Each
 * dependent check is combined through a GateCondition with an earlier check.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.booking.quick.BookingRulesFieldCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.rules.BookingRules;
import com.dorviren.clublead.server.booking.rules.IBookingRule;
import com.dorviren.clublead.server.booking.rules.WithinHeadCountWindowBookingRule;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class AdjustHeadcountAction<A extends IBookingData> extends ClubLeadAction {

    public interface TaskPerformerListener {
        void afterAdjustingHeadcount();
    }

    /**
     * Absent when the constructor gets a null listener, and run then skips the callback.
     */
    private final Optional<TaskPerformerListener> taskPerformerListener;

    /**
     * Assigned only in the constructor; the conditions capture this field rather than its current
     * value.
     */
    private Field<A> bookingData;

    private ICondition condNoBookingSelected;
    private ICondition condIsHeadcountableBookingActivitySelected;
    private ICondition condIsBookingFinished;
    private ICondition condIsHeadcountInTimeWindow;

    /**
     * The field must be assigned before initConditions runs, because every condition is built on
     * it; checkNotNull throws on a null field.
     */
    public AdjustHeadcountAction(Field<A> bookingData, TaskPerformerListener taskAfterHeadcountAdjustment) {
        setText(getCustomText("btAdjustHeadcount"));
        this.bookingData = Preconditions.checkNotNull(bookingData);
        taskPerformerListener = Optional.fromNullable(taskAfterHeadcountAdjustment);
        initConditions();
    }

    /**
     * Wraps one fixed booking in a new field of the given class and registers no listener.
     */
    public AdjustHeadcountAction(A bookingData, Class<A> clazz) {
        this(Field.create(clazz, bookingData), null);
    }

    private void initConditions() {
        condNoBookingSelected = new FieldNotNullCondition(bookingData, getCustomText("condNoBookingSelected"));
        condIsHeadcountableBookingActivitySelected = new GateCondition(condNoBookingSelected,
                new BaseFieldCondition<A>(bookingData, getCustomText("condNotHeadcountable")) {
                    @Override
                    protected boolean isValid(final A value) {
                        // The condition is valid only for a non-null booking whose activity
                        // reports itself headcountable.
                        return value != null && value.getActivity().isHeadcountable();
                    }
                });
        condIsBookingFinished = new GateCondition(condNoBookingSelected,
                new BaseFieldCondition<A>(bookingData, getCustomText("condBookingNotFinished")) {
                    @Override
                    protected boolean isValid(final A value) {
                        // A booking counts as finished once its stop time lies before the server
                        // clock, e.g. stop at 10:00 and server time 10:05 is valid, while stop at
                        // 10:05 is not.
                        return value.getTimeInterval().getStop() < ServerTimeSource.getMillis();
                    }
                });
        // Built on the headcountable condition rather than the not-null one; its rule list holds
        // only the headcount-window rule and is rebuilt each time getRuleList is called.
        condIsHeadcountInTimeWindow = new GateCondition(condIsHeadcountableBookingActivitySelected,
                new BookingRulesFieldCondition<A>(bookingData) {
                    @Override
                    protected BookingRules getRuleList() {
                        return new BookingRules(new IBookingRule[] {
                                new WithinHeadCountWindowBookingRule()
                        });
                    }
                });
    }

    @Override
    public void run() {
        // The controller receives the booking the field holds at the moment the action runs.
        AdjustHeadcountController adjustHeadcountController = new AdjustHeadcountController(
                Main.getInstance().getMainWindow().getShell(), bookingData.get());
        adjustHeadcountController.open();

        // wasCancelled is read right after open returns, so the listener fires only for a dialog
        // closed without cancelling.
        if (!adjustHeadcountController.wasCancelled() && taskPerformerListener.isPresent()) {
            taskPerformerListener.get().afterAdjustingHeadcount();
        }
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        // The time-window check is reached through the headcountable gate, so it does not repeat
        // the activity test here.
        return Arrays.asList(condNoBookingSelected, condIsHeadcountInTimeWindow);
    }

    @Override
    public List getVisibilityConditions() {
        return Arrays.asList(condIsHeadcountableBookingActivitySelected, condIsBookingFinished);
    }
}
