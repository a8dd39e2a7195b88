package com.raldetor.ultrabusiness.adapter;

import android.content.Context;

import com.raldetor.ultrabusiness.model.RecentService;

import java.util.List;

// The recent-services list is NotificationListRcvAdapter (same constructor, same expandable base)
public class RecentServicesExpRcvAdapter extends NotificationListRcvAdapter {

    public RecentServicesExpRcvAdapter(Context context, List<RecentService> arrRecentServices) {
        super(context, arrRecentServices);
    }
}
