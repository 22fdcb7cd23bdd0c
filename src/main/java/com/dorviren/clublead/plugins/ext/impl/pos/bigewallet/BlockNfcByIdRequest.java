/*
 * Carries authentication info, an NFC id and a block reason, marshalled in that order as the
 * payload that BlockNfcById wraps.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BlockNfcByIdRequest", namespace = "soap", propOrder = {
    "authenticationInfo",
    "nfcId",
    "blockReason"
})
public class BlockNfcByIdRequest {

    // All three fields are required and nillable, so each is always written, as a nil element when
    // null. Nothing here checks them before sending.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    // Kept as a String, so any identifier text passes through unchanged.
    @XmlElement(name = "NfcId", required = true, nillable = true)
    protected String nfcId;
    @XmlElement(name = "BlockReason", required = true, nillable = true)
    protected String blockReason;

    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    public void setAuthenticationInfo(AuthenticationInfo value) {
        this.authenticationInfo = value;
    }

    public String getNfcId() {
        return nfcId;
    }

    public void setNfcId(String value) {
        this.nfcId = value;
    }

    public String getBlockReason() {
        return blockReason;
    }

    public void setBlockReason(String value) {
        this.blockReason = value;
    }

}
