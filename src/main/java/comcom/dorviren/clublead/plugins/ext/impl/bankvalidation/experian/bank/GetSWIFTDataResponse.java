/*
 * Response carrying the SWIFTDataType records and a nullable subBranchesAvailable attribute.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSWIFTDataResponse", propOrder = {
    "swiftData"
})
public class GetSWIFTDataResponse {

    protected List<SWIFTDataType> swiftData;
    @XmlAttribute
    protected Boolean subBranchesAvailable;

    // Creates the list on first use and returns the live list, so callers edit the response
    // content through it.
    public List<SWIFTDataType> getSwiftData() {
        if (swiftData == null) {
            swiftData = new ArrayList<SWIFTDataType>();
        }
        return this.swiftData;
    }

    // Returns null if the attribute was absent, so check it before unboxing.
    public Boolean isSubBranchesAvailable() {
        return subBranchesAvailable;
    }

    public void setSubBranchesAvailable(Boolean value) {
        this.subBranchesAvailable = value;
    }

}
