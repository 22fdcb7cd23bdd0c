/*
 * An immutable, serializable snapshot of one subscription price: its amount, the date range it
 * covers, whether it is binding, its type, and who entered, approved or cancelled it and when.
 * Besides the getters, it offers date tests that other code uses to pick a price. isMatch checks
 * whether the price covers a date for a given binding need. isActive and isBeforeOrEqual compare
 * the price's start with a date. It can also turn itself into template Data, but only a small set
 * of its fields goes into that Data.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.change.SubscriptionPriceState;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

@SuppressWarnings("serial")
public class SubscriptionPriceDTO implements Serializable, Formattable {

    private final int key;
    private final BigDecimal price;
    private final SimpleDate fromDate;
    private final SimpleDate toDate;
    private final boolean binding;
    private final SubscriptionPriceType type;
    private final String comment;
    private final long entryTime;
    private final SimpleEmployeeDTO employee;
    /**
     * The shorter constructor always sets this to APPLIED, and only the full constructor lets a
     * caller choose another state.
     */
    private final SubscriptionPriceState state;
    private final SimpleEmployeeDTO approvedEmployee;
    private final SimpleEmployeeDTO cancelledEmployee;
    /**
     * These two times are boxed Longs, so they may be null, unlike the primitive entryTime, which
     * always has a value.
     */
    private final Long approvedEntryTime;
    private final Long cancelledEntryTime;

    

    /**
     * Delegates to the full constructor with the state fixed at APPLIED. Prices built this way,
     * such as the fallback price that SubscriptionPriceInfoDTO creates, therefore always report
     * APPLIED.
     */
    public SubscriptionPriceDTO(int key, BigDecimal price, SimpleDate fromDate, SimpleDate toDate, boolean binding,
            SubscriptionPriceType type, String comment, long entryTime, SimpleEmployeeDTO employee, 
            SimpleEmployeeDTO approvedEmployee, SimpleEmployeeDTO cancelledEmployee, 
            Long approvedEntryTime, Long cancelledEntryTime) {
        this(key, price, fromDate, toDate, binding, type, comment, entryTime, employee, 
                SubscriptionPriceState.APPLIED, 
                approvedEmployee, cancelledEmployee, 
                approvedEntryTime, cancelledEntryTime);
        
    }

    public SubscriptionPriceDTO(int key, BigDecimal price, SimpleDate fromDate, SimpleDate toDate, boolean binding,
            SubscriptionPriceType type, String comment, long entryTime, SimpleEmployeeDTO employee,
            SubscriptionPriceState state, SimpleEmployeeDTO approvedEmployee, SimpleEmployeeDTO cancelledEmployee,
            Long approvedEntryTime, Long cancelledEntryTime) {
        this.key = key;
        this.price = price;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.binding = binding;
        this.type = type;
        this.comment = comment;
        this.entryTime = entryTime;
        this.employee = employee;
        this.state = state;
        this.approvedEmployee = approvedEmployee;
        this.approvedEntryTime = approvedEntryTime;
        this.cancelledEmployee = cancelledEmployee;
        this.cancelledEntryTime = cancelledEntryTime;
    }

    public int getKey() {
        return key;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public SimpleDate getFromDate() {
        return fromDate;
    }

    public SimpleDate getToDate() {
        return toDate;
    }

    public boolean isBinding() {
        return binding;
    }

    public SubscriptionPriceType getType() {
        return type;
    }

    public String getComment() {
        return comment;
    }

    public long getEntryTime() {
        return entryTime;
    }

    public SimpleEmployeeDTO getEmployee() {
        return employee;
    }

    /**
     * Matches when the date is not before fromDate and, if toDate is set, not after it, and when
     * the binding need is met. A binding price serves both binding and non-binding requests, but a
     * non-binding price serves only non-binding ones. For example, a non-binding price from 1 Jan
     * with no end matches (1 Feb, false) but not (1 Feb, true).
     */
    public boolean isMatch(SimpleDate date, boolean binding) {
        return !date.before(fromDate) && (toDate == null || !toDate.before(date)) && (this.binding || !binding);
    }

    public SubscriptionPriceState getState() {
        return state;
    }

    public SimpleEmployeeDTO getApprovedEmployee() {
        return approvedEmployee;
    }

    public Long getApprovedEntryTime() {
        return approvedEntryTime;
    }

    public SimpleEmployeeDTO getCancelledEmployee() {
        return cancelledEmployee;
    }

    public Long getCancelledEntryTime() {
        return cancelledEntryTime;
    }

    @Override
    public Data toTemplateData() {
        // Only the two dates, the binding flag, the price and the type name reach templates; the
        // key, comment, employees and audit times are left out. type must be non-null, because
        // name() is called on it.
        Data data = new Data();
        data.addNode("fromDate", fromDate);
        data.addNode("toDate", toDate);
        data.addNode("isBinding", binding);
        data.addNode("price", price);
        data.addNode("type", type.name());
        return data;
    }

    @Override
    public String toString() {
        return "SubscriptionPriceDTO [key=" + key + ", price=" + price + ", fromDate=" + fromDate + ", toDate="
                + toDate + ", binding=" + binding + ", type=" + type + ", comment=" + comment + ", entryTime="
                + entryTime + ", employee=" + employee + ", state=" + state + ", approvedEmployee=" + approvedEmployee
                + ", cancelledEmployee=" + cancelledEmployee + ", approvedEntryTime=" + approvedEntryTime
                + ", cancelledEntryTime=" + cancelledEntryTime + "]";
    }

    /**
     * The parameter shadows the field, so this.fromDate is the price's own start. Unlike isMatch,
     * this needs the price to start strictly before the given date, so a price starting on that
     * same day is not active.
     */
    public boolean isActive(SimpleDate fromDate) {
        // A missing toDate means the price has no end
        return this.fromDate.before(fromDate) && (toDate == null || toDate.after(fromDate));
    }

    public boolean isBeforeOrEqual(SimpleDate fromDate) {
        // Adds equals to before, so a price starting exactly on the given date also counts.
        return this.fromDate.before(fromDate) || this.fromDate.equals(fromDate);
    }
}
