/*
 * Stores master product interfaces as XML in the PRODUCT column of the master product register,
 * keyed by integer. The base class is given that column, and the two overrides convert between the
 * DOM element and the product through ProductXmlUtil: readXml in one direction, createElement in
 * the other.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.util.ProductXmlUtil;
import dk.talnotia.eclub.util.jdbc.BaseXmlBlobDAO;

import org.jdom.Element;

public class MasterProductRegisterDAO extends BaseXmlBlobDAO<Integer, MasterProductInterface> {

    public MasterProductRegisterDAO() {
        super(ClubLeadDataModel.MASTERPRODUCTREGISTER.PRODUCT);
    }

    @Override
    protected MasterProductInterface convertFromElement(Element element) {
        return ProductXmlUtil.readXml(element);
    }

    @Override
    protected Element convertToElement(MasterProductInterface output) {
        return ProductXmlUtil.createElement(output);
    }

}
