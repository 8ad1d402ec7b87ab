/*
 * Shows referral-income history as RecyclerView rows with level, amount, percentage, the figures
 * labelled 70% and 30%, the staking-wallet amount in LIC, the LIC price and the date. RecyclerView
 * inflates item_sm_ih_referral rows, binds each to the list entry at its position, and counts that
 * same list. All values come from the model, and the adapter only labels them.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.SmIncomeHistoryReferralResponse;

import java.util.ArrayList;

public class SmIncomeReferralAdapter extends RecyclerView.Adapter<SmIncomeReferralAdapter.MyViewHolder> {
    /**
     * Holds the caller's list itself; it must be non-null, because getItemCount and
     * onBindViewHolder read it directly.
     */
    private ArrayList<SmIncomeHistoryReferralResponse.TransactionHistory> listTicket;
    private Context mContext;
    private OnClickCommentDelete listener;

    public SmIncomeReferralAdapter(Context mContext, ArrayList<SmIncomeHistoryReferralResponse.TransactionHistory> listTicket, OnClickCommentDelete listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    public SmIncomeReferralAdapter(Context mContext, ArrayList<SmIncomeHistoryReferralResponse.TransactionHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sm_ih_referral, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The level is shown with a label: level 2 gives "Level : 2".
        holder.tvLevel.setText("Level : " + listTicket.get(position).getLevel());
        holder.tvAmount.setText("Amount : $ " + listTicket.get(position).getAmount());
        // A unit goes after the value: 5 shows as "Per : 5 %".
        holder.tvPer.setText("Per : " + listTicket.get(position).getPercentage() + " %");
        // The 70% label is fixed text; get70DailyProduction supplies the value, and nothing is
        // calculated here.
        holder.tv70Daily.setText("70% : $ " + listTicket.get(position).get70DailyProduction());
        holder.tvToStake.setText("Staking Wallet : " + listTicket.get(position).getStakeWallet() + " LIC");
        holder.tvLICPrice.setText("LIC Price : $ " + listTicket.get(position).getPrice());
        // This row reads get30StakeWallet, whereas the profit-gained rows read get30Profit under
        // the same "30% : $ " label.
        holder.tv30Per.setText("30% : $ " + listTicket.get(position).get30StakeWallet());
        holder.tvDate.setText(listTicket.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    /**
     * Caches the row's eight TextViews once per inflation so that binding a recycled row can reuse
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvLevel;
        TextView tvAmount;
        TextView tvPer; // Percentage
        TextView tv70Daily;
        TextView tvToStake;
        TextView tvLICPrice;
        TextView tv30Per;
        TextView tvDate;


        public MyViewHolder(View view) {
            super(view);

            tvLevel = view.findViewById(R.id.tv_Item_SM_Referral_Level);
            tvAmount = view.findViewById(R.id.tv_Item_SM_Referral_Amount);
            tvPer = view.findViewById(R.id.tv_Item_SM_Referral_Percentage);
            tv70Daily = view.findViewById(R.id.tv_Item_SM_Referral_70Daily);
            tvToStake = view.findViewById(R.id.tv_Item_SM_Referral_StakeWallet);
            tvLICPrice = view.findViewById(R.id.tv_Item_SM_Referral_LICPrice);
            tv30Per = view.findViewById(R.id.tv_Item_SM_Referral_30StakeWallet);
            tvDate = view.findViewById(R.id.tv_Item_SM_Referral_Date);

        }
    }

    /**
     * Host callback contract; pos indexes the list this adapter shows.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int pos);
    }
}
