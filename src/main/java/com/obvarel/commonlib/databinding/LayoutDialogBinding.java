/*
 * Wraps the layout_dialog layout: a LinearLayout root that also serves as beautyLlProgress,
 * containing a progress ImageView and a message TextView. Both inflate overloads route into bind.
 * bind finds the two children by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.obvarel.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvarel.commonlib.R;

public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView beautyIvProgressImg;

  @NonNull
  public final LinearLayout beautyLlProgress;

  @NonNull
  public final TextView beautyTvMsg;

  private LayoutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beautyIvProgressImg, @NonNull LinearLayout beautyLlProgress,
      @NonNull TextView beautyTvMsg) {
    this.rootView = rootView;
    this.beautyIvProgressImg = beautyIvProgressImg;
    this.beautyLlProgress = beautyLlProgress;
    this.beautyTvMsg = beautyTvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout parameters. Attachment happens
    // afterwards only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.beauty_iv_progress_img;
      ImageView beautyIvProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (beautyIvProgressImg == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so it can never trigger the
      // missing-id path, and id still holds beauty_iv_progress_img at this point.
      LinearLayout beautyLlProgress = (LinearLayout) rootView;

      // If this lookup fails the exception names beauty_tv_msg, because id is overwritten just
      // before the search.
      id = R.id.beauty_tv_msg;
      TextView beautyTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (beautyTvMsg == null) {
        break missingId;
      }

      return new LayoutDialogBinding((LinearLayout) rootView, beautyIvProgressImg, beautyLlProgress,
          beautyTvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
