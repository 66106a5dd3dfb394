/*
 * Holds a token type and an access token string as public fields.
 */
package br.com.selvivio.radarpoa.twitter;

public class Authenticated {
	public String token_type;

	public String access_token;
}
