/*
 * Binds a list of Tweet objects to list rows inflated from layout_tweet. Each row shows the user's
 * screen name and the tweet text. The text color and the avatar drawable both come from the first
 * letter of the screen name, compared case-insensitively: "A", "R", or any other letter.
 */
package br.com.selvivio.radarpoa.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.selvivio.radarpoa.R;
import br.com.selvivio.radarpoa.twitter.Tweet;

import java.util.ArrayList;

public class TweetsAdapter extends ArrayAdapter<Tweet>{
	private final Context context;
	private final ArrayList<Tweet> tweetList;

	public TweetsAdapter(Context context, ArrayList<Tweet> tweet) {
		super(context, R.layout.layout_tweet, tweet);

		this.context = context;
		this.tweetList = tweet;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is not used, so each row built gets
		// fresh views.
		View rowView = inflater.inflate(R.layout.layout_tweet, parent, false);
		TextView txtUser = rowView.findViewById(R.id.txtUser);
		TextView txtTweet = rowView.findViewById(R.id.txtTweet);
		ImageView imgAvatar = rowView.findViewById(R.id.imgAvatar);
		Tweet tweet = tweetList.get(position);
		// The first letter of the screen name selects the color and avatar
		String firstLetter = String.valueOf(tweet.getUser().getScreenName().charAt(0));
		if (firstLetter.equalsIgnoreCase("A"))
			txtUser.setTextColor(getContext().getResources().getColor(R.color.materialGreen));
		else if (firstLetter.equalsIgnoreCase("R"))
			txtUser.setTextColor(getContext().getResources().getColor(R.color.materialGrassGreen));
		else 
			txtUser.setTextColor(getContext().getResources().getColor(R.color.materialBlue));
		txtUser.setText(tweet.getUser().getScreenName());
		txtTweet.setText(tweet.getText());
		// This is the same three-way choice as the color: "alerta" gives materialGreen with
		// logo_radarapp2, "Radar" gives materialGrassGreen with logo_blitzpoa, and "eptc" gives
		// materialBlue with eptc.
		imgAvatar.setImageDrawable(firstLetter.equalsIgnoreCase("A") ? getContext().getResources().getDrawable(
				R.drawable.logo_radarapp2) :  firstLetter.equalsIgnoreCase("R") ? getContext().getResources().getDrawable(
						R.drawable.logo_blitzpoa) : getContext().getResources().getDrawable(R.drawable.eptc));
		return rowView;
	}
}
