/*
 * Forwards roll, p_token and groupId to BaseRequestProduct; the no-argument constructor passes
 * three empty strings.
 */
package com.raldetor.ultrabusiness.model.request;

public class ProductsRequest extends BaseRequestProduct {


    public ProductsRequest() {
        super("", "", "");
    }

    public ProductsRequest(String roll, String p_token, String groupId) {
        super(roll, p_token,groupId);
    }

}
