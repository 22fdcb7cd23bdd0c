/*
 * Each constant turns its name into two bundle keys by appending ".title" and ".text"; for
 * example, PAYMENT_SESSION_STARTED gives "partialPaymentStarted.title" and
 * "partialPaymentStarted.text". All constants share the same additionalComment key.
 */
package com.dorviren.clublead.client.gl.payment;

public enum ShoppingBasketPaymentAndContractStateEnum {
    OPEN_SHOPPING_BASKET("openShoppingBasket"), CONTRACT_SIGNED("contractSigned"), PASSED_SIGN_STEP("passedSignStep"), PAYMENT_SESSION_STARTED("partialPaymentStarted"), PAYMENT_SESSION_STARTED_AND_CONTRACT_SIGNED("contractSignedAndPartialPaymentStarted"), PAYMENT_SESSION_STARTED_AND_PASSED_SIGN_STEP("paymentStartedAndContractSignedStepPassed");

    private String title;
    private String text;
    private String additionalComment;

    ShoppingBasketPaymentAndContractStateEnum(String name) {
        this.title = name.concat(".title");
        this.text = name.concat(".text");
        this.additionalComment = "additionalComment";
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getAdditionalComment() {
        return additionalComment;
    }

}
