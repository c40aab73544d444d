/*
 * Binds the views of the splash layout into typed fields so callers reach them without their own
 * lookups. Either inflate variant builds the layout and passes the root to bind, which finds each
 * required child by id and throws on the first one absent. Bind can also be called on a root
 * inflated elsewhere. The resulting object keeps only view references and holds no further state.
 */
package com.taldevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldevio.app.R;

public final class ActivitySplashBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final View dot1;

  public final View dot2;

  public final View dot3;

  public final LinearLayout dotsContainer;

  public final LinearLayout linearLayout;

  public final ImageView logo;

  /**
   * Refers to the same object as rootView, since bind casts the root itself rather than looking up
   * a child.
   */
  public final ConstraintLayout main;

  private ActivitySplashBinding(
      ConstraintLayout rootView, View dot1, View dot2, View dot3,
      LinearLayout dotsContainer, LinearLayout linearLayout, ImageView logo,
      ConstraintLayout main) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dotsContainer = dotsContainer;
    this.linearLayout = linearLayout;
    this.logo = logo;
    this.main = main;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens by hand below, so a true attachToParent
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    // On a missing child view, leaves the block with `id` naming it
    int id;
    missingId: {
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dots_container;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySplashBinding((ConstraintLayout) rootView, dot1, dot2, dot3, dotsContainer,
          linearLayout, logo, main);
    }
    // Reached only after a break, so id holds the first child not found. For example, with dot1
    // and dot2 present but dot3 absent, the message names dot3's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
