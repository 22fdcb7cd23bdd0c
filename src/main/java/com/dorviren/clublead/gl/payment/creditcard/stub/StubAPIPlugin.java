/*
 * Stands in for a real clearing house plugin. It keeps a clearing house type, either the credit
 * card default or one copied from the plugin it replaces, and builds a StubAPIConfiguration with
 * that type on each request. Payment and refund requests get fresh stub handlers driven by the
 * system clock, and agreements get a handler that requires no action.
 */
package com.dorviren.clublead.gl.payment.creditcard.stub;

import com.dorviren.clublead.gl.payment.NoActionRequiredAPIAgreementHandler;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.time.SystemClock;

public class StubAPIPlugin extends AbstractClearingHousePlugin {

    private ClearingHouseType clearingHouseType;

    public StubAPIPlugin() {
        this(ClearingHouseType.CREDIT_CARD);
    }

    private StubAPIPlugin(ClearingHouseType clearingHouseType) {
        this.clearingHouseType = clearingHouseType;
    }

    /**
     * The replaced plugin's configuration is read once here, so later changes to that plugin are
     * not seen by the stub.
     */
    public static StubAPIPlugin instanceFor(AbstractClearingHousePlugin pluginToReplace) {
        var clearingHouseType = pluginToReplace.getClearingHouseConfiguration().getClearingHouseType();
        return new StubAPIPlugin(clearingHouseType);
    }

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new StubAPIConfiguration(clearingHouseType);
    }

    @Override
    public IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO clearinghouse) {
        // Each call creates a new handler with its own SystemClock, and the clearing house
        // argument is ignored; refunds below follow the same pattern.
        return new StubPaymentRequestAPIHandler(new SystemClock());
    }

    @Override
    public IRefundOutAPIHandler getOutgoingRefundAPIHandler(ClearingHouseDO clearinghouse) {
        return new StubRefundAPIHandler(new SystemClock());
    }

    @Override
    public ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse) {
        return new NoActionRequiredAPIAgreementHandler();
    }
}
