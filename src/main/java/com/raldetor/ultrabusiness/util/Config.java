package com.raldetor.ultrabusiness.util;

public class Config {

    public static final String BASE_URL = "https://app.backend.example/salon_wser/";

    public static final String BASE_URL_SCHEDULE_CALENDAR = "https://app.backend.example/salon_wser/user_cal/cal_layout.php";
    public static final String BASE_URL_SCHEDULE_CALENDAR_EMP = "https://app.backend.example/salon_wser/emp_appo/cal_layout.php";
    public static final String BASE_URL_SCHEDULE_APPOINTMENT = "https://app.backend.example/salon_wser/salon_appo/cal_layout.php";

  public static final String BASE_URL_UPLOAD = "http://app.backend.example/upload/";

    public static final String USER_ROLL = "su";
   public static final String EMP_ROLL = "op";
    public static final String BASE_URL_TERMS = "http://app.backend.example/terms-conditions/";
    public static final String BASE_URL_PRIVACY = "http://app.backend.example/privacy-policy/";
    public static final String COUNTRY_ID = "101";

    /** With the setting "ultrabusiness.backend" (e.g. http://127.0.0.1:8080/), every backend URL goes to that host. */
    public static String route(String url) {
        String backend = System.getProperty("ultrabusiness.backend");
        return backend == null ? url : url.replaceFirst("^https?://[^/]+/", backend);
    }


}
