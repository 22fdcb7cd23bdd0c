package com.dorviren.clublead.server.file;

import java.io.Serializable;

/**
 * DTO with the result of a chunked file import.
 */
public class ExchangedChunkFileContentResultDTO implements Serializable
{
    /**
     * Only the id is returned. The chunked content is read back through the file id.
     */
    private final int fileId;

    /**
     * @param fileId id of the exchanged file.
     */
    public ExchangedChunkFileContentResultDTO(int fileId)
    {
        this.fileId = fileId;

    }

    /**
     * @return fileId
     */
    public int getFileId()
    {
        return fileId;
    }

}
