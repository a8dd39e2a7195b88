/*
 * Screen that filters customers, lets the user tick some, and saves them as a named group.
 * onViewCreated binds the form and six lists, wires the Search and Create buttons, and then
 * requests five filter lists whose adapters receive this fragment. Ticked ids are stored per kind
 * in mapSelections, and only setArrayData writes them. filterCustomers sends the form values and
 * those selections to GroupAPI, then replaces the customer list and clears its ticks. createGroup
 * checks the name and the customer ticks first, posts the group, and on status "1" pops back to
 * the previous screen.
 */
package com.raldetor.ultrabusiness.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.CustomerListAdapter;
import com.raldetor.ultrabusiness.adapter.EconomicalStatusAdapter;
import com.raldetor.ultrabusiness.adapter.HairProblemAdapter;
import com.raldetor.ultrabusiness.adapter.JobListAdapter;
import com.raldetor.ultrabusiness.adapter.SkinProblemAdapter;
import com.raldetor.ultrabusiness.adapter.WeeklyOffAdapter;
import com.raldetor.ultrabusiness.dataproviders.UserProfileDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.CustomerListModel;
import com.raldetor.ultrabusiness.model.request.AddFilterForGroup;
import com.raldetor.ultrabusiness.model.request.AddGroupModel;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.model.response.CustomerFilterNameList;
import com.raldetor.ultrabusiness.model.response.EconomcalStatusListModel;
import com.raldetor.ultrabusiness.model.response.HairProblemListModel;
import com.raldetor.ultrabusiness.model.response.PersonlProblemListModel;
import com.raldetor.ultrabusiness.model.response.ProfessionalJobListModel;
import com.raldetor.ultrabusiness.model.response.WorkingDayListModel;
import com.raldetor.ultrabusiness.network.apis.GroupAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Create a customer group: filter the customers, tick them, name the group (opened by GroupListFragment's FAB)
 */
public class CustomerCreateGoupFragment extends BaseFragment {
    private RadioGroup radioGroupGender;
    private EditText editTextAge, editTextGroupName, editTextGroupDesc;
    private Spinner spinnerMaritialStatus;
    private RecyclerView rcvEcoStatus, rcvJob, rcvHairProblem, rcvSkinProblem, rcvWeeklyOff, rcvCustomers;
    // ticked ids per kind ("customer", "eco", "hair", "job", "skin", "week") as comma lists
    private Map<String, String> mapSelections = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_customer_create_group, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        radioGroupGender = view.findViewById(R.id.radioGroupGender);
        editTextAge = view.findViewById(R.id.editTextAge);
        editTextGroupName = view.findViewById(R.id.editTextGroupName);
        editTextGroupDesc = view.findViewById(R.id.editTextGroupDesc);
        spinnerMaritialStatus = view.findViewById(R.id.spinnerMaritialStatus);
        // Position 0, "Any", stands for no marital filter; filterCustomers sends "" for it instead
        // of the text.
        spinnerMaritialStatus.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_dropdown_item,
                new String[]{"Any", "Single", "Married", "Divorced", "Widowed"}));
        // setupList only sets a layout manager, so every list stays blank until its adapter
        // arrives from a request callback or a search.
        rcvEcoStatus = setupList(view, R.id.rcvEcoStatus);
        rcvJob = setupList(view, R.id.rcvJob);
        rcvHairProblem = setupList(view, R.id.rcvHairProblem);
        rcvSkinProblem = setupList(view, R.id.rcvSkinProblem);
        rcvWeeklyOff = setupList(view, R.id.rcvWeeklyOff);
        rcvCustomers = setupList(view, R.id.rcvCustomers);

        // Search only reads the form and the current selections; nothing has to be ticked before
        // it runs.
        view.findViewById(R.id.buttonSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterCustomers();
            }
        });
        view.findViewById(R.id.buttonCreate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createGroup();
            }
        });
        // Runs after all the list fields are assigned, because each success callback sets an
        // adapter on one of them.
        loadFilterLists();
    }

    private RecyclerView setupList(View view, int id) {
        RecyclerView recyclerView = view.findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        return recyclerView;
    }

    /**
     * Replaces any earlier value for that kind: ids ["4", "9"] under "job" store "4,9", and an
     * empty list stores "".
     */
    public void setArrayData(ArrayList<String> ids, String kind) {
        mapSelections.put(kind, TextUtils.join(",", ids));
    }

    /**
     * A kind that was never reported yields "", the same as one reported with nothing ticked, so
     * the request carries an empty string for it.
     */
    private String getSelection(String kind) {
        return mapSelections.containsKey(kind) ? mapSelections.get(kind) : "";
    }

    /**
     * Five independent requests whose callbacks can arrive in any order. A failure is only logged,
     * which leaves that list empty so nothing in it can be ticked. The casts assume each provider
     * call delivers a list of the matching model type.
     */
    private void loadFilterLists() {
        UserProfileDataProvider.getInstance().getCustomerEcoStatus(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                rcvEcoStatus.setAdapter(new EconomicalStatusAdapter((List<EconomcalStatusListModel>) response, CustomerCreateGoupFragment.this));
            }

            @Override
            public void onRequestFailure(int status, Object response) {
                Log.e("GROUP_ECO_LIST", " = " + status);
            }
        });
        UserProfileDataProvider.getInstance().getCustomerJobList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                rcvJob.setAdapter(new JobListAdapter((List<ProfessionalJobListModel>) response, CustomerCreateGoupFragment.this));
            }

            @Override
            public void onRequestFailure(int status, Object response) {
                Log.e("GROUP_JOB_LIST", " = " + status);
            }
        });
        UserProfileDataProvider.getInstance().getHairProblemList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                rcvHairProblem.setAdapter(new HairProblemAdapter((List<HairProblemListModel>) response, CustomerCreateGoupFragment.this));
            }

            @Override
            public void onRequestFailure(int status, Object response) {
                Log.e("GROUP_HAIR_LIST", " = " + status);
            }
        });
        UserProfileDataProvider.getInstance().getSkinProblemList(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                rcvSkinProblem.setAdapter(new SkinProblemAdapter((List<PersonlProblemListModel>) response, CustomerCreateGoupFragment.this));
            }

            @Override
            public void onRequestFailure(int status, Object response) {
                Log.e("GROUP_SKIN_LIST", " = " + status);
            }
        });
        UserProfileDataProvider.getInstance().getWeeklyOff(new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                rcvWeeklyOff.setAdapter(new WeeklyOffAdapter((List<WorkingDayListModel>) response, CustomerCreateGoupFragment.this));
            }

            @Override
            public void onRequestFailure(int status, Object response) {
                Log.e("GROUP_WEEK_LIST", " = " + status);
            }
        });
    }

    private void filterCustomers() {
        // No checked button, or any other button, leaves the gender as "" for no gender filter.
        String gender = "";
        if (radioGroupGender.getCheckedRadioButtonId() == R.id.radioButtonMale) {
            gender = "m";
        } else if (radioGroupGender.getCheckedRadioButtonId() == R.id.radioButtonFemale) {
            gender = "f";
        }
        // For example, picking "Married" sends "Married", while "Any" at position 0 sends "".
        String mStatus = spinnerMaritialStatus.getSelectedItemPosition() == 0 ? "" : spinnerMaritialStatus.getSelectedItem().toString();
        // The arguments are positional, in this order: role, token, gender, age, marital status,
        // job, eco, hair, skin, week. The age goes as the trimmed raw text, "" when blank, with no
        // check that it is a number.
        AddFilterForGroup filter = new AddFilterForGroup(PreferenceManager.getUserRoll(mContext), PreferenceManager.getAccessToken(mContext),
                gender, editTextAge.getText().toString().trim(), mStatus, getSelection("job"), getSelection("eco"),
                getSelection("hair"), getSelection("skin"), getSelection("week"));
        // Every callback branch below calls hideProgress, so the indicator closes on success and
        // on failure alike.
        showProgress();
        GroupAPI.getFilteredCustomerList(mContext, filter, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object responseModel) {
                hideProgress();
                List<CustomerListModel> customers = new ArrayList<>();
                // Only the id, name and mobile number come from each result; the whole name goes
                // into the first name and the last name is left blank.
                for (CustomerFilterNameList filtered : (List<CustomerFilterNameList>) responseModel) {
                    CustomerListModel customer = new CustomerListModel();
                    customer.xCID = filtered.getX_CID();
                    customer.xFNAME = filtered.getX_CNM();
                    customer.xLNAME = "";
                    customer.xMOBILENO = filtered.getX_CMOB();
                    customers.add(customer);
                }
                // a new list starts with nothing ticked
                mapSelections.remove("customer");
                // The old adapter and its ticks are dropped along with the old results.
                rcvCustomers.setAdapter(new CustomerListAdapter(customers, CustomerCreateGoupFragment.this));
                // An empty result still replaces the list, so the earlier customers disappear
                // before the toast shows.
                if (customers.isEmpty()) {
                    Toast.makeText(mContext, "No customers found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorModel) {
                hideProgress();
                // A null errorModel shows as the text "null".
                Toast.makeText(mContext, "" + errorModel, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The name is checked before the customers, so a form missing both shows only the name error.
     */
    private void createGroup() {
        String groupName = editTextGroupName.getText().toString().trim();
        // Trimming makes a name of only spaces count as empty.
        if (groupName.equals("")) {
            editTextGroupName.setError("Group Name is empty");
            editTextGroupName.requestFocus();
        } else if (getSelection("customer").equals("")) {
            // This is reached when the last search was followed by no ticks, or when no search has
            // run at all, since both leave "customer" empty.
            Toast.makeText(mContext, "Please select customers", Toast.LENGTH_SHORT).show();
        } else {
            // The customers go as a comma list such as "12,15", exactly as setArrayData stored
            // them.
            AddGroupModel addGroupModel = new AddGroupModel(PreferenceManager.getUserRoll(mContext), PreferenceManager.getAccessToken(mContext),
                    groupName, editTextGroupDesc.getText().toString().trim(), getSelection("customer"));
            showProgress();
            GroupAPI.getAddGrop(mContext, addGroupModel, new ResponseStatusListener() {
                @Override
                public void onRequestSuccess(Object responseModel) {
                    hideProgress();
                    AddCustResponse response = (AddCustResponse) responseModel;
                    // The server's message is shown for every status, not only for success.
                    Toast.makeText(mContext, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    // Any status other than "1" keeps the form open with its values, so the user
                    // can change them and retry.
                    if (response.getStatus().equals("1")) {
                        // back to GroupListFragment, which reloads the groups
                        getFragmentManager().popBackStack();
                    }
                }

                @Override
                public void onRequestFailure(int errorCode, Object errorModel) {
                    hideProgress();
                    Toast.makeText(mContext, "" + errorModel, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
