/*
 * Resends a payment request when an event fires for a payment request or a payment request
 * specification. execute picks the entity by the reference table of the configuration's event
 * plugin and loads it by the event's reference key. It then hands the request, or the
 * specification's latest request, to PaymentRequestService together with the delays, product id
 * and balance flag read in init.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.actions.ResendPaymentRequestAction;
import com.dorviren.clublead.server.events.Event;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationUtil;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class ResendPaymentRequestActionExecutor implements ActionExecutor {

    private String globalProductId;
    private Integer dueDateDelay;
    private Integer requestDateDelay;
    private boolean recollectAccountBalance;

    @Override
    public boolean execute(Event event, EventConfigurationDTO configuration) {
        ClubLeadTable clubLeadTable = configuration.getEventplugin().getRefenceTable();
        // The cast expects the event reference to be a FederatedIntegerSubKey; any other key type
        // throws ClassCastException here, before the table is checked.
        FederatedIntegerSubKey prk = (FederatedIntegerSubKey) event.getReference();
        try {
            if (ClubLeadDataModel.PAYMENT_REQUESTS.equals(clubLeadTable)) {
                PaymentRequest request = PaymentRequestUtil.getLocalHome().findByPrimaryKey(new FederatedIntegerSubKey(prk));
                return resendPaymentRequest(request);
            } else if (ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS.equals(clubLeadTable)) {
                PaymentRequestSpecification specification = PaymentRequestSpecificationUtil.getLocalHome().findByPrimaryKey(new FederatedIntegerSubKey(prk));
                return resendPaymentRequest(specification.getLatestPaymentRequest());
            }
            // Any other reference table means this action does not apply, so false is returned
            // without a lookup.
            return false;
        } catch (ObjectNotFoundException e) {
            // A missing row is rethrown wrapped in the unchecked EJBException.
            throw new EJBException(e);
        }
    }

    private boolean resendPaymentRequest(PaymentRequest pr) {
        PaymentRequestService service = FacadeFactory.getService(PaymentRequestService.class);
        // Requests whose state does not allow a resend return false without calling the service.
        if (pr.getState().canPaymentBeResent()) {
            try {
                service.resendPaymentRequest(pr, requestDateDelay, dueDateDelay, globalProductId, recollectAccountBalance);
                return true;
            } catch (ClientException e) {
                throw new EJBException(e);
            }
        }
        return false;
    }

    /**
     * With null properties every field keeps its default: null for the three objects and false for
     * recollectAccountBalance.
     */
    @Override
    public void init(PropertyConfiguration properties) {
        if (properties != null) {
            globalProductId = properties.getValue(ResendPaymentRequestAction.GLOBAL_PRODUCT_ID);
            dueDateDelay = properties.getValue(ResendPaymentRequestAction.DUE_DATE_DELAY_IN_DAYS);
            requestDateDelay = properties.getValue(ResendPaymentRequestAction.REQUEST_DATE_DELAY_IN_DAYS);
            recollectAccountBalance = properties.getValue(ResendPaymentRequestAction.RECOLLECT_ACCOUNT_BALANCE);
        }
    }
}
