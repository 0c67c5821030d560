// Stand-in for the crash-guard library's safe-mode tip screen: shows the safe-mode text.
package com.meltezo.cockroach.support;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class DebugSafeModeTipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(com.meltezo.cockroach.R.string.safe_mode_tips);
        setContentView(text);
    }
}
