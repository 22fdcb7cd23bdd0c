/*
 * Holds one installment of a plan: its original amount, the amount still open, its due date and
 * its position number, all fixed at construction. Instances come from a staged builder in which
 * each step method stores one value and returns the object for the next step. A caller must
 * therefore set original amount, open amount, due date and installment number in that order before
 * build becomes reachable. toTemplateData exposes the due date and both amounts to templates; the
 * installment number is not among the nodes it adds.
 */
package com.dorviren.clublead.server.payment.installmentplan;

import static com.google.common.base.Preconditions.checkNotNull;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

public class InstallmentDTO implements Formattable, Serializable {

  private final BigDecimal originalAmount;
  private final BigDecimal openAmount;
  private final SimpleDate dueDate;
  private final int installmentNumber;

  private InstallmentDTO(final BigDecimal originalAmount, final BigDecimal openAmount,
      final SimpleDate dueDate, final int installmentNumber) {
    this.originalAmount = originalAmount;
    this.openAmount = openAmount;
    this.dueDate = dueDate;
    this.installmentNumber = installmentNumber;
  }

  /**
   * Builds a fixture with the same test amount as both original and open amount, the shared test
   * date and installment number 0, without going through the builder's null checks.
   */
  public static InstallmentDTO getDefaultTestInstance() {
    return new InstallmentDTO(TestDataConstants.AMOUNT, TestDataConstants.AMOUNT,
        TestDataConstants.SIMPLE_DATE, 0);
  }

  public BigDecimal getOriginalAmount() {
    return originalAmount;
  }

  public BigDecimal getOpenAmount() {
    return openAmount;
  }

  public SimpleDate getDueDate() {
    return dueDate;
  }

  public int getInstallmentNumber() {
    return installmentNumber;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step object is created only by the step before it, so by the time build runs every
   * earlier step object exists; apart from originalAmount, the values live in those step objects
   * rather than in the builder itself.
   */
  public static class Builder {

    private BigDecimal originalAmount;
    private OpenAmount openAmountStep;
    private DueDate dueDateStep;
    private InstallmentNumber installmentNumberStep;
    /**
     * Created once with the builder and returned only from the last step, so Build.build is
     * reachable only after all four values have been set.
     */
    private Build buildStep = new Build(this);

    public OpenAmount originalAmount(final BigDecimal originalAmount) {
      checkNotNull(originalAmount);

      this.originalAmount = originalAmount;
      // A fresh step is created on every call, so calling originalAmount again on the same builder
      // discards any open amount set after the earlier call.
      this.openAmountStep = new OpenAmount();
      return openAmountStep;
    }

    public class OpenAmount {

      private BigDecimal openAmount;

      private OpenAmount() {
        // Only instantiable from outer class
      }

      public DueDate openAmount(final BigDecimal openAmount) {
        checkNotNull(openAmount);

        this.openAmount = openAmount;
        dueDateStep = new DueDate();
        return dueDateStep;
      }
    }

    public class DueDate {

      private SimpleDate dueDate;

      private DueDate() {
        // Only instantiable from outer class
      }

      public InstallmentNumber dueDate(final SimpleDate dueDate) {
        checkNotNull(dueDate);

        this.dueDate = dueDate;
        installmentNumberStep = new InstallmentNumber();
        return installmentNumberStep;
      }

    }

    public class InstallmentNumber {

      private int installmentNumber;

      private InstallmentNumber() {
        // Only instantiable from outer class
      }

      /**
       * Any int value is accepted here, including 0 and negative numbers.
       */
      public Build installmentNumber(int installmentNumber) {
        checkNotNull(installmentNumber);

        this.installmentNumber = installmentNumber;
        return buildStep;
      }

    }

    public class Build {

      private final Builder builder;

      public Build(final Builder builder) {
        this.builder = builder;
      }

      public InstallmentDTO build() {
        return builder.build();
      }
    }

    /**
     * Reads each value from its step object; the only caller is Build.build, which is handed out
     * after the last step, so none of the step references is null here.
     */
    private InstallmentDTO build() {
      return new InstallmentDTO(this.originalAmount, this.openAmountStep.openAmount,
          this.dueDateStep.dueDate, this.installmentNumberStep.installmentNumber);
    }
  }

  @Override
  public Data toTemplateData() {
    // The first argument of each addNode is the name under which the value reaches templates, so
    // renaming one changes what templates receive.
    Data data = new Data();
    data.addNode("dueDate", dueDate);
    data.addNode("originalAmount", originalAmount);
    data.addNode("openAmount", openAmount);
    return data;
  }
}
