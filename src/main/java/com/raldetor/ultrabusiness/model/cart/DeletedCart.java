/*
 * Keeps a second process-wide cart with the same five keyed maps as Cart, loaded and saved through
 * PreferenceManager's deleted-cart entry. Its constructor is private, so getInstance is the way to
 * obtain it. getInstance loads the stored copy on the first call and falls back to an empty
 * instance. Pricing adds per-category totals as Cart does, but packages are priced from
 * getPkg_price and deals from getFromPrice.
 */
package com.raldetor.ultrabusiness.model.cart;

import com.raldetor.ultrabusiness.app.SalonMgmtUserApp;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.AllServicesToSend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeletedCart {
    /**
     * Cached singleton, set once by getInstance and kept for the life of the process.
     */
    private static DeletedCart cart;
    private Map<String, AllServicesToSend> mapAllServices = new HashMap<>();
    private Map<String, CartService> mapServices = new HashMap<>();
    private Map<String, CartPackage> mapPackages = new HashMap<>();
    private Map<String, CartDeal> mapDeals = new HashMap<>();
    private Map<String, CartProduct> mapProducts = new HashMap<>();

    /**
     * Private, so callers in other classes must go through getInstance.
     */
    private DeletedCart() {
    }

    public Map<String, AllServicesToSend> getMapALlServices () {
        return mapAllServices;
    }

    public Map<String, CartService> getMapServices() {
        return mapServices;
    }

    public Map<String, CartPackage> getMapPackages() {
        return mapPackages;
    }

    public Map<String, CartDeal> getMapDeals() {
        return mapDeals;
    }

    public Map<String, CartProduct> getMapProducts() {
        return mapProducts;
    }

    /**
     * Reads the stored copy only while no instance is cached; later calls return the same object
     * even if the stored copy changes.
     */
    public static DeletedCart getInstance() {
        if(cart == null) {
            cart = PreferenceManager.getDeletedCart(SalonMgmtUserApp.getContext());
            if (cart == null) {
                cart = new DeletedCart();
            }
        }
        return cart;
    }

    /**
     * Empties four maps in memory; call saveDeletedCart to persist the emptied state.
     */
    public void clearCart() {
        mapServices.clear();
        mapPackages.clear();
        mapDeals.clear();
        mapProducts.clear();
    }

    /**
     * Writes this instance to PreferenceManager's deleted-cart entry with the application context.
     */
    public void saveDeletedCart() {
        PreferenceManager.setDeletedCart(SalonMgmtUserApp.getContext(), this);
    }

    /**
     * Counts distinct keys in all five maps, not quantities: two services with quantity 4 each
     * give 2.
     */
    public int getCartItemsCount() {
        return 0 + mapServices.keySet().size() + mapAllServices.keySet().size() + mapPackages.keySet().size() + mapDeals.keySet().size() + mapProducts.keySet().size();
    }

    /**
     * Categories come out in a fixed order (services, packages, deals, products), and the items
     * within each category follow unspecified HashMap order.
     */
    public List<Object> getCartItems() {
        List<Object> list = new ArrayList<>();
        //Services
        list.addAll(mapServices.values());
        //Packages
        list.addAll(mapPackages.values());
        //Deals
        list.addAll(mapDeals.values());
        //Products
        list.addAll(mapProducts.values());
        return list;
    }

    public float getCartSubtotal() {
        float subtotal = 0;
        //Services
        subtotal += getCartServicesSubtotal();
        //Packages
        subtotal += getCartPackagesSubtotal();
        //Deals
        subtotal += getCartDealsSubtotal();
        //Products
        subtotal += getCartProductsSubtotal();
        return subtotal;
    }

    /**
     * Multiplies quantity by the parsed price string, so 3 at "20" adds 60.0; a
     * NumberFormatException ends this category's loop and keeps the partial sum.
     */
    private float getCartServicesSubtotal() {
        float subtotal = 0;
        try {
            for (String key : mapServices.keySet()) {
                subtotal += (mapServices.get(key).getQuantity() * Float.parseFloat(mapServices.get(key).getService().getPrice()));
            }
        } catch(NumberFormatException e) { e.printStackTrace(); }
        return subtotal;
    }

    /**
     * Prices each package from its plain package price, where Cart uses the final bill value.
     */
    private float getCartPackagesSubtotal() {
        float subtotal = 0;
        try {
            for (String key : mapPackages.keySet()) {
                subtotal += (mapPackages.get(key).getQuantity() * Float.parseFloat(mapPackages.get(key).getaPackage().getPkg_price()));
            }
        } catch(NumberFormatException e) { e.printStackTrace(); }
        return subtotal;
    }

    /**
     * Prices each deal from getFromPrice, using CartDeal's truncated int quantity.
     */
    private float getCartDealsSubtotal() {
        float subtotal = 0;
        try {
            for (String key : mapDeals.keySet()) {
                subtotal += (mapDeals.get(key).getQuantity() * Float.parseFloat(mapDeals.get(key).getDeal().getFromPrice()));
            }
        } catch(NumberFormatException e) { e.printStackTrace(); }
        return subtotal;
    }

    private float getCartProductsSubtotal() {
        float subtotal = 0;
        try {
            for (String key : mapProducts.keySet()) {
                subtotal += (mapProducts.get(key).getQuantity() * Float.parseFloat(mapProducts.get(key).getProduct().getPrice()));
            }
        } catch(NumberFormatException e) { e.printStackTrace(); }
        return subtotal;
    }
}
