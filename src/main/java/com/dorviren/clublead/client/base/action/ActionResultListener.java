/*
 * Single-method callback that receives a result object of type R.
 */
package com.dorviren.clublead.client.base.action;

@FunctionalInterface
public interface ActionResultListener<R>
{
    void execute(R object);
}
