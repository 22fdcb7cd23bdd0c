/*
 * Builds outgoing clearing house files from the database state and records the result. All three
 * public delivery methods funnel into write, which resolves the house and the centers of the
 * scope, then either hands agreement files to writeAgreements or collects each creditor's new
 * requests. It then drives the plug-in handler in a fixed nesting: startFile, then for each
 * creditor an account section containing date-ordered payment sections and an optional reversal
 * section, then endFile. A mutable Delivery accumulates what add and writeAgreements accept or
 * refuse, and store later turns it into a ClearingOut and moves the accepted requests and
 * agreements to their sent states. store therefore runs only after the file is complete, and the
 * dry run never calls it.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.ClearingOutGenerationResult;
import com.dorviren.clublead.gl.payment.ClearingOutGenerationResults;
import com.dorviren.clublead.gl.payment.GeneratedPaymentType;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IFileNameProvidingOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Writes the direct-debit file of a clearing house: the new payment requests of its creditors (in the centers of the
 * given scope, if one is given) go through the outgoing payment file handler of the clearing house's plug-in, per
 * creditor account and requested date, reversals in their own section. The generated payment type chooses the
 * requests: NONE writes none, SYSTEM_ONLY those no employee made, ALL every new one. A request the handler refuses
 * stays new and its reason is reported; the delivery is then partial, as it is when the format's maximum number of
 * records is reached. A real delivery is stored as a ClearingOut (FILE) with the file, its reference, counts and
 * totals, and the requests written are marked sent in it; a dry run stores nothing (its caller rolls back) and returns
 * the file. With no request to write, no delivery is made (a dry run returns one result without content; the scheduled
 * delivery of an exchanged file, which writes with the clearing house's own generated payment type, is aborted).
 * With a payment file delay, only the requests requested no later than that many days from today are written.
 * An agreement file signs the creditors' new agreements up (then CS_AGR_SENT) and their cancelled ones off (then
 * CS_AGR_SENT_END). The clearing house data by its external id refuses: nothing calls it (the files' callers take it
 * from ClearingHouseService).
 */
@Stateless
public class ClearingHouseFileServiceBean implements ClearingHouseFileService {

	@EJB
	private ClearingHouseEntityService clearingHouseEntityService;
	@EJB
	private PaymentRequestEntityService paymentRequestEntityService;
	@EJB
	private ClearingOutEntityService clearingOutEntityService;
	@EJB
	private PaymentAgreementService paymentAgreementService;
	@EJB
	private PersonEntityService personEntityService;
	@EJB
	private PaymentAgreementEntityService paymentAgreementEntityService;

	@Override
	public HashMap<ClearingHouseAccountDO,ClearingHouseCreditorDTO> getImportedClearingHouseAccounts(ParsedIncomingFileDO parsedFile, ClearingHouseData clearingHouse) {
		return new HashMap<>();
	}

	@Override
	public ClearingOutGenerationResults createOutgoingDelivery(int clearingHouseKey, OutgoingFileTypeEnum outType, GeneratedPaymentType newPaymentState, Scope scope) throws IllegalFormatException {
		// Passes no delay, so every new request is eligible whatever its requested date.
		return createOutgoingDelivery(clearingHouseKey, outType, newPaymentState, null, scope);
	}

	@Override
	public ClearingOutGenerationResults createOutgoingDelivery(int clearingHouseKey, OutgoingFileTypeEnum outType, GeneratedPaymentType newPaymentState, Integer paymentFileDelayDays, Scope scope) throws IllegalFormatException {
		Delivery delivery = write(clearingHouseKey, outType, newPaymentState, scope, paymentFileDelayDays);
		// Nothing to write gives an empty result list rather than a result without a ClearingOut.
		if (delivery == null) {
			return new ClearingOutGenerationResults(Collections.<ClearingOutGenerationResult> emptyList());
		}
		ClearingOut clearingOut = store(delivery);
		// The partial flag travels with the stored ClearingOut, so callers can tell that some
		// requests were refused or did not fit.
		return new ClearingOutGenerationResults(Collections.singletonList(new ClearingOutGenerationResult(clearingOut, delivery.partial)));
	}

