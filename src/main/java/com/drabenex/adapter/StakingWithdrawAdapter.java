/*
 * Feeds a RecyclerView with withdrawal history, one item_staking_withdraw row per
 * SmWithdrawHistoryResponse.TransactionHistory entry. getItemCount reports the caller list's size,
 * and onBindViewHolder writes the amount with a label and " LIC" unit, then the status, address
 * and date as returned, into four TextViews of the holder.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.SmWithdrawHistoryResponse;

import java.util.ArrayList;

public class StakingWithdrawAdapter extends RecyclerView.Adapter<StakingWithdrawAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference and owned by the caller; it must not be null, and the adapter must be
     * notified after it changes.
     */
    private ArrayList<SmWithdrawHistoryResponse.TransactionHistory> listTicket;
    private StakingWithdrawAdapter.OnClickCommentDelete listener;

    public StakingWithdrawAdapter(Context mContext, ArrayList<SmWithdrawHistoryResponse.TransactionHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    public StakingWithdrawAdapter(Context mContext, ArrayList<SmWithdrawHistoryResponse.TransactionHistory> listTicket,
                                  StakingWithdrawAdapter.OnClickCommentDelete listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached at inflation; RecyclerView adds the row to the parent itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_staking_withdraw, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Concatenation gives, for 25, "Amount : 25 LIC".
        holder.tvAmount.setText("Amount : " + listTicket.get(position).getAmount() + " LIC");
        holder.tvStatus.setText(listTicket.get(position).getStatus());
        // The address text is shown in full, with no label or truncation by the adapter.
        holder.tvAddress.setText(listTicket.get(position).getAddress());
        holder.tvDate.setText(listTicket.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Resolved once per holder in the constructor, so binding only sets text.
         */
        TextView tvAmount, tvStatus, tvAddress, tvDate;

        public MyViewHolder(View view) {
            super(view);

            tvAmount = view.findViewById(R.id.tv_Item_SM_Withdraw_Amount);
            tvStatus = view.findViewById(R.id.tv_Item_SM_Withdraw_Status);
            tvAddress = view.findViewById(R.id.tv_Item_SM_Withdraw_Address);
            tvDate = view.findViewById(R.id.tv_Item_SM_Withdraw_Date);
        }
    }

    /**
     * Passes a row position to the implementation given to the three-argument constructor.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int position);
    }

}
