package com.dorviren.clublead.gl.payment.eft.sg.sc.incoming;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.CSVReadableRow;

/**
 * Handles one CSV record type. Returning false stops reading the file, and returning true
 * continues.
 */
interface SGSCRecordIn
{

  /**
   * Takes the row and does all needed stuff.
   * 
   * @param incomingFile
   * @param row
   * @return - true if parsing has to continue, false, if we just found bad file
   * @throws PropertyParseException
   */
  public abstract boolean handleRecordType(SGSCIncomingFileDO incomingFile, CSVReadableRow row)
      throws PropertyParseException;

}
