/*
 * Builds the query that picks persons at one center who should get a health certificate reminder,
 * and turns each result row into event data. getSQLEvents always adds an expiration branch for
 * persons whose latest certificate expires between today and today plus the reminder interval.
 * When a certificate is required and an under-age limit is set, it also adds an age branch for
 * persons who reach that limit inside the same window. Both branches select the same columns under
 * the same aliases, so the union lines up and getSQLEventData can read them back. The configured
 * `configuration` must be present before getSQLEvents is called.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.util.jdbc.ISQLQuery;
import com.dorviren.clublead.util.jdbc.SQLUnionQuery;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.HealthCertificateInfo;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLSubQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

/**
 * Queries all persons and notifies them when their health certificate is about to expire or when they reach the
 * age limit.
 */
public class HealthCertificateExpirationEventPlugin extends BaseBatchEventPlugin<HealthCertificateExpirationEventData> {

    /**
     * Alias of the date column shared by both union branches. In the expiration branch it is the
     * certificate's expiration date; in the age branch it is either that date or the date the
     * limit age is reached.
     */
    private static final String EVENT_DATE = "event_date";

    /**
     * Alias of a literal marking which branch produced the row: "EXPIRATION" or "AGE_REQUIREMENT".
     */
    private static final String TRIGGER_TYPE = "trigger_type";

    /**
     * Alias of the age limit column. It is NULL in expiration rows and holds the limit in age
     * rows.
     */
    private static final String REQUIRED_AGE = "required_age";

    /**
     * One-day interval, passed to every SQLSubQuery built here and returned by getUniqueInterval.
     */
    private static final TimeSpan UNIQUE_INTERVAL = new TimeSpan(1, TimeUnit.DAY);

    /**
     * Configurable reminder lead time in days. It is added to today to get the last day of the
     * reminder window, and it is the only property getProperties exposes.
     */
    public static final Property<TimeSpan> REMINDER_INTERVAL = new SimpleProperty("reminderInterval", new TimeSpanPropertyType(null, TimeUnit.DAY), true);

    @Override
    public SQLQuery getSQLEvents(SimpleDate runDate, CenterInfo center, long lastChangedDate) {
        // With any input missing, no query is built for this run and the caller gets null.
        if (runDate == null || center == null || configuration == null) {
            return null;
        }
        // The window runs from the center's today to reminderDay, inclusive in both branches.
        // runDate is only checked for null; the dates come from the center's calendar.
        TimeSpan reminderInterval = configuration.getValue(REMINDER_INTERVAL);
        SimpleDate today = SimpleDate.getToday(center);
        SimpleDate reminderDay = today.add(reminderInterval);

        int centerId = center.getId();
        // Center-level certificate settings. They decide whether the age branch is added and
        // whether under-age persons are filtered out of the expiration branch.
        HealthCertificateInfo healthCertificateInfo = SystemPropertyProviderUtil.getValue(SystemPropertyKey.HEALTH_CERTIFICATE_REQUIRED,
                center.getKey());
        List<ISQLQuery> eventQueries = new ArrayList<>();
        eventQueries.add(getExpirationEventsQuery(centerId, today, reminderDay, healthCertificateInfo));

        // The age requirement query is only added if an under age limit is configured
        if (healthCertificateInfo.isRequired() && healthCertificateInfo.getIgnoreUnderAge() > 0) {
            int ignoreUnderAge = healthCertificateInfo.getIgnoreUnderAge();
            // Birth-date bounds for the age branch. With limit 18, a person born exactly 18 years
            // before today turns 18 today, and one born 18 years before reminderDay turns 18 on
            // reminderDay. So a birth date between the two bounds means the birthday falls inside
            // the window.
            SimpleDate todayTargetBirthDate = today.add(TimeUnit.YEAR, -ignoreUnderAge);
            SimpleDate reminderTargetBirthDate = reminderDay.add(TimeUnit.YEAR, -ignoreUnderAge);

            eventQueries.add(getAgeReminderEventsQuery(centerId, todayTargetBirthDate, reminderTargetBirthDate, ignoreUnderAge));
        }
        // The union is wrapped as a subquery aliased health_certificate_person_events, and the
        // outer query selects every column from it, so callers see one flat result set.
        SQLUnionQuery unionQuery = new SQLUnionQuery(eventQueries);
        SQLQuery query = new SQLQuery();
        query.selectAllFrom(new SQLSubQuery(unionQuery.getQueryString(), "health_certificate_person_events",
                ClubLeadDataModel.PERSONS.getSQLName(), UNIQUE_INTERVAL));
        return query;
    }

