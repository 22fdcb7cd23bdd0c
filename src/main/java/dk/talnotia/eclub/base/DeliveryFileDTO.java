/*
 * Holds a delivery file's name and bytes as an immutable, serializable value. The array is copied
 * on the way in and again on every read, so no caller can change the bytes another caller sees.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;

/**
 * The file of an incoming or outgoing delivery as handed to the client: its name and its stored
 * content (the stored form, e.g. a zip archive; whoever writes it out decides how to unpack it).
 */
public final class DeliveryFileDTO implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String fileName;
    private final byte[] data;

    /**
     * @param fileName the name proposed when the file is saved, or null
     * @param data the stored content, or null when there is none
     */
    public DeliveryFileDTO( String fileName, byte[] data )
    {
        this.fileName = fileName;
        // Copying here keeps later writes to the caller's array from reaching this object.
        this.data = data == null ? null : data.clone();
    }

    public String getFileName()
    {
        return this.fileName;
    }

    /**
     * @return a copy of the stored content, or null
     */
    public byte[] getData()
    {
        return this.data == null ? null : this.data.clone();
    }

    @Override
    public String toString()
    {
        // Shows only the byte count, e.g. DeliveryFileDTO[a.zip, 120 bytes], so the content is
        // never printed.
        return "DeliveryFileDTO[" + this.fileName + ", " + ( this.data == null ? "no data" : this.data.length + " bytes" ) + "]";
    }
}
