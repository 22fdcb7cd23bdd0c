/*
 * Builds the summary page of a subscription termination wizard as an SWT form of read-only values
 * and keeps it in step with the wizard model. create() lays out three separator sections. The
 * first holds the basic dates and balances. The second is a radio choice between continuing
 * deductions and paying up to the end date. The third shows a buyout fee. bindModel ties each
 * value label to the model's terminationInfo, or to overriddenBuyoutPrice, through formatting
 * functions. bindConditions ties the visibility of labels and sections to conditions that read the
 * same model. The radio buttons call updateRemainingPayments, which swaps the two payment
 * sub-panels and stores the choice in the model's payUpToEndDateSelected.
 */
package dk.talnotia.eclub.subscription.stop;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.server.booking.course.CourseSubscriptionCancelParticipationPolicy;
import com.dorviren.clublead.server.subscription.BuyoutFeeDTO;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.subscription.SubscriptionChangePriceDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionTerminationDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.function.Function;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class TerminateSubscriptionWizardSummaryView
    extends BaseWizardPageView<TerminateSubscriptionWizardModel, TerminateSubscriptionWizardSummaryController>
{

  /**
   * Labels ending in Data, and those prefixed tx, show values filled by bindModel. The other lb
   * labels are captions, kept as fields only where bindConditions needs them.
   */
  private ClubLeadLabel lbLastDayPayedForData;
  private ClubLeadLabel lbLastDayOfTrainingData;
  private ClubLeadLabel lbSavedFreeDaysData;
  private ClubLeadLabel txLastDeductionDate;
  private ClubLeadLabel txCustomerAmount;
  private ClubLeadLabel txCompanyAmount;
  private ClubLeadLabel txOverDueDelayedBalance;
  private ClubLeadLabel lbInfoOnParticipationCancelling;
  private ClubLeadLabel lbCustomerAmount;
  private ClubLeadLabel lbCompanyAmount;
  private ClubLeadLabel lbOverDueDelayedBalance;
  private ClubLeadLabel lbLastDeductionDate;

  private ClubLeadLabel txAmountToPay;
  private ClubLeadLabel lbCompanyAmountToPay;
  private ClubLeadLabel txCompanyAmountToPay;

  /**
   * These two radio buttons share a parent composite, so SWT lets only one of them be selected at
   * a time.
   */
  private ClubLeadButton btPayUpToEndDate;
  private ClubLeadButton btContinueDeduction;
  private Composite continueDeductionComposite;
  private Composite payUpToEndDateComposite;

  private ClubLeadLabel lbBuyoutProduct;
  private ClubLeadLabel lbBuyoutPrice;
  private SeparatorComponent scBuyoutFee;
  /**
   * Computed once when the view is constructed, so later changes to the model's subscription type
   * do not affect the course condition. isRecurringNotClipcard(), by contrast, re-reads the model
   * on every evaluation.
   */
  private final boolean isSubscriptionCourse = getModel().subscriptionDTO.get().getType().equals(SubscriptionTypeType.COURSE);
  private ClubLeadLabel lbInfoOnParticipationsCancellingPrefix;
  private SeparatorComponent scRemainingPayments;

  protected TerminateSubscriptionWizardSummaryView(Composite parent, TerminateSubscriptionWizardSummaryController controller)
  {
    super(parent, controller);
  }

  @Override
  protected void create()
  {
    setLayout(new FillLayout());
    // The second setLayout replaces the FillLayout. The page is therefore a one-column grid with
    // 50/20 margins and 20 pixels between the sections.
    setLayout(GridLayoutFactory.swtDefaults().margins(50, 20).spacing(0, 20).create());

    // A two-column grid. Each caption label lands in column one and the value label created right
    // after it lands in column two, so creation order defines the pairing.
    final SeparatorComponent scBasic = new SeparatorComponent(this,
                                                                     GridLayoutFactory.swtDefaults().numColumns(2).spacing(20, 5).create(),
                                                                     getCustomText("scBasic"));
    scBasic.setLayoutData(GridDataFactory.swtDefaults().hint(350, -1).create());
    new ClubLeadLabel(scBasic.getInnerComposite(), getCustomText("LB_LAST_DAY_PAYED_FOR"));
    lbLastDayPayedForData = new ClubLeadLabel(scBasic.getInnerComposite());
    new ClubLeadLabel(scBasic.getInnerComposite(), getCustomText("LB_LAST_TRAINING_DAY"));
    lbLastDayOfTrainingData = new ClubLeadLabel(scBasic.getInnerComposite());

    lbInfoOnParticipationsCancellingPrefix = new ClubLeadLabel(scBasic.getInnerComposite(), getCustomText("lbInfoOnParticipationsCancellingPrefix"));
    // Spanning both columns gives the course prefix text its own full row.
    lbInfoOnParticipationsCancellingPrefix.setLayoutData(GridDataFactory.swtDefaults().span(2, 0).create());

    lbInfoOnParticipationCancelling = new ClubLeadLabel(scBasic.getInnerComposite());
    // The negative indent pulls the policy text up by ten scaled pixels, towards the prefix above
    // it. The height hint reserves 28 scaled pixels for it.
    lbInfoOnParticipationCancelling.setLayoutData(GridDataFactory.swtDefaults().indent(0, ScalingTools.scalePixel(-10)).hint(SWT.DEFAULT, ScalingTools.scalePixel(28)).span(2, 0).create());

    new ClubLeadLabel(scBasic.getInnerComposite(), getCustomText("LB_SAVED_FREE_DAYS"));
    lbSavedFreeDaysData = new ClubLeadLabel(scBasic.getInnerComposite());
    // Unlike the other captions, this one is kept in a field because its visibility is bound
    // alongside its value label.
    lbOverDueDelayedBalance = new ClubLeadLabel(scBasic.getInnerComposite(), getCustomText("lbOverDueDelayedBalance"));
    txOverDueDelayedBalance = new ClubLeadLabel(scBasic.getInnerComposite());

    // The payment section is always built, so its fields are non-null when bindConditions runs.
    // Only recurring non-clipcard types get a default selection and listeners here.
    fillDeductionAndPaymentSelection();
    if (getModel().subscriptionDTO.get().getType().isRecurringNotClipcard())
    {
      // A programmatic setSelection fires no selection event in SWT.
      // updateRemainingPayments(false) is therefore called directly to hide the pay-up panel and
      // set the model flag to false.
      btContinueDeduction.setSelection(true);
      initRemainingPaymentListeners();
      updateRemainingPayments(false);
    }


    scBuyoutFee = new SeparatorComponent(this,
                                                 GridLayoutFactory.swtDefaults()
                                                     .numColumns(1)
                                                     .spacing(20, 10)
                                                     .create(),
                                                 getCustomText("_eClub_BUYOUT_FEE"));
    scBuyoutFee.setLayoutData(GridDataFactory.swtDefaults().hint(350, -1)
        .create());
    // The product label has no visibility condition of its own. When there is no fee it sits
    // inside the hidden scBuyoutFee section and its text is empty.
    lbBuyoutProduct = new ClubLeadLabel(scBuyoutFee.getInnerComposite());
    lbBuyoutPrice = new ClubLeadLabel(scBuyoutFee.getInnerComposite());
  }

  /**
   * Creates the remaining-payments section. Each radio button is followed by its own
   * sub-composite, indented by a 30-pixel left margin, that holds the caption and value rows for
   * that option.
   */
  private void fillDeductionAndPaymentSelection()
  {
    scRemainingPayments = new SeparatorComponent(this,
                                                        GridLayoutFactory.swtDefaults()
                                                            .numColumns(1)
                                                            .spacing(20, 10)
                                                            .create(),
                                                        getCustomText("scRemainingPayments"));

    btContinueDeduction = new ClubLeadButton(scRemainingPayments.getInnerComposite(), getCustomText("lbContinueDeduction"), SWT.RADIO);
    continueDeductionComposite = new Composite(scRemainingPayments.getInnerComposite(), SWT.NONE);
    continueDeductionComposite.setLayout(GridLayoutFactory.swtDefaults()
                                                      .numColumns(2)
                                                      .spacing(20, 5)
                                                      .margins(30, 0)
                                                      .create());

    // The caption text is chosen once, here, from the current terminationInfo. It is not bound, so
    // it does not change if terminationInfo is replaced later.
    lbLastDeductionDate = new ClubLeadLabel(continueDeductionComposite,
                                                    getLastDeductionDateLabel());
    txLastDeductionDate = new ClubLeadLabel(continueDeductionComposite);
    lbCustomerAmount = new ClubLeadLabel(continueDeductionComposite,
                                                 getCustomText("lbLastDeductionCustomer"));
    txCustomerAmount = new ClubLeadLabel(continueDeductionComposite);
    lbCompanyAmount = new ClubLeadLabel(continueDeductionComposite,
                                                getCustomText("lbLastDeductionCompany"));
    txCompanyAmount = new ClubLeadLabel(continueDeductionComposite);

    btPayUpToEndDate = new ClubLeadButton(scRemainingPayments.getInnerComposite(), getCustomText("lbPayUpToEndDate"), SWT.RADIO);
    payUpToEndDateComposite = new Composite(scRemainingPayments.getInnerComposite(), SWT.NONE);
    payUpToEndDateComposite.setLayout(GridLayoutFactory.swtDefaults()
                                              .numColumns(2)
                                              .spacing(20, 5)
                                              .margins(30, 0)
                                              .create());

    new ClubLeadLabel(payUpToEndDateComposite, getCustomText("lbAmountToPay"));
    txAmountToPay = new ClubLeadLabel(payUpToEndDateComposite);
    lbCompanyAmountToPay = new ClubLeadLabel(payUpToEndDateComposite, getCustomText("lbCompanyAmountToPay"));
    txCompanyAmountToPay = new ClubLeadLabel(payUpToEndDateComposite);
  }

  /**
   * Both listeners funnel into updateRemainingPayments, and the boolean names which panel to show.
   */
  private void initRemainingPaymentListeners()
  {
    btPayUpToEndDate.addSelectionListener(new SelectionAdapter()
    {
      @Override
      public void widgetSelected(SelectionEvent selectionEvent)
      {
        updateRemainingPayments(true);
      }
    });

    btContinueDeduction.addSelectionListener(new SelectionAdapter()
    {
      @Override
      public void widgetSelected(SelectionEvent selectionEvent)
      {
        updateRemainingPayments(false);
      }
    });
  }

  /**
   * Visibility alone would leave an empty gap, so each panel also gets GridData whose exclude flag
   * removes it from the layout. For example, true includes and shows the pay-up panel, excludes
   * and hides the continue panel, and sets the model flag to true. layout(true, true) then
   * recomputes sizes through all descendants so the section resizes.
   */
  private void updateRemainingPayments(boolean payUpToEndDateSelected)
  {
    payUpToEndDateComposite.setLayoutData(GridDataFactory.swtDefaults().exclude(!payUpToEndDateSelected).create());
    payUpToEndDateComposite.setVisible(payUpToEndDateSelected);

    continueDeductionComposite.setLayoutData(GridDataFactory.swtDefaults().exclude(payUpToEndDateSelected).create());
    continueDeductionComposite.setVisible(!payUpToEndDateSelected);

    // The choice is written to the model so that other code reading payUpToEndDateSelected sees
    // the option the user picked.
    getModel().payUpToEndDateSelected.set(payUpToEndDateSelected);


    layout(true, true);

  }

  @Override
  protected void bindConditions(ConditionBinder binder)
  {
    super.bindConditions(binder);

    // Each bindVisibility call gets a fresh condition instance. For the deduction rows,
    // GateCondition pairs the model-wide subscription-type check with a field check on
    // terminationInfo.
    binder.bindVisibility(scRemainingPayments, isRecurringNotClipcard());

    // The last-deduction-date rows are shown only if the subscription type is recurring
    // non-clipcard and the termination info also reports a last deduction date.
    binder.bindVisibility(lbLastDeductionDate, new GateCondition(isRecurringNotClipcard(), createLastDeductionDate()));
    binder.bindVisibility(txLastDeductionDate, new GateCondition(isRecurringNotClipcard(), createLastDeductionDate()));
    binder.bindVisibility(lbCustomerAmount, new GateCondition(isRecurringNotClipcard(), createCustomerAmountCondition()));
    binder.bindVisibility(txCustomerAmount, new GateCondition(isRecurringNotClipcard(), createCustomerAmountCondition()));
    binder.bindVisibility(lbCompanyAmount, new GateCondition(isRecurringNotClipcard(), createCompanyAmountCondition()));
    binder.bindVisibility(txCompanyAmount, new GateCondition(isRecurringNotClipcard(), createCompanyAmountCondition()));

    binder.bindVisibility(lbOverDueDelayedBalance, createOverDueDelayedBalanceCondition());
    binder.bindVisibility(txOverDueDelayedBalance, createOverDueDelayedBalanceCondition());

    // The company pay-up row appears only when the sponsored payout is above zero. For example,
    // 150.00 shows it, while 0.00 or a negative value hides it.
    binder.bindVisibility(lbCompanyAmountToPay, createCompanyAmountToPayCondition());
    binder.bindVisibility(txCompanyAmountToPay, createCompanyAmountToPayCondition());

    // The whole buyout section and its price label hide when terminationInfo carries no buyout
    // fee.
    binder.bindVisibility(scBuyoutFee, hasBuyoutFeeCondition());
    binder.bindVisibility(lbBuyoutPrice, hasBuyoutFeeCondition());

    binder.bindVisibility(lbInfoOnParticipationCancelling, createIsSubscriptionCourseCondition());
    binder.bindVisibility(lbInfoOnParticipationsCancellingPrefix, createIsSubscriptionCourseCondition());
  }

  /**
   * FieldCondition watches terminationInfo and passes its current value to isValid. The condition
   * is true exactly when a buyout fee is present.
   */
  private FieldCondition<SubscriptionTerminationDTO> hasBuyoutFeeCondition()
  {
    return new FieldCondition<>(getModel().terminationInfo, "")
    {
      @Override
      protected boolean isValid(final SubscriptionTerminationDTO dto)
      {
        return dto.getBuyoutFee() != null;
      }
    };
  }

  /**
   * Re-reads the subscription type from the model on each evaluation.
   */
  private SimpleCondition isRecurringNotClipcard()
  {
    return new SimpleCondition()
    {
      @Override
      protected boolean isValid()
      {
        return getModel().subscriptionDTO.get().getType().isRecurringNotClipcard();
      }
    };
  }

  private SimpleCondition createIsSubscriptionCourseCondition()
  {
    return new SimpleCondition()
    {
      @Override
      protected boolean isValid()
      {
        return isSubscriptionCourse;
      }
    };
  }

  /**
   * True only when the termination is recurring non-clipcard and a last deduction date is known.
   */
  private FieldCondition<SubscriptionTerminationDTO> createLastDeductionDate()
  {
    return new FieldCondition<>(getModel().terminationInfo, "")
    {
      @Override
      protected boolean isValid(final SubscriptionTerminationDTO dto)
      {
        return dto.isRecurringNotClipcard() && dto.getLastDeductionDate() != null;
      }
    };
  }

  private FieldCondition<SubscriptionTerminationDTO> createCompanyAmountToPayCondition()
  {
    return new FieldCondition<>(getModel().terminationInfo, "")
    {
      @Override
      protected boolean isValid(final SubscriptionTerminationDTO dto)
      {
        final BigDecimal companyPayoutAmount = dto.getSponsoredPayoutAmount();
        return (companyPayoutAmount.compareTo(BigDecimal.ZERO) > 0);
      }
    };
  }

  /**
   * signum ignores scale, so 0.00 and 0 both count as zero and hide the row. A balance such as
   * -25.00 is shown, as is a positive one.
   */
  private FieldCondition<SubscriptionTerminationDTO> createOverDueDelayedBalanceCondition()
  {
    return new FieldCondition<>(getModel().terminationInfo, "")
    {
      @Override
      protected boolean isValid(final SubscriptionTerminationDTO dto)
      {
        final BigDecimal amount = dto.getOverDueDelayedBalance();
        return amount != null && amount.signum() != 0;
      }
    };
  }

  /**
   * A missing last deduction counts as zero, which hides the company rows. For example, a sponsor
   * full amount of 0.00 hides them, while 99.00 shows them if the termination is recurring
   * non-clipcard.
   */
  private FieldCondition<SubscriptionTerminationDTO> createCompanyAmountCondition()
  {
    return new FieldCondition<>(getModel().terminationInfo, "")
    {
      @Override
      protected boolean isValid(final SubscriptionTerminationDTO dto)
      {
        final BigDecimal amount;
        final SubscriptionChangePriceDTO subscriptionChangePrice = dto.getLastDeductionAmount();
        if (subscriptionChangePrice == null)
        {
          amount = BigDecimal.ZERO;
        }
        else
        {
          amount = subscriptionChangePrice.getSponsorPrice().getFullAmount();
        }
        return dto.isRecurringNotClipcard() && (amount.signum() != 0);
      }
    };
  }

  /**
   * Mirrors the company condition but reads the customer price. With no last deduction the amount
   * is zero and the customer rows stay hidden.
   */
  private FieldCondition<SubscriptionTerminationDTO> createCustomerAmountCondition()
  {
    return new FieldCondition<>(getModel().terminationInfo, "")
    {
      @Override
      protected boolean isValid(final SubscriptionTerminationDTO dto)
      {
        final BigDecimal amount;
        final SubscriptionChangePriceDTO subscriptionChangePrice = dto.getLastDeductionAmount();
        if (subscriptionChangePrice == null)
        {
          amount = BigDecimal.ZERO;
        }
        else
        {
          amount = subscriptionChangePrice.getCustomerPrice().getFullAmount();
        }
        return dto.isRecurringNotClipcard() && (amount.signum() != 0);
      }
    };
  }

  /**
   * Each label is re-rendered from the model value through its formatting function.
   */
  @Override
  protected void bindModel(ModelBinder binder)
  {
    super.bindModel(binder);
    binder.bindLabel(lbLastDayPayedForData, getModel().terminationInfo, terminationInfo -> dateToString(terminationInfo.getLastDayPayedFor()));
    binder.bindLabel(lbLastDayOfTrainingData, getModel().terminationInfo, terminationInfo -> dateToString(terminationInfo.getLastTrainingDate()));

    binder.bindLabel(lbSavedFreeDaysData, getModel().terminationInfo, this::getSavedFreeDaysData);

    binder.bindLabel(txLastDeductionDate, getModel().terminationInfo, terminationInfo -> dateToString(terminationInfo.getLastDeductionDate()));
    // Shows the full customer price of the last deduction. getAmountWithVat yields null when there
    // is no last deduction.
    binder.bindLabel(txCustomerAmount, getModel().terminationInfo, terminationInfo -> amountToString(getAmountWithVat(terminationInfo)));
    // The company amount is formatted without a currency symbol, unlike the other amounts on this
    // page.
    binder.bindLabel(txCompanyAmount, getModel().terminationInfo, this::formatCompanyAmount);
    binder.bindLabel(txOverDueDelayedBalance, getModel().terminationInfo, terminationInfo -> amountToString(terminationInfo.getOverDueDelayedBalance()));
    binder.bindLabel(lbInfoOnParticipationCancelling, getModel().terminationInfo, this::getCourseSubscriptionCancelParticipationPolicy);

    binder.bindLabel(txAmountToPay, getModel().terminationInfo, terminationInfo -> amountToString(terminationInfo.getPayoutAmount()));
    binder.bindLabel(txCompanyAmountToPay, getModel().terminationInfo, terminationInfo -> amountToString(terminationInfo.getSponsoredPayoutAmount()));

    binder.bindLabel(lbBuyoutProduct, getModel().terminationInfo, this::getBuyoutFeeProductName);
    // The buyout price comes from overriddenBuyoutPrice, not from the fee inside terminationInfo.
    binder.bindLabel(lbBuyoutPrice, getModel().overriddenBuyoutPrice, this::amountToString);

  }

  /**
   * A thin wrapper over DateTools. Despite its name, the parameter holds a date, not the whole
   * termination info.
   */
  private @Nullable String dateToString(final SimpleDate terminationInfo)
  {
    return DateTools.dateToString(terminationInfo);
  }

  private String amountToString(final BigDecimal terminationInfo)
  {
    return CurrencyTools.amountToString(terminationInfo);
  }

  /**
   * Returns the fee product's name, or an empty string when there is no buyout fee.
   */
  private String getBuyoutFeeProductName(final SubscriptionTerminationDTO terminationInfo)
  {
    BuyoutFeeDTO buyoutFee = terminationInfo.getBuyoutFee();
    if (buyoutFee != null)
    {
      return buyoutFee.getProduct().getName();
    }
    return "";
  }

  /**
   * Returns null when there is no last deduction. In that case createCompanyAmountCondition also
   * hides the row.
   */
  private String formatCompanyAmount(final SubscriptionTerminationDTO terminationInfo)
  {
    return terminationInfo.getLastDeductionAmount() != null
        ? CurrencyTools.amountToStringWithoutCurrencySymbol(terminationInfo.getLastDeductionAmount().getSponsorPrice().getFullAmount())
        : null;
  }

  /**
   * Has three outcomes. A recurring non-clipcard termination with a date gets the last-deduction
   * caption, and one without a date gets the no-more-deductions caption. Any other termination
   * gets an empty string.
   */
  private String getLastDeductionDateLabel()
  {
    SubscriptionTerminationDTO dto = getModel().terminationInfo.get();
    if (dto.isRecurringNotClipcard())
    {
      if (dto.getLastDeductionDate() != null)
      {
        return getCustomText("lbLastDeductionDate");
      }
      return getCustomText("lbNoMoreDeductions");
    }
    return "";
  }

  /**
   * Null saved months become 0, while saved days are passed through unchanged. For example, 5 days
   * with null months formats the text with 5 and 0.
   */
  private String getSavedFreeDaysData(final SubscriptionTerminationDTO dto)
  {
    return getCustomText("freeDaysAndMonth", dto.getSavedFreeDays(), dto.getSavedFreeMonths() == null ? 0 : dto.getSavedFreeMonths());
  }

  private BigDecimal getAmountWithVat(final SubscriptionTerminationDTO dto)
  {
    return dto.getLastDeductionAmount() != null ? dto.getLastDeductionAmount().getCustomerPrice().getFullAmount() : null;
  }

  /**
   * The policy is looked up from DataCache system properties for the termination's center. The
   * resulting policy value is then passed to getCustomText to produce the label text.
   */
  private String getCourseSubscriptionCancelParticipationPolicy(SubscriptionTerminationDTO dto)
  {
    final CourseSubscriptionCancelParticipationPolicy courseSubscriptionCancelParticipationPolicy = DataCache.getSystemPropertyValue(SystemPropertyKey.COURSE_SUBSCRIPTION_CANCEL_PARTICIPATION_POLICY, dto.getTerminationCenter());
    return getCustomText(courseSubscriptionCancelParticipationPolicy);
  }
}
