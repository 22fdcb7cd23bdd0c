package com.dorviren.clublead.server.file;

import java.io.Serializable;

/**
 * DTO holding necessary info to persist a file and set its initial state.
 */
public final class ExchangedFileCreateDTO implements Serializable
{

    private ExchangedFileContentDTO content;

    private ExchangedFileAgency agency;

    private String comment;

    private ExchangedFileStorageDTO storage;

    /**
     * All four fields stay null until their setters run, and nothing here checks them.
     */
    public ExchangedFileCreateDTO()
    {
    }

    /**
     * @return content
     */
    public ExchangedFileContentDTO getContent()
    {
        return content;
    }

    /**
     * @param content - new content to be set
     */
    public void setContent(ExchangedFileContentDTO content)
    {
        // Setters store the caller's objects directly, so later changes to those objects show
        // through this DTO.
        this.content = content;
    }

    /**
     * @return agency
     */
    public ExchangedFileAgency getAgency()
    {

        return agency;
    }

    /**
     * @param agency - new agency to be set
     */
    public void setAgency(ExchangedFileAgency agency)
    {
        this.agency = agency;
    }

    /**
     * @return comment
     */
    public String getComment()
    {
        return comment;
    }

    /**
     * @param comment the new comment to be set
     */
    public void setComment(String comment)
    {
        this.comment = comment;
    }

    /**
     * @return storage
     */
    public ExchangedFileStorageDTO getStorage()
    {
        return storage;
    }

    /**
     * @param storage - new storage to be set
     */
    public void setStorage(ExchangedFileStorageDTO storage)
    {
        this.storage = storage;
    }


}
