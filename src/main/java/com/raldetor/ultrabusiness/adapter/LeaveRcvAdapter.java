/*
 * Lists leave records and lets the user open a details dialog from which a leave can be deleted on
 * the server. onBindViewHolder fills the date, type, comment and reason cells and makes each of
 * the four cell areas open the same popup through callPopup. The popup's Delete button calls
 * DeleteConfirm, which calls EmployeeAAPI.deleteLeave. On success it removes the row from
 * arrPackages and redraws the list. arrPackages is the very list passed to the constructor, so the
 * caller's list shrinks too.
 */
package com.raldetor.ultrabusiness.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.LeavesListModel;
import com.raldetor.ultrabusiness.network.apis.EmployeeAAPI;

import java.util.List;

public class LeaveRcvAdapter extends RecyclerView.Adapter
{
    private List<LeavesListModel> arrPackages;
    private Context mContext;

    ProgressDialog hideProgress;

    public LeaveRcvAdapter(List<LeavesListModel> arrPackages, Context mContext)
    {
        this.arrPackages = arrPackages;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.each_leave_rcv_item, parent, false);
        return new EmployeeListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        // Any exception thrown while binding is caught and logged. A bad record then leaves its
        // row partly filled instead of stopping the list.
        try
        {
            final EmployeeListViewHolder empListViewHolder = (EmployeeListViewHolder) holder;
            final LeavesListModel employeeListModel = arrPackages.get(position);
            Log.e("EMPLOYEE_ALL", " = " + employeeListModel.toString());

            ((EmployeeListViewHolder) holder).ll_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("Button Clicke is = ", "Date:" + position);
                    callPopup(position, employeeListModel.getX_LID(), employeeListModel.getX_LDATE(),employeeListModel.getX_EMPNM(),employeeListModel.getX_COMMENT(),employeeListModel.getX_LTYPE());
                }
            });
            ((EmployeeListViewHolder) holder).ll_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("Button Clicke is = ", "Customer:" + position);
                    callPopup(position, employeeListModel.getX_LID(), employeeListModel.getX_LDATE(),employeeListModel.getX_EMPNM(),employeeListModel.getX_COMMENT(),employeeListModel.getX_LTYPE());
                }
            });
            ((EmployeeListViewHolder) holder).ll_reason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("Button Clicke is = ", "Review:" + position);
                    callPopup(position, employeeListModel.getX_LID(), employeeListModel.getX_LDATE(),employeeListModel.getX_EMPNM(),employeeListModel.getX_COMMENT(),employeeListModel.getX_LTYPE());
                                    }
            });
            ((EmployeeListViewHolder) holder).ll_comments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("Button Clicke is = ", "Comment:" + position);
                    callPopup(position, employeeListModel.getX_LID(), employeeListModel.getX_LDATE(),employeeListModel.getX_EMPNM(),employeeListModel.getX_COMMENT(),employeeListModel.getX_LTYPE());
                                    }
            });

            empListViewHolder.tv_date.setText(employeeListModel.getX_LDATE());
            // The leave type code "pd" is shown as "Paid". Any other type is shown as its raw
            // value.
            if (employeeListModel.getX_LTYPE().equals("pd")){
                empListViewHolder.tv_type.setText("Paid");
            }
            else {
                empListViewHolder.tv_type.setText(employeeListModel.getX_LTYPE());
            }
            // Comments longer than 15 characters are cut to their first 15 plus "...". For
            // example, a 20-character comment shows 15 characters and then the ellipsis. The popup
            // shows the full comment.
            if (employeeListModel.getX_COMMENT().length()>15){
                empListViewHolder.tv_cmnt.setText(employeeListModel.getX_COMMENT().substring(0,15)+"...");
            }
            else {
                empListViewHolder.tv_cmnt.setText(""+employeeListModel.getX_COMMENT());
            }
            // The reason gets the same 15-character cut. The popup has no reason line, so the
            // reason is only ever seen cut short here.
            if (employeeListModel.getX_REASON().length()>15){
                empListViewHolder.tv_reason.setText(employeeListModel.getX_REASON().substring(0,15)+"...");
            }
            else {
                empListViewHolder.tv_reason.setText(""+employeeListModel.getX_REASON());
            }

        }
        catch (Exception e) {
            e.printStackTrace();
            Log.e("EXCEPTION", " = " + e);
        }
    }

    /**
     * Builds and shows a details dialog for one leave. Ok only dismisses it. Delete passes the id,
     * the list position and the date on to DeleteConfirm. employeeName, date, comment and the
     * mapped type appear only in the message text.
     */
    private void callPopup(int position,String id,String date,String employeeName,String comment,String leaveType){

        // This is the same "pd" to "Paid" mapping as in onBindViewHolder. The starting value is
        // always replaced by one of the two branches.
        String leave="Paid";
        if (leaveType.equals("pd")){
            leave="Paid";
        }
        else {
            leave=leaveType;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Leave Details")
                .setMessage("Date : " + date + "\nEmployee : " + employeeName + "\nLeave Type : " + leave + "\nComment : " + comment)
                .setCancelable(true)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();


                    }
                })
                .setNegativeButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // There is no second confirmation step: pressing Delete sends the delete
                        // request straight away.
                        DeleteConfirm(id, position,date);

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    public int getItemCount() {
        return arrPackages.size();
    }

    public class EmployeeListViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tv_date;
        private TextView tv_type;
        private TextView tv_reason;
        private TextView tv_cmnt;
        private TableLayout tb_laout;
        ImageView iv_delete;
        /**
         * These are the clickable row areas that open the popup. ll_comments is bound to the view
         * with id ll_cmt.
         */
        LinearLayout ll_date,ll_type,ll_reason,ll_comments;

        public EmployeeListViewHolder(View view)
        {
            super(view);

            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_reason = (TextView) view.findViewById(R.id.tv_reason);
            tv_cmnt = (TextView) view.findViewById(R.id.tv_cmnt);
            tb_laout = (TableLayout) view.findViewById(R.id.tb_laout);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            ll_date=view.findViewById(R.id.ll_date);
            ll_type=view.findViewById(R.id.ll_type);
            ll_reason=view.findViewById(R.id.ll_reason);
            ll_comments=view.findViewById(R.id.ll_cmt);
        }
    }

    /**
     * Sends the delete request with the leave id, its date and the logged-in employee id read from
     * PreferenceManager. The local list changes only after the request reports success.
     */
    private void DeleteConfirm(String leaeID,int leavePos,String leaveDate)
    {

        EmployeeAAPI.deleteLeave(mContext, leaeID,leaveDate,PreferenceManager.getEmpID(mContext),new ResponseStatusListener()
        {
            @Override
            public void onRequestSuccess(Object response)
            {
                // The row is removed by the position captured when it was bound, and then the
                // whole list is redrawn.
                arrPackages.remove(leavePos);
                notifyDataSetChanged();

                Toast.makeText(mContext,"Leave Deleted Successfully",Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onRequestFailure(int statusCode, Object response)
            {

                // On failure the list is left untouched and only a toast is shown.
                Toast.makeText(mContext,"Something went wrong...please try again",Toast.LENGTH_SHORT).show();


            }
        });
    }
}
