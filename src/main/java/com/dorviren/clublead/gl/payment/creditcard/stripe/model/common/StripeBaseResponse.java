/*
 * Empty base type shared by Stripe response models; it adds no fields.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.common;

public class StripeBaseResponse
{
}
