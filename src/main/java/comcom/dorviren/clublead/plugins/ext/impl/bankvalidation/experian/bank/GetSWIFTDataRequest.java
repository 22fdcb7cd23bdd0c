/*
 * SWIFT-data request made of the DataAccessKeyType key and an optional returnSubBranches
 * attribute.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSWIFTDataRequest")
public class GetSWIFTDataRequest
    extends DataAccessKeyType
{

    @XmlAttribute
    protected Boolean returnSubBranches;

    /**
     * Turns an unset attribute into false, so null and an explicit false give the same result.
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
