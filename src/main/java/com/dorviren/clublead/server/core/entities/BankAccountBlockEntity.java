/*
 * Persists a block placed on a bank account for a given clearing house and creditor, holding the
 * account details, a reason and who created or deleted the block. Deletion is recorded by filling
 * deletedAt and deletedBy rather than removing the row, and both named queries return only rows
 * whose deletedAt is null. Entities are built from a DTO by the static from method and later
 * changed through updateWith, which edits the account and routing fields but leaves the id,
 * creation data and deletion data alone. Timestamps are kept as Long values and exposed either raw
 * or wrapped in a SimpleDateTime.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.gl.block.BankAccountBlockCreateOrUpdateDTO;
import com.dorviren.clublead.server.gl.block.BankAccountBlockDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.apache.commons.beanutils.BeanUtils;

@Entity
@Table(name = "BANK_ACCOUNT_BLOCKS")
@TableGenerator(
name = "BANK_ACCOUNT_BLOCKS_SEQ",
table = "TABLE_SEQUENCES",
pkColumnName = "NAME",
valueColumnName = "VALUE",
pkColumnValue = "BankAccountBlockId",
allocationSize = 100)
@NamedQueries({
    // Lookup by clearing house also needs the creditor id, so one clearing house can hold separate
    // blocks for each creditor; the lookup by id also hides soft-deleted rows.
    @NamedQuery(
    name = BankAccountBlockEntity.QUERY_FIND_BY_CLEARING_HOUSE_NAME,
    query = BankAccountBlockEntity.QUERY_FIND_BY_CLEARING_HOUSE),
    @NamedQuery(
    name = BankAccountBlockEntity.QUERY_FIND_BY_ID_NAME,
    query = BankAccountBlockEntity.QUERY_FIND_BY_ID)
})
public class BankAccountBlockEntity extends BaseEntity implements Serializable {

    public static final String QUERY_FIND_BY_ID_NAME = "findById";
    public static final String QUERY_FIND_BY_ID = "from BankAccountBlockEntity where id = :id and deletedAt is null";

    public static final String QUERY_FIND_BY_CLEARING_HOUSE_NAME = "findByClearingHouse";
    public static final String QUERY_FIND_BY_CLEARING_HOUSE = "from BankAccountBlockEntity where clearingHouseId = :clearingHouseId and creditorId = :creditorId and deletedAt is null";

    // Ids are drawn from the BankAccountBlockId row of TABLE_SEQUENCES in blocks of 100.
    @Id
    @GeneratedValue(
    strategy = GenerationType.TABLE,
    generator = "BANK_ACCOUNT_BLOCKS_SEQ")
    private Integer id;

    @Column(
    name = "CLEARING_HOUSE_ID",
    nullable = false)
    private Integer clearingHouseId;

    @Column(
    name = "CREDITOR_ID",
    nullable = false)
    private String creditorId;

    // Kept as a raw Long; getCreatedAt wraps it for display and getCreatedAtTimestamp returns it
    // as stored.
    @Column(
    name = "CREATED_AT",
    nullable = false)
    private Long createdAt;

    // The embedded key's cmpCenter and cmpId fields map to two required columns, so a block cannot
    // be stored without a creator.
    @AttributeOverrides({
    @AttributeOverride(
    name = "cmpCenter",
    column = @Column(name = "CREATED_BY_CENTER", nullable = false)),
    @AttributeOverride(
    name = "cmpId",
    column = @Column(name = "CREATED_BY_ID", nullable = false))
    })
    private FederatedIntegerKey createdBy;

    @Column(
    name = "REASON",
    nullable = false,
    length = 250)
    private String reason;

    @Column(
    name = "BANK_ACCOUNT_HOLDER",
    length = 40)
    private String bankAccountHolder;

    @Column(
    name = "BANK_REGNO",
    length = 10)
    private String bankRegNo;

    @Column(
    name = "BANK_BRANCH_NO",
    length = 10)
    private String bankBranchNo;

    @Column(
    name = "BANK_NAME",
    length = 200)
    private String bankName;

    @Column(
    name = "BANK_ACCNO",
    length = 40)
    private String bankAccNo;

    @Column(
    name = "BANK_CONTROL_DIGITS",
    length = 4)
    private String bankControlDigits;

    @Column(
    name = "IBAN",
    length = 40)
    private String iban;

    @Column(
    name = "BIC",
    length = 40)
    private String bic;

    // Null means the block is active; any value marks it deleted and removes it from the results
    // of both named queries.
    @Column(
    name = "DELETED_AT")
    private Long deletedAt;

    // Same two-part key as createdBy, but both columns may be null while the block is active.
    @AttributeOverrides({
    @AttributeOverride(
    name = "cmpCenter",
    column = @Column(name = "DELETED_BY_CENTER")),
    @AttributeOverride(
    name = "cmpId",
    column = @Column(name = "DELETED_BY_ID"))
    })
    private FederatedIntegerKey deletedBy;

    // BeanUtils copies each DTO property that has a matching writable property on this entity, and
    // any failure in that reflective copy is rethrown as an EJBException.
    public static BankAccountBlockEntity from(BankAccountBlockDTO dto) {
        BankAccountBlockEntity bab = new BankAccountBlockEntity();
        try {
            BeanUtils.copyProperties(bab, dto);
            // The setter here is named setClearingHouse, so BeanUtils finds no writable
            // clearingHouseId property and the value has to be assigned directly.
            bab.clearingHouseId = dto.getClearingHouseId();
            return bab;
        } catch (IllegalAccessException e) {
            throw new EJBException(e);
        } catch (InvocationTargetException e) {
            throw new EJBException(e);
        }
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getClearingHouseId() {
        return clearingHouseId;
    }

    public void setClearingHouse(Integer clearingHouseId) {
        this.clearingHouseId = clearingHouseId;
    }

    public String getCreditorId() {
        return creditorId;
    }

    public void setCreditorId(String creditorId) {
        this.creditorId = creditorId;
    }

    // Returns null when no creation time is set; otherwise the stored value is read in the
    // server's default time zone, so the same row can show different local times on servers set up
    // with different zones.
    public SimpleDateTime getCreatedAt() {
        if (createdAt == null) {
            return null;
        }
        return new SimpleDateTime(createdAt, TimeZone.getDefault());
    }

    public Long getCreatedAtTimestamp() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public FederatedIntegerKey getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(FederatedIntegerKey createdBy) {
        this.createdBy = createdBy;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBankAccountHolder() {
        return bankAccountHolder;
    }

    public void setBankAccountHolder(String bankAccountHolder) {
        this.bankAccountHolder = bankAccountHolder;
    }

    public String getBankRegNo() {
        return bankRegNo;
    }

    public void setBankRegNo(String bankRegNo) {
        this.bankRegNo = bankRegNo;
    }

    public String getBankBranchNo() {
        return bankBranchNo;
    }

    public void setBankBranchNo(String bankBranchNo) {
        this.bankBranchNo = bankBranchNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccNo() {
        return bankAccNo;
    }

    public void setBankAccNo(String bankAccNo) {
        this.bankAccNo = bankAccNo;
    }

    public String getBankControlDigits() {
        return bankControlDigits;
    }

    public void setBankControlDigits(String bankControlDigits) {
        this.bankControlDigits = bankControlDigits;
    }

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public String getBic() {
        return bic;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

    // Works like getCreatedAt: null for an active block, otherwise the stored value in the default
    // time zone.
    public SimpleDateTime getDeletedAt() {
        if (deletedAt == null) {
            return null;
        }
        return new SimpleDateTime(deletedAt, TimeZone.getDefault());
    }

    public void setDeletedAt(Long deletedAt) {
        this.deletedAt = deletedAt;
    }

    public Long getDeletedAtTimestamp() {
        return deletedAt;
    }

    public FederatedIntegerKey getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(FederatedIntegerKey deletedBy) {
        this.deletedBy = deletedBy;
    }

    // Copies the DTO's editable fields onto the entity, assigning only the fields whose value
    // differs, with Objects.equals treating two nulls as equal. createdAt, createdBy, deletedAt
    // and deletedBy are never touched here.
    public void updateWith(BankAccountBlockCreateOrUpdateDTO dto) {
        // The DTO must carry the same id, counting null as equal to null; for example an entity
        // with id 7 and a DTO with id 8 or null fails here before any field changes.
        if (!Objects.equals(id, dto.getId())) {
            throw new EJBException("Updating primary key not allowed for BankAccountBlock");
        }
        if (!Objects.equals(clearingHouseId, dto.getClearingHouseId())) {
            // A null in the DTO is copied as well, so a field left empty in the DTO is cleared on
            // the entity.
            this.clearingHouseId = dto.getClearingHouseId();
        }
        if (!Objects.equals(creditorId, dto.getCreditorId())) {
            this.creditorId = dto.getCreditorId();
        }
        if (!Objects.equals(reason, dto.getReason())) {
            this.reason = dto.getReason();
        }
        if (!Objects.equals(bankAccountHolder, dto.getBankAccountHolder())) {
            this.bankAccountHolder = dto.getBankAccountHolder();
        }
        if (!Objects.equals(bankRegNo, dto.getBankRegNo())) {
            this.bankRegNo = dto.getBankRegNo();
        }
        if (!Objects.equals(bankBranchNo, dto.getBankBranchNo())) {
            this.bankBranchNo = dto.getBankBranchNo();
        }
        if (!Objects.equals(bankName, dto.getBankName())) {
            this.bankName = dto.getBankName();
        }
        if (!Objects.equals(bankAccNo, dto.getBankAccNo())) {
            this.bankAccNo = dto.getBankAccNo();
        }
        if (!Objects.equals(bankControlDigits, dto.getBankControlDigits())) {
            this.bankControlDigits = dto.getBankControlDigits();
        }
        if (!Objects.equals(iban, dto.getIban())) {
            this.iban = dto.getIban();
        }
        if (!Objects.equals(bic, dto.getBic())) {
            this.bic = dto.getBic();
        }
    }

}
