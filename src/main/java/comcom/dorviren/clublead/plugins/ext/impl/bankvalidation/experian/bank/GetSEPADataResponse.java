/*
 * Response holding the SEPADataType records and a nullable subBranchesAvailable attribute.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSEPADataResponse", propOrder = {
    "sepaData"
})
public class GetSEPADataResponse {

    protected List<SEPADataType> sepaData;
    @XmlAttribute
    protected Boolean subBranchesAvailable;

    // Creates the list on the first call and returns the live list. There is no setter, so content
    // changes only through this list.
    public List<SEPADataType> getSepaData() {
        if (sepaData == null) {
            sepaData = new ArrayList<SEPADataType>();
        }
        return this.sepaData;
    }

    // Null when the attribute was absent from the XML.
    public Boolean isSubBranchesAvailable() {
        return subBranchesAvailable;
    }

    public void setSubBranchesAvailable(Boolean value) {
        this.subBranchesAvailable = value;
    }

}
