/*
 * Immutable, serializable holder for one stored KPI row (date, center id and value), which
 * KpiDataDAO's scope listing query builds once per row, ordered by date then center.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

public final class KpiDataDTO implements Serializable {

  private final SimpleDate date;
  private final int centerId;
  private final BigDecimal value;

  public KpiDataDTO(SimpleDate date, int centerId, BigDecimal value) {
    this.date = date;
    this.centerId = centerId;
    this.value = value;
  }

  public SimpleDate getDate() {
    return date;
  }

  public int getCenterId() {
    return centerId;
  }

  public BigDecimal getValue() {
    return value;
  }
}
