/*
 * Supplies data for a multi-sector attendance report: one SQL query pairs each active attend on a
 * booking resource with the member's active subscriptions and check-ins, and each result row
 * becomes a RowValueMap. Counts and duration sums come from the query; processRow turns the sums
 * into per-attend averages in minutes. The request's grouping type decides the group and sort
 * columns, and which member and subscription-type values processRow fills in, so
 * getActiveGroupColumns and processRow must follow the same rules. The column objects are fields
 * so the same instances are used in getAllColumns, the grouping lists and every row map.
 */
package dk.talnotia.eclub.reports;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ATTENDS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKING_RESOURCE;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CHECKINS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONTYPES;

import com.dorviren.clublead.server.attend.AttendState;
import com.dorviren.clublead.util.jdbc.ISQLQuery;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.reports.multisector.MultiSectorAttendReportRequestDTO;
import dk.talnotia.eclub.reports.multisector.MultiSectorGrouppingType;
import dk.talnotia.eclub.reports.v2.IColumnValuesSupplier;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.reports.v2.IReportRowProcessor;
import dk.talnotia.eclub.reports.v2.RowValueMap;
import dk.talnotia.eclub.reports.v2.SQLReportDataSupplier;
import dk.talnotia.eclub.reports.v2.columns.BigDecimalColumn;
import dk.talnotia.eclub.reports.v2.columns.FederatedIntegerKeyColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerColumn;
import dk.talnotia.eclub.reports.v2.columns.StringColumn;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class MultiSectorAttendReportDataSupplier extends SQLReportDataSupplier {
   private final MultiSectorAttendReportRequestDTO requestDTO;
   private final IntegerColumn cCenterIdColumn = new IntegerColumn("CenterId");
   private final StringColumn cCenterNameColumn = new StringColumn("CenterName");
   private final StringColumn cMemberName = new StringColumn("MemberName");
   /**
    * The member and resource keys are federated keys, made of a center and an id, of the person
    * and booking-resource login types.
    */
   private final FederatedIntegerKeyColumn cMemberId = new FederatedIntegerKeyColumn("MemberKey", LoginNameType.PERSON);
   private final FederatedIntegerKeyColumn cResourceId = new FederatedIntegerKeyColumn("ResourceKey", LoginNameType.BOOKING_RESOURCE);
   private final StringColumn cResourceName = new StringColumn("ResourceName");
   private final StringColumn cSubscriptionType = new StringColumn("SubscriptionType");
   
   /**
    * Both averages are in whole minutes, rounded up after the first division; the number of visits
    * counts each distinct check-in ID.
    */
   private final BigDecimalColumn cAvgAttendDuration = new BigDecimalColumn("AvgAttendDuration");
   private final BigDecimalColumn cAvgVisitDuration = new BigDecimalColumn("AvgVisitDuration");
   private final IntegerColumn cNumberVisits = new IntegerColumn("NumberVisits");

   public MultiSectorAttendReportDataSupplier(MultiSectorAttendReportRequestDTO requestDTO) {
      this.requestDTO = requestDTO;
   }
   
   @Override
   public Scope getScope() {
      return requestDTO.getReportScope().getScope();
   }

   @Override
   public List<IReportColumn> getAllColumns() {
      return Lists.<IReportColumn>newArrayList(
         cCenterIdColumn,
         cCenterNameColumn, 
         cResourceId, 
         cResourceName, 
         cSubscriptionType,
         cMemberId, 
         cMemberName, 
         cAvgAttendDuration,
         cAvgVisitDuration,
         cNumberVisits
      );
   }

   @Override
   public List<IReportColumn> getActiveGroupColumns() {
      // The resource key always comes first. MEMBER grouping adds the member key and
      // SUBSCRIPTION_TYPE grouping adds the subscription type; any other grouping type groups by
      // resource alone. A new list is built on every call.
      List<IReportColumn> groupColumn  = Lists.<IReportColumn>newArrayList(
         cResourceId);
      
      if (requestDTO.getGrouppingType() == MultiSectorGrouppingType.MEMBER) {
         groupColumn.add(cMemberId);
      } else if (requestDTO.getGrouppingType() == MultiSectorGrouppingType.SUBSCRIPTION_TYPE) {
         groupColumn.add(cSubscriptionType);
      }
      return groupColumn;
   }

   @Override
   public List<IReportColumn> getSortColumns() {
      // Sorting uses the grouping columns, so rows are ordered by resource and then by member or
      // subscription type.
      return getActiveGroupColumns();
   }

    @Override
   public <I> boolean includeColumn(IReportColumn<I, ?> column, IColumnValuesSupplier supplier) {
      // Every column from getAllColumns is included, whatever the supplier.
      return true;
   }

   @Override
   protected ISQLQuery getQuery() {
      SimpleDateInterval dateInterval = requestDTO.getGroupedDateInterval().getDateInterval();
      
      SQLQuery query = new SQLQuery();
      // Attends are joined to the person's subscriptions and to the person's check-ins, so each
      // result row pairs an attend with a check-in; the counts and sums below run over those
      // pairs, except the number of visits, which counts each check-in once.
      query.join(ATTENDS.JOIN.ATTENDS_TO_PERSON_FK);
      query.joinInverse(SUBSCRIPTIONS.JOIN.PERSON);
      query.join(SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
      query.joinInverse(CHECKINS.JOIN.CHECKINS_TO_PERSON_FK);
      query.join(ATTENDS.JOIN.ATTENDS_TO_BOOK_RES_FK);
      
      query.select(ATTENDS.CENTER);
      query.select(ATTENDS.BOOKING_RESOURCE_CENTER);
      query.select(ATTENDS.BOOKING_RESOURCE_ID);
      query.select(BOOKING_RESOURCE.NAME);
      query.select(PERSONS.CENTER);
      query.select(PERSONS.ID);
      query.select(PERSONS.FIRSTNAME);
      query.select(PERSONS.LASTNAME);
      query.select(PERSONS.MIDDLENAME);
      query.select(SUBSCRIPTIONTYPES.ST_TYPE);
      
      Projection attendDuration = Projections.sum(Projections.minus(Projections.column(ATTENDS.STOP_TIME), Projections.column(ATTENDS.START_TIME)));
      Projection visitDuration = Projections.sum(Projections.minus(Projections.column(CHECKINS.CHECKOUT_TIME), Projections.column(CHECKINS.CHECKIN_TIME)));
      query.select(Projections.count(ATTENDS), "NUMBER_ATTENDS");
      query.select(Projections.count(Projections.distinct(CHECKINS.ID)), "NUMBER_VISITS");
      query.select(attendDuration, "ATTEND_DURATION");
      query.select(visitDuration, "VISIT_DURATION");
      query.whereIn(ATTENDS.CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());
      query.where(ATTENDS.STATE, AttendState.ACTIVE.name());
      // The attend's start time must fall in the requested interval, and the interval's day limits
      // are taken for the attend's center.
      query.where(Expressions.timestampInDateInterval(ATTENDS.START_TIME, dateInterval, ATTENDS.CENTER));
      query.where(SUBSCRIPTIONS.STATE, SubscriptionState.ACTIVE.getId());
      // The check-in must belong to the same person as the attend and be made at the attend's
      // center.
      query.where(CHECKINS.PERSON_CENTER, ATTENDS.PERSON_CENTER);
      query.where(CHECKINS.PERSON_ID, ATTENDS.PERSON_ID);
      query.where(CHECKINS.CHECKIN_CENTER, ATTENDS.CENTER);
      // The check-in must start on or after the start of the first day. It must also end before
      // the end of the last day, or still be open with no checkout time; a visit that checks out
      // after the interval is dropped.
      query.where(Expressions.greaterOrEqual(Projections.column(CHECKINS.CHECKIN_TIME), Functions.getStartOfDay(dateInterval.getFromDate(), CHECKINS.CHECKIN_CENTER)));
      query.where(Expressions.or(
         Expressions.less(Projections.column(CHECKINS.CHECKOUT_TIME), Functions.getEndOfDay(dateInterval.getToDate(), CHECKINS.CHECKIN_CENTER)), Expressions.isNull(CHECKINS.CHECKOUT_TIME)));

      List<Expression> resourcesExpression = new ArrayList<Expression>();
      
      // Each requested resource becomes a center-and-id test, and the tests are joined with OR. An
      // empty resource list adds no filter, so attends on every resource in scope are counted.
      for (FederatedIntegerKey resourceKey : requestDTO.getResourceKeys()) {
         resourcesExpression.add(Expressions.and(
            Expressions.equal(ATTENDS.BOOKING_RESOURCE_CENTER, resourceKey.getCenter()),
            Expressions.equal(ATTENDS.BOOKING_RESOURCE_ID, resourceKey.getId())));
      }
      
      if (!resourcesExpression.isEmpty()) {
         query.where(Expressions.or(resourcesExpression));
      }
      
      return query;
   }

   @Override
   protected void processRow(IReportRowProcessor processor, SQLQueryRow row) {
     
      RowValueMap map = new RowValueMap();

      // The center name comes from the global scope provider, looked up by the attend's center id.
      CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(ATTENDS.CENTER));
      
      map.add(cCenterIdColumn, center.getId());
      map.add(cCenterNameColumn, center.getShortName());
      
      int resourceCenter = row.get(ATTENDS.BOOKING_RESOURCE_CENTER);
      int resourceId = row.get(ATTENDS.BOOKING_RESOURCE_ID);
      String resourceName = row.get(BOOKING_RESOURCE.NAME);
      
      FederatedIntegerKey resourceKey = new FederatedIntegerKey(resourceCenter, resourceId);
      map.add(cResourceId, resourceKey);
      map.add(cResourceName, resourceName);

      FederatedIntegerKey personKey = null;
      String personFullName = "";
      
      // The member name and key are filled in only for MEMBER grouping. For other grouping types
      // they stay as an empty name and a null key, so they do not split the rows.
      if (requestDTO.getGrouppingType() == MultiSectorGrouppingType.MEMBER) {
         personKey = row.getFederatedIntegerKey(PERSONS.CENTER, PERSONS.ID);
         personFullName = new PersonName( row.get(PERSONS.FIRSTNAME), row.get(PERSONS.MIDDLENAME), row.get(PERSONS.LASTNAME)).getFull();
      }
      
      map.add(cMemberName, personFullName);
      map.add(cMemberId, personKey);
      
      String subscriptionTypeExternalName = "";
      // The subscription type is filled in for SUBSCRIPTION_TYPE and MEMBER grouping and is left
      // empty for any other.
      if (requestDTO.getGrouppingType() == MultiSectorGrouppingType.SUBSCRIPTION_TYPE || requestDTO.getGrouppingType() == MultiSectorGrouppingType.MEMBER ) {
         subscriptionTypeExternalName = SubscriptionTypeType.get(row.get(SUBSCRIPTIONTYPES.ST_TYPE)).getExternalName();
      }
      
      map.add(cSubscriptionType, subscriptionTypeExternalName);
      
      BigDecimal attendDuration = row.getAliasedBigDecimal("ATTEND_DURATION");
      int numberAttends = row.getAliasedInt("NUMBER_ATTENDS");

      // The summed attend time in milliseconds is divided by the number of attends, keeping the
      // sum's scale and rounding half up. It is then divided by 60000 and rounded up to whole
      // minutes. For example, 5,400,000 ms over 3 attends gives 1,800,000 and then 30; 100,000 ms
      // over 1 attend gives 1.67 and then 2. A null sum gives zero.
      map.add(cAvgAttendDuration, attendDuration != null ? attendDuration.divide(BigDecimal.valueOf(numberAttends), RoundingMode.HALF_UP).divide(BigDecimal.valueOf(1000*60), RoundingMode.UP) : BigDecimal.ZERO);
      
      
      BigDecimal visitDuration = row.getAliasedBigDecimal("VISIT_DURATION");
      int numberVisits = row.getAliasedInt("NUMBER_VISITS");
      
      // The number of visits is the distinct check-in count from the query, not the number of
      // attend and check-in pairs.
      map.add(cNumberVisits, numberVisits);
      // The visit average follows the same steps as the attend average, using the check-in
      // durations over the same pairs.
      map.add(cAvgVisitDuration, visitDuration != null ? visitDuration.divide(BigDecimal.valueOf(numberAttends), RoundingMode.HALF_UP).divide(BigDecimal.valueOf(1000*60), RoundingMode.UP) : BigDecimal.ZERO);
      
      // The finished row is passed to the processor; this method keeps nothing between rows.
      processor.processRow(map);
   }
}
