/*
 * Builds the month choices for a YearMonth report parameter, counting from today in a given time
 * zone, and formats, parses and labels those months. Each factory calls getSequence, which moves a
 * calendar one month at a time from today and records each month it reaches. todayAsReference
 * joins a backward run, the current month and a forward run. The first option is the default
 * value.
 */
package com.dorviren.clublead.server.reports;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.time.Month;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.YearMonth;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@SuppressWarnings("serial")
public final class YearMonthIntervalPropertyType implements PropertyType<YearMonth> {

  private final List<YearMonth> options;

  private YearMonthIntervalPropertyType( List<YearMonth> options ) {
    this.options = com.google.common.base.Preconditions.checkNotNull( options );
  }

  public static final YearMonthIntervalPropertyType inThePast( int numberOfMonthsBack,
      TimeZone timeZone ) {
    return new YearMonthIntervalPropertyType( getSequence( numberOfMonthsBack, true, timeZone ) );
  }

  public static final YearMonthIntervalPropertyType inTheFuture( int numberOfMonthsAhead,
      TimeZone timeZone ) {
    return new YearMonthIntervalPropertyType( getSequence( numberOfMonthsAhead, false, timeZone ) );
  }

  /**
   * Today's month is never included, because the calendar moves before each add. For example, in
   * March with 3 months back the list is February, January, then December of the previous year,
   * newest first. A count of zero or less gives an empty list.
   */
  private static List<YearMonth> getSequence( int numberOfMonths, boolean neg, TimeZone timeZone ) {
    Calendar calendarRef = SimpleDate.getToday( timeZone ).getCalendar();
    List<YearMonth> yearMonthList = Lists.newArrayList();
    for (int count = 0; count < numberOfMonths; count++) {
      calendarRef.add( Calendar.MONTH, neg ? -1 : 1 );
      // Calendar months start at zero, hence the plus one.
      yearMonthList.add( YearMonth.of( calendarRef.get( Calendar.YEAR ),
          (calendarRef.get( Calendar.MONTH ) + 1) ) );
    }
    return yearMonthList;
  }

  public static final YearMonthIntervalPropertyType todayAsReference(
      int numberOfMonthsFrontAndBack, TimeZone timeZone ) {
    Calendar calendarRef = SimpleDate.getToday( timeZone ).getCalendar();
    List<YearMonth> yearMonthList = Lists.newArrayList();
    // Integer division drops one month when the count is odd: both 4 and 5 give 2 back, today and
    // 2 ahead, so 5 options. Because the backward run comes newest first, the list is not in date
    // order, e.g. Feb, Jan, Mar, Apr, May.
    yearMonthList.addAll( getSequence( numberOfMonthsFrontAndBack / 2, true, timeZone ) );
    yearMonthList.add( YearMonth.of( calendarRef.get( Calendar.YEAR ),
        (calendarRef.get( Calendar.MONTH ) + 1) ) );
    yearMonthList.addAll( getSequence( numberOfMonthsFrontAndBack / 2, false, timeZone ) );
    return new YearMonthIntervalPropertyType( yearMonthList );
  }

  public boolean useDocument() {
    return false;
  }

  @Override
  public PropertyValue format( YearMonth value ) {
    return new PropertyValue( value.toString() );
  }

  @Override
  public YearMonth parse( PropertyValue value ) {
    return YearMonth.of( value.getTextValue() );
  }

  @Override
  public YearMonth getDefaultValue() {
    // For inThePast this is the previous month, and for todayAsReference with a count of 2 or more
    // it is the month before today. An empty list makes this get throw IndexOutOfBoundsException.
    return options.get( 0 );
  }

  public List<YearMonth> getOptions() {
    return options;
  }

  @Override
  public String toDisplayString( YearMonth value, BundleHandle bundle ) {
    // The label is the bundle text for the month, a space and the year.
    return bundle.getText( Month.fromCalendarId( value.getMonth() ) ) + " " + value.getYear();
  }
}
