/*
 * Holds the fields shared by the booking activation views: the search scope and date interval, the
 * bookings found, the bookings chosen for activation, the grouping columns and the computed result
 * rows. The controller fills these fields and recomputes the result rows whenever the bookings,
 * the selection or the chosen column change. AccumulationColumn turns a booking into the key it is
 * grouped by. AccumulationResult carries the minute and salary sums of one group.
 */
package com.dorviren.clublead.client.booking.calendar.bookingactivation;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.SetField;
import com.dorviren.clublead.server.booking.BookingViewDTO;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.math.BigDecimal;

public abstract class BaseBookingActivationModel extends BaseModel {

    /**
     * Bookings chosen for activation, created as not persisted; the controller keeps only PLANNED
     * ones here.
     */
    final SetField<BookingViewDTO> activations = SetField.createDefaultNotPersisted();

    @SecondaryState
    protected final ScopeField scope = new ScopeField();
    @SecondaryState
    protected final DateIntervalField dateInterval = new DateIntervalField();
    @SecondaryState
    final ListField<AccumulationColumn> accumulationColumns = new ListField(AccumulationColumn.class);
    @SecondaryState
    final Field<AccumulationColumn> selectedAccumulationColumn = new Field(AccumulationColumn.class);
    /**
     * One row per group of the selected column, in no fixed order.
     */
    @SecondaryState
    final ListField<AccumulationResult> accumulationResults = new ListField(AccumulationResult.class);
    /**
     * Search result sorted by time interval; every change recomputes the result rows.
     */
    @SecondaryState
    final ListField<BookingViewDTO> bookings = new ListField(BookingViewDTO.class);

    /**
     * Each constant maps a booking to its grouping key. TOTAL returns the same localized text for
     * every booking, so all bookings fall into one group. ACTIVITY_GROUP returns null when there
     * is no activity, which the controller groups under the empty string.
     */
    protected enum AccumulationColumn implements Localizable {
        TOTAL {
            @Override
            public String getAccumulation(BookingViewDTO bookingViewDTO) {
                return ClientBundleHandleFactory.getCustom(ClassActivationView.class).getText("total");
            }
        },
        NAME {
            @Override
            public String getAccumulation(BookingViewDTO bookingViewDTO) {
                return bookingViewDTO.getBookingDTO().getName();
            }
        },
        ACTIVITY_GROUP {
            @Override
            public String getAccumulation(BookingViewDTO bookingViewDTO) {
                if (bookingViewDTO.getBookingDTO().getActivity() != null) {
                    return bookingViewDTO.getBookingDTO().getActivity().getActivityGroupName();
                } else {
                    return null;
                }
            }
        },
        /**
         * Groups by start date, so this key is a SimpleDate rather than text, which is why
         * getAccumulation returns Object.
         */
        DATE {
            @Override
            public SimpleDate getAccumulation(BookingViewDTO bookingViewDTO) {
                return bookingViewDTO.getBookingDTO().getStartDate();
            }
        };

        /**
         * Builds the resource key from the constant name, for example AccumulationColumn.DATE for
         * DATE.
         */
        @Override
        public String getResourceKeyName() {
            return "AccumulationColumn." + name();
        }

        public abstract Object getAccumulation(BookingViewDTO bookingViewDTO);
    }

    /**
     * Immutable sums for one group. The time values are minutes as summed by the controller, and
     * totalTime and totalSalary equal the active, planned and to-activate parts added together.
     */
    protected static class AccumulationResult {
        private final Object accumulation;
        private final int timeActive;
        private final int timePlanned;
        private final int timeToActivate;
        private final int totalTime;
        private final BigDecimal salaryActive;
        private final BigDecimal salaryPlanned;
        private final BigDecimal salaryToActivate;
        private final BigDecimal totalSalary;

        public AccumulationResult(Object accumulation, int timeActive, int timePlanned, int timeToActivate, int totalTime, BigDecimal salaryActive, BigDecimal salaryPlanned, BigDecimal salaryToActivate, BigDecimal totalSalary) {
            this.accumulation = accumulation;
            this.timeActive = timeActive;
            this.timePlanned = timePlanned;
            this.timeToActivate = timeToActivate;
            this.totalTime = totalTime;
            this.salaryActive = salaryActive;
            this.salaryPlanned = salaryPlanned;
            this.salaryToActivate = salaryToActivate;
            this.totalSalary = totalSalary;
        }
    }
}
