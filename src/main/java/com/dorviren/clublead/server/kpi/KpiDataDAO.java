package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.util.ValueInterval;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.AliasedBigDecimalExtractor;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLDelete;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class KpiDataDAO {
  private static final Logger logger = LoggerFactory.getLogger(KpiDataDAO.class);

  /**
   * Add value for KPI to database.
   * @param field KPI specified field
   * @param center Center id
   * @param date For this date
   * @param value The value to add
   * @param timestamp Calculation timestamp
   * @param kind Result kind
   */
  public void add(int field, int center, SimpleDate date, BigDecimal value, long timestamp, KpiDataKind kind) {
    // The guard avoids building the message when debug logging is off.
    if (logger.isDebugEnabled()) {
      StringBuilder sb = new StringBuilder("Add KPI");
      sb.append("\n\t").append("field: ").append(field);
      sb.append("\n\t").append("center: ").append(center);
      sb.append("\n\t").append("date: ").append(date);
      sb.append("\n\t").append("value: ").append(value);
      sb.append("\n\t").append("timestamp: ").append(timestamp);
      sb.append("\n\t").append("kind: ").append(kind);
      logger.debug(sb.toString());
    }

    // This is an upsert keyed on field, center and date only. Kind is not part of the key, so
    // writing one kind overwrites a row of another kind for the same key. The existence check and
    // the write run as separate statements.
    if (exists(field, center, date)) {
      SQLUpdate update = new SQLUpdate(ClubLeadDataModel.KPI_DATA);
      update.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
      update.where(ClubLeadDataModel.KPI_DATA.CENTER, center);
      update.where(ClubLeadDataModel.KPI_DATA.FOR_DATE, date);
      update.add(ClubLeadDataModel.KPI_DATA.VALUE, value);
      update.add(ClubLeadDataModel.KPI_DATA.TIMESTAMP, timestamp);
      update.add(ClubLeadDataModel.KPI_DATA.KIND, kind.getExternalId());

      update.execute();
    } else {
      SQLInsert insert = new SQLInsert(ClubLeadDataModel.KPI_DATA);
      insert.add(ClubLeadDataModel.KPI_DATA.FIELD, field);
      insert.add(ClubLeadDataModel.KPI_DATA.CENTER, center);
      insert.add(ClubLeadDataModel.KPI_DATA.FOR_DATE, date);
      insert.add(ClubLeadDataModel.KPI_DATA.VALUE, value);
      insert.add(ClubLeadDataModel.KPI_DATA.TIMESTAMP, timestamp);
      insert.add(ClubLeadDataModel.KPI_DATA.KIND, kind.getExternalId());

      insert.execute();
    }
  }

  /**
   * Checks if KPI data exists in database
   * @param field KPI specified field
   * @param center Center id
   * @param date For this date
   * @return true if data exists
   */
  private boolean exists(int field, int center, SimpleDate date) {
    // Counts rows for the key regardless of kind, which matches the key that add uses for its
    // update.
    SQLQuery query = new SQLQuery();
    query.select(Projections.count(ClubLeadDataModel.KPI_DATA), "count");
    query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
    query.where(ClubLeadDataModel.KPI_DATA.CENTER, center);
    query.where(ClubLeadDataModel.KPI_DATA.FOR_DATE, date);

    return (query.executeSingle(new AliasedIntegerExtractor("count"))) > 0;
  }

  /**
   * Delete KPI data from database
   * @param field KPI specified field
   * @param center Center id
   * @param date For this date
   */
  public void delete(int field, int center, SimpleDate date) {
    if (logger.isDebugEnabled()) {
      StringBuilder sb = new StringBuilder("Delete KPI");
      sb.append("\n\t").append("field: ").append(field);
      sb.append("\n\t").append("center: ").append(center);
      sb.append("\n\t").append("date: ").append(date);
      logger.debug(sb.toString());
    }

    // Not filtered by kind, so whichever kind is stored for this key is removed.
    SQLDelete delete = new SQLDelete(ClubLeadDataModel.KPI_DATA);
    delete.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
    delete.where(ClubLeadDataModel.KPI_DATA.CENTER, center);
    delete.where(ClubLeadDataModel.KPI_DATA.FOR_DATE, date);

    delete.execute();
  }

  /**
   * Delete all KPI data for the field from database. Dangerous!
   * @param field KPI specified field
   */
  public void delete(int field) {
    if (logger.isDebugEnabled()) {
      StringBuilder sb = new StringBuilder("Delete KPI");
      sb.append("\n\t").append("field: ").append(field);
      logger.debug(sb.toString());
    }

    // Removes rows for every center, date and kind of the field.
    SQLDelete delete = new SQLDelete(ClubLeadDataModel.KPI_DATA);
    delete.where(ClubLeadDataModel.KPI_DATA.FIELD, field);

    delete.execute();
  }

  /**
   * Load KPI value from database
   * @param field KPI specified field
   * @param center Center id
   * @param date For this date
   * @param kind Result kind
   * @return The value
   */
  @WithSpan
  public BigDecimal loadValue(int field, int center, SimpleDate date, KpiDataKind kind) {
    SQLQuery query = new SQLQuery();
    query.select(ClubLeadDataModel.KPI_DATA.VALUE);
    query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
    query.where(ClubLeadDataModel.KPI_DATA.CENTER, center);
    query.where(ClubLeadDataModel.KPI_DATA.FOR_DATE, date);
    addKpiDataKind(query, kind);

    return query.executeSingle(new SQLQueryValueExtractor<BigDecimal>() {
      @Override
      public BigDecimal extract(SQLQueryRow row) {
        return row.get(ClubLeadDataModel.KPI_DATA.VALUE);
      }
    });
  }


  /**
   * Calculate scope aggregated KPI data. If scope is a center info
   * no aggregation will be performed and simple single row extraction
   * will be executed.
   * @param field KPI specified field
   * @param scope Calculate for this scope
   * @param aggregation Scope aggregation to use
   * @param date For this date
   * @param kind Calculation kind
   * @return The calculated value
   */
  public BigDecimal loadValue(int field, Scope scope, ScopeAggregation aggregation, SimpleDate date, KpiDataKind kind) {
    // For a single center the scope id is used directly as the center id, so no aggregate
    // projection is built.
    if (scope instanceof CenterInfo) {
      // no aggregation needed
      return loadValue(field, scope.getScopeId(), date, kind);
    } else {
      SQLQuery query = new SQLQuery();
      // The aggregation runs over every child center for one date, so the query yields a single
      // aggregated row.
      query.select(aggregation.project(Projections.column(ClubLeadDataModel.KPI_DATA.VALUE)), "agr");
      query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
      addKpiDataKind(query, kind);

      // scope aggregation: aggregate all child centers values
      query.whereIn(ClubLeadDataModel.KPI_DATA.CENTER, scope.getAllChildCenters());
      query.where(ClubLeadDataModel.KPI_DATA.FOR_DATE, date);

      return query.executeSingle(new AliasedBigDecimalExtractor("agr"));
    }
  }

  /**
   * Aggregate KPI data for one center over a period.
   * @param field KPI specified field
   * @param center Center id
   * @param dateInterval Periode to use for aggregation
   * @param timeAggregation The aggregation to use
   * @param kind Calculation kind
   * @return Aggregated value for specified periode
   */
  @WithSpan
  public BigDecimal loadValue(int field, int center, SimpleDateInterval dateInterval, TimeAggregation timeAggregation, KpiDataKind kind) {
    SQLQuery query = new SQLQuery();
    query.select(timeAggregation.project(Projections.column(ClubLeadDataModel.KPI_DATA.VALUE)), "agr");
    query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
    query.where(ClubLeadDataModel.KPI_DATA.CENTER, center);
    addKpiDataKind(query, kind);

    query.where(timeAggregation.getTimeExpression(dateInterval, ClubLeadDataModel.KPI_DATA.FOR_DATE));

    return query.executeSingle(new AliasedBigDecimalExtractor("agr"));
  }

  /**
   * Aggregate KPI data for many centers over a period, ordered by the
   * aggregated value in descending order.
   *
   * @param field KPI specified field
   * @param centers Centers
   * @param dateInterval Periode to use for aggregation
   * @param timeAggregation The aggregation to use
   * @param kind Calculation kind
   * @return Aggregated values for specified periode
   */
  public List<BigDecimal> loadValues(int field, Collection<CenterInfo> centers, SimpleDateInterval dateInterval, TimeAggregation timeAggregation, KpiDataKind kind) {
    // The same projection object is used to select and to order, so the sort runs on the
    // aggregated value.
    Projection<BigDecimal> valueProjection = timeAggregation.project(Projections.column(ClubLeadDataModel.KPI_DATA.VALUE));

    SQLQuery query = new SQLQuery();
    query.select(ClubLeadDataModel.KPI_DATA.CENTER);
    query.select(valueProjection, "agr");
    query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
    addKpiDataKind(query, kind);

    query.whereIn(ClubLeadDataModel.KPI_DATA.CENTER, centers);

    query.where(timeAggregation.getTimeExpression(dateInterval, ClubLeadDataModel.KPI_DATA.FOR_DATE));

    // Only the aggregated values are returned, largest first, and the center column is not
    // extracted. The caller receives a ranking of values without the center each one belongs to.
    query.orderBy(valueProjection, false);

    return query.executeList(new AliasedBigDecimalExtractor("agr"));
  }

  /**
   * Select KPI data for many centers. For each period the value
   * will be loaded.
   *
   * @param field KPI specified field
   * @param centers Centers
   * @param dateInterval Periode to load values for
   * @param kind Calculation kind
   * @return Period values for all requested centers
   */
  public Map<Integer, Map<SimpleDate, BigDecimal>> loadValues(int field, Collection<CenterInfo> centers, SimpleDateInterval dateInterval, KpiDataKind kind) {
    SQLQuery query = new SQLQuery();
    query.select(ClubLeadDataModel.KPI_DATA.CENTER);
    query.select(ClubLeadDataModel.KPI_DATA.FOR_DATE);
    query.select(ClubLeadDataModel.KPI_DATA.VALUE);
    query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
    addKpiDataKind(query, kind);

    query.whereIn(ClubLeadDataModel.KPI_DATA.CENTER, centers);
    query.where(Expressions.between(ClubLeadDataModel.KPI_DATA.FOR_DATE, dateInterval));

    // Every requested center gets an empty inner map up front. Centers with no rows therefore
    // still appear in the result, and the lookup in handleRow finds a map for any center the IN
    // filter lets through.
    final Map<Integer, Map<SimpleDate, BigDecimal>> values = new HashMap<Integer, Map<SimpleDate, BigDecimal>>();
    for (CenterInfo center : centers) {
      values.put(center.getId(), new HashMap<SimpleDate, BigDecimal>());
    }

    final SQLQueryCallbackAdapter callback = new SQLQueryCallbackAdapter() {
      @Override
      public boolean handleRow(SQLQueryRow row) {
        int centerId = row.get(ClubLeadDataModel.KPI_DATA.CENTER);
        SimpleDate date = row.get(ClubLeadDataModel.KPI_DATA.FOR_DATE);
        BigDecimal value = row.get(ClubLeadDataModel.KPI_DATA.VALUE);

        Map<SimpleDate, BigDecimal> valuesForCenter = values.get(centerId);
        // If several rows share a center and date, for example a REAL and a LIVE row when kind is
        // LIVE, the row handled last wins.
        valuesForCenter.put(date, value);

        return true;
      }
    };
    query.execute(callback);

    return values;
  }

  /**
   * Select KPI data for calculation scope. For each period the aggregation
   * of all child centers will be calculated.
   *
   * @param field KPI specified field
   * @param scope Calculate for this scope
   * @param scopeAggregation The aggregation to use
   * @param dateInterval Periode to load values for
   * @param kind Calculation kind
   * @return Aggregated values per date
   */
  public Map<SimpleDate, BigDecimal> loadValues(int field, Scope scope, ScopeAggregation scopeAggregation, SimpleDateInterval dateInterval, KpiDataKind kind) {
    SQLQuery query = new SQLQuery();
    query.select(ClubLeadDataModel.KPI_DATA.FOR_DATE);
    // Yields one aggregated value per date, combining all child centers stored for that date.
    query.select(scopeAggregation.project(Projections.column(ClubLeadDataModel.KPI_DATA.VALUE)), "sv");
    query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
    addKpiDataKind(query, kind);

    query.whereIn(ClubLeadDataModel.KPI_DATA.CENTER, scope.getAllChildCenters());
    query.where(Expressions.between(ClubLeadDataModel.KPI_DATA.FOR_DATE, dateInterval));

    final Map<SimpleDate, BigDecimal> values = new HashMap<SimpleDate, BigDecimal>();
    final SQLQueryCallbackAdapter callback = new SQLQueryCallbackAdapter() {
      @Override
      public boolean handleRow(SQLQueryRow row) {
        SimpleDate date = row.get(ClubLeadDataModel.KPI_DATA.FOR_DATE);
        BigDecimal value = row.getAliasedBigDecimal("sv");
        values.put(date, value);
        return true;
      }
    };
    query.execute(callback);

    return values;
  }


  /**
   * Calculate the interval of KPI data for the scope passed. If the scope is a 
   * center info it equals a simple call to loadInterval(field, center, kind).
   * @param field KPI specified field
   * @param scope Calculate for this scope
   * @param aggregation scope aggregation to use
   * @param kind Result kind
   * @return The calculated interval
   */
  public ValueInterval loadInterval(int field, Scope scope, ScopeAggregation aggregation, KpiDataKind kind) {
    if (scope instanceof CenterInfo) {
      return loadInterval(field, scope.getScopeId(), kind);
    } else {
      // This is two-step aggregation. The inner query aggregates the child centers per date, and
      // the outer query takes min and max over those per-date results. With a summing aggregation,
      // centers at 3 and 5 on one day and 4 and 8 on another give per-date values 8 and 12. The
      // interval is then [8, 12], not [3, 8]. No date restriction is applied, so every stored date
      // counts.
      SQLQuery innerQuery = new SQLQuery();
      innerQuery.select(ClubLeadDataModel.KPI_DATA.FOR_DATE);
      innerQuery.select(aggregation.project(Projections.column(ClubLeadDataModel.KPI_DATA.VALUE)), "dateValue");
      innerQuery.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
      addKpiDataKind(innerQuery, kind);

      // aggregate the child centers values for each date
      innerQuery.whereIn(ClubLeadDataModel.KPI_DATA.CENTER, scope.getAllChildCenters());

      SQLQuery outerQuery = new SQLQuery();
      outerQuery.select(Projections.min(Projections.alias("dateValue", innerQuery)), "min");
      outerQuery.select(Projections.max(Projections.alias("dateValue", innerQuery)), "max");

      return outerQuery.executeSingle(new SQLQueryValueExtractor<ValueInterval>() {
        @Override
        public ValueInterval extract(SQLQueryRow row) {
          return new ValueInterval(row.getAliasedBigDecimal("min"), row.getAliasedBigDecimal("max"));
        }
      });
    }
  }

  /**
   * Calculate KPI interval for one center. The max and min values for all
   * calculation entries in KPI data table.
   *
   * @param field KPI specified field
   * @param center Center id
   * @param kind Result kind
   * @return Min/max interval values for specified center
   */
  public ValueInterval loadInterval(int field, int center, KpiDataKind kind) {
    SQLQuery query = new SQLQuery();
    query.min(ClubLeadDataModel.KPI_DATA.VALUE, "min");
    query.max(ClubLeadDataModel.KPI_DATA.VALUE, "max");
    query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
    query.where(ClubLeadDataModel.KPI_DATA.CENTER, center);
    addKpiDataKind(query, kind);

    return query.executeSingle(new SQLQueryValueExtractor<ValueInterval>() {
      @Override
      public ValueInterval extract(SQLQueryRow row) {
        return new ValueInterval(row.getAliasedBigDecimal("min"), row.getAliasedBigDecimal("max"));
      }
    });
  }

  /**
   * Calculate KPI data. The aggregation is divided into two steps.
   * First the scope aggregation will be performed, followed by
   * the time aggregation.
   *
   * @param field KPI specified field
   * @param scope Calculate for this scope
   * @param scopeAggregation The scope aggregation to use
   * @param dateInterval Periode to use for calculation
   * @param timeAggregation The time aggregation to use
   * @param kind Result kind
   * @return The calculated value
   */
  public BigDecimal loadValue(int field, Scope scope, ScopeAggregation scopeAggregation, SimpleDateInterval dateInterval, TimeAggregation timeAggregation, KpiDataKind kind) {
    if (scope instanceof CenterInfo) {
      // no aggregation needed
      return loadValue(field, scope.getScopeId(), dateInterval, timeAggregation, kind);
    } else {
      // The scope aggregation runs first per date, then the time aggregation runs over those
      // results. With sum then average, day one 2+4=6 and day two 3+5=8 give 7. The time filter
      // sits on the inner query, so only dates in the interval are scope-aggregated.
      SQLQuery innerQuery = new SQLQuery();
      innerQuery.select(ClubLeadDataModel.KPI_DATA.FOR_DATE);
      innerQuery.select(scopeAggregation.project(Projections.column(ClubLeadDataModel.KPI_DATA.VALUE)), "scopeAgr");
      innerQuery.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
      addKpiDataKind(innerQuery, kind);

      // scope aggregation
      innerQuery.whereIn(ClubLeadDataModel.KPI_DATA.CENTER, scope.getAllChildCenters());
      // time aggregation
      innerQuery.where(timeAggregation.getTimeExpression(dateInterval, ClubLeadDataModel.KPI_DATA.FOR_DATE));

      SQLQuery outerQuery = new SQLQuery();
      outerQuery.select(timeAggregation.project(Projections.alias("scopeAgr", innerQuery)), "timeAgr");

      return outerQuery.executeSingle(new AliasedBigDecimalExtractor("timeAgr"));
    }
  }

  /**
   * Get all KPI values for the scope passed in dateInterval
   * @param field KPI specified field
   * @param scope Calculate for this scope
   * @param dateInterval Periode to use for calculation
   * @param kind Result kind
   * @return The values ordered by date and center
   */
  public List<KpiDataDTO> loadValues(int field, Scope scope, SimpleDateInterval dateInterval, KpiDataKind kind) {
    SQLQuery query = new SQLQuery();
    query.select(ClubLeadDataModel.KPI_DATA.FOR_DATE);
    query.select(ClubLeadDataModel.KPI_DATA.CENTER);
    query.select(ClubLeadDataModel.KPI_DATA.VALUE);
    query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
    addKpiDataKind(query, kind);

    query.whereIn(ClubLeadDataModel.KPI_DATA.CENTER, scope.getAllChildCenters());
    // Both bounds are inclusive. Rows are sorted by date and then by center, so all centers of a
    // day come together.
    query.where(ClubLeadDataModel.KPI_DATA.FOR_DATE, SQLOperator.GREATER_EQUAL, dateInterval.getFromDate());
    query.where(ClubLeadDataModel.KPI_DATA.FOR_DATE, SQLOperator.LESS_EQUAL, dateInterval.getToDate());
    query.orderBy(ClubLeadDataModel.KPI_DATA.FOR_DATE);
    query.orderBy(ClubLeadDataModel.KPI_DATA.CENTER);

    return query.executeList(new SQLQueryValueExtractor<KpiDataDTO>() {
      @Override
      public KpiDataDTO extract(SQLQueryRow row) {
        SimpleDate date = row.get(ClubLeadDataModel.KPI_DATA.FOR_DATE);
        int center = row.get(ClubLeadDataModel.KPI_DATA.CENTER);
        BigDecimal value = row.get(ClubLeadDataModel.KPI_DATA.VALUE);

        return new KpiDataDTO(date, center, value);
      }
    });
  }


  /**
   * Get the earliest of the child centers' latest calculation dates for field, scope, and kind
   */
  public SimpleDate getLastCalculation(int field, Scope scope, KpiDataKind kind) {
    SQLQuery query = new SQLQuery();
    query.select(ClubLeadDataModel.KPI_DATA.CENTER);
    query.select(Projections.max(ClubLeadDataModel.KPI_DATA.FOR_DATE), "maxDate");
    query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
      addKpiDataKind(query, kind);

    query.whereIn(ClubLeadDataModel.KPI_DATA.CENTER, scope.getAllChildCenters());

    // The query yields the latest date per child center. The extractor keeps state across rows and
    // keeps the earliest of those dates, giving the date up to which every child center with data
    // has been calculated. Centers without rows do not hold it back. The list returned by
    // executeList is ignored because each row yields null. If no rows come back, the result stays
    // null.
    EarliestDateExtractor extractor = new EarliestDateExtractor();
    query.executeList(extractor);
    return extractor.earliest;
  }

  private class EarliestDateExtractor implements SQLQueryValueExtractor<Void> {
    private SimpleDate earliest;

    @Override
    public Void extract(SQLQueryRow row) {
      SimpleDate date = row.getAliasedSimpleDate("maxDate");
      // Rows with a null max date are skipped. A date replaces the current one only when it is
      // earlier.
      if (date != null && (earliest == null || earliest.after(date))) {
        this.earliest = date;
      }
      return null;
    }
  }

  /**
   * Get the stored timestamp (last change time) for KPI
   * @param field KPI specified field
   * @param center Center id
   * @param date  For this date
   * @return Timestamp for record
   */
  public Long getTimestamp(int field, int center, SimpleDate date, KpiDataKind kind) {
    // Unlike exists, this lookup also filters on kind, so a row of a different kind yields no
    // timestamp.
    SQLQuery query = new SQLQuery();
    query.select(Projections.column(ClubLeadDataModel.KPI_DATA.TIMESTAMP), "timestamp");
    query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
    query.where(ClubLeadDataModel.KPI_DATA.CENTER, center);
    query.where(ClubLeadDataModel.KPI_DATA.FOR_DATE, date);
    addKpiDataKind(query, kind);

    return query.executeSingle(new AliasedLongExtractor("timestamp"));
  }

  /**
   * Get latest timestamp for KPI in any records for the child centers of a scope
   * @param field KPI specified field
   * @param scope The scope to get latest timestamp
   * @return The latest timestamp
   */
  public Long getLatestTimestamp(int field, Scope scope, KpiDataKind kind) {
    SQLQuery query = new SQLQuery();
    query.select(Projections.column(ClubLeadDataModel.KPI_DATA.TIMESTAMP), "timestamp");
    query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
    query.whereIn(ClubLeadDataModel.KPI_DATA.CENTER, scope.getAllChildCenters());
    addKpiDataKind(query, kind);

    // Sorting newest first puts the largest timestamp in the first row. All dates and child
    // centers of the scope are considered.
    query.orderBy(ClubLeadDataModel.KPI_DATA.TIMESTAMP, false);

    return query.executeSingle(new AliasedLongExtractor("timestamp"));
  }

  /**
   * "Latest" means most recently written by timestamp, not the greatest for-date. The value can
   * belong to any date.
   */
  public BigDecimal getLatestValue(int field, int center, KpiDataKind kind) {
    SQLQuery query = new SQLQuery();
    query.select(Projections.column(ClubLeadDataModel.KPI_DATA.VALUE), "latestValue");
    query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
    query.where(ClubLeadDataModel.KPI_DATA.CENTER, center);
    addKpiDataKind(query, kind);

    query.orderBy(ClubLeadDataModel.KPI_DATA.TIMESTAMP, false);

    return query.executeSingle(new AliasedBigDecimalExtractor("latestValue"));
  }


  /**
   * Get the latest KPI value for one center.
   *
   * @param field KPI specified field
   * @param center center to load value from
   * @return KPI timestamped value for specified center
   */
  public TimestampedValue getTimestampedLatestValue(int field, int center, KpiDataKind kind) {
    SQLQuery query = new SQLQuery();
    query.select(Projections.column(ClubLeadDataModel.KPI_DATA.VALUE), "latestValue");
    query.select(Projections.column(ClubLeadDataModel.KPI_DATA.TIMESTAMP), "latestTimestamp");
    query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
    query.where(ClubLeadDataModel.KPI_DATA.CENTER, center);
    addKpiDataKind(query, kind);

    // Newest first, so value and timestamp are read from the same most recently written row.
    query.orderBy(ClubLeadDataModel.KPI_DATA.TIMESTAMP, false);

    return query.executeSingle(new SQLQueryValueExtractor<TimestampedValue>() {
      @Override
      public TimestampedValue extract(SQLQueryRow row) {
        BigDecimal latestValue = row.getAliasedBigDecimal("latestValue");
        Long latestTimestamp = row.getAliasedLong("latestTimestamp");

        return new TimestampedValue(latestValue, latestTimestamp);
      }
    });
  }

  /**
   * Get the latest KPI value for the center scope passed as arguments.
   *
   * @param field KPI specified field
   * @param scope Calculate for this scope
   * @param scopeAggregation Scope aggregation to use
   * @param date For this date
   * @return KPI timestamped value for specified scope
   */
  public TimestampedValue getTimestampedLatestValue(int field, Scope scope, ScopeAggregation scopeAggregation, SimpleDate date, KpiDataKind kind) {
    SQLQuery query = new SQLQuery();
    query.select(scopeAggregation.project(Projections.column(ClubLeadDataModel.KPI_DATA.VALUE)), "latestValue");
    // The value is aggregated over the child centers for one date. The timestamp is the newest
    // among the rows that contributed.
    query.select(Projections.max(ClubLeadDataModel.KPI_DATA.TIMESTAMP), "latestTimestamp");
    query.where(ClubLeadDataModel.KPI_DATA.FIELD, field);
    addKpiDataKind(query, kind);

    query.whereIn(ClubLeadDataModel.KPI_DATA.CENTER, scope.getAllChildCenters());
    query.where(ClubLeadDataModel.KPI_DATA.FOR_DATE, date);

    return query.executeSingle(new SQLQueryValueExtractor<TimestampedValue>() {
      @Override
      public TimestampedValue extract(SQLQueryRow row) {
        BigDecimal latestValue = row.getAliasedBigDecimal("latestValue");
        Long latestTimestamp = row.getAliasedLong("latestTimestamp");

        return new TimestampedValue(latestValue, latestTimestamp);
      }
    });
  }

  /**
   * Every read filters through here. LIVE matches rows stored as REAL or LIVE, so live reads fall
   * back to real values for dates that have no live row. Any other kind matches only its own
   * external id.
   */
  private static void addKpiDataKind(SQLQuery query, KpiDataKind kind) {
    if (kind == KpiDataKind.LIVE) {
      query.whereIn(ClubLeadDataModel.KPI_DATA.KIND, KpiDataKind.getExternalIds(EnumSet.of(KpiDataKind.REAL, KpiDataKind.LIVE)));
    } else {
      query.where(ClubLeadDataModel.KPI_DATA.KIND, kind.getExternalId());
    }
  }

}
