/*
 * Immutable, serializable value that pairs a person and a product, each identified by key and
 * external id, with the person's name, a product price and an optional global product id. The
 * constructor rejects null for every field except the global id. equals and hashCode both use all
 * five fields, so two instances are equal only when every field matches, with two null global ids
 * counting as equal.
 */
package com.dorviren.clublead.server.privilege.product;

import com.dorviren.clublead.server.product.ProductKeyAndExternalId;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.PersonKeyAndExternalId;

import java.io.Serializable;
import java.util.Objects;

public final class ProductPriceForSingleProductDTO implements Serializable {

  private final PersonKeyAndExternalId personKeyAndExternalId;
  private final PersonName personName;
  private final ProductKeyAndExternalId productKeyAndExternalId;
  private final ProductPrice productPrice;
  private final String productGlobalId;

  /**
   * @param personKeyAndExternalId not null
   * @param personName not null
   * @param productKeyAndExternalId not null
   * @param productPrice not null
   * @param productGlobalId nullable
   */
  public ProductPriceForSingleProductDTO(PersonKeyAndExternalId personKeyAndExternalId, PersonName personName,
      ProductKeyAndExternalId productKeyAndExternalId, ProductPrice productPrice, String productGlobalId) {
    // checkNotNull throws NullPointerException during construction, so every getter except
    // getProductGlobalId returns a non-null value.
    this.personKeyAndExternalId = Preconditions.checkNotNull(personKeyAndExternalId);
    this.personName = Preconditions.checkNotNull(personName);
    this.productKeyAndExternalId = Preconditions.checkNotNull(productKeyAndExternalId);
    this.productPrice = Preconditions.checkNotNull(productPrice);
    // The only field left unchecked; Objects.equals and Objects.hash below accept a null here.
    this.productGlobalId = productGlobalId;
  }

  /**
   * @return the personKeyAndExternalId
   */
  public PersonKeyAndExternalId getPersonKeyAndExternalId() {
    return personKeyAndExternalId;
  }

  /**
   * @return the personName
   */
  public PersonName getPersonName() {
    return personName;
  }

  /**
   * @return the productKeyAndExternalId
   */
  public ProductKeyAndExternalId getProductKeyAndExternalId() {
    return productKeyAndExternalId;
  }

  /**
   * @return the productPrice
   */
  public ProductPrice getProductPrice() {
    return productPrice;
  }

  /**
   * @return the productGlobalId
   */
  public String getProductGlobalId() {
    return productGlobalId;
  }

  @Override
  public String toString() {
    // This field appears under the label "globalId", not its field name.
    return MoreObjects.toStringHelper(this) //
        .add("personKeyAndExternalId", personKeyAndExternalId) //
        .add("personName", personName) //
        .add("productKeyAndExternalId", productKeyAndExternalId) //
        .add("productPrice", productPrice) //
        .add("globalId", productGlobalId) //
        .toString();
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal instances get equal hash codes.
    return Objects.hash(personKeyAndExternalId, personName, productKeyAndExternalId, productPrice, productGlobalId);
  }

  @Override
  public boolean equals(Object object) {
    // A null argument fails instanceof and returns false; the class is final, so no subclass can
    // make equality asymmetric.
    if (object instanceof ProductPriceForSingleProductDTO) {
      ProductPriceForSingleProductDTO that = ((ProductPriceForSingleProductDTO) object);
      return Objects.equals(personKeyAndExternalId, that.personKeyAndExternalId) //
          && Objects.equals(personName, that.personName) //
          && Objects.equals(productKeyAndExternalId, that.productKeyAndExternalId) //
          && Objects.equals(productPrice, that.productPrice) //
          && Objects.equals(productGlobalId, that.productGlobalId);
    } else {
      return false;
    }
  }

}
