/*
 * Stores a CashCollectionSettingsDTO in a blob column as XML bytes. Saving turns the DTO into XML
 * with toXml and then into bytes with XmlUtil, and loading builds a new DTO straight from the
 * stream. The type parameter P is passed to AbstractBlobDAO unchanged.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.datamodel.BlobColumn;
import dk.talnotia.eclub.util.jdbc.AbstractBlobDAO;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CashCollectionSettingsDAO<P> extends AbstractBlobDAO<P, CashCollectionSettingsDTO> {

    public CashCollectionSettingsDAO(BlobColumn column) {
        super(column);
    }

    @Override
    protected InputStream getInputStreamFromObject(CashCollectionSettingsDTO o) {
        return new ByteArrayInputStream(XmlUtil.toByteArray(o.toXml()));
    }

    @Override
    protected CashCollectionSettingsDTO getObjectFromInputStream(InputStream is) throws IOException {
        return new CashCollectionSettingsDTO(is);
    }
}
