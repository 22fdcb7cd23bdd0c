package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;

/**
 * Information on any actions performed on files (imports, exports etc).
 */
public interface IExchangedFileOperationEntity extends KeyedEntity<Integer> {

  /**
   * Who performed the operation.
   * 
   * @return The employee key.
   */
  FederatedIntegerKey getEmployeeKey();

  /**
   * Gets the date and time of the operation.
   * 
   * @return The time interval.
   */
  TimeInterval getTimeInterval();

  /**
   * Sets the last known status code of this operation.
   * 
   * @param result The operation result.
   */
  void setResult(ExchangedFileOperationResultCode result);

  /**
   * Tells the last known status code of this operation.
   * 
   * @return The operation result.
   */
  ExchangedFileOperationResultCode getResult();

  /**
   * What the operation did - for example how many files it imported.
   * 
   * @return The count data.
   */
  ExchangedFileCounts getCounts();

  /**
   * The id of the operation.
   * 
   * @return The operation id.
   */
  String getOperationId();

  /**
   * The lookup is handed in for building the DTO. It is not kept by this interface.
   */
  ExchangedFilePerformedOperationDTO getDTO(ExchangedFileOperationLookup lookup);

  /**
   * @return The error log of the operation.
   */
  String getErrorLog();

  /**
   * Only the result and the error log can be set through this interface. Employee, time, counts
   * and operation id are read-only here.
   */
  void setErrorLog(String errorLog);

}