	@Override
	public DryRunDeliveryDTOs dryRunOutgoingDelivery(int clearingHouseKey, OutgoingFileTypeEnum outType, GeneratedPaymentType newPaymentState, ScopeKey scopeKey) throws IllegalFormatException {
		// A null key means no scope, so no center filter applies. The dry run also passes no
		// delay.
		Delivery delivery = write(clearingHouseKey, outType, newPaymentState, scopeKey == null ? null : ScopeProvider.getGlobal().getScope(scopeKey), null);
		if (delivery == null) {
			// The only result then has no errors, no file and partial false.
			return new DryRunDeliveryDTOs(Collections.singletonList(new DryRunDeliveryDTO(null, null, false)));
		}
		DeliveryFileDTO file = new DeliveryFileDTO(delivery.handler.getFileReference(), delivery.handler.getBytes());
		// The error text is empty when nothing was refused.
		return new DryRunDeliveryDTOs(Collections.singletonList(new DryRunDeliveryDTO(delivery.errors.toString(), file, delivery.partial)));
	}

	@Override
	public ExchangedFileGenerateResult generateScheduledPaymentDelivery(ClearingHouseData clearingHouse, OutgoingFileTypeEnum outType, ExchangedFile exchangedFile, ExchangedFileProgressListener progressListener, OutputStream fileStream, long deadline) throws ClientException {
		Delivery delivery;
		try {
			// A scheduled file uses the house's own generated payment type, with no scope filter
			// and no delay.
			delivery = write(clearingHouse.getClearingHouseId().intValue(), outType, clearingHouse.getClearingHouse().getGeneratedPaymentType(), null, null);
		} catch (IllegalFormatException e) {
			throw new ClientException(e);
		}
		if (delivery == null) {
			return ExchangedFileGenerateResult.aborted();
		}
		ClearingOut clearingOut = store(delivery);
		// The exchanged file's key is set only after the ClearingOut exists, linking the stored
		// delivery to the file being generated.
		clearingOut.setExchangedFileId(exchangedFile.getKey());
		try {
			// The bytes go to the stream after storing. An IOException becomes an EJBException, a
			// system exception that makes the container roll the transaction back.
			fileStream.write(delivery.handler.getBytes());
		} catch (IOException e) {
			throw new EJBException(e);
		}
		// The reported name is the ClearingOut's file name when it has one; otherwise it is the
		// handler's file reference.
		return ExchangedFileGenerateResult.done(clearingOut.getFileName() == null ? delivery.handler.getFileReference() : clearingOut.getFileName(),
				MIMEType.BINARY);
	}

	@Override
	public ClearingHouseData getClearingHouseData(int externalClearingHouseId) {
		throw new EJBException("ClearingHouseFileService.getClearingHouseData is not written yet");
	}

	/** The delivery stored as a ClearingOut (FILE), with its requests sent in it. */
	private ClearingOut store(Delivery delivery) {
		ClearingOut clearingOut = clearingOutEntityService.create(delivery.house, PaymentRequestDeliveryType.FILE);
		clearingOut.setDelivery(delivery.handler.getBytes());
		clearingOut.setRef(delivery.handler.getFileReference());
		clearingOut.setInvoiceCount(Integer.valueOf(delivery.count));
		clearingOut.setTotalAmount(delivery.amount);
		clearingOut.setReversalCount(Integer.valueOf(delivery.reversalCount));
		clearingOut.setTotalReversalAmount(delivery.reversalAmount);
		// Stays null when only reversals were written, because add sets the date only for ordinary
		// requests.
		clearingOut.setRequestedDate(delivery.firstRequestedDate);
		// Errors are stored only when a refusal was noted.
		if (delivery.errors.length() > 0) {
			clearingOut.setErrors(delivery.errors.toString());
		}
		// Only handlers implementing IFileNameProvidingOutFileHandler supply a file name, so the
		// name stays unset for the rest.
		if (delivery.handler instanceof IFileNameProvidingOutFileHandler) {
			clearingOut.setFileNameProvidedByHandler(((IFileNameProvidingOutFileHandler) delivery.handler).getFileName());
		}
		// Marking happens after the ClearingOut is created so that each request can be linked to
		// it. Refused or skipped requests are not in written, so they stay new for the next
		// delivery.
		for (PaymentRequest request : delivery.written) {
			request.markAsSent(Optional.of(clearingOut));
		}
		// Each state change records the ClearingOut key in its change info. Sign-offs the handler
		// refused are not in signedOff, so they keep their state.
		for (PaymentAgreement agreement : delivery.signedUp) {
			agreement.setState(PaymentAgreementState.CS_AGR_SENT, new PaymentAgreementChangeInfo("Signed up in delivery " + clearingOut.getPrimaryKey()), null);
		}
		for (PaymentAgreement agreement : delivery.signedOff) {
			agreement.setState(PaymentAgreementState.CS_AGR_SENT_END, new PaymentAgreementChangeInfo("Signed off in delivery " + clearingOut.getPrimaryKey()), null);
		}
		return clearingOut;
	}

