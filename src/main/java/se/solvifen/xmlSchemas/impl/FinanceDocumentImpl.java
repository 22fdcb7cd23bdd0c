/*
 * Gives typed Java access to a Finance XML document. FinanceDocumentImpl wraps the document and
 * reaches its Finance root; FinanceImpl exposes each repeating child element of Finance and its
 * two attributes. Every accessor takes the store's lock from monitor(), calls check_orphaned so
 * that no work is done on an object cut off from its document, and then asks the XmlBeans store
 * for children by qualified name. Elements of one name are addressed by their index among elements
 * of that name, so adding, inserting or removing one shifts the indices that follow. Setters copy
 * the values they are given into the document, and the objects handed out are the document's own.
 */
package se.solvifen.xmlSchemas.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import se.solvifen.xmlSchemas.AccountStructureTYPE;
import se.solvifen.xmlSchemas.AccountTYPE;
import se.solvifen.xmlSchemas.AlternativeAccountChartTYPE;
import se.solvifen.xmlSchemas.BudgetKeyTYPE;
import se.solvifen.xmlSchemas.BudgetTYPE;
import se.solvifen.xmlSchemas.CostCentreGroupTYPE;
import se.solvifen.xmlSchemas.CostCentreTYPE;
import se.solvifen.xmlSchemas.CostUnitGroupTYPE;
import se.solvifen.xmlSchemas.CostUnitTYPE;
import se.solvifen.xmlSchemas.CustomerAdviceReplyTYPE;
import se.solvifen.xmlSchemas.CustomerInvoiceDeleteTYPE;
import se.solvifen.xmlSchemas.CustomerInvoiceTYPE;
import se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE;
import se.solvifen.xmlSchemas.FinanceDocument;
import se.solvifen.xmlSchemas.ItemGroupTYPE;
import se.solvifen.xmlSchemas.OpeningBalanceTYPE;
import se.solvifen.xmlSchemas.PeriodTYPE2;
import se.solvifen.xmlSchemas.SelectionTYPE;
import se.solvifen.xmlSchemas.SpecTransactionTYPE;
import se.solvifen.xmlSchemas.SupplierInvoiceDeletePermanentlyTYPE;
import se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE;
import se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE;
import se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveForVerificationTYPE;
import se.solvifen.xmlSchemas.SupplierInvoiceToDefinitiveTYPE;
import se.solvifen.xmlSchemas.VoucherReplyTYPE;
import se.solvifen.xmlSchemas.VoucherTextTYPE;
import se.solvifen.xmlSchemas.FinanceDocument.Finance.GetAccounts;
import se.solvifen.xmlSchemas.FinanceDocument.Finance.GetCostCentres;
import se.solvifen.xmlSchemas.FinanceDocument.Finance.GetCostUnits;
import se.solvifen.xmlSchemas.FinanceDocument.Finance.GetPeriods;
import se.solvifen.xmlSchemas.FinanceDocument.Finance.GetVouchers;
import se.solvifen.xmlSchemas.FinanceDocument.Finance.SetCustomerAdvice;
import se.solvifen.xmlSchemas.FinanceDocument.Finance.SetOpeningBalanceForSpecification;
import se.solvifen.xmlSchemas.FinanceDocument.Finance.SetSupplierInvoiceDefinitive;
import se.solvifen.xmlSchemas.FinanceDocument.Finance.SetSupplierInvoiceDelete;
import se.solvifen.xmlSchemas.FinanceDocument.Finance.SetSupplierInvoicePreliminary;
import se.solvifen.xmlSchemas.FinanceDocument.Finance.SetVoucher;

/**
 * A document containing one Finance(@http://www.solvifen.se/XMLSchemas) element.
 *
 * This is an internal implementation class.
 */
public class FinanceDocumentImpl extends XmlComplexContentImpl implements FinanceDocument {
    private static final long serialVersionUID = 1L;
    /**
     * The schema type goes straight to XmlComplexContentImpl; apart from static QNames this class
     * holds no state, and all content lives in the store.
     */
    public FinanceDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The root is found only by this namespace-qualified name, so a Finance element in another
     * namespace, or in none, is not found by these accessors.
     */
    private static final QName FINANCE = new QName("http://www.solvifen.se/XMLSchemas", "Finance");

