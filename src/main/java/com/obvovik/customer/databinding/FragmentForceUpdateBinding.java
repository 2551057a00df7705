/*
 * Declares the data-binding type for fragment_force_update: seven typed view fields plus static
 * inflate and bind factories that route through ViewDataBinding and cast its result to this type.
 * The non-deprecated overloads pass a null component and delegate to the deprecated ones, which
 * take the component explicitly.
 */
package com.obvovik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvovik.customer.R;

public abstract class FragmentForceUpdateBinding extends ViewDataBinding {
  public final ImageView imageMobile;

  public final ImageView imageSwirl;

  public final Button notNowButton;

  public final ImageView thLogo;

  public final Button updateButton;

  public final TextView updateInstructions;

  public final TextView updateTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable-field slots to keep; the subclass
   * shown passes 0.
   */
  protected FragmentForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imageMobile, ImageView imageSwirl, Button notNowButton,
                                       ImageView thLogo, Button updateButton, TextView updateInstructions,
                                       TextView updateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMobile = imageMobile;
    this.imageSwirl = imageSwirl;
    this.notNowButton = notNowButton;
    this.thLogo = thLogo;
    this.updateButton = updateButton;
    this.updateInstructions = updateInstructions;
    this.updateTitle = updateTitle;
  }

  public static FragmentForceUpdateBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload with a null component, which means no parent and no
    // attaching.
    return inflate(inflater, null);
  }

  public static FragmentForceUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentForceUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates this layout and returns its binding; the cast assumes that binding
    // extends this class.
    return (FragmentForceUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_force_update, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentForceUpdateBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentForceUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_force_update, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_force_update, passing a null component.
   */
  public static FragmentForceUpdateBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentForceUpdateBinding bind(View view,
      Object component) {
    // Calls the static bind of ViewDataBinding with this layout id so the binding matched to the
    // layout is returned.
    return (FragmentForceUpdateBinding)bind(component, view, R.layout.fragment_force_update);
  }
}
