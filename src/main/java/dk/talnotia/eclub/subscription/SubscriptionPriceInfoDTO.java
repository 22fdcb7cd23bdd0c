/*
 * Holds a subscription's price setup: a default and a binding price, the date binding ends, and a
 * list of explicit price records. It resolves which price applies on a date. The public getPrice
 * works out from bindingEndDate whether the date falls in binding, then scans the list. If nothing
 * fits, it makes an individual price from the stored amounts. getNextPrice builds on getPrice to
 * find the next date the amount changes and returns that price, or null when the amount stays the
 * same.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionPriceInfoDTO implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionPriceInfoDTO.class);
    
    private final boolean individualPrice;
    private final SimpleDate startDate;
    private final BigDecimal price;
    private final SimpleDate bindingEndDate;
    private final BigDecimal bindingPrice;
    /**
     * The order of this list matters: getPrice takes the first price that matches, and returns
     * element 0 for any date before startDate.
     */
    private final List<SubscriptionPriceDTO> prices;
    
    public SubscriptionPriceInfoDTO(boolean individualPrice, SimpleDate startDate, BigDecimal price, SimpleDate bindingEndDate,
            BigDecimal bindingPrice, List<SubscriptionPriceDTO> prices) {
        this.individualPrice = individualPrice;
        this.startDate = startDate;
        this.price = price;
        this.bindingEndDate = bindingEndDate;
        this.bindingPrice = bindingPrice;
        this.prices = prices;
    }

    public boolean isIndividualPrice() {
        return individualPrice;
    }

    public List<SubscriptionPriceDTO> getPrices() {
        return prices;
    }

    public SimpleDate getStartDate() {
        return startDate;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public SimpleDate getBindingEndDate() {
        return bindingEndDate;
    }

    public BigDecimal getBindingPrice() {
        return bindingPrice;
    }
        
    public SubscriptionPriceDTO getPrice(SimpleDate date) {
        // A date counts as binding up to and including bindingEndDate. With binding ending 31 Dec,
        // 31 Dec is binding and 1 Jan is not; with no bindingEndDate, no date is binding.
        boolean binding = bindingEndDate != null && !date.after(bindingEndDate);
        return getPrice(date, binding);
    }

    private SubscriptionPriceDTO getPrice(SimpleDate date, boolean binding) {
        // A date before startDate returns the first listed price, whatever the binding need; only
        // an empty list falls through to the scan and the fallback.
        if (date.before(startDate) && !prices.isEmpty()) {
            return prices.get(0);
        }
        for (SubscriptionPriceDTO price : prices) {
            if (price.isMatch(date, binding)) {
                return price;
            }
        }
        // When no listed price matches, it builds an open-ended INDIVIDUAL price from startDate,
        // with key 1 and the current server time. The amount is bindingPrice for a binding request
        // and price otherwise.
        return new SubscriptionPriceDTO(1, binding ? bindingPrice : price, startDate, null, binding, 
                SubscriptionPriceType.INDIVIDUAL, null, ServerTimeSource.getMillis(), null, null, null, null, null);
    }

    public SubscriptionPriceDTO getNextPrice(SimpleDate date) {
        SubscriptionPriceDTO current = getPrice(date);
        final SimpleDate nextStart;
        final boolean binding;
        if (current.getToDate() == null) {            
            // With an open-ended current price, only the end of binding can change it. That is no
            // change if binding ended before date.
            if (bindingEndDate == null || bindingEndDate.before(date)) {
                return null;
            }
            nextStart = bindingEndDate.getNextDay();
            binding = false;
        } else {
            // With a closed current price, the next one starts the day after it ends. It is
            // binding if binding still runs on that day; for example, a price ending 30 Jun with
            // binding to 30 Jun gives 1 Jul, non-binding.
            nextStart = current.getToDate().getNextDay();
            binding = bindingEndDate != null && !bindingEndDate.before(nextStart);
        }
        SubscriptionPriceDTO nextPrice = getPrice(nextStart, binding);
        // compareTo ignores scale, so 100 and 100.00 count as the same amount, and a new record
        // with an unchanged amount is not reported.
        if (nextPrice.getPrice().compareTo(current.getPrice()) == 0) {
            return null;
        }
        return nextPrice;
    }

}
