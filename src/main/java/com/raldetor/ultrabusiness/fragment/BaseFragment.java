/*
 * Common base for fragments hosted in a BaseActivity: it captures the host activity as mContext in
 * onCreate and forwards toast, progress and alert calls to it by casting, so a host of any other
 * type makes those helpers throw. The host injects a PageChangeListener, which is handed to a
 * search view when the layout has one and told the fragment's tag on each resume. Stopping hides
 * the soft keyboard.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.activity.BaseActivity;
import com.raldetor.ultrabusiness.listener.PageChangeListener;
import com.raldetor.ultrabusiness.views.SearchByAllView;

public abstract class BaseFragment extends Fragment {

  protected PageChangeListener pageChangeListener;
  protected Context mContext;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mContext = getActivity();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    SearchByAllView searchByAllView = view.findViewById(R.id.searchByAllView);
    if (searchByAllView != null) {
      // The listener must be set before the view is created, otherwise the search view is handed
      // null.
      searchByAllView.setPageChangeListener(pageChangeListener);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Guarded so a missing listener or an error inside it during resume is only logged and the
    // fragment still resumes.
    try {
      Log.e("FRAG_TAG1"," = "+getTag());
      pageChangeListener.onPageAttached(getTag());
    } catch (Exception ex) {
      Log.e("FRAG_TAG2"," = "+ex.toString());
    }
  }

  public void setPageChangeListener(PageChangeListener pageChangeListener) {
    this.pageChangeListener = pageChangeListener;
  }

  public void showToastShort(String message) {
    ((BaseActivity) mContext).showToastShort(message);
  }

  public void showToastLong(String message) {
    ((BaseActivity) mContext).showToastLong(message);
  }

  public void showProgress() {
    ((BaseActivity) mContext).showProgress();
  }

  public void hideProgress() {
    ((BaseActivity) mContext).hideProgress();
  }

  public void showAlertMessage(String title, String message) {
    ((BaseActivity) mContext).showAlertMessage(title, message);
  }

  @Override public void onStop() {
    super.onStop();
    hideSoftKeyboard();
  }

  public void hideSoftKeyboard() {
    // The keyboard is hidden through the focused view's window token, so with nothing focused the
    // call is skipped.
    if (((Activity) mContext).getCurrentFocus() != null) {
      InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
          Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus().getWindowToken(), 0);
    }
  }

  public void showSoftKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
        Context.INPUT_METHOD_SERVICE);
    // Focus is requested first so the input method opens for this view.
    view.requestFocus();
    imm.showSoftInput(view, 0);
  }
}
