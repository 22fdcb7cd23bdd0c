/*
 * Routes an incoming SEPA file to a camt.053 or a pain.002 handler by inspecting the namespace
 * declarations on its root element, and splits uploaded files into deliveries. Subclasses provide
 * the two concrete handlers, and the chosen handler parses the bytes again itself.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import dk.talnotia.eclub.gl.payment.eft.at.ImportFileUtils;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DocumentDocument;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;

/**
 * Responsible for handling all files streams sent from SEPA-based clearinghouses
 */
public abstract class SepaCamt053IncomingFileHandlerBase implements IClearingHouseIncomingFileHandler {
    private final static Logger log = LoggerFactory.getLogger(SepaCamt053IncomingFileHandlerBase.class);

    /**
     * Compared case-insensitively with each xmlns attribute of the root element; version 001.02 of
     * camt.053 is the only one recognised.
     */
    public final static String XMLNS = "urn:iso:std:iso:20022:tech:xsd:camt.053.001.02";

    @Override
    public ParsedIncomingFileDO handleIncomingFile(final byte[] file) throws IllegalFormatException {
        // Any well-formed document without this namespace, including unrelated XML, goes to the
        // pain.002 handler.
        if (fileContentMatchesCamt053(file)) {
            return getCamt053FileHandler().handleIncomingFile(file);
        } else {
            return getPain02FileHandler().handleIncomingFile(file);
        }
    }

    protected abstract SepaPain002FileHandlerBase getPain02FileHandler();

    protected abstract SepaCamt053FileHandlerBase getCamt053FileHandler();

    /**
     * Parses the bytes as UTF-8 XML and turns a parse failure into IllegalFormatException. It then
     * checks both default and prefixed namespace declarations, since both have names starting with
     * xmlns; declarations on child elements are not examined.
     */
    private boolean fileContentMatchesCamt053(final byte[] file) throws IllegalFormatException {
        XmlObject documentHandle;
        try {
            String xmlAsString = new String(file, Charset.forName("UTF-8"));
            documentHandle = XmlObject.Factory.parse(xmlAsString);

        } catch (XmlException e) {
            throw new IllegalFormatException(e.getMessage());
        }

        NamedNodeMap attributesList = ((Document) documentHandle.getDomNode()).getDocumentElement().getAttributes();
        for (int j = 0; j < attributesList.getLength(); j++) {
            String nodeName = attributesList.item(j).getNodeName();
            String nodeValue = attributesList.item(j).getNodeValue();
            if (nodeName.startsWith("xmlns") && nodeValue.equalsIgnoreCase(XMLNS)) {
                log.debug("Camt053 string matches property " + nodeName);

                return true;
            }
        }
        return false;
    }

    @Override
    public List<byte[]> getDeliveriesFromIncomingFile(final byte[] file, final String filename) {
        // Unlike the camt.053 handler, this passes any name other than .C53 through as one
        // delivery instead of rejecting it.
        if (filename.endsWith(".C53")) {
            try {
                return ImportFileUtils.unzipObjects(file);
            } catch (IOException e) {
                throw new IllegalArgumentException("File could not be unzipped", e);
            }
        } else {
            return Collections.singletonList(file);
        }
    }
}
