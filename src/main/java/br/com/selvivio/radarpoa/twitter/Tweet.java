/*
 * Wraps a twitter4j Status and exposes only its author and its text.
 */
package br.com.selvivio.radarpoa.twitter;

import twitter4j.Status;
import twitter4j.User;

public class Tweet {
	private final Status status;

	public Tweet(Status status) {
		this.status = status;
	}

	public User getUser() {
		return status.getUser();
	}

	public String getText() {
		return status.getText();
	}
}
