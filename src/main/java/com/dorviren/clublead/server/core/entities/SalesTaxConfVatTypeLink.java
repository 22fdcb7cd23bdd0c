/*
 * Persists one row of SALES_TAX_CONF_VAT_TYPE_LINK that pairs a sales tax configuration id with a
 * master VAT type global id. It also declares two named queries that look links up from either
 * side. A caller runs a query by its QUERY_NAME_ constant and binds the value under the matching
 * QUERY_PARAM_ constant. Each query selects all rows whose column equals that value, so the result
 * is a list rather than a single link.
 */
package com.dorviren.clublead.server.core.entities;

import com.google.common.base.MoreObjects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * Ids come from the TABLE_SEQUENCES row named by INTEGER_SEQUENCE_TYPE_NAME and are reserved 200
 * at a time, so ids need not be consecutive. The generator name here and on the id field is
 * GENERATOR_SEQ.
 */
@Entity
@Table(name = "SALES_TAX_CONF_VAT_TYPE_LINK")
@TableGenerator(name = SalesTaxConfVatTypeLink.GENERATOR_SEQ, table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = SalesTaxConfVatTypeLink.INTEGER_SEQUENCE_TYPE_NAME, allocationSize = 200)
@NamedQueries({
        @NamedQuery(name = SalesTaxConfVatTypeLink.QUERY_NAME_FIND_BY_CONFIGURATION_ID, query = SalesTaxConfVatTypeLink.QUERY_JPQL_FIND_BY_CONFIGURATION_ID),
        @NamedQuery(name = SalesTaxConfVatTypeLink.QUERY_NAME_FIND_BY_MASTER_VAT_TYPE_GLOBAL_ID, query = SalesTaxConfVatTypeLink.QUERY_JPQL_FIND_BY_MASTER_VAT_TYPE_GLOBAL_ID) })
public class SalesTaxConfVatTypeLink {

    /** Used to generate integer ids */
    public static final String INTEGER_SEQUENCE_TYPE_NAME = "SalesTaxConfVatTypeLinkId";

    /** Used to generate integer ids */
    static final String GENERATOR_SEQ = "SALES_TAX_CONF_VAT_TYPE_LINK_SEQ";

    /**
     * Named queries and their parameter names
     */
    public static final String QUERY_NAME_FIND_BY_CONFIGURATION_ID = "findSalesTaxConfVatTypeLinkByConfigurationId";
    // This name must stay equal to the :salesTaxConfigurationId placeholder in the JPQL below, or
    // binding the parameter by this constant fails.
    public static final String QUERY_PARAM_SALES_TAX_CONFIGURATION_ID = "salesTaxConfigurationId";
    // The JPQL filters on the entity field salesTaxConfigurationId, not on the column name, so
    // renaming the field means editing this string as well.
    static final String QUERY_JPQL_FIND_BY_CONFIGURATION_ID = "FROM SalesTaxConfVatTypeLink"
            + " WHERE salesTaxConfigurationId = :salesTaxConfigurationId";

    public static final String QUERY_NAME_FIND_BY_MASTER_VAT_TYPE_GLOBAL_ID = "findSalesTaxConfVatTypeLinkByMasterVatTypeGlobalId";
    // Must match the :masterVatTypeGlobalId placeholder, the same way the configuration id
    // parameter must match its placeholder.
    public static final String QUERY_PARAM_MASTER_VAT_TYPE_GLOBAL_ID = "masterVatTypeGlobalId";
    static final String QUERY_JPQL_FIND_BY_MASTER_VAT_TYPE_GLOBAL_ID = "FROM SalesTaxConfVatTypeLink"
            + " WHERE masterVatTypeGlobalId = :masterVatTypeGlobalId";

    // Null on a new instance; the provider assigns it from the table generator when the entity is
    // persisted, so code must not expect an id before that.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = GENERATOR_SEQ)
    @Column(name = "ID")
    private Integer id;

    // Both link columns are declared non-null, so an instance needs both values set before it is
    // persisted or the insert fails.
    @Column(name = "SALES_TAX_CONFIGURATION_ID", nullable = false)
    private Integer salesTaxConfigurationId;

    @Column(name = "MASTER_VAT_TYPE_GLOBAL_ID", nullable = false)
    private String masterVatTypeGlobalId;

    /**
     * @return id;
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSalesTaxConfigurationId() {
        return salesTaxConfigurationId;
    }

    public void setSalesTaxConfigurationId(Integer salesTaxConfigurationId) {
        this.salesTaxConfigurationId = salesTaxConfigurationId;
    }

    public String getMasterVatTypeGlobalId() {
        return masterVatTypeGlobalId;
    }

    public void setMasterVatTypeGlobalId(String masterVatTypeGlobalId) {
        this.masterVatTypeGlobalId = masterVatTypeGlobalId;
    }

    @Override
    public String toString() {
        // Prints all three fields, so an instance can be logged before persist, with id shown as
        // null.
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("salesTaxConfigurationId", salesTaxConfigurationId)
                .add("masterVatTypeGlobalId", masterVatTypeGlobalId)
                .toString();
    }

}