	/** A file written for one clearing house: its handler, what went in and what was refused. */
	private static final class Delivery {
		private ClearingHouseDTO house;
		/**
		 * Holds both payment and agreement handlers. store and the public methods use it only for
		 * the bytes, the file reference and the optional file name.
		 */
		private IPaymentRequestOutFileHandler handler;
		/**
		 * Holds only the requests the handler accepted, ordinary and reversal alike. Its size is
		 * what add compares with the record maximum.
		 */
		private final List<PaymentRequest> written = new ArrayList<>();
		private final List<PaymentAgreement> signedUp = new ArrayList<>();
		private final List<PaymentAgreement> signedOff = new ArrayList<>();
		private final StringBuilder errors = new StringBuilder();
		/**
		 * Set when a request or agreement is refused, or when a request is skipped because the
		 * file is full.
		 */
		private boolean partial;
		/**
		 * count and amount cover ordinary requests, and reversalCount and reversalAmount cover
		 * reversals. None of them include refused or skipped requests.
		 */
		private int count;
		private int reversalCount;
		private BigDecimal amount = BigDecimal.ZERO;
		private BigDecimal reversalAmount = BigDecimal.ZERO;
		private SimpleDate firstRequestedDate;
	}

	/**
	 * Writes the file of the clearing house's new payment requests (with a payment file delay, those requested no later
	 * than that many days from today); null when there is none to write.
	 */
	private Delivery write(int clearingHouseKey, OutgoingFileTypeEnum outType, GeneratedPaymentType paymentType, Scope scope, Integer delayDays) throws IllegalFormatException {
		ClearingHouse clearingHouse;
		try {
			clearingHouse = clearingHouseEntityService.findByPrimaryKey(Integer.valueOf(clearingHouseKey));
		} catch (ObjectNotFoundException e) {
			// A missing house key is turned into an EJBException.
			throw new EJBException(e);
		}
		ClearingHouseData data = clearingHouse.getClearingHouseData(false);
		// Null, not an empty list, means no scope; the list is passed unchanged to both finders.
		List<Integer> centers = null;
		if (scope != null) {
			centers = new ArrayList<>();
			for (CenterInfo center : scope.getAllChildCenters()) {
				centers.add(Integer.valueOf(center.getId()));
			}
		}
		// This branch is taken before any request lookup, so paymentType and delayDays have no
		// effect on agreement files.
		if (outType == OutgoingFileTypeEnum.AGREEMENTS) {
			return writeAgreements(clearingHouse, data, centers);
		}
		// Insertion order follows data.getCreditors(), and that is the order of the account
		// sections in the file.
		Map<ClearingHouseCreditorDTO, List<PaymentRequest>> requests = new LinkedHashMap<>();
		for (ClearingHouseCreditorDTO creditor : data.getCreditors()) {
			List<PaymentRequest> found = new ArrayList<>();
			// With NONE every creditor's list stays empty, so write returns null.
			if (paymentType != GeneratedPaymentType.NONE) {
				// Today is taken in the earliest time zone of the house's scope. For example, a
				// delay of 3 on day D admits requests requested up to D plus 3.
				SimpleDate requestedBy = delayDays == null ? null
						: SimpleDate.getToday(data.getClearingHouse().getScope().getEarliestTimeZone()).add(TimeUnit.DAY, delayDays.intValue());
				for (PaymentRequest request : paymentRequestEntityService.findNewByCreditorOptionalDateAndScope(creditor.getKey(), requestedBy, centers)) {
					// Keeps every request under ALL. Under any other type, only requests without
					// an employee key are kept.
					if (paymentType == GeneratedPaymentType.ALL || !request.getEmployeeKey().isPresent()) {
						found.add(request);
					}
				}
			}
			// Creditors with nothing to send get no entry, so the file has no empty account
			// sections.
			if (!found.isEmpty()) {
				requests.put(creditor, found);
			}
		}
		if (requests.isEmpty()) {
			// Returning here happens before the plug-in handler is created and before
			// getNextSerial is called.
			return null;
		}
		ClearingHouseDTO house = data.getClearingHouse();
		ClearingHouseDO houseDO = ClearingHouseFactory.getInstance().getClearingHouse(house.getId(), house.getName(), house.getSupplierId(),
				house.getExternalClearinghouseId(), house.getPropertiesConfiguration(), house.getRejectionFeeDelay());
		Delivery delivery = new Delivery();
		delivery.house = house;
		delivery.handler = ClearingHousePluginFactory.getInstance().getPlugin(house.getType()).getOutgoingPaymentFileHandler(houseDO,
				clearingHouse.getNextSerial());
		// An absent maximum becomes Integer.MAX_VALUE, so there is no limit. With a maximum of 2
		// and three requests, the third is skipped and the delivery is partial.
		int max = delivery.handler.getMaximumRecordsNumber().or(Integer.valueOf(Integer.MAX_VALUE)).intValue();
		delivery.handler.startFile(houseDO);
		for (Map.Entry<ClearingHouseCreditorDTO, List<PaymentRequest>> creditor : requests.entrySet()) {
			ClearingHouseCreditorDTO creditorDTO = creditor.getKey();
			ClearingHouseAccountDO account = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(houseDO, null,
					creditorDTO.getCreditorFields(), creditorDTO.getKey().getCreditorId(), creditorDTO.getName(), creditorDTO.getPropertiesConfiguration());
			// The TreeMap gives each requested date one payment section, in ascending date order.
			TreeMap<SimpleDate, List<PaymentRequest>> byDate = new TreeMap<>();
			List<PaymentRequest> reversals = new ArrayList<>();
			for (PaymentRequest request : creditor.getValue()) {
				// Reversals are collected regardless of date and written in a single section after
				// all the dated ones.
				if (request.getRequestType() == PaymentRequestType.REVERSAL) {
					reversals.add(request);
				} else {
					byDate.computeIfAbsent(request.getRequestedDate(), date -> new ArrayList<>()).add(request);
				}
			}
			delivery.handler.startAccountSection(account);
			for (Map.Entry<SimpleDate, List<PaymentRequest>> date : byDate.entrySet()) {
				delivery.handler.startPaymentSection(account, date.getKey());
				for (PaymentRequest request : date.getValue()) {
					add(delivery, request, false, max);
				}
				delivery.handler.endPaymentSection();
			}
			// A reversal section is opened only when the creditor has reversals.
			if (!reversals.isEmpty()) {
				delivery.handler.startPaymentReversalSection(account);
				for (PaymentRequest request : reversals) {
					add(delivery, request, true, max);
				}
				delivery.handler.endPaymentReversalSection();
			}
			delivery.handler.endAccountSection(account);
		}
		// endFile completes the file before anything reads it through getBytes or
		// getFileReference.
		delivery.handler.endFile(houseDO);
		return delivery;
	}

