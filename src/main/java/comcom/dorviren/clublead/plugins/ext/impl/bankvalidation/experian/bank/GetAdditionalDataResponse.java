/*
 * Response holding the additional-branch records and a subBranchesAvailable attribute, which JAXB
 * fills directly through the fields.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAdditionalDataResponse", propOrder = {
    "additionalBranchData"
})
public class GetAdditionalDataResponse {

    protected List<AdditionalBranchDataType> additionalBranchData;
    @XmlAttribute
    protected Boolean subBranchesAvailable;

    // Creates the list on the first call and then returns the same live list, not a copy. With no
    // setter, callers change the content by editing this list, and an empty list means no records
    // were returned.
    public List<AdditionalBranchDataType> getAdditionalBranchData() {
        if (additionalBranchData == null) {
            additionalBranchData = new ArrayList<AdditionalBranchDataType>();
        }
        return this.additionalBranchData;
    }

    // Unlike the request flags, null is passed through here: an absent attribute gives null, not
    // false.
    public Boolean isSubBranchesAvailable() {
        return subBranchesAvailable;
    }

    public void setSubBranchesAvailable(Boolean value) {
        this.subBranchesAvailable = value;
    }

}
