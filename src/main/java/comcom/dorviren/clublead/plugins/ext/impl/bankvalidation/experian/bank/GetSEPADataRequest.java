/*
 * SEPA-data request made of the DataAccessKeyType key fields plus an optional returnSubBranches
 * attribute.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSEPADataRequest")
public class GetSEPADataRequest
    extends DataAccessKeyType
{

    @XmlAttribute
    protected Boolean returnSubBranches;

    /**
     * Gives false for a null field. A null passed to the setter leaves the attribute out when
     * marshalled.
     */
    public boolean isReturnSubBranches() {
        if (returnSubBranches == null) {
            return false;
        } else {
            return returnSubBranches;
        }
    }

    public void setReturnSubBranches(Boolean value) {
        this.returnSubBranches = value;
    }

}
