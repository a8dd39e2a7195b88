/*
 * Shows review records in a RecyclerView, one row per ReviewListModel, with the date, the
 * customer, and the review and comment texts cut to fifteen characters. Tapping any of a row's
 * four cells opens a details dialog built by callPopup with the full texts. The dialog's Delete
 * button hands the row's X_REID and position to DeleteConfirm. DeleteConfirm asks EmployeeAAPI to
 * delete the review and, on success, removes that entry from the list and redraws. The constructor
 * keeps a reference to the caller's list, so removals here change that same list.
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
import com.raldetor.ultrabusiness.model.ReviewListModel;
import com.raldetor.ultrabusiness.network.apis.EmployeeAAPI;

import java.util.List;

public class ReviewRcvAdapter extends RecyclerView.Adapter {
    /**
     * Backing list held by reference; DeleteConfirm removes entries from it, and getItemCount and
     * every bound position follow those removals.
     */
    private List<ReviewListModel> arrPackages;
    private Context mContext;
    ProgressDialog hideProgress;

    public ReviewRcvAdapter(List<ReviewListModel> arrPackages, Context mContext) {
        this.arrPackages = arrPackages;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates each row without attaching it to the parent; RecyclerView attaches the view
        // itself when it lays out the row.
        return new EmployeeListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.each_review_rcv_item, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An exception thrown while binding is caught below and logged, so one bad record does not
        // stop the rest of the list from drawing.
        try {
            EmployeeListViewHolder hvHolder = (EmployeeListViewHolder) holder;
            ReviewListModel employeeListModel = arrPackages.get(position);
            Log.e("EMPLOYEE_ALL", " = " + employeeListModel.toString());
            hvHolder.tv_date.setText(employeeListModel.getX_REDATE());
            hvHolder.tv_customer.setText(employeeListModel.getX_CUSTNM());
            // Texts longer than 15 characters show their first 15 plus "...", so a 20-character
            // review shows as 18 characters; texts of 15 or fewer show whole.
            if (employeeListModel.getX_REVIEW().length() > 15) {
                hvHolder.tv_review.setText(
                        employeeListModel.getX_REVIEW().substring(0, 15) + "...");
            } else
                hvHolder.tv_review.setText(employeeListModel.getX_REVIEW());
            // The comment is null-checked before length() is called; a 16-character comment
            // becomes its first 15 characters followed by "...".
            if (employeeListModel.getX_COMMENT() != null && employeeListModel.getX_COMMENT().length() > 15) {
                hvHolder.tv_comments.setText(
                        employeeListModel.getX_COMMENT().substring(0, 15) + "...");
            } else
                hvHolder.tv_comments.setText("" + employeeListModel.getX_COMMENT());
            // Each of the four cells opens the same dialog with the untruncated texts; the second
            // argument is X_REID, which later becomes the key sent for deletion.
            hvHolder.ll_date.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Log.e("Button Clicke is = ", "Date:" + position);
                    callPopup(position, employeeListModel.getX_REID(), employeeListModel.getX_REDATE(),
                            employeeListModel.getX_CUSTNM(), employeeListModel.getX_REVIEW(),
                            employeeListModel.getX_COMMENT());

                }
            });
            hvHolder.ll_customer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Log.e("Button Clicke is = ", "Customer:" + position);
                    callPopup(position, employeeListModel.getX_REID(), employeeListModel.getX_REDATE(),
                            employeeListModel.getX_CUSTNM(), employeeListModel.getX_REVIEW(),
                            employeeListModel.getX_COMMENT());

                }
            });
            hvHolder.ll_review.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Log.e("Button Clicke is = ", "Review:" + position);
                    callPopup(position, employeeListModel.getX_REID(), employeeListModel.getX_REDATE(),
                            employeeListModel.getX_CUSTNM(), employeeListModel.getX_REVIEW(),
                            employeeListModel.getX_COMMENT());

                }
            });
            hvHolder.ll_comments.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Log.e("Button Clicke is = ", "Comment:" + position);
                    // Only the comment cell replaces a null or empty comment with "No Comments" in
                    // the dialog; the other three cells pass the comment as it is.
                    callPopup(position, employeeListModel.getX_REID(), employeeListModel.getX_REDATE(),
                            employeeListModel.getX_CUSTNM(), employeeListModel.getX_REVIEW(),
                            employeeListModel.getX_COMMENT() == null || employeeListModel.getX_COMMENT().equals("") ? "No Comments" :
                            employeeListModel.getX_COMMENT());

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("EXCEPTION", " = " + e);
        }
    }

    /**
     * The parameter named date carries the review's X_REID and posi the adapter position; both are
     * only forwarded to DeleteConfirm. getX_service holds the review text and getX_REVIEW the
     * comment, matching the labels in the message.
     */
    private void callPopup(int posi, final String date, String print_date, final String cname,
                           String getX_service, String getX_REVIEW) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Review Details").setMessage(
                        "Date : " + print_date + "\nCustomer : " + cname + "\nReview : " + getX_service +
                                "\nComment : " + getX_REVIEW).setCancelable(true)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).setNegativeButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Delete sends the request at once through DeleteConfirm; AlertDialog
                        // closes itself after a button press.
                        DeleteConfirm(date, posi);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public int getItemCount() {
        return arrPackages.size();
    }

    /**
     * Sends the deletion keyed by date, which holds the X_REID from callPopup. The list changes
     * only in the success callback, so a failed request leaves the row in place and shows a retry
     * toast.
     */
    private void DeleteConfirm(String date, int posi) {
        EmployeeAAPI.deleteReview(mContext, date, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object result) {
                // Removes by the position captured at bind time; notifyDataSetChanged then rebinds
                // every row, so each remaining row's click listeners get its new position.
                arrPackages.remove(posi);
                notifyDataSetChanged();
            Toast.makeText(mContext, "Review Deleted Successfully", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFailure(int code, Object result) {
                Toast.makeText(mContext, "Something went wrong...please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    public class EmployeeListViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_date;
        private TextView tv_customer;
        private TableLayout tb_laout;
        private TextView tv_review;
        private TextView tv_comments;
        ImageView iv_delete;
        LinearLayout ll_date, ll_customer, ll_review, ll_comments;

        public EmployeeListViewHolder(View itemView) {
            super(itemView);
            tb_laout = (TableLayout) itemView.findViewById(R.id.tb_laout);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            ll_date = (LinearLayout) itemView.findViewById(R.id.ll_date);
            ll_customer = (LinearLayout) itemView.findViewById(R.id.ll_customer);
            ll_review = (LinearLayout) itemView.findViewById(R.id.ll_review);
            // The field ll_comments is bound to the layout id ll_comment.
            ll_comments = (LinearLayout) itemView.findViewById(R.id.ll_comment);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_customer = (TextView) itemView.findViewById(R.id.tv_customer);
            tv_review = (TextView) itemView.findViewById(R.id.tv_review);
            tv_comments = (TextView) itemView.findViewById(R.id.tv_comments);
        }
    }
}
