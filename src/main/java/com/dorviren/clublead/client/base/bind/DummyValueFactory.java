/*
 * Builds one shared placeholder DTO for each kind of entry, such as an "all" product group, a
 * "none" resource or a "select" salutation, and returns that same instance from its getter every
 * time. Most placeholders carry a key of -1, 0 or null and take their display name from a bundle
 * lookup done once while the class initialises. Field initialisers and the static block run in
 * source order, so objects created in an initialiser can still be named inside the block. The
 * instances are shared and several are mutable DTOs, so a change one caller makes is seen by every
 * later caller.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.person.CorporateRelationTypesAllowed;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceState;
import com.dorviren.clublead.server.booking.resource.ResourceType;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecificationDTO;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.InventoryState;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceType;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.properties.GenderSelection;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateMethod;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.Collections;

/**
 * Suppresses non-externalised-string warnings for the literal bundle keys and marker strings used
 * throughout this class.
 */
@SuppressWarnings("nls")
public final class DummyValueFactory {
    /**
     * Each of these Localizable lambdas returns the raw key string itself; no bundle lookup
     * happens here, unlike the DTO names built further down.
     */
    private static final Localizable ALL = () -> "_eClub_ALL";
    private static final Localizable CUSTOMIZED = () -> "_eClub_CUSTOMIZED";
    private static final Localizable NONE = () -> "_eClub_NONE";
    private static final Localizable DEFAULT = () -> "_eClub_DEFAULT";
    private static final Localizable ANY = () -> "_eClub_ANY";
    
    /**
     * Built in its field initialiser, so its name lookup runs at class load, before the static
     * block. Apart from the looked-up name, every argument is null or false except one true flag.
     */
    private static final CashRegisterDTO CASH_REGISTER_ALL = new CashRegisterDTO(
            null, CommonBundleHandleFactory.getGeneral().getText("_eClub_ALL"), null, false, true, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 
            false, null, null);
    /**
     * The three invoice placeholders are identical apart from the CustomerInvoiceType they carry,
     * so that type alone distinguishes the all, payment-request and sales-receipt entries.
     */
    private static final CustomerInvoiceDTO CUSTOMER_INVOICE_ALL = new CustomerInvoiceDTO(
            null, null, null, CustomerInvoiceType.ALL, null, null, null, null, null, null, null, null);
    private static final CustomerInvoiceDTO CUSTOMER_INVOICE_PAYMENT_REQUEST = new CustomerInvoiceDTO(
            null, null, null, CustomerInvoiceType.PAYMENT_REQUEST, null, null, null, null, null, null, null, null);  
    private static final CustomerInvoiceDTO CUSTOMER_INVOICE_SALES_RECEIPT = new CustomerInvoiceDTO(
            null, null, null, CustomerInvoiceType.SALES_RECEIPT, null, null, null, null, null, null, null, null);
    /**
     * Created here with key -1 but named only in the static block; this works because initialisers
     * run in source order before the block.
     */
    private static final ProductGroupDTO PRODUCT_GROUP_ALL = new ProductGroupDTO(-1);
    /**
     * A template placeholder with first argument -1 and a fixed type, layout, method and MIME
     * type. It takes no bundle text, and its list argument is the shared immutable empty list.
     */
    private static final TemplateTO TEMPLATE_TO = new TemplateTO(-1, null, TemplateType.CUSTOMER_CONTRACT, 
            TemplateLayout.DATA, "---", TemplateMethod.XSL, MIMEType.PDF, null, false, false, Collections.emptyList());
    /**
     * These finals are assigned once in the static block below; Java requires each to be
     * definitely assigned there or the class does not compile.
     */
    private static final ResourceDTO RESOURCE_NONE;
    private static final SimplePersonDTO UNASSIGNED_PERSON;
    private static final SimplePersonDTO SEPARATOR_PERSON;
    private static final ResourceDTO RESOURCE_ALL;
    private static final GateDTO GATE_NONE;
    private static final ToDoGroupDTO TODO_GROUP;
    private static final Salutation SALUTATION;
    private static final GenderSelection GENDER;
    private static final ActivityGroupDTO ACTIVITY_GROUP_ALL;
    private static final SimpleActivityDTO ACTIVITY_ALL;
    private static final AccessGroupDTO BOOKING_GROUP_ALL;
    private static final AccessGroupDTO BOOKING_GROUP_NONE;
    private static final PaymentAgreementDTO PAYMENT_AGREEMENT_ALL;
    private static final PrivilegeSetGroupDTO PRIVILEGE_SET_GROUP_NONE;
    private static final PrivilegeSetGroupDTO PRIVILEGE_SET_GROUP_ALL;
    private static final KPIGroupDTO KPI_GROUP_ALL;
    private static final ReportPeriodDTO REPORT_PERIOD_CUSTOMIZED;
    private static final UsagePointDTO USAGE_POINT_NONE;
    private static final CompanyAgreementDTO COMPANY_AGREEMENT_NONE_LATER;
    private static final CompanyAgreementDTO COMPANY_AGREEMENT_SELECT_AGREEMENT;
    private static final InventoryDTO INVENTORY_NONE;
    private static final BookingSearchSpecificationDTO BOOKING_SEARCH_SPECIFICATION_NONE;

