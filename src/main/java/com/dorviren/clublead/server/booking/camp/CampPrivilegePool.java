/*
 * Keeps a running clip balance per product key for checking camp bookings. Clips are added from
 * bookings being removed and from existing clip cards, then bookings to check draw clips in
 * iteration order, and any booking that takes a product's balance below zero is reported. Every
 * call changes the shared balance, so checking the same bookings twice draws their clips twice,
 * and additions must come before the check.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.subscription.ClipcardDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class CampPrivilegePool {
    /**
     * A product key that is absent means zero clips are available.
     */
    private final CampPrivilegeCount availableClips;

    public CampPrivilegePool() {
        availableClips = new CampPrivilegeCount();
    }

    public void addPrivilegesByBookingRemoval(Collection<CampBookingDetailsDTO> removedBookings) {
        // A removed booking returns its quantity to the pool; bookings without a product are
        // ignored.
        removedBookings.stream().filter(b -> b.getPrice().getProduct().isPresent()).forEach(b -> {
            Integer clipsAvailable = availableClips.compute(
                    b.getPrice().getProduct().get().getProductKey(),
                    (k, v) -> (v == null) ? b.getPrice().getQuantity() : v + b.getPrice().getQuantity());
        });
    }

    public void addPrivilegesByExistingClipCards(Collection<ClipcardDTO> existingClips) {
        existingClips.forEach(c -> {
            // Adds each card's remaining clips to its product's balance.
            Integer clipsAvailable = availableClips.compute(c.getProductKey(),
                    (k, v) -> (v == null) ? c.getClipsLeft() : v + c.getClipsLeft());
        });
    }

    public Collection<BookingKey> getBookingKeysByMissingPrivilege(Collection<CampBookingDetailsDTO> bookingsToCheck) {
        Set<BookingKey> bookingKeysByMissingPrivilege = new HashSet<>();
        // Example: with 3 clips of P, bookings for 2 then 2 leave 1, then -1. Only the second
        // booking is reported, and any later booking of P is reported as well.
        bookingsToCheck.stream().filter(b -> b.getPrice().getProduct().isPresent()).forEach(b -> {
            int clipsLeft = availableClips.compute(b.getPrice().getProduct().get().getProductKey(),
                    (k, v) -> (v == null) ? -b.getPrice().getQuantity() : v - b.getPrice().getQuantity());

            if (clipsLeft < 0) {
                bookingKeysByMissingPrivilege.add(b.getKey());
            }
        });

        return bookingKeysByMissingPrivilege;
    }

    @Override
    public String toString() {
        return "CampPrivilegePool{" + "availableClips=" + availableClips + '}';
    }

    /**
     * A named HashMap subtype; it adds no behaviour.
     */
    private static class CampPrivilegeCount extends HashMap<ProductKey, Integer> {
        private static final long serialVersionUID = -6181505107015613256L;
    }
}
