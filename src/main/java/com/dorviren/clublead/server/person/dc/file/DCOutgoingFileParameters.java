/*
 * Serializable holder with final fields for the outgoing file type and the filter list given to
 * DataCleaningService.collectFile.
 */
package com.dorviren.clublead.server.person.dc.file;

import com.dorviren.clublead.person.dc.DatacleaningOutgoingFileType;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;

import java.io.Serializable;
import java.util.List;

public class DCOutgoingFileParameters implements Serializable 
{
    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getFilters.
     */
    public DCOutgoingFileParameters( DatacleaningOutgoingFileType fileType, List<DatacleaningFilterDTO> filters )
    {
        this.fileType = fileType;
        this.filters = filters;
    }
    
    public DatacleaningOutgoingFileType getFileType() 
    {
        return fileType;
    }
    
    public List<DatacleaningFilterDTO> getFilters()
    {
        return this.filters;
    }
    
    @Override
    public String toString(  )
    {
        // Gives for example [DCOutgoingFileParameters: fileType=X filters=[...]], using each
        // part's own toString.
        return "[" + "DCOutgoingFileParameters" + ": " + "fileType" + "=" + fileType + " " + "filters" + "=" + filters + "]";
    }
    
    private final DatacleaningOutgoingFileType fileType;
    private final List<DatacleaningFilterDTO> filters;
}
