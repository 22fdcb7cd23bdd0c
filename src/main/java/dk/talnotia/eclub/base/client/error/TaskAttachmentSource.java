/*
 * Names an attachment and opens a new stream over its content when asked.
 */
package dk.talnotia.eclub.base.client.error;

import java.io.InputStream;

public interface TaskAttachmentSource {

    public String getFileName();

    public InputStream createInputStream();
}
