/*
 * Static string constants for Twitter API credentials, in two sets: plain names and names with a G
 * suffix. An owner id and the OAuth2 token endpoint URL are kept alongside them.
 */
package br.com.selvivio.radarpoa.utils;

public class Constantes {
	
	public static final String CONSUMER_KEY_G = "YOUR_CONSUMER_KEY_G";
	public static final String CONSUMER_SECRET_G = "YOUR_CONSUMER_SECRET_G";

	public static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY";
	public static final String CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";


	public static final String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";
	public static final String ACCESS_TOKEN_SECRET = "YOUR_ACCESS_TOKEN_SECRET";
	public static final String ACCESS_TOKEN_G = "YOUR_ACCESS_TOKEN_G";
	public static final String ACCESS_TOKEN_SECRET_G = "YOUR_ACCESS_TOKEN_SECRET_G";
	public static final String OWNER_ID = "YOUR_OWNER_ID";

	/**
	 * This is the Twitter API OAuth2 endpoint, where consumer credentials are exchanged for a
	 * bearer token.
	 */
	public static final String TwitterTokenURL = "https://api.twitter.com/oauth2/token";

}
