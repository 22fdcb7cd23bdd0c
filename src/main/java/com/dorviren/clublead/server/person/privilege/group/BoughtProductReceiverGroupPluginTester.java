/*
 * Matches a person receiver who bought the configured product, identified by its global id, by
 * finding the earliest invoice transaction time of such a purchase. The window runs from the start
 * of fromDate to whichever comes first: the interval start or the end of toDate, both in the
 * receiver's center. A match yields one validity period starting at the purchase with no end
 * given, and no match yields an empty set.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.google.common.base.Optional;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.Collection;
import java.util.Collections;

public class BoughtProductReceiverGroupPluginTester implements
        ReceiverGroupPluginTester {
    private static final long serialVersionUID = 2930613327277837088L;

    /**
     * The alias ties the MIN column in the select to the extractor that reads it back.
     */
    private static final String FIRST_BUY_ALIAS = "firstBuy";

    private final String product;
    private final SimpleDate fromDate;
    private final SimpleDate toDate;

    public BoughtProductReceiverGroupPluginTester(String product,
            SimpleDate fromDate, SimpleDate toDate) {
        this.product = product;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public void validate() throws ReceiverGroupConfigurationException {
        // Only a reversed range is rejected; equal dates give a single-day window.
        if (fromDate.after(toDate)) {
            throw new InvalidDateIntervalException(fromDate, toDate);
        }
    }

    @Override
    public Collection<LimitedValidity> getValidity(PrivilegeReceiver receiver,
            TimeInterval timeInterval) {
        if (!(receiver instanceof PersonPrivilegeReceiver)) {
            return Collections.emptySet();
        }
        PersonPrivilegeReceiver personReceiver =
                (PersonPrivilegeReceiver) receiver;

        long start = fromDate.getStartOfDay(receiver.getCenter());
        // The interval start caps the window, so purchases made later within the interval are not
        // counted. If the interval starts before fromDate, the bounds cross and BETWEEN matches
        // nothing.
        long stop =
                Math.min(timeInterval.getStart(), toDate.getEndOfDay(receiver
                        .getCenter()));

        SQLQuery query = new SQLQuery();
        query.select(Projections.min(ClubLeadDataModel.INVOICES.TRANS_TIME), FIRST_BUY_ALIAS);
        query.joinInverse(ClubLeadDataModel.INVOICELINES.JOIN.INVOICES);
        query.join(ClubLeadDataModel.INVOICELINES.JOIN.PRODUCTS);
        query.join(ClubLeadDataModel.INVOICELINES.JOIN.PERSONS);

        // Matches on the product's global id, so no product group link is joined here.
        query.where(ClubLeadDataModel.PRODUCTS.GLOBALID, product);
        query.where(Expressions.between(ClubLeadDataModel.INVOICES.TRANS_TIME, start, stop));
        query.where(ClubLeadDataModel.PERSONS.CURRENT_PERSON_CENTER, ClubLeadDataModel.PERSONS.CURRENT_PERSON_ID,
                personReceiver.getPersonKey());

        Optional<Long> firstBuy =
                query.executeAtMostOne(new AliasedLongExtractor(FIRST_BUY_ALIAS));

        if (!firstBuy.isPresent()) {
            return Collections.emptySet();
        }

        return Collections
                .<LimitedValidity> singleton(new ValidityPeriod(firstBuy
                        .get(), null));
    }

}
