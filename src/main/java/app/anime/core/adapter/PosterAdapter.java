/*
 * Binds an AnimePoster's title and episode into item_poster views for a RecyclerView. The static
 * bind is shared, so ScheduleAdapter reuses it for its poster rows. The vertical flag stretches
 * each item to the parent's width for list layouts; BrowseActivity asks for that with vertical
 * true and mask 0.
 */
package app.anime.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.prirara.animeindo.R;
import me.prirara.animeindo.model.basic.AnimePoster;

/**
 * A row or grid of posters, each with its title and episode.
 */
public final class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.Holder> {
    public final Context context;
    public final List<AnimePoster> posters;
    public final boolean vertical;

    /**
     * Bit 4 of mask means vertical was not given and takes its default, false.
     */
    public PosterAdapter(Context context, List<AnimePoster> posters, boolean vertical, int mask) {
        this.context = context;
        this.posters = posters;
        // Worked cases: vertical true with mask 0 gives true, vertical true with mask 4 gives
        // false, and vertical false gives false whatever the mask.
        this.vertical = (mask & 4) == 0 && vertical;
    }

    /**
     * Looks up poster_title and poster_episode inside item, so any view passed here must contain
     * both ids, as item_poster does.
     */
    public static void bind(View item, AnimePoster poster) {
        ((TextView) item.findViewById(R.id.poster_title)).setText(poster.getTitle());
        ((TextView) item.findViewById(R.id.poster_episode)).setText(poster.getEpisode());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false);
        if (vertical) {
            // Inflating with the parent gives the item layout params, and widening them before it
            // is attached makes each poster fill the list's width.
            item.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new Holder(item);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bind(holder.itemView, posters.get(position));
    }

    @Override
    public int getItemCount() {
        return posters.size();
    }

    /**
     * The holder keeps no view fields; bind looks up the text views on every call.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
