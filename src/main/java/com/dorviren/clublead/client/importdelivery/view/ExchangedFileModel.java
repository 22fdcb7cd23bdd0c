/*
 * Holds one exchanged file's list entry for a view, together with its available operations, its
 * performed operations, its exports and a field for a selected performed operation. The
 * constructor keeps the caller's collections as given and each getter returns that same reference.
 * After construction, only the content of selectedOperation can vary.
 */
package com.dorviren.clublead.client.importdelivery.view;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.file.ExchangedFileExportDTO;
import com.dorviren.clublead.server.file.ExchangedFileListDTO;
import com.dorviren.clublead.server.file.ExchangedFileOperationDTO;
import com.dorviren.clublead.server.file.ExchangedFilePerformedOperationDTO;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExchangedFileModel extends BaseModel
{
    private static final Logger log = LoggerFactory.getLogger(ExchangedFileModel.class);
    
    private final ExchangedFileListDTO exchangedFileListDTO;
    private final Collection<ExchangedFileOperationDTO> operations;
    private final Collection<ExchangedFilePerformedOperationDTO> performedOperations;
    /**
     * The only state exposed as a public field instead of a getter. It is built with the
     * performed-operation DTO class as its type.
     */
    public final Field<ExchangedFilePerformedOperationDTO> selectedOperation = new Field<>(ExchangedFilePerformedOperationDTO.class);
    private final Collection<ExchangedFileExportDTO> exports;
    
    public ExchangedFileModel(ExchangedFileListDTO exchangedFileListDTO, Collection<ExchangedFileOperationDTO> operations, 
	                          Collection<ExchangedFilePerformedOperationDTO> performedOperations, Collection<ExchangedFileExportDTO> exports)
    {
	// There are no null checks or copies here, so later changes the caller makes to these
	// collections show through the getters.
	this.exchangedFileListDTO = exchangedFileListDTO;
	this.operations = operations;
	this.performedOperations = performedOperations;
	this.exports = exports;
    }

    public ExchangedFileListDTO getExchangedFileListDTO()
    {
	return exchangedFileListDTO;
    }

    public Collection<ExchangedFileOperationDTO> getOperations()
    {
	return operations;
    }

    public Collection<ExchangedFilePerformedOperationDTO> getPerformedOperations()
    {
	return performedOperations;
    }
    
    public Collection<ExchangedFileExportDTO> getExports()
    {
	return exports;
    }
    
}
