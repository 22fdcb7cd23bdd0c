/*
 * Describes a set of booking programs as one installment plan target, with a fixed total price and
 * display name. It reports no product key and offers only the booking program plan type, and
 * exposes the booking program keys for the code that builds the plan.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

/**
 * Installment plan target which represents a list of booking program Keys.
 * 
 */
public class BookingProgramInstallmentPlanTarget implements InstallmentPlanTarget {

    private final BigDecimal totalPrice;
    private final String name;
    private final Collection<BookingProgramKey> bookingProgramKeys;

    /**
     * Default constructor.
     * 
     * @param totalPrice
     *            total price for all the booking program keys.
     * @param name
     *            name of the target, typically the package name.
     */
    public BookingProgramInstallmentPlanTarget(BigDecimal totalPrice, String name, Collection<BookingProgramKey> bookingProgramKeys) {
        // All three arguments must be non-null; a null one throws NullPointerException here rather
        // than later.
        Preconditions.checkNotNull(totalPrice);
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(bookingProgramKeys);
        this.totalPrice = totalPrice;
        this.name = name;
        // The collection reference is stored as passed, so later changes made by the caller show
        // through getBookingProgramKey.
        this.bookingProgramKeys = bookingProgramKeys;
    }

    @Override
    public Optional<FederatedIntegerKey> getProductKey() {
        // A booking program target has no single product, so the product key is always absent.
        return Optional.absent();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Collection<InstallmentPlanType> getPlanTypes() {
        // Each call returns a new one-element list holding only the booking program plan type.
        return Arrays.asList(InstallmentPlanType.BOOKING_PROGRAM);
    }

    @Override
    public BigDecimal getAmount() {
        return this.totalPrice;
    }

    public Collection<BookingProgramKey> getBookingProgramKey() {
        return this.bookingProgramKeys;
    }
}
