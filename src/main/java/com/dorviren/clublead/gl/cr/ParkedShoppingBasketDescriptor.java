package com.dorviren.clublead.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketOrigin;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Parked shopping session descriptor
 */
public class ParkedShoppingBasketDescriptor implements Serializable {

    /**
     * Instances are Serializable, so changing fields without keeping this value compatible breaks
     * reading descriptors written by another build.
     */
    private static final long serialVersionUID = 6505340620780733813L;

    private final int shoppingBasketId;

    /**
     * Not final and has a setter. It is left out of equals, hashCode and toString, so changing it
     * after the descriptor is put in a hash set or map does not move it.
     */
    private @Nullable String externalId;

    private Integer version;

    private final @NonNull ShoppingBasketStatus shoppingBasketStatus;

    private final long modifiedTime;

    private final CenterKey centerKey;

    private final List<String> personNames;

    private final BigDecimal amount;

    private final @NonNull List<FederatedIntegerKey> personKeys;

    private final @Nullable ConfigurablePaymentMethodDTO configurablePaymentMethod;

    private final Map<SimpleProductDTO, Integer> content;

    private final @Nullable ShoppingBasketOrigin origin;

    /**
     * The key of the employee writing the shopping basket. The employeeKey can be <code>null</code>, if
     * <ul>
     * <li>The basket was imported from old versions of the system, without employee values
     * <li>The basket was created from a remote system, such as a payment terminal
     * </ul>
     */
    private final @Nullable FederatedIntegerKey employeeKey;

    /**
     * The name of the employee writing the shopping basket. The employeeName can be <code>null</code>, if
     * <ul>
     * <li>The basket was imported from old versions of the system, without employee values
     * <li>The basket was created from a remote system, such as a payment terminal
     * </ul>
     */
    private final @Nullable String employeeName;

    /**
     * Constructor
     * 
     * @param shoppingBasketId The key of the shopping session
     * @param shoppingBasketStatus The status of the shopping session
     * @param modifiedTime The time the shopping session was modified
     * @param centerKey The center where the shopping session was created
     * @param personKeys The keys of persons included in the shopping session
     * @param personNames The names of persons included in the shopping session
     * @param amount The amount to be paid
     * @param configurablePaymentMethod The payment method used
     * @param content The product content of the shopping session
     * @param externalId the external ID
     * @param version The version
     * @param origin The origin of the shopping session (point of sale / webshop / etc.)
     * @param employeeKey The employee key of the employee writing the shopping basket
     * @param employeeName The employee name of the employee writing the shopping basket
     */
    public ParkedShoppingBasketDescriptor(int shoppingBasketId, @NonNull ShoppingBasketStatus shoppingBasketStatus, long modifiedTime,
            CenterKey centerKey, @NonNull List<FederatedIntegerKey> personKeys, List<String> personNames, BigDecimal amount,
            @Nullable ConfigurablePaymentMethodDTO configurablePaymentMethod, Map<SimpleProductDTO, Integer> content,
            @Nullable String externalId, @Nullable Integer version, @Nullable ShoppingBasketOrigin origin, @Nullable FederatedIntegerKey employeeKey, @Nullable String employeeName) {
        super();
        this.shoppingBasketId = shoppingBasketId;
        this.shoppingBasketStatus = shoppingBasketStatus;
        this.modifiedTime = modifiedTime;
        // The lists and the map are stored as passed, without copying here, and the getters hand
        // back the same objects. A caller that mutates them changes this descriptor's equals and
        // hashCode result.
        this.personKeys = personKeys;
        this.personNames = personNames;
        this.amount = amount;
        this.centerKey = centerKey;
        this.configurablePaymentMethod = configurablePaymentMethod;
        this.content = content;
        this.externalId = externalId;
        this.version = version;
        this.origin = origin;
        this.employeeKey = employeeKey;
        this.employeeName = employeeName;
    }

    /**
     * Returns the key of the shopping session
     * 
     * @return The key of the shopping session
     */
    public int getShoppingBasketId() {
        return shoppingBasketId;
    }

    /**
     * Returns the amount
     * 
     * @return The amount
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Returns the center key
     * 
     * @return The center key
     */
    public CenterKey getCenterKey() {
        return centerKey;
    }

    /**
     * Returns whether a given person is included in the shopping session
     * 
     * @param personKey The key of the given person
     * 
     * @return <code>true</code> if the person is included, <code>false</code> otherwise
     */
    public boolean isPersonContained(FederatedIntegerKey personKey) {
        // This relies on FederatedIntegerKey.equals, so the key must equal, not be identical to,
        // one held in personKeys.
        return personKeys.contains(personKey);
    }

    /**
     * Returns the shopping session status
     * 
     * @return The shopping session status
     */
    public @NonNull ShoppingBasketStatus getShoppingBasketStatus() {
        return shoppingBasketStatus;
    }

