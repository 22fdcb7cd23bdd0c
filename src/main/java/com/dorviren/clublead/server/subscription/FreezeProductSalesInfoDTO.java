/*
 * Carries the sales information for a freeze product. The invoice line goes to the SalesInfoTO
 * superclass, and the receipt to be signed and the freeze interval are kept here as final fields,
 * returned unchanged by the getters.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;

public class FreezeProductSalesInfoDTO extends SalesInfoTO
{
   
   private final SignableReceiptDTO freezeReceiptDTO;
   private final SimpleDateInterval freezeInterval;
   
   public FreezeProductSalesInfoDTO(InvoiceLine freezeTypeInvoiceLine, final SignableReceiptDTO freezeReceiptDTO, final SimpleDateInterval freezeInterval) {
      super(freezeTypeInvoiceLine);
      
      this.freezeReceiptDTO = freezeReceiptDTO;
      this.freezeInterval = freezeInterval;
   }

   public SimpleDateInterval getFreezeInterval() {
      return freezeInterval;
   }
   
   /**
    * Declared final, so a subclass cannot override the receipt getter, while getFreezeInterval can
    * be overridden.
    */
   public final SignableReceiptDTO getFreezeReceiptDTO()
   {
      return freezeReceiptDTO;
   }
   
}
