package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one "Finance" element.
 */
public interface FinanceDocument  extends XmlObject
{
    /**
     * Every type field in this file passes the same type-system name and differs only in the
     * handle. Renaming the type system means changing the string in each of them together. The
     * lookup runs when this interface is first initialized, not when it is loaded. It goes through
     * this interface's own class loader. If the type system cannot be found there, the lookup
     * throws, so the first use of FinanceDocument fails with an initialization error. Every parse
     * and validating-stream method in the Factory below uses this type to decide what document
     * they expect.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
            FinanceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("finance9698doctype");

    /**
     * Gets the "Finance" element
     */
    Finance getFinance();

    /**
     * Sets the "Finance" element
     */
    void setFinance(Finance finance);

    /**
     * Appends and returns a new empty "Finance" element
     */
    Finance addNewFinance();

    /**
     * An XML Finance element.
     *
     * This is a complex type.
     */
    public interface Finance  extends XmlObject
    {
        /**
         * Finance resolves its type through its own class loader and is initialized apart from
         * FinanceDocument. Using Finance or Finance.Factory alone does not resolve
         * FinanceDocument.type. Each element list on Finance is independent, so an index into one
         * list says nothing about another. Some lists share a Java type: SetBalanceBudget and
         * SetProfitAndLossBudget both hold BudgetTYPE. For those, only the list an object was read
         * from tells which element it is. The version and isConvertMessage attributes are
         * optional. Check isSetVersion and isSetIsConvertMessage before treating a read value as
         * sent.
         */
        public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
                Finance.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("finance7532elemtype");

        /**
         * Gets a List of "GetAccounts" elements
         */
        java.util.List<GetAccounts> getGetAccountsList();

        /**
         * Gets array of all "GetAccounts" elements
         */
        GetAccounts[] getGetAccountsArray();

        /**
         * Gets ith "GetAccounts" element
         */
        GetAccounts getGetAccountsArray(int i);

        /**
         * Returns number of "GetAccounts" element
         */
        int sizeOfGetAccountsArray();

        /**
         * Sets array of all "GetAccounts" element
         */
        void setGetAccountsArray(GetAccounts[] getAccountsArray);

