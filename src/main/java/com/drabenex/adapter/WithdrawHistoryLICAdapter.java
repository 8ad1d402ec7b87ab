/*
 * Displays LIC coin wallet history records in a RecyclerView, one row per record, using the same
 * item_withdraw_history row layout. onCreateViewHolder inflates a row, and MyViewHolder caches its
 * five text views. onBindViewHolder copies one record's type, amount, status, date and description
 * into them, sets the amount's colour from the type, and makes the description open the record's
 * link when it has one. Because the constructor keeps a reference to the caller's list,
 * getItemCount and each bind reflect that list's current contents.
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

public class WithdrawHistoryLICAdapter extends RecyclerView.Adapter<WithdrawHistoryLICAdapter.MyViewHolder> {

    private Context mContext;
    private OnClickCommentDelete listener;
    /**
     * Source of every row, used by reference; its size is the item count.
     */
    private ArrayList<WalletHistoryResponse.CoinWalletHistory> listTicket;

    public WithdrawHistoryLICAdapter(Context mContext, ArrayList<WalletHistoryResponse.CoinWalletHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    public WithdrawHistoryLICAdapter(Context mContext, ArrayList<WalletHistoryResponse.CoinWalletHistory> listTicket, OnClickCommentDelete l) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = l;
    }

    /**
     * Callback interface that is given a row position.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int position);
    }

    @Override
    public WithdrawHistoryLICAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it lets RecyclerView attach the row
        // itself while still giving it proper layout params.
        return new WithdrawHistoryLICAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_history, parent, false));
    }

    @Override
    public void onBindViewHolder(final WithdrawHistoryLICAdapter.MyViewHolder holder, final int position) {

        // Html.fromHtml renders any markup or entities in these server strings as styled text.
        holder.tvType.setText(Html.fromHtml(this.listTicket.get(position).getType()));
        // Adding " LIC" to the Spanned converts it to a plain String, so any styling in the amount
        // itself is lost.
        holder.tvAmount.setText(Html.fromHtml(this.listTicket.get(position).getAmount()) + " LIC");
        holder.tvStatus.setText(Html.fromHtml(this.listTicket.get(position).getStatus()));
        holder.tvDate.setText(Html.fromHtml(this.listTicket.get(position).getDate()));
        holder.tvDes.setText(Html.fromHtml(this.listTicket.get(position).getDescription()));

        // Case is ignored in the comparison, so any spelling of "send" is shown in red, and all
        // other types, including an empty one, are shown in green.
        if (listTicket.get(position).getType().equalsIgnoreCase("send")) {
            holder.tvAmount.setTextColor(Color.parseColor("#ff2222"));
        } else {
            holder.tvAmount.setTextColor(Color.parseColor("#327032"));
        }

        // A fresh listener replaces the old one on every bind, because the view may have been
        // showing a different record before.
        holder.tvDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link leaves the tap without effect; any other value is parsed and
                // opened with an ACTION_VIEW intent.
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
         * Cached in the holder so that onBindViewHolder never has to search the row again.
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
