package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.actions.ConfigurationValidationResult;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

/**
 * New active members event plugin
 */
public class NewActiveMembersEventPlugin extends BaseBatchEventPlugin<NewActiveMembersEventData> {

    /**
     * The length of a weekly period in days
     */
    private static final int PERIOD_LENGTH = 7;

    // Constants for configurations.
    private static final String DAYS_SINCE_ACTIVE_ID = "NewActiveMembersActivityPeriod";

    /**
     * The number of days that must have passed since a person's last active start date for the
     * person to qualify.
     */
    private static final Property<Integer> DAYS_SINCE_ACTIVE = new SimpleProperty(
            DAYS_SINCE_ACTIVE_ID,
            (PropertyType) new IntegerPropertyType(0, null, 0), true);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(new Property<?>[]{DAYS_SINCE_ACTIVE});
    }

    @Override
    public SQLQuery getSQLEvents(SimpleDate runDate, CenterInfo center, long lastChangedDate) {

        // Returns no query when the run date, center or configuration is missing, so nothing is
        // selected for this center.
        if (runDate == null || center == null || configuration == null)
            return null;

        int centerId = center.getId();
        Integer daysSinceActive = configuration.getValue(DAYS_SINCE_ACTIVE);
        // An unset or zero activity period gives no query. The plugin stays idle until a positive
        // number of days is configured.
        if (daysSinceActive == null || daysSinceActive.equals(0))
            return null;

        // Defines the "variable range" used to find persons that match.
        // Any person whose LAST_ACTIVE_START_DATE falls inside this range will match.
        // Calculated by subtracting the length of a weekly period from the upper bound.
        SimpleDate today = SimpleDate.getToday(centerId);
        // Example: with 10 days configured and today 20 June, the upper bound is 10 June and the
        // lower bound 3 June. Both bounds are inclusive, so eight dates match.
        SimpleDate intervalUpperBound = today.add(TimeUnit.DAY, -daysSinceActive);
        SimpleDate intervalLowerBound = intervalUpperBound.add(TimeUnit.DAY, -PERIOD_LENGTH);

        // Required conditions:
        // - Must not be staff, child or external staff
        // - Must have an active status
        // - Must have a last active start date within the current interval
        SQLQuery query = new SQLQuery();
        // Distinct keeps one row, and so one event, per person.
        query.selectDistinct();
        query.select(new ClubLeadColumn[]{(ClubLeadColumn) ClubLeadDataModel.PERSONS.CENTER,
                (ClubLeadColumn) ClubLeadDataModel.PERSONS.ID});

        query.where(ClubLeadDataModel.PERSONS.STATUS, PersonStatus.ACTIVE.getId());
        // Persons without a last active start date are excluded before the range checks are
        // applied.
        query.whereNotNull((ClubLeadColumn) ClubLeadDataModel.PERSONS.LAST_ACTIVE_START_DATE);
        query.whereNot(ClubLeadDataModel.PERSONS.PERSONTYPE, PersonType.STAFF.getId());
        query.whereNot(ClubLeadDataModel.PERSONS.PERSONTYPE, PersonType.CHILD.getId());
        query.whereNot(ClubLeadDataModel.PERSONS.PERSONTYPE, PersonType.EXTERNAL_STAFF.getId());

        query.where(Expressions.lessOrEqual(ClubLeadDataModel.PERSONS.LAST_ACTIVE_START_DATE,
                intervalUpperBound));
        query.where(Expressions.greaterOrEqual(ClubLeadDataModel.PERSONS.LAST_ACTIVE_START_DATE,
                intervalLowerBound));
        // Only persons belonging to the center being processed are selected.
        query.where(ClubLeadDataModel.PERSONS.CENTER, centerId);

        return query;
    }

    @Override
    public NewActiveMembersEventData getSQLEventData(SQLQueryRow row) {
        // The CENTER and ID columns selected in getSQLEvents together form the person key.
        FederatedIntegerKey personKey = row.getFederatedIntegerKey(ClubLeadDataModel.PERSONS.CENTER,
                ClubLeadDataModel.PERSONS.ID);

        try {
            Person receiver = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
            return new NewActiveMembersEventData(receiver.getRecord());
        } catch (ObjectNotFoundException e) {
            // A person returned by the query but not found at load time fails the row with an
            // EJBException rather than being skipped.
            throw new EJBException(e);
        }
    }

    @Override
    public ConfigurationValidationResult validateConfig(CenterInfo center) {
        ConfigurationValidationResult cvr = new ConfigurationValidationResult();

        // Activity period must be present
        if (configuration == null || configuration.getValue(DAYS_SINCE_ACTIVE) == null) {
            // Only a missing value is reported here. A zero passes validation, and getSQLEvents
            // then returns no query.
            cvr.addMissingCondition(ServerBundleHandleFactory.getCustom(getClass(), center)
                    .getText("configureActivityPeriod", new Object[0]));
        }

        return cvr;
    }

    @Override
    public ClubLeadTable getRefenceTable() {
        return ClubLeadDataModel.PERSONS;
    }

    @Override
    public Object getReference(SQLQueryRow queryRow) {
        // These events carry no per-row reference object.
        return null;
    }

}
