/*
 * Serializable holder of three collections for one exchanged file: operations already performed,
 * operations still valid, and exports. The fields are final, but the collections are stored and
 * returned exactly as given, without copying. Callers therefore share the same collection objects
 * with whoever built the DTO, and any null passed in is returned as null.
 */
package com.dorviren.clublead.server.file;

import java.io.Serializable;
import java.util.Collection;

public class ExchangedFileDetailsDTO implements Serializable
{
	private final Collection<ExchangedFilePerformedOperationDTO> performedOperations;
	private final Collection<ExchangedFileOperationDTO> validOperations;
	private final Collection<ExchangedFileExportDTO> exports;

	public ExchangedFileDetailsDTO(Collection<ExchangedFilePerformedOperationDTO> performedOperations,
			Collection<ExchangedFileOperationDTO> validOperations,
			Collection<ExchangedFileExportDTO> exports)
	{
		this.performedOperations = performedOperations;
		this.validOperations = validOperations;
		this.exports = exports;
	}

	public Collection<ExchangedFilePerformedOperationDTO> getPerformedOperations()
	{
		return performedOperations;
	}
	public Collection<ExchangedFileOperationDTO> getValidOperations()
	{
		return validOperations;
	}

	/**
	 * @return the exports
	 */
	public Collection<ExchangedFileExportDTO> getExports() {
		return exports;
	}

}
