/*
 * Shows a centered, wrap-content confirmation dialog with optional title and content and fixed
 * 取消/确认 buttons. Title, content and confirmListener are package fields read only in onCreate, so
 * they must be set before the dialog is first shown. Cancel just dismisses; confirm calls the
 * listener when one is set and then dismisses. Touches outside the dialog do not close it.
 */
package com.baidu.mobads.tools.adconfig;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.mobads.tools.R;

public final class ConfirmDialog extends Dialog {

  private TextView titleView;
  private TextView contentView;
  private TextView cancelView;
  private TextView confirmView;
  ConfirmListener confirmListener;
  String title;
  String content;


  public ConfirmDialog(@NonNull Context context) {
    super(context, R.style.CustomDialog);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.upload_dialog_layout);

    setCanceledOnTouchOutside(false);
    // Starts from a copy of the window's current attributes so only size and gravity change.
    WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
    Window window = getWindow();
    attributes.copyFrom(window.getAttributes());
    attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
    attributes.gravity = Gravity.CENTER;
    window.setAttributes(attributes);

    cancelView = findViewById(R.id.tv_cancel);
    confirmView = findViewById(R.id.tv_confirm);
    titleView = findViewById(R.id.tv_title);
    contentView = findViewById(R.id.tv_content);

    // A null title or content leaves the layout's own text in place.
    if (title != null) {
      titleView.setText(title);
    }
    if (content != null) {
      contentView.setText(content);
    }

    cancelView.setText("取消");
    confirmView.setText("确认");

    cancelView.setOnClickListener(v -> dismiss());

    confirmView.setOnClickListener(v -> {
      if (confirmListener != null) {
        confirmListener.onConfirm();
      }
      dismiss();
    });
  }

  public interface ConfirmListener {
    void onConfirm();
  }
}
