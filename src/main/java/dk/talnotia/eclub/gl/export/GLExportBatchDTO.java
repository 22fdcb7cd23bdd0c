/*
 * Serializable snapshot of an export batch: its integer key, entry time and the id of the file it
 * was exported with, held as a boxed Integer so it can be null.
 */
package dk.talnotia.eclub.gl.export;

import java.io.Serializable;

public class GLExportBatchDTO implements Serializable {

    private final int key;
    private final long entryTime;
    private final Integer fileId;

    public GLExportBatchDTO(int key, long entryTime, Integer fileId) {
        this.key = key;
        this.entryTime = entryTime;
        this.fileId = fileId;
    }

    public int getKey() {
        return key;
    }

    public long getEntryTime() {
        return entryTime;
    }
    
    public Integer getFileId() {
        return fileId;
    }
    
    /**
     * Only the key and entry time appear; the file id is left out of this text.
     */
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("[GLExportBatchDTO:");
        result.append(" key=").append(key);
        result.append(" entryTime=").append(entryTime);
        result.append("]");
        return result.toString();
    }

}
