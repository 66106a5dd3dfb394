/*
 * Holds a shared list of twitter4j Status objects in one lazily created instance. reset swaps in a
 * fresh instance whose list is null.
 */
package br.com.selvivio.radarpoa.singleton;

import java.util.List;

import twitter4j.Status;

public class TimeLine {
	private static TimeLine instance;
	public List<Status> statuses;
	
	private TimeLine()
	{
	}
	public static synchronized TimeLine getInstance()
	{
		if (instance == null)
			instance = new TimeLine();
		return instance;
	}
	
	public void reset()
	{
		instance = new TimeLine();
	}

}