    /**
     * Persons at the center, active or temporarily inactive, whose latest certificate expiration
     * falls within today..reminderDay. If an age limit applies, persons still under that limit are
     * left out.
     */
    @SuppressWarnings("unchecked")
    private SQLQuery getExpirationEventsQuery(int centerId, SimpleDate today, SimpleDate reminderDay, HealthCertificateInfo healthCertificateInfo) {
        // Since a person can have many journal entries, we find the latest valid journal entry by finding the one with
        // the most recent expiration date.
        SQLQuery latestHealthCertificateQuery = new SQLQuery();
        // Grouping by person and taking the max expiration date yields one row per person for the
        // latest certificate. Entries without an expiration date are excluded.
        latestHealthCertificateQuery.select(ClubLeadDataModel.JOURNALENTRIES.PERSON_CENTER, "person_center");
        latestHealthCertificateQuery.select(ClubLeadDataModel.JOURNALENTRIES.PERSON_ID, "person_id");
        latestHealthCertificateQuery.select(Projections.max(ClubLeadDataModel.JOURNALENTRIES.EXPIRATION_DATE), "expiration_date");
        latestHealthCertificateQuery.from(ClubLeadDataModel.JOURNALENTRIES);
        // The join to persons restricts the subquery to the center and to the allowed statuses.
        latestHealthCertificateQuery.join(ClubLeadDataModel.JOURNALENTRIES.JOIN.PERSON);
        latestHealthCertificateQuery.whereInline(ClubLeadDataModel.PERSONS.CENTER, centerId);
        latestHealthCertificateQuery.where(getActiveOrTemporaryInactiveStatusExpression());
        latestHealthCertificateQuery.where(Expressions.isNotNull(ClubLeadDataModel.JOURNALENTRIES.EXPIRATION_DATE));
        latestHealthCertificateQuery.groupBy(ClubLeadDataModel.JOURNALENTRIES.PERSON_CENTER, ClubLeadDataModel.JOURNALENTRIES.PERSON_ID);

        // The alias latest_health_certificate is what every alias reference below points to, so
        // renaming it here breaks the join and filters.
        SQLSubQuery latestHealthCertificateSubQuery = new SQLSubQuery(latestHealthCertificateQuery.getQueryString(),
                "latest_health_certificate", ClubLeadDataModel.JOURNALENTRIES.getSQLName(), UNIQUE_INTERVAL);

        SQLQuery expirationEventsQuery = new SQLQuery();
        // Center and id are selected twice: once as plain center/id, and once under the persons
        // columns' own aliases, matching the columns getSQLEventData and getReference pass to
        // getFederatedIntegerKey.
        expirationEventsQuery.select(ClubLeadDataModel.PERSONS.CENTER, "center");
        expirationEventsQuery.select(ClubLeadDataModel.PERSONS.ID, "id");
        expirationEventsQuery.select(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.CENTER.getAlias());
        expirationEventsQuery.select(ClubLeadDataModel.PERSONS.ID, ClubLeadDataModel.PERSONS.ID.getAlias());
        expirationEventsQuery.select(Projections.alias("latest_health_certificate.expiration_date"), EVENT_DATE);
        expirationEventsQuery.select(Projections.inlineStringValue("EXPIRATION"), TRIGGER_TYPE);
        // A typed NULL keeps this union column compatible with the integer that the age branch
        // selects.
        expirationEventsQuery.select(Projections.custom("NULL::integer"), REQUIRED_AGE);

        expirationEventsQuery.from(ClubLeadDataModel.PERSONS);

        // Inner join with latest health certificate query (person_center, person_id must be equal)
        SQLJoinFragment latestHealthCertificateJoin = expirationEventsQuery.join(new SQLJoinFragment(latestHealthCertificateSubQuery, SQLJoinType.INNER));
        // Inner join, so persons with no certificate carrying an expiration date produce no
        // expiration event.
        latestHealthCertificateJoin.where(Expressions.equal(Projections.column(ClubLeadDataModel.PERSONS.CENTER),
                Projections.alias("latest_health_certificate.person_center")));
        latestHealthCertificateJoin.where(Expressions.equal(Projections.column(ClubLeadDataModel.PERSONS.ID),
                Projections.alias("latest_health_certificate.person_id")));

        expirationEventsQuery.whereInline(ClubLeadDataModel.PERSONS.CENTER, centerId);
        expirationEventsQuery.where(getActiveOrTemporaryInactiveStatusExpression());
        // Both bounds are inclusive: an expiration on today or on reminderDay is reported.
        expirationEventsQuery.where(Expressions.greaterOrEqual(Projections.alias("latest_health_certificate.expiration_date"),
                Projections.inLineValue(today.getDateForSQL(), ClubLeadColumnType.DATE)));
        expirationEventsQuery.where(Expressions.lessOrEqual(Projections.alias("latest_health_certificate.expiration_date"),
                Projections.inLineValue(reminderDay.getDateForSQL(), ClubLeadColumnType.DATE)));
        // Same condition as in getSQLEvents. oldestIgnoredBirthDate is today minus the limit, so
        // with limit 18 only persons who are at least 18 today, or who have no birth date, are
        // kept.
        if (healthCertificateInfo.isRequired() && healthCertificateInfo.getIgnoreUnderAge() > 0) {
            SimpleDate oldestIgnoredBirthDate;
            oldestIgnoredBirthDate = today.add(TimeUnit.YEAR, -healthCertificateInfo.getIgnoreUnderAge());
            // If there is an age limit, persons younger than the limit are ignored
            expirationEventsQuery.where(Expressions.or(
                    Expressions.isNull(ClubLeadDataModel.PERSONS.BIRTHDATE),
                    Expressions.lessOrEqual(
                            Projections.column(ClubLeadDataModel.PERSONS.BIRTHDATE),
                            Projections.inLineValue(oldestIgnoredBirthDate.getDateForSQL(), ClubLeadColumnType.DATE)
                    )
            ));
        }

        return expirationEventsQuery;
    }

