/*
 * Feeds a RecyclerView with wallet profit history, one item_staking_wallet_profit row per
 * StakingWalletProfitResponse.TransactionHistory entry. getItemCount returns the size of the
 * caller's list, and onBindViewHolder reads amount, percentage, profit, user percentage, income
 * and date from the entry at the bound position, adds fixed labels and units, and writes them into
 * six TextViews. Both percentages and all LIC figures are shown as returned, with no arithmetic
 * between them.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.StakingWalletProfitResponse;

import java.util.ArrayList;

public class StakingWalletProfitAdapter extends RecyclerView.Adapter<StakingWalletProfitAdapter.MyViewHolder>
{

    private Context mContext;
    /**
     * Referenced, not copied, and must be non-null because counting and binding call it directly.
     */
    private ArrayList<StakingWalletProfitResponse.TransactionHistory> listTicket;
    private StakingWalletProfitAdapter.OnClickCommentDelete listener;

    public StakingWalletProfitAdapter(Context mContext, ArrayList<StakingWalletProfitResponse.TransactionHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    public StakingWalletProfitAdapter(Context mContext, ArrayList<StakingWalletProfitResponse.TransactionHistory> listTicket,
                                      StakingWalletProfitAdapter.OnClickCommentDelete listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the parent only for layout parameters; RecyclerView performs the
        // attachment.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_staking_wallet_profit, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // An amount of 40 gives "Amount : 40 LIC".
        holder.tvAmount.setText("Amount : " + listTicket.get(position).getAmount() + " LIC");
        // The parentheses only group the call; 2 gives "Per : 2 %".
        holder.tvPer.setText("Per : " + (listTicket.get(position).getPercentage()) + " %");
        holder.tvProfit.setText("Profit : " + listTicket.get(position).getProfit() + " LIC");
        // A second percentage, kept apart from the one above by its "User Per" label.
        holder.tvUserPer.setText("User Per : " + listTicket.get(position).getUserPercentage() + " %");
        // Income uses the LIC suffix, e.g. "Income : 0.8 LIC".
        holder.tvIncome.setText("Income : " + listTicket.get(position).getIncome() + " LIC");
        holder.tvDate.setText(listTicket.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder and reused whenever the row is recycled.
         */
        TextView tvAmount, tvPer, tvProfit, tvUserPer, tvIncome, tvDate;

        public MyViewHolder(View view) {
            super(view);

            tvAmount = view.findViewById(R.id.tv_Item_Staking_WalletProfit_Amount);
            tvPer = view.findViewById(R.id.tv_Item_Staking_WalletProfit_Per);
            tvProfit = view.findViewById(R.id.tv_Item_Staking_WalletProfit_Profit);
            tvUserPer = view.findViewById(R.id.tv_Item_Staking_WalletProfit_UserPer);
            tvIncome = view.findViewById(R.id.tv_Item_Staking_WalletProfit_Income);
            tvDate = view.findViewById(R.id.tv_Item_Staking_WalletProfit_Date);
        }
    }

    /**
     * Carries a row position to the implementation supplied through the three-argument
     * constructor.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int position);
    }

}
