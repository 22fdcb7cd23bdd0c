package dk.talnotia.eclub.gl.payment.invoice;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestValidationException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.validation.Validation;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.ejb.EJBException;

import org.apache.commons.io.output.DeferredFileOutputStream;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds a zip of payment documents. Documents go first into a temporary store file and are
 * indexed by filename. At end of file each filename becomes one zip entry, followed by errors.txt
 * and warnings.txt when there are any.
 */
public abstract class BaseZippedOutFile implements IPaymentRequestOutFileHandler {
    /**
     * Threshold for DeferredFileOutputStream: a zip of up to 10485760 bytes stays in memory, and a
     * larger one is written to the deferred path.
     */
    private static final int TEN_MEGABYTES = 10 * 1024 * 1024;

    /**
     * The Log.
     */
    protected final Logger log = LoggerFactory.getLogger(getClass());

    /**
     * The Clearing house.
     */
    protected ClearingHouseDO clearingHouse;

    /**
     * The Creditor.
     */
    protected ClearingHouseAccountDO creditor;

    /**
     * The File Serial.
     */
    protected int fileSerial;

    /**
     * The Temporary Zip File.
     */
    private Path zipFileDeferredPath;
    /**
     * Contents of the deferred zip file, kept once the file has been read and deleted.
     */
    private byte[] deferredZipData;
    /**
     * Set only by doEndFile, after the zip stream has been closed. getData refuses to read before
     * then.
     */
    private boolean fileGenerationCompleted;

    /**
     * The Output Stream for the zip file.
     */
    protected DeferredFileOutputStream zipFileUnderlyingOutputStream;

    /**
     * Marker of whether zip stream has content
     */
    protected boolean zipStreamHasContent;

    /* To avoid memory consumption when files are big, we dump written documents to a
     * temporary file, and just index into it to later copy that data to the zip stream.
     */
    private OutputStream documentStoreOutputStream;
    /**
     * Created lazily on the first document write and deleted once its contents are copied into the
     * zip.
     */
    private Path documentStorePath;
    /**
     * Running byte count of the store, which is the offset the next document is written at. Being
     * an int, it addresses at most Integer.MAX_VALUE bytes.
     */
    private int documentStoreOffset;
    /**
     * Several documents written under the same filename are listed here in write order and end up
     * concatenated in one zip entry. HashMap gives no defined order of entries across filenames.
     */
    private Map<String, List<DocumentReference>> documentStoreIndex = new HashMap();

    /**
     * The list of Errors found on the file.
     */
    protected Collection<Exception> errors = new ArrayList<>();

    /**
     * The list of Warnings found on the file; they do not stop the file from being generated.
     */
    protected Collection<Exception> warnings = new ArrayList<>();

    /**
     * Instantiates a new zipped out file.
     *
     * @param fileSerial the file serial
     */
    public BaseZippedOutFile(int fileSerial) {
        this.fileSerial = fileSerial;
    }

