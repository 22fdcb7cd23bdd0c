/*
 * Branch-data request made of the DataAccessKeyType key fields plus an optional returnSubBranches
 * attribute.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetBranchDataRequest")
public class GetBranchDataRequest
    extends DataAccessKeyType
{

    @XmlAttribute
    protected Boolean returnSubBranches;

    /**
     * Turns an absent attribute into false. Setting null through the setter also leaves the
     * attribute out of the marshalled XML.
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
