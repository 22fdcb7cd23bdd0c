/*
 * Scoped batch log entity keyed by Integer. Its data is readable with or without the MIME
 * document, and it is completed from an update.
 */
package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.util.MIMEDocument;

public interface BatchLog extends Scoped, KeyedEntity<Integer> {

    BatchLogTO getData();

    BatchLogTO getDataWithOutMimeDocument();

    void complete(BatchLogCompletionUpdateTO completionUpdate);

    BatchJobStatus getStatus();

    MIMEDocument getErrorLog();
}