    /**
     * Keeps the first creditor seen. Inside an account section, the creditor set by
     * startAccountSection is not replaced.
     */
    @Override
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        // only set the creditor if it is not already set
        if (this.creditor == null) {
            this.creditor = creditor;
        }
    }

    @Override
    public void endPaymentSection() throws IllegalFormatException {
    }

    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // only set the creditor if it is not already set
        if (this.creditor == null) {
            this.creditor = creditor;
        }
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
    }

    /**
     * Unlike the payment sections, this always replaces the creditor, and endAccountSection clears
     * it again.
     */
    @Override
    public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        this.creditor = creditor;
    }

    @Override
    public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        this.creditor = null;
    }

    /**
     * Do end file.
     *
     * @param clearingHouse the clearing house
     * @throws IllegalFormatException the illegal format exception
     */
    protected void doEndFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        try {
            // Errors and warnings registered up to this point are written into the zip, and each
            // one present also counts as zip content.
            writeDocumentsToZipFile();
            if (!this.zipStreamHasContent && errors.size() > 0) {
                throw new IllegalFormatException("File has no entries, check error report for details.");
            } else
                if (!zipStreamHasContent) {
                    throw new IllegalFormatException("File has no entries.");
                }
        } catch (IOException e) {
            throw new EJBException("Error generating zip file", e);
        }

        // Only reached when the zip stream has been closed without error and holds at least one
        // entry.
        this.fileGenerationCompleted = true;
        this.clearingHouse = null;
        log.info("doEndFile() - File Ended");
    }

    /**
     * Read fully the temporary Zip file into a Zip File.
     *
     * @return the data
     */
    protected byte[] getData() {
        if (!fileGenerationCompleted) {
            throw new IllegalStateException("Zip file generation is not completed yet!");
        }

        // Below the threshold the bytes are still in memory. Otherwise the whole deferred file is
        // read, so the result is in memory either way.
        if (zipFileUnderlyingOutputStream.isInMemory()) {
            return zipFileUnderlyingOutputStream.getData();
        } else {
            try {
                if (deferredZipData == null) {
                    deferredZipData = Files.readAllBytes(zipFileDeferredPath);
                    Files.delete(zipFileDeferredPath);
                }
                return deferredZipData;
            } catch (IOException e) {
                throw new ZippedOutFileReadException(e);
            }
        }
    }

    /**
     * Register a Warning on the File.
     *
     * @param ex the Error
     */
    protected void registerWarning(PaymentRequestValidationException ex) {
        this.log.error("Register Warning[" + ex + "]");
        this.warnings.add(ex);
    }

    /**
     * Register an Error on the File.
     *
     * @param ex the Exception
     * @throws PaymentRequestNotAddedException the payment request not added exception
     */
    protected void registerError(PaymentRequestNotAddedException ex) throws PaymentRequestNotAddedException {
        // Records the error for errors.txt and rethrows it, so the caller's processing of this
        // request stops here.
        this.log.error("Register Error[" + ex + "]");
        this.errors.add(ex);
        throw ex;
    }

    /**
     * Register an Error on the File.
     *
     * @param ex the Exception
     * @throws IllegalFormatException the illegal format exception
     */
    protected void registerError(IllegalFormatException ex) throws IllegalFormatException {
        // Same as above for format errors: recorded for errors.txt, then rethrown.
        this.log.error("Register Error[" + ex + "]");
        this.errors.add(ex);
        throw ex;
    }

    @Override
    public byte[] getBytes() {
        return getData();
    }

    @Override
    public String getFileReference() {
        // The serial as a decimal string, e.g. 42 gives "42".
        return "" + this.fileSerial;
    }

    /**
     * Begins a new zip; the deferred file itself is only created if the zip grows past the
     * threshold.
     */
    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        this.clearingHouse = clearingHouse;
        this.zipStreamHasContent = false;
        documentStoreOffset = 0;

        zipFileDeferredPath = generateZipFileDeferredPath();
        zipFileUnderlyingOutputStream = new DeferredFileOutputStream(TEN_MEGABYTES, zipFileDeferredPath.toFile());
        fileGenerationCompleted = false;
        deferredZipData = null;
        log.info("doBeginFile() - File Started");
    }

    private Path generateZipFileDeferredPath() {
        return generateUniqueFilePath("Deferred", "zip");
    }

    public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        doEndFile(clearingHouse);
    }

    @Override
    public Optional<Integer> getMaximumRecordsNumber() {
        // No maximum record count is reported for this file type.
        return Optional.absent();
    }

    /**
     * Looks up a text in the general bundle for the scope of the given center.
     *
     * @param centerId the center id used for lookup
     * @param text     the text to look up
     * @return lookup translation
     */
    protected static String getText(int centerId, String text) {
        return CommonBundleHandleFactory.getGeneral(new CenterKey(centerId).getScopeKey().getScope()).getText(text);
    }

    /**
     * Verify validation.
     *
     * @param request    the request
     * @param p          the person
     * @param validation the validation
     * @throws PaymentRequestNotAddedException the payment request not added exception
     */
    protected void verifyValidation(final PaymentRequestDO request, PersonDO p, Validation validation) throws PaymentRequestNotAddedException {
        // A failed validation goes through registerError, which throws, so the warning branch is
        // only reached for valid requests. That branch needs non-null request and p.
        if (!validation.isValid()) {
            /* Request did not validate at all, register an error. */
            String s = request == null ? "Payment Request is null." : request.getKeyString() + " did not validate.";
            registerError(new PaymentRequestValidationException(s, validation));
        } else
            if (!validation.isValid(Validation.ErrorLevel.WARNING)) {
                /* Request validates but has warnings, register a warning. */
                String s = "For Entity[" + p.getIdentity() + "]";

                s += " " + request.getKeyString() + " have validation warnings. The file have still been generated.";
                registerWarning(new PaymentRequestValidationException(s, validation));
            }
    }

    /**
     * Writes a MIME document to file for later copying into the zip file.
     *
     * @param filename the filename used for the MIME document in the zip file.
     * @param document the MIME document whose content will be written into the zip file
     * @throws IOException in case the underlying writing of the MIME document fails
     */
    protected void writeDocument(String filename, MIMEDocument document) throws IOException {
        // The store must be written before the reference is added, because the reference takes the
        // current offset and then advances it. E.g. documents of 100 and 50 bytes give references
        // (0,100) and (100,50), and the offset ends at 150.
        byte[] documentValue = document.getValue();

        appendToDocumentStore(documentValue);

        int documentLength = documentValue.length;
        addToDocumentReferences(filename, documentLength);
    }

    private OutputStream getDocumentStoreOutputStream() throws IOException {
        if (documentStoreOutputStream == null) {
            documentStorePath = generateDocumentStoragePath();
            // CREATE_NEW fails if the file already exists; the random UUID in the name keeps each
            // store path distinct.
            documentStoreOutputStream = Files.newOutputStream(documentStorePath, StandardOpenOption.CREATE_NEW);
        }
        return documentStoreOutputStream;
    }

    private void appendToDocumentStore(byte[] documentValue) {
        try {
            OutputStream documentStoreOutputStream = getDocumentStoreOutputStream();
            documentStoreOutputStream.write(documentValue);
            documentStoreOutputStream.flush();
        } catch (IOException e) {
            // The IOException is wrapped unchecked, so callers catching IOException from
            // writeDocument do not see store write failures.
            throw new RuntimeException("Problems writing document to output stream.", e);
        }
    }

    private void addToDocumentReferences(String filename, int documentLength) {
        List<DocumentReference> documentReferences = documentStoreIndex.computeIfAbsent(filename, k -> new ArrayList<>());
        documentReferences.add(new DocumentReference(documentStoreOffset, documentLength));
        documentStoreOffset += documentLength;
    }

    private Path generateDocumentStoragePath() {
        return generateUniqueFilePath("DocStore", "tmp");
    }

    /**
     * The path is relative, so the file is placed in the process's working directory.
     */
    private Path generateUniqueFilePath(String prefix, String extension) {
        String uniquePart = UUID.randomUUID().toString();
        String filename = prefix + "-" + uniquePart + "." + extension;
        return Paths.get(filename);
    }

    private void addErrorFile(ZipOutputStream zipStream, Collection<Exception> ex, String filename) throws IOException {
        FileOutputStream stream = new FileOutputStream(filename);
        stream.close();
        ZipEntry entry = new ZipEntry(filename);

        zipStream.putNextEntry(entry);
        for (Exception e : ex) {
            log.debug(e.toString(), e);
            // One line per exception, encoded with the platform default charset. An exception
            // without a message writes "null".
            zipStream.write((e.getMessage() + "\n").getBytes());
        }

        zipStream.closeEntry();
        zipStreamHasContent = true;
    }

    private void writeDocumentsToZipFile() throws IOException {
        // The store must be closed before it is reopened for reading, so that every written byte
        // is in the file.
        closeDocumentStoreOutputStream();
        try (FileInputStream documentStoreInputStream = documentStorePath == null ? null : new FileInputStream(documentStorePath.toFile())) {
            // Closing the ZipOutputStream writes the zip directory and closes the deferred stream,
            // which getData relies on afterwards.
            try (ZipOutputStream zipStream = new ZipOutputStream(zipFileUnderlyingOutputStream)) {
                copyAllFiles(documentStoreInputStream, zipStream);
                if (errors.size() > 0) {
                    addErrorFile(zipStream, errors, "errors.txt");
                }

                if (warnings.size() > 0) {
                    addErrorFile(zipStream, warnings, "warnings.txt");
                }
                zipStream.flush();
            }
        }
        // Only reached when the zip was written without an exception.
        if (documentStorePath != null) {
            Files.delete(documentStorePath);
        }
    }

    private void copyAllFiles(FileInputStream fromDocumentStoreInputStream, ZipOutputStream toZipStream) throws IOException {
        for (Map.Entry<String, List<DocumentReference>> entry : documentStoreIndex.entrySet()) {
            String filename = entry.getKey();
            List<DocumentReference> documentReferences = entry.getValue();

            ZipEntry zipEntry = new ZipEntry(filename);
            toZipStream.putNextEntry(zipEntry);
            copyFile(fromDocumentStoreInputStream, toZipStream, documentReferences);
            toZipStream.closeEntry();

            zipStreamHasContent = true;
        }
    }

    /**
     * Moving the channel position also moves the stream's read position, since both share one file
     * position. That is how each reference is read from its own offset.
     */
    protected void copyFile(FileInputStream fromDocumentStoreInputStream, ZipOutputStream toZipStream, List<DocumentReference> documentReferences) throws IOException {
        FileChannel documentStoreChannel = fromDocumentStoreInputStream.getChannel();
        for (DocumentReference reference : documentReferences) {
            documentStoreChannel.position(reference.getOffset());
            byte[] documentValue = new byte[reference.getLength()];
            fromDocumentStoreInputStream.read(documentValue);
            toZipStream.write(documentValue);
        }
    }

    private void closeDocumentStoreOutputStream() throws IOException {
        if (documentStoreOutputStream != null) {
            documentStoreOutputStream.close();
            // Nulled so that repeated calls are harmless.
            documentStoreOutputStream = null;
        }
    }

    /**
     * Converts all line breaks to windows line breaks, i.e. first {@code \r } and then {@code \n }.
     *
     * @param data bytes to convert
     * @return converted bytes
     * @throws IOException
     */
    public static byte[] changeLineBreaksToCRLF(final byte[] data) throws IOException {
        final char windows1 = '\r';
        final char windows2 = '\n';
        final char unix = '\n';

        final ByteArrayInputStream in = new ByteArrayInputStream(data);

        int prevChar = in.read();
        if (prevChar == -1) {
            return data;
        }

        final ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        // a leading line feed has no preceding character to check, so prefix it here
        if (prevChar == unix) {
            out.write(windows1);
        }
        int nextChar;
        while ((nextChar = in.read()) != -1) {
            // A CRLF is already complete, so only the pending byte is written.
            if (prevChar == windows1 && nextChar == windows2) {
                out.write(prevChar);
                prevChar = nextChar;
            } else if (prevChar != windows1 && nextChar == windows2) {
                // Bare LF: the pending byte is written first, then CR. The LF becomes the new
                // pending byte.
                out.write(prevChar);
                out.write(windows1);
                prevChar = windows2;
            } else if (prevChar == windows2) {
                out.write(prevChar);
                prevChar = nextChar;
            } else {
                out.write(prevChar);
                prevChar = nextChar;
            }
        }
        // The last pending byte is never written inside the loop.
        out.write(prevChar);
        return out.toByteArray();
    }

    /**
     * Get the XmlObject as a MIMEDocument or throw an Exception.
     *
     * @param request  the PaymentRequestDO
     * @param xmlbeans the XmlObject
     * @return the MIMEDocument from the XmlObject
     * @throws PaymentRequestNotAddedException the payment request not added exception
     */
    protected MIMEDocument getMIMEDocument(PaymentRequestDO request, XmlObject xmlbeans) throws PaymentRequestNotAddedException {
        // Get Byte Array output stream and save our XML document on it.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(xmlbeans.toString().length());
        // The string length is only an initial capacity; the buffer grows as needed.
        try {
            xmlbeans.save(baos, getXmlOptions());
            return MIMEDocument.getFromBytes(getDocumentMIMEType(request), baos.toByteArray());
        } catch (IOException ex) {
            throw new PaymentRequestNotAddedException("Document failed to save.", ex);
        }
    }

    /**
     * Gets filename.
     *
     * @param pad     the payment agreement data
     * @param request the request
     * @param p       the person
     * @return the filename
     * @throws PaymentRequestNotAddedException the payment request not added exception
     */
    protected String getFilename(PaymentExportPaymentAgreementData pad, PaymentRequestDO request, PersonDO p) throws PaymentRequestNotAddedException {
        String filename;
        // A company with a company id is named by that id, anyone else by person id. E.g. person
        // id "123" gives "123.xml".
        if (!p.isCompany() || p.getCompanyId() == null) {
            filename = p.getPersonId();
        } else {
            filename = p.getCompanyId().getValue();
        }

        // A missing id is recorded in errors.txt and the request is rejected through
        // registerError.
        if (filename == null) {
            String s = "Filename not set for: " + request.getKeyString();
            final PaymentRequestNotAddedException exception = new PaymentRequestNotAddedException(s);
            registerError(exception);
            throw exception;
        }
        filename = filename + ".xml";
        return filename;
    }

    /**
     * Gets xml options.
     *
     * @return the xml options
     */
    protected abstract XmlOptions getXmlOptions();

    /**
     * Gets the MIMEType representation of the document being added to the zip.
     *
     * @param request the PaymentRequestDo
     * @return the MIMEType representation of the document being added to the zip.
     */
    protected abstract MIMEType getDocumentMIMEType(PaymentRequestDO request);

    /**
     * Location of one document inside the store file: start offset and length in bytes.
     */
    protected final class DocumentReference {

        private final int offset;
        private final int length;

        public DocumentReference(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }

        public int getOffset() {
            return offset;
        }

        public int getLength() {
            return length;
        }

    }
}
