/*
 * Accepts a record without reading it or changing the file object, so parsing continues.
 */
package com.dorviren.clublead.gl.payment.eft.sg.sc.incoming;

import dk.talnotia.eclub.util.fields.CSVReadableRow;

class SGSCSkipRecord implements SGSCRecordIn
{

  @Override
  public boolean handleRecordType(SGSCIncomingFileDO incomingFile, CSVReadableRow row)
  {
    return true;

  }

}
