/*
 * Feeds a RecyclerView with staking referral history, one item_staking_referral row per
 * StakingReferralResponse.TransactionHistory entry. getItemCount sizes the list from the caller's
 * collection; onBindViewHolder reads eight getters from the entry at the bound position and writes
 * each, mostly with a fixed label and a "LIC" or "%" suffix, into the matching TextView of the
 * holder. No value is computed here; every number is shown exactly as the getter returns it.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.StakingReferralResponse;

import java.util.ArrayList;

public class StakingReferralAdapter extends RecyclerView.Adapter<StakingReferralAdapter.MyViewHolder>
{

    private Context mContext;
    /**
     * Shared by reference with the caller and required to be non-null for counting and binding.
     */
    private ArrayList<StakingReferralResponse.TransactionHistory> listTicket;
    private OnClickCommentDelete listener;

    public StakingReferralAdapter(Context mContext, ArrayList<StakingReferralResponse.TransactionHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    public StakingReferralAdapter(Context mContext, ArrayList<StakingReferralResponse.TransactionHistory> listTicket,
                                  OnClickCommentDelete listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached during inflation because RecyclerView adds it to the parent
        // itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_staking_referral, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Every line re-reads listTicket.get(position), which stays valid because position is
        // below getItemCount.
        holder.tvLevel.setText("Level : " + listTicket.get(position).getLevel());
        // Concatenation gives, for an amount of 100, "Amount : 100 LIC".
        holder.tvAmount.setText("Amount : " + listTicket.get(position).getAmount() + " LIC");
        holder.tvPer.setText("Per : " + (listTicket.get(position).getPercentage()) + " %");
        // The "70%" and "30%" labels are fixed text; the adapter shows get70StakeProduction and
        // get30Stake as returned and performs no split of its own, e.g. 7 gives "70% : 7 LIC".
        holder.tv70Daily.setText("70% : " + listTicket.get(position).get70StakeProduction() + " LIC");
        holder.tvReferralProfit.setText("Profit : " + listTicket.get(position).getReferralProfit() + " LIC");
        // tvToStake is the view looked up with the StakeWallet id.
        holder.tvToStake.setText("30% : " + listTicket.get(position).get30Stake() + " LIC");
        holder.tvDate.setText(listTicket.get(position).getDate());
        // Status and date are written without labels.
        holder.tvStatus.setText(listTicket.get(position).getStatus());
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Eight views, each bound to exactly one getter in onBindViewHolder.
         */
        TextView tvLevel, tvAmount, tvPer, tv70Daily, tvToStake, tvReferralProfit, tvDate, tvStatus;

        public MyViewHolder(View view) {
            super(view);

            tvLevel = view.findViewById(R.id.tv_Item_Staking_Referral_Level);
            tvAmount = view.findViewById(R.id.tv_Item_Staking_Referral_Amount);
            tvPer = view.findViewById(R.id.tv_Item_Staking_Referral_Per);
            tv70Daily = view.findViewById(R.id.tv_Item_Staking_Referral_70Daily);
            tvToStake = view.findViewById(R.id.tv_Item_Staking_Referral_StakeWallet);
            tvReferralProfit = view.findViewById(R.id.tv_Item_Staking_Referral_ReferralProfit);
            tvDate = view.findViewById(R.id.tv_Item_Staking_Referral_Date);
            tvStatus = view.findViewById(R.id.tv_Item_Staking_Referral_Status);
        }
    }

    /**
     * Carries a row position to the implementation stored by the three-argument constructor.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int position);
    }

}
