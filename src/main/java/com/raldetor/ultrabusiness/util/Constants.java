package com.raldetor.ultrabusiness.util;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;

public class Constants {
    public static final String EXTRA_APPOINTMENT = "EXTRA_APPOINTMENT";
    public static final String EXTRA_APPOINTMENTS = "EXTRA_APPOINTMENTS";
    public static final String EXTRA_APPOINTMENT_ID = "EXTRA_APPOINTMENT_ID";
    public static final String EXTRA_BOOKING_DATA = "EXTRA_BOOKING_DATA";
    public static final String EXTRA_SEARCH_RESULT = "EXTRA_SEARCH_RESULT";
    public static final String EXTRA_SERVICE_LIST="EXTRA_SERVICE_LIST";
    public static final String CART_UPDATE = "com.raldetor.salonadmin.cart_update";
    public static String share_app_link = "https://play.google.com/store/apps/details?id=com.raldetor.salonadmin";
    public static String e_name = "";
    public static String appoint_date = "aj";
    public static final int INVALID_CREDENTIALS = 401;

    public static class StatusCode {
        public static final int OK = 200;
        public static final int CREATED = 201;
        public static final int ACCEPTED = 202;
        public static final int NO_CONTENT = 204;
        public static final int BAD_REQUEST = 400;
        public static final int UNAUTHORIZED = 401;
        public static final int FORBIDDEN = 403;
        public static final int NOT_FOUND = 404;
        public static final int METHOD_NOT_ALLOWED = 405;
        public static final int NOT_ACCEPTABLE = 406;
        public static final int GONE = 410;
        public static final int UNSUPPORTED_MEDIA_TYPE = 415;
        public static final int INTERNAL_SERVER_ERROR = 500;
        public static final int NOT_IMPLEMENTED = 501;
        public static final int TOO_MANY_REQUESTS = 429;
        public static final int SERVICE_UNAVAILABLE = 503;
        public static final int NETWORK_OFFLINE_ERROR = 1000;
        public static final int DEFAULT = 1001;
        public static final int WRONG_PASS = 417;

    }

    public static class StatusMessage {

        public static final String OK = "The request is successful";
        public static final String CREATED = "A new entity was created";
        public static final String ACCEPTED = "The request was accepted for processing";
        public static final String NO_CONTENT = "Request succeeded, response is empty";
        public static final String BAD_REQUEST = "Invalid parameter passed";
        public static final String UNAUTHORIZED = "The request requires user authentication";
        public static final String FORBIDDEN = "Use has insufficient access rights for the attempted operation";
        public static final String NOT_FOUND = "Invalid URI";
        public static final String METHOD_NOT_ALLOWED = "The method or content type requested is not supported";
        public static final String NOT_ACCEPTABLE = "The content type requested is not supported";
        public static final String GONE = "The requested entity no longer exists";
        public static final String UNSUPPORTED_MEDIA_TYPE = "The content type requested is not supported";
        public static final String INTERNAL_SERVER_ERROR = "Internal Server Error Transaction failed";
        public static final String NOT_IMPLEMENTED = "Request failed, future implementation is likely";
        public static final String TOO_MANY_REQUESTS = " Too Many Requests Rate limit exceeded";
        public static final String SERVICE_UNAVAILABLE = "Service Unavailable Please try again later";
        public static final String NETWORK_OFFLINE_ERROR = SalonMgmtUserApp.getContext().getString(R.string.internet_not_available);
        public static final String DEFAULT = SalonMgmtUserApp.getContext().getString(R.string.server_error_message);
        public static final String WRONG_PASS = SalonMgmtUserApp.getContext().getString(R.string.wrong_pass);
    }

}
