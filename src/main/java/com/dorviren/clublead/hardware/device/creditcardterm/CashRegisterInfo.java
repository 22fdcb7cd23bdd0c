/*
 * Bundles the center, merchant name, merchant address and cash register id that describe a cash
 * register. Each value is set once in the constructor and read back through the getters.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.util.AddressRecord;

/**
 * Defines the Cash Register Information.
 *
 */
public class CashRegisterInfo {

    private final CenterKey centerKey;

    private final String merchantName;

    private final AddressRecord merchantAddress;

    /**
     * Kept as plain text, and no format is enforced on it.
     */
    private final String cashRegisterId;

    /**
     * Convenient constructor
     */
    public CashRegisterInfo(CenterKey centerKey, String merchantName, AddressRecord merchantAddress, String cashRegisterId) {
        // No argument is checked, so any field is null if null was passed.
        this.centerKey = centerKey;
        this.merchantName = merchantName;
        this.merchantAddress = merchantAddress;
        this.cashRegisterId = cashRegisterId;
    }


    /**
     * @return the centerKey
     */
    public CenterKey getCenterKey() {
        return centerKey;
    }


    /**
     * @return the merchantName
     */
    public String getMerchantName() {
        return merchantName;
    }


    /**
     * @return the merchantAddress
     */
    public AddressRecord getMerchantAddress() {
        return merchantAddress;
    }


    /**
     * @return the CashregisterId
     */
    public String getCashRegisterId() {
        return cashRegisterId;
    }

}
