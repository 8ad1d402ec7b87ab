/*
 * Shows member records as RecyclerView rows with name, phone, state and email text. RecyclerView
 * inflates rows with onCreateViewHolder, fills each from the list entry at its position in
 * onBindViewHolder, and reads the size of the same list in getItemCount.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.DataLevelResponse;

import java.util.ArrayList;

public class SMDataLevelAdapter extends RecyclerView.Adapter<SMDataLevelAdapter.MyViewHolder> {
    /**
     * Holds the caller's list as passed; it must be non-null because getItemCount and binding read
     * it directly.
     */
    private ArrayList<DataLevelResponse.Info> listTicket;
    private Context mContext;


    public SMDataLevelAdapter(Context mContext, ArrayList<DataLevelResponse.Info> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    @Override
    public SMDataLevelAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SMDataLevelAdapter.MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_data_level, parent, false));
    }

    @Override
    public void onBindViewHolder(SMDataLevelAdapter.MyViewHolder holder, final int position) {
        // The empty-string prefix turns whatever getFullname returns into text, so a null name
        // shows as the word null.
        holder.tvName.setText("" + listTicket.get(position)
                .getFullname());
        // Labels are added in code: a phone of 12345 shows as "Mo. : 12345", and a state value is
        // shown the same way after "State : ".
        holder.tvMobile.setText("Mo. : " + listTicket.get(position).getPhone());
        holder.tvState.setText("State : " + listTicket.get(position).getState());
        holder.tvEmail.setText("" + listTicket.get(position).getEmailId());
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMobile;
        TextView tvState;
        TextView tvEmail;

        public MyViewHolder(View view) {
            super(view);


            // Each ID must exist in item_data_level, or findViewById returns null and the matching
            // setText in onBindViewHolder throws NullPointerException.
            tvName = view.findViewById(R.id.tv_ItemDataLevel_Name);
            tvMobile = view.findViewById(R.id.tv_ItemDataLevel_Mobile);
            tvState = view.findViewById(R.id.tv_ItemDataLevel_State);
            tvEmail = view.findViewById(R.id.tv_ItemDataLevel_Email);
        }
    }
}
