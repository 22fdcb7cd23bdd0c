package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.GeneratedPaymentType;
import com.dorviren.clublead.server.gl.payment.PaymentFileGenerationResults;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

/**
 * This is a remote EJB interface, so arguments and results are passed by value across the remote
 * boundary. The two generateOutgoingClearingFile overloads differ in selection: one uses an
 * optional service scope, the other a generated payment type plus a payment request key.
 * dryRunOutgoingClearingFile builds the scheduled actions without scheduling them. Per its
 * contract, importIncomingFile must leave no created objects behind when it fails. Its exceptions
 * tell apart a re-import of the same file, the same content under another name, and a file that
 * does not fit the clearing house. The single-delivery getters may return null when the id is
 * unknown.
 */
@Remote
public interface PaymentFileFacade {

  /**
   * Generates an outgoing payment file based on the newly created and for the
   * specified payment type and schedules for sending.
   * 
   * @param paymentTypeId
   *          clearinghouse id of the payment type
   * @param outputFileTypeId
   *          id of the file type (for example debtor for the country has one
   *          output type, but multiple input types)
   * @param serviceScopeKey
   *          scope to get the file generator
   * @return if successful, the result of the generation containing the scheduled
   *         actions and added messages
   * @throws IllegalFormatException
   *           when illegal format detected during outgoing file generation.
   */

  public PaymentFileGenerationResults generateOutgoingClearingFile(int paymentTypeId,
      OutgoingFileTypeEnum outputFileTypeId, @Nullable ScopeKey serviceScopeKey)
      throws IllegalFormatException;

  /**
   * Generates an outgoing payment file based on the payment types
   * 
   * @param paymentTypeId
   *          clearinghouse id of the payment type
   * @param outputFileTypeId
   *          id of the file type (for example debtor for the country has one
   *          output type, but multiple input types)
   * @param generatedPaymentType
   *          {@link GeneratedPaymentType}
   * @param paymentRequestKey
   *          payment request key
   * @return if successful, the result of the generation containing the scheduled
   *         actions and added messages
   * @throws IllegalFormatException
   *           when illegal format detected during outgoing file generation.
   */

  public PaymentFileGenerationResults generateOutgoingClearingFile(int paymentTypeId,
      OutgoingFileTypeEnum outputFileTypeId, GeneratedPaymentType generatedPaymentType,
      Integer paymentRequestKey) throws IllegalFormatException;

  /**
   * Generates the 'scheduled actions' for the outgoing payment, but do not
   * schedule them for sending
   * 
   * @param clearingHouseId
   *          id of the payment type
   * @param ClearingOutType
   *          outgoing file type
   * @param serviceScopeKey
   *          scope to get the file generator
   * @return the scheduled payment
   */

  public DryRunDeliveryDTOs dryRunOutgoingClearingFile(int clearingHouseId,
      OutgoingFileTypeEnum ClearingOutType, @Nullable ScopeKey serviceScopeKey)
      throws IllegalFormatException;

  /**
   * Clean an input file, resetting its status
   * 
   * @param fileId
   */
  public void cleanIncomingFile(Integer fileId);

  /**
   * Gets information on an outgoing clearing based on its unique id.
   * 
   * @param clearingId
   *          clearing id
   * @return outgoing delivery object or null if the delivery id is not found
   */
  public OutgoingDeliveryDTO getOutgoingDelivery(int clearingId);

  /**
   * Cancels the outgoing delivery based on its unique id.
   * 
   * @param deliveryId
   *          delivery id
   * @return outgoing delivery object with status updated
   */
  public OutgoingDeliveryDTO cancelOutgoingDelivery(int deliveryId);

  /**
   * Gets the file data for an outgoing clearing by delivery ID
   * 
   * @param clearingID
   *          clearing ID
   * @return Data for file
   */
  public DeliveryFileDTO getOutgoingFileData(Integer clearingID);

  /**
   * Gets information on the collection of outgoing clearings based on the
   * provided parameters
   * 
   * @param paymentTypeId
   *          the clearing house id
   * @param outputType
   *          the outgoing clearing state
   * @param timePeriod
   *          time period
   * @return a list of outgoing clearings
   */
  public List<OutgoingDeliveryDTO> getOutgoingDeliveries(int paymentTypeId,
      ClearingOutState outputType, SimpleDateInterval timePeriod);

  /**
   * Gets the payment file errors associated with a file ID for an outgoing
   * clearing
   * 
   * @param fileId
   *          file ID
   * @return Errors as a string
   */
  public String getOutgoingFileErrors(Integer fileId);

  /**
   * Imports the contents of the file, creates an import structure suitable for
   * processing.
   * 
   * @param clearingHouseId
   *          ID of the clearing house that the file originates from
   * 
   * @param fileContent
   *          the contents of the file
   * 
   * @param fileName
   *          the name of the file
   * 
   * @return a list of sub-file IDs. If one or more of the files were not
   *         recognized, the return list will contain several entries. The
   *         parent-file ID is never returned by this function, since all
   *         related sub-files must be retrieved by the parent ID.
   * 
   * @throws IllegalFormatException
   *           If the contents of the file is not in the correct format. Also
   *           when any other unexpected error occurs. The object creation must
   *           be reverted, so that the system is in the same state as before the
   *           call to this method.
   * 
   * @throws FileAlreadyUploadedException
   *           When a file is re-imported, this exception will be thrown.
   *           Returning the already imported files (IDs) for possible further
   *           processing.
   * 
   * @throws DuplicateFileException
   *           When a file with a different name, but the same content is
   *           imported. The name of the file, which the error occurred
   *           for is given in the exception.
   * 
   * @throws WrongClearingHouseException
   *           When a file is tried imported for the incorrect CH. This can be
   *           the case when the correct connection does not exists for the data
   *           in the file. Also used when the system is set in a special file
   *           upload mode that does not match with the data in the file. The
   *           file name that caused the error is given in the exception.
   */
  public List<Integer> importIncomingFile(Integer clearingHouseId,
      byte[] fileContent, String fileName) throws FileAlreadyUploadedException,
      IllegalFormatException, DuplicateFileException, WrongClearingHouseException;

  /**
   * Gets information on the collection of incoming clearings based on the
   * provided parameters
   * 
   * @param paymentTypeId
   *          the clearing house id
   * @param inputType
   *          the incoming clearing state
   * @param timePeriod
   *          time period
   * @return a list of incoming clearings
   */
  public List<IncomingDeliveryDTO> getIncomingDeliveries(int paymentTypeId,
      ClearingInState inputType, SimpleDateInterval timePeriod);

  /**
   * Gets the file data for an incoming clearing.
   * 
   * @param clearingID
   *          clearing ID
   * @return Data for file
   */
  public DeliveryFileDTO getIncomingFileData(Integer clearingID);

  /**
   * Gets the payment file errors associated with a collection of file IDs for
   * an incoming clearing.
   * 
   * @param fileIds
   *          collection of file IDs
   * @return Errors as a string
   */
  public String getIncomingFileErrors(List<Integer> fileIds);

  /**
   * Gets information on an incoming clearing based on its unique id.
   * 
   * @param clearingId
   *          clearing id
   * @return clearing object or null if the clearing id is not found
   */
  public IncomingDeliveryDTO getIncomingDelivery(int clearingId);

  /**
   * Marks the outgoing file as being sent
   */
  public void markOutgoingFileAsSent(Integer paymentFileId);

  /**
   * Gets all the outgoing deliveries for the specified payment file id.
   */
  public Collection<OutgoingDeliveryDTO> getOutgoingDeliveriesForFile(Integer paymentFileId);

}
