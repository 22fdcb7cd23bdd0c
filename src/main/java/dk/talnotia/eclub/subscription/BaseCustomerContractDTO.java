/*
 * Abstract base for customer contract data that is rendered through document templates. It holds
 * the fields shared by every contract (customer, guardians, other payer, employee, center,
 * clearing house creditor, template key, family relations, extended attributes, preview flag,
 * payment types and the required signature count). toTemplateData turns most of them into a Data
 * tree of named nodes. Subclasses supply the contract name, product keys, new-subscription list
 * and aggregation flag, plus withPaymentTypes, which takes a payment type list and returns a
 * BaseCustomerContractDTO.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public abstract class BaseCustomerContractDTO implements CustomerContract, Formattable, Serializable{

    /**
     * Fixed serialization id; changing it breaks reading previously serialized contracts.
     */
    private static final long serialVersionUID = 1L;

    private final PersonDTO customer;
    private final List<PersonDTO> guardians;
    private final PersonBasedDTO otherPayer;
    private final String employeeName;
    private final CenterInfo center;
    private final ClearingHouseCreditorDTO clearingHouseCreditor;
    /**
     * Stored without a null check, unlike involvedPaymentTypes.
     */
    private final Optional<Integer> templateKey;

	/**
	 * May be null; toTemplateData adds no familyRelations node when it is null or empty.
	 */
	private Collection<PersonTO> familyRelations;

    private final AttributeValueMap extendedAttributes;

    private boolean preview;

    private final Optional<List<PaymentType>> involvedPaymentTypes;// Can be empty if the payment types aren't known or irrelevant

    /**
     * Available only through its getter; neither toTemplateData nor toString includes it.
     */
    private final int signaturesRequiredCount;

    public BaseCustomerContractDTO(final PersonDTO customer, final List<PersonDTO> guardians, final PersonBasedDTO otherPayer,
                                   final String employeeName, final CenterInfo center, final ClearingHouseCreditorDTO clearingHouseCreditor,
                                   final Optional<Integer> templateKey, final Collection<PersonTO> familyRelations, final AttributeValueMap extendedAttributes,
                                   final boolean preview,
                                   final Optional<List<PaymentType>> involvedPaymentTypes,
                                   final int signaturesRequiredCount) {
        this.customer = customer;
        this.guardians = guardians;
        this.otherPayer = otherPayer;
        this.employeeName = employeeName;
        this.center = center;
        this.clearingHouseCreditor = clearingHouseCreditor;
        this.templateKey = templateKey;
        this.familyRelations = familyRelations;
        this.extendedAttributes = extendedAttributes;
        this.preview = preview;
        // A null argument throws NullPointerException here, so callers pass Optional.absent() when
        // payment types are unknown.
        this.involvedPaymentTypes = Preconditions.checkNotNull(involvedPaymentTypes);
        this.signaturesRequiredCount = signaturesRequiredCount;
    }

    @Override
    public PersonDTO getCustomer() {
        return customer;
    }

    @Override
    public Optional<Integer> getTemplateKey() {
        return templateKey;
    }

    @Override
    public CenterInfo getCenter() {
        return center;
    }

    public Optional<List<PaymentType>> getInvolvedPaymentTypes() {
        return involvedPaymentTypes;
    }

    public int getSignaturesRequiredCount() {
        return signaturesRequiredCount;
    }

    /**
     * These abstract members define what each concrete contract type must provide; toTemplateData
     * here does not call them.
     */
    abstract public BaseCustomerContractDTO withPaymentTypes(List<PaymentType> paymentTypes);

    abstract public boolean isAggregated();

    abstract public List<NewSubscriptionDTO> getNewSubscriptionDTOs();

    /**
     * Builds the template tree from the shared fields; customer must be non-null, because its
     * family and friend fields are read directly.
     */
    @Override
    public Data toTemplateData() {

        Data data = new Data();

        // In preview mode the literal PREVIEW replaces the center name and getFullName is not
        // called; otherwise center must be non-null. center is expanded in both cases.
        data.addNode("centerName", preview? "PREVIEW"  : center.getFullName() );
        data.addNode("center", CenterAttributesProvider.expand(center));
        data.addNode("person",              customer);
        data.addNode("otherPayer",          otherPayer);
        data.addList( guardians,                                                    "guardians",        "guardian" );
        data.addNode("clearingHouseCreditor", clearingHouseCreditor);
        data.addNode("employeeName", employeeName);

        // A family member key becomes a person login name; when a key or name is missing, its node
        // is still added with a null value.
        data.addNode("familyRelationKey", customer.getFamilyMemberKey() != null ? customer.getFamilyMemberKey().toLoginName(LoginNameType.PERSON) : null);
        data.addNode("familyRelationName", customer.getFamilyMemberName() != null ? customer.getFamilyMemberName() : null);
        data.addNode("friendRelationKey", customer.getFriendKey() != null ? customer.getFriendKey().toLoginName(LoginNameType.PERSON) : null);
        data.addNode("friendRelationName", customer.getFriendName() != null ? customer.getFriendName() : null);


        // Added in every call, as either true or false.
        data.addNode("preview", preview); // This attribute tells the template that it is a preview document

        // Each member goes under the same node name familyMember inside one familyRelations node.
        if(familyRelations != null && !familyRelations.isEmpty()) {
            Data relations = new Data();
            for(PersonTO familyMember : familyRelations) {
                relations.addNode("familyMember", familyMember);
            }
            data.addNode("familyRelations", relations);
        }
        data.addNode("extendedAttributes", extendedAttributes);


        // Absent gives no paymentTypes node at all, while a present but empty list gives an empty
        // paymentTypes node; templates may need to handle both.
        if(involvedPaymentTypes.isPresent()) {
            Data paymentTypesNode = new Data();
            for(PaymentType paymentType : involvedPaymentTypes.get()) {
                paymentTypesNode.addNode("paymentType", paymentType);
            }
            data.addNode("paymentTypes", paymentTypesNode);
        }

        return data;
    }


    /**
     * @return the guardians
     */
    protected List<PersonDTO> getGuardians() {
        return guardians;
    }

    /**
     * @return the otherPayer
     */
    protected PersonBasedDTO getOtherPayer() {
        return otherPayer;
    }

    /**
     * @return the employeeName
     */
    protected String getEmployeeName() {
        return employeeName;
    }


    /**
     * @return the clearingHouseCreditor
     */
    protected ClearingHouseCreditorDTO getClearingHouseCreditor() {
        return clearingHouseCreditor;
    }

    /**
     * @return the preview
     */
    protected boolean isPreview() {
        return preview;
    }

    /**
     * @return the familyRelations
     */
    protected Collection<PersonTO> getFamilyRelations() {
        return familyRelations;
    }

    /**
     * @return the extendedAttributes
     */
    protected AttributeValueMap getExtendedAttributes() {
        return extendedAttributes;
    }

    public abstract String getName();

    abstract public List<ProductKey> getSubscriptionProductKeys();

    @Override
    public String toString() {
        // signaturesRequiredCount is not included here.
        return MoreObjects.toStringHelper(this)
                .add("customer", customer)
                .add("guardians", guardians)
                .add("otherPayer", otherPayer)
                .add("employeeName", employeeName)
                .add("center", center)
                .add("clearingHouseCreditor", clearingHouseCreditor)
                .add("templateKey", templateKey)
                .add("familyRelations", familyRelations)
                .add("extendedAttributes", extendedAttributes)
                .add("preview", preview)
                .add("involvedPaymentTypes", involvedPaymentTypes)
                .toString();
    }


}
