/*
 * Callbacks reporting a request's success object, or its failure status and object.
 */
package com.raldetor.ultrabusiness.listener;

public interface ResponseStatusListener {
    void onRequestSuccess(Object object);

    void onRequestFailure(int status, Object object);
}
