/*
 * Finds when a person was in an active referred-by relation by reading relation state log entries.
 * The SQL selects active entries of referred-by relations keyed by the person that begin no later
 * than the interval stop. The end side is checked in Java: each entry becomes a period from its
 * start to its end. Entries that do not intersect the requested interval yield null instead of a
 * period, and receivers that are not persons match nothing.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.ValidityPeriodList;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.Collection;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Make sure that the targeted person is a "Referred by" in an active relation.
 *
 */
public final class HasBeenReferredReceiverGroupPluginTester implements ReceiverGroupPluginTester
{
    private static final Logger log = LoggerFactory.getLogger(HasBeenReferredReceiverGroupPluginTester.class);

    @Override
    public void validate()
    {
        // we cannot perform validation of a parameterless plugin
    }

    @Override
    public Collection<LimitedValidity> getValidity(final PrivilegeReceiver receiver, final TimeInterval timeInterval)
    {
        // Validate receiver type
        if (!(receiver instanceof PersonPrivilegeReceiver))
        {
            return Collections.emptySet();
        }

        final PersonPrivilegeReceiver personReceiver = (PersonPrivilegeReceiver) receiver;
        final FederatedIntegerKey personKey = personReceiver.getPersonKey();

        final SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME);
        query.select(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME);
        query.join(ClubLeadDataModel.STATE_CHANGE_LOG.JOIN.RELATION);
        // Selects relation rows whose center and id equal the receiver's person key.
        query.where(ClubLeadDataModel.RELATIVES.CENTER, ClubLeadDataModel.RELATIVES.ID, personKey);
        query.where(ClubLeadDataModel.RELATIVES.RTYPE, (Type) RelationTarget.REFERRED_BY);
        // Only the start bound is in SQL; an entry that ended before the interval start still
        // comes back and is handled in the extractor.
        query.where(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.LESS_EQUAL, timeInterval.getStop());
        query.where(ClubLeadDataModel.STATE_CHANGE_LOG.STATEID, RelationStatus.ACTIVE.getId());

        final Collection<LimitedValidity> intersectAll = query.executeList(new SQLQueryValueExtractor<LimitedValidity>() {
            @Override
            public LimitedValidity extract(final SQLQueryRow row)
            {
                final long bookStartTime = row.get(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME);
                final Long bookEndTime = row.get(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME);
                // A null end time is passed to the period as is.
                final ValidityPeriod validityPeriod = new ValidityPeriod(Long.valueOf(bookStartTime), bookEndTime);
                // Intersects with the whole interval: for interval 100 to 200, an entry 50 to 90
                // gives null, while 50 to 120 is returned whole, not clipped to the interval.
                if (ValidityPeriodList.intersection(validityPeriod, new ValidityPeriod(timeInterval)) == null)
                {
                    return null;
                }
                return validityPeriod;
            }
        });

        return intersectAll;
    }
}
