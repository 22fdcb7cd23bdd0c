/*
 * Persists one gift card usage with property access: the JPA column annotations sit on the
 * protected getters, and the plain fields only hold the values. ejbCreate fills a new instance
 * from federated keys and the caller's security context before the caller persists it, taking its
 * key from commonCreate in the base class. getSequenceType names the IntegerSequenceType for this
 * entity's ids. toDTO and getGiftCardKey rebuild federated keys from their split columns.
 */
package com.dorviren.clublead.server.gl.ic;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.GiftCardUsageDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of GIFT_CARD_USAGES: an amount taken from a gift card at a time, how (cash register, API,
 * expiration), the account transaction that booked it, the API client that asked for it and the
 * employee who made it.
 */
@NamedQueries({
    // Positional parameters: the gift card query takes center and id, and the transaction query
    // takes center, id and sub id; no query orders its rows.
    @NamedQuery(name = GiftCardUsageEntity.FIND_BY_GIFT_CARD, query = "SELECT OBJECT(u) FROM GiftCardUsage AS u"
        + " WHERE u.giftCardCenter = ?1 AND u.giftCardId = ?2"),
    @NamedQuery(name = GiftCardUsageEntity.FIND_BY_TRANSACTION, query = "SELECT OBJECT(u) FROM GiftCardUsage AS u"
        + " WHERE u.transactionCenter = ?1 AND u.transactionId = ?2 AND u.transactionSubId = ?3"),
    @NamedQuery(name = GiftCardUsageEntity.FIND_ALL, query = "SELECT OBJECT(u) FROM GiftCardUsage AS u")
})
@Entity(name = "GiftCardUsage")
@Table(name = "GIFT_CARD_USAGES")
public class GiftCardUsageEntity extends IntegerKeyBaseEntity implements GiftCardUsage {

    static final String FIND_BY_GIFT_CARD = "GiftCardUsage.findByGiftCard";
    static final String FIND_BY_TRANSACTION = "GiftCardUsage.findByTransaction";
    static final String FIND_ALL = "GiftCardUsage.findAll";

    // These fields carry no annotations because the mapping lives on the getters below, so a new
    // column needs an annotated getter plus a setter, not just a field.
    private Integer giftCardCenter;
    private Integer giftCardId;
    private BigDecimal amount;
    // Milliseconds from ServerTimeSource.getMillis, stored as a number rather than a date column.
    private Long time;
    private GiftCardUsageType type;
    private Integer transactionCenter;
    private Integer transactionId;
    private Integer transactionSubId;
    private String apiClient;
    private Integer employeeCenter;
    private Integer employeeId;

    // @Transient keeps the provider from treating this getter as a mapped property under property
    // access.
    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.GIFT_CARD_USAGE_ID;
    }

    public Integer ejbCreate(FederatedIntegerKey giftCardKey, BigDecimal amount, GiftCardUsageType type,
                             FederatedIntegerSubKey transactionKey, String apiClient) {
        // The key comes from the base class and is what this method returns; all later setters
        // work on the still unsaved instance.
        Integer key = commonCreate();
        setGiftCardCenter(giftCardKey.getCenter());
        setGiftCardId(giftCardKey.getId());
        setAmount(amount);
        setType(type);
        // Without a transaction key the three transaction columns stay null, which toDTO reads
        // back as no transaction.
        if (transactionKey != null) {
            setTransactionCenter(transactionKey.getCenter());
            setTransactionId(transactionKey.getId());
            setTransactionSubId(transactionKey.getSubId());
        }
        setApiClient(apiClient);
        // The time stamp is taken when the usage is recorded.
        setTime(ServerTimeSource.getMillis());
        // With no security checker, or a checker that returns no employee key, the employee
        // columns stay null.
        ISecurityChecker checker = SecurityUtil.get();
        FederatedIntegerKey employee = checker == null ? null : checker.getCallerEmployeeKey();
        if (employee != null) {
            setEmployeeCenter(employee.getCenter());
            setEmployeeId(employee.getId());
        }
        return key;
    }

    @Override
    @Transient
    public FederatedIntegerKey getGiftCardKey() {
        return new FederatedIntegerKey(giftCardCenter, giftCardId);
    }

    @Override
    public GiftCardUsageDTO toDTO() {
        // A key is built only when all its parts are present; a single null part gives null rather
        // than a half-filled key.
        FederatedIntegerKey employee = employeeCenter == null || employeeId == null ? null : new FederatedIntegerKey(employeeCenter, employeeId);
        FederatedIntegerSubKey transaction = transactionCenter == null || transactionId == null || transactionSubId == null ? null
            : new FederatedIntegerSubKey(transactionCenter, transactionId, transactionSubId);
        // The millis are paired with the gift card's center to build the SimpleDateTime; apiClient
        // is not part of the DTO.
        return new GiftCardUsageDTO(new SimpleDateTime(time, giftCardCenter), employee, amount, type, transaction);
    }

    @Column(name = "GIFT_CARD_CENTER")
    protected Integer getGiftCardCenter() {
        return giftCardCenter;
    }

    protected void setGiftCardCenter(Integer giftCardCenter) {
        this.giftCardCenter = giftCardCenter;
    }

    @Column(name = "GIFT_CARD_ID")
    protected Integer getGiftCardId() {
        return giftCardId;
    }

    protected void setGiftCardId(Integer giftCardId) {
        this.giftCardId = giftCardId;
    }

    @Column(name = "AMOUNT")
    protected BigDecimal getAmount() {
        return amount;
    }

    protected void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @Column(name = "TIME")
    protected Long getTime() {
        return time;
    }

    protected void setTime(Long time) {
        this.time = time;
    }

    // Stored as the enum constant's name, so renaming a GiftCardUsageType constant breaks reading
    // existing rows.
    @Enumerated(EnumType.STRING)
    @Column(name = "TYPE")
    protected GiftCardUsageType getType() {
        return type;
    }

    protected void setType(GiftCardUsageType type) {
        this.type = type;
    }

    @Column(name = "TRANSACTION_CENTER")
    protected Integer getTransactionCenter() {
        return transactionCenter;
    }

    protected void setTransactionCenter(Integer transactionCenter) {
        this.transactionCenter = transactionCenter;
    }

    @Column(name = "TRANSACTION_ID")
    protected Integer getTransactionId() {
        return transactionId;
    }

    protected void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    @Column(name = "TRANSACTION_SUBID")
    protected Integer getTransactionSubId() {
        return transactionSubId;
    }

    protected void setTransactionSubId(Integer transactionSubId) {
        this.transactionSubId = transactionSubId;
    }

    @Column(name = "API_CLIENT")
    protected String getApiClient() {
        return apiClient;
    }

    protected void setApiClient(String apiClient) {
        this.apiClient = apiClient;
    }

    @Column(name = "EMPLOYEE_CENTER")
    protected Integer getEmployeeCenter() {
        return employeeCenter;
    }

    protected void setEmployeeCenter(Integer employeeCenter) {
        this.employeeCenter = employeeCenter;
    }

    @Column(name = "EMPLOYEE_ID")
    protected Integer getEmployeeId() {
        return employeeId;
    }

    protected void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
}
