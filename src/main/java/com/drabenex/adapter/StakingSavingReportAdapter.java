/*
 * Feeds a RecyclerView with staking saving report rows, one item_staking_saving_report row per
 * StakingSavingReportResponse.TransactionHistory entry. The caller's list sets the row count
 * through getItemCount, and onBindViewHolder writes description, rate, two income figures, status
 * and date from the entry at the bound position into the holder's six TextViews. Values are
 * concatenated into labelled text and never recalculated.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.StakingSavingReportResponse;

import java.util.ArrayList;

public class StakingSavingReportAdapter extends RecyclerView.Adapter<StakingSavingReportAdapter.MyViewHolder>
{

    private Context mContext;
    /**
     * Held by reference; the caller owns it and must notify the adapter after changing it, and it
     * must not be null.
     */
    private ArrayList<StakingSavingReportResponse.TransactionHistory> listTicket;
    private StakingSavingReportAdapter.OnClickCommentDelete listener;

    public StakingSavingReportAdapter(Context mContext, ArrayList<StakingSavingReportResponse.TransactionHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    public StakingSavingReportAdapter(Context mContext, ArrayList<StakingSavingReportResponse.TransactionHistory> listTicket,
                                      StakingSavingReportAdapter.OnClickCommentDelete listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false leaves adding the row to RecyclerView while still using the parent's
        // layout parameters.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_staking_saving_report, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvDes.setText(listTicket.get(position).getDescription());
        // A rate of 0.25 is shown as "LIC Rate : $ 0.25".
        holder.tvLiveRate.setText("LIC Rate : $ " + listTicket.get(position).getRate());
        // The USD and LIC incomes share the "Income :" label and are told apart only by the "$"
        // prefix here versus the " LIC" suffix on the next line.
        holder.tvIncomeUSD.setText("Income : $ " + listTicket.get(position).getUSDIncome());
        // For example 3 becomes "Income : 3 LIC".
        holder.tvIncomeLIC.setText("Income : " + listTicket.get(position).getLICIncome() + " LIC");
        holder.tvStatus.setText(listTicket.get(position).getStatus());
        holder.tvDate.setText(listTicket.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder so that rebinding does no findViewById work.
         */
        TextView tvDes, tvLiveRate, tvIncomeUSD, tvIncomeLIC, tvStatus, tvDate;

        public MyViewHolder(View view) {
            super(view);

            tvDes = view.findViewById(R.id.tv_Staking_SavingReport_Des);
            tvLiveRate = view.findViewById(R.id.tv_Staking_SavingReport_LiveRate);
            tvIncomeUSD = view.findViewById(R.id.tv_Staking_SavingReport_IncomeUSD);
            tvIncomeLIC = view.findViewById(R.id.tv_Staking_SavingReport_IncomeLIC);
            tvStatus = view.findViewById(R.id.tv_Staking_SavingReport_Status);
            tvDate = view.findViewById(R.id.tv_Staking_SavingReport_Date);
        }
    }

    /**
     * Takes a row position; the adapter stores an implementation only when one is given to the
     * three-argument constructor.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int position);
    }

}
