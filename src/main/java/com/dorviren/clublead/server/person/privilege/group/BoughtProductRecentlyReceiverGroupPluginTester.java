/*
 * Finds when a person counts as a recent buyer of one product. The query collects transaction
 * times of the person's invoice lines for that product. It keeps times from the interval start,
 * moved back by the configured span, up to the interval stop. Each purchase becomes a validity
 * period from its transaction time to that time plus the same span. Receivers that are not persons
 * match nothing, and all calendar arithmetic uses the time zone of the receiver's center.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.ValidityPeriodList;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.TimeZone;

public class BoughtProductRecentlyReceiverGroupPluginTester implements ReceiverGroupPluginTester
{
    private final String product;

    private final TimeSpan backInTime;

    public BoughtProductRecentlyReceiverGroupPluginTester(final String product, final TimeSpan backInTime)
    {
        this.product = product;
        this.backInTime = backInTime;
    }

    @Override
    public void validate()
    {
    }

    @Override
    public Collection<LimitedValidity> getValidity(final PrivilegeReceiver receiver, final TimeInterval timeInterval)
    {
        // Receivers of any other kind get an empty set rather than an error.
        if (!(receiver instanceof PersonPrivilegeReceiver))
        {
            return Collections.emptySet();
        }
        final PersonPrivilegeReceiver personReceiver = (PersonPrivilegeReceiver) receiver;
        final TimeZone timeZone = receiver.getCenter().getTimeZone();
        final Calendar cal = Calendar.getInstance(timeZone);
        // Moving the lower bound back by the span catches purchases made before the interval whose
        // validity still reaches into it; with a span of 30 days and an interval starting at day
        // 100, purchases from day 70 on are read.
        cal.setTimeInMillis(timeInterval.getStart());
        cal.add(backInTime.getUnit().getCalendarId(), -backInTime.getValue());
        final SQLQuery query = new SQLQuery();
        query.select(Functions.getInvoiceTransactionTime(ClubLeadDataModel.INVOICELINES.CENTER,
                ClubLeadDataModel.INVOICELINES.ID),
                "transTime");
        // Compares the global product id, built from the line's product center and product id,
        // with the configured product string.
        query.where(Expressions.equal(Functions.getGlobalProductId(ClubLeadDataModel.INVOICELINES.PRODUCTCENTER,
                ClubLeadDataModel.INVOICELINES.PRODUCTID), Projections.stringValue(product)));
        query.where(Expressions.greaterOrEqual(Functions.getInvoiceTransactionTime(ClubLeadDataModel.INVOICELINES.CENTER,
                ClubLeadDataModel.INVOICELINES.ID), Projections.longValue(cal.getTimeInMillis())));
        query.where(Expressions.lessOrEqual(Functions.getInvoiceTransactionTime(ClubLeadDataModel.INVOICELINES.CENTER,
                ClubLeadDataModel.INVOICELINES.ID), Projections.longValue(timeInterval.getStop())));
        query.join(ClubLeadDataModel.INVOICELINES.JOIN.PERSONS);
        // Keeps only invoice lines whose joined person row has the receiver's key as its current
        // person center and id.
        query.where(ClubLeadDataModel.PERSONS.CURRENT_PERSON_CENTER,
                ClubLeadDataModel.PERSONS.CURRENT_PERSON_ID,
                personReceiver.getPersonKey());
        final ValidityPeriodList validPeriods = new ValidityPeriodList();
        query.execute(new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(final SQLQueryRow row)
            {
                final long transTime = row.getAliasedLong("transTime");
                // A fresh Calendar per row makes each period start from its own transaction time,
                // independent of the lower bound computed above.
                final Calendar cal = Calendar.getInstance(timeZone);
                cal.setTimeInMillis(transTime);
                // Shifts forward by the same span: a purchase on day 80 with a 30 day span gives
                // the period day 80 to day 110, which overlaps an interval starting at day 100.
                cal.add(backInTime.getUnit().getCalendarId(), backInTime.getValue());
                final ValidityPeriod period = new ValidityPeriod(Long.valueOf(transTime), Long.valueOf(cal.getTimeInMillis()));
                validPeriods.add(period);
                return true;
            }
        });
        return validPeriods.toList();
    }
}
