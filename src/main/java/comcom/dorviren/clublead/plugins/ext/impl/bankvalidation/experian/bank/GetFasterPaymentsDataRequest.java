/*
 * Request for faster-payment data: the DataAccessKeyType key plus an optional returnSubBranches
 * attribute.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFasterPaymentsDataRequest")
public class GetFasterPaymentsDataRequest
    extends DataAccessKeyType
{

    @XmlAttribute
    protected Boolean returnSubBranches;

    /**
     * If the attribute is unset this returns false, the same result as an explicit false, so the
     * two cases cannot be told apart here.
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
