/*
 * Persists a product group and converts it to and from DTOs. Creation runs in two steps: ejbCreate
 * copies the plain column values from a create DTO, then ejbPostCreate links the colour group and
 * either the parent and dimension groups or a top node. Groups form two separate trees: a
 * parent/child hierarchy, and a top node with its child nodes, which are per-scope copies. Parent
 * and dimension links are only set on a group without a top node. Each parent change clears
 * entries in the shared ProductGroupChildrenCache and ProductGroupParentsCache, so that later
 * reads of the hierarchy are rebuilt.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.booking.group.ColourGroup;
import com.dorviren.clublead.server.booking.group.ColourGroupCache;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupEntity;
import com.dorviren.clublead.server.booking.group.ColourGroupUtil;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.server.translation.TranslationService;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.LastModifiedTimestampedScopeStructureEntity;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.gl.ic.ProductGroupParentsCache;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.BooleanUtils;

/**
 * findTopNodes matches groups whose TOP_NODE_ID is null. findUsingColourGroup leaves out groups in
 * state DELETED, which findByState and the other queries do not.
 */
@NamedQueries(
{
    @NamedQuery(
        name = "ProductGroupNew.findByState",
        query = "SELECT OBJECT(p) FROM ProductGroupNew AS p WHERE p.cmpState = :state"
    ),

    @NamedQuery(
        name = "ProductGroupNew.findTopNodes",
        query = "SELECT OBJECT(p) FROM ProductGroupNew AS p WHERE p.cmrTopNode IS NULL"
    ),

    @NamedQuery(
        name = "ProductGroupNew.findByScopeAndTopNode",
        query = "SELECT OBJECT(p) FROM ProductGroupNew AS p WHERE p.scopeKey.scopeType = :scopeType AND p.scopeKey.scopeId = :scopeId AND p.cmrTopNode = :topNode"
    ),

    @NamedQuery(
        name = "ProductGroupNew.findByName",
        query = "select object (p) from ProductGroupNew as p where p.cmpName = :name"
    ),

    @NamedQuery(
        name = "ProductGroupNew.findByProductAccountConfigurationId",
        query = "select object (p) from ProductGroupNew as p where p.cmpProductAccountConfigurationId = :productAccountConfigurationId"
    ),

    @NamedQuery(
        name = "ProductGroupNew.findUsingColourGroup",
        query = "SELECT OBJECT(p) FROM ProductGroupNew AS p WHERE p.cmrColourGroup.cmpId = :colourGroupId AND p.cmpState <> 'DELETED'"
    )
}
)
@Entity(name = "ProductGroupNew")
@Table(name = "PRODUCT_GROUP")
public class ProductGroupEntity extends LastModifiedTimestampedScopeStructureEntity implements IScopeStructureLocal, ProductGroup
{
    private Boolean excludeFromProductCleaning;

    private Boolean installmentPlansEnabled;

    private String externalId;

    private Integer clientProfileId;

    private Boolean hideInReportParameters;

    private Boolean excludeFromMemberCount;

    private Boolean inSubscriptionSales;

    private String description;

    private Integer productGroupRanking;

    private Integer productAccountConfigurationId;

    private Boolean showInShop;

    private ColourGroup colourGroup;

    // Inverse side of parentProductGroup: the direct children in the parent/child hierarchy.
    private Collection<ProductGroupEntity> childProductGroups;

    private ProductGroup parentProductGroup;

    // Inverse side of topNode: the per-scope child nodes that point at this group as their top
    // node.
    private Collection<ProductGroupEntity> childNodes;

    // Null on a top node; the findTopNodes query relies on this.
    private ProductGroup topNode;

    private Boolean showOnWeb;

    private Boolean includeInTerminationPolicy;

    private Boolean singleProductInBasket;

    private ProductGroup dimensionProductGroup;

    @Column(name = "SHOW_IN_SHOP")
    protected Boolean getCmpShowInShop()
    {
        return showInShop;
    }

