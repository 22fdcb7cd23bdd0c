/*
 * Callback that ControlAnimation invokes once a weights animation's timeline reaches its done
 * state.
 */
package com.dorviren.clublead.client.base.animation;

public interface AnimationListener {

	void onFinished();
}
