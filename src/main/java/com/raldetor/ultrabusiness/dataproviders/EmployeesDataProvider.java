/*
 * Holds one lazily created instance whose syncEmployees asks EmployeesAPI for all employees when
 * the network is reachable. The method takes no listener and returns nothing, so no result reaches
 * the caller. Offline it makes no request and does nothing.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.EmployeeListModel;
import com.raldetor.ultrabusiness.network.apis.EmployeesAPI;
import com.raldetor.ultrabusiness.network.reachability.Reachability;

import java.util.List;

/**
 * EmployeesDataProvider class
 */
public class EmployeesDataProvider {
    /**
     * Shared instance made on the first getInstance call and reused after that.
     */
    private static EmployeesDataProvider sharedInstance;
    private Context mContext;

    private EmployeesDataProvider() {
        mContext = SalonMgmtUserApp.getContext();
    }

    public static EmployeesDataProvider getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new EmployeesDataProvider();
        }
        return sharedInstance;
    }

    /**
     * Returns at once; the request finishes later in the anonymous listener, whose failure method
     * has an empty body.
     */
    public void syncEmployees() {
        //Has internet connection so call api
        if (Reachability.isNetworkAvailable(mContext)) {
            EmployeesAPI.getAllEmployees(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseObj) {
                    if (responseObj != null) {
                        List<EmployeeListModel> employeeListModels = (List<EmployeeListModel>) responseObj;
                    }
                }

                @Override
                public void onRequestFailure(int code, Object responseObj) {

                }
            });
        }

    }
}
