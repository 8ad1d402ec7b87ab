/*
 * Shows withdrawal history as RecyclerView rows with the dollar amount, status, address, LIC rate,
 * LIC amount and date. RecyclerView inflates item_sm_withdraw rows, fills each from the list entry
 * at its position, and sizes the list from the same collection. Labels and units are added as text
 * around the model's values.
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

public class SmWithdrawAdapter extends RecyclerView.Adapter<SmWithdrawAdapter.MyViewHolder> {
    /**
     * Holds the caller's list as passed; it must be non-null for getItemCount and binding.
     */
    private ArrayList<SmWithdrawHistoryResponse.TransactionHistory> listTicket;
    private Context mContext;
    private OnClickCommentDelete listener;

    public SmWithdrawAdapter(Context mContext, ArrayList<SmWithdrawHistoryResponse.TransactionHistory> listTicket, OnClickCommentDelete listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    public SmWithdrawAdapter(Context mContext, ArrayList<SmWithdrawHistoryResponse.TransactionHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sm_withdraw, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        // Two rows carry the label "Amount : " and differ by unit. This one shows getAmount after
        // a dollar sign, for example "Amount : $ 100".
        holder.tvAmount.setText("Amount : $ " + listTicket.get(position).getAmount());
        holder.tvStatus.setText(listTicket.get(position).getStatus());
        // The address is shown exactly as returned, without a label or formatting.
        holder.tvAddress.setText(listTicket.get(position).getAddress());
        holder.tvLICRate.setText("LIC Rate : $ " + listTicket.get(position).getRate());
        // The second amount is getCoin with a LIC suffix, for example "Amount : 40 LIC".
        holder.tvAmountLIC.setText("Amount : " + listTicket.get(position).getCoin() + " LIC");
        holder.tvDate.setText(listTicket.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    /**
     * Caches the six TextViews of a row so that recycled rows can be rebound without repeated
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount;
        TextView tvStatus;
        TextView tvAddress;
        TextView tvLICRate;
        TextView tvAmountLIC;
        TextView tvDate;


        public MyViewHolder(View view) {
            super(view);

            tvAmount = view.findViewById(R.id.tv_Item_SM_Withdraw_Amount);
            tvStatus = view.findViewById(R.id.tv_Item_SM_Withdraw_Status);
            tvAddress = view.findViewById(R.id.tv_Item_SM_Withdraw_Address);
            tvLICRate = view.findViewById(R.id.tv_Item_SM_Withdraw_LICRate);
            tvAmountLIC = view.findViewById(R.id.tv_Item_SM_Withdraw_AmountLIC);
            tvDate = view.findViewById(R.id.tv_Item_SM_Withdraw_Date);

        }
    }

    /**
     * Row-callback contract whose pos argument is an index into the adapter's list.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int pos);
    }
}
