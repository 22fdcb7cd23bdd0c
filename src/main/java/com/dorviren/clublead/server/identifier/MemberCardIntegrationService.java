/*
 * Declares the local EJB entry point for importing member cards from an exchanged file.
 */
package com.dorviren.clublead.server.identifier;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;

import javax.ejb.Local;

@Local
public interface MemberCardIntegrationService {

    ExchangedFileOperationResult importMemberCards(final ExchangedFile exchangedFile, final ExchangedFileProgressListener progressListener);

}