        /**
         * Sets ith "GetAccounts" element
         */
        void setGetAccountsArray(int i, GetAccounts getAccounts);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "GetAccounts" element
         */
        GetAccounts insertNewGetAccounts(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "GetAccounts" element
         */
        GetAccounts addNewGetAccounts();

        /**
         * Removes the ith "GetAccounts" element
         */
        void removeGetAccounts(int i);

        /**
         * Gets a List of "GetCostCentres" elements
         */
        java.util.List<GetCostCentres> getGetCostCentresList();

        /**
         * Gets array of all "GetCostCentres" elements
         */
        GetCostCentres[] getGetCostCentresArray();

        /**
         * Gets ith "GetCostCentres" element
         */
        GetCostCentres getGetCostCentresArray(int i);

        /**
         * Returns number of "GetCostCentres" element
         */
        int sizeOfGetCostCentresArray();

        /**
         * Sets array of all "GetCostCentres" element
         */
        void setGetCostCentresArray(GetCostCentres[] getCostCentresArray);

        /**
         * Sets ith "GetCostCentres" element
         */
        void setGetCostCentresArray(int i, GetCostCentres getCostCentres);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "GetCostCentres" element
         */
        GetCostCentres insertNewGetCostCentres(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "GetCostCentres" element
         */
        GetCostCentres addNewGetCostCentres();

        /**
         * Removes the ith "GetCostCentres" element
         */
        void removeGetCostCentres(int i);

        /**
         * Gets a List of "GetCostUnits" elements
         */
        java.util.List<GetCostUnits> getGetCostUnitsList();

        /**
         * Gets array of all "GetCostUnits" elements
         */
        GetCostUnits[] getGetCostUnitsArray();

        /**
         * Gets ith "GetCostUnits" element
         */
        GetCostUnits getGetCostUnitsArray(int i);

        /**
         * Returns number of "GetCostUnits" element
         */
        int sizeOfGetCostUnitsArray();

        /**
         * Sets array of all "GetCostUnits" element
         */
        void setGetCostUnitsArray(GetCostUnits[] getCostUnitsArray);

        /**
         * Sets ith "GetCostUnits" element
         */
        void setGetCostUnitsArray(int i, GetCostUnits getCostUnits);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "GetCostUnits" element
         */
        GetCostUnits insertNewGetCostUnits(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "GetCostUnits" element
         */
        GetCostUnits addNewGetCostUnits();

        /**
         * Removes the ith "GetCostUnits" element
         */
        void removeGetCostUnits(int i);

        /**
         * Gets a List of "GetPeriods" elements
         */
        java.util.List<GetPeriods> getGetPeriodsList();

        /**
         * Gets array of all "GetPeriods" elements
         */
        GetPeriods[] getGetPeriodsArray();

        /**
         * Gets ith "GetPeriods" element
         */
        GetPeriods getGetPeriodsArray(int i);

        /**
         * Returns number of "GetPeriods" element
         */
        int sizeOfGetPeriodsArray();

        /**
         * Sets array of all "GetPeriods" element
         */
        void setGetPeriodsArray(GetPeriods[] getPeriodsArray);

        /**
         * Sets ith "GetPeriods" element
         */
        void setGetPeriodsArray(int i, GetPeriods getPeriods);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "GetPeriods" element
         */
        GetPeriods insertNewGetPeriods(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "GetPeriods" element
         */
        GetPeriods addNewGetPeriods();

        /**
         * Removes the ith "GetPeriods" element
         */
        void removeGetPeriods(int i);

        /**
         * Gets a List of "GetVouchers" elements
         */
        java.util.List<GetVouchers> getGetVouchersList();

        /**
         * Gets array of all "GetVouchers" elements
         */
        GetVouchers[] getGetVouchersArray();

        /**
         * Gets ith "GetVouchers" element
         */
        GetVouchers getGetVouchersArray(int i);

        /**
         * Returns number of "GetVouchers" element
         */
        int sizeOfGetVouchersArray();

        /**
         * Sets array of all "GetVouchers" element
         */
        void setGetVouchersArray(GetVouchers[] getVouchersArray);

        /**
         * Sets ith "GetVouchers" element
         */
        void setGetVouchersArray(int i, GetVouchers getVouchers);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "GetVouchers" element
         */
        GetVouchers insertNewGetVouchers(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "GetVouchers" element
         */
        GetVouchers addNewGetVouchers();

        /**
         * Removes the ith "GetVouchers" element
         */
        void removeGetVouchers(int i);

        /**
         * Gets a List of "SetAccount" elements
         */
        java.util.List<AccountTYPE> getSetAccountList();

        /**
         * Gets array of all "SetAccount" elements
         */
        AccountTYPE[] getSetAccountArray();

        /**
         * Gets ith "SetAccount" element
         */
        AccountTYPE getSetAccountArray(int i);

        /**
         * Returns number of "SetAccount" element
         */
        int sizeOfSetAccountArray();

        /**
         * Sets array of all "SetAccount" element
         */
        void setSetAccountArray(AccountTYPE[] setAccountArray);

        /**
         * Sets ith "SetAccount" element
         */
        void setSetAccountArray(int i, AccountTYPE setAccount);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetAccount" element
         */
        AccountTYPE insertNewSetAccount(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetAccount" element
         */
        AccountTYPE addNewSetAccount();

        /**
         * Removes the ith "SetAccount" element
         */
        void removeSetAccount(int i);

        /**
         * Gets a List of "SetAccountStructure" elements
         */
        java.util.List<AccountStructureTYPE> getSetAccountStructureList();

        /**
         * Gets array of all "SetAccountStructure" elements
         */
        AccountStructureTYPE[] getSetAccountStructureArray();

        /**
         * Gets ith "SetAccountStructure" element
         */
        AccountStructureTYPE getSetAccountStructureArray(int i);

        /**
         * Returns number of "SetAccountStructure" element
         */
        int sizeOfSetAccountStructureArray();

        /**
         * Sets array of all "SetAccountStructure" element
         */
        void setSetAccountStructureArray(AccountStructureTYPE[] setAccountStructureArray);

        /**
         * Sets ith "SetAccountStructure" element
         */
        void setSetAccountStructureArray(int i, AccountStructureTYPE setAccountStructure);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetAccountStructure" element
         */
        AccountStructureTYPE insertNewSetAccountStructure(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetAccountStructure" element
         */
        AccountStructureTYPE addNewSetAccountStructure();

        /**
         * Removes the ith "SetAccountStructure" element
         */
        void removeSetAccountStructure(int i);

        /**
         * Gets a List of "SetAlternativeAccountChart" elements
         */
        java.util.List<AlternativeAccountChartTYPE> getSetAlternativeAccountChartList();

        /**
         * Gets array of all "SetAlternativeAccountChart" elements
         */
        AlternativeAccountChartTYPE[] getSetAlternativeAccountChartArray();

        /**
         * Gets ith "SetAlternativeAccountChart" element
         */
        AlternativeAccountChartTYPE getSetAlternativeAccountChartArray(int i);

        /**
         * Returns number of "SetAlternativeAccountChart" element
         */
        int sizeOfSetAlternativeAccountChartArray();

        /**
         * Sets array of all "SetAlternativeAccountChart" element
         */
        void setSetAlternativeAccountChartArray(AlternativeAccountChartTYPE[] setAlternativeAccountChartArray);

        /**
         * Sets ith "SetAlternativeAccountChart" element
         */
        void setSetAlternativeAccountChartArray(int i, AlternativeAccountChartTYPE setAlternativeAccountChart);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetAlternativeAccountChart" element
         */
        AlternativeAccountChartTYPE insertNewSetAlternativeAccountChart(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetAlternativeAccountChart" element
         */
        AlternativeAccountChartTYPE addNewSetAlternativeAccountChart();

        /**
         * Removes the ith "SetAlternativeAccountChart" element
         */
        void removeSetAlternativeAccountChart(int i);

        /**
         * Gets a List of "SetBalanceBudget" elements
         */
        java.util.List<BudgetTYPE> getSetBalanceBudgetList();

        /**
         * Gets array of all "SetBalanceBudget" elements
         */
        BudgetTYPE[] getSetBalanceBudgetArray();

        /**
         * Gets ith "SetBalanceBudget" element
         */
        BudgetTYPE getSetBalanceBudgetArray(int i);

        /**
         * Returns number of "SetBalanceBudget" element
         */
        int sizeOfSetBalanceBudgetArray();

        /**
         * Sets array of all "SetBalanceBudget" element
         */
        void setSetBalanceBudgetArray(BudgetTYPE[] setBalanceBudgetArray);

        /**
         * Sets ith "SetBalanceBudget" element
         */
        void setSetBalanceBudgetArray(int i, BudgetTYPE setBalanceBudget);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetBalanceBudget" element
         */
        BudgetTYPE insertNewSetBalanceBudget(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetBalanceBudget" element
         */
        BudgetTYPE addNewSetBalanceBudget();

        /**
         * Removes the ith "SetBalanceBudget" element
         */
        void removeSetBalanceBudget(int i);

        /**
         * Gets a List of "SetBudgetKey" elements
         */
        java.util.List<BudgetKeyTYPE> getSetBudgetKeyList();

        /**
         * Gets array of all "SetBudgetKey" elements
         */
        BudgetKeyTYPE[] getSetBudgetKeyArray();

        /**
         * Gets ith "SetBudgetKey" element
         */
        BudgetKeyTYPE getSetBudgetKeyArray(int i);

        /**
         * Returns number of "SetBudgetKey" element
         */
        int sizeOfSetBudgetKeyArray();

        /**
         * Sets array of all "SetBudgetKey" element
         */
        void setSetBudgetKeyArray(BudgetKeyTYPE[] setBudgetKeyArray);

        /**
         * Sets ith "SetBudgetKey" element
         */
        void setSetBudgetKeyArray(int i, BudgetKeyTYPE setBudgetKey);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetBudgetKey" element
         */
        BudgetKeyTYPE insertNewSetBudgetKey(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetBudgetKey" element
         */
        BudgetKeyTYPE addNewSetBudgetKey();

        /**
         * Removes the ith "SetBudgetKey" element
         */
        void removeSetBudgetKey(int i);

        /**
         * Gets a List of "SetCostCentre" elements
         */
        java.util.List<CostCentreTYPE> getSetCostCentreList();

        /**
         * Gets array of all "SetCostCentre" elements
         */
        CostCentreTYPE[] getSetCostCentreArray();

        /**
         * Gets ith "SetCostCentre" element
         */
        CostCentreTYPE getSetCostCentreArray(int i);

        /**
         * Returns number of "SetCostCentre" element
         */
        int sizeOfSetCostCentreArray();

        /**
         * Sets array of all "SetCostCentre" element
         */
        void setSetCostCentreArray(CostCentreTYPE[] setCostCentreArray);

        /**
         * Sets ith "SetCostCentre" element
         */
        void setSetCostCentreArray(int i, CostCentreTYPE setCostCentre);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCostCentre" element
         */
        CostCentreTYPE insertNewSetCostCentre(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCostCentre" element
         */
        CostCentreTYPE addNewSetCostCentre();

        /**
         * Removes the ith "SetCostCentre" element
         */
        void removeSetCostCentre(int i);

        /**
         * Gets a List of "SetCostCentreGroup" elements
         */
        java.util.List<CostCentreGroupTYPE> getSetCostCentreGroupList();

        /**
         * Gets array of all "SetCostCentreGroup" elements
         */
        CostCentreGroupTYPE[] getSetCostCentreGroupArray();

        /**
         * Gets ith "SetCostCentreGroup" element
         */
        CostCentreGroupTYPE getSetCostCentreGroupArray(int i);

        /**
         * Returns number of "SetCostCentreGroup" element
         */
        int sizeOfSetCostCentreGroupArray();

        /**
         * Sets array of all "SetCostCentreGroup" element
         */
        void setSetCostCentreGroupArray(CostCentreGroupTYPE[] setCostCentreGroupArray);

        /**
         * Sets ith "SetCostCentreGroup" element
         */
        void setSetCostCentreGroupArray(int i, CostCentreGroupTYPE setCostCentreGroup);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCostCentreGroup" element
         */
        CostCentreGroupTYPE insertNewSetCostCentreGroup(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCostCentreGroup" element
         */
        CostCentreGroupTYPE addNewSetCostCentreGroup();

        /**
         * Removes the ith "SetCostCentreGroup" element
         */
        void removeSetCostCentreGroup(int i);

        /**
         * Gets a List of "SetCostUnit" elements
         */
        java.util.List<CostUnitTYPE> getSetCostUnitList();

        /**
         * Gets array of all "SetCostUnit" elements
         */
        CostUnitTYPE[] getSetCostUnitArray();

        /**
         * Gets ith "SetCostUnit" element
         */
        CostUnitTYPE getSetCostUnitArray(int i);

        /**
         * Returns number of "SetCostUnit" element
         */
        int sizeOfSetCostUnitArray();

        /**
         * Sets array of all "SetCostUnit" element
         */
        void setSetCostUnitArray(CostUnitTYPE[] setCostUnitArray);

        /**
         * Sets ith "SetCostUnit" element
         */
        void setSetCostUnitArray(int i, CostUnitTYPE setCostUnit);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCostUnit" element
         */
        CostUnitTYPE insertNewSetCostUnit(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCostUnit" element
         */
        CostUnitTYPE addNewSetCostUnit();

        /**
         * Removes the ith "SetCostUnit" element
         */
        void removeSetCostUnit(int i);

        /**
         * Gets a List of "SetCostUnitGroup" elements
         */
        java.util.List<CostUnitGroupTYPE> getSetCostUnitGroupList();

        /**
         * Gets array of all "SetCostUnitGroup" elements
         */
        CostUnitGroupTYPE[] getSetCostUnitGroupArray();

        /**
         * Gets ith "SetCostUnitGroup" element
         */
        CostUnitGroupTYPE getSetCostUnitGroupArray(int i);

        /**
         * Returns number of "SetCostUnitGroup" element
         */
        int sizeOfSetCostUnitGroupArray();

        /**
         * Sets array of all "SetCostUnitGroup" element
         */
        void setSetCostUnitGroupArray(CostUnitGroupTYPE[] setCostUnitGroupArray);

        /**
         * Sets ith "SetCostUnitGroup" element
         */
        void setSetCostUnitGroupArray(int i, CostUnitGroupTYPE setCostUnitGroup);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCostUnitGroup" element
         */
        CostUnitGroupTYPE insertNewSetCostUnitGroup(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCostUnitGroup" element
         */
        CostUnitGroupTYPE addNewSetCostUnitGroup();

        /**
         * Removes the ith "SetCostUnitGroup" element
         */
        void removeSetCostUnitGroup(int i);

        /**
         * Gets a List of "SetCustomerInvoice" elements
         */
        java.util.List<CustomerInvoiceTYPE> getSetCustomerInvoiceList();

        /**
         * Gets array of all "SetCustomerInvoice" elements
         */
        CustomerInvoiceTYPE[] getSetCustomerInvoiceArray();

        /**
         * Gets ith "SetCustomerInvoice" element
         */
        CustomerInvoiceTYPE getSetCustomerInvoiceArray(int i);

        /**
         * Returns number of "SetCustomerInvoice" element
         */
        int sizeOfSetCustomerInvoiceArray();

        /**
         * Sets array of all "SetCustomerInvoice" element
         */
        void setSetCustomerInvoiceArray(CustomerInvoiceTYPE[] setCustomerInvoiceArray);

        /**
         * Sets ith "SetCustomerInvoice" element
         */
        void setSetCustomerInvoiceArray(int i, CustomerInvoiceTYPE setCustomerInvoice);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCustomerInvoice" element
         */
        CustomerInvoiceTYPE insertNewSetCustomerInvoice(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCustomerInvoice" element
         */
        CustomerInvoiceTYPE addNewSetCustomerInvoice();

        /**
         * Removes the ith "SetCustomerInvoice" element
         */
        void removeSetCustomerInvoice(int i);

        /**
         * Gets a List of "SetCustomerInvoiceDelete" elements
         */
        java.util.List<CustomerInvoiceDeleteTYPE> getSetCustomerInvoiceDeleteList();

        /**
         * Gets array of all "SetCustomerInvoiceDelete" elements
         */
        CustomerInvoiceDeleteTYPE[] getSetCustomerInvoiceDeleteArray();

        /**
         * Gets ith "SetCustomerInvoiceDelete" element
         */
        CustomerInvoiceDeleteTYPE getSetCustomerInvoiceDeleteArray(int i);

        /**
         * Returns number of "SetCustomerInvoiceDelete" element
         */
        int sizeOfSetCustomerInvoiceDeleteArray();

        /**
         * Sets array of all "SetCustomerInvoiceDelete" element
         */
        void setSetCustomerInvoiceDeleteArray(CustomerInvoiceDeleteTYPE[] setCustomerInvoiceDeleteArray);

        /**
         * Sets ith "SetCustomerInvoiceDelete" element
         */
        void setSetCustomerInvoiceDeleteArray(int i, CustomerInvoiceDeleteTYPE setCustomerInvoiceDelete);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCustomerInvoiceDelete" element
         */
        CustomerInvoiceDeleteTYPE insertNewSetCustomerInvoiceDelete(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCustomerInvoiceDelete" element
         */
        CustomerInvoiceDeleteTYPE addNewSetCustomerInvoiceDelete();

        /**
         * Removes the ith "SetCustomerInvoiceDelete" element
         */
        void removeSetCustomerInvoiceDelete(int i);

        /**
         * Gets a List of "SetCustomerInvoiceToDefinitive" elements
         */
        java.util.List<CustomerInvoiceToDefinitiveTYPE> getSetCustomerInvoiceToDefinitiveList();

        /**
         * Gets array of all "SetCustomerInvoiceToDefinitive" elements
         */
        CustomerInvoiceToDefinitiveTYPE[] getSetCustomerInvoiceToDefinitiveArray();

        /**
         * Gets ith "SetCustomerInvoiceToDefinitive" element
         */
        CustomerInvoiceToDefinitiveTYPE getSetCustomerInvoiceToDefinitiveArray(int i);

        /**
         * Returns number of "SetCustomerInvoiceToDefinitive" element
         */
        int sizeOfSetCustomerInvoiceToDefinitiveArray();

        /**
         * Sets array of all "SetCustomerInvoiceToDefinitive" element
         */
        void setSetCustomerInvoiceToDefinitiveArray(CustomerInvoiceToDefinitiveTYPE[] setCustomerInvoiceToDefinitiveArray);

        /**
         * Sets ith "SetCustomerInvoiceToDefinitive" element
         */
        void setSetCustomerInvoiceToDefinitiveArray(int i, CustomerInvoiceToDefinitiveTYPE setCustomerInvoiceToDefinitive);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCustomerInvoiceToDefinitive" element
         */
        CustomerInvoiceToDefinitiveTYPE insertNewSetCustomerInvoiceToDefinitive(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCustomerInvoiceToDefinitive" element
         */
        CustomerInvoiceToDefinitiveTYPE addNewSetCustomerInvoiceToDefinitive();

        /**
         * Removes the ith "SetCustomerInvoiceToDefinitive" element
         */
        void removeSetCustomerInvoiceToDefinitive(int i);

        /**
         * Gets a List of "SetItemGroup" elements
         */
        java.util.List<ItemGroupTYPE> getSetItemGroupList();

        /**
         * Gets array of all "SetItemGroup" elements
         */
        ItemGroupTYPE[] getSetItemGroupArray();

        /**
         * Gets ith "SetItemGroup" element
         */
        ItemGroupTYPE getSetItemGroupArray(int i);

        /**
         * Returns number of "SetItemGroup" element
         */
        int sizeOfSetItemGroupArray();

        /**
         * Sets array of all "SetItemGroup" element
         */
        void setSetItemGroupArray(ItemGroupTYPE[] setItemGroupArray);

        /**
         * Sets ith "SetItemGroup" element
         */
        void setSetItemGroupArray(int i, ItemGroupTYPE setItemGroup);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetItemGroup" element
         */
        ItemGroupTYPE insertNewSetItemGroup(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetItemGroup" element
         */
        ItemGroupTYPE addNewSetItemGroup();

        /**
         * Removes the ith "SetItemGroup" element
         */
        void removeSetItemGroup(int i);

        /**
         * Gets a List of "SetOpeningBalance" elements
         */
        java.util.List<OpeningBalanceTYPE> getSetOpeningBalanceList();

        /**
         * Gets array of all "SetOpeningBalance" elements
         */
        OpeningBalanceTYPE[] getSetOpeningBalanceArray();

        /**
         * Gets ith "SetOpeningBalance" element
         */
        OpeningBalanceTYPE getSetOpeningBalanceArray(int i);

        /**
         * Returns number of "SetOpeningBalance" element
         */
        int sizeOfSetOpeningBalanceArray();

        /**
         * Sets array of all "SetOpeningBalance" element
         */
        void setSetOpeningBalanceArray(OpeningBalanceTYPE[] setOpeningBalanceArray);

        /**
         * Sets ith "SetOpeningBalance" element
         */
        void setSetOpeningBalanceArray(int i, OpeningBalanceTYPE setOpeningBalance);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetOpeningBalance" element
         */
        OpeningBalanceTYPE insertNewSetOpeningBalance(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetOpeningBalance" element
         */
        OpeningBalanceTYPE addNewSetOpeningBalance();

        /**
         * Removes the ith "SetOpeningBalance" element
         */
        void removeSetOpeningBalance(int i);

        /**
         * Gets a List of "SetOpeningBalanceForSpecification" elements
         */
        java.util.List<SetOpeningBalanceForSpecification> getSetOpeningBalanceForSpecificationList();

        /**
         * Gets array of all "SetOpeningBalanceForSpecification" elements
         */
        SetOpeningBalanceForSpecification[] getSetOpeningBalanceForSpecificationArray();

        /**
         * Gets ith "SetOpeningBalanceForSpecification" element
         */
        SetOpeningBalanceForSpecification getSetOpeningBalanceForSpecificationArray(int i);

        /**
         * Returns number of "SetOpeningBalanceForSpecification" element
         */
        int sizeOfSetOpeningBalanceForSpecificationArray();

        /**
         * Sets array of all "SetOpeningBalanceForSpecification" element
         */
        void setSetOpeningBalanceForSpecificationArray(SetOpeningBalanceForSpecification[] setOpeningBalanceForSpecificationArray);

        /**
         * Sets ith "SetOpeningBalanceForSpecification" element
         */
        void setSetOpeningBalanceForSpecificationArray(int i, SetOpeningBalanceForSpecification setOpeningBalanceForSpecification);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetOpeningBalanceForSpecification" element
         */
        SetOpeningBalanceForSpecification insertNewSetOpeningBalanceForSpecification(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetOpeningBalanceForSpecification" element
         */
        SetOpeningBalanceForSpecification addNewSetOpeningBalanceForSpecification();

        /**
         * Removes the ith "SetOpeningBalanceForSpecification" element
         */
        void removeSetOpeningBalanceForSpecification(int i);

        /**
         * Gets a List of "SetPeriod" elements
         */
        java.util.List<PeriodTYPE2> getSetPeriodList();

        /**
         * Gets array of all "SetPeriod" elements
         */
        PeriodTYPE2[] getSetPeriodArray();

        /**
         * Gets ith "SetPeriod" element
         */
        PeriodTYPE2 getSetPeriodArray(int i);

        /**
         * Returns number of "SetPeriod" element
         */
        int sizeOfSetPeriodArray();

        /**
         * Sets array of all "SetPeriod" element
         */
        void setSetPeriodArray(PeriodTYPE2[] setPeriodArray);

        /**
         * Sets ith "SetPeriod" element
         */
        void setSetPeriodArray(int i, PeriodTYPE2 setPeriod);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetPeriod" element
         */
        PeriodTYPE2 insertNewSetPeriod(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetPeriod" element
         */
        PeriodTYPE2 addNewSetPeriod();

        /**
         * Removes the ith "SetPeriod" element
         */
        void removeSetPeriod(int i);

        /**
         * Gets a List of "SetProfitAndLossBudget" elements
         */
        java.util.List<BudgetTYPE> getSetProfitAndLossBudgetList();

        /**
         * Gets array of all "SetProfitAndLossBudget" elements
         */
        BudgetTYPE[] getSetProfitAndLossBudgetArray();

        /**
         * Gets ith "SetProfitAndLossBudget" element
         */
        BudgetTYPE getSetProfitAndLossBudgetArray(int i);

        /**
         * Returns number of "SetProfitAndLossBudget" element
         */
        int sizeOfSetProfitAndLossBudgetArray();

        /**
         * Sets array of all "SetProfitAndLossBudget" element
         */
        void setSetProfitAndLossBudgetArray(BudgetTYPE[] setProfitAndLossBudgetArray);

        /**
         * Sets ith "SetProfitAndLossBudget" element
         */
        void setSetProfitAndLossBudgetArray(int i, BudgetTYPE setProfitAndLossBudget);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetProfitAndLossBudget" element
         */
        BudgetTYPE insertNewSetProfitAndLossBudget(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetProfitAndLossBudget" element
         */
        BudgetTYPE addNewSetProfitAndLossBudget();

        /**
         * Removes the ith "SetProfitAndLossBudget" element
         */
        void removeSetProfitAndLossBudget(int i);

        /**
         * Gets a List of "SetSelection" elements
         */
        java.util.List<SelectionTYPE> getSetSelectionList();

        /**
         * Gets array of all "SetSelection" elements
         */
        SelectionTYPE[] getSetSelectionArray();

        /**
         * Gets ith "SetSelection" element
         */
        SelectionTYPE getSetSelectionArray(int i);

        /**
         * Returns number of "SetSelection" element
         */
        int sizeOfSetSelectionArray();

        /**
         * Sets array of all "SetSelection" element
         */
        void setSetSelectionArray(SelectionTYPE[] setSelectionArray);

        /**
         * Sets ith "SetSelection" element
         */
        void setSetSelectionArray(int i, SelectionTYPE setSelection);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSelection" element
         */
        SelectionTYPE insertNewSetSelection(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSelection" element
         */
        SelectionTYPE addNewSetSelection();

        /**
         * Removes the ith "SetSelection" element
         */
        void removeSetSelection(int i);

        /**
         * Gets a List of "SetSpecTransaction" elements
         */
        java.util.List<SpecTransactionTYPE> getSetSpecTransactionList();

        /**
         * Gets array of all "SetSpecTransaction" elements
         */
        SpecTransactionTYPE[] getSetSpecTransactionArray();

        /**
         * Gets ith "SetSpecTransaction" element
         */
        SpecTransactionTYPE getSetSpecTransactionArray(int i);

        /**
         * Returns number of "SetSpecTransaction" element
         */
        int sizeOfSetSpecTransactionArray();

        /**
         * Sets array of all "SetSpecTransaction" element
         */
        void setSetSpecTransactionArray(SpecTransactionTYPE[] setSpecTransactionArray);

        /**
         * Sets ith "SetSpecTransaction" element
         */
        void setSetSpecTransactionArray(int i, SpecTransactionTYPE setSpecTransaction);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSpecTransaction" element
         */
        SpecTransactionTYPE insertNewSetSpecTransaction(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSpecTransaction" element
         */
        SpecTransactionTYPE addNewSetSpecTransaction();

        /**
         * Removes the ith "SetSpecTransaction" element
         */
        void removeSetSpecTransaction(int i);

        /**
         * Gets a List of "SetSupplierInvoiceDefinitive" elements
         */
        java.util.List<SetSupplierInvoiceDefinitive> getSetSupplierInvoiceDefinitiveList();

        /**
         * Gets array of all "SetSupplierInvoiceDefinitive" elements
         */
        SetSupplierInvoiceDefinitive[] getSetSupplierInvoiceDefinitiveArray();

        /**
         * Gets ith "SetSupplierInvoiceDefinitive" element
         */
        SetSupplierInvoiceDefinitive getSetSupplierInvoiceDefinitiveArray(int i);

        /**
         * Returns number of "SetSupplierInvoiceDefinitive" element
         */
        int sizeOfSetSupplierInvoiceDefinitiveArray();

        /**
         * Sets array of all "SetSupplierInvoiceDefinitive" element
         */
        void setSetSupplierInvoiceDefinitiveArray(SetSupplierInvoiceDefinitive[] setSupplierInvoiceDefinitiveArray);

        /**
         * Sets ith "SetSupplierInvoiceDefinitive" element
         */
        void setSetSupplierInvoiceDefinitiveArray(int i, SetSupplierInvoiceDefinitive setSupplierInvoiceDefinitive);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoiceDefinitive" element
         */
        SetSupplierInvoiceDefinitive insertNewSetSupplierInvoiceDefinitive(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoiceDefinitive" element
         */
        SetSupplierInvoiceDefinitive addNewSetSupplierInvoiceDefinitive();

        /**
         * Removes the ith "SetSupplierInvoiceDefinitive" element
         */
        void removeSetSupplierInvoiceDefinitive(int i);

        /**
         * Gets a List of "SetSupplierInvoiceDelete" elements
         */
        java.util.List<SetSupplierInvoiceDelete> getSetSupplierInvoiceDeleteList();

        /**
         * Gets array of all "SetSupplierInvoiceDelete" elements
         */
        SetSupplierInvoiceDelete[] getSetSupplierInvoiceDeleteArray();

        /**
         * Gets ith "SetSupplierInvoiceDelete" element
         */
        SetSupplierInvoiceDelete getSetSupplierInvoiceDeleteArray(int i);

        /**
         * Returns number of "SetSupplierInvoiceDelete" element
         */
        int sizeOfSetSupplierInvoiceDeleteArray();

        /**
         * Sets array of all "SetSupplierInvoiceDelete" element
         */
        void setSetSupplierInvoiceDeleteArray(SetSupplierInvoiceDelete[] setSupplierInvoiceDeleteArray);

        /**
         * Sets ith "SetSupplierInvoiceDelete" element
         */
        void setSetSupplierInvoiceDeleteArray(int i, SetSupplierInvoiceDelete setSupplierInvoiceDelete);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoiceDelete" element
         */
        SetSupplierInvoiceDelete insertNewSetSupplierInvoiceDelete(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoiceDelete" element
         */
        SetSupplierInvoiceDelete addNewSetSupplierInvoiceDelete();

        /**
         * Removes the ith "SetSupplierInvoiceDelete" element
         */
        void removeSetSupplierInvoiceDelete(int i);

        /**
         * Gets a List of "SetSupplierInvoiceDeletePermanently" elements
         */
        java.util.List<SupplierInvoiceDeletePermanentlyTYPE> getSetSupplierInvoiceDeletePermanentlyList();

        /**
         * Gets array of all "SetSupplierInvoiceDeletePermanently" elements
         */
        SupplierInvoiceDeletePermanentlyTYPE[] getSetSupplierInvoiceDeletePermanentlyArray();

        /**
         * Gets ith "SetSupplierInvoiceDeletePermanently" element
         */
        SupplierInvoiceDeletePermanentlyTYPE getSetSupplierInvoiceDeletePermanentlyArray(int i);

        /**
         * Returns number of "SetSupplierInvoiceDeletePermanently" element
         */
        int sizeOfSetSupplierInvoiceDeletePermanentlyArray();

        /**
         * Sets array of all "SetSupplierInvoiceDeletePermanently" element
         */
        void setSetSupplierInvoiceDeletePermanentlyArray(SupplierInvoiceDeletePermanentlyTYPE[] setSupplierInvoiceDeletePermanentlyArray);

        /**
         * Sets ith "SetSupplierInvoiceDeletePermanently" element
         */
        void setSetSupplierInvoiceDeletePermanentlyArray(int i, SupplierInvoiceDeletePermanentlyTYPE setSupplierInvoiceDeletePermanently);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoiceDeletePermanently" element
         */
        SupplierInvoiceDeletePermanentlyTYPE insertNewSetSupplierInvoiceDeletePermanently(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoiceDeletePermanently" element
         */
        SupplierInvoiceDeletePermanentlyTYPE addNewSetSupplierInvoiceDeletePermanently();

        /**
         * Removes the ith "SetSupplierInvoiceDeletePermanently" element
         */
        void removeSetSupplierInvoiceDeletePermanently(int i);

        /**
         * Gets a List of "SetSupplierInvoicePayment" elements
         */
        java.util.List<SupplierInvoicePaymentTYPE> getSetSupplierInvoicePaymentList();

        /**
         * Gets array of all "SetSupplierInvoicePayment" elements
         */
        SupplierInvoicePaymentTYPE[] getSetSupplierInvoicePaymentArray();

        /**
         * Gets ith "SetSupplierInvoicePayment" element
         */
        SupplierInvoicePaymentTYPE getSetSupplierInvoicePaymentArray(int i);

        /**
         * Returns number of "SetSupplierInvoicePayment" element
         */
        int sizeOfSetSupplierInvoicePaymentArray();

        /**
         * Sets array of all "SetSupplierInvoicePayment" element
         */
        void setSetSupplierInvoicePaymentArray(SupplierInvoicePaymentTYPE[] setSupplierInvoicePaymentArray);

        /**
         * Sets ith "SetSupplierInvoicePayment" element
         */
        void setSetSupplierInvoicePaymentArray(int i, SupplierInvoicePaymentTYPE setSupplierInvoicePayment);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoicePayment" element
         */
        SupplierInvoicePaymentTYPE insertNewSetSupplierInvoicePayment(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoicePayment" element
         */
        SupplierInvoicePaymentTYPE addNewSetSupplierInvoicePayment();

        /**
         * Removes the ith "SetSupplierInvoicePayment" element
         */
        void removeSetSupplierInvoicePayment(int i);

        /**
         * Gets a List of "SetSupplierInvoicePreliminary" elements
         */
        java.util.List<SetSupplierInvoicePreliminary> getSetSupplierInvoicePreliminaryList();

        /**
         * Gets array of all "SetSupplierInvoicePreliminary" elements
         */
        SetSupplierInvoicePreliminary[] getSetSupplierInvoicePreliminaryArray();

        /**
         * Gets ith "SetSupplierInvoicePreliminary" element
         */
        SetSupplierInvoicePreliminary getSetSupplierInvoicePreliminaryArray(int i);

        /**
         * Returns number of "SetSupplierInvoicePreliminary" element
         */
        int sizeOfSetSupplierInvoicePreliminaryArray();

        /**
         * Sets array of all "SetSupplierInvoicePreliminary" element
         */
        void setSetSupplierInvoicePreliminaryArray(SetSupplierInvoicePreliminary[] setSupplierInvoicePreliminaryArray);

        /**
         * Sets ith "SetSupplierInvoicePreliminary" element
         */
        void setSetSupplierInvoicePreliminaryArray(int i, SetSupplierInvoicePreliminary setSupplierInvoicePreliminary);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoicePreliminary" element
         */
        SetSupplierInvoicePreliminary insertNewSetSupplierInvoicePreliminary(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoicePreliminary" element
         */
        SetSupplierInvoicePreliminary addNewSetSupplierInvoicePreliminary();

        /**
         * Removes the ith "SetSupplierInvoicePreliminary" element
         */
        void removeSetSupplierInvoicePreliminary(int i);

        /**
         * Gets a List of "SetSupplierInvoiceToDefinitive" elements
         */
        java.util.List<SupplierInvoiceToDefinitiveTYPE> getSetSupplierInvoiceToDefinitiveList();

        /**
         * Gets array of all "SetSupplierInvoiceToDefinitive" elements
         */
        SupplierInvoiceToDefinitiveTYPE[] getSetSupplierInvoiceToDefinitiveArray();

        /**
         * Gets ith "SetSupplierInvoiceToDefinitive" element
         */
        SupplierInvoiceToDefinitiveTYPE getSetSupplierInvoiceToDefinitiveArray(int i);

        /**
         * Returns number of "SetSupplierInvoiceToDefinitive" element
         */
        int sizeOfSetSupplierInvoiceToDefinitiveArray();

        /**
         * Sets array of all "SetSupplierInvoiceToDefinitive" element
         */
        void setSetSupplierInvoiceToDefinitiveArray(SupplierInvoiceToDefinitiveTYPE[] setSupplierInvoiceToDefinitiveArray);

        /**
         * Sets ith "SetSupplierInvoiceToDefinitive" element
         */
        void setSetSupplierInvoiceToDefinitiveArray(int i, SupplierInvoiceToDefinitiveTYPE setSupplierInvoiceToDefinitive);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoiceToDefinitive" element
         */
        SupplierInvoiceToDefinitiveTYPE insertNewSetSupplierInvoiceToDefinitive(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoiceToDefinitive" element
         */
        SupplierInvoiceToDefinitiveTYPE addNewSetSupplierInvoiceToDefinitive();

        /**
         * Removes the ith "SetSupplierInvoiceToDefinitive" element
         */
        void removeSetSupplierInvoiceToDefinitive(int i);

        /**
         * Gets a List of "SetSupplierInvoiceToDefinitiveForVerification" elements
         */
        java.util.List<SupplierInvoiceToDefinitiveForVerificationTYPE> getSetSupplierInvoiceToDefinitiveForVerificationList();

        /**
         * Gets array of all "SetSupplierInvoiceToDefinitiveForVerification" elements
         */
        SupplierInvoiceToDefinitiveForVerificationTYPE[] getSetSupplierInvoiceToDefinitiveForVerificationArray();

        /**
         * Gets ith "SetSupplierInvoiceToDefinitiveForVerification" element
         */
        SupplierInvoiceToDefinitiveForVerificationTYPE getSetSupplierInvoiceToDefinitiveForVerificationArray(int i);

        /**
         * Returns number of "SetSupplierInvoiceToDefinitiveForVerification" element
         */
        int sizeOfSetSupplierInvoiceToDefinitiveForVerificationArray();

        /**
         * Sets array of all "SetSupplierInvoiceToDefinitiveForVerification" element
         */
        void setSetSupplierInvoiceToDefinitiveForVerificationArray(SupplierInvoiceToDefinitiveForVerificationTYPE[] setSupplierInvoiceToDefinitiveForVerificationArray);

        /**
         * Sets ith "SetSupplierInvoiceToDefinitiveForVerification" element
         */
        void setSetSupplierInvoiceToDefinitiveForVerificationArray(int i, SupplierInvoiceToDefinitiveForVerificationTYPE setSupplierInvoiceToDefinitiveForVerification);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoiceToDefinitiveForVerification" element
         */
        SupplierInvoiceToDefinitiveForVerificationTYPE insertNewSetSupplierInvoiceToDefinitiveForVerification(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoiceToDefinitiveForVerification" element
         */
        SupplierInvoiceToDefinitiveForVerificationTYPE addNewSetSupplierInvoiceToDefinitiveForVerification();

        /**
         * Removes the ith "SetSupplierInvoiceToDefinitiveForVerification" element
         */
        void removeSetSupplierInvoiceToDefinitiveForVerification(int i);

        /**
         * Gets a List of "SetSupplierInvoiceReply" elements
         */
        java.util.List<SupplierInvoiceReplyTYPE> getSetSupplierInvoiceReplyList();

        /**
         * Gets array of all "SetSupplierInvoiceReply" elements
         */
        SupplierInvoiceReplyTYPE[] getSetSupplierInvoiceReplyArray();

        /**
         * Gets ith "SetSupplierInvoiceReply" element
         */
        SupplierInvoiceReplyTYPE getSetSupplierInvoiceReplyArray(int i);

        /**
         * Returns number of "SetSupplierInvoiceReply" element
         */
        int sizeOfSetSupplierInvoiceReplyArray();

        /**
         * Sets array of all "SetSupplierInvoiceReply" element
         */
        void setSetSupplierInvoiceReplyArray(SupplierInvoiceReplyTYPE[] setSupplierInvoiceReplyArray);

        /**
         * Sets ith "SetSupplierInvoiceReply" element
         */
        void setSetSupplierInvoiceReplyArray(int i, SupplierInvoiceReplyTYPE setSupplierInvoiceReply);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetSupplierInvoiceReply" element
         */
        SupplierInvoiceReplyTYPE insertNewSetSupplierInvoiceReply(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetSupplierInvoiceReply" element
         */
        SupplierInvoiceReplyTYPE addNewSetSupplierInvoiceReply();

        /**
         * Removes the ith "SetSupplierInvoiceReply" element
         */
        void removeSetSupplierInvoiceReply(int i);

        /**
         * Gets a List of "SetVoucher" elements
         */
        java.util.List<SetVoucher> getSetVoucherList();

        /**
         * Gets array of all "SetVoucher" elements
         */
        SetVoucher[] getSetVoucherArray();

        /**
         * Gets ith "SetVoucher" element
         */
        SetVoucher getSetVoucherArray(int i);

        /**
         * Returns number of "SetVoucher" element
         */
        int sizeOfSetVoucherArray();

        /**
         * Sets array of all "SetVoucher" element
         */
        void setSetVoucherArray(SetVoucher[] setVoucherArray);

        /**
         * Sets ith "SetVoucher" element
         */
        void setSetVoucherArray(int i, SetVoucher setVoucher);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetVoucher" element
         */
        SetVoucher insertNewSetVoucher(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetVoucher" element
         */
        SetVoucher addNewSetVoucher();

        /**
         * Removes the ith "SetVoucher" element
         */
        void removeSetVoucher(int i);

        /**
         * Gets a List of "SetVoucherReply" elements
         */
        java.util.List<VoucherReplyTYPE> getSetVoucherReplyList();

        /**
         * Gets array of all "SetVoucherReply" elements
         */
        VoucherReplyTYPE[] getSetVoucherReplyArray();

        /**
         * Gets ith "SetVoucherReply" element
         */
        VoucherReplyTYPE getSetVoucherReplyArray(int i);

        /**
         * Returns number of "SetVoucherReply" element
         */
        int sizeOfSetVoucherReplyArray();

        /**
         * Sets array of all "SetVoucherReply" element
         */
        void setSetVoucherReplyArray(VoucherReplyTYPE[] setVoucherReplyArray);

        /**
         * Sets ith "SetVoucherReply" element
         */
        void setSetVoucherReplyArray(int i, VoucherReplyTYPE setVoucherReply);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetVoucherReply" element
         */
        VoucherReplyTYPE insertNewSetVoucherReply(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetVoucherReply" element
         */
        VoucherReplyTYPE addNewSetVoucherReply();

        /**
         * Removes the ith "SetVoucherReply" element
         */
        void removeSetVoucherReply(int i);

        /**
         * Gets a List of "SetVoucherText" elements
         */
        java.util.List<VoucherTextTYPE> getSetVoucherTextList();

        /**
         * Gets array of all "SetVoucherText" elements
         */
        VoucherTextTYPE[] getSetVoucherTextArray();

        /**
         * Gets ith "SetVoucherText" element
         */
        VoucherTextTYPE getSetVoucherTextArray(int i);

        /**
         * Returns number of "SetVoucherText" element
         */
        int sizeOfSetVoucherTextArray();

        /**
         * Sets array of all "SetVoucherText" element
         */
        void setSetVoucherTextArray(VoucherTextTYPE[] setVoucherTextArray);

        /**
         * Sets ith "SetVoucherText" element
         */
        void setSetVoucherTextArray(int i, VoucherTextTYPE setVoucherText);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetVoucherText" element
         */
        VoucherTextTYPE insertNewSetVoucherText(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetVoucherText" element
         */
        VoucherTextTYPE addNewSetVoucherText();

        /**
         * Removes the ith "SetVoucherText" element
         */
        void removeSetVoucherText(int i);

        /**
         * Gets a List of "SetCustomerAdvice" elements
         */
        java.util.List<SetCustomerAdvice> getSetCustomerAdviceList();

        /**
         * Gets array of all "SetCustomerAdvice" elements
         */
        SetCustomerAdvice[] getSetCustomerAdviceArray();

        /**
         * Gets ith "SetCustomerAdvice" element
         */
        SetCustomerAdvice getSetCustomerAdviceArray(int i);

        /**
         * Returns number of "SetCustomerAdvice" element
         */
        int sizeOfSetCustomerAdviceArray();

        /**
         * Sets array of all "SetCustomerAdvice" element
         */
        void setSetCustomerAdviceArray(SetCustomerAdvice[] setCustomerAdviceArray);

        /**
         * Sets ith "SetCustomerAdvice" element
         */
        void setSetCustomerAdviceArray(int i, SetCustomerAdvice setCustomerAdvice);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCustomerAdvice" element
         */
        SetCustomerAdvice insertNewSetCustomerAdvice(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCustomerAdvice" element
         */
        SetCustomerAdvice addNewSetCustomerAdvice();

        /**
         * Removes the ith "SetCustomerAdvice" element
         */
        void removeSetCustomerAdvice(int i);

        /**
         * Gets a List of "SetCustomerAdviceReply" elements
         */
        java.util.List<CustomerAdviceReplyTYPE> getSetCustomerAdviceReplyList();

        /**
         * Gets array of all "SetCustomerAdviceReply" elements
         */
        CustomerAdviceReplyTYPE[] getSetCustomerAdviceReplyArray();

        /**
         * Gets ith "SetCustomerAdviceReply" element
         */
        CustomerAdviceReplyTYPE getSetCustomerAdviceReplyArray(int i);

        /**
         * Returns number of "SetCustomerAdviceReply" element
         */
        int sizeOfSetCustomerAdviceReplyArray();

        /**
         * Sets array of all "SetCustomerAdviceReply" element
         */
        void setSetCustomerAdviceReplyArray(CustomerAdviceReplyTYPE[] setCustomerAdviceReplyArray);

        /**
         * Sets ith "SetCustomerAdviceReply" element
         */
        void setSetCustomerAdviceReplyArray(int i, CustomerAdviceReplyTYPE setCustomerAdviceReply);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "SetCustomerAdviceReply" element
         */
        CustomerAdviceReplyTYPE insertNewSetCustomerAdviceReply(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "SetCustomerAdviceReply" element
         */
        CustomerAdviceReplyTYPE addNewSetCustomerAdviceReply();

        /**
         * Removes the ith "SetCustomerAdviceReply" element
         */
        void removeSetCustomerAdviceReply(int i);

        /**
         * Gets the "version" attribute
         */
        java.lang.String getVersion();

        /**
         * Gets (as xml) the "version" attribute
         */
        org.apache.xmlbeans.XmlString xgetVersion();

        /**
         * True if has "version" attribute
         */
        boolean isSetVersion();

        /**
         * Sets the "version" attribute
         */
        void setVersion(java.lang.String version);

        /**
         * Sets (as xml) the "version" attribute
         */
        void xsetVersion(org.apache.xmlbeans.XmlString version);

        /**
         * Unsets the "version" attribute
         */
        void unsetVersion();

        /**
         * Gets the "isConvertMessage" attribute
         */
        boolean getIsConvertMessage();

        /**
         * Gets (as xml) the "isConvertMessage" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetIsConvertMessage();

        /**
         * True if has "isConvertMessage" attribute
         */
        boolean isSetIsConvertMessage();

        /**
         * Sets the "isConvertMessage" attribute
         */
        void setIsConvertMessage(boolean isConvertMessage);

        /**
         * Sets (as xml) the "isConvertMessage" attribute
         */
        void xsetIsConvertMessage(org.apache.xmlbeans.XmlBoolean isConvertMessage);

        /**
         * Unsets the "isConvertMessage" attribute
         */
        void unsetIsConvertMessage();

        /**
         * An XML GetAccounts element.
         *
         * This is a complex type.
         */
        public interface GetAccounts  extends XmlObject
        {
            /**
             * All three children of GetAccounts are optional. AccountNumber and All are read as
             * primitives (int and boolean), so isSetAccountNumber and isSetAll are the only way to
             * tell an absent child from zero or false. FiscalYear is a Calendar that is checked
             * against FiscalYearTYPE when set through xsetFiscalYear.
             */
            public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
                    GetAccounts.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("getaccounts5a8aelemtype");

            /**
             * Gets the "AccountNumber" element
             */
            int getAccountNumber();

            /**
             * Gets (as xml) the "AccountNumber" element
             */
            AccountNumberTYPE xgetAccountNumber();

            /**
             * True if has "AccountNumber" element
             */
            boolean isSetAccountNumber();

            /**
             * Sets the "AccountNumber" element
             */
            void setAccountNumber(int accountNumber);

            /**
             * Sets (as xml) the "AccountNumber" element
             */
            void xsetAccountNumber(AccountNumberTYPE accountNumber);

            /**
             * Unsets the "AccountNumber" element
             */
            void unsetAccountNumber();

            /**
             * Gets the "FiscalYear" element
             */
            java.util.Calendar getFiscalYear();

            /**
             * Gets (as xml) the "FiscalYear" element
             */
            FiscalYearTYPE xgetFiscalYear();

            /**
             * True if has "FiscalYear" element
             */
            boolean isSetFiscalYear();

            /**
             * Sets the "FiscalYear" element
             */
            void setFiscalYear(java.util.Calendar fiscalYear);

            /**
             * Sets (as xml) the "FiscalYear" element
             */
            void xsetFiscalYear(FiscalYearTYPE fiscalYear);

            /**
             * Unsets the "FiscalYear" element
             */
            void unsetFiscalYear();

            /**
             * Gets the "All" element
             */
            boolean getAll();

            /**
             * Gets (as xml) the "All" element
             */
            AllInstances xgetAll();

            /**
             * True if has "All" element
             */
            boolean isSetAll();

            /**
             * Sets the "All" element
             */
            void setAll(boolean all);

            /**
             * Sets (as xml) the "All" element
             */
            void xsetAll(AllInstances all);

            /**
             * Unsets the "All" element
             */
            void unsetAll();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static GetAccounts newInstance() {
                    // The instance stands alone and is not part of any Finance element.
                    // Finance.addNewGetAccounts creates one already in place in the list. The cast
                    // holds because the loader is asked for GetAccounts.type exactly.
                    return (GetAccounts) XmlBeans.getContextTypeLoader().newInstance( GetAccounts.type, null );
                }

                public static GetAccounts newInstance(XmlOptions options) {
                    // Passing null options gives the same result as the no-argument form.
                    return (GetAccounts) XmlBeans.getContextTypeLoader().newInstance( GetAccounts.type, options );
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML GetCostCentres element.
         *
         * This is a complex type.
         */
        public interface GetCostCentres  extends XmlObject
        {
            /**
             * CostCentreNumber is a BigInteger here, while AccountNumber in GetAccounts is an int.
             * Cost centre numbers are not limited to the int range. Both children are optional,
             * and All is a primitive boolean, so isSetAll tells an absent flag from false.
             */
            public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
                    GetCostCentres.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("getcostcentresf2a1elemtype");

            /**
             * Gets the "CostCentreNumber" element
             */
            java.math.BigInteger getCostCentreNumber();

            /**
             * Gets (as xml) the "CostCentreNumber" element
             */
            CostCentreNumberTYPE xgetCostCentreNumber();

            /**
             * True if has "CostCentreNumber" element
             */
            boolean isSetCostCentreNumber();

            /**
             * Sets the "CostCentreNumber" element
             */
            void setCostCentreNumber(java.math.BigInteger costCentreNumber);

            /**
             * Sets (as xml) the "CostCentreNumber" element
             */
            void xsetCostCentreNumber(CostCentreNumberTYPE costCentreNumber);

            /**
             * Unsets the "CostCentreNumber" element
             */
            void unsetCostCentreNumber();

            /**
             * Gets the "All" element
             */
            boolean getAll();

            /**
             * Gets (as xml) the "All" element
             */
            AllInstances xgetAll();

            /**
             * True if has "All" element
             */
            boolean isSetAll();

            /**
             * Sets the "All" element
             */
            void setAll(boolean all);

            /**
             * Sets (as xml) the "All" element
             */
            void xsetAll(AllInstances all);

            /**
             * Unsets the "All" element
             */
            void unsetAll();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static GetCostCentres newInstance() {
                    // This creates a standalone GetCostCentres. addNewGetCostCentres on Finance
                    // instead creates one inside the Finance list.
                    return (GetCostCentres) XmlBeans.getContextTypeLoader().newInstance( GetCostCentres.type, null );
                }

                public static GetCostCentres newInstance(XmlOptions options) {
                    // Passing null options gives the same result as the no-argument form.
                    return (GetCostCentres) XmlBeans.getContextTypeLoader().newInstance( GetCostCentres.type, options );
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML GetCostUnits element.
         *
         * This is a complex type.
         */
        public interface GetCostUnits  extends XmlObject
        {
            /**
             * CostUnitNumber is a BigInteger, like CostCentreNumber. Both children are optional,
             * and All needs isSetAll to tell an absent flag from false.
             */
            public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
                    GetCostUnits.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("getcostunitsea8aelemtype");

            /**
             * Gets the "CostUnitNumber" element
             */
            java.math.BigInteger getCostUnitNumber();

            /**
             * Gets (as xml) the "CostUnitNumber" element
             */
            CostUnitNumberTYPE xgetCostUnitNumber();

            /**
             * True if has "CostUnitNumber" element
             */
            boolean isSetCostUnitNumber();

            /**
             * Sets the "CostUnitNumber" element
             */
            void setCostUnitNumber(java.math.BigInteger costUnitNumber);

            /**
             * Sets (as xml) the "CostUnitNumber" element
             */
            void xsetCostUnitNumber(CostUnitNumberTYPE costUnitNumber);

            /**
             * Unsets the "CostUnitNumber" element
             */
            void unsetCostUnitNumber();

            /**
             * Gets the "All" element
             */
            boolean getAll();

            /**
             * Gets (as xml) the "All" element
             */
            AllInstances xgetAll();

            /**
             * True if has "All" element
             */
            boolean isSetAll();

            /**
             * Sets the "All" element
             */
            void setAll(boolean all);

            /**
             * Sets (as xml) the "All" element
             */
            void xsetAll(AllInstances all);

            /**
             * Unsets the "All" element
             */
            void unsetAll();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static GetCostUnits newInstance() {
                    // This creates a standalone GetCostUnits. addNewGetCostUnits on Finance
                    // instead creates one inside the Finance list.
                    return (GetCostUnits) XmlBeans.getContextTypeLoader().newInstance( GetCostUnits.type, null );
                }

                public static GetCostUnits newInstance(XmlOptions options) {
                    // Passing null options gives the same result as the no-argument form.
                    return (GetCostUnits) XmlBeans.getContextTypeLoader().newInstance( GetCostUnits.type, options );
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML GetPeriods element.
         *
         * This is a complex type.
         */
        public interface GetPeriods  extends XmlObject
        {
            /**
             * StartDate and EndDate are plain XML dates, while FiscalYear goes through
             * FiscalYearTYPE. All four children are optional, so a request may carry any
             * combination of them. The boolean All needs isSetAll to tell an absent flag from
             * false.
             */
            public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
                    GetPeriods.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("getperiodse0daelemtype");

            /**
             * Gets the "StartDate" element
             */
            java.util.Calendar getStartDate();

            /**
             * Gets (as xml) the "StartDate" element
             */
            org.apache.xmlbeans.XmlDate xgetStartDate();

            /**
             * True if has "StartDate" element
             */
            boolean isSetStartDate();

            /**
             * Sets the "StartDate" element
             */
            void setStartDate(java.util.Calendar startDate);

            /**
             * Sets (as xml) the "StartDate" element
             */
            void xsetStartDate(org.apache.xmlbeans.XmlDate startDate);

            /**
             * Unsets the "StartDate" element
             */
            void unsetStartDate();

            /**
             * Gets the "EndDate" element
             */
            java.util.Calendar getEndDate();

            /**
             * Gets (as xml) the "EndDate" element
             */
            org.apache.xmlbeans.XmlDate xgetEndDate();

            /**
             * True if has "EndDate" element
             */
            boolean isSetEndDate();

            /**
             * Sets the "EndDate" element
             */
            void setEndDate(java.util.Calendar endDate);

            /**
             * Sets (as xml) the "EndDate" element
             */
            void xsetEndDate(org.apache.xmlbeans.XmlDate endDate);

            /**
             * Unsets the "EndDate" element
             */
            void unsetEndDate();

            /**
             * Gets the "FiscalYear" element
             */
            java.util.Calendar getFiscalYear();

            /**
             * Gets (as xml) the "FiscalYear" element
             */
            FiscalYearTYPE xgetFiscalYear();

            /**
             * True if has "FiscalYear" element
             */
            boolean isSetFiscalYear();

            /**
             * Sets the "FiscalYear" element
             */
            void setFiscalYear(java.util.Calendar fiscalYear);

            /**
             * Sets (as xml) the "FiscalYear" element
             */
            void xsetFiscalYear(FiscalYearTYPE fiscalYear);

            /**
             * Unsets the "FiscalYear" element
             */
            void unsetFiscalYear();

            /**
             * Gets the "All" element
             */
            boolean getAll();

            /**
             * Gets (as xml) the "All" element
             */
            AllInstances xgetAll();

            /**
             * True if has "All" element
             */
            boolean isSetAll();

            /**
             * Sets the "All" element
             */
            void setAll(boolean all);

            /**
             * Sets (as xml) the "All" element
             */
            void xsetAll(AllInstances all);

            /**
             * Unsets the "All" element
             */
            void unsetAll();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static GetPeriods newInstance() {
                    // This creates a standalone GetPeriods. addNewGetPeriods on Finance instead
                    // creates one inside the Finance list.
                    return (GetPeriods) XmlBeans.getContextTypeLoader().newInstance( GetPeriods.type, null );
                }

                public static GetPeriods newInstance(XmlOptions options) {
                    // Passing null options gives the same result as the no-argument form.
                    return (GetPeriods) XmlBeans.getContextTypeLoader().newInstance( GetPeriods.type, options );
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML GetVouchers element.
         *
         * This is a complex type.
         */
        public interface GetVouchers  extends XmlObject
        {
            /**
             * GetVouchers has the same optional date and fiscal-year children as GetPeriods. It
             * adds Serie, a string checked against VoucherSeriesCodeTYPE when set through
             * xsetSerie. It also adds Number, a BigInteger checked against VoucherNumberTYPE.
             * Every child is optional, so none of them has to be sent.
             */
            public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
                    GetVouchers.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("getvouchersd08belemtype");

            /**
             * Gets the "StartDate" element
             */
            java.util.Calendar getStartDate();

            /**
             * Gets (as xml) the "StartDate" element
             */
            org.apache.xmlbeans.XmlDate xgetStartDate();

            /**
             * True if has "StartDate" element
             */
            boolean isSetStartDate();

            /**
             * Sets the "StartDate" element
             */
            void setStartDate(java.util.Calendar startDate);

            /**
             * Sets (as xml) the "StartDate" element
             */
            void xsetStartDate(org.apache.xmlbeans.XmlDate startDate);

            /**
             * Unsets the "StartDate" element
             */
            void unsetStartDate();

            /**
             * Gets the "EndDate" element
             */
            java.util.Calendar getEndDate();

            /**
             * Gets (as xml) the "EndDate" element
             */
            org.apache.xmlbeans.XmlDate xgetEndDate();

            /**
             * True if has "EndDate" element
             */
            boolean isSetEndDate();

            /**
             * Sets the "EndDate" element
             */
            void setEndDate(java.util.Calendar endDate);

            /**
             * Sets (as xml) the "EndDate" element
             */
            void xsetEndDate(org.apache.xmlbeans.XmlDate endDate);

            /**
             * Unsets the "EndDate" element
             */
            void unsetEndDate();

            /**
             * Gets the "FiscalYear" element
             */
            java.util.Calendar getFiscalYear();

            /**
             * Gets (as xml) the "FiscalYear" element
             */
            FiscalYearTYPE xgetFiscalYear();

            /**
             * True if has "FiscalYear" element
             */
            boolean isSetFiscalYear();

            /**
             * Sets the "FiscalYear" element
             */
            void setFiscalYear(java.util.Calendar fiscalYear);

            /**
             * Sets (as xml) the "FiscalYear" element
             */
            void xsetFiscalYear(FiscalYearTYPE fiscalYear);

            /**
             * Unsets the "FiscalYear" element
             */
            void unsetFiscalYear();

            /**
             * Gets the "Serie" element
             */
            java.lang.String getSerie();

            /**
             * Gets (as xml) the "Serie" element
             */
            VoucherSeriesCodeTYPE xgetSerie();

            /**
             * True if has "Serie" element
             */
            boolean isSetSerie();

            /**
             * Sets the "Serie" element
             */
            void setSerie(java.lang.String serie);

            /**
             * Sets (as xml) the "Serie" element
             */
            void xsetSerie(VoucherSeriesCodeTYPE serie);

            /**
             * Unsets the "Serie" element
             */
            void unsetSerie();

            /**
             * Gets the "Number" element
             */
            java.math.BigInteger getNumber();

            /**
             * Gets (as xml) the "Number" element
             */
            VoucherNumberTYPE xgetNumber();

            /**
             * True if has "Number" element
             */
            boolean isSetNumber();

            /**
             * Sets the "Number" element
             */
            void setNumber(java.math.BigInteger number);

            /**
             * Sets (as xml) the "Number" element
             */
            void xsetNumber(VoucherNumberTYPE number);

            /**
             * Unsets the "Number" element
             */
            void unsetNumber();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static GetVouchers newInstance() {
                    // This creates a standalone GetVouchers. addNewGetVouchers on Finance instead
                    // creates one inside the Finance list.
                    return (GetVouchers) XmlBeans.getContextTypeLoader().newInstance( GetVouchers.type, null );
                }

                public static GetVouchers newInstance(XmlOptions options) {
                    // Passing null options gives the same result as the no-argument form.
                    return (GetVouchers) XmlBeans.getContextTypeLoader().newInstance( GetVouchers.type, options );
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SetOpeningBalanceForSpecification element.
         *
         * This is a complex type.
         */
        public interface SetOpeningBalanceForSpecification  extends OpeningBalanceTYPE
        {
            /**
             * This type extends OpeningBalanceTYPE, so each entry is also an opening balance.
             * Finance still keeps these entries in their own list, apart from SetOpeningBalance,
             * and the element name is what separates the two. Date and Specification have no isSet
             * or unset methods, so they are required children. Quantity and TransactionText may be
             * left out. Quantity is a double, so check isSetQuantity before reading it.
             */
            public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
                    SetOpeningBalanceForSpecification.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("setopeningbalanceforspecificationd926elemtype");

            /**
             * Gets the "Date" element
             */
            java.util.Calendar getDate();

            /**
             * Gets (as xml) the "Date" element
             */
            org.apache.xmlbeans.XmlDate xgetDate();

            /**
             * Sets the "Date" element
             */
            void setDate(java.util.Calendar date);

            /**
             * Sets (as xml) the "Date" element
             */
            void xsetDate(org.apache.xmlbeans.XmlDate date);

            /**
             * Gets the "Quantity" element
             */
            double getQuantity();

            /**
             * Gets (as xml) the "Quantity" element
             */
            org.apache.xmlbeans.XmlDouble xgetQuantity();

            /**
             * True if has "Quantity" element
             */
            boolean isSetQuantity();

            /**
             * Sets the "Quantity" element
             */
            void setQuantity(double quantity);

            /**
             * Sets (as xml) the "Quantity" element
             */
            void xsetQuantity(org.apache.xmlbeans.XmlDouble quantity);

            /**
             * Unsets the "Quantity" element
             */
            void unsetQuantity();

            /**
             * Gets the "Specification" element
             */
            java.lang.String getSpecification();

            /**
             * Gets (as xml) the "Specification" element
             */
            SpecificationNumberTYPE xgetSpecification();

            /**
             * Sets the "Specification" element
             */
            void setSpecification(java.lang.String specification);

            /**
             * Sets (as xml) the "Specification" element
             */
            void xsetSpecification(SpecificationNumberTYPE specification);

            /**
             * Gets the "TransactionText" element
             */
            java.lang.String getTransactionText();

            /**
             * Gets (as xml) the "TransactionText" element
             */
            org.apache.xmlbeans.XmlString xgetTransactionText();

            /**
             * True if has "TransactionText" element
             */
            boolean isSetTransactionText();

            /**
             * Sets the "TransactionText" element
             */
            void setTransactionText(java.lang.String transactionText);

            /**
             * Sets (as xml) the "TransactionText" element
             */
            void xsetTransactionText(org.apache.xmlbeans.XmlString transactionText);

            /**
             * Unsets the "TransactionText" element
             */
            void unsetTransactionText();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static SetOpeningBalanceForSpecification newInstance() {
                    // The new object has none of its required Date and Specification children yet.
                    // Both must be set before the result can match the schema.
                    return (SetOpeningBalanceForSpecification) XmlBeans.getContextTypeLoader().newInstance( SetOpeningBalanceForSpecification.type, null );
                }

                public static SetOpeningBalanceForSpecification newInstance(XmlOptions options) {
                    // Passing null options gives the same result as the no-argument form.
                    return (SetOpeningBalanceForSpecification) XmlBeans.getContextTypeLoader().newInstance( SetOpeningBalanceForSpecification.type, options );
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SetSupplierInvoiceDefinitive element.
         *
         * This is a complex type.
         */
        public interface SetSupplierInvoiceDefinitive  extends SupplierInvoiceTYPE
        {
            /**
             * SetSupplierInvoiceDefinitive and SetSupplierInvoicePreliminary both extend
             * SupplierInvoiceTYPE but are separate interfaces. An instance of one cannot be cast
             * to the other. Each declares its own optional Reply attribute, read as a plain
             * boolean, so isSetReply is the only way to tell an absent attribute from false.
             */
            public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
                    SetSupplierInvoiceDefinitive.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("setsupplierinvoicedefinitive2134elemtype");

            /**
             * Gets the "Reply" attribute
             */
            boolean getReply();

            /**
             * Gets (as xml) the "Reply" attribute
             */
            org.apache.xmlbeans.XmlBoolean xgetReply();

            /**
             * True if has "Reply" attribute
             */
            boolean isSetReply();

            /**
             * Sets the "Reply" attribute
             */
            void setReply(boolean reply);

            /**
             * Sets (as xml) the "Reply" attribute
             */
            void xsetReply(org.apache.xmlbeans.XmlBoolean reply);

            /**
             * Unsets the "Reply" attribute
             */
            void unsetReply();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static SetSupplierInvoiceDefinitive newInstance() {
                    // The instance is built for the element-local type, not for
                    // SupplierInvoiceTYPE. Only that element-local type carries the Reply
                    // accessors.
                    return (SetSupplierInvoiceDefinitive) XmlBeans.getContextTypeLoader().newInstance( SetSupplierInvoiceDefinitive.type, null );
                }

                public static SetSupplierInvoiceDefinitive newInstance(XmlOptions options) {
                    // Passing null options gives the same result as the no-argument form.
                    return (SetSupplierInvoiceDefinitive) XmlBeans.getContextTypeLoader().newInstance( SetSupplierInvoiceDefinitive.type, options );
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SetSupplierInvoiceDelete element.
         *
         * This is a complex type.
         */
        public interface SetSupplierInvoiceDelete  extends SupplierInvoiceDeleteTYPE
        {
            /**
             * The delete request adds the same optional Reply attribute to
             * SupplierInvoiceDeleteTYPE. The SetSupplierInvoiceDeletePermanently list on Finance
             * holds SupplierInvoiceDeletePermanentlyTYPE directly, so its entries have no Reply
             * accessors through this interface.
             */
            public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
                    SetSupplierInvoiceDelete.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("setsupplierinvoicedeletea12celemtype");

            /**
             * Gets the "Reply" attribute
             */
            boolean getReply();

            /**
             * Gets (as xml) the "Reply" attribute
             */
            org.apache.xmlbeans.XmlBoolean xgetReply();

            /**
             * True if has "Reply" attribute
             */
            boolean isSetReply();

            /**
             * Sets the "Reply" attribute
             */
            void setReply(boolean reply);

            /**
             * Sets (as xml) the "Reply" attribute
             */
            void xsetReply(org.apache.xmlbeans.XmlBoolean reply);

            /**
             * Unsets the "Reply" attribute
             */
            void unsetReply();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static SetSupplierInvoiceDelete newInstance() {
                    // This creates a standalone delete request of the element-local type, which
                    // carries Reply.
                    return (SetSupplierInvoiceDelete) XmlBeans.getContextTypeLoader().newInstance( SetSupplierInvoiceDelete.type, null );
                }

                public static SetSupplierInvoiceDelete newInstance(XmlOptions options) {
                    // Passing null options gives the same result as the no-argument form.
                    return (SetSupplierInvoiceDelete) XmlBeans.getContextTypeLoader().newInstance( SetSupplierInvoiceDelete.type, options );
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SetSupplierInvoicePreliminary element.
         *
         * This is a complex type.
         */
        public interface SetSupplierInvoicePreliminary  extends SupplierInvoiceTYPE
        {
            /**
             * The preliminary invoice type is shaped the same as the definitive one:
             * SupplierInvoiceTYPE plus an optional Reply. Only the element name written into the
             * Finance list separates the two on the wire.
             */
            public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
                    SetSupplierInvoicePreliminary.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("setsupplierinvoicepreliminary4c4felemtype");

            /**
             * Gets the "Reply" attribute
             */
            boolean getReply();

            /**
             * Gets (as xml) the "Reply" attribute
             */
            org.apache.xmlbeans.XmlBoolean xgetReply();

            /**
             * True if has "Reply" attribute
             */
            boolean isSetReply();

            /**
             * Sets the "Reply" attribute
             */
            void setReply(boolean reply);

            /**
             * Sets (as xml) the "Reply" attribute
             */
            void xsetReply(org.apache.xmlbeans.XmlBoolean reply);

            /**
             * Unsets the "Reply" attribute
             */
            void unsetReply();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static SetSupplierInvoicePreliminary newInstance() {
                    // This creates a standalone preliminary invoice. A
                    // SetSupplierInvoiceDefinitive is created only through its own Factory, even
                    // though both share SupplierInvoiceTYPE.
                    return (SetSupplierInvoicePreliminary) XmlBeans.getContextTypeLoader().newInstance( SetSupplierInvoicePreliminary.type, null );
                }

                public static SetSupplierInvoicePreliminary newInstance(XmlOptions options) {
                    // Passing null options gives the same result as the no-argument form.
                    return (SetSupplierInvoicePreliminary) XmlBeans.getContextTypeLoader().newInstance( SetSupplierInvoicePreliminary.type, options );
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SetVoucher element.
         *
         * This is a complex type.
         */
        public interface SetVoucher  extends VoucherTYPE
        {
            /**
             * SetVoucher is an element-local type derived from VoucherTYPE. It can be passed
             * wherever a VoucherTYPE is expected, but a plain VoucherTYPE is not a SetVoucher. The
             * only thing it adds is the optional ReferenceNumber attribute. That attribute is read
             * as a plain int, so use isSetReferenceNumber to tell an absent attribute from one
             * that holds a number.
             */
            public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
                    SetVoucher.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("setvouchere58aelemtype");

            /**
             * Gets the "ReferenceNumber" attribute
             */
            int getReferenceNumber();

            /**
             * Gets (as xml) the "ReferenceNumber" attribute
             */
            ReferenceNumber xgetReferenceNumber();

            /**
             * True if has "ReferenceNumber" attribute
             */
            boolean isSetReferenceNumber();

            /**
             * Sets the "ReferenceNumber" attribute
             */
            void setReferenceNumber(int referenceNumber);

            /**
             * Sets (as xml) the "ReferenceNumber" attribute
             */
            void xsetReferenceNumber(ReferenceNumber referenceNumber);

            /**
             * Unsets the "ReferenceNumber" attribute
             */
            void unsetReferenceNumber();

            /**
             * An XML ReferenceNumber attribute.
             *
             * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlInteger.
             */
            public interface ReferenceNumber extends org.apache.xmlbeans.XmlInteger
            {
                /**
                 * ReferenceNumber resolves its own attribute type from the same type system as the
                 * element types above. The handle must stay the one for this attribute type. Both
                 * Factory.newValue and the newInstance casts rely on the resolved type producing a
                 * ReferenceNumber.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ReferenceNumber.class.getClassLoader(),
                                "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("referencenumber6466attrtype");

                /**
                 * The base type, XmlInteger, is not limited in size, but this read returns an int.
                 * A reference number has to fit in the int range to be read this way.
                 */
                int getIntValue();

                /**
                 * This stores an int, so every value written through it lies within the int range.
                 */
                void setIntValue(int i);

                /**
                 * This gives the same int read as getIntValue, under the older method name.
                 */
                int intValue();

                /**
                 * This gives the same int write as setIntValue, under the shorter name.
                 */
                void set(int i);

                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */

                public static final class Factory
                {
                    /**
                     * newValue converts obj through the type field directly, not through the
                     * context type loader that newInstance uses. It therefore depends only on the
                     * class loader that resolved ReferenceNumber.type. The cast holds because the
                     * value is built for that type.
                     */
                    public static ReferenceNumber newValue(java.lang.Object obj) {
                        return (ReferenceNumber) type.newValue( obj );
                    }

                    /**
                     * newInstance goes through the context type loader, unlike newValue above. The
                     * cast relies on the loader building exactly ReferenceNumber.type.
                     */
                    public static ReferenceNumber newInstance() {
                        return (ReferenceNumber) XmlBeans.getContextTypeLoader().newInstance( ReferenceNumber.type, null );
                    }

                    /**
                     * Passing null options gives the same result as the no-argument form.
                     */
                    public static ReferenceNumber newInstance(XmlOptions options) {
                        return (ReferenceNumber) XmlBeans.getContextTypeLoader().newInstance( ReferenceNumber.type, options );
                    }

                    private Factory() {
                    } // No instance of this class allowed
                }
            }

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static SetVoucher newInstance() {
                    // This creates a standalone SetVoucher with its ReferenceNumber unset.
                    // addNewSetVoucher on Finance instead creates one inside the Finance list.
                    return (SetVoucher) XmlBeans.getContextTypeLoader().newInstance( SetVoucher.type, null );
                }

                public static SetVoucher newInstance(XmlOptions options) {
                    // Passing null options gives the same result as the no-argument form.
                    return (SetVoucher) XmlBeans.getContextTypeLoader().newInstance( SetVoucher.type, options );
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML SetCustomerAdvice element.
         *
         * This is a complex type.
         */
        public interface SetCustomerAdvice  extends CustomerAdviceType
        {
            /**
             * SetCustomerAdvice declares no members of its own. It still needs its own type
             * handle, because the SetCustomerAdvice list holds this element-local type and not
             * plain CustomerAdviceType. The SetCustomerAdviceReply list uses a different type,
             * CustomerAdviceReplyTYPE.
             */
            public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(
                    SetCustomerAdvice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("setcustomeradvice4ceeelemtype");

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory
            {
                public static SetCustomerAdvice newInstance() {
                    // This creates a standalone SetCustomerAdvice of the element-local type, not a
                    // plain CustomerAdviceType.
                    return (SetCustomerAdvice) XmlBeans.getContextTypeLoader().newInstance( SetCustomerAdvice.type, null );
                }

                public static SetCustomerAdvice newInstance(XmlOptions options) {
                    // Passing null options gives the same result as the no-argument form.
                    return (SetCustomerAdvice) XmlBeans.getContextTypeLoader().newInstance( SetCustomerAdvice.type, options );
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * This creates a Finance element on its own, with no FinanceDocument around it. To
             * build a whole document with Finance as its root, start from FinanceDocument.Factory
             * and call addNewFinance.
             */
            public static Finance newInstance() {
                return (Finance) XmlBeans.getContextTypeLoader().newInstance( Finance.type, null );
            }

            /**
             * Passing null options gives the same result as the no-argument form, which passes
             * null itself.
             */
            public static Finance newInstance(XmlOptions options) {
                return (Finance) XmlBeans.getContextTypeLoader().newInstance( Finance.type, options );
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * The new document has no Finance root yet. Call addNewFinance or setFinance before
         * filling it in. Passing null options is the default, as the overload below shows.
         */
        public static FinanceDocument newInstance() {
            return (FinanceDocument) XmlBeans.getContextTypeLoader().newInstance( FinanceDocument.type, null );
        }

        /**
         * Passing null options gives the same result as the no-argument form, because that form
         * passes null itself.
         */
        public static FinanceDocument newInstance(XmlOptions options) {
            return (FinanceDocument) XmlBeans.getContextTypeLoader().newInstance( FinanceDocument.type, options );
        }

        /** @param xmlAsString a string containing it
         * @throws XmlException */
        public static FinanceDocument parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string holds the XML text itself, not a file name or URL. The root element must
            // be the Finance element of this type system, or parsing throws XmlException. Parsing
            // does not check the content against the schema; call validate on the result for that.
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, FinanceDocument.type, null );
        }

        /** @param xmlAsString a string containing it
         * @throws XmlException */
        public static FinanceDocument parse(String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // The options are applied to this parse only. Passing null gives the same result as
            // the single-argument form.
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, FinanceDocument.type, options );
        }

        /** @param file a file containing it
         * @throws XmlException */
        public static FinanceDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // IOException reports a failure to read the file. XmlException reports text that is
            // not well-formed XML or whose root is not a Finance document.
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( file, FinanceDocument.type, null );
        }

        /** @param file a file containing it
         * @throws XmlException */
        public static FinanceDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Passing null options gives the same result as the File overload without options.
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( file, FinanceDocument.type, options );
        }

        /** @param u a URL containing it
         * @throws XmlException */
        public static FinanceDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The document is read from the URL when it is opened here. Read failures surface as
            // IOException, separately from XmlException for bad content.
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( u, FinanceDocument.type, null );
        }

        /** @param u a URL containing it
         * @throws XmlException */
        public static FinanceDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Passing null options gives the same result as the URL overload without options.
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( u, FinanceDocument.type, options );
        }

        /** @param is an InputStream containing it
         * @throws XmlException */
        public static FinanceDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Bytes are read raw, so the character encoding comes from the XML itself, as with any
            // XML parser.
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( is, FinanceDocument.type, null );
        }

        /** @param is an InputStream containing it
         * @throws XmlException */
        public static FinanceDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Passing null options gives the same result as the InputStream overload without
            // options.
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( is, FinanceDocument.type, options );
        }

        /** @param r a Reader containing it
         * @throws XmlException */
        public static FinanceDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader supplies characters that are already decoded. Any encoding named in the XML
            // declaration is not used to decode them.
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( r, FinanceDocument.type, null );
        }

        /** @param r a Reader containing it
         * @throws XmlException */
        public static FinanceDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Passing null options gives the same result as the Reader overload without options.
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( r, FinanceDocument.type, options );
        }

        /** @param sr an XMLStreamReader containing it
         * @throws XmlException */
        public static FinanceDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // This overload takes a javax.xml.stream reader and, unlike the stream and file forms,
            // declares no IOException. Reading problems arrive as XmlException.
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( sr, FinanceDocument.type, null );
        }

        /** @param sr an XMLStreamReader containing it
         * @throws XmlException */
        public static FinanceDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Passing null options gives the same result as the XMLStreamReader overload without
            // options.
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( sr, FinanceDocument.type, options );
        }

        /** @param node a Node containing it
         * @throws XmlException */
        public static FinanceDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // The node must hold a Finance document or element of this type system, or parsing
            // throws XmlException.
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( node, FinanceDocument.type, null );
        }

        /** @param node a Node containing it
         * @throws XmlException */
        public static FinanceDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Passing null options gives the same result as the Node overload without options.
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( node, FinanceDocument.type, options );
        }

        /**
         * XMLInputStream here is the XmlBeans stream type in org.apache.xmlbeans.xml.stream, not
         * javax.xml.stream. Its own XMLStreamException is declared next to XmlException.
         */
        public static FinanceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( xis, FinanceDocument.type, null );
        }

        /**
         * Passing null options gives the same result as the XMLInputStream overload without
         * options.
         */
        public static FinanceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (FinanceDocument) XmlBeans.getContextTypeLoader().parse( xis, FinanceDocument.type, options );
        }

        /**
         * The returned stream checks what is read from xis against FinanceDocument.type. The input
         * has to carry a Finance document for reading to succeed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FinanceDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Passing null options gives the same result as the overload without options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FinanceDocument.type, options );
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
