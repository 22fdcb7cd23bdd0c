/*
 * Immutable Key that pairs a required ProductKey with an optional ExternalId. Both constructors
 * reject a null product key, and the nullable form turns a null external id into absent.
 * fromNullable returns absent for a null product key, whereas both of factories throw. Equality,
 * hashing and ordering look at the product key first and the external id second, and an absent id
 * sorts before any present one.
 */
package com.dorviren.clublead.server.product;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.Key;

import java.util.Objects;

/**
 * Extension of product key with optional external id.
 */
public final class ProductKeyAndExternalId implements Key<ProductKeyAndExternalId> {

  private final ProductKey productKey;
  private final Optional<ExternalId> externalId;

  private ProductKeyAndExternalId(ProductKey productKey, Optional<ExternalId> externalId) {
    // checkNotNull throws NullPointerException, so both of factories fail at once on a null key.
    Preconditions.checkNotNull(productKey);
    Preconditions.checkNotNull(externalId);
    this.productKey = productKey;
    this.externalId = externalId;
  }

  /**
   * @param productKey not null
   */
  private ProductKeyAndExternalId(ProductKey productKey, ExternalId externalId) {
    // Optional.fromNullable turns a null external id into absent, so the externalId field is never
    // null.
    this(productKey, Optional.fromNullable(externalId));
  }

  public ProductKey getProductKey() {
    return productKey;
  }

  public Optional<ExternalId> getExternalId() {
    return externalId;
  }

  /**
   * @return {@code absent} if product key is {@code null}
   */
  public static Optional<ProductKeyAndExternalId> fromNullable(ProductKey productKey, ExternalId externalId) {
    if (productKey == null) {
      return Optional.absent();
    }
    return Optional.of(new ProductKeyAndExternalId(productKey, externalId));
  }

  /**
   * @see #fromNullable(ProductKey, ExternalId)
   */
  public static ProductKeyAndExternalId of(ProductKey productKey, Optional<ExternalId> externalId) {
    return new ProductKeyAndExternalId(productKey, externalId);
  }

  /**
   * @see #fromNullable(ProductKey, ExternalId)
   */
  public static ProductKeyAndExternalId of(ProductKey productKey, ExternalId externalId) {
    return new ProductKeyAndExternalId(productKey, externalId);
  }

  @Override
  public int hashCode() {
    // Hashes the Optional itself, while equals compares unwrapped values. The two agree because
    // two Optionals are equal exactly when their unwrapped values are equal.
    return Objects.hash(productKey, externalId);
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof ProductKeyAndExternalId) {
      ProductKeyAndExternalId that = (ProductKeyAndExternalId)object;
      // Comparing the unwrapped values means that two absent ids match each other.
      return Objects.equals(productKey, that.productKey) && Objects.equals(externalId.orNull(), that.externalId.orNull());
    }
    return false;
  }

  @Override
  public int compareTo(ProductKeyAndExternalId that) {
    return ComparisonChain.start()
        .compare(productKey, that.productKey)
        .compare(externalId.orNull(), that.externalId.orNull(), Ordering.natural().nullsFirst())
        .result();
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("productKey", productKey)
        .add("externalId", externalId)
        .toString();
  }
}
