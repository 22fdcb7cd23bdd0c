/*
 * Product DTO that describes either a subscription add-on or a main subscription, chosen by a
 * single flag. It also holds the main subscription product it links to (global id, key and name),
 * a product restriction, privilege grants, an info text and a contract template. Constructors copy
 * from the various product interfaces, but only the local add-on one also copies the main
 * subscription key. clone copies the restriction and the main key separately. equals and hashCode
 * leave out the info text and both contract template fields.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.AddOnProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalAddOnProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterAddOnProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.ProductInterface;
import dk.talnotia.eclub.templates.TemplateTO;

import java.util.List;
import java.util.Objects;

public class SubscriptionAddOnProductDTO extends ProductDTO implements MasterAddOnProductInterface,
        LocalAddOnProductInterface {

    /**
     * Defaults to true, so a new instance is an add-on until it is marked as a main subscription.
     * This one flag backs both isAddOn and isMainSubscription, so they always disagree.
     */
    private boolean isAddOnSubscription = true;
    private String mainSubscriptionProductGlobalId;
    private FederatedIntegerKey mainSubscriptionProductKey;
    private String mainSubscriptionProductName;
    private ProductRestrictionDTO productRestriction;
    private List<PrivilegeGrantDTO> privilegeGrants;
    private String infoText;
    private boolean useContractTemplate;
    private TemplateTO contractTemplate;

    public SubscriptionAddOnProductDTO(FederatedIntegerKey localProductKey, String name) {
        super(localProductKey, name);

    }

    public SubscriptionAddOnProductDTO(String globalId, String name) {
        super(globalId, name);

    }

    public SubscriptionAddOnProductDTO() {

    }

    @Override
    public Object clone() {
        // After super.clone, the restriction and the main subscription key are replaced with the
        // results of clone and validCopy. The privilege grant list and the contract template are
        // not handled here.
        SubscriptionAddOnProductDTO clone = (SubscriptionAddOnProductDTO) super.clone();
        if (this.productRestriction != null) {
            clone.productRestriction = (ProductRestrictionDTO) this.productRestriction.clone();
        }
        if (this.mainSubscriptionProductKey != null) {
            clone.mainSubscriptionProductKey = FederatedIntegerKey.validCopy(this.mainSubscriptionProductKey);
        }

        return clone;
    }

    @Override
    public int hashCode() {
        // Does not call super.hashCode. It hashes only fields that equals also compares, so equal
        // instances still get equal hashes.
        return Objects.hash(isAddOnSubscription, mainSubscriptionProductGlobalId, mainSubscriptionProductKey,
                mainSubscriptionProductName, productRestriction, privilegeGrants);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubscriptionAddOnProductDTO)) {
            return false;
        }
        SubscriptionAddOnProductDTO addOn = (SubscriptionAddOnProductDTO) o;
        // Compares the ProductDTO fields first, then the add-on fields below.
        if (!super.equals(o)) {
            return false;
        }

        boolean eq = isAddOnSubscription == addOn.isAddOnSubscription;
        eq = eq && Objects.equals(mainSubscriptionProductGlobalId, addOn.mainSubscriptionProductGlobalId);
        eq = eq && Objects.equals(mainSubscriptionProductKey, addOn.mainSubscriptionProductKey);
        eq = eq && Objects.equals(mainSubscriptionProductName, addOn.mainSubscriptionProductName);
        eq = eq && Objects.equals(productRestriction, addOn.productRestriction);
        eq = eq && Objects.equals(privilegeGrants, addOn.privilegeGrants);

        return eq;
    }


    /**
     * Sets only the ProductDTO fields; the add-on fields keep their defaults, with the flag left
     * at true.
     */
    public SubscriptionAddOnProductDTO(LocalProductInterface product) {
        super(product);
    }

    public SubscriptionAddOnProductDTO(MasterProductInterface product) {
        super(product);
    }


    /**
     * Copies the main subscription global id and name, the info text, the add-on flag and a clone
     * of the restriction. The main subscription key, privilege grants and contract template are
     * left unset.
     */
    public SubscriptionAddOnProductDTO(AddOnProductInterface product) {
        super(product);
        this.mainSubscriptionProductGlobalId = product.getMainSubscriptionProductGlobalId();
        this.mainSubscriptionProductName = product.getMainSubscriptionProductName();
        this.infoText = product.getInfoText();
        this.isAddOnSubscription = product.isAddOn();
        if (product.getProductRestriction() != null) {
            // The clone result is cast to ProductRestrictionDTO before it is stored.
            this.productRestriction = (ProductRestrictionDTO) product.getProductRestriction()
                    .clone();
        }
    }

    public SubscriptionAddOnProductDTO(LocalAddOnProductInterface product) throws CloneNotSupportedException {
        // The cast selects the AddOnProductInterface constructor. Only the local interface
        // supplies the main subscription key, which is added after it.
        this((AddOnProductInterface) product);
        if (product.getMainSubscriptionProductKey() != null) {
            this.mainSubscriptionProductKey = FederatedIntegerKey
                    .validCopy(product.getMainSubscriptionProductKey());
        }
    }

    /**
     * The cast selects the AddOnProductInterface constructor, which copies the add-on fields.
     */
    public SubscriptionAddOnProductDTO(MasterAddOnProductInterface product) throws CloneNotSupportedException {
        // Unlike the local add-on constructor, no main subscription product key is copied, so it
        // stays null.
        this((AddOnProductInterface) product);
    }


    /**
     * {@inheritDoc}
     */

    @Override
    public ProductRestrictionDTO getProductRestriction() {
        return productRestriction;
    }

    @Override
    public void setProductRestriction(ProductRestrictionDTO dto) {
        this.productRestriction = dto;
    }

    @Override
    public boolean isMainSubscription() {
        return !isAddOn();
    }

    @Override
    public boolean isAddOn() {
        return isAddOnSubscription;
    }

    @Override
    public void setMainSubscription(boolean isMainSubscription) {
        // Stores the inverse, so setMainSubscription(false) marks the product as an add-on.
        this.isAddOnSubscription = !isMainSubscription;
    }

    @Override
    public void setAddOnSubscription(boolean isAddOnSubscription) {
        this.isAddOnSubscription = isAddOnSubscription;
    }

    /**
     * Only the restriction is validated, and a null restriction passes.
     */
    public void validate() {
        if (productRestriction != null) {
            productRestriction.validate();
        }
    }

    @Override
    public FederatedIntegerKey getMainSubscriptionProductKey() {
        return mainSubscriptionProductKey;
    }

    @Override
    public void setMainSubscriptionProductKey(FederatedIntegerKey key) {
        this.mainSubscriptionProductKey = key;
    }

    @Override
    public final List<PrivilegeGrantDTO> getPrivilegeGrants() {
        return privilegeGrants;
    }

    @Override
    public final void setPrivilegeGrants(List<PrivilegeGrantDTO> privilegeGrants) {
        this.privilegeGrants = privilegeGrants;
    }

    @Override
    public String getInfoText() {
        return infoText;
    }

    @Override
    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    @Override
    public String toString() {
        // Adds the restriction, the grants and the flag to the parent's text. The main
        // subscription fields, info text and template are not shown.
        StringBuffer bf = new StringBuffer(super.toString());
        bf.append(" productRestriction=\"" + productRestriction + "\"");
        bf.append(" privilegeGrants=\"" + privilegeGrants + "\"");
        bf.append(" isAddonSubscription=\"" + isAddOnSubscription + "\"");
        return bf.toString();
    }

    @Override
    public String getMainSubscriptionProductName() {
        return this.mainSubscriptionProductName;
    }

    @Override
    public void setMainSubscriptionProductName(String name) {
        this.mainSubscriptionProductName = name;
    }

    @Override
    public String getMainSubscriptionProductGlobalId() {
        return this.mainSubscriptionProductGlobalId;
    }

    @Override
    public void setMainSubscriptionProductGlobalId(String id) {
        this.mainSubscriptionProductGlobalId = id;

    }

    @Override
    public boolean isUseContractTemplate() {
        return this.useContractTemplate;
    }

    @Override
    public void setUseContractTemplate(boolean useContractTemplate) {
        this.useContractTemplate = useContractTemplate;
    }

    @Override
    public TemplateTO getContractTemplate() {
        return this.contractTemplate;
    }

    @Override
    public void setContractTemplate(TemplateTO contractTemplate) {
        this.contractTemplate = contractTemplate;
    }
}
