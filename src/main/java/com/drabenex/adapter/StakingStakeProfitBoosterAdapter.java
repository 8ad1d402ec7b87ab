/*
 * Feeds a RecyclerView with stake profit booster history, one item_staking_stake_profit_booster
 * row per StakingProfitBoosterResponse.TransactionHistory entry. getItemCount reports the caller
 * list's size; onBindViewHolder takes the entry at the bound position and writes the user name,
 * booster percentage, production, total booster, the two wallet shares and the date into seven
 * TextViews. Every figure is the getter's value joined with fixed label and unit text; nothing is
 * derived in the adapter.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.StakingProfitBoosterResponse;

import java.util.ArrayList;

public class StakingStakeProfitBoosterAdapter extends RecyclerView.Adapter<StakingStakeProfitBoosterAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Not copied: rows reflect the caller's list as of the latest bind, and a null list would fail
     * in getItemCount.
     */
    private ArrayList<StakingProfitBoosterResponse.TransactionHistory> listTicket;
    private StakingStakeProfitBoosterAdapter.OnClickCommentDelete listener;

    public StakingStakeProfitBoosterAdapter(Context mContext, ArrayList<StakingProfitBoosterResponse.TransactionHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    public StakingStakeProfitBoosterAdapter(Context mContext, ArrayList<StakingProfitBoosterResponse.TransactionHistory> listTicket,
                                            StakingStakeProfitBoosterAdapter.OnClickCommentDelete listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is returned unattached; RecyclerView attaches it when laying out the
        // holder.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_staking_stake_profit_booster, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.tvName.setText(listTicket.get(position).getUserName());
        // A booster of 5 is shown as "Booster : 5 %".
        holder.tvBooster.setText("Booster : " + listTicket.get(position).getBooster() + " %");
        // Production carries a " LIC" suffix, e.g. "Production : 20 LIC".
        holder.tvUserProduction.setText("Production : " + listTicket.get(position).getStakeProduction() + " LIC");
        // Total booster has no label, only the unit, so 1.5 shows as "1.5 LIC".
        holder.tvTotalBooster.setText((listTicket.get(position).getTotalBooster()) + " LIC");
        // The "70%" and "30%" texts are fixed labels over get70CoinWallet and get30StakeWallet;
        // the adapter does not split any amount itself.
        holder.tv70LIC.setText("70% : " + listTicket.get(position).get70CoinWallet() + " LIC");
        holder.tv30LIC.setText("30% : " + listTicket.get(position).get30StakeWallet() + " LIC");
        holder.tvDate.setText(listTicket.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Seven views, each resolved once in the holder constructor and written on every bind.
         */
        TextView tvName, tvBooster, tvUserProduction, tvTotalBooster, tv70LIC, tv30LIC, tvDate;

        public MyViewHolder(View view) {
            super(view);

            // Each id belongs to item_staking_stake_profit_booster, the layout inflated in
            // onCreateViewHolder.
            tvName = view.findViewById(R.id.tv_Item_Staking_Booster_Name);
            tvBooster = view.findViewById(R.id.tv_Item_Staking_Booster_Booster);
            tvUserProduction = view.findViewById(R.id.tv_Item_Staking_Booster_UserProduction);
            tvTotalBooster = view.findViewById(R.id.tv_Item_Staking_Booster_TotalBooster);
            tv70LIC = view.findViewById(R.id.tv_Item_Staking_Booster_70LIC);
            tv30LIC = view.findViewById(R.id.tv_Item_Staking_Booster_30LIC);
            tvDate = view.findViewById(R.id.tv_Item_Staking_Booster_Date);
        }
    }

    /**
     * Reports a row position to the implementation given to the three-argument constructor.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int position);
    }

}
