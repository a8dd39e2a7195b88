/*
 * Supplies employee, review and leave lists to callers through ResponseStatusListener. It chooses
 * between a network call through EmployeeAAPI and, for employees only, a stored copy in
 * DatabaseWrapper. One lazily created shared instance holds the application Context, which every
 * reachability check, API call and database call uses. Each public method checks reachability
 * first. When online, it wraps the caller's listener in an anonymous listener that casts the
 * result, logs it, forwards it and, for employee lists, replaces the stored rows. Results arrive
 * only through the listener, never as return values.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.EmployeeListModel;
import com.raldetor.ultrabusiness.network.apis.EmployeeAAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.List;

/**
 * EmployeeListDataProvider class
 */
public class EmployeeListDataProvider {
    /**
     * Single shared instance, created by getInstance on first use and reused after that.
     */
    private static EmployeeListDataProvider sharedInstance;
    /**
     * Application-level Context captured once in the constructor and passed to every collaborator
     * this class calls.
     */
    private Context mContext;

    /**
     * Private so that instances come only from getInstance.
     */
    private EmployeeListDataProvider() {
        mContext = SalonMgmtUserApp.getContext();
    }

    /**
     * Creates the instance on the first call and returns the same one on every later call; the
     * null check holds no lock.
     */
    public static EmployeeListDataProvider getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new EmployeeListDataProvider();
        }
        return sharedInstance;
    }

    /**
     * Delivers the employee list to the listener. Online it fetches from the server and refreshes
     * the stored copy. Offline it reports success with whatever provideLocalData returns, so the
     * callback alone does not tell a stored list from a fresh one.
     */
    public void getEmployee(final ResponseStatusListener responseStatusListener) {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            EmployeeAAPI.getEmployee(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        // Unchecked cast: the elements are not checked here, only when the caller
                        // reads them as EmployeeListModel, and a non-List result throws
                        // ClassCastException.
                        List<EmployeeListModel> employeeListModel = (List<EmployeeListModel>) responseObj;
                        Log.e("EMPS_LIST"," = "+ employeeListModel.toString());
                        // The caller is notified before the stored rows are rewritten, so it
                        // already has the list if a later database step fails.
                        responseStatusListener.onRequestSuccess(employeeListModel);

                        //save to local db
                        DatabaseWrapper.clearEmployee(mContext);
                        // The table is cleared first and then refilled, so it holds only the
                        // latest server list; an empty list leaves it empty.
                        DatabaseWrapper.saveAllEmployee(mContext, employeeListModel);
                    } else {
                        // A null API result becomes a failure with code 1001 and the default
                        // status message, so the caller never receives a null success.
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        Log.e("EMPS_LIST_2"," = "+ responseObj);
                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {
                    // Forwards the API's own code and payload unchanged, then shows the toast for
                    // every failure code.
                    responseStatusListener.onRequestFailure(code, responseObj);
                    Toast.makeText(mContext,"Session is expired...please login again", Toast.LENGTH_SHORT).show();
                    Log.e("CUSTOMER_LIST_3", " = "+ responseObj +" , "+ code);
                }
            });
        }
        // Has No internet connectivity, take from local db
        else {
            // The offline path calls the listener synchronously, before getEmployee returns,
            // unlike the asynchronous online path.
            responseStatusListener.onRequestSuccess(provideLocalData());
        }
    }

    /**
     * Reads all stored employees through DatabaseWrapper; getEmployee and
     * getEmployeeReportDropdown use it as their offline answer.
     */
    public List<EmployeeListModel> provideLocalData() {
        return DatabaseWrapper.getAllEmployee(mContext);
    }

    /**
     * Fetches reviews with no stored copy: offline it shows a toast and reports failure code 1000,
     * never a success.
     */
    public void getReview(final ResponseStatusListener responseStatusListener) {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            EmployeeAAPI.getReviews(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        // Raw List cast that leaves the element type to the caller; nothing here
                        // is saved to the database.
                        List reviewList = (List) responseObj;
                        Log.e("REVIEW_LIST"," = "+ reviewList.toString());
                        responseStatusListener.onRequestSuccess(reviewList);

                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        Log.e("REVIEW_LIST_2"," = "+ responseObj);
                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {
                    responseStatusListener.onRequestFailure(code, responseObj);
                    Log.e("REVIEW_LIST_3", " = "+ responseObj +" , "+ code);
                }
            });
        }
        // Has No internet connectivity, tell the user
        else {
            Toast.makeText(mContext,"Internet Connection is not available...", Toast.LENGTH_SHORT).show();
            // Code 1000 with NETWORK_OFFLINE_ERROR marks the offline case, distinct from the 1001
            // used for a null API result.
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Fetches leaves for the two date strings, which go to EmployeeAAPI.getLeaves after the
     * listener in the same order, unparsed and unchecked here.
     */
    public void getLeaves(final ResponseStatusListener responseStatusListener, String date1, String date2) {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            EmployeeAAPI.getLeaves(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        List leaveListModels = (List) responseObj;
                        // Logs under the same tags as getReview, so log lines from the two methods
                        // cannot be told apart by tag.
                        Log.e("REVIEW_LIST"," = "+ leaveListModels.toString());
                        responseStatusListener.onRequestSuccess(leaveListModels);

                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        Log.e("REVIEW_LIST_2"," = "+ responseObj);
                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {
                    responseStatusListener.onRequestFailure(code, responseObj);
                    Log.e("REVIEW_LIST_3", " = "+ responseObj +" , "+ code);
                }
            },date1,date2);
        }
        // Has No internet connectivity, tell the user
        else {
            Toast.makeText(mContext,"Internet Connection is not available...", Toast.LENGTH_SHORT).show();
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Same flow as getEmployee, including the table refresh and the offline answer from stored
     * employees, so calling either method updates the employee table.
     */
    public void getEmployeeReportDropdown(final ResponseStatusListener responseStatusListener) {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            EmployeeAAPI.getEmployee(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        List<EmployeeListModel> employeeListModel = (List<EmployeeListModel>) responseObj;
                        Log.e("EMPS_LIST"," = "+ employeeListModel.toString());
                        responseStatusListener.onRequestSuccess(employeeListModel);

                        //save to local db
                        DatabaseWrapper.clearEmployee(mContext);
                        DatabaseWrapper.saveAllEmployee(mContext, employeeListModel);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                        Log.e("EMPS_LIST_2"," = "+ responseObj);
                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {
                    responseStatusListener.onRequestFailure(code, responseObj);
                    Toast.makeText(mContext,"Session is expired...please login again", Toast.LENGTH_SHORT).show();
                    Log.e("CUSTOMER_LIST_3", " = "+ responseObj +" , "+ code);
                }
            });
        }
        // Has No internet connectivity, take from local db
        else {
            responseStatusListener.onRequestSuccess(provideLocalData());
        }
    }
}
