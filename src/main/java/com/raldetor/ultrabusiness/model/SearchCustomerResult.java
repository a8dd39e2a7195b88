/*
 * Builds a customer search hit by storing id, name and mobile through the inherited
 * CustomerNameList setters. Plainer getter names then read those same fields back.
 */
package com.raldetor.ultrabusiness.model;

import com.raldetor.ultrabusiness.model.response.CustomerNameList;

// a customer search hit (id, name, mobile): the CustomerNameList shape
public class SearchCustomerResult extends CustomerNameList {

    public SearchCustomerResult(String id, String name, String mobile) {
        setX_CID(id);
        setX_CNM(name);
        setX_CMOB(mobile);
    }

    public String getId() {
        return getX_CID();
    }

    public String getName() {
        return getX_CNM();
    }

    public String getMobile() {
        return getX_CMOB();
    }
}
