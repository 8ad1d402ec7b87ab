/*
 * Feeds a RecyclerView with staking deposit history rows. The caller's list of TransactionHistory
 * entries drives everything: getItemCount reports its size, onCreateViewHolder inflates one
 * item_staking_deposit row per holder, and onBindViewHolder copies the entry at the requested
 * position into that row's five TextViews. The list is kept by reference, so the rows follow
 * whatever the list holds when RecyclerView next binds. The two constructors differ only in
 * whether a callback of the nested interface is stored.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.StakingDepositHistoryResponse;

import java.util.ArrayList;

public class StakingDepositAdapter extends RecyclerView.Adapter<StakingDepositAdapter.MyViewHolder>
{

    private Context mContext;
    /**
     * Kept by reference, not copied, and dereferenced directly by getItemCount and
     * onBindViewHolder, so it must not be null; after changing it the caller has to notify the
     * adapter for rows to refresh.
     */
    private ArrayList<StakingDepositHistoryResponse.TransactionHistory> listTicket;
    /**
     * Null when the two-argument constructor is used.
     */
    private StakingDepositAdapter.OnClickCommentDelete listener;

    public StakingDepositAdapter(Context mContext, ArrayList<StakingDepositHistoryResponse.TransactionHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    public StakingDepositAdapter(Context mContext, ArrayList<StakingDepositHistoryResponse.TransactionHistory> listTicket,
                                 StakingDepositAdapter.OnClickCommentDelete listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing true would
        // return the parent instead of the row view.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_staking_deposit, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Position lies in 0..size-1, as RecyclerView only binds within the count reported by
        // getItemCount.
        holder.tvType.setText(listTicket.get(position).getType());
        // String concatenation converts the amount, so 12.5 is shown as "12.5 LIC".
        holder.tvAmount.setText((listTicket.get(position).getAmount()) + " LIC");
        holder.tvTypeSmall.setText(listTicket.get(position).getDepositType());
        holder.tvStatus.setText(listTicket.get(position).getStatus());
        holder.tvDate.setText(listTicket.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Resolved once per holder in the constructor, so rebinding a recycled row does no view
         * lookups.
         */
        TextView tvType, tvAmount, tvTypeSmall, tvStatus, tvDate;

        public MyViewHolder(View view) {
            super(view);

            tvType = view.findViewById(R.id.tv_Item_Staking_Deposit_Type);
            tvAmount = view.findViewById(R.id.tv_Item_Staking_Deposit_Amount);
            tvTypeSmall = view.findViewById(R.id.tv_Item_Staking_Deposit_TypeSmall);
            tvStatus = view.findViewById(R.id.tv_Item_Staking_Deposit_Status);
            tvDate = view.findViewById(R.id.tv_Item_Staking_Deposit_Date);
        }
    }

    /**
     * Receives a row position; an implementation reaches the adapter only through the
     * three-argument constructor.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int position);
    }

}