    /**
     * Returns the persons contained
     * 
     * @return The persons
     */
    public @NonNull List<FederatedIntegerKey> getPersonKeys() {
        return personKeys;
    }

    /**
     * Returns the content
     * 
     * @return The content
     */
    public Map<SimpleProductDTO, Integer> getContent() {
        return content;
    }

    /**
     * Returns the person names
     * 
     * @return The person names
     */
    public List<String> getPersonNames() {
        return personNames;
    }

    /**
     * Returns the payment method
     * 
     * @return The payment method
     */
    public @Nullable ConfigurablePaymentMethodDTO getConfigurablePaymentMethod() {
        return configurablePaymentMethod;
    }

    /**
     * Returns the payment method name
     * 
     * @return The payment method name
     */
    public @Nullable String getConfigurablePaymentMethodName() {
        // Returns null when no payment method is set, and also when the method's own name is null.
        return configurablePaymentMethod != null ? configurablePaymentMethod.getName() : null;
    }

    /**
     * Returns the last modified time
     * 
     * @return The last modified time
     */
    public long getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Returns the external ID
     * 
     * @return The external ID
     */
    public @Nullable String getExternalId() {
        return externalId;
    }

    /**
     * Sets the external identifier
     * 
     * @param externalId The external identifier
     */
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * Returns the version No. of the shopping basket
     * 
     * @return The version
     */
    public Integer getVersion() {
        return version;
    }

    /**
     * Sets the version No. of the shopping basket
     * 
     * @param version The shopping order version
     */
    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Returns the origin of the shopping basket
     *
     * @return The origin
     */
    public @Nullable ShoppingBasketOrigin getOrigin() {
        return origin;
    }

    /**
     * @return The key of the employee writing the shopping basket. The employeeKey can be <code>null</code>, if
     * <ul>
     * <li>The basket was imported from old versions of the system, without employee values
     * <li>The basket was created from a remote system, such as a payment terminal
     * </ul>
     */
    public @Nullable FederatedIntegerKey getEmployeeKey() {
        return employeeKey;
    }

    /**
     * @return The name of the employee writing the shopping basket. The employee name can be <code>null</code>, if
     * <ul>
     * <li>The basket was imported from old versions of the system, without employee values
     * <li>The basket was created from a remote system, such as a payment terminal
     * </ul>
     */
    public @Nullable String getEmployeeName() {
        return employeeName;
    }

    /**
     * @return A reference to the shopping basket
     */
    public @NonNull ShoppingBasketReference getShoppingBasketReference() {
        // A new reference and key are built on every call from the int id. Callers must not rely
        // on identity between calls.
        return new ShoppingBasketReference(new ShoppingBasketKey(Integer.valueOf(shoppingBasketId)));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The personNames list is labelled "persons". externalId and version are not shown.
        return MoreObjects.toStringHelper(this)
                .add("shoppingBasketId", shoppingBasketId)
                .add("shoppingBasketStatus", shoppingBasketStatus)
                .add("modifiedTime", modifiedTime)
                .add("centerKey", centerKey)
                .add("persons", personNames)
                .add("amount", amount)
                .add("personKeys", personKeys)
                .add("configurablePaymentMethod", configurablePaymentMethod)
                .add("content", content)
                .add("origin", origin)
                .add("employeeKey", employeeKey)
                .add("employeeName", employeeName)
                .toString();
    }

    @Override
    public int hashCode() {
        // Must list the same fields that equals compares. externalId and version are deliberately
        // absent from both.
        return Objects.hash(shoppingBasketId, shoppingBasketStatus, modifiedTime, centerKey,
                personNames, amount, personKeys, configurablePaymentMethod, content, origin, employeeKey, employeeName);
    }

    @Override
    public boolean equals(Object object) {
        // Uses instanceof rather than a class check, so an instance of a subclass with equal
        // fields compares equal.
        if (object instanceof ParkedShoppingBasketDescriptor) {
            ParkedShoppingBasketDescriptor that = (ParkedShoppingBasketDescriptor) object;
            // modifiedTime is compared by boxed value, so two equal long timestamps match. The id
            // is compared as a primitive.
            return this.shoppingBasketId == that.shoppingBasketId
                    && Objects.equals(this.shoppingBasketStatus, that.shoppingBasketStatus)
                    && Objects.equals(this.modifiedTime, that.modifiedTime)
                    && Objects.equals(this.centerKey, that.centerKey)
                    && Objects.equals(this.personNames, that.personNames)
                    && Objects.equals(this.amount, that.amount)
                    && Objects.equals(this.personKeys, that.personKeys)
                    && Objects.equals(this.configurablePaymentMethod, that.configurablePaymentMethod)
                    && Objects.equals(this.content, that.content)
                    && Objects.equals(this.origin, that.origin)
                    && Objects.equals(this.employeeKey, that.employeeKey)
                    && Objects.equals(this.employeeName, that.employeeName);
        }
        return false;
    }

}
