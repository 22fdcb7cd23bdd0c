/*
 * Takes two kinds of delivery through the same steps: a state check, a parse by a plugin, and a
 * handler chosen per record. A clearing house delivery is handled at most BATCH_SIZE records per
 * call, starting at its stored sub-state; the call then stores the new position and marks the
 * delivery HANDLING or HANDLED, so a caller repeats it until the returned progress is finished. A
 * cash collection delivery is handled in one pass, and the error text it gathers decides between
 * ERRORED and the handled or reversed state.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInState;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServicePlugin;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingCashCollectionRecord;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingCashCollectionRecordResult;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingRecordCommand;
import dk.talnotia.eclub.gl.payment.cashcollection.ParsedIncomingDelivery;
import dk.talnotia.eclub.gl.payment.eft.AgreementMessageHandler;
import dk.talnotia.eclub.gl.payment.eft.PaymentMessageHandler;
import dk.talnotia.eclub.gl.payment.eft.RefundMessageHandler;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;

import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * The handling of incoming deliveries. A clearing house delivery (verified) is read by its clearing house's plugin and
 * its records handled a batch at a call, from where the last call stopped (kept as the delivery's sub-state): payments
 * by {@link PaymentMessageHandler} (matching leniently and retrying rejected requests as the system properties say),
 * agreement changes by {@link AgreementMessageHandler}, refunds by {@link RefundMessageHandler}, each for the creditor
 * of its clearing house account; the delivery is handled after its last record. A cash collection delivery (verified, or handled to reverse it) is read by its service's plugin and each
 * record handled (or reversed) by the plugin's command; the records' errors and the records that matched no debt are
 * kept with the delivery.
 */
@Stateless
public class PaymentFileHandlerServiceBean implements PaymentFileHandlerService {

	/** The records of a clearing house delivery handled in one call. */
	static final int BATCH_SIZE = 500;

	/**
	 * Supplies the clearing house data and DO that the plugin and the handlers need.
	 */
	@EJB
	private ClearingHouseService clearingHouseService;

	/**
	 * Maps the parsed file's accounts to their creditors, which handleRecords looks up per record.
	 */
	@EJB
	private ClearingHouseFileService clearingHouseFileService;

	/**
	 * Passed to the payment handler made in handleRecords.
	 */
	@EJB
	private PaymentRequestService paymentRequestService;

	@EJB
	private CashCollectionInEntityService cashCollectionInEntityService;

