/*
 * Single-argument callback that CallbackQueue stores and invokes with the queue's one argument.
 */
package com.dorviren.client.call;

@FunctionalInterface
interface Callback<T> {

  void call(T t);
}