    /**
     * Persons who reach the age limit within the window and whose latest certificate is missing or
     * expires no later than the window end.
     */
    @SuppressWarnings("unchecked")
    private SQLQuery getAgeReminderEventsQuery(int centerId, SimpleDate todayTargetBirthDate, SimpleDate reminderTargetBirthDate, int ignoreUnderAge) {
        // Since a person can have many journal entries, we find the latest valid journal entry by finding the one with
        // the most recent expiration date.
        SQLQuery latestHealthCertificateQuery = new SQLQuery();
        latestHealthCertificateQuery.select(ClubLeadDataModel.JOURNALENTRIES.PERSON_CENTER, "person_center");
        latestHealthCertificateQuery.select(ClubLeadDataModel.JOURNALENTRIES.PERSON_ID, "person_id");
        latestHealthCertificateQuery.select(Projections.max(ClubLeadDataModel.JOURNALENTRIES.EXPIRATION_DATE), "expiration_date");
        latestHealthCertificateQuery.from(ClubLeadDataModel.JOURNALENTRIES);
        // Unlike the expiration branch, this subquery filters on the journal entry's person center
        // and applies no status filter; the outer query applies the status filter.
        latestHealthCertificateQuery.whereInline(ClubLeadDataModel.JOURNALENTRIES.PERSON_CENTER, centerId);
        latestHealthCertificateQuery.where(Expressions.isNotNull(ClubLeadDataModel.JOURNALENTRIES.EXPIRATION_DATE));
        latestHealthCertificateQuery.groupBy(ClubLeadDataModel.JOURNALENTRIES.PERSON_CENTER, ClubLeadDataModel.JOURNALENTRIES.PERSON_ID);

        SQLSubQuery latestHealthCertificateSubQuery = new SQLSubQuery(latestHealthCertificateQuery.getQueryString(),
                "latest_health_certificate", ClubLeadDataModel.JOURNALENTRIES.getSQLName(), UNIQUE_INTERVAL);

        SQLQuery ageReminderEventsQuery = new SQLQuery();
        ageReminderEventsQuery.select(ClubLeadDataModel.PERSONS.CENTER, "center");
        ageReminderEventsQuery.select(ClubLeadDataModel.PERSONS.ID, "id");
        ageReminderEventsQuery.select(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.CENTER.getAlias());
        ageReminderEventsQuery.select(ClubLeadDataModel.PERSONS.ID, ClubLeadDataModel.PERSONS.ID.getAlias());

        // If the expiration date is earlier than the 'For person under x years' item, choose that item
        String thresholdDateExpression = ClubLeadDataModel.PERSONS.BIRTHDATE.getSQLName() + " + INTERVAL '" + ignoreUnderAge + " year'";
        // Adding the limit back to the birth-date upper bound gives the window end, quoted as a
        // SQL date literal.
        String reminderDayExpression = "'" + reminderTargetBirthDate.add(TimeUnit.YEAR, ignoreUnderAge).getDateForSQL() + "'";
        // Event date choice: with a certificate expiring on or before the window end, that
        // expiration is reported; otherwise the birthday date from thresholdDateExpression is
        // used. Under the filter below, a non-null expiration always takes the first case.
        ageReminderEventsQuery.select(Projections.custom(
                "CASE WHEN latest_health_certificate.expiration_date IS NOT NULL AND latest_health_certificate.expiration_date <= " + reminderDayExpression
                        + " THEN latest_health_certificate.expiration_date ELSE " + thresholdDateExpression + " END"), EVENT_DATE);

        ageReminderEventsQuery.select(Projections.inlineStringValue("AGE_REQUIREMENT"), TRIGGER_TYPE);
        ageReminderEventsQuery.select(Projections.inlineIntegerValue(ignoreUnderAge), REQUIRED_AGE);

        ageReminderEventsQuery.from(ClubLeadDataModel.PERSONS);

        // Outer join with latest health certificate query (person_center, person_id must be equal)
        SQLJoinFragment lastHealthCertificateJoin = ageReminderEventsQuery.join(new SQLJoinFragment(latestHealthCertificateSubQuery, SQLJoinType.LEFT));
        lastHealthCertificateJoin.where(Expressions.equal(Projections.column(ClubLeadDataModel.PERSONS.CENTER),
                Projections.alias("latest_health_certificate.person_center")));
        lastHealthCertificateJoin.where(Expressions.equal(Projections.column(ClubLeadDataModel.PERSONS.ID),
                Projections.alias("latest_health_certificate.person_id")));

        ageReminderEventsQuery.whereInline(ClubLeadDataModel.PERSONS.CENTER, centerId);
        ageReminderEventsQuery.where(getActiveOrTemporaryInactiveStatusExpression());

        // Birth date between the two bounds, both inclusive, selects persons whose limit birthday
        // falls within today..reminderDay.
        ageReminderEventsQuery.where(
                Expressions.greaterOrEqual(Projections.column(ClubLeadDataModel.PERSONS.BIRTHDATE),
                        Projections.inLineValue(todayTargetBirthDate.getDateForSQL(), ClubLeadColumnType.DATE)));
        ageReminderEventsQuery.where(
                Expressions.lessOrEqual(Projections.column(ClubLeadDataModel.PERSONS.BIRTHDATE),
                        Projections.inLineValue(reminderTargetBirthDate.getDateForSQL(), ClubLeadColumnType.DATE)));

        // Persons whose latest certificate stays valid past the window end are excluded. Persons
        // with no certificate, or one expiring by then (including already expired), remain.
        ageReminderEventsQuery.where(Expressions.or(
                Expressions.isNull(Projections.alias("latest_health_certificate.expiration_date")),
                Expressions.lessOrEqual(Projections.alias("latest_health_certificate.expiration_date"),
                        Projections.inLineValue(reminderTargetBirthDate.add(TimeUnit.YEAR, ignoreUnderAge).getDateForSQL(), ClubLeadColumnType.DATE))));
        return ageReminderEventsQuery;
    }

