/*
 * A serializable ArrayList of Tweet objects with no added behavior.
 */
package br.com.selvivio.radarpoa.twitter;

import java.util.ArrayList;

public class Twitter extends ArrayList<Tweet> {

	private static final long serialVersionUID = 1L;

}
