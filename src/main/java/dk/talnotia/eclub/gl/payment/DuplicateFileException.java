/*
 * Signals that a file was imported before. The exception carries the file's name, its reference
 * and the id of the earlier clearing in, both in the message and as localization arguments.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class DuplicateFileException extends ClientException {

    private final String filename;
    private final String ref;
    private final Integer pk;

    public DuplicateFileException(final String filename, final String ref, final Integer pk) {
        super("The file with ref " + ref + " have already been imported before with filename " + filename + " into the clearing in with id " + pk);
        this.filename = filename;
        this.ref = ref;
        this.pk = pk;
    }

    public String getFilename() {
        return filename;
    }

    public String getRef() {
        return ref;
    }

    public Integer getPk() {
        return pk;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        // The arguments always come in the order filename, reference, id, so a localized message
        // must use those positions.
        return new Object[]{filename, ref, pk};
    }
}
