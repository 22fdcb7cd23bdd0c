/*
 * Serializable snapshot of one clipcard that implements ClipcardInfo, built from a key, product
 * name, center, clip counts, validity, state and optional links. The constructor rejects null for
 * most arguments and unwraps the optional end date into a nullable field. Lookups use the clipcard
 * key alone as identity, while equals and hashCode compare a wider set of fields. A parent
 * aggregate can be attached after construction; it is the only field with a setter.
 */
package dk.talnotia.eclub.subscription;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class ClipcardInfoDTO implements ClipcardInfo, Serializable {
    private static final long serialVersionUID = -2270015605355064631L;

    private final ClipcardKey clipcardKey;
    private final String productName;
    private final CenterInfo centerInfo;
    private final String assignedStaff;
    private final int clipsLeft;
    private final int initialClips;
    private final SimpleDateTime validFrom;
    /**
     * Null when the clipcard has no end date, because the constructor turns an absent Optional
     * into null.
     */
    private final SimpleDateTime validUntil;
    private final ClipcardState state;
    private final Optional<SubscriptionDTO> recurringSubscription;
    private final Optional<String> comment;
    private final Optional<FederatedIntegerSubKey> invoiceLineKey;

    /**
     * Set after construction through setParent and null until then; it appears in toString but not
     * in equals or hashCode.
     */
    private @Nullable AggregatedClipcardInfo parent;

    private Optional<Integer> assignedStaffGroup;
    private final Optional<RecurringParticipationKey> recurringParticipationKey;

    public ClipcardInfoDTO(ClipcardKey clipcardKey, String productName, CenterInfo center, String assignedStaff, int clipsLeft,
            int initialClips, SimpleDateTime validFrom, Optional<SimpleDateTime> validUntil, ClipcardState state,
            Optional<SubscriptionDTO> recurringSubscription, Optional<Integer> assignedStaffGroup,
            Optional<RecurringParticipationKey> recurringParticipationKey, Optional<FederatedIntegerSubKey> invoiceLineKey,
            Optional<String> comment) {
        // checkNotNull throws NullPointerException on null. recurringSubscription, invoiceLineKey
        // and comment are stored without this check, and the clip counts are primitives that need
        // none.
        this.clipcardKey = checkNotNull(clipcardKey);
        this.productName = checkNotNull(productName);
        this.centerInfo = checkNotNull(center);
        this.assignedStaff = checkNotNull(assignedStaff);
        this.clipsLeft = clipsLeft;
        this.initialClips = initialClips;
        this.validFrom = checkNotNull(validFrom);
        // orNull turns an absent Optional into null, so getValidUntil can return null even though
        // its return type is not an Optional.
        this.validUntil = validUntil.orNull();
        this.state = checkNotNull(state);
        this.recurringSubscription = recurringSubscription;
        this.assignedStaffGroup = checkNotNull(assignedStaffGroup);
        this.recurringParticipationKey = checkNotNull(recurringParticipationKey);
        this.invoiceLineKey = invoiceLineKey;
        this.comment = comment;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public CenterInfo getCenter() {
        return centerInfo;
    }

    @Override
    public Integer getClipsLeft() {
        // Boxes the stored int to match the interface's Integer return type.
        return clipsLeft;
    }

    @Override
    public Integer getClipsInitial() {
        return initialClips;
    }

    @Override
    public ClipcardState getState() {
        return state;
    }

    @Override
    public ClipcardKey getClipcardKey() {
        return clipcardKey;
    }

    @Override
    public ProductKey getClipcardProductKey() {
        // Builds the product key from the clipcard key's sub-key form, so it is derived on every
        // call rather than stored.
        return ProductKey.fromFederatedIntegerKey(getClipcardKey().toFederatedIntegerSubKey());
    }

    @Override
    public String getAssignedStaff() {
        return assignedStaff;
    }

    @Override
    public SimpleDateTime getValidFrom() {
        return validFrom;
    }

    @Override
    public SimpleDateTime getValidUntil() {
        return validUntil;
    }

    public Optional<SubscriptionDTO> getRecurringSubscription() {
        return recurringSubscription;
    }

    @Override
    public Optional<SubscriptionKey> getRecurringSubscriptionKey() {
        // Maps the optional subscription to its key; the result is absent if the subscription is
        // absent, or if it is present but its key is null.
        return Optional.fromNullable(recurringSubscription.isPresent() ? recurringSubscription.get().getSubscriptionKey() : null);
    }

    public void setParent(AggregatedClipcardInfo parent) {
        this.parent = parent;
    }

    public AggregatedClipcardInfo getParent() {
        return parent;
    }

    @Override
    public Object getIdObject() {
        return clipcardKey;
    }

    @Override
    public Optional<ClipcardInfo> lookupClipcardObject(ClipcardInfo clipcardInfo) {
        // Matches on getIdObject, which is the clipcard key, so two DTOs with the same key match
        // even if other fields differ; a null argument throws NullPointerException.
        if (checkNotNull(clipcardInfo).getIdObject().equals(this.getIdObject())) {
            return Optional.<ClipcardInfo> of(this);
        }

        return Optional.absent();
    }

    @Override
    public Optional<Integer> getAssignedStaffGroup() {
        return assignedStaffGroup;
    }

    @Override
    public Optional<RecurringParticipationKey> getRecurringParticipationKey() {
        return recurringParticipationKey;
    }

    public Optional<FederatedIntegerSubKey> getInvoiceLineKey() {
        return invoiceLineKey;
    }

    public Optional<String> getComment() {
        return comment;
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares. initialClips, recurringSubscription,
        // recurringParticipationKey and parent are left out of both, which keeps hashing and
        // equality consistent.
        return Objects.hash(clipcardKey, productName, centerInfo, assignedStaff, clipsLeft, validFrom, validUntil, state,
                assignedStaffGroup, invoiceLineKey, comment);
    }

    @Override
    public boolean equals(Object object) {
        // Subclass instances pass this instanceof test, while a null argument fails it and returns
        // false.
        if (object instanceof ClipcardInfoDTO) {
            ClipcardInfoDTO that = (ClipcardInfoDTO) object;
            return Objects.equals(this.clipcardKey, that.clipcardKey)
                    && Objects.equals(this.productName, that.productName)
                    && Objects.equals(this.centerInfo, that.centerInfo)
                    && Objects.equals(this.assignedStaff, that.assignedStaff)
                    && Objects.equals(this.clipsLeft, that.clipsLeft)
                    && Objects.equals(this.validFrom, that.validFrom)
                    && Objects.equals(this.validUntil, that.validUntil)
                    && Objects.equals(this.state, that.state)
                    && Objects.equals(this.assignedStaffGroup, that.assignedStaffGroup)
                    && Objects.equals(this.invoiceLineKey, that.invoiceLineKey)
                    && Objects.equals(this.comment, that.comment);
        }

        return false;
    }

    @Override
    public String toString() {
        // Unlike equals, the string includes every field, parent among them.
        return MoreObjects.toStringHelper(this).add("clipcardKey", clipcardKey).add("productName", productName)
                .add("centerInfo", centerInfo).add("assignedStaff", assignedStaff).add("clipsLeft", clipsLeft)
                .add("initialClips", initialClips).add("validFrom", validFrom).add("validUntil", validUntil).add("state", state)
                .add("recurringSubscription", recurringSubscription).add("parent", parent)
                .add("assignedStaffGroup", assignedStaffGroup).add("recurringParticipationKey", recurringParticipationKey)
                .add("invoiceLineKey", invoiceLineKey).add("comment", comment).toString();
    }
}
