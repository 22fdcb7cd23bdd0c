package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.ClearingOutGenerationResults;
import com.dorviren.clublead.gl.payment.GeneratedPaymentType;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.util.ClientException;

import java.io.OutputStream;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link ClearingHouseFileService}, so that the beans that inject it deploy. Not written yet: every
 * member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules behind them
 * could not be worked out this session). The members nothing calls return the plainest value of their type.
 */
@Stateless
public class ClearingHouseFileServiceBean implements ClearingHouseFileService {

	@Override
	public HashMap<ClearingHouseAccountDO,ClearingHouseCreditorDTO> getImportedClearingHouseAccounts(ParsedIncomingFileDO parsedFile, ClearingHouseData clearingHouse) {
		return new HashMap<>();
	}

	@Override
	public ClearingOutGenerationResults createOutgoingDelivery(int serialsPrFile, OutgoingFileTypeEnum outType, GeneratedPaymentType newPaymentState, Scope scope) throws IllegalFormatException {
		throw new EJBException("ClearingHouseFileService.createOutgoingDelivery is not written yet");
	}

	@Override
	public ClearingOutGenerationResults createOutgoingDelivery(int serialsPrFile, OutgoingFileTypeEnum outType, GeneratedPaymentType newPaymentState, Integer maxAgreements, Scope scope) throws IllegalFormatException {
		throw new EJBException("ClearingHouseFileService.createOutgoingDelivery is not written yet");
	}

	@Override
	public DryRunDeliveryDTOs dryRunOutgoingDelivery(int serialsPrFile, OutgoingFileTypeEnum outType, GeneratedPaymentType newPaymentState, ScopeKey scopeKey) throws IllegalFormatException {
		throw new EJBException("ClearingHouseFileService.dryRunOutgoingDelivery is not written yet");
	}

	@Override
	public ExchangedFileGenerateResult generateScheduledPaymentDelivery(ClearingHouseData clearingHouse, OutgoingFileTypeEnum outType, ExchangedFile exchangedFile, ExchangedFileProgressListener progressListener, OutputStream fileStream, long deadline) throws ClientException {
		throw new EJBException("ClearingHouseFileService.generateScheduledPaymentDelivery is not written yet");
	}

	@Override
	public ClearingHouseData getClearingHouseData(int externalClearingHouseId) {
		throw new EJBException("ClearingHouseFileService.getClearingHouseData is not written yet");
	}
}
