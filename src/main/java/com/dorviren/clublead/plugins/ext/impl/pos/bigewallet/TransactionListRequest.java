package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The paging elements come after everything inherited from TransactionCountRequest and
 * NfcAuthenticationRequest. A list request therefore carries the same account type and date range
 * as a count request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionListRequest", namespace = "soap", propOrder = {
    "pageSize",
    "pageOffset"
})
public class TransactionListRequest
    extends TransactionCountRequest
{

    // These primitive ints are always sent, and they go out as 0 when never set. Negative values
    // are not rejected here.
    @XmlElement(name = "PageSize")
    protected int pageSize;
    @XmlElement(name = "PageOffset")
    protected int pageOffset;

    /**
     * Gets the value of the pageSize property.
     * 
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Sets the value of the pageSize property.
     * 
     */
    public void setPageSize(int value) {
        this.pageSize = value;
    }

    /**
     * Gets the value of the pageOffset property.
     * 
     */
    public int getPageOffset() {
        return pageOffset;
    }

    /**
     * Sets the value of the pageOffset property.
     * 
     */
    public void setPageOffset(int value) {
        this.pageOffset = value;
    }

}
