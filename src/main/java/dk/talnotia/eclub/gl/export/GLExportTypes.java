/*
 * Shared integer codes marking an export as exported or cancelled.
 */
package dk.talnotia.eclub.gl.export;

public interface GLExportTypes {

    public final static int STATUS_EXPORTED  = 1;
    public final static int STATUS_CANCELLED = 2;

}
