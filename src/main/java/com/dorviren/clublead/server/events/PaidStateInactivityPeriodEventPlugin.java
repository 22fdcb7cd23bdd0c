package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.kpi.system.impl.PaidStatesProperty;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaidState;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationFormattable;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Searches for payment request specifications of a center which have stayed
 * unchanged in the configured paid states for the configured inactivity
 * period and fires an event containing data about each specification found.
 */
public class PaidStateInactivityPeriodEventPlugin extends BaseBatchEventPlugin<PaidStateInactivityPeriodEventData> {

    private final Logger log = LoggerFactory.getLogger(getClass());

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms. This fits in int, so the multiplication cannot overflow
     * before it is widened to long.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000;

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(PAID_STATES, PAID_STATE_INACTIVITY_PERIOD_START, PAID_STATE_INACTIVITY_PERIOD_END);
    }

    @Override
    public SQLQuery getSQLEvents(SimpleDate runDate, CenterInfo center, long lastChangedDate) {

        // Without a run date, center or configuration no query is built and this run finds no
        // specifications.
        if (runDate == null || center == null) {
            return null;
        }

        if (configuration == null) {
            return null;
        }

        // Configured inactivity period start (if 0 (zero) this EventPlugin is
        // set not to be used in this center)
        TimeSpan startTimeSpan = configuration.getValue(PAID_STATE_INACTIVITY_PERIOD_START);
        // Configured inactivity period end (all open amounts with inactivity
        // period after this end time (date) are disregarded. If 0 (zero) this
        // has no affect at all on search
        TimeSpan endTimeSpan = configuration.getValue(PAID_STATE_INACTIVITY_PERIOD_END);
        // Configured paid states to search for
        PaidState[] paidStates = configuration.getValue(PAID_STATES);

        // Disable this EventPlugin/EventService if start is set to 0 (zero)
        if (startTimeSpan.getValue() == 0) {
            return null;
        }

        // If end is different from 0 (zero) use it in the search criterion for
        // upper bounds
        boolean useUppderBound = true;
        // An end of 0 drops the endDateMin bound, so specifications that entered their state any
        // time up to startDateMax match, however old.
        if (endTimeSpan.getValue() == 0) {
            useUppderBound = false;
        }

        // Search in all paid states if none are configured for the current
        // center
        String[] paidStatesAsString = null;
        // A null or empty selection falls back to every PaidState name, so the IN criterion below
        // is never given an empty list.
        if (paidStates != null && paidStates.length != 0) {
            paidStatesAsString = PaidState.names(paidStates);
        } else {
            paidStatesAsString = PaidState.names();
        }

        // Create start search date
        long startDateMax = SimpleDate.getToday(center.getId()).remove(startTimeSpan).getDateForSQL().getTime();
        // Create end search date
        long endDateMin = SimpleDate.getToday(center.getId()).remove(endTimeSpan).getDateForSQL().getTime();

        // If end is different from 0 (zero), make sure the end is earlier than
        // start (possible user input error)
        // Do this to ensure the current Event only fires for an inactivity
        // period between end (included) and start (included)
        if (useUppderBound && startDateMax < endDateMin) {
            // An end span shorter than the start span would put endDateMin after startDateMax and
            // match nothing. The window is reset to the one day before startDateMax. For example,
            // start 30 and end 10 becomes 31 to 30 days back.
            log.warn("EventPlugin [" + this.getClass() + "] is configured wrong for " + center.toString() + ". Max time is set to a lower time span than the min time. Defaulting to one day.");
            endDateMin = startDateMax - ONE_DAY;
        }

        SQLQuery sqlQuery = new SQLQuery();

        sqlQuery.select(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.CENTER);
        sqlQuery.select(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.ID);
        // CENTER, ID and SUBID are read back by getReference, and the customer columns by
        // getSQLEventData. Dropping any of them breaks those methods.
        sqlQuery.select(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.SUBID);
        sqlQuery.select(ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERCENTER);
        sqlQuery.select(ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERID);

        // Return each row only once
        sqlQuery.selectDistinct();
        // Select all columns for PaymentRequestSpecifications
        sqlQuery.select(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS);

        // Extract the relevant PaymentRequestSpecifications for the current
        // center
        sqlQuery.where(Expressions.equal(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.CENTER, center.getId()));

        // If set inactivity period end property is set to different from 0
        // (zero), include an upper bound criterion for the search date
        if (useUppderBound) {
            sqlQuery.where(Expressions.between(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.PAID_STATE_LAST_ENTRY_TIME, endDateMin, startDateMax));
        } else {
            sqlQuery.where(Expressions.lessOrEqual(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.PAID_STATE_LAST_ENTRY_TIME, startDateMax));
        }

        // Only specifications in the selected paid states
        sqlQuery.where(Expressions.in(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.PAID_STATE, paidStatesAsString));

        // Relation between PaymentRequestSpecifications and AccountReceivables
        sqlQuery.join(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.JOIN.ACCOUNT_RECEIVABLES);

        return sqlQuery;
    }

    @Override
    public PaidStateInactivityPeriodEventData getSQLEventData(SQLQueryRow row) {
        try {
            // Get PaymentRequestSpecifications for current row
            PaymentRequestService paymentRequestService = getPaymentRequestService();
            FederatedIntegerSubKey subKey = getReference(row);
            PaymentRequestSpecificationFormattable spec = paymentRequestService.getPaymentRequestSpecificationFormattable(subKey);

            // Get person for current row (is customer on the
            // PaymentRequestSpecifications invoice)
            FederatedIntegerKey personKey = row.getFederatedIntegerKey(ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERCENTER,
                    ClubLeadDataModel.ACCOUNT_RECEIVABLES.CUSTOMERID);
            // A customer that cannot be found is not skipped. The ObjectNotFoundException is
            // rethrown as an unchecked EJBException.
            PersonTO personTO = PersonUtil.getLocalHome().findByPrimaryKey(personKey).getRecord();

            return new PaidStateInactivityPeriodEventData(personTO, spec);
        } catch (ObjectNotFoundException e) {

            throw new EJBException(e);
        }
    }

    /**
     * Retrieves the subkey for the current row from PaymentRequestSpecification
     * reference
     */
    @Override
    public FederatedIntegerSubKey getReference(SQLQueryRow row) {
        // The key parts must come in the order center, id, subid. They refer to rows of the table
        // returned by getRefenceTable.
        return new FederatedIntegerSubKey(row.get(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.CENTER), row.get(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.ID), row
                .get(ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.SUBID));
    }

    /**
     * Retrieves the table used as reference: PAYMENT_REQUEST_SPECIFICATIONS
     */
    @Override
    public ClubLeadTable getRefenceTable() {
        return ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS;
    }

    /**
     * Private reference to the PaymentRequestService with lazy
     * instantiation
     */
    private PaymentRequestService paymentRequestService = null;

    /**
     * Lazily looks up the PaymentRequestService.
     * 
     * @return Reference to the PaymentRequestService
     */
    private PaymentRequestService getPaymentRequestService() {
        if (paymentRequestService == null) {
            // Looked up on first use and reused for later rows handled by this plugin instance.
            paymentRequestService = FacadeFactory.getService(PaymentRequestService.class);
        }
        return paymentRequestService;
    }

    private static final PaidStatesProperty PAID_STATES = new PaidStatesProperty("PaidStates");

    /**
     * Uses the base validation: 0 or more, where 0 disables this plugin for the center.
     */
    private static final Property<TimeSpan> PAID_STATE_INACTIVITY_PERIOD_START = new PaidStateInactivityTimeSpanProperty("PaidStateInactivityPeriodStart");

    /**
     * Same rule as the start property, 0 or more. Only the message differs, because 0 here removes
     * the lower date bound instead of disabling the plugin.
     */
    private static final Property<TimeSpan> PAID_STATE_INACTIVITY_PERIOD_END = new PaidStateInactivityTimeSpanProperty("PaidStateInactivityPeriodEnd") {

        @Override
        public void validateValue(TimeSpan value, BundleHandle bundleHandle) throws PropertyValidationException {

            // Null and negative spans are rejected.
            if (value != null && value.getValue() >= 0) {
                return;
            }

            throw new PropertyValidationException("Value must be 0 (zero) or more. " + "If set to 1 or more thats how many time units of delay there will "
                    + "maximum be before the event is triggered. If set to 0 the upper limit will not be used at " + "all (consider this carefully).");
        }
    };

    /**
     * Shared by both inactivity span properties. Resource keys are derived from the id, e.g.
     * "PaidStateInactivityPeriodStart.name" and "PaidStateInactivityPeriodStart.description".
     */
    private static class PaidStateInactivityTimeSpanProperty implements Property<TimeSpan> {

        private final String name;

        public PaidStateInactivityTimeSpanProperty(String name) {
            this.name = name;
        }

        @Override
        public String getId() {
            return name;
        }

        public String getName(BundleHandle bundleHandle) {
            return bundleHandle.getText(name + ".name");
        }

        public String getDescription(BundleHandle bundleHandle) {
            return bundleHandle.getText(name + ".description");
        }

        @Override
        public void validateValue(TimeSpan value, BundleHandle bundleHandle) throws PropertyValidationException {

            if (value != null && value.getValue() >= 0) {
                return;
            }

            throw new PropertyValidationException("Value must be 0 (zero) or more. If set to 1 or more "
                    + "thats how many time units of delay there will be before the event is triggered. "
                    + "If set to 0 the job will not run (i.e. deactivated until changed again)");
        }

        @Override
        public PropertyType<TimeSpan> getType() {
            // Defaults to one day, entered in days.
            return new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.DAY), TimeUnit.DAY, true);
        }

        public void setRequired(boolean required) {
            // Ignored; the required state of this property is fixed
        }

        public boolean isInitialRequired() {

            return false;
        }

    }
}
