/*
 * Binds the no-internet dialog layout so its retry text view is reachable as a field. Inflating
 * builds the layout, optionally adds it to a parent, then hands the root to bind, which requires a
 * LinearLayout root containing the retry view.
 */
package com.taldevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldevio.app.R;

public final class DialogNoInternetBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView retry;

  private DialogNoInternetBinding(LinearLayout rootView, TextView retry) {
    this.rootView = rootView;
    this.retry = retry;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogNoInternetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNoInternetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNoInternetBinding bind(View rootView) {
    // On a missing child view, leaves the block with `id` naming it
    int id;
    missingId: {
      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new DialogNoInternetBinding((LinearLayout) rootView, retry);
    }
    // Only the retry lookup can jump here, so the exception names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
