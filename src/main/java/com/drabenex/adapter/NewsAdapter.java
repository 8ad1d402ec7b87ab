/*
 * Shows a list of news items as RecyclerView rows, each with a title, a body rendered from HTML,
 * an image loaded through Glide and a read-more link. RecyclerView calls onCreateViewHolder to
 * inflate a row, onBindViewHolder to fill it from the list entry at a position, and getItemCount
 * to size the list. All three read the one list passed to the constructor. A tap on the read-more
 * text passes that row's position to the optional OnClickReadMore callback.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drabenex.R;
import com.drabenex.model.NewsResponse;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {
    /**
     * Holds the caller's list itself, so later edits to it appear once the adapter is notified. It
     * must be non-null, because getItemCount calls size on it.
     */
    private ArrayList<NewsResponse.NewsHistory> listTicket;
    private Context mContext;
    private OnClickReadMore listener;


    public NewsAdapter(Context mContext, ArrayList<NewsResponse.NewsHistory> listTicket, OnClickReadMore listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    /**
     * Leaves listener null, which the click handler checks for, so read-more taps do nothing on
     * adapters built this way.
     */
    public NewsAdapter(Context mContext, ArrayList<NewsResponse.NewsHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    @Override
    public NewsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false with the parent gives the row the parent's layout params without attaching
        // it, since RecyclerView attaches rows itself.
        return new NewsAdapter.MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsAdapter.MyViewHolder holder, final int position) {

        holder.tvTitle.setText(listTicket.get(position).getTitle());
        // Html.fromHtml turns the body's markup into styled text, so an entity such as &amp; shows
        // as & and tags become formatting instead of literal text.
        holder.tvDes.setText(Html.fromHtml(listTicket.get(position).getNews()));

        // Glide ties the request to mContext's lifecycle. Loading into a recycled ImageView
        // replaces the request left over from the item it showed before.
        Glide.with(mContext).load(listTicket.get(position)
                .getImage()).into(holder.imDP);

        // A new listener replaces the one set when this holder showed an earlier item, so each tap
        // reports the row currently displayed.
        holder.tvReadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when the row was bound, so it indexes listTicket
                // as it stood at that bind.
                if (listener != null)
                    listener.setOnClickReadMore(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDes;
        ImageView imDP;
        TextView tvReadMore;

        public MyViewHolder(View view) {
            super(view);
            imDP = view.findViewById(R.id.image_Item_News_DP);
            tvTitle = view.findViewById(R.id.tv_Item_News_Title);
            tvDes = view.findViewById(R.id.tv_Item_News_Des);
            tvReadMore = view.findViewById(R.id.tv_Item_News_ReadMore);
        }
    }

    /**
     * Implemented by the host to react to read-more taps; pos is an index into the adapter's list.
     */
    public interface OnClickReadMore {
        void setOnClickReadMore(int pos);
    }
}
