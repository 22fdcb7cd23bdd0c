/*
 * Defines the table columns for Vitality benefit termination rows, with each column name mapped to
 * a provider that pulls one value out of a row. The constructor registers six columns through a
 * string helper and a date helper. Each helper wraps a getter in an anonymous provider typed with
 * the value's class. Callers read the result through getColumns, which keeps registration order.
 */
package com.dorviren.client.onlinedatadashboard.data;

import com.dorviren.client.onlinedatadashboard.OnlineDataColumnDescriptor;
import com.dorviren.clublead.client.base.table.providers.IColumnContentProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.server.onlinedatadashboard.services.VitalityBenefitTerminationResultDTO;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class VitalityGetTerminatedColumnDescriptor
        implements OnlineDataColumnDescriptor<VitalityBenefitTerminationResultDTO> {
  /**
   * A LinkedHashMap keeps insertion order, so the columns come out in the order they were added.
   * Putting a name again replaces its provider but leaves it at its first position.
   */
  private final Map<String, IColumnContentProvider<VitalityBenefitTerminationResultDTO, ?>> columns = new LinkedHashMap<>();

  public VitalityGetTerminatedColumnDescriptor() {
    // The order of these calls is the column order.
    addStringColumn("benefitId", VitalityBenefitTerminationResultDTO::getBenefitId);
    addStringColumn("partnerMembershipNum", VitalityBenefitTerminationResultDTO::getPartnerShipNum);
    addDateColumn("cancellationDate", VitalityBenefitTerminationResultDTO::getCancellationDate);
    addDateColumn("accessEffectiveToDate", VitalityBenefitTerminationResultDTO::getAccessEffectiveToDate);
    addStringColumn("cancellationReason", VitalityBenefitTerminationResultDTO::getCancellationReason);
    addStringColumn("status", VitalityBenefitTerminationResultDTO::getStatus);
  }

  /**
   * Passes String.class to the provider so the column declares its value type; the extractor does
   * the per-row lookup.
   */
  private void addStringColumn(String columnName, Function<VitalityBenefitTerminationResultDTO, String> extractor) {
    addColumn(columnName,
        new SimpleColumnContentProvider<VitalityBenefitTerminationResultDTO, String>(String.class) {

          @Override
          public String getContent(VitalityBenefitTerminationResultDTO row) {
            return extractor.apply(row);
          }
        });
  }

  /**
   * Same as the string helper, but the column is typed as SimpleDate.
   */
  private void addDateColumn(String columnName, Function<VitalityBenefitTerminationResultDTO, SimpleDate> extractor) {
    addColumn(columnName,
        new SimpleColumnContentProvider<VitalityBenefitTerminationResultDTO, SimpleDate>(SimpleDate.class) {

          @Override
          public SimpleDate getContent(VitalityBenefitTerminationResultDTO row) {
            return extractor.apply(row);
          }
        });
  }

  /**
   * Public, so more columns can be added after construction; a duplicate name overwrites the
   * earlier provider.
   */
  public void addColumn(String columnName, IColumnContentProvider<VitalityBenefitTerminationResultDTO, ?> columnContentProvider) {
    columns.put(columnName, columnContentProvider);
  }

  @Override
  public Map<String, IColumnContentProvider<VitalityBenefitTerminationResultDTO, ?>> getColumns() {
    // A read-only view, not a copy: later addColumn calls still show through a map returned
    // earlier.
    return Collections.unmodifiableMap(columns);
  }

}
