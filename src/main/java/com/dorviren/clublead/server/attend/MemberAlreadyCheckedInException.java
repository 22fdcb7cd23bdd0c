/*
 * Runtime exception for a member who is already checked in.
 */
package com.dorviren.clublead.server.attend;

public class MemberAlreadyCheckedInException extends RuntimeException {

    private static final long serialVersionUID = 517138721106861933L;

}
