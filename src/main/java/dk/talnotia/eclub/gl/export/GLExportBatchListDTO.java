/*
 * Serializable, immutable holder pairing a list of exchanged export files with the id of the file
 * to focus on.
 */
package dk.talnotia.eclub.gl.export;

import com.dorviren.clublead.server.file.ExchangedFileListDTO;

import java.io.Serializable;
import java.util.List;

public class GLExportBatchListDTO implements Serializable {
	private final List<ExchangedFileListDTO> files;
	private final int focusExchangeFileId;
	
	public GLExportBatchListDTO(List<ExchangedFileListDTO> files, int focusExchangeFileId) {
		this.files = files;
		this.focusExchangeFileId = focusExchangeFileId;
	}

	public List<ExchangedFileListDTO> getFiles() {
		return files;
	}

	public int getFocusExchangeFileId() {
		return focusExchangeFileId;
	}
	
}
