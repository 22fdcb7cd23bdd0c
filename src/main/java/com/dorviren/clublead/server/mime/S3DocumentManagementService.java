/*
 * Local EJB contract for scheduling S3 documents for purging, either from purge info or for all of
 * one person's documents, listing the scheduled references, and purging one reference in its own
 * transaction.
 */
package com.dorviren.clublead.server.mime;

import com.dorviren.server.mime.S3DocumentPurgeInfo;

import dk.talnotia.eclub.person.PersonKey;

import java.util.List;

import javax.ejb.Local;

@Local
public interface S3DocumentManagementService {

  int scheduleForPurging(S3DocumentPurgeInfo purgeInfo);

  void scheduleAllDocumentsForPurging(PersonKey personKey);

  List<? extends S3DocumentReference> getDocumentsScheduledForPurge();

  void purgeDocumentInNewTransaction(S3DocumentReference S3DocumentReference);

}