	/**
	 * Writes the agreement file of the clearing house: per creditor, its new agreements (CS_AGR_CREATED) are signed up
	 * and its cancelled ones (CS_AGR_CANCEL) signed off; one the handler refuses to sign off is noted and makes the file
	 * partial. Null when there is none to write.
	 */
	private Delivery writeAgreements(ClearingHouse clearingHouse, ClearingHouseData data, List<Integer> centers) throws IllegalFormatException {
		// Each value holds two lists: index 0 the sign-ups and index 1 the sign-offs.
		Map<ClearingHouseCreditorDTO, List<List<PaymentAgreement>>> agreements = new LinkedHashMap<>();
		for (ClearingHouseCreditorDTO creditor : data.getCreditors()) {
			List<PaymentAgreement> signups = paymentAgreementEntityService.findByCreditorAndStateOptionalClearingHouseReferenceAndScopes(
					Integer.valueOf(creditor.getKey().getClearingHouseId()), creditor.getKey().getCreditorId(), PaymentAgreementState.CS_AGR_CREATED, false, centers);
			List<PaymentAgreement> signoffs = paymentAgreementEntityService.findByCreditorAndStateOptionalClearingHouseReferenceAndScopes(
					Integer.valueOf(creditor.getKey().getClearingHouseId()), creditor.getKey().getCreditorId(), PaymentAgreementState.CS_AGR_CANCEL, false, centers);
			// Creditors with neither kind are left out, so they get no sections.
			if (!signups.isEmpty() || !signoffs.isEmpty()) {
				agreements.put(creditor, Arrays.asList(signups, signoffs));
			}
		}
		if (agreements.isEmpty()) {
			return null;
		}
		ClearingHouseDTO house = data.getClearingHouse();
		ClearingHouseDO houseDO = ClearingHouseFactory.getInstance().getClearingHouse(house.getId(), house.getName(), house.getSupplierId(),
				house.getExternalClearinghouseId(), house.getPropertiesConfiguration(), house.getRejectionFeeDelay());
		IPaymentAgreementOutFileHandler handler = ClearingHousePluginFactory.getInstance().getPlugin(house.getType()).getOutgoingAgreementFileHandler(houseDO,
				clearingHouse.getNextSerial());
		// A plug-in without an agreement handler returns null, and that is turned into an
		// EJBException.
		if (handler == null) {
			throw new EJBException(new IllegalStateException("Clearing house " + house.getName() + " writes no agreement files"));
		}
		Delivery delivery = new Delivery();
		delivery.house = house;
		delivery.handler = handler;
		handler.startFile(houseDO);
		for (Map.Entry<ClearingHouseCreditorDTO, List<List<PaymentAgreement>>> creditor : agreements.entrySet()) {
			ClearingHouseCreditorDTO creditorDTO = creditor.getKey();
			ClearingHouseAccountDO account = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(houseDO, null,
					creditorDTO.getCreditorFields(), creditorDTO.getKey().getCreditorId(), creditorDTO.getName(), creditorDTO.getPropertiesConfiguration());
			// For every creditor in the map, both the sign-up and sign-off sections are opened and
			// closed, even if one of its lists is empty.
			handler.startSignupSection(account);
			for (PaymentAgreement agreement : creditor.getValue().get(0)) {
				handler.signupAgreement(payerDO(agreement), paymentAgreementService.getPaymentAgreementDO(agreement));
				delivery.signedUp.add(agreement);
			}
			handler.endSignupSection();
			handler.startSignoffSection(account);
			for (PaymentAgreement agreement : creditor.getValue().get(1)) {
				try {
					handler.signoffAgreement(payerDO(agreement), paymentAgreementService.getPaymentAgreementDO(agreement));
					delivery.signedOff.add(agreement);
				} catch (AgreementException e) {
					delivery.errors.append(agreement.getKey()).append(": ").append(e.getMessage()).append('\n');
					delivery.partial = true;
				}
			}
			handler.endSignoffSection();
		}
		handler.endFile(houseDO);
		return delivery;
	}