    static {
        // If any getText call in this block throws, class initialisation fails, and every later
        // use of this class then fails with NoClassDefFoundError.
        PRODUCT_GROUP_ALL.setName(CommonBundleHandleFactory.getGeneral().getText("_eClub_ALL"));
        // The none and all resources share every argument except the bundle key of their name:
        // both have a null key, type ROOM and state ACTIVE.
        RESOURCE_NONE = new ResourceDTO(null,
                CommonBundleHandleFactory.getGeneral().getText("_eClub_NONE"),
                ResourceType.ROOM, ResourceState.ACTIVE, null, null, false, false, null, null, false, false, null, null, null, null);
        // The unassigned and separator persons get distinct federated keys, (0,0) and (0,1), and
        // fill only the first name part. The separator uses a literal dash line instead of bundle
        // text.
        UNASSIGNED_PERSON = new SimplePersonDTO(new FederatedIntegerKey(0, 0), new PersonName(CommonBundleHandleFactory.getGeneral().getText("_eClub_UNASSIGNED"), "", ""), null);
        SEPARATOR_PERSON = new SimplePersonDTO(new FederatedIntegerKey(0, 1), new PersonName("---------------------", "", ""), null);
        RESOURCE_ALL = new ResourceDTO(null,
                CommonBundleHandleFactory.getGeneral().getText("_eClub_ALL"),
                ResourceType.ROOM, ResourceState.ACTIVE, null, null, false, false, null, null, false, false, null, null, null, null);
        // The gate placeholder has a null key; only its name, from the NONE key, is filled.
        GATE_NONE = new GateDTO(null, 
                CommonBundleHandleFactory.getGeneral().getText("_eClub_NONE"),
                null, null);
        // Named from the ALL key and keyed -1, like the other group placeholders.
        TODO_GROUP = new ToDoGroupDTO(-1);
        TODO_GROUP.setName(CommonBundleHandleFactory.getGeneral().getText("_eClub_ALL"));
        // Read from the client bundle rather than the common one, with gender UNDEFINED so the
        // entry is tied to no gender.
        SALUTATION = new Salutation(ClientBundleHandleFactory.getGeneral().getText("_eClub_COMBO_SELECT"), Gender.UNDEFINED);
        GENDER = GenderSelection.none();
        ACTIVITY_GROUP_ALL = new ActivityGroupDTO(-1);
        ACTIVITY_GROUP_ALL.setName(CommonBundleHandleFactory.getGeneral().getText("_eClub_ALL"));
        // Unlike the other ALL names, this one is read through ClientBundleHandleFactory.
        ACTIVITY_ALL = new SimpleActivityDTO(-1);
        ACTIVITY_ALL.setName(ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL"));
        // The all and none booking groups both use key -1 and differ only by name, so they can be
        // told apart by name or by identity but not by key.
        BOOKING_GROUP_ALL = new AccessGroupDTO(-1);
        BOOKING_GROUP_ALL.setName(CommonBundleHandleFactory.getGeneral().getText("_eClub_ALL"));
        BOOKING_GROUP_NONE = new AccessGroupDTO(-1);
        // This is whatever the payment agreement's default test instance is, taken once at class
        // load; no name is set on it here.
        PAYMENT_AGREEMENT_ALL = PaymentAgreementDTO.getDefaultTestInstance();
        BOOKING_GROUP_NONE.setName(CommonBundleHandleFactory.getGeneral().getText("_eClub_NONE"));
        // The none and all privilege-set groups also share key -1 and differ only in the bundle
        // key used for the name.
        PRIVILEGE_SET_GROUP_NONE = new PrivilegeSetGroupDTO(-1);
        PRIVILEGE_SET_GROUP_NONE.setName(CommonBundleHandleFactory.getGeneral().getText("_eClub_NONE"));
        PRIVILEGE_SET_GROUP_ALL = new PrivilegeSetGroupDTO(-1);
        PRIVILEGE_SET_GROUP_ALL.setName(CommonBundleHandleFactory.getGeneral().getText("_eClub_ALL"));
        KPI_GROUP_ALL = new KPIGroupDTO(-1);
        KPI_GROUP_ALL.setName(CommonBundleHandleFactory.getGeneral().getText("_eClub_ALL"));
        // The customised report period carries only a looked-up name and -1L as its sixth
        // argument; all other arguments are null.
        REPORT_PERIOD_CUSTOMIZED = new ReportPeriodDTO(null, null, 
                CommonBundleHandleFactory.getGeneral().getText("_eClub_CUSTOMIZED"), null, null,
                -1L, null);
        // Keyed (-1,-1) rather than null, with both boolean flags false.
        USAGE_POINT_NONE = new UsagePointDTO(new FederatedIntegerKey(-1, -1), CommonBundleHandleFactory.getGeneral().getText("_eClub_NONE"), 
                null, false, false);
        // The two company-agreement placeholders share the sub-key (-1,-1,-1) and every other
        // argument; they differ only in the bundle key for the name, NoneLater versus
        // SelectAgreement.
        COMPANY_AGREEMENT_NONE_LATER = new CompanyAgreementDTO(new FederatedIntegerSubKey(-1, -1, -1), 
                CommonBundleHandleFactory.getGeneral().getText("CompanyAgreement.NoneLater"), 
                null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, CorporateRelationTypesAllowed.EMPLOYEES, null,
                false, null, null, null);
        COMPANY_AGREEMENT_SELECT_AGREEMENT = new CompanyAgreementDTO(new FederatedIntegerSubKey(-1, -1, -1), 
                CommonBundleHandleFactory.getGeneral().getText("CompanyAgreement.SelectAgreement"), 
                null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, CorporateRelationTypesAllowed.EMPLOYEES, null,
                false, null, null, null);
        
        // Named from the DEFAULT key despite its field name, with both ids -1, the boolean flag
        // true and state OPEN.
        INVENTORY_NONE = new InventoryDTO(-1, -1, CommonBundleHandleFactory.getGeneral().getText("_eClub_DEFAULT"), true, InventoryState.OPEN);
        // Built with the no-argument constructor, then given a name and key 0, unlike the -1 keys
        // used elsewhere.
        BOOKING_SEARCH_SPECIFICATION_NONE = new BookingSearchSpecificationDTO();
        BOOKING_SEARCH_SPECIFICATION_NONE.setName(CommonBundleHandleFactory.getGeneral().getText("_eClub_NONE"));
        BOOKING_SEARCH_SPECIFICATION_NONE.setKey(0);
    }
    
    /**
     * Private, because the class only holds static placeholders and is never instantiated.
     */
    private DummyValueFactory() { }
    
    /**
     * The Localizable getters return the same lambda instances on every call.
     */
    public static Localizable getAll()
    {
        return ALL;
    }
    
    public static Localizable getNone()
    {
        return NONE;
    }
    
    public static Localizable getDefault()
    {
        return DEFAULT;
    }
    
    public static Localizable getAny()
    {
        return ANY;
    }
    
    /**
     * Returns the shared instance, so renaming it would change the name every caller sees.
     */
    public static SimplePersonDTO getUnassignedPerson()
    {
        return UNASSIGNED_PERSON;
    }
    
    /**
     * Builds a new person on each call around the caller's key, so unlike the other getters the
     * result is not shared. Its first name is the ME bundle text, looked up again on each call.
     */
    public static SimplePersonDTO getMePerson(PersonKey me)
    {
        return new SimplePersonDTO(me, new PersonName(CommonBundleHandleFactory.getGeneral().getText("_eClub_ME"), "", ""), null);
    }
    
    /**
     * Returns the shared separator whose key (0,1) keeps it distinct from the unassigned person.
     */
    public static SimplePersonDTO getSeparatorPerson()
    {
        return SEPARATOR_PERSON;
    }
    
    /**
     * Returns the shared, mutable product group, whose name was set during class initialisation.
     */
    public static ProductGroupDTO getProductGroupAll()
    {
        return PRODUCT_GROUP_ALL;
    }
    
    public static ResourceDTO getResourceNone()
    {
        return RESOURCE_NONE;
    }
    
    /**
     * Returns the to-do group placeholder, named from the ALL key.
     */
    public static ToDoGroupDTO getTodoGroupAll()
    {
        return TODO_GROUP;
    }
    
    public static ResourceDTO getResourceAll()
    {
        return RESOURCE_ALL;
    }
    
    public static GateDTO getGateNone()
    {
        return GATE_NONE;
    }
    
    /**
     * Returns the single cash-register placeholder built in its field initialiser.
     */
    public static CashRegisterDTO getCashRegisterAll()
    {
        return CASH_REGISTER_ALL;
    }
    
    /**
     * The invoice getters return placeholders that differ only in CustomerInvoiceType.
     */
    public static CustomerInvoiceDTO getCustomerInvoiceTypeAll()
    {
        return CUSTOMER_INVOICE_ALL;
    }
    
    public static CustomerInvoiceDTO getCustomerInvoiceTypePaymentRequest()
    {
        return CUSTOMER_INVOICE_PAYMENT_REQUEST;
    }
    
    public static CustomerInvoiceDTO getCustomerInvoiceTypeSalesReceipt()
    {
        return CUSTOMER_INVOICE_SALES_RECEIPT;
    }
    
    public static ActivityGroupDTO getActivityGroupAll()
    {
        return ACTIVITY_GROUP_ALL;
    }
    
    public static SimpleActivityDTO getActivityAll()
    {
        return ACTIVITY_ALL;
    }
    
    public static AccessGroupDTO getBookingGroupAll()
    {
        return BOOKING_GROUP_ALL;
    }
    
    public static AccessGroupDTO getBookingGroupNone()
    {
        return BOOKING_GROUP_NONE;
    }
    
    public static PrivilegeSetGroupDTO getPrivilegeSetGroupNone()
    {
        return PRIVILEGE_SET_GROUP_NONE;
    }
    
    public static PrivilegeSetGroupDTO getPrivilegeSetGroupAll()
    {
        return PRIVILEGE_SET_GROUP_ALL;
    }
    
    public static KPIGroupDTO getKPIGroupAll()
    {
        return KPI_GROUP_ALL;
    }
    
    public static ReportPeriodDTO getReportPeriodCustomized()
    {
        return REPORT_PERIOD_CUSTOMIZED;
    }
    
    public static Localizable getCustomized()
    {
        return CUSTOMIZED;
    }

    public static UsagePointDTO getUsagePointNone()
    {
        return USAGE_POINT_NONE;
    }
    
    public static CompanyAgreementDTO getCompanyAgreementNoneLater()
    {
        return COMPANY_AGREEMENT_NONE_LATER;
    }
    
    public static CompanyAgreementDTO getCompanyAgreementSelectAgreement()
    {
        return COMPANY_AGREEMENT_SELECT_AGREEMENT;
    }
    
    public static InventoryDTO getInventoryNone()
    {
        return INVENTORY_NONE;
    }
    
    public static Salutation getSalutationSelect()
    {
        return SALUTATION;
    }
    
    public static BookingSearchSpecificationDTO getBookingSearchSpecificationNone()
    {
        return BOOKING_SEARCH_SPECIFICATION_NONE;
    }
    
    /**
     * Returns the default test instance captured at class load; this getter hands out the same
     * object on every call.
     */
    public static PaymentAgreementDTO getPaymentAgrementAll()
    {
        return PAYMENT_AGREEMENT_ALL;
    }
    
    /**
     * Returns the GenderSelection.none() value captured at class load.
     */
    public static GenderSelection getGenderSelect()
    {
        return GENDER;
    }
    
    /**
     * Returns the shared template placeholder; no bundle text is involved.
     */
    public static TemplateTO getTemplateTO()
    {
        return TEMPLATE_TO;
    }
}
