/*
 * Abstract request base that adds a token to BaseRequest; setToken lets the token be filled in
 * through the TokenHolder interface after construction.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.provider.TokenHolder;
import com.google.gson.annotations.Expose;

public abstract class TokenRequest extends BaseRequest implements TokenHolder {

	@Expose
	private String token;

	public String getToken() {
		return token;
	}

	@Override
	public void setToken(String token) {
		this.token = token;
	}
}