	private PersonDO payerDO(PaymentAgreement agreement) {
		// The payer is the local customer of the account receivable behind the agreement's payment
		// account.
		return paymentAgreementService.getPersonDO(agreement.getPaymentAccount().getAccountReceivable().getCustomerLocal());
	}

	/** The request as the clearing house plugins see it: its key, date, amount, references, notify flag, type and texts. */
	static PaymentRequestDO requestDO(PaymentRequest request) {
		// When the request has no specification, every value taken from it is passed as null.
		PaymentRequestSpecification specification = request.getSpecification();
		return new PaymentRequestDO(request.getKey().getCenter(), request.getKey().getId(), request.getKey().getSubId(), request.getRequestedDate(),
				request.getRequestedAmount(), null, request.getRef(), request.getFullRef(), specification == null ? null : specification.getRef(),
				request.getPaymentAgreement().getNotify(), request.getRequestType(), specification == null ? null : specification.getText(),
				request.getClearinghousePaymentReference(), null, null, specification == null ? null : specification.getIncludedOverdueAmount(),
				specification == null ? null : specification.getOpenAmount());
	}

	/** Writes one request (or its reversal) unless the file is full; a refusal is noted and makes the file partial. */
	private void add(Delivery delivery, PaymentRequest request, boolean reversal, int max) throws IllegalFormatException {
		// The maximum counts both kinds of request. Once it is reached, each remaining request is
		// skipped without calling the handler and stays new.
		if (delivery.written.size() >= max) {
			delivery.partial = true;
			return;
		}
		PaymentAgreement agreement = request.getPaymentAgreement();
		PaymentRequestDO requestDO = requestDO(request);
		try {
			if (reversal) {
				delivery.handler.addPaymentRequestReversal(paymentAgreementService.getPaymentAgreementData(agreement), requestDO,
						paymentAgreementService.getPersonDO(personEntityService.findByPrimaryKey(request.getPayerKey())));
				delivery.reversalCount++;
				delivery.reversalAmount = delivery.reversalAmount.add(request.getRequestedAmount());
			} else {
				delivery.handler.addPaymentRequest(paymentAgreementService.getPaymentAgreementData(agreement), requestDO,
						paymentAgreementService.getPersonDO(personEntityService.findByPrimaryKey(request.getPayerKey())));
				delivery.count++;
				delivery.amount = delivery.amount.add(request.getRequestedAmount());
				// Keeps the earliest requested date among the written ordinary requests.
				if (delivery.firstRequestedDate == null || request.getRequestedDate().compareTo(delivery.firstRequestedDate) < 0) {
					delivery.firstRequestedDate = request.getRequestedDate();
				}
			}
			// Reached only after the handler has accepted the request, so the counts, the totals
			// and written stay in step.
			delivery.written.add(request);
		} catch (PaymentRequestNotAddedException e) {
			// A refused request is neither counted nor marked sent later. Its key and reason are
			// added to the errors on a line of their own.
			delivery.errors.append(request.getKey()).append(": ").append(e.getMessage()).append('\n');
			delivery.partial = true;
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
