/*
 * Bill data that also supplies the credit note being mapped.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

import dk.talnotia.eclub.gl.ar.CreditNoteDTO;

public interface CreditNoteData extends BillData {
  CreditNoteDTO getCreditNoteDTO();
}
