package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.json.Esr;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.json.EsrLine;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.json.EsrPayment;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedItemDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedPaymentDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestDO;
import dk.talnotia.eclub.time.Timestamp;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Maps a receipt to the EFSTA document it is signed with: one line per item with its EFSTA tax
 * group, one payment per payment with its EFSTA payment group, the receipt's local date and time in
 * the register's zone, and the original receipt a credit or settlement refers to.
 */
final class EfstaEsrMapper {

  private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

  private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

  private final @NonNull EfstaSwitches switches;
  private final @NonNull ZoneId zone;

  EfstaEsrMapper(@NonNull EfstaSwitches switches, @NonNull ZoneId zone) {
    this.switches = switches;
    this.zone = zone;
  }

  /**
   * @param register the register the receipt is signed on
   * @param transactionNumber the receipt's number at that register
   * @param reference the original receipt, or null when the receipt refers to none
   * @throws EfstaMappingException when an item has no EFSTA tax group, a payment has no EFSTA payment
   *         group, or the original receipt cannot be identified
   */
  @NonNull Esr map(@NonNull FiscalizedReceiptRequestDO request, @NonNull EfstaRegisterIdentity register,
      @NonNull String transactionNumber, @Nullable EfstaReceiptReference reference)
      throws EfstaMappingException {
    List<EsrLine> lines = new ArrayList<>();
    if (request.getItems() != null) {
      int position = 1;
      for (FiscalizedItemDO item : request.getItems()) {
        lines.add(new EsrLine(String.valueOf(position++), item.getText(),
            String.valueOf(item.getQuantity()), taxGroupOf(item).name(), amount(item.getPrice())));
      }
    }

    List<EsrPayment> payments = new ArrayList<>();
    if (request.getPayments() != null) {
      for (FiscalizedPaymentDO payment : request.getPayments()) {
        EfstaPaymentGroup group = EfstaPaymentGroup.of(payment.getType());
        if (group == null) {
          throw new EfstaMappingException("The payment " + describe(payment.getText())
              + " is of a type (" + payment.getType() + ") that EFSTA has no payment group for");
        }
        payments.add(new EsrPayment(payment.getText(), group.getWireName(), amount(payment.getAmount())));
      }
    }

    return new Esr(dateTime(request.getTimestamp()), transactionNumber, lines, payments,
        referenceOf(register, reference));
  }

  private @NonNull EfstaTaxGroup taxGroupOf(FiscalizedItemDO item) throws EfstaMappingException {
    List<BigDecimal> rates = item.getVatRates();
    if (rates != null && rates.size() > 1) {
      throw new EfstaMappingException("The item " + describe(item.getText())
          + " has more than one VAT rate, and an EFSTA line carries one tax group");
    }
    // The rates are fractions (0.19); the groups carry percent (19.00).
    BigDecimal rate = rates == null || rates.isEmpty() || rates.get(0) == null
        ? BigDecimal.ZERO
        : rates.get(0).multiply(HUNDRED);
    if (rate.signum() == 0) {
      EfstaTaxGroup zeroRated = switches.getZeroRateTaxGroup();
      if (zeroRated == null) {
        throw new EfstaMappingException("The item " + describe(item.getText()) + " is zero rated: "
            + switches.getWhyNoZeroRateTaxGroup());
      }
      return zeroRated;
    }
    EfstaTaxGroup group = EfstaTaxGroup.ofNonZeroRate(rate);
    if (group == null) {
      throw new EfstaMappingException("The item " + describe(item.getText()) + " has a VAT rate of "
          + rate.stripTrailingZeros().toPlainString() + "%, which no EFSTA tax group carries");
    }
    return group;
  }

  private static Esr.@Nullable Reference referenceOf(EfstaRegisterIdentity register,
      @Nullable EfstaReceiptReference reference) throws EfstaMappingException {
    if (reference == null) {
      return null;
    }
    String missing = reference.whatIsMissing();
    if (missing != null) {
      throw new EfstaMappingException("The receipt of " + register + " refers to an original receipt"
          + " that cannot be identified: " + missing + " is not given");
    }
    return new Esr.Reference(reference.getLocationNumber().trim(), reference.getTillNumber().trim(),
        reference.getTransactionNumber().trim(), reference.getReason());
  }

  private String dateTime(@Nullable Timestamp timestamp) throws EfstaMappingException {
    if (timestamp == null) {
      throw new EfstaMappingException("The receipt has no date and time");
    }
    return DATE_TIME.format(java.time.Instant.ofEpochMilli(timestamp.toMillis()).atZone(zone));
  }

  /** Two decimals, a dot, no grouping; a missing amount is zero. */
  private static String amount(@Nullable BigDecimal amount) {
    return (amount == null ? BigDecimal.ZERO : amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
  }

  private static String describe(@Nullable String text) {
    return StringUtils.isBlank(text) ? "without text" : "'" + text + "'";
  }
}
