/*
 * Shows daily-production records as RecyclerView rows with type, dollar amount, status and date.
 * RecyclerView inflates item_sm_daily_production rows, binds each by position to the constructor's
 * list, and reads that list's size for the item count. Values are shown as returned by the model,
 * and only the amount gets a label.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.SmDailyProductionResponse;

import java.util.ArrayList;

public class SmDailyProductionAdapter extends RecyclerView.Adapter<SmDailyProductionAdapter.MyViewHolder> {
    /**
     * Holds the caller's list as passed; it must be non-null for getItemCount and binding to work.
     */
    private ArrayList<SmDailyProductionResponse.TransactionHistory> listTicket;
    private Context mContext;
    private OnClickCommentDelete listener;

    public SmDailyProductionAdapter(Context mContext, ArrayList<SmDailyProductionResponse.TransactionHistory> listTicket, OnClickCommentDelete listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    public SmDailyProductionAdapter(Context mContext, ArrayList<SmDailyProductionResponse.TransactionHistory> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sm_daily_production, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        // Values go in as plain text with no HTML parsing, so any markup in them shows literally,
        // unlike the buy-package rows.
        holder.tvType.setText(listTicket.get(position).getType());
        // String concatenation formats the amount: 4.5 gives "$ 4.5", and a null amount gives "$
        // null".
        holder.tvAmount.setText("$ " + listTicket.get(position).getAmount());
        holder.tvStatus.setText(listTicket.get(position).getStatus());
        holder.tvDate.setText(listTicket.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvAmount;
        TextView tvStatus;
        TextView tvDate;


        public MyViewHolder(View view) {
            super(view);

            // These IDs must exist in item_sm_daily_production, or the lookup returns null and
            // binding throws NullPointerException.
            tvType = view.findViewById(R.id.tv_Item_SM_DailyProduction_Type);
            tvAmount = view.findViewById(R.id.tv_Item_SM_DailyProduction_Amount);
            tvStatus = view.findViewById(R.id.tv_Item_SM_DailyProduction_Status);
            tvDate = view.findViewById(R.id.tv_Item_SM_DailyProduction_Date);

        }
    }

    /**
     * Row-callback contract whose pos argument indexes the adapter's list; the host supplies it
     * through the three-argument constructor.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int pos);
    }
}
