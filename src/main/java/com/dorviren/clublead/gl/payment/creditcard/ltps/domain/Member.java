package com.dorviren.clublead.gl.payment.creditcard.ltps.domain;

/**
 * A member as the LTPS API returns it when a member is looked up by id. No part of it is read yet.
 */
public class Member {
}
