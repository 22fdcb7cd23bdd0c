/*
 * Batch plugin that finds, per center, clipcards with clips left whose end date falls on or before
 * a configurable number of days ahead, and turns each row into a ClipcardExpirationAdviseData for
 * the card's owner. getSQLEvents builds the query, getSQLEventData maps one result row to event
 * data by loading the owning person, and getReference with getRefenceTable identifies the clipcard
 * each row concerns. The look-ahead interval is read from the plugin configuration and defaults to
 * three days.
 */
package com.dorviren.clublead.server.events;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CLIPCARDS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCTS;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.and;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.isNotNull;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.lessOrEqual;
import static dk.talnotia.eclub.util.jdbc.criterion.SQLOperator.GREATER;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClipcardExpirationAdvisePlugin extends BaseBatchEventPlugin<ClipcardExpirationAdviseData> {
    /**
     * Look-ahead interval measured in days, defaulting to three days.
     */
    private static final Property<TimeSpan> ADVISE_INTERVAL =
            new SimpleProperty<>("reminderInterval", new TimeSpanPropertyType(new TimeSpan(3, TimeUnit.DAY), TimeUnit.DAY), true);
    private static final Logger log = LoggerFactory.getLogger(ClipcardExpirationAdvisePlugin.class);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Lists.<Property<?>>newArrayList(ADVISE_INTERVAL);
    }

    @Override
    public SQLQuery getSQLEvents(SimpleDate runDate, CenterInfo center, long lastChangedDate) {
        // Without a run date, center or configuration, no query is built and null is returned.
        if (runDate == null || center == null || configuration == null) {
            return null;
        }
        TimeSpan adviseInterval = configuration.getValue(ADVISE_INTERVAL);
        // The cut-off counts from today in the center's time, not from runDate. With the default,
        // a run on the 10th gives a cut-off on the 13th.
        SimpleDate adviseDay = SimpleDate.getToday(center).add(adviseInterval);

        SQLQuery query = new SQLQuery();
        query.select(CLIPCARDS.OWNER_CENTER, CLIPCARDS.OWNER_ID);
        query.select(CLIPCARDS.CLIPS_LEFT, CLIPCARDS.VALID_UNTIL, PRODUCTS.NAME);
        query.select(CLIPCARDS.CENTER, CLIPCARDS.ID, CLIPCARDS.SUBID);
        query.where(CLIPCARDS.CENTER, center);
        // Cards with no end date are left out. Comparing against the end of the cut-off day
        // includes cards that end at any time on that day, as well as any that ended earlier and
        // still match the other conditions.
        query.where(and(isNotNull(CLIPCARDS.VALID_UNTIL), lessOrEqual(CLIPCARDS.VALID_UNTIL, adviseDay.getEndOfDay(center))));
        // Cards with no clips left, and those that are blocked, cancelled or finished, are
        // excluded.
        query.where(CLIPCARDS.CLIPS_LEFT, GREATER, 0);
        query.where(CLIPCARDS.BLOCKED, false);
        query.where(CLIPCARDS.CANCELLED, false);
        query.where(CLIPCARDS.FINISHED, false);
        // This join supplies PRODUCTS.NAME, which is selected above.
        query.join(CLIPCARDS.JOIN.PRODUCTS);
        return query;
    }

    @Override
    public ClipcardExpirationAdviseData getSQLEventData(SQLQueryRow row) {
        try {
            FederatedIntegerKey personKey = row.getFederatedIntegerKey(CLIPCARDS.OWNER_CENTER, CLIPCARDS.OWNER_ID);
            // Loads the owner so the event carries that person's record as receiver.
            Person receiver = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
            int clipsLeft = row.get(CLIPCARDS.CLIPS_LEFT);
            // The raw date is paired with the clipcard's center value from the same row.
            SimpleDate validUntil = new SimpleDate(row.get(CLIPCARDS.VALID_UNTIL), row.get(CLIPCARDS.CENTER));
            String productName = row.get(PRODUCTS.NAME);
            return new ClipcardExpirationAdviseData(receiver.getRecord(), productName, clipsLeft, validUntil);
        } catch (ObjectNotFoundException e) {
            // A missing owner is wrapped in the unchecked EJBException, so this row fails rather
            // than producing an event without a receiver.
            throw new EJBException(e);
        }
    }

    @Override
    public Object getReference(SQLQueryRow row) {
        // The center, id and subid columns selected in getSQLEvents form the clipcard's key for
        // this reference.
        return row.getFederatedIntegerSubKey(CLIPCARDS.CENTER, CLIPCARDS.ID, CLIPCARDS.SUBID);
    }

    @Override
    public ClubLeadTable getRefenceTable() {
        return CLIPCARDS;
    }
}