    /**
     * Status filter shared by both branches: active or temporarily inactive persons only.
     */
    private Expression getActiveOrTemporaryInactiveStatusExpression() {
        return Expressions.or(Expressions.equalInline(ClubLeadDataModel.PERSONS.STATUS, PersonStatus.ACTIVE.getId()),
                Expressions.equalInline(ClubLeadDataModel.PERSONS.STATUS, PersonStatus.TEMPORARYINACTIVE.getId()));
    }

    /**
     * Reads the aliases written by both branches, loads the person by the center/id key and wraps
     * the person record in event data. A person that can no longer be found is rethrown as an
     * EJBException.
     */
    @Override
    public HealthCertificateExpirationEventData getSQLEventData(SQLQueryRow row) {
        FederatedIntegerKey personKey = row.getFederatedIntegerKey(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID);
        SimpleDate expirationDate = row.getAliasedSimpleDate(EVENT_DATE);
        String triggerType = row.getAliasedString(TRIGGER_TYPE);
        // For expiration rows the underlying column is NULL.
        Integer requiredAge = row.getAliasedInt(REQUIRED_AGE);
        try {
            Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
            return new HealthCertificateExpirationEventData(person.getRecord(), expirationDate, triggerType, requiredAge);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    /**
     * The person's center/id key identifies the referenced row in the persons table.
     */
    @Override
    public Object getReference(SQLQueryRow row) {
        return row.getFederatedIntegerKey(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID);
    }

    @Override
    public ClubLeadTable getRefenceTable() {
        return ClubLeadDataModel.PERSONS;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        Collection<Property<?>> properties = new ArrayList<>(1);
        properties.add(REMINDER_INTERVAL);
        return properties;
    }

    @Override
    public TimeSpan getUniqueInterval() {
        return UNIQUE_INTERVAL;
    }

}
