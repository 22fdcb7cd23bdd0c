/*
 * Adapts two kinds of accounts-receivable transaction DTOs to one read-only view used when
 * building consolidated invoice summary lines. Each Function wraps its DTO in an anonymous
 * implementation that reads the DTO on every call instead of copying values out. The two adapters
 * are identical except for where the key comes from: getId on the export DTO and getId_2 on the
 * plain DTO. Amounts come back rounded through Prices.round, and the book date is tied to the
 * center of the key.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Function;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.ARTransactionReference;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionExportDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public interface ConsolidatedInvoiceTransaction {

  /**
   * Wraps an export DTO; the returned view keeps a reference to that DTO and delegates to it.
   */
  public static final Function<AccountReceivableTransactionExportDTO, ConsolidatedInvoiceTransaction>
      funcTransform = new Function<AccountReceivableTransactionExportDTO, ConsolidatedInvoiceTransaction>() {

        @Override
        public ConsolidatedInvoiceTransaction apply(final AccountReceivableTransactionExportDTO transaction) {
          return new ConsolidatedInvoiceTransaction() {

            @Override
            public boolean isTransferTransaction() {
              return transaction.isAccountReceivableTransferTransaction();
            }

            @Override
            public String getText() {
              return transaction.getTransaction().getText();
            }

            @Override
            public FederatedIntegerSubKey getKey() {
              return transaction.getId();
            }

            @Override
            public BigDecimal getCollectedAmount() {
              // Collected amount goes through BigDecimals.nullToZero before rounding, while amount
              // and unsettled amount are rounded as they come from the DTO.
              return Prices.round(BigDecimals.nullToZero(transaction.getTransaction().getCollectedAmount()));
            }

            @Override
            public BigDecimal getAmount() {
              return Prices.round(transaction.getTransaction().getAmount());
            }

            @Override
            public AccountReceivableType getAccountReceivableType() {
              return transaction.getTransaction().getArType();
            }

            @Override
            public SimpleDate getBookDate() {
              // Book date pairs the transaction time with the center of this view's own key, so it
              // depends on what getKey returns.
              return new SimpleDate(transaction.getTransaction().getTransTime(), getKey().getCenter());
            }

            @Override
            public ARTransactionRefType getTransactionRefType() {
              // Yields null when the transaction carries no reference;
              // DefaultSummaryLineContentProvider handles a null type the same way as
              // ACCOUNT_TRANS.
              ARTransactionRefType type = null;
              final ARTransactionReference ref = transaction.getTransaction().getRef();
              if (ref != null) {
                type = ref.getType();
              }

              return type;
            }

            @Override
            public BigDecimal getUnsettledAmount() {
              return Prices.round(transaction.getTransaction().getUnsettledAmount());
            }

            @Override
            public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
              return transaction.getTransaction().getInstallmentPlanKey();
            }
          };
        }
      };

  /**
   * Same mapping as funcTransform for the non-export DTO, differing only in the key source, so a
   * change to one adapter usually needs the same change in the other.
   */
  public static final Function<AccountReceivableTransactionDTO, ConsolidatedInvoiceTransaction>
      funcTransformTransaction = new Function<AccountReceivableTransactionDTO, ConsolidatedInvoiceTransaction>() {

        @Override
        public ConsolidatedInvoiceTransaction apply(final AccountReceivableTransactionDTO transaction) {
          return new ConsolidatedInvoiceTransaction() {

            @Override
            public boolean isTransferTransaction() {
              return transaction.isAccountReceivableTransferTransaction();
            }

            @Override
            public String getText() {
              return transaction.getTransaction().getText();
            }

            @Override
            public FederatedIntegerSubKey getKey() {
              // Key comes from getId_2 here, where the export adapter uses getId.
              return transaction.getId_2();
            }

            @Override
            public BigDecimal getCollectedAmount() {
              return Prices.round(BigDecimals.nullToZero(transaction.getTransaction().getCollectedAmount()));
            }

            @Override
            public BigDecimal getAmount() {
              return Prices.round(transaction.getTransaction().getAmount());
            }

            @Override
            public AccountReceivableType getAccountReceivableType() {
              return transaction.getTransaction().getArType();
            }

            @Override
            public SimpleDate getBookDate() {
              return new SimpleDate(transaction.getTransaction().getTransTime(), getKey().getCenter());
            }

            @Override
            public ARTransactionRefType getTransactionRefType() {
              ARTransactionRefType type = null;
              final ARTransactionReference ref = transaction.getTransaction().getRef();
              if (ref != null) {
                type = ref.getType();
              }

              return type;
            }

            @Override
            public BigDecimal getUnsettledAmount() {
              return Prices.round(transaction.getTransaction().getUnsettledAmount());
            }

            @Override
            public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
              return transaction.getTransaction().getInstallmentPlanKey();
            }
          };
        }
      };

  /**
   * When true, an unreferenced transaction is skipped by DefaultSummaryLineContentProvider and
   * adds no summary line.
   */
  public boolean isTransferTransaction();

  public SimpleDate getBookDate();

  public BigDecimal getUnsettledAmount();

  public BigDecimal getAmount();

  public BigDecimal getCollectedAmount();

  public FederatedIntegerSubKey getKey();

  public String getText();

  public AccountReceivableType getAccountReceivableType();

  /**
   * May be null when the underlying transaction has no reference.
   */
  public ARTransactionRefType getTransactionRefType();

  /**
   * Passed through from the DTO unchanged, not rounded or defaulted.
   */
  public Optional<InstallmentPlanKey> getInstallmentPlanKey();

}
