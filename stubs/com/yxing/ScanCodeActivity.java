// Stand-in for the YXing QR scanner: there is no camera here, so the screen answers at once with the
// code it was handed in the "code" extra (RESULT_OK, extra "code"), or cancels when it got none.
package com.yxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ScanCodeActivity extends Activity {
    public static final String EXTRA_CODE = "code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent() != null ? getIntent().getStringExtra(EXTRA_CODE) : null;
        if (code != null) setResult(RESULT_OK, new Intent().putExtra(EXTRA_CODE, code));
        else setResult(RESULT_CANCELED);
        finish();
    }
}
