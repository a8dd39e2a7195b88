/*
 * Shows products in a two-column grid, first from locally provided data and then from the server's
 * list when it arrives. productList is passed to ProductsRcvAdapter at setup. setProductsData
 * refills that same list and calls notifyDataSetChanged instead of creating a new adapter. A "no
 * products" text appears whenever the list is empty after either source reports.
 */
package com.raldetor.ultrabusiness.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.adapter.ProductsRcvAdapter;
import com.raldetor.ultrabusiness.dataproviders.ProductsDataProvider;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.model.Product;
import com.raldetor.ultrabusiness.views.decorators.ItemDecorationAlbumColumns;

import java.util.ArrayList;
import java.util.List;

/**
 * Products Page
 */
public class ProductsFragment extends BaseFragment {
    /**
     * Log tag used when the product request fails.
     */
    private static final String TAG = "TAG" ;
    private TextView textViewNoProducts;
    private List<Product> productList = new ArrayList<>();
    private ProductsRcvAdapter productsAdapter;
    /**
     * Grid column count, also passed to the item decoration so that spacing matches the columns.
     */
    private static final int SPACE_COUNT = 2;



    public static ProductsFragment newInstance() {
        return new ProductsFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_products, null);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views and adapter must exist before fetching, because fetchProducts applies the
        // local data at once.
        initUiElements(view);
        fetchProducts();
    }

    /**
     * Local data is shown first so the grid is not blank while the server request runs; the
     * progress indicator covers only the network call.
     */
    private void fetchProducts() {

        // setting local data
        setProductsData(ProductsDataProvider.getInstance().provideLocalData());

        //Fetching data from server
        showProgress();

        ProductsDataProvider.getInstance()
                .getProducts(new ResponseStatusListener() {
                    @Override
                    public void onRequestSuccess(Object data) {
                        hideProgress();

                        // The data is cast to a list of Product. A null or empty list keeps
                        // whatever was shown before.
                        List<Product> deals = (List<Product>) data;
                        setProductsData(deals);
                    }

                    @Override
                    public void onRequestFailure(int responseCode, Object error) {
                        hideProgress();
                        Log.d(TAG, "onRequestFailure: pm "+responseCode);
                        Log.d(TAG, "onRequestFailure: pm "+error.toString());
                        // A failure leaves any local products in place and only refreshes the
                        // empty-state text.
                        manageNoDealsAvailable();
                    }

                });
    }

    private void setProductsData(List<Product> data) {

        // Null or empty input leaves the current list untouched, so an empty server reply never
        // clears the local items.
        if (data != null && !data.isEmpty()) {
            productList.clear();
            productList.addAll(data);
            productsAdapter.notifyDataSetChanged();
        }

        manageNoDealsAvailable();
    }

    /**
     * Shows the no-products text when productList is empty and hides it otherwise.
     */
    private void manageNoDealsAvailable() {

        if (productList.isEmpty()) { textViewNoProducts.setVisibility(View.VISIBLE); }
        else { textViewNoProducts.setVisibility(View.GONE); }
    }

    private void initUiElements(View view) {

        view.findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        textViewNoProducts = view.findViewById(R.id.textViewNoProducts);

        RecyclerView recyclerView = view.findViewById(R.id.rcvProducts);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),SPACE_COUNT));
        // Spacing between cells is the line_large dimension, in pixels.
        recyclerView.addItemDecoration(new ItemDecorationAlbumColumns(
                getResources().getDimensionPixelSize(R.dimen.line_large), SPACE_COUNT));

        // setProductsData later changes this same productList in place and calls
        // notifyDataSetChanged on this adapter.
        productsAdapter = new ProductsRcvAdapter(productList, getActivity());
        recyclerView.setAdapter(productsAdapter);
    }
}
