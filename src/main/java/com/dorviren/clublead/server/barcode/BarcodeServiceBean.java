/*
 * Reads and changes product barcodes through the entity identifier service and the identifier
 * home's query by global id. Lookups turn the found identifiers into Barcode values, keeping only
 * those whose target is a product. updateBarcodes works out which barcodes were taken off and
 * which were put on. It marks the first DELETED, checks the scope for another product using the
 * second, then associates them with the global product.
 */
package com.dorviren.clublead.server.barcode;

import com.dorviren.clublead.util.Barcode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.gl.ic.GlobalProductEntityTargetService;
import dk.talnotia.eclub.gl.ic.LocalProductEntityTargetService;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierAlreadyInUseException;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.identifier.EntityIdentifierUtil;
import dk.talnotia.eclub.identifier.EntityTargetKey;
import dk.talnotia.eclub.identifier.MultipleIdentifiersException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Product barcodes are entity identifiers of the BARCODE identity method whose target is a product
 * (a global product by its global id, or a local product). Active barcodes have the status OK; a
 * barcode taken off a product keeps its identifier with the status DELETED.
 */
@Stateless
public class BarcodeServiceBean implements BarcodeService {

    /**
     * Looks identifiers up by text and creates associations; lookups by product go through
     * EntityIdentifierUtil's home instead.
     */
    @EJB
    private EntityIdentifierService entityIdentifierService;

    @Override
    public List<Barcode> getActiveBarcodes(String productGlobalId) {
        return toBarcodes(findByProduct(productGlobalId, EntityIdentifierStatus.OK));
    }

    @Override
    public List<Barcode> getDeletedBarcodes(String productGlobalId) {
        return toBarcodes(findByProduct(productGlobalId, EntityIdentifierStatus.DELETED));
    }

    @Override
    public Optional<Barcode> getBarcodeByReference(String barcodeReference) {
        List<Barcode> barcodes = getBarcodes(barcodeReference);
        // Zero matches and several matches both give absent, e.g. a reference that is active on
        // two products.
        return barcodes.size() == 1 ? Optional.of(barcodes.get(0)) : Optional.<Barcode>absent();
    }

    @Override
    public List<Barcode> getBarcodes(String barcodeReference) {
        List<EntityIdentifier> productIdentifiers = new ArrayList<>();
        // The lookup takes no scope; identifiers aimed at targets other than products are dropped.
        for (EntityIdentifier identifier : entityIdentifierService.getByIdentificationAndStatus(barcodeReference,
                IdentityMethod.BARCODE, EntityIdentifierStatus.OK)) {
            if (isProductTarget(identifier.getTargetKey())) {
                productIdentifiers.add(identifier);
            }
        }
        return toBarcodes(productIdentifiers);
    }

    @Override
    public void updateBarcodes(Scope scope, String productGlobalId, List<Barcode> oldBarcodes, List<Barcode> newBarcodes)
            throws BarcodeException {
        // Works on copies, so the caller's lists are never changed, and a null list counts as
        // empty. Example: old [A, B] and new [B, C] give removed [A] and added [C]; matching uses
        // Barcode equality.
        List<Barcode> removed = new ArrayList<>(oldBarcodes == null ? new ArrayList<Barcode>() : oldBarcodes);
        List<Barcode> added = new ArrayList<>(newBarcodes == null ? new ArrayList<Barcode>() : newBarcodes);
        if (newBarcodes != null) {
            removed.removeAll(newBarcodes);
        }
        if (oldBarcodes != null) {
            added.removeAll(oldBarcodes);
        }

        // Only OK identifiers of this global product are marked; one whose barcode is not in
        // removed keeps its status.
        if (!removed.isEmpty()) {
            for (EntityIdentifier identifier : findByProduct(productGlobalId, EntityIdentifierStatus.OK)) {
                if (removed.contains(toBarcode(identifier))) {
                    identifier.setStatus(EntityIdentifierStatus.DELETED);
                }
            }
        }

        // New barcodes always target the global product with this id.
        EntityTargetKey<String> target = new EntityTargetKey<>(new GlobalProductEntityTargetService(), productGlobalId);
        for (Barcode barcode : added) {
            // An OK identifier in the scope that points at a different product, global or local,
            // blocks the barcode; one on this same product, on a non-product target or not OK does
            // not.
            for (EntityIdentifier identifier : entityIdentifierService.getByIdentification(barcode.getBarcode(),
                    IdentityMethod.BARCODE, scope)) {
                if (EntityIdentifierStatus.OK.equals(identifier.getStatus()) && isProductTarget(identifier.getTargetKey())
                        && !target.equals(identifier.getTargetKey())) {
                    throw new BarcodeException("Barcode " + barcode.getBarcode() + " is already used by another product");
                }
            }
            // The service's own in-use and multiple-identifier errors become the same
            // BarcodeException, keeping the cause.
            try {
                entityIdentifierService.associate(barcode.getBarcode(), IdentityMethod.BARCODE, null, target,
                        barcode.getQuantity());
            } catch (MultipleIdentifiersException | EntityIdentifierAlreadyInUseException e) {
                throw new BarcodeException("Barcode " + barcode.getBarcode() + " is already used by another product", e);
            }
        }
    }

    /**
     * The identifiers of the BARCODE method with the status that point at the global product; none without a global id.
     */
    private static List<EntityIdentifier> findByProduct(String productGlobalId, EntityIdentifierStatus status) {
        List<EntityIdentifier> result = new ArrayList<>();
        // With no global id there is nothing to query, so an empty list comes back without
        // touching the home.
        if (productGlobalId == null) {
            return result;
        }
        Collection<? extends EntityIdentifier> identifiers = EntityIdentifierUtil.getLocalHome()
                .findByGlobalIdAndStatus(productGlobalId, IdentityMethod.BARCODE.getId(), status.getId());
        // The home query matches by global id only, so a result is kept only where its target key
        // equals this global product's key.
        EntityTargetKey<String> target = new EntityTargetKey<>(new GlobalProductEntityTargetService(), productGlobalId);
        for (EntityIdentifier identifier : identifiers) {
            if (target.equals(identifier.getTargetKey())) {
                result.add(identifier);
            }
        }
        return result;
    }

    /**
     * A null target key counts as not a product.
     */
    private static boolean isProductTarget(EntityTargetKey<?> targetKey) {
        return targetKey != null && (targetKey.getService() instanceof GlobalProductEntityTargetService
                || targetKey.getService() instanceof LocalProductEntityTargetService);
    }

    private static List<Barcode> toBarcodes(Collection<? extends EntityIdentifier> identifiers) {
        List<Barcode> barcodes = new ArrayList<>();
        for (EntityIdentifier identifier : identifiers) {
            barcodes.add(toBarcode(identifier));
        }
        return barcodes;
    }

    /**
     * An identifier stored without a quantity stands for a single unit per scan.
     */
    private static Barcode toBarcode(EntityIdentifier identifier) {
        Integer quantity = identifier.getQuantity();
        return new Barcode(identifier.getIdentification(), quantity == null ? 1 : quantity);
    }
}
