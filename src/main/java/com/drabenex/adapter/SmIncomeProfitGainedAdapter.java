/*
 * Shows profit-gained history as RecyclerView rows with plan, amount, production, the figures
 * labelled 70% and 30%, the staking-wallet amount in LIC, the LIC price and the date. RecyclerView
 * inflates item_sm_ih_profile_gained rows, binds each by position to the constructor's list, and
 * sizes itself from that list. Every figure comes from the model's getters, and the adapter only
 * adds labels, currency signs and units.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.SmIncomeHistoryProfitGainedResponse;

import java.util.ArrayList;

public class SmIncomeProfitGainedAdapter extends RecyclerView.Adapter<SmIncomeProfitGainedAdapter.MyViewHolder> {
    /**
     * Holds the caller's list as passed; it must be non-null, since getItemCount calls size on it.
     */
    private ArrayList<SmIncomeHistoryProfitGainedResponse.TransactionHistory> listTicket;
    private Context mContext;
    private OnClickCommentDelete listener;

    public SmIncomeProfitGainedAdapter(Context mContext, ArrayList<SmIncomeHistoryProfitGainedResponse.TransactionHistory> listTicket, OnClickCommentDelete listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    public SmIncomeProfitGainedAdapter(Context mContext, ArrayList<SmIncomeHistoryProfitGainedResponse.TransactionHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sm_ih_profile_gained, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The plan is set as plain text without a label, unlike the numeric rows below it.
        holder.tvPlan.setText(listTicket.get(position).getPlan());
        holder.tvAmount.setText("Amount : $ " + listTicket.get(position).getAmount());
        holder.tvProduction.setText("Production : $ " + listTicket.get(position).getProduction());
        // "70%" is fixed label text; the value shown is whatever get70DailyProduction returns, and
        // no percentage is applied here.
        holder.tv70Daily.setText("70% : $ " + listTicket.get(position).get70DailyProduction());
        // The unit goes after the value, not a dollar sign before it: a stake wallet of 3 shows as
        // "Staking Wallet : 3 LIC".
        holder.tvToStake.setText("Staking Wallet : " + listTicket.get(position).getStakeWallet() + " LIC");
        holder.tvLICPrice.setText("LIC Price : $ " + listTicket.get(position).getPrice());
        // The 30% row reads get30Profit, as returned, under a fixed "30% : $ " label.
        holder.tv30LIC.setText("30% : $ " + listTicket.get(position).get30Profit());
        holder.tvDate.setText(listTicket.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    /**
     * Caches the eight TextViews of one row so that rebinding a recycled row skips the view
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPlan;
        TextView tvAmount;
        TextView tvProduction;
        TextView tv70Daily;
        TextView tvToStake;
        TextView tvLICPrice;
        TextView tv30LIC;
        TextView tvDate;


        public MyViewHolder(View view) {
            super(view);

            // These IDs must exist in item_sm_ih_profile_gained, or a field stays null and its
            // setText throws while binding.
            tvPlan = view.findViewById(R.id.tv_Item_SM_ProfitGained_Plan);
            tvAmount = view.findViewById(R.id.tv_Item_SM_ProfitGained_Amount);
            tvProduction = view.findViewById(R.id.tv_Item_SM_ProfitGained_Production);
            tv70Daily = view.findViewById(R.id.tv_Item_SM_ProfitGained_70Daily);
            tvToStake = view.findViewById(R.id.tv_Item_SM_ProfitGained_ToStake);
            tvLICPrice = view.findViewById(R.id.tv_Item_SM_ProfitGained_LICPrice);
            tv30LIC = view.findViewById(R.id.tv_Item_SM_ProfitGained_30LIC);
            tvDate = view.findViewById(R.id.tv_Item_SM_ProfitGained_Date);

        }
    }

    /**
     * Row-callback contract with pos indexing the adapter's list; stored only by the
     * three-argument constructor.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int pos);
    }
}
