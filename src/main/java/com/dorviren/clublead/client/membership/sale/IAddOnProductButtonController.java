/*
 * Lets an add-on product button reload a selected add-on product by uuid.
 */
package com.dorviren.clublead.client.membership.sale;

public interface IAddOnProductButtonController {

    public SelectedAddOnProduct reloadSelectedAddOnProduct(String uuid, SelectedAddOnProduct addOnProduct);

}
