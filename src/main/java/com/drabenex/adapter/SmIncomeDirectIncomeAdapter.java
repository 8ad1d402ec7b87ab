/*
 * Shows direct-income history as RecyclerView rows: username, amount, percentage, income and date.
 * RecyclerView inflates item_sm_ih_direct_history rows, fills each from the list entry at its
 * position, and takes the count from the same list. Labels and units are added as text, while the
 * numbers are shown exactly as the model returns them.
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

public class SmIncomeDirectIncomeAdapter extends RecyclerView.Adapter<SmIncomeDirectIncomeAdapter.MyViewHolder> {
    /**
     * Holds the caller's list itself, so changes appear after the adapter is notified; it must be
     * non-null.
     */
    private ArrayList<SmIncomeHistoryDirectIncomeResponse.TransactionHistory> listTicket;
    private Context mContext;
    private OnClickCommentDelete listener;

    public SmIncomeDirectIncomeAdapter(Context mContext, ArrayList<SmIncomeHistoryDirectIncomeResponse.TransactionHistory> listTicket, OnClickCommentDelete listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    public SmIncomeDirectIncomeAdapter(Context mContext, ArrayList<SmIncomeHistoryDirectIncomeResponse.TransactionHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sm_ih_direct_history, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        // The username and date are set without a label, so the layout gives them their context.
        holder.tvUser.setText(listTicket.get(position).getUsername());
        holder.tvAmount.setText("Amount : $ " + listTicket.get(position).getAmount());
        // Puts a label before the percentage and a unit after it: 10 gives "Per : 10 %".
        holder.tvPer.setText("Per : " + listTicket.get(position).getPercentage() + " %");
        // The adapter only labels the income value; it does not derive it from the amount and
        // percentage. An income of 2.5 shows as "Income : $ 2.5".
        holder.tvIncome.setText("Income : $ " + listTicket.get(position).getIncome());
        holder.tvDate.setText(listTicket.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    /**
     * Looks up the five TextViews once per inflated row, so rebinding a recycled row skips the
     * findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvUser;
        TextView tvAmount;
        TextView tvPer;
        TextView tvIncome;
        TextView tvDate;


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
     * Host-side callback contract; pos is an index into the list this adapter shows.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int pos);
    }
}
