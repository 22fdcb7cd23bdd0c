package com.dorviren.clublead.server.events;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

/**
 * Event plugin triggering an event for each person owning subscriptions where automatic stopping
 * will occur at the end of the binding period.
 * <p>
 * This notification alerts the member about a pending change in one (or more) of his subscriptions.
 * <p>
 * The receiver of the event is the person who owns the subscription.
 */
public final class NotifyBeforeAutomaticStopOnBindingEndDateEventPlugin
        extends BaseBatchEventPlugin<NotifyBeforeAutomaticStopOnBindingEndDateEventData>
        {

    /**
     * This property is required and measured in days. With 14 days and today 1 June, notifications
     * target subscriptions whose binding end date is 15 June.
     */
    private static final Property<TimeSpan> NOTIFICATION_INTERVAL = new SimpleProperty(
            "notificationInterval",
            new TimeSpanPropertyType(null, TimeUnit.DAY),
            true);

    private static final ImmutableList<? extends Property<?>> PROPERTIES =
            ImmutableList.of(NOTIFICATION_INTERVAL);

    /*
     * Selects the owners of subscriptions whose type stops automatically on the binding end date,
     * whose binding end date and automatically set end date both fall on the notification date,
     * and which have no main subscription reference.
     */
    @Override
    public SQLQuery getSQLEvents(SimpleDate runDate, CenterInfo center, long lastChangedDate) {
        SQLQuery query = new SQLQuery();
        // Distinct, because a person owning several matching subscriptions must get one event, not
        // one per subscription.
        query.selectDistinct();
        query.select((ClubLeadColumn) ClubLeadDataModel.PERSONS.CENTER);
        query.select((ClubLeadColumn) ClubLeadDataModel.PERSONS.ID);
        // Subscriptions are reached through their link to the owning person.
        query.joinInverse(ClubLeadDataModel.SUBSCRIPTIONS.JOIN.PERSON);
        query.join(ClubLeadDataModel.SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
        query.join(ClubLeadDataModel.SUBSCRIPTIONTYPES.JOIN.PERIOD_PRODUCT);
        query.where(ClubLeadDataModel.SUBSCRIPTIONTYPES.AUTO_STOP_ON_BINDING_END_DATE, true);
        // The binding end date and the end date must both equal the same target date, so only
        // subscriptions stopping exactly on that day match.
        query.where(ClubLeadDataModel.SUBSCRIPTIONS.BINDING_END_DATE,
                bindingEndDateForNotifications(center));
        query.where(ClubLeadDataModel.SUBSCRIPTIONS.END_DATE,
                bindingEndDateForNotifications(center));
        query.where(ClubLeadDataModel.SUBSCRIPTIONS.END_DATE_AUTO_BINDING_END_DATE, true);
        // Subscriptions that reference a main subscription are left out. Both columns of that
        // reference must be null.
        query.whereNull((ClubLeadColumn) ClubLeadDataModel.SUBSCRIPTIONS.REFMAIN_CENTER);
        query.whereNull((ClubLeadColumn) ClubLeadDataModel.SUBSCRIPTIONS.REFMAIN_ID);

        return query;
    }

    @Override
    public NotifyBeforeAutomaticStopOnBindingEndDateEventData getSQLEventData(SQLQueryRow row) {
        // The query returns only person keys, so subscriptions are reloaded and filtered here, and
        // the target date is recomputed for the person's center.
        FederatedIntegerKey personKey = getPersonKey(row);

        PersonTO personRecord = getPerson(personKey);
        List<SubscriptionDTO> subscriptions = getSubscriptions(personKey);
        SimpleDate bindingEndDate = bindingEndDateForNotifications(personKey.getCenter());

        return new NotifyBeforeAutomaticStopOnBindingEndDateEventData(
                personRecord,
                subscriptions,
                bindingEndDate);
    }

    private FederatedIntegerKey getPersonKey(SQLQueryRow row) {
        return row.getFederatedIntegerKey(
                ClubLeadDataModel.PERSONS.CENTER,
                ClubLeadDataModel.PERSONS.ID);
    }

    private List<SubscriptionDTO> getSubscriptions(FederatedIntegerKey personKey) {
        List<Subscription> subscriptionLocals = subscriptionsToSendNotificationsFor(personKey);
        List<SubscriptionDTO> subscriptions = Lists.newArrayListWithCapacity(subscriptionLocals.size());

        for (Subscription subscriptionLocal : subscriptionLocals) {
            subscriptions.add(subscriptionLocal.getSubscriptionDTO());
        }
        return subscriptions;
    }

    private PersonTO getPerson(FederatedIntegerKey personKey) {
        try {
            Person personLocal = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
            return personLocal.getRecord();
        } catch (ObjectNotFoundException e) {
            // The message names the person by the login form of the key.
            throw new EJBException(
                    "Cannot find Person " + personKey.toLoginName(LoginNameType.PERSON), e);
        }
    }

    /* an event triggers once per person */
    @Override
    public FederatedIntegerKey getReference(SQLQueryRow row) {
        return getPersonKey(row);
    }

    /* triggers referenced to Person records */
    @Override
    public ClubLeadTable getRefenceTable() {
        return ClubLeadDataModel.PERSONS;
    }

    /**
     * @return the single property which controls how far in advance notifications are to be sent
     *         leading up to the scheduled automatic stop date.
     */
    @Override
    public Collection<? extends Property<?>> getProperties() {
        return PROPERTIES;
    }

    /**
     * @return subscriptions belonging to {@code personKey}, which are eligible for stopping on
     *         binding end date, and whose end date is the notification date derived from
     *         {@code configuration}
     */
    private List<Subscription> subscriptionsToSendNotificationsFor(FederatedIntegerKey personKey) {
        List<Subscription> subscriptions = subscriptionsForPerson(personKey);
        List<Subscription> filteredSubscriptions =
                Lists.newArrayListWithCapacity(subscriptions.size());
        // The date is computed once, before the loop, so every subscription is compared with the
        // same target date.
        SimpleDate bindingEndDate = bindingEndDateForNotifications(personKey.getCenter());

        for (Subscription subscription : subscriptions) {
            if (subscription.getSubscriptionType().getAutomaticStopOnBindingEndDate()
                    && subscription.isEndDateAutomaticallySetToBindingEndDate()
                    && bindingEndDate.equals(subscription.getEndDate())) {
                filteredSubscriptions.add(subscription);
            }
        }

        return filteredSubscriptions;
    }

    private List<Subscription> subscriptionsForPerson(FederatedIntegerKey personKey) {
        return SubscriptionUtil.getLocalHome().findByOwnerAndActive(
                personKey.getCenter(),
                personKey.getId());
    }

    private SimpleDate bindingEndDateForNotifications(int center) {
        // The center id is resolved through the global scope so that "today" is that center's own
        // date.
        return bindingEndDateForNotifications(ScopeProvider.getGlobal().getCenter(center));
    }

    /**
     * @return the future binding end date in relation to which we should send out notifications,
     *         using the present configuration and the current center's "today".
     */
    private SimpleDate bindingEndDateForNotifications(CenterInfo center) {
        // Requires a configuration with the interval set. Otherwise this line or the getUnit call
        // fails with a NullPointerException.
        TimeSpan notificationInterval = configuration.getValue(NOTIFICATION_INTERVAL);
        SimpleDate today = SimpleDate.getToday(center);
        SimpleDate bindingEndDatesToSendNotificationsFor = today.getNext(
                notificationInterval.getUnit(),
                notificationInterval.getValue());
        return bindingEndDatesToSendNotificationsFor;
    }

}
