/*
 * Displays BTC wallet history records in a RecyclerView, one row per record, each built from the
 * item_withdraw_history layout. onCreateViewHolder inflates a row, and MyViewHolder looks up its
 * five text views once. onBindViewHolder fills those views from the record at the bound position,
 * colours the amount by the record's type, and makes the description open the record's link. The
 * list passed to the constructor is stored by reference, so the row count and every bind follow
 * that list as it stands at the time.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.WalletHistoryResponse;

import java.util.ArrayList;

public class WithdrawHistoryBTCAdapter extends RecyclerView.Adapter<WithdrawHistoryBTCAdapter.MyViewHolder> {

    private Context mContext;
    private WithdrawHistoryBTCAdapter.OnClickCommentDelete listener;
    /**
     * Row count and row order come straight from this list.
     */
    private ArrayList<WalletHistoryResponse.BTCWalletHistory> listTicket;

    public WithdrawHistoryBTCAdapter(Context mContext, ArrayList<WalletHistoryResponse.BTCWalletHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    public WithdrawHistoryBTCAdapter(Context mContext, ArrayList<WalletHistoryResponse.BTCWalletHistory> listTicket, OnClickCommentDelete l) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = l;
    }

    /**
     * Callback that is handed a row position.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int position);
    }

    @Override
    public WithdrawHistoryBTCAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params but leaves attaching it to the RecyclerView.
        return new WithdrawHistoryBTCAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_history, parent, false));
    }

    @Override
    public void onBindViewHolder(final WithdrawHistoryBTCAdapter.MyViewHolder holder, final int position) {

        // Each text goes through Html.fromHtml, so markup or entities in the server text are
        // rendered, not shown literally.
        holder.tvType.setText(Html.fromHtml(this.listTicket.get(position).getType()));
        // The unit is appended after conversion, and concatenating the Spanned with a String gives
        // plain text, so styling inside the amount is dropped.
        holder.tvAmount.setText(Html.fromHtml(this.listTicket.get(position).getAmount()) + " BTC");
        holder.tvStatus.setText(Html.fromHtml(this.listTicket.get(position).getStatus()));
        holder.tvDate.setText(Html.fromHtml(this.listTicket.get(position).getDate()));
        holder.tvDes.setText(Html.fromHtml(this.listTicket.get(position).getDescription()));

        // The match ignores case, so "Send" and "SEND" also turn red, while every other type,
        // including an empty one, turns green.
        if (listTicket.get(position).getType().equalsIgnoreCase("send")) {
            holder.tvAmount.setTextColor(Color.parseColor("#ff2222"));
        } else {
            holder.tvAmount.setTextColor(Color.parseColor("#327032"));
        }

        // Views are recycled, so each bind sets a new listener in place of the previous one, and a
        // reused row never keeps another record's link.
        holder.tvDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link makes the tap do nothing; otherwise ACTION_VIEW hands the parsed
                // URI to whichever app handles it.
                if (!listTicket.get(position).getLink().equalsIgnoreCase("")) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(listTicket.get(position).getLink()));
                    mContext.startActivity(browserIntent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.listTicket.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found once per holder so that binding never repeats the findViewById lookups.
         */
        TextView tvType, tvAmount, tvStatus, tvDate, tvDes;


        public MyViewHolder(View view) {

            super(view);
            this.tvType = view.findViewById(R.id.tv_Item_Withdraw_Type);
            this.tvAmount = view.findViewById(R.id.tv_Item_Withdraw_Amount);
            this.tvStatus = view.findViewById(R.id.tv_Item_Withdraw_Status);
            this.tvDate = view.findViewById(R.id.tv_Item_Withdraw_Date);
            this.tvDes = view.findViewById(R.id.tv_Item_Withdraw_Des);

        }
    }
}
