/*
 * Describes one recurring service product that can be chosen, and turns that choice into a
 * SaleRecurringServiceProductDTO. Instances sort by name ignoring case, while equality compares
 * every field, with the price compared only by its configuration. toSaleRecurringService applies
 * an optional overridden price. It then derives the start date and the initial amount through
 * getStartDate and getInitialAmount, both relative to today at the given center and to the initial
 * charge deferral.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.util.Prices;
import com.dorviren.product.ProductWebDescriptionDTO;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.TimeSetting;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

public class SelectableRecurringServiceProductDTO implements Serializable, Comparable<SelectableRecurringServiceProductDTO>
{
  private static final long serialVersionUID = 1L;
  private final RecurringServiceDefinitionKey definitionKey;
  private final String name;
  private final ProductPrice price;
  private final TimeSetting recurrenceFrequency;
  /**
   * Transforms the start of today at the center into the default start date; see getStartDate.
   */
  private final TimeSetting initialChargeDeferral;
  private final boolean required;
  private final @Nullable ProductWebDescriptionDTO webDescription;
  /**
   * May be null, unlike the name, key, price and both time settings, which the constructor rejects
   * when null.
   */
  private final String comment;

  public SelectableRecurringServiceProductDTO(RecurringServiceDefinitionKey definitionKey,
                                              String name,
                                              String comment,
                                              ProductPrice price,
                                              TimeSetting recurrenceFrequency,
                                              TimeSetting initialChargeDeferral,
                                              boolean required,
                                              @Nullable ProductWebDescriptionDTO webDescription)
  {
    this.name = Objects.requireNonNull(name, "name must not be null");
    this.definitionKey = Objects.requireNonNull(definitionKey, "definitionKey must not be null");
    this.price = Objects.requireNonNull(price, "price must not be null");
    this.recurrenceFrequency = Objects.requireNonNull(recurrenceFrequency, "recurrenceFrequency must not be null");
    this.initialChargeDeferral = Objects.requireNonNull(initialChargeDeferral, "initialChargeDeferral must not be null");
    this.comment = comment;
    this.required = required;
    this.webDescription = webDescription;
  }

  public String getName()
  {
    return name;
  }

  public RecurringServiceDefinitionKey getDefinitionKey()
  {
    return definitionKey;
  }

  @Override
  public boolean equals(Object o)
  {
    // Requires an exact class match, so an instance of a subclass never equals this one.
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }
    SelectableRecurringServiceProductDTO that = (SelectableRecurringServiceProductDTO) o;
    return required == that.required && Objects.equals(definitionKey, that.definitionKey) && Objects.equals(
        name, that.name) && equalsPrice(that.price) && Objects.equals(recurrenceFrequency,
                                                                      that.recurrenceFrequency) && Objects.equals(
        initialChargeDeferral, that.initialChargeDeferral) && Objects.equals(webDescription,
                                                                             that.webDescription) && Objects.equals(
        comment, that.comment);
  }

  /**
   * Price equality and hashing use the price configuration instead of ProductPrice's own equals
   * and hashCode.
   */
  private boolean equalsPrice(ProductPrice otherPrice)
  {
    return price.equalsConfiguration(otherPrice);
  }

  /**
   * Must stay in step with equalsPrice so that equal objects hash alike.
   */
  private int hashPrice()
  {
    return price.hashConfiguration();
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(definitionKey, name, hashPrice(), recurrenceFrequency, initialChargeDeferral, required, webDescription, comment);
  }

  /**
   * Orders by name alone, ignoring case; products that differ in other fields but share a name
   * compare as 0, and a sort keeps both.
   */
  @Override
  public int compareTo(SelectableRecurringServiceProductDTO o)
  {
    return name.compareToIgnoreCase(o.name);
  }

  public BigDecimal getCustomerPrice()
  {
    return price.getCustomerPrice();
  }

  public BigDecimal getSponsorPrice()
  {
    // A null sponsor price is returned as Prices.ZERO instead.
    return price.getSponsorPrice() == null ? Prices.ZERO : price.getSponsorPrice();
  }

  public TimeSetting getRecurrenceFrequency()
  {
    return recurrenceFrequency;
  }

  public TimeSetting getInitialChargeDeferral()
  {
    return initialChargeDeferral;
  }

  public boolean isRequired()
  {
    return required;
  }

  /**
   * Wraps the nullable comment and is empty when none was given.
   */
  public Optional<String> getComment()
  {
    return Optional.ofNullable(comment);
  }

  public Optional<ProductWebDescriptionDTO> getWebDescription()
  {
    return Optional.ofNullable(webDescription);
  }

  @Override
  public String toString()
  {
    final StringBuilder sb = new StringBuilder("SelectableRecurringServiceProductDTO{");
    sb.append("definitionKey=").append(definitionKey);
    sb.append(", name='").append(name).append('\'');
    sb.append(", price=").append(price);
    sb.append(", recurrenceFrequency=").append(recurrenceFrequency);
    sb.append(", initialChargeDeferral=").append(initialChargeDeferral);
    sb.append(", required=").append(required);
    sb.append(", webDescription=").append(webDescription);
    sb.append(", comment='").append(comment).append('\'');
    sb.append('}');
    return sb.toString();
  }

  /**
   * requestedStartDate and centerKey must be non-null, or the helpers throw a
   * NullPointerException; overriddenPrice may be null.
   */
  public SaleRecurringServiceProductDTO toSaleRecurringService(SimpleDate requestedStartDate, CenterKey centerKey, @Nullable BigDecimal overriddenPrice)
  {
    // An overridden price replaces only the rebated price via overrideRebatedPrice; without one
    // the configured price is used as it is.
    final ProductPrice salePrice = overriddenPrice == null ? price : price.overrideRebatedPrice(overriddenPrice);
    return new SaleRecurringServiceProductDTO(definitionKey,
                                                                  name,
                                                                  salePrice,
                                                                  recurrenceFrequency, initialChargeDeferral,
                                                                  getStartDate(requestedStartDate, centerKey),
                                                                  getInitialAmount(requestedStartDate, centerKey, overriddenPrice), webDescription);
  }

  private BigDecimal getInitialAmount(SimpleDate requestedStartDate, CenterKey centerKey, @Nullable BigDecimal overriddenPrice)
  {
    // Checked before getStartDate, which repeats this check and also checks requestedStartDate.
    Objects.requireNonNull(centerKey, "centerKey must not be null");
    // If the effective start date is today at the center, the initial amount is the overridden
    // price or, lacking one, the customer price; any later start gives zero. Example: a deferral
    // that leaves today unchanged and a request for today give today, so the full price is
    // returned.
    if (getStartDate(requestedStartDate, centerKey).isToday(centerKey))
    {
      return overriddenPrice == null ? getCustomerPrice() : overriddenPrice;
    }

    return Price.ZERO.toBigDecimal();
  }

  private SimpleDate getStartDate(SimpleDate requestedStartDate, CenterKey centerKey)
  {
    Objects.requireNonNull(requestedStartDate, "requestedStartDate must not be null");
    Objects.requireNonNull(centerKey, "centerKey must not be null");
    // The default start is the start of today at the center, transformed by initialChargeDeferral,
    // and the later of that and the requested date wins. Example: if the transform gives a date
    // seven days from today and the request is for tomorrow, the start is seven days away; a
    // request three weeks out is kept.
    SimpleDate defaultStartDate = new SimpleDate(this.initialChargeDeferral.transform(SimpleDate.getToday(centerKey).getStartOfDay(centerKey), centerKey), centerKey);
    return SimpleDate.getMax(requestedStartDate, defaultStartDate);
  }
}
