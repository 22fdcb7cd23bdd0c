/*
 * Turns a batch of cash collection requests into one outgoing delivery. build creates the
 * CashCollectionOut record first, initialises the file, and adds requests until the deadline
 * passes. Each request the file accepts is marked sent against that out. The file is then ended
 * and attached under a name carrying the out's ref. The name generator field starts with an empty
 * ref and is replaced on each build.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Collection;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OutgoingDeliveryBuilder {
    private static final Logger log = LoggerFactory.getLogger(OutgoingDeliveryBuilder.class);

    private Integer serviceId;
    private CashCollectionOutFileNameGenerator cashCollectionOutFileNameGenerator;

    /**
     * serviceId becomes the id part of the file name via String.valueOf, so a null id appears as
     * "null". The ref stays empty until build supplies it.
     */
    public OutgoingDeliveryBuilder(Integer serviceId, String serviceName, MIMEType mimeTYPE) {
        if (log.isDebugEnabled()) {
            log.debug("OutgoingDeliveryBuilder({})", serviceId);
        }
        this.serviceId = serviceId;
        cashCollectionOutFileNameGenerator = new DefaultCashCollectionOutFileNameGenerator(
                Preconditions.checkNotNull(serviceName),
                String.valueOf(serviceId),
                "",
               Preconditions.checkNotNull(mimeTYPE));
    }

    public CashCollectionOutGenerationResult build(long endTime, CashCollectionOutFile outFile, Collection<? extends CashCollectionRequest> requests) {
        CashCollectionRequestEntityService home = CashCollectionRequestUtil.getLocalHome();
        // The out record is created before any request is processed so its ref can name the file
        // and each added request can be linked to it.
        CashCollectionOut out = createOut(outFile);

        outFile.init();

        this.cashCollectionOutFileNameGenerator = this.cashCollectionOutFileNameGenerator.getNewGeneratorWithClearingHouseOutRef(out.getRef());

        boolean partial = false;
        for (CashCollectionRequest request : requests) {
            log.debug("Processing cash collection request: {}, person id: {}", request.getPrimaryKey(), request.getPersonId());

            // A request skipped here is neither sent nor counted toward the partial result, so it
            // stays queued for a later delivery.
            if (request.getRequestedAmount().signum() < 0) {
                log.debug("Original debt has not been exported");

                // A negative request is skipped while positive requests of the same case and ref are still unsent
                FederatedIntegerKey key = (FederatedIntegerKey) request.getPrimaryKey();
                Collection notSent = home.findNotSentPositiveAmountByCaseAndRef(key.getCenter(), key.getId(), request.getRef());

                if (!notSent.isEmpty()) {
                    continue;
                }
            }

            // The deadline is checked before each request that reaches this point. Once the server
            // time passes endTime, the loop stops, the result is flagged partial, and the
            // remaining requests are left unsent.
            if (ServerTimeSource.getMillis() > endTime) {
                log.debug("Marking as partial");
                partial = true;
                break;
            } else {
                boolean requestWasAddedToFile = outFile.addCashCollectionRequest(request);
                // A request the file refuses is not marked sent, so it is still pending for the
                // next build.
                if (requestWasAddedToFile) {
                    log.debug("Cash collection request was added. Key {}, ref {}, state {}", request.getKey(), request.getRef(), request.getState());
                    request.sent(out);
                } else {
                    log.warn("Cash collection request not added. Key {}, ref {}, state {}", request.getKey(), request.getRef(), request.getState());
                }
            }
        }

        // end runs on both the complete and the partial path, so the file is always finished
        // before it is attached.
        outFile.end();

        out.setFile(outFile, this.cashCollectionOutFileNameGenerator);

        return new CashCollectionOutGenerationResult(out, partial);
    }

    private CashCollectionOut createOut(CashCollectionOutFile file) {
        log.debug("createOut()");

        try {
            return CashCollectionOutUtil.getLocalHome()
                    .create(serviceId, null, file.getTotalDebt(), file.getNumberOfRequests());
        } catch (IllegalStateException e) {
            throw new EJBException(e);
        }
    }
}
