/*
 * Accumulates double-entry postings into per-group totals and turns them into a fourteen-column
 * table. Each posting adds the same value to a debit row and a credit row, each row keyed by
 * group, then by the daily key combined with its external id, and repeated postings to a row are
 * summed. toTableData then walks groups and rows in sorted order and derives VAT, net and gross
 * figures per row.
 */
package com.dorviren.clublead.server.reports.daily;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.math.BigDecimal;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DailyReport {
    private static final Logger log = LoggerFactory.getLogger(DailyReport.class);
    /**
     * The outer map is sorted by DailyGroup's natural order and the inner maps by
     * CombinedDailyKey's compareTo, which also decides which rows are merged.
     */
    private final SortedMap<DailyGroup, SortedMap<CombinedDailyKey, DailyDualValue>> groupMap = new TreeMap<>();

    @Override
    public String toString() {
        return groupMap.toString();
    }

    /**
     * Both sides share the value itself: the debit key gets it as a debit-only value and the
     * credit key gets it as a credit-only value.
     */
    public void add(DailyGroupKey debit, String debitExternalId, DailyGroupKey credit, String creditExternalId, DailySingleValue value) {
        add(debit, DailyDualValue.getDedit(value), debitExternalId);
        add(credit, DailyDualValue.getCredit(value), creditExternalId);
    }

    private void add(DailyGroupKey key, DailyDualValue value, String externalId) {
        // Inner maps are created lazily on the first posting to a group.
        SortedMap<CombinedDailyKey, DailyDualValue> keyMap = groupMap.get(key.getGroup());
        if (keyMap == null) {
            keyMap = new TreeMap<>();
            groupMap.put(key.getGroup(), keyMap);
        }
        String extExternalId = externalId;
        // A non-blank sub-id extends the id, for example external id A with sub-id 7 becomes A:7,
        // so sub-ids split one id into separate rows.
        if (StringUtils.isNotBlank(key.getExternalSubId())) {
            extExternalId = extExternalId + ":" + key.getExternalSubId();
        }

        CombinedDailyKey combinedKey = new CombinedDailyKey(key.getKey(), extExternalId);

        DailyDualValue totalValue = keyMap.get(combinedKey);
        if (totalValue == null) {
            totalValue = value;
        } else {
            // Merging goes through DailySingleValue.add per side, so a side present on both values
            // needs a non-null amount.
            totalValue = totalValue.add(value);
        }

        keyMap.put(combinedKey, totalValue);
    }

    public TableDataDTO toTableData(BundleHandle handle) {
        TableDataDTO data = new TableDataDTO(new ColumnType[]{ColumnType.LOCALIZABLE, ColumnType.RESOURCE_BUNDLE,
                ColumnType.RESOURCE_BUNDLE, ColumnType.STRING, ColumnType.STRING, ColumnType.AMOUNT, ColumnType.AMOUNT,
                ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.INTEGER, ColumnType.INTEGER,
                ColumnType.AMOUNT, ColumnType.AMOUNT},
                new String[]{"Group", "DebitName", "CreditName", "Key", "ExternalIds", "DebitAmount", "VATDebitAmount",
                        "CreditAmount", "VATCreditAmount", "NetAmount", "DebitUnits", "CreditUnits", "VatTotal",
                        "GrossAmount"});

        for (Map.Entry<DailyGroup, SortedMap<CombinedDailyKey, DailyDualValue>> groupEntry : groupMap.entrySet()) {
            for (Map.Entry<CombinedDailyKey, DailyDualValue> keyEntry : groupEntry.getValue().entrySet()) {

                DailyDualValue value = keyEntry.getValue();
                DailySingleValue debit = value.getDebit();
                DailySingleValue credit = value.getCredit();
                BigDecimal debitAmount = debit != null ? debit.getAmount() : null;
                BigDecimal vatDebitAmount = debit != null ? debit.getVATAmount() : null;
                BigDecimal creditAmount = credit != null ? credit.getAmount() : null;
                BigDecimal vatCreditAmount = credit != null ? credit.getVATAmount() : null;
                BigDecimal vatTotal;
                // The VAT total is debit VAT minus credit VAT, with a missing side counting as
                // none.
                if (vatCreditAmount != null && vatDebitAmount != null)
                    vatTotal = vatDebitAmount.subtract(vatCreditAmount);
                else if (vatDebitAmount != null)
                    vatTotal = vatDebitAmount;
                else if (vatCreditAmount != null)
                    vatTotal = vatCreditAmount.negate();
                else
                    vatTotal = null;
                // For groups that exclude VAT the VAT columns are blanked, and gross then ends up
                // equal to net.
                if (groupEntry.getKey().excludeVat()) {
                    vatDebitAmount = null;
                    vatCreditAmount = null;
                    vatTotal = null;

                }
                BigDecimal netAmount;
                if (debitAmount != null && creditAmount != null)
                    netAmount = debitAmount.subtract(creditAmount);
                else if (debitAmount != null)
                    netAmount = debitAmount;
                else if (creditAmount != null)
                    netAmount = creditAmount.negate();
                else
                    netAmount = null;

                // A row with neither a debit nor a credit amount is left out of the table.
                if (netAmount == null) {
                    continue;
                }

                // Example: debit 100 with VAT 25 and credit 40 with VAT 10 give a VAT total of 15,
                // a net of 60 and a gross of 75.
                BigDecimal grossAmount;
                if (vatTotal != null && netAmount != null)
                    grossAmount = netAmount.add(vatTotal);
                else
                    grossAmount = netAmount;

                String name = keyEntry.getKey().getName(handle);
                // A null external id shows as an empty string.
                String externalIds = StringUtils.defaultString(keyEntry.getKey().getExternalId());

                // Values follow the column order declared above: the group, then its debit and
                // credit name keys, then the row's resolved name.
                data.addTableRow(null, new Object[]{groupEntry.getKey(), groupEntry.getKey().getDebitNameKey(),
                        groupEntry.getKey().getCreditNameKey(), name, externalIds,
                        debitAmount, vatDebitAmount, creditAmount, vatCreditAmount, netAmount,
                        (debit != null && groupEntry.getKey() != DailyGroup.BALANCE) ? debit.getUnits() : null,
                        (credit != null && groupEntry.getKey() != DailyGroup.BALANCE) ? credit.getUnits() : null,
                        vatTotal, grossAmount});
                // NB: don't print units for BALANCE
            }
        }

        return data;
    }
}
