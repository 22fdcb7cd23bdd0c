package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ExportFileFormat;

import javax.ejb.Remote;

/**
 * Client API for on-demand extract download.
 * <p>
 * The download runs as a two-step flow:
 * <ol>
 *   <li>{@link #startExtractDownload(ExtractSpecification, ExportFileFormat)} starts the
 *       extract and returns a result with a run key;</li>
 *   <li>the client polls {@link #getExtractDownload(long)} for the result state and
 *       reads the output {@link #readExtractDownloadChunk(long, long, int) chunk by chunk}.</li>
 * </ol>
 * Received data is {@link #confirmExtractDownloadReceived(long, long) confirmed} by the client.
 */
@Remote
public interface ExtractDownloadFacade {

    /**
     * The maximum number of bytes requested per {@link #readExtractDownloadChunk(long, long, int)}
     * call.
     */
    public static final int MAXIMUM_CHUNK_LENGTH = 1024 * 1024;

    /**
     * @return {@code true} if extract files can be downloaded directly to the client
     */
    boolean isExtractDownloadEnabled();

    /**
     * Starts an extract download run.
     *
     * @param specification a fully filled extract specification
     * @param outputFileFormat the desired output file format
     * @return the download result with the run key that must be used for reading
     * @throws ClientException if the extract output could not be generated
     */
    ExtractDownloadResultDTO startExtractDownload(@Confidential ExtractSpecification specification, ExportFileFormat outputFileFormat) throws ClientException;

    /**
     * @param runKey the download run key
     * @return the current state of the download run
     */
    ExtractDownloadResultDTO getExtractDownload(long runKey);

    /**
     * Reads a chunk of the output of the specified download run.
     *
     * @param runKey the download run key
     * @param offset the byte offset within the output
     * @param length the maximum number of bytes to read, see {@link #MAXIMUM_CHUNK_LENGTH}
     * @return the read bytes
     */
    byte[] readExtractDownloadChunk(long runKey, long offset, int length);

    /**
     * Confirms that the client has received the output up to the specified byte position.
     *
     * @param runKey the download run key
     * @param confirmedByteCount the number of bytes confirmed received (absolute offset)
     */
    void confirmExtractDownloadReceived(long runKey, long confirmedByteCount);

    /**
     * Cancels the specified download run.
     *
     * @param runKey the download run key
     */
    void cancelExtractDownload(long runKey);

}
