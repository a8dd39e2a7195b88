/*
 * Shows the single record a search picked in a RecyclerView, looked up fresh from the local
 * database by the result's id and item type. The SearchResult travels as a parcelable argument:
 * newInstance stores it, onCreate reads it back, and onViewCreated binds the views before it fills
 * the list, because the data step writes into those views. Each item type gets its own adapter and
 * layout manager. An empty-text view appears when the lookup finds nothing. Back returns through
 * the activity, and Proceed asks the inherited page listener to move to the cart page.
 */
package com.raldetor.ultrabusiness.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.CustomerRcvAdapter;
import com.raldetor.ultrabusiness.adapter.DealsRcvAdapter;
import com.raldetor.ultrabusiness.adapter.PackagesRcvAdapter;
import com.raldetor.ultrabusiness.adapter.ProductsRcvAdapter;
import com.raldetor.ultrabusiness.adapter.ServicesRcvAdapter;
import com.raldetor.ultrabusiness.database.DatabaseWrapper;
import com.raldetor.ultrabusiness.model.CustomerListModel;
import com.raldetor.ultrabusiness.model.Deal;
import com.raldetor.ultrabusiness.model.Packages;
import com.raldetor.ultrabusiness.model.Product;
import com.raldetor.ultrabusiness.model.SearchResult;
import com.raldetor.ultrabusiness.model.Service;
import com.raldetor.ultrabusiness.util.Enums;
import com.raldetor.ultrabusiness.views.decorators.ItemDecorationAlbumColumns;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsFragment extends BaseFragment {

    private Button buttonBack, buttonProceed;
    private TextView textViewNoSearchResults;
    private RecyclerView rcvSearchResults;
    /**
     * Read from the arguments in onCreate. It stays null when the fragment was made without a
     * SearchResult, and then the list is never filled.
     */
    private SearchResult searchResult;

    /**
     * Column count for the product grid. It is passed both to GridLayoutManager and to the spacing
     * decoration so that both agree on how many items share a row.
     */
    private static final int SPACE_COUNT = 2;

    public SearchResultsFragment() {
    }

    /**
     * Creates the fragment with no arguments, so searchResult stays null and only the buttons and
     * an empty list are shown.
     */
    public static SearchResultsFragment newInstance() {
        SearchResultsFragment fragment = new SearchResultsFragment();
        return fragment;
    }

    /**
     * Accepts any object but stores it only if it is a SearchResult. Null gives no arguments at
     * all, and another type gives an empty bundle; both leave searchResult null in onCreate.
     */
    public static SearchResultsFragment newInstance(Object searchResult) {

        SearchResultsFragment fragment = new SearchResultsFragment();

        if (searchResult != null) {
            Bundle bundle = new Bundle();
            if (searchResult instanceof SearchResult) {
                bundle.putParcelable("EXTRA_SEARCH_RESULT", (SearchResult) searchResult);
            }
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            // The key must match the one written in newInstance; an absent key yields null.
            searchResult = bundle.getParcelable("EXTRA_SEARCH_RESULT");

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_results, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUiElements(view);

        // Views are bound first because the data step writes into the RecyclerView, the empty-text
        // view and the Proceed button.
        if (searchResult != null) {
            setSearchResultsData(searchResult);
        }
    }

    /**
     * Each branch builds a list of zero or one item: the lookup by id returns either the record or
     * null, and null leaves the list empty so the no-results text shows. For example, a PRODUCT
     * result with id 7 whose row is missing gives an empty list, a visible empty text, an empty
     * grid and a hidden Proceed button. An item type without a case here sets no layout manager or
     * adapter.
     */
    private void setSearchResultsData(SearchResult searchResult) {
        Log.e("ENuM_Type_2"," = "+searchResult.getItemType());
        switch (searchResult.getItemType()) {
            case SERVICE:
                List<Service> arrServices = new ArrayList<>();
                List<?> allItemList = new ArrayList<>();
                Service service = DatabaseWrapper.getService(mContext, searchResult.getId());
                if (service != null) arrServices.add(service);
                manageNoSearchResultsAvailable(arrServices);
                setLinearLayoutManagerWithDivider();
                rcvSearchResults.setAdapter(new ServicesRcvAdapter(arrServices, mContext));
                break;
            case PACKAGE:
                List<Packages> arrPacakges = new ArrayList<>();
                Packages mPackages = DatabaseWrapper.getPackage(mContext, searchResult.getId());
                if (mPackages != null) arrPacakges.add(mPackages);
                manageNoSearchResultsAvailable(arrPacakges);
                setLinearLayoutManagerWithDivider();
                rcvSearchResults.setAdapter(new PackagesRcvAdapter(arrPacakges, mContext));
                break;
            case DEAL:
                List<Deal> arrDeal = new ArrayList<>();
                Deal mDeal = DatabaseWrapper.getDeal(mContext, searchResult.getId());
                if (mDeal != null) arrDeal.add(mDeal);
                manageNoSearchResultsAvailable(arrDeal);
                setLinearLayoutManagerWithDivider();
                rcvSearchResults.setAdapter(new DealsRcvAdapter(arrDeal, mContext));
                break;
            case PRODUCT:
                List<Product> arrProduct = new ArrayList<>();
                Product mProduct = DatabaseWrapper.getProduct(mContext, searchResult.getId());
                if (mProduct != null) arrProduct.add(mProduct);
                manageNoSearchResultsAvailable(arrProduct);
                // Products use the two-column grid instead of the divider list, and Proceed is
                // hidden for this type only.
                setGridLayoutManagerWithDivider();
                rcvSearchResults.setAdapter(new ProductsRcvAdapter(arrProduct, mContext));
                buttonProceed.setVisibility(View.GONE);
                break;
            case CUSTOMERS:
                List<CustomerListModel> arrCustomer = new ArrayList<>();
                CustomerListModel mCustomer = DatabaseWrapper.getCustomer(mContext, searchResult.getId());
                Log.e("SEARCH_RESULT"," = "+mCustomer);
                if (mCustomer != null) arrCustomer.add(mCustomer);
                manageNoSearchResultsAvailable(arrCustomer);
                setLinearLayoutManagerWithDivider();
                rcvSearchResults.setAdapter(new CustomerRcvAdapter(arrCustomer, mContext));
                break;
        }
    }

    /**
     * Each call adds another decoration to the RecyclerView; setSearchResultsData calls it once
     * per created view. The spacing between cells comes from the line_large dimension.
     */
    private void setGridLayoutManagerWithDivider() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), SPACE_COUNT);
        rcvSearchResults.setLayoutManager(layoutManager);
        int spaceSize = getResources().getDimensionPixelSize(R.dimen.line_large);
        ItemDecorationAlbumColumns mItemDecoration = new ItemDecorationAlbumColumns(spaceSize, SPACE_COUNT);
        rcvSearchResults.addItemDecoration(mItemDecoration);
    }

    /**
     * Vertical list whose rows are separated by the services_divider drawable. Like the grid
     * setup, each call adds one more decoration.
     */
    private void setLinearLayoutManagerWithDivider() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rcvSearchResults.setLayoutManager(layoutManager);
        Drawable verticalDivider = ContextCompat.getDrawable(getActivity(), R.drawable.services_divider);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(verticalDivider);
        rcvSearchResults.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Toggles only the empty-text view. The RecyclerView keeps its visibility and simply shows no
     * rows when the list is empty.
     */
    private void manageNoSearchResultsAvailable(List<?> arrItemList) {
        if (arrItemList.isEmpty()) {
            textViewNoSearchResults.setVisibility(View.VISIBLE);
        } else {
            textViewNoSearchResults.setVisibility(View.GONE);
        }
    }

    private void initUiElements(View view) {
        buttonBack = (Button) view.findViewById(R.id.buttonBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back goes through the activity's back handling rather than removing this
                // fragment directly.
                getActivity().onBackPressed();
            }
        });
        buttonProceed = (Button) view.findViewById(R.id.buttonProceed);
        buttonProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pageChangeListener is inherited from BaseFragment; null is passed as the page
                // payload.
                pageChangeListener.onPageChanged(Enums.Page.CART.getNumber(), null);
            }
        });
        textViewNoSearchResults = (TextView) view.findViewById(R.id.textViewNoSearchResults);
        rcvSearchResults = (RecyclerView) view.findViewById(R.id.rcvSearchResults);
    }
}