    /**
     * Gets the "Finance" element
     */
    @Override
    public Finance getFinance() {
        // Each accessor takes the lock before check_orphaned, so the check and the store access
        // that follows run without another locked call changing the document in between.
        synchronized (monitor()) {
            check_orphaned();
            Finance target = null;
            target = (Finance) get_store().find_element_user(FINANCE, 0);
            // Null when the document holds no Finance element yet, as in a newly created empty
            // document; the caller can then use addNewFinance or setFinance.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Finance" element
     */
    @Override
    public void setFinance(Finance finance) {
        synchronized (monitor()) {
            check_orphaned();
            Finance target = null;
            target = (Finance) get_store().find_element_user(FINANCE, 0);
            // The Finance root is created only when it is missing, so repeated calls reuse the
            // element at index 0 instead of adding more roots.
            if (target == null) {
                target = (Finance) get_store().add_element_user(FINANCE);
            }
            // set copies the argument's content into the document's element. The argument itself
            // is not attached, so later changes to it do not reach the document.
            target.set(finance);
        }
    }

    /**
     * Appends and returns a new empty "Finance" element
     */
    @Override
    public Finance addNewFinance() {
        synchronized (monitor()) {
            check_orphaned();
            Finance target = null;
            // This adds a Finance element even when one already exists. getFinance and setFinance
            // look only at index 0, so they keep using the first one.
            target = (Finance) get_store().add_element_user(FINANCE);
            return target;
        }
    }

    /**
     * An XML Finance(@http://www.solvifen.se/XMLSchemas).
     *
     * This is a complex type.
     */
    public static class FinanceImpl extends XmlComplexContentImpl implements Finance {
        private static final long serialVersionUID = 1L;
        /**
         * Same as the document class: the schema type goes straight to XmlComplexContentImpl, and
         * every value lives in the store.
         */
        public FinanceImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Children are looked up by these exact qualified names. Each one must match the schema's
         * namespace and local name, otherwise getters find nothing and adders create an element
         * the schema does not declare.
         */
        private static final QName GET_ACCOUNTS = new QName("http://www.solvifen.se/XMLSchemas", "GetAccounts");
        private static final QName GET_COST_CENTRES = new QName("http://www.solvifen.se/XMLSchemas", "GetCostCentres");
        private static final QName GET_COST_UNITS = new QName("http://www.solvifen.se/XMLSchemas", "GetCostUnits");
        private static final QName GET_PERIODS = new QName("http://www.solvifen.se/XMLSchemas", "GetPeriods");
        private static final QName GET_VOUCHERS = new QName("http://www.solvifen.se/XMLSchemas", "GetVouchers");
        private static final QName SET_ACCOUNT = new QName("http://www.solvifen.se/XMLSchemas", "SetAccount");
        private static final QName SET_ACCOUNT_STRUCTURE = new QName("http://www.solvifen.se/XMLSchemas", "SetAccountStructure");
        private static final QName SET_ALTERNATIVE_ACCOUNT_CHART = new QName("http://www.solvifen.se/XMLSchemas", "SetAlternativeAccountChart");
        /**
         * SetBalanceBudget and SetProfitAndLossBudget both use the Java type BudgetTYPE; only
         * their QNames keep the two sets of elements apart.
         */
        private static final QName SET_BALANCE_BUDGET = new QName("http://www.solvifen.se/XMLSchemas", "SetBalanceBudget");
        private static final QName SET_BUDGET_KEY = new QName("http://www.solvifen.se/XMLSchemas", "SetBudgetKey");
        private static final QName SET_COST_CENTRE = new QName("http://www.solvifen.se/XMLSchemas", "SetCostCentre");
        private static final QName SET_COST_CENTRE_GROUP = new QName("http://www.solvifen.se/XMLSchemas", "SetCostCentreGroup");
        private static final QName SET_COST_UNIT = new QName("http://www.solvifen.se/XMLSchemas", "SetCostUnit");
        private static final QName SET_COST_UNIT_GROUP = new QName("http://www.solvifen.se/XMLSchemas", "SetCostUnitGroup");
        private static final QName SET_CUSTOMER_INVOICE = new QName("http://www.solvifen.se/XMLSchemas", "SetCustomerInvoice");
        private static final QName SET_CUSTOMER_INVOICE_DELETE = new QName("http://www.solvifen.se/XMLSchemas", "SetCustomerInvoiceDelete");
        private static final QName SET_CUSTOMER_INVOICE_TO_DEFINITIVE = new QName("http://www.solvifen.se/XMLSchemas", "SetCustomerInvoiceToDefinitive");
        private static final QName SET_ITEM_GROUP = new QName("http://www.solvifen.se/XMLSchemas", "SetItemGroup");
        private static final QName SET_OPENING_BALANCE = new QName("http://www.solvifen.se/XMLSchemas", "SetOpeningBalance");
        private static final QName SET_OPENING_BALANCE_FOR_SPECIFICATION = new QName("http://www.solvifen.se/XMLSchemas", "SetOpeningBalanceForSpecification");
        /**
         * The content type of SetPeriod children is PeriodTYPE2.
         */
        private static final QName SET_PERIOD = new QName("http://www.solvifen.se/XMLSchemas", "SetPeriod");
        private static final QName SET_PROFIT_AND_LOSS_BUDGET = new QName("http://www.solvifen.se/XMLSchemas", "SetProfitAndLossBudget");
        private static final QName SET_SELECTION = new QName("http://www.solvifen.se/XMLSchemas", "SetSelection");
        private static final QName SET_SPEC_TRANSACTION = new QName("http://www.solvifen.se/XMLSchemas", "SetSpecTransaction");
        private static final QName SET_SUPPLIER_INVOICE_DEFINITIVE = new QName("http://www.solvifen.se/XMLSchemas", "SetSupplierInvoiceDefinitive");
        private static final QName SET_SUPPLIER_INVOICE_DELETE = new QName("http://www.solvifen.se/XMLSchemas", "SetSupplierInvoiceDelete");
        private static final QName SET_SUPPLIER_INVOICE_DELETE_PERMANENTLY = new QName("http://www.solvifen.se/XMLSchemas", "SetSupplierInvoiceDeletePermanently");
        private static final QName SET_SUPPLIER_INVOICE_PAYMENT = new QName("http://www.solvifen.se/XMLSchemas", "SetSupplierInvoicePayment");
        private static final QName SET_SUPPLIER_INVOICE_PRELIMINARY = new QName("http://www.solvifen.se/XMLSchemas", "SetSupplierInvoicePreliminary");
        private static final QName SET_SUPPLIER_INVOICE_TO_DEFINITIVE = new QName("http://www.solvifen.se/XMLSchemas", "SetSupplierInvoiceToDefinitive");
        private static final QName SET_SUPPLIER_INVOICE_TO_DEFINITIVE_FOR_VERIFICATION = new QName("http://www.solvifen.se/XMLSchemas", "SetSupplierInvoiceToDefinitiveForVerification");
        private static final QName SET_SUPPLIER_INVOICE_REPLY = new QName("http://www.solvifen.se/XMLSchemas", "SetSupplierInvoiceReply");
        private static final QName SET_VOUCHER = new QName("http://www.solvifen.se/XMLSchemas", "SetVoucher");
        private static final QName SET_VOUCHER_REPLY = new QName("http://www.solvifen.se/XMLSchemas", "SetVoucherReply");
        private static final QName SET_VOUCHER_TEXT = new QName("http://www.solvifen.se/XMLSchemas", "SetVoucherText");
        private static final QName SET_CUSTOMER_ADVICE = new QName("http://www.solvifen.se/XMLSchemas", "SetCustomerAdvice");
        private static final QName SET_CUSTOMER_ADVICE_REPLY = new QName("http://www.solvifen.se/XMLSchemas", "SetCustomerAdviceReply");
        /**
         * Both attributes use the empty namespace, so they are unqualified, while every child
         * element sits in the Finance namespace.
         */
        private static final QName VERSION = new QName("", "version");
        private static final QName IS_CONVERT_MESSAGE = new QName("", "isConvertMessage");

        /**
         * Gets a List of "GetAccounts" elements
         */
        @Override
        public List<GetAccounts> getGetAccountsList() {
            // The list is built under the lock around this Finance element itself, not around a
            // copy of its children, unlike getGetAccountsArray below.
            synchronized (monitor()) {
                check_orphaned();
                return new FinanceImplGetAccountsList(this);
            }
        }

        /**
         * Gets array of all "GetAccounts" elements
         */
        @Override
        public GetAccounts[] getGetAccountsArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<GetAccounts> targetList = new ArrayList<>();
                // find_all_element_users collects every GetAccounts child into targetList in
                // document order, and leaves out children of other names even when they stand
                // between them.
                get_store().find_all_element_users(GET_ACCOUNTS, targetList);
                // The array is a snapshot: elements added or removed later do not appear in it.
                // Each entry is still the document's own object, so editing an entry edits the
                // document.
                GetAccounts[] result = new GetAccounts[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "GetAccounts" element
         */
        @Override
        public GetAccounts getGetAccountsArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                GetAccounts target = null;
                // find_element_user counts only GetAccounts children, so i is a position among
                // them and not among all the children of Finance.
                target = (GetAccounts) get_store().find_element_user(GET_ACCOUNTS, i);
                // When there is no element at index i the store gives null, which becomes an
                // IndexOutOfBoundsException without a message. With two GetAccounts elements, i =
                // 1 returns the second and i = 2 throws.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "GetAccounts" element
         */
        @Override
        public int sizeOfGetAccountsArray() {
            synchronized (monitor()) {
                check_orphaned();
                // The indexed methods accept indices from 0 to this count minus 1; the count is 0
                // when Finance has no GetAccounts child.
                return get_store().count_elements(GET_ACCOUNTS);
            }
        }

        /**
         * Sets array of all "GetAccounts" element
         */
        @Override
        public void setGetAccountsArray(GetAccounts[] getAccountsArray) {
            // Unlike the other accessors, this method takes no lock itself. check_orphaned runs
            // unlocked, and replacing all GetAccounts children with the array's values is left
            // entirely to arraySetterHelper.
            check_orphaned();
            arraySetterHelper(getAccountsArray, GET_ACCOUNTS);
        }

        /**
         * Sets ith "GetAccounts" element
         */
        @Override
        public void setGetAccountsArray(int i, GetAccounts getAccounts) {
            synchronized (monitor()) {
                check_orphaned();
                GetAccounts target = null;
                target = (GetAccounts) get_store().find_element_user(GET_ACCOUNTS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // set copies the argument's value into the element already at index i. Nothing is
                // added or moved, so index i must already exist.
                target.set(getAccounts);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "GetAccounts" element
         */
        @Override
        public GetAccounts insertNewGetAccounts(int i) {
            synchronized (monitor()) {
                check_orphaned();
                GetAccounts target = null;
                // insert_element_user puts a new empty element just before the current i-th
                // GetAccounts, so that element and every later one move up an index. With three
                // elements, inserting at 1 makes the old index 1 become index 2.
                target = (GetAccounts) get_store().insert_element_user(GET_ACCOUNTS, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "GetAccounts" element
         */
        @Override
        public GetAccounts addNewGetAccounts() {
            synchronized (monitor()) {
                check_orphaned();
                GetAccounts target = null;
                // The new element comes after the existing GetAccounts elements and starts empty.
                // The caller fills it through the returned object, which writes straight into the
                // document.
                target = (GetAccounts) get_store().add_element_user(GET_ACCOUNTS);
                return target;
            }
        }

        /**
         * Removes the ith "GetAccounts" element
         */
        @Override
        public void removeGetAccounts(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later GetAccounts elements move down an index, so removing several by rising
                // index skips elements; removing from the highest index down avoids that.
                get_store().remove_element(GET_ACCOUNTS, i);
            }
        }

        /**
         * Gets a List of "GetCostCentres" elements
         */
        @Override
        public List<GetCostCentres> getGetCostCentresList() {
            synchronized (monitor()) {
                check_orphaned();
                // Each call makes a new list object that wraps this element without reading from
                // it; getGetCostCentresArray, by contrast, copies the references out once.
                return new FinanceImplGetCostCentresList(this);
            }
        }

        /**
         * Gets array of all "GetCostCentres" elements
         */
        @Override
        public GetCostCentres[] getGetCostCentresArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<GetCostCentres> targetList = new ArrayList<>();
                get_store().find_all_element_users(GET_COST_CENTRES, targetList);
                // The array is sized to the number of elements found, so with no GetCostCentres
                // children the result is an empty array and never null.
                GetCostCentres[] result = new GetCostCentres[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "GetCostCentres" element
         */
        @Override
        public GetCostCentres getGetCostCentresArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                GetCostCentres target = null;
                target = (GetCostCentres) get_store().find_element_user(GET_COST_CENTRES, i);
                // A missing GetCostCentres at index i is reported as an IndexOutOfBoundsException,
                // whereas getFinance on the document returns null for a missing root.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "GetCostCentres" element
         */
        @Override
        public int sizeOfGetCostCentresArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(GET_COST_CENTRES);
            }
        }

        /**
         * Sets array of all "GetCostCentres" element
         */
        @Override
        public void setGetCostCentresArray(GetCostCentres[] getCostCentresArray) {
            check_orphaned();
            // arraySetterHelper makes the GetCostCentres children match the given array as a
            // whole; this call sits outside any synchronized block in the method.
            arraySetterHelper(getCostCentresArray, GET_COST_CENTRES);
        }

        /**
         * Sets ith "GetCostCentres" element
         */
        @Override
        public void setGetCostCentresArray(int i, GetCostCentres getCostCentres) {
            synchronized (monitor()) {
                check_orphaned();
                GetCostCentres target = null;
                target = (GetCostCentres) get_store().find_element_user(GET_COST_CENTRES, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // The content of the existing element is overwritten in place, so references
                // already held to that element stay valid and see the new value.
                target.set(getCostCentres);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "GetCostCentres" element
         */
        @Override
        public GetCostCentres insertNewGetCostCentres(int i) {
            synchronized (monitor()) {
                check_orphaned();
                GetCostCentres target = null;
                // The element returned is the one now at index i, and getGetCostCentresArray(i)
                // reaches that same element until something is inserted or removed before it.
                target = (GetCostCentres) get_store().insert_element_user(GET_COST_CENTRES, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "GetCostCentres" element
         */
        @Override
        public GetCostCentres addNewGetCostCentres() {
            synchronized (monitor()) {
                check_orphaned();
                GetCostCentres target = null;
                target = (GetCostCentres) get_store().add_element_user(GET_COST_CENTRES);
                return target;
            }
        }

        /**
         * Removes the ith "GetCostCentres" element
         */
        @Override
        public void removeGetCostCentres(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // After removal the element is gone from the store, and any object handed out for
                // it earlier no longer belongs to the document.
                get_store().remove_element(GET_COST_CENTRES, i);
            }
        }

        /**
         * Gets a List of "GetCostUnits" elements
         */
        @Override
        public List<GetCostUnits> getGetCostUnitsList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list is created under the lock, but the lock is released on return, so later
                // calls made through the list are not covered by this block.
                return new FinanceImplGetCostUnitsList(this);
            }
        }

        /**
         * Gets array of all "GetCostUnits" elements
         */
        @Override
        public GetCostUnits[] getGetCostUnitsArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<GetCostUnits> targetList = new ArrayList<>();
                // Gathers only children named GetCostUnits in the Finance namespace, in the order
                // they appear in the document.
                get_store().find_all_element_users(GET_COST_UNITS, targetList);
                GetCostUnits[] result = new GetCostUnits[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "GetCostUnits" element
         */
        @Override
        public GetCostUnits getGetCostUnitsArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                GetCostUnits target = null;
                target = (GetCostUnits) get_store().find_element_user(GET_COST_UNITS, i);
                // When Finance has no GetCostUnits element at all, every index throws here,
                // including 0.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "GetCostUnits" element
         */
        @Override
        public int sizeOfGetCostUnitsArray() {
            synchronized (monitor()) {
                check_orphaned();
                // The count comes fresh from the store on each call, so it reflects every add,
                // insert and remove made so far.
                return get_store().count_elements(GET_COST_UNITS);
            }
        }

        /**
         * Sets array of all "GetCostUnits" element
         */
        @Override
        public void setGetCostUnitsArray(GetCostUnits[] getCostUnitsArray) {
            check_orphaned();
            // Passing an array replaces the whole set of GetCostUnits children in one call. To
            // touch a single element, use the indexed setter or the insert or add methods.
            arraySetterHelper(getCostUnitsArray, GET_COST_UNITS);
        }

        /**
         * Sets ith "GetCostUnits" element
         */
        @Override
        public void setGetCostUnitsArray(int i, GetCostUnits getCostUnits) {
            synchronized (monitor()) {
                check_orphaned();
                GetCostUnits target = null;
                target = (GetCostUnits) get_store().find_element_user(GET_COST_UNITS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // The cast above relies on the store having built this child as GetCostUnits, the
                // type the schema gives that name; set then copies the argument's value into it.
                target.set(getCostUnits);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "GetCostUnits" element
         */
        @Override
        public GetCostUnits insertNewGetCostUnits(int i) {
            synchronized (monitor()) {
                check_orphaned();
                GetCostUnits target = null;
                target = (GetCostUnits) get_store().insert_element_user(GET_COST_UNITS, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "GetCostUnits" element
         */
        @Override
        public GetCostUnits addNewGetCostUnits() {
            synchronized (monitor()) {
                check_orphaned();
                GetCostUnits target = null;
                target = (GetCostUnits) get_store().add_element_user(GET_COST_UNITS);
                return target;
            }
        }

        /**
         * Removes the ith "GetCostUnits" element
         */
        @Override
        public void removeGetCostUnits(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Index i counts only GetCostUnits elements, so removing GetCostUnits 0 leaves the
                // other kinds of Finance children untouched.
                get_store().remove_element(GET_COST_UNITS, i);
            }
        }

        /**
         * Gets a List of "GetPeriods" elements
         */
        @Override
        public List<GetPeriods> getGetPeriodsList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list is tied to this Finance element; getGetPeriodsArray gives a fixed copy
                // of the current children instead.
                return new FinanceImplGetPeriodsList(this);
            }
        }

        /**
         * Gets array of all "GetPeriods" elements
         */
        @Override
        public GetPeriods[] getGetPeriodsArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<GetPeriods> targetList = new ArrayList<>();
                get_store().find_all_element_users(GET_PERIODS, targetList);
                // toArray fills the pre-sized array in place, so the array returned is the one
                // created on the line before.
                GetPeriods[] result = new GetPeriods[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "GetPeriods" element
         */
        @Override
        public GetPeriods getGetPeriodsArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                GetPeriods target = null;
                target = (GetPeriods) get_store().find_element_user(GET_PERIODS, i);
                // The store's null for a missing GetPeriods becomes an exception here, so this
                // getter never returns null.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "GetPeriods" element
         */
        @Override
        public int sizeOfGetPeriodsArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(GET_PERIODS);
            }
        }

        /**
         * Sets array of all "GetPeriods" element
         */
        @Override
        public void setGetPeriodsArray(GetPeriods[] getPeriodsArray) {
            check_orphaned();
            // check_orphaned runs first, so a Finance element that has been cut off from its
            // document is refused before any GetPeriods child is touched.
            arraySetterHelper(getPeriodsArray, GET_PERIODS);
        }

        /**
         * Sets ith "GetPeriods" element
         */
        @Override
        public void setGetPeriodsArray(int i, GetPeriods getPeriods) {
            synchronized (monitor()) {
                check_orphaned();
                GetPeriods target = null;
                target = (GetPeriods) get_store().find_element_user(GET_PERIODS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Only the content of the i-th GetPeriods changes; its position and the other
                // GetPeriods elements stay as they are.
                target.set(getPeriods);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "GetPeriods" element
         */
        @Override
        public GetPeriods insertNewGetPeriods(int i) {
            synchronized (monitor()) {
                check_orphaned();
                GetPeriods target = null;
                // Inserting at i pushes the element that was at i to i + 1. With one GetPeriods
                // element, inserting at 0 puts the new empty element first.
                target = (GetPeriods) get_store().insert_element_user(GET_PERIODS, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "GetPeriods" element
         */
        @Override
        public GetPeriods addNewGetPeriods() {
            synchronized (monitor()) {
                check_orphaned();
                GetPeriods target = null;
                // Appending leaves the indices of the existing GetPeriods elements unchanged; the
                // new element's index equals the count before the call.
                target = (GetPeriods) get_store().add_element_user(GET_PERIODS);
                return target;
            }
        }

        /**
         * Removes the ith "GetPeriods" element
         */
        @Override
        public void removeGetPeriods(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removing index 0 when there are two GetPeriods elements makes the former index 1
                // become index 0 and drops the count to 1.
                get_store().remove_element(GET_PERIODS, i);
            }
        }

        /**
         * Gets a List of "GetVouchers" elements
         */
        @Override
        public List<GetVouchers> getGetVouchersList() {
            synchronized (monitor()) {
                check_orphaned();
                // Like the other list getters, this makes one new list per call, holding this
                // Finance element, and builds it under the lock.
                return new FinanceImplGetVouchersList(this);
            }
        }

        /**
         * Gets array of all "GetVouchers" elements
         */
        @Override
        public GetVouchers[] getGetVouchersArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<GetVouchers> targetList = new ArrayList<>();
                // targetList is a plain ArrayList that belongs to this call only, so filling it
                // needs no lock beyond the one already held for reading the store.
                get_store().find_all_element_users(GET_VOUCHERS, targetList);
                GetVouchers[] result = new GetVouchers[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "GetVouchers" element
         */
        @Override
        public GetVouchers getGetVouchersArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                GetVouchers target = null;
                // Reads the i-th GetVouchers child directly from the store instead of building the
                // whole array first.
                target = (GetVouchers) get_store().find_element_user(GET_VOUCHERS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "GetVouchers" element
         */
        @Override
        public int sizeOfGetVouchersArray() {
            synchronized (monitor()) {
                check_orphaned();
                // count_elements asks the store directly, so no array is built just to learn the
                // size.
                return get_store().count_elements(GET_VOUCHERS);
            }
        }

        /**
         * Sets array of all "GetVouchers" element
         */
        @Override
        public void setGetVouchersArray(GetVouchers[] getVouchersArray) {
            check_orphaned();
            // Replaces every GetVouchers child at once through arraySetterHelper, without this
            // method holding a lock of its own.
            arraySetterHelper(getVouchersArray, GET_VOUCHERS);
        }

        /**
         * Sets ith "GetVouchers" element
         */
        @Override
        public void setGetVouchersArray(int i, GetVouchers getVouchers) {
            synchronized (monitor()) {
                check_orphaned();
                GetVouchers target = null;
                target = (GetVouchers) get_store().find_element_user(GET_VOUCHERS, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // The argument is copied, not attached, so changing the GetVouchers object passed
                // in afterwards has no effect on the document.
                target.set(getVouchers);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "GetVouchers" element
         */
        @Override
        public GetVouchers insertNewGetVouchers(int i) {
            synchronized (monitor()) {
                check_orphaned();
                GetVouchers target = null;
                target = (GetVouchers) get_store().insert_element_user(GET_VOUCHERS, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "GetVouchers" element
         */
        @Override
        public GetVouchers addNewGetVouchers() {
            synchronized (monitor()) {
                check_orphaned();
                GetVouchers target = null;
                // Each call adds one more GetVouchers element; two calls leave two empty elements,
                // each returned as a separate object.
                target = (GetVouchers) get_store().add_element_user(GET_VOUCHERS);
                return target;
            }
        }

        /**
         * Removes the ith "GetVouchers" element
         */
        @Override
        public void removeGetVouchers(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes by position among GetVouchers elements only, and the remaining ones keep
                // their relative order.
                get_store().remove_element(GET_VOUCHERS, i);
            }
        }

        /**
         * Gets a List of "SetAccount" elements
         */
        @Override
        public List<AccountTYPE> getSetAccountList() {
            synchronized (monitor()) {
                check_orphaned();
                // The element is named SetAccount but its content type is AccountTYPE, so the list
                // holds AccountTYPE objects.
                return new FinanceImplSetAccountList(this);
            }
        }

        /**
         * Gets array of all "SetAccount" elements
         */
        @Override
        public AccountTYPE[] getSetAccountArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<AccountTYPE> targetList = new ArrayList<>();
                // The QName SET_ACCOUNT selects which children are collected; AccountTYPE is only
                // the Java type the store gives them.
                get_store().find_all_element_users(SET_ACCOUNT, targetList);
                AccountTYPE[] result = new AccountTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetAccount" element
         */
        @Override
        public AccountTYPE getSetAccountArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AccountTYPE target = null;
                target = (AccountTYPE) get_store().find_element_user(SET_ACCOUNT, i);
                // An index equal to sizeOfSetAccountArray() is already past the last element and
                // throws here.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetAccount" element
         */
        @Override
        public int sizeOfSetAccountArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SET_ACCOUNT);
            }
        }

        /**
         * Sets array of all "SetAccount" element
         */
        @Override
        public void setSetAccountArray(AccountTYPE[] setAccountArray) {
            check_orphaned();
            // arraySetterHelper replaces every SetAccount child with the array's values in one
            // step, and the check_orphaned before it runs without this method holding the lock.
            arraySetterHelper(setAccountArray, SET_ACCOUNT);
        }

        /**
         * Sets ith "SetAccount" element
         */
        @Override
        public void setSetAccountArray(int i, AccountTYPE setAccount) {
            synchronized (monitor()) {
                check_orphaned();
                AccountTYPE target = null;
                target = (AccountTYPE) get_store().find_element_user(SET_ACCOUNT, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the AccountTYPE value into the existing SetAccount at index i. To add
                // another SetAccount, use addNewSetAccount or insertNewSetAccount instead.
                target.set(setAccount);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetAccount" element
         */
        @Override
        public AccountTYPE insertNewSetAccount(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AccountTYPE target = null;
                // Returns an empty AccountTYPE that now sits at index i. With three SetAccount
                // children, insertNewSetAccount(1) raises the count to 4 and moves the old second
                // element to index 2.
                target = (AccountTYPE) get_store().insert_element_user(SET_ACCOUNT, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetAccount" element
         */
        @Override
        public AccountTYPE addNewSetAccount() {
            synchronized (monitor()) {
                check_orphaned();
                AccountTYPE target = null;
                // The element is already in the document when this returns, so whatever the caller
                // writes into the returned AccountTYPE lands there directly.
                target = (AccountTYPE) get_store().add_element_user(SET_ACCOUNT);
                return target;
            }
        }

        /**
         * Removes the ith "SetAccount" element
         */
        @Override
        public void removeSetAccount(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removing shifts later SetAccount elements down an index, so an index taken
                // before the call may name a different element afterwards.
                get_store().remove_element(SET_ACCOUNT, i);
            }
        }

        /**
         * Gets a List of "SetAccountStructure" elements
         */
        @Override
        public List<AccountStructureTYPE> getSetAccountStructureList() {
            synchronized (monitor()) {
                check_orphaned();
                // No children are copied here; the list object is constructed around this Finance
                // element, unlike the array getter.
                return new FinanceImplSetAccountStructureList(this);
            }
        }

        /**
         * Gets array of all "SetAccountStructure" elements
         */
        @Override
        public AccountStructureTYPE[] getSetAccountStructureArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<AccountStructureTYPE> targetList = new ArrayList<>();
                get_store().find_all_element_users(SET_ACCOUNT_STRUCTURE, targetList);
                // The array is sized from the list just filled, so it has no spare or null slots.
                AccountStructureTYPE[] result = new AccountStructureTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetAccountStructure" element
         */
        @Override
        public AccountStructureTYPE getSetAccountStructureArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AccountStructureTYPE target = null;
                target = (AccountStructureTYPE) get_store().find_element_user(SET_ACCOUNT_STRUCTURE, i);
                // The only failure is a missing element: any index below
                // sizeOfSetAccountStructureArray() returns an element.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetAccountStructure" element
         */
        @Override
        public int sizeOfSetAccountStructureArray() {
            synchronized (monitor()) {
                check_orphaned();
                // To visit every SetAccountStructure without building an array, loop from 0 to
                // this value minus 1 with getSetAccountStructureArray(i).
                return get_store().count_elements(SET_ACCOUNT_STRUCTURE);
            }
        }

        /**
         * Sets array of all "SetAccountStructure" element
         */
        @Override
        public void setSetAccountStructureArray(AccountStructureTYPE[] setAccountStructureArray) {
            check_orphaned();
            arraySetterHelper(setAccountStructureArray, SET_ACCOUNT_STRUCTURE);
        }

        /**
         * Sets ith "SetAccountStructure" element
         */
        @Override
        public void setSetAccountStructureArray(int i, AccountStructureTYPE setAccountStructure) {
            synchronized (monitor()) {
                check_orphaned();
                AccountStructureTYPE target = null;
                target = (AccountStructureTYPE) get_store().find_element_user(SET_ACCOUNT_STRUCTURE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Only the content of the existing SetAccountStructure changes; the number of such
                // elements stays the same.
                target.set(setAccountStructure);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetAccountStructure" element
         */
        @Override
        public AccountStructureTYPE insertNewSetAccountStructure(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AccountStructureTYPE target = null;
                // The returned AccountStructureTYPE is already in place at index i, so what the
                // caller writes into it lands directly in the document.
                target = (AccountStructureTYPE) get_store().insert_element_user(SET_ACCOUNT_STRUCTURE, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetAccountStructure" element
         */
        @Override
        public AccountStructureTYPE addNewSetAccountStructure() {
            synchronized (monitor()) {
                check_orphaned();
                AccountStructureTYPE target = null;
                target = (AccountStructureTYPE) get_store().add_element_user(SET_ACCOUNT_STRUCTURE);
                return target;
            }
        }

        /**
         * Removes the ith "SetAccountStructure" element
         */
        @Override
        public void removeSetAccountStructure(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // With three SetAccountStructure elements, removing index 2 drops the last one and
                // leaves indices 0 and 1 unchanged.
                get_store().remove_element(SET_ACCOUNT_STRUCTURE, i);
            }
        }

        /**
         * Gets a List of "SetAlternativeAccountChart" elements
         */
        @Override
        public List<AlternativeAccountChartTYPE> getSetAlternativeAccountChartList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list is built under the lock and returned at once; it receives this Finance
                // element, not the children present at this moment.
                return new FinanceImplSetAlternativeAccountChartList(this);
            }
        }

        /**
         * Gets array of all "SetAlternativeAccountChart" elements
         */
        @Override
        public AlternativeAccountChartTYPE[] getSetAlternativeAccountChartArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<AlternativeAccountChartTYPE> targetList = new ArrayList<>();
                // Collects the SetAlternativeAccountChart children; a Finance element with none
                // gives an empty list and so an empty array.
                get_store().find_all_element_users(SET_ALTERNATIVE_ACCOUNT_CHART, targetList);
                AlternativeAccountChartTYPE[] result = new AlternativeAccountChartTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetAlternativeAccountChart" element
         */
        @Override
        public AlternativeAccountChartTYPE getSetAlternativeAccountChartArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AlternativeAccountChartTYPE target = null;
                target = (AlternativeAccountChartTYPE) get_store().find_element_user(SET_ALTERNATIVE_ACCOUNT_CHART, i);
                // As with the other indexed getters, a missing SetAlternativeAccountChart is
                // reported by an exception and never by a null return.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetAlternativeAccountChart" element
         */
        @Override
        public int sizeOfSetAlternativeAccountChartArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SET_ALTERNATIVE_ACCOUNT_CHART);
            }
        }

        /**
         * Sets array of all "SetAlternativeAccountChart" element
         */
        @Override
        public void setSetAlternativeAccountChartArray(AlternativeAccountChartTYPE[] setAlternativeAccountChartArray) {
            check_orphaned();
            // After arraySetterHelper replaces them, the number of SetAlternativeAccountChart
            // children follows the array's length.
            arraySetterHelper(setAlternativeAccountChartArray, SET_ALTERNATIVE_ACCOUNT_CHART);
        }

        /**
         * Sets ith "SetAlternativeAccountChart" element
         */
        @Override
        public void setSetAlternativeAccountChartArray(int i, AlternativeAccountChartTYPE setAlternativeAccountChart) {
            synchronized (monitor()) {
                check_orphaned();
                AlternativeAccountChartTYPE target = null;
                target = (AlternativeAccountChartTYPE) get_store().find_element_user(SET_ALTERNATIVE_ACCOUNT_CHART, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Writes a copy of the given value into position i; the object passed in stays
                // separate from the document.
                target.set(setAlternativeAccountChart);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetAlternativeAccountChart" element
         */
        @Override
        public AlternativeAccountChartTYPE insertNewSetAlternativeAccountChart(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AlternativeAccountChartTYPE target = null;
                // Inserting moves every later SetAlternativeAccountChart up an index, so indices
                // held from before the call may be off by one afterwards.
                target = (AlternativeAccountChartTYPE) get_store().insert_element_user(SET_ALTERNATIVE_ACCOUNT_CHART, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetAlternativeAccountChart" element
         */
        @Override
        public AlternativeAccountChartTYPE addNewSetAlternativeAccountChart() {
            synchronized (monitor()) {
                check_orphaned();
                AlternativeAccountChartTYPE target = null;
                // The new element goes after the existing SetAlternativeAccountChart elements, so
                // its index is the count before the call.
                target = (AlternativeAccountChartTYPE) get_store().add_element_user(SET_ALTERNATIVE_ACCOUNT_CHART);
                return target;
            }
        }

        /**
         * Removes the ith "SetAlternativeAccountChart" element
         */
        @Override
        public void removeSetAlternativeAccountChart(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the i-th SetAlternativeAccountChart, which is gone from the
                // document as soon as this returns.
                get_store().remove_element(SET_ALTERNATIVE_ACCOUNT_CHART, i);
            }
        }

        /**
         * Gets a List of "SetBalanceBudget" elements
         */
        @Override
        public List<BudgetTYPE> getSetBalanceBudgetList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list holds BudgetTYPE objects from SetBalanceBudget elements only, even
                // though SetProfitAndLossBudget elements share that Java type.
                return new FinanceImplSetBalanceBudgetList(this);
            }
        }

        /**
         * Gets array of all "SetBalanceBudget" elements
         */
        @Override
        public BudgetTYPE[] getSetBalanceBudgetArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<BudgetTYPE> targetList = new ArrayList<>();
                // Children are selected by SET_BALANCE_BUDGET, so SetProfitAndLossBudget children
                // never appear here despite having the same BudgetTYPE.
                get_store().find_all_element_users(SET_BALANCE_BUDGET, targetList);
                BudgetTYPE[] result = new BudgetTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetBalanceBudget" element
         */
        @Override
        public BudgetTYPE getSetBalanceBudgetArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                BudgetTYPE target = null;
                target = (BudgetTYPE) get_store().find_element_user(SET_BALANCE_BUDGET, i);
                // Index i counts only SetBalanceBudget elements. With one SetBalanceBudget and
                // five SetProfitAndLossBudget children, i = 1 throws.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetBalanceBudget" element
         */
        @Override
        public int sizeOfSetBalanceBudgetArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts only SetBalanceBudget children; SetProfitAndLossBudget elements are not
                // included.
                return get_store().count_elements(SET_BALANCE_BUDGET);
            }
        }

        /**
         * Sets array of all "SetBalanceBudget" element
         */
        @Override
        public void setSetBalanceBudgetArray(BudgetTYPE[] setBalanceBudgetArray) {
            check_orphaned();
            arraySetterHelper(setBalanceBudgetArray, SET_BALANCE_BUDGET);
        }

        /**
         * Sets ith "SetBalanceBudget" element
         */
        @Override
        public void setSetBalanceBudgetArray(int i, BudgetTYPE setBalanceBudget) {
            synchronized (monitor()) {
                check_orphaned();
                BudgetTYPE target = null;
                target = (BudgetTYPE) get_store().find_element_user(SET_BALANCE_BUDGET, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // A BudgetTYPE taken from a SetProfitAndLossBudget element can be passed here: its
                // value is copied, and the source element stays where it is.
                target.set(setBalanceBudget);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetBalanceBudget" element
         */
        @Override
        public BudgetTYPE insertNewSetBalanceBudget(int i) {
            synchronized (monitor()) {
                check_orphaned();
                BudgetTYPE target = null;
                target = (BudgetTYPE) get_store().insert_element_user(SET_BALANCE_BUDGET, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetBalanceBudget" element
         */
        @Override
        public BudgetTYPE addNewSetBalanceBudget() {
            synchronized (monitor()) {
                check_orphaned();
                BudgetTYPE target = null;
                // The new BudgetTYPE becomes a SetBalanceBudget element because of the QName used,
                // not because of its Java type.
                target = (BudgetTYPE) get_store().add_element_user(SET_BALANCE_BUDGET);
                return target;
            }
        }

        /**
         * Removes the ith "SetBalanceBudget" element
         */
        @Override
        public void removeSetBalanceBudget(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes from the SetBalanceBudget elements only; a SetProfitAndLossBudget at the
                // same index is untouched.
                get_store().remove_element(SET_BALANCE_BUDGET, i);
            }
        }

        /**
         * Gets a List of "SetBudgetKey" elements
         */
        @Override
        public List<BudgetKeyTYPE> getSetBudgetKeyList() {
            synchronized (monitor()) {
                check_orphaned();
                // Each call makes a new list object, so two calls give two list objects around the
                // same Finance element.
                return new FinanceImplSetBudgetKeyList(this);
            }
        }

        /**
         * Gets array of all "SetBudgetKey" elements
         */
        @Override
        public BudgetKeyTYPE[] getSetBudgetKeyArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<BudgetKeyTYPE> targetList = new ArrayList<>();
                // Fills targetList with the SetBudgetKey elements in the order they stand in the
                // document.
                get_store().find_all_element_users(SET_BUDGET_KEY, targetList);
                BudgetKeyTYPE[] result = new BudgetKeyTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetBudgetKey" element
         */
        @Override
        public BudgetKeyTYPE getSetBudgetKeyArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                BudgetKeyTYPE target = null;
                target = (BudgetKeyTYPE) get_store().find_element_user(SET_BUDGET_KEY, i);
                // A SetBudgetKey index past the last element throws here instead of returning
                // null.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetBudgetKey" element
         */
        @Override
        public int sizeOfSetBudgetKeyArray() {
            synchronized (monitor()) {
                check_orphaned();
                // The count is read while the lock is held, and another locked call may change it
                // as soon as this returns.
                return get_store().count_elements(SET_BUDGET_KEY);
            }
        }

        /**
         * Sets array of all "SetBudgetKey" element
         */
        @Override
        public void setSetBudgetKeyArray(BudgetKeyTYPE[] setBudgetKeyArray) {
            check_orphaned();
            // arraySetterHelper replaces the whole set of SetBudgetKey children, and this method
            // takes no lock itself.
            arraySetterHelper(setBudgetKeyArray, SET_BUDGET_KEY);
        }

        /**
         * Sets ith "SetBudgetKey" element
         */
        @Override
        public void setSetBudgetKeyArray(int i, BudgetKeyTYPE setBudgetKey) {
            synchronized (monitor()) {
                check_orphaned();
                BudgetKeyTYPE target = null;
                target = (BudgetKeyTYPE) get_store().find_element_user(SET_BUDGET_KEY, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the given BudgetKeyTYPE value into the i-th SetBudgetKey; i must be below
                // sizeOfSetBudgetKeyArray().
                target.set(setBudgetKey);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetBudgetKey" element
         */
        @Override
        public BudgetKeyTYPE insertNewSetBudgetKey(int i) {
            synchronized (monitor()) {
                check_orphaned();
                BudgetKeyTYPE target = null;
                // Returns the new empty BudgetKeyTYPE, which is already in the document at index
                // i.
                target = (BudgetKeyTYPE) get_store().insert_element_user(SET_BUDGET_KEY, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetBudgetKey" element
         */
        @Override
        public BudgetKeyTYPE addNewSetBudgetKey() {
            synchronized (monitor()) {
                check_orphaned();
                BudgetKeyTYPE target = null;
                target = (BudgetKeyTYPE) get_store().add_element_user(SET_BUDGET_KEY);
                return target;
            }
        }

        /**
         * Removes the ith "SetBudgetKey" element
         */
        @Override
        public void removeSetBudgetKey(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // After the removal, the later SetBudgetKey elements move down an index.
                get_store().remove_element(SET_BUDGET_KEY, i);
            }
        }

        /**
         * Gets a List of "SetCostCentre" elements
         */
        @Override
        public List<CostCentreTYPE> getSetCostCentreList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list is constructed around this Finance element, so no SetCostCentre
                // children are copied here.
                return new FinanceImplSetCostCentreList(this);
            }
        }

        /**
         * Gets array of all "SetCostCentre" elements
         */
        @Override
        public CostCentreTYPE[] getSetCostCentreArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<CostCentreTYPE> targetList = new ArrayList<>();
                // Collects every SetCostCentre child in document order; the store does the
                // filtering by QName.
                get_store().find_all_element_users(SET_COST_CENTRE, targetList);
                CostCentreTYPE[] result = new CostCentreTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetCostCentre" element
         */
        @Override
        public CostCentreTYPE getSetCostCentreArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CostCentreTYPE target = null;
                target = (CostCentreTYPE) get_store().find_element_user(SET_COST_CENTRE, i);
                // When there is no SetCostCentre at index i, the store's null is rethrown as
                // IndexOutOfBoundsException; with no SetCostCentre at all, i = 0 already throws.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetCostCentre" element
         */
        @Override
        public int sizeOfSetCostCentreArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SET_COST_CENTRE);
            }
        }

        /**
         * Sets array of all "SetCostCentre" element
         */
        @Override
        public void setSetCostCentreArray(CostCentreTYPE[] setCostCentreArray) {
            check_orphaned();
            // Replaces all SetCostCentre children at once; check_orphaned and arraySetterHelper
            // run without this method holding the lock.
            arraySetterHelper(setCostCentreArray, SET_COST_CENTRE);
        }

        /**
         * Sets ith "SetCostCentre" element
         */
        @Override
        public void setSetCostCentreArray(int i, CostCentreTYPE setCostCentre) {
            synchronized (monitor()) {
                check_orphaned();
                CostCentreTYPE target = null;
                target = (CostCentreTYPE) get_store().find_element_user(SET_COST_CENTRE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the value into the existing i-th SetCostCentre, and the argument stays a
                // separate object.
                target.set(setCostCentre);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCostCentre" element
         */
        @Override
        public CostCentreTYPE insertNewSetCostCentre(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CostCentreTYPE target = null;
                // Inserting before the i-th SetCostCentre moves that element and every later one
                // up an index.
                target = (CostCentreTYPE) get_store().insert_element_user(SET_COST_CENTRE, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCostCentre" element
         */
        @Override
        public CostCentreTYPE addNewSetCostCentre() {
            synchronized (monitor()) {
                check_orphaned();
                CostCentreTYPE target = null;
                // Appends an empty SetCostCentre after the others; the returned object is the
                // document's own.
                target = (CostCentreTYPE) get_store().add_element_user(SET_COST_CENTRE);
                return target;
            }
        }

        /**
         * Removes the ith "SetCostCentre" element
         */
        @Override
        public void removeSetCostCentre(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // SetCostCentre elements after index i move down an index.
                get_store().remove_element(SET_COST_CENTRE, i);
            }
        }

        /**
         * Gets a List of "SetCostCentreGroup" elements
         */
        @Override
        public List<CostCentreGroupTYPE> getSetCostCentreGroupList() {
            synchronized (monitor()) {
                check_orphaned();
                // Like the other list getters, the list is built under the lock and holds only
                // this element.
                return new FinanceImplSetCostCentreGroupList(this);
            }
        }

        /**
         * Gets array of all "SetCostCentreGroup" elements
         */
        @Override
        public CostCentreGroupTYPE[] getSetCostCentreGroupArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<CostCentreGroupTYPE> targetList = new ArrayList<>();
                get_store().find_all_element_users(SET_COST_CENTRE_GROUP, targetList);
                // The array length equals the number of SetCostCentreGroup children found, so it
                // is an empty array when there are none.
                CostCentreGroupTYPE[] result = new CostCentreGroupTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetCostCentreGroup" element
         */
        @Override
        public CostCentreGroupTYPE getSetCostCentreGroupArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CostCentreGroupTYPE target = null;
                target = (CostCentreGroupTYPE) get_store().find_element_user(SET_COST_CENTRE_GROUP, i);
                // A missing SetCostCentreGroup at index i is reported by an exception.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetCostCentreGroup" element
         */
        @Override
        public int sizeOfSetCostCentreGroupArray() {
            synchronized (monitor()) {
                check_orphaned();
                // This count is the bound on i for getting, setting and removing a single
                // SetCostCentreGroup.
                return get_store().count_elements(SET_COST_CENTRE_GROUP);
            }
        }

        /**
         * Sets array of all "SetCostCentreGroup" element
         */
        @Override
        public void setSetCostCentreGroupArray(CostCentreGroupTYPE[] setCostCentreGroupArray) {
            check_orphaned();
            arraySetterHelper(setCostCentreGroupArray, SET_COST_CENTRE_GROUP);
        }

        /**
         * Sets ith "SetCostCentreGroup" element
         */
        @Override
        public void setSetCostCentreGroupArray(int i, CostCentreGroupTYPE setCostCentreGroup) {
            synchronized (monitor()) {
                check_orphaned();
                CostCentreGroupTYPE target = null;
                target = (CostCentreGroupTYPE) get_store().find_element_user(SET_COST_CENTRE_GROUP, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // The document's i-th SetCostCentreGroup takes a copy of the argument's value, and
                // no new element is created.
                target.set(setCostCentreGroup);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCostCentreGroup" element
         */
        @Override
        public CostCentreGroupTYPE insertNewSetCostCentreGroup(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CostCentreGroupTYPE target = null;
                // With two SetCostCentreGroup elements, insertNewSetCostCentreGroup(0) puts an
                // empty element first, and the former two become indices 1 and 2.
                target = (CostCentreGroupTYPE) get_store().insert_element_user(SET_COST_CENTRE_GROUP, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCostCentreGroup" element
         */
        @Override
        public CostCentreGroupTYPE addNewSetCostCentreGroup() {
            synchronized (monitor()) {
                check_orphaned();
                CostCentreGroupTYPE target = null;
                target = (CostCentreGroupTYPE) get_store().add_element_user(SET_COST_CENTRE_GROUP);
                return target;
            }
        }

        /**
         * Removes the ith "SetCostCentreGroup" element
         */
        @Override
        public void removeSetCostCentreGroup(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the i-th SetCostCentreGroup; the rest keep their order and close the
                // gap.
                get_store().remove_element(SET_COST_CENTRE_GROUP, i);
            }
        }

        /**
         * Gets a List of "SetCostUnit" elements
         */
        @Override
        public List<CostUnitTYPE> getSetCostUnitList() {
            synchronized (monitor()) {
                check_orphaned();
                // Returns a list object built around this Finance element; no SetCostUnit children
                // are read at this point.
                return new FinanceImplSetCostUnitList(this);
            }
        }

        /**
         * Gets array of all "SetCostUnit" elements
         */
        @Override
        public CostUnitTYPE[] getSetCostUnitArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<CostUnitTYPE> targetList = new ArrayList<>();
                // Collects all SetCostUnit children in document order while the lock is held.
                get_store().find_all_element_users(SET_COST_UNIT, targetList);
                // This is a fixed-size snapshot of the SetCostUnit elements, so later adds and
                // removes do not show in it.
                CostUnitTYPE[] result = new CostUnitTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetCostUnit" element
         */
        @Override
        public CostUnitTYPE getSetCostUnitArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CostUnitTYPE target = null;
                target = (CostUnitTYPE) get_store().find_element_user(SET_COST_UNIT, i);
                // A missing i-th SetCostUnit throws; a valid i is below sizeOfSetCostUnitArray().
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetCostUnit" element
         */
        @Override
        public int sizeOfSetCostUnitArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SET_COST_UNIT);
            }
        }

        /**
         * Sets array of all "SetCostUnit" element
         */
        @Override
        public void setSetCostUnitArray(CostUnitTYPE[] setCostUnitArray) {
            check_orphaned();
            // Replaces the whole set of SetCostUnit children through arraySetterHelper, without a
            // lock taken in this method.
            arraySetterHelper(setCostUnitArray, SET_COST_UNIT);
        }

        /**
         * Sets ith "SetCostUnit" element
         */
        @Override
        public void setSetCostUnitArray(int i, CostUnitTYPE setCostUnit) {
            synchronized (monitor()) {
                check_orphaned();
                CostUnitTYPE target = null;
                target = (CostUnitTYPE) get_store().find_element_user(SET_COST_UNIT, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the value into the i-th SetCostUnit, and adds no element when i is past
                // the end.
                target.set(setCostUnit);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCostUnit" element
         */
        @Override
        public CostUnitTYPE insertNewSetCostUnit(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CostUnitTYPE target = null;
                // Creates an empty SetCostUnit just before the current i-th one.
                target = (CostUnitTYPE) get_store().insert_element_user(SET_COST_UNIT, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCostUnit" element
         */
        @Override
        public CostUnitTYPE addNewSetCostUnit() {
            synchronized (monitor()) {
                check_orphaned();
                CostUnitTYPE target = null;
                target = (CostUnitTYPE) get_store().add_element_user(SET_COST_UNIT);
                return target;
            }
        }

        /**
         * Removes the ith "SetCostUnit" element
         */
        @Override
        public void removeSetCostUnit(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removing the i-th SetCostUnit moves the later ones down an index.
                get_store().remove_element(SET_COST_UNIT, i);
            }
        }

        /**
         * Gets a List of "SetCostUnitGroup" elements
         */
        @Override
        public List<CostUnitGroupTYPE> getSetCostUnitGroupList() {
            synchronized (monitor()) {
                check_orphaned();
                // Each call makes one list object tied to this element.
                return new FinanceImplSetCostUnitGroupList(this);
            }
        }

        /**
         * Gets array of all "SetCostUnitGroup" elements
         */
        @Override
        public CostUnitGroupTYPE[] getSetCostUnitGroupArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<CostUnitGroupTYPE> targetList = new ArrayList<>();
                // Collects only SetCostUnitGroup children; SetCostUnit elements have their own
                // QName and are left out despite the similar name.
                get_store().find_all_element_users(SET_COST_UNIT_GROUP, targetList);
                CostUnitGroupTYPE[] result = new CostUnitGroupTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetCostUnitGroup" element
         */
        @Override
        public CostUnitGroupTYPE getSetCostUnitGroupArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CostUnitGroupTYPE target = null;
                target = (CostUnitGroupTYPE) get_store().find_element_user(SET_COST_UNIT_GROUP, i);
                // A null from the store means there is no SetCostUnitGroup at index i, and it
                // becomes IndexOutOfBoundsException.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetCostUnitGroup" element
         */
        @Override
        public int sizeOfSetCostUnitGroupArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts SetCostUnitGroup children only, not SetCostUnit ones.
                return get_store().count_elements(SET_COST_UNIT_GROUP);
            }
        }

        /**
         * Sets array of all "SetCostUnitGroup" element
         */
        @Override
        public void setSetCostUnitGroupArray(CostUnitGroupTYPE[] setCostUnitGroupArray) {
            check_orphaned();
            arraySetterHelper(setCostUnitGroupArray, SET_COST_UNIT_GROUP);
        }

        /**
         * Sets ith "SetCostUnitGroup" element
         */
        @Override
        public void setSetCostUnitGroupArray(int i, CostUnitGroupTYPE setCostUnitGroup) {
            synchronized (monitor()) {
                check_orphaned();
                CostUnitGroupTYPE target = null;
                target = (CostUnitGroupTYPE) get_store().find_element_user(SET_COST_UNIT_GROUP, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's value into the i-th SetCostUnitGroup in place.
                target.set(setCostUnitGroup);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCostUnitGroup" element
         */
        @Override
        public CostUnitGroupTYPE insertNewSetCostUnitGroup(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CostUnitGroupTYPE target = null;
                target = (CostUnitGroupTYPE) get_store().insert_element_user(SET_COST_UNIT_GROUP, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCostUnitGroup" element
         */
        @Override
        public CostUnitGroupTYPE addNewSetCostUnitGroup() {
            synchronized (monitor()) {
                check_orphaned();
                CostUnitGroupTYPE target = null;
                // The new SetCostUnitGroup starts empty, and its index is the count before the
                // call.
                target = (CostUnitGroupTYPE) get_store().add_element_user(SET_COST_UNIT_GROUP);
                return target;
            }
        }

        /**
         * Removes the ith "SetCostUnitGroup" element
         */
        @Override
        public void removeSetCostUnitGroup(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // The indices of later SetCostUnitGroup elements drop by one.
                get_store().remove_element(SET_COST_UNIT_GROUP, i);
            }
        }

        /**
         * Gets a List of "SetCustomerInvoice" elements
         */
        @Override
        public List<CustomerInvoiceTYPE> getSetCustomerInvoiceList() {
            synchronized (monitor()) {
                check_orphaned();
                // Built like the other list getters: around this Finance element and under its
                // lock.
                return new SetCustomerInvoiceList(this);
            }
        }

        /**
         * Gets array of all "SetCustomerInvoice" elements
         */
        @Override
        public CustomerInvoiceTYPE[] getSetCustomerInvoiceArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<CustomerInvoiceTYPE> targetList = new ArrayList<>();
                // Collects every SetCustomerInvoice child. SetCustomerInvoiceDelete and
                // SetCustomerInvoiceToDefinitive have their own QNames and are not included.
                get_store().find_all_element_users(SET_CUSTOMER_INVOICE, targetList);
                CustomerInvoiceTYPE[] result = new CustomerInvoiceTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetCustomerInvoice" element
         */
        @Override
        public CustomerInvoiceTYPE getSetCustomerInvoiceArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerInvoiceTYPE target = null;
                target = (CustomerInvoiceTYPE) get_store().find_element_user(SET_CUSTOMER_INVOICE, i);
                // A missing i-th SetCustomerInvoice throws instead of returning null.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetCustomerInvoice" element
         */
        @Override
        public int sizeOfSetCustomerInvoiceArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts SetCustomerInvoice elements only; the delete and to-definitive elements
                // have their own size methods.
                return get_store().count_elements(SET_CUSTOMER_INVOICE);
            }
        }

        /**
         * Sets array of all "SetCustomerInvoice" element
         */
        @Override
        public void setSetCustomerInvoiceArray(CustomerInvoiceTYPE[] setCustomerInvoiceArray) {
            check_orphaned();
            // Replaces every SetCustomerInvoice child at once, and this method holds no lock while
            // doing so.
            arraySetterHelper(setCustomerInvoiceArray, SET_CUSTOMER_INVOICE);
        }

        /**
         * Sets ith "SetCustomerInvoice" element
         */
        @Override
        public void setSetCustomerInvoiceArray(int i, CustomerInvoiceTYPE setCustomerInvoice) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerInvoiceTYPE target = null;
                target = (CustomerInvoiceTYPE) get_store().find_element_user(SET_CUSTOMER_INVOICE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the CustomerInvoiceTYPE value into the existing i-th SetCustomerInvoice.
                target.set(setCustomerInvoice);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCustomerInvoice" element
         */
        @Override
        public CustomerInvoiceTYPE insertNewSetCustomerInvoice(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerInvoiceTYPE target = null;
                // Inserts an empty CustomerInvoiceTYPE at index i, and the later ones move up an
                // index.
                target = (CustomerInvoiceTYPE) get_store().insert_element_user(SET_CUSTOMER_INVOICE, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCustomerInvoice" element
         */
        @Override
        public CustomerInvoiceTYPE addNewSetCustomerInvoice() {
            synchronized (monitor()) {
                check_orphaned();
                CustomerInvoiceTYPE target = null;
                // Appends an empty SetCustomerInvoice that the caller fills in place through the
                // returned object.
                target = (CustomerInvoiceTYPE) get_store().add_element_user(SET_CUSTOMER_INVOICE);
                return target;
            }
        }

        /**
         * Removes the ith "SetCustomerInvoice" element
         */
        @Override
        public void removeSetCustomerInvoice(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the i-th SetCustomerInvoice element, whatever its content.
                get_store().remove_element(SET_CUSTOMER_INVOICE, i);
            }
        }

        /**
         * Gets a List of "SetCustomerInvoiceDelete" elements
         */
        @Override
        public List<CustomerInvoiceDeleteTYPE> getSetCustomerInvoiceDeleteList() {
            synchronized (monitor()) {
                check_orphaned();
                // Each call makes one new list object bound to this element.
                return new SetCustomerInvoiceDeleteList(this);
            }
        }

        /**
         * Gets array of all "SetCustomerInvoiceDelete" elements
         */
        @Override
        public CustomerInvoiceDeleteTYPE[] getSetCustomerInvoiceDeleteArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<CustomerInvoiceDeleteTYPE> targetList = new ArrayList<>();
                get_store().find_all_element_users(SET_CUSTOMER_INVOICE_DELETE, targetList);
                // Returns a snapshot array of the SetCustomerInvoiceDelete children found.
                CustomerInvoiceDeleteTYPE[] result = new CustomerInvoiceDeleteTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetCustomerInvoiceDelete" element
         */
        @Override
        public CustomerInvoiceDeleteTYPE getSetCustomerInvoiceDeleteArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerInvoiceDeleteTYPE target = null;
                target = (CustomerInvoiceDeleteTYPE) get_store().find_element_user(SET_CUSTOMER_INVOICE_DELETE, i);
                // Throws when there is no SetCustomerInvoiceDelete at index i.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetCustomerInvoiceDelete" element
         */
        @Override
        public int sizeOfSetCustomerInvoiceDeleteArray() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(SET_CUSTOMER_INVOICE_DELETE);
            }
        }

        /**
         * Sets array of all "SetCustomerInvoiceDelete" element
         */
        @Override
        public void setSetCustomerInvoiceDeleteArray(CustomerInvoiceDeleteTYPE[] setCustomerInvoiceDeleteArray) {
            check_orphaned();
            // Replaces all SetCustomerInvoiceDelete children through arraySetterHelper, outside
            // any lock taken here.
            arraySetterHelper(setCustomerInvoiceDeleteArray, SET_CUSTOMER_INVOICE_DELETE);
        }

        /**
         * Sets ith "SetCustomerInvoiceDelete" element
         */
        @Override
        public void setSetCustomerInvoiceDeleteArray(int i, CustomerInvoiceDeleteTYPE setCustomerInvoiceDelete) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerInvoiceDeleteTYPE target = null;
                target = (CustomerInvoiceDeleteTYPE) get_store().find_element_user(SET_CUSTOMER_INVOICE_DELETE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the value into the i-th element; that index must already exist.
                target.set(setCustomerInvoiceDelete);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCustomerInvoiceDelete" element
         */
        @Override
        public CustomerInvoiceDeleteTYPE insertNewSetCustomerInvoiceDelete(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerInvoiceDeleteTYPE target = null;
                // With one SetCustomerInvoiceDelete, inserting at 0 moves the old one to index 1
                // and raises the count to 2.
                target = (CustomerInvoiceDeleteTYPE) get_store().insert_element_user(SET_CUSTOMER_INVOICE_DELETE, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCustomerInvoiceDelete" element
         */
        @Override
        public CustomerInvoiceDeleteTYPE addNewSetCustomerInvoiceDelete() {
            synchronized (monitor()) {
                check_orphaned();
                CustomerInvoiceDeleteTYPE target = null;
                target = (CustomerInvoiceDeleteTYPE) get_store().add_element_user(SET_CUSTOMER_INVOICE_DELETE);
                return target;
            }
        }

        /**
         * Removes the ith "SetCustomerInvoiceDelete" element
         */
        @Override
        public void removeSetCustomerInvoiceDelete(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // This only changes the XML tree: the i-th SetCustomerInvoiceDelete element
                // disappears, and the later ones move down an index.
                get_store().remove_element(SET_CUSTOMER_INVOICE_DELETE, i);
            }
        }

        /**
         * Gets a List of "SetCustomerInvoiceToDefinitive" elements
         */
        @Override
        public List<CustomerInvoiceToDefinitiveTYPE> getSetCustomerInvoiceToDefinitiveList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list object is built around this Finance element while the lock is held.
                return new SetCustomerInvoiceToDefinitiveList(this);
            }
        }

        /**
         * Gets array of all "SetCustomerInvoiceToDefinitive" elements
         */
        @Override
        public CustomerInvoiceToDefinitiveTYPE[] getSetCustomerInvoiceToDefinitiveArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<CustomerInvoiceToDefinitiveTYPE> targetList = new ArrayList<>();
                // Gathers every SetCustomerInvoiceToDefinitive child in document order.
                get_store().find_all_element_users(SET_CUSTOMER_INVOICE_TO_DEFINITIVE, targetList);
                CustomerInvoiceToDefinitiveTYPE[] result = new CustomerInvoiceToDefinitiveTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetCustomerInvoiceToDefinitive" element
         */
        @Override
        public CustomerInvoiceToDefinitiveTYPE getSetCustomerInvoiceToDefinitiveArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerInvoiceToDefinitiveTYPE target = null;
                target = (CustomerInvoiceToDefinitiveTYPE) get_store().find_element_user(SET_CUSTOMER_INVOICE_TO_DEFINITIVE, i);
                // When there is no element at index i, this throws IndexOutOfBoundsException
                // instead of returning null.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetCustomerInvoiceToDefinitive" element
         */
        @Override
        public int sizeOfSetCustomerInvoiceToDefinitiveArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Returns the number of SetCustomerInvoiceToDefinitive children, 0 when there are
                // none.
                return get_store().count_elements(SET_CUSTOMER_INVOICE_TO_DEFINITIVE);
            }
        }

        /**
         * Sets array of all "SetCustomerInvoiceToDefinitive" element
         */
        @Override
        public void setSetCustomerInvoiceToDefinitiveArray(CustomerInvoiceToDefinitiveTYPE[] setCustomerInvoiceToDefinitiveArray) {
            check_orphaned();
            // Replaces them all through arraySetterHelper, and this method takes no lock.
            arraySetterHelper(setCustomerInvoiceToDefinitiveArray, SET_CUSTOMER_INVOICE_TO_DEFINITIVE);
        }

        /**
         * Sets ith "SetCustomerInvoiceToDefinitive" element
         */
        @Override
        public void setSetCustomerInvoiceToDefinitiveArray(int i, CustomerInvoiceToDefinitiveTYPE setCustomerInvoiceToDefinitive) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerInvoiceToDefinitiveTYPE target = null;
                target = (CustomerInvoiceToDefinitiveTYPE) get_store().find_element_user(SET_CUSTOMER_INVOICE_TO_DEFINITIVE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the given value into the element at index i.
                target.set(setCustomerInvoiceToDefinitive);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCustomerInvoiceToDefinitive" element
         */
        @Override
        public CustomerInvoiceToDefinitiveTYPE insertNewSetCustomerInvoiceToDefinitive(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerInvoiceToDefinitiveTYPE target = null;
                target = (CustomerInvoiceToDefinitiveTYPE) get_store().insert_element_user(SET_CUSTOMER_INVOICE_TO_DEFINITIVE, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCustomerInvoiceToDefinitive" element
         */
        @Override
        public CustomerInvoiceToDefinitiveTYPE addNewSetCustomerInvoiceToDefinitive() {
            synchronized (monitor()) {
                check_orphaned();
                CustomerInvoiceToDefinitiveTYPE target = null;
                // The appended element starts empty and belongs to the document at once.
                target = (CustomerInvoiceToDefinitiveTYPE) get_store().add_element_user(SET_CUSTOMER_INVOICE_TO_DEFINITIVE);
                return target;
            }
        }

        /**
         * Removes the ith "SetCustomerInvoiceToDefinitive" element
         */
        @Override
        public void removeSetCustomerInvoiceToDefinitive(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later SetCustomerInvoiceToDefinitive elements move down an index.
                get_store().remove_element(SET_CUSTOMER_INVOICE_TO_DEFINITIVE, i);
            }
        }

        /**
         * Gets a List of "SetItemGroup" elements
         */
        @Override
        public List<ItemGroupTYPE> getSetItemGroupList() {
            synchronized (monitor()) {
                check_orphaned();
                // A new list object per call, wrapping this Finance element rather than a copy of
                // its SetItemGroup children.
                return new SetItemGroupList(this);
            }
        }

        /**
         * Gets array of all "SetItemGroup" elements
         */
        @Override
        public ItemGroupTYPE[] getSetItemGroupArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<ItemGroupTYPE> targetList = new ArrayList<>();
                // Only children with the SET_ITEM_GROUP name are collected, in document order.
                get_store().find_all_element_users(SET_ITEM_GROUP, targetList);
                ItemGroupTYPE[] result = new ItemGroupTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetItemGroup" element
         */
        @Override
        public ItemGroupTYPE getSetItemGroupArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ItemGroupTYPE target = null;
                target = (ItemGroupTYPE) get_store().find_element_user(SET_ITEM_GROUP, i);
                // Null means there is no SetItemGroup at that index, and it is turned into an
                // exception.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetItemGroup" element
         */
        @Override
        public int sizeOfSetItemGroupArray() {
            synchronized (monitor()) {
                check_orphaned();
                // The store counts SetItemGroup children directly; no array is built.
                return get_store().count_elements(SET_ITEM_GROUP);
            }
        }

        /**
         * Sets array of all "SetItemGroup" element
         */
        @Override
        public void setSetItemGroupArray(ItemGroupTYPE[] setItemGroupArray) {
            check_orphaned();
            // The whole SetItemGroup set follows the given array after this call.
            arraySetterHelper(setItemGroupArray, SET_ITEM_GROUP);
        }

        /**
         * Sets ith "SetItemGroup" element
         */
        @Override
        public void setSetItemGroupArray(int i, ItemGroupTYPE setItemGroup) {
            synchronized (monitor()) {
                check_orphaned();
                ItemGroupTYPE target = null;
                target = (ItemGroupTYPE) get_store().find_element_user(SET_ITEM_GROUP, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the value into the existing i-th SetItemGroup without changing how many
                // there are.
                target.set(setItemGroup);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetItemGroup" element
         */
        @Override
        public ItemGroupTYPE insertNewSetItemGroup(int i) {
            synchronized (monitor()) {
                check_orphaned();
                ItemGroupTYPE target = null;
                // A new empty ItemGroupTYPE goes just before the current i-th one, and that one
                // and the ones after it move up an index.
                target = (ItemGroupTYPE) get_store().insert_element_user(SET_ITEM_GROUP, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetItemGroup" element
         */
        @Override
        public ItemGroupTYPE addNewSetItemGroup() {
            synchronized (monitor()) {
                check_orphaned();
                ItemGroupTYPE target = null;
                target = (ItemGroupTYPE) get_store().add_element_user(SET_ITEM_GROUP);
                return target;
            }
        }

        /**
         * Removes the ith "SetItemGroup" element
         */
        @Override
        public void removeSetItemGroup(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later SetItemGroup indices drop by one after this call.
                get_store().remove_element(SET_ITEM_GROUP, i);
            }
        }

        /**
         * Gets a List of "SetOpeningBalance" elements
         */
        @Override
        public List<OpeningBalanceTYPE> getSetOpeningBalanceList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list is created around this Finance element, not filled with
                // SetOpeningBalance children at this point.
                return new SetOpeningBalanceList(this);
            }
        }

        /**
         * Gets array of all "SetOpeningBalance" elements
         */
        @Override
        public OpeningBalanceTYPE[] getSetOpeningBalanceArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<OpeningBalanceTYPE> targetList = new ArrayList<>();
                // Collects SetOpeningBalance children only; SetOpeningBalanceForSpecification
                // elements have their own QName and are not included.
                get_store().find_all_element_users(SET_OPENING_BALANCE, targetList);
                OpeningBalanceTYPE[] result = new OpeningBalanceTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetOpeningBalance" element
         */
        @Override
        public OpeningBalanceTYPE getSetOpeningBalanceArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                OpeningBalanceTYPE target = null;
                target = (OpeningBalanceTYPE) get_store().find_element_user(SET_OPENING_BALANCE, i);
                // A missing SetOpeningBalance at index i throws, and an index equal to the count
                // is already missing.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetOpeningBalance" element
         */
        @Override
        public int sizeOfSetOpeningBalanceArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts SetOpeningBalance only, not SetOpeningBalanceForSpecification.
                return get_store().count_elements(SET_OPENING_BALANCE);
            }
        }

        /**
         * Sets array of all "SetOpeningBalance" element
         */
        @Override
        public void setSetOpeningBalanceArray(OpeningBalanceTYPE[] setOpeningBalanceArray) {
            check_orphaned();
            // arraySetterHelper replaces all SetOpeningBalance children, and no lock is taken by
            // this method.
            arraySetterHelper(setOpeningBalanceArray, SET_OPENING_BALANCE);
        }

        /**
         * Sets ith "SetOpeningBalance" element
         */
        @Override
        public void setSetOpeningBalanceArray(int i, OpeningBalanceTYPE setOpeningBalance) {
            synchronized (monitor()) {
                check_orphaned();
                OpeningBalanceTYPE target = null;
                target = (OpeningBalanceTYPE) get_store().find_element_user(SET_OPENING_BALANCE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the OpeningBalanceTYPE value into the i-th element; the argument stays
                // separate.
                target.set(setOpeningBalance);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetOpeningBalance" element
         */
        @Override
        public OpeningBalanceTYPE insertNewSetOpeningBalance(int i) {
            synchronized (monitor()) {
                check_orphaned();
                OpeningBalanceTYPE target = null;
                // The empty element inserted at index i moves the previous i-th SetOpeningBalance
                // to i + 1.
                target = (OpeningBalanceTYPE) get_store().insert_element_user(SET_OPENING_BALANCE, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetOpeningBalance" element
         */
        @Override
        public OpeningBalanceTYPE addNewSetOpeningBalance() {
            synchronized (monitor()) {
                check_orphaned();
                OpeningBalanceTYPE target = null;
                // Appends an empty OpeningBalanceTYPE that is already part of the document.
                target = (OpeningBalanceTYPE) get_store().add_element_user(SET_OPENING_BALANCE);
                return target;
            }
        }

        /**
         * Removes the ith "SetOpeningBalance" element
         */
        @Override
        public void removeSetOpeningBalance(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Only the i-th SetOpeningBalance is removed, and the
                // SetOpeningBalanceForSpecification elements are untouched.
                get_store().remove_element(SET_OPENING_BALANCE, i);
            }
        }

        /**
         * Gets a List of "SetOpeningBalanceForSpecification" elements
         */
        @Override
        public List<SetOpeningBalanceForSpecification> getSetOpeningBalanceForSpecificationList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list holds SetOpeningBalanceForSpecification objects, the nested Finance
                // type used for this element.
                return new SetOpeningBalanceForSpecificationList(this);
            }
        }

        /**
         * Gets array of all "SetOpeningBalanceForSpecification" elements
         */
        @Override
        public SetOpeningBalanceForSpecification[] getSetOpeningBalanceForSpecificationArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<SetOpeningBalanceForSpecification> targetList = new ArrayList<>();
                // Gathers the SetOpeningBalanceForSpecification children in document order; plain
                // SetOpeningBalance elements are left out.
                get_store().find_all_element_users(SET_OPENING_BALANCE_FOR_SPECIFICATION, targetList);
                SetOpeningBalanceForSpecification[] result = new SetOpeningBalanceForSpecification[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetOpeningBalanceForSpecification" element
         */
        @Override
        public SetOpeningBalanceForSpecification getSetOpeningBalanceForSpecificationArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SetOpeningBalanceForSpecification target = null;
                target = (SetOpeningBalanceForSpecification) get_store().find_element_user(SET_OPENING_BALANCE_FOR_SPECIFICATION, i);
                // No SetOpeningBalanceForSpecification at index i gives an
                // IndexOutOfBoundsException.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetOpeningBalanceForSpecification" element
         */
        @Override
        public int sizeOfSetOpeningBalanceForSpecificationArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Returns the number of SetOpeningBalanceForSpecification children, the upper
                // bound for i in the indexed methods.
                return get_store().count_elements(SET_OPENING_BALANCE_FOR_SPECIFICATION);
            }
        }

        /**
         * Sets array of all "SetOpeningBalanceForSpecification" element
         */
        @Override
        public void setSetOpeningBalanceForSpecificationArray(SetOpeningBalanceForSpecification[] setOpeningBalanceForSpecificationArray) {
            check_orphaned();
            // Replaces all SetOpeningBalanceForSpecification children at once, without a lock
            // taken here.
            arraySetterHelper(setOpeningBalanceForSpecificationArray, SET_OPENING_BALANCE_FOR_SPECIFICATION);
        }

        /**
         * Sets ith "SetOpeningBalanceForSpecification" element
         */
        @Override
        public void setSetOpeningBalanceForSpecificationArray(int i, SetOpeningBalanceForSpecification setOpeningBalanceForSpecification) {
            synchronized (monitor()) {
                check_orphaned();
                SetOpeningBalanceForSpecification target = null;
                target = (SetOpeningBalanceForSpecification) get_store().find_element_user(SET_OPENING_BALANCE_FOR_SPECIFICATION, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the value into the i-th SetOpeningBalanceForSpecification; nothing is
                // added when i is missing.
                target.set(setOpeningBalanceForSpecification);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetOpeningBalanceForSpecification" element
         */
        @Override
        public SetOpeningBalanceForSpecification insertNewSetOpeningBalanceForSpecification(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SetOpeningBalanceForSpecification target = null;
                // Inserts an empty element at index i, and the later ones move up an index.
                target = (SetOpeningBalanceForSpecification) get_store().insert_element_user(SET_OPENING_BALANCE_FOR_SPECIFICATION, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetOpeningBalanceForSpecification" element
         */
        @Override
        public SetOpeningBalanceForSpecification addNewSetOpeningBalanceForSpecification() {
            synchronized (monitor()) {
                check_orphaned();
                SetOpeningBalanceForSpecification target = null;
                target = (SetOpeningBalanceForSpecification) get_store().add_element_user(SET_OPENING_BALANCE_FOR_SPECIFICATION);
                return target;
            }
        }

        /**
         * Removes the ith "SetOpeningBalanceForSpecification" element
         */
        @Override
        public void removeSetOpeningBalanceForSpecification(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later SetOpeningBalanceForSpecification elements move down an index.
                get_store().remove_element(SET_OPENING_BALANCE_FOR_SPECIFICATION, i);
            }
        }

        /**
         * Gets a List of "SetPeriod" elements
         */
        @Override
        public List<PeriodTYPE2> getSetPeriodList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list is made of PeriodTYPE2 objects, the content type of SetPeriod elements.
                return new SetPeriodList(this);
            }
        }

        /**
         * Gets array of all "SetPeriod" elements
         */
        @Override
        public PeriodTYPE2[] getSetPeriodArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<PeriodTYPE2> targetList = new ArrayList<>();
                // Collects every SetPeriod child; GetPeriods elements have a different QName and
                // are not included.
                get_store().find_all_element_users(SET_PERIOD, targetList);
                PeriodTYPE2[] result = new PeriodTYPE2[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetPeriod" element
         */
        @Override
        public PeriodTYPE2 getSetPeriodArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                PeriodTYPE2 target = null;
                target = (PeriodTYPE2) get_store().find_element_user(SET_PERIOD, i);
                // A missing SetPeriod at index i is reported by an exception, so this getter never
                // returns null.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetPeriod" element
         */
        @Override
        public int sizeOfSetPeriodArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts SetPeriod children only, not GetPeriods ones.
                return get_store().count_elements(SET_PERIOD);
            }
        }

        /**
         * Sets array of all "SetPeriod" element
         */
        @Override
        public void setSetPeriodArray(PeriodTYPE2[] setPeriodArray) {
            check_orphaned();
            // Replaces all SetPeriod children through arraySetterHelper, outside any lock in this
            // method.
            arraySetterHelper(setPeriodArray, SET_PERIOD);
        }

        /**
         * Sets ith "SetPeriod" element
         */
        @Override
        public void setSetPeriodArray(int i, PeriodTYPE2 setPeriod) {
            synchronized (monitor()) {
                check_orphaned();
                PeriodTYPE2 target = null;
                target = (PeriodTYPE2) get_store().find_element_user(SET_PERIOD, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the PeriodTYPE2 value into the i-th SetPeriod, leaving the other
                // SetPeriod elements as they are.
                target.set(setPeriod);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetPeriod" element
         */
        @Override
        public PeriodTYPE2 insertNewSetPeriod(int i) {
            synchronized (monitor()) {
                check_orphaned();
                PeriodTYPE2 target = null;
                // With two SetPeriod elements, insertNewSetPeriod(2) goes past the current ones;
                // inserting at 1 puts the new element between them.
                target = (PeriodTYPE2) get_store().insert_element_user(SET_PERIOD, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetPeriod" element
         */
        @Override
        public PeriodTYPE2 addNewSetPeriod() {
            synchronized (monitor()) {
                check_orphaned();
                PeriodTYPE2 target = null;
                // The new empty PeriodTYPE2 is appended after the existing SetPeriod elements.
                target = (PeriodTYPE2) get_store().add_element_user(SET_PERIOD);
                return target;
            }
        }

        /**
         * Removes the ith "SetPeriod" element
         */
        @Override
        public void removeSetPeriod(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removing the i-th SetPeriod moves the later ones down an index.
                get_store().remove_element(SET_PERIOD, i);
            }
        }

        /**
         * Gets a List of "SetProfitAndLossBudget" elements
         */
        @Override
        public List<BudgetTYPE> getSetProfitAndLossBudgetList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list holds BudgetTYPE objects from SetProfitAndLossBudget elements only, not
                // from SetBalanceBudget ones.
                return new SetProfitAndLossBudgetList(this);
            }
        }

        /**
         * Gets array of all "SetProfitAndLossBudget" elements
         */
        @Override
        public BudgetTYPE[] getSetProfitAndLossBudgetArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<BudgetTYPE> targetList = new ArrayList<>();
                // SET_PROFIT_AND_LOSS_BUDGET decides which BudgetTYPE children are collected, so
                // SetBalanceBudget children are left out.
                get_store().find_all_element_users(SET_PROFIT_AND_LOSS_BUDGET, targetList);
                BudgetTYPE[] result = new BudgetTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetProfitAndLossBudget" element
         */
        @Override
        public BudgetTYPE getSetProfitAndLossBudgetArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                BudgetTYPE target = null;
                target = (BudgetTYPE) get_store().find_element_user(SET_PROFIT_AND_LOSS_BUDGET, i);
                // Index i counts SetProfitAndLossBudget elements only, whatever the number of
                // SetBalanceBudget children.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetProfitAndLossBudget" element
         */
        @Override
        public int sizeOfSetProfitAndLossBudgetArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts SetProfitAndLossBudget children only.
                return get_store().count_elements(SET_PROFIT_AND_LOSS_BUDGET);
            }
        }

        /**
         * Sets array of all "SetProfitAndLossBudget" element
         */
        @Override
        public void setSetProfitAndLossBudgetArray(BudgetTYPE[] setProfitAndLossBudgetArray) {
            check_orphaned();
            // Replaces only the SetProfitAndLossBudget children; SetBalanceBudget children are not
            // touched, even though their Java type is the same.
            arraySetterHelper(setProfitAndLossBudgetArray, SET_PROFIT_AND_LOSS_BUDGET);
        }

        /**
         * Sets ith "SetProfitAndLossBudget" element
         */
        @Override
        public void setSetProfitAndLossBudgetArray(int i, BudgetTYPE setProfitAndLossBudget) {
            synchronized (monitor()) {
                check_orphaned();
                BudgetTYPE target = null;
                target = (BudgetTYPE) get_store().find_element_user(SET_PROFIT_AND_LOSS_BUDGET, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the BudgetTYPE value into the i-th SetProfitAndLossBudget, whichever
                // element the argument came from.
                target.set(setProfitAndLossBudget);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetProfitAndLossBudget" element
         */
        @Override
        public BudgetTYPE insertNewSetProfitAndLossBudget(int i) {
            synchronized (monitor()) {
                check_orphaned();
                BudgetTYPE target = null;
                target = (BudgetTYPE) get_store().insert_element_user(SET_PROFIT_AND_LOSS_BUDGET, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetProfitAndLossBudget" element
         */
        @Override
        public BudgetTYPE addNewSetProfitAndLossBudget() {
            synchronized (monitor()) {
                check_orphaned();
                BudgetTYPE target = null;
                // The appended BudgetTYPE is a SetProfitAndLossBudget because of the QName passed
                // to the store.
                target = (BudgetTYPE) get_store().add_element_user(SET_PROFIT_AND_LOSS_BUDGET);
                return target;
            }
        }

        /**
         * Removes the ith "SetProfitAndLossBudget" element
         */
        @Override
        public void removeSetProfitAndLossBudget(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes from the SetProfitAndLossBudget elements only.
                get_store().remove_element(SET_PROFIT_AND_LOSS_BUDGET, i);
            }
        }

        /**
         * Gets a List of "SetSelection" elements
         */
        @Override
        public List<SelectionTYPE> getSetSelectionList() {
            synchronized (monitor()) {
                check_orphaned();
                // Each call makes one list object around this Finance element.
                return new SetSelectionList(this);
            }
        }

        /**
         * Gets array of all "SetSelection" elements
         */
        @Override
        public SelectionTYPE[] getSetSelectionArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<SelectionTYPE> targetList = new ArrayList<>();
                // Collects the SetSelection children in document order under the lock.
                get_store().find_all_element_users(SET_SELECTION, targetList);
                SelectionTYPE[] result = new SelectionTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetSelection" element
         */
        @Override
        public SelectionTYPE getSetSelectionArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SelectionTYPE target = null;
                target = (SelectionTYPE) get_store().find_element_user(SET_SELECTION, i);
                // A missing SetSelection at index i throws IndexOutOfBoundsException.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetSelection" element
         */
        @Override
        public int sizeOfSetSelectionArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Returns the count of SetSelection children, 0 when there are none.
                return get_store().count_elements(SET_SELECTION);
            }
        }

        /**
         * Sets array of all "SetSelection" element
         */
        @Override
        public void setSetSelectionArray(SelectionTYPE[] setSelectionArray) {
            check_orphaned();
            // Replaces all SetSelection children with the array's values, and this method holds no
            // lock itself.
            arraySetterHelper(setSelectionArray, SET_SELECTION);
        }

        /**
         * Sets ith "SetSelection" element
         */
        @Override
        public void setSetSelectionArray(int i, SelectionTYPE setSelection) {
            synchronized (monitor()) {
                check_orphaned();
                SelectionTYPE target = null;
                target = (SelectionTYPE) get_store().find_element_user(SET_SELECTION, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the value into the i-th SetSelection in place.
                target.set(setSelection);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSelection" element
         */
        @Override
        public SelectionTYPE insertNewSetSelection(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SelectionTYPE target = null;
                // Inserts an empty SelectionTYPE before the current i-th one, so the later indices
                // rise by one.
                target = (SelectionTYPE) get_store().insert_element_user(SET_SELECTION, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSelection" element
         */
        @Override
        public SelectionTYPE addNewSetSelection() {
            synchronized (monitor()) {
                check_orphaned();
                SelectionTYPE target = null;
                target = (SelectionTYPE) get_store().add_element_user(SET_SELECTION);
                return target;
            }
        }

        /**
         * Removes the ith "SetSelection" element
         */
        @Override
        public void removeSetSelection(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the i-th SetSelection, and the later ones close the gap.
                get_store().remove_element(SET_SELECTION, i);
            }
        }

        /**
         * Gets a List of "SetSpecTransaction" elements
         */
        @Override
        public List<SpecTransactionTYPE> getSetSpecTransactionList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list object wraps this Finance element; no SetSpecTransaction children are
                // copied.
                return new SetSpecTransactionList(this);
            }
        }

        /**
         * Gets array of all "SetSpecTransaction" elements
         */
        @Override
        public SpecTransactionTYPE[] getSetSpecTransactionArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<SpecTransactionTYPE> targetList = new ArrayList<>();
                // Gathers every SetSpecTransaction child in document order.
                get_store().find_all_element_users(SET_SPEC_TRANSACTION, targetList);
                // A snapshot: elements added or removed after this call do not show in the array.
                SpecTransactionTYPE[] result = new SpecTransactionTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetSpecTransaction" element
         */
        @Override
        public SpecTransactionTYPE getSetSpecTransactionArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SpecTransactionTYPE target = null;
                target = (SpecTransactionTYPE) get_store().find_element_user(SET_SPEC_TRANSACTION, i);
                // A missing SetSpecTransaction at index i throws instead of returning null.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetSpecTransaction" element
         */
        @Override
        public int sizeOfSetSpecTransactionArray() {
            synchronized (monitor()) {
                check_orphaned();
                // The store gives the current SetSpecTransaction count on each call.
                return get_store().count_elements(SET_SPEC_TRANSACTION);
            }
        }

        /**
         * Sets array of all "SetSpecTransaction" element
         */
        @Override
        public void setSetSpecTransactionArray(SpecTransactionTYPE[] setSpecTransactionArray) {
            check_orphaned();
            // Replaces the whole set of SetSpecTransaction children through arraySetterHelper.
            arraySetterHelper(setSpecTransactionArray, SET_SPEC_TRANSACTION);
        }

        /**
         * Sets ith "SetSpecTransaction" element
         */
        @Override
        public void setSetSpecTransactionArray(int i, SpecTransactionTYPE setSpecTransaction) {
            synchronized (monitor()) {
                check_orphaned();
                SpecTransactionTYPE target = null;
                target = (SpecTransactionTYPE) get_store().find_element_user(SET_SPEC_TRANSACTION, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the SpecTransactionTYPE value into the element already at index i.
                target.set(setSpecTransaction);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSpecTransaction" element
         */
        @Override
        public SpecTransactionTYPE insertNewSetSpecTransaction(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SpecTransactionTYPE target = null;
                // The new empty element takes index i, and the former i-th one moves to i + 1.
                target = (SpecTransactionTYPE) get_store().insert_element_user(SET_SPEC_TRANSACTION, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSpecTransaction" element
         */
        @Override
        public SpecTransactionTYPE addNewSetSpecTransaction() {
            synchronized (monitor()) {
                check_orphaned();
                SpecTransactionTYPE target = null;
                target = (SpecTransactionTYPE) get_store().add_element_user(SET_SPEC_TRANSACTION);
                return target;
            }
        }

        /**
         * Removes the ith "SetSpecTransaction" element
         */
        @Override
        public void removeSetSpecTransaction(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later SetSpecTransaction elements move down an index.
                get_store().remove_element(SET_SPEC_TRANSACTION, i);
            }
        }

        /**
         * Gets a List of "SetSupplierInvoiceDefinitive" elements
         */
        @Override
        public List<SetSupplierInvoiceDefinitive> getSetSupplierInvoiceDefinitiveList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list holds objects of the nested SetSupplierInvoiceDefinitive type, built
                // around this Finance element.
                return new SetSupplierInvoiceDefinitiveList(this);
            }
        }

        /**
         * Gets array of all "SetSupplierInvoiceDefinitive" elements
         */
        @Override
        public SetSupplierInvoiceDefinitive[] getSetSupplierInvoiceDefinitiveArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<SetSupplierInvoiceDefinitive> targetList = new ArrayList<>();
                // Collects SetSupplierInvoiceDefinitive children only;
                // SetSupplierInvoiceToDefinitive is a separate name and is left out.
                get_store().find_all_element_users(SET_SUPPLIER_INVOICE_DEFINITIVE, targetList);
                SetSupplierInvoiceDefinitive[] result = new SetSupplierInvoiceDefinitive[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetSupplierInvoiceDefinitive" element
         */
        @Override
        public SetSupplierInvoiceDefinitive getSetSupplierInvoiceDefinitiveArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SetSupplierInvoiceDefinitive target = null;
                target = (SetSupplierInvoiceDefinitive) get_store().find_element_user(SET_SUPPLIER_INVOICE_DEFINITIVE, i);
                // A missing SetSupplierInvoiceDefinitive at index i gives an exception.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetSupplierInvoiceDefinitive" element
         */
        @Override
        public int sizeOfSetSupplierInvoiceDefinitiveArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts SetSupplierInvoiceDefinitive children, not SetSupplierInvoiceToDefinitive
                // ones.
                return get_store().count_elements(SET_SUPPLIER_INVOICE_DEFINITIVE);
            }
        }

        /**
         * Sets array of all "SetSupplierInvoiceDefinitive" element
         */
        @Override
        public void setSetSupplierInvoiceDefinitiveArray(SetSupplierInvoiceDefinitive[] setSupplierInvoiceDefinitiveArray) {
            check_orphaned();
            // Replaces all SetSupplierInvoiceDefinitive children at once, without a lock taken
            // here.
            arraySetterHelper(setSupplierInvoiceDefinitiveArray, SET_SUPPLIER_INVOICE_DEFINITIVE);
        }

        /**
         * Sets ith "SetSupplierInvoiceDefinitive" element
         */
        @Override
        public void setSetSupplierInvoiceDefinitiveArray(int i, SetSupplierInvoiceDefinitive setSupplierInvoiceDefinitive) {
            synchronized (monitor()) {
                check_orphaned();
                SetSupplierInvoiceDefinitive target = null;
                target = (SetSupplierInvoiceDefinitive) get_store().find_element_user(SET_SUPPLIER_INVOICE_DEFINITIVE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the value into the i-th element and adds nothing.
                target.set(setSupplierInvoiceDefinitive);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoiceDefinitive" element
         */
        @Override
        public SetSupplierInvoiceDefinitive insertNewSetSupplierInvoiceDefinitive(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SetSupplierInvoiceDefinitive target = null;
                // Inserts an empty SetSupplierInvoiceDefinitive at index i, and the ones after it
                // move up an index.
                target = (SetSupplierInvoiceDefinitive) get_store().insert_element_user(SET_SUPPLIER_INVOICE_DEFINITIVE, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoiceDefinitive" element
         */
        @Override
        public SetSupplierInvoiceDefinitive addNewSetSupplierInvoiceDefinitive() {
            synchronized (monitor()) {
                check_orphaned();
                SetSupplierInvoiceDefinitive target = null;
                target = (SetSupplierInvoiceDefinitive) get_store().add_element_user(SET_SUPPLIER_INVOICE_DEFINITIVE);
                return target;
            }
        }

        /**
         * Removes the ith "SetSupplierInvoiceDefinitive" element
         */
        @Override
        public void removeSetSupplierInvoiceDefinitive(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the i-th SetSupplierInvoiceDefinitive, and the later ones move down an
                // index.
                get_store().remove_element(SET_SUPPLIER_INVOICE_DEFINITIVE, i);
            }
        }

        /**
         * Gets a List of "SetSupplierInvoiceDelete" elements
         */
        @Override
        public List<SetSupplierInvoiceDelete> getSetSupplierInvoiceDeleteList() {
            synchronized (monitor()) {
                check_orphaned();
                // Each call makes one list object bound to this element, holding the nested
                // SetSupplierInvoiceDelete type.
                return new SetSupplierInvoiceDeleteList(this);
            }
        }

        /**
         * Gets array of all "SetSupplierInvoiceDelete" elements
         */
        @Override
        public SetSupplierInvoiceDelete[] getSetSupplierInvoiceDeleteArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<SetSupplierInvoiceDelete> targetList = new ArrayList<>();
                // Collects SetSupplierInvoiceDelete children only;
                // SetSupplierInvoiceDeletePermanently has its own QName and is not included.
                get_store().find_all_element_users(SET_SUPPLIER_INVOICE_DELETE, targetList);
                SetSupplierInvoiceDelete[] result = new SetSupplierInvoiceDelete[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetSupplierInvoiceDelete" element
         */
        @Override
        public SetSupplierInvoiceDelete getSetSupplierInvoiceDeleteArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SetSupplierInvoiceDelete target = null;
                target = (SetSupplierInvoiceDelete) get_store().find_element_user(SET_SUPPLIER_INVOICE_DELETE, i);
                // A missing SetSupplierInvoiceDelete at index i throws IndexOutOfBoundsException.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetSupplierInvoiceDelete" element
         */
        @Override
        public int sizeOfSetSupplierInvoiceDeleteArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts SetSupplierInvoiceDelete only, not SetSupplierInvoiceDeletePermanently.
                return get_store().count_elements(SET_SUPPLIER_INVOICE_DELETE);
            }
        }

        /**
         * Sets array of all "SetSupplierInvoiceDelete" element
         */
        @Override
        public void setSetSupplierInvoiceDeleteArray(SetSupplierInvoiceDelete[] setSupplierInvoiceDeleteArray) {
            check_orphaned();
            // arraySetterHelper replaces every SetSupplierInvoiceDelete child, and this method
            // takes no lock.
            arraySetterHelper(setSupplierInvoiceDeleteArray, SET_SUPPLIER_INVOICE_DELETE);
        }

        /**
         * Sets ith "SetSupplierInvoiceDelete" element
         */
        @Override
        public void setSetSupplierInvoiceDeleteArray(int i, SetSupplierInvoiceDelete setSupplierInvoiceDelete) {
            synchronized (monitor()) {
                check_orphaned();
                SetSupplierInvoiceDelete target = null;
                target = (SetSupplierInvoiceDelete) get_store().find_element_user(SET_SUPPLIER_INVOICE_DELETE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the given value into the existing i-th SetSupplierInvoiceDelete.
                target.set(setSupplierInvoiceDelete);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoiceDelete" element
         */
        @Override
        public SetSupplierInvoiceDelete insertNewSetSupplierInvoiceDelete(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SetSupplierInvoiceDelete target = null;
                // Inserting at index i moves the current i-th SetSupplierInvoiceDelete and the
                // ones after it up an index.
                target = (SetSupplierInvoiceDelete) get_store().insert_element_user(SET_SUPPLIER_INVOICE_DELETE, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoiceDelete" element
         */
        @Override
        public SetSupplierInvoiceDelete addNewSetSupplierInvoiceDelete() {
            synchronized (monitor()) {
                check_orphaned();
                SetSupplierInvoiceDelete target = null;
                target = (SetSupplierInvoiceDelete) get_store().add_element_user(SET_SUPPLIER_INVOICE_DELETE);
                return target;
            }
        }

        /**
         * Removes the ith "SetSupplierInvoiceDelete" element
         */
        @Override
        public void removeSetSupplierInvoiceDelete(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the i-th SetSupplierInvoiceDelete element from the tree;
                // SetSupplierInvoiceDeletePermanently elements are untouched.
                get_store().remove_element(SET_SUPPLIER_INVOICE_DELETE, i);
            }
        }

        /**
         * Gets a List of "SetSupplierInvoiceDeletePermanently" elements
         */
        @Override
        public List<SupplierInvoiceDeletePermanentlyTYPE> getSetSupplierInvoiceDeletePermanentlyList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list holds SupplierInvoiceDeletePermanentlyTYPE objects and is built around
                // this Finance element.
                return new SetSupplierInvoiceDeletePermanentlyList(this);
            }
        }

        /**
         * Gets array of all "SetSupplierInvoiceDeletePermanently" elements
         */
        @Override
        public SupplierInvoiceDeletePermanentlyTYPE[] getSetSupplierInvoiceDeletePermanentlyArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<SupplierInvoiceDeletePermanentlyTYPE> targetList = new ArrayList<>();
                // Collects SetSupplierInvoiceDeletePermanently children only, separate from
                // SetSupplierInvoiceDelete ones.
                get_store().find_all_element_users(SET_SUPPLIER_INVOICE_DELETE_PERMANENTLY, targetList);
                SupplierInvoiceDeletePermanentlyTYPE[] result = new SupplierInvoiceDeletePermanentlyTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetSupplierInvoiceDeletePermanently" element
         */
        @Override
        public SupplierInvoiceDeletePermanentlyTYPE getSetSupplierInvoiceDeletePermanentlyArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceDeletePermanentlyTYPE target = null;
                target = (SupplierInvoiceDeletePermanentlyTYPE) get_store().find_element_user(SET_SUPPLIER_INVOICE_DELETE_PERMANENTLY, i);
                // No element at index i becomes IndexOutOfBoundsException.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetSupplierInvoiceDeletePermanently" element
         */
        @Override
        public int sizeOfSetSupplierInvoiceDeletePermanentlyArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Returns the number of SetSupplierInvoiceDeletePermanently children.
                return get_store().count_elements(SET_SUPPLIER_INVOICE_DELETE_PERMANENTLY);
            }
        }

        /**
         * Sets array of all "SetSupplierInvoiceDeletePermanently" element
         */
        @Override
        public void setSetSupplierInvoiceDeletePermanentlyArray(SupplierInvoiceDeletePermanentlyTYPE[] setSupplierInvoiceDeletePermanentlyArray) {
            check_orphaned();
            // Replaces them all through arraySetterHelper, outside any lock in this method.
            arraySetterHelper(setSupplierInvoiceDeletePermanentlyArray, SET_SUPPLIER_INVOICE_DELETE_PERMANENTLY);
        }

        /**
         * Sets ith "SetSupplierInvoiceDeletePermanently" element
         */
        @Override
        public void setSetSupplierInvoiceDeletePermanentlyArray(int i, SupplierInvoiceDeletePermanentlyTYPE setSupplierInvoiceDeletePermanently) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceDeletePermanentlyTYPE target = null;
                target = (SupplierInvoiceDeletePermanentlyTYPE) get_store().find_element_user(SET_SUPPLIER_INVOICE_DELETE_PERMANENTLY, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the value into the element at index i, and the argument stays separate.
                target.set(setSupplierInvoiceDeletePermanently);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoiceDeletePermanently" element
         */
        @Override
        public SupplierInvoiceDeletePermanentlyTYPE insertNewSetSupplierInvoiceDeletePermanently(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceDeletePermanentlyTYPE target = null;
                // The empty element inserted at index i moves the one that was there up an index.
                target = (SupplierInvoiceDeletePermanentlyTYPE) get_store().insert_element_user(SET_SUPPLIER_INVOICE_DELETE_PERMANENTLY, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoiceDeletePermanently" element
         */
        @Override
        public SupplierInvoiceDeletePermanentlyTYPE addNewSetSupplierInvoiceDeletePermanently() {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceDeletePermanentlyTYPE target = null;
                target = (SupplierInvoiceDeletePermanentlyTYPE) get_store().add_element_user(SET_SUPPLIER_INVOICE_DELETE_PERMANENTLY);
                return target;
            }
        }

        /**
         * Removes the ith "SetSupplierInvoiceDeletePermanently" element
         */
        @Override
        public void removeSetSupplierInvoiceDeletePermanently(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later SetSupplierInvoiceDeletePermanently elements move down an index.
                get_store().remove_element(SET_SUPPLIER_INVOICE_DELETE_PERMANENTLY, i);
            }
        }

        /**
         * Gets a List of "SetSupplierInvoicePayment" elements
         */
        @Override
        public List<SupplierInvoicePaymentTYPE> getSetSupplierInvoicePaymentList() {
            synchronized (monitor()) {
                check_orphaned();
                // Each call makes a new list object around this Finance element.
                return new SetSupplierInvoicePaymentList(this);
            }
        }

        /**
         * Gets array of all "SetSupplierInvoicePayment" elements
         */
        @Override
        public SupplierInvoicePaymentTYPE[] getSetSupplierInvoicePaymentArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<SupplierInvoicePaymentTYPE> targetList = new ArrayList<>();
                // Gathers the SetSupplierInvoicePayment children in document order.
                get_store().find_all_element_users(SET_SUPPLIER_INVOICE_PAYMENT, targetList);
                SupplierInvoicePaymentTYPE[] result = new SupplierInvoicePaymentTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetSupplierInvoicePayment" element
         */
        @Override
        public SupplierInvoicePaymentTYPE getSetSupplierInvoicePaymentArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoicePaymentTYPE target = null;
                target = (SupplierInvoicePaymentTYPE) get_store().find_element_user(SET_SUPPLIER_INVOICE_PAYMENT, i);
                // A missing SetSupplierInvoicePayment at index i throws.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetSupplierInvoicePayment" element
         */
        @Override
        public int sizeOfSetSupplierInvoicePaymentArray() {
            synchronized (monitor()) {
                check_orphaned();
                // This count is the bound for the indexed SetSupplierInvoicePayment methods.
                return get_store().count_elements(SET_SUPPLIER_INVOICE_PAYMENT);
            }
        }

        /**
         * Sets array of all "SetSupplierInvoicePayment" element
         */
        @Override
        public void setSetSupplierInvoicePaymentArray(SupplierInvoicePaymentTYPE[] setSupplierInvoicePaymentArray) {
            check_orphaned();
            // Replaces all SetSupplierInvoicePayment children at once, without a lock held here.
            arraySetterHelper(setSupplierInvoicePaymentArray, SET_SUPPLIER_INVOICE_PAYMENT);
        }

        /**
         * Sets ith "SetSupplierInvoicePayment" element
         */
        @Override
        public void setSetSupplierInvoicePaymentArray(int i, SupplierInvoicePaymentTYPE setSupplierInvoicePayment) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoicePaymentTYPE target = null;
                target = (SupplierInvoicePaymentTYPE) get_store().find_element_user(SET_SUPPLIER_INVOICE_PAYMENT, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the SupplierInvoicePaymentTYPE value into the i-th element in place.
                target.set(setSupplierInvoicePayment);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoicePayment" element
         */
        @Override
        public SupplierInvoicePaymentTYPE insertNewSetSupplierInvoicePayment(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoicePaymentTYPE target = null;
                // Inserts an empty payment element at index i, and the later ones move up an
                // index.
                target = (SupplierInvoicePaymentTYPE) get_store().insert_element_user(SET_SUPPLIER_INVOICE_PAYMENT, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoicePayment" element
         */
        @Override
        public SupplierInvoicePaymentTYPE addNewSetSupplierInvoicePayment() {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoicePaymentTYPE target = null;
                // Appends an empty SupplierInvoicePaymentTYPE that the caller fills through the
                // returned object.
                target = (SupplierInvoicePaymentTYPE) get_store().add_element_user(SET_SUPPLIER_INVOICE_PAYMENT);
                return target;
            }
        }

        /**
         * Removes the ith "SetSupplierInvoicePayment" element
         */
        @Override
        public void removeSetSupplierInvoicePayment(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removing the i-th SetSupplierInvoicePayment moves the later ones down an index.
                get_store().remove_element(SET_SUPPLIER_INVOICE_PAYMENT, i);
            }
        }

        /**
         * Gets a List of "SetSupplierInvoicePreliminary" elements
         */
        @Override
        public List<SetSupplierInvoicePreliminary> getSetSupplierInvoicePreliminaryList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list holds the nested SetSupplierInvoicePreliminary type and wraps this
                // Finance element.
                return new SetSupplierInvoicePreliminaryList(this);
            }
        }

        /**
         * Gets array of all "SetSupplierInvoicePreliminary" elements
         */
        @Override
        public SetSupplierInvoicePreliminary[] getSetSupplierInvoicePreliminaryArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<SetSupplierInvoicePreliminary> targetList = new ArrayList<>();
                // Collects every SetSupplierInvoicePreliminary child in document order.
                get_store().find_all_element_users(SET_SUPPLIER_INVOICE_PRELIMINARY, targetList);
                SetSupplierInvoicePreliminary[] result = new SetSupplierInvoicePreliminary[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetSupplierInvoicePreliminary" element
         */
        @Override
        public SetSupplierInvoicePreliminary getSetSupplierInvoicePreliminaryArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SetSupplierInvoicePreliminary target = null;
                target = (SetSupplierInvoicePreliminary) get_store().find_element_user(SET_SUPPLIER_INVOICE_PRELIMINARY, i);
                // No SetSupplierInvoicePreliminary at index i gives IndexOutOfBoundsException.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetSupplierInvoicePreliminary" element
         */
        @Override
        public int sizeOfSetSupplierInvoicePreliminaryArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts SetSupplierInvoicePreliminary children only.
                return get_store().count_elements(SET_SUPPLIER_INVOICE_PRELIMINARY);
            }
        }

        /**
         * Sets array of all "SetSupplierInvoicePreliminary" element
         */
        @Override
        public void setSetSupplierInvoicePreliminaryArray(SetSupplierInvoicePreliminary[] setSupplierInvoicePreliminaryArray) {
            check_orphaned();
            // Replaces all SetSupplierInvoicePreliminary children through arraySetterHelper, and
            // this method takes no lock itself.
            arraySetterHelper(setSupplierInvoicePreliminaryArray, SET_SUPPLIER_INVOICE_PRELIMINARY);
        }

        /**
         * Sets ith "SetSupplierInvoicePreliminary" element
         */
        @Override
        public void setSetSupplierInvoicePreliminaryArray(int i, SetSupplierInvoicePreliminary setSupplierInvoicePreliminary) {
            synchronized (monitor()) {
                check_orphaned();
                SetSupplierInvoicePreliminary target = null;
                target = (SetSupplierInvoicePreliminary) get_store().find_element_user(SET_SUPPLIER_INVOICE_PRELIMINARY, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the value into the i-th SetSupplierInvoicePreliminary without adding an
                // element.
                target.set(setSupplierInvoicePreliminary);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoicePreliminary" element
         */
        @Override
        public SetSupplierInvoicePreliminary insertNewSetSupplierInvoicePreliminary(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SetSupplierInvoicePreliminary target = null;
                // Inserts an empty element before the current i-th one, which then sits at i + 1.
                target = (SetSupplierInvoicePreliminary) get_store().insert_element_user(SET_SUPPLIER_INVOICE_PRELIMINARY, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoicePreliminary" element
         */
        @Override
        public SetSupplierInvoicePreliminary addNewSetSupplierInvoicePreliminary() {
            synchronized (monitor()) {
                check_orphaned();
                SetSupplierInvoicePreliminary target = null;
                target = (SetSupplierInvoicePreliminary) get_store().add_element_user(SET_SUPPLIER_INVOICE_PRELIMINARY);
                return target;
            }
        }

        /**
         * Removes the ith "SetSupplierInvoicePreliminary" element
         */
        @Override
        public void removeSetSupplierInvoicePreliminary(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // The i-th SetSupplierInvoicePreliminary is removed, and the later ones close the
                // gap.
                get_store().remove_element(SET_SUPPLIER_INVOICE_PRELIMINARY, i);
            }
        }

        /**
         * Gets a List of "SetSupplierInvoiceToDefinitive" elements
         */
        @Override
        public List<SupplierInvoiceToDefinitiveTYPE> getSetSupplierInvoiceToDefinitiveList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list holds SupplierInvoiceToDefinitiveTYPE objects from
                // SetSupplierInvoiceToDefinitive elements.
                return new SetSupplierInvoiceToDefinitiveList(this);
            }
        }

        /**
         * Gets array of all "SetSupplierInvoiceToDefinitive" elements
         */
        @Override
        public SupplierInvoiceToDefinitiveTYPE[] getSetSupplierInvoiceToDefinitiveArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<SupplierInvoiceToDefinitiveTYPE> targetList = new ArrayList<>();
                // Collects SetSupplierInvoiceToDefinitive children only; both
                // SetSupplierInvoiceDefinitive and the ForVerification variant have their own
                // QNames.
                get_store().find_all_element_users(SET_SUPPLIER_INVOICE_TO_DEFINITIVE, targetList);
                SupplierInvoiceToDefinitiveTYPE[] result = new SupplierInvoiceToDefinitiveTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetSupplierInvoiceToDefinitive" element
         */
        @Override
        public SupplierInvoiceToDefinitiveTYPE getSetSupplierInvoiceToDefinitiveArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceToDefinitiveTYPE target = null;
                target = (SupplierInvoiceToDefinitiveTYPE) get_store().find_element_user(SET_SUPPLIER_INVOICE_TO_DEFINITIVE, i);
                // A missing SetSupplierInvoiceToDefinitive at index i throws.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetSupplierInvoiceToDefinitive" element
         */
        @Override
        public int sizeOfSetSupplierInvoiceToDefinitiveArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts only SetSupplierInvoiceToDefinitive, not the ForVerification elements.
                return get_store().count_elements(SET_SUPPLIER_INVOICE_TO_DEFINITIVE);
            }
        }

        /**
         * Sets array of all "SetSupplierInvoiceToDefinitive" element
         */
        @Override
        public void setSetSupplierInvoiceToDefinitiveArray(SupplierInvoiceToDefinitiveTYPE[] setSupplierInvoiceToDefinitiveArray) {
            check_orphaned();
            // Replaces every SetSupplierInvoiceToDefinitive child at once, with no lock taken in
            // this method.
            arraySetterHelper(setSupplierInvoiceToDefinitiveArray, SET_SUPPLIER_INVOICE_TO_DEFINITIVE);
        }

        /**
         * Sets ith "SetSupplierInvoiceToDefinitive" element
         */
        @Override
        public void setSetSupplierInvoiceToDefinitiveArray(int i, SupplierInvoiceToDefinitiveTYPE setSupplierInvoiceToDefinitive) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceToDefinitiveTYPE target = null;
                target = (SupplierInvoiceToDefinitiveTYPE) get_store().find_element_user(SET_SUPPLIER_INVOICE_TO_DEFINITIVE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the value into the existing element at index i.
                target.set(setSupplierInvoiceToDefinitive);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoiceToDefinitive" element
         */
        @Override
        public SupplierInvoiceToDefinitiveTYPE insertNewSetSupplierInvoiceToDefinitive(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceToDefinitiveTYPE target = null;
                // The new empty element takes index i, and the later ones move up an index.
                target = (SupplierInvoiceToDefinitiveTYPE) get_store().insert_element_user(SET_SUPPLIER_INVOICE_TO_DEFINITIVE, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoiceToDefinitive" element
         */
        @Override
        public SupplierInvoiceToDefinitiveTYPE addNewSetSupplierInvoiceToDefinitive() {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceToDefinitiveTYPE target = null;
                target = (SupplierInvoiceToDefinitiveTYPE) get_store().add_element_user(SET_SUPPLIER_INVOICE_TO_DEFINITIVE);
                return target;
            }
        }

        /**
         * Removes the ith "SetSupplierInvoiceToDefinitive" element
         */
        @Override
        public void removeSetSupplierInvoiceToDefinitive(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the i-th SetSupplierInvoiceToDefinitive; the ForVerification
                // elements stay as they are.
                get_store().remove_element(SET_SUPPLIER_INVOICE_TO_DEFINITIVE, i);
            }
        }

        /**
         * Gets a List of "SetSupplierInvoiceToDefinitiveForVerification" elements
         */
        @Override
        public List<SupplierInvoiceToDefinitiveForVerificationTYPE> getSetSupplierInvoiceToDefinitiveForVerificationList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list holds SupplierInvoiceToDefinitiveForVerificationTYPE objects and wraps
                // this Finance element.
                return new SetSupplierInvoiceToDefinitiveForVerificationList(this);
            }
        }

        /**
         * Gets array of all "SetSupplierInvoiceToDefinitiveForVerification" elements
         */
        @Override
        public SupplierInvoiceToDefinitiveForVerificationTYPE[] getSetSupplierInvoiceToDefinitiveForVerificationArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<SupplierInvoiceToDefinitiveForVerificationTYPE> targetList = new ArrayList<>();
                // Gathers SetSupplierInvoiceToDefinitiveForVerification children only, in document
                // order.
                get_store().find_all_element_users(SET_SUPPLIER_INVOICE_TO_DEFINITIVE_FOR_VERIFICATION, targetList);
                SupplierInvoiceToDefinitiveForVerificationTYPE[] result = new SupplierInvoiceToDefinitiveForVerificationTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetSupplierInvoiceToDefinitiveForVerification" element
         */
        @Override
        public SupplierInvoiceToDefinitiveForVerificationTYPE getSetSupplierInvoiceToDefinitiveForVerificationArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceToDefinitiveForVerificationTYPE target = null;
                target = (SupplierInvoiceToDefinitiveForVerificationTYPE) get_store().find_element_user(SET_SUPPLIER_INVOICE_TO_DEFINITIVE_FOR_VERIFICATION, i);
                // No element at index i becomes an IndexOutOfBoundsException.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetSupplierInvoiceToDefinitiveForVerification" element
         */
        @Override
        public int sizeOfSetSupplierInvoiceToDefinitiveForVerificationArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Returns the number of SetSupplierInvoiceToDefinitiveForVerification children.
                return get_store().count_elements(SET_SUPPLIER_INVOICE_TO_DEFINITIVE_FOR_VERIFICATION);
            }
        }

        /**
         * Sets array of all "SetSupplierInvoiceToDefinitiveForVerification" element
         */
        @Override
        public void setSetSupplierInvoiceToDefinitiveForVerificationArray(SupplierInvoiceToDefinitiveForVerificationTYPE[] setSupplierInvoiceToDefinitiveForVerificationArray) {
            check_orphaned();
            // Replaces all of them at once through arraySetterHelper, without a lock held by this
            // method.
            arraySetterHelper(setSupplierInvoiceToDefinitiveForVerificationArray, SET_SUPPLIER_INVOICE_TO_DEFINITIVE_FOR_VERIFICATION);
        }

        /**
         * Sets ith "SetSupplierInvoiceToDefinitiveForVerification" element
         */
        @Override
        public void setSetSupplierInvoiceToDefinitiveForVerificationArray(int i, SupplierInvoiceToDefinitiveForVerificationTYPE setSupplierInvoiceToDefinitiveForVerification) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceToDefinitiveForVerificationTYPE target = null;
                target = (SupplierInvoiceToDefinitiveForVerificationTYPE) get_store().find_element_user(SET_SUPPLIER_INVOICE_TO_DEFINITIVE_FOR_VERIFICATION, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the given value into the i-th element; nothing is added.
                target.set(setSupplierInvoiceToDefinitiveForVerification);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoiceToDefinitiveForVerification" element
         */
        @Override
        public SupplierInvoiceToDefinitiveForVerificationTYPE insertNewSetSupplierInvoiceToDefinitiveForVerification(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceToDefinitiveForVerificationTYPE target = null;
                // Inserting at index i moves the current i-th element and the ones after it up an
                // index.
                target = (SupplierInvoiceToDefinitiveForVerificationTYPE) get_store().insert_element_user(SET_SUPPLIER_INVOICE_TO_DEFINITIVE_FOR_VERIFICATION, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoiceToDefinitiveForVerification" element
         */
        @Override
        public SupplierInvoiceToDefinitiveForVerificationTYPE addNewSetSupplierInvoiceToDefinitiveForVerification() {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceToDefinitiveForVerificationTYPE target = null;
                target = (SupplierInvoiceToDefinitiveForVerificationTYPE) get_store().add_element_user(SET_SUPPLIER_INVOICE_TO_DEFINITIVE_FOR_VERIFICATION);
                return target;
            }
        }

        /**
         * Removes the ith "SetSupplierInvoiceToDefinitiveForVerification" element
         */
        @Override
        public void removeSetSupplierInvoiceToDefinitiveForVerification(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later SetSupplierInvoiceToDefinitiveForVerification elements move down an index.
                get_store().remove_element(SET_SUPPLIER_INVOICE_TO_DEFINITIVE_FOR_VERIFICATION, i);
            }
        }

        /**
         * Gets a List of "SetSupplierInvoiceReply" elements
         */
        @Override
        public List<SupplierInvoiceReplyTYPE> getSetSupplierInvoiceReplyList() {
            synchronized (monitor()) {
                check_orphaned();
                // Each call makes one list object around this Finance element.
                return new SetSupplierInvoiceReplyList(this);
            }
        }

        /**
         * Gets array of all "SetSupplierInvoiceReply" elements
         */
        @Override
        public SupplierInvoiceReplyTYPE[] getSetSupplierInvoiceReplyArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<SupplierInvoiceReplyTYPE> targetList = new ArrayList<>();
                // Collects the SetSupplierInvoiceReply children in document order.
                get_store().find_all_element_users(SET_SUPPLIER_INVOICE_REPLY, targetList);
                SupplierInvoiceReplyTYPE[] result = new SupplierInvoiceReplyTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetSupplierInvoiceReply" element
         */
        @Override
        public SupplierInvoiceReplyTYPE getSetSupplierInvoiceReplyArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceReplyTYPE target = null;
                target = (SupplierInvoiceReplyTYPE) get_store().find_element_user(SET_SUPPLIER_INVOICE_REPLY, i);
                // A missing SetSupplierInvoiceReply at index i throws instead of returning null.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetSupplierInvoiceReply" element
         */
        @Override
        public int sizeOfSetSupplierInvoiceReplyArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts SetSupplierInvoiceReply children only.
                return get_store().count_elements(SET_SUPPLIER_INVOICE_REPLY);
            }
        }

        /**
         * Sets array of all "SetSupplierInvoiceReply" element
         */
        @Override
        public void setSetSupplierInvoiceReplyArray(SupplierInvoiceReplyTYPE[] setSupplierInvoiceReplyArray) {
            check_orphaned();
            // Replaces the whole SetSupplierInvoiceReply set through arraySetterHelper.
            arraySetterHelper(setSupplierInvoiceReplyArray, SET_SUPPLIER_INVOICE_REPLY);
        }

        /**
         * Sets ith "SetSupplierInvoiceReply" element
         */
        @Override
        public void setSetSupplierInvoiceReplyArray(int i, SupplierInvoiceReplyTYPE setSupplierInvoiceReply) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceReplyTYPE target = null;
                target = (SupplierInvoiceReplyTYPE) get_store().find_element_user(SET_SUPPLIER_INVOICE_REPLY, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the SupplierInvoiceReplyTYPE value into the element at index i.
                target.set(setSupplierInvoiceReply);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoiceReply" element
         */
        @Override
        public SupplierInvoiceReplyTYPE insertNewSetSupplierInvoiceReply(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceReplyTYPE target = null;
                // The new empty element goes before the current i-th one.
                target = (SupplierInvoiceReplyTYPE) get_store().insert_element_user(SET_SUPPLIER_INVOICE_REPLY, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoiceReply" element
         */
        @Override
        public SupplierInvoiceReplyTYPE addNewSetSupplierInvoiceReply() {
            synchronized (monitor()) {
                check_orphaned();
                SupplierInvoiceReplyTYPE target = null;
                target = (SupplierInvoiceReplyTYPE) get_store().add_element_user(SET_SUPPLIER_INVOICE_REPLY);
                return target;
            }
        }

        /**
         * Removes the ith "SetSupplierInvoiceReply" element
         */
        @Override
        public void removeSetSupplierInvoiceReply(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removing the i-th SetSupplierInvoiceReply moves the later ones down an index.
                get_store().remove_element(SET_SUPPLIER_INVOICE_REPLY, i);
            }
        }

        /**
         * Gets a List of "SetVoucher" elements
         */
        @Override
        public List<SetVoucher> getSetVoucherList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list holds the nested SetVoucher type and is built around this Finance
                // element.
                return new SetVoucherList(this);
            }
        }

        /**
         * Gets array of all "SetVoucher" elements
         */
        @Override
        public SetVoucher[] getSetVoucherArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<SetVoucher> targetList = new ArrayList<>();
                // Collects SetVoucher children only; SetVoucherReply and SetVoucherText have their
                // own QNames and are left out.
                get_store().find_all_element_users(SET_VOUCHER, targetList);
                SetVoucher[] result = new SetVoucher[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetVoucher" element
         */
        @Override
        public SetVoucher getSetVoucherArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SetVoucher target = null;
                target = (SetVoucher) get_store().find_element_user(SET_VOUCHER, i);
                // A missing SetVoucher at index i throws IndexOutOfBoundsException.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetVoucher" element
         */
        @Override
        public int sizeOfSetVoucherArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts SetVoucher elements only, not the reply or text ones.
                return get_store().count_elements(SET_VOUCHER);
            }
        }

        /**
         * Sets array of all "SetVoucher" element
         */
        @Override
        public void setSetVoucherArray(SetVoucher[] setVoucherArray) {
            check_orphaned();
            // Replaces all SetVoucher children through arraySetterHelper, without a lock taken
            // here.
            arraySetterHelper(setVoucherArray, SET_VOUCHER);
        }

        /**
         * Sets ith "SetVoucher" element
         */
        @Override
        public void setSetVoucherArray(int i, SetVoucher setVoucher) {
            synchronized (monitor()) {
                check_orphaned();
                SetVoucher target = null;
                target = (SetVoucher) get_store().find_element_user(SET_VOUCHER, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the value into the existing i-th SetVoucher in place.
                target.set(setVoucher);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetVoucher" element
         */
        @Override
        public SetVoucher insertNewSetVoucher(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SetVoucher target = null;
                // Inserting at index i moves the current SetVoucher there and every later one up
                // an index.
                target = (SetVoucher) get_store().insert_element_user(SET_VOUCHER, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetVoucher" element
         */
        @Override
        public SetVoucher addNewSetVoucher() {
            synchronized (monitor()) {
                check_orphaned();
                SetVoucher target = null;
                // Appends an empty SetVoucher that the caller fills through the returned object.
                target = (SetVoucher) get_store().add_element_user(SET_VOUCHER);
                return target;
            }
        }

        /**
         * Removes the ith "SetVoucher" element
         */
        @Override
        public void removeSetVoucher(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the i-th SetVoucher, and the later ones move down an index.
                get_store().remove_element(SET_VOUCHER, i);
            }
        }

        /**
         * Gets a List of "SetVoucherReply" elements
         */
        @Override
        public List<VoucherReplyTYPE> getSetVoucherReplyList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list holds VoucherReplyTYPE objects from SetVoucherReply elements.
                return new SetVoucherReplyList(this);
            }
        }

        /**
         * Gets array of all "SetVoucherReply" elements
         */
        @Override
        public VoucherReplyTYPE[] getSetVoucherReplyArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<VoucherReplyTYPE> targetList = new ArrayList<>();
                // Gathers SetVoucherReply children in document order, apart from SetVoucher and
                // SetVoucherText.
                get_store().find_all_element_users(SET_VOUCHER_REPLY, targetList);
                VoucherReplyTYPE[] result = new VoucherReplyTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetVoucherReply" element
         */
        @Override
        public VoucherReplyTYPE getSetVoucherReplyArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                VoucherReplyTYPE target = null;
                target = (VoucherReplyTYPE) get_store().find_element_user(SET_VOUCHER_REPLY, i);
                // No SetVoucherReply at index i gives an exception.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetVoucherReply" element
         */
        @Override
        public int sizeOfSetVoucherReplyArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Returns the count of SetVoucherReply children.
                return get_store().count_elements(SET_VOUCHER_REPLY);
            }
        }

        /**
         * Sets array of all "SetVoucherReply" element
         */
        @Override
        public void setSetVoucherReplyArray(VoucherReplyTYPE[] setVoucherReplyArray) {
            check_orphaned();
            // Replaces all SetVoucherReply children at once, and this method holds no lock.
            arraySetterHelper(setVoucherReplyArray, SET_VOUCHER_REPLY);
        }

        /**
         * Sets ith "SetVoucherReply" element
         */
        @Override
        public void setSetVoucherReplyArray(int i, VoucherReplyTYPE setVoucherReply) {
            synchronized (monitor()) {
                check_orphaned();
                VoucherReplyTYPE target = null;
                target = (VoucherReplyTYPE) get_store().find_element_user(SET_VOUCHER_REPLY, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the value into the i-th SetVoucherReply.
                target.set(setVoucherReply);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetVoucherReply" element
         */
        @Override
        public VoucherReplyTYPE insertNewSetVoucherReply(int i) {
            synchronized (monitor()) {
                check_orphaned();
                VoucherReplyTYPE target = null;
                // The inserted empty element takes index i, and the later ones move up an index.
                target = (VoucherReplyTYPE) get_store().insert_element_user(SET_VOUCHER_REPLY, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetVoucherReply" element
         */
        @Override
        public VoucherReplyTYPE addNewSetVoucherReply() {
            synchronized (monitor()) {
                check_orphaned();
                VoucherReplyTYPE target = null;
                target = (VoucherReplyTYPE) get_store().add_element_user(SET_VOUCHER_REPLY);
                return target;
            }
        }

        /**
         * Removes the ith "SetVoucherReply" element
         */
        @Override
        public void removeSetVoucherReply(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later SetVoucherReply elements move down an index.
                get_store().remove_element(SET_VOUCHER_REPLY, i);
            }
        }

        /**
         * Gets a List of "SetVoucherText" elements
         */
        @Override
        public List<VoucherTextTYPE> getSetVoucherTextList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list holds VoucherTextTYPE objects from SetVoucherText elements and wraps
                // this Finance element.
                return new SetVoucherTextList(this);
            }
        }

        /**
         * Gets array of all "SetVoucherText" elements
         */
        @Override
        public VoucherTextTYPE[] getSetVoucherTextArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<VoucherTextTYPE> targetList = new ArrayList<>();
                // Collects the SetVoucherText children only, in document order.
                get_store().find_all_element_users(SET_VOUCHER_TEXT, targetList);
                VoucherTextTYPE[] result = new VoucherTextTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetVoucherText" element
         */
        @Override
        public VoucherTextTYPE getSetVoucherTextArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                VoucherTextTYPE target = null;
                target = (VoucherTextTYPE) get_store().find_element_user(SET_VOUCHER_TEXT, i);
                // A missing SetVoucherText at index i throws.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetVoucherText" element
         */
        @Override
        public int sizeOfSetVoucherTextArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts SetVoucherText children only.
                return get_store().count_elements(SET_VOUCHER_TEXT);
            }
        }

        /**
         * Sets array of all "SetVoucherText" element
         */
        @Override
        public void setSetVoucherTextArray(VoucherTextTYPE[] setVoucherTextArray) {
            check_orphaned();
            // Replaces every SetVoucherText child through arraySetterHelper.
            arraySetterHelper(setVoucherTextArray, SET_VOUCHER_TEXT);
        }

        /**
         * Sets ith "SetVoucherText" element
         */
        @Override
        public void setSetVoucherTextArray(int i, VoucherTextTYPE setVoucherText) {
            synchronized (monitor()) {
                check_orphaned();
                VoucherTextTYPE target = null;
                target = (VoucherTextTYPE) get_store().find_element_user(SET_VOUCHER_TEXT, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the VoucherTextTYPE value into the existing element at index i.
                target.set(setVoucherText);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetVoucherText" element
         */
        @Override
        public VoucherTextTYPE insertNewSetVoucherText(int i) {
            synchronized (monitor()) {
                check_orphaned();
                VoucherTextTYPE target = null;
                // Inserts an empty element before the current i-th SetVoucherText.
                target = (VoucherTextTYPE) get_store().insert_element_user(SET_VOUCHER_TEXT, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetVoucherText" element
         */
        @Override
        public VoucherTextTYPE addNewSetVoucherText() {
            synchronized (monitor()) {
                check_orphaned();
                VoucherTextTYPE target = null;
                target = (VoucherTextTYPE) get_store().add_element_user(SET_VOUCHER_TEXT);
                return target;
            }
        }

        /**
         * Removes the ith "SetVoucherText" element
         */
        @Override
        public void removeSetVoucherText(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the i-th SetVoucherText, and the later ones close the gap.
                get_store().remove_element(SET_VOUCHER_TEXT, i);
            }
        }

        /**
         * Gets a List of "SetCustomerAdvice" elements
         */
        @Override
        public List<SetCustomerAdvice> getSetCustomerAdviceList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list holds the nested SetCustomerAdvice type and wraps this Finance element.
                return new FinanceImplSetCustomerAdviceList(this);
            }
        }

        /**
         * Gets array of all "SetCustomerAdvice" elements
         */
        @Override
        public SetCustomerAdvice[] getSetCustomerAdviceArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<SetCustomerAdvice> targetList = new ArrayList<>();
                // Collects SetCustomerAdvice children only; SetCustomerAdviceReply is a separate
                // name.
                get_store().find_all_element_users(SET_CUSTOMER_ADVICE, targetList);
                SetCustomerAdvice[] result = new SetCustomerAdvice[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetCustomerAdvice" element
         */
        @Override
        public SetCustomerAdvice getSetCustomerAdviceArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SetCustomerAdvice target = null;
                target = (SetCustomerAdvice) get_store().find_element_user(SET_CUSTOMER_ADVICE, i);
                // A missing SetCustomerAdvice at index i throws IndexOutOfBoundsException.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetCustomerAdvice" element
         */
        @Override
        public int sizeOfSetCustomerAdviceArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts SetCustomerAdvice only, not SetCustomerAdviceReply.
                return get_store().count_elements(SET_CUSTOMER_ADVICE);
            }
        }

        /**
         * Sets array of all "SetCustomerAdvice" element
         */
        @Override
        public void setSetCustomerAdviceArray(SetCustomerAdvice[] setCustomerAdviceArray) {
            check_orphaned();
            // Replaces all SetCustomerAdvice children at once, without a lock held here.
            arraySetterHelper(setCustomerAdviceArray, SET_CUSTOMER_ADVICE);
        }

        /**
         * Sets ith "SetCustomerAdvice" element
         */
        @Override
        public void setSetCustomerAdviceArray(int i, SetCustomerAdvice setCustomerAdvice) {
            synchronized (monitor()) {
                check_orphaned();
                SetCustomerAdvice target = null;
                target = (SetCustomerAdvice) get_store().find_element_user(SET_CUSTOMER_ADVICE, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the value into the i-th SetCustomerAdvice; the argument stays separate.
                target.set(setCustomerAdvice);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCustomerAdvice" element
         */
        @Override
        public SetCustomerAdvice insertNewSetCustomerAdvice(int i) {
            synchronized (monitor()) {
                check_orphaned();
                SetCustomerAdvice target = null;
                // The new empty element takes index i, and the later ones move up an index.
                target = (SetCustomerAdvice) get_store().insert_element_user(SET_CUSTOMER_ADVICE, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCustomerAdvice" element
         */
        @Override
        public SetCustomerAdvice addNewSetCustomerAdvice() {
            synchronized (monitor()) {
                check_orphaned();
                SetCustomerAdvice target = null;
                target = (SetCustomerAdvice) get_store().add_element_user(SET_CUSTOMER_ADVICE);
                return target;
            }
        }

        /**
         * Removes the ith "SetCustomerAdvice" element
         */
        @Override
        public void removeSetCustomerAdvice(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later SetCustomerAdvice elements move down an index.
                get_store().remove_element(SET_CUSTOMER_ADVICE, i);
            }
        }

        /**
         * Gets a List of "SetCustomerAdviceReply" elements
         */
        @Override
        public List<CustomerAdviceReplyTYPE> getSetCustomerAdviceReplyList() {
            synchronized (monitor()) {
                check_orphaned();
                // The list holds CustomerAdviceReplyTYPE objects from SetCustomerAdviceReply
                // elements.
                return new FinanceImplSetCustomerAdviceReplyList(this);
            }
        }

        /**
         * Gets array of all "SetCustomerAdviceReply" elements
         */
        @Override
        public CustomerAdviceReplyTYPE[] getSetCustomerAdviceReplyArray() {
            synchronized (monitor()) {
                check_orphaned();
                List<CustomerAdviceReplyTYPE> targetList = new ArrayList<>();
                // Gathers SetCustomerAdviceReply children in document order.
                get_store().find_all_element_users(SET_CUSTOMER_ADVICE_REPLY, targetList);
                CustomerAdviceReplyTYPE[] result = new CustomerAdviceReplyTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "SetCustomerAdviceReply" element
         */
        @Override
        public CustomerAdviceReplyTYPE getSetCustomerAdviceReplyArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerAdviceReplyTYPE target = null;
                target = (CustomerAdviceReplyTYPE) get_store().find_element_user(SET_CUSTOMER_ADVICE_REPLY, i);
                // No SetCustomerAdviceReply at index i gives an IndexOutOfBoundsException.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "SetCustomerAdviceReply" element
         */
        @Override
        public int sizeOfSetCustomerAdviceReplyArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Returns the number of SetCustomerAdviceReply children.
                return get_store().count_elements(SET_CUSTOMER_ADVICE_REPLY);
            }
        }

        /**
         * Sets array of all "SetCustomerAdviceReply" element
         */
        @Override
        public void setSetCustomerAdviceReplyArray(CustomerAdviceReplyTYPE[] setCustomerAdviceReplyArray) {
            check_orphaned();
            // Replaces all SetCustomerAdviceReply children through arraySetterHelper, with no lock
            // taken in this method.
            arraySetterHelper(setCustomerAdviceReplyArray, SET_CUSTOMER_ADVICE_REPLY);
        }

        /**
         * Sets ith "SetCustomerAdviceReply" element
         */
        @Override
        public void setSetCustomerAdviceReplyArray(int i, CustomerAdviceReplyTYPE setCustomerAdviceReply) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerAdviceReplyTYPE target = null;
                target = (CustomerAdviceReplyTYPE) get_store().find_element_user(SET_CUSTOMER_ADVICE_REPLY, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the value into the existing element at index i.
                target.set(setCustomerAdviceReply);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCustomerAdviceReply" element
         */
        @Override
        public CustomerAdviceReplyTYPE insertNewSetCustomerAdviceReply(int i) {
            synchronized (monitor()) {
                check_orphaned();
                CustomerAdviceReplyTYPE target = null;
                // Inserting at index i moves the current SetCustomerAdviceReply and the ones after
                // it up an index.
                target = (CustomerAdviceReplyTYPE) get_store().insert_element_user(SET_CUSTOMER_ADVICE_REPLY, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCustomerAdviceReply" element
         */
        @Override
        public CustomerAdviceReplyTYPE addNewSetCustomerAdviceReply() {
            synchronized (monitor()) {
                check_orphaned();
                CustomerAdviceReplyTYPE target = null;
                target = (CustomerAdviceReplyTYPE) get_store().add_element_user(SET_CUSTOMER_ADVICE_REPLY);
                return target;
            }
        }

        /**
         * Removes the ith "SetCustomerAdviceReply" element
         */
        @Override
        public void removeSetCustomerAdviceReply(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the i-th SetCustomerAdviceReply, and the later ones move down an index.
                get_store().remove_element(SET_CUSTOMER_ADVICE_REPLY, i);
            }
        }

        /**
         * Gets the "version" attribute
         */
        @Override
        public String getVersion() {
            // Reads the attribute text straight from the store. Unlike isConvertMessage, version
            // has no default fallback, so an absent attribute gives null.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VERSION);
                // Null means the Finance element has no version attribute at all; an attribute
                // that is present but empty gives an empty string instead.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "version" attribute
         */
        @Override
        public XmlString xgetVersion() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the typed attribute object, or null when the attribute is absent. It is
                // the document's own attribute, so setting it changes the document.
                target = (XmlString) get_store().find_attribute_user(VERSION);
                return target;
            }
        }

        /**
         * True if has "version" attribute
         */
        @Override
        public boolean isSetVersion() {
            synchronized (monitor()) {
                check_orphaned();
                // True only when the attribute is actually present in the document.
                return get_store().find_attribute_user(VERSION) != null;
            }
        }

        /**
         * Sets the "version" attribute
         */
        @Override
        public void setVersion(String version) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VERSION);
                // The attribute is created on first use, so later calls find it and overwrite it
                // instead of adding another.
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(VERSION);
                }
                // Stores the text, which a later getVersion returns.
                target.setStringValue(version);
            }
        }

        /**
         * Sets (as xml) the "version" attribute
         */
        @Override
        public void xsetVersion(XmlString version) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(VERSION);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(VERSION);
                }
                // Copies the given XmlString's value into the attribute; the argument stays
                // separate.
                target.set(version);
            }
        }

        /**
         * Unsets the "version" attribute
         */
        @Override
        public void unsetVersion() {
            synchronized (monitor()) {
                check_orphaned();
                // After this, isSetVersion is false and getVersion returns null.
                get_store().remove_attribute(VERSION);
            }
        }

        /**
         * Gets the "isConvertMessage" attribute; false when it is absent and the schema gives no
         * default.
         */
        @Override
        public boolean getIsConvertMessage() {
            // The value is looked up in order: the attribute in the document, then the schema's
            // default for it, then false.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(IS_CONVERT_MESSAGE);
                if (target == null) {
                    // get_default_attribute_value supplies the schema default when the attribute
                    // is absent, so an absent attribute can still read as true if the schema
                    // declares that default.
                    target = (SimpleValue) get_default_attribute_value(IS_CONVERT_MESSAGE);
                }
                if (target == null) {
                    // With neither an attribute nor a default the value reads as false, which only
                    // isSetIsConvertMessage can tell apart from an explicit false.
                    return false;
                }
                // getBooleanValue reads the attribute text as an XML boolean.
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "isConvertMessage" attribute
         */
        @Override
        public XmlBoolean xgetIsConvertMessage() {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(IS_CONVERT_MESSAGE);
                if (target == null) {
                    // When the attribute is absent this falls back to the default value object, so
                    // the result is null only when there is neither an attribute nor a default.
                    target = (XmlBoolean) get_default_attribute_value(IS_CONVERT_MESSAGE);
                }
                return target;
            }
        }

        /**
         * True if has "isConvertMessage" attribute
         */
        @Override
        public boolean isSetIsConvertMessage() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts only an attribute actually in the document, not a schema default, so this
                // can be false while getIsConvertMessage returns true.
                return get_store().find_attribute_user(IS_CONVERT_MESSAGE) != null;
            }
        }

        /**
         * Sets the "isConvertMessage" attribute
         */
        @Override
        public void setIsConvertMessage(boolean isConvertMessage) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(IS_CONVERT_MESSAGE);
                if (target == null) {
                    // The attribute is added when missing, so the value is stored explicitly even
                    // when it equals the default.
                    target = (SimpleValue) get_store().add_attribute_user(IS_CONVERT_MESSAGE);
                }
                target.setBooleanValue(isConvertMessage);
            }
        }

        /**
         * Sets (as xml) the "isConvertMessage" attribute
         */
        @Override
        public void xsetIsConvertMessage(XmlBoolean isConvertMessage) {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(IS_CONVERT_MESSAGE);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(IS_CONVERT_MESSAGE);
                }
                // Copies the given XmlBoolean's value into the attribute.
                target.set(isConvertMessage);
            }
        }

        /**
         * Unsets the "isConvertMessage" attribute
         */
        @Override
        public void unsetIsConvertMessage() {
            synchronized (monitor()) {
                check_orphaned();
                // With the attribute removed, getIsConvertMessage falls back to the schema default
                // again, or to false when there is none.
                get_store().remove_attribute(IS_CONVERT_MESSAGE);
            }
        }
    }
}
