/*
 * Shows employees in a RecyclerView, one each_employee_rcv_item row per entry, with a serial
 * number, name and mobile. When the network is reachable, tapping a row stores the chosen
 * employee's id and name through PreferenceManager and then asks the PageChangeListener to open
 * the employee tab page. Without a network the tap only shows a toast. The new preference values
 * are written before the listener fires, so anything reading them during the page change sees the
 * chosen employee.
 */
package com.raldetor.ultrabusiness.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.EmployeeListModel;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Enums;

import java.util.List;

public class EmployeeRcvAdapter extends RecyclerView.Adapter{
    private List<EmployeeListModel> arrPackages;
    private Context mContext;
    PageChangeListener pvListener;
    public EmployeeRcvAdapter(List<EmployeeListModel> arrPackages, Context mContext, PageChangeListener pvListener) {
        this.arrPackages = arrPackages;
        this.mContext = mContext;
        this.pvListener = pvListener;
    }

    /**
     * This constructor leaves pvListener null, and the row click handler calls pvListener, so the
     * three-argument constructor is the one to use when rows can be tapped.
     */
    public EmployeeRcvAdapter(List<EmployeeListModel> arrPackages, Context mContext) {
        this.arrPackages = arrPackages;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        EmployeeListViewHolder listViewHolder = new EmployeeListViewHolder(LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.each_employee_rcv_item,viewGroup,false));
        return listViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding errors such as a failed cast or a bad index are caught and logged, leaving that
        // row partly filled. The click handler runs later, outside this try.
        try {
            final EmployeeListViewHolder listViewHolder = (EmployeeListViewHolder)holder;
            final EmployeeListModel employeeListModel = arrPackages.get(position);
            Log.e("EMPLOYEE_ALL"," = "+employeeListModel.toString());
            // 1-based serial number: position 4 shows "5".
            listViewHolder.textViewCustID.setText(""+(position+1));
            listViewHolder.textViewCustName.setText(employeeListModel.getxENAME());
            listViewHolder.textViewCustMobile.setText(""+employeeListModel.getxEMOBILE());
            // The listener is replaced on every bind, so a recycled row always acts on the
            // employee it currently shows.
            listViewHolder.tb_laout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Reachability.isNetworkAvailable(mContext)){
                        // The old id and name are removed first and then replaced with the tapped
                        // employee's values.
                        PreferenceManager.removeEmpId(mContext);
                        PreferenceManager.removeTempEmpName(mContext);
                        Log.e("DATATT"," = "+employeeListModel.getxEID()+" - "+employeeListModel.getxENAME());
                        PreferenceManager.setEmpID(mContext, employeeListModel.getxEID());
                        PreferenceManager.setTempEmpName(mContext, employeeListModel.getxENAME());

                        // Passes the EMPLOYEE_TAB page number, with null as the second argument.
                        pvListener.onPageChanged(Enums.Page.EMPLOYEE_TAB.getNumber(),null);
                    }else {
                        Toast.makeText(mContext, "Internet connection is not available...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.e("EXCEPTION"," = "+e);
        }
    }

    @Override
    public int getItemCount() {
        return arrPackages.size();
    }

    public class EmployeeListViewHolder extends RecyclerView.ViewHolder{
        private TextView textViewCustID;
        private TextView textViewCustName;
        private TextView textViewCustMobile;
        private TableLayout tb_laout;
        public EmployeeListViewHolder(@NonNull View itemView) {
            super(itemView);
            tb_laout = (TableLayout)itemView.findViewById(R.id.tb_laout);
            textViewCustID = (TextView)itemView.findViewById(R.id.textViewCustID);
            textViewCustName = (TextView)itemView.findViewById(R.id.textViewCustName);
            textViewCustMobile = (TextView)itemView.findViewById(R.id.textViewCustMobile);
        }
    }
}
