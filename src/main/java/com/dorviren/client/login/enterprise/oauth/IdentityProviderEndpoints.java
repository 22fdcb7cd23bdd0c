package com.dorviren.client.login.enterprise.oauth;

/**
 * The URLs of an OAuth identity provider for the authorization code flow with PKCE.
 */
public interface IdentityProviderEndpoints {

	/**
	 * @param codeChallenge the PKCE code challenge (S256, base64url)
	 * @param redirectUri where the provider sends the browser back with the code
	 * @param scope the requested scopes, separated by spaces
	 * @return the page where the user signs in
	 */
	String generateAuthorizationUrl(String codeChallenge, String redirectUri, String scope);

	/**
	 * @return the URL the authorization code is exchanged at for tokens
	 */
	String generateOauthTokenUrl();
}
