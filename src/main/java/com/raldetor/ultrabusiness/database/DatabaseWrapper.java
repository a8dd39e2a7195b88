/*
 * Static facade over the app's per-table stores: each method fetches a store's single instance for
 * the given context and forwards one call to it, so callers never hold a store themselves. Saves,
 * reads, counts, single lookups and clears are grouped by kind of record, while the search methods
 * merge results from several stores into one new list. clearAll chains the per-store clears in a
 * fixed order. No state is kept here; all of it lives in the stores' own singletons and their
 * tables.
 */
package com.raldetor.ultrabusiness.database;

import android.content.Context;

import com.raldetor.ultrabusiness.model.Banner;
import com.raldetor.ultrabusiness.model.CustomerListModel;
import com.raldetor.ultrabusiness.model.Deal;
import com.raldetor.ultrabusiness.model.EmployeeListModel;
import com.raldetor.ultrabusiness.model.MainService;
import com.raldetor.ultrabusiness.model.NotiList;
import com.raldetor.ultrabusiness.model.Packages;
import com.raldetor.ultrabusiness.model.Product;
import com.raldetor.ultrabusiness.model.SearchCustomerResult;
import com.raldetor.ultrabusiness.model.SearchResult;
import com.raldetor.ultrabusiness.model.SearchResultBilling;
import com.raldetor.ultrabusiness.model.Service;
import com.raldetor.ultrabusiness.model.UserDependant;
import com.raldetor.ultrabusiness.model.response.MySalonResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member that does work is static; the public no-argument constructor allows instances, but
 * an instance carries no data.
 */
public class DatabaseWrapper {
    public DatabaseWrapper() {
    }

    /**
     * Stores main services through MainServicesDBM, which is a different store from the
     * ServicesDBM that getService, getServicesCount and the searches read.
     */
    public static void saveAllServices(Context mContext, List<MainService> services) {
        MainServicesDBM.getInstance(mContext).saveAll(services);
    }

    public static List<MainService> getAllServices(Context mContext) {
        return MainServicesDBM.getInstance(mContext).getAll();
    }

    /**
     * Empties only the MainServicesDBM store; rows in ServicesDBM, used by getService and the
     * searches, are left as they are.
     */
    public static void clearServices(Context mContext) {
        MainServicesDBM.getInstance(mContext).clear();
    }

    public static Service getService(Context mContext, String id) {
        return ServicesDBM.getInstance(mContext).get(id);
    }

    public static long getServicesCount(Context mContext) {
        return ServicesDBM.getInstance(mContext).getCount();
    }

    public static void saveAllBanners(Context mContext, List<Banner> banners) {
        BannersDBM.getInstance(mContext).saveAll(banners);
    }

    public static List<Banner> getAllBanners(Context mContext) {
        return BannersDBM.getInstance(mContext).getAll();
    }

    public static void clearBanners(Context mContext) {
        BannersDBM.getInstance(mContext).clear();
    }

    /**
     * DependantsDBM inserts each item as a new row without replacing existing ones, so call
     * clearDependants first when refreshing the list.
     */
    public static void saveAllDependants(Context mContext, List<UserDependant> dependants) {
        DependantsDBM.getInstance(mContext).saveAll(dependants);
    }

    public static List<UserDependant> getAllDependants(Context mContext) {
        return DependantsDBM.getInstance(mContext).getAll();
    }

    public static void clearDependants(Context mContext) {
        DependantsDBM.getInstance(mContext).clear();
    }


    public static void clearNotifications(Context mContext) {
        NotificationDBM.getInstance(mContext).clear();
    }

    public static void saveAllNotifications(Context mContext, List<NotiList> notiLists) {
        NotificationDBM.getInstance(mContext).saveAll(notiLists);
    }

    public static List<NotiList> getAllNotifications(Context mContext) {
        return NotificationDBM.getInstance(mContext).getAll();
    }

    /* Deals */

    public static void saveAllDeals(Context mContext, List<Deal> deals) {
        // Deal rows are appended, not replaced; saving a list that repeats stored ids leaves
        // duplicate rows, and getDeal then returns whichever match the cursor yields first.
        DealsDBM.getInstance(mContext).saveAll(deals);
    }

    public static List<Deal> getAllDeals(Context mContext) {
        return DealsDBM.getInstance(mContext).getAll();
    }

    public static void clearDeals(Context mContext) {
        DealsDBM.getInstance(mContext).clear();
    }

    /**
     * Returns null when no stored deal has this id or the lookup fails.
     */
    public static Deal getDeal(Context mContext, String id) {
        return DealsDBM.getInstance(mContext).get(id);
    }

    public static long getDealsCount(Context mContext) {
        return DealsDBM.getInstance(mContext).getCount();
    }

    /* Packages */

    public static void saveAllPackages(Context mContext, List<Packages> packages) {
        PackagesDBM.getInstance(mContext).saveAll(packages);
    }