	@Override
	public IncomingDeliveryHandlingProgressDTO handleIncomingFile(Integer deliveryId) {
		ClearingIn delivery;
		try {
			delivery = ClearingInUtil.getLocalHome().findByPrimaryKey(deliveryId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// HANDLING is accepted so that the next call can carry on with a partly handled delivery;
		// every other state, HANDLED and BAD included, is refused.
		if (delivery.getState() != ClearingInState.VERIFIED && delivery.getState() != ClearingInState.HANDLING) {
			throw new EJBException("Incoming delivery " + deliveryId + " is " + delivery.getState().getExternalName() + ", not verified");
		}
		ClearingHouseData clearingHouse = clearingHouseService.getClearingHouseData(delivery.getClearingHousePk().intValue());
		ClearingHouseDO clearingHouseDO = clearingHouseService.getClearingHouseDO(clearingHouse.getClearingHouse());
		// The plugin is chosen by the same clearing house pk that the clearing house data was read
		// by.
		IClearingHousePlugin plugin = ClearingHousePluginFactory.getInstance().getPlugin(delivery.getClearingHousePk().intValue());
		ParsedIncomingFileDO parsed;
		try {
			// The whole file is parsed again on every call, and the sub-state indexes into its
			// record list, so the parse must give the records in the same order each time.
			parsed = plugin.getIncomingFileHandler(clearingHouseDO).handleIncomingFile(delivery.getDeliveryFile().getData());
		} catch (IllegalFormatException e) {
			// An unreadable file marks the delivery BAD and returns a finished, empty progress
			// (total 0, from 0, to 0), so a caller that loops until finished stops.
			delivery.addError(e.getMessage());
			delivery.setState(ClearingInState.BAD);
			IncomingDeliveryHandlingProgressDTO bad = new IncomingDeliveryHandlingProgressDTO(Integer.valueOf(0), 0, 0);
			bad.setFinished(true);
			return bad;
		}
		List<BaseMessageDO> records = parsed.getRecords();
		// With 1200 records, successive calls handle 0 to 500, 500 to 1000 and 1000 to 1200, and
		// the third stores 1200 and finishes. A null sub-state means the first call.
		int from = delivery.getSubState() == null ? 0 : delivery.getSubState().intValue();
		int to = Math.min(records.size(), from + BATCH_SIZE);
		IncomingDeliveryHandlingProgressDTO progress = new IncomingDeliveryHandlingProgressDTO(Integer.valueOf(records.size()), from, to);
		// Both system properties are read on every call at the clearing house's scope; they may be
		// null, which the handlers treat as false through Boolean.TRUE.equals.
		handleRecords(plugin, delivery, clearingHouseDO, clearingHouseFileService.getImportedClearingHouseAccounts(parsed, clearingHouse),
				records.subList(from, to), progress, SystemPropertyProviderUtil.getValue(SystemPropertyKey.USE_LENIENT_MATCH, clearingHouse.getClearingHouse().getScope()),
				SystemPropertyProviderUtil.getValue(SystemPropertyKey.SUPPORT_EXTERNAL_RETRIES_OF_REJECTED_PAYMENT_REQUESTS, clearingHouse.getClearingHouse().getScope()));
		// The sub-state is saved so the next call resumes at to. With no records, from and to are
		// both 0 and the delivery becomes HANDLED at once.
		delivery.setSubState(Integer.valueOf(to));
		boolean finished = to >= records.size();
		delivery.setState(finished ? ClearingInState.HANDLED : ClearingInState.HANDLING);
		progress.setFinished(finished);
		return progress;
	}

	/**
	 * Each record by the handler of its kind (an agreement with its payment by both), for the creditor of its account;
	 * a record without a creditor, or of another kind, is noted on the delivery.
	 */
	void handleRecords(IClearingHousePlugin plugin, ClearingIn delivery, ClearingHouseDO clearingHouseDO, Map<ClearingHouseAccountDO, ClearingHouseCreditorDTO> creditors,
			List<BaseMessageDO> records, IncomingDeliveryHandlingProgressDTO progress, Boolean lenientMatch, Boolean externalRetries) {
		// One payment handler is made lazily and reused for the whole batch, while agreement and
		// refund handlers are made new for each record.
		PaymentMessageHandler payments = null;
		for (BaseMessageDO record : records) {
			// The record's account is the map key, so the DO's equals and hashCode decide the
			// match; a record with no creditor is noted, and the batch goes on.
			ClearingHouseCreditorDTO creditor = creditors.get(record.getClearingHouseAccount());
			if (creditor == null) {
				delivery.addError(record.getRecordNumber(), "No creditor of the clearing house for the account of record " + record.getRecordNumber());
				continue;
			}
			// A combined agreement-and-payment record is handled here first and then again in the
			// payment branch below, so the agreement change comes before its payment.
			if (record instanceof AgreementMessageDO || record instanceof AgreementPaymentMessageDO) {
				AgreementMessageDO agreement = record instanceof AgreementMessageDO ? (AgreementMessageDO) record : ((AgreementPaymentMessageDO) record).getAgreementMessage();
				new AgreementMessageHandler(true).handle(plugin, Optional.of(delivery), creditor, record.getRecordNumber(), agreement, progress);
			}
			if (record instanceof PaymentMessageDO || record instanceof AgreementPaymentMessageDO) {
				PaymentMessageDO payment = record instanceof PaymentMessageDO ? (PaymentMessageDO) record : ((AgreementPaymentMessageDO) record).getPaymentMessage();
				if (payments == null) {
					payments = new PaymentMessageHandler(true, Boolean.TRUE.equals(externalRetries), paymentRequestService);
				}
				payments.handle(plugin, Optional.of(delivery), creditor, record.getRecordNumber(), payment, progress, Boolean.TRUE.equals(lenientMatch), clearingHouseDO);
			} else if (record instanceof RefundMessageDO) {
				new RefundMessageHandler().handle(delivery, creditor, record.getRecordNumber(), (RefundMessageDO) record, progress);
			} else if (!(record instanceof AgreementMessageDO)) {
				delivery.addError(record.getRecordNumber(), "Record " + record.getRecordNumber() + " of kind " + record.getClass().getSimpleName() + " is not handled");
			}
		}
	}

	@Override
	public void handleIncomingCashCollectionFile(Integer deliveryId, boolean reverse) {
		CashCollectionInIntf delivery;
		try {
			delivery = cashCollectionInEntityService.findByPrimaryKey(deliveryId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// Reversing needs a HANDLED delivery and handling needs a VERIFIED one; for example,
		// reverse true on a VERIFIED delivery is refused.
		CashCollectionInState expected = reverse ? CashCollectionInState.HANDLED : CashCollectionInState.VERIFIED;
		if (delivery.getState() != expected) {
			throw new EJBException("Cash collection delivery " + deliveryId + " is " + delivery.getState().getExternalName() + ", not " + expected.getExternalName());
		}
		// The plugin comes from the delivery's own cash collection service.
		handleCashCollectionDelivery(delivery, delivery.getCashCollectionServiceLocal().getPlugin(), reverse);
	}

	/**
	 * The records of the delivery handled (or reversed) by the plugin's command: the delivery is handled (reversed),
	 * or errored with the errors of the file and its records.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	static void handleCashCollectionDelivery(CashCollectionInIntf delivery, CashCollectionServicePlugin plugin, boolean reverse) {
		ParsedIncomingDelivery<?> parsed = plugin.parseIncomingDelivery(delivery);
		IncomingRecordCommand command = reverse ? plugin.getReverseIncomingRecordCommand() : plugin.getHandleIncomingRecordCommand();
		// The file's parse errors start the error text, and a null becomes empty.
		StringBuilder errors = new StringBuilder(parsed.getErrors() == null ? "" : parsed.getErrors());
		for (IncomingCashCollectionRecord record : parsed.getRecords()) {
			// Every record is executed even after an earlier one failed; error and
			// unmatched-record texts are appended with no separator between them.
			IncomingCashCollectionRecordResult result = command.execute(record);
			if (result.getError() != null) {
				errors.append(result.getError());
			}
			if (result.getUnmatchedRecords() != null) {
				errors.append(result.getUnmatchedRecords());
			}
		}
		// Any text at all, from the parse or from a record, makes the delivery ERRORED whatever
		// reverse is; for example, a reversal with one unmatched record ends ERRORED. Only a run
		// with no text reaches HANDLED or REVERESED, and then the stored errors are null.
		delivery.setErrors(errors.length() == 0 ? null : errors.toString());
		delivery.setState(errors.length() > 0 ? CashCollectionInState.ERRORED : reverse ? CashCollectionInState.REVERESED : CashCollectionInState.HANDLED);
	}
}
