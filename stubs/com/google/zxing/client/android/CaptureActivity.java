/*
 * Stand-in for the zxing scanner screen (com.google.zxing.client.android.CaptureActivity), which is
 * not served here and has no camera to read. The code's text is typed (or pasted) instead; confirm
 * returns it the way the scanner does: result code 161 with the text in the extra
 * "qr_scan_result".
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.client.android.utils.ScanUtils;

public class CaptureActivity extends Activity {

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("扫一扫：请输入二维码内容");
        root.addView(title);
        input = new EditText(this);
        input.setHint("二维码内容");
        root.addView(input);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(input.getText().toString());
            }
        });
        root.addView(confirm);
        setContentView(root);
    }

    /** Returns the text as the scan result and closes. */
    public void finishWith(String text) {
        Intent data = new Intent();
        data.putExtra("qr_scan_result", text);
        setResult(ScanUtils.RESULT_CODE, data);
        finish();
    }
}
