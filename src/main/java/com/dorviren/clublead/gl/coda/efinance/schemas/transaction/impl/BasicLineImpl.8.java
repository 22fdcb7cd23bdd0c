package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentCategoryPurposeCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPaymentPurposeCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSEPAMandateRef;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Asset;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.BasicLine;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscounts;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

// XMLBeans implementation of BasicLine: getters, setters, existence checks and removers
// for the child elements of a basic line, such as discounts, the line number, SEPA
// references and extension data.
public class BasicLineImpl extends XmlComplexContentImpl implements BasicLine {
    /**
     * Every element is looked up in the transaction schema namespace. All accessors below pass
     * index 0, so each one reads, replaces or removes only the first occurrence of its element.
     */
    private static final QName DISCOUNTS$142 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Discounts");

    private static final QName RECURRINGDISCOUNTS$144 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "RecurringDiscounts");

    private static final QName DBLINENUM$146 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DBLineNum");

    private static final QName INVOLVEDINMATCH$148 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "InvolvedInMatch");

    private static final QName ASSET$150 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Asset");

    private static final QName EXTENSIONDATA$152 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ExtensionData");

    private static final QName EXTENSIONDATA2$154 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "ExtensionData2");

    private static final QName SEPAMANDATEREFERENCE$156 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "SEPAMandateReference");

    private static final QName SEPAPAYMENTCATEGORYPURPOSECODE$158 =
        new QName("http://www.coda.com/efinance/schemas/transaction",
            "SEPAPaymentCategoryPurposeCode");

    private static final QName SEPAPAYMENTPURPOSECODE$160 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "SEPAPaymentPurposeCode");

    /**
     * Replaces the content of the first Discounts element, creating that element only when none
     * exists. Calling this twice therefore still leaves a single element.
     */
    @Override
    public void setDiscounts(Discounts discounts) {
        // All store access happens under the shared monitor. check_orphaned runs first, so a line
        // that has been detached from its document fails before the store is touched.
        synchronized (monitor()) {
            check_orphaned();
            Discounts target = null;
            // Looking the element up before adding it keeps setters from appending duplicates. An
            // add without this lookup would grow the line by one element on every call.
            target = (Discounts)get_store().find_element_user(DISCOUNTS$142, 0);
            if (target == null) {
                target = (Discounts)get_store().add_element_user(DISCOUNTS$142);
            }
            // The argument's content goes into the element held by the store. That element is
            // target, not the argument object.
            target.set(discounts);
        }
    }

    /**
     * Always appends a new, empty Discounts element, even when one already exists. The setter and
     * remover only reach the first, so a second call leaves an element they never touch.
     */
    @Override
    public Discounts addNewDiscounts() {
        synchronized (monitor()) {
            check_orphaned();
            Discounts target = null;
            target = (Discounts)get_store().add_element_user(DISCOUNTS$142);
            return target;
        }
    }

    /**
     * Removes only the first Discounts element. If addNewDiscounts was called more than once, the
     * later elements remain.
     */
    @Override
    public void unsetDiscounts() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DISCOUNTS$142, 0);
        }
    }

    /**
     * Returns null when no RecurringDiscounts element exists, otherwise the first one.
     */
    @Override
    public RecurringDiscounts getRecurringDiscounts() {
        synchronized (monitor()) {
            check_orphaned();
            RecurringDiscounts target = null;
            target = (RecurringDiscounts)get_store().find_element_user(RECURRINGDISCOUNTS$144, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True while at least one element exists. After unset it can stay true if several elements
     * were added with addNewRecurringDiscounts.
     */
    @Override
    public boolean isSetRecurringDiscounts() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RECURRINGDISCOUNTS$144) != 0;
        }
    }

    /**
     * Find-or-create, then overwrite, so repeated calls replace the first element instead of
     * appending.
     */
    @Override
    public void setRecurringDiscounts(RecurringDiscounts recurringDiscounts) {
        synchronized (monitor()) {
            check_orphaned();
            RecurringDiscounts target = null;
            target = (RecurringDiscounts)get_store().find_element_user(RECURRINGDISCOUNTS$144, 0);
            if (target == null) {
                target = (RecurringDiscounts)get_store().add_element_user(RECURRINGDISCOUNTS$144);
            }
            target.set(recurringDiscounts);
        }
    }

    /**
     * Appends unconditionally. The getter and setter only see the first element, so only call this
     * when none is set.
     */
    @Override
    public RecurringDiscounts addNewRecurringDiscounts() {
        synchronized (monitor()) {
            check_orphaned();
            RecurringDiscounts target = null;
            target = (RecurringDiscounts)get_store().add_element_user(RECURRINGDISCOUNTS$144);
            return target;
        }
    }

    /**
     * Removes the first RecurringDiscounts element, if any.
     */
    @Override
    public void unsetRecurringDiscounts() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RECURRINGDISCOUNTS$144, 0);
        }
    }

    /**
     * Returns 0 when DBLineNum is absent, which cannot be told apart from a stored 0. Use
     * isSetDBLineNum to distinguish the two.
     */
    @Override
    public int getDBLineNum() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DBLINENUM$146, 0);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Typed view of the same element. It returns null, not 0, when DBLineNum is absent.
     */
    @Override
    public org.apache.xmlbeans.XmlInt xgetDBLineNum() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(DBLINENUM$146, 0);
            return target;
        }
    }

    /**
     * Presence test for DBLineNum. It is the only way to tell an absent line number from a stored
     * 0.
     */
    @Override
    public boolean isSetDBLineNum() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DBLINENUM$146) != 0;
        }
    }

    /**
     * Stores the int as the element's value, adding the element first if it is missing.
     */
    @Override
    public void setDBLineNum(int dbLineNum) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DBLINENUM$146, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DBLINENUM$146);
            }
            target.setIntValue(dbLineNum);
        }
    }

    /**
     * Takes the value from a typed XmlInt, for callers that already hold one. Like setDBLineNum,
     * it adds the element first when none is present.
     */
    @Override
    public void xsetDBLineNum(org.apache.xmlbeans.XmlInt dbLineNum) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(DBLINENUM$146, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(DBLINENUM$146);
            }
            target.set(dbLineNum);
        }
    }

    /**
     * After this, getDBLineNum reads 0 again and isSetDBLineNum reads false.
     */
    @Override
    public void unsetDBLineNum() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DBLINENUM$146, 0);
        }
    }

    /**
     * An absent InvolvedInMatch element reads as false, the same as an explicit false.
     * isSetInvolvedInMatch separates the two cases.
     */
    @Override
    public boolean getInvolvedInMatch() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(INVOLVEDINMATCH$148, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns null when the element is absent, unlike getInvolvedInMatch, which returns false.
     */
    @Override
    public XmlBoolean xgetInvolvedInMatch() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(INVOLVEDINMATCH$148, 0);
            return target;
        }
    }

    @Override
    public boolean isSetInvolvedInMatch() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(INVOLVEDINMATCH$148) != 0;
        }
    }

    /**
     * Adds the element on first use, so after this call isSetInvolvedInMatch is true even when the
     * value written is false.
     */
    @Override
    public void setInvolvedInMatch(boolean involvedInMatch) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(INVOLVEDINMATCH$148, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(INVOLVEDINMATCH$148);
            }
            target.setBooleanValue(involvedInMatch);
        }
    }

    @Override
    public void xsetInvolvedInMatch(XmlBoolean involvedInMatch) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(INVOLVEDINMATCH$148, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(INVOLVEDINMATCH$148);
            }
            target.set(involvedInMatch);
        }
    }

    @Override
    public void unsetInvolvedInMatch() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(INVOLVEDINMATCH$148, 0);
        }
    }

    /**
     * Returns null when no Asset element exists, otherwise the first one.
     */
    @Override
    public Asset getAsset() {
        synchronized (monitor()) {
            check_orphaned();
            Asset target = null;
            target = (Asset)get_store().find_element_user(ASSET$150, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetAsset() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ASSET$150) != 0;
        }
    }

    /**
     * Overwrites the first Asset in place, or creates one when none exists.
     */
    @Override
    public void setAsset(Asset asset) {
        synchronized (monitor()) {
            check_orphaned();
            Asset target = null;
            target = (Asset)get_store().find_element_user(ASSET$150, 0);
            if (target == null) {
                target = (Asset)get_store().add_element_user(ASSET$150);
            }
            target.set(asset);
        }
    }

    /**
     * Appends a new Asset every time, even when one is already present. Only the first is
     * reachable through getAsset, setAsset and unsetAsset.
     */
    @Override
    public Asset addNewAsset() {
        synchronized (monitor()) {
            check_orphaned();
            Asset target = null;
            target = (Asset)get_store().add_element_user(ASSET$150);
            return target;
        }
    }

    @Override
    public void unsetAsset() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ASSET$150, 0);
        }
    }

    /**
     * Returns null only when ExtensionData is absent. An element that is present but empty yields
     * its string value instead.
     */
    @Override
    public String getExtensionData() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(EXTENSIONDATA$152, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Typed TypeText view of the first ExtensionData element, or null when absent.
     */
    @Override
    public TypeText xgetExtensionData() {
        synchronized (monitor()) {
            check_orphaned();
            TypeText target = null;
            target = (TypeText)get_store().find_element_user(EXTENSIONDATA$152, 0);
            return target;
        }
    }

    @Override
    public boolean isSetExtensionData() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXTENSIONDATA$152) != 0;
        }
    }

    /**
     * Writes the plain string into the element, adding the element when it is missing. Removing
     * the element takes unsetExtensionData, not this setter.
     */
    @Override
    public void setExtensionData(String extensionData) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(EXTENSIONDATA$152, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(EXTENSIONDATA$152);
            }
            target.setStringValue(extensionData);
        }
    }

    /**
     * Sets the element from a TypeText value, adding the element when it is missing.
     */
    @Override
    public void xsetExtensionData(TypeText extensionData) {
        synchronized (monitor()) {
            check_orphaned();
            TypeText target = null;
            target = (TypeText)get_store().find_element_user(EXTENSIONDATA$152, 0);
            if (target == null) {
                target = (TypeText)get_store().add_element_user(EXTENSIONDATA$152);
            }
            target.set(extensionData);
        }
    }

    @Override
    public void unsetExtensionData() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXTENSIONDATA$152, 0);
        }
    }

    /**
     * Same rules as getExtensionData, applied to the separate ExtensionData2 element.
     */
    @Override
    public String getExtensionData2() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(EXTENSIONDATA2$154, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public TypeText xgetExtensionData2() {
        synchronized (monitor()) {
            check_orphaned();
            TypeText target = null;
            target = (TypeText)get_store().find_element_user(EXTENSIONDATA2$154, 0);
            return target;
        }
    }

    @Override
    public boolean isSetExtensionData2() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXTENSIONDATA2$154) != 0;
        }
    }

    /**
     * Find-or-create on ExtensionData2 only. ExtensionData is left unchanged.
     */
    @Override
    public void setExtensionData2(String extensionData2) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(EXTENSIONDATA2$154, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(EXTENSIONDATA2$154);
            }
            target.setStringValue(extensionData2);
        }
    }

    @Override
    public void xsetExtensionData2(TypeText extensionData2) {
        synchronized (monitor()) {
            check_orphaned();
            TypeText target = null;
            target = (TypeText)get_store().find_element_user(EXTENSIONDATA2$154, 0);
            if (target == null) {
                target = (TypeText)get_store().add_element_user(EXTENSIONDATA2$154);
            }
            target.set(extensionData2);
        }
    }

    @Override
    public void unsetExtensionData2() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXTENSIONDATA2$154, 0);
        }
    }

    /**
     * Returns the mandate reference as plain text, or null when the element is absent.
     */
    @Override
    public String getSEPAMandateReference() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEPAMANDATEREFERENCE$156, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Typed view as TypeSEPAMandateRef, or null when absent.
     */
    @Override
    public TypeSEPAMandateRef xgetSEPAMandateReference() {
        synchronized (monitor()) {
            check_orphaned();
            TypeSEPAMandateRef target = null;
            target = (TypeSEPAMandateRef)get_store().find_element_user(SEPAMANDATEREFERENCE$156, 0);
            return target;
        }
    }

    @Override
    public boolean isSetSEPAMandateReference() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SEPAMANDATEREFERENCE$156) != 0;
        }
    }

    /**
     * Writes the string without going through the typed TypeSEPAMandateRef view. The element is
     * added first when missing.
     */
    @Override
    public void setSEPAMandateReference(String sepaMandateReference) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEPAMANDATEREFERENCE$156, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(SEPAMANDATEREFERENCE$156);
            }
            target.setStringValue(sepaMandateReference);
        }
    }

    @Override
    public void xsetSEPAMandateReference(TypeSEPAMandateRef sepaMandateReference) {
        synchronized (monitor()) {
            check_orphaned();
            TypeSEPAMandateRef target = null;
            target = (TypeSEPAMandateRef)get_store().find_element_user(SEPAMANDATEREFERENCE$156, 0);
            if (target == null) {
                target = (TypeSEPAMandateRef)get_store().add_element_user(SEPAMANDATEREFERENCE$156);
            }
            target.set(sepaMandateReference);
        }
    }

    @Override
    public void unsetSEPAMandateReference() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SEPAMANDATEREFERENCE$156, 0);
        }
    }

    /**
     * Returns the stored value cast to this code type's enum, or null when the element is absent.
     */
    @Override
    public TypeCtPaymentCategoryPurposeCode.Enum getSEPAPaymentCategoryPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEPAPAYMENTCATEGORYPURPOSECODE$158, 0);
            if (target == null) {
                return null;
            }
            return (TypeCtPaymentCategoryPurposeCode.Enum) target.getEnumValue();
        }
    }

    /**
     * Typed view of the category purpose code, or null when absent.
     */
    @Override
    public TypeCtPaymentCategoryPurposeCode xgetSEPAPaymentCategoryPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtPaymentCategoryPurposeCode target = null;
            target = (TypeCtPaymentCategoryPurposeCode)get_store()
                .find_element_user(SEPAPAYMENTCATEGORYPURPOSECODE$158, 0);
            return target;
        }
    }

    @Override
    public boolean isSetSEPAPaymentCategoryPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SEPAPAYMENTCATEGORYPURPOSECODE$158) != 0;
        }
    }

    /**
     * Writes the enum into the first element, adding the element when none exists.
     */
    @Override
    public void setSEPAPaymentCategoryPurposeCode(
        TypeCtPaymentCategoryPurposeCode.Enum sepaPaymentCategoryPurposeCode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEPAPAYMENTCATEGORYPURPOSECODE$158, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(SEPAPAYMENTCATEGORYPURPOSECODE$158);
            }
            target.setEnumValue(sepaPaymentCategoryPurposeCode);
        }
    }

    /**
     * Sets the element from a typed value, adding the element first when none exists.
     */
    @Override
    public void xsetSEPAPaymentCategoryPurposeCode(
        TypeCtPaymentCategoryPurposeCode sepaPaymentCategoryPurposeCode) {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtPaymentCategoryPurposeCode target = null;
            target = (TypeCtPaymentCategoryPurposeCode)get_store()
                .find_element_user(SEPAPAYMENTCATEGORYPURPOSECODE$158, 0);
            if (target == null) {
                target = (TypeCtPaymentCategoryPurposeCode)get_store()
                    .add_element_user(SEPAPAYMENTCATEGORYPURPOSECODE$158);
            }
            target.set(sepaPaymentCategoryPurposeCode);
        }
    }

    @Override
    public void unsetSEPAPaymentCategoryPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SEPAPAYMENTCATEGORYPURPOSECODE$158, 0);
        }
    }

    /**
     * Returns the stored value cast to TypeCtPaymentPurposeCode.Enum, or null when the element is
     * absent.
     */
    @Override
    public TypeCtPaymentPurposeCode.Enum getSEPAPaymentPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEPAPAYMENTPURPOSECODE$160, 0);
            if (target == null) {
                return null;
            }
            return (TypeCtPaymentPurposeCode.Enum) target.getEnumValue();
        }
    }

    @Override
    public TypeCtPaymentPurposeCode xgetSEPAPaymentPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtPaymentPurposeCode target = null;
            target = (TypeCtPaymentPurposeCode)get_store().find_element_user(SEPAPAYMENTPURPOSECODE$160, 0);
            return target;
        }
    }

    @Override
    public boolean isSetSEPAPaymentPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SEPAPAYMENTPURPOSECODE$160) != 0;
        }
    }

    /**
     * Find-or-create, then store the enum value, so repeated calls keep a single element.
     */
    @Override
    public void setSEPAPaymentPurposeCode(TypeCtPaymentPurposeCode.Enum sepaPaymentPurposeCode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SEPAPAYMENTPURPOSECODE$160, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(SEPAPAYMENTPURPOSECODE$160);
            }
            target.setEnumValue(sepaPaymentPurposeCode);
        }
    }

    @Override
    public void xsetSEPAPaymentPurposeCode(TypeCtPaymentPurposeCode sepaPaymentPurposeCode) {
        synchronized (monitor()) {
            check_orphaned();
            TypeCtPaymentPurposeCode target = null;
            target = (TypeCtPaymentPurposeCode)get_store()
                .find_element_user(SEPAPAYMENTPURPOSECODE$160, 0);
            if (target == null) {
                target = (TypeCtPaymentPurposeCode)get_store().add_element_user(SEPAPAYMENTPURPOSECODE$160);
            }
            target.set(sepaPaymentPurposeCode);
        }
    }

    /**
     * Removes the first SEPAPaymentPurposeCode element. After that, the getter returns null.
     */
    @Override
    public void unsetSEPAPaymentPurposeCode() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SEPAPAYMENTPURPOSECODE$160, 0);
        }
    }
}
