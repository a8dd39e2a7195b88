/*
 * Renders a package report as read-only numbered rows showing package name, order date and price.
 * Each bind just copies fields from one PackageReportListModel into four TextViews, and there are
 * no click handlers.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.model.PackageReportListModel;

import java.util.List;

public class PackageReportRcvAdapter extends RecyclerView.Adapter {

    private List<PackageReportListModel> packageReportListModels;
    private Context mContext;

    public PackageReportRcvAdapter(List<PackageReportListModel> packageReportListModels, Context mContext) {
        this.packageReportListModels = packageReportListModels;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.each_pkg_report_rcv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceViewHolder svHolder = (ServiceViewHolder) holder;
        PackageReportListModel packageReportListModel = packageReportListModels.get(position);
        // Logs each model at error level every time a row is bound.
        Log.e("CUSTOMER_ALL", " = " + packageReportListModel.toString());
        // The serial column is 1-based, so position 0 shows "1". Concatenating with "" passes a
        // String; setText(int) would instead look the number up as a string resource.
        svHolder.textViewCustID.setText(""+(position+1));
        svHolder.textViewCustName.setText(packageReportListModel.getX_PAKNM());
        // The "" prefix turns any value into text, so a null field appears as "null" rather than
        // failing.
        svHolder.textViewDate.setText(""+packageReportListModel.getX_ORDDATE());
        svHolder.textViewCustRevenue.setText(""+packageReportListModel.getX_PAKPRICE());

    }

    @Override
    public int getItemCount() {
        return packageReportListModels.size();
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewCustID, textViewCustName,textViewDate, textViewCustRevenue;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);

            textViewCustID = itemView.findViewById(R.id.textViewCustID);
            textViewCustName = itemView.findViewById(R.id.textViewCustName);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewCustRevenue = itemView.findViewById(R.id.textViewCustRevenue);
        }
    }
}
