/*
 * Shortens a description that has exactly one colon to its first piece, so 'Fee: March' becomes
 * 'Fee'; any other number of colons leaves the text unchanged.
 */
package dk.talnotia.eclub.gl.ar.ci.wrapper;

import com.google.common.base.Preconditions;

import org.apache.commons.lang.StringUtils;

final class FormatDescription {
    private final String description;

    public FormatDescription(final String description) {
        this.description = Preconditions.checkNotNull(description);
    }

    public String format() {
        if (StringUtils.countMatches(this.description, ":") == 1) {
            // The split drops empty pieces, so ':March' gives 'March'.
            return StringUtils.split(this.description, ':')[0];
        }
        return this.description;
    }
}