    protected void setCmpShowInShop(Boolean showInShop)
    {
        this.showInShop = showInShop;
    }

    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ProductGroupEntity.class)
    @JoinColumn(name = "TOP_NODE_ID")
    protected ProductGroup getCmrTopNode()
    {
        return topNode;
    }

    protected void setCmrTopNode(ProductGroup topNode)
    {
        this.topNode = topNode;
    }

    // Mapped by cmrTopNode, so the TOP_NODE_ID column is written from the child's side, not
    // through this collection.
    @OneToMany(mappedBy = "cmrTopNode", fetch = FetchType.LAZY)
    protected Collection<ProductGroupEntity> getCmrChildNodes()
    {
        return childNodes;
    }

    protected void setCmrChildNodes(Collection<ProductGroupEntity> childNodes)
    {
        this.childNodes = childNodes;
    }

    // With PERSIST cascaded, persisting this group also persists a parent that is not yet stored.
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ProductGroupEntity.class, cascade =
    {
        CascadeType.REFRESH, CascadeType.PERSIST
    })
    @JoinColumn(name = "PARENT_PRODUCT_GROUP_ID")
    protected ProductGroup getCmrParentProductGroup()
    {
        return parentProductGroup;
    }

    protected void setCmrParentProductGroup(ProductGroup parentProductGroup)
    {
        this.parentProductGroup = parentProductGroup;
    }

    // Mapped by cmrParentProductGroup, so the hierarchy is changed through
    // setCmrParentProductGroup on the child.
    @OneToMany(mappedBy = "cmrParentProductGroup", fetch = FetchType.LAZY)
    protected Collection<ProductGroupEntity> getCmrChildProductGroups()
    {
        return childProductGroups;
    }

    protected void setCmrChildProductGroups(Collection<ProductGroupEntity> childProductGroups)
    {
        this.childProductGroups = childProductGroups;
    }

    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ProductGroupEntity.class)
    @JoinColumn(name = "DIMENSION_PRODUCT_GROUP_ID")
    protected ProductGroup getCmrDimensionProductGroup()
    {
        return dimensionProductGroup;
    }

    protected void setCmrDimensionProductGroup(ProductGroup dimensionProductGroup)
    {
        this.dimensionProductGroup = dimensionProductGroup;
    }

    @Column(name = "PRODUCT_ACCOUNT_CONFIG_ID")
    protected Integer getCmpProductAccountConfigurationId()
    {
        return productAccountConfigurationId;
    }

    protected void setCmpProductAccountConfigurationId(Integer productAccountConfigurationId)
    {
        this.productAccountConfigurationId = productAccountConfigurationId;
    }

    @Column(name = "RANKING")
    protected Integer getCmpProductGroupRanking()
    {
        return productGroupRanking;
    }

    protected void setCmpProductGroupRanking(Integer productGroupRanking)
    {
        this.productGroupRanking = productGroupRanking;
    }

    // REFRESH and PERSIST cascade from this group to its colour group.
    @OneToOne(fetch = FetchType.LAZY, targetEntity = ColourGroupEntity.class, cascade =
    {
        CascadeType.REFRESH, CascadeType.PERSIST
    })
    @JoinColumn(name = "COLOUR_GROUP_ID")
    protected ColourGroup getCmrColourGroup()
    {
        return colourGroup;
    }
    
    protected void setCmrColourGroup(ColourGroup colourGroupLocal)
    {
        this.colourGroup = colourGroupLocal;
    }

    @Column(name = "DESCRIPTION")
    protected String getCmpDescription()
    {
        return description;
    }

    protected void setCmpDescription(String description)
    {
        this.description = description;
    }

    @Column(name = "IN_SUBSCRIPTION_SALES")
    protected Boolean getCmpInSubscriptionSales()
    {
        return inSubscriptionSales;
    }

    protected void setCmpInSubscriptionSales(Boolean inSubscriptionSales)
    {
        this.inSubscriptionSales = inSubscriptionSales;
    }

    @Column(name = "EXCLUDE_FROM_MEMBER_COUNT")
    protected Boolean getCmpExcludeFromMemberCount()
    {
        return excludeFromMemberCount;
    }

    protected void setCmpExcludeFromMemberCount(Boolean exclude)
    {
        this.excludeFromMemberCount = exclude;
    }

    @Column(name = "HIDE_IN_REPORT_PARAMETERS")
    protected Boolean getCmpHideInReportParameters()
    {
        return hideInReportParameters;
    }

    protected void setCmpHideInReportParameters(Boolean exclude)
    {
        this.hideInReportParameters = exclude;
    }

    @Column(name = "CLIENT_PROFILE_ID")
    protected Integer getCmpClientProfileId()
    {
        return clientProfileId;
    }

    protected void setCmpClientProfileId(Integer clientProfileId)
    {
        this.clientProfileId = clientProfileId;
    }

    @Column(name = "EXTERNAL_ID")
    protected String getCmpExternalId()
    {
        return externalId;
    }

    protected void setCmpExternalId(String externalId)
    {
        this.externalId = externalId;
    }

    @Column(name = "EXCLUDE_FROM_PRODUCT_CLEANING")
    protected Boolean getCmpExcludeFromProductCleaning()
    {
        return excludeFromProductCleaning;
    }

    protected void setCmpExcludeFromProductCleaning(Boolean exclude)
    {
        this.excludeFromProductCleaning = exclude;
    }

    @Column(name = "INSTALLMENT_PLANS_ENABLED")
    protected Boolean getCmpInstallmentPlansEnabled()
    {
        return installmentPlansEnabled;
    }

    protected void setCmpInstallmentPlansEnabled(Boolean installmentPlansEnabled)
    {
        this.installmentPlansEnabled = installmentPlansEnabled;
    }

    @Column(name = "SINGLE_PRODUCT_IN_BASKET")
    protected Boolean getCmpSingleProductInBasket()
    {
        return singleProductInBasket;
    }

    protected void setCmpSingleProductInBasket(Boolean singleProductInBasket)
    {
        this.singleProductInBasket = singleProductInBasket;
    }

    @Column(name = "SHOW_ON_WEB")
    protected Boolean getShowOnWeb()
    {
        return showOnWeb;
    }

    protected void setShowOnWeb(Boolean showOnWeb)
    {
        this.showOnWeb = showOnWeb;
    }

    @Column(name = "INCLUDE_IN_TERMINATION_POLICY")
    protected Boolean getIncludeInTerminationPolicy()
    {
        return includeInTerminationPolicy;
    }

    protected void setIncludeInTerminationPolicy(Boolean includeInTerminationPolicy)
    {
        this.includeInTerminationPolicy = includeInTerminationPolicy;
    }

    // Copies only column values; relations are set in ejbPostCreate, after the row exists.
    public Integer ejbCreate(ProductGroupCreateDTO productGroupCreateDTO)
    {
        commonCreate(productGroupCreateDTO);

        setCmpShowInShop(productGroupCreateDTO.getShowInShop());
        setCmpProductAccountConfigurationId(productGroupCreateDTO.getProductAccountConfigurationId());
        setCmpDescription(productGroupCreateDTO.getDescription());
        setCmpInSubscriptionSales(productGroupCreateDTO.getInSubscriptionSales());
        // Ranking is kept only on a group without a top node: with topNodeID 5 and ranking 3, the
        // stored ranking is null.
        setCmpProductGroupRanking(productGroupCreateDTO.getTopNodeID() == null ? productGroupCreateDTO.getRanking() : null);
        setCmpHideInReportParameters(productGroupCreateDTO.isHiddenInReportParameters());
        // These three flags are stored as true or false, never null, since Boolean.TRUE.equals
        // maps null to false; the other Boolean columns keep whatever the DTO holds, null
        // included.
        setCmpExcludeFromMemberCount(Boolean.TRUE.equals(productGroupCreateDTO.getExcludeFromMemberCount()));
        setCmpClientProfileId(productGroupCreateDTO.getClientProfileId());
        setCmpExternalId(productGroupCreateDTO.getExternalId());
        setCmpExcludeFromProductCleaning(Boolean.TRUE.equals(productGroupCreateDTO.isExcludedFromProductCleaning()));
        setCmpInstallmentPlansEnabled(Boolean.TRUE.equals(productGroupCreateDTO.isInstallmentPlansEnabled()));
        setCmpSingleProductInBasket(productGroupCreateDTO.getSingleProductInBasket());
        setShowOnWeb(productGroupCreateDTO.getShowOnWeb());
        setIncludeInTerminationPolicy(productGroupCreateDTO.getIncludeInTerminationPolicy());
        setLastModifiedNow();
        return null;
    }

    // Sets the relations from the same DTO passed to ejbCreate. A key that finds no row raises
    // ObjectNotFoundException, which is rethrown as EJBException.
    public void ejbPostCreate(ProductGroupCreateDTO productGroupCreateDTO)
    {
        commonPostCreate(productGroupCreateDTO);

        try
        {
            // A null colour group DTO clears the colour group.
            setColourGroup(productGroupCreateDTO.getColourGroupDTO() == null ? null : productGroupCreateDTO.getColourGroupDTO().getKey());

            if (productGroupCreateDTO.getTopNodeID() == null)
            {
                // A group without a top node gets parent and dimension links;
                // setParentProductGroup also checks for cycles and clears the caches.
                setParentProductGroup(productGroupCreateDTO.getParentProductGroupKey());
                setDimensionProductGroup(productGroupCreateDTO.getDimensionProductGroupKey());

            }
            else
            {
                // A group with a top node gets no parent or dimension link. The top node must
                // exist, and the query then finds groups in this scope that share this top node.
                ProductGroup topNode = ProductGroupUtil.getLocalHome().findByPrimaryKey(productGroupCreateDTO.getTopNodeID());
                setCmrTopNode(topNode);

                Collection<? extends ProductGroup> productGroups = ProductGroupUtil.getLocalHome().findByScopeAndTopNode(getCmpScopeType(),
                        getCmpScopeId(), topNode);

                // productGroup does not exist in this scope and
                // topnode does not belong to this scope
                if (productGroups.size() > 1 || topNode.getScope().equals(getScope()))
                {
                    throw new OverrideAlreadyExistsException();
                }
            }
        }
        catch (ObjectNotFoundException fx)
        {
            throw new EJBException(fx);
        }
    }

    // Tells the inherited entity code which integer sequence belongs to product groups.
    @Override
    @Transient
    protected IntegerSequenceType getSequenceType()
    {
        return IntegerSequenceType.PRODUCT_GROUP;
    }

    // Builds a ProductGroupDTO from the stored columns. A null ranking becomes 0, and a null
    // showOnWeb becomes false. The other Booleans are passed as stored, so they may be null.
    @Override
    @Transient
    public ProductGroupDTO getDTO()
    {
        ProductGroupDTO productGroupDTO = new ProductGroupDTO(getPk());
        productGroupDTO.setScope(getScope());

        ProductGroup topNode = getCmrTopNode();
        // Only the top node's key goes into the DTO, not the node itself; it is null for a top
        // node.
        productGroupDTO.setTopNodeID((topNode == null ? null : (Integer) topNode.getPrimaryKey_2()));

        productGroupDTO.setName(getCmpName());
        productGroupDTO.setRanking(getCmpProductGroupRanking() == null ? 0 : getCmpProductGroupRanking());
        productGroupDTO.setState(getState());
        productGroupDTO.setExternalId(getCmpExternalId());
        productGroupDTO.setShowInShop(getCmpShowInShop());
        productGroupDTO.setProductAccountConfigurationId(getCmpProductAccountConfigurationId());
        ColourGroupDTO colourGroupDTO = null;
        if (getColourGroup() != null)
        {
        	// The colour group DTO is read from ColourGroupCache, keyed by the colour group's key
        	// and this group's scope, rather than built from the linked entity.
        	colourGroupDTO = ColourGroupCache.getInstance().get((Integer)getColourGroup().getPrimaryKey_2(), getScope());
        }
        
        productGroupDTO.setColourGroupDTO(colourGroupDTO);
        productGroupDTO.setDescription(getCmpDescription());
        productGroupDTO.setInSubscriptionSales(getCmpInSubscriptionSales());
        productGroupDTO.setHideInReportParameters(getCmpHideInReportParameters());
        productGroupDTO.setExcludeFromMemberCount(getCmpExcludeFromMemberCount());
        // Only a top node carries parent, dimension and child keys; a child node's DTO leaves them
        // unset.
        if (isTopNode())
        {
            productGroupDTO.setParentProductGroupKey(getCmrParentProductGroup() == null ? null : (Integer) getCmrParentProductGroup()
                    .getPrimaryKey_2());
            productGroupDTO.setDimensionProductGroupKey(getCmrDimensionProductGroup() == null ? null : (Integer) getCmrDimensionProductGroup()
                    .getPrimaryKey_2());
            productGroupDTO.setChildProductGroupKeys(getChildProductGroupKeys());
        }
        productGroupDTO.setClientProfileId(getCmpClientProfileId());
        productGroupDTO.setExcludeFromProductCleaning(getCmpExcludeFromProductCleaning());
        productGroupDTO.setInstallmentPlansEnabled(getCmpInstallmentPlansEnabled());
        productGroupDTO.setSingleProductInBasket(getCmpSingleProductInBasket());
        productGroupDTO.setShowOnWeb(BooleanUtils.toBooleanDefaultIfNull(getShowOnWeb(), false));
        productGroupDTO.setIncludeInTerminationPolicy(getIncludeInTerminationPolicy());
        return productGroupDTO;
    }

    /**
     * @return a HashSet<Integer> containing local PK's
     * 
     */
    @Transient
    private Set<Integer> getChildProductGroupKeys()
    {
        Set<Integer> childProductGroupKeys = new HashSet<Integer>();
        childProductGroupKeys.add(getPk());

        for (ProductGroupEntity childProductGroup : getCmrChildProductGroups())
        {
            // recursive, get all child keys
            childProductGroupKeys.addAll(ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(childProductGroup.getPrimaryKey_3()));
        }

        return childProductGroupKeys;
    }

    // Applies an update DTO. Name, ranking, colour group and the column values are always written.
    // Parent, dimension and translations change only when this is a top node. Unlike ejbCreate,
    // the ranking is written for child nodes as well.
    @Override
    public void update(ProductGroupUpdateDTO productGroupUpdateDTO)
    {
        setCmpName(productGroupUpdateDTO.getName());

        if (isTopNode())
        {
            setParentProductGroup(productGroupUpdateDTO.getParentProductGroupKey());
            setDimensionProductGroup(productGroupUpdateDTO.getDimensionProductGroupKey());
            TranslationService service = ServiceLookup.byType(TranslationService.class);
            service.updateTranslations(productGroupUpdateDTO);
        }

        setCmpShowInShop(productGroupUpdateDTO.getShowInShop());
        setCmpProductAccountConfigurationId(productGroupUpdateDTO.getProductAccountConfigurationId());
        setCmpProductGroupRanking(productGroupUpdateDTO.getRanking());

        // A null colour group DTO clears the link.
        setColourGroup(productGroupUpdateDTO.getColourGroupDTO() != null ? 
        		productGroupUpdateDTO.getColourGroupDTO().getKey() : null);
        
        setCmpDescription(productGroupUpdateDTO.getDescription());
        setCmpInSubscriptionSales(productGroupUpdateDTO.getInSubscriptionSales());
        setCmpHideInReportParameters(productGroupUpdateDTO.isHiddenInReportParameters());
        setCmpExcludeFromMemberCount(Boolean.TRUE.equals(productGroupUpdateDTO.getExcludeFromMemberCount()));
        setCmpClientProfileId(productGroupUpdateDTO.getClientProfileId());
        setCmpExternalId(productGroupUpdateDTO.getExternalId());
        // Cleaning exclusion and installment plans are stored as the DTO returns them, without the
        // Boolean.TRUE.equals step that ejbCreate uses for them.
        setCmpExcludeFromProductCleaning(productGroupUpdateDTO.isExcludedFromProductCleaning());
        setCmpInstallmentPlansEnabled(productGroupUpdateDTO.isInstallmentPlansEnabled());
        setCmpSingleProductInBasket(productGroupUpdateDTO.getSingleProductInBasket());
        setShowOnWeb(productGroupUpdateDTO.getShowOnWeb());
        setIncludeInTerminationPolicy(productGroupUpdateDTO.getIncludeInTerminationPolicy());
        setLastModifiedNow();
    }

    // A null key clears the dimension group; a key that finds no row raises EJBException.
    private void setDimensionProductGroup(Integer dimensionProductGroupKey)
    {
        try
        {
            if (dimensionProductGroupKey == null)
            {
                setCmrDimensionProductGroup(null);
            }
            else
            {
                ProductGroup dimensionProductGroup = ProductGroupUtil.getLocalHome().findByPrimaryKey(dimensionProductGroupKey);
                setCmrDimensionProductGroup(dimensionProductGroup);
            }
        }
        catch (ObjectNotFoundException fx)
        {
            throw new javax.ejb.EJBException(fx);
        }
    }

    @Override
    @Transient
    public Collection<ProductGroupEntity> getChildProductGroups()
    {
        return getCmrChildProductGroups();
    }

    @Override
    @Transient
    public ProductGroup getParentProductGroup()
    {
        return getCmrParentProductGroup();
    }

    @Override
    @Transient
    public ProductGroup getDimensionProductGroup()
    {
        return getCmrDimensionProductGroup();
    }

    /**
     * Updates local ProductGroup cache.
     * 
     * @throws EJBException
     */
    private void setParentProductGroup(Integer parentProductGroupKey)
    {
        ProductGroup oldParentProductGroup = getCmrParentProductGroup();

        try
        {
            if (parentProductGroupKey == null)
            {
                setCmrParentProductGroup(null);
            }
            else
            {
                ProductGroup parentProductGroup = ProductGroupUtil.getLocalHome().findByPrimaryKey(parentProductGroupKey);
                setCmrParentProductGroup(parentProductGroup);

                // move up the parents checking for circularity
                while (parentProductGroup != null)
                {
                    if (parentProductGroup.getPrimaryKey_2().equals(getPk()))
                    {
                        throw new EJBException("Circularity in parent product groups!");
                    }
                    parentProductGroup = parentProductGroup.getParentProductGroup();
                }
            }
        }
        catch (ObjectNotFoundException fx)
        {
            throw new javax.ejb.EJBException(fx);
        }

        // update the cache
        flushChildrenCache(oldParentProductGroup);
        flushChildrenCache(getCmrParentProductGroup());
        flushParentCache();
    }

    // A null key clears the colour group; a key that finds no row raises EJBException.
    private void setColourGroup(Integer colourGroupKey)
    {
        try
        {
            ColourGroup colourGroupLocal = null;
            
            if (colourGroupKey != null)
            {
                colourGroupLocal = ColourGroupUtil.getLocalHome().findByPrimaryKey(colourGroupKey);
            }
            
            setCmrColourGroup(colourGroupLocal);
        }
        catch (ObjectNotFoundException fx)
        {
            throw new javax.ejb.EJBException(fx);
        }
    }

    @Override
    @Transient
    public ColourGroup getColourGroup()
    {
        return getCmrColourGroup();
    }

    /**
     * Flush ProductsGroups children cache. Flushes the children it self and it's parents children.
     * 
     * @param productGroup
     */
    private void flushChildrenCache(ProductGroup productGroup)
    {
        if (productGroup != null)
        {
            ProductGroupChildrenCache.getInstance().flush((Integer) productGroup.getPrimaryKey_2());
            flushChildrenCache(productGroup.getParentProductGroup());
        }
    }

    // Flushes the parents cache entry for each key from getChildProductGroupKeys, this group
    // included.
    private void flushParentCache()
    {
        for (Integer childProductGroupKey : getChildProductGroupKeys())
        {
            ProductGroupParentsCache.getInstance().flush(childProductGroupKey);
        }
    }

    @Override
    @Transient
    public IScopeStructureLocal getTopNode()
    {
        return getCmrTopNode();
    }

    @Override
    @Transient
    public Collection<ProductGroupEntity> getChildNodes()
    {
        return getCmrChildNodes();
    }

    // The key of this group's tree root: its own key for a top node, otherwise its top node's key.
    @Override
    @Transient
    public int getRootKey()
    {
        if (isTopNode())
        {
            return getPrimaryKey_3();
        }
        else
        {
            return (Integer)getCmrTopNode().getPrimaryKey_2();
        }
    }

    // Builds the full view of a top node and all its child nodes; it throws EJBException on a
    // child node.
    @Override
    @Transient
    public FullProductGroupDTO getFullDTO()
    {
        if (!isTopNode())
        {
            throw new EJBException("Should only be called on the top node");
        }

        FullProductGroupDTO fullDTO = new FullProductGroupDTO(getPk());
        // This DTO is only used as the source of the client profile copied onto each child below.
        ProductGroupDTO topNodeDTO = getDTO();

        Collection<? extends ProductGroup> subProductGroups = getCmrChildNodes();
        for (ProductGroup subProductGroup : subProductGroups)
        {
            ProductGroupDTO dto = subProductGroup.getDTO();

            // Set the client profile ID
            // on all child nodes. This is needed
            // for rules to be able to use the attribute
            dto.setClientProfileId(topNodeDTO.getClientProfileId());

            fullDTO.putNode(dto);
        }
        // The top node's own DTO is added last, after all its child nodes.
        fullDTO.putNode(getDTO());
        return fullDTO;
    }

    @Override
    @Transient
    public String getExternalId()
    {
        return getCmpExternalId();
    }

    @Override
    public void setExternalId(String externalId)
    {
        setCmpExternalId(externalId);
    }

    // Unboxes the stored Boolean, so a null column throws NullPointerException.
    @Transient
    public boolean isSingleProductInBasket()
    {
        return getCmpSingleProductInBasket();
    }

    // Unboxes the stored Boolean. ejbCreate stores it as non-null, but update writes whatever the
    // DTO returns.
    @Override
    @Transient
    public boolean isInstallmentPlanEnabled()
    {
        return getCmpInstallmentPlansEnabled();
    }

    @Override
    @Transient
    public ProductGroupKey getProductGroupKey()
    {
        return ProductGroupKey.of(getPk());
    }

    @Override
    @Transient
    public String getDescription()
    {
        return getCmpDescription();
    }
}
