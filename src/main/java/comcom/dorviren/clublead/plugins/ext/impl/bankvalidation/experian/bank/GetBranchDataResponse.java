/*
 * Response with the BranchDataType records and a nullable subBranchesAvailable attribute.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetBranchDataResponse", propOrder = {
    "branchData"
})
public class GetBranchDataResponse {

    protected List<BranchDataType> branchData;
    @XmlAttribute
    protected Boolean subBranchesAvailable;

    // Creates the list lazily and returns the live list, so entries added by the caller become
    // part of the response. There is no setter that could replace the list.
    public List<BranchDataType> getBranchData() {
        if (branchData == null) {
            branchData = new ArrayList<BranchDataType>();
        }
        return this.branchData;
    }

    // Returns null when the attribute was absent, so check it before unboxing.
    public Boolean isSubBranchesAvailable() {
        return subBranchesAvailable;
    }

    public void setSubBranchesAvailable(Boolean value) {
        this.subBranchesAvailable = value;
    }

}
