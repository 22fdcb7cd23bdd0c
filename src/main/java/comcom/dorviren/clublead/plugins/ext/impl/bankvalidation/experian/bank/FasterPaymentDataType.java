/*
 * Holds one faster-payment record for a branch, which JAXB reads from or writes to XML through its
 * fields rather than its accessors. Each getter returns the stored field and each setter replaces
 * it without any check. Any value can be null, either before it is set or when its element was
 * absent. GetFasterPaymentsDataResponse keeps a list of these records.
 */
package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access means JAXB reads and writes the fields directly, so any logic added to a getter or
 * setter is skipped during marshalling. propOrder fixes the order of child elements, and JAXB
 * rejects the class if a field mapped as an element is missing from this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FasterPaymentDataType", propOrder = {
    "status",
    "agencyType",
    "lastChangeDate",
    "redirectedToBranch",
    "redirectingSortcode",
    "clearingClosedDate",
    "handlingBankConnType",
    "handlingBankCode",
    "accountsNumberedFlag",
    "settlementBankConnection",
    "settlementBankcode"
})
public class FasterPaymentDataType {

    protected String status;
    protected String agencyType;
    // Mapped to the xs:date schema type, and left null when the element is absent.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar lastChangeDate;
    // Kept boxed so that an absent element stays null, which is not the same as false.
    protected Boolean redirectedToBranch;
    protected String redirectingSortcode;
    // Mapped to xs:date in the same way as lastChangeDate.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar clearingClosedDate;
    protected String handlingBankConnType;
    protected String handlingBankCode;
    protected String accountsNumberedFlag;
    protected String settlementBankConnection;
    protected String settlementBankcode;
    // Written as an attribute of the record element, not as a child element. BigInteger sets no
    // size limit, and a null value leaves the attribute out.
    @XmlAttribute
    protected BigInteger subBranchNumber;

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getAgencyType() {
        return agencyType;
    }

    public void setAgencyType(String value) {
        this.agencyType = value;
    }

    public XMLGregorianCalendar getLastChangeDate() {
        return lastChangeDate;
    }

    public void setLastChangeDate(XMLGregorianCalendar value) {
        this.lastChangeDate = value;
    }

    // Returns the boxed value as stored, so callers must handle null before unboxing or they will
    // get a NullPointerException.
    public Boolean isRedirectedToBranch() {
        return redirectedToBranch;
    }

    public void setRedirectedToBranch(Boolean value) {
        this.redirectedToBranch = value;
    }

    public String getRedirectingSortcode() {
        return redirectingSortcode;
    }

    public void setRedirectingSortcode(String value) {
        this.redirectingSortcode = value;
    }

    public XMLGregorianCalendar getClearingClosedDate() {
        return clearingClosedDate;
    }

    public void setClearingClosedDate(XMLGregorianCalendar value) {
        this.clearingClosedDate = value;
    }

    public String getHandlingBankConnType() {
        return handlingBankConnType;
    }

    public void setHandlingBankConnType(String value) {
        this.handlingBankConnType = value;
    }

    public String getHandlingBankCode() {
        return handlingBankCode;
    }

    public void setHandlingBankCode(String value) {
        this.handlingBankCode = value;
    }

    public String getAccountsNumberedFlag() {
        return accountsNumberedFlag;
    }

    public void setAccountsNumberedFlag(String value) {
        this.accountsNumberedFlag = value;
    }

    public String getSettlementBankConnection() {
        return settlementBankConnection;
    }

    public void setSettlementBankConnection(String value) {
        this.settlementBankConnection = value;
    }

    public String getSettlementBankcode() {
        return settlementBankcode;
    }

    public void setSettlementBankcode(String value) {
        this.settlementBankcode = value;
    }

    // Null whenever the subBranchNumber attribute was not present in the XML.
    public BigInteger getSubBranchNumber() {
        return subBranchNumber;
    }

    public void setSubBranchNumber(BigInteger value) {
        this.subBranchNumber = value;
    }

}
