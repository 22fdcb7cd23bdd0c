/*
 * Holds the state shown by one KPI field dashboard panel as observable field objects. These are
 * the date, name and description, display formatting, value and target pairs for day, previous
 * day, week, month and year, and the interval, best-rate and aggregation settings. The view in
 * this package reads, binds and listens to these package-private fields directly. Each field
 * object is created once with the model and only its contents change, so listeners registered on
 * it stay attached.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.kpi.BestRate;
import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.ScopeAggregation;
import com.dorviren.clublead.server.kpi.TimeAggregation;
import com.dorviren.clublead.util.ValueInterval;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FieldDashboardModel extends BaseModel {
   private final static Logger log = LoggerFactory.getLogger(FieldDashboardModel.class);

   final DateField date = new DateField();
   final StringField name = new StringField();
   final StringField description = new StringField();
   final Field<FieldDisplayType> displayType = new Field<FieldDisplayType>(FieldDisplayType.class);
   /**
    * Number of decimals that the view passes, together with displayType, when it formats values
    * and the tooltip target.
    */
   final IntegerField displayDecimals = new IntegerField();
   /**
    * Percentage handed to the flag and gauge logic; the view turns it into a BigDecimal before
    * composing a flag image.
    */
   final IntegerField warningPercentage = new IntegerField();
   /**
    * Each value field is paired with the target field after it; each pair drives one flag image in
    * the view.
    */
   final BigDecimalField dayValue = new BigDecimalField();
   final BigDecimalField dayTarget = new BigDecimalField();
   final BigDecimalField previousDayValue = new BigDecimalField();
   final BigDecimalField previousDayTarget = new BigDecimalField();
   final BigDecimalField weekValue = new BigDecimalField();
   final BigDecimalField weekTarget = new BigDecimalField();
   final BigDecimalField monthValue = new BigDecimalField();
   final BigDecimalField monthTarget = new BigDecimalField();
   final BigDecimalField yearValue = new BigDecimalField();
   final BigDecimalField yearTarget = new BigDecimalField();
   /**
    * One interval shared by all five value/target pairs and by the gauge.
    */
   final Field<ValueInterval> valueInterval = new Field<ValueInterval>(ValueInterval.class);
   final Field<BestRate> bestRate = new Field<BestRate>(BestRate.class);
   final Field<ScopeAggregation> scopeAggregationType = new Field<ScopeAggregation>(ScopeAggregation.class);
   final Field<TimeAggregation> timeAggregationType = new Field<TimeAggregation>(TimeAggregation.class);
}
