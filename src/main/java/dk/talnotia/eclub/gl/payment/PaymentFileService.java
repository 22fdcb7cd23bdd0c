/*
 * Local interface that exposes only incoming payment file import, with the same parameters, return
 * type and declared exceptions as the remote facade's importIncomingFile.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.List;

import javax.ejb.Local;

/**
 * Local interface for PaymentFileService service
 */
@Local
public interface PaymentFileService {
  public List<Integer> importIncomingFile(
      Integer clearingHouseId, byte[] fileContent,
      String fileName) throws FileAlreadyUploadedException,
      IllegalFormatException, DuplicateFileException,
      WrongClearingHouseException;

}
