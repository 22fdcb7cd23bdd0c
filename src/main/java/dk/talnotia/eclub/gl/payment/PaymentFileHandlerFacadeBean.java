/*
 * Stateless EJB facade that hands processing of incoming deliveries to PaymentFileHandlerService.
 * Each operation sets its own transaction timeout, and each flushes only at commit. The two cash
 * collection operations differ only in the boolean they pass, false to handle and true to reverse.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;

import io.opentelemetry.instrumentation.annotations.SpanAttribute;
import io.opentelemetry.instrumentation.annotations.WithSpan;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.FlushModeType;

import org.jboss.ejb3.annotation.TransactionTimeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class PaymentFileHandlerFacadeBean extends FacadeBeanBase implements PaymentFileHandlerFacade {
    private static final Logger log = LoggerFactory.getLogger(PaymentFileHandlerFacadeBean.class);

    @EJB
    private PaymentFileHandlerService paymentFileHandlerService;

    public void ejbCreate() {
    }

    // Uses the default transaction attribute with a 10-minute timeout and returns the service's
    // progress DTO.
    @Override
    @TransactionTimeout(value = 60 * 10) // 10 minutes
    @FlushControl(FlushModeType.COMMIT)
    @WithSpan
    public IncomingDeliveryHandlingProgressDTO handleIncomingFile(@SpanAttribute Integer deliveryId) {
        log.info("Call handleIncomingFile for deliveryID {} setting transaction timeout to 10 minutes", deliveryId);
        return paymentFileHandlerService.handleIncomingFile(deliveryId);
    }

    // REQUIRES_NEW suspends any caller transaction, so the one-hour processing commits or rolls
    // back on its own.
    @Override
    @TransactionTimeout(value = 60 * 60) // 1 hour
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @FlushControl(FlushModeType.COMMIT)
    public void handleIncomingCashCollectionFile(Integer deliveryId) {
        log.info("Call handleIncomingCashCollectionFile for deliveryID {} setting transaction timeout to 1 hour", deliveryId);
        paymentFileHandlerService.handleIncomingCashCollectionFile(deliveryId, false);
    }

    // Same service call as handleIncomingCashCollectionFile but passes true, also in its own
    // transaction.
    @Override
    @TransactionTimeout(value = 60 * 60) // 1 hour
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @FlushControl(FlushModeType.COMMIT)
    public void reverseIncomingCashCollectionFile(Integer deliveryId) {
        log.info("Call reverseIncomingCashCollectionFile for deliveryID {} setting transaction timeout to 1 hour", deliveryId);
        paymentFileHandlerService.handleIncomingCashCollectionFile(deliveryId, true);
    }

}
