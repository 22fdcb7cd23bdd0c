/*
 * Response that carries the FasterPaymentDataType records and a subBranchesAvailable attribute.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFasterPaymentsDataResponse", propOrder = {
    "fasterPaymentsData"
})
public class GetFasterPaymentsDataResponse {

    protected List<FasterPaymentDataType> fasterPaymentsData;
    @XmlAttribute
    protected Boolean subBranchesAvailable;

    // Creates the list lazily and returns it live rather than copied, so callers add records to it
    // directly. An empty list means the response held no fasterPaymentsData elements.
    public List<FasterPaymentDataType> getFasterPaymentsData() {
        if (fasterPaymentsData == null) {
            fasterPaymentsData = new ArrayList<FasterPaymentDataType>();
        }
        return this.fasterPaymentsData;
    }

    // Gives null, not false, when the attribute was missing, so callers must check it before
    // unboxing.
    public Boolean isSubBranchesAvailable() {
        return subBranchesAvailable;
    }

    public void setSubBranchesAvailable(Boolean value) {
        this.subBranchesAvailable = value;
    }

}
