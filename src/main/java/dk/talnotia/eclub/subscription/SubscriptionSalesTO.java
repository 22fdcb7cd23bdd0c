/*
 * A serializable transfer object for one subscription sale, and the input to
 * SubscriptionSalesEntityService.create. It carries the owner, employee, company, subscription
 * type, sale type, dates, binding days and price components. Every field is set through a plain
 * setter, and nothing here validates or derives values, so the caller must fill in consistent
 * prices. Prices come in four groups (new, initial, pro rata, admin fee), each with sponsored and
 * discount parts, plus a period price, a credited amount and three initial contract values.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

public class SubscriptionSalesTO implements Serializable {

    /**
     * Fixed so serialized instances stay compatible while the fields stay compatible. Changing it
     * makes earlier serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1860562835492552451L;

    /**
     * Key of the owner; ownerType holds its PersonType separately, and nothing ties the two
     * together.
     */
    private FederatedIntegerKey ownerId;

    private PersonType ownerType;

    /**
     * Key of the selling employee, nullable like every other object field.
     */
    private FederatedIntegerKey employeeId;

    /**
     * Primitive, so unlike every other field it defaults to false and can never be null. Its
     * accessors, like those of the admin fee and initial contract value fields, are not final.
     */
    private boolean employeeOverridenAtSales;

    private FederatedIntegerKey companyId;

    private FederatedIntegerKey subscriptionTypeId;

    private SubscriptionTypeType subscriptionTypeType;

    /**
     * Holds a SubscriptionSalesType constant. This is separate from subscriptionTypeType, which
     * holds a SubscriptionTypeType.
     */
    private SubscriptionSalesType type;

    /**
     * Start of the price groups. This field and each of initial, pro rata and admin fee below has
     * matching Sponsored and Discount fields. All are BigDecimal and null until set, so consumers
     * must check for null before doing arithmetic.
     */
    private BigDecimal priceNew;

    private BigDecimal priceNewSponsored;

    private BigDecimal priceNewDiscount;

    private BigDecimal priceInitial;

    private BigDecimal priceInitialSponsored;

    private BigDecimal priceInitialDiscount;

    private BigDecimal priceProRata;

    private BigDecimal priceProRataSponsored;

    private BigDecimal priceProRataDiscount;

    /**
     * Single period price, with no sponsored or discount counterpart.
     */
    private BigDecimal pricePeriod;

    private BigDecimal priceAdminFee;

    private BigDecimal priceAdminFeeSponsored;

    private BigDecimal priceAdminFeeDiscount;

    private BigDecimal credited;

    /**
     * Boxed Integer, so it can be null as well as 0. A caller that unboxes it must check for null
     * first or risk a NullPointerException.
     */
    private Integer bindingDays;

    /**
     * Start, end and sales dates are SimpleDate values and null until set. No ordering between
     * them is enforced here.
     */
    private SimpleDate startDate;

    private SimpleDate endDate;

    private SimpleDate salesDate;

    private FederatedIntegerKey subscriptionId;

    /**
     * Three initial contract values: excluding sponsor, including sponsor, and the sponsored part.
     * Each has its own setter, and nothing here derives one from the others.
     */
    private BigDecimal initContractValueExcludingSponsor;
    private BigDecimal initContractValueIncludingSponsor;
    private BigDecimal initContractValueSponsored;

    /**
     * Sets nothing, so every field starts at its default: null, or false for
     * employeeOverridenAtSales.
     */
    public SubscriptionSalesTO() {
        super();
    }

    /**
     * Final accessors cannot be overridden by a subclass. Only the employee-override, admin fee
     * and initial contract value accessors are left non-final.
     */
    public final FederatedIntegerKey getOwnerId() {
        return ownerId;
    }

    public final void setOwnerId(FederatedIntegerKey ownerId) {
        this.ownerId = ownerId;
    }

    public final PersonType getOwnerType() {
        return ownerType;
    }

    public final void setOwnerType(PersonType ownerType) {
        this.ownerType = ownerType;
    }

    public final FederatedIntegerKey getEmployeeId() {
        return employeeId;
    }

    public final void setEmployeeId(FederatedIntegerKey employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeOverridenAtSales(boolean employeeOverridenAtSales) {
        this.employeeOverridenAtSales = employeeOverridenAtSales;
    }

    public boolean isEmployeeOverridenAtSales() {
        return employeeOverridenAtSales;
    }

    public final Integer getBindingDays() {
        return bindingDays;
    }

    public final void setBindingDays(Integer bindingDays) {
        this.bindingDays = bindingDays;
    }

    public final FederatedIntegerKey getCompanyId() {
        return companyId;
    }

    public final void setCompanyId(FederatedIntegerKey companyId) {
        this.companyId = companyId;
    }

    public final BigDecimal getPriceInitial() {
        return priceInitial;
    }

    public final void setPriceInitial(BigDecimal priceInitial) {
        this.priceInitial = priceInitial;
    }

    public final BigDecimal getPriceInitialSponsored() {
        return priceInitialSponsored;
    }

    public final void setPriceInitialSponsored(BigDecimal priceInitialSponsored) {
        this.priceInitialSponsored = priceInitialSponsored;
    }

    public final BigDecimal getPriceNew() {
        return priceNew;
    }

    public final void setPriceNew(BigDecimal priceNew) {
        this.priceNew = priceNew;
    }

    public final BigDecimal getPriceNewSponsored() {
        return priceNewSponsored;
    }

    public final void setPriceNewSponsored(BigDecimal priceNewSponsored) {
        this.priceNewSponsored = priceNewSponsored;
    }

    public final SimpleDate getSalesDate() {
        return salesDate;
    }

    public final void setSalesDate(SimpleDate salesDate) {
        this.salesDate = salesDate;
    }

    public final SimpleDate getStartDate() {
        return startDate;
    }

    public final void setStartDate(SimpleDate startDate) {
        this.startDate = startDate;
    }

    public final SimpleDate getEndDate() {
        return endDate;
    }

    public final void setEndDate(SimpleDate endDate) {
        this.endDate = endDate;
    }

    public final FederatedIntegerKey getSubscriptionTypeId() {
        return subscriptionTypeId;
    }

    public final void setSubscriptionTypeId(FederatedIntegerKey subscriptionTypeId) {
        this.subscriptionTypeId = subscriptionTypeId;
    }

    public final SubscriptionSalesType getType() {
        return type;
    }

    public final void setType(SubscriptionSalesType type) {
        this.type = type;
    }

    public final BigDecimal getPriceInitialDiscount() {
        return priceInitialDiscount;
    }

    public final void setPriceInitialDiscount(BigDecimal priceInitialDiscount) {
        this.priceInitialDiscount = priceInitialDiscount;
    }

    public final BigDecimal getPriceNewDiscount() {
        return priceNewDiscount;
    }

    public final void setPriceNewDiscount(BigDecimal priceNewDiscount) {
        this.priceNewDiscount = priceNewDiscount;
    }

    public final BigDecimal getCredited() {
        return credited;
    }

    public final void setCredited(BigDecimal credited) {
        this.credited = credited;
    }

    public final BigDecimal getPricePeriod() {
        return pricePeriod;
    }

    public final void setPricePeriod(BigDecimal pricePeriod) {
        this.pricePeriod = pricePeriod;
    }

    public final SubscriptionTypeType getSubscriptionTypeType() {
        return subscriptionTypeType;
    }

    public final void setSubscriptionTypeType(SubscriptionTypeType subscriptionTypeType) {
        this.subscriptionTypeType = subscriptionTypeType;
    }

    public final FederatedIntegerKey getSubscriptionId() {
        return subscriptionId;
    }

    public final void setSubscriptionId(FederatedIntegerKey subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setPriceAdminFee(BigDecimal priceAdminFee) {
        this.priceAdminFee = priceAdminFee;
    }

    public BigDecimal getPriceAdminFee() {
        return priceAdminFee;
    }

    public void setPriceAdminFeeDiscount(BigDecimal priceAdminFeeDiscount) {
        this.priceAdminFeeDiscount = priceAdminFeeDiscount;
    }

    public BigDecimal getPriceAdminFeeDiscount() {
        return priceAdminFeeDiscount;
    }

    public void setPriceAdminFeeSponsored(BigDecimal priceAdminFeeSponsored) {
        this.priceAdminFeeSponsored = priceAdminFeeSponsored;
    }

    public BigDecimal getPriceAdminFeeSponsored() {
        return priceAdminFeeSponsored;
    }

    public final BigDecimal getPriceProRata() {
        return priceProRata;
    }

    public final void setPriceProRata(BigDecimal priceProRata) {
        this.priceProRata = priceProRata;
    }

    public final BigDecimal getPriceProRataDiscount() {
        return priceProRataDiscount;
    }

    public final void setPriceProRataDiscount(BigDecimal priceProRataDiscount) {
        this.priceProRataDiscount = priceProRataDiscount;
    }

    public final BigDecimal getPriceProRataSponsored() {
        return priceProRataSponsored;
    }

    public final void setPriceProRataSponsored(BigDecimal priceProRataSponsored) {
        this.priceProRataSponsored = priceProRataSponsored;
    }

    public BigDecimal getInitContractValueExcludingSponsor() {
        return initContractValueExcludingSponsor;
    }

    public void setInitContractValueExcludingSponsor(BigDecimal initContractValueExcludingSponsor) {
        this.initContractValueExcludingSponsor = initContractValueExcludingSponsor;
    }

    public BigDecimal getInitContractValueIncludingSponsor() {
        return initContractValueIncludingSponsor;
    }

    public void setInitContractValueIncludingSponsor(BigDecimal initContractValueIncludingSponsor) {
        this.initContractValueIncludingSponsor = initContractValueIncludingSponsor;
    }

    public BigDecimal getInitContractValueSponsored() {
        return initContractValueSponsored;
    }

    public void setInitContractValueSponsored(BigDecimal initContractValueSponsored) {
        this.initContractValueSponsored = initContractValueSponsored;
    }

    @Override
    public String toString() {
        // Diagnostic string of the prices, start and end dates, company and initial contract
        // values. Owner, employee, ids, types, binding days, credited and sales date are left out.
        // Null fields print as the text null, for example priceNew=null.
        return "[SubscriptionSalesTO: " + "priceNew=" + priceNew + " priceNewDiscount="
                + priceNewDiscount + " priceNewSponsored=" + priceNewSponsored + " priceAdminFee=" + priceAdminFee
                + " priceAdminFeeDiscount=" + priceAdminFeeDiscount + " priceAdminFeeSponsored="
                + priceAdminFeeSponsored
                + " priceInitial=" + priceInitial + " priceInitialDiscount=" + priceInitialDiscount
                + " priceInitialSponsored=" + priceInitialSponsored + " priceProRata=" + priceProRata
                + " priceProRataDiscount=" + priceProRataDiscount + " priceProRataSponsored=" + priceProRataSponsored
                + " pricePeriod=" + pricePeriod + " startDate=" + startDate + " endDate=" + endDate
                + " companyId=" + companyId + " initContractValueIncludingSponsor="
                + initContractValueIncludingSponsor
                + " initContractValueExcludingSponsor=" + initContractValueExcludingSponsor
                + " initContractValueSponsored=" + initContractValueSponsored + "]";
    }
}
