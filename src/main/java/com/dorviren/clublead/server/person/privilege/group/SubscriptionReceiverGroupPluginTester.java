/*
 * Computes the periods during which a person matches a subscription-based receiver group.
 * getValidity starts from an unlimited period and narrows it in three steps: by the person
 * statuses held, when any are configured; by the person types held, when any are configured; and
 * by the subscription state periods found in the database. The two person steps return an empty
 * result as soon as nothing remains. The subscription periods come from the query built by
 * getQuery. Receivers that are not persons never match.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.ValidityPeriodList;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tester for the {@link SubscriptionReceiverGroupPlugin}.
 *
 * TODO LOW check the queries... do we really need an inner query to find the product group?
 * TODO LOW check PERSON_TYPES and PERSON_STATES
 */
public class SubscriptionReceiverGroupPluginTester implements ReceiverGroupPluginTester
{
   private static final Logger log = LoggerFactory.getLogger(SubscriptionReceiverGroupPluginTester.class);

   /**
    * These values are stored exactly as given. personStates and personTypes must be non-null,
    * because getValidity calls isEmpty on them.
    */
   private final SubscriptionTypeType subscriptionType;
   private final Collection<SubscriptionState> subscriptionStates;
   private final Collection<PersonType> personTypes;
   private final Collection<PersonStatus> personStates;
   /**
    * A null key means the query has no product group filter.
    */
   private final Integer productGroupKey;

   public SubscriptionReceiverGroupPluginTester(SubscriptionTypeType subscriptionType, Collection<SubscriptionState> subscriptionStates, Collection<PersonType> personTypes, Collection<PersonStatus> personStates, Integer productGroupKey)
   {
      this.subscriptionType = subscriptionType;
      this.subscriptionStates = subscriptionStates;
      this.personTypes = personTypes;
      this.personStates = personStates;
      this.productGroupKey = productGroupKey;
   }

   @Override
   public void validate() throws ReceiverGroupConfigurationException
   {
      // no validation needed as the instance is already given quality attributes
   }

   /**
    * Defines the query for retrieving the subscription periods
    */
   SQLQuery getQuery(PersonPrivilegeReceiver personPrivilegeReceiver, TimeInterval timeInterval)
   {
      // The query reads subscription state log rows and joins through subscription and
      // subscription type to the period product, so filters can use columns from each table.
      SQLQuery query = new SQLQuery();
      query.select(new ClubLeadColumn[]{
            ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME,
            ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME});
      query.join(ClubLeadDataModel.STATE_CHANGE_LOG.JOIN.SUBSCRIPTION);
      query.where(ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.SUBSCRIPTION_STATE_LOG.getId());
      query.join(ClubLeadDataModel.SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
      query.join(ClubLeadDataModel.SUBSCRIPTIONTYPES.JOIN.PERIOD_PRODUCT);
      // Only subscriptions owned by this person are included, matched on both the owner center and
      // the owner id.
      query.where(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_CENTER, ClubLeadDataModel.SUBSCRIPTIONS.OWNER_ID, personPrivilegeReceiver.getPersonKey());
      query.where(ClubLeadDataModel.SUBSCRIPTIONTYPES.ST_TYPE, subscriptionType);
      query.whereInTypes(ClubLeadDataModel.STATE_CHANGE_LOG.STATEID, subscriptionStates);
      // Together with the next condition, this keeps only log periods that overlap the interval.
      // For example, with interval 100..200, a row from 150 with a null end is kept, and a row
      // from 50 to 90 is dropped because 90 is before 100.
      query.where(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.LESS_EQUAL, timeInterval.getStop());
      query.where(Expressions.or(
            Expressions.isNull(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME),
            Expressions.greaterOrEqual(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME, timeInterval.getStart())));
      
      // where exists (select ... where ...)
      if(productGroupKey!=null)
      {
         // The configured group is expanded through the cache into the set of its child group
         // keys, so products in subgroups also match.
         final Set<Integer> allKeys = ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(productGroupKey);
         final SQLQuery subQuery  = new SQLQuery();
         subQuery.select(Projections.all(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK));
         subQuery.whereIn(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, allKeys);
         // These two conditions correlate the subquery with the outer product row, so EXISTS holds
         // only when that product is linked to one of the groups.
         subQuery.where(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER, ClubLeadDataModel.PRODUCTS.CENTER);
         subQuery.where(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID, ClubLeadDataModel.PRODUCTS.ID);
         query.where(Expressions.exists(subQuery));
      }
      return query;
   }

   @Override
   public Collection<LimitedValidity> getValidity(PrivilegeReceiver receiver, final TimeInterval timeInterval)
   {
      if(receiver instanceof PersonPrivilegeReceiver)
      {
         final PersonPrivilegeReceiver personPrivilegeReceiver = (PersonPrivilegeReceiver)receiver;
         final ValidityPeriodList validityList = new ValidityPeriodList();

         // always valid from start to end of time
         validityList.add(ValidityPeriod.always());

         // PERSON STATES
         if (!personStates.isEmpty()) {
            final List<LimitedValidity> personStatusValidityList = new ArrayList<>();

            // Only the periods of statuses that are in the configured set are collected, and the
            // validity list is then limited by them.
            final Set<PersonPrivilegeReceiver.PersonStatusValidity> personStatusValidities = personPrivilegeReceiver.getPersonStatus(timeInterval);
            for (PersonPrivilegeReceiver.PersonStatusValidity personStatusValidity : personStatusValidities) {
               if (personStates.contains(personStatusValidity.getStatus())) {
                  personStatusValidityList.add(personStatusValidity.getValidity());
               }
            }

            validityList.limit(personStatusValidityList);

            // Returning here avoids the type check and the database query once no valid time
            // remains.
            if (validityList.isEmpty()) {
               return Collections.emptyList();
            }
         }

         // PERSON TYPE
         if (!personTypes.isEmpty()) {
            final List<LimitedValidity> personTypeValidityList = new ArrayList<>();

            final Set<PersonPrivilegeReceiver.PersonTypeValidity> personTypeValidities = personPrivilegeReceiver.getPersonType(timeInterval);
            for (PersonPrivilegeReceiver.PersonTypeValidity personTypeValidity : personTypeValidities) {
               if (personTypes.contains(personTypeValidity.getType())) {
                  personTypeValidityList.add(personTypeValidity.getValidity());
               }
            }

            validityList.limit(personTypeValidityList);

            if (validityList.isEmpty()) {
               return Collections.emptyList();
            }
         }

         // Each returned row becomes a ValidityPeriod from its book start to its book end.
         final List<LimitedValidity> subscriptionValidityList = getQuery(personPrivilegeReceiver, timeInterval).executeList(new SQLQueryValueExtractor<LimitedValidity>()
		   {
   		      @Override
   		      public LimitedValidity extract(SQLQueryRow row)
   		      {
   		         long start = row.get(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME);
   		         Long end = row.get(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME); // is a null for subscriptions with an open end-date
   		         return new ValidityPeriod(start, end);
   		      }
		   });

         // The subscription periods are always applied last, after both person filters, so the
         // result lies within time the query found.
         validityList.limit(subscriptionValidityList);

         return validityList.toList();
      }
      else 
      {
         // A receiver that is not a person never belongs to this group.
         return Collections.emptySet();
      }
   }


}
