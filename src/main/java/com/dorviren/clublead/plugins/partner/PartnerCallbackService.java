package com.dorviren.clublead.plugins.partner;

/**
 * A marker interface for a Service which callback from a partner client plugin but not directly
 * from the partner plugin itself.
 */
public interface PartnerCallbackService
{

}
