/*
 * JPA entity for a clipcard type, stored in CLIPCARDTYPES, whose primary key is copied from a
 * product row that ejbCreate creates first. ejbCreate validates the DTO, creates the product,
 * takes its key, fills the columns and creates a CLIPCARD_ID sub-sequence. It then links the
 * product, creates privilege grants and resolves the buyout fee product. getDTO and update move
 * data between the columns and the DTO, and update hands the product's own fields to the linked
 * product. Typed values such as validity, age and sex restriction and pack size are kept as short,
 * Integer or String columns and converted by private helpers.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.privilege.grant.GlobalCardPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.template.TemplateKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.federation.SequenceHelper;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.priv.LocalCardPrivilegeGranter;
import dk.talnotia.eclub.subscription.CardInfoClientStatus;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateUtil;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRound;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@NamedQueries({
        // Both queries take positional parameters: the first selects every clipcard type of a
        // center, and the second narrows that to the one whose linked product has the given global
        // id.
        @NamedQuery(name = ClipcardTypeEntity.FIND_BY_CENTER, query = "SELECT OBJECT(c) FROM ClipcardType AS c WHERE c.cmpCenter = ?1"),
        @NamedQuery(name = ClipcardTypeEntity.FIND_BY_CENTER_AND_PRODUCT_GLOBAL_ID, query = "SELECT OBJECT(c) FROM ClipcardType AS c WHERE c.cmpCenter = ?1 AND c.cmrProduct.cmpGlobalId = ?2 ")})
@Entity(name = "ClipcardType")
@Table(name = "CLIPCARDTYPES")
public class ClipcardTypeEntity extends FederatedIntegerKeyBaseEntity implements ClipcardType {

    // Holds the id of a ClipcardTypeType; getType turns it back into the typed value.
    private short type;
    private Integer assignedStaffGroup;
    private Integer clipcardUsageCommission;
    private Integer contractTemplateId;
    private java.lang.String infoText;
    private short sexRestriction;
    // Used only when the age restriction type is not a between restriction; for a between
    // restriction the min and max columns are used instead.
    private int ageRestrictionValue;
    private Integer ageRestrictionMaxValue;
    private Integer ageRestrictionMinValue;

    private short ageRestrictionType;
    // Holds the value from TimeSettingRound.getRoundValue. setValidity sets it together with
    // periodCount and periodUnit, and clears all three together.
    private java.lang.String periodRound;

    private Integer periodCount;


    // Holds a TimeUnit id; getValidity treats null here as "no validity".
    private Integer periodUnit;
    private int clipCount;

    // Null when the DTO has no buyout fee product, or when a lookup by global id finds none in
    // this center.
    private Product productBuyoutFee;

    private Product product;

    static final String FIND_BY_CENTER = "ClipcardType.findByCenter";
    static final String FIND_BY_CENTER_AND_PRODUCT_GLOBAL_ID = "ClipcardType.findByCenterAndProductGlobalId";


    private static final Logger log = LoggerFactory.getLogger(ClipcardTypeEntity.class);
    // Holds the product created in ejbCreate only for the length of that call; it is set to null
    // before ejbCreate returns.
    private Product productCreateCache;

    // Null means no buyout fee percentage override; getBuyoutFeePercentageOverride turns null into
    // an absent Optional.
    private Integer buyoutFeePercentage;

    /**
     * Relation cmr ClipcardType(one) -> Product(one)
     */

    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.REFRESH, CascadeType.PERSIST}, targetEntity = ProductEntity.class)
    @JoinColumns({@JoinColumn(name = "CENTER", referencedColumnName = "CENTER", updatable = false, insertable = false), @JoinColumn(name = "ID", referencedColumnName = "ID", updatable = false, insertable = false)})
    protected Product getCmrProduct() {
        // The join reuses this entity's own CENTER and ID key columns with insertable and
        // updatable false, so the relation is only read through the shared key and never written
        // by it.
        return product;
    }

    protected void setCmrProduct(Product productCreateCache) {
        this.product = productCreateCache;
    }

    /**
     * getter for cmpType
     */

    @Column(name = "CT_TYPE")
    protected short getCmpType() {
        return type;
    }

    protected void setCmpType(short type) {
        this.type = type;
    }


    /**
     * getter for cmpClipCount
     */

    @Column(name = "CLIP_COUNT")
    protected int getCmpClipCount() {
        return clipCount;
    }

    protected void setCmpClipCount(int clipCount) {
        this.clipCount = clipCount;
    }


    /**
     * validity period
     */
    @Column(name = "PERIOD_UNIT")
    protected Integer getCmpPeriodUnit() {
        return periodUnit;
    }

    protected void setCmpPeriodUnit(Integer periodUnits) {
        this.periodUnit = periodUnits;
    }

    @Column(name = "PERIOD_COUNT")
    protected Integer getCmpPeriodCount() {
        return periodCount;
    }

    protected void setCmpPeriodCount(Integer periodCount) {
        this.periodCount = periodCount;
    }

    @Column(name = "PERIOD_ROUND")
    protected java.lang.String getCmpPeriodRound() {
        return periodRound;
    }

    /**
     * setter for cmpPeriodRound
     */
    protected void setCmpPeriodRound(java.lang.String periodRound) {
        this.periodRound = periodRound;
    }


    /**
     * getter for cmpAgeRestrictionType
     */
    @Column(name = "AGE_RESTRICTION_TYPE")
    protected short getCmpAgeRestrictionType() {
        return ageRestrictionType;
    }

    protected void setCmpAgeRestrictionType(short ageRestrictionType) {
        this.ageRestrictionType = ageRestrictionType;
    }

    /**
     * getter for cmpAgeRestrictionValue
     */
    @Column(name = "AGE_RESTRICTION_VALUE")
    protected int getCmpAgeRestrictionValue() {
        return ageRestrictionValue;
    }

    protected void setCmpAgeRestrictionValue(int ageRestrictionValue) {
        this.ageRestrictionValue = ageRestrictionValue;
    }

    /**
     * getter for ageRestrictionMinValue
     */
    @Column(name = "AGE_RESTRICTION_MIN_VALUE")
    protected Integer getCmpAgeRestrictionMinValue() {
        return ageRestrictionMinValue;
    }

    protected void setCmpAgeRestrictionMinValue(Integer ageRestrictionMinValue) {
        this.ageRestrictionMinValue = ageRestrictionMinValue;
    }

    /**
     * getter for ageRestrictionMaxValue
     */
    @Column(name = "AGE_RESTRICTION_MAX_VALUE")
    protected Integer getCmpAgeRestrictionMaxValue() {
        return ageRestrictionMaxValue;
    }

    protected void setCmpAgeRestrictionMaxValue(Integer ageRestrictionMaxValue) {
        this.ageRestrictionMaxValue = ageRestrictionMaxValue;
    }


    /**
     * getter for cmpSexRestriction
     */
    @Column(name = "SEX_RESTRICTION")
    protected short getCmpSexRestriction() {
        return sexRestriction;
    }

    protected void setCmpSexRestriction(short sexRestriction) {
        this.sexRestriction = sexRestriction;
    }


    /**
     * getter for cmpInfoText
     */

    @Column(name = "INFO_TEXT")
    protected java.lang.String getCmpInfoText() {
        return infoText;
    }

    /**
     * setter for cmpInfoText
     */
    protected void setCmpInfoText(java.lang.String infoText) {
        this.infoText = infoText;

    }

    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ProductEntity.class, cascade = {CascadeType.REFRESH, CascadeType.PERSIST})
    @JoinColumns({
            // Unlike the product relation, the buyout fee product has its own writable key
            // columns, so any product can be referenced.
            @JoinColumn(name = "BUYOUTFEEPRODUCT_CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "BUYOUTFEEPRODUCT_ID", referencedColumnName = "ID")})
    protected Product getCmrProductBuyoutFee() {
        return productBuyoutFee;
    }

    /**
     * setter for cmrProductBuyoutFee
     */
    protected void setCmrProductBuyoutFee(Product buyoutFeeProduct) {
        this.productBuyoutFee = buyoutFeeProduct;
    }

    /**
     * getter for cmpContractTemplateId
     */
    @Column(name = "CONTRACT_TEMPLATE_ID")
    protected Integer getCmpContractTemplateId() {
        return contractTemplateId;
    }

    /**
     * setter for cmpContractTemplateId
     */
    protected void setCmpContractTemplateId(Integer contractTemplateId) {
        this.contractTemplateId = contractTemplateId;
    }

    @Column(name = "CLIPCARD_USAGE_COMMISSION")
    protected Integer getCmpClipcardUsageCommission() {
        return clipcardUsageCommission;
    }

    protected void setCmpClipcardUsageCommission(Integer clipcardUsageCommission) {
        this.clipcardUsageCommission = clipcardUsageCommission;
    }


    @Column(name = "BUYOUT_FEE_PERCENTAGE")
    protected Integer getCmpBuyoutFeePercentage() {
        return buyoutFeePercentage;
    }

    protected void setCmpBuyoutFeePercentage(Integer buyoutFeePercentage) {
        this.buyoutFeePercentage = buyoutFeePercentage;
    }

    @Column(name = "ASSIGNED_STAFF_GROUP")
    protected Integer getCmpAssignedStaffGroup() {
        return this.assignedStaffGroup;
    }

    protected void setCmpAssignedStaffGroup(Integer assignedStaffGroup) {
        this.assignedStaffGroup = assignedStaffGroup;
    }

    @Transient
    @Override
    public ClipcardTypeKey getTypeKey() {
        // The clipcard type key is built from the same federated key that the product supplied in
        // ejbCreate.
        ClipcardTypeKey result = ClipcardTypeKey.fromFederatedIntegerKey(getPrimaryKey());
        return result;
    }

    @Column(name = "CLIPS_PACK_SIZE")
    protected String getCmpClipsPackSize() {
        // Stores the text from PackSize.format; getClipsPackSize parses it back with
        // PackSize.parseNullable, so null stands for no pack size.
        return clipsPackSize;
    }

    protected void setCmpClipsPackSize(String clipsPackSize) {
        this.clipsPackSize = clipsPackSize;
    }

    // The order is required: the product must exist before setKey, and the product link must be
    // set before grants are created, because getPrivilegeGranter reads the product name.
    public FederatedIntegerKey ejbCreate(dk.talnotia.eclub.base.scope.CenterInfo center, LocalClipcardProductInterface dto) {

        // Validation runs before anything is created, so an invalid DTO fails without leaving a
        // product row behind.
        dto.validate();

        // first call the product create because this returns the main part of this complex beans primary key.
        productCreateCache =  getProductEntityService().create(center, dto);

        // The product's key becomes this entity's key, which is why getSequenceType is never
        // needed.
        FederatedIntegerKey productKey = (FederatedIntegerKey) productCreateCache.getPrimaryKey_2();

        // set our primary key using product key
        setKey(new FederatedIntegerKey(productKey));


        setCmpType((short) dto.getType().getId());
        setCmpClipCount(dto.getNumberOfClips());
        setPackSize(dto.getClipsPackSize());
        setCmpInfoText(dto.getInfoText());
        setValidity(dto.getValidity());

        // With no restriction in the DTO, the restriction columns keep their Java defaults (0)
        // here, whereas update writes NORESTRICTION and BOTH in that case.
        if (dto.getProductRestriction() != null) {
            ProductRestrictionAgeType productRestrictionAgeType = dto.getProductRestriction().getAgeType();
            setAgeRestrictionType(productRestrictionAgeType);
            setSexRestriction(dto.getProductRestriction().getSex());

            // A between restriction must carry a range value and any other type an int value; a
            // mismatched value makes the cast throw ClassCastException.
            if (productRestrictionAgeType.isBetweenRestriction()) {
                ProductRestrictionAgeRangeValue productRestrictionRangeValue = (ProductRestrictionAgeRangeValue) dto.getProductRestriction().getAgeValue();

                setCmpAgeRestrictionMinValue(productRestrictionRangeValue.getValue().getMin());
                setCmpAgeRestrictionMaxValue(productRestrictionRangeValue.getValue().getMax());
            } else {
                ProductRestrictionAgeIntValue productRestrictionIntValue = (ProductRestrictionAgeIntValue) dto.getProductRestriction().getAgeValue();
                setCmpAgeRestrictionValue(productRestrictionIntValue.getValue());
            }
        }

        // At create time the template id is stored whenever a template is given; update also
        // requires isUseContractTemplate to be true.
        setCmpContractTemplateId(dto.getContractTemplate() != null ? dto.getContractTemplate().getId() : null);
        // Absent Optionals are stored as null columns, which the matching getters turn back into
        // absent.
        setCmpClipcardUsageCommission(dto.getClipcardUsageCommission().orNull());
        setCmpBuyoutFeePercentage(dto.getBuyoutFeePercentage().orNull());
        setCmpAssignedStaffGroup(dto.getAssignedStaffGroup());

        // Creates the CLIPCARD_ID sub-sequence keyed on the product key, so each clipcard type has
        // its own numbering.
        createSubSequence(productKey);

        // Set before createGrants, because the local privilege granter is built from the product
        // name.
        setCmrProduct(productCreateCache);
            // give privileges
        if (dto.getPrivilegeGrants() != null) {
            createGrants(dto.getPrivilegeGrants());
        }

        setBuyoutProduct(dto);

        // Clears the temporary reference so that the created product is held only through the
        // relation.
        productCreateCache = null; //resetting for safely
        // The key has already been set through setKey, so the return value carries nothing.
        return null;
    }

    private void createSubSequence(FederatedIntegerKey productPK) {

        SequenceHelper.create(FederatedIntegerSubSequenceType.CLIPCARD_ID, productPK);
    }


    @Override
    @Transient
    public ClipcardTypeType getType() {
        return ClipcardTypeType.get(this.getCmpType());
    }


    // The key is always copied from the product in ejbCreate, so a sequence-based key must never
    // be requested.
    @Override
    @Transient
    protected FederatedIntegerSequenceType getSequenceType() {
        // should actually NOT be called
        throw new EJBException("This method should not be called, as commonCreate() should not be called. Pk should be manually set");
    }

    @Transient
    protected ProductEntityService getProductEntityService() {
        return ProductUtil.getLocalHome();
    }

    @Transient
    protected SubscriptionTypeEntityService getSubscriptionTypeEntityService() {
        return SubscriptionTypeUtil.getLocalHome();
    }

    @Override
    @Transient
    public Product getProduct() {
        return this.getCmrProduct();
    }

    @Override
    @SuppressWarnings("rawtypes")
    @Transient
    public LocalClipcardProductInterface getDTO() {
        // Starts from the product's own DTO and then overlays the clipcard-specific columns on it.
        LocalProductInterface productDTO = this.getCmrProduct().getProductDTO();
        LocalClipcardProductInterface cardDTO = new ClipcardProductDTO(productDTO);
        // All restriction columns are passed regardless of the type; the restriction DTO decides
        // which of them apply.
        ProductRestrictionDTO productRestrictionDTO = new ProductRestrictionDTO(this.getAgeRestrictionType(), this.getCmpAgeRestrictionValue(), this.getSexRestriction(), this.getCmpAgeRestrictionMinValue(), this.getCmpAgeRestrictionMaxValue());

        cardDTO.setProductRestriction(productRestrictionDTO);

        cardDTO.setType(this.getType());
        cardDTO.setValidity(this.getValidity());
        cardDTO.setNumberOfClips(this.getCmpClipCount());
        // Grants are read at master product level through getGrants, although they are written
        // through the local card granter.
        cardDTO.setPrivilegeGrants(getGrants());
        cardDTO.setInfoText(this.getCmpInfoText());
        cardDTO.setAssignedStaffGroup(this.getCmpAssignedStaffGroup());

        Product prod = this.getCmrProductBuyoutFee();
        // A missing buyout fee product gives a null buyout fee product in the DTO.
        cardDTO.setBuyoutFeeProduct(prod != null ? (ProductDTO) prod.getProductDTO() : null);

        Template contractTemplate = this.getContractTemplate();
        
        // useContractTemplate is true exactly when a template id is stored and the template lookup
        // returns an object.
        cardDTO.setUseContractTemplate(contractTemplate != null);
        if (contractTemplate != null) {
            cardDTO.setContractTemplate(this.getContractTemplate().getData(true));
        }

        cardDTO.setClipcardUsageCommission(this.getClipcardUsageCommission());
        cardDTO.setBuyoutFeePercentage(this.getBuyoutFeePercentageOverride());
        cardDTO.setClipsPackSize(getClipsPackSize());
        log.trace("getDTO - returned DTO: " + cardDTO);

        return cardDTO;
    }

    // Updates in place: validation errors become EJBException, product fields go to the linked
    // product, and the clipcard columns are then overwritten from the DTO.
    @SuppressWarnings("rawtypes")
    @Override
    public void update(LocalClipcardProductInterface dto) {
        
        try {
            // Unlike ejbCreate, an IllegalStateException from validation is wrapped in an
            // EJBException here.
            dto.validate();
        } catch (IllegalStateException e) {
            throw new EJBException("The dto was not valid", e);
        }

        // go through the embedded productDTO
        this.getCmrProduct().updateProductDTO(dto);

        // A null restriction resets the type to NORESTRICTION and the sex to BOTH; the value, min
        // and max columns keep their previous contents.
        if (dto.getProductRestriction() != null) {
            ProductRestrictionAgeType productRestrictionAgeType = dto.getProductRestriction().getAgeType();
            setAgeRestrictionType(productRestrictionAgeType);
            setSexRestriction(dto.getProductRestriction().getSex());
            
            // Only the columns that match the new type are written, so for example switching to a
            // between restriction leaves the old single value in place.
            if (productRestrictionAgeType.isBetweenRestriction())
            {
                ProductRestrictionAgeRangeValue productRestrictionRangeValue = (ProductRestrictionAgeRangeValue)dto.getProductRestriction().getAgeValue();
    
                this.setCmpAgeRestrictionMinValue(( productRestrictionRangeValue.getValue().getMin() ));
                this.setCmpAgeRestrictionMaxValue(( productRestrictionRangeValue.getValue().getMax() ));
            }
            else
            {
                ProductRestrictionAgeIntValue productRestrictionIntValue = (ProductRestrictionAgeIntValue)dto.getProductRestriction().getAgeValue();
                this.setCmpAgeRestrictionValue(productRestrictionIntValue.getValue());
            }
        }
        else
        {
            this.setAgeRestrictionType(ProductRestrictionAgeType.NORESTRICTION);
            this.setSexRestriction(ProductRestrictionSex.BOTH);
        }

        this.setCmpType((short) dto.getType().getId());
        this.setValidity(dto.getValidity());
        this.setCmpClipCount(dto.getNumberOfClips());
        this.setCmpInfoText(dto.getInfoText());
        this.setCmpAssignedStaffGroup(dto.getAssignedStaffGroup());
        // update privileges
        if (dto.getPrivilegeGrants() != null) {
            // A null grant collection leaves the existing grants untouched; a non-null one is
            // passed to the grant service's updateGrants.
            updateGrants(dto.getPrivilegeGrants());
        }

        // The template id is cleared when the DTO turns templates off or carries no template.
        this.setCmpContractTemplateId(dto.isUseContractTemplate() && dto.getContractTemplate() != null ? dto.getContractTemplate().getId() : null);

        setBuyoutProduct(dto);

        this.setCmpClipcardUsageCommission(dto.getClipcardUsageCommission().orNull());
        this.setCmpBuyoutFeePercentage(dto.getBuyoutFeePercentage().orNull());
        this.setPackSize(dto.getClipsPackSize());


    }

    // Writes the formatted pack size, or null when the Optional is absent.
    private void setPackSize(Optional<PackSize> packSize) {
        if (packSize.isPresent()) {
            setCmpClipsPackSize(packSize.get().format());
        } else {
            setCmpClipsPackSize(null);
        }
    }

    // Three cases: no buyout product clears the relation; a product with a key is loaded by that
    // key; a product without a key is looked up by global id in this entity's center.
    private void setBuyoutProduct(LocalClipcardProductInterface clipcardProductDTO) {
        ProductService productService = ServiceLookup.byType(ProductService.class);
        if (clipcardProductDTO.getBuyoutFeeProduct() != null) {
            FederatedIntegerKey buyoutFeeProductKey = clipcardProductDTO.getBuyoutFeeProduct().getProductKey();

            //If productKey is null then it's original center , find by globalId. Then try to find globalId product in our center
            if (buyoutFeeProductKey == null) {
                // The comment above reads a null key as meaning the product comes from its
                // original center, so it is matched by global id within this entity's center.
                setBuyoutFeeProductIfExists(clipcardProductDTO.getBuyoutFeeProduct().getGlobalId(), productService);
            } else
            {
                Product buyoutFeeProduct = productService.getProduct(ProductKey.fromFederatedIntegerKey(buyoutFeeProductKey));
                setCmrProductBuyoutFee(buyoutFeeProduct);
            }

        } else {
            setCmrProductBuyoutFee(null);
        }
    }


    private void setBuyoutFeeProductIfExists(String buyoutFeeProductGlobalId, ProductService productService) {
        try {
            // Looks the product up by global id within this entity's own center, not within the
            // center of the DTO.
            Product buyoutFeeProduct = productService.getProductByGlobalId(buyoutFeeProductGlobalId, getCenterKey());
            setCmrProductBuyoutFee(buyoutFeeProduct);
        } catch (ObjectNotFoundException e) {
            // A missing product is logged and the relation is cleared, so the update or create
            // still goes on without a buyout fee product.
            log.error("No product could be found with the globalid '" + buyoutFeeProductGlobalId + "' in center " + getCenterKey() + ". Buyout fee product will be set to null");
            setCmrProductBuyoutFee(null);
        }
    }

    ///// PRIVILEGE related things

    @Transient
    private ProductRestrictionAgeType getAgeRestrictionType() {
        // Converts the stored short back into the typed age restriction.
        return ProductRestrictionAgeType.get(this.getCmpAgeRestrictionType());
    }

    private void setAgeRestrictionType(ProductRestrictionAgeType ageType) {
        this.setCmpAgeRestrictionType((short) ageType.getId());
    }

    @Transient
    private ProductRestrictionSex getSexRestriction() {
        return ProductRestrictionSex.get(this.getCmpSexRestriction());
    }

    private void setSexRestriction(ProductRestrictionSex sex) {
        this.setCmpSexRestriction((short) sex.getId());
    }

    @Transient
    private LocalCardPrivilegeGranter getPrivilegeGranter() {
        // Built from this entity's key and its product's name, so it requires the product relation
        // to be set.
        return new LocalCardPrivilegeGranter(getPk(), getCmrProduct().getName());
    }

    @Transient
    private List<PrivilegeGrantDTO> getGrants() {
        // Finds the master product for this entity's center and the product's global id; its id is
        // then the key under which the grant service holds the global grants.
        MasterProductRegister masterProduct = MasterProductRegisterUtil.getLocalHome().getResolvedByScopeAndGlobalId(ScopeProvider.getGlobal().getCenter(this.getPk()), getCmrProduct().getGlobalId());
        PrivilegeGrantService grantService = ServiceLookup.byType(PrivilegeGrantService.class);
        return grantService.getCurrentGrants(new GlobalCardPrivilegeGranterService(), (Integer) masterProduct.getPrimaryKey_2());
    }

    private void createGrants(Collection<PrivilegeGrantDTO> grants) {

        PrivilegeGrantService grantService = ServiceLookup.byType(PrivilegeGrantService.class);
        grantService.createGrants(getPrivilegeGranter(), grants);
    }

    private void updateGrants(Collection<PrivilegeGrantDTO> grants) {

        PrivilegeGrantService grantService = ServiceLookup.byType(PrivilegeGrantService.class);
        grantService.updateGrants(getPrivilegeGranter(), grants);
    }

    @Override
    @Transient
    public Optional<TimeSetting> getValidity() {
        // Only the unit column is checked: a null unit means absent, while a null count with a
        // non-null unit is passed on to TimeSpan unchecked.
        if (this.getCmpPeriodUnit() == null) {
            return Optional.absent();
        }
        TimeSettingRound round = TimeSettingRound.getRound(getCmpPeriodRound());
        TimeUnit unit = TimeUnit.get((int) this.getCmpPeriodUnit());

        // A row with periodCount 3, a unit id and a round string gives TimeSetting(TimeSpan(3,
        // that unit), that round).
        return Optional.of(new TimeSetting(new TimeSpan(getCmpPeriodCount(), unit), round));
    }

    private void setValidity(Optional<TimeSetting> validity) {
        // A present validity such as a span of 3 units with some round writes count 3, the unit's
        // id and the round value.
        if (validity.isPresent()) {
            setCmpPeriodCount(validity.get().getSpan().getValue());
            setCmpPeriodUnit(validity.get().getSpan().getUnit().getId());
            setCmpPeriodRound(validity.get().getRound().getRoundValue());
        }
        else
        {
            // All three columns are cleared together so that getValidity sees a null unit and
            // returns absent.
            setCmpPeriodCount(null);
            setCmpPeriodUnit(null);
            setCmpPeriodRound(null);        
        }
    }

    @Override
    @Transient
    public int getClips() {
        return this.getCmpClipCount();
    }


    @Override
    @Transient
    public IClientStatus getClientStatus() {
        String infoText = this.getCmpInfoText();
        // A null, empty or whitespace-only info text yields no client status at all rather than an
        // empty one.
        if (StringUtils.isBlank(infoText)) {
            return null;
        }

        return new CardInfoClientStatus(infoText);
    }

    @Override
    @Transient
    public Product getBuyoutFeeProduct() {
        return (this.getCmrProductBuyoutFee());
    }

    @Override
    @Transient
    public Template getContractTemplate() {
        // Without a stored id there is no template and no lookup is made; otherwise each call
        // looks the template up again.
        if (this.getCmpContractTemplateId() == null)
            return null;
        return TemplateUtil.getLocalHome().get(TemplateKey.of(this.getCmpContractTemplateId()));

    }

    @Override
    @Transient
    public Optional<Integer> getClipcardUsageCommission() {
        // A null column becomes an absent Optional.
        return Optional.fromNullable(getCmpClipcardUsageCommission());
    }

    @Override
    @Transient
    public Optional<Integer> getBuyoutFeePercentageOverride() {
        return Optional.fromNullable(getCmpBuyoutFeePercentage());
    }

    @Override
    @Transient
    public Integer getAssignedStaffGroup() {
        return getCmpAssignedStaffGroup();
    }

    @Override
    public void setAssignedStaffGroup(Integer staffgroupId) {
        setCmpAssignedStaffGroup(staffgroupId);
    }

    @Override
    @Transient
    public Optional<PackSize> getClipsPackSize() {
        // A null column parses to an absent pack size.
        return PackSize.parseNullable(getCmpClipsPackSize());
    }

    // Mapped to column CLIPS_PACK_SIZE through getCmpClipsPackSize; it is set only through
    // setPackSize.
    private String clipsPackSize;


}
