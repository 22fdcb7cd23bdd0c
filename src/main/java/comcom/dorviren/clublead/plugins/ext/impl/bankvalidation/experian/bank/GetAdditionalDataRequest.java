/*
 * A request for additional branch data: the key fields come from DataAccessKeyType, and this class
 * adds only the optional returnSubBranches attribute.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAdditionalDataRequest")
public class GetAdditionalDataRequest
    extends DataAccessKeyType
{

    @XmlAttribute
    protected Boolean returnSubBranches;

    /**
     * A missing attribute reads as false, so callers cannot tell an unset flag from an explicit
     * false.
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
