/*
 * Matches a person receiver for a span of time after each purchase of a product in the configured
 * product group. It selects every invoice line for the person in that group whose transaction time
 * lies between backInTime before the interval start and the interval stop. Each purchase becomes a
 * period from its transaction time to backInTime later. Calendar arithmetic in both directions
 * uses the time zone of the receiver's center. The periods are gathered in a ValidityPeriodList
 * and returned as its list, so no purchase gives an empty list.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BoughtProductGroupRecentlyReceiverGroupPluginTester implements ReceiverGroupPluginTester {
    private static final Logger log = LoggerFactory.getLogger(BoughtProductGroupRecentlyReceiverGroupPluginTester.class);

    private static final String TRANSACTION_TIME_ALIAS = "transTime";

    private final Integer productGroupId;
    private final TimeSpan backInTime;

    public BoughtProductGroupRecentlyReceiverGroupPluginTester(Integer productGroupId, final TimeSpan backInTime) {
        this.productGroupId = productGroupId;
        this.backInTime = backInTime;
    }

    @Override
    public void validate() {
        // Nothing to validate
    }

    @Override
    public Collection<LimitedValidity> getValidity(PrivilegeReceiver receiver, final TimeInterval timeInterval) {
        if (!(receiver instanceof PersonPrivilegeReceiver)) {
            return Collections.emptySet();
        }
        PersonPrivilegeReceiver personReceiver = (PersonPrivilegeReceiver) receiver;

        final TimeZone timeZone = receiver.getCenter().getTimeZone();
        Calendar cal = Calendar.getInstance(timeZone);
        cal.setTimeInMillis(timeInterval.getStart());
        // Reaching back by the span catches purchases made before the interval whose validity
        // still reaches into it. Example: a 30-day span and an interval starting at noon on day 40
        // give a lower bound of noon on day 10. A purchase at that moment is valid until noon on
        // day 40.
        cal.add(backInTime.getUnit().getCalendarId(), -backInTime.getValue());

        SQLQuery query = new SQLQuery();
        // The transaction time comes from a database function over the invoice line's center and
        // id, and the same expression is repeated in both bounds.
        query.select(Functions.getInvoiceTransactionTime(ClubLeadDataModel.INVOICELINES.CENTER,
                ClubLeadDataModel.INVOICELINES.ID), TRANSACTION_TIME_ALIAS);
        query.where(Expressions
                .greaterOrEqual(Functions.getInvoiceTransactionTime(ClubLeadDataModel.INVOICELINES.CENTER,
                        ClubLeadDataModel.INVOICELINES.ID),
                        Projections.longValue(cal.getTimeInMillis())));
        // Purchases anywhere up to the interval stop are included, and each one starts its own
        // period.
        query.where(Expressions.lessOrEqual(Functions.getInvoiceTransactionTime(ClubLeadDataModel.INVOICELINES.CENTER,
                ClubLeadDataModel.INVOICELINES.ID),
                Projections.longValue(timeInterval.getStop())));
        query.join(ClubLeadDataModel.INVOICELINES.JOIN.PERSONS);
        query.where(ClubLeadDataModel.PERSONS.CURRENT_PERSON_CENTER, ClubLeadDataModel.PERSONS.CURRENT_PERSON_ID,
                personReceiver.getPersonKey());
        query.join(ClubLeadDataModel.INVOICELINES.JOIN.PRODUCTS);
        query.joinInverse(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.JOIN.PRODUCT);
        query.where(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, productGroupId);

        final ValidityPeriodList validPeriods = new ValidityPeriodList();
        query.execute(new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {
                long transTime = row.getAliasedLong(TRANSACTION_TIME_ALIAS);
                // Each row gets its own Calendar, so the outer one used for the lower bound is
                // left unchanged.
                Calendar cal = Calendar.getInstance(timeZone);
                cal.setTimeInMillis(transTime);
                cal.add(backInTime.getUnit().getCalendarId(), backInTime.getValue());
                validPeriods.add(new ValidityPeriod(transTime, cal.getTimeInMillis()));
                return true;
            }
        });
        return validPeriods.toList();
    }

}
