/*
 * Looks up the clearing house, refuses a file name it has already received, then builds the house
 * data, with its processing-day availability, that the house type's plugin needs to supply an
 * incoming file handler. The handler splits the file into deliveries. Each delivery is parsed,
 * compared by checksum with the deliveries already stored, and only then stored with the parsed
 * values. The keys of the stored deliveries are returned in the order the handler gave them.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Receives a file that a clearing house sent back: each delivery in it (as the house's incoming file handler splits
 * the file; the house is reached on the banking processing days of its scope) is read by that handler, which refuses a file not in the house's format, and is stored as a received
 * incoming delivery ({@link ClearingIn}) with the file name, the file's reference, total, record count and date; its
 * records are handled later (PaymentFileHandlerService). A file name the house has already received, or a delivery
 * identical to one already received, is refused.
 */
@Stateless
public class PaymentFileServiceBean implements PaymentFileService {

	@EJB
	private ClearingHouseEntityService clearingHouseEntityService;
	@EJB
	private ClearingInEntityService clearingInEntityService;
	@EJB
	private PaymentRequestService paymentRequestService;

	@Override
	public List<Integer> importIncomingFile(Integer clearingHouseId, byte[] fileContent, String fileName) throws FileAlreadyUploadedException, IllegalFormatException, DuplicateFileException, WrongClearingHouseException {
		ClearingHouseDTO house;
		try {
			// An unknown house id is not one of the declared failures; it surfaces as an
			// EJBException, a system exception.
			house = clearingHouseEntityService.findByPrimaryKey(clearingHouseId).getDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// A null file name skips this check, so only the checksum test below then guards against a
		// repeat.
		if (fileName != null && !clearingInEntityService.findFilenameByClearingHouse(clearingHouseId, fileName).isEmpty()) {
			throw new FileAlreadyUploadedException("File " + fileName + " is already uploaded to clearing house " + clearingHouseId, fileName);
		}
		// The house is reached on the banking processing days of its scope (the handlers date a record by them).
		ClearingHouseDO houseData = new ClearingHouseDO(house.getId(), house.getName(), house.getSupplierId(), house.getExternalClearinghouseId(),
				house.getPropertiesConfiguration(), paymentRequestService.getBankingProcessingTimeAvailability(house.getScope().getScopeKey(), house.getType()),
				house.getRejectionFeeDelay());
		// The handler is null for a house type that reads no incoming files, which is checked
		// next.
		IClearingHouseIncomingFileHandler handler = ClearingHousePluginFactory.getInstance().getPlugin(house.getType()).getIncomingFileHandler(houseData);
		if (handler == null) {
			throw new IllegalFormatException("Clearing house " + house.getName() + " reads no incoming files");
		}
		List<Integer> deliveries = new ArrayList<>();
		for (byte[] delivery : handler.getDeliveriesFromIncomingFile(fileContent, fileName)) {
			// Parsing runs before the duplicate test, so a delivery the handler cannot read is
			// refused as a format error even if it repeats one already stored.
			ParsedIncomingFileDO parsed = handler.handleIncomingFile(delivery);
			ClearingInEntity probe = new ClearingInEntity();
			// The probe is never handed to the service for storing; it is initialised only to
			// obtain the checksum that initialise derives for these bytes.
			probe.initialise(clearingHouseId, delivery, null, SimpleDate.getToday(house.getScope().getEarliestTimeZone()));
			// Any match at all refuses the delivery, and the first match supplies the earlier
			// file's name, reference and key.
			for (ClearingIn received : clearingInEntityService.findByChecksum(probe.getChecksum())) {
				throw new DuplicateFileException(received.getFileName(), received.getRef(), received.getKey());
			}
			// The cast relies on the entity service returning its ClearingInEntity implementation.
			ClearingInEntity in = (ClearingInEntity) clearingInEntityService.create(house, delivery, null);
			in.setCmpFileName(fileName);
			in.setRef(parsed.getFileReference());
			in.setTotalAmount(parsed.getTotalAmount());
			in.setPaymentCount(parsed.getTotalRecords());
			// The generated date is set only when the parser found one; otherwise whatever create
			// gave the delivery stays.
			if (parsed.getGeneratedDate() != null) {
				in.setGeneratedDate(parsed.getGeneratedDate());
			}
			// Parse errors do not stop the import; they are recorded on the stored delivery for
			// later handling.
			if (!parsed.getErrors().isEmpty()) {
				in.addError(parsed.getErrors());
			}
			deliveries.add(in.getKey());
		}
		return deliveries;
	}
}
