/*
 * Shows purchased-package history as RecyclerView rows: plan, dollar amount, days left, total
 * production, status and date, each passed through Html.fromHtml. RecyclerView inflates
 * item_sm_buy_package rows, binds each to the list entry at its position, and sizes itself from
 * that same list. The two constructors differ only in whether an OnClickCommentDelete callback is
 * stored.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.SmBuyPackageHistoryResponse;

import java.util.ArrayList;

public class SmBuyPackageAdapter extends RecyclerView.Adapter<SmBuyPackageAdapter.MyViewHolder> {
    /**
     * Holds the caller's list itself; it must be non-null, since getItemCount calls size on it.
     */
    private ArrayList<SmBuyPackageHistoryResponse.TransactionHistory> listTicket;
    private Context mContext;
    private OnClickCommentDelete listener;

    public SmBuyPackageAdapter(Context mContext, ArrayList<SmBuyPackageHistoryResponse.TransactionHistory> listTicket, OnClickCommentDelete listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    public SmBuyPackageAdapter(Context mContext, ArrayList<SmBuyPackageHistoryResponse.TransactionHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sm_buy_package, parent, false));
    }

    @Override
    public void onBindViewHolder(SmBuyPackageAdapter.MyViewHolder holder, final int position) {

        // Setting the Spanned result directly keeps any styling that the markup carries. Plan,
        // status and date are handled this way.
        holder.tvPlan.setText(Html.fromHtml(listTicket.get(position).getPlan()));
        // Joining a Spanned to a String calls its toString, so entities are decoded but styling is
        // dropped. An amount of 25 becomes "$ 25".
        holder.tvAmount.setText("$ " + Html.fromHtml(listTicket.get(position).getAmount()));
        // The same conversion applies, with the unit added after the value: a left-days value of
        // 12 shows as "12 Days".
        holder.tvDays.setText(Html.fromHtml(listTicket.get(position).getLeftDays())
                + " Days");
        // The till-production figure gets the same "$ " prefix as the amount, so both money rows
        // read alike.
        holder.tvTotal.setText("$ " + Html.fromHtml(listTicket.get(position).getTillProduction()));
        holder.tvStatus.setText(Html.fromHtml(listTicket.get(position).getStatus()));
        holder.tvDate.setText(Html.fromHtml(listTicket.get(position).getDate()));

    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPlan;
        TextView tvAmount;
        TextView tvDays;
        TextView tvTotal;
        TextView tvStatus;
        TextView tvDate;

        public MyViewHolder(View view) {
            super(view);

            tvPlan = view.findViewById(R.id.tv_Item_BuyPackage_Plan);
            tvAmount = view.findViewById(R.id.tv_Item_BuyPackage_Amount);
            tvDays = view.findViewById(R.id.tv_Item_BuyPackage_DaysLeft);
            tvTotal = view.findViewById(R.id.tv_Item_BuyPackage_TotalProduction);
            tvStatus = view.findViewById(R.id.tv_Item_BuyPackage_State);
            tvDate = view.findViewById(R.id.tv_Item_BuyPackage_Date);
        }
    }

    /**
     * Implemented by the host when it needs a row-level callback; pos is an index into the
     * adapter's list.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int pos);
    }
}
