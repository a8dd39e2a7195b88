/*
 * Loads appointment lists and appointment details from the server, with no local cache. Every
 * public method checks reachability first. When the device is offline, each one fails at once with
 * code 1000 and the offline-error message, and no request is made. When online, each method
 * forwards the caller's arguments to AppointmentsAPI or AppointmentsDetailsApi along with a
 * private listener. That listener relays a non-null result as a raw List, turns a null payload
 * into failure code 1001 with the default message, and passes API failures through unchanged. The
 * status string or id the caller gives is passed through untouched, and no filtering or sorting
 * happens here.
 */
package com.raldetor.ultrabusiness.dataproviders;

import android.content.Context;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.network.apis.AppointmentsAPI;
import com.raldetor.ultrabusiness.network.apis.AppointmentsDetailsApi;
import com.raldetor.ultrabusiness.network.reachability.Reachability;
import com.raldetor.ultrabusiness.util.Constants;

import java.util.List;

public class AppointmentsDataProvider {

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static AppointmentsDataProvider sharedInstance;
    /**
     * Context passed to Reachability and to each API call.
     */
    private Context mContext;

    private AppointmentsDataProvider() {
        mContext = SalonMgmtUserApp.getContext();
    }

    public static AppointmentsDataProvider getInstance() {
        if (sharedInstance == null)
            sharedInstance = new AppointmentsDataProvider();
        return sharedInstance;
    }


    /**
     * Loads the appointments for the given status through getAllAppointments. The result goes to
     * the listener as delivered, with nothing stored.
     */
    public void syncAppointments(final ResponseStatusListener responseStatusListener, String status) {

        // Offline, the request is never sent: the caller gets failure 1000 straight away.
        if (Reachability.isNetworkAvailable(mContext)) {
            AppointmentsAPI.getAllAppointments(mContext, status, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        // Cast only to a raw List. The element type is whatever AppointmentsAPI
                        // produced, so callers cast the elements themselves.
                        List allAcceptedAppointments = (List) response;
                        responseStatusListener.onRequestSuccess(allAcceptedAppointments);
                    } else {
                        // Code 1001 marks a call that succeeded with an empty payload. This keeps
                        // it apart from offline (1000) and from the server codes passed through
                        // below.
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    // Failures reported by the API keep their own status code and payload.
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Same flow as syncAppointments, but sent to getPastAppointments with the same status
     * argument.
     */
    public void syncPastAppointments(final ResponseStatusListener responseStatusListener, String status) {
        if (Reachability.isNetworkAvailable(mContext)) {
            AppointmentsAPI.getPastAppointments(mContext, status, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List allAcceptedAppointments = (List) response;
                        responseStatusListener.onRequestSuccess(allAcceptedAppointments);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Same flow as syncAppointments, but sent to getCancelAppointments. Offline again fails with
     * 1000.
     */
    public void syncCancelAppointments(final ResponseStatusListener responseStatusListener, String status) {
        if (Reachability.isNetworkAvailable(mContext)) {
            AppointmentsAPI.getCancelAppointments(mContext, status, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List allAcceptedAppointments = (List) response;
                        responseStatusListener.onRequestSuccess(allAcceptedAppointments);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }


    }

    /**
     * Same flow with a customer id added. Both status and cid go to getCustomerBooking in that
     * order, ahead of the listener.
     */
    public void syncCustomerAppointments(final ResponseStatusListener responseStatusListener, String status,String cid) {
        if (Reachability.isNetworkAvailable(mContext)) {
            AppointmentsAPI.getCustomerBooking(mContext,status,cid, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List allAcceptedAppointments = (List) response;
                        responseStatusListener.onRequestSuccess(allAcceptedAppointments);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }


    }

    /**
     * Fetches the details for one appointment. AppointmentsDetailsApi.getDetails takes the
     * listener before the appointment id, unlike the AppointmentsAPI calls above, so watch the
     * argument order when changing it.
     */
    public void getAppointmentList(final ResponseStatusListener responseStatusListener, String appointmentId) {
        if (Reachability.isNetworkAvailable(mContext)) {
            AppointmentsDetailsApi.getDetails(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List appointments = (List) response;
                        responseStatusListener.onRequestSuccess(appointments);
                    } else {
                        // A null details payload is mapped to 1001, the same as for the list
                        // calls.
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }
                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            }, appointmentId);
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }

    /**
     * Identical to getAppointmentList except that it calls getDetailsDashboard. The offline and
     * null handling are the same.
     */
    public void getAppointmentListDashboard(final ResponseStatusListener responseStatusListener, String appointmentId) {
        if (Reachability.isNetworkAvailable(mContext)) {
            AppointmentsDetailsApi.getDetailsDashboard(mContext, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List appointments = (List) response;
                        responseStatusListener.onRequestSuccess(appointments);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }
                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            }, appointmentId);
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }
    /**
     * Loads the customer order history for a status through getCustomerOrderHistoryList. It uses
     * the same 1000 offline code and 1001 null-payload code as the other methods.
     */
    public void getCustomerHistoryList(final ResponseStatusListener responseStatusListener, String status) {

        if (Reachability.isNetworkAvailable(mContext)) {
            AppointmentsAPI.getCustomerOrderHistoryList(mContext, status, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object response) {
                    if (response != null) {
                        List allAcceptedAppointments = (List) response;
                        responseStatusListener.onRequestSuccess(allAcceptedAppointments);
                    } else {
                        responseStatusListener.onRequestFailure(1001, Constants.StatusMessage.DEFAULT);
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    responseStatusListener.onRequestFailure(statusCode, response);
                }
            });
        } else {
            responseStatusListener.onRequestFailure(1000, Constants.StatusMessage.NETWORK_OFFLINE_ERROR);
        }
    }
}
