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

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Local EJB for building outgoing payment files and reading incoming ones.
 */
@Local
public interface ClearingHouseFileService {

    /**
     * Keyed by ClearingHouseAccountDO, so that type's equals and hashCode decide whether two
     * imported accounts merge into one entry.
     */
    HashMap<ClearingHouseAccountDO, ClearingHouseCreditorDTO> getImportedClearingHouseAccounts(ParsedIncomingFileDO parsedFile, ClearingHouseData clearingHouse);

    /**
     * Has no maxAgreements parameter, unlike the overload below.
     */
    ClearingOutGenerationResults createOutgoingDelivery(int serialsPrFile, OutgoingFileTypeEnum outType, GeneratedPaymentType newPaymentState,
            Scope scope) throws IllegalFormatException;

    /**
     * @param maxAgreements If not null, the maximum number of agreements to generate data for
     */
    ClearingOutGenerationResults createOutgoingDelivery(int serialsPrFile, OutgoingFileTypeEnum outType, GeneratedPaymentType newPaymentState,
            Integer maxAgreements, Scope scope) throws IllegalFormatException;

    /**
     * Dry run of the outgoing delivery generation. See {@link #createOutgoingDelivery(int, OutgoingFileTypeEnum, GeneratedPaymentType, Scope)}
     * for normal delivery generation
     *
     * @param scopeKey sets the scope for the dry run generation
     * @return data on the potential new bank delivery data
     */
    DryRunDeliveryDTOs dryRunOutgoingDelivery(int serialsPrFile, OutgoingFileTypeEnum outType, GeneratedPaymentType newPaymentState,
            @Nullable ScopeKey scopeKey) throws IllegalFormatException;

    /**
     * Takes the ClearingHouseData itself rather than an id. The output is written to the caller's
     * fileStream.
     */
    ExchangedFileGenerateResult generateScheduledPaymentDelivery(ClearingHouseData clearingHouse, OutgoingFileTypeEnum outType, ExchangedFile exchangedFile,
            ExchangedFileProgressListener progressListener, OutputStream fileStream, long deadline) throws ClientException;

    /**
     * Fetches the cached data on the {@link ClearingHouse}
     */
    ClearingHouseData getClearingHouseData(int externalClearingHouseId);
}
