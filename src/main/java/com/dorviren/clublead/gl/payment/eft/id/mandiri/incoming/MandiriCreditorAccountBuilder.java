/*
 * Builds the creditor clearing-house account that is attached to every message produced from one
 * incoming row. The account is identified only by the creditor id that the row carries.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri.incoming;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.util.Maps;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;

public class MandiriCreditorAccountBuilder {
    private final ClearingHouseFactory clearingHouseFactory = ClearingHouseFactory.getInstance();
    private final ClearingHouseAccountFactory clearingHouseAccountFactory = ClearingHouseAccountFactory.getInstance();

    /**
     * Each call gets a clearing house with no id from the factory and wraps an empty creditor
     * field map. The accounts returned for different rows therefore differ only by creditorId, and
     * the other arguments are left null.
     */
    ClearingHouseAccountDO getAccount(String creditorId) {
        ClearingHouseDO clearingHouse = clearingHouseFactory.getClearingHouseWithoutId();
        ClearingHouseCreditorFields creditorFields = new ClearingHouseCreditorFields(Maps.<String, String>newHashMap());

        return clearingHouseAccountFactory.getClearingHouseAccount(clearingHouse, null, creditorFields, creditorId, null, null);
    }
}
