/*
 * Lists media tracks as rows that each hold a label and a radio button, with one selected position
 * held in selectedIndex. getView binds each row through a ViewHolder kept in the row's tag, checks
 * the radio only on the row whose position equals selectedIndex, and labels the track by its name
 * or a fallback. Tapping a row reads the position stored on that row's radio button, stores it as
 * selectedIndex, and refreshes the list so only that row shows as checked. A null track list is
 * replaced by an empty one.
 */
package app.cast;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import code.name.monkey.retromusic.R;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Locale;

import np.NPFog;
import util.Preconditions;

public final class TrackAdapter extends ArrayAdapter<MediaTrack>
implements View.OnClickListener
{
	private static final int LAYOUT = R.layout.cast_track_item;

	public final FragmentActivity host;
	public int selectedIndex;

	public TrackAdapter(FragmentActivity host, ArrayList<MediaTrack> tracks, int selectedIndex) {
		// A null list becomes an empty list, so the adapter shows no rows instead of failing.
		super(host, LAYOUT, (tracks == null) ? new ArrayList<MediaTrack>() : tracks);
		this.host = host;
		this.selectedIndex = selectedIndex;
	}

	@Override public View getView(int position, View view, ViewGroup parent) {
		Context context = host;
		ViewHolder holder;
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			Preconditions.checkNotNull(inflater);
			view = inflater.inflate(LAYOUT, parent, false);
			// The holder goes into the row's tag so recycled rows skip view lookups; onClick reads
			// the same tag.
			holder = new ViewHolder((TextView) view.findViewById(NPFog.d(2105548814)), (RadioButton) view.findViewById(NPFog.d(2105550752)));
			view.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) view.getTag();
			Preconditions.checkNotNull(holder);
		}

		// The position is set on every bind because a recycled row may now show a different
		// position.
		holder.radioButton.setTag(position);
		holder.radioButton.setChecked(selectedIndex == position);
		// The listener is on the whole row, so a tap anywhere on it selects the track.
		view.setOnClickListener(this);
		MediaTrack track = getItem(position);
		Preconditions.checkNotNull(track);
		Locale locale = null;
		String languageTag = track.language;

		if (!TextUtils.isEmpty(languageTag))
			locale = Locale.forLanguageTag(languageTag);

		// Tracks without a name fall back to their language or a numbered default
		String name = track.name;
		// Audio tracks without a name always get one fixed string; other tracks use the locale's
		// display language, and positions count from 1, so position 0 is shown as number 1.
		if (TextUtils.isEmpty(name))
			if (track.type == MediaTrack.TYPE_AUDIO)
				name = context.getString(NPFog.d(2107516147));
			else if (locale != null)
			{
				name = locale.getDisplayLanguage();
				// getDisplayLanguage can return an empty string for a tag it does not recognise,
				// which drops to the numbered name.
				if (TextUtils.isEmpty(name))
					name = context.getString(NPFog.d(2107516146), position + 1);
			}
			else
				name = context.getString(NPFog.d(2107516146), position + 1);
		holder.textView.setText(name);
		return view;
	}

	@Override public void onClick(View view) {
		ViewHolder holder = (ViewHolder) view.getTag();
		Preconditions.checkNotNull(holder);
		Object tag = holder.radioButton.getTag();
		Preconditions.checkNotNull(tag);
		selectedIndex = (Integer) tag;
		// Rebinding every visible row unchecks the previously selected radio and checks the new
		// one.
		notifyDataSetChanged();
	}
}
