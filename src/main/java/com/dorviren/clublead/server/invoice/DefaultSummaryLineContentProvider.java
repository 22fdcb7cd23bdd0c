/*
 * Sorts accounts-receivable transactions into five lists of invoice summary lines (paid,
 * withdrawn, overdue, credit and installment plan) and reports each list and its total. Callers
 * construct it, may add one included-overdue line with addIncludedOverdueAmount, call process
 * once, and then read the lists or the amount getters that ConsolidatedInvoiceOtherCalculator
 * sums. Processing picks each transaction's list from its reference type, its receivable type and
 * the sign of its amount. Amounts are adjusted with the payee and payer match sets and the
 * excluded keys. Lists only grow by appends and are handed out as unmodifiable views.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.util.BigDecimals;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SummaryLineDO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class DefaultSummaryLineContentProvider implements SummaryLineContentProvider {

  /**
   * Result lists filled by process and addIncludedOverdueAmount; the getters expose read-only
   * views of them.
   */
  private final List<SummaryLineDO> paidSummaryLines = Lists.newArrayList();

  private final List<SummaryLineDO> withdrawnSummaryLines = Lists.newArrayList();

  private final List<SummaryLineDO> overdueSummaryLines = Lists.newArrayList();

  private final List<SummaryLineDO> creditSummaryLines = Lists.newArrayList();

  private final List<SummaryLineDO> installmentSummaryLines = Lists.newArrayList();

  /**
   * Stored as given rather than copied, and only read during process, so their contents at that
   * moment decide the result.
   */
  private final Collection<ConsolidatedInvoiceTransaction> transactions;

  /**
   * A match counts toward a credit or overdue line only when its paying key (invoice case) or paid
   * key (credit note case) is in this set.
   */
  private final Set<FederatedIntegerSubKey> excluded;

  private final Matches payeeMatches;

  private final Matches payerMatches;

  private final Scope scope;

  public DefaultSummaryLineContentProvider(final Collection<ConsolidatedInvoiceTransaction> transactions,
    final Set<FederatedIntegerSubKey> excluded,
    final Matches payeeMatches,
    final Matches payerMatches,
    final Scope scope) {
    this.transactions = transactions;
    this.excluded = excluded;
    this.payeeMatches = payeeMatches;
    this.payerMatches = payerMatches;
    this.scope = scope;
  }

  /**
   * Adds one overdue line with the localized InvoiceContentIncludedOverdueAmount text when the
   * amount is non-zero; a zero amount adds nothing. It returns this so it can be chained before
   * process, which tolerates a single overdue line already present.
   */
  public DefaultSummaryLineContentProvider addIncludedOverdueAmount(final BigDecimal includedOverdueAmount, final SimpleDate bookDate) {
    if (!BigDecimals.isZero(includedOverdueAmount)) {
      final String includedOverdueAmountText = CommonBundleHandleFactory.getGeneral(scope)
          .getText("InvoiceContentIncludedOverdueAmount");

      overdueSummaryLines.add(
          new SummaryLineDO.Builder()
              .setAmount(includedOverdueAmount)
              .setText(includedOverdueAmountText)
              .setBookDate(bookDate).build()
      );
    }
    return this;
  }

  public DefaultSummaryLineContentProvider process() {

    // Make sure this has been called only once.
    Preconditions.checkArgument(paidSummaryLines.isEmpty());
    Preconditions.checkArgument(withdrawnSummaryLines.isEmpty());
    // One overdue line is allowed because addIncludedOverdueAmount may have run first. Calling
    // that method twice with non-zero amounts before process makes this check throw
    // IllegalArgumentException.
    Preconditions.checkArgument(overdueSummaryLines.size() <= 1);
    Preconditions.checkArgument(creditSummaryLines.isEmpty());
    Preconditions.checkArgument(installmentSummaryLines.isEmpty());

    for (final ConsolidatedInvoiceTransaction transaction : transactions) {
      final FederatedIntegerSubKey transactionKey = transaction.getKey();
      final ARTransactionRefType type = transaction.getTransactionRefType();

      // Referenced transactions other than ACCOUNT_TRANS take this branch; a null type falls to
      // the else branch together with ACCOUNT_TRANS.
      if (type != null && type != ARTransactionRefType.ACCOUNT_TRANS) {

        // Reference types other than INVOICE and CREDIT_NOTE add no line.
        if (type == ARTransactionRefType.INVOICE) {
          // Invoice: sums the matches where this transaction is payee and the paying key is
          // excluded, and records the negated sum as a credit line. For example, excluded matches
          // of 30 and 20 give a credit line of -50.
          final Optional<List<ARTransactionMatchDTO>> matchesByPayee = payeeMatches.findByPayee(transactionKey);
          if (matchesByPayee.isPresent()) {
            final Function<ARTransactionMatchDTO, BigDecimal> funcAmount = new Function<ARTransactionMatchDTO, BigDecimal>() {
              @Override
              public BigDecimal apply(final ARTransactionMatchDTO value) {
                if (excluded.contains(value.getPayingARTKey())) {
                  return value.getAmount();
                }
                return BigDecimal.ZERO;
              }
            };

            final BigDecimal amount = BigDecimals.sum(matchesByPayee.get(), funcAmount);
            if (!BigDecimals.isZero(amount)) {
              final SummaryLineDO.Builder builder = new SummaryLineDO.Builder();
              builder.setAmount(amount.negate());
              builder.setArTransactionKey(transaction.getKey().validCopy());
              builder.setText(CommonBundleHandleFactory.getGeneral(scope).getText("CreditBalance"));
              builder.setBookDate(transaction.getBookDate());
              creditSummaryLines.add(builder.build());
            }
          }
        } else if (type == ARTransactionRefType.CREDIT_NOTE) {
          // Credit note: sums matches where this transaction is payer and the paid key is
          // excluded. That sum stays positive and goes to the overdue list under the transaction's
          // own text.
          final Optional<List<ARTransactionMatchDTO>> matchesByPayer = payerMatches.findByPayer(transactionKey);
          if (matchesByPayer.isPresent()) {
            final Function<ARTransactionMatchDTO, BigDecimal> funcAmount = new Function<ARTransactionMatchDTO, BigDecimal>() {
              @Override
              public BigDecimal apply(final ARTransactionMatchDTO value) {
                if (excluded.contains(value.getPaidARTKey())) {
                  return value.getAmount();
                }
                return BigDecimal.ZERO;
              }
            };

            final BigDecimal amount = BigDecimals.sum(matchesByPayer.get(), funcAmount);
            if (!BigDecimals.isZero(amount)) {
              final SummaryLineDO.Builder builder = new SummaryLineDO.Builder();
              builder.setAmount(amount);
              builder.setArTransactionKey(transaction.getKey().validCopy());
              builder.setText(transaction.getText());
              builder.setBookDate(transaction.getBookDate());
              overdueSummaryLines.add(builder.build());
            }
          }
        }

      } else {

        // Unreferenced transfer transactions add no line in any list.
        if (transaction.isTransferTransaction()) {
          continue;
        }

        else if (transaction.getAccountReceivableType() == AccountReceivableType.INSTALLMENT_PLAN) {

          // Installment transactions always show the full amount.
          final SummaryLineDO.Builder builder = new SummaryLineDO.Builder();
          // Installment lines ignore matches and collected amount and hold the negated full
          // amount. The plan key is null when the transaction has none.
          builder.setAmount(transaction.getAmount().negate());
          builder.setArTransactionKey(transaction.getKey().validCopy());
          builder.setText(transaction.getText());
          builder.setBookDate(transaction.getBookDate());
          builder.setInstallmentPlanKey(transaction.getInstallmentPlanKey().orNull());
          installmentSummaryLines.add(builder.build());

        }

        else if (transaction.getAmount().signum() < 0) {

          // We found an amount transaction. that is negative means withdrawn.
          final Optional<List<ARTransactionMatchDTO>> matchesByPayee = payerMatches.findByPayee(
            transactionKey);

          // Withdrawn: starts from the collected amount and, when payerMatches has matches with
          // this key as payee, subtracts their total. For example, collected 40 and matches of 15
          // give 25, stored as -25; a zero result adds no line.
          BigDecimal amount = transaction.getCollectedAmount();
          if (matchesByPayee.isPresent()) {
            amount = BigDecimals.sum(
              BigDecimals.sum(matchesByPayee.get(), ARTransactionMatchDTO.funcAmount).negate(),
              transaction.getCollectedAmount());
          }

          if (!BigDecimals.isZero(amount)) {
            final SummaryLineDO.Builder builder = new SummaryLineDO.Builder();
            builder.setAmount(amount.negate());
            builder.setArTransactionKey(transaction.getKey().validCopy());
            builder.setText(transaction.getText());
            builder.setBookDate(transaction.getBookDate());
            withdrawnSummaryLines.add(builder.build());
          }

        } else if (transaction.getAmount().signum() > 0) {

          // We found an amount transaction. that is positive means paid.
          final Optional<List<ARTransactionMatchDTO>> matchesByPayer = payeeMatches.findByPayer(
            transactionKey);

          // Paid: adds to the collected amount the total of payeeMatches entries that have this
          // key as payer. For example, collected 20 with matches of 30 and 50 gives 100, stored as
          // -100; a transaction with amount zero matches neither sign branch and adds nothing.
          BigDecimal amount = transaction.getCollectedAmount();
          if (matchesByPayer.isPresent()) {
            amount = BigDecimals.sum(
              BigDecimals.sum(matchesByPayer.get(), ARTransactionMatchDTO.funcAmount),
              transaction.getCollectedAmount());
          }

          if (!BigDecimals.isZero(amount)) {

            final SummaryLineDO.Builder builder = new SummaryLineDO.Builder();
            builder.setAmount(amount.negate());
            builder.setArTransactionKey(transaction.getKey().validCopy());
            builder.setText(transaction.getText());
            builder.setBookDate(transaction.getBookDate());
            paidSummaryLines.add(builder.build());
          }
        }
      }
    }

    return this;
  }

  @Override
  public String toString() {

    // Prints each category's lines through SummaryLineDO's own string form, or marks the category
    // empty, with the platform line separator after each entry.
    final StringBuffer buffer = new StringBuffer();
    buffer.append("DefaultSummaryLineContentProvider -->");
    newline(buffer);

    printSummaryLines(buffer, "Paid Summary Lines", paidSummaryLines);
    printSummaryLines(buffer, "Withdrawn Summary Lines", withdrawnSummaryLines);
    printSummaryLines(buffer, "Overdue Summary Lines", overdueSummaryLines);
    printSummaryLines(buffer, "Credit Summary Lines", creditSummaryLines);
    printSummaryLines(buffer, "Installment Plan Summary Lines", installmentSummaryLines);

    return buffer.toString();
  }

  private void printSummaryLines(final StringBuffer buffer, final String text,
    final List<SummaryLineDO> lines) {
    if (!lines.isEmpty()) {
      buffer.append(text);
      newline(buffer);
      for (final SummaryLineDO line : lines) {
        buffer.append(line);
        newline(buffer);
      }
    } else {
      buffer.append(text + " Is Empty");
      newline(buffer);
    }
  }

  private void newline(final StringBuffer buffer) {
    buffer.append(System.getProperty("line.separator"));
  }

  @Override
  public List<SummaryLineDO> getPaidSummaryLines() {
    return Collections.unmodifiableList(paidSummaryLines);
  }

  @Override
  public List<SummaryLineDO> getWithdrawnSummaryLines() {
    return Collections.unmodifiableList(withdrawnSummaryLines);
  }

  @Override
  public List<SummaryLineDO> getOverdueSummaryLines() {
    return Collections.unmodifiableList(overdueSummaryLines);
  }

  @Override
  public List<SummaryLineDO> getCreditSummaryLines() {
    return Collections.unmodifiableList(creditSummaryLines);
  }

  @Override
  public List<SummaryLineDO> getInstallmentSummaryLines() {
    return Collections.unmodifiableList(installmentSummaryLines);
  }

  /**
   * Each total sums the line amounts in its list as stored, so paid, withdrawn and installment
   * totals carry the sign that process gave those lines by negating.
   */
  @Override
  public BigDecimal getPaidAmount() {
    return BigDecimals.sum(paidSummaryLines, SummaryLineDO.funcAmount);
  }

  @Override
  public BigDecimal getWithdrawnAmount() {
    return BigDecimals.sum(withdrawnSummaryLines, SummaryLineDO.funcAmount);
  }

  @Override
  public BigDecimal getOverdueAmount() {
    return BigDecimals.sum(overdueSummaryLines, SummaryLineDO.funcAmount);
  }

  @Override
  public BigDecimal getCreditAmount() {
    return BigDecimals.sum(creditSummaryLines, SummaryLineDO.funcAmount);
  }

  @Override
  public BigDecimal getInstallmentPlanAmount() { return BigDecimals.sum(installmentSummaryLines, SummaryLineDO.funcAmount); }

}
