/*
 * Local EJB contract for generating letters into an exchanged file's output stream, limited to the
 * given event type groups and optionally including inactive ones, with progress sent to a
 * listener. It can also cancel such a file operation.
 */
package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;

import dk.talnotia.eclub.templates.EventTypeGroup;

import java.io.OutputStream;
import java.util.List;

import javax.ejb.Local;

@Local
public interface LettersService {

  ExchangedFileGenerateResult generate(ExchangedFile exchangedFile, ExchangedFileProgressListener scheduleListener,
      OutputStream generateStream, List<EventTypeGroup> eventTypeGroups, boolean includeInactive);

  ExchangedFileOperationResult cancel(ExchangedFile exchangedFile, ExchangedFileProgressListener scheduleListener);

}