    public static List<Packages> getAllPackages(Context mContext) {
        return PackagesDBM.getInstance(mContext).getAll();
    }

    public static void clearPackages(Context mContext) {
        PackagesDBM.getInstance(mContext).clear();
    }

    public static Packages getPackage(Context mContext, String id) {
        return PackagesDBM.getInstance(mContext).get(id);
    }

    public static long getPackagesCount(Context mContext) {
        return PackagesDBM.getInstance(mContext).getCount();
    }

    /* Products */

    public static void saveAllProducts(Context mContext, List<Product> products) {
        ProductsDBM.getInstance(mContext).saveAll(products);
    }

    public static List<Product> getAllProducts(Context mContext) {
        return ProductsDBM.getInstance(mContext).getAll();
    }

    public static void clearProducts(Context mContext) {
        ProductsDBM.getInstance(mContext).clear();
    }

    public static Product getProduct(Context mContext, String id) {
        return ProductsDBM.getInstance(mContext).get(id);
    }

    public static long getProductsCount(Context mContext) {
        return ProductsDBM.getInstance(mContext).getCount();
    }

    /**
     * Builds a fresh list in a fixed order: services, then packages, then deals, then products,
     * each store's matches appended after the previous store's. DealsDBM caps its own share at 10
     * rows, so a term found in 25 deal names still adds only 10 deal results here.
     */
    public static List<SearchResult> searchFor(Context mContext, String text) {
        List<SearchResult> searchResults = new ArrayList<>();
        searchResults.addAll(ServicesDBM.getInstance(mContext).searchFor(text));
        searchResults.addAll(PackagesDBM.getInstance(mContext).searchFor(text));
        searchResults.addAll(DealsDBM.getInstance(mContext).searchFor(text));
        searchResults.addAll(ProductsDBM.getInstance(mContext).searchFor(text));
        return searchResults;
    }

    /**
     * Copies the customer store's mobile-number matches into a new list, so the caller gets a list
     * of its own rather than the store's.
     */
    public static List<SearchCustomerResult> searchFromNumber(Context mContext, String query) {
        List<SearchCustomerResult> searchResults = new ArrayList<>();
        searchResults.addAll(CustomerDBM.getInstance(mContext).searchFromMobile(query));
        return searchResults;
    }

    public static List<SearchResult> searchForCustomer(Context mContext, String query) {
        List<SearchResult> searchResults = new ArrayList<>();
        searchResults.addAll(CustomerDBM.getInstance(mContext).searchFor(query));
        return searchResults;
    }

    /**
     * Same ordering as searchFor but for billing: services, packages and deals only, with products
     * not searched. Deal entries carry the deal price as their price.
     */
    public static List<SearchResultBilling> searchForBill(Context mContext, String text) {
        List<SearchResultBilling> searchResults = new ArrayList<>();
        searchResults.addAll(ServicesDBM.getInstance(mContext).searchForBill(text));
        searchResults.addAll(PackagesDBM.getInstance(mContext).searchForBill(text));
        searchResults.addAll(DealsDBM.getInstance(mContext).searchForBill(text));
        return searchResults;
    }

    /**
     * Clears banners, main services, deals, packages, products and customers in that order;
     * dependants, notifications, employees, the about-us entries and the ServicesDBM rows are not
     * cleared here.
     */
    public static void clearAll(Context mContext) {
        clearBanners(mContext);
        clearServices(mContext);
        clearDeals(mContext);
        clearPackages(mContext);
        clearProducts(mContext);
        clearCustomer(mContext);
    }

    public static void saveAllCustomer(Context mContext, List<CustomerListModel> bodyCust) {
        CustomerDBM.getInstance(mContext).saveAll(bodyCust);
    }

    public static List<CustomerListModel> getAllCustomer(Context mContext) {
        return CustomerDBM.getInstance(mContext).getAll();
    }

    public static CustomerListModel getCustomer(Context mContext, String id) {
        return CustomerDBM.getInstance(mContext).get(id);
    }

    public static void clearCustomer(Context mContext) {
        CustomerDBM.getInstance(mContext).clear();
    }

    public static void saveAllEmployee(Context mContext, List<EmployeeListModel> bodyEmp) {
        EmployeesDBM.getInstance(mContext).saveAll(bodyEmp);
    }

    public static List<EmployeeListModel> getAllEmployee(Context mContext) {
        return EmployeesDBM.getInstance(mContext).getAll();
    }

    public static void clearEmployee(Context mContext) {
        EmployeesDBM.getInstance(mContext).clear();
    }

    public static void getMyProfile(Context mContext) {

    }

    public static List<MySalonResponse> getAboutUs(Context mContext) {
        return AboutUsDBM.getInstance(mContext).getAll();
    }

    public static void saveAboutUs(Context mContext, List<MySalonResponse> responses) {
        AboutUsDBM.getInstance(mContext).saveAll(responses);
    }

    public static void clearAboutUs(Context mContext) {
        AboutUsDBM.getInstance(mContext).clear();
    }
}
