/*
 * Contract for a file sent with an event: its MIME document and its file name.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;

public interface EventAttachment extends Serializable {
   MIMEDocument getDocument();

   String getFileName();
}
