/*
 * Stateless EJB facade for clearing-house delivery files. It generates outgoing clearing files,
 * either for real or as a dry run, lists and reads outgoing and incoming deliveries with their
 * file data and errors, records state changes, and imports incoming files. Both generation paths
 * first resolve the clearing house through ClearingHouseCache and check the caller's scoped role
 * before delegating to ClearingHouseFileService. Lookups fetch entities through the
 * ClearingOutUtil or ClearingInUtil local homes and turn a not-found into an EJBException.
 * Entities are then mapped to DTOs that carry the clearing house's name and payment-agreement
 * flag, read from the same cache.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.ClearingOutGenerationResult;
import com.dorviren.clublead.gl.payment.ClearingOutGenerationResults;
import com.dorviren.clublead.gl.payment.GeneratedPaymentType;
import com.dorviren.clublead.server.gl.payment.PaymentFileGenerationResult;
import com.dorviren.clublead.server.gl.payment.PaymentFileGenerationResults;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.common.base.Audit;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDateInterval;

import io.opentelemetry.instrumentation.annotations.SpanAttribute;
import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.jboss.ejb3.annotation.TransactionTimeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
@Audit
public class PaymentFileFacadeBean extends FacadeBeanBase implements PaymentFileFacade {

    private static final Logger log = LoggerFactory.getLogger(PaymentFileFacadeBean.class);
    // Sentinel key reported in a generation result when the service returned no ClearingOut for
    // that entry.
    private static final int NO_PAYMENT_FILE_KEY = -1;

    @EJB
    private PaymentRequestService paymentRequestService;
    @EJB
    private PaymentFileService paymentFileService;
    @EJB
    private ClearingHouseFileService clearingHouseFileService;

    // Covers every payment type with no delay override, and can optionally be limited to one club
    // scope.
    @Override
    @TransactionTimeout(value = 60 * 60) // 1 hour
    @FlushControl
    public PaymentFileGenerationResults generateOutgoingClearingFile(final int clearingHouseKey, final OutgoingFileTypeEnum fileType, @Nullable ScopeKey clubScopeKey) throws IllegalFormatException {
        return internalGenerateOutgoingClearingFile(clearingHouseKey, fileType, GeneratedPaymentType.ALL, null, clubScopeKey);
    }

    // Lets the caller choose the payment type and delay days, but never restricts generation to a
    // club scope.
    @Override
    @TransactionTimeout(value = 60 * 60) // 1 hour
    @FlushControl
    public PaymentFileGenerationResults generateOutgoingClearingFile(final int clearingHouseKey, final OutgoingFileTypeEnum fileType, final GeneratedPaymentType generatedPaymentType, final Integer paymentFileDelayDays) throws IllegalFormatException {
        return internalGenerateOutgoingClearingFile(clearingHouseKey, fileType, generatedPaymentType, paymentFileDelayDays, null);
    }

    // Shared body of both generate overloads: the role check runs before the scope is resolved or
    // any service call is made, so an unauthorised caller fails before any delivery is created.
    @WithSpan
    private PaymentFileGenerationResults internalGenerateOutgoingClearingFile(@SpanAttribute final int clearingHouseKey, @SpanAttribute final OutgoingFileTypeEnum fileType, @SpanAttribute final GeneratedPaymentType generatedPaymentType, @SpanAttribute final Integer paymentFileDelayDays, @Nullable ScopeKey clubScopeKey) throws IllegalFormatException {
        ClearingHouseData clearingHouseData = ClearingHouseCache.getInstance().getClearingHouse(clearingHouseKey);

        checkClearingHouseRole(clearingHouseData);

        try {
            final Scope clubScope;
            // A null key means no club restriction, and the service then receives a null Scope.
            if (clubScopeKey == null) {
                clubScope = null;
            }
            else {
                clubScope = ScopeProvider.getGlobal().getScope(clubScopeKey);
            }

            // Null entries in the service's results are dropped below, so the returned list can be
            // shorter than the service's own result list.
            final ClearingOutGenerationResults clearingOutGenerationResults = clearingHouseFileService.createOutgoingDelivery(clearingHouseKey, fileType, generatedPaymentType, paymentFileDelayDays, clubScope);
            // Map each clearing out result to a payment file result
            return new PaymentFileGenerationResults(
                    clearingOutGenerationResults.getResults().stream()
                            .filter(Objects::nonNull)
                            .map(this::toPaymentFileGenerationResult)
                            .collect(Collectors.toList())
            );
        }
        catch (IllegalFormatException e) {
            // Marking the transaction rollback-only before rethrowing discards whatever the
            // service already wrote in this transaction, while the caller still receives the
            // format error.
            ctx.setRollbackOnly(); // Roll back all
            throw e;
        }
    }

    // Runs the same role check as real generation and returns the deliveries that would be
    // produced, without keeping them.
    @Override
    @TransactionTimeout(value = 60 * 60) // 1 hour
    @FlushControl
    @WithSpan
    public DryRunDeliveryDTOs dryRunOutgoingClearingFile(@SpanAttribute final int clearingHouseKey, @SpanAttribute OutgoingFileTypeEnum fileType, @Nullable final ScopeKey clubScopeKey) throws IllegalFormatException {
        ClearingHouseData clearingHouseData = ClearingHouseCache.getInstance().getClearingHouse(clearingHouseKey);

        checkClearingHouseRole(clearingHouseData);

        // Invoice-type clearing houses always dry-run the PAYMENTS file type, whatever fileType
        // the caller passed.
        if (clearingHouseData.getClearingHouse().getClearingHouseType() == ClearingHouseType.INVOICE) {
            fileType = OutgoingFileTypeEnum.PAYMENTS;
        }

        try {
            DryRunDeliveryDTOs dryRunDeliveryDTOs = clearingHouseFileService.dryRunOutgoingDelivery(clearingHouseKey, fileType, GeneratedPaymentType.ALL, clubScopeKey);
            // Rollback-only is set even on success, so anything the service created while
            // simulating is discarded and only the returned DTOs survive.
            ctx.setRollbackOnly();
            return dryRunDeliveryDTOs;
        }
        catch (IllegalFormatException e) {
            ctx.setRollbackOnly(); // Roll back all
            throw e;
        }
    }

    // Example: a result whose ClearingOut is null becomes key -1 with null errors. Otherwise it
    // takes the ClearingOut's primary key as an int and its error text, and the partial flag is
    // copied in both cases.
    private PaymentFileGenerationResult toPaymentFileGenerationResult(ClearingOutGenerationResult result) {
        final ClearingOut clearingOut = result.getClearingOut();
        return new PaymentFileGenerationResult(clearingOut == null ? NO_PAYMENT_FILE_KEY : clearingOut.getPrimaryKey().intValue(), result.getPartial(), clearingOut == null ? null : clearingOut.getErrors());
    }

    // Checks IMPORT_AND_EXPORT_DELIVERY against the clearing house's own scope, not against the
    // club scope passed to generation.
    @WithSpan
    private void checkClearingHouseRole(ClearingHouseData clearingHouseData) {
        getSecurityChecker().checkCallerInScopedRole(Actions.IMPORT_AND_EXPORT_DELIVERY, clearingHouseData.getClearingHouse().getScope());
    }

    // Marks the incoming delivery as cleaned; an unknown id surfaces as an EJBException.
    @Override
    public void cleanIncomingFile(Integer deliveryId) {
        try {
            ClearingIn clearingIn = ClearingInUtil.getLocalHome().findByPrimaryKey(deliveryId);
            clearingIn.markAsCleaned();
        }
        catch (javax.ejb.ObjectNotFoundException ex) {
            throw new javax.ejb.EJBException(ex);
        }
    }

    // Loads one outgoing delivery by key and maps it; an unknown key surfaces as an EJBException.
    @Override
    @FlushControl
    public OutgoingDeliveryDTO getOutgoingDelivery(final int outgoingDeliveryKey) {
        try {
            final ClearingOut clearingOut = ClearingOutUtil.getLocalHome().findByPrimaryKey(outgoingDeliveryKey);
            return getOutgoingDeliveryDTO(clearingOut);
        }
        catch (javax.ejb.ObjectNotFoundException fx) {
            throw new javax.ejb.EJBException(fx);
        }
    }

    // Cancellation itself is done by PaymentRequestService, and the entity it returns is mapped to
    // a DTO.
    @Override
    public OutgoingDeliveryDTO cancelOutgoingDelivery(final int outgoingDeliveryKey) {
        final ClearingOut clearingOut = paymentRequestService.cancelOutgoingDelivery(outgoingDeliveryKey);
        return getOutgoingDeliveryDTO(clearingOut);
    }

    // Each call reads the clearing house from the cache. The final flag is true only for non-blank
    // error text, so whitespace-only errors count as none, unlike the incoming DTO, which checks
    // only for null.
    private OutgoingDeliveryDTO getOutgoingDeliveryDTO(final ClearingOut clearingOut) {
        final ClearingHouseDTO clearingHouse = getClearingHouseData(clearingOut.getClearingHousePk()).getClearingHouse();
        return new OutgoingDeliveryDTO(
            clearingOut.getPrimaryKey(),
            clearingHouse.getId(),
            clearingHouse.getName(),
            clearingHouse.getConfiguration().isPaymentAgreementRequired(),
            clearingOut.getState(),
            clearingOut.getRef(),
            clearingOut.getInvoiceCount(),
            clearingOut.getTotalAmount(),
            clearingOut.getReversalCount(),
            clearingOut.getTotalReversalAmount(),
            clearingOut.getRequestedDate(),
            clearingOut.getGeneratedDate(),
            clearingOut.getSentDate(),
            clearingOut.getConfirmedDate(),
            clearingOut.getDeliveryType(),
            clearingOut.getFileName(),
            StringUtils.isNotBlank(clearingOut.getErrors())
        );
    }

    private ClearingHouseData getClearingHouseData(Integer clearingHouseKey) {
        return ClearingHouseCache.getInstance().getClearingHouse(clearingHouseKey);
    }

    // Returns the stored delivery file of an outgoing delivery; an unknown id surfaces as an
    // EJBException.
    @Override
    @FlushControl
    public DeliveryFileDTO getOutgoingFileData(Integer clearingOutId) {
        try {
            log.debug("exportOutgoingEFTDeliveryFile(" + clearingOutId + ")");
            ClearingOut outLocal = ClearingOutUtil.getLocalHome().findByPrimaryKey(clearingOutId);
            return outLocal.getDeliveryFile();
        }
        catch (javax.ejb.ObjectNotFoundException e) {
            throw new javax.ejb.EJBException(e);
        }
    }

    // Marks the outgoing delivery as sent; an unknown id surfaces as an EJBException.
    @Override
    public void markOutgoingFileAsSent(Integer clearingOutId) {
        try {
            log.debug("setOutgoingFileAsSent(" + clearingOutId + ")");
            ClearingOut outLocal = ClearingOutUtil.getLocalHome().findByPrimaryKey(clearingOutId);
            outLocal.markAsSent();
        }
        catch (javax.ejb.ObjectNotFoundException e) {
            throw new javax.ejb.EJBException(e);
        }
    }

    // A null state selects deliveries in every state. dateInterval must be non-null with both
    // bounds set, since each bound is converted to an SQL date before the finder call.
    @Override
    @FlushControl
    public List<OutgoingDeliveryDTO> getOutgoingDeliveries(int clearingHouseKey, ClearingOutState state, SimpleDateInterval dateInterval) {
        Collection<? extends ClearingOut> clearingOuts;
        if (state == null) {
            clearingOuts = ClearingOutUtil.getLocalHome().findByClearingHouseAndDate(clearingHouseKey, dateInterval.getFromDate().getDateForSQL(), dateInterval.getToDate().getDateForSQL());
        }
        else {
            clearingOuts = ClearingOutUtil.getLocalHome().findByClearingHouseAndDateAndState(clearingHouseKey, dateInterval.getFromDate().getDateForSQL(), dateInterval.getToDate().getDateForSQL(), state.getId());
        }

        List<OutgoingDeliveryDTO> outgoingDeliveryDTOs = new ArrayList<>();
        for (ClearingOut clearingOut : clearingOuts) {
            outgoingDeliveryDTOs.add(getOutgoingDeliveryDTO(clearingOut));
        }
        return outgoingDeliveryDTOs;
    }

    // Returns the raw error text, which may be null; an unknown id surfaces as an EJBException.
    @Override
    @FlushControl
    public String getOutgoingFileErrors(Integer deliveryId) {
        try {
            ClearingOut clearingOut = ClearingOutUtil.getLocalHome().findByPrimaryKey(deliveryId);
            return clearingOut.getErrors();
        }
        catch (javax.ejb.ObjectNotFoundException fx) {
            throw new javax.ejb.EJBException(fx);
        }
    }

    // Pure delegation to PaymentFileService, which raises the declared upload, format, duplicate
    // and clearing-house exceptions and produces the returned list.
    @Override
    public List<Integer> importIncomingFile(Integer clearingHouseId, byte[] file, String fileName) throws FileAlreadyUploadedException, IllegalFormatException, DuplicateFileException, WrongClearingHouseException {
        return paymentFileService.importIncomingFile(clearingHouseId, file, fileName);
    }

    // Same filtering rules as getOutgoingDeliveries: a null state means all states, and both date
    // bounds are required.
    @Override
    @FlushControl
    public List<IncomingDeliveryDTO> getIncomingDeliveries(int clearingHouseKey, ClearingInState state, SimpleDateInterval dateInterval) {
        Collection<? extends ClearingIn> clearingIns;

        if (state == null) {
            clearingIns = ClearingInUtil.getLocalHome().findByClearingHouseAndDate(clearingHouseKey, dateInterval.getFromDate().getDateForSQL(), dateInterval.getToDate().getDateForSQL());
        }
        else {
            clearingIns = ClearingInUtil.getLocalHome().findByClearingHouseAndDateAndState(clearingHouseKey, dateInterval.getFromDate().getDateForSQL(), dateInterval.getToDate().getDateForSQL(), state.getId());
        }

        List<IncomingDeliveryDTO> incomingDeliveryDTOs = new ArrayList<>();
        for (ClearingIn clearingIn : clearingIns) {
            incomingDeliveryDTOs.add(getIncomingDeliveryDTO(clearingIn));
        }
        return incomingDeliveryDTOs;
    }

    // Returns the stored file of an incoming delivery; an unknown id surfaces as an EJBException.
    @Override
    @FlushControl
    public DeliveryFileDTO getIncomingFileData(Integer deliveryId) {
        try {
            ClearingIn clearingIn = ClearingInUtil.getLocalHome().findByPrimaryKey(deliveryId);
            return clearingIn.getDeliveryFile();
        }
        catch (javax.ejb.ObjectNotFoundException fx) {
            throw new javax.ejb.EJBException(fx);
        }
    }

    // Example: for ids [5, 7] where only 7 has errors, the result is "ID: 7", a dashed line, then
    // its errors and a blank line. The method returns null when no delivery has errors, including
    // for an empty list, and any unknown id aborts the whole call.
    @Override
    @FlushControl
    public String getIncomingFileErrors(List<Integer> deliveryIds) {
        try {
            StringBuffer allErrors = new StringBuffer();

            for (Integer deliveryId : deliveryIds) {
                ClearingIn clearingIn = ClearingInUtil.getLocalHome().findByPrimaryKey(deliveryId);

                String errors = clearingIn.getErrors();
                if (errors != null) {
                    allErrors.append("ID: ").append(deliveryId).append("\n");
                    allErrors.append("------------").append("\n");
                    allErrors.append(errors).append("\n\n");
                }
            }

            if (allErrors.length() > 0)
                return allErrors.toString();
            else
                return null;
        }
        catch (javax.ejb.ObjectNotFoundException fx) {
            throw new javax.ejb.EJBException(fx);
        }
    }

    // Loads one incoming delivery by key and maps it; an unknown key surfaces as an EJBException.
    @Override
    @FlushControl
    public IncomingDeliveryDTO getIncomingDelivery(int incomingDeliveryKey) {
        try {
            ClearingIn clearingIn = ClearingInUtil.getLocalHome().findByPrimaryKey(incomingDeliveryKey);
            return getIncomingDeliveryDTO(clearingIn);
        }
        catch (javax.ejb.ObjectNotFoundException fx) {
            throw new javax.ejb.EJBException(fx);
        }
    }

    // The error flag is true for any non-null error text, so an empty string still counts as
    // having errors.
    private IncomingDeliveryDTO getIncomingDeliveryDTO(ClearingIn clearingIn) {
        final ClearingHouseDTO clearingHouse = getClearingHouseData(clearingIn.getClearingHousePk()).getClearingHouse();
        return new IncomingDeliveryDTO(
            clearingIn.getPrimaryKey(),
            clearingHouse.getName(),
            clearingHouse.getConfiguration().isPaymentAgreementRequired(),
            clearingIn.getState(),
            clearingIn.getRef(),
            clearingIn.getPaymentCount(),
            clearingIn.getTotalAmount(),
            clearingIn.getReceivedDate(),
            clearingIn.getGeneratedDate(),
            clearingIn.getFileName(),
            clearingIn.getErrors() != null
        );
    }

    // Maps every outgoing delivery linked to the given exchanged file id; an empty finder result
    // gives an empty list.
    @Override
    @FlushControl
    public Collection<OutgoingDeliveryDTO> getOutgoingDeliveriesForFile(Integer fileId) {
        final Collection<? extends ClearingOut> byFile = ClearingOutUtil.getLocalHome().findByExchangedFile(fileId);
        return byFile.stream().map(o -> this.getOutgoingDeliveryDTO(o)).collect(Collectors.toList());
    }
}
