/*
 * A master product register entry: keyed, master-scoped and last-modified timestamped. It either
 * defines a product or overrides a definition, as isDefinition and isOverride report. It updates
 * from a product interface, loads that product according to MasterProductLoadOptions, and keeps
 * cached price, name, external id and type alongside. Availability, privilege grants, product
 * groups, contract template, web sales description and definition state are also read from it.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.product.BaseProductOverrideData;
import com.dorviren.clublead.server.product.ProductAvailability;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.clublead.server.product.ProductGroup;
import com.dorviren.server.product.MasterProductRegisterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.MasterScoped;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.templates.TemplateTO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

public interface MasterProductRegister extends KeyedEntity<Integer>, MasterScoped, LastModifiedTimestamped {

    /**
     * Rejects a global id that is blocked or already defined, through the two declared exceptions.
     */
    public void update(MasterProductInterface product)
            throws GlobalIdIsBlockedException, GlobalIdAlreadyDefinedException;

    public PrivilegeGranter getGranter();

    public MasterProductInterface getProduct(MasterProductLoadOptions loadOptions);

    /**
     * Sets both cached values in one call. getCachedProductPrice reads the price back.
     */
    public void setCachedPrices(BigDecimal price, BigDecimal costPrice);

    public Collection<? extends MasterProductRegister> getProductOverrides();

    public ScopeList getAvailability();

    public Collection<? extends ProductAvailability> getProductAvailabilities();

    public boolean getOldAvailable();

    public String getGlobalId();

    @Override
    public Scope getScope();

    public void moveUp(Tree tree);

    public Integer getPk();

    public MasterProductRegisterTO getMasterProductRegisterTO();

    public boolean isUseContractTemplate();

    public TemplateTO getContractTemplate();

    public String getCachedProductName();

    public String getCachedExternalId();

    public DefinitionState getState();

    public void setState(DefinitionState state);

    public Integer getDefinitionKey();

    public ProductType getCachedProductType();

    public boolean isOverride();

    /**
     * Gives the definition entry behind this entry, and pairs with isOverride and isDefinition.
     */
    public MasterProductRegister getProductDefinition();

    public ProductDefinitionData getProductDefinitionData();

    public Collection<ProductGroup> getProductGroups();

    /**
     * Takes only the override data. updateDefinition below takes definition data and base override
     * data together.
     */
    public void updateOverride(BaseProductOverrideData productOverrideData);

    public void updateDefinition(ProductDefinitionData definitionData, BaseProductOverrideData baseProductOverrideData);

    public String getInfoText();

    public boolean isDefinition();

    public BaseProductOverrideData getProductOverrideData();

    public List<PrivilegeGrantDTO> getPrivilegeGrants();

    public BigDecimal getCachedProductPrice();

    public void setHasFuturePriceChange(boolean hasFuturePriceChange);

    public SubscriptionClearingHouseTypeRestriction getClearingHouseTypeRestriction();

    public void updateLastModified();

    public ProductGroup getPrimaryProductGroup();

    /**
     * Takes the group's integer id, while getPrimaryProductGroup returns the group object.
     */
    public void setPrimaryProductGroup(Integer primaryProductGroupId);

    /**
     * Uses Guava's Optional, which is absent when the entry has no web sales description.
     */
    public Optional<WebSalesDescription> getWebSalesDescription();
    
    public MasterProductRegisterKey getMasterProductRegisterDefinitionKey();

}
