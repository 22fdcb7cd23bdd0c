/*
 * Holds one SWIFT record for a branch, with ten child elements and a subBranchNumber attribute,
 * bound by JAXB through the fields. Each accessor only stores or returns its field, with no
 * parsing or format checks, so identifiers such as the BIC fields stay as the strings that were
 * received. Any field can be null when its element was absent. GetSWIFTDataResponse keeps a list
 * of these records.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the order in which the child elements are written, and every element field must
 * appear in it or JAXB will reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SWIFTDataType", propOrder = {
    "swiftBranchBIC",
    "chipsUID",
    "swiftCategory",
    "swiftService",
    "paymentRoutingBIC",
    "institutionPOBoxNumber",
    "institutionPOBoxPostcode",
    "institutionPOBoxLocation",
    "institutionPOBoxCountry",
    "swiftExtraInformation"
})
public class SWIFTDataType {

    // Kept as raw text, and its length or format is not checked here.
    protected String swiftBranchBIC;
    protected String chipsUID;
    protected String swiftCategory;
    protected String swiftService;
    protected String paymentRoutingBIC;
    // The four institutionPOBox fields are independent strings, and no rule here requires them to
    // be set together.
    protected String institutionPOBoxNumber;
    protected String institutionPOBoxPostcode;
    protected String institutionPOBoxLocation;
    protected String institutionPOBoxCountry;
    protected String swiftExtraInformation;
    // An attribute, not a child element, which is why it is left out of propOrder. BigInteger
    // places no upper bound on it, and null omits the attribute.
    @XmlAttribute
    protected BigInteger subBranchNumber;

    public String getSwiftBranchBIC() {
        return swiftBranchBIC;
    }

    public void setSwiftBranchBIC(String value) {
        this.swiftBranchBIC = value;
    }

    public String getChipsUID() {
        return chipsUID;
    }

    public void setChipsUID(String value) {
        this.chipsUID = value;
    }

    public String getSwiftCategory() {
        return swiftCategory;
    }

    public void setSwiftCategory(String value) {
        this.swiftCategory = value;
    }

    public String getSwiftService() {
        return swiftService;
    }

    public void setSwiftService(String value) {
        this.swiftService = value;
    }

    public String getPaymentRoutingBIC() {
        return paymentRoutingBIC;
    }

    public void setPaymentRoutingBIC(String value) {
        this.paymentRoutingBIC = value;
    }

    public String getInstitutionPOBoxNumber() {
        return institutionPOBoxNumber;
    }

    public void setInstitutionPOBoxNumber(String value) {
        this.institutionPOBoxNumber = value;
    }

    public String getInstitutionPOBoxPostcode() {
        return institutionPOBoxPostcode;
    }

    public void setInstitutionPOBoxPostcode(String value) {
        this.institutionPOBoxPostcode = value;
    }

    public String getInstitutionPOBoxLocation() {
        return institutionPOBoxLocation;
    }

    public void setInstitutionPOBoxLocation(String value) {
        this.institutionPOBoxLocation = value;
    }

    public String getInstitutionPOBoxCountry() {
        return institutionPOBoxCountry;
    }

    public void setInstitutionPOBoxCountry(String value) {
        this.institutionPOBoxCountry = value;
    }

    public String getSwiftExtraInformation() {
        return swiftExtraInformation;
    }

    public void setSwiftExtraInformation(String value) {
        this.swiftExtraInformation = value;
    }

    // Null when the attribute was not present.
    public BigInteger getSubBranchNumber() {
        return subBranchNumber;
    }

    public void setSubBranchNumber(BigInteger value) {
        this.subBranchNumber = value;
    }

}
