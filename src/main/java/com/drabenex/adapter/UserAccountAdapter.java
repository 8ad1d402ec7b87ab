/*
 * Feeds a RecyclerView with account entries, one item_user_accounts row per AccountResponse in the
 * caller's list, showing each entry's account name and address. Unlike the history adapters in
 * this package, the list holds AccountResponse objects directly rather than nested
 * TransactionHistory entries.
 */
package com.drabenex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabenex.R;
import com.drabenex.model.AccountResponse;

import java.util.ArrayList;

public class UserAccountAdapter extends RecyclerView.Adapter<UserAccountAdapter.MyViewHolder>
{

    private Context mContext;
    /**
     * Kept by reference and must not be null, since getItemCount and onBindViewHolder read it
     * directly.
     */
    private ArrayList<AccountResponse> listTicket;
    private UserAccountAdapter.OnClickCommentDelete listener;

    public UserAccountAdapter(Context mContext, ArrayList<AccountResponse> listTicket) {
        this.listTicket = listTicket;
        this.mContext = mContext;
    }

    public UserAccountAdapter(Context mContext, ArrayList<AccountResponse> listTicket,
                              UserAccountAdapter.OnClickCommentDelete listener) {
        this.mContext = mContext;
        this.listTicket = listTicket;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returned unattached so RecyclerView can attach the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_accounts, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Both values are written without labels, exactly as the getters return them.
        holder.tvName.setText(listTicket.get(position).getStAccountName());
        holder.tvAddress.setText(listTicket.get(position).getStAddress());
    }

    @Override
    public int getItemCount() {
        return listTicket.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once in the holder constructor and reused on each bind.
         */
        TextView tvName, tvAddress;

        public MyViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.tv_Item_Account_Name);
            tvAddress = view.findViewById(R.id.tv_Item_Account_Address);
        }
    }

    /**
     * Receives a row position from the adapter's user.
     */
    public interface OnClickCommentDelete {
        void setOnClickCommentDelete(int position);
    }

}
