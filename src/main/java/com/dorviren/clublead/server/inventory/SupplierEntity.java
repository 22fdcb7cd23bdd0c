/*
 * Persists a supplier as one SUPPLIER row and turns it back into a SupplierDTO. create and update
 * both pass their DTO values through setDetails, which flattens the scope into an embedded
 * JpaScopeKey and the delivery time into a value column and a unit-id column. getDTO reverses that
 * and adds the company, which it looks up through PersonEntityService on every call. JPA reaches
 * the columns through the protected Cmp getters and setters, which share the plain fields with the
 * business methods.
 */
package com.dorviren.clublead.server.inventory;

import com.dorviren.clublead.server.person.CompanyDTOFactory;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.JpaScopeKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeSpan;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A supplier of products, table SUPPLIER: the company it is (COMPANY_CENTER/COMPANY_ID), whether it is
 * active, its external id, the scope it supplies, its delivery time and the finance account (global id) its
 * bills are booked on. The key is taken from the SupplierId sequence in the company's center.
 */
@NamedQueries({
    // The queries name properties after the Cmp getters (cmpExternalId comes from
    // getCmpExternalId), so renaming such a getter breaks the query.
    @NamedQuery(name = SupplierEntity.FIND_BY_EXTERNAL_ID,
        query = "SELECT OBJECT(s) FROM Supplier AS s WHERE s.cmpExternalId = ?1"),
    @NamedQuery(name = SupplierEntity.FIND_ALL,
        query = "SELECT OBJECT(s) FROM Supplier AS s")
})
@Entity(name = "Supplier")
@Table(name = "SUPPLIER")
public class SupplierEntity extends FederatedIntegerKeyBaseEntity implements Supplier
{
    // Query names used by SupplierEntityServiceBean; they must match the names in the annotation
    // above.
    static final String FIND_BY_EXTERNAL_ID = "Supplier.findByExternalId";
    static final String FIND_ALL = "Supplier.findAll";

    private int companyCenter;
    private int companyId;
    private boolean active;
    private String externalId;
    private JpaScopeKey supplyScope;
    private Integer deliveryTimeValue;
    private Integer deliveryTimeUnit;
    private String financeAccountGlobalId;

    @Override
    @Transient
    protected FederatedIntegerSequenceType getSequenceType()
    {
        return FederatedIntegerSequenceType.SUPPLIER_ID;
    }

    /**
     * Takes a new key in the company's center; the caller persists the entity. A new supplier is active.
     */
    void create(FederatedIntegerKey companyKey, CreateSupplierDTO createDTO)
    {
        // commonCreate gets the company's center before any field is set; the company key itself
        // is then stored split into its center and id columns.
        commonCreate(ScopeProvider.getGlobal().getCenter(companyKey));
        this.companyCenter = companyKey.getCenter();
        this.companyId = companyKey.getId();
        this.active = true;
        setDetails(createDTO.getExternalID(), createDTO.getSupplyScope(), createDTO.getDeliveryTime(),
                createDTO.getFinanceAccountGlobalId());
    }

    @Override
    public void update(UpdateSupplierDTO updateDTO)
    {
        // Unlike create, update takes the active flag from the DTO, so a supplier can be
        // deactivated here. Every other detail is overwritten too, so a null in the DTO clears the
        // stored value.
        this.active = updateDTO.getActive();
        setDetails(updateDTO.getExternalID(), updateDTO.getSupplyScope(), updateDTO.getDeliveryTime(),
                updateDTO.getFinanceAccountGlobalID());
    }

    // Shared by create and update. A null scope or delivery time stores nulls. Otherwise a
    // delivery time of, say, 3 units of a TimeUnit is stored as value 3 plus that unit's id, and
    // the scope is stored as an embedded JpaScopeKey.
    private void setDetails(String externalID, Scope scope, TimeSpan deliveryTime, String financeAccountGlobalID)
    {
        this.externalId = externalID;
        this.supplyScope = scope == null ? null : new JpaScopeKey(scope);
        this.deliveryTimeValue = deliveryTime == null ? null : deliveryTime.getValue();
        this.deliveryTimeUnit = deliveryTime == null ? null : deliveryTime.getUnit().getId();
        this.financeAccountGlobalId = financeAccountGlobalID;
    }

    @Override
    @Transient
    public SupplierDTO getDTO()
    {
        // Rebuilds the company key from the two columns and fetches the company through a service
        // lookup each time, so calling this in a loop costs one company lookup per supplier.
        FederatedIntegerKey companyKey = new FederatedIntegerKey(companyCenter, companyId);
        PersonEntityService personEntityService = ServiceLookup.byType(PersonEntityService.class);
        // Reassembles the delivery time from the value and unit-id columns written by setDetails.
        TimeSpan deliveryTime = TimeSpan.fromNullable(deliveryTimeValue, deliveryTimeUnit).orNull();
        return new SupplierDTO(getKey(), active, externalId, supplyScope == null ? null : supplyScope.toScope(),
                deliveryTime, financeAccountGlobalId,
                CompanyDTOFactory.getDTO(personEntityService.getCompany(PersonKey.of(companyKey))));
    }

    // The column mapping sits on these protected accessors, so JPA loads and stores the row
    // through them and not through the fields directly.
    @Column(name = "COMPANY_CENTER")
    protected int getCmpCompanyCenter()
    {
        return companyCenter;
    }

    protected void setCmpCompanyCenter(int companyCenter)
    {
        this.companyCenter = companyCenter;
    }

    @Column(name = "COMPANY_ID")
    protected int getCmpCompanyId()
    {
        return companyId;
    }

    protected void setCmpCompanyId(int companyId)
    {
        this.companyId = companyId;
    }

    @Column(name = "ACTIVE")
    protected boolean getCmpActive()
    {
        return active;
    }

    protected void setCmpActive(boolean active)
    {
        this.active = active;
    }

    @Column(name = "EXTERNAL_ID")
    protected String getCmpExternalId()
    {
        return externalId;
    }

    protected void setCmpExternalId(String externalId)
    {
        this.externalId = externalId;
    }

    // The supply scope is stored as embedded columns of this same row, not as a row of its own.
    @Embedded
    protected JpaScopeKey getCmpSupplyScope()
    {
        return supplyScope;
    }

    protected void setCmpSupplyScope(JpaScopeKey supplyScope)
    {
        this.supplyScope = supplyScope;
    }

    @Column(name = "DELIVERY_TIME_VALUE")
    protected Integer getCmpDeliveryTimeValue()
    {
        return deliveryTimeValue;
    }

    protected void setCmpDeliveryTimeValue(Integer deliveryTimeValue)
    {
        this.deliveryTimeValue = deliveryTimeValue;
    }

    @Column(name = "DELIVERY_TIME_UNIT")
    protected Integer getCmpDeliveryTimeUnit()
    {
        return deliveryTimeUnit;
    }

    protected void setCmpDeliveryTimeUnit(Integer deliveryTimeUnit)
    {
        this.deliveryTimeUnit = deliveryTimeUnit;
    }

    @Column(name = "FINANCE_ACCOUNT_GLOBALID")
    protected String getCmpFinanceAccountGlobalId()
    {
        return financeAccountGlobalId;
    }

    protected void setCmpFinanceAccountGlobalId(String financeAccountGlobalId)
    {
        this.financeAccountGlobalId = financeAccountGlobalId;
    }
}
