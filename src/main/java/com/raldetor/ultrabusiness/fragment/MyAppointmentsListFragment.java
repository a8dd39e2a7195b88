/*
 * Shows one tab's appointments as a vertical RecyclerView with a custom divider, and reports a row
 * tap to pageChangeListener as a PREVIEW_BILL page change carrying the tapped Appointment. The
 * list travels in the argument bundle under EXTRA_APPOINTMENTS: newInstance writes it and onCreate
 * reads it back, so it is rebuilt from arguments whenever the fragment is recreated. The listener
 * is set after construction by the owning pager adapter rather than through arguments.
 */
package com.raldetor.ultrabusiness.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.MyAppointmentsRcvAdapter;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.listener.RecyclerViewClickListener;
import com.raldetor.ultrabusiness.model.Appointment;
import com.raldetor.ultrabusiness.model.Appointments;
import com.raldetor.ultrabusiness.util.Enums;
import com.raldetor.ultrabusiness.util.RecyclerViewTouchListener;

import java.util.List;

public class MyAppointmentsListFragment extends Fragment {

    protected Context mContext;
    /**
     * Not kept in the arguments, so a fragment the framework recreates starts with this null until
     * setPageChangeListener is called again.
     */
    protected PageChangeListener pageChangeListener;
    private List<Appointment> arrAppointments;

    public MyAppointmentsListFragment() {
        // Required empty public constructor
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * Non-null data always yields an argument bundle, but only an Appointments value is stored in
     * it, so other types give an empty bundle; null data leaves the arguments unset.
     */
    public static MyAppointmentsListFragment newInstance(Object data) {
        MyAppointmentsListFragment myAppointmentsListFragment = new MyAppointmentsListFragment();
        if (data != null) {
            Bundle args = new Bundle();
            if (data instanceof Appointments) {
                args.putParcelable("EXTRA_APPOINTMENTS", ((Appointments)data));
            }
            myAppointmentsListFragment.setArguments(args);
        }

        return myAppointmentsListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        Bundle bundle = getArguments();
        // A bundle exists only when newInstance received non-null data; without one,
        // arrAppointments stays null.
        if (bundle != null) {
            Appointments appointment = bundle.getParcelable("EXTRA_APPOINTMENTS");
            arrAppointments = appointment.getAppointments();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_appointments_list, null);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);
    }

    private void initUiElements(View view) {
        RecyclerView mRecyclerView = view.findViewById(R.id.rcvAppointments);
        LinearLayoutManager verticalLayoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(verticalLayoutManager1);

        // The divider drawable replaces the default one that DividerItemDecoration takes from the
        // theme.
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.appointments_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(dividerDrawable);
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        MyAppointmentsRcvAdapter mEntityRcvAdapter = new MyAppointmentsRcvAdapter(arrAppointments, mContext);
        mRecyclerView.setAdapter(mEntityRcvAdapter);

        // RecyclerViewTouchListener turns touches into row clicks. Because the adapter and the
        // click handler share arrAppointments, the reported position indexes the same order the
        // rows are drawn in.
        mRecyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(this, mRecyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                pageChangeListener.onPageChanged(Enums.Page.PREVIEW_BILL.getNumber(), arrAppointments.get(position));

            }
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }
}
