/*
 * A serializable filter for local product searches. It holds a center id, a flag that keeps only
 * unblocked products, and an optional collection of product types.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.common.base.scope.CenterKey;

import java.io.Serializable;
import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;

public class LocalProductFilterDTO implements Serializable {
    private static final long serialVersionUID = 5101569795073109599L;

    private final int centerId;
    private final boolean onlyUnblocked;
    private final Collection<ProductType> types;

    public LocalProductFilterDTO(int centerId, boolean onlyUnblocked, Collection<ProductType> types) {
        super();
        this.centerId = centerId;
        this.onlyUnblocked = onlyUnblocked;
        this.types = types;
    }

    public int getCenterId() {
        return centerId;
    }

    /**
     * A new CenterKey is built from the raw int id on every call.
     */
    public @NonNull CenterKey getCenterKey() {
        return CenterKey.of(centerId);
    }

    public boolean isOnlyUnblocked() {
        return onlyUnblocked;
    }

    public Collection<ProductType> getTypes() {
        return types;
    }

    public boolean containsType(ProductType type) {
        // A null type collection means no type restriction, so every type matches. An empty
        // collection matches no type at all.
        return (types == null) || types.contains(type);
    }

}
