package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link PaymentFileService}, so that the beans that inject it deploy. Not written yet: every member
 * refuses; the rules are not in the tree: the entities and rules behind them could not be worked out this session.
 */
@Stateless
public class PaymentFileServiceBean implements PaymentFileService {

	@Override
	public List<Integer> importIncomingFile(Integer clearingHouseId, byte[] fileContent, String fileName) throws FileAlreadyUploadedException, IllegalFormatException, DuplicateFileException, WrongClearingHouseException {
		throw new EJBException("PaymentFileService.importIncomingFile is not written yet");
	}
}
