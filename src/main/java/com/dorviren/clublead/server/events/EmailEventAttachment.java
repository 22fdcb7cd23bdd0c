/*
 * An email attachment made of a MIME document and a base file name.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.util.MIMEDocument;

public class EmailEventAttachment implements EventAttachment {
   private static final long serialVersionUID = 2920446378377013342L;
   private final MIMEDocument document;
   private final String fileName;

   public EmailEventAttachment(MIMEDocument document, String fileName) {
      this.document = document;
      this.fileName = fileName;
   }

   public MIMEDocument getDocument() {
      return this.document;
   }

   public String getFileName() {
      // Appends the first extension of the document's type; for example, the name "receipt" with
      // extensions ["pdf"] gives "receipt.pdf".
      return this.fileName + "." + this.document.getType().getExtensions()[0];
   }
}
