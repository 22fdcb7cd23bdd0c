/*
 * Describes the free period a subscription campaign grants and, when asked, works out its concrete
 * dates. The constructor fixes the campaign, type, span and binding flag; one of the two calculate
 * methods then fills the mutable start and end dates, from either a binding end date or a cash
 * subscription's end date, and setForCashSubscription separately picks the wording that
 * toTemplateData uses. toTemplateData turns the result into template data and adds the dates only
 * after a calculation has set both. equals, hashCode and toString cover the mutable fields too, so
 * their results change after a calculation.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.common.campaign.SubscriptionCampaignKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.SubscriptionOfWrongTypeException;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.io.Serializable;
import java.util.Objects;

import javax.ejb.EJBException;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class SubscriptionCampaignFreePeriodInfo implements Serializable, Formattable {

  private static final long serialVersionUID = 1010655696461123800L;

  /**
   * Marked non-null but, unlike the type and span, not checked by the constructor, so a null key
   * is stored as given.
   */
  private final @NonNull SubscriptionCampaignKey subscriptionCampaignKey;
  private final String subscriptionCampaignName;
  private final String description;
  private final @NonNull SubscriptionFreePeriodTypes freePeriodType;
  private final @NonNull TimeSpan freePeriodSpan;
  /**
   * An object Boolean that may be null; isFreePeriodExtendingBinding reads null as false, while
   * toTemplateData passes the raw value through.
   */
  private final Boolean freePeriodExtendsBinding;
  private final @Nullable CampaignCodeInfo campaignCodeInfo;

  /**
   * Mutable and independent of the calculate methods: the cash calculation does not set it, so
   * callers must set it themselves for toTemplateData to use the cash wording.
   */
  private boolean isForCashSubscription;
  /**
   * Both dates stay null until a calculate method runs with a non-null end date, and a later call
   * overwrites them.
   */
  @Transient
  private SimpleDate freePeriodStartDate = null;
  @Transient
  private SimpleDate freePeriodEndDate = null;

  public SubscriptionCampaignFreePeriodInfo(
      @NonNull SubscriptionCampaignKey subscriptionCampaignKey, 
      String subscriptionCampaignName, 
      String description,
      @NonNull SubscriptionFreePeriodTypes freePeriodType,
      @NonNull TimeSpan freePeriodSpan, 
      Boolean freePeriodExtendsBinding,
      @Nullable CampaignCodeInfo campaignCodeInfo) {
    
    this.subscriptionCampaignKey = subscriptionCampaignKey;
    this.subscriptionCampaignName = subscriptionCampaignName;
    this.description = description;
    // Preconditions.checkNotNull throws NullPointerException here, so an instance never holds a
    // null type or span and later getters can rely on both.
    this.freePeriodType = Preconditions.checkNotNull(freePeriodType);
    this.freePeriodSpan = Preconditions.checkNotNull(freePeriodSpan);
    this.freePeriodExtendsBinding = freePeriodExtendsBinding;
    this.campaignCodeInfo = campaignCodeInfo;
  }

  public @NonNull TimeSpan getFreePeriodSpan() {
    return freePeriodSpan;
  }

  public @NonNull SubscriptionCampaignKey getSubscriptionCampaignKey() {
    return subscriptionCampaignKey;
  }

  public String getSubscriptionCampaignName() {
    return subscriptionCampaignName;
  }

  public String getDescription() {
    return description;
  }

  public @NonNull SubscriptionFreePeriodTypes getFreePeriodType() {
    return freePeriodType;
  }

  public boolean isFreePeriodExtendingBinding() {
    // Unboxing a null Boolean would throw, so null is mapped to false first.
    return freePeriodExtendsBinding == null ? false : freePeriodExtendsBinding;
  }

  public @Nullable CampaignCodeInfo getCampaignCodeInfo() {
    return campaignCodeInfo;
  }

  /**
   * Calculates the free period start date and end date based on the binding period end date.
   * If the free period type is before the binding end date, the free period ends at the binding end;
   * otherwise it starts there.
   */
  public void calculateFreePeriodStartAndEndDates(final SimpleDate bindingPeriodStart, final SimpleDate bindingPeriodEnd) {
    // A null binding end leaves any previously calculated dates untouched rather than clearing
    // them.
    if (bindingPeriodEnd == null) {
      return;
    }

    Preconditions.checkNotNull(getFreePeriodSpan());
    Preconditions.checkNotNull(getFreePeriodSpan().getTimeSpan());
    Preconditions.checkNotNull(getFreePeriodSpan().getTimeSpan().getUnit());

    final int freePeriodValue = getFreePeriodSpan().getTimeSpan().getValue();

    // The binding end is the boundary in both branches: with a 2-month span and binding end E, a
    // before-binding type gives start E minus 2 months and end E, otherwise start E and end E plus
    // 2 months.
    if (getFreePeriodType().isBeforeBindingEndDate()) {
      freePeriodStartDate = bindingPeriodEnd.add(getFreePeriodSpan().getTimeSpan().getUnit(), -1 * freePeriodValue);
      freePeriodEndDate = bindingPeriodEnd;
    } else {
      freePeriodStartDate = bindingPeriodEnd;
      freePeriodEndDate = bindingPeriodEnd.add(getFreePeriodSpan().getTimeSpan().getUnit(), freePeriodValue);
    }
  }

  /**
   * Calculates the free period start date and end date based on the subscription end date along with the subscription type
   * to which campaign is applied
   *
   * @param type
   *          the type of subscription to which campaign is applied
   * @param subscriptionEndDate
   *          the end date of subscription to which campaign is applied
   */
  public void calculateFreePeriodStartAndEndDatesforCashSubscriptions(final SubscriptionTypeType type, final SimpleDate subscriptionEndDate) {

    // The type is checked before the null date, so a non-cash or null type throws EJBException
    // wrapping SubscriptionOfWrongTypeException even when there is no end date.
    if (! SubscriptionTypeType.CASH.equals(type)) {
      throw new EJBException(new SubscriptionOfWrongTypeException(type, SubscriptionTypeType.CASH));
    }

    if (subscriptionEndDate == null) {
      return;
    }

    Preconditions.checkNotNull(getFreePeriodSpan());
    Preconditions.checkNotNull(getFreePeriodSpan().getTimeSpan());
    Preconditions.checkNotNull(getFreePeriodSpan().getTimeSpan().getUnit());

    final int freePeriodValue = getFreePeriodSpan().getTimeSpan().getValue();

    // The period begins the day after the subscription ends and ends one day before start plus
    // span, so both ends are inclusive and no day overlaps the paid subscription; with end day D
    // and a 10-day span, start is D+1, start plus span is D+11, and end is D+10.
    freePeriodStartDate = subscriptionEndDate.add(TimeSpan.ONE_DAY);
    freePeriodEndDate = freePeriodStartDate.add(getFreePeriodSpan().getTimeSpan().getUnit(), freePeriodValue).getPreviousDay();

  }

  public SimpleDate getFreePeriodStartDate() {
    return freePeriodStartDate;
  }

  public SimpleDate getFreePeriodEndDate() {
    return freePeriodEndDate;
  }

  public boolean isForCashSubscription() {
    return isForCashSubscription;
  }

  public void setForCashSubscription(boolean isForCashSubscription) {
    this.isForCashSubscription = isForCashSubscription;
  }

  @Override
  public Data toTemplateData() {
    final Data data = new Data();
    data.addNode("campaignName", getSubscriptionCampaignName());
    data.addNode("freePeriodSpan", getFreePeriodSpan());

    // The cash flag overrides the type: when set, the text comes from the fixed
    // extendSubscriptionEndDate key, otherwise from the bundle entry for the free period type.
    final String campaignFreePeriodType = isForCashSubscription ? CommonBundleHandleFactory.getGeneral().getText("extendSubscriptionEndDate")
        : CommonBundleHandleFactory.getGeneral().getText(getFreePeriodType());

    data.addNode("freePeriodType", campaignFreePeriodType);
    data.addNode("freePeriodExtendsBinding", freePeriodExtendsBinding);

    if (freePeriodStartDate == null || freePeriodEndDate == null) {
      // the dates are only added when both have been calculated
      return data;
    }

    data.addNode("freePeriodStartDate", freePeriodStartDate);
    data.addNode("freePeriodEndDate", freePeriodEndDate);

    return data;
  }

  @Override
  public int hashCode() {
    // Includes the mutable cash flag and dates, so an instance stored in a hash-based collection
    // before a calculation may not be found after one.
    return Objects.hash(subscriptionCampaignKey, subscriptionCampaignName, description, freePeriodType, freePeriodSpan,
        freePeriodExtendsBinding, campaignCodeInfo, isForCashSubscription, freePeriodStartDate, freePeriodEndDate);
  }

  @Override
  public boolean equals(final Object object) {
    if (object instanceof SubscriptionCampaignFreePeriodInfo) {
      final SubscriptionCampaignFreePeriodInfo that = (SubscriptionCampaignFreePeriodInfo) object;
      return Objects.equals(this.subscriptionCampaignKey, that.subscriptionCampaignKey) &&
          Objects.equals(this.subscriptionCampaignName, that.subscriptionCampaignName) &&
          Objects.equals(this.description, that.description) &&
          Objects.equals(this.freePeriodType, that.freePeriodType) &&
          Objects.equals(this.freePeriodSpan, that.freePeriodSpan) &&
          Objects.equals(this.freePeriodExtendsBinding, that.freePeriodExtendsBinding) &&
          Objects.equals(this.campaignCodeInfo, that.campaignCodeInfo) &&
          this.isForCashSubscription == that.isForCashSubscription &&
          Objects.equals(this.freePeriodStartDate, that.freePeriodStartDate) &&
          Objects.equals(this.freePeriodEndDate, that.freePeriodEndDate);
    }
    return false;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
      .add("subscriptionCampaignKey", subscriptionCampaignKey)
      .add("subscriptionCampaignName", subscriptionCampaignName)
      .add("description", description)
      .add("freePeriodType", freePeriodType)
      .add("freePeriodSpan", freePeriodSpan)
      .add("freePeriodExtendsBinding", freePeriodExtendsBinding)
      .add("campaignCodeInfo", campaignCodeInfo)
      .add("isForCashSubscription", isForCashSubscription)
      .add("freePeriodStartDate", freePeriodStartDate)
      .add("freePeriodEndDate", freePeriodEndDate)
      .toString();
  }

  /**
   * Builds a fixed sample: key 1234, before-binding type, one-month span, extends binding, no
   * campaign code, and no dates calculated.
   */
  public static SubscriptionCampaignFreePeriodInfo getTestDTO() {
    return new SubscriptionCampaignFreePeriodInfo(
      new SubscriptionCampaignKey(1234),
      "Subscription campaign",
      "Subscription campaign description",
        SubscriptionFreePeriodTypes.BEFORE_BINDING,
      TimeSpan.ONE_MONTH, true, null
    );
  }

}
