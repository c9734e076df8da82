/*
 * Declares the binding for the adapter_manage_files layout. It exposes seven of its views as final
 * public fields and keeps the bindable TableFolderFiles in mTableFolderFiles. Static factories
 * either inflate that layout or bind a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the Object-typed overloads, which call
 * inflateInternal or bind.
 */
package com.crm.leadmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.crm.leadmanager.R;
import com.crm.leadmanager.roomdatabase.TableFolderFiles;
import com.google.android.material.card.MaterialCardView;

public abstract class AdapterManageFilesBinding extends ViewDataBinding {
  /**
   * Public so that holders can reach the views directly. imageView, imageViewMore, tvCreatedBy and
   * tvFileSize receive no values from this binding's own pass.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewMore;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final AppCompatTextView tvCreatedBy;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Written by the subclass setter, which also marks the binding dirty; getTableFolderFiles only
   * returns this field.
   */
  @Bindable
  protected TableFolderFiles mTableFolderFiles;

  /**
   * Takes the views in the order the subclass resolves them and stores each in its matching final
   * field; _localFieldCount is the number of observable fields to watch.
   */
  protected AdapterManageFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView imageViewMore,
      MaterialCardView materialCard, AppCompatTextView tvCreatedBy, AppCompatTextView tvDate,
      AppCompatTextView tvFileSize, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageViewMore = imageViewMore;
    this.materialCard = materialCard;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDate = tvDate;
    this.tvFileSize = tvFileSize;
    this.tvName = tvName;
  }

  /**
   * Implementations store the record and schedule a rebind that refreshes the name and date texts;
   * null is allowed.
   */
  public abstract void setTableFolderFiles(@Nullable TableFolderFiles tableFolderFiles);

  @Nullable
  public TableFolderFiles getTableFolderFiles() {
    return mTableFolderFiles;
  }

  @NonNull
  public static AdapterManageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterManageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AdapterManageFilesBinding>inflateInternal(inflater, R.layout.adapter_manage_files, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterManageFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterManageFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the item gets no parent layout
    // parameters.
    return ViewDataBinding.<AdapterManageFilesBinding>inflateInternal(inflater, R.layout.adapter_manage_files, null, false, component);
  }

  public static AdapterManageFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterManageFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the layout id adapter_manage_files, so the view must have come
    // from that layout for the cast to succeed.
    return (AdapterManageFilesBinding)bind(component, view, R.layout.adapter_manage_files);
  }
}
