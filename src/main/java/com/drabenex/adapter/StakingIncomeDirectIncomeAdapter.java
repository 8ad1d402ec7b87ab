/*
 * Feeds a RecyclerView with direct income history rows, one item_sm_ih_direct_history row per
 * SmIncomeHistoryDirectIncomeResponse.TransactionHistory entry. getItemCount takes its size from
 * the caller's list, and onBindViewHolder writes five labelled strings from the entry at the bound
 * position into the holder's TextViews. The list is held by reference, so changes the caller makes
 * show up only after the adapter is notified and rows are rebound.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.SmIncomeHistoryDirectIncomeResponse;

import java.util.ArrayList;

public class StakingIncomeDirectIncomeAdapter extends RecyclerView.Adapter<StakingIncomeDirectIncomeAdapter.MyViewHolder>
{

    private Context mContext;
    /**
     * Must not be null: both getItemCount and onBindViewHolder call it directly.
     */
    private ArrayList<SmIncomeHistoryDirectIncomeResponse.TransactionHistory> listTicket;
    private StakingIncomeDirectIncomeAdapter.OnClickCommentDelete listener;

    public StakingIncomeDirectIncomeAdapter(Context mContext, ArrayList<SmIncomeHistoryDirectIncomeResponse.TransactionHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    public StakingIncomeDirectIncomeAdapter(Context mContext, ArrayList<SmIncomeHistoryDirectIncomeResponse.TransactionHistory> listTicket,
                                            StakingIncomeDirectIncomeAdapter.OnClickCommentDelete listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, leaving attachment to
        // RecyclerView.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sm_ih_direct_history, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Username is written without a label; the other fields carry a fixed text prefix.
        holder.tvUser.setText(listTicket.get(position).getUsername());
        // Prefix and value are joined by concatenation, so an amount of 50 shows as "Amount : $
        // 50".
        holder.tvAmount.setText("Amount : $ " + listTicket.get(position).getAmount());
        // The parentheses only group the getter call; a percentage of 10 gives "Per : 10 %".
        holder.tvPer.setText("Per : " + (listTicket.get(position).getPercentage()) + " %");
        // Same "$" prefix pattern as the amount, e.g. 5 becomes "Income : $ 5".
        holder.tvIncome.setText("Income : $ " + listTicket.get(position).getIncome());
        holder.tvDate.setText(listTicket.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled once in the holder constructor from the row's ids and reused on every bind.
         */
        TextView tvUser, tvAmount, tvPer, tvIncome, tvDate;

        public MyViewHolder(View view) {
            super(view);

            tvUser = view.findViewById(R.id.tv_Item_SM_DirectIncome_UserName);
            tvAmount = view.findViewById(R.id.tv_Item_SM_DirectIncome_Amount);
            tvPer = view.findViewById(R.id.tv_Item_SM_DirectIncome_Per);
            tvIncome = view.findViewById(R.id.tv_Item_SM_DirectIncome_Income);
            tvDate = view.findViewById(R.id.tv_Item_SM_DirectIncome_Date);
        }
    }

    /**
     * Delivers a row position to the object passed into the three-argument constructor.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int position);
    }

}
